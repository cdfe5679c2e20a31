/*
 * Uncaught-exception handler that reports through a FirebaseCrash before chaining on. It logs the
 * throwable first. While the reporter's executor c is still running, it calls b(), submits a zzg
 * task for a non-null throwable and waits up to 10 seconds for it. Afterwards it hands the same
 * thread and throwable to the previous handler, if there is one.
 */
package app.runtime;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.internal.crash.zzg;
import com.google.android.gms.internal.crash.zzq;
import com.google.firebase.crash.FirebaseCrash;
import com.ixnerex.ngmobileservicelib.utils.LocationSettingsCallback;

import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class FirebaseCrashExceptionHandler implements Thread.UncaughtExceptionHandler {
    public final FirebaseCrash crashReporter;
    /**
     * May be null, in which case handling ends after the reporting step.
     */
    public final Thread.UncaughtExceptionHandler previousHandler;

    public FirebaseCrashExceptionHandler(FirebaseCrash firebaseCrash, Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        this.crashReporter = firebaseCrash;
        this.previousHandler = uncaughtExceptionHandler;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        Log.e("UncaughtException", "", th);
        FirebaseCrash firebaseCrash = this.crashReporter;
        if (!firebaseCrash.c.isShutdown()) {
            try {
                firebaseCrash.b();
                Future future = null;
                // A null throwable submits nothing, so there is no wait.
                if (th != null) {
                    ThreadPoolExecutor executor = firebaseCrash.c;
                    if (!executor.isShutdown()) {
                        LocationSettingsCallback callback = firebaseCrash.e;
                        zzq options = firebaseCrash.g;
                        Context context = firebaseCrash.b;
                        future = executor.submit(new zzg(context, callback, th, options));
                    }
                }
                // Give the crash report up to 10 seconds before handing off to the previous handler.
                if (future != null) {
                    future.get(10000L, TimeUnit.MILLISECONDS);
                }
            } catch (Exception e) {
                Log.e("UncaughtException", "Ouch! My own exception handler threw an exception.", e);
            }
        }
        // Runs whether reporting was skipped, succeeded or failed.
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.previousHandler;
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(thread, th);
        }
    }
}
