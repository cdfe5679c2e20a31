package errorhandling;

/**
 * The connection failure under the name Util throws; it is the service library's
 * ConnectionException, so callers catching that type see it.
 */
public class ConnectionException extends com.ixnerex.ngmobileservicelib.exception.ConnectionException {
    public ConnectionException(String message, StackTraceElement[] stackTraceElements) {
        super(message, stackTraceElements);
    }
}
