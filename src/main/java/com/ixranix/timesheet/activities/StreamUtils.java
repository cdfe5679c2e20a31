package com.ixranix.timesheet.activities;

import java.io.Closeable;
import java.io.IOException;

public abstract class StreamUtils {

    /**
     * Closes the closeable if it is not null. Without a cause, a failure to close is thrown;
     * with a cause, it is added to that cause as a suppressed exception.
     *
     * @param cause The exception thrown during processing of resource, if any.
     */
    public static final void closeAndSuppress(Closeable closeable, Throwable cause) throws IOException {
        if (closeable != null) {
            if (cause != null) {
                // Catches Throwable, so even an Error from close is attached to cause instead of
                // replacing it.
                try {
                    closeable.close();
                } catch (Throwable closeException) {
                    cause.addSuppressed(closeException);
                }
            } else {
                // Without a cause, an IOException from close reaches the caller.
                closeable.close();
            }
        }
    }
}
