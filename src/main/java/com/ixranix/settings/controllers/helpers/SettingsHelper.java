/*
 * Performs a logout: resets three ServiceUtils flags, calls the DAO's server logout only when a
 * network is connected, then clears the local session and saves settings whatever happened. Logout
 * and save failures are posted to the Handler as message 1002 carrying the exception instead of
 * being thrown.
 */
package com.ixranix.settings.controllers.helpers;

import app.network.SessionManager;

import android.os.Handler;
import android.os.Message;

import app.events.StackServiceFailure;

import com.ixnerex.ngmobileservicelib.settings.data.providers.ISettingsProvider;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.settings.data.daos.ISettingsDAO;

import java.util.Map;

import javax.inject.Inject;

public class SettingsHelper implements ISettingsHelper {
    public final ISettingsProvider settingsProvider;

    public final ISettingsDAO settingsDAO;

    @Inject
    public SettingsHelper(ISettingsProvider settingsProvider, ISettingsDAO settingsDAO) {
        this.settingsProvider = settingsProvider;
        this.settingsDAO = settingsDAO;
    }

    @Override // com.ixranix.settings.controllers.helpers.ISettingsHelper
    public final void process(int requestId, Handler responseHandler, Map requestData) {
        try {
            ServiceUtils.isSessionExpired = false;
            ServiceUtils.isUploadPending = false;
            ServiceUtils.isVerbose = false;
            if (ServiceUtils.isNetworkConnected()) {
                // Offline, no server call is made and no error is posted, yet the finally block
                // still runs.
                this.settingsDAO.logout();
            }
        } catch (Exception e) {
            sendErrorMessage(responseHandler, e);
        } finally {
            // Local session state is cleared even when the server logout fails; the home summary
            // goes in SettingsUtil.logOut, which first reads its multi-user mode.
            SessionManager.clearSession();
            try {
                // Because both the logout catch and this catch can fire, one call may post two
                // 1002 messages.
                settingsProvider.saveSettings();
            } catch (StackServiceFailure stackServiceFailure) {
                sendErrorMessage(responseHandler, stackServiceFailure);
            }
        }
    }

    /**
     * obj is the exception itself, so the receiver can check its type.
     */
    public static void sendErrorMessage(Handler responseHandler, Exception e) {
        Message message = responseHandler.obtainMessage();
        message.what = 1002;
        message.obj = e;
        responseHandler.sendMessage(message);
    }
}
