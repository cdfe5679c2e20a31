package com.ixnerex.ngmobileservicelib.utils;

import android.util.Log;

import com.ixnerex.ngmobileservicelib.tracking.ITracker;

/**
 * Logs to the platform log and, when a tracker is given, to the tracker's log (Crashlytics).
 */
public class TrackerHelper {

    public final ITracker tracker;

    public TrackerHelper(ITracker tracker) {
        this.tracker = tracker;
    }

    /**
     * priority is one of android.util.Log's levels (Log.DEBUG, Log.INFO, ...).
     */
    public void log(int priority, String tag, String message) {
        Log.println(priority, tag == null ? "TrackerHelper" : tag, String.valueOf(message));
        if (tracker != null) {
            tracker.log(tag + ": " + message);
        }
    }
}
