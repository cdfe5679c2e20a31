/*
 * Fills the three injected fields of MultidayTimeOffDropDownUdfFragment. injectMembers first sets
 * the master tracker and the event bus through the base-class injectors, then sets the timeoff
 * controller, taking a fresh value from each provider on every call. The static
 * injectMultidayTimeoffController does only the plain assignment.
 */
package com.ixranix.timeoff.activities;

import com.ixnerex.ngmobileservicelib.timeoff.controller.MultidayTimeoffController;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MultidayTimeOffDropDownUdfFragment_MembersInjector implements MembersInjector<MultidayTimeOffDropDownUdfFragment> {
  private final Provider<MasterTracker> masterTrackerProvider;

  private final Provider<EventBus> mEventBusProvider;

  private final Provider<MultidayTimeoffController> multidayTimeoffControllerProvider;

  // The three providers are stored as given and consulted only when injectMembers runs.
  public MultidayTimeOffDropDownUdfFragment_MembersInjector(
      Provider<MasterTracker> masterTrackerProvider, Provider<EventBus> mEventBusProvider,
      Provider<MultidayTimeoffController> multidayTimeoffControllerProvider) {
    this.masterTrackerProvider = masterTrackerProvider;
    this.mEventBusProvider = mEventBusProvider;
    this.multidayTimeoffControllerProvider = multidayTimeoffControllerProvider;
  }

  public static MembersInjector<MultidayTimeOffDropDownUdfFragment> create(
      Provider<MasterTracker> masterTrackerProvider, Provider<EventBus> mEventBusProvider,
      Provider<MultidayTimeoffController> multidayTimeoffControllerProvider) {
    return new MultidayTimeOffDropDownUdfFragment_MembersInjector(masterTrackerProvider, mEventBusProvider, multidayTimeoffControllerProvider);
  }

  @Override
  public void injectMembers(MultidayTimeOffDropDownUdfFragment instance) {
    // Fields declared in superclasses are set through the static methods of those classes' own
    // injectors.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
    ListWithSearchFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    // The controller is set last; getTagsData calls dispatch on it, so injection must finish
    // before onViewCreated sends the first request.
    injectMultidayTimeoffController(instance, multidayTimeoffControllerProvider.get());
  }

  @InjectedFieldSignature("com.ixranix.timeoff.activities.MultidayTimeOffDropDownUdfFragment.multidayTimeoffController")
  public static void injectMultidayTimeoffController(
      MultidayTimeOffDropDownUdfFragment instance,
      MultidayTimeoffController multidayTimeoffController) {
    // Overwrites any controller set on the instance earlier.
    instance.multidayTimeoffController = multidayTimeoffController;
  }
}
