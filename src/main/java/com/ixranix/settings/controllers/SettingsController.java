/*
 * Routes settings requests by numeric id to a reply on the caller's Handler. Some ids are answered
 * at once with an empty message carrying the same id. Some first pass the request to the injected
 * ISettingsHelper and then post the id. Some echo the request map back as the message's obj.
 */
package com.ixranix.settings.controllers;

import android.os.Handler;
import android.os.Message;

import com.ixnerex.ngmobileservicelib.common.IController2;
import com.ixranix.settings.controllers.helpers.ISettingsHelper;

import java.util.Map;

import javax.inject.Inject;

public class SettingsController implements IController2 {

    public final ISettingsHelper settingsHelper;

    @Inject
    public SettingsController(ISettingsHelper settingsHelper) {
        this.settingsHelper = settingsHelper;
    }

    /**
     * Every reply uses requestId as its what value; this method never reads requestData, only
     * hands it to the helper or echoes it as obj.
     */
    public final void dispatch(int requestId, Handler responseHandler, Map requestData) {
        ISettingsHelper helper;
        Message obtainMessage;
        switch (requestId) {
            case 8001:
                responseHandler.sendEmptyMessage(8001);
                return;
            // The id is posted only after process returns, so if the helper posts an error from
            // the calling thread, that error is queued ahead of this reply.
            case 8002:
                helper = this.settingsHelper;
                helper.process(requestId, responseHandler, requestData);
                responseHandler.sendEmptyMessage(8002);
                return;
            case 8010:
                obtainMessage = responseHandler.obtainMessage();
                obtainMessage.obj = requestData;
                obtainMessage.what = requestId;
                responseHandler.sendMessage(obtainMessage);
                return;
            case 8011:
                responseHandler.sendEmptyMessage(8011);
                return;
            case 8012:
                helper = this.settingsHelper;
                helper.process(requestId, responseHandler, requestData);
                responseHandler.sendEmptyMessage(8012);
                return;
            case 8018:
                helper = this.settingsHelper;
                helper.process(requestId, responseHandler, requestData);
                responseHandler.sendEmptyMessage(requestId);
                return;
            case 8021:
                obtainMessage = responseHandler.obtainMessage();
                obtainMessage.obj = requestData;
                obtainMessage.what = requestId;
                responseHandler.sendMessage(obtainMessage);
                return;
            case 25004:
                obtainMessage = responseHandler.obtainMessage();
                obtainMessage.obj = requestData;
                obtainMessage.what = requestId;
                responseHandler.sendMessage(obtainMessage);
                return;
            // Unknown ids fall through silently, so a caller waiting on a reply for one never gets
            // it.
            default:
                break;
        }
    }
}
