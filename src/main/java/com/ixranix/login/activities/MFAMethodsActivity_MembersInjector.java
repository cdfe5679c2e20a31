/*
 * Dagger members injector for MFAMethodsActivity that keeps eleven providers and, in
 * injectMembers, calls get() on each and writes the result into the activity. Ten values go
 * through the static setters of LoginParentActivity_MembersInjector, and the eleventh,
 * launchDarklyConfig, is written by this class's own injectLaunchDarklyConfig. Construction only
 * stores providers, so no dependency is obtained until injectMembers runs.
 */
package com.ixranix.login.activities;

import com.ixnerex.ngmobileservicelib.login.data.controller.LoginController;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.utils.LaunchDarklyConfig;
import com.ixranix.approvals.data.providers.ApprovalsProvider;
import com.ixranix.expenses.data.providers.IExpensesProvider;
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

@DaggerGenerated
@QualifierMetadata
public final class MFAMethodsActivity_MembersInjector implements MembersInjector<MFAMethodsActivity> {
  /**
   * Each provider field feeds exactly one injected field, and its get() is deferred to
   * injectMembers.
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

  private final Provider<LaunchDarklyConfig> launchDarklyConfigProvider;

  /**
   * Providers are stored unchanged; nothing is resolved at construction time.
   */
  public MFAMethodsActivity_MembersInjector(Provider<TouchIdUtil> touchIdUtilProvider,
      Provider<LoginController> mLoginControllerProvider, Provider<MasterTracker> mTrackerProvider,
      Provider<UserCapabilities> userCapabilitiesProvider, Provider<IExpensesProvider> mExpensesProvider,
      Provider<TimeoffsProvider> timeoffsProvider, Provider<TimesheetsProvider> timesheetsProvider,
      Provider<ApprovalsProvider> approvalsProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<LoginUtil> loginUtilProvider,
      Provider<LaunchDarklyConfig> launchDarklyConfigProvider) {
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
    this.launchDarklyConfigProvider = launchDarklyConfigProvider;
  }

  /**
   * Static factory taking the same eleven providers in the same order as the constructor, which it
   * simply calls.
   */
  public static MembersInjector<MFAMethodsActivity> create(
      Provider<TouchIdUtil> touchIdUtilProvider,
      Provider<LoginController> mLoginControllerProvider, Provider<MasterTracker> mTrackerProvider,
      Provider<UserCapabilities> userCapabilitiesProvider,
      Provider<IExpensesProvider> mExpensesProvider, Provider<TimeoffsProvider> timeoffsProvider,
      Provider<TimesheetsProvider> timesheetsProvider,
      Provider<ApprovalsProvider> approvalsProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<LoginUtil> loginUtilProvider,
      Provider<LaunchDarklyConfig> launchDarklyConfigProvider) {
    return new MFAMethodsActivity_MembersInjector(touchIdUtilProvider, mLoginControllerProvider, mTrackerProvider, userCapabilitiesProvider, mExpensesProvider, timeoffsProvider, timesheetsProvider, approvalsProvider, launchDarklyConfigUtilProvider, loginUtilProvider, launchDarklyConfigProvider);
  }

  /**
   * get() is called once per dependency on each injection, so whether two activities share an
   * instance depends on each binding's scope, not on this class.
   */
  @Override
  public void injectMembers(MFAMethodsActivity instance) {
    // The first ten values are written through LoginParentActivity_MembersInjector, in the order
    // listed, before this class's own field.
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
    // The only field this class sets itself, after the ten above.
    injectLaunchDarklyConfig(instance, launchDarklyConfigProvider.get());
  }

  /**
   * The annotation records the field's fully qualified name; the plain assignment works because
   * launchDarklyConfig has no access modifier and this class shares its package.
   */
  @InjectedFieldSignature("com.ixranix.login.activities.MFAMethodsActivity.launchDarklyConfig")
  public static void injectLaunchDarklyConfig(MFAMethodsActivity instance,
      LaunchDarklyConfig launchDarklyConfig) {
    instance.launchDarklyConfig = launchDarklyConfig;
  }
}
