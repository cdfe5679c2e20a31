/*
 * Installs three Singleton-scoped bindings into the SingletonComponent. A GPSTracker and a
 * CrashlyticsTracker are both built on the application Context. A TrackerHelper wraps the
 * CrashlyticsTracker taken from the same graph, so the helper and direct users of the tracker get
 * the same instance.
 */
package com.ixranix.hilt;

import android.content.Context;

import com.ixnerex.ngmobileservicelib.utils.TrackerHelper;
import com.ixranix.customviews.GPSTracker;
import com.ixranix.tracking.CrashlyticsTracker;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

@dagger.Module
@InstallIn(SingletonComponent.class)
public class TrackingHiltModule {

    @Singleton
    @Provides
    public GPSTracker provideGPSTracker(@ApplicationContext Context context) {
        return new GPSTracker(context);
    }

    @Singleton
    @Provides
    public TrackerHelper provideTrackerHelper(CrashlyticsTracker crashlyticsTracker) {
        return new TrackerHelper(crashlyticsTracker);
    }

    @Singleton
    @Provides
    public CrashlyticsTracker provideCrashlyticsTracker(@ApplicationContext Context context) {
        CrashlyticsTracker crashlyticsTracker = new CrashlyticsTracker();
        // This runs on the new tracker before it is handed out, passing the application Context
        // and two null arguments.
        crashlyticsTracker.trackEvent(
                context,
                null,
                null
        );
        return crashlyticsTracker;
    }
}
