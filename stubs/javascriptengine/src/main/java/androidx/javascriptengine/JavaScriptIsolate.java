// Stand-in for androidx.javascriptengine (not served): an isolate evaluates scripts in Mozilla
// Rhino in its own global scope, on its sandbox's thread.
package androidx.javascriptengine;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.RhinoException;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;

import java.util.concurrent.RejectedExecutionException;

/** One JavaScript environment; globals set by one evaluation stay for the next. */
public final class JavaScriptIsolate implements AutoCloseable {

    private final JavaScriptSandbox sandbox;
    private Scriptable scope;
    private volatile boolean closed;

    JavaScriptIsolate(JavaScriptSandbox sandbox) {
        this.sandbox = sandbox;
    }

    /**
     * Evaluates the code; the future holds the value of its last statement as a string (an empty
     * string for undefined), or fails with the script's error.
     */
    public ListenableFuture<String> evaluateJavaScriptAsync(String code) {
        SettableFuture<String> result = SettableFuture.create();
        try {
            sandbox.engineThread.execute(() -> evaluate(code, result));
        } catch (RejectedExecutionException e) {
            result.setException(new IllegalStateException("JavaScriptSandbox is closed", e));
        }
        return result;
    }

    private void evaluate(String code, SettableFuture<String> result) {
        if (closed) {
            result.setException(new IllegalStateException("JavaScriptIsolate is closed"));
            return;
        }
        Context context = Context.enter();
        try {
            // Interpreted mode: no class generation, as on a device.
            context.setOptimizationLevel(-1);
            if (scope == null) {
                scope = context.initSafeStandardObjects();
            }
            Object value = context.evaluateString(scope, code, "script", 1, null);
            result.set(value instanceof Undefined ? "" : Context.toString(value));
        } catch (RhinoException e) {
            result.setException(e);
        } catch (RuntimeException e) {
            result.setException(e);
        } finally {
            Context.exit();
        }
    }

    /** Later evaluations fail. */
    @Override
    public void close() {
        closed = true;
    }
}
