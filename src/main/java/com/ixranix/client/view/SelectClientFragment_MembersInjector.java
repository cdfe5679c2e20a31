/*
 * Fills the injected fields of SelectClientFragment from three providers: the tracker and event
 * bus declared in its parent fragments, and its own ClientProjectTaskController. create builds the
 * injector from the providers, and injectMembers takes a value from each and passes it to the
 * matching static inject method.
 */
package com.ixranix.client.view;

import com.ixnerex.ngmobileservicelib.client.controller.ClientProjectTaskController;
import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.customviews.ListWithSearchFragment_MembersInjector;
import com.ixranix.tracking.MasterTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectClientFragment_MembersInjector implements MembersInjector<SelectClientFragment> {
  private final Provider<MasterTracker> masterTrackerProvider;

  private final Provider<EventBus> mEventBusProvider;

  private final Provider<ClientProjectTaskController> mClientProjectTaskControllerProvider;

  // Only stores the providers; no value is requested until injectMembers runs.
  public SelectClientFragment_MembersInjector(Provider<MasterTracker> masterTrackerProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<ClientProjectTaskController> mClientProjectTaskControllerProvider) {
    this.masterTrackerProvider = masterTrackerProvider;
    this.mEventBusProvider = mEventBusProvider;
    this.mClientProjectTaskControllerProvider = mClientProjectTaskControllerProvider;
  }

  // Static entry point that builds an injector from the three providers.
  public static MembersInjector<SelectClientFragment> create(
      Provider<MasterTracker> masterTrackerProvider, Provider<EventBus> mEventBusProvider,
      Provider<ClientProjectTaskController> mClientProjectTaskControllerProvider) {
    return new SelectClientFragment_MembersInjector(masterTrackerProvider, mEventBusProvider, mClientProjectTaskControllerProvider);
  }

  @Override
  public void injectMembers(SelectClientFragment instance) {
    // Fields are filled in class order: the IxnerexBaseFragment tracker first, then the
    // ListWithSearchFragment event bus, then this class's controller. Each provider is asked once
    // per injectMembers call.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
    ListWithSearchFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    injectMClientProjectTaskController(instance, mClientProjectTaskControllerProvider.get());
  }

  // Sets the public controller field directly, and the annotation records which field that is.
  @InjectedFieldSignature("com.ixranix.client.view.SelectClientFragment.mClientProjectTaskController")
  public static void injectMClientProjectTaskController(SelectClientFragment instance,
      ClientProjectTaskController mClientProjectTaskController) {
    instance.mClientProjectTaskController = mClientProjectTaskController;
  }
}
