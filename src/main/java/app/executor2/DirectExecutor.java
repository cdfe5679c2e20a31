/*
 * Runs each submitted task at once on the calling thread; one shared instance is enough.
 */
package app.executor2;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    public static final DirectExecutor instance = new DirectExecutor();

    @Override
    public final void execute(Runnable runnable) {
        runnable.run();
    }
}
