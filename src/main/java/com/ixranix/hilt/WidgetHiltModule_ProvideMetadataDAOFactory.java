/*
 * Supplies IMetadataDAO by resolving the web service connection, the metadata JSON handler and the
 * shared error handler from their providers and passing them to WidgetHiltModule. The static
 * helper rejects a null module result. The singleton scope is only metadata here, and the factory
 * keeps no instance, so each get() resolves every provider and calls the module method again.
 */
package com.ixranix.hilt;

import com.ixnerex.ngmobileservicelib.connection.IWebServiceConnection;
import com.ixnerex.ngmobileservicelib.utils.UtilJsonErrorHandler;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.daos.IMetadataDAO;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.json.MetadataJsonHandler;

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
public final class WidgetHiltModule_ProvideMetadataDAOFactory implements Factory<IMetadataDAO> {
  private final WidgetHiltModule module;

  private final Provider<IWebServiceConnection> webServiceConnectionProvider;

  // Holding providers rather than values means the connection and handlers are built only when
  // get() runs.
  private final Provider<MetadataJsonHandler> metadataJsonHandlerProvider;

  private final Provider<UtilJsonErrorHandler> utilJsonErrorHandlerProvider;

  public WidgetHiltModule_ProvideMetadataDAOFactory(WidgetHiltModule module,
      Provider<IWebServiceConnection> webServiceConnectionProvider,
      Provider<MetadataJsonHandler> metadataJsonHandlerProvider,
      Provider<UtilJsonErrorHandler> utilJsonErrorHandlerProvider) {
    this.module = module;
    this.webServiceConnectionProvider = webServiceConnectionProvider;
    this.metadataJsonHandlerProvider = metadataJsonHandlerProvider;
    this.utilJsonErrorHandlerProvider = utilJsonErrorHandlerProvider;
  }

  @Override
  public IMetadataDAO get() {
    // Providers are resolved in the order the module method expects, connection, then metadata
    // JSON handler, then error handler, each time get() is called.
    return provideMetadataDAO(module, webServiceConnectionProvider.get(), metadataJsonHandlerProvider.get(), utilJsonErrorHandlerProvider.get());
  }

  public static WidgetHiltModule_ProvideMetadataDAOFactory create(WidgetHiltModule module,
      Provider<IWebServiceConnection> webServiceConnectionProvider,
      Provider<MetadataJsonHandler> metadataJsonHandlerProvider,
      Provider<UtilJsonErrorHandler> utilJsonErrorHandlerProvider) {
    // create() mirrors the constructor exactly and adds no checks of its own.
    return new WidgetHiltModule_ProvideMetadataDAOFactory(module, webServiceConnectionProvider, metadataJsonHandlerProvider, utilJsonErrorHandlerProvider);
  }

  public static IMetadataDAO provideMetadataDAO(WidgetHiltModule instance,
      IWebServiceConnection webServiceConnection, MetadataJsonHandler metadataJsonHandler,
      UtilJsonErrorHandler jsonErrorHandler) {
    // A null returned by the module's provideMetadataDAO becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideMetadataDAO(webServiceConnection, metadataJsonHandler, jsonErrorHandler));
  }
}
