/*
 * Dagger factory for AuditController: get() asks its provider for an AsynchronousAuditHelper and
 * passes it to AuditHiltModule.providesAuditController, which wraps it in a new AuditController.
 * The Singleton scope is only recorded in @ScopeMetadata. Each get() here constructs another
 * controller, so reuse depends on the component caching the factory.
 */
package com.ixranix.hilt;

import com.ixnerex.ngmobileservicelib.audit.controller.AuditController;
import com.ixnerex.ngmobileservicelib.audit.controller.helper.AsynchronousAuditHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AuditHiltModule_ProvidesAuditControllerFactory implements Factory<AuditController> {
  private final AuditHiltModule module;

  /**
   * Queried on every get(), not at construction.
   */
  private final Provider<AsynchronousAuditHelper> helperProvider;

  public AuditHiltModule_ProvidesAuditControllerFactory(AuditHiltModule module,
      Provider<AsynchronousAuditHelper> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public AuditController get() {
    return providesAuditController(module, helperProvider.get());
  }

  public static AuditHiltModule_ProvidesAuditControllerFactory create(AuditHiltModule module,
      Provider<AsynchronousAuditHelper> helperProvider) {
    return new AuditHiltModule_ProvidesAuditControllerFactory(module, helperProvider);
  }

  public static AuditController providesAuditController(AuditHiltModule instance,
      AsynchronousAuditHelper helper) {
    // NullPointerException if the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesAuditController(helper));
  }
}
