package oracle.apiplatform.common.config;

import java.io.IOException;

/**
 * Store for long, string and boolean values. Long and Boolean are boxed, so the signatures admit
 * null on both set and get. What a null means is left to each implementation.
 */
public interface PrimitiveConfigStore extends ConfigStore
{

   /**
    * Set the long value associated with the key
    * <p>
    *
    * @param key
    *           - the key
    * @param value
    *           - the long value
    */
   public void setLong(String key, Long value) throws IOException;

   /**
    * Get the long value associated with the key
    * <p>
    *
    * @param key
    *           - the key
    */
   public Long getLong(String key) throws IOException;

   /**
    * Set the string value associated with the key
    * <p>
    *
    * @param key
    *           - the key
    * @param value
    *           - the string value
    */
   public void setString(String key, String value) throws IOException;

   /**
    * Get the string value associated with the key
    * <p>
    *
    * @param key
    *           - the key
    */
   public String getString(String key) throws IOException;

   /**
    * Set the boolean value associated with the key
    * <p>
    *
    * @param key
    *           - the key
    * @param value
    *           - the boolean value
    */
   public void setBoolean(String key, Boolean value) throws IOException;

   /**
    * Get the boolean value associated with the key
    * <p>
    *
    * @param key
    *           - the key
    */
   public Boolean getBoolean(String key) throws IOException;

}
