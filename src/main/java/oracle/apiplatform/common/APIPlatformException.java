package oracle.apiplatform.common;

import java.io.Serializable;
import java.util.List;

import oracle.apiplatform.common.exception.ErrorMessage;
import oracle.apiplatform.common.l10n.ILocalizedException;
import oracle.apiplatform.common.l10n.LocalizedException;
import oracle.apiplatform.common.l10n.Text;

/**
 * Exception class for regular access
 */
public class APIPlatformException extends LocalizedException
{
   /**
    * None of the constructors set code, location or errors. They stay null until a setter runs,
    * and newEx never copies them from a wrapped source.
    */
   static public final long serialVersionUID = 1L;

   /**
    * The error code
    */
   protected String _code;

   /**
    * The location information
    */
   protected String _location;

   /**
    * The associated error messages
    */
   protected List<ErrorMessage> _errors;

   public APIPlatformException()
   {
      super();
   }

   public APIPlatformException(String message)
   {
      super(message);
   }

   public APIPlatformException(String message,
                               java.lang.Throwable cause)
   {
      super(message, cause);
   }

   public APIPlatformException(java.lang.Throwable cause)
   {
      super(cause);
   }

   /**
    * Keeps the Text and params so the message can be rendered again for another locale.
    * getMessage() still holds the rendering done here at construction.
    */
   public APIPlatformException(Text text,
                               Serializable... params)
   {
      super(text, params);
   }

   public APIPlatformException(Text text,
                                  java.lang.Throwable cause,
                                  Serializable... params)
   {
      super(text, cause, params);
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
     * Converts a Throwable into a new APIPlatformException.
     * <p>
     *
     * @param t - the Throwable to convert
     * @return the converted APIPlatformException
     */
    static public APIPlatformException newEx(Throwable t)
    {
       // An existing instance is returned unchanged rather than wrapped, so its code, location and
       // errors are kept.
       if (t instanceof APIPlatformException) return (APIPlatformException)t;
       // This also matches APIPlatformRuntimeException and other localized exceptions. Their Text
       // and params move to the new exception and t becomes the cause.
       if (t instanceof ILocalizedException)
       {
          ILocalizedException ex = (ILocalizedException)t;
          Text text = ex.getText();
          if (text != null)
          {
             return new APIPlatformException(text, t, ex.getParams());
          }
       }
       // Reached for non-localized throwables and for localized ones with no Text. A null t throws
       // NullPointerException here.
       return new APIPlatformException(t.getMessage(), t);
    }

}
