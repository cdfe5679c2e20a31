/*
 * Dagger-generated factory for AuditController. get() asks the provider for an IAuditHelper at
 * call time and hands it to newInstance, which runs the @Inject constructor. The empty
 * @ScopeMetadata records no scope, so each get() builds a new controller. create() only wraps the
 * provider.
 */
package com.ixnerex.ngmobileservicelib.audit.controller;

import com.ixnerex.ngmobileservicelib.audit.controller.helper.IAuditHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AuditController_Factory implements Factory<AuditController> {
  private final Provider<IAuditHelper> auditHelperProvider;

  public AuditController_Factory(Provider<IAuditHelper> auditHelperProvider) {
    this.auditHelperProvider = auditHelperProvider;
  }

  @Override
  public AuditController get() {
    return newInstance(auditHelperProvider.get());
  }

  public static AuditController_Factory create(Provider<IAuditHelper> auditHelperProvider) {
    return new AuditController_Factory(auditHelperProvider);
  }

  public static AuditController newInstance(IAuditHelper auditHelper) {
    return new AuditController(auditHelper);
  }
}
