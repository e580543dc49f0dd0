package oracle.apiplatform.common.exception;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

import oracle.apiplatform.common.l10n.LocaleContext;
import oracle.apiplatform.common.l10n.NonLocalizedText;
import oracle.apiplatform.common.l10n.Text;

/**
 * Class to encapsulate an error message for general reporting. Encapsulates the Text reference and
 * the parameters in case they are needed to re-generate the message with a different locale.
 */
public class ErrorMessage implements Serializable
{
   /**
    * Every field must stay Serializable. Text already extends Serializable and the params are
    * typed Serializable[], which lets the message be rebuilt for another locale after transfer.
    */
   static public final long serialVersionUID = 1L;

   /**
    * The text
    */
   private Text _text;

   /**
    * The parameters
    */
   private Serializable[] _params;

   /**
    * The error code
    */
   private String _code;

   /**
    * The location information
    */
   private String _location;

   /**
    * The associated error messages
    */
   protected List<ErrorMessage> _errors;

   /**
    * Construct an ErrorMessage with a NonLocalizedText - no parameters supported
    * <p>
    *
    * @param msg
    *           the message
    */
   public ErrorMessage(String msg)
   {
      // _params stays null. The message is still passed to MessageFormat when rendered, so single
      // quotes and braces in msg are read as pattern syntax.
      _text = new NonLocalizedText(msg);

   }

   /**
    * Construct an ErrorMessage
    * <p>
    *
    * @param text
    *           the text object
    * @param params
    *           the optional parameters
    */
   public ErrorMessage(Text text, Serializable... params)
   {
      _text = text;
      // The varargs array is kept as given, and getParams returns this same array.
      _params = params;
   }

   /**
    * Set the error code
    *
    * @param code
    *           the error code
    */
   public void setCode(String code)
   {
      _code = code;
   }

   /**
    * Get the error code
    *
    * @return the error code
    */
   public String getCode()
   {
      return _code;
   }

   /**
    * Set the error location
    *
    * @param location
    *           the error location
    */
   public void setLocation(String location)
   {
      _location = location;
   }

   /**
    * Get the error location
    *
    * @return the error location
    */
   public String getLocation()
   {
      return _location;
   }

   /**
    * Set the associated error messages
    *
    * @param errors
    *           the error messages
    */
   public void setErrors(List<ErrorMessage> errors)
   {
      _errors = errors;
   }

   /**
    * Get the associated error messages
    *
    * @return the error messages
    */
   public List<ErrorMessage> getErrors()
   {
      return _errors;
   }

   /**
    * Get the text object
    *
    * @return the text object
    */
   public Text getText()
   {
      return _text;
   }

   /**
    * Get the parameters
    *
    * @return the parameters
    */
   public Serializable[] getParams()
   {
      return _params;
   }

   /**
    * Get the message for the current active locale set via LocaleContext.getLocale() and
    * LocaleContext.getLocales()
    * <p>
    *
    * @return the message
    */
   public String getMessage()
   {
      // Uses the whole per-thread locale list. For BundleText the first locale that has a bundle
      // wins.
      return getMessage(LocaleContext.getLocales());
   }

   /**
    * Get the message for the specified locale
    * <p>
    *
    * @param locale
    *           the specified locale
    * @return the message
    */
   public String getMessage(Locale locale)
   {
      // The cast passes _params as the varargs array itself, not as one element wrapped in a new
      // array.
      return _text.get(locale, (Object[])_params);
   }

   /**
    * Get the message for the specified list of locales
    * <p>
    *
    * @param locales
    *           the specified list of locales
    * @return the message
    */
   public String getMessage(List<Locale> locales)
   {
      return _text.get(locales, (Object[])_params);
   }

}
