/*
 * Output stream that discards every byte written. The array writes pass the array to `zze.zza` and
 * store nothing, and `toString` returns a fixed label.
 */
package app.io.util;

import com.google.android.gms.internal.firebase_messaging.zze;

import java.io.OutputStream;

public final class NullOutputStream extends OutputStream
{
    @Override
    public final void write(int b) {
    }

    @Override
    public final void write(byte[] b) {
        zze.zza(b);
    }

    @Override
    public final void write(byte[] b, int off, int len) {
        zze.zza(b);
    }

    @Override
    public final String toString() {
        return "ByteStreams.nullOutputStream()";
    }
}
