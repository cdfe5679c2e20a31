/*
 * Builds DashboardDAO instances for Dagger from three providers, one for each constructor
 * argument, resolving them only when an instance is requested.
 */
package com.ixnerex.ngmobileservicelib.dashboard.data.daos;

import com.ixnerex.ngmobileservicelib.connection.IWebServiceConnection;
import com.ixnerex.ngmobileservicelib.dashboard.data.json.DashboardJsonHandler;
import com.ixnerex.ngmobileservicelib.utils.UtilJsonErrorHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DashboardDAO_Factory implements Factory<DashboardDAO> {
  private final Provider<IWebServiceConnection> webServiceConnectionProvider;

  private final Provider<DashboardJsonHandler> dashboardJsonHandlerProvider;

  private final Provider<UtilJsonErrorHandler> utilJsonErrorHandlerProvider;

  public DashboardDAO_Factory(
      Provider<IWebServiceConnection> webServiceConnectionProvider,
      Provider<DashboardJsonHandler> dashboardJsonHandlerProvider,
      Provider<UtilJsonErrorHandler> utilJsonErrorHandlerProvider) {
    this.webServiceConnectionProvider = webServiceConnectionProvider;
    this.dashboardJsonHandlerProvider = dashboardJsonHandlerProvider;
    this.utilJsonErrorHandlerProvider = utilJsonErrorHandlerProvider;
  }

  @Override
  public DashboardDAO get() {
    return newInstance(webServiceConnectionProvider.get(), dashboardJsonHandlerProvider.get(), utilJsonErrorHandlerProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get() is called.
   */
  public static DashboardDAO_Factory create(
      Provider<IWebServiceConnection> webServiceConnectionProvider,
      Provider<DashboardJsonHandler> dashboardJsonHandlerProvider,
      Provider<UtilJsonErrorHandler> utilJsonErrorHandlerProvider) {
    return new DashboardDAO_Factory(webServiceConnectionProvider, dashboardJsonHandlerProvider, utilJsonErrorHandlerProvider);
  }

  /**
   * Constructs directly from already-resolved collaborators, and get() delegates here.
   */
  public static DashboardDAO newInstance(IWebServiceConnection connection,
      DashboardJsonHandler jsonHandler, UtilJsonErrorHandler jsonErrorHandler) {
    return new DashboardDAO(connection, jsonHandler, jsonErrorHandler);
  }
}
