package com.ixranix.timesheet.activities;

import callbacks.ErrorListenerAdapter;

public abstract class RequestRunner {
    /**
     * Never throws an exception raised by attach. That exception is stored in the result's state,
     * and tag keeps the adapter's class. On success, tag is replaced by attach's return value.
     */
    public static futures.ScriptResult create(ErrorListenerAdapter errorListenerAdapter) {
        futures.ResultCompleter completer = new futures.ResultCompleter();
        completer.cancellation = new futures.PendingResult();
        futures.ScriptResult result = new futures.ScriptResult(completer);
        completer.result = result;
        completer.tag = errorListenerAdapter.getClass();
        try {
            completer.tag = errorListenerAdapter.attach(completer);
        } catch (Exception e) {
            result.state.setException(e);
        }
        return result;
    }
}
