package app.exceptions;

/** exceptions.TimesheetException under the name the timesheet controller imports. */
public class TimesheetException extends exceptions.TimesheetException {
    public TimesheetException(String message, StackTraceElement[] stackTraceElements, String code) {
        super(message, stackTraceElements, code);
    }

    public TimesheetException(String message, StackTraceElement[] stackTraceElements, String code, Object details) {
        super(message, stackTraceElements, code, details);
    }
}
