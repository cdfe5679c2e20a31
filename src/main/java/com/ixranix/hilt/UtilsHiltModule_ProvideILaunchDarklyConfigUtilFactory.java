/*
 * Binds the ILaunchDarklyConfigUtil interface to whatever UtilsHiltModule returns when handed a
 * concrete LaunchDarklyConfigUtil. get() first resolves the concrete util from its provider and
 * then passes it to the module method through the static helper, which rejects a null result. The
 * singleton scope is recorded only as metadata, and this class keeps no instance, so any reuse of
 * the result depends on the component that holds the factory.
 */
package com.ixranix.hilt;

import com.ixnerex.ngmobileservicelib.appconfig.util.LaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UtilsHiltModule_ProvideILaunchDarklyConfigUtilFactory implements Factory<ILaunchDarklyConfigUtil> {
  private final UtilsHiltModule module;

  private final Provider<LaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  public UtilsHiltModule_ProvideILaunchDarklyConfigUtilFactory(UtilsHiltModule module,
      Provider<LaunchDarklyConfigUtil> launchDarklyConfigUtilProvider) {
    this.module = module;
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
  }

  @Override
  public ILaunchDarklyConfigUtil get() {
    // Resolving the provider inside get(), not in the constructor, defers building the
    // LaunchDarklyConfigUtil until the interface is first requested.
    return provideILaunchDarklyConfigUtil(module, launchDarklyConfigUtilProvider.get());
  }

  public static UtilsHiltModule_ProvideILaunchDarklyConfigUtilFactory create(UtilsHiltModule module,
      Provider<LaunchDarklyConfigUtil> launchDarklyConfigUtilProvider) {
    return new UtilsHiltModule_ProvideILaunchDarklyConfigUtilFactory(module, launchDarklyConfigUtilProvider);
  }

  public static ILaunchDarklyConfigUtil provideILaunchDarklyConfigUtil(UtilsHiltModule instance,
      LaunchDarklyConfigUtil launchDarklyConfigUtil) {
    // A null from the module method becomes a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideILaunchDarklyConfigUtil(launchDarklyConfigUtil));
  }
}
