/*
 * Routes numbered time-off requests from the screens either to a helper or straight back to the
 * caller's Handler. dispatchRequest is the single routing point, and three other public names
 * forward to it unchanged. Save, approve, reject, fetch and some delete codes go to a helper,
 * while codes such as 7010, 7018, 7021, 7024 and 7027 are answered at once by a message whose what
 * is the request code. Each construction also records the instance in a static field read through
 * getTimeOffController.
 */
package com.ixranix.timeoff.controllers;

import android.os.Handler;
import android.os.Message;

import com.ixnerex.ngmobileservicelib.timeoff.controller.TimeoffController;
import com.ixnerex.ngmobileservicelib.timeoff.controller.helper.ITimeoffHelper;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class MobileTimeoffController extends TimeoffController
{

    /**
     * Same helper object the constructor hands to the superclass; code 7009 calls it through this
     * field.
     */
    public final ITimeoffHelper timeoffHelper2;

    /** The controller last made by the app's graph; the landing-screen listeners reach it here. */
    private static MobileTimeoffController timeOffController;

    @Inject
    public MobileTimeoffController(ITimeoffHelper timeoffHelper2) {
        super(timeoffHelper2);
        this.timeoffHelper2 = timeoffHelper2;
        // Each new instance overwrites the static, so getTimeOffController returns the most
        // recently built controller, or null before any is built.
        timeOffController = this;
    }

    public static MobileTimeoffController getTimeOffController() {
        return timeOffController;
    }

    /** The screens call dispatchRequest under these names too. */
    public final void sendRequest(int fetchRequest, Handler handler, Map param) {
        dispatchRequest(fetchRequest, handler, param);
    }

    public final void processAction(int fetchRequest, Handler handler, Map param) {
        dispatchRequest(fetchRequest, handler, param);
    }

    public final void handleRequest(int fetchRequest, Handler handler, Map param) {
        dispatchRequest(fetchRequest, handler, param);
    }

    public final void dispatchRequest(int fetchRequest, Handler handler, Map param) {
        // An absent map becomes an empty one, so the get calls below and the helpers never see
        // null, and echo replies then carry that empty map.
        if (param == null) {
            param = new HashMap();
        }
        switch (fetchRequest) {
            case 7010:
                handler.sendEmptyMessage(7010);
                break;
            case 7019:
            case 7020:
                this.timeoffHelper.saveTimeoff(fetchRequest, handler, param);
                break;
            case 7009:
                this.timeoffHelper2.approveTimeoff(fetchRequest, handler, param);
                break;
            case 7012:
            case 7025:
                this.timeoffHelper.approveTimeoff(fetchRequest, handler, param);
                break;
            case 7011:
                this.timeoffHelper.rejectTimeoff(fetchRequest, handler, param);
                break;
            case 7013:
            case 7026:
                this.timeoffHelper.fetchTimeoffs(fetchRequest, handler, param);
                break;
            case 7014:
                // With a handler but no target URI, the delete is skipped and only the code is
                // echoed back; with no handler, the request goes to the helper even without a URI.
                if (handler != null && param.get("timeoffTargetUri") == null) {
                    handler.sendEmptyMessage(fetchRequest);
                    break;
                }
                this.timeoffHelper.deleteTimeoff(fetchRequest, handler, param);
                break;
            case 7016:
                // Only a Boolean true under LoadFromService deletes through the helper; an absent
                // or false value echoes the map back as the message object, which needs a non-null
                // handler.
                if (param.get("LoadFromService") != null && (Boolean) param.get("LoadFromService")) {
                    this.timeoffHelper.deleteTimeoff(fetchRequest, handler, param);
                    break;
                }
                Message locoutmsg = handler.obtainMessage();
                locoutmsg.what = 7016;
                locoutmsg.obj = param;
                handler.sendMessage(locoutmsg);
                break;
            case 7021:
                Message msg = handler.obtainMessage();
                msg.what = 7021;
                msg.obj = param;
                handler.sendMessage(msg);
                break;
            case 7018:
                Message msg1 = handler.obtainMessage();
                msg1.what = 7018;
                msg1.obj = param;
                handler.sendMessage(msg1);
                break;
            case 7024:
                Message msg2 = handler.obtainMessage();
                msg2.what = 7024;
                msg2.obj = param;
                handler.sendMessage(msg2);
                break;
            case 7027:
                Message message = handler.obtainMessage();
                message.obj = param;
                message.what = fetchRequest;
                handler.sendMessage(message);
                break;
            // Unknown codes are dropped without any reply.
            default:
                break;
        }
    }
}
