/*
 * Hilt module in the singleton component that exposes the application context and builds two
 * utilities from it, each held as a single instance because of the Singleton scope.
 */
package com.ixranix.hilt;

import android.content.Context;

import com.ixnerex.ngmobileservicelib.utils.BuildInfo;
import com.ixnerex.ngmobileservicelib.utils.GeocoderDelegator;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;

import java.util.Locale;

import javax.inject.Singleton;

@Module
@InstallIn(SingletonComponent.class)
public class AndroidHiltModule {
    @Provides
    @Singleton
    public Context provideApplicationContext(@ApplicationContext Context context) {
        return context;
    }
    @Provides
    @Singleton
    public BuildInfo provideBuildInfo(@ApplicationContext Context context) {
        BuildInfo buildInfo = new BuildInfo(context);
        // buildVersion is set to a fixed string after construction, so every BuildInfo this method
        // returns carries that value.
        buildInfo.buildVersion = "com.ixranix";
        return buildInfo;
    }
    @Provides
    @Singleton
    public GeocoderDelegator provideGeocoderDelegator(@ApplicationContext Context context) {
        // Locale.getDefault() is read once, when the singleton is built, so later changes to the
        // default locale do not reach this delegator.
        return new GeocoderDelegator(context, Locale.getDefault());
    }
}
