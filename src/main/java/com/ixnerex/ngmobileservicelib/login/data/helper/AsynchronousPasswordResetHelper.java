/*
 * Runs the two password-reset operations off the calling thread. Each method starts a new Thread
 * with a PasswordResetOperationTask that carries this wrapper, the caller's request id, Handler
 * and options, plus code 1 for requestPasswordReset or 0 for confirmPasswordReset. Both methods
 * return at once, so the caller cannot read any outcome from the call itself.
 */
package com.ixnerex.ngmobileservicelib.login.data.helper;

import android.os.Handler;

import tasks.PasswordResetOperationTask;

import java.util.HashMap;

import javax.inject.Inject;

public class AsynchronousPasswordResetHelper implements IPasswordResetHelper {

    public final PasswordResetHelper passwordResetHelper;

    @Inject
    public AsynchronousPasswordResetHelper(PasswordResetHelper passwordResetHelper) {
        this.passwordResetHelper = passwordResetHelper;
    }

    // The last argument selects the operation the task runs against this helper.
    @Override
    public final void requestPasswordReset(final int requestId,
                                    final Handler responseHandler, final HashMap opts) {
        new Thread(new PasswordResetOperationTask(this,
                requestId, responseHandler, opts, 1)).start();
    }

    @Override
    public final void confirmPasswordReset(final int requestId,
                                     final Handler responseHandler, final HashMap opts) {
        new Thread(new PasswordResetOperationTask(this,
                requestId, responseHandler, opts, 0)).start();
    }

}
