/*
 * Runs a wrapped Runnable in one of two modes fixed at construction: variant 0 lets exceptions
 * from the task propagate, while any other variant catches an Exception and logs it with the tag
 * TransportRuntime.Executor.
 */
package app.executor;

import android.os.Process;
import android.util.Log;

public final class PriorityRunnable implements Runnable {
    public final Runnable runnable;
    // 0 runs at default thread priority, any other value logs failures instead of throwing
    public final int variant;

    public PriorityRunnable(Runnable runnable, int i) {
        this.variant = i;
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                // Sets the executing thread to default priority; the change persists on that
                // thread after the task returns.
                Process.setThreadPriority(0);
                this.runnable.run();
                return;
            default:
                try {
                    this.runnable.run();
                    return;
                } catch (Exception e) {
                    Log.e("TransportRuntime.".concat("Executor"), "Background execution failure.", e);
                    return;
                }
        }
    }
}
