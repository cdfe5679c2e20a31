/*
 * Supplies PasswordResetHelper by resolving an IPasswordResetDAO from its provider and passing it
 * to AuthHiltModule.providePasswordResetHelper. The DAO is an interface binding, so its value is
 * whatever the graph binds to IPasswordResetDAO, such as the module's provideIPasswordResetDAO.
 * get() defers to the static method, which rejects a null result.
 */
package com.ixranix.hilt;

import com.ixnerex.ngmobileservicelib.login.data.helper.PasswordResetHelper;
import com.ixnerex.ngmobileservicelib.login.server.daos.IPasswordResetDAO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AuthHiltModule_ProvidePasswordResetHelperFactory implements Factory<PasswordResetHelper> {
  private final AuthHiltModule module;

  private final Provider<IPasswordResetDAO> passwordResetDAOProvider;

  public AuthHiltModule_ProvidePasswordResetHelperFactory(AuthHiltModule module,
      Provider<IPasswordResetDAO> passwordResetDAOProvider) {
    this.module = module;
    this.passwordResetDAOProvider = passwordResetDAOProvider;
  }

  @Override
  public PasswordResetHelper get() {
    // The DAO is fetched on each call, not when the factory is built, so this factory can exist
    // before the DAO's own dependencies are ready.
    return providePasswordResetHelper(module, passwordResetDAOProvider.get());
  }

  public static AuthHiltModule_ProvidePasswordResetHelperFactory create(AuthHiltModule module,
      Provider<IPasswordResetDAO> passwordResetDAOProvider) {
    return new AuthHiltModule_ProvidePasswordResetHelperFactory(module, passwordResetDAOProvider);
  }

  public static PasswordResetHelper providePasswordResetHelper(AuthHiltModule module,
      IPasswordResetDAO iPasswordResetDAO) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providePasswordResetHelper(iPasswordResetDAO));
  }
}
