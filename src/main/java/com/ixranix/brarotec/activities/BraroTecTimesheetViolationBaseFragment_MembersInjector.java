/*
 * Fills BraroTecTimesheetViolationBaseFragment.eventBus from Dagger. create only wraps the
 * provider in a new injector, and injectMembers passes the provider's value to the static
 * injectEventBus, which writes the public field directly.
 */
package com.ixranix.brarotec.activities;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

/**
 * Sets the single eventBus field of BraroTecTimesheetViolationBaseFragment, with a new provider
 * get() on each injectMembers call.
 */
@QualifierMetadata
@DaggerGenerated
public final class BraroTecTimesheetViolationBaseFragment_MembersInjector implements MembersInjector<BraroTecTimesheetViolationBaseFragment> {
    private final Provider<EventBus> eventBusProvider;

    @Override // dagger.MembersInjector
    public void injectMembers(BraroTecTimesheetViolationBaseFragment instance) {
        injectEventBus(instance, eventBusProvider.get());
    }

    public BraroTecTimesheetViolationBaseFragment_MembersInjector(Provider<EventBus> eventBusProvider) {
        this.eventBusProvider = eventBusProvider;
    }

    public static MembersInjector<BraroTecTimesheetViolationBaseFragment> create(Provider<EventBus> eventBusProvider) {
        return new BraroTecTimesheetViolationBaseFragment_MembersInjector(eventBusProvider);
    }

    /**
     * Names the fully qualified field written below; renaming that field means changing this
     * string too.
     */
    @InjectedFieldSignature("com.ixranix.brarotec.activities.BraroTecTimesheetViolationBaseFragment.eventBus")
    public static void injectEventBus(BraroTecTimesheetViolationBaseFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
