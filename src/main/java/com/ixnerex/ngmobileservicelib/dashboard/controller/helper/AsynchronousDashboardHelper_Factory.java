/*
 * Dagger factory that builds an AsynchronousDashboardHelper around a DashboardHelper taken from a
 * provider.
 */
package com.ixnerex.ngmobileservicelib.dashboard.controller.helper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AsynchronousDashboardHelper_Factory implements Factory<AsynchronousDashboardHelper> {
  private final Provider<DashboardHelper> dashboardHelperProvider;

  public AsynchronousDashboardHelper_Factory(Provider<DashboardHelper> dashboardHelperProvider) {
    this.dashboardHelperProvider = dashboardHelperProvider;
  }

  /**
   * Resolves the provider on each call and returns a fresh wrapper every time.
   */
  @Override
  public AsynchronousDashboardHelper get() {
    return newInstance(dashboardHelperProvider.get());
  }

  /**
   * Only stores the provider; the helper is resolved later, in get.
   */
  public static AsynchronousDashboardHelper_Factory create(
      Provider<DashboardHelper> dashboardHelperProvider) {
    return new AsynchronousDashboardHelper_Factory(dashboardHelperProvider);
  }

  /**
   * Direct construction for callers that already hold a DashboardHelper.
   */
  public static AsynchronousDashboardHelper newInstance(DashboardHelper dashboardHelper) {
    return new AsynchronousDashboardHelper(dashboardHelper);
  }
}
