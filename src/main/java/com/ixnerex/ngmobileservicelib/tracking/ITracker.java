package com.ixnerex.ngmobileservicelib.tracking;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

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
    /**
     * Trackers that report errors by type; the others ignore them.
     */
    void recordErrorEvent(Context context, ErrorEventKeys.ErrorTypes errorEventType, Map<String, String> errorProperties);

    /**
     * The error types the app reports, and the category under which each is reported
     * (CrashlyticsTracker names the first two the same way).
     */
    final class ErrorEventKeys {
        public enum ErrorTypes { SERVICE_ERROR, CLIENT_TECHNICAL_ERROR, VALIDATION_ERROR }

        private ErrorEventKeys() {
        }

        public static String getErrorCategory(ErrorTypes errorType) {
            switch (errorType) {
                case SERVICE_ERROR:
                    return "Technical-ServiceError";
                case CLIENT_TECHNICAL_ERROR:
                    return "Technical-ClientError";
                default:
                    return "Validation-Error";
            }
        }
    }
}
