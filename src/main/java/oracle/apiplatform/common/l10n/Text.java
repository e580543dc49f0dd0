package oracle.apiplatform.common.l10n;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

/**
 * Text objects travel inside exceptions and ErrorMessage, so they must serialize for those to
 * serialize. id() is the message id for BundleText and the string itself for NonLocalizedText.
 * Redeclaring toString puts it in the contract, though Object already supplies one.
 */
public interface Text extends Serializable
{

   /**
    * Get the identifier for this text object
    *
    * @return a string identifying this object
    */
   public abstract String id();

   /**
    * Get the text for this message id using the default locale
    *
    * @return the formatted text
    */
   public abstract String toString();

   /**
    * Get the text for this message id using the default locale, and apply parameter substitutions
    *
    * @param params
    *           the parameters for substitution
    * @return the formatted text
    */
   public abstract String toString(Object... params);

   /**
    * Get the text for this message id using the specified locale
    *
    * @param locale
    *           the locale
    * @return the formatted text
    */
   public abstract String get(Locale locale);

   /**
    * Get the text for this message id using the specified locale and apply parameter substitutions
    *
    * @param locale
    *           the locale
    * @param params
    *           the parameters for substitution
    * @return the formatted text
    */
   public abstract String get(Locale locale,
                              Object... params);

   /**
    * Get the text for this message id using the specified list of locales
    *
    * @param locales
    *           the list of locales
    * @return the formatted text
    */
   public abstract String get(List<Locale> locales);

   /**
    * Get the text for this message id using the specified list of locales and apply parameter
    * substitutions
    *
    * @param locales
    *           the list of locales
    * @param params
    *           the parameters for substitution
    * @return the formatted text
    */
   public abstract String get(List<Locale> locales,
                              Object... params);
}
