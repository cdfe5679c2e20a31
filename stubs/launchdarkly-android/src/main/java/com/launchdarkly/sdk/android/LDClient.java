// Stand-in for the LaunchDarkly Android SDK (not served): no feature-flag service; written from the app's calls, not the SDK's code.
package com.launchdarkly.sdk.android;

import android.app.Application;

import com.launchdarkly.sdk.LDContext;
import com.launchdarkly.sdk.LDValue;

import java.io.Closeable;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

/**
 * The feature-flag client. No flag service is reached: the client holds no flags, so every
 * variation answers the caller's default, and init and identify finish at once.
 */
public class LDClient implements Closeable {
    private static LDClient instance;

    private final LDConfig config;
    private volatile LDContext context;
    private volatile boolean offline;
    private volatile boolean closed;

    private LDClient(LDConfig config, LDContext context) {
        this.config = config;
        this.context = context;
        this.offline = config.isOffline();
    }

    /** Starts the one client; a second call answers the client already started. */
    public static synchronized Future<LDClient> init(Application application, LDConfig config, LDContext context) {
        if (application == null) {
            CompletableFuture<LDClient> failed = new CompletableFuture<>();
            failed.completeExceptionally(new IllegalArgumentException("Client initialization requires a valid application"));
            return failed;
        }
        if (context == null || !context.isValid()) {
            CompletableFuture<LDClient> failed = new CompletableFuture<>();
            failed.completeExceptionally(new IllegalArgumentException("Client initialization requires a valid evaluation context"));
            return failed;
        }
        if (instance == null) {
            instance = new LDClient(config, context);
        }
        return CompletableFuture.completedFuture(instance);
    }

    /** Starts the one client and answers it (or null when the arguments are not valid). */
    public static LDClient init(Application application, LDConfig config, LDContext context, int startWaitSeconds) {
        try {
            return init(application, config, context).get();
        } catch (Exception e) {
            return null;
        }
    }

    /** The started client; throws when init was not called. */
    public static synchronized LDClient get() {
        if (instance == null) {
            throw new IllegalStateException("LDClient.get() was called before init()");
        }
        return instance;
    }

    /** Switches to another context; nothing is fetched for it. */
    public Future<Void> identify(LDContext newContext) {
        if (newContext == null || !newContext.isValid()) {
            CompletableFuture<Void> failed = new CompletableFuture<>();
            failed.completeExceptionally(new IllegalArgumentException("Invalid context"));
            return failed;
        }
        context = newContext;
        return CompletableFuture.completedFuture(null);
    }

    public LDContext getContext() {
        return context;
    }

    public LDConfig getConfig() {
        return config;
    }

    public boolean isInitialized() {
        return !closed;
    }

    public boolean isOffline() {
        return offline;
    }

    public void setOffline() {
        offline = true;
    }

    public void setOnline() {
        offline = false;
    }

    public boolean boolVariation(String flagKey, boolean defaultValue) {
        return defaultValue;
    }

    public int intVariation(String flagKey, int defaultValue) {
        return defaultValue;
    }

    public double doubleVariation(String flagKey, double defaultValue) {
        return defaultValue;
    }

    public String stringVariation(String flagKey, String defaultValue) {
        return defaultValue;
    }

    public LDValue jsonValueVariation(String flagKey, LDValue defaultValue) {
        return defaultValue;
    }

    /** The flags the client holds: none. */
    public Map<String, LDValue> allFlags() {
        return Collections.emptyMap();
    }

    public void flush() {
    }

    @Override
    public void close() {
        closed = true;
        synchronized (LDClient.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }
}
