/*
 * Provides shared utilities to the SingletonComponent: an event bus and its EventBusInterface
 * wrapper, feature-flag configuration, JSON mapping, location and geocoding helpers, logging, and
 * an asynchronous time-off helper. Most bindings are Singleton-scoped, so one instance serves the
 * whole application. LogHandler and GeocoderDelegator are unscoped and are resolved again at each
 * injection.
 */
package com.ixranix.hilt;

import android.content.Context;

import app.format.EventBusWrapper;

import com.ixnerex.ngmobileservicelib.appconfig.util.LaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.utils.GeocoderDelegator;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.utils.JsonMapperHelper;
import com.ixnerex.ngmobileservicelib.utils.LaunchDarklyConfig;
import com.ixnerex.ngmobileservicelib.utils.LocationHelper;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixranix.timeoff.controllers.helper.AsynchronousMobileTimeoffHelper;
import com.ixranix.timeoff.controllers.helper.MobileTimeoffHelper;
import com.ixranix.utils.EventBusInterface;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Locale;

import javax.inject.Singleton;

@dagger.Module
@InstallIn(SingletonComponent.class)
public class UtilsHiltModule {

    @Singleton
    @Provides
    public EventBus providesEventBus() {
        // This creates a new bus rather than the library's default one, so only code that receives
        // this instance, directly or through EventBusInterface, shares its subscribers.
        return new EventBus();
    }

    @Singleton
    @Provides
    public LaunchDarklyConfig provideLaunchDarklyConfig() {
        return new LaunchDarklyConfig();
    }

    @Singleton
    @Provides
    public EventBusInterface provideEventBusInterface(EventBus eventBus) {
        // The wrapper takes the Singleton EventBus, so it and any direct users of the bus are
        // given the same bus instance.
        return new EventBusWrapper(eventBus);
    }

    @Provides
    public LogHandler provideLogHandler() {
        // This method is unscoped, but it returns LogHandler's own shared instance rather than
        // building a new one.
        return LogHandler.getInstance();
    }

    @Singleton
    @Provides
    public AsynchronousMobileTimeoffHelper provideAsynchronousMobileTimeoffHelper(MobileTimeoffHelper timeoffHelper) {
        return new AsynchronousMobileTimeoffHelper(timeoffHelper);
    }

    @Singleton
    @Provides
    public LocationHelper provideLocationHelper() {
        return new LocationHelper();
    }

    @Provides
    public GeocoderDelegator provideGeocoderDelegator(@ApplicationContext Context context) {
        // Locale.getDefault() is read each time this unscoped method runs, so a later change to
        // the default locale appears only in delegators created after it.
        return new GeocoderDelegator(context, Locale.getDefault());
    }

    @Singleton
    @Provides
    public ILaunchDarklyConfigUtil provideILaunchDarklyConfigUtil(LaunchDarklyConfigUtil launchDarklyConfigUtil) {
        // Binds the interface to the concrete LaunchDarklyConfigUtil that the graph supplies, with
        // no wrapping or copying.
        return launchDarklyConfigUtil;
    }

    @Singleton
    @Provides
    public JsonMapperHelper provideJsonMapperHelper() {
        return new JsonMapperHelper();
    }
}
