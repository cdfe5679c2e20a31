/*
 * Another pass-through subclass of IxraNixException. Each constructor forwards message, stack
 * trace and code, and, in the longer forms, details and an extra int, to the base constructor with
 * the matching parameters.
 */
package app.events;

import com.ixnerex.ngmobileservicelib.exception.IxraNixException;

public class TracedServiceException extends IxraNixException {
    public TracedServiceException(String message, StackTraceElement[] stackTraceElements, String code) {
        super(message, stackTraceElements, code);
    }

    public TracedServiceException(String message, StackTraceElement[] stackTraceElements, String code, Object details) {
        super(message, stackTraceElements, code, details);
    }

    public TracedServiceException(String message, StackTraceElement[] stackTraceElements, String code, Object details, int extra) {
        super(message, stackTraceElements, code, details, extra);
    }
}
