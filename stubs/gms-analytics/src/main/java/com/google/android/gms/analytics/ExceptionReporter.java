// Stand-in for Google Analytics (its own dependencies are not served): an outside analytics service that records nothing; written from the app's calls.
package com.google.android.gms.analytics;

import android.content.Context;

/** Reports nothing and hands each uncaught exception on to the handler it wraps. */
public class ExceptionReporter implements Thread.UncaughtExceptionHandler {
    private final Thread.UncaughtExceptionHandler next;

    public ExceptionReporter(Tracker tracker, Thread.UncaughtExceptionHandler next, Context context) {
        this.next = next;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        if (next != null) {
            next.uncaughtException(thread, throwable);
        }
    }
}
