/*
 * Loads the apip-version.properties classpath resource in each new instance and copies its
 * key/value pairs into a JSON object that subclasses can read.
 */
package oracle.apiplatform.common.version;

import java.io.InputStream;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONObject;

public class ProductVersion {

    private static Logger LOGGER = Logger.getLogger(ProductVersion.class.getName());

    private static final String VERSION_PROP = "apip-version.properties";

    protected JSONObject jData;

    public ProductVersion() {
        jData = new JSONObject();
        // If the resource is absent the stream is null and load throws; any failure here is logged
        // as severe and leaves jData holding only the entries already copied, possibly none.
        try(InputStream is = getClass().getClassLoader().getResourceAsStream(VERSION_PROP)) {
            Properties props = new Properties();
            props.load(is);
            LOGGER.log(Level.FINE, "Loaded product version");
            for(Map.Entry<Object, Object> entry : props.entrySet()) {
                String key = (String)entry.getKey();
                String value = (String)entry.getValue();
                jData.put(key, value);
            }
        } catch (Exception e) {
            LOGGER.log(Level.SEVERE, "Failed to load product version", e);
        }
    }

}
