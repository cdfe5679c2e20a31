/*
 * Supplies ILoginDAO values to the Dagger graph by passing a LoginDAO, taken from its provider, to
 * AuthHiltModule.provideILoginDAO. The instance path (create, then get) and the static
 * provideILoginDAO share one route, so both apply the same non-null check.
 */
package com.ixranix.hilt;

import com.ixnerex.ngmobileservicelib.login.server.daos.ILoginDAO;
import com.ixnerex.ngmobileservicelib.login.server.daos.LoginDAO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AuthHiltModule_ProvideILoginDAOFactory implements Factory<ILoginDAO> {
  private final AuthHiltModule module;

  private final Provider<LoginDAO> loginDAOProvider;

  public AuthHiltModule_ProvideILoginDAOFactory(AuthHiltModule module,
      Provider<LoginDAO> loginDAOProvider) {
    this.module = module;
    this.loginDAOProvider = loginDAOProvider;
  }

  @Override
  public ILoginDAO get() {
    // The LoginDAO is pulled on every call rather than at construction. The factory keeps no
    // instance, even though its scope metadata records Singleton.
    return provideILoginDAO(module, loginDAOProvider.get());
  }

  public static AuthHiltModule_ProvideILoginDAOFactory create(AuthHiltModule module,
      Provider<LoginDAO> loginDAOProvider) {
    return new AuthHiltModule_ProvideILoginDAOFactory(module, loginDAOProvider);
  }

  public static ILoginDAO provideILoginDAO(AuthHiltModule module, LoginDAO loginDAO) {
    // A null from the module method becomes a NullPointerException here instead of entering the
    // graph.
    return Preconditions.checkNotNullFromProvides(module.provideILoginDAO(loginDAO));
  }
}
