/*
 * Routes a numeric command to work that reports back through the given Handler. Code 9001 sends an
 * empty 9001 message, and 8013 returns queryParam in a message. Codes 9002, 9004, 9003 and 9005
 * each start a new thread running a ShiftsHelper task. Code 9003 runs the data load task with
 * false and 9005 with true, both using the helper's data source. Any other code does nothing.
 */
package com.ixranix.evtemex.controllers;

import android.os.Handler;
import android.os.Message;

import com.ixranix.evtemex.controllers.helpers.ShiftsHelper;

import java.util.HashMap;

import javax.inject.Inject;

public class ShiftsController {

    public final ShiftsHelper helper;

    @Inject
    public ShiftsController(ShiftsHelper helper){
        this.helper = helper;
    }

    public final void dispatch(int command, Handler handler, HashMap queryParam){
        Message msg;
        switch (command) {
            case 9001:
                handler.sendEmptyMessage(9001);
                return;
            case 9002:
                // Inner-class instantiation binds the task to this helper instance.
                Thread shiftSummaryTask = new Thread(this.helper.new ShiftSummaryTask(command, handler, queryParam));
                shiftSummaryTask.start();
                return;
            case 9004:
                Thread shiftRequestTask = new Thread(this.helper.new ShiftRequestTask(command, handler, queryParam));
                shiftRequestTask.start();
                return;
            case 9003:
                // ShiftDataLoadTask is a static nested class, so the helper's data source is
                // passed in explicitly.
                Thread shiftDataLoadTask = new Thread(new ShiftsHelper.ShiftDataLoadTask(command, handler, queryParam, false, this.helper.shiftDataSource));
                shiftDataLoadTask.start();
                return;
            case 9005:
                Thread shiftDataReloadTask = new Thread(new ShiftsHelper.ShiftDataLoadTask(command, handler, queryParam, true, this.helper.shiftDataSource));
                shiftDataReloadTask.start();
                return;
            default:
                switch (command) {
                    // Hands the parameters straight back to the handler
                    case 8013:
                        // obtainMessage targets this handler, so sendMessage delivers the
                        // parameters back to it unchanged.
                        msg = handler.obtainMessage();
                        msg.obj = queryParam;
                        msg.what = command;
                        handler.sendMessage(msg);
                        return;
                    default:
                        return;
                }
        }
    }
}
