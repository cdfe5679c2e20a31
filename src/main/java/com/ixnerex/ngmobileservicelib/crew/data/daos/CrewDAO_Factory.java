/*
 * Supplies CrewDAO instances to the dependency injection graph. The constructor stores three
 * providers. Each get() call pulls one value from each provider and passes them to newInstance,
 * which calls the CrewDAO constructor. The static create and newInstance methods let a caller
 * either build a reusable factory from providers or build a CrewDAO directly from dependencies it
 * already has.
 */
package com.ixnerex.ngmobileservicelib.crew.data.daos;

import com.ixnerex.ngmobileservicelib.connection.IWebServiceConnection;
import com.ixnerex.ngmobileservicelib.crew.data.json.CrewJsonHandler;
import com.ixnerex.ngmobileservicelib.utils.UtilJsonErrorHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CrewDAO_Factory implements Factory<CrewDAO> {
  /**
   * Each provider is kept rather than its value, so a new value is requested every time get()
   * runs.
   */
  private final Provider<IWebServiceConnection> webServiceConnectionProvider;

  private final Provider<CrewJsonHandler> crewJsonHandlerProvider;

  private final Provider<UtilJsonErrorHandler> utilJsonErrorHandlerProvider;

  public CrewDAO_Factory(Provider<IWebServiceConnection> webServiceConnectionProvider,
      Provider<CrewJsonHandler> crewJsonHandlerProvider,
      Provider<UtilJsonErrorHandler> utilJsonErrorHandlerProvider) {
    this.webServiceConnectionProvider = webServiceConnectionProvider;
    this.crewJsonHandlerProvider = crewJsonHandlerProvider;
    this.utilJsonErrorHandlerProvider = utilJsonErrorHandlerProvider;
  }

  @Override
  public CrewDAO get() {
    // Every get() asks all three providers again. Whether CrewDAO instances share one connection,
    // JSON handler and error handler therefore depends on how those providers are scoped. The
    // argument order must match the CrewDAO constructor.
    return newInstance(webServiceConnectionProvider.get(), crewJsonHandlerProvider.get(), utilJsonErrorHandlerProvider
        .get());
  }

  public static CrewDAO_Factory create(Provider<IWebServiceConnection> webServiceConnectionProvider,
      Provider<CrewJsonHandler> crewJsonHandlerProvider,
      Provider<UtilJsonErrorHandler> utilJsonErrorHandlerProvider) {
    return new CrewDAO_Factory(webServiceConnectionProvider, crewJsonHandlerProvider, utilJsonErrorHandlerProvider);
  }

  public static CrewDAO newInstance(IWebServiceConnection webServiceConnection,
      CrewJsonHandler crewJsonHandler, UtilJsonErrorHandler utilJsonErrorHandler) {
    return new CrewDAO(webServiceConnection, crewJsonHandler, utilJsonErrorHandler);
  }
}
