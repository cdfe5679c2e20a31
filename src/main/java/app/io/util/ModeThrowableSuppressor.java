package app.io.util;

public final class ModeThrowableSuppressor extends ThrowableSuppressor {
	public final int mode;

	public ModeThrowableSuppressor(int mode) {
		this.mode = mode;
	}

	private final void ignore(Throwable t1, Throwable t2) {
	}

	@Override
	public final void suppress(Throwable t1, Throwable t2) {
		// Mode 0 drops the suppressed throwable. Any other value delegates to
		// Throwable.addSuppressed.
		switch (mode) {
			case 0:
				break;
			default:
				t1.addSuppressed(t2);
		}
	}
}
