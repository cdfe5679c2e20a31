/*
 * Copies one of three fixed sets of LaunchDarkly settings into a caller's object builder. Mode 0
 * gives event and diagnostic settings, mode 1 gives connection settings, and any other mode gives
 * streaming and polling settings. Each set is built as an LDValue object, and then each of its
 * keys is put into the given builder.
 */
package com.ixranix.timesheet.activities;

import com.launchdarkly.sdk.LDValue;

public abstract class LaunchDarklyDefaults {
    // Copies the default settings for the given mode into the builder
    public static void applyModeDefaults(com.launchdarkly.sdk.ObjectBuilder builder, int mode) {
        LDValue value;
        // Modes other than 0 and 1, negatives included, fall to the default set.
        switch (mode) {
            case 0:
                com.launchdarkly.sdk.ObjectBuilder builderO = new com.launchdarkly.sdk.ObjectBuilder();
                builderO.put("allAttributesPrivate", false);
                builderO.put("diagnosticRecordingIntervalMillis", 900000);
                builderO.put("eventsCapacity", 100);
                builderO.put("diagnosticRecordingIntervalMillis", 900000);
                builderO.put("eventsFlushIntervalMillis", 30000);
                value = builderO.build();
                break;
            case 1:
                com.launchdarkly.sdk.ObjectBuilder builderO2 = new com.launchdarkly.sdk.ObjectBuilder();
                builderO2.put("connectTimeoutMillis", 10000);
                builderO2.put("useReport", false);
                value = builderO2.build();
                break;
            default:
                com.launchdarkly.sdk.ObjectBuilder builderO3 = new com.launchdarkly.sdk.ObjectBuilder();
                builderO3.put("streamingDisabled", false);
                // 60*60*1000 is 3,600,000 milliseconds, one hour.
                builderO3.put("backgroundPollingIntervalMillis", 60*60*1000);
                builderO3.put("reconnectTimeMillis", 1000);
                value = builderO3.build();
                break;
        }
        // Every key of the chosen set is copied into the builder.
        for (String key : value.keys()) {
            builder.put(key, value.get(key));
        }
    }
}
