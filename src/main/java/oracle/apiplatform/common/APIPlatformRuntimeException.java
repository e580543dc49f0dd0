package oracle.apiplatform.common;

import java.io.Serializable;
import java.util.List;

import oracle.apiplatform.common.exception.ErrorMessage;
import oracle.apiplatform.common.l10n.ILocalizedException;
import oracle.apiplatform.common.l10n.LocalizedRuntimeException;
import oracle.apiplatform.common.l10n.Text;

/**
 * Runtime exception class for regular access
 */
public class APIPlatformRuntimeException extends LocalizedRuntimeException
{
   /**
    * Code, location and errors start out null. No constructor fills them, and newEx does not carry
    * them over from the throwable it wraps.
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

   public APIPlatformRuntimeException()
   {
      super();
   }

   public APIPlatformRuntimeException(String message)
   {
      super(message);
   }

   public APIPlatformRuntimeException(String message,
                               java.lang.Throwable cause)
   {
      super(message, cause);
   }

   public APIPlatformRuntimeException(java.lang.Throwable cause)
   {
      super(cause);
   }

   /**
    * Keeps Text and params so the message can be re-rendered per locale. getMessage() returns the
    * string produced once here.
    */
   public APIPlatformRuntimeException(Text text,
                               Serializable... params)
   {
      super(text, params);
   }

   public APIPlatformRuntimeException(Text text,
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
     * Converts a Throwable into a new APIPlatformRuntimeException.
     * <p>
     *
     * @param t - the Throwable to convert
     * @return the converted APIPlatformRuntimeException
     */
    static public APIPlatformRuntimeException newEx(Throwable t)
    {
       // An instance of this class is handed back as is, so the caller may get the very object it
       // passed in.
       if (t instanceof APIPlatformRuntimeException) return (APIPlatformRuntimeException)t;
       // APIPlatformException and the other localized exceptions land here. Their Text and params
       // are reused so that localization survives, and t becomes the cause.
       if (t instanceof ILocalizedException)
       {
          ILocalizedException ex = (ILocalizedException)t;
          Text text = ex.getText();
          if (text != null)
          {
             return new APIPlatformRuntimeException(text, t, ex.getParams());
          }
       }
       // Fallback for plain throwables and for localized ones with a null Text. It keeps only the
       // message. A null t throws NullPointerException.
       return new APIPlatformRuntimeException(t.getMessage(), t);
    }

}
