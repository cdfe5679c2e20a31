/*
 * Carries one error lookup to another thread. When run, it passes the message code, handler and
 * handler data unchanged to the owner's helper. It returns nothing and catches no exception.
 */
package tasks;

import android.os.Handler;

import com.ixranix.error.controllers.helpers.AsynchronousErrorInformationHelper;

import java.util.HashMap;

/**
 * Runs one error lookup of the error information helper on its own thread: kind 0 a network
 * error, 1 a client error, 2 a server error.
 */
public final class ErrorLookupTask implements Runnable {
    public final AsynchronousErrorInformationHelper owner;
    public final int messageCode;
    public final Handler handler;
    public final HashMap handlerData;
    public final int kind;

    public ErrorLookupTask(AsynchronousErrorInformationHelper owner, int messageCode, Handler handler, HashMap handlerData, int kind) {
        this.owner = owner;
        this.messageCode = messageCode;
        this.handler = handler;
        this.handlerData = handlerData;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                // owner.helper is read at run time, not when the task is built.
                owner.helper.handleNetworkError(messageCode, handler, handlerData);
                return;
            case 1:
                owner.helper.handleClientError(messageCode, handler, handlerData);
                return;
            // Any kind other than 0 or 1 lands here, so an unknown kind is handled as a server
            // error.
            default:
                owner.helper.handleServerError(messageCode, handler, handlerData);
        }
    }
}
