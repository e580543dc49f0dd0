package oracle.apiplatform.common.l10n;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

/**
 * Base class for all class definitions that need to support localizable exception messages. Adds
 * members _text, _params to Exception base class to support Text objects and parameters. Overrides
 * Exception.getLocalizedMessage() to generate the localized message. The <code>super()</code>
 * constructor is still expected to be called with the English message in case some software queries
 * the exception message explicitly.
 */
public class LocalizedException extends Exception implements ILocalizedException
{
   /**
    * getMessage() keeps the text rendered at construction. getLocalizedMessage and the getMessage
    * overloads render again from _text and _params.
    */
   static public final long serialVersionUID = 1L;

   /**
    * The text object
    */
   protected Text _text;

   /**
    * The parameters
    */
   protected Serializable[] _params;

   public LocalizedException()
   {
      super();
   }

   public LocalizedException(final String message)
   {
      super(message);
   }

   public LocalizedException(final String message,
                             final java.lang.Throwable cause)
   {
      super(message, cause);
   }

   public LocalizedException(final java.lang.Throwable cause)
   {
      super(cause);
   }

   /**
    * Construct an LocalizedException from a Text object and parameters.
    * <p>
    *
    * @param text
    *           the text object
    * @param params
    *           the parameters
    */
   public LocalizedException(final Text text,
                          Serializable... params)
   {
      // text must not be null. For BundleText, toString renders in the JVM default locale, and
      // that string becomes getMessage().
      super(text.toString((Object[])params));
      _text = text;
      _params = params;
   }

   /**
    * Construct an LocalizedException from a Text object, parameters, and a cause
    * <p>
    *
    * @param text
    *           the text object
    * @param cause
    *           the causal exception
    * @param params
    *           the parameters
    */
   public LocalizedException(final Text text,
                             final java.lang.Throwable cause,
                             Serializable... params)
   {
      // Same rendering as above, with cause kept for the chain.
      super(text.toString((Object[])params), cause);
      _text = text;
      _params = params;
   }

   /**
    * Get the error message for the current active locale set via LocaleContext.getLocale() and
    * LocaleContext.getLocales()
    *
    * @return the error message
    */
   @Override
   public String getLocalizedMessage()
   {
      // Throwable.toString uses getLocalizedMessage, so logged exceptions show the current
      // thread's locale.
      return getMessage(LocaleContext.getLocales());
   }

   /**
    * Get the error message for the specified locale
    *
    * @return the error message
    */
   @Override
   public String getMessage(Locale locale)
   {
      // Exceptions built from a plain string have no Text and always return that string.
      return _text == null ? getMessage() : _text.get(locale, (Object[])_params);
   }

   /**
    * Get the error message for the specified list of locales
    *
    * @return the error message
    */
   @Override
   public String getMessage(List<Locale> locales)
   {
      return _text == null ? getMessage() : _text.get(locales, (Object[])_params);
   }

   /**
    * Get the text object
    *
    * @return the text object or null if none
    */
   @Override
   public Text getText()
   {
      return _text;
   }

   /**
    * Get the parameters
    *
    * @return the parameters
    */
   @Override
   public Serializable[] getParams()
   {
      return _params;
   }
}
