/*
 * Fills the injected fields of a TimeZonesFragment from three providers. injectMembers calls get
 * on each provider once per injection. It hands the master tracker and event bus to the injectors
 * of the base classes and sets punchWithAttributeController itself through
 * injectPunchWithAttributeController. create builds the same injector as the constructor.
 */
package com.ixranix.brarotec.activities;

import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.customviews.ListWithSearchFragment_MembersInjector;
import com.ixranix.brarotec.controller.PunchWithAttributeController;
import com.ixranix.tracking.MasterTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TimeZonesFragment_MembersInjector implements MembersInjector<TimeZonesFragment> {
  private final Provider<MasterTracker> masterTrackerProvider;

  private final Provider<EventBus> mEventBusProvider;

  private final Provider<PunchWithAttributeController> punchWithAttributeControllerProvider;

  public TimeZonesFragment_MembersInjector(Provider<MasterTracker> masterTrackerProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<PunchWithAttributeController> punchWithAttributeControllerProvider) {
    this.masterTrackerProvider = masterTrackerProvider;
    this.mEventBusProvider = mEventBusProvider;
    this.punchWithAttributeControllerProvider = punchWithAttributeControllerProvider;
  }

  public static MembersInjector<TimeZonesFragment> create(
      Provider<MasterTracker> masterTrackerProvider, Provider<EventBus> mEventBusProvider,
      Provider<PunchWithAttributeController> punchWithAttributeControllerProvider) {
    return new TimeZonesFragment_MembersInjector(masterTrackerProvider, mEventBusProvider, punchWithAttributeControllerProvider);
  }

  @Override
  public void injectMembers(TimeZonesFragment instance) {
    // The fields of the base classes are injected first, then this fragment's own field.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
    ListWithSearchFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    injectPunchWithAttributeController(instance, punchWithAttributeControllerProvider.get());
  }

  /**
   * The annotation records the target field's full name. The method writes that package-private
   * field directly, which works because this class shares the fragment's package.
   */
  @InjectedFieldSignature("com.ixranix.brarotec.activities.TimeZonesFragment.punchWithAttributeController")
  public static void injectPunchWithAttributeController(TimeZonesFragment instance,
      PunchWithAttributeController punchWithAttributeController) {
    instance.punchWithAttributeController = punchWithAttributeController;
  }
}
