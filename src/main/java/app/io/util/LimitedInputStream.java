/*
 * Wraps a stream so that at most 0x100001 bytes can be read through it; once that budget is spent,
 * reads return -1. Reads, skips and `available` are all capped by `remaining`. `mark` saves the
 * budget along with the inner stream's mark, and `reset` restores both.
 */
package app.io.util;

import com.google.android.gms.internal.firebase_messaging.zze;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends FilterInputStream {

	/**
	 * -1 means no mark has been set, and `reset` rejects that state.
	 */
	public long markedRemaining = -1L;


	public long remaining;

	@Override
	public final int available() throws IOException {
		return (int) Math.min(in.available(), remaining);
	}

	@Override
	public final synchronized void mark(int readLimit) {
		in.mark(readLimit);
		markedRemaining = remaining;
	}

	@Override
	public final int read() throws IOException {
		if (remaining == 0) {
			return -1;
		}
		int result = in.read();
		if (result != -1) {
			--remaining;
		}
		return result;
	}

	@Override
	public final int read(byte[] b, int off, int len) throws IOException {
		if (remaining == 0) {
			return -1;
		}
		// For example, with `remaining` at 3 and `len` at 10, the inner stream is asked for at
		// most 3 bytes.
		len = (int) Math.min(len, remaining);
		int result = in.read(b, off, len);
		if (result != -1) {
			remaining -= result;
		}
		return result;
	}

	@Override
	public final synchronized void reset() throws IOException {
		if (!in.markSupported()) {
			throw new IOException("Mark not supported");
		}
		if (markedRemaining == -1) {
			throw new IOException("Mark not set");
		}

		in.reset();
		remaining = markedRemaining;
	}

	@Override
	public final long skip(long n) throws IOException {
		n = Math.min(n, remaining);
		long result = in.skip(n);
		remaining -= result;
		return result;
	}

	public LimitedInputStream(InputStream in) {
		super(in);
		zze.zza(in);
		remaining = 0x100001;
	}
}
