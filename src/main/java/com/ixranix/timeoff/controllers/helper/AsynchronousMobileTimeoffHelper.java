/*
 * Implements ITimeoffHelper over MobileTimeoffHelper. Save, approve, reject and fetch pass
 * straight through on the caller's thread, and delete is the only operation moved off it.
 * deleteTimeoff needs a timeoffTargetUri key and then starts a new thread running a
 * HelperDispatchTask given this helper, the request code, the handler, the map and the number 2.
 */
package com.ixranix.timeoff.controllers.helper;

import app.async.HelperDispatchTask;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.ixnerex.ngmobileservicelib.timeoff.controller.helper.ITimeoffHelper;

import java.util.Map;

import javax.inject.Inject;

public class AsynchronousMobileTimeoffHelper implements ITimeoffHelper
{
    public final MobileTimeoffHelper mobileTimeoffHelper;

    @Inject
    public AsynchronousMobileTimeoffHelper(final MobileTimeoffHelper mobileTimeoffHelper) {
        this.mobileTimeoffHelper = mobileTimeoffHelper;
    }

    @Override
    public final void saveTimeoff(final int n, final Handler handler, final Map map) {
        this.mobileTimeoffHelper.saveTimeoff(n, handler, map);
    }

    @Override
    public final void approveTimeoff(final int n, final Handler handler, final Map map) {
        this.mobileTimeoffHelper.approveTimeoff(n, handler, map);
    }

    @Override
    public final void rejectTimeoff(final int n, final Handler handler, final Map map) {
        this.mobileTimeoffHelper.rejectTimeoff(n, handler, map);
    }

    @Override
    public final void fetchTimeoffs(final int n, final Handler handler, final Map map) {
        this.mobileTimeoffHelper.fetchTimeoffs(n, handler, map);
    }

    @Override
    public final void deleteTimeoff(int what, Handler handler, Map param){
        // param must be non-null, which the controller ensures; without the URI key, a request
        // from code 7014 with no handler is dropped silently.
        if(param.containsKey("timeoffTargetUri")) {
            (new Thread(new HelperDispatchTask(this, what, handler, param, 2))).start();
        } else if(handler!=null) {
            Message msg = handler.obtainMessage();
            msg.what = what;
            // The error text goes both in obj and under errorMessage in the data bundle, so
            // readers of either find it.
            msg.obj = "Missing timeoff URI parameter";
            Bundle messageBundle = new Bundle();
            messageBundle.putString("errorMessage", "Missing timeoff URI parameter");
            msg.setData(messageBundle);
            handler.sendMessage(msg);
        }
    }
}
