/*
 * Moves each loadOptions call onto a new thread. The thread runs a HelperDispatchTask built from
 * this helper, the request id, handler and parameters, and the caller returns without waiting.
 */
package com.ixranix.timesheet.controllers.helpers;

import app.async.HelperDispatchTask;

import android.os.Handler;

import java.util.Map;

import javax.inject.Inject;

public class AsynchronousDropDownOEFOptionsHelper implements IDropDownOEFOptionsHelper {

    public final DropDownOEFOptionsHelper delegate;

    @Inject
    public AsynchronousDropDownOEFOptionsHelper(DropDownOEFOptionsHelper delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void loadOptions(int requestId, Handler handler, Map params) {
        // A fresh thread starts per call, so overlapping requests run in parallel with no ordering
        // between them.
        new Thread(new HelperDispatchTask(this, requestId, handler, params)).start();
    }
}
