/*
 * Dagger factory for IAppConfigDAO: get() takes an IWebServiceConnection from its provider and
 * passes it to AppConfigHiltModule.provideIAppConfigDAO. The Singleton scope is only recorded in
 * @ScopeMetadata. This class builds a new DAO on every get(), so sharing one instance relies on
 * the component caching the factory.
 */
package com.ixranix.hilt;

import com.ixnerex.ngmobileservicelib.appconfig.data.daos.IAppConfigDAO;
import com.ixnerex.ngmobileservicelib.connection.IWebServiceConnection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppConfigHiltModule_ProvideIAppConfigDAOFactory implements Factory<IAppConfigDAO> {
  private final AppConfigHiltModule module;

  /**
   * Resolved lazily: the connection is not requested until get() runs.
   */
  private final Provider<IWebServiceConnection> webServiceConnectionProvider;

  public AppConfigHiltModule_ProvideIAppConfigDAOFactory(AppConfigHiltModule module,
      Provider<IWebServiceConnection> webServiceConnectionProvider) {
    this.module = module;
    this.webServiceConnectionProvider = webServiceConnectionProvider;
  }

  @Override
  public IAppConfigDAO get() {
    return provideIAppConfigDAO(module, webServiceConnectionProvider.get());
  }

  public static AppConfigHiltModule_ProvideIAppConfigDAOFactory create(AppConfigHiltModule module,
      Provider<IWebServiceConnection> webServiceConnectionProvider) {
    return new AppConfigHiltModule_ProvideIAppConfigDAOFactory(module, webServiceConnectionProvider);
  }

  public static IAppConfigDAO provideIAppConfigDAO(AppConfigHiltModule instance,
      IWebServiceConnection connection) {
    // Rejects a null result from the module with a NullPointerException rather than injecting
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideIAppConfigDAO(connection));
  }
}
