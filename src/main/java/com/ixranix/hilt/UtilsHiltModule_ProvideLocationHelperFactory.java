/*
 * Supplies a LocationHelper by calling the no-argument module method on the stored
 * UtilsHiltModule. The singleton scope is metadata only; the factory stores nothing but the
 * module, so each get() calls the module method again.
 */
package com.ixranix.hilt;

import com.ixnerex.ngmobileservicelib.utils.LocationHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UtilsHiltModule_ProvideLocationHelperFactory implements Factory<LocationHelper> {
  private final UtilsHiltModule module;

  public UtilsHiltModule_ProvideLocationHelperFactory(UtilsHiltModule module) {
    this.module = module;
  }

  @Override
  public LocationHelper get() {
    // get() needs no other inputs, so it forwards only the stored module to the static helper.
    return provideLocationHelper(module);
  }

  public static UtilsHiltModule_ProvideLocationHelperFactory create(UtilsHiltModule module) {
    return new UtilsHiltModule_ProvideLocationHelperFactory(module);
  }

  public static LocationHelper provideLocationHelper(UtilsHiltModule instance) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationHelper());
  }
}
