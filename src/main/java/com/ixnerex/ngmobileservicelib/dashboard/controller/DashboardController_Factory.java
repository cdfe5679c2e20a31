/*
 * Dagger factory that builds a DashboardController from a provider of its helper.
 */
package com.ixnerex.ngmobileservicelib.dashboard.controller;

import com.ixnerex.ngmobileservicelib.dashboard.controller.helper.IDashboardHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DashboardController_Factory implements Factory<DashboardController> {
  private final Provider<IDashboardHelper> dashboardHelperProvider;

  public DashboardController_Factory(Provider<IDashboardHelper> dashboardHelperProvider) {
    this.dashboardHelperProvider = dashboardHelperProvider;
  }

  /**
   * Asks the provider again on every call and always returns a new controller; whether the helper
   * is shared depends on the provider.
   */
  @Override
  public DashboardController get() {
    return newInstance(dashboardHelperProvider.get());
  }

  /**
   * Wraps the provider without resolving it, so nothing is built until get.
   */
  public static DashboardController_Factory create(
      Provider<IDashboardHelper> dashboardHelperProvider) {
    return new DashboardController_Factory(dashboardHelperProvider);
  }

  /**
   * Builds a controller directly from an existing helper, skipping the provider.
   */
  public static DashboardController newInstance(IDashboardHelper dashboardHelper) {
    return new DashboardController(dashboardHelper);
  }
}
