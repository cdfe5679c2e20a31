/*
 * Fills the injected fields of a ShiftsFragment from four providers when injectMembers runs. The
 * first MasterTracker provider serves the base fragment's field through
 * IxnerexBaseFragment_MembersInjector. The second serves ShiftsFragment's own masterTracker. The
 * controller and the config utility follow. The static inject methods assign package-private
 * fields directly, so they work only from within this package.
 */
package com.ixranix.evtemex.activities;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.evtemex.controllers.ShiftsController;
import com.ixranix.tracking.MasterTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ShiftsFragment_MembersInjector implements MembersInjector<ShiftsFragment> {
  /**
   * Supplies the base fragment's tracker field.
   */
  private final Provider<MasterTracker> masterTrackerProvider;

  /**
   * Supplies the tracker field declared in ShiftsFragment itself. This is the same type as the
   * provider above but a separate provider.
   */
  private final Provider<MasterTracker> masterTrackerProvider2;

  private final Provider<ShiftsController> objShiftsControllerProvider;

  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  public ShiftsFragment_MembersInjector(Provider<MasterTracker> masterTrackerProvider,
      Provider<MasterTracker> masterTrackerProvider2,
      Provider<ShiftsController> objShiftsControllerProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider) {
    this.masterTrackerProvider = masterTrackerProvider;
    this.masterTrackerProvider2 = masterTrackerProvider2;
    this.objShiftsControllerProvider = objShiftsControllerProvider;
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
  }

  /**
   * Takes the providers in the same order as the constructor, so the two MasterTracker providers
   * must not be swapped.
   */
  public static MembersInjector<ShiftsFragment> create(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<MasterTracker> masterTrackerProvider2,
      Provider<ShiftsController> objShiftsControllerProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider) {
    return new ShiftsFragment_MembersInjector(masterTrackerProvider, masterTrackerProvider2, objShiftsControllerProvider, launchDarklyConfigUtilProvider);
  }

  @Override
  public void injectMembers(ShiftsFragment instance) {
    // The base class field is set before the subclass fields. Each provider's get() is called once
    // per injection.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
    injectMasterTracker(instance, masterTrackerProvider2.get());
    injectObjShiftsController(instance, objShiftsControllerProvider.get());
    injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
  }

  /**
   * The annotation names the exact field that this method writes.
   */
  @InjectedFieldSignature("com.ixranix.evtemex.activities.ShiftsFragment.masterTracker")
  public static void injectMasterTracker(ShiftsFragment instance, MasterTracker masterTracker) {
    instance.masterTracker = masterTracker;
  }

  @InjectedFieldSignature("com.ixranix.evtemex.activities.ShiftsFragment.objShiftsController")
  public static void injectObjShiftsController(ShiftsFragment instance,
      ShiftsController objShiftsController) {
    instance.objShiftsController = objShiftsController;
  }

  @InjectedFieldSignature("com.ixranix.evtemex.activities.ShiftsFragment.launchDarklyConfigUtil")
  public static void injectLaunchDarklyConfigUtil(ShiftsFragment instance,
      ILaunchDarklyConfigUtil launchDarklyConfigUtil) {
    instance.launchDarklyConfigUtil = launchDarklyConfigUtil;
  }
}
