package com.ixnerex.ngmobileservicelib.tracking;

import android.content.Context;

import java.util.HashMap;

public interface ITracker {
    void log(String message);
    void trackEvent(Context context, String category, String action);
    void setScreenName(String screen);
    void setUserProperty(String name, String value);
    /**
     * propertiesMap is a raw HashMap, so key and value types are unchecked.
     */
    void trackWithProperties(Context context, HashMap propertiesMap);
    void trackWithCodeAndProperties(Context context, int actionCode, HashMap propertiesMap);
}
