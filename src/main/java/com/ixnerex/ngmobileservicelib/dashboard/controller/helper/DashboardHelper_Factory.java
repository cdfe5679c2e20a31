/*
 * Dagger factory that builds a DashboardHelper from providers of its DAO and object extension
 * provider.
 */
package com.ixnerex.ngmobileservicelib.dashboard.controller.helper;

import com.ixnerex.ngmobileservicelib.dashboard.data.daos.IDashboardDAO;
import com.ixnerex.ngmobileservicelib.objectextension.data.providers.IObjectExtensionProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DashboardHelper_Factory implements Factory<DashboardHelper> {
  private final Provider<IDashboardDAO> dashboardDAOProvider;

  private final Provider<IObjectExtensionProvider> iObjectExtensionProvider;

  public DashboardHelper_Factory(
      Provider<IDashboardDAO> dashboardDAOProvider,
      Provider<IObjectExtensionProvider> iObjectExtensionProvider) {
    this.dashboardDAOProvider = dashboardDAOProvider;
    this.iObjectExtensionProvider = iObjectExtensionProvider;
  }

  /**
   * Resolves both providers on each call, in constructor order, and returns a new helper every
   * time; whether the DAO is shared depends on its provider.
   */
  @Override
  public DashboardHelper get() {
    return newInstance(dashboardDAOProvider.get(), iObjectExtensionProvider.get());
  }

  /**
   * Stores the providers only; nothing is resolved until get.
   */
  public static DashboardHelper_Factory create(
      Provider<IDashboardDAO> dashboardDAOProvider,
      Provider<IObjectExtensionProvider> iObjectExtensionProvider) {
    return new DashboardHelper_Factory(dashboardDAOProvider, iObjectExtensionProvider);
  }

  /**
   * Arguments follow the constructor order: DAO first, then the object extension provider.
   */
  public static DashboardHelper newInstance(IDashboardDAO dashboardDao,
      IObjectExtensionProvider objectExtensionProvider) {
    return new DashboardHelper(dashboardDao, objectExtensionProvider);
  }
}
