package com.ixnerex.ngmobileservicelib.utils;

import config.ClientConfigBuilder;

import android.app.Application;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import chain.ApplicationChainElement;
import chain.BaseChainElement;
import chain.ChainElement;
import datasource.ContextSnapshot;
import datasource.DataSourceSettings;
import datasource.DataSourceState;
import app.endpoints.EndpointUris;
import events.ContextEvent;
import events.EventDispatcher;
import events.EventMessage;
import handlers.CompositeHandler;
import logging.ClientLogger;
import logoutput.LogOutput;
import persistence.PersistentStore;
import androidx.security.crypto.EncryptedSharedPreferences;
import app.network.SessionManager;
import storage.StorageProvider;

import com.launchdarkly.sdk.LDContext;
import com.launchdarkly.sdk.android.A_2;
import com.launchdarkly.sdk.android.B_2;
import com.launchdarkly.sdk.android.F_2;
import com.launchdarkly.sdk.android.I_2;
import com.launchdarkly.sdk.android.LDClient;
import com.launchdarkly.sdk.android.y_2;
import com.ixranix.timesheet.activities.StorageSetup;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

public class LaunchDarklyConfig {

    public static LDClient client;

    @Inject
    public LaunchDarklyConfig() { }

    /**
     * Builds one client config and context from session and preference values, starts the client,
     * then identifies the context. Calling it again returns the instance already set up rather
     * than building new ones.
     */
    public static void initialize(final Application application, String sdkKey) {

        Application chainApplication = application;
        ClientConfigBuilder builder = null;
        // Under Robolectric the builder is made with 2 instead of 1 and gets no custom endpoints.
        if ("robolectric".equals(Build.FINGERPRINT)) {
            // running under Robolectric
            ClientConfigBuilder ldConfigBuilder = new ClientConfigBuilder(2);
            ldConfigBuilder.mobileKey = sdkKey;
            builder = ldConfigBuilder;

        } else if (SessionManager.isNotRestrictedHost()) {
            ClientConfigBuilder ldConfig = new ClientConfigBuilder(1);
            ldConfig.mobileKey = sdkKey;
            builder = ldConfig;
        } else {
            ClientConfigBuilder ldConfig = new ClientConfigBuilder(1);
            ldConfig.mobileKey = sdkKey;

            EndpointUris endpointUris1 = new EndpointUris();
            endpointUris1.endpointUri = URI.create("https://clientstream.launchdarkly.us");
            endpointUris1.fallbackUri = URI.create("https://clientsdk.launchdarkly.us");
            endpointUris1.callbackUri = URI.create("https://events.launchdarkly.us");

            ldConfig.serviceEndpoints = endpointUris1;
            builder = ldConfig;
        }

        A_2 config = builder.build();

        EncryptedSharedPreferences securePrefs = SessionManager.getSecurePrefs();
        String canonicalCompanyKey;
        // Falls back to SessionManager.getCompany() when secure prefs are absent or hold an empty
        // CanonicalCompanyKey.
        if (TextUtils.isEmpty(securePrefs != null ? securePrefs.getString("CanonicalCompanyKey", "") : "")) {
            canonicalCompanyKey = SessionManager.getCompany();
        } else {
            EncryptedSharedPreferences currentPrefs = SessionManager.getSecurePrefs();
            canonicalCompanyKey = currentPrefs != null ? currentPrefs.getString("CanonicalCompanyKey", "") : "";
        }
        String tenantSlug = PreferenceManager.getDefaultSharedPreferences(SessionManager.context).getString("TenantSlugKey", "");
        // A non-empty tenant slug wins as the context key; otherwise the company key is used.
        String key = TextUtils.isEmpty(tenantSlug) ? canonicalCompanyKey : tenantSlug;
        com.launchdarkly.sdk.b_2 contextBuilder = new com.launchdarkly.sdk.b_2();
        contextBuilder.a = com.launchdarkly.sdk.c_2.d;
        contextBuilder.b = key;

        contextBuilder.c(Build.VERSION.SDK_INT);
        contextBuilder.e("device",Build.DEVICE);
        contextBuilder.e("companyKey",canonicalCompanyKey);
        String appType = "";
        // Any other brand sends an empty "application" attribute.
        if (SessionManager.brand.equals("Ixnerex")) {
            appType = "android-mobile";
        }
        contextBuilder.e("application",appType);
        contextBuilder.e("swimlane",PreferenceManager.getDefaultSharedPreferences(SessionManager.context).getString("ServiceEndPointName",""));
        contextBuilder.e("slug",tenantSlug);
        contextBuilder.e("applicationVersion",SessionManager.appName);


        LDContext ldContext = contextBuilder.a();

        LDClient.k(config);
        ClientLogger startupLogger = LDClient.c();
        ((LogOutput) startupLogger.output).log(2, "Initializing Client and waiting up to {} for initialization to complete", 0);

        // start one client per configured environment
        Future future;
        // Every path through this block assigns future. "break init" leaves it early with the
        // instance that already exists.
        init:
        {
            // Bad input never throws here; the failure travels in the future and is logged when
            // get() runs below.
            if (application == null) {
                future = new B_2(new F_2("Client initialization requires a valid application"), 0);
            } else if (!ldContext.o()) {
                future = new B_2(new F_2("Client initialization requires a valid evaluation context (" + ldContext.b() + ")"), 0);
            } else {
                ClientLogger logger = LDClient.k(config);
                y_2 initFuture = new y_2();
                setup:
                {
                    LDClient primaryClient;
                    LDContext modifiedContext;
                    // Holding LDClient.k means two concurrent calls cannot both build the instance
                    // map.
                    synchronized (LDClient.k) {
                        if (LDClient.h != null) {
                            logger.warn("LDClient.init() was called more than once! returning primary instance.");
                            future = new B_2((LDClient) LDClient.h.get("default"), 1);
                            break init;
                        }
                        com.launchdarkly.sdk.android.f_2 sharedState = new com.launchdarkly.sdk.android.f_2(logger);
                        com.launchdarkly.sdk.android.d_2 platformState = new com.launchdarkly.sdk.android.d_2(application,
                                sharedState, logger);
                        StorageProvider storage = new StorageProvider(application, 23);
                        PersistentStore persistentStore = new PersistentStore(storage, logger);
                        StorageSetup.prepare(storage, logger);
                        // Without config.f the application element is left out, so the chain holds
                        // only the BaseChainElement.
                        if (!config.f) {
                            chainApplication = null;
                        }
                        ArrayList<ChainElement> chainElements = new ArrayList<>();
                        if (chainApplication != null) {
                            chainElements.add(new ApplicationChainElement(chainApplication));
                        }
                        chainElements.add(new BaseChainElement());
                        // link every element to the one after it
                        for (int i = 0; i < chainElements.size() - 1; i++) {
                            chainElements.get(i).next = chainElements.get(i + 1);
                        }
                        ChainElement firstElement = chainElements.get(0);
                        if (config.f) {
                            LDClient.i = new CompositeHandler(persistentStore, firstElement, logger, 9);
                        } else {
                            LDClient.i = new com.google.android.gms.stats.a_2(14);
                        }
                        LDClient.j = new com.google.android.gms.stats.a_2(persistentStore);
                        modifiedContext = LDClient.i.f(ldContext);
                        HashMap<String, LDClient> instances = new HashMap<>();
                        primaryClient = null;
                        // The primary client is the entry whose mobile key equals the "default"
                        // entry's key. If several names share that key, the last one iterated
                        // wins.
                        for (Map.Entry<String, String> entry : ((Map<String, String>) config.a).entrySet()) {
                            String name = entry.getKey();
                            String mobileKey = entry.getValue();
                            LDClient instance;
                            boolean isDefault;
                            try {
                                com.launchdarkly.sdk.android.q_2 environmentStore = new com.launchdarkly.sdk.android.q_2(persistentStore, mobileKey);
                                instance = new LDClient(platformState, firstElement, sharedState, environmentStore, modifiedContext, config, mobileKey, name);
                                instances.put(name, instance);
                                isDefault = mobileKey.equals((String) config.a.get("default"));
                            } catch (F_2 e) {
                                initFuture.c(e);
                                break setup;
                            }
                            if (isDefault) {
                                primaryClient = instance;
                            }
                        }
                        LDClient.h = instances;
                    }
                    // Starts at the number of configured environments, so initCallback can tell
                    // when every instance has reported.
                    AtomicInteger remaining = new AtomicInteger(config.a.size());
                    CompositeHandler initCallback = new CompositeHandler(remaining, initFuture, primaryClient, 11);
                    for (LDClient instance : (Collection<LDClient>) LDClient.h.values()) {
                        com.launchdarkly.sdk.android.s_2 connectivity = instance.f;
                        boolean started;
                        synchronized (connectivity) {
                            // getAndSet lets only the first caller start an instance, and nothing
                            // starts once m is set.
                            if (!connectivity.m.get() && !connectivity.l.getAndSet(true)) {
                                connectivity.r = false;
                                started = connectivity.e(true, initCallback);
                            } else {
                                started = false;
                            }
                        }
                        if (started) {
                            ContextEvent event = new ContextEvent(System.currentTimeMillis(), modifiedContext);
                            EventDispatcher dispatcher = instance.e.b;
                            // offer() fails only on a full queue. overflowWarned stays true
                            // afterwards, so the drop warning is logged once per dispatcher.
                            if (!dispatcher.closed.get() && !dispatcher.queue.offer(new EventMessage(1, event, false))) {
                                boolean alreadyWarned = dispatcher.overflowWarned;
                                dispatcher.overflowWarned = true;
                                if (!alreadyWarned) {
                                    dispatcher.logger.warn("Events are being produced faster than they can be processed; some events will be dropped");
                                }
                            }
                        }
                    }
                }
                future = initFuture;
            }
        }

        LDClient initializedClient;
        result:
        {
            try {
                // With a zero timeout, an unfinished future throws TimeoutException at once, and
                // the code falls back to the "default" entry of LDClient.h.
                initializedClient = (LDClient) future.get(0, TimeUnit.SECONDS);
                break result;
            } catch (InterruptedException | ExecutionException e) {
                LDClient.c().error("Exception during Client initialization: {}", e);
                LDClient.c().debug(I_2.a(e));
            } catch (TimeoutException e) {
                ((LogOutput) LDClient.c().output).log(3,
                        "Client did not successfully initialize within {} seconds. It could be taking longer than expected to fetch data. Client can be used immediately and will continue retrying in the background.",
                        0);
            }
            // Reached after any failure or timeout, so client may be set even though
            // initialization did not finish.
            initializedClient = (LDClient) LDClient.h.get("default");
        }
        client = initializedClient;

        // identify the context on every environment
        if (initializedClient != null) {
            if (!ldContext.o()) {
                ClientLogger clientLogger = initializedClient.g;
                ((LogOutput) clientLogger.output).log(3, "identify() was called with an invalid context: {}", ldContext.b());
                new F_2("Invalid context: " + ldContext.b());
            } else {
                LDContext modifiedContext = LDClient.i.f(ldContext);
                y_2 identifyFuture = new y_2();
                Map instances = initializedClient.a();
                // One count per instance; identifyFuture completes after each instance has called
                // back.
                AtomicInteger remaining = new AtomicInteger(instances.size());
                com.launchdarkly.sdk.android.q_2 identifyCallback = new com.launchdarkly.sdk.android.q_2(remaining, identifyFuture);
                for (LDClient instance : (Collection<LDClient>) instances.values()) {
                    com.launchdarkly.sdk.android.k_2 state = instance.b;
                    ContextSnapshot snapshot = new ContextSnapshot(state.b, (ChainElement) state.d, (ClientLogger) state.e,
                            (A_2) state.f, (com.launchdarkly.sdk.android.q_2) state.g, state.a, modifiedContext,
                            (DataSourceSettings) state.i, state.c, (Boolean) state.j, (EndpointUris) state.k);
                    // The instance keeps its own settings and only the context inside the snapshot
                    // is replaced.
                    instance.b = new com.launchdarkly.sdk.android.k_2(snapshot, state.l, state.m, state.n, state.o);
                    instance.d.e(modifiedContext);
                    com.launchdarkly.sdk.android.s_2 connectivity = instance.f;
                    DataSourceState dataSource = (DataSourceState) connectivity.n.get();
                    LDContext previousContext = (LDContext) connectivity.o.getAndSet(modifiedContext);
                    // The reference check skips equals() when the same object is passed. An
                    // unchanged context reports success without restarting.
                    if (previousContext != modifiedContext && !previousContext.equals(modifiedContext)) {
                        // A restart happens when there is no data source yet or needsRestart()
                        // asks for one; otherwise success is reported at once.
                        if (dataSource != null && !dataSource.needsRestart(!connectivity.b.j.get(), modifiedContext)) {
                            identifyCallback.onSuccess(null);
                        } else {
                            connectivity.e(true, identifyCallback);
                        }
                    } else {
                        identifyCallback.onSuccess(null);
                    }
                    ContextEvent event = new ContextEvent(System.currentTimeMillis(), modifiedContext);
                    EventDispatcher dispatcher = instance.e.b;
                    if (!dispatcher.closed.get() && !dispatcher.queue.offer(new EventMessage(1, event, false))) {
                        boolean alreadyWarned = dispatcher.overflowWarned;
                        dispatcher.overflowWarned = true;
                        if (!alreadyWarned) {
                            dispatcher.logger.warn("Events are being produced faster than they can be processed; some events will be dropped");
                        }
                    }
                }
            }
        }
    }

