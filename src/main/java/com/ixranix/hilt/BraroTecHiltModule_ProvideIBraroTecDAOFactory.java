/*
 * Produces IBraroTecDAO values by fetching a web connection and passing it to the module's
 * provideIBraroTecDAO, and Preconditions rejects a null result. The @ScopeMetadata annotation
 * records the javax.inject.Singleton scope that the module method declares.
 */
package com.ixranix.hilt;

import com.ixnerex.ngmobileservicelib.connection.IWebServiceConnection;
import com.ixnerex.ngmobileservicelib.brarotec.data.daos.IBraroTecDAO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds IBraroTecDAO through the module. Each get() makes a new BraroTecDAO, so single-instance
 * reuse has to come from whatever holds the Singleton scope.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BraroTecHiltModule_ProvideIBraroTecDAOFactory implements Factory<IBraroTecDAO> {
  private final BraroTecHiltModule module;

  /**
   * Read once per get(); the connection resolved at that moment is the one built into the new DAO.
   */
  private final Provider<IWebServiceConnection> webServiceConnectionProvider;

  public BraroTecHiltModule_ProvideIBraroTecDAOFactory(BraroTecHiltModule module,
      Provider<IWebServiceConnection> webServiceConnectionProvider) {
    this.module = module;
    this.webServiceConnectionProvider = webServiceConnectionProvider;
  }

  @Override
  public IBraroTecDAO get() {
    return provideIBraroTecDAO(module, webServiceConnectionProvider.get());
  }

  public static BraroTecHiltModule_ProvideIBraroTecDAOFactory create(BraroTecHiltModule module,
      Provider<IWebServiceConnection> webServiceConnectionProvider) {
    return new BraroTecHiltModule_ProvideIBraroTecDAOFactory(module, webServiceConnectionProvider);
  }

  /**
   * Static path that takes the connection directly, for callers that already hold one; it skips
   * the provider but still checks the result for null.
   */
  public static IBraroTecDAO provideIBraroTecDAO(BraroTecHiltModule module,
      IWebServiceConnection webServiceConnection) {
    return Preconditions.checkNotNullFromProvides(module.provideIBraroTecDAO(webServiceConnection));
  }
}
