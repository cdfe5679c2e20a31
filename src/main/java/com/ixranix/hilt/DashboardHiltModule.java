/*
 * Hilt module installed in the application-wide singleton component that binds the two dashboard
 * interfaces to objects built here. IDashboardDAO is assembled from a web-service connection plus
 * the dashboard JSON handler and the JSON error handler. IDashboardHelper is a DashboardHelper
 * wrapped in AsynchronousDashboardHelper. Both bindings are @Singleton, so each is built at most
 * once per component and then shared.
 */
package com.ixranix.hilt;

import com.ixnerex.ngmobileservicelib.connection.IWebServiceConnection;
import com.ixnerex.ngmobileservicelib.dashboard.controller.helper.AsynchronousDashboardHelper;
import com.ixnerex.ngmobileservicelib.dashboard.controller.helper.DashboardHelper;
import com.ixnerex.ngmobileservicelib.dashboard.controller.helper.IDashboardHelper;
import com.ixnerex.ngmobileservicelib.dashboard.data.daos.DashboardDAO;
import com.ixnerex.ngmobileservicelib.dashboard.data.daos.IDashboardDAO;
import com.ixnerex.ngmobileservicelib.dashboard.data.json.DashboardJsonHandler;
import com.ixnerex.ngmobileservicelib.utils.UtilJsonErrorHandler;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

@dagger.Module
@InstallIn(SingletonComponent.class)
public class DashboardHiltModule {
    @Provides
    @Singleton
    public IDashboardDAO provideDashboardDAO(IWebServiceConnection webServiceConnection,
                                             DashboardJsonHandler dashboardJsonHandler,
                                             UtilJsonErrorHandler utilJsonErrorHandler) {
        return new DashboardDAO(webServiceConnection, dashboardJsonHandler, utilJsonErrorHandler);
    }
    @Provides
    @Singleton
    public IDashboardHelper provideDashboardHelper(DashboardHelper dashboardHelper) {
        // Anyone injecting IDashboardHelper gets the asynchronous wrapper, while code that injects
        // DashboardHelper directly gets the unwrapped object.
        return new AsynchronousDashboardHelper(dashboardHelper);
    }
}
