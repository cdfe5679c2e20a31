/*
 * Dagger factory that creates GeocoderDelegator from the ApplicationContext-qualified context via
 * AndroidHiltModule.provideGeocoderDelegator. ScopeMetadata records the Singleton scope, but this
 * class keeps no instance of its own.
 */
package com.ixranix.hilt;

import android.content.Context;

import com.ixnerex.ngmobileservicelib.utils.GeocoderDelegator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AndroidHiltModule_ProvideGeocoderDelegatorFactory implements Factory<GeocoderDelegator> {
  private final AndroidHiltModule module;

  private final Provider<Context> applicationProvider;

  /**
   * Each call resolves the context from applicationProvider and builds a new delegator.
   */
  @Override
  public GeocoderDelegator get() {
    return provideGeocoderDelegator(module, applicationProvider.get());
  }

  public AndroidHiltModule_ProvideGeocoderDelegatorFactory(AndroidHiltModule module,
      Provider<Context> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static AndroidHiltModule_ProvideGeocoderDelegatorFactory create(AndroidHiltModule module,
      Provider<Context> applicationProvider) {
    return new AndroidHiltModule_ProvideGeocoderDelegatorFactory(module, applicationProvider);
  }

  /**
   * The default locale is captured again on every call, because the module reads
   * Locale.getDefault() inside provideGeocoderDelegator; a null result makes
   * checkNotNullFromProvides throw.
   */
  public static GeocoderDelegator provideGeocoderDelegator(AndroidHiltModule instance,
      Context application) {
    return Preconditions.checkNotNullFromProvides(instance.provideGeocoderDelegator(application));
  }
}
