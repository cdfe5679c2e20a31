/*
 * Supplies GeocoderDelegator objects to the dependency graph by calling UtilsHiltModule with a
 * Context taken from the injected provider. The qualifier metadata records that this Context is
 * the application-qualified one. The empty scope metadata marks the binding as unscoped, and the
 * factory keeps no instance, so each get() asks the module again.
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

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UtilsHiltModule_ProvideGeocoderDelegatorFactory implements Factory<GeocoderDelegator> {
  private final UtilsHiltModule module;

  // Holds the provider rather than a Context, so the Context is resolved only when a delegator is
  // requested.
  private final Provider<Context> applicationProvider;

  public UtilsHiltModule_ProvideGeocoderDelegatorFactory(UtilsHiltModule module,
      Provider<Context> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GeocoderDelegator get() {
    // The Context is fetched from its provider on every call and passed straight to the static
    // helper below.
    return provideGeocoderDelegator(module, applicationProvider.get());
  }

  public static UtilsHiltModule_ProvideGeocoderDelegatorFactory create(UtilsHiltModule module,
      Provider<Context> applicationProvider) {
    return new UtilsHiltModule_ProvideGeocoderDelegatorFactory(module, applicationProvider);
  }

  public static GeocoderDelegator provideGeocoderDelegator(UtilsHiltModule instance,
      Context application) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideGeocoderDelegator(application));
  }
}
