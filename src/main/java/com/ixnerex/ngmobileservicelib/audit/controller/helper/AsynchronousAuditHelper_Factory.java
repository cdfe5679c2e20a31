/*
 * Dagger-generated factory for AsynchronousAuditHelper. get() draws an AuditHelper from the
 * provider on every call, even though the constructor keeps no reference to it, and passes it
 * through newInstance. No scope is recorded, so each get() returns a new instance.
 */
package com.ixnerex.ngmobileservicelib.audit.controller.helper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AsynchronousAuditHelper_Factory implements Factory<AsynchronousAuditHelper> {
  private final Provider<AuditHelper> helperProvider;

  public AsynchronousAuditHelper_Factory(Provider<AuditHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public AsynchronousAuditHelper get() {
    return newInstance(helperProvider.get());
  }

  public static AsynchronousAuditHelper_Factory create(Provider<AuditHelper> helperProvider) {
    return new AsynchronousAuditHelper_Factory(helperProvider);
  }

  public static AsynchronousAuditHelper newInstance(AuditHelper helper) {
    return new AsynchronousAuditHelper(helper);
  }
}
