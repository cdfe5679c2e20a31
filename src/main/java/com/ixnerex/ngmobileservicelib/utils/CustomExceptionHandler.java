package com.ixnerex.ngmobileservicelib.utils;

import android.content.Context;

import java.io.PrintWriter;
import java.io.StringWriter;

// custom exception handler for dumping exception logs in local as well as server
class CustomExceptionHandler implements Thread.UncaughtExceptionHandler {
    /**
     * Handler that was the default when this one was built; every crash is passed on to it.
     */
    private Thread.UncaughtExceptionHandler defaultUEH;
    private String localPath;
    private String url;

    /*
     * if any of the parameters is null, the respective functionality
     * will not be used
     */
    public CustomExceptionHandler(String localPath, String url,Context context) {
        // A null or empty path or URL turns off that output only.
        this.localPath = localPath;
        this.url = url;
        this.defaultUEH = Thread.getDefaultUncaughtExceptionHandler();
    }

    public void uncaughtException(Thread t, Throwable e) {
        final StringWriter result = new StringWriter();
        final PrintWriter printWriter = new PrintWriter(result);
        LogWriter logWriter = new LogWriter();
        e.printStackTrace(printWriter);
        String stacktrace = result.toString();
        printWriter.close();

        if ((localPath != null) && !localPath.isEmpty()) {
            logWriter.writeLogsToFile(stacktrace, localPath, null);
        }
        if ((url != null) && !url.isEmpty()) {
            logWriter.sendToServer(stacktrace, url, null);
        }

        // Called last, so the file write and the server post both finish before the previous
        // handler runs.
        defaultUEH.uncaughtException(t, e);
    }
}
