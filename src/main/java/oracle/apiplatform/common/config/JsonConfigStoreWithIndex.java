package oracle.apiplatform.common.config;

import java.io.IOException;

import org.json.JSONArray;

/**
 * Adds lookups by index. Each pair of indexName and indexValue names a list of keys. addToIndex
 * and removeFromIndex edit it explicitly, and getForIndex returns it as a JSONArray.
 */
public interface JsonConfigStoreWithIndex extends JsonConfigStore
{

   /**
    * Add a key to an index
    * <p>
    *
    * @param indexName
    *           - the index name
    * @param indexValue
    *           - the index value
    * @param indexedKey
    *           - the key to index
    */
   public void addToIndex(String indexName, String indexValue, String indexedKey) throws IOException;

   /**
    * Remove a key from an index
    * <p>
    *
    * @param indexName
    *           - the index name
    * @param indexValue
    *           - the index value
    * @param indexedKey
    *           - the indexed key
    */
   public void removeFromIndex(String indexName, String indexValue, String indexedKey) throws IOException;

   /**
    * Get a list of indexed keys
    * <p>
    *
    * @param indexName
    *           - the index name
    * @param indexValue
    *           - the index value
    */
   public JSONArray getForIndex(String indexName, String indexValue) throws IOException;

}
