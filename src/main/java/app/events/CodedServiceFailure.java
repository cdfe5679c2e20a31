/*
 * An exception whose three constructors only forward their arguments to the IxraNixException
 * constructor with the same parameter list: message, stack trace, code, then the optional details
 * and an extra int.
 */
package app.events;

import com.ixnerex.ngmobileservicelib.exception.IxraNixException;

public class CodedServiceFailure extends IxraNixException {
    public CodedServiceFailure(String message, StackTraceElement[] stackTraceElements, String code) {
        super(message, stackTraceElements, code);
    }

    public CodedServiceFailure(String message, StackTraceElement[] stackTraceElements, String code, Object details) {
        super(message, stackTraceElements, code, details);
    }

    public CodedServiceFailure(String message, StackTraceElement[] stackTraceElements, String code, Object details, int extra) {
        super(message, stackTraceElements, code, details, extra);
    }
}
