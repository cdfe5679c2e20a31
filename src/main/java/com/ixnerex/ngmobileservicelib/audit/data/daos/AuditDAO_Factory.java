/*
 * Dagger-generated factory for AuditDAO. get() obtains an IWebServiceConnection from its provider
 * on each call and passes it to newInstance, which runs the @Inject constructor. With empty scope
 * metadata, each get() yields a new AuditDAO. Whether the connection it receives is shared depends
 * on how that provider is bound. create() only wraps the provider.
 */
package com.ixnerex.ngmobileservicelib.audit.data.daos;

import com.ixnerex.ngmobileservicelib.connection.IWebServiceConnection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AuditDAO_Factory implements Factory<AuditDAO> {
  private final Provider<IWebServiceConnection> webServiceConnectionProvider;

  public AuditDAO_Factory(Provider<IWebServiceConnection> webServiceConnectionProvider) {
    this.webServiceConnectionProvider = webServiceConnectionProvider;
  }

  @Override
  public AuditDAO get() {
    return newInstance(webServiceConnectionProvider.get());
  }

  public static AuditDAO_Factory create(
      Provider<IWebServiceConnection> webServiceConnectionProvider) {
    return new AuditDAO_Factory(webServiceConnectionProvider);
  }

  public static AuditDAO newInstance(IWebServiceConnection webServiceConnection) {
    return new AuditDAO(webServiceConnection);
  }
}
