/*
 * Dagger factory for LaunchDarklyConfig: get builds a new object on each call through newInstance
 * and the empty injectable constructor, while create returns the shared
 * LaunchDarklyHolder.INSTANCE.
 */
package com.ixnerex.ngmobileservicelib.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LaunchDarklyConfig_Factory implements Factory<LaunchDarklyConfig> {
    @Override
    public LaunchDarklyConfig get() {
        return newInstance();
    }

    public static LaunchDarklyConfig_Factory create() {
        return LaunchDarklyHolder.INSTANCE;
    }

    public static LaunchDarklyConfig newInstance() {
        return new LaunchDarklyConfig();
    }
}
