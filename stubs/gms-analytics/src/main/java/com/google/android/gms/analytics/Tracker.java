// Stand-in for Google Analytics (its own dependencies are not served): an outside analytics service that records nothing; written from the app's calls.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

/** Keeps its fields; send() sends nothing. */
public class Tracker {
    private final String trackingId;
    private final Map<String, String> fields = new HashMap<>();

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void set(String key, String value) {
        fields.put(key, value);
    }

    public String get(String key) {
        return fields.get(key);
    }

    public void send(Map<String, String> params) {
    }
}
