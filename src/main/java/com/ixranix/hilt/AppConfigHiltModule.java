/*
 * Hilt module in the singleton component that builds AppConfigDAO from a web service connection,
 * an AppConfigHelper over that DAO, and an AppConfigController over AsynchronousAppConfigHelper.
 * Only the DAO is Singleton; the helper and controller are unscoped, so each injection receives a
 * new one.
 */
package com.ixranix.hilt;

import com.ixnerex.ngmobileservicelib.appconfig.controller.AppConfigController;
import com.ixnerex.ngmobileservicelib.appconfig.controller.IAppConfigController;
import com.ixnerex.ngmobileservicelib.appconfig.controller.helper.AppConfigHelper;
import com.ixnerex.ngmobileservicelib.appconfig.controller.helper.AsynchronousAppConfigHelper;
import com.ixnerex.ngmobileservicelib.appconfig.data.daos.AppConfigDAO;
import com.ixnerex.ngmobileservicelib.appconfig.data.daos.IAppConfigDAO;
import com.ixnerex.ngmobileservicelib.connection.IWebServiceConnection;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

@Module
@InstallIn(SingletonComponent.class)
public class AppConfigHiltModule {
    @Provides
    @Singleton
    public IAppConfigDAO provideIAppConfigDAO(IWebServiceConnection connection) {
        return new AppConfigDAO(connection);
    }
    /**
     * Each request builds a new helper around the one shared IAppConfigDAO.
     */
    @Provides
    public AppConfigHelper provideAppConfigHelper(IAppConfigDAO daObj) {
        return new AppConfigHelper(daObj);
    }
    /**
     * The controller takes the asynchronous helper, not the AppConfigHelper provided above, and a
     * new one is built for every injection.
     */
    @Provides
    public IAppConfigController provideAppConfigController(AsynchronousAppConfigHelper helper) {
        return new AppConfigController(helper);
    }
}
