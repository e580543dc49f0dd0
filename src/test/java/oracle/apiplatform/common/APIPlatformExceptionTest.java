/*
 * Checks how the static newEx factories of APIPlatformException and APIPlatformRuntimeException
 * convert a Throwable. An instance already of the target type comes back unchanged. A localized
 * exception, checked or unchecked, hands its text and parameters to the new exception and becomes
 * its cause. Any other throwable gives its message and becomes the cause.
 */
package oracle.apiplatform.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.IOException;
import java.io.Serializable;

import oracle.apiplatform.common.l10n.LocalizedException;
import oracle.apiplatform.common.l10n.LocalizedRuntimeException;
import oracle.apiplatform.common.l10n.NonLocalizedText;
import oracle.apiplatform.common.l10n.Text;

import org.junit.Test;

public class APIPlatformExceptionTest
{

   /**
    * One placeholder, filled by the single parameter in _params.
    */
   private final Text _text = new NonLocalizedText("Failed: {0}");

   private final Serializable[] _params = { "x" };

   @Test
   public void newExReturnsItsOwnType()
   {
      APIPlatformException ex = new APIPlatformException("plain");
      assertSame(ex, APIPlatformException.newEx(ex));
      APIPlatformRuntimeException rex = new APIPlatformRuntimeException("plain");
      assertSame(rex, APIPlatformRuntimeException.newEx(rex));
   }

   @Test
   public void newExKeepsTextParamsOfLocalizedException()
   {
      // A runtime cause goes to the checked type here, and a checked cause goes to the runtime
      // type below, so both directions are covered.
      LocalizedRuntimeException cause = new LocalizedRuntimeException(_text, _params);
      APIPlatformException ex = APIPlatformException.newEx(cause);
      assertSame(_text, ex.getText());
      assertArrayEquals(_params, ex.getParams());
      assertSame(cause, ex.getCause());

      LocalizedException checked = new LocalizedException(_text, _params);
      APIPlatformRuntimeException rex = APIPlatformRuntimeException.newEx(checked);
      assertSame(_text, rex.getText());
      assertArrayEquals(_params, rex.getParams());
      assertSame(checked, rex.getCause());
   }

   @Test
   public void newExWrapsOtherThrowable()
   {
      IOException cause = new IOException("disk");
      APIPlatformException ex = APIPlatformException.newEx(cause);
      // With no localized text to carry over, the wrapper takes the cause's message, "disk".
      assertEquals("disk", ex.getMessage());
      assertSame(cause, ex.getCause());
      APIPlatformRuntimeException rex = APIPlatformRuntimeException.newEx(cause);
      assertEquals("disk", rex.getMessage());
      assertSame(cause, rex.getCause());
   }

}
