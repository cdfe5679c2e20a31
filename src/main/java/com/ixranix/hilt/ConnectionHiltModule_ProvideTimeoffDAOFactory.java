/*
 * Supplies ITimeoffDAO by resolving a TimeOffDAO and passing it to
 * ConnectionHiltModule.provideTimeoffDAO, which returns that object typed as the interface. get()
 * resolves the dependency, and the static provideTimeoffDAO calls the module and checks the
 * result. create() only pairs the module with the provider.
 */
package com.ixranix.hilt;

import com.ixnerex.ngmobileservicelib.timeoff.data.daos.ITimeoffDAO;
import com.ixnerex.ngmobileservicelib.timeoff.data.daos.TimeOffDAO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is recorded here, but get() does not cache; reuse depends on the component
 * holding this factory.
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
public final class ConnectionHiltModule_ProvideTimeoffDAOFactory implements Factory<ITimeoffDAO> {
  private final ConnectionHiltModule module;

  private final Provider<TimeOffDAO> timeoffDAOProvider;

  public ConnectionHiltModule_ProvideTimeoffDAOFactory(ConnectionHiltModule module,
      Provider<TimeOffDAO> timeoffDAOProvider) {
    this.module = module;
    this.timeoffDAOProvider = timeoffDAOProvider;
  }

  @Override
  public ITimeoffDAO get() {
    // The TimeOffDAO is resolved from its provider before the module method runs.
    return provideTimeoffDAO(module, timeoffDAOProvider.get());
  }

  public static ConnectionHiltModule_ProvideTimeoffDAOFactory create(ConnectionHiltModule module,
      Provider<TimeOffDAO> timeoffDAOProvider) {
    return new ConnectionHiltModule_ProvideTimeoffDAOFactory(module, timeoffDAOProvider);
  }

  public static ITimeoffDAO provideTimeoffDAO(ConnectionHiltModule module, TimeOffDAO timeOffDAO) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideTimeoffDAO(timeOffDAO));
  }
}