    /**
     * Initializes lazily when needed. Returns false only when no client exists afterwards or
     * neither f.k nor f.r is set; otherwise it returns true.
     */
    public static boolean updateConnectionState() {
        if (client == null && client == null
                && SessionManager.context != null && !TextUtils.isEmpty(SessionManager.getSdkKey())) {
            try {
                // Errors are dropped so the caller just gets false while client stays null.
                initialize((Application) SessionManager.context.getApplicationContext(), SessionManager.getSdkKey());
            } catch (Exception ignore) {}
        }

        if (client != null && (client.f.k.get() || client.f.r)) {
            if (client != null) {
                if(ServiceUtils.isVerbose()) {
                    for (LDClient clientInstance : (Collection<LDClient>) client.a().values()) {
                        {
                            final com.launchdarkly.sdk.android.s_2 instance = clientInstance.f;
                            // Clears k; only an instance where it was set gets e(false, ...)
                            // called.
                            final boolean isOffline = instance.k.getAndSet(false);
                            if (isOffline) {
                                instance.e(false, new com.google.android.gms.stats.a_2(13));
                            }
                        }
                    }
                }
                else {
                    for (LDClient clientInstance : (Collection<LDClient>) client.a().values()) {
                        {
                            final com.launchdarkly.sdk.android.s_2 instance = clientInstance.f;
                            // Sets k; only an instance where it was not already set gets e(false,
                            // ...) called.
                            if (true != instance.k.getAndSet(true)) {
                                instance.e(false,new com.google.android.gms.stats.a_2(13));
                            }
                        }
                    }
                }


            }
        }
        else {
            return false;
        }
        return true;


    }
}
