/*
 * Checks, through an anonymous subclass, that the inherited jData holds the version file's keys.
 */
package oracle.apiplatform.common.version;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;

public class ProductVersionTest {

    @Test
    public void subclassSeesVersionFileKeys() {
        JSONObject data = new ProductVersion() {
            // Exposes jData, which the test cannot reach from outside a subclass.
            JSONObject data() { return jData; }
        }.data();
        assertEquals("17.3.5", data.getString("version"));
        assertEquals("false", data.getString("idcsEnabled"));
    }

}
