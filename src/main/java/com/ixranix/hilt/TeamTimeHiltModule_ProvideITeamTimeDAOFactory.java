/*
 * Produces ITeamTimeDAO. get() reads an IWebServiceConnection from webServiceConnectionProvider
 * and hands it to TeamTimeHiltModule.provideITeamTimeDAO, which creates a TeamTimeDAO. The result
 * passes through a null check before it is returned.
 */
package com.ixranix.hilt;

import com.ixnerex.ngmobileservicelib.connection.IWebServiceConnection;
import com.ixnerex.ngmobileservicelib.newteamtime.data.dao.ITeamTimeDAO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton appears as metadata, yet get() has no cache and creates a new TeamTimeDAO whenever it
 * is called.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TeamTimeHiltModule_ProvideITeamTimeDAOFactory implements Factory<ITeamTimeDAO> {
  private final TeamTimeHiltModule module;

  private final Provider<IWebServiceConnection> webServiceConnectionProvider;

  public TeamTimeHiltModule_ProvideITeamTimeDAOFactory(TeamTimeHiltModule module,
      Provider<IWebServiceConnection> webServiceConnectionProvider) {
    this.module = module;
    this.webServiceConnectionProvider = webServiceConnectionProvider;
  }

  @Override
  public ITeamTimeDAO get() {
    // The connection provider is consulted on every call, and its result goes straight into the
    // DAO constructor through the module.
    return provideITeamTimeDAO(module, webServiceConnectionProvider.get());
  }

  public static TeamTimeHiltModule_ProvideITeamTimeDAOFactory create(TeamTimeHiltModule module,
      Provider<IWebServiceConnection> webServiceConnectionProvider) {
    return new TeamTimeHiltModule_ProvideITeamTimeDAOFactory(module, webServiceConnectionProvider);
  }

  public static ITeamTimeDAO provideITeamTimeDAO(TeamTimeHiltModule module,
      IWebServiceConnection webServiceConnection) {
    // Throws NullPointerException if the module returns null, so callers never hold a null DAO.
    return Preconditions.checkNotNullFromProvides(module.provideITeamTimeDAO(webServiceConnection));
  }
}
