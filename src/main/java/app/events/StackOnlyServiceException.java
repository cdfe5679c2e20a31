/*
 * An exception built from a message and a stack trace only, both passed to
 * JsonOperationException's two-argument constructor.
 */
package app.events;

import com.ixnerex.ngmobileservicelib.exception.JsonOperationException;

public class StackOnlyServiceException extends JsonOperationException {
    public StackOnlyServiceException(String message, StackTraceElement[] stackTraceElements) {
        super(message, stackTraceElements);
    }
}
