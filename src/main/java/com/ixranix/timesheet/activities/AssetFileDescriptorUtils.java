package com.ixranix.timesheet.activities;

import android.content.res.AssetFileDescriptor;
import android.os.ParcelFileDescriptor;

import app.shared.DispatchTask;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;

/**
 * Helpers for reading an AssetFileDescriptor fully into memory and for serving a byte array
 * through a pipe as an AssetFileDescriptor.
 */
public abstract class AssetFileDescriptorUtils {

    /**
     * The reader starts at the descriptor's current position, so a nonzero start offset would read
     * bytes from before the asset. The upper bound is 20971520 bytes (20 × 1024 × 1024).
     */
    public static void validateAssetDescriptor(AssetFileDescriptor assetFileDescriptor) {
        if (assetFileDescriptor.getStartOffset() != 0) {
            throw new UnsupportedOperationException("AssetFileDescriptor.getStartOffset() != 0");
        }
        if (assetFileDescriptor.getLength() < 0) {
            throw new UnsupportedOperationException("AssetFileDescriptor.getLength() should be >=0");
        }
        // This check throws a different exception type from the two above, so that
        // readAssetAsString can catch only this case and allow it when lenient.
        if (assetFileDescriptor.getLength() > 20971520) {
            throw new IllegalArgumentException("AssetFileDescriptor.getLength() should be <= " + Integer.toString(20971520));
        }
    }

    /**
     * Always closes the descriptor, even when validation or reading fails, so the caller must not
     * use it afterwards. When lenient, an asset over the size limit is read only up to the first
     * 20971520 bytes.
     */
    public static String readAssetAsString(AssetFileDescriptor assetFileDescriptor, boolean lenient) throws IOException {
        try {
            byte[] bytes;
            try {
                validateAssetDescriptor(assetFileDescriptor);
                // The cast is in range because validation has already capped the length at
                // 20971520.
                bytes = new byte[(int) assetFileDescriptor.getLength()];
            }
            catch (IllegalArgumentException e) {
                if (lenient)
                    bytes = new byte[20971520];
                else
                    throw e;
            }
            // Read the entire asset into a local byte buffer.
            try (ParcelFileDescriptor fd = assetFileDescriptor.getParcelFileDescriptor()) {
                InputStream is = new FileInputStream(fd.getFileDescriptor());
                int pos = 0;
                final int size = bytes.length;

                // read may return fewer bytes than requested, so keep reading until the buffer is
                // full or the stream ends (-1).
                while (pos < size) {
                    int read = is.read(bytes, pos, size - pos);
                    if (read < 0) {
                        break;
                    }
                    pos += read;
                }
                // A stream that ends before the buffer is full is an error in both modes.
                if (pos != size) {
                    throw new IOException("Couldn't read " + size + " bytes from the AssetFileDescriptor");
                }
            }
            // Return a string using the read bytes. If |lenient|, trim incomplete utf-8 bytes at the end
            // Utf-8 continuation bytes have the form "b10xxxxxx"
            final int size = bytes.length;
            // The string stops before index len, so the byte at len and every byte after it are
            // left out. For example, with size 10, bytes 8 and 9 continuation bytes and byte 7
            // the lead byte of a four-byte character, len ends at 7 and bytes 0 to 6 are decoded.
            int len = lenient ? size - 1 : size;
            while (lenient && len >= 0 && (bytes[len] & 0b11000000) == 0b10000000) {
                len--;
            }
            if (lenient && len >= 0) {
                int lead = bytes[len] & 0xFF;
                int need = lead >= 0xF0 ? 4 : lead >= 0xE0 ? 3 : lead >= 0xC0 ? 2 : 1;
                if (size - len >= need) {
                    len = size;
                }
            }
            return new String(bytes, 0, Math.max(len, 0), StandardCharsets.UTF_8);
        }
        finally {
            assetFileDescriptor.close();
        }
    }

    /**
     * The returned descriptor owns the read end of the pipe and reports bytes.length as its
     * length, so readAssetAsString accepts it when the array is within the size limit.
     */
    public static AssetFileDescriptor createPipeAssetDescriptor(byte[] bytes, ExecutorService executor) throws IOException {
        ParcelFileDescriptor[] pipe = ParcelFileDescriptor.createPipe();
        ParcelFileDescriptor readFd = pipe[0];
        ParcelFileDescriptor writeFd = pipe[1];

        // Closing this stream also closes the write end, which is how the reader sees end of
        // stream.
        ParcelFileDescriptor.AutoCloseOutputStream fos = new ParcelFileDescriptor.AutoCloseOutputStream(writeFd);

        // The bytes are handed to the write end of the pipe on the executor.
        executor.execute(new DispatchTask(10, bytes, fos));

        // The writing runs on the executor because a pipe holds only a limited amount of data.
        // Writing on the calling thread could block before any reader exists.
        return new AssetFileDescriptor(readFd, 0, bytes.length);
    }


}
