/*
 * Fills a PunchMainFragment with seventeen dependencies, each supplied as a Provider to the
 * constructor or to create. injectMembers calls each provider once and passes the result to a
 * static setter that assigns the matching field directly. One value, the tracker, goes through the
 * base fragment's own injector, and the remaining sixteen go through the setters declared here.
 * Because the setters are static, they can also be called one at a time, outside injectMembers.
 */
package com.ixranix.brarotec.activities;

import com.ixnerex.ngmobileservicelib.timeline.controller.TimelineController;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.LastPunchDataStoreObservable;
import com.ixnerex.ngmobileservicelib.brarotec.util.PunchCardCreator;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.utils.NewLocationHelper;
import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.common.viewmodel.PlaceDetailsViewModel;
import com.ixranix.error.controllers.ErrorInformationController;
import com.ixranix.error.utils.ErrorInformationUtil;
import com.ixranix.main.activity.util.UserCapabilities;
import com.ixranix.settings.util.SettingsUtil;
import com.ixranix.brarotec.controller.PunchWithAttributeController;
import com.ixranix.brarotec.util.PunchCardUtil;
import com.ixranix.brarotec.util.BraroTecTimesheetUtil;
import com.ixranix.brarotec.viewmodel.BraroTecViewModel;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.widget.common.util.WidgetPlatformUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import de.greenrobot.event.EventBus;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
public final class PunchMainFragment_MembersInjector implements MembersInjector<PunchMainFragment> {
  /**
   * Supplies the only value whose assignment is delegated to another class's setter.
   */
  private final Provider<MasterTracker> masterTrackerProvider;

  private final Provider<PunchWithAttributeController> mPunchWithAttributeControllerProvider;

  private final Provider<EventBus> mEventBusProvider;

  private final Provider<LastPunchDataStoreObservable> mLastPunchDataStoreObservableProvider;

  /**
   * Whether each get() returns a new or a shared instance is decided by the provider's binding,
   * not by this class; the same holds for every provider field here.
   */
  private final Provider<PlaceDetailsViewModel> placeDetailsViewModelProvider;

  private final Provider<PunchCardUtil> punchCardUtilProvider;

  private final Provider<BraroTecTimesheetUtil> braroTecTimesheetUtilProvider;

  private final Provider<PunchCardCreator> mPunchCardCreatorProvider;

  private final Provider<ErrorInformationUtil> errorInformationUtilProvider;

  private final Provider<ErrorInformationController> errorInformationControllerProvider;

  private final Provider<TimelineController> timelineControllerProvider;

  /**
   * Must come from the LoggedInUser named binding, since the matching setter and field carry that
   * qualifier.
   */
  private final Provider<UserCapabilities> mUserCapabilitiesProvider;

  private final Provider<WidgetPlatformUtil> widgetPlatformUtilProvider;

  /**
   * Handed straight to a field assignment, so the fragment receives whatever this provider
   * returns, without any further lookup.
   */
  private final Provider<BraroTecViewModel> braroTecViewModelProvider;

  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  private final Provider<NewLocationHelper> newLocationHelperProvider;

  private final Provider<SettingsUtil> settingsUtilProvider;

  /**
   * The parameter order must match the argument order in create; all seventeen types are distinct,
   * so swapping two arguments fails to compile instead of wiring the wrong object.
   */
  public PunchMainFragment_MembersInjector(Provider<MasterTracker> masterTrackerProvider,
      Provider<PunchWithAttributeController> mPunchWithAttributeControllerProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<LastPunchDataStoreObservable> mLastPunchDataStoreObservableProvider,
      Provider<PlaceDetailsViewModel> placeDetailsViewModelProvider,
      Provider<PunchCardUtil> punchCardUtilProvider,
      Provider<BraroTecTimesheetUtil> braroTecTimesheetUtilProvider,
      Provider<PunchCardCreator> mPunchCardCreatorProvider,
      Provider<ErrorInformationUtil> errorInformationUtilProvider,
      Provider<ErrorInformationController> errorInformationControllerProvider,
      Provider<TimelineController> timelineControllerProvider,
      Provider<UserCapabilities> mUserCapabilitiesProvider,
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider,
      Provider<BraroTecViewModel> braroTecViewModelProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<NewLocationHelper> newLocationHelperProvider,
      Provider<SettingsUtil> settingsUtilProvider) {
    this.masterTrackerProvider = masterTrackerProvider;
    this.mPunchWithAttributeControllerProvider = mPunchWithAttributeControllerProvider;
    this.mEventBusProvider = mEventBusProvider;
    this.mLastPunchDataStoreObservableProvider = mLastPunchDataStoreObservableProvider;
    this.placeDetailsViewModelProvider = placeDetailsViewModelProvider;
    this.punchCardUtilProvider = punchCardUtilProvider;
    this.braroTecTimesheetUtilProvider = braroTecTimesheetUtilProvider;
    this.mPunchCardCreatorProvider = mPunchCardCreatorProvider;
    this.errorInformationUtilProvider = errorInformationUtilProvider;
    this.errorInformationControllerProvider = errorInformationControllerProvider;
    this.timelineControllerProvider = timelineControllerProvider;
    this.mUserCapabilitiesProvider = mUserCapabilitiesProvider;
    this.widgetPlatformUtilProvider = widgetPlatformUtilProvider;
    this.braroTecViewModelProvider = braroTecViewModelProvider;
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
    this.newLocationHelperProvider = newLocationHelperProvider;
    this.settingsUtilProvider = settingsUtilProvider;
  }

