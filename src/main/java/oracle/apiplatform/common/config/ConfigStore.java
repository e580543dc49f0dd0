package oracle.apiplatform.common.config;

import java.io.IOException;
import java.util.Enumeration;

/**
 * Base contract of all typed stores. Keys are strings, and every key operation can throw
 * IOException.
 */
public interface ConfigStore
{

   public static enum Type
   {
      simple, binary, json
   };

   /**
    * Get the keys from this config store
    * <p>
    *
    * @return an enumeration of all the keys in this config store
    */
   public Enumeration<String> getKeys() throws IOException;

   /**
    * Remove a key from this config store
    * <p>
    *
    * @param key
    *           - the key
    */
   public boolean remove(String key) throws IOException;

   /**
    * Closes this config store immediately and releases any system resources associated with it.
    * <p>
    */
   public void close();

}
