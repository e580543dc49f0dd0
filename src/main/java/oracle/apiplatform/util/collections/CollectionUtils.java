package oracle.apiplatform.util.collections;

import java.util.HashMap;
import java.util.Map;

/**
 * Utility methods for collections.
 */
public class CollectionUtils
{

   /**
    * Make a map, one entry at a time
    * <p>
    *
    * @return a builder for a new map
    */
   public static <K, V> MapBuilder<K, V> mkmap()
   {
      return new MapBuilder<K, V>();
   }

   /**
    * Builder of a map
    */
   public static class MapBuilder<K, V>
   {

      /**
       * Being a HashMap, entries keep no order, and a repeated key keeps the last value.
       */
      private final Map<K, V> _map = new HashMap<K, V>();

      /**
       * Put an entry into the map
       * <p>
       *
       * @param key
       *           the key
       * @param value
       *           the value
       * @return this builder
       */
      public MapBuilder<K, V> put(K key, V value)
      {
         _map.put(key, value);
         return this;
      }

      /**
       * Get the built map
       * <p>
       *
       * @return the map
       */
      public Map<K, V> build()
      {
         // This returns the builder's own map, not a copy, so later put calls also change it.
         return _map;
      }

   }

}
