package tasks;

import android.os.Handler;

import com.ixnerex.ngmobileservicelib.login.data.helper.AsynchronousPasswordResetHelper;

import java.util.HashMap;

/**
 * Background task of AsynchronousPasswordResetHelper: operation 1 requests a password reset,
 * 0 confirms it; the wrapped helper answers through the caller's handler.
 */
public final class PasswordResetOperationTask implements Runnable {

    private final AsynchronousPasswordResetHelper helper;
    private final int what;
    private final Handler handler;
    private final HashMap params;
    private final int operation;

    public PasswordResetOperationTask(AsynchronousPasswordResetHelper helper, int what, Handler handler, HashMap params, int operation) {
        this.helper = helper;
        this.what = what;
        this.handler = handler;
        this.params = params;
        this.operation = operation;
    }

    @Override
    public void run() {
        switch (operation) {
            case 0:
                helper.passwordResetHelper.confirmPasswordReset(what, handler, params);
                break;
            case 1:
                helper.passwordResetHelper.requestPasswordReset(what, handler, params);
                break;
            default:
                break;
        }
    }
}
