/*
 * Carries one punch operation and its arguments to another thread. When run, it forwards
 * requestCode, handler and map unchanged to one of twelve PunchWithAttributeHelper methods, chosen
 * by kind. Sending a result through the handler is left to the called method. This class sends
 * nothing itself and catches nothing, so an exception ends the run.
 */
package runnables;

import android.os.Handler;

import com.ixranix.brarotec.controller.helper.AsynchronousPunchWithAttributeHelper;
import com.ixranix.brarotec.controller.helper.PunchWithAttributeHelper;

import java.util.HashMap;

/**
 * A unit of work that AsynchronousPunchWithAttributeHelper runs on its own thread.
 * The kind selects which PunchWithAttributeHelper operation runs.
 */
public final class PunchWithAttributeRunnable implements Runnable {
    public final AsynchronousPunchWithAttributeHelper helper;
    public final int requestCode;
    public final Handler handler;
    public final HashMap map;
    public final int kind;

    public PunchWithAttributeRunnable(AsynchronousPunchWithAttributeHelper helper, int requestCode, Handler handler, HashMap map, int kind) {
        this.helper = helper;
        this.requestCode = requestCode;
        this.handler = handler;
        this.map = map;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // The helper field is read when run starts, not when the task is built.
        PunchWithAttributeHelper punchHelper = helper.punchWithAttributeHelper;
        switch (kind) {
            case 0: punchHelper.updateProject(requestCode, handler, map); return;
            case 1: punchHelper.endBreak(requestCode, handler, map); return;
            case 2: punchHelper.updateClient(requestCode, handler, map); return;
            case 3: punchHelper.updateExtensionFields(requestCode, handler, map); return;
            case 4: punchHelper.updateTask(requestCode, handler, map); return;
            case 5: punchHelper.updateImage(requestCode, handler, map); return;
            case 6: punchHelper.updateActivity(requestCode, handler, map); return;
            case 7: punchHelper.punchOut(requestCode, handler, map); return;
            case 8: punchHelper.transfer(requestCode, handler, map); return;
            case 9: punchHelper.updateLocation(requestCode, handler, map); return;
            case 10: punchHelper.startBreak(requestCode, handler, map); return;
            // Every kind outside 0 to 10, negative numbers included, runs a punch in, so an
            // unknown kind punches in instead of failing.
            default: punchHelper.punchIn(requestCode, handler, map); return;
        }
    }
}
