package exceptions;

import com.ixnerex.ngmobileservicelib.exception.IxraNixException;

/**
 * The IxraNixException that the data access failures carry: a message, the trace of the failure it replaces,
 * the code and the server's error details.
 */
public class DataAccessException extends IxraNixException {
    public DataAccessException(String message, StackTraceElement[] stackTraceElements, String code) {
        super(message, stackTraceElements, code);
    }

    public DataAccessException(String message, StackTraceElement[] stackTraceElements, String code, Object details) {
        super(message, stackTraceElements, code, details);
    }
}
