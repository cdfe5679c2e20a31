/*
 * Builds the IPasswordResetDAO binding by passing a web service connection and a JsonMapperHelper
 * to AuthHiltModule.provideIPasswordResetDAO. get() resolves both dependencies from their
 * providers and then defers to the static method, which rejects a null result. create builds the
 * factory from the module and the two providers.
 */
package com.ixranix.hilt;

import com.ixnerex.ngmobileservicelib.connection.IWebServiceConnection;
import com.ixnerex.ngmobileservicelib.login.server.daos.IPasswordResetDAO;
import com.ixnerex.ngmobileservicelib.utils.JsonMapperHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AuthHiltModule_ProvideIPasswordResetDAOFactory implements Factory<IPasswordResetDAO> {
  private final AuthHiltModule module;

  /**
   * Queried only inside get(), so building the factory resolves no connection.
   */
  private final Provider<IWebServiceConnection> webServiceConnectionProvider;

  private final Provider<JsonMapperHelper> jsonMapperHelperProvider;

  public AuthHiltModule_ProvideIPasswordResetDAOFactory(AuthHiltModule module,
      Provider<IWebServiceConnection> webServiceConnectionProvider,
      Provider<JsonMapperHelper> jsonMapperHelperProvider) {
    this.module = module;
    this.webServiceConnectionProvider = webServiceConnectionProvider;
    this.jsonMapperHelperProvider = jsonMapperHelperProvider;
  }

  @Override
  public IPasswordResetDAO get() {
    // Arguments are evaluated left to right, so the connection is resolved before the mapper, and
    // an exception from the connection provider means the mapper is never requested. Nothing is
    // cached here, so each call asks the module again.
    return provideIPasswordResetDAO(module, webServiceConnectionProvider.get(), jsonMapperHelperProvider.get());
  }

  public static AuthHiltModule_ProvideIPasswordResetDAOFactory create(AuthHiltModule module,
      Provider<IWebServiceConnection> webServiceConnectionProvider,
      Provider<JsonMapperHelper> jsonMapperHelperProvider) {
    return new AuthHiltModule_ProvideIPasswordResetDAOFactory(module, webServiceConnectionProvider, jsonMapperHelperProvider);
  }

  public static IPasswordResetDAO provideIPasswordResetDAO(AuthHiltModule module,
      IWebServiceConnection webServiceConnection, JsonMapperHelper jsonMapperHelper) {
    // Throws NullPointerException if the module returns null, so callers of get() never receive
    // null.
    return Preconditions.checkNotNullFromProvides(module.provideIPasswordResetDAO(webServiceConnection, jsonMapperHelper));
  }
}
