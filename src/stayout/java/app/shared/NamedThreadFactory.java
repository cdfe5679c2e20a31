/*
 * Wraps another ThreadFactory so that every thread it returns is a daemon named "prefix-[owner
 * name]-n", where n comes from an AtomicLong that may be shared with other factories.
 */
package app.shared;

import java.util.Locale;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory {
    public final ThreadOwner owner;
    public final ThreadFactory delegate;
    public final String prefix;
    public final AtomicLong counter;

    public NamedThreadFactory(ThreadOwner owner, ThreadFactory delegate, String prefix, AtomicLong counter) {
        this.owner = owner;
        this.delegate = delegate;
        this.prefix = prefix;
        this.counter = counter;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        ThreadOwner owner = this.owner;
        // Null check on owner, made before any thread is created.
        owner.getClass();
        Thread thread = delegate.newThread(runnable);
        Locale locale = Locale.ROOT;
        // getAndIncrement gives each thread a distinct number, even across factories sharing this
        // counter. For example, counter 0, prefix "pool" and owner "main" produce "pool-[main]-0".
        long andIncrement = counter.getAndIncrement();
        thread.setName(this.prefix + "-[" + owner.name + "]-" + andIncrement);
        // Daemon threads do not keep the JVM running once the other threads have finished.
        thread.setDaemon(true);
        return thread;
    }
}
