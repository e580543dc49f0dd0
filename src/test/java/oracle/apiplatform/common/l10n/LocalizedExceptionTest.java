/*
 * Checks that both localized exception kinds resolve getLocalizedMessage from the current
 * LocaleContext at every call, not once at construction. One built from a plain string gives the
 * same text whether asked with a single locale or a list.
 */
package oracle.apiplatform.common.l10n;

import static org.junit.Assert.assertEquals;

import java.util.Collections;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;

public class LocalizedExceptionTest
{

   @After
   public void clearLocale()
   {
      LocaleContext.clear();
   }

   @Test
   public void localizedMessageFollowsLocaleContextEachTime()
   {
      Text err = new BundleText(BundleTextTest.LOOKUP, "err");
      Text thing = new BundleText(BundleTextTest.LOOKUP, "thing");
      // Same text and parameter for both kinds, so the loop asserts identical results through the
      // shared interface.
      ILocalizedException[] exceptions = { new LocalizedException(err, thing), new LocalizedRuntimeException(err, thing) };
      for (ILocalizedException ex : exceptions)
      {
         LocaleContext.setLocale(Collections.singletonList(Locale.GERMAN));
         // The cast reaches Throwable.getLocalizedMessage, which follows the locale set just
         // above.
         assertEquals("Fehlgeschlagen: Ding", ((Throwable)ex).getLocalizedMessage());
         // Changing the locale changes the result of the same exception object.
         LocaleContext.setLocale(Collections.singletonList(Locale.ENGLISH));
         assertEquals("Failed: thing", ((Throwable)ex).getLocalizedMessage());
      }
   }

   @Test
   public void plainMessageIsTheSameForAnyLocale()
   {
      assertEquals("plain", new LocalizedException("plain").getMessage(Locale.GERMAN));
      assertEquals("plain", new LocalizedRuntimeException("plain").getMessage(Collections.singletonList(Locale.GERMAN)));
   }

}
