/*
 * Fills the ten injected fields of LoginParentActivity from one Provider each. The constructor or
 * the static create factory stores the providers; injectMembers then calls get on each in a fixed
 * order and hands the value to a static setter that writes the field directly. Because the fields
 * are package-private, the setters only work from the same package.
 */
package com.ixranix.login.activities;

import com.ixnerex.ngmobileservicelib.login.data.controller.LoginController;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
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

import javax.inject.Named;
import javax.inject.Provider;

/**
 * QualifierMetadata lists javax.inject.Named because the userCapabilities binding is qualified.
 */
@QualifierMetadata({
    "javax.inject.Named"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginParentActivity_MembersInjector implements MembersInjector<LoginParentActivity> {
  // Fields here hold Provider instances, not the values, even where the name has no Provider
  // suffix, such as timeoffsProvider and mExpensesProvider.
  private final Provider<TouchIdUtil> touchIdUtilProvider;

  private final Provider<LoginController> mLoginControllerProvider;

  private final Provider<MasterTracker> mTrackerProvider;

  private final Provider<UserCapabilities> userCapabilitiesProvider;

  // Named the same as the activity's IExpensesProvider field, though this one wraps it in a
  // Provider.
  private final Provider<IExpensesProvider> mExpensesProvider;

  private final Provider<TimeoffsProvider> timeoffsProvider;

  private final Provider<TimesheetsProvider> timesheetsProvider;

  private final Provider<ApprovalsProvider> approvalsProvider;

  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  private final Provider<LoginUtil> loginUtilProvider;

  // Parameters are stored in the same order they are declared; create forwards its arguments in
  // that order, so reordering one side without the other would put providers on the wrong fields.
  public LoginParentActivity_MembersInjector(Provider<TouchIdUtil> touchIdUtilProvider,
      Provider<LoginController> mLoginControllerProvider, Provider<MasterTracker> mTrackerProvider,
      Provider<UserCapabilities> userCapabilitiesProvider,
      Provider<IExpensesProvider> mExpensesProvider, Provider<TimeoffsProvider> timeoffsProvider,
      Provider<TimesheetsProvider> timesheetsProvider,
      Provider<ApprovalsProvider> approvalsProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<LoginUtil> loginUtilProvider) {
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
  }

  // Gives the same result as the constructor; the parameter names differ (for example
  // mExpensesProviderProvider) but each maps by position.
  public static MembersInjector<LoginParentActivity> create(
      Provider<TouchIdUtil> touchIdUtilProvider, Provider<LoginController> loginControllerProvider,
      Provider<MasterTracker> mTrackerProvider,
      Provider<UserCapabilities> userCapabilitiesProvider,
      Provider<IExpensesProvider> mExpensesProviderProvider,
      Provider<TimeoffsProvider> timeoffsProviderProvider,
      Provider<TimesheetsProvider> timesheetsProviderProvider,
      Provider<ApprovalsProvider> approvalsProviderProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<LoginUtil> loginUtilProvider) {
    return new LoginParentActivity_MembersInjector(touchIdUtilProvider, loginControllerProvider, mTrackerProvider, userCapabilitiesProvider, mExpensesProviderProvider, timeoffsProviderProvider, timesheetsProviderProvider, approvalsProviderProvider, launchDarklyConfigUtilProvider, loginUtilProvider);
  }

  @Override
  public void injectMembers(LoginParentActivity instance) {
    // get is called once per injection, so each injectMembers call takes a fresh value from each
    // provider; touchIdUtil is set first and loginUtil last.
    injectTouchIdUtil(instance, touchIdUtilProvider.get());
    injectMLoginController(instance, mLoginControllerProvider.get());
    injectMTracker(instance, mTrackerProvider.get());
    injectUserCapabilities(instance, userCapabilitiesProvider.get());
    injectMExpensesProvider(instance, mExpensesProvider.get());
    injectTimeoffsProvider(instance, timeoffsProvider.get());
    injectTimesheetsProvider(instance, timesheetsProvider.get());
    injectApprovalsProvider(instance, approvalsProvider.get());
    injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
    injectLoginUtil(instance, loginUtilProvider.get());
  }

  // Each static setter can be called alone to set one field, for example from a test, without
  // going through injectMembers.
  @InjectedFieldSignature("com.ixranix.login.activities.LoginParentActivity.approvalsProvider")
  public static void injectApprovalsProvider(LoginParentActivity instance,
      ApprovalsProvider approvalsProvider) {
    instance.approvalsProvider = approvalsProvider;
  }

  @InjectedFieldSignature("com.ixranix.login.activities.LoginParentActivity.launchDarklyConfigUtil")
  public static void injectLaunchDarklyConfigUtil(LoginParentActivity instance,
      ILaunchDarklyConfigUtil launchDarklyConfigUtil) {
    instance.launchDarklyConfigUtil = launchDarklyConfigUtil;
  }

  @InjectedFieldSignature("com.ixranix.login.activities.LoginParentActivity.loginUtil")
  public static void injectLoginUtil(LoginParentActivity instance, LoginUtil loginUtil) {
    instance.loginUtil = loginUtil;
  }

  @InjectedFieldSignature("com.ixranix.login.activities.LoginParentActivity.mExpensesProvider")
  public static void injectMExpensesProvider(LoginParentActivity instance,
      IExpensesProvider mExpensesProvider) {
    instance.mExpensesProvider = mExpensesProvider;
  }

  @InjectedFieldSignature("com.ixranix.login.activities.LoginParentActivity.mLoginController")
  public static void injectMLoginController(LoginParentActivity instance,
      LoginController mLoginController) {
    instance.mLoginController = mLoginController;
  }

  @InjectedFieldSignature("com.ixranix.login.activities.LoginParentActivity.mTracker")
  public static void injectMTracker(LoginParentActivity instance, MasterTracker mTracker) {
    instance.mTracker = mTracker;
  }

  @InjectedFieldSignature("com.ixranix.login.activities.LoginParentActivity.timeoffsProvider")
  public static void injectTimeoffsProvider(LoginParentActivity instance,
      TimeoffsProvider timeoffsProvider) {
    instance.timeoffsProvider = timeoffsProvider;
  }

  @InjectedFieldSignature("com.ixranix.login.activities.LoginParentActivity.timesheetsProvider")
  public static void injectTimesheetsProvider(LoginParentActivity instance,
      TimesheetsProvider timesheetsProvider) {
    instance.timesheetsProvider = timesheetsProvider;
  }

  @InjectedFieldSignature("com.ixranix.login.activities.LoginParentActivity.touchIdUtil")
  public static void injectTouchIdUtil(LoginParentActivity instance, TouchIdUtil touchIdUtil) {
    instance.touchIdUtil = touchIdUtil;
  }

  // Carries @Named("LoggedInUser") so the qualifier recorded for this field matches the activity's
  // declaration.
  @InjectedFieldSignature("com.ixranix.login.activities.LoginParentActivity.userCapabilities")
  @Named("LoggedInUser")
  public static void injectUserCapabilities(LoginParentActivity instance,
      UserCapabilities userCapabilities) {
    instance.userCapabilities = userCapabilities;
  }
}
