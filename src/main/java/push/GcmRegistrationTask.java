package push;

import android.content.Context;
import android.os.Handler;

import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixranix.pushnotification.controllers.helper.GCMHelper;

import java.util.HashMap;

import com.ixnerex.ngmobileservicelib.exception.IxraNixException;

/**
 * Registers the device for push notifications on a thread of its own (kind 0, from the main
 * screen's start). The token arrives through the push DAO's success listener, so nothing is sent to
 * the handler; a failure is only logged.
 */
public final class GcmRegistrationTask implements Runnable {
    public final GCMHelper gcmHelper;
    public final Handler handler;
    public final HashMap context;
    public final int kind;

    public GcmRegistrationTask(GCMHelper gcmHelper, Handler handler, HashMap context, int kind) {
        this.gcmHelper = gcmHelper;
        this.handler = handler;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            gcmHelper.gcmDao.registerWithPlayServices((Context) context.get("Context"));
        } catch (IxraNixException e) {
            LogHandler.getInstance().writeLog("ERROR", "GcmRegistrationTask", "Push registration failed: " + e.getMessage());
        }
    }
}
