/*
 * Dagger-generated factory for AuditHelper. get() fetches an IAuditDAO from its provider at call
 * time and passes it to newInstance, which calls the @Inject constructor. No scope is recorded, so
 * every get() builds a new AuditHelper. create() merely wraps the provider.
 */
package com.ixnerex.ngmobileservicelib.audit.controller.helper;

import com.ixnerex.ngmobileservicelib.audit.data.daos.IAuditDAO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AuditHelper_Factory implements Factory<AuditHelper> {
  private final Provider<IAuditDAO> auditDAOProvider;

  public AuditHelper_Factory(Provider<IAuditDAO> auditDAOProvider) {
    this.auditDAOProvider = auditDAOProvider;
  }

  @Override
  public AuditHelper get() {
    return newInstance(auditDAOProvider.get());
  }

  public static AuditHelper_Factory create(Provider<IAuditDAO> auditDAOProvider) {
    return new AuditHelper_Factory(auditDAOProvider);
  }

  public static AuditHelper newInstance(IAuditDAO auditDAO) {
    return new AuditHelper(auditDAO);
  }
}
