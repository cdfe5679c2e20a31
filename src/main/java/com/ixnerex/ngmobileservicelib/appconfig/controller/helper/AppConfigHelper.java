package com.ixnerex.ngmobileservicelib.appconfig.controller.helper;

import android.os.Handler;
import android.os.Message;

import app.events.SerializableServiceException;

import com.ixnerex.ngmobileservicelib.appconfig.data.daos.IAppConfigDAO;
import com.ixnerex.ngmobileservicelib.appconfig.data.tos.LDMobileSdkKey;

import javax.inject.Inject;

/**
 * Helper that loads app config from the DAO
 * and reports the result to a handler.
 */
public class AppConfigHelper implements IAppConfigHelper {

    public final IAppConfigDAO dao;

    /**
     * Creates helper for loading app config from the app config DAO.
     *
     * @param dao from dependency graph
     */
    @Inject
    public AppConfigHelper(final IAppConfigDAO dao) {
        this.dao = dao;
    }

    /**
     * Runs on the calling thread. Failures are turned into handler messages and never rethrown to
     * the caller.
     */
    @Override
    public final void loadAppConfig(final Handler handler) {
        // 19002: app config received, 1002: exception occurred
        try {
            final LDMobileSdkKey appConfig = dao.fetchAppConfig();
            // obtainMessage targets this handler, so the message is handled on that handler's
            // thread.
            final Message msgSuccess = handler.obtainMessage();
            msgSuccess.what = 19002;
            msgSuccess.obj = appConfig;
            handler.sendMessage(msgSuccess);
        } catch (SerializableServiceException e) {
            final Message msgException = handler.obtainMessage();
            msgException.what = 1002;
            msgException.obj = e;
            // On failure, arg1 carries the success code, so the receiver knows which request the
            // 1002 message belongs to.
            msgException.arg1 = 19002;
            handler.sendMessage(msgException);
        } catch (Exception e) {
            final Message msgException = handler.obtainMessage();
            msgException.what = 1002;
            msgException.obj = e;
            msgException.arg1 = 19002;
            handler.sendMessage(msgException);
        }
    }
}
