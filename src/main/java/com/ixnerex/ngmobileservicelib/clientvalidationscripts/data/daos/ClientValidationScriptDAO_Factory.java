/*
 * Assembles ClientValidationScriptDAO objects for Dagger from three providers: a web service
 * connection, a JSON handler for validation scripts and a JSON error helper. get() resolves all
 * three and passes them to newInstance, which calls the DAO constructor with the same argument
 * order, so every get() returns a new DAO. The constructor, create() and newInstance all take
 * their arguments in the same order as the DAO constructor's parameters, so a new dependency has
 * to be added in the same position in each.
 */
package com.ixnerex.ngmobileservicelib.clientvalidationscripts.data.daos;

import com.ixnerex.ngmobileservicelib.clientvalidationscripts.data.json.ClientValidationScriptJsonHandler;
import com.ixnerex.ngmobileservicelib.connection.IWebServiceConnection;
import com.ixnerex.ngmobileservicelib.utils.UtilJsonErrorHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClientValidationScriptDAO_Factory implements Factory<ClientValidationScriptDAO> {
  /**
   * Typed by interface, so the bound implementation decides how requests are sent.
   */
  private final Provider<IWebServiceConnection> webServiceConnectionProvider;

  /**
   * Passed to the DAO as the parser for validation script JSON.
   */
  private final Provider<ClientValidationScriptJsonHandler> clientValidationScriptJsonHandlerProvider;

  /**
   * Passed to the DAO as its helper for JSON error handling.
   */
  private final Provider<UtilJsonErrorHandler> utilJsonErrorHandlerProvider;

  public ClientValidationScriptDAO_Factory(
      Provider<IWebServiceConnection> webServiceConnectionProvider,
      Provider<ClientValidationScriptJsonHandler> clientValidationScriptJsonHandlerProvider,
      Provider<UtilJsonErrorHandler> utilJsonErrorHandlerProvider) {
    this.webServiceConnectionProvider = webServiceConnectionProvider;
    this.clientValidationScriptJsonHandlerProvider = clientValidationScriptJsonHandlerProvider;
    this.utilJsonErrorHandlerProvider = utilJsonErrorHandlerProvider;
  }

  @Override
  public ClientValidationScriptDAO get() {
    // Java evaluates arguments left to right, so if one provider throws, the providers after it
    // are never asked.
    return newInstance(webServiceConnectionProvider.get(), clientValidationScriptJsonHandlerProvider.get(), utilJsonErrorHandlerProvider.get());
  }

  public static ClientValidationScriptDAO_Factory create(
      Provider<IWebServiceConnection> webServiceConnectionProvider,
      Provider<ClientValidationScriptJsonHandler> clientValidationScriptJsonHandlerProvider,
      Provider<UtilJsonErrorHandler> utilJsonErrorHandlerProvider) {
    return new ClientValidationScriptDAO_Factory(webServiceConnectionProvider, clientValidationScriptJsonHandlerProvider, utilJsonErrorHandlerProvider);
  }

  public static ClientValidationScriptDAO newInstance(
      IWebServiceConnection webServiceConnection,
      ClientValidationScriptJsonHandler clientValidationScriptJsonHandler,
      UtilJsonErrorHandler utilJsonErrorHandler) {
    return new ClientValidationScriptDAO(webServiceConnection, clientValidationScriptJsonHandler, utilJsonErrorHandler);
  }
}
