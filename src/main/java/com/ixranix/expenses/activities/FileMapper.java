package com.ixranix.expenses.activities;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

/**
 * Memory-maps the contents of a content URI.
 * <p>
 * Uses {@link ContentResolver#openFileDescriptor} to obtain the file descriptor
 * and maps its contents into memory.
 */
public abstract class FileMapper {

    /**
     * Opens the given URI and memory-maps its contents as a read-only buffer.
     *
     * @param context Application or activity context for ContentResolver access.
     * @param fileUri URI of the file to map.
     * @return A MappedByteBuffer containing the file's contents, or null if the file cannot be read.
     */
    public static MappedByteBuffer mapFile(final Context context, final Uri fileUri) {
        ContentResolver resolver = context.getContentResolver();

        // The descriptor and stream are closed on return, but a mapping, once made, stays valid
        // after its channel is closed. So the returned buffer can still be read.
        try (ParcelFileDescriptor pfd = resolver.openFileDescriptor(fileUri, "r", null)) {
            // A null descriptor is reported the same way as an IOException: the method returns
            // null.
            if (pfd == null) {
                return null;
            }
            try (FileInputStream fis = new FileInputStream(pfd.getFileDescriptor())) {
                FileChannel channel = fis.getChannel();
                long size = channel.size();
                // The whole file is mapped from offset 0. A zero-length file gives an empty
                // buffer, not null.
                return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
            }
        } catch (IOException e) {
            // FileNotFoundException is an IOException, so a missing or unreadable URI also ends up
            // here. Exceptions that are not IOExceptions propagate to the caller.
            return null;
        }
    }
}
