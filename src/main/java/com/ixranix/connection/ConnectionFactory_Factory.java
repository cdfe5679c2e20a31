/*
 * Dagger factory that builds a ConnectionFactory from a named web-service Connection provider and
 * an application Context provider.
 */
package com.ixranix.connection;

import android.content.Context;

import com.ixnerex.ngmobileservicelib.connection.Connection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "javax.inject.Named",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class ConnectionFactory_Factory implements Factory<ConnectionFactory> {
  private final Provider<Connection> webServiceConnectionProvider;

  private final Provider<Context> contextProvider;

  public ConnectionFactory_Factory(Provider<Connection> webServiceConnectionProvider,
      Provider<Context> contextProvider) {
    this.webServiceConnectionProvider = webServiceConnectionProvider;
    this.contextProvider = contextProvider;
  }

  // Both providers are queried on every call, and each new ConnectionFactory replaces the one in
  // ConnectionFactory.instance, so getInstance returns whichever was built most recently.
  @Override
  public ConnectionFactory get() {
    return newInstance(webServiceConnectionProvider.get(), contextProvider.get());
  }

  // Returns a new factory on each call; it only stores the two providers and fetches nothing until
  // get runs.
  public static ConnectionFactory_Factory create(
      Provider<Connection> webServiceConnectionProvider, Provider<Context> contextProvider) {
    return new ConnectionFactory_Factory(webServiceConnectionProvider, contextProvider);
  }

  public static ConnectionFactory newInstance(Connection webServiceConnection, Context context) {
    return new ConnectionFactory(webServiceConnection, context);
  }
}