  /**
   * Static factory with the same parameter list as the constructor, returning the injector typed
   * as MembersInjector.
   */
  public static MembersInjector<PunchMainFragment> create(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<PunchWithAttributeController> mPunchWithAttributeControllerProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<LastPunchDataStoreObservable> mLastPunchDataStoreObservableProvider,
      Provider<PlaceDetailsViewModel> placeDetailsViewModelProvider,
      Provider<PunchCardUtil> punchCardUtilProvider,
      Provider<BraroTecTimesheetUtil> braroTecTimesheetUtilProvider,
      Provider<PunchCardCreator> mPunchCardCreatorProvider,
      Provider<ErrorInformationUtil> errorInformationUtilProvider,
      Provider<ErrorInformationController> errorInformationControllerProvider,
      Provider<TimelineController> timelineControllerProvider,
      Provider<UserCapabilities> mUserCapabilitiesProvider,
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider,
      Provider<BraroTecViewModel> braroTecViewModelProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<NewLocationHelper> newLocationHelperProvider,
      Provider<SettingsUtil> settingsUtilProvider) {
    return new PunchMainFragment_MembersInjector(masterTrackerProvider, mPunchWithAttributeControllerProvider, mEventBusProvider, mLastPunchDataStoreObservableProvider, placeDetailsViewModelProvider, punchCardUtilProvider, braroTecTimesheetUtilProvider, mPunchCardCreatorProvider, errorInformationUtilProvider, errorInformationControllerProvider, timelineControllerProvider, mUserCapabilitiesProvider, widgetPlatformUtilProvider, braroTecViewModelProvider, launchDarklyConfigUtilProvider, newLocationHelperProvider, settingsUtilProvider);
  }

  /**
   * Writes the base-fragment field first, then the fragment's own fields in constructor order;
   * calling this again on the same fragment requests every provider again and replaces all
   * seventeen fields.
   */
  @Override
  public void injectMembers(PunchMainFragment instance) {
    // Reuses the base fragment's static setter, so that field's assignment is defined in one
    // place.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
    injectMPunchWithAttributeController(instance, mPunchWithAttributeControllerProvider.get());
    injectMEventBus(instance, mEventBusProvider.get());
    injectMLastPunchDataStoreObservable(instance, mLastPunchDataStoreObservableProvider.get());
    injectPlaceDetailsViewModel(instance, placeDetailsViewModelProvider.get());
    injectPunchCardUtil(instance, punchCardUtilProvider.get());
    injectBraroTecTimesheetUtil(instance, braroTecTimesheetUtilProvider.get());
    injectMPunchCardCreator(instance, mPunchCardCreatorProvider.get());
    injectErrorInformationUtil(instance, errorInformationUtilProvider.get());
    injectErrorInformationController(instance, errorInformationControllerProvider.get());
    injectTimelineController(instance, timelineControllerProvider.get());
    injectMUserCapabilities(instance, mUserCapabilitiesProvider.get());
    injectWidgetPlatformUtil(instance, widgetPlatformUtilProvider.get());
    injectBraroTecViewModel(instance, braroTecViewModelProvider.get());
    injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
    injectNewLocationHelper(instance, newLocationHelperProvider.get());
    injectSettingsUtil(instance, settingsUtilProvider.get());
  }

  /**
   * This and every setter below is a plain assignment with no checks: any value passed in, null
   * included, is stored, and the field must be visible from this package.
   */
  @InjectedFieldSignature("com.ixranix.brarotec.activities.PunchMainFragment.errorInformationController")
  public static void injectErrorInformationController(PunchMainFragment instance,
      ErrorInformationController errorInformationController) {
    instance.errorInformationController = errorInformationController;
  }

  @InjectedFieldSignature("com.ixranix.brarotec.activities.PunchMainFragment.errorInformationUtil")
  public static void injectErrorInformationUtil(PunchMainFragment instance,
      ErrorInformationUtil errorInformationUtil) {
    instance.errorInformationUtil = errorInformationUtil;
  }

