/*
 * Turns exceptions posted through an Android Handler into log entries and forwards them, with the
 * context field, to an injected ErrorHandler; messages whose obj is not an Exception are ignored.
 */
package errorhandling;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import app.events.LoginErrorMapper;

import com.ixnerex.ngmobileservicelib.exception.IxraNixException;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixranix.exceptions.util.ErrorHandler;

public class ErrorMessageHandler extends Handler {
  /**
   * Not set by the constructor; it stays null unless a caller assigns it before messages arrive,
   * and is passed as is to handleError.
   */
  public Context context;
  public final String tag = this.getClass().getSimpleName();
  public boolean handled = false;
  public final boolean reportGeneralErrors;
  public final boolean reportTimeouts;
  public final ErrorHandler errorHandler;

  public ErrorMessageHandler(ErrorHandler errorHandler) {
    this.reportGeneralErrors = true;
    this.reportTimeouts = true;
    this.errorHandler = errorHandler;
  }

  @Override
  public void handleMessage(Message message) {

    // Reset on every message, so it reports only whether the latest message carried an exception.
    this.handled = false;
    boolean isGeneral = false;
    boolean isTimeout = false;
    boolean isError = false;

    if (message.obj != null && message.obj instanceof Exception) {
      Exception exception = (Exception) message.obj;
      if (exception.getStackTrace() == null) {
        exception.fillInStackTrace();
      }

      if (exception instanceof IxraNixException) {
        IxraNixException ixraNixException = ((IxraNixException) exception);
        // Example: errorCode "ConnectionTimedOut" marks a timeout, is logged at DEBUG and still
        // forwarded; any other code or exception type counts as an error.
        if (LoginErrorMapper.networkErrorMessage.equals(ixraNixException.errorCode)) {
          isGeneral = true;
        } else if ("ConnectionTimedOut".equals(ixraNixException.errorCode)) {
          isTimeout = true;
        } else {
          isError = true;
        }
      } else {
        isError = true;
      }

      if (isError) {
        LogHandler.getInstance().writeLog("ERROR", this.tag, message.toString());
      } else {
        LogHandler.getInstance().writeLog("DEBUG", this.tag, exception.toString());
      }

      this.handled = true;

      // Both flags are final and set true by the constructor, so every exception reaches
      // errorHandler when it is non-null.
      if ((this.reportGeneralErrors || !isGeneral) && (this.reportTimeouts || !isTimeout)) {
        if (errorHandler != null)
          this.errorHandler.handleError(message.obj, this.context);
      }
    }
  }
}
