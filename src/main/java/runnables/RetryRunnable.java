package runnables;

import app.format.RetryState;

/**
 * A retry posted after its back-off delay: kind 2 repeats the state's pending request, when there
 * still is one (a cleared state means the answer came in meanwhile).
 */
public final class RetryRunnable implements Runnable {
    public final RetryState state;
    public final int kind;

    public RetryRunnable(RetryState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void run() {
        Runnable pending = state.pendingRunnable;
        if (pending != null) {
            pending.run();
        }
    }
}
