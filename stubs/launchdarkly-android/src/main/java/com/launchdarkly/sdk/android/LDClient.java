// Stand-in for the LaunchDarkly Android SDK (not served): a flag set given on this machine instead of the feature-flag service; written from the app's calls, not the SDK's code.
package com.launchdarkly.sdk.android;

import android.app.Application;

import com.launchdarkly.sdk.LDContext;
import com.launchdarkly.sdk.LDValue;

import java.io.Closeable;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

/**
 * The feature-flag client. No flag service is reached: the flags are the system property
 * {@value #FLAGS_PROPERTY} ("key=value,key=value", read at each variation), a flag not given
 * answers the caller's default, and init and identify finish at once.
 */
public class LDClient implements Closeable {
    public static final String FLAGS_PROPERTY = "launchdarkly.flags";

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
        String value = allFlags().containsKey(flagKey) ? allFlags().get(flagKey).stringValue() : null;
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }

    public int intVariation(String flagKey, int defaultValue) {
        return (int) doubleVariation(flagKey, defaultValue);
    }

    public double doubleVariation(String flagKey, double defaultValue) {
        String value = stringVariation(flagKey, null);
        return value == null ? defaultValue : Double.parseDouble(value);
    }

    public String stringVariation(String flagKey, String defaultValue) {
        LDValue value = allFlags().get(flagKey);
        return value == null ? defaultValue : value.stringValue();
    }

    public LDValue jsonValueVariation(String flagKey, LDValue defaultValue) {
        LDValue value = allFlags().get(flagKey);
        return value == null ? defaultValue : LDValue.parse(value.stringValue());
    }

    /** The flags given in {@value #FLAGS_PROPERTY}, each as its text. */
    public Map<String, LDValue> allFlags() {
        Map<String, LDValue> flags = new TreeMap<>();
        for (String pair : System.getProperty(FLAGS_PROPERTY, "").split(",")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                flags.put(pair.substring(0, equals).trim(), LDValue.of(pair.substring(equals + 1).trim()));
            }
        }
        return flags;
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
