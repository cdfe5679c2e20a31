package exceptions;

/** A failed service call of the settings DAO (logout) and the test set-up. */
public class ServiceException extends com.ixnerex.ngmobileservicelib.exception.IxraNixException {
    public ServiceException(String message, StackTraceElement[] stackTraceElements, String code) {
        super(message, stackTraceElements, code);
    }

    public ServiceException(String message, StackTraceElement[] stackTraceElements, String code, Object details) {
        super(message, stackTraceElements, code, details);
    }
}
