/*
 * Checks that setLocale keeps only locales that have a bundle, that a list of unavailable locales
 * leaves the JVM default, and that clear returns to the default.
 */
package oracle.apiplatform.common.l10n;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;

public class LocaleContextTest
{

   private static final Locale UNKNOWN = new Locale("xx", "YY");

   @After
   public void clearLocale()
   {
      // Without this, a locale set by one test would stay in effect for the next.
      LocaleContext.clear();
   }

   @Test
   public void keepsOnlyAvailableLocalesAndFallsBackToDefault()
   {
      // UNKNOWN has no bundle and is dropped, so only German remains.
      LocaleContext.setLocale(Arrays.asList(UNKNOWN, Locale.GERMAN));
      assertEquals(Collections.singletonList(Locale.GERMAN), LocaleContext.getLocales());
      LocaleContext.setLocale(Collections.singletonList(UNKNOWN));
      assertEquals(Locale.getDefault(), LocaleContext.getLocale());
   }

   @Test
   public void clearReturnsToDefault()
   {
      LocaleContext.setLocale(Collections.singletonList(Locale.GERMAN));
      LocaleContext.clear();
      assertEquals(Collections.singletonList(Locale.getDefault()), LocaleContext.getLocales());
   }

}
