package com.ixnerex.ngmobileservicelib.utils;

/**
 * Holds the single shared factory returned by LaunchDarklyConfig_Factory.create().
 */
public abstract class LaunchDarklyHolder {
    public static final LaunchDarklyConfig_Factory INSTANCE = new LaunchDarklyConfig_Factory();
}
