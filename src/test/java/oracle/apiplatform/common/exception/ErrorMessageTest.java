/*
 * Checks that an ErrorMessage built from bundle text formats it again for the locale given to each
 * getMessage call, while a plain string comes back unchanged for any locale.
 */
package oracle.apiplatform.common.exception;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import oracle.apiplatform.common.l10n.BundleLookup;
import oracle.apiplatform.common.l10n.BundleText;

import org.junit.Test;

public class ErrorMessageTest
{

   @Test
   public void regeneratesMessageInAnotherLocale()
   {
      BundleLookup lookup = new BundleLookup("TestMessages", getClass().getClassLoader());
      // The parameter is itself a BundleText, so it is translated too: German gives "Ding" rather
      // than "thing".
      ErrorMessage msg = new ErrorMessage(new BundleText(lookup, "err"), new BundleText(lookup, "thing"));
      assertEquals("Failed: thing", msg.getMessage(Locale.ENGLISH));
      assertEquals("Fehlgeschlagen: Ding", msg.getMessage(Locale.GERMAN));
   }

   @Test
   public void plainStringIsTheMessage()
   {
      assertEquals("Disk full", new ErrorMessage("Disk full").getMessage(Locale.GERMAN));
   }

}
