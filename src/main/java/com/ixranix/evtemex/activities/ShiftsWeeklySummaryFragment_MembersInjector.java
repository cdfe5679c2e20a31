/*
 * Dagger member injector that writes this fragment's injected fields from providers. injectMembers
 * runs three steps in order: the base fragment's MasterTracker through
 * IxnerexBaseFragment_MembersInjector, then the ShiftsController, then the fragment's own
 * masterTracker field. Each step calls get on its provider at injection time, so the providers
 * decide whether the two trackers are the same object.
 */
package com.ixranix.evtemex.activities;

import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.evtemex.controllers.ShiftsController;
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
        "rawtypes"
})
public final class ShiftsWeeklySummaryFragment_MembersInjector implements MembersInjector<ShiftsWeeklySummaryFragment> {
  private final Provider<MasterTracker> masterTrackerProvider;

  private final Provider<ShiftsController> objShiftsControllerProvider;

  // Second MasterTracker provider, used only for the fragment's own masterTracker field; the first
  // one serves the base fragment's injection.
  private final Provider<MasterTracker> masterTrackerProvider2;

  public ShiftsWeeklySummaryFragment_MembersInjector(Provider<MasterTracker> masterTrackerProvider,
      Provider<ShiftsController> objShiftsControllerProvider,
      Provider<MasterTracker> masterTrackerProvider2) {
    this.masterTrackerProvider = masterTrackerProvider;
    this.objShiftsControllerProvider = objShiftsControllerProvider;
    this.masterTrackerProvider2 = masterTrackerProvider2;
  }

  // Static factory taking the same three providers in the same order as the constructor.
  public static MembersInjector<ShiftsWeeklySummaryFragment> create(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<ShiftsController> objShiftsControllerProvider,
      Provider<MasterTracker> masterTrackerProvider2) {
    return new ShiftsWeeklySummaryFragment_MembersInjector(masterTrackerProvider, objShiftsControllerProvider, masterTrackerProvider2);
  }

  @Override
  public void injectMembers(ShiftsWeeklySummaryFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
    injectObjShiftsController(instance, objShiftsControllerProvider.get());
    injectMasterTracker(instance, masterTrackerProvider2.get());
  }

  // Writes the field directly, so the fragment's injected fields cannot be private.
  @InjectedFieldSignature("com.ixranix.evtemex.activities.ShiftsWeeklySummaryFragment.masterTracker")
  public static void injectMasterTracker(ShiftsWeeklySummaryFragment instance,
      MasterTracker masterTracker) {
    instance.masterTracker = masterTracker;
  }

  @InjectedFieldSignature("com.ixranix.evtemex.activities.ShiftsWeeklySummaryFragment.objShiftsController")
  public static void injectObjShiftsController(ShiftsWeeklySummaryFragment instance,
      ShiftsController objShiftsController) {
    instance.objShiftsController = objShiftsController;
  }
}
