package exceptions;

/** The approvals helpers' ApprovalsException under the name they throw and catch. */
public class ApprovalException extends com.ixranix.exceptions.ApprovalsException {
    public ApprovalException(String message, StackTraceElement[] stackTraceElements, String code) {
        super(message, stackTraceElements, code);
    }

    public ApprovalException(String message, StackTraceElement[] stackTraceElements, String code, Object details) {
        super(message, stackTraceElements, code, details);
    }
}
