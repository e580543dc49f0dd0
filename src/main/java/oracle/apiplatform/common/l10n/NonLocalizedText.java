/*
 * Wraps a fixed string as a Text that ignores every locale argument. The id method and the calls
 * without parameters return the string unchanged, while the calls with parameters substitute them
 * through MessageFormat.
 */
package oracle.apiplatform.common.l10n;

import java.text.MessageFormat;
import java.util.List;
import java.util.Locale;

/**
 * Utility class to return the text for a Text object without translation.
 */
public class NonLocalizedText implements Text
{
   static public final long serialVersionUID = 1L;

   private final String text;

   public NonLocalizedText(String text)
   {
      this.text = text;
   }

   @Override
   public String id()
   {
      return text;
   }

   @Override
   public String toString(Object... params)
   {
      return get((Locale)null, params);
   }

   @Override
   public String get(Locale locale)
   {
      return text;
   }

   @Override
   public String get(Locale locale, Object... params)
   {
      // MessageFormat.format uses the JVM default locale, so "{0} files" with 3 gives "3 files".
      return MessageFormat.format(text, params);
   }

   @Override
   public String get(List<Locale> locales)
   {
      return text;
   }

   @Override
   public String get(List<Locale> locales, Object... params)
   {
      return MessageFormat.format(text, params);
   }

}
