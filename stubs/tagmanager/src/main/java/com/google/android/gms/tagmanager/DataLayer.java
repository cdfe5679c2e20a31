// Stand-in for Google Tag Manager (not served): an outside analytics service that records nothing; written from the app's calls.
package com.google.android.gms.tagmanager;

import java.util.HashMap;
import java.util.Map;

/** The data layer: pushes go nowhere. */
public class DataLayer {
    DataLayer() {
    }

    /** A map of alternating keys and values. */
    public static Map<String, Object> mapOf(Object... keysAndValues) {
        if (keysAndValues.length % 2 != 0) {
            throw new IllegalArgumentException("expected an even number of arguments");
        }
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            if (!(keysAndValues[i] instanceof String)) {
                throw new IllegalArgumentException("key is not a string: " + keysAndValues[i]);
            }
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    public void push(Map<String, Object> update) {
    }

    public void pushEvent(String eventName, Map<String, Object> update) {
    }
}
