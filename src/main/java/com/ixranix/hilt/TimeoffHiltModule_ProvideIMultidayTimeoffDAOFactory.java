/*
 * Supplies IMultidayTimeoffDAO objects by taking a MultidayTimeoffDAO from a Provider and passing
 * it to the module's binding method. The scope metadata records Singleton, but nothing is cached
 * in this class. Each get() runs the whole chain again.
 */
package com.ixranix.hilt;

import com.ixnerex.ngmobileservicelib.timeoff.data.daos.IMultidayTimeoffDAO;
import com.ixranix.timeoff.data.dao.MultidayTimeoffDAO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TimeoffHiltModule_ProvideIMultidayTimeoffDAOFactory implements Factory<IMultidayTimeoffDAO> {
  private final TimeoffHiltModule module;

  private final Provider<MultidayTimeoffDAO> multidayTimeoffDAOProvider;

  public TimeoffHiltModule_ProvideIMultidayTimeoffDAOFactory(TimeoffHiltModule module,
      Provider<MultidayTimeoffDAO> multidayTimeoffDAOProvider) {
    this.module = module;
    this.multidayTimeoffDAOProvider = multidayTimeoffDAOProvider;
  }

  @Override
  public IMultidayTimeoffDAO get() {
    // The provider is queried on every get() rather than at construction, so the DAO is resolved
    // lazily, at the moment an instance is requested.
    return provideIMultidayTimeoffDAO(module, multidayTimeoffDAOProvider.get());
  }

  /**
   * Static entry point taking the same arguments as the constructor.
   */
  public static TimeoffHiltModule_ProvideIMultidayTimeoffDAOFactory create(
      TimeoffHiltModule module, Provider<MultidayTimeoffDAO> multidayTimeoffDAOProvider) {
    return new TimeoffHiltModule_ProvideIMultidayTimeoffDAOFactory(module, multidayTimeoffDAOProvider);
  }

  public static IMultidayTimeoffDAO provideIMultidayTimeoffDAO(TimeoffHiltModule instance,
      MultidayTimeoffDAO multidayTimeoffDAO) {
    // checkNotNullFromProvides throws if the module method returns null, so a null DAO fails here.
    return Preconditions.checkNotNullFromProvides(instance.provideIMultidayTimeoffDAO(multidayTimeoffDAO));
  }
}
