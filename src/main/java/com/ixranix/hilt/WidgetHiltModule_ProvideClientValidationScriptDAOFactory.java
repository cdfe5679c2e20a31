/*
 * Supplies IClientValidationScriptDAO by resolving three providers, for the web service
 * connection, the client validation script JSON handler and the shared error handler, and passing
 * their values to WidgetHiltModule. The static helper rejects a null module result. The singleton
 * scope is recorded only as metadata, and this class keeps no instance, so each get() resolves all
 * three providers and calls the module again.
 */
package com.ixranix.hilt;

import com.ixnerex.ngmobileservicelib.clientvalidationscripts.data.daos.IClientValidationScriptDAO;
import com.ixnerex.ngmobileservicelib.clientvalidationscripts.data.json.ClientValidationScriptJsonHandler;
import com.ixnerex.ngmobileservicelib.connection.IWebServiceConnection;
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
public final class WidgetHiltModule_ProvideClientValidationScriptDAOFactory implements Factory<IClientValidationScriptDAO> {
  private final WidgetHiltModule module;

  // All three dependencies are held as providers, so none is built until get() is called.
  private final Provider<IWebServiceConnection> webServiceConnectionProvider;

  private final Provider<ClientValidationScriptJsonHandler> clientValidationScriptJsonHandlerProvider;

  private final Provider<UtilJsonErrorHandler> utilJsonErrorHandlerProvider;

  // The constructor only stores its arguments and does no resolution, so building the factory
  // triggers no dependency construction.
  public WidgetHiltModule_ProvideClientValidationScriptDAOFactory(WidgetHiltModule module,
      Provider<IWebServiceConnection> webServiceConnectionProvider,
      Provider<ClientValidationScriptJsonHandler> clientValidationScriptJsonHandlerProvider,
      Provider<UtilJsonErrorHandler> utilJsonErrorHandlerProvider) {
    this.module = module;
    this.webServiceConnectionProvider = webServiceConnectionProvider;
    this.clientValidationScriptJsonHandlerProvider = clientValidationScriptJsonHandlerProvider;
    this.utilJsonErrorHandlerProvider = utilJsonErrorHandlerProvider;
  }

  @Override
  public IClientValidationScriptDAO get() {
    // The three providers are resolved in argument order, connection, then JSON handler, then
    // error handler, on every call, and their results go straight to the static helper.
    return provideClientValidationScriptDAO(module, webServiceConnectionProvider.get(), clientValidationScriptJsonHandlerProvider.get(), utilJsonErrorHandlerProvider.get());
  }

  // create() is a plain static alternative to the constructor, taking the same arguments in the
  // same order.
  public static WidgetHiltModule_ProvideClientValidationScriptDAOFactory create(
      WidgetHiltModule module,
      Provider<IWebServiceConnection> webServiceConnectionProvider,
      Provider<ClientValidationScriptJsonHandler> clientValidationScriptJsonHandlerProvider,
      Provider<UtilJsonErrorHandler> utilJsonErrorHandlerProvider) {
    return new WidgetHiltModule_ProvideClientValidationScriptDAOFactory(module, webServiceConnectionProvider, clientValidationScriptJsonHandlerProvider, utilJsonErrorHandlerProvider);
  }

  public static IClientValidationScriptDAO provideClientValidationScriptDAO(
      WidgetHiltModule instance, IWebServiceConnection webServiceConnection,
      ClientValidationScriptJsonHandler clientValidationScriptJsonHandler,
      UtilJsonErrorHandler jsonErrorHandler) {
    // The module method builds the DAO, and checkNotNullFromProvides throws a NullPointerException
    // if it returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideClientValidationScriptDAO(webServiceConnection, clientValidationScriptJsonHandler, jsonErrorHandler));
  }
}
