/*
 * Runs each login-related operation off the calling thread. Every method except clearSession
 * starts a new Thread with a LoginOperationTask that carries this wrapper, the caller's request
 * id, Handler and options map, and a fixed operation code from 0 to 12. Each code is used by
 * exactly one method. The methods return as soon as the thread starts, so no result comes back
 * from the call itself. clearSession instead runs the wrapped helper's clearSession on its own
 * thread. Because each call gets its own thread, two calls can overlap and finish in any order.
 */
package com.ixnerex.ngmobileservicelib.login.data.helper;

import android.os.Handler;

import tasks.LoginOperationTask;

import java.util.Map;

import javax.inject.Inject;

public class AsynchronousLoginHelper implements ILoginHelper {

    /**
     * Wrapped helper, set once by the constructor; clearSession calls it directly, while the tasks
     * receive this wrapper rather than the wrapped helper.
     */
    public final ILoginHelper loginHelper;

    @Inject
    public AsynchronousLoginHelper(ILoginHelper loginHelper) {
        this.loginHelper = loginHelper;
    }

    // The last argument selects the operation the task runs against this helper.
    @Override
    public final void loginWithPassword(final int responseMessageId, final Handler responseHandler, final Map userOptions) {
        // For example, loginWithPassword passes code 2 and loginWithSso below passes 0; swapping
        // codes between methods would run the wrong operation.
        new Thread(new LoginOperationTask(this, responseMessageId, responseHandler, userOptions, 2)).start();
    }

    @Override
    public final void loginWithSso(final int responseMessageId, final Handler responseHandler, final Map userOptions) {
        new Thread(new LoginOperationTask(this, responseMessageId, responseHandler, userOptions, 0)).start();
    }

    @Override
    public final void refreshSession(int responseMessageId,
                               Handler responseHandler,
                               Map opts) {
        // Code 12 is the highest code used here.
        new Thread(new LoginOperationTask(this, responseMessageId, responseHandler, opts, 12)).start();
    }

    @Override
    public final void fetchUserSettings(final int requestId, Handler responseHandler,
                                  Map userOptions) {
        new Thread(new LoginOperationTask(this, requestId, responseHandler, userOptions, 4)).start();
    }

    @Override
    public final void fetchPunchData(int requestId, Handler responseHandler,
                               Map userOptions) {
        new Thread(new LoginOperationTask(this, requestId, responseHandler, userOptions, 5)).start();
    }

    @Override
    public final void syncTimesheets(int requestId, Handler responseHandler,
                               Map userOptions) {
        new Thread(new LoginOperationTask(this, requestId, responseHandler, userOptions, 10)).start();
    }

    @Override
    public final void loadHomeData(int requestId, Handler responseHandler,
                             Map userOptions) {
        new Thread(new LoginOperationTask(this, requestId, responseHandler, userOptions, 6)).start();
    }

    @Override
    public final void checkLoginStatus(int requestId, Handler responseHandler,
                                 Map opts) {
        new Thread(new LoginOperationTask(this, requestId, responseHandler, opts, 7)).start();
    }

    @Override
    public final void fetchProjects(int requestId, Handler responseHandler,
                              Map userOptions) {
        new Thread(new LoginOperationTask(this, requestId, responseHandler, userOptions, 3)).start();
    }

    @Override
    public final void fetchTasks(int requestId, Handler responseHandler,
                           Map userOptions) {
        new Thread(new LoginOperationTask(this, requestId, responseHandler, userOptions, 1)).start();
    }

    @Override
    public final void clearSession() {
        // No request id or Handler is taken here, so the caller is not told when clearing has
        // finished or whether it threw.
        new Thread(loginHelper::clearSession).start();
    }

    @Override
    public final void fetchProfile(int requestId, Handler responseHandler,
                             Map opts) {
        new Thread(new LoginOperationTask(this, requestId, responseHandler, opts,
                11)).start();
    }

    @Override
    public final void submitLogin(int requestId, Handler responseHandler,
                            Map opts) {
        new Thread(new LoginOperationTask(this, requestId, responseHandler, opts,
                9)).start();
    }

    @Override
    public final void logoutUser(int requestId, Handler responseHandler,
                           Map opts) {
        new Thread(new LoginOperationTask(this, requestId, responseHandler, opts,
                8)).start();
    }

}
