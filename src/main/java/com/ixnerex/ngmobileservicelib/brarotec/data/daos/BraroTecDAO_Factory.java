/*
 * Supplies BraroTecDAO instances for injection. Each get() resolves an IWebServiceConnection from
 * its provider and builds a DAO around it. create() wraps the provider once, and newInstance()
 * builds a DAO from a connection that has already been resolved.
 */
package com.ixnerex.ngmobileservicelib.brarotec.data.daos;

import com.ixnerex.ngmobileservicelib.connection.IWebServiceConnection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies BraroTecDAO instances. No scope is declared, so each get() creates a new DAO, each
 * with its own JSON handler.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BraroTecDAO_Factory implements Factory<BraroTecDAO> {
  private final Provider<IWebServiceConnection> webServiceConnectionProvider;

  public BraroTecDAO_Factory(Provider<IWebServiceConnection> webServiceConnectionProvider) {
    this.webServiceConnectionProvider = webServiceConnectionProvider;
  }

  @Override
  public BraroTecDAO get() {
    // Each call yields a new DAO with its own JSON helper. DAOs share a connection only if the
    // connection provider returns the same instance.
    return newInstance(webServiceConnectionProvider.get());
  }

  public static BraroTecDAO_Factory create(
      Provider<IWebServiceConnection> webServiceConnectionProvider) {
    return new BraroTecDAO_Factory(webServiceConnectionProvider);
  }

  public static BraroTecDAO newInstance(IWebServiceConnection accessor) {
    return new BraroTecDAO(accessor);
  }
}
