package com.ixranix.timesheet.activities;

import android.util.Log;

/**
 * Debug logging under a "TransportRuntime." tag.
 */
public abstract class TransportRuntimeLog {

    /**
     * Debug-level log with a single format argument.
     */
    public static void logDebug(String className, String format, Object arg) {
        // For example, className "Foo" gives the tag "TransportRuntime.Foo".
        String tag = "TransportRuntime.".concat(className);
        // format should hold one specifier for arg. A specifier with no matching argument makes
        // String.format throw.
        String msg = String.format(format, arg);
        Log.d(tag, msg);
    }
}
