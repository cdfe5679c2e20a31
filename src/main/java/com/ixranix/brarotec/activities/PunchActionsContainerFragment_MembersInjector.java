/*
 * Fills the injected fields of a PunchActionsContainerFragment from two providers. injectMembers
 * asks each provider for a value on every call. It writes the master tracker first, through the
 * base fragment's injector, and then assigns mLastPunchDataStoreObservable directly. That direct
 * assignment needs the field to be non-private and in the same package.
 */
package com.ixranix.brarotec.activities;

import com.ixnerex.ngmobileservicelib.brarotec.data.tos.LastPunchDataStoreObservable;
import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.tracking.MasterTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PunchActionsContainerFragment_MembersInjector implements MembersInjector<PunchActionsContainerFragment>
{
    // Supplies the tracker that the base fragment's injector sets.
    private final Provider<MasterTracker> masterTrackerProvider;

    private final Provider<LastPunchDataStoreObservable> mLastPunchDataStoreObservableProvider;

    public PunchActionsContainerFragment_MembersInjector(
            Provider<MasterTracker> masterTrackerProvider,
            Provider<LastPunchDataStoreObservable> mLastPunchDataStoreObservableProvider
    ) {
        this.masterTrackerProvider = masterTrackerProvider;
        this.mLastPunchDataStoreObservableProvider = mLastPunchDataStoreObservableProvider;
    }

    // Static factory that builds the same injector as the constructor.
    public static MembersInjector<PunchActionsContainerFragment> create(
            Provider<MasterTracker> masterTrackerProvider,
            Provider<LastPunchDataStoreObservable> mLastPunchDataStoreObservableProvider
    ) {
        return new PunchActionsContainerFragment_MembersInjector(masterTrackerProvider, mLastPunchDataStoreObservableProvider);
    }

    @Override
    public void injectMembers(PunchActionsContainerFragment instance) {
        // The base fragment's field is injected before the subclass's own field.
        IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
        injectMLastPunchDataStoreObservable(instance, mLastPunchDataStoreObservableProvider.get());
    }

    // Can also be called alone to set just this field on an existing instance.
    @InjectedFieldSignature("com.ixranix.brarotec.activities.PunchActionsContainerFragment.mLastPunchDataStoreObservable")
    public static void injectMLastPunchDataStoreObservable(
            PunchActionsContainerFragment instance, LastPunchDataStoreObservable mLastPunchDataStoreObservable) {
        instance.mLastPunchDataStoreObservable = mLastPunchDataStoreObservable;
    }
}
