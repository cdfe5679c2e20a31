package com.ixranix.timesheet.activities;

import com.launchdarkly.sdk.LDValue;

public abstract class LaunchDarklyDefaults {
    // Copies the default settings for the given mode into the builder
    public static void applyModeDefaults(com.launchdarkly.sdk.j_2 builder, com.launchdarkly.sdk.android.m_2 mode) {
        LDValue value;
        // Modes 0 and 1 have their own settings; any other mode value gets the last set.
        switch (mode.a) {
            case 0:
                com.launchdarkly.sdk.j_2 builderO = new com.launchdarkly.sdk.j_2();
                builderO.f("allAttributesPrivate", false);
                // 900000 ms is 15 minutes; the 30000 ms flush interval below is 30 seconds.
                builderO.b(900000, "diagnosticRecordingIntervalMillis");
                builderO.b(100, "eventsCapacity");
                builderO.b(900000, "diagnosticRecordingIntervalMillis");
                builderO.b(30000, "eventsFlushIntervalMillis");
                value = builderO.a();
                break;
            case 1:
                com.launchdarkly.sdk.j_2 builderO2 = new com.launchdarkly.sdk.j_2();
                builderO2.b(10000, "connectTimeoutMillis");
                builderO2.f("useReport", false);
                value = builderO2.a();
                break;
            default:
                com.launchdarkly.sdk.j_2 builderO3 = new com.launchdarkly.sdk.j_2();
                builderO3.f("streamingDisabled", false);
                // 60*60*1000 = 3,600,000 ms, which is one hour.
                builderO3.b(60*60*1000, "backgroundPollingIntervalMillis");
                builderO3.b(1000, "reconnectTimeMillis");
                value = builderO3.a();
                break;
        }
        // The unchecked cast is only checked when each key is read as a String, so a non-String
        // key would throw ClassCastException inside the loop.
        for (String key : (Iterable<String>) value.h()) {
            builder.d(key, value.d(key));
        }
    }
}
