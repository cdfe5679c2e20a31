/*
 * Creates AsynchronousCrewHelper instances for Dagger by passing the ICrewHelper from its Provider
 * to the constructor. Each get call resolves the provider again and returns a new helper.
 */
package com.ixnerex.ngmobileservicelib.crew.controller.helper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AsynchronousCrewHelper_Factory implements Factory<AsynchronousCrewHelper> {
  private final Provider<ICrewHelper> mCrewHelperProvider;

  public AsynchronousCrewHelper_Factory(Provider<ICrewHelper> mCrewHelperProvider) {
    this.mCrewHelperProvider = mCrewHelperProvider;
  }

  @Override
  public AsynchronousCrewHelper get() {
    return newInstance(mCrewHelperProvider.get());
  }

  public static AsynchronousCrewHelper_Factory create(Provider<ICrewHelper> mCrewHelperProvider) {
    return new AsynchronousCrewHelper_Factory(mCrewHelperProvider);
  }

  // Builds a helper from an ICrewHelper the caller already holds, without a provider; get
  // delegates here.
  public static AsynchronousCrewHelper newInstance(ICrewHelper mCrewHelper) {
    return new AsynchronousCrewHelper(mCrewHelper);
  }
}
