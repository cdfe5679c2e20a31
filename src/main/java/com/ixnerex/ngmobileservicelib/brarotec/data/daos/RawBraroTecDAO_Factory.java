/*
 * Supplies RawBraroTecDAO instances for injection. Each get() resolves an IWebServiceConnection
 * and wraps it in a new DAO. create() wraps the provider once. newInstance() builds a DAO from a
 * connection that has already been resolved, bypassing the provider.
 */
package com.ixnerex.ngmobileservicelib.brarotec.data.daos;

import com.ixnerex.ngmobileservicelib.connection.IWebServiceConnection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies RawBraroTecDAO instances. No scope is declared, so each get() resolves the connection
 * again and returns a new DAO.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RawBraroTecDAO_Factory implements Factory<RawBraroTecDAO> {
  private final Provider<IWebServiceConnection> webServiceConnectionProvider;

  public RawBraroTecDAO_Factory(Provider<IWebServiceConnection> webServiceConnectionProvider) {
    this.webServiceConnectionProvider = webServiceConnectionProvider;
  }

  @Override
  public RawBraroTecDAO get() {
    // The provider is queried on every call, so two DAOs share a connection only if its binding
    // returns the same instance.
    return newInstance(webServiceConnectionProvider.get());
  }

  public static RawBraroTecDAO_Factory create(
      Provider<IWebServiceConnection> webServiceConnectionProvider) {
    return new RawBraroTecDAO_Factory(webServiceConnectionProvider);
  }

  public static RawBraroTecDAO newInstance(IWebServiceConnection webServiceConnection) {
    return new RawBraroTecDAO(webServiceConnection);
  }
}
