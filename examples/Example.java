import java.util.Collections;
import java.util.Locale;

import oracle.apiplatform.common.APIPlatformException;
import oracle.apiplatform.common.l10n.BundleLookup;
import oracle.apiplatform.common.l10n.BundleText;
import oracle.apiplatform.common.l10n.LocaleContext;

/**
 * Example of a caller: a localized exception printed in English, German, and Japanese, which has no
 * bundle and falls back to English.
 * <p>
 * Run from the root after the build: java -cp target/classes:examples examples/Example.java
 */
public class Example
{

   public static void main(String[] args)
   {
      // The bundle is found through this class loader, so the examples directory must be on the
      // class path.
      BundleLookup lookup = new BundleLookup("Messages", Example.class.getClassLoader());
      // The exception is built once; only the locale context changes between prints.
      APIPlatformException ex = new APIPlatformException(new BundleText(lookup, "notFound"), "Orders");
      ex.setCode("API-404");

      for (Locale locale : new Locale[] { Locale.ENGLISH, Locale.GERMAN, Locale.JAPANESE })
      {
         // The locale is read again at each getLocalizedMessage call, so every pass prints another
         // language.
         LocaleContext.setLocale(Collections.singletonList(locale));
         System.out.println(locale + ": " + ex.getCode() + " " + ex.getLocalizedMessage());
      }
   }

}
