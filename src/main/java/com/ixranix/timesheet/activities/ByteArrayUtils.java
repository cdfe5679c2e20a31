/*
 * Byte-array helpers for joining arrays, comparing them, and XOR-ing arrays or ByteBuffers element
 * by element. concat measures the total size in one pass and copies in a second.
 * constantTimeEquals scans every byte without stopping early. xorBytes checks that the lengths
 * match and then hands off to xorBytesWithOffsets.
 */
package com.ixranix.timesheet.activities;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

public abstract class ByteArrayUtils {
    public static byte[] concat(byte[]... chunks) throws GeneralSecurityException {
        int length = 0;
        for (byte[] chunk : chunks) {
            // Comparing against MAX_VALUE minus the chunk length before adding stops the running
            // total from wrapping negative; a total of MAX_VALUE-2 followed by a 5-byte chunk
            // throws.
            if (length > Integer.MAX_VALUE - chunk.length) {
                throw new GeneralSecurityException("exceeded size limit");
            }
            length += chunk.length;
        }
        byte[] res = new byte[length];
        int pos = 0;
        for (byte[] chunk : chunks) {
            System.arraycopy(chunk, 0, res, pos, chunk.length);
            pos += chunk.length;
        }
        return res;
    }

    public static final boolean constantTimeEquals(byte[] a, byte[] b) {
        if (a == null || b == null) {
            return false;
        }

        if (a.length != b.length) {
            return false;
        }

        // OR-ing each XOR means any differing byte leaves a nonzero bit, and the loop runs the
        // full length wherever the difference is.
        int result = 0;
        for (int i = 0; i < a.length; i++) {
            result |= a[i] ^ b[i];
        }

        return result == 0;
    }

    public static final void xorBuffers(ByteBuffer result, ByteBuffer x, ByteBuffer y, int length) {
        // Each get and put advances that buffer's position by one, so all three move forward by
        // length; nothing is written if any check fails.
        if (length < 0 || x.remaining() < length || y.remaining() < length || result.remaining() < length) {
            throw new IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
        }
        for (int i = 0; i < length; i++) {
            result.put((byte) (x.get() ^ y.get()));
        }
    }

    public static final byte[] xorBytesWithOffsets(int xOffset, int yOffset, int length, byte[] x, byte[] y) {
        // The limits are written as subtractions, so an 8-byte x with length 3 accepts xOffset up
        // to 5.
        if (length < 0 || x.length - length < xOffset || y.length - length < yOffset) {
            throw new IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
        }
        byte[] output = new byte[length];
        for (int i = 0; i < length; i++) {
            output[i] = (byte) (x[xOffset + i] ^ y[yOffset + i]);
        }
        return output;
    }

    public static final byte[] xorBytes(byte[] x, byte[] y) {
        if (x.length != y.length) {
            throw new IllegalArgumentException("The lengths of x and y should match.");
        }
        return xorBytesWithOffsets(0, 0, x.length, x, y);
    }
}
