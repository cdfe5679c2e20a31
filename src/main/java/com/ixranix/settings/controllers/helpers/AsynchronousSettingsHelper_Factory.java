/*
 * Dagger-generated factory that creates a new AsynchronousSettingsHelper on each get, wrapping
 * whatever SettingsHelper its provider supplies then.
 */
package com.ixranix.settings.controllers.helpers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AsynchronousSettingsHelper_Factory implements Factory<AsynchronousSettingsHelper> {
    private final Provider<SettingsHelper> settingsHelperProvider;

    public AsynchronousSettingsHelper_Factory(Provider<SettingsHelper> provider) {
        this.settingsHelperProvider = provider;
    }

    public static AsynchronousSettingsHelper_Factory create(Provider<SettingsHelper> provider) {
        return new AsynchronousSettingsHelper_Factory(provider);
    }

    /**
     * Lets code that already holds a SettingsHelper build the wrapper without a provider; get goes
     * through here too.
     */
    public static AsynchronousSettingsHelper newInstance(SettingsHelper settingsHelper) {
        return new AsynchronousSettingsHelper(settingsHelper);
    }

    /**
     * With empty scope metadata, repeated calls give distinct wrappers.
     */
    @Override
    public AsynchronousSettingsHelper get() {
        return newInstance(this.settingsHelperProvider.get());
    }
}
