/*
 * Supplies TimeOffInLieuObservable objects: get calls newInstance, which constructs a new
 * observable each time, while create returns the factory stored in
 * TimeOffInLieuObservableHolder.INSTANCE.
 */
package com.ixranix.widget.timeoffinlieu.viewmodel.observable;

import factories.TimeOffInLieuObservableHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope named here matches the annotation on TimeOffInLieuObservable.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TimeOffInLieuObservable_Factory implements Factory<TimeOffInLieuObservable> {
    @Override
    public TimeOffInLieuObservable get() {
        return newInstance();
    }

    public static TimeOffInLieuObservable_Factory create() {
        return TimeOffInLieuObservableHolder.INSTANCE;
    }

    public static TimeOffInLieuObservable newInstance() {
        return new TimeOffInLieuObservable();
    }
}
