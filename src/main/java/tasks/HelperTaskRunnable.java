/*
 * Runs one timesheet operation, chosen by the operation number. It calls the wrapped helper's
 * timesheetHelper with the request code, handler and parameter map unchanged. Any reply on success
 * is left to the called method. An exception that method throws is caught and sent to the same
 * handler as a failure message, or dropped if the handler is null. An operation number with no
 * case does nothing and sends nothing.
 */
package tasks;

import android.os.Handler;
import android.os.Message;

import com.ixnerex.ngmobileservicelib.timesheet.controller.helper.AsynchronousTimesheetHelper;

import java.util.Map;

/**
 * Background task of AsynchronousTimesheetHelper: the operation number picks the TimesheetHelper call, run on the caller's thread.
 */
public final class HelperTaskRunnable implements Runnable {

    /**
     * Every field is final and set only by the constructor, so a task always runs the same call
     * with the same arguments.
     */
    private final AsynchronousTimesheetHelper helper;
    private final int what;
    private final Handler handler;
    private final Map params;
    private final int operation;

    public HelperTaskRunnable(AsynchronousTimesheetHelper helper, int what, Handler handler, Map params, int operation) {
        this.helper = helper;
        this.what = what;
        this.handler = handler;
        this.params = params;
        this.operation = operation;
    }

    @Override
    public void run() {
        try {
            // Example: operation 4 calls submitSheet with the same what, handler and params that
            // every other case would get.
            switch (operation) {
                case 0:
                    helper.timesheetHelper.approveSheet(what, handler, params);
                    break;
                case 1:
                    helper.timesheetHelper.lockSheet(what, handler, params);
                    break;
                case 2:
                    helper.timesheetHelper.rejectSheet(what, handler, params);
                    break;
                case 3:
                    helper.timesheetHelper.validateSheet(what, handler, params);
                    break;
                case 4:
                    helper.timesheetHelper.submitSheet(what, handler, params);
                    break;
                case 5:
                    helper.timesheetHelper.loadSheet(what, handler, params);
                    break;
                case 6:
                    helper.timesheetHelper.unlockSheet(what, handler, params);
                    break;
                case 7:
                    helper.timesheetHelper.exportSheet(what, handler, params);
                    break;
                case 8:
                    helper.timesheetHelper.deleteSheet(what, handler, params);
                    break;
                case 9:
                    helper.timesheetHelper.saveSheet(what, handler, params);
                    break;
                case 10:
                    helper.timesheetHelper.copySheet(what, handler, params);
                    break;
                case 11:
                    helper.timesheetHelper.refreshSheet(what, handler, params);
                    break;
                // Operations outside 0 to 11, negative numbers included, end here without a call
                // or a message, so the handler never hears about them.
                default:
                    break;
            }
        } catch (Exception e) {
            // Reported as the helpers report failures: code 1002, the exception, the request code.
            if (handler != null) {
                // obtainMessage returns a Message already aimed at this handler, so sendMessage
                // below needs no target set.
                Message message = handler.obtainMessage();
                message.what = 1002;
                message.obj = e;
                message.arg1 = what;
                // The message is queued for the handler's own thread, so the failure is handled
                // there and not on the thread that ran this task.
                handler.sendMessage(message);
            }
        }
    }
}
