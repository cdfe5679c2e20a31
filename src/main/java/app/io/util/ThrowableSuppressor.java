/*
 * Strategy for recording one throwable as suppressed by another.
 */
package app.io.util;

public abstract class ThrowableSuppressor {

	public abstract void suppress(Throwable target, Throwable suppressed);
}
