/*
 * Wraps the app-wide GoogleAnalytics instance in an injectable singleton. Trackers create Tracker
 * objects and set the dispatch period through it, and tests can replace realGoogleAnalytics.
 */
package com.ixnerex.ngmobileservicelib.tracking;

import android.content.Context;

import androidx.annotation.VisibleForTesting;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.ixnerex.ngmobileservicelib.annotations.ForApplication;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class GoogleAnalyticsDelegator {

    @VisibleForTesting
    public GoogleAnalytics realGoogleAnalytics;

    @Inject
    public GoogleAnalyticsDelegator(@ForApplication Context context) {
        // GoogleAnalytics.getInstance returns one shared instance per process, so this field
        // always refers to that same object.
        this.realGoogleAnalytics = GoogleAnalytics.getInstance(context);
    }

    public Tracker newTracker(String id) {
        return realGoogleAnalytics.newTracker(id);
    }

    public void setLocalDispatchPeriod(int dispatchPeriod) {
        realGoogleAnalytics.setLocalDispatchPeriod(dispatchPeriod);
    }

}
