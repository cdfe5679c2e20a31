/*
 * Fills the injected fields of a BreakActionFragment from fourteen Providers that are stored at
 * construction. The static create factory and the constructor only keep these Providers, so no
 * dependency is resolved until injectMembers runs. Each injectMembers call pulls one value from
 * every Provider and assigns it in three groups. First come the field declared by
 * IxnerexBaseFragment, then the ten declared by PunchActionBaseFragment, and last the three
 * declared on BreakActionFragment itself. The three static inject methods at the end perform
 * single-field assignments, and injectMembers calls them for the subclass's own fields.
 */
package com.ixranix.brarotec.activities;

import com.ixnerex.ngmobileservicelib.brarotec.data.tos.LastPunchDataStoreObservable;
import com.ixnerex.ngmobileservicelib.brarotec.util.PunchCardCreator;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.utils.LocationHelper;
import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.customviews.GPSTracker;
import com.ixranix.objectextension.ui.util.ObjectExtensionUIUtil;
import com.ixranix.brarotec.controller.PunchWithAttributeController;
import com.ixranix.brarotec.util.PunchCardUtil;
import com.ixranix.brarotec.util.BraroTecTimesheetUtil;
import com.ixranix.brarotec.viewmodel.BraroTecViewModel;
import com.ixranix.timesheet.controllers.TimesheetController;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.utils.PermissionHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BreakActionFragment_MembersInjector implements MembersInjector<BreakActionFragment> {
  /**
   * Each Provider is asked once per injectMembers call. Whether get() hands back a shared or a
   * fresh object depends on the scope of the binding that supplied the Provider, not on this
   * class.
   */
  private final Provider<MasterTracker> masterTrackerProvider;

  private final Provider<PunchCardCreator> punchCardCreatorProvider;

  private final Provider<PunchWithAttributeController> mPunchWithAttributeControllerProvider;

  private final Provider<EventBus> mEventBusProvider;

  private final Provider<LastPunchDataStoreObservable> mLastPunchDataStoreObservableProvider;

  private final Provider<PunchCardUtil> mPunchCardUtilProvider;

  private final Provider<GPSTracker> gpsTrackerProvider;

  private final Provider<PermissionHelper> permissionHelperProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  private final Provider<ObjectExtensionUIUtil> objectExtensionUIUtilProvider;

  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  private final Provider<TimesheetController> timesheetControllerProvider;

  private final Provider<BraroTecViewModel> braroTecViewModelProvider;

  private final Provider<BraroTecTimesheetUtil> braroTecTimesheetUtilProvider;

  /**
   * The constructor only stores references and calls no Provider. A binding that fails or is
   * costly therefore shows up when injectMembers runs, not when the injector is built. The
   * fourteen parameter types are all distinct, so swapping two arguments would not compile.
   */
  public BreakActionFragment_MembersInjector(Provider<MasterTracker> masterTrackerProvider,
      Provider<PunchCardCreator> punchCardCreatorProvider,
      Provider<PunchWithAttributeController> mPunchWithAttributeControllerProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<LastPunchDataStoreObservable> mLastPunchDataStoreObservableProvider,
      Provider<PunchCardUtil> mPunchCardUtilProvider, Provider<GPSTracker> gpsTrackerProvider,
      Provider<PermissionHelper> permissionHelperProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<ObjectExtensionUIUtil> objectExtensionUIUtilProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<TimesheetController> timesheetControllerProvider,
      Provider<BraroTecViewModel> braroTecViewModelProvider,
      Provider<BraroTecTimesheetUtil> braroTecTimesheetUtilProvider) {
    this.masterTrackerProvider = masterTrackerProvider;
    this.punchCardCreatorProvider = punchCardCreatorProvider;
    this.mPunchWithAttributeControllerProvider = mPunchWithAttributeControllerProvider;
    this.mEventBusProvider = mEventBusProvider;
    this.mLastPunchDataStoreObservableProvider = mLastPunchDataStoreObservableProvider;
    this.mPunchCardUtilProvider = mPunchCardUtilProvider;
    this.gpsTrackerProvider = gpsTrackerProvider;
    this.permissionHelperProvider = permissionHelperProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.objectExtensionUIUtilProvider = objectExtensionUIUtilProvider;
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
    this.timesheetControllerProvider = timesheetControllerProvider;
    this.braroTecViewModelProvider = braroTecViewModelProvider;
    this.braroTecTimesheetUtilProvider = braroTecTimesheetUtilProvider;
  }

  /**
   * Forwards every Provider unchanged to the constructor. The injector keeps no per-fragment
   * state, so one returned instance can fill any number of fragments.
   */
  public static MembersInjector<BreakActionFragment> create(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<PunchCardCreator> punchCardCreatorProvider,
      Provider<PunchWithAttributeController> mPunchWithAttributeControllerProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<LastPunchDataStoreObservable> mLastPunchDataStoreObservableProvider,
      Provider<PunchCardUtil> mPunchCardUtilProvider, Provider<GPSTracker> gpsTrackerProvider,
      Provider<PermissionHelper> permissionHelperProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<ObjectExtensionUIUtil> objectExtensionUIUtilProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<TimesheetController> timesheetControllerProvider,
      Provider<BraroTecViewModel> braroTecViewModelProvider,
      Provider<BraroTecTimesheetUtil> braroTecTimesheetUtilProvider) {
    return new BreakActionFragment_MembersInjector(masterTrackerProvider, punchCardCreatorProvider, mPunchWithAttributeControllerProvider, mEventBusProvider, mLastPunchDataStoreObservableProvider, mPunchCardUtilProvider, gpsTrackerProvider, permissionHelperProvider, locationHelperProvider, objectExtensionUIUtilProvider, launchDarklyConfigUtilProvider, timesheetControllerProvider, braroTecViewModelProvider, braroTecTimesheetUtilProvider);
  }

  /**
   * Fields are filled from the top of the class hierarchy down, so one pass covers the base
   * classes and the subclass. Each get() runs just before its own assignment. If a Provider throws
   * partway through, the fields already set keep their new values and the rest are left untouched.
   */
  @Override
  public void injectMembers(BreakActionFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
    // The ten PunchActionBaseFragment fields are written through that class's own static setters,
    // so only the declaring class's injector touches those fields. Adding a field there means
    // adding a matching call here.
    PunchActionBaseFragment_MembersInjector.injectPunchCardCreator(instance, punchCardCreatorProvider.get());
    PunchActionBaseFragment_MembersInjector.injectMPunchWithAttributeController(instance, mPunchWithAttributeControllerProvider.get());
    PunchActionBaseFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    PunchActionBaseFragment_MembersInjector.injectMLastPunchDataStoreObservable(instance, mLastPunchDataStoreObservableProvider.get());
    PunchActionBaseFragment_MembersInjector.injectMPunchCardUtil(instance, mPunchCardUtilProvider.get());
    PunchActionBaseFragment_MembersInjector.injectGpsTracker(instance, gpsTrackerProvider.get());
    PunchActionBaseFragment_MembersInjector.injectPermissionHelper(instance, permissionHelperProvider.get());
    PunchActionBaseFragment_MembersInjector.injectLocationHelper(instance, locationHelperProvider.get());
    PunchActionBaseFragment_MembersInjector.injectObjectExtensionUIUtil(instance, objectExtensionUIUtilProvider.get());
    PunchActionBaseFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
    // These three fields are declared directly on BreakActionFragment. They are set last through
    // the static methods below, after every inherited field already holds its value.
    injectTimesheetController(instance, timesheetControllerProvider.get());
    injectBraroTecViewModel(instance, braroTecViewModelProvider.get());
    injectBraroTecTimesheetUtil(instance, braroTecTimesheetUtilProvider.get());
  }

  /**
   * The annotation names the fully qualified field this setter writes. The method assigns the
   * field from outside the fragment, so the field must be visible within this package and cannot
   * be private.
   */
  @InjectedFieldSignature("com.ixranix.brarotec.activities.BreakActionFragment.timesheetController")
  public static void injectTimesheetController(BreakActionFragment instance,
      TimesheetController timesheetController) {
    // Plain assignment with no check, so whatever the Provider returned, including null, is stored
    // as is. Calling the method again simply overwrites the earlier value.
    instance.timesheetController = timesheetController;
  }

  /**
   * Follows the same pattern as injectTimesheetController. The BraroTecViewModel instance comes
   * straight from its Provider and is stored on the fragment with no lifecycle or owner lookup
   * done here.
   */
  @InjectedFieldSignature("com.ixranix.brarotec.activities.BreakActionFragment.braroTecViewModel")
  public static void injectBraroTecViewModel(BreakActionFragment instance,
      BraroTecViewModel braroTecViewModel) {
    instance.braroTecViewModel = braroTecViewModel;
  }

  /**
   * This is the last of the three subclass setters, and injectMembers calls it as its final step.
   * After this call every injected field of the fragment has been assigned once.
   */
  @InjectedFieldSignature("com.ixranix.brarotec.activities.BreakActionFragment.braroTecTimesheetUtil")
  public static void injectBraroTecTimesheetUtil(BreakActionFragment instance,
      BraroTecTimesheetUtil braroTecTimesheetUtil) {
    instance.braroTecTimesheetUtil = braroTecTimesheetUtil;
  }
}
