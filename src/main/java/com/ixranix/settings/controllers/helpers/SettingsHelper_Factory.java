/*
 * Dagger-generated factory building a new SettingsHelper per get from a settings provider and a
 * DAO provider.
 */
package com.ixranix.settings.controllers.helpers;

import com.ixnerex.ngmobileservicelib.settings.data.providers.ISettingsProvider;
import com.ixranix.settings.data.daos.ISettingsDAO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsHelper_Factory implements Factory<SettingsHelper> {
    private final Provider<ISettingsDAO> settingsDAOProvider;
    private final Provider<ISettingsProvider> settingsProvider;

    /**
     * Arguments come in constructor order, settings provider then DAO, even though the fields are
     * declared the other way round; create keeps the same order.
     */
    public SettingsHelper_Factory(Provider<ISettingsProvider> provider, Provider<ISettingsDAO> provider2) {
        this.settingsProvider = provider;
        this.settingsDAOProvider = provider2;
    }

    public static SettingsHelper_Factory create(Provider<ISettingsProvider> provider, Provider<ISettingsDAO> provider2) {
        return new SettingsHelper_Factory(provider, provider2);
    }

    public static SettingsHelper newInstance(ISettingsProvider iSettingsProvider, ISettingsDAO iSettingsDAO) {
        return new SettingsHelper(iSettingsProvider, iSettingsDAO);
    }

    @Override
    public SettingsHelper get() {
        // Each get asks both providers afresh, so whether instances are shared depends on their
        // bindings, not on this class.
        return newInstance(this.settingsProvider.get(), this.settingsDAOProvider.get());
    }
}
