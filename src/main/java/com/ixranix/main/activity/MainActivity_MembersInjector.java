/*
 * Fills the injected fields of a MainActivity from 25 providers, one per field. The constructor
 * and create() only store the providers; nothing is resolved until injectMembers() runs. That
 * method calls each provider's get() once, in a fixed order, and passes the value to a public
 * static inject method that assigns a single MainActivity field. Each static method can also set
 * its one field without an injector instance. Two fields share the type TimesheetController, so
 * their providers are told apart only by argument position.
 */
package com.ixranix.main.activity;

import com.ixnerex.ngmobileservicelib.appconfig.controller.IAppConfigController;
import com.ixnerex.ngmobileservicelib.login.data.controller.LoginController;
import com.ixnerex.ngmobileservicelib.mm.util.MMUtil;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.utils.LaunchDarklyConfig;
import com.ixranix.approvals.controllers.ApprovalsController;
import com.ixranix.error.controllers.ErrorInformationController;
import com.ixranix.error.utils.ErrorInformationUtil;
import com.ixranix.expenses.controllers.ExpensesController;
import com.ixranix.login.util.LoginUtil;
import com.ixranix.main.activity.util.UserCapabilities;
import com.ixranix.main.viewmodel.NotificationBadgeViewModel;
import com.ixranix.pushnotification.controllers.GcmController;
import com.ixranix.settings.controllers.SettingsController;
import com.ixranix.settings.util.SettingsUtil;
import com.ixranix.evtemex.controllers.ShiftsController;
import com.ixranix.timeoff.controllers.MobileTimeoffController;
import com.ixranix.brarotec.controller.PunchWithAttributeController;
import com.ixranix.brarotec.util.BraroTecTimesheetUtil;
import com.ixranix.timesheet.controllers.TimesheetController;
import com.ixranix.touchId.util.TouchIdUtil;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.utils.EventBusInterface;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

