/*
 * Dagger factory for GPSTracker: get pulls a Context from the provider on each call and passes it
 * to newInstance, so every get builds a new GPSTracker with no caching at this level.
 */
package com.ixranix.customviews;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GPSTracker_Factory implements Factory<GPSTracker> {
    private final Provider<Context> contextProvider;

    public GPSTracker_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static GPSTracker_Factory create(Provider<Context> contextProvider) {
        return new GPSTracker_Factory(contextProvider);
    }

    /**
     * Static path used by get, also usable for direct construction without a provider.
     */
    public static GPSTracker newInstance(Context context) {
        return new GPSTracker(context);
    }

    @Override
    public GPSTracker get() {
        return newInstance(contextProvider.get());
    }
}
