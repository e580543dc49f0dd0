/*
 * Checks BundleText against the TestMessages bundle: German locales format the German pattern, a
 * locale without a bundle falls back to English, and unknown ids or bundle names yield marker
 * strings rather than exceptions.
 */
package oracle.apiplatform.common.l10n;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Locale;

import org.junit.Test;

public class BundleTextTest
{

   /**
    * Package-visible so LocalizedExceptionTest uses the same lookup.
    */
   static final BundleLookup LOOKUP = new BundleLookup("TestMessages", BundleTextTest.class.getClassLoader());

   private final BundleText _err = new BundleText(LOOKUP, "err");

   @Test
   public void formatsForTheResolvedLocale()
   {
      assertEquals("Fehlgeschlagen: x", _err.get(Locale.GERMAN, "x"));
      assertEquals("Fehlgeschlagen: x", _err.get(Locale.GERMANY, "x"));
      // Japanese has no bundle here, so the list moves on and German is used.
      assertEquals("Fehlgeschlagen: x", _err.get(Arrays.asList(Locale.JAPANESE, Locale.GERMAN), "x"));
   }

   @Test
   public void localeWithoutBundleFallsBackToEnglish()
   {
      assertEquals("Failed: x", _err.get(Locale.JAPANESE, "x"));
      assertEquals("Failed: x", _err.get(Arrays.asList(Locale.JAPANESE), "x"));
   }

   @Test
   public void unknownMessageOrBundleGivesMarkerWithOrWithoutParameters()
   {
      BundleText unknownId = new BundleText(LOOKUP, "nope");
      assertEquals("{MsgIdNotFound:nope}", unknownId.get(Locale.FRENCH));
      // The marker names the missing id, and the parameter changes nothing.
      assertEquals("{MsgIdNotFound:nope}", unknownId.get(Locale.FRENCH, "p"));
      BundleText unknownBundle = new BundleText(new BundleLookup("NoSuchBundle", getClass().getClassLoader()), "err");
      // A missing bundle gives a different marker, which names the bundle rather than the id.
      assertEquals("{BundleNotFound:NoSuchBundle}", unknownBundle.get(Locale.ENGLISH, "p"));
   }

}