/**
 * The qualifier list names only javax.inject.Named, the one qualifier used here, on the
 * mUserCapabilities injection.
 */
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Feeds MainActivity.timesheetController; it has the same type as mTimesheetControllerProvider,
   * so only argument position in the constructor and create() separates the two.
   */
  private final Provider<TimesheetController> timesheetControllerProvider;

  /**
   * Feeds MainActivity.mEventBus through the EventBusInterface type, so any bound implementation
   * of that interface satisfies it.
   */
  private final Provider<EventBusInterface> mEventBusProvider;

  /**
   * Feeds MainActivity.bannerHandler; BannerHandler declares no scope and
   * BannerHandler_Factory.get() builds a new one per call, so with that factory each injection
   * gets its own BannerHandler and Handler.
   */
  private final Provider<BannerHandler> bannerHandlerProvider;

  private final Provider<LoginController> loginControllerProvider;

  /**
   * Second TimesheetController provider, feeding mTimesheetController; whether it yields the same
   * object as timesheetControllerProvider depends on how TimesheetController is bound, not on this
   * class.
   */
  private final Provider<TimesheetController> mTimesheetControllerProvider;

  private final Provider<ApprovalsController> approvalsControllerProvider;

  private final Provider<MasterTracker> mTrackerProvider;

  private final Provider<SettingsController> mSettingsControllerProvider;

  private final Provider<MobileTimeoffController> mMobileTimeoffControllerProvider;

  private final Provider<ExpensesController> mExpensesControllerProvider;

  private final Provider<ErrorInformationController> errorInformationControllerProvider;

  private final Provider<PunchWithAttributeController> mPunchWithAttributeControllerProvider;

  private final Provider<ErrorInformationUtil> errorInformationUtilProvider;

  /**
   * Feeds settingsUtil, which SettingsRetryTimer reads when its countdown finishes to choose
   * between resetting settings and showing the logout alert.
   */
  private final Provider<SettingsUtil> settingsUtilProvider;

  /**
   * Typed by the IAppConfigController interface, so whatever implementation is bound to that
   * interface is what MainActivity receives.
   */
  private final Provider<IAppConfigController> appConfigControllerProvider;

  private final Provider<BraroTecTimesheetUtil> braroTecTimesheetUtilProvider;

  private final Provider<UserCapabilities> mUserCapabilitiesProvider;

  private final Provider<TouchIdUtil> touchIdUtilProvider;

  /**
   * Feeds objShiftsController; the obj prefix is part of the field name and is matched by the
   * field signature on injectObjShiftsController.
   */
  private final Provider<ShiftsController> objShiftsControllerProvider;

  private final Provider<LoginUtil> loginUtilProvider;

  /**
   * Feeds notificationBadgeViewModel as a plain field, so its instance comes from this provider
   * rather than from the ViewModelProvider factory that Hilt_MainActivity overrides.
   */
  private final Provider<NotificationBadgeViewModel> notificationBadgeViewModelProvider;

  private final Provider<MMUtil> mmUtilProvider;

  private final Provider<GcmController> gcmControllerProvider;

  /**
   * This provider and the next one feed two separate fields, a config object and a utility
   * interface, injected as the last two steps of injectMembers().
   */
  private final Provider<LaunchDarklyConfig> launchDarklyConfigProvider;

  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  /**
   * Stores the 25 providers without calling any of them, so building the injector creates no
   * dependencies. Parameters are positional and follow the same order as create(); swapping the
   * two Provider<TimesheetController> arguments would still compile but would cross the two
   * fields.
   */
  public MainActivity_MembersInjector(Provider<TimesheetController> timesheetControllerProvider,
      Provider<EventBusInterface> mEventBusProvider, Provider<BannerHandler> bannerHandlerProvider,
      Provider<LoginController> loginControllerProvider,
      Provider<TimesheetController> mTimesheetControllerProvider,
      Provider<ApprovalsController> approvalsControllerProvider,
      Provider<MasterTracker> mTrackerProvider,
      Provider<SettingsController> mSettingsControllerProvider,
      Provider<MobileTimeoffController> mMobileTimeoffControllerProvider,
      Provider<ExpensesController> mExpensesControllerProvider,
      Provider<ErrorInformationController> errorInformationControllerProvider,
      Provider<PunchWithAttributeController> mPunchWithAttributeControllerProvider,
      Provider<ErrorInformationUtil> errorInformationUtilProvider,
      Provider<SettingsUtil> settingsUtilProvider,
      Provider<IAppConfigController> appConfigControllerProvider,
      Provider<BraroTecTimesheetUtil> braroTecTimesheetUtilProvider,
      Provider<UserCapabilities> mUserCapabilitiesProvider,
      Provider<TouchIdUtil> touchIdUtilProvider,
      Provider<ShiftsController> objShiftsControllerProvider, Provider<LoginUtil> loginUtilProvider,
      Provider<NotificationBadgeViewModel> notificationBadgeViewModelProvider,
      Provider<MMUtil> mmUtilProvider, Provider<GcmController> gcmControllerProvider,
      Provider<LaunchDarklyConfig> launchDarklyConfigProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider) {
    this.timesheetControllerProvider = timesheetControllerProvider;
    this.mEventBusProvider = mEventBusProvider;
    this.bannerHandlerProvider = bannerHandlerProvider;
    this.loginControllerProvider = loginControllerProvider;
    this.mTimesheetControllerProvider = mTimesheetControllerProvider;
    this.approvalsControllerProvider = approvalsControllerProvider;
    this.mTrackerProvider = mTrackerProvider;
    this.mSettingsControllerProvider = mSettingsControllerProvider;
    this.mMobileTimeoffControllerProvider = mMobileTimeoffControllerProvider;
    this.mExpensesControllerProvider = mExpensesControllerProvider;
    this.errorInformationControllerProvider = errorInformationControllerProvider;
    this.mPunchWithAttributeControllerProvider = mPunchWithAttributeControllerProvider;
    this.errorInformationUtilProvider = errorInformationUtilProvider;
    this.settingsUtilProvider = settingsUtilProvider;
    this.appConfigControllerProvider = appConfigControllerProvider;
    this.braroTecTimesheetUtilProvider = braroTecTimesheetUtilProvider;
    this.mUserCapabilitiesProvider = mUserCapabilitiesProvider;
    this.touchIdUtilProvider = touchIdUtilProvider;
    this.objShiftsControllerProvider = objShiftsControllerProvider;
    this.loginUtilProvider = loginUtilProvider;
    this.notificationBadgeViewModelProvider = notificationBadgeViewModelProvider;
    this.mmUtilProvider = mmUtilProvider;
    this.gcmControllerProvider = gcmControllerProvider;
    this.launchDarklyConfigProvider = launchDarklyConfigProvider;
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
  }

  /**
   * Static entry point that forwards every argument unchanged to the constructor and returns the
   * result typed as MembersInjector<MainActivity>; no provider is called here.
   */
  public static MembersInjector<MainActivity> create(
      Provider<TimesheetController> timesheetControllerProvider,
      Provider<EventBusInterface> mEventBusProvider, Provider<BannerHandler> bannerHandlerProvider,
      Provider<LoginController> loginControllerProvider,
      Provider<TimesheetController> mTimesheetControllerProvider,
      Provider<ApprovalsController> approvalsControllerProvider,
      Provider<MasterTracker> mTrackerProvider,
      Provider<SettingsController> mSettingsControllerProvider,
      Provider<MobileTimeoffController> mMobileTimeoffControllerProvider,
      Provider<ExpensesController> mExpensesControllerProvider,
      Provider<ErrorInformationController> errorInformationControllerProvider,
      Provider<PunchWithAttributeController> mPunchWithAttributeControllerProvider,
      Provider<ErrorInformationUtil> errorInformationUtilProvider,
      Provider<SettingsUtil> settingsUtilProvider,
      Provider<IAppConfigController> appConfigControllerProvider,
      Provider<BraroTecTimesheetUtil> braroTecTimesheetUtilProvider,
      Provider<UserCapabilities> mUserCapabilitiesProvider,
      Provider<TouchIdUtil> touchIdUtilProvider,
      Provider<ShiftsController> objShiftsControllerProvider, Provider<LoginUtil> loginUtilProvider,
      Provider<NotificationBadgeViewModel> notificationBadgeViewModelProvider,
      Provider<MMUtil> mmUtilProvider, Provider<GcmController> gcmControllerProvider,
      Provider<LaunchDarklyConfig> launchDarklyConfigProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider) {
    return new MainActivity_MembersInjector(timesheetControllerProvider, mEventBusProvider, bannerHandlerProvider, loginControllerProvider, mTimesheetControllerProvider, approvalsControllerProvider, mTrackerProvider, mSettingsControllerProvider, mMobileTimeoffControllerProvider, mExpensesControllerProvider, errorInformationControllerProvider, mPunchWithAttributeControllerProvider, errorInformationUtilProvider, settingsUtilProvider, appConfigControllerProvider, braroTecTimesheetUtilProvider, mUserCapabilitiesProvider, touchIdUtilProvider, objShiftsControllerProvider, loginUtilProvider, notificationBadgeViewModelProvider, mmUtilProvider, gcmControllerProvider, launchDarklyConfigProvider, launchDarklyConfigUtilProvider);
  }

  /**
   * Resolves and assigns all 25 fields in declaration order, calling each provider's get() once
   * per call; calling it twice on the same activity asks every provider again and overwrites every
   * field. If a get() throws, the fields earlier in the list are already set and the later ones
   * keep whatever values they had.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    injectTimesheetController(instance, timesheetControllerProvider.get());
    injectMEventBus(instance, mEventBusProvider.get());
    injectBannerHandler(instance, bannerHandlerProvider.get());
    injectLoginController(instance, loginControllerProvider.get());
    injectMTimesheetController(instance, mTimesheetControllerProvider.get());
    injectApprovalsController(instance, approvalsControllerProvider.get());
    injectMTracker(instance, mTrackerProvider.get());
    injectMSettingsController(instance, mSettingsControllerProvider.get());
    injectMMobileTimeoffController(instance, mMobileTimeoffControllerProvider.get());
    injectMExpensesController(instance, mExpensesControllerProvider.get());
    injectErrorInformationController(instance, errorInformationControllerProvider.get());
    injectMPunchWithAttributeController(instance, mPunchWithAttributeControllerProvider.get());
    injectErrorInformationUtil(instance, errorInformationUtilProvider.get());
    injectSettingsUtil(instance, settingsUtilProvider.get());
    injectAppConfigController(instance, appConfigControllerProvider.get());
    injectBraroTecTimesheetUtil(instance, braroTecTimesheetUtilProvider.get());
    injectMUserCapabilities(instance, mUserCapabilitiesProvider.get());
    injectTouchIdUtil(instance, touchIdUtilProvider.get());
    injectObjShiftsController(instance, objShiftsControllerProvider.get());
    injectLoginUtil(instance, loginUtilProvider.get());
    injectNotificationBadgeViewModel(instance, notificationBadgeViewModelProvider.get());
    injectMmUtil(instance, mmUtilProvider.get());
    injectGcmController(instance, gcmControllerProvider.get());
    injectLaunchDarklyConfig(instance, launchDarklyConfigProvider.get());
    injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
  }

  /**
   * Each static inject method writes its field directly, so the field on MainActivity must be
   * reachable from this package; the annotation string records that field's fully qualified name
   * and has to match it.
   */
  @InjectedFieldSignature("com.ixranix.main.activity.MainActivity.timesheetController")
  public static void injectTimesheetController(MainActivity instance,
      TimesheetController timesheetController) {
    instance.timesheetController = timesheetController;
  }

  /**
   * Assigns the event bus without any check, so whatever the provider returned, null included, is
   * stored as is.
   */
  @InjectedFieldSignature("com.ixranix.main.activity.MainActivity.mEventBus")
  public static void injectMEventBus(MainActivity instance, EventBusInterface mEventBus) {
    instance.mEventBus = mEventBus;
  }

  @InjectedFieldSignature("com.ixranix.main.activity.MainActivity.bannerHandler")
  public static void injectBannerHandler(MainActivity instance, BannerHandler bannerHandler) {
    instance.bannerHandler = bannerHandler;
  }

  @InjectedFieldSignature("com.ixranix.main.activity.MainActivity.loginController")
  public static void injectLoginController(MainActivity instance,
      LoginController loginController) {
    instance.loginController = loginController;
  }

  /**
   * Sets mTimesheetController, a field distinct from timesheetController even though both hold a
   * TimesheetController; reassigning one later does not change the other.
   */
  @InjectedFieldSignature("com.ixranix.main.activity.MainActivity.mTimesheetController")
  public static void injectMTimesheetController(MainActivity instance,
      TimesheetController mTimesheetController) {
    instance.mTimesheetController = mTimesheetController;
  }

  @InjectedFieldSignature("com.ixranix.main.activity.MainActivity.approvalsController")
  public static void injectApprovalsController(MainActivity instance,
      ApprovalsController approvalsController) {
    instance.approvalsController = approvalsController;
  }

  @InjectedFieldSignature("com.ixranix.main.activity.MainActivity.mTracker")
  public static void injectMTracker(MainActivity instance, MasterTracker mTracker) {
    instance.mTracker = mTracker;
  }

  @InjectedFieldSignature("com.ixranix.main.activity.MainActivity.mSettingsController")
  public static void injectMSettingsController(MainActivity instance,
      SettingsController mSettingsController) {
    instance.mSettingsController = mSettingsController;
  }

  @InjectedFieldSignature("com.ixranix.main.activity.MainActivity.mMobileTimeoffController")
  public static void injectMMobileTimeoffController(MainActivity instance,
      MobileTimeoffController mMobileTimeoffController) {
    instance.mMobileTimeoffController = mMobileTimeoffController;
  }

  @InjectedFieldSignature("com.ixranix.main.activity.MainActivity.mExpensesController")
  public static void injectMExpensesController(MainActivity instance,
      ExpensesController mExpensesController) {
    instance.mExpensesController = mExpensesController;
  }

  @InjectedFieldSignature("com.ixranix.main.activity.MainActivity.errorInformationController")
  public static void injectErrorInformationController(MainActivity instance,
      ErrorInformationController errorInformationController) {
    instance.errorInformationController = errorInformationController;
  }

  @InjectedFieldSignature("com.ixranix.main.activity.MainActivity.mPunchWithAttributeController")
  public static void injectMPunchWithAttributeController(MainActivity instance,
      PunchWithAttributeController mPunchWithAttributeController) {
    instance.mPunchWithAttributeController = mPunchWithAttributeController;
  }

  @InjectedFieldSignature("com.ixranix.main.activity.MainActivity.errorInformationUtil")
  public static void injectErrorInformationUtil(MainActivity instance,
      ErrorInformationUtil errorInformationUtil) {
    instance.errorInformationUtil = errorInformationUtil;
  }

  /**
   * Sets the settingsUtil that SettingsRetryTimer.onFinish() reaches through
   * activity.settingsUtil, so the timer depends on this injection having run first.
   */
  @InjectedFieldSignature("com.ixranix.main.activity.MainActivity.settingsUtil")
  public static void injectSettingsUtil(MainActivity instance, SettingsUtil settingsUtil) {
    instance.settingsUtil = settingsUtil;
  }

  @InjectedFieldSignature("com.ixranix.main.activity.MainActivity.appConfigController")
  public static void injectAppConfigController(MainActivity instance,
      IAppConfigController appConfigController) {
    instance.appConfigController = appConfigController;
  }

  @InjectedFieldSignature("com.ixranix.main.activity.MainActivity.braroTecTimesheetUtil")
  public static void injectBraroTecTimesheetUtil(MainActivity instance,
      BraroTecTimesheetUtil braroTecTimesheetUtil) {
    instance.braroTecTimesheetUtil = braroTecTimesheetUtil;
  }

  @InjectedFieldSignature("com.ixranix.main.activity.MainActivity.mUserCapabilities")
  @Named("LoggedInUser")
  public static void injectMUserCapabilities(MainActivity instance,
      UserCapabilities mUserCapabilities) {
    instance.mUserCapabilities = mUserCapabilities;
  }

  @InjectedFieldSignature("com.ixranix.main.activity.MainActivity.touchIdUtil")
  public static void injectTouchIdUtil(MainActivity instance, TouchIdUtil touchIdUtil) {
    instance.touchIdUtil = touchIdUtil;
  }

  /**
   * Writes objShiftsController; renaming that field on MainActivity means changing both the
   * assignment and the signature string above.
   */
  @InjectedFieldSignature("com.ixranix.main.activity.MainActivity.objShiftsController")
  public static void injectObjShiftsController(MainActivity instance,
      ShiftsController objShiftsController) {
    instance.objShiftsController = objShiftsController;
  }

  @InjectedFieldSignature("com.ixranix.main.activity.MainActivity.loginUtil")
  public static void injectLoginUtil(MainActivity instance, LoginUtil loginUtil) {
    instance.loginUtil = loginUtil;
  }

  @InjectedFieldSignature("com.ixranix.main.activity.MainActivity.notificationBadgeViewModel")
  public static void injectNotificationBadgeViewModel(MainActivity instance,
      NotificationBadgeViewModel notificationBadgeViewModel) {
    instance.notificationBadgeViewModel = notificationBadgeViewModel;
  }

  @InjectedFieldSignature("com.ixranix.main.activity.MainActivity.mmUtil")
  public static void injectMmUtil(MainActivity instance, MMUtil mmUtil) {
    instance.mmUtil = mmUtil;
  }

  @InjectedFieldSignature("com.ixranix.main.activity.MainActivity.gcmController")
  public static void injectGcmController(MainActivity instance, GcmController gcmController) {
    instance.gcmController = gcmController;
  }

  @InjectedFieldSignature("com.ixranix.main.activity.MainActivity.launchDarklyConfig")
  public static void injectLaunchDarklyConfig(MainActivity instance,
      LaunchDarklyConfig launchDarklyConfig) {
    instance.launchDarklyConfig = launchDarklyConfig;
  }

  /**
   * Last field set by injectMembers(), so once it is assigned every other injected field already
   * holds its value.
   */
  @InjectedFieldSignature("com.ixranix.main.activity.MainActivity.launchDarklyConfigUtil")
  public static void injectLaunchDarklyConfigUtil(MainActivity instance,
      ILaunchDarklyConfigUtil launchDarklyConfigUtil) {
    instance.launchDarklyConfigUtil = launchDarklyConfigUtil;
  }
}
