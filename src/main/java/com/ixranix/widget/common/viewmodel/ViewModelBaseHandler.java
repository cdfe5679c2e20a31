/*
 * Handles Android Handler messages whose payload is an Exception: it logs the exception and then
 * passes it to an ErrorHandler. Exceptions with a network or connection-timeout error code are
 * logged at DEBUG instead of ERROR. The two public flags decide whether those two kinds still
 * reach the error handler. messageHandled is reset for each message and set to true only when the
 * payload is an exception, so code that calls handleMessage can check it afterwards. Without a
 * prior setContext call, the error handler receives a null context.
 */
package com.ixranix.widget.common.viewmodel;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.ixnerex.ngmobileservicelib.exception.ErrorCodes;
import com.ixnerex.ngmobileservicelib.exception.IxraNixException;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixranix.exceptions.util.ErrorHandler;

public class ViewModelBaseHandler extends Handler {
    protected Context context;
    private final String TAG = this.getClass().getSimpleName();
    protected ErrorHandler errorHandler;
    protected boolean messageHandled = false;
    public boolean logNetworkError = true;
    public boolean logNetworkTimeoutError = true;

    public ViewModelBaseHandler(ErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void handleMessage(Message msg) {
        // Reset first so a value from an earlier message never carries over; a payload that is not
        // an exception leaves it false.
        this.messageHandled = false;

        if (msg.obj != null && msg.obj instanceof Exception) {
            Exception ex = (Exception)msg.obj;
            if (ex.getStackTrace() == null) {
                ex.fillInStackTrace();
            }

            boolean networkError = false;
            boolean timeoutNetworkError = false;
            // Exceptions without a network or timeout code count as generic, including
            // non-Ixnerex ones. They are logged at ERROR together with the message.
            boolean genericError = true;
            if (ex instanceof IxraNixException) {
                IxraNixException rex = (IxraNixException)ex;
                // The constant is the receiver of equals, so an exception with a null error code
                // is not matched and stays generic.
                if (ErrorCodes.NETWORK_ERROR.equals(rex.getErrorCode())) {
                    networkError = true;
                    genericError = false;
                } else if ("ConnectionTimedOut".equals(rex.getErrorCode())) {
                    timeoutNetworkError = true;
                    genericError = false;
                }
            }

            LogHandler logHandler = LogHandler.getLogHandler();
            if (genericError) {
                // Generic errors log msg.toString() together with the exception, keeping its stack
                // trace, while network and timeout errors log only ex.toString().
                logHandler.log("ERROR", this.TAG, msg.toString(), ex);
            } else {
                logHandler.log("DEBUG", this.TAG, ex.toString());
            }

            this.messageHandled = true;
            // Example: a timeout error with logNetworkTimeoutError false makes the second clause
            // false, so the error handler is skipped. A generic error has both kind flags false,
            // so both clauses pass. A null errorHandler also skips the call.
            if ((this.logNetworkError || !networkError) && (this.logNetworkTimeoutError || !timeoutNetworkError) && this.errorHandler != null) {
                this.errorHandler.handleError(msg.obj, this.context);
            }

        }
    }
}
