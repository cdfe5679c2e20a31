/*
 * Dagger factory that builds MetadataDAO objects from a web service connection, a metadata JSON
 * handler and a JSON error handler, each supplied by its own Provider. The providers are stored
 * when the factory is constructed and queried only when get is called. So each get call makes a
 * new MetadataDAO from whatever instances the providers return at that moment.
 */
package com.ixnerex.ngmobileservicelib.widget.metadata.data.daos;

import com.ixnerex.ngmobileservicelib.connection.IWebServiceConnection;
import com.ixnerex.ngmobileservicelib.utils.UtilJsonErrorHandler;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.json.MetadataJsonHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class MetadataDAO_Factory implements Factory<MetadataDAO> {
  private final Provider<IWebServiceConnection> webServiceConnectionProvider;

  private final Provider<MetadataJsonHandler> metadataJsonHandlerProvider;

  private final Provider<UtilJsonErrorHandler> utilJsonErrorHandlerProvider;

  public MetadataDAO_Factory(Provider<IWebServiceConnection> webServiceConnectionProvider,
      Provider<MetadataJsonHandler> metadataJsonHandlerProvider,
      Provider<UtilJsonErrorHandler> utilJsonErrorHandlerProvider) {
    this.webServiceConnectionProvider = webServiceConnectionProvider;
    this.metadataJsonHandlerProvider = metadataJsonHandlerProvider;
    this.utilJsonErrorHandlerProvider = utilJsonErrorHandlerProvider;
  }

  @Override
  public MetadataDAO get() {
    // Queries the three providers in this fixed order; whether the same dependency instance is
    // reused across calls depends on each provider, not on this factory.
    return newInstance(webServiceConnectionProvider.get(), metadataJsonHandlerProvider.get(), utilJsonErrorHandlerProvider.get());
  }

  /**
   * Wraps the providers in a new factory without querying them, so no dependency is created until
   * get runs.
   */
  public static MetadataDAO_Factory create(Provider<IWebServiceConnection> webServiceConnectionProvider,
      Provider<MetadataJsonHandler> metadataJsonHandlerProvider,
      Provider<UtilJsonErrorHandler> utilJsonErrorHandlerProvider) {
    return new MetadataDAO_Factory(webServiceConnectionProvider, metadataJsonHandlerProvider, utilJsonErrorHandlerProvider);
  }

  /**
   * Builds a MetadataDAO directly from ready instances without the providers; get delegates here,
   * so both paths construct it the same way.
   */
  public static MetadataDAO newInstance(IWebServiceConnection webServiceConnection,
      MetadataJsonHandler metadataJsonHandler, UtilJsonErrorHandler utilJsonErrorHandler) {
    return new MetadataDAO(webServiceConnection, metadataJsonHandler, utilJsonErrorHandler);
  }
}
