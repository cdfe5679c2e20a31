/*
 * Dagger factory for GCMDAO. create() stores the provider of the named web service Connection, and
 * each get() pulls one Connection and builds a new GCMDAO through newInstance(); the Singleton
 * scope is only recorded in metadata and is not applied here.
 */
package com.ixranix.pushnotification.data.daos;

import com.ixnerex.ngmobileservicelib.connection.Connection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class GCMDAO_Factory implements Factory<GCMDAO> {
  private final Provider<Connection> connectionProvider;

  public GCMDAO_Factory(Provider<Connection> connectionProvider) {
    this.connectionProvider = connectionProvider;
  }

  @Override
  public GCMDAO get() {
    return newInstance(connectionProvider.get());
  }

  public static GCMDAO_Factory create(Provider<Connection> connectionProvider) {
    return new GCMDAO_Factory(connectionProvider);
  }

  public static GCMDAO newInstance(Connection connection) {
    return new GCMDAO(connection);
  }
}
