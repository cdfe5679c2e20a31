/*
 * Supplies BraroTecObservable objects for dependency injection: get() delegates to newInstance(),
 * which constructs a fresh object each time, while create() returns a factory kept in
 * TimePunchObservableFactories.INSTANCE.
 */
package com.ixranix.brarotec.viewmodel.observable;

import factories.TimePunchObservableFactories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BraroTecObservable_Factory implements Factory<BraroTecObservable> {
    @Override // javax.inject.Provider
    public BraroTecObservable get() {
        // Never caches: every call builds a new BraroTecObservable.
        return newInstance();
    }

    public static BraroTecObservable_Factory create() {
        // Returns the same shared factory on every call instead of constructing one.
        return TimePunchObservableFactories.INSTANCE;
    }

    public static BraroTecObservable newInstance() {
        return new BraroTecObservable();
    }
}
