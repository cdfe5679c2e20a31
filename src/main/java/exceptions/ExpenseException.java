package exceptions;

/** The expense DAOs' ExpenseException under the name they throw. */
public class ExpenseException extends com.ixranix.exceptions.ExpenseException {
    public ExpenseException(String message, StackTraceElement[] stackTraceElements, String code) {
        super(message, stackTraceElements, code);
    }

    public ExpenseException(String message, StackTraceElement[] stackTraceElements, String code, Object details) {
        super(message, stackTraceElements, code, details);
    }
}
