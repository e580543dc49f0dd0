/*
 * Reads three feature flags once, when the class is initialized, and caches them in static fields
 * that the getters simply return. Two flags come from JVM system properties and one from a
 * properties resource on the classpath.
 */
package oracle.apiplatform.common.system;

import java.io.InputStream;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

public class SystemFlags {

  private static Logger LOGGER = Logger.getLogger(SystemFlags.class.getName());

  private static final String VERSION_PROP = "apip-version.properties";

  private static final String FIELD_IDCS_ENABLED = "idcsEnabled";

  private static final String SYSTEM_FLAG_DEV_BUILD = "apics.drt";

  private static final String SYSTEM_FLAG_MTOPSS = "apics.mtopss.version";

  /**
   * Cache the isIdcsEnabled and idcsDevBuild info. This information will not be changed during the
   * service run.
   */
  private static boolean _idcsDevBuild;
  private static boolean _idcsEnabled;
  private static boolean _mtopss;

  static {

    // Unlike the multi-tenant flag, any value other than absent or exactly "false" counts as true,
    // so "False" or "yes" both give true.
    String isDevBuild = System.getProperty(SYSTEM_FLAG_DEV_BUILD);
    if (isDevBuild == null || isDevBuild.equals("false"))
      _idcsDevBuild = false;
    else
      _idcsDevBuild = true;

    LOGGER.log(Level.FINE, "Loaded system flag : idcsDevBuild :" + _idcsDevBuild);

    Boolean isIdcsEnabled = null;

    // A missing resource gives a null stream, and load then throws, so the catch block leaves the
    // flag false.
    try (InputStream is = SystemFlags.class.getClassLoader().getResourceAsStream(VERSION_PROP)) {

      Properties props = new Properties();
      props.load(is);

      LOGGER.log(Level.FINE, "Loaded product version");

      boolean found = false;
      // The loop stops at the first matching key through the found flag.
      for (Iterator itr = props.entrySet().iterator(); itr.hasNext() && !found;) {
        Map.Entry<String, Object> entry = (Map.Entry<String, Object>) itr.next();
        String key = entry.getKey();
        if (key.equals(FIELD_IDCS_ENABLED)) {
          found = true;
          String value = (String) entry.getValue();
          // Only the exact lowercase "true" enables the flag, so "TRUE" yields false.
          isIdcsEnabled = value.equals(Boolean.TRUE.toString());
        }
      }

    } catch (Exception e) {
      LOGGER.log(Level.SEVERE, "Failed to load isIdcsEnabled. Setting value to false",
          e);
      isIdcsEnabled = false;
    }

    // A null here means the key was absent from the file, which is treated as false.
    if (isIdcsEnabled != null && isIdcsEnabled.booleanValue())
      _idcsEnabled = true;
    else
      _idcsEnabled = false;

    LOGGER.log(Level.FINE, "Loaded system flag : " + FIELD_IDCS_ENABLED + " :" + _idcsEnabled);


    String isMT = System.getProperty(SYSTEM_FLAG_MTOPSS);

    if (isMT == null)
      _mtopss = false;
    else {
      // This flag needs exactly "true"; any other value gives false.
      _mtopss = "true".equals(isMT);
    }
  }

  /**
   * The cached primitive is autoboxed, so the result is never null.
   */
  public static Boolean isIDCS() {
    return _idcsEnabled;
  }

  public static Boolean isDevIDCS() {
    return _idcsDevBuild;
  }

  public static boolean isMTOPSS() {
    return _mtopss;
  }

}
