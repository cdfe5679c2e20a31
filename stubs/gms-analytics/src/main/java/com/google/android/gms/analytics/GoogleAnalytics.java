// Stand-in for Google Analytics (its own dependencies are not served): an outside analytics service that records nothing; written from the app's calls.
package com.google.android.gms.analytics;

import android.content.Context;

/** Hands out trackers that send nothing. */
public class GoogleAnalytics {
    private static GoogleAnalytics instance;

    private int localDispatchPeriod;

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker(trackingId);
    }

    public void setLocalDispatchPeriod(int seconds) {
        localDispatchPeriod = seconds;
    }
}
