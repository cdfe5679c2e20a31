/*
 * A final exception with two constructors that hand every argument to the IxraNixException
 * constructor of the same shape. The reference arguments are annotated as possibly null, and the
 * class cannot be subclassed.
 */
package app.events;

import com.ixnerex.ngmobileservicelib.exception.IxraNixException;

import org.jetbrains.annotations.Nullable;

public final class ObjectServiceException extends IxraNixException {
    public ObjectServiceException(@Nullable String message, @Nullable StackTraceElement[] stackTraceElements, @Nullable String code, @Nullable Object details) {
        super(message, stackTraceElements, code, details);
    }

    public ObjectServiceException(@Nullable String message, @Nullable StackTraceElement[] stackTraceElements, @Nullable String code, @Nullable Object details, int extra) {
        super(message, stackTraceElements, code, details, extra);
    }
}
