/*
 * Performs the two password-reset calls on the current thread through the password-reset DAO and
 * reports each outcome as a Message to the caller's Handler. A success is sent under the request
 * id, and a failure is sent as message 1002 carrying the exception.
 */
package com.ixnerex.ngmobileservicelib.login.data.helper;

import android.os.Handler;
import android.os.Message;

import app.events.ServiceErrorException;

import com.ixnerex.ngmobileservicelib.login.server.daos.IPasswordResetDAO;

import java.util.HashMap;

import javax.inject.Inject;

public class PasswordResetHelper implements IPasswordResetHelper {

    public final IPasswordResetDAO passwordResetDAO;

    @Inject
    public PasswordResetHelper(IPasswordResetDAO passwordResetDAO) {
        this.passwordResetDAO = passwordResetDAO;
    }

    @Override
    public final void requestPasswordReset(final int requestId,
                                     final Handler responseHandler, final HashMap opts) {
        // The success message is obtained before the DAO call; on failure it is replaced and never
        // sent.
        Message message = responseHandler.obtainMessage(requestId);
        // Only ServiceErrorException is caught, so any other exception from the DAO propagates to
        // the caller and no message is sent.
        try {
            message.obj = passwordResetDAO.sendUsernameReminder(opts);
            responseHandler.sendMessage(message);
        } catch (ServiceErrorException exception) {
            // failures are reported to the handler as message 1002
            message = responseHandler.obtainMessage(1002);
            message.obj = exception;
            responseHandler.sendMessage(message);
        }
    }

    @Override
    public final void confirmPasswordReset(final int requestId,
                                     final Handler responseHandler, final HashMap opts) {
        Message message;
        try {
            passwordResetDAO.sendPasswordResetEmail(opts);
            // A success carries the request id with no object attached, unlike
            // requestPasswordReset; the single send below delivers one message per call whether
            // the DAO succeeds or fails.
            message = responseHandler.obtainMessage(requestId);
        } catch (Exception exception) {
            // Any failure, also a server that doesn't answer, is reported, or the caller would wait on.
            message = responseHandler.obtainMessage(1002);
            message.obj = exception;
        }
        responseHandler.sendMessage(message);
    }

}
