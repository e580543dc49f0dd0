package oracle.apiplatform.common.config;

import java.io.IOException;

/**
 * Store whose values are raw byte arrays. Every read and write can throw IOException.
 */
public interface BytesConfigStore extends ConfigStore
{

   /**
    * Set the bytes of value associated with the key
    * <p>
    *
    * @param key
    *           - the key
    * @param bytes
    *           - the bytes
    */
   public void setBytes(String key, byte[] bytes) throws IOException;

   /**
    * Get the bytes value associated with the key
    * <p>
    *
    * @param key
    *           - the key
    */
   public byte[] getBytes(String key) throws IOException;

}
