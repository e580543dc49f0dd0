package oracle.apiplatform.common.config;

import java.io.IOException;

/**
 * The caller chooses T. Asking for the wrong store type shows up as ClassCastException at the
 * assignment.
 */
public interface ConfigStoreFactory
{

   public static enum Scope
   {
      local, shared
   };

   /**
    * Get a named config store with scope local or shared.
    * <p>
    *
    * @param storeName
    *           - the name of this config store
    * @param scope
    *           - is either local or shared
    */
   public <T extends ConfigStore> T get(String storeName, Scope scope) throws IOException;

}
