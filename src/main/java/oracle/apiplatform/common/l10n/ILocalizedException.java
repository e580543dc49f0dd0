package oracle.apiplatform.common.l10n;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

/**
 * Interface representing a localized exception class
 */
public interface ILocalizedException extends java.io.Serializable
{

   /**
    * Get the error message for the specified locale
    *
    * @return the error message
    */
   public abstract String getMessage(Locale locale);

   /**
    * Get the error message for the specified list of locales
    *
    * @return the error message
    */
   public abstract String getMessage(List<Locale> locales);

   /**
    * Get the text object
    *
    * @return the text object or null if none
    */
   public abstract Text getText();

   /**
    * Get the parameters
    *
    * @return the parameters
    */
   public abstract Serializable[] getParams();
}