  /**
   * The field annotation records the fully qualified field name that this setter writes.
   */
  @InjectedFieldSignature("com.ixranix.brarotec.activities.PunchMainFragment.launchDarklyConfigUtil")
  public static void injectLaunchDarklyConfigUtil(PunchMainFragment instance,
      ILaunchDarklyConfigUtil launchDarklyConfigUtil) {
    instance.launchDarklyConfigUtil = launchDarklyConfigUtil;
  }

  /**
   * Only assigns the bus; no subscriber registration happens here.
   */
  @InjectedFieldSignature("com.ixranix.brarotec.activities.PunchMainFragment.mEventBus")
  public static void injectMEventBus(PunchMainFragment instance, EventBus mEventBus) {
    instance.mEventBus = mEventBus;
  }

  /**
   * Stores the observable reference only; nothing subscribes to it in this class.
   */
  @InjectedFieldSignature("com.ixranix.brarotec.activities.PunchMainFragment.mLastPunchDataStoreObservable")
  public static void injectMLastPunchDataStoreObservable(PunchMainFragment instance,
      LastPunchDataStoreObservable mLastPunchDataStoreObservable) {
    instance.mLastPunchDataStoreObservable = mLastPunchDataStoreObservable;
  }

  @InjectedFieldSignature("com.ixranix.brarotec.activities.PunchMainFragment.mPunchCardCreator")
  public static void injectMPunchCardCreator(PunchMainFragment instance,
      PunchCardCreator mPunchCardCreator) {
    instance.mPunchCardCreator = mPunchCardCreator;
  }

  @InjectedFieldSignature("com.ixranix.brarotec.activities.PunchMainFragment.mPunchWithAttributeController")
  public static void injectMPunchWithAttributeController(PunchMainFragment instance,
      PunchWithAttributeController mPunchWithAttributeController) {
    instance.mPunchWithAttributeController = mPunchWithAttributeController;
  }

  @InjectedFieldSignature("com.ixranix.brarotec.activities.PunchMainFragment.mUserCapabilities")
  @Named("LoggedInUser")
  public static void injectMUserCapabilities(PunchMainFragment instance,
      UserCapabilities mUserCapabilities) {
    instance.mUserCapabilities = mUserCapabilities;
  }

  @InjectedFieldSignature("com.ixranix.brarotec.activities.PunchMainFragment.newLocationHelper")
  public static void injectNewLocationHelper(PunchMainFragment instance,
      NewLocationHelper newLocationHelper) {
    instance.newLocationHelper = newLocationHelper;
  }

  /**
   * The view model is assigned from the provider like any other dependency, so its lifetime
   * follows the provider's binding rather than a view-model store.
   */
  @InjectedFieldSignature("com.ixranix.brarotec.activities.PunchMainFragment.placeDetailsViewModel")
  public static void injectPlaceDetailsViewModel(PunchMainFragment instance,
      PlaceDetailsViewModel placeDetailsViewModel) {
    instance.placeDetailsViewModel = placeDetailsViewModel;
  }

  @InjectedFieldSignature("com.ixranix.brarotec.activities.PunchMainFragment.punchCardUtil")
  public static void injectPunchCardUtil(PunchMainFragment instance, PunchCardUtil punchCardUtil) {
    instance.punchCardUtil = punchCardUtil;
  }

  @InjectedFieldSignature("com.ixranix.brarotec.activities.PunchMainFragment.settingsUtil")
  public static void injectSettingsUtil(PunchMainFragment instance, SettingsUtil settingsUtil) {
    instance.settingsUtil = settingsUtil;
  }

  /**
   * Order among these setters does not matter to each other, since each one writes a single
   * independent field.
   */
  @InjectedFieldSignature("com.ixranix.brarotec.activities.PunchMainFragment.braroTecTimesheetUtil")
  public static void injectBraroTecTimesheetUtil(PunchMainFragment instance,
      BraroTecTimesheetUtil braroTecTimesheetUtil) {
    instance.braroTecTimesheetUtil = braroTecTimesheetUtil;
  }

  @InjectedFieldSignature("com.ixranix.brarotec.activities.PunchMainFragment.braroTecViewModel")
  public static void injectBraroTecViewModel(PunchMainFragment instance,
      BraroTecViewModel braroTecViewModel) {
    instance.braroTecViewModel = braroTecViewModel;
  }

  @InjectedFieldSignature("com.ixranix.brarotec.activities.PunchMainFragment.timelineController")
  public static void injectTimelineController(PunchMainFragment instance,
      TimelineController timelineController) {
    instance.timelineController = timelineController;
  }

  /**
   * This is the last setter called from injectMembers except for the location helper and settings.
   */
  @InjectedFieldSignature("com.ixranix.brarotec.activities.PunchMainFragment.widgetPlatformUtil")
  public static void injectWidgetPlatformUtil(PunchMainFragment instance,
      WidgetPlatformUtil widgetPlatformUtil) {
    instance.widgetPlatformUtil = widgetPlatformUtil;
  }
}
