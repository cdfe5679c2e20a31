/*
 * Binds the settings interfaces to concrete types for the application-wide SingletonComponent. Two
 * methods forward an injected implementation unchanged, and one builds a SettingsDAO over the
 * connection qualified as WebServiceConnection.
 */
package com.ixranix.hilt;

import com.ixnerex.ngmobileservicelib.connection.Connection;
import com.ixnerex.ngmobileservicelib.settings.data.providers.ISettingsProvider;
import com.ixranix.settings.controllers.helpers.AsynchronousSettingsHelper;
import com.ixranix.settings.controllers.helpers.ISettingsHelper;
import com.ixranix.settings.data.daos.ISettingsDAO;
import com.ixranix.settings.data.daos.SettingsDAO;
import com.ixranix.settings.data.providers.SettingsProvider;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Named;
import javax.inject.Singleton;

@dagger.Module
@InstallIn(SingletonComponent.class)
public class SettingsHiltModule {

    @Provides
    public ISettingsProvider provideSettingsProvider(SettingsProvider settingsProvider){
        // Returns the injected SettingsProvider as-is and has no scope of its own.
        return settingsProvider;
    }

    @Provides
    @Singleton
    public ISettingsDAO provideISettingsDAO(@Named("WebServiceConnection") Connection webServiceConnection) {
        return new SettingsDAO(webServiceConnection);
    }

    /**
     * Exposes AsynchronousSettingsHelper as ISettingsHelper with no scope, so this binding adds no
     * instance sharing of its own.
     */
    @Provides
    public ISettingsHelper provideSettingsHelper(AsynchronousSettingsHelper settingsHelper) {
        return settingsHelper;
    }

}
