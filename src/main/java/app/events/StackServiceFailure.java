/*
 * Passes the message and stack trace to IxraNixException and always fixes the code argument at
 * null.
 */
package app.events;

import com.ixnerex.ngmobileservicelib.exception.IxraNixException;

public class StackServiceFailure extends IxraNixException {
    public StackServiceFailure(String message, StackTraceElement[] stackTraceElements) {
        super(message, stackTraceElements, null);
    }
}
