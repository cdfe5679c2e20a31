package app.events;

import com.ixnerex.ngmobileservicelib.exception.IxraNixException;

/**
 * Besides the coded forms, it can be built from a message alone or from another
 * IxraNixException, which goes straight to the base constructor.
 */
public class WrappedServiceException extends IxraNixException {
    public WrappedServiceException(String message) {
        super(message);
    }

    public WrappedServiceException(IxraNixException cause) {
        super(cause);
    }

    public WrappedServiceException(String message, StackTraceElement[] stackTraceElements, String code) {
        super(message, stackTraceElements, code);
    }

    public WrappedServiceException(String message, StackTraceElement[] stackTraceElements, String code, Object details) {
        super(message, stackTraceElements, code, details);
    }

    public WrappedServiceException(String message, StackTraceElement[] stackTraceElements, String code, Object details, int extra) {
        super(message, stackTraceElements, code, details, extra);
    }
}
