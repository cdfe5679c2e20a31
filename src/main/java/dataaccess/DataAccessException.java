package dataaccess;

/** exceptions.DataAccessException under the name some DAOs import. */
public class DataAccessException extends exceptions.DataAccessException {
    public DataAccessException(String message, StackTraceElement[] stackTraceElements, String code) {
        super(message, stackTraceElements, code);
    }

    public DataAccessException(String message, StackTraceElement[] stackTraceElements, String code, Object details) {
        super(message, stackTraceElements, code, details);
    }
}
