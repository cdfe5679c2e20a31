/*
 * Supplies a LaunchDarklyConfig by calling the no-argument module method on the stored
 * UtilsHiltModule. The singleton scope is only recorded as metadata, and this class keeps no
 * reference to a result, so each get() asks the module again.
 */
package com.ixranix.hilt;

import com.ixnerex.ngmobileservicelib.utils.LaunchDarklyConfig;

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
public final class UtilsHiltModule_ProvideLaunchDarklyConfigFactory implements Factory<LaunchDarklyConfig> {
  private final UtilsHiltModule module;

  public UtilsHiltModule_ProvideLaunchDarklyConfigFactory(UtilsHiltModule module) {
    this.module = module;
  }

  @Override
  public LaunchDarklyConfig get() {
    // get() has no dependencies to resolve and simply delegates to the static helper with the
    // stored module.
    return provideLaunchDarklyConfig(module);
  }

  public static UtilsHiltModule_ProvideLaunchDarklyConfigFactory create(UtilsHiltModule module) {
    return new UtilsHiltModule_ProvideLaunchDarklyConfigFactory(module);
  }

  public static LaunchDarklyConfig provideLaunchDarklyConfig(UtilsHiltModule instance) {
    // A null returned by the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLaunchDarklyConfig());
  }
}
