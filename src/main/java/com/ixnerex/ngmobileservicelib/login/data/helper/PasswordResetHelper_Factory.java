/*
 * Dagger factory that builds a PasswordResetHelper from a Provider of IPasswordResetDAO. get
 * fetches a DAO on every call and wraps it in a new helper. The static create method builds the
 * factory from a provider, and newInstance builds the helper from a ready DAO.
 */
package com.ixnerex.ngmobileservicelib.login.data.helper;

import com.ixnerex.ngmobileservicelib.login.server.daos.IPasswordResetDAO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PasswordResetHelper_Factory implements Factory<PasswordResetHelper> {
  private final Provider<IPasswordResetDAO> passwordResetDAOProvider;

  public PasswordResetHelper_Factory(Provider<IPasswordResetDAO> passwordResetDAOProvider) {
    this.passwordResetDAOProvider = passwordResetDAOProvider;
  }

  @Override
  public PasswordResetHelper get() {
    return newInstance(passwordResetDAOProvider.get());
  }

  public static PasswordResetHelper_Factory create(
      Provider<IPasswordResetDAO> passwordResetDAOProvider) {
    return new PasswordResetHelper_Factory(passwordResetDAOProvider);
  }

  public static PasswordResetHelper newInstance(IPasswordResetDAO passwordResetDAO) {
    return new PasswordResetHelper(passwordResetDAO);
  }
}
