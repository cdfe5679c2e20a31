/*
 * Fills MFAActivity's injected fields from thirteen providers. The constructor and create only
 * store the providers. injectMembers then calls get() once on each provider and writes each result
 * into the given instance. The first ten values are written through
 * LoginParentActivity_MembersInjector's static methods. The last three go to fields declared on
 * MFAActivity, through the static inject methods in this class, which other code can also call to
 * set a single field.
 */
package com.ixranix.login.activities;

import com.ixnerex.ngmobileservicelib.appconfig.controller.IAppConfigController;
import com.ixnerex.ngmobileservicelib.login.data.controller.LoginController;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.utils.LaunchDarklyConfig;
import com.ixranix.approvals.data.providers.ApprovalsProvider;
import com.ixranix.expenses.data.providers.IExpensesProvider;
import com.ixranix.home.data.providers.UserInfoProvider;
import com.ixranix.login.util.LoginUtil;
import com.ixranix.main.activity.util.UserCapabilities;
import com.ixranix.timeoff.data.providers.TimeoffsProvider;
import com.ixranix.timesheet.data.providers.TimesheetsProvider;
import com.ixranix.touchId.util.TouchIdUtil;
import com.ixranix.tracking.MasterTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector, which fills fields on an instance that already exists
 * rather than constructing one. Its only state is the final provider references.
 */
@DaggerGenerated
@QualifierMetadata
public final class MFAActivity_MembersInjector implements MembersInjector<MFAActivity> {
  /**
   * Each field holds a Provider rather than a value, so nothing is obtained until injectMembers
   * runs. get() is called again on every injectMembers call, and whether that returns a new object
   * depends on the provider.
   */
  private final Provider<TouchIdUtil> touchIdUtilProvider;

  private final Provider<LoginController> mLoginControllerProvider;

  private final Provider<MasterTracker> mTrackerProvider;

  private final Provider<UserCapabilities> userCapabilitiesProvider;

  private final Provider<IExpensesProvider> mExpensesProvider;

  private final Provider<TimeoffsProvider> timeoffsProvider;

  private final Provider<TimesheetsProvider> timesheetsProvider;

  private final Provider<ApprovalsProvider> approvalsProvider;

  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  private final Provider<LoginUtil> loginUtilProvider;

  private final Provider<IAppConfigController> appConfigControllerProvider;

  private final Provider<LaunchDarklyConfig> launchDarklyConfigProvider;

  private final Provider<UserInfoProvider> userInfoProvider;

