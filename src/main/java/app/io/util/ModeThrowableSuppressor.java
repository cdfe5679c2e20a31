/*
 * Suppression strategy chosen by `mode`: 0 discards the suppressed throwable, and any other value
 * attaches it through `Throwable.addSuppressed`.
 */
package app.io.util;

public final class ModeThrowableSuppressor extends ThrowableSuppressor {
	public final int mode;

	public ModeThrowableSuppressor(int mode) {
		this.mode = mode;
	}

	private final void ignore(Throwable target, Throwable suppressed) {
	}

	@Override
	public final void suppress(Throwable target, Throwable suppressed) {
		switch (mode) {
			case 0:
				break;
			default:
				target.addSuppressed(suppressed);
		}
	}
}
