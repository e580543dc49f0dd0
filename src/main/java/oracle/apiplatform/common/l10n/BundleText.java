/*
 * Resolves a message id against a BundleLookup for a requested locale or list of locales. Each get
 * first asks the lookup for the best supported locale, which falls back to Locale.US when no
 * bundle matches, and then reads the string for that locale. The variants with parameters also run
 * that string through MessageFormat. The toString methods pass a null locale, which the lookup
 * treats as the JVM default locale.
 */
package oracle.apiplatform.common.l10n;

import java.text.MessageFormat;
import java.util.List;
import java.util.Locale;

public class BundleText implements Text
{

   private BundleLookup _lookup;

   private String _id;

   /**
    * Construct a BundleText from a lookup and a message id
    *
    * @param lookup
    *           the bundle lookup
    * @param msgId
    *           the message id
    */
   public BundleText(BundleLookup lookup, String msgId)
   {
      _lookup = lookup;
      _id = msgId;
   }

   /**
    * Get the bundle name
    */
   public String getName()
   {
      return _lookup.getName();
   }

   @Override
   public String id()
   {
      return _id;
   }

   @Override
   public String toString()
   {
      return get((Locale)null);
   }

   @Override
   public String toString(Object... params)
   {
      return get((Locale)null, params);
   }

   @Override
   public String get(Locale locale)
   {
      locale = _lookup.getLocale(locale);
      return format(locale);
   }

   @Override
   public String get(Locale locale, Object... params)
   {
      locale = _lookup.getLocale(locale);
      return format(locale, params);
   }

   @Override
   public String get(List<Locale> locales)
   {
      Locale locale = _lookup.getLocale(locales);
      return format(locale);
   }

   @Override
   public String get(List<Locale> locales, Object... params)
   {
      Locale locale = _lookup.getLocale(locales);
      return format(locale, params);
   }

   /**
    * Without parameters the bundle string is returned raw, so MessageFormat quoting such as
    * doubled apostrophes stays as written.
    */
   private String format(Locale locale)
   {
      return _lookup.getString(locale, _id);
   }

   private String format(Locale locale, Object... params)
   {
      if (params != null)
      {
         params = params.clone(); // leave the caller's parameters as they were
         for (int i = 0; i < params.length; i++)
         {
            Object arg = params[i];
            // Nested Text arguments are rendered in the same resolved locale, so a German message
            // gets German inner text.
            if (arg instanceof Text)
            {
               params[i] = ((Text)arg).get(locale);
            }
         }
      }
      String text = _lookup.getString(locale, _id);
      if (text.equals("{" + BundleLookup.MSG_ID_NOT_FOUND + _id + "}") || text.equals("{" + BundleLookup.BUNDLE_NOT_FOUND + getName() + "}"))
      {
         return text; // the marker of a missing message or bundle is not a pattern
      }
      // The resolved locale also governs how numbers and dates among the arguments are formatted.
      MessageFormat format = new MessageFormat(text, locale);
      return format.format(params);
   }

}