  /**
   * Stores the providers in parameter order and resolves nothing yet.
   */
  public MFAActivity_MembersInjector(Provider<TouchIdUtil> touchIdUtilProvider,
      Provider<LoginController> mLoginControllerProvider,
      Provider<MasterTracker> mTrackerProvider,
      Provider<UserCapabilities> userCapabilitiesProvider,
      Provider<IExpensesProvider> mExpensesProvider,
      Provider<TimeoffsProvider> timeoffsProvider,
      Provider<TimesheetsProvider> timesheetsProvider,
      Provider<ApprovalsProvider> approvalsProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<LoginUtil> loginUtilProvider,
      Provider<IAppConfigController> appConfigControllerProvider,
      Provider<LaunchDarklyConfig> launchDarklyConfigProvider,
      Provider<UserInfoProvider> userInfoProvider) {
    this.touchIdUtilProvider = touchIdUtilProvider;
    this.mLoginControllerProvider = mLoginControllerProvider;
    this.mTrackerProvider = mTrackerProvider;
    this.userCapabilitiesProvider = userCapabilitiesProvider;
    this.mExpensesProvider = mExpensesProvider;
    this.timeoffsProvider = timeoffsProvider;
    this.timesheetsProvider = timesheetsProvider;
    this.approvalsProvider = approvalsProvider;
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
    this.loginUtilProvider = loginUtilProvider;
    this.appConfigControllerProvider = appConfigControllerProvider;
    this.launchDarklyConfigProvider = launchDarklyConfigProvider;
    this.userInfoProvider = userInfoProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor. Each parameter has a distinct
   * Provider type, so passing them in the wrong order fails to compile rather than swapping
   * dependencies.
   */
  public static MembersInjector<MFAActivity> create(Provider<TouchIdUtil> touchIdUtilProvider,
      Provider<LoginController> mLoginControllerProvider,
      Provider<MasterTracker> mTrackerProvider,
      Provider<UserCapabilities> userCapabilitiesProvider,
      Provider<IExpensesProvider> mExpensesProvider,
      Provider<TimeoffsProvider> timeoffsProvider,
      Provider<TimesheetsProvider> timesheetsProvider,
      Provider<ApprovalsProvider> approvalsProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<LoginUtil> loginUtilProvider,
      Provider<IAppConfigController> appConfigControllerProvider,
      Provider<LaunchDarklyConfig> launchDarklyConfigProvider,
      Provider<UserInfoProvider> userInfoProvider) {
    return new MFAActivity_MembersInjector(touchIdUtilProvider, mLoginControllerProvider, mTrackerProvider, userCapabilitiesProvider, mExpensesProvider, timeoffsProvider, timesheetsProvider, approvalsProvider, launchDarklyConfigUtilProvider, loginUtilProvider, appConfigControllerProvider, launchDarklyConfigProvider, userInfoProvider);
  }

  @Override
  public void injectMembers(MFAActivity instance) {
    // Assignments follow the parameter order, and each get() happens right before its write. If a
    // provider throws, the fields after it stay unset.
    LoginParentActivity_MembersInjector.injectTouchIdUtil(instance, touchIdUtilProvider.get());
    LoginParentActivity_MembersInjector.injectMLoginController(instance, mLoginControllerProvider.get());
    LoginParentActivity_MembersInjector.injectMTracker(instance, mTrackerProvider.get());
    LoginParentActivity_MembersInjector.injectUserCapabilities(instance, userCapabilitiesProvider.get());
    LoginParentActivity_MembersInjector.injectMExpensesProvider(instance, mExpensesProvider.get());
    LoginParentActivity_MembersInjector.injectTimeoffsProvider(instance, timeoffsProvider.get());
    LoginParentActivity_MembersInjector.injectTimesheetsProvider(instance, timesheetsProvider.get());
    LoginParentActivity_MembersInjector.injectApprovalsProvider(instance, approvalsProvider.get());
    LoginParentActivity_MembersInjector.injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
    LoginParentActivity_MembersInjector.injectLoginUtil(instance, loginUtilProvider.get());
    // These three targets are declared on MFAActivity itself, so this class's own static methods
    // write them.
    injectAppConfigController(instance, appConfigControllerProvider.get());
    injectLaunchDarklyConfig(instance, launchDarklyConfigProvider.get());
    injectUserInfoProvider(instance, userInfoProvider.get());
  }

  /**
   * The annotation names the field being written. appConfigController has no access modifier, and
   * this class shares MFAActivity's package, which makes the direct assignment possible.
   */
  @InjectedFieldSignature("com.ixranix.login.activities.MFAActivity.appConfigController")
  public static void injectAppConfigController(MFAActivity instance,
      IAppConfigController appConfigController) {
    instance.appConfigController = appConfigController;
  }

  /**
   * Same direct write as injectAppConfigController, for the package-private launchDarklyConfig
   * field.
   */
  @InjectedFieldSignature("com.ixranix.login.activities.MFAActivity.launchDarklyConfig")
  public static void injectLaunchDarklyConfig(MFAActivity instance,
      LaunchDarklyConfig launchDarklyConfig) {
    instance.launchDarklyConfig = launchDarklyConfig;
  }

  /**
   * Same direct write, for userInfoProvider. Called last in injectMembers, so it is the final
   * field set on the instance.
   */
  @InjectedFieldSignature("com.ixranix.login.activities.MFAActivity.userInfoProvider")
  public static void injectUserInfoProvider(MFAActivity instance,
      UserInfoProvider userInfoProvider) {
    instance.userInfoProvider = userInfoProvider;
  }
}
