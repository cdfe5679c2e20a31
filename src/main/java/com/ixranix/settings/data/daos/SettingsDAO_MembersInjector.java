/*
 * Dagger-generated injector that fills SettingsDAO's field-injected settings provider after
 * construction.
 */
package com.ixranix.settings.data.daos;

import com.ixranix.settings.data.providers.SettingsProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SettingsDAO_MembersInjector implements MembersInjector<SettingsDAO> {
    private final Provider<SettingsProvider> objSettingsProvider;

    public SettingsDAO_MembersInjector(Provider<SettingsProvider> provider) {
        this.objSettingsProvider = provider;
    }

    public static MembersInjector<SettingsDAO> create(Provider<SettingsProvider> provider) {
        return new SettingsDAO_MembersInjector(provider);
    }

    @Override
    public void injectMembers(SettingsDAO instance) {
        // Pulls a provider value on every call, so injecting the same DAO twice may replace the
        // field with a different instance.
        injectObjSettingsProvider(instance, this.objSettingsProvider.get());
    }

    /**
     * Static so the factory can inject without building an injector; the signature string names
     * the exact field written.
     */
    @InjectedFieldSignature("com.ixranix.settings.data.daos.SettingsDAO.objSettingsProvider")
    public static void injectObjSettingsProvider(SettingsDAO instance, SettingsProvider objSettingsProvider) {
        instance.objSettingsProvider = objSettingsProvider;
    }
}
