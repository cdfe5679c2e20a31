/*
 * Supplies ISettingsHelper by fetching an AsynchronousSettingsHelper from settingsHelperProvider
 * and passing it through SettingsHiltModule.provideSettingsHelper, which returns that same object.
 * get() and the static provideSettingsHelper share this route, and create just wraps the
 * constructor.
 */
package com.ixranix.hilt;

import com.ixranix.settings.controllers.helpers.AsynchronousSettingsHelper;
import com.ixranix.settings.controllers.helpers.ISettingsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty qualifier and scope metadata mark the binding as unscoped, so this binding reuses no
 * instance across calls.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsHiltModule_ProvideSettingsHelperFactory implements Factory<ISettingsHelper> {
  private final SettingsHiltModule module;

  private final Provider<AsynchronousSettingsHelper> settingsHelperProvider;

  public SettingsHiltModule_ProvideSettingsHelperFactory(SettingsHiltModule module,
      Provider<AsynchronousSettingsHelper> settingsHelperProvider) {
    this.module = module;
    this.settingsHelperProvider = settingsHelperProvider;
  }

  @Override
  public ISettingsHelper get() {
    // Whatever the provider yields, shared or new, is returned unchanged through the module.
    return provideSettingsHelper(module, settingsHelperProvider.get());
  }

  public static SettingsHiltModule_ProvideSettingsHelperFactory create(SettingsHiltModule module,
      Provider<AsynchronousSettingsHelper> settingsHelperProvider) {
    return new SettingsHiltModule_ProvideSettingsHelperFactory(module, settingsHelperProvider);
  }

  public static ISettingsHelper provideSettingsHelper(SettingsHiltModule module,
      AsynchronousSettingsHelper settingsHelper) {
    // Because the module returns its argument, this null check throws NullPointerException exactly
    // when the provider yielded null.
    return Preconditions.checkNotNullFromProvides(module.provideSettingsHelper(settingsHelper));
  }
}
