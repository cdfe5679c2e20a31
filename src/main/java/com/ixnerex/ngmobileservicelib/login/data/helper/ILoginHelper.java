/*
 * Contract for the login, session and data-loading operations. Each method except clearSession
 * takes a request id, a Handler and a raw Map of options; AsynchronousLoginHelper implements it by
 * handing each call to a background task, and it also takes an ILoginHelper to wrap.
 */
package com.ixnerex.ngmobileservicelib.login.data.helper;

import android.os.Handler;

import java.util.Map;

public interface ILoginHelper {

    void loginWithPassword(final int responseMessageId, final Handler responseHandler, final Map opts);

    void loginWithSso(final int responseMessageId, final Handler responseHandler, final Map opts);

    void refreshSession(final int responseMessageId, final Handler responseHandler, final Map opts);

    void fetchUserSettings(final int requestId, final Handler responseHandler,
                           final Map userOptions);

    void fetchPunchData(final int requestId, final Handler responseHandler,
                        final Map userOptions);

    void syncTimesheets(final int requestId, final Handler responseHandler,
                        final Map userOptions);

    void loadHomeData(final int requestId, final Handler responseHandler,
                      final Map userOptions);

    void checkLoginStatus(final int requestId, final Handler responseHandler,
                          final Map opts);

    void fetchProjects(final int requestId, final Handler responseHandler,
                       final Map userOptions);

    void fetchTasks(final int requestId, final Handler responseHandler,
                    final Map userOptions);

    /**
     * Takes no id or Handler, so implementations have no channel here to report completion or
     * errors to the caller.
     */
    void clearSession();

    void fetchProfile(final int requestId, Handler responseHandler,
                      final Map opts);

    void submitLogin(final int requestId, Handler responseHandler,
                     final Map opts);

    void logoutUser(final int requestId, Handler responseHandler,
                    final Map opts);

}
