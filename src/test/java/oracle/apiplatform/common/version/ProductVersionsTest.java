/*
 * Checks that main prints the current release and that Release and PolicySDKVersion find entries
 * by name, giving null, or -1 for an index, when the name is unknown.
 */
package oracle.apiplatform.common.version;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import oracle.apiplatform.common.version.ProductVersions.PolicySDKVersion;
import oracle.apiplatform.common.version.ProductVersions.Release;

import org.junit.Test;

public class ProductVersionsTest {

    @Test
    public void mainPrintsCurrentRelease() throws Exception {
        // System.out is swapped for a buffer to capture main's output and restored in finally, so
        // later tests print normally.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            ProductVersions.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        // trim removes surrounding whitespace such as a trailing line break.
        assertEquals("17.3.5", printed.toString().trim());
    }

    @Test
    public void versionsAreFoundByName() {
        // Release 17.3.3 maps to policy SDK version 4.0.
        assertEquals(PolicySDKVersion.V_4_0, Release.getRelease("17.3.3").getPolicySDKVersion());
        assertEquals(PolicySDKVersion.V_2_0, PolicySDKVersion.getVersion("2.0"));
        // The index of "2.0" is 1, and an unknown name gives -1 below.
        assertEquals(1, PolicySDKVersion.getVersionIndex("2.0"));
        assertNull(Release.getRelease("9.9.9"));
        assertNull(PolicySDKVersion.getVersion("9.9"));
        assertEquals(-1, PolicySDKVersion.getVersionIndex("9.9"));
    }

}
