// Stand-in for androidx.javascriptengine (not served): the sandbox as the app calls it, written from
// those calls. There is no WebView sandbox service here; the scripts run in Mozilla Rhino in this
// process, one thread per sandbox, each isolate with its own global scope.
package androidx.javascriptengine;

import android.content.Context;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** A connection to the JavaScript engine; it creates the isolates that evaluate scripts. */
public final class JavaScriptSandbox implements AutoCloseable {

    final ExecutorService engineThread = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "JavaScriptSandbox");
        thread.setDaemon(true);
        return thread;
    });
    private boolean closed;

    private JavaScriptSandbox() {
    }

    /** The engine runs in this process, so it is always there. */
    public static boolean isSupported() {
        return true;
    }

    /** Connects to the engine; the future holds the sandbox. */
    public static ListenableFuture<JavaScriptSandbox> createConnectedInstanceAsync(Context context) {
        return Futures.immediateFuture(new JavaScriptSandbox());
    }

    /** A new isolate with its own global scope. */
    public synchronized JavaScriptIsolate createIsolate() {
        if (closed) {
            throw new IllegalStateException("JavaScriptSandbox is closed");
        }
        return new JavaScriptIsolate(this);
    }

    /** Stops the engine thread; evaluations not yet run fail. */
    @Override
    public synchronized void close() {
        closed = true;
        engineThread.shutdownNow();
    }
}
