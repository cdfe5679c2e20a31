/*
 * Executor that runs each task at once on the calling thread, with no queue or thread switch.
 * Exceptions reach the caller.
 */
package app.runtime;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    /**
     * The class holds no state, so one shared instance serves all callers.
     */
    public static final DirectExecutor INSTANCE = new DirectExecutor();

    @Override
    public final void execute(Runnable runnable) {
        runnable.run();
    }
}
