package oracle.apiplatform.common.config;

import java.io.IOException;

import org.json.JSONObject;

/**
 * Store whose value for each key is a whole org.json JSONObject. Reads and writes can throw
 * IOException.
 */
public interface JsonConfigStore extends ConfigStore
{

   /**
    * Set the JSON value associated with the key
    * <p>
    *
    * @param key
    *           - the key
    * @param json
    *           - the JSON object
    */
   public void setJson(String key, JSONObject json) throws IOException;

   /**
    * Get the JSON value associated with the key
    * <p>
    *
    * @param key
    *           - the key
    */
   public JSONObject getJson(String key) throws IOException;

}
