/*
 * Starts the LaunchDarkly Android client and keeps it in the static client field for other code to
 * read. initialize chooses the SDK endpoints by host, builds a context keyed by the tenant slug or
 * the company key with device and app attributes, and starts the SDK. It then takes the finished
 * client, or else any instance already started, and identifies the context on it.
 * updateConnectionState calls initialize lazily while client is null, then switches the client
 * online or offline according to ServiceUtils.isVerbose.
 */
package com.ixnerex.ngmobileservicelib.utils;

import android.app.Application;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import androidx.security.crypto.EncryptedSharedPreferences;
import app.network.SessionManager;

import com.launchdarkly.sdk.ContextBuilder;
import com.launchdarkly.sdk.ContextKind;
import com.launchdarkly.sdk.LDContext;
import com.launchdarkly.sdk.android.LDClient;
import com.launchdarkly.sdk.android.LDConfig;

import java.net.URI;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.inject.Inject;

public class LaunchDarklyConfig {

    /**
     * Null until initialize finds a started client; updateConnectionState treats null as a cue to
     * call initialize again.
     */
    public static LDClient client;

    @Inject
    public LaunchDarklyConfig() { }

    public static void initialize(final Application application, String sdkKey) {

        LDConfig.Builder builder;
        // Under Robolectric, and for hosts that are not restricted, the default endpoints are kept.
        if ("robolectric".equals(Build.FINGERPRINT) || SessionManager.isNotRestrictedHost()) {
            builder = new LDConfig.Builder().mobileKey(sdkKey);
        } else {
            // Otherwise all three endpoint URIs (streaming, polling, events) are replaced by the
            // alternate hosts listed here.
            builder = new LDConfig.Builder().mobileKey(sdkKey)
                    .serviceEndpoints(URI.create("https://clientstream.launchdarkly.us"),
                            URI.create("https://clientsdk.launchdarkly.us"),
                            URI.create("https://events.launchdarkly.us"));
        }

        LDConfig config = builder.build();

        EncryptedSharedPreferences securePrefs = SessionManager.getSecurePrefs();
        String canonicalCompanyKey;
        // A missing secure store and an empty CanonicalCompanyKey are handled the same way: both
        // fall back to SessionManager.getCompany(); only a non-empty stored value is used as the
        // company key.
        if (TextUtils.isEmpty(securePrefs != null ? securePrefs.getString("CanonicalCompanyKey", "") : "")) {
            canonicalCompanyKey = SessionManager.getCompany();
        } else {
            EncryptedSharedPreferences currentPrefs = SessionManager.getSecurePrefs();
            canonicalCompanyKey = currentPrefs != null ? currentPrefs.getString("CanonicalCompanyKey", "") : "";
        }
        String tenantSlug = PreferenceManager.getDefaultSharedPreferences(SessionManager.context).getString("TenantSlugKey", "");
        // The context key prefers the tenant slug, so slug "t1" gives key "t1"; an empty slug
        // falls back to the company key, which also stays in the companyKey attribute.
        String key = TextUtils.isEmpty(tenantSlug) ? canonicalCompanyKey : tenantSlug;
        ContextBuilder contextBuilder = LDContext.builder(ContextKind.DEFAULT, key);

        contextBuilder.set("device",Build.DEVICE);
        contextBuilder.set("companyKey",canonicalCompanyKey);
        // The application attribute is the empty string unless the brand equals the one literal
        // checked below.
        String appType = "";
        if (SessionManager.brand.equals("Ixnerex")) {
            appType = "android-mobile";
        }
        contextBuilder.set("application",appType);
        contextBuilder.set("swimlane",PreferenceManager.getDefaultSharedPreferences(SessionManager.context).getString("ServiceEndPointName",""));
        contextBuilder.set("slug",tenantSlug);
        contextBuilder.set("applicationVersion",SessionManager.appName);


        LDContext ldContext = contextBuilder.build();

        // Bad input never throws here; the failure travels in the future and is logged when
        // get() runs below. A second call answers the instance that already exists.
        Future<LDClient> future = LDClient.init(application, config, ldContext);

        LDClient initializedClient = null;
        try {
            // With a zero timeout, an unfinished future throws TimeoutException at once, and
            // the code falls back to the client already started.
            initializedClient = future.get(0, TimeUnit.SECONDS);
        } catch (TimeoutException e) {
            LogHandler.getLogHandler().log("WARN", "LaunchDarklyConfig",
                    "Client did not successfully initialize within 0 seconds. Client can be used immediately and will continue retrying in the background.");
        } catch (Exception e) {
            LogHandler.getLogHandler().log("ERROR", "LaunchDarklyConfig", "Exception during Client initialization: " + e);
        }
        // Both the timeout and any other failure leave initializedClient null, so LDClient.get()
        // is tried; it throws IllegalStateException when no instance was ever started, and client
        // then stays null.
        if (initializedClient == null) {
            try {
                initializedClient = LDClient.get();
            } catch (IllegalStateException notStarted) {
                initializedClient = null;
            }
        }
        // Stored even when null, so a later updateConnectionState call retries initialize.
        client = initializedClient;

        // identify the context on the client
        if (initializedClient != null) {
            // An invalid context is only logged and never identified; the client keeps the context
            // it was started with.
            if (!ldContext.isValid()) {
                LogHandler.getLogHandler().log("WARN", "LaunchDarklyConfig", "identify() was called with an invalid context: " + ldContext.getError());
            } else {
                initializedClient.identify(ldContext);
            }
        }
    }

    /**
     * Initializes lazily when needed. Returns false when no client exists afterwards; otherwise
     * it sets the client online or offline after ServiceUtils.isVerbose and returns true.
     */
    public static boolean updateConnectionState() {
        // Lazy start needs a context and a non-empty SDK key; any exception from initialize is
        // swallowed, and the null check below then decides the result.
        if (client == null
                && SessionManager.context != null && !TextUtils.isEmpty(SessionManager.getSdkKey())) {
            try {
                initialize((Application) SessionManager.context.getApplicationContext(), SessionManager.getSdkKey());
            } catch (Exception ignore) {}
        }

        // A client that exists but is neither offline nor initialized also makes the method return
        // false, without its state being changed.
        if (client != null && (client.isOffline() || client.isInitialized())) {
            if(ServiceUtils.isVerbose) {
                // Only a client that was offline is switched.
                if (client.isOffline()) {
                    client.setOnline();
                }
            }
            else {
                // When not verbose, a client that is online is forced offline.
                if (!client.isOffline()) {
                    client.setOffline();
                }
            }
        }
        else {
            return false;
        }
        return true;


    }
}
