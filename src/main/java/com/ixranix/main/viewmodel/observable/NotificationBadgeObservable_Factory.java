/*
 * Dagger factory for the badge observable: one shared factory object builds the instances, and the
 * singleton scope is kept by the Dagger component rather than here.
 */
package com.ixranix.main.viewmodel.observable;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NotificationBadgeObservable_Factory implements Factory<NotificationBadgeObservable> {
    /**
     * Creates a fresh observable on every call; the factory itself caches no instance.
     */
    @Override
    public NotificationBadgeObservable get() {
        return newInstance();
    }

    public static NotificationBadgeObservable_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static NotificationBadgeObservable newInstance() {
        return new NotificationBadgeObservable();
    }

    /**
     * The holder class delays creating the shared factory until create() first reads INSTANCE.
     */
    private static final class InstanceHolder {
        private static final NotificationBadgeObservable_Factory INSTANCE = new NotificationBadgeObservable_Factory();
    }
}
