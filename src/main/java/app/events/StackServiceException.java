/*
 * An exception built from a message and a stack trace; it calls the coded base constructor with a
 * null code.
 */
package app.events;

import com.ixnerex.ngmobileservicelib.exception.IxraNixException;

public class StackServiceException extends IxraNixException {
    public StackServiceException(String message, StackTraceElement[] stackTraceElements) {
        super(message, stackTraceElements, null);
    }
}
