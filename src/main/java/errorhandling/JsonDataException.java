package errorhandling;

import com.ixnerex.ngmobileservicelib.exception.JsonOperationException;

/**
 * A JSON answer without the data that Util needs; it is the service library's
 * JsonOperationException under the name Util throws.
 */
public class JsonDataException extends JsonOperationException {
    public JsonDataException(String message, StackTraceElement[] stackTraceElements) {
        super(message, stackTraceElements);
    }
}
