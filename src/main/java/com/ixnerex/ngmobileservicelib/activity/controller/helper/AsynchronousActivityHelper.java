/*
 * Runs activity loading off the caller's thread: each loadActivities call starts a new Thread
 * running a HelperDispatchTask built from this helper, the request arguments and the constant 1.
 */
package com.ixnerex.ngmobileservicelib.activity.controller.helper;

import app.async.HelperDispatchTask;

import android.os.Handler;

import java.util.Map;

import javax.inject.Inject;

public class AsynchronousActivityHelper implements IActivityHelper {

	public final ActivityHelper helper;

    @Inject
    public AsynchronousActivityHelper(ActivityHelper helper) {
        this.helper = helper;
    }

	@Override
	public final void loadActivities(int what, Handler handler, Map request) {
		new Thread(new HelperDispatchTask(this, what, handler, request, 1)).start();
	}
}
