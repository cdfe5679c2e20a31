/*
 * A serializable member of the same family of pass-through exceptions: message, stack trace and
 * code, with optional details and an extra int, all go to the base constructor. Since Throwable is
 * already Serializable, naming the interface here has no effect on behaviour.
 */
package app.events;

import com.ixnerex.ngmobileservicelib.exception.IxraNixException;

import java.io.Serializable;

/**
 * Serializable variant; each constructor forwards its arguments unchanged to the
 * IxraNixException constructor of the same shape.
 */
public class SerializableTracedServiceException extends IxraNixException implements Serializable {
    public SerializableTracedServiceException(String message, StackTraceElement[] stackTraceElements, String code) {
        super(message, stackTraceElements, code);
    }

    public SerializableTracedServiceException(String message, StackTraceElement[] stackTraceElements, String code, Object details) {
        super(message, stackTraceElements, code, details);
    }

    public SerializableTracedServiceException(String message, StackTraceElement[] stackTraceElements, String code, Object details, int extra) {
        super(message, stackTraceElements, code, details, extra);
    }
}
