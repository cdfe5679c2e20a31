/*
 * On each background state change, fetches FirebaseCrash.i, creating it from the default app
 * registry if absent. It then queues a zzh task on FirebaseCrash.c with a foreground flag, unless
 * c has been shut down.
 */
package app.runtime;

import appcore.AppRegistry;

import com.google.android.gms.common.api.internal.BackgroundDetector;
import com.google.android.gms.internal.crash.zzh;
import com.google.firebase.crash.FirebaseCrash;

public final class FirebaseCrashBackgroundListener implements BackgroundDetector.BackgroundStateChangeListener {
    @Override
    public final void onBackgroundStateChanged(boolean inBackground) {
        if (FirebaseCrash.i == null) {
            FirebaseCrash.i = FirebaseCrash.getInstance(AppRegistry.getDefault());
        }
        FirebaseCrash firebaseCrash = FirebaseCrash.i;
        // The flag is inverted, so the task receives true when the app comes to the foreground.
        boolean inForeground = !inBackground;
        // Once c is shut down the change is dropped silently instead of being submitted.
        if (!firebaseCrash.c.isShutdown()) {
            firebaseCrash.c.submit(new zzh(firebaseCrash.b, firebaseCrash.e, inForeground));
        }
    }
}
