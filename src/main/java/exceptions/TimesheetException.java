package exceptions;

/** The timesheet DAOs' and helpers' TimesheetException under the name they throw and catch; the other packages' TimesheetException extend it. */
public class TimesheetException extends com.ixranix.exceptions.TimesheetException {
    public TimesheetException(String message, StackTraceElement[] stackTraceElements, String code) {
        super(message, stackTraceElements, code);
    }

    public TimesheetException(String message, StackTraceElement[] stackTraceElements, String code, Object details) {
        super(message, stackTraceElements, code, details);
    }
}
