/*
 * Dagger factory for IAuditDAO: get() fetches an IWebServiceConnection from its provider and
 * passes it to AuditHiltModule.provideIAuditDAO, which wraps it in a new AuditDAO. The Singleton
 * scope is recorded only as metadata. This factory builds a new DAO on each call, so one shared
 * instance depends on the component caching it.
 */
package com.ixranix.hilt;

import com.ixnerex.ngmobileservicelib.audit.data.daos.IAuditDAO;
import com.ixnerex.ngmobileservicelib.connection.IWebServiceConnection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AuditHiltModule_ProvideIAuditDAOFactory implements Factory<IAuditDAO> {
  private final AuditHiltModule module;

  private final Provider<IWebServiceConnection> webServiceConnectionProvider;

  public AuditHiltModule_ProvideIAuditDAOFactory(AuditHiltModule module,
      Provider<IWebServiceConnection> webServiceConnectionProvider) {
    this.module = module;
    this.webServiceConnectionProvider = webServiceConnectionProvider;
  }

  @Override
  public IAuditDAO get() {
    // The connection is requested again on every call.
    return provideIAuditDAO(module, webServiceConnectionProvider.get());
  }

  public static AuditHiltModule_ProvideIAuditDAOFactory create(AuditHiltModule module,
      Provider<IWebServiceConnection> webServiceConnectionProvider) {
    return new AuditHiltModule_ProvideIAuditDAOFactory(module, webServiceConnectionProvider);
  }

  public static IAuditDAO provideIAuditDAO(AuditHiltModule instance,
      IWebServiceConnection connection) {
    // Raises NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideIAuditDAO(connection));
  }
}
