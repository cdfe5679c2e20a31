package com.ixnerex.ngmobileservicelib.utils;

import android.util.Log;

/**
 * One shared logger for the app and the service library. Levels are given by name ("DEBUG",
 * "INFO", "WARN", "ERROR"); each record goes to the platform log under its tag.
 */
public class LogHandler {

    private static final LogHandler INSTANCE = new LogHandler();

    /**
     * Tag used for records logged without one.
     */
    public String defaultTag = "LogHandler";

    public static LogHandler getInstance() {
        return INSTANCE;
    }

    public static LogHandler getLogHandler() {
        return INSTANCE;
    }

    public void writeLog(String level, String tag, String message) {
        log(level, tag, message, null);
    }

    public void log(String level, String tag, String message) {
        log(level, tag, message, null);
    }

    public void log(String level, String tag, String message, Throwable throwable) {
        String text = String.valueOf(message);
        String logTag = tag == null ? defaultTag : tag;
        if ("ERROR".equals(level)) {
            Log.e(logTag, text, throwable);
        } else if ("WARN".equals(level)) {
            Log.w(logTag, text, throwable);
        } else if ("INFO".equals(level)) {
            Log.i(logTag, text, throwable);
        } else {
            Log.d(logTag, text, throwable);
        }
    }
}
