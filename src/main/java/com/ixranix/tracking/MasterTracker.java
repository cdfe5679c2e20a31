package com.ixranix.tracking;

import app.network.SessionManager;

import android.content.Context;

import com.ixnerex.ngmobileservicelib.tracking.ITracker;

import dagger.hilt.android.qualifiers.ApplicationContext;

import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;
import javax.inject.Singleton;

import tracking.TrackerGroup;

/**
 * One app-wide group. crashlyticsTracker is field-injected after construction, so it is still null
 * inside the constructor.
 */
@Singleton
public class MasterTracker extends TrackerGroup {
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    @Inject
    CrashlyticsTracker crashlyticsTracker;
    @Inject
    public MasterTracker(@ApplicationContext Context context) {
        super();
        this.trackers = new HashSet<>();
    }

    /**
     * Error events go to every tracker of the group, like the group's other calls, unless the host
     * is restricted.
     */
    @Override
    public final void recordErrorEvent(Context context, ITracker.ErrorEventKeys.ErrorTypes errorEventType,
            Map<String, String> errorProperties) {
        if (SessionManager.isNotRestrictedHost()) {
            for (ITracker tracker : this.trackers) {
                tracker.recordErrorEvent(context, errorEventType, errorProperties);
            }
        }
    }

    @Override
    public final void trackEvent(Context context, String appModuleID, String appModule) {
        // The flag is consumed only on the first call made while the host is not restricted, which
        // registers the trackers; every unrestricted call is forwarded to the group.
        if (SessionManager.isNotRestrictedHost()) {
            if (initialized.compareAndSet(false, true)) {
                this.trackers.add(crashlyticsTracker);
            }
            for (ITracker tracker : this.trackers) {
                tracker.trackEvent(context, appModuleID, appModule);
            }
        }
    }
}
