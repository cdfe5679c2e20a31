/*
 * Binds the dashboard interfaces to concrete types for the fragments listed in injects, and builds
 * one DashboardController per graph from AsynchronousDashboardHelper.
 */
package com.ixranix.dashboard;

import com.ixnerex.ngmobileservicelib.dashboard.controller.DashboardController;
import com.ixnerex.ngmobileservicelib.dashboard.controller.helper.AsynchronousDashboardHelper;
import com.ixnerex.ngmobileservicelib.dashboard.controller.helper.IDashboardHelper;
import com.ixnerex.ngmobileservicelib.dashboard.data.daos.DashboardDAO;
import com.ixnerex.ngmobileservicelib.dashboard.data.daos.IDashboardDAO;
import com.ixranix.dashboard.view.DashboardFragment;
import com.ixranix.dashboard.view.UserDetailsRecyclerViewFragment;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * complete = false lets DashboardDAO and AsynchronousDashboardHelper come from other bindings in
 * the graph, since no method here provides them.
 */
@Module(
        injects = {
                DashboardFragment.class,
                UserDetailsRecyclerViewFragment.class
        }, complete = false, library = true
)
public class DashboardModule {
    @Provides
    public IDashboardDAO provideDashboardDAO(DashboardDAO dashboardDAO) {
        return dashboardDAO;
    }

    @Provides
    public IDashboardHelper provideDashboardHelper(AsynchronousDashboardHelper dashboardHelper) {
        return dashboardHelper;
    }

    @Provides
    @Singleton
    public DashboardController provideDashboardController(AsynchronousDashboardHelper dashboardHelper) {
        return new DashboardController(dashboardHelper);
    }
}
