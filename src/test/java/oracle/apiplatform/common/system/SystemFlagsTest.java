/*
 * Checks flags taken from the version file and from two system properties. IDCS is off, while dev
 * IDCS and MTOPSS are on once their properties are "true".
 */
package oracle.apiplatform.common.system;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class SystemFlagsTest {

  // SystemFlags reads the system properties once, when the class first loads
  @BeforeClass
  public static void setFlags() {
    System.setProperty("apics.drt", "true");
    System.setProperty("apics.mtopss.version", "true");
  }

  @AfterClass
  public static void clearFlags() {
    // SystemFlags keeps what it read at load, so clearing only keeps the properties from reaching
    // other test classes.
    System.clearProperty("apics.drt");
    System.clearProperty("apics.mtopss.version");
  }

  @Test
  public void flagsComeFromVersionFileAndSystemProperties() {
    // False because the version file has idcsEnabled "false".
    assertFalse(SystemFlags.isIDCS());
    assertTrue(SystemFlags.isDevIDCS());
    assertTrue(SystemFlags.isMTOPSS());
  }

}
