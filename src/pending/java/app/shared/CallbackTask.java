package app.shared;

import chart.ChartTransformer;
import emoji.EmojiInitializer;

import android.os.Handler;
import android.widget.FrameLayout;

import com.launchdarkly.sdk.android.q_2;
import com.ixnerex.ngmobileservicelib.clientvalidationscripts.controller.helper.AsynchronousClientValidationScriptHelper;
import com.ixnerex.ngmobileservicelib.clientvalidationscripts.controller.helper.ClientValidationScriptHelper;
import com.ixranix.expenses.activities.EmojiFontProvider;
import com.ixranix.expenses.activities.ExpenseResultCallback;
import com.ixranix.widget.metadata.view.WBSMetadataSelectionFragment;

import java.util.HashMap;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Runs one of five actions chosen by kind. The ChartTransformer constructor always sets kind 3.
 */
public final class CallbackTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object listener;
    public final Object key;

    public CallbackTask(ChartTransformer target, com.launchdarkly.sdk.c_2 listener, String key) {
        kind = 3;
        this.target = target;
        this.listener = listener;
        this.key = key;
    }

    /**
     * The arguments are ordered key then listener, the reverse of the field order. Swapping them
     * breaks the casts in run.
     */
    public CallbackTask(Object target, Object key, Object listener, int kind) {
        this.kind = kind;
        this.target = target;
        this.key = key;
        this.listener = listener;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    String key = (String) this.key;
                    PooledEvent event = (PooledEvent) this.listener;
                    TotalSummaryIncludeBinding target = (TotalSummaryIncludeBinding) this.target;
                    target.getClass();
                    try {
                        ((q_2) target.client).c(key, event);
                    } catch (Exception ex) {
                        target.logFailure(ex);
                    } finally {
                        // The pooled event is released whether c succeeds or throws.
                        event.release();
                    }
                    return;
                }
            case 1:
                {
                    ClientValidationScriptHelper helper = ((AsynchronousClientValidationScriptHelper) this.target).clientValidationScriptHelper;
                    HashMap map = (HashMap) this.listener;
                    helper.runValidationScripts((Handler) this.key, map);
                    return;
                }
            case 2:
                {
                    EmojiInitializer initializer = (EmojiInitializer) this.target;
                    ExpenseResultCallback callback = (ExpenseResultCallback) this.key;
                    ThreadPoolExecutor executor = (ThreadPoolExecutor) this.listener;
                    initializer.getClass();
                    try {
                        androidx.emoji2.text.f_2 provider = EmojiFontProvider.resolve(initializer.context);
                        if (provider == null) {
                            throw new RuntimeException("EmojiCompat font provider not available on this device.");
                        }
                        androidx.emoji2.text.n_2 loader = (androidx.emoji2.text.n_2) (androidx.emoji2.text.h_2) provider.b;
                        // The executor is assigned while the lock on loader.d is held, before the
                        // load call below.
                        synchronized (loader.d) {
                            loader.f = executor;
                        }
                        ((androidx.emoji2.text.h_2) provider.b).a(new androidx.emoji2.text.j_2(callback, executor));
                    } catch (Throwable ex) {
                        callback.onError(ex);
                        executor.shutdown();
                    }
                    return;
                }
            case 3:
                {
                    ChartTransformer transformer = (ChartTransformer) this.target;
                    transformer.getClass();
                    // The preference key is "anonKey_" plus the listener's b. For example, b "abc"
                    // stores under "anonKey_abc".
                    transformer.storePreference("LaunchDarkly", "anonKey_" + ((com.launchdarkly.sdk.c_2) this.listener).b, (String) this.key);
                    return;
                }
            default:
                {
                    FrameLayout firstLayout = (FrameLayout) this.key;
                    FrameLayout secondLayout = (FrameLayout) this.listener;
                    WBSMetadataSelectionFragment.updateTabHeight((WBSMetadataSelectionFragment) this.target, firstLayout, secondLayout);
                    return;
                }
        }
    }
}
