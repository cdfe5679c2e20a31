/*
 * Supplies ITimeoffDAO objects by pulling an IWebServiceConnection from its Provider and handing
 * it to the module, which wraps it in a new TimeOffDAO. The Singleton scope is only recorded as
 * metadata here, and nothing is cached in this class.
 */
package com.ixranix.hilt;

import com.ixnerex.ngmobileservicelib.connection.IWebServiceConnection;
import com.ixnerex.ngmobileservicelib.timeoff.data.daos.ITimeoffDAO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TimeoffHiltModule_ProvideITimeoffDAOFactory implements Factory<ITimeoffDAO> {
  private final TimeoffHiltModule module;

  private final Provider<IWebServiceConnection> webServiceConnectionProvider;

  public TimeoffHiltModule_ProvideITimeoffDAOFactory(TimeoffHiltModule module,
      Provider<IWebServiceConnection> webServiceConnectionProvider) {
    this.module = module;
    this.webServiceConnectionProvider = webServiceConnectionProvider;
  }

  @Override
  public ITimeoffDAO get() {
    // The connection is fetched at call time, so a new TimeOffDAO is constructed on every get()
    // unless the caller caches the result.
    return provideITimeoffDAO(module, webServiceConnectionProvider.get());
  }

  public static TimeoffHiltModule_ProvideITimeoffDAOFactory create(TimeoffHiltModule module,
      Provider<IWebServiceConnection> webServiceConnectionProvider) {
    return new TimeoffHiltModule_ProvideITimeoffDAOFactory(module, webServiceConnectionProvider);
  }

  public static ITimeoffDAO provideITimeoffDAO(TimeoffHiltModule instance,
      IWebServiceConnection webServiceConnection) {
    // The module result is null-checked, and a null causes an exception instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideITimeoffDAO(webServiceConnection));
  }
}
