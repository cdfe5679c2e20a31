/*
 * Dagger Factory that builds UserInfoProvider through its injected constructor, taking the
 * Connection from the held provider. create wraps a provider in a factory, and newInstance
 * constructs directly from a given Connection.
 */
package com.ixranix.home.data.providers;

import com.ixnerex.ngmobileservicelib.connection.Connection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserInfoProvider_Factory implements Factory<UserInfoProvider> {
  private final Provider<Connection> dbConnectionProvider;

  public UserInfoProvider_Factory(Provider<Connection> dbConnectionProvider) {
    this.dbConnectionProvider = dbConnectionProvider;
  }

  @Override
  public UserInfoProvider get() {
    // The factory keeps no instance, so each call asks the provider again and returns a new
    // UserInfoProvider.
    return newInstance(dbConnectionProvider.get());
  }

  public static UserInfoProvider_Factory create(Provider<Connection> dbConnectionProvider) {
    return new UserInfoProvider_Factory(dbConnectionProvider);
  }

  public static UserInfoProvider newInstance(Connection dbConnection) {
    return new UserInfoProvider(dbConnection);
  }
}
