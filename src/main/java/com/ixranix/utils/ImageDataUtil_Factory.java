/*
 * Dagger factory for the unscoped ImageDataUtil. get() builds a new instance on every call, and
 * create() returns the factory kept in ImageDataHolder's static field rather than making a new
 * one.
 */
package com.ixranix.utils;

import app.format.ImageDataHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ImageDataUtil_Factory implements Factory<ImageDataUtil> {
    @Override
    public ImageDataUtil get() {
        return newInstance();
    }

    public static ImageDataUtil_Factory create() {
        return ImageDataHolder.factory;
    }

    public static ImageDataUtil newInstance() {
        return new ImageDataUtil();
    }
}
