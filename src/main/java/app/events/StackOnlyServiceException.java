package app.events;

import com.ixnerex.ngmobileservicelib.exception.IxraNixException;

public class StackOnlyServiceException extends IxraNixException {
    /**
     * Passes a null code to the base constructor.
     */
    public StackOnlyServiceException(String message, StackTraceElement[] stackTraceElements) {
        super(message, stackTraceElements, null);
    }
}
