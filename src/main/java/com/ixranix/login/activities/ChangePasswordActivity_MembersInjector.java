/*
 * Fills the injected fields of a ChangePasswordActivity from thirteen Providers. The constructor,
 * or the static create factory, stores one Provider per dependency. injectMembers then calls get()
 * on each Provider and assigns the result. The first ten results go to fields set by
 * LoginParentActivity_MembersInjector's static methods, and the last three go to this activity's
 * own fields through the static inject methods below.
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

@QualifierMetadata
@DaggerGenerated
public final class ChangePasswordActivity_MembersInjector implements MembersInjector<ChangePasswordActivity> {
  /**
   * Each Provider is asked for its value only inside injectMembers, so building the injector
   * resolves no dependency.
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
   * Stores the Providers without calling them. A null Provider therefore fails only when
   * injectMembers calls get() on it.
   */
  public ChangePasswordActivity_MembersInjector(Provider<TouchIdUtil> touchIdUtilProvider,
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
   * Takes the same arguments, in the same order, as the constructor, and returns the instance as
   * the MembersInjector interface.
   */
  public static MembersInjector<ChangePasswordActivity> create(
      Provider<TouchIdUtil> touchIdUtilProvider,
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
    return new ChangePasswordActivity_MembersInjector(touchIdUtilProvider, mLoginControllerProvider, mTrackerProvider, userCapabilitiesProvider, mExpensesProvider, timeoffsProvider, timesheetsProvider, approvalsProvider, launchDarklyConfigUtilProvider, loginUtilProvider, appConfigControllerProvider, launchDarklyConfigProvider, userInfoProvider);
  }

  /**
   * get() is called again on every injection, so whether instances are shared across activities
   * depends on how each type is bound.
   */
  @Override
  public void injectMembers(ChangePasswordActivity instance) {
    // These ten fields are set through the static methods of LoginParentActivity_MembersInjector
    // rather than through this class.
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
    // The remaining three fields belong to ChangePasswordActivity itself and are set by the static
    // methods below.
    injectAppConfigController(instance, appConfigControllerProvider.get());
    injectLaunchDarklyConfig(instance, launchDarklyConfigProvider.get());
    injectUserInfoProvider(instance, userInfoProvider.get());
  }

  /**
   * Static, so injectors of other classes can set this field in the same way that injectMembers
   * reuses LoginParentActivity_MembersInjector. The annotation names the field being set.
   */
  @InjectedFieldSignature("com.ixranix.login.activities.ChangePasswordActivity.appConfigController")
  public static void injectAppConfigController(ChangePasswordActivity instance,
      IAppConfigController appConfigController) {
    instance.appConfigController = appConfigController;
  }

  /**
   * Plain assignment to the package-visible field named in the annotation.
   */
  @InjectedFieldSignature("com.ixranix.login.activities.ChangePasswordActivity.launchDarklyConfig")
  public static void injectLaunchDarklyConfig(ChangePasswordActivity instance,
      LaunchDarklyConfig launchDarklyConfig) {
    instance.launchDarklyConfig = launchDarklyConfig;
  }

  /**
   * Plain assignment to the package-visible field named in the annotation.
   */
  @InjectedFieldSignature("com.ixranix.login.activities.ChangePasswordActivity.userInfoProvider")
  public static void injectUserInfoProvider(ChangePasswordActivity instance,
      UserInfoProvider userInfoProvider) {
    instance.userInfoProvider = userInfoProvider;
  }
}
