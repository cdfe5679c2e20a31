/*
 * Exposes a SettingsProvider as ISettingsProvider. get() pulls an instance from settingsProvider
 * and hands it to SettingsHiltModule.provideSettingsProvider, which returns it unchanged, and the
 * result is then checked for null.
 */
package com.ixranix.hilt;

import com.ixnerex.ngmobileservicelib.settings.data.providers.ISettingsProvider;
import com.ixranix.settings.data.providers.SettingsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * This is an unscoped binding with no qualifier, so each get() repeats the provider lookup.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsHiltModule_ProvideSettingsProviderFactory implements Factory<ISettingsProvider> {
  private final SettingsHiltModule module;

  // Despite its name, this field is a Provider of SettingsProvider, not a SettingsProvider itself.
  private final Provider<SettingsProvider> settingsProvider;

  public SettingsHiltModule_ProvideSettingsProviderFactory(SettingsHiltModule module,
      Provider<SettingsProvider> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public ISettingsProvider get() {
    return provideSettingsProvider(module, settingsProvider.get());
  }

  public static SettingsHiltModule_ProvideSettingsProviderFactory create(SettingsHiltModule module,
      Provider<SettingsProvider> settingsProvider) {
    return new SettingsHiltModule_ProvideSettingsProviderFactory(module, settingsProvider);
  }

  public static ISettingsProvider provideSettingsProvider(SettingsHiltModule module,
      SettingsProvider settingsProvider) {
    // Throws NullPointerException on a null result. Otherwise the caller gets the exact object the
    // provider produced.
    return Preconditions.checkNotNullFromProvides(module.provideSettingsProvider(settingsProvider));
  }
}
