/*
 * Supplies IAuditDAO by taking an AuditDAO from its provider and passing it through
 * ConnectionHiltModule.provideIAuditDAO, which returns that same object typed as the interface.
 * The instance method get(), the static create() and the static provideIAuditDAO form one chain,
 * so code that already holds a module and an AuditDAO can call the static method directly.
 */
package com.ixranix.hilt;

import com.ixnerex.ngmobileservicelib.audit.data.daos.AuditDAO;
import com.ixnerex.ngmobileservicelib.audit.data.daos.IAuditDAO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is only recorded here; get() itself does no caching, so getting one shared
 * instance depends on the component that wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConnectionHiltModule_ProvideIAuditDAOFactory implements Factory<IAuditDAO> {
  private final ConnectionHiltModule module;

  private final Provider<AuditDAO> auditDAOProvider;

  public ConnectionHiltModule_ProvideIAuditDAOFactory(ConnectionHiltModule module,
      Provider<AuditDAO> auditDAOProvider) {
    this.module = module;
    this.auditDAOProvider = auditDAOProvider;
  }

  @Override
  public IAuditDAO get() {
    // The AuditDAO is resolved from its provider on every call of get(), before the module method
    // runs.
    return provideIAuditDAO(module, auditDAOProvider.get());
  }

  public static ConnectionHiltModule_ProvideIAuditDAOFactory create(ConnectionHiltModule module,
      Provider<AuditDAO> auditDAOProvider) {
    return new ConnectionHiltModule_ProvideIAuditDAOFactory(module, auditDAOProvider);
  }

  public static IAuditDAO provideIAuditDAO(ConnectionHiltModule module, AuditDAO auditDAO) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null instead of
    // letting null reach consumers.
    return Preconditions.checkNotNullFromProvides(module.provideIAuditDAO(auditDAO));
  }
}
