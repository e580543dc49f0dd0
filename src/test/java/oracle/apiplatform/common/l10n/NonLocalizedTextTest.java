/*
 * Checks that NonLocalizedText fills {0} but keeps its pattern untranslated even for German.
 */
package oracle.apiplatform.common.l10n;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.Test;

public class NonLocalizedTextTest
{

   @Test
   public void fillsInParametersWithoutTranslation()
   {
      assertEquals("Failed: x", new NonLocalizedText("Failed: {0}").get(Locale.GERMAN, "x"));
   }

}
