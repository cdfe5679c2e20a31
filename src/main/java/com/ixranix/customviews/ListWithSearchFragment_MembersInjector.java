/*
 * Dagger-generated injector that fills the injected fields of a ListWithSearchFragment. On each
 * call, injectMembers takes a MasterTracker and an EventBus from its two providers. It hands the
 * tracker to the base fragment's injector and writes the bus straight into mEventBus, which
 * onStart later registers with.
 */
package com.ixranix.customviews;

import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.tracking.MasterTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ListWithSearchFragment_MembersInjector implements MembersInjector<ListWithSearchFragment> {
  private final Provider<MasterTracker> masterTrackerProvider;

  private final Provider<EventBus> mEventBusProvider;

  public ListWithSearchFragment_MembersInjector(Provider<MasterTracker> masterTrackerProvider,
      Provider<EventBus> mEventBusProvider) {
    this.masterTrackerProvider = masterTrackerProvider;
    this.mEventBusProvider = mEventBusProvider;
  }

  public static MembersInjector<ListWithSearchFragment> create(
      Provider<MasterTracker> masterTrackerProvider, Provider<EventBus> mEventBusProvider) {
    return new ListWithSearchFragment_MembersInjector(masterTrackerProvider, mEventBusProvider);
  }

  @Override
  public void injectMembers(ListWithSearchFragment instance) {
    // Each call asks the providers again; whether the same objects come back depends on how they
    // are bound.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
    injectMEventBus(instance, mEventBusProvider.get());
  }

  @InjectedFieldSignature("com.ixranix.customviews.ListWithSearchFragment.mEventBus")
  public static void injectMEventBus(ListWithSearchFragment instance, EventBus mEventBus) {
    instance.mEventBus = mEventBus;
  }
}
