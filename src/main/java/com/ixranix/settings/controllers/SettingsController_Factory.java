/*
 * Dagger-generated factory that builds a new SettingsController on each get, taking its
 * ISettingsHelper from the provider at that moment.
 */
package com.ixranix.settings.controllers;

import com.ixranix.settings.controllers.helpers.ISettingsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsController_Factory implements Factory<SettingsController> {
    private final Provider<ISettingsHelper> settingsHelperProvider;

    public SettingsController_Factory(Provider<ISettingsHelper> provider) {
        this.settingsHelperProvider = provider;
    }

    public static SettingsController_Factory create(Provider<ISettingsHelper> provider) {
        return new SettingsController_Factory(provider);
    }

    /**
     * Used by get, and callable directly when the helper is already in hand, skipping the
     * provider.
     */
    public static SettingsController newInstance(ISettingsHelper iSettingsHelper) {
        return new SettingsController(iSettingsHelper);
    }

    /**
     * No scope is recorded, so nothing here caches the result.
     */
    @Override
    public SettingsController get() {
        return newInstance(this.settingsHelperProvider.get());
    }
}
