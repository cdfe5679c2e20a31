/*
 * Runs one multiday time-off operation, chosen by the operation number. It calls the wrapped
 * helper's multidayTimeoffHelper with the request code, handler and parameter map unchanged, and
 * any answer on success comes from that method. An exception thrown by the call is caught and sent
 * to the same handler as a failure message carrying the request code. With no handler, the
 * exception is dropped. An operation number with no case makes no call and sends nothing.
 */
package tasks;

import android.os.Handler;
import android.os.Message;

import com.ixnerex.ngmobileservicelib.timeoff.controller.helper.AsynchronousMultidayTimeoffHelper;

import java.util.Map;

/**
 * Background task of AsynchronousMultidayTimeoffHelper: the operation number picks the MultidayTimeoffHelper call.
 */
public final class MultidayTimeoffRunnable implements Runnable {

    /**
     * Every field is final and set only by the constructor, so a task repeats the same call with
     * the same arguments each time it is run.
     */
    private final AsynchronousMultidayTimeoffHelper helper;
    private final int what;
    private final Handler handler;
    private final Map params;
    private final int operation;

    public MultidayTimeoffRunnable(AsynchronousMultidayTimeoffHelper helper, int what, Handler handler, Map params, int operation) {
        this.helper = helper;
        this.what = what;
        this.handler = handler;
        this.params = params;
        this.operation = operation;
    }

    @Override
    public void run() {
        try {
            // Example: operation 3 calls saveMultidayTimeoff(what, handler, params).
            // multidayTimeoffHelper is read from the helper at run time.
            switch (operation) {
                case 0:
                    helper.multidayTimeoffHelper.deleteMultidayTimeoff(what, handler, params);
                    break;
                case 1:
                    helper.multidayTimeoffHelper.updateMultidayTimeoff(what, handler, params);
                    break;
                case 2:
                    helper.multidayTimeoffHelper.fetchMultidayTimeoffs(what, handler, params);
                    break;
                case 3:
                    helper.multidayTimeoffHelper.saveMultidayTimeoff(what, handler, params);
                    break;
                case 4:
                    helper.multidayTimeoffHelper.approveMultidayTimeoff(what, handler, params);
                    break;
                case 5:
                    helper.multidayTimeoffHelper.copyMultidayTimeoff(what, handler, params);
                    break;
                case 6:
                    helper.multidayTimeoffHelper.rejectMultidayTimeoff(what, handler, params);
                    break;
                case 7:
                    helper.multidayTimeoffHelper.fetchMultidayTimeoffDetails(what, handler, params);
                    break;
                case 8:
                    helper.multidayTimeoffHelper.createMultidayTimeoff(what, handler, params);
                    break;
                case 9:
                    helper.multidayTimeoffHelper.cancelMultidayTimeoff(what, handler, params);
                    break;
                case 10:
                    helper.multidayTimeoffHelper.withdrawMultidayTimeoff(what, handler, params);
                    break;
                case 11:
                    helper.multidayTimeoffHelper.validateMultidayTimeoff(what, handler, params);
                    break;
                // Numbers outside 0 to 11, negative numbers included, fall through silently, and
                // no success or failure message is sent.
                default:
                    break;
            }
        } catch (Exception e) {
            // Reported as the helpers report failures: code 1002, the exception, the request code.
            if (handler != null) {
                // obtainMessage returns a Message already aimed at this handler, so it can be sent
                // without setting a target.
                Message message = handler.obtainMessage();
                message.what = 1002;
                message.obj = e;
                message.arg1 = what;
                // The failure is queued for the handler's thread and handled there, not on the
                // thread that ran this task.
                handler.sendMessage(message);
            }
        }
    }
}
