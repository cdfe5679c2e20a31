/*
 * Supplies IDashboardDAO to the dependency graph. It holds the module and one provider per
 * dependency, and resolves the providers only when get() is called. It then hands the results to
 * DashboardHiltModule.provideDashboardDAO through the static helper, which rejects a null result.
 * get() builds a new DashboardDAO on each call, so the singleton scope recorded in @ScopeMetadata
 * has to be enforced by whatever caches this factory.
 */
package com.ixranix.hilt;

import com.ixnerex.ngmobileservicelib.connection.IWebServiceConnection;
import com.ixnerex.ngmobileservicelib.dashboard.data.daos.IDashboardDAO;
import com.ixnerex.ngmobileservicelib.dashboard.data.json.DashboardJsonHandler;
import com.ixnerex.ngmobileservicelib.utils.UtilJsonErrorHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DashboardHiltModule_ProvideDashboardDAOFactory implements Factory<IDashboardDAO> {
  // Module instance whose provideDashboardDAO does the actual construction.
  private final DashboardHiltModule module;

  private final Provider<IWebServiceConnection> webServiceConnectionProvider;

  private final Provider<DashboardJsonHandler> dashboardJsonHandlerProvider;

  private final Provider<UtilJsonErrorHandler> utilJsonErrorHandlerProvider;

  public DashboardHiltModule_ProvideDashboardDAOFactory(DashboardHiltModule module,
      Provider<IWebServiceConnection> webServiceConnectionProvider,
      Provider<DashboardJsonHandler> dashboardJsonHandlerProvider,
      Provider<UtilJsonErrorHandler> utilJsonErrorHandlerProvider) {
    this.module = module;
    this.webServiceConnectionProvider = webServiceConnectionProvider;
    this.dashboardJsonHandlerProvider = dashboardJsonHandlerProvider;
    this.utilJsonErrorHandlerProvider = utilJsonErrorHandlerProvider;
  }

  @Override
  public IDashboardDAO get() {
    // Providers are resolved here rather than in the constructor, so dependencies are looked up
    // only when a DAO is requested. They are resolved in parameter order: connection, JSON
    // handler, error handler.
    return provideDashboardDAO(module, webServiceConnectionProvider.get(), dashboardJsonHandlerProvider.get(), utilJsonErrorHandlerProvider.get());
  }

  // Static creation point that only stores its arguments; no provider is called and no DAO is
  // built until get().
  public static DashboardHiltModule_ProvideDashboardDAOFactory create(
      DashboardHiltModule module,
      Provider<IWebServiceConnection> webServiceConnectionProvider,
      Provider<DashboardJsonHandler> dashboardJsonHandlerProvider,
      Provider<UtilJsonErrorHandler> utilJsonErrorHandlerProvider) {
    return new DashboardHiltModule_ProvideDashboardDAOFactory(module, webServiceConnectionProvider, dashboardJsonHandlerProvider, utilJsonErrorHandlerProvider);
  }

  public static IDashboardDAO provideDashboardDAO(DashboardHiltModule module,
      IWebServiceConnection webServiceConnection, DashboardJsonHandler dashboardJsonHandler,
      UtilJsonErrorHandler utilJsonErrorHandler) {
    // Shared by get() and by callers that already hold the three dependencies.
    // checkNotNullFromProvides throws if the module method returns null, because a @Provides
    // method without @Nullable must not yield null.
    return Preconditions.checkNotNullFromProvides(module.provideDashboardDAO(webServiceConnection, dashboardJsonHandler, utilJsonErrorHandler));
  }
}
