package streams;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stream helpers for reading picked files.
 */
public final class StreamUtil {
    private StreamUtil() {
    }

    /** Reads exactly length bytes; a stream that ends sooner is an error. */
    public static byte[] toByteArray(InputStream input, long length) throws IOException {
        if (length > Integer.MAX_VALUE) {
            throw new IOException("Size cannot be greater than Integer max value: " + length);
        }
        byte[] bytes = new byte[(int) length];
        int offset = 0;
        while (offset < bytes.length) {
            int read = input.read(bytes, offset, bytes.length - offset);
            if (read < 0) {
                throw new EOFException("Unexpected end of stream after " + offset + " of " + length + " bytes");
            }
            offset += read;
        }
        return bytes;
    }

    /** Copies the whole stream and returns how many bytes were copied. */
    public static long copy(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[8192];
        long total = 0;
        int read;
        while ((read = input.read(buffer)) >= 0) {
            output.write(buffer, 0, read);
            total += read;
        }
        return total;
    }
}
