/*
 * Supplies TimeOffInLieuActionObservable objects: get builds a new one through newInstance on
 * every call, while create returns the factory held in
 * TimeOffInLieuActionObservableHolder.INSTANCE instead of constructing one.
 */
package com.ixranix.widget.timeoffinlieu.viewmodel.observable;

import factories.TimeOffInLieuActionObservableHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Records the Singleton scope declared on the observable class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TimeOffInLieuActionObservable_Factory implements Factory<TimeOffInLieuActionObservable> {
    @Override
    public TimeOffInLieuActionObservable get() {
        return newInstance();
    }

    public static TimeOffInLieuActionObservable_Factory create() {
        return TimeOffInLieuActionObservableHolder.INSTANCE;
    }

    public static TimeOffInLieuActionObservable newInstance() {
        return new TimeOffInLieuActionObservable();
    }
}
