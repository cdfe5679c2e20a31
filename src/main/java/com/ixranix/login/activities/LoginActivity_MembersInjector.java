/*
 * Fills the injected fields of a LoginActivity from 22 Dagger Providers that it holds from
 * construction onward. injectMembers calls get() on each provider at injection time. It passes the
 * first ten results to LoginParentActivity_MembersInjector, and writes the other twelve into
 * LoginActivity's own fields through the static inject methods below. Each static method writes a
 * single field and can also be called on its own. The constructor and create take the providers in
 * one fixed order, and every caller must keep that order.
 */
package com.ixranix.login.activities;

import com.ixnerex.ngmobileservicelib.appconfig.controller.IAppConfigController;
import com.ixnerex.ngmobileservicelib.connection.ServerResponseListener;
import com.ixnerex.ngmobileservicelib.login.data.controller.LoginController;
import com.ixnerex.ngmobileservicelib.mm.util.MMUtil;
import com.ixnerex.ngmobileservicelib.brarotec.util.PunchCardCreator;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.utils.LaunchDarklyConfig;
import com.ixranix.approvals.data.providers.ApprovalsProvider;
import com.ixranix.cache.PendingServerActionsProcessor;
import com.ixranix.cache.data.providers.PendingServerActionsProvider;
import com.ixranix.expenses.data.providers.IExpensesProvider;
import com.ixranix.home.data.providers.UserInfoProvider;
import com.ixranix.login.util.LoginUtil;
import com.ixranix.login.util.MFAUtil;
import com.ixranix.main.activity.util.UserCapabilities;
import com.ixranix.timeoff.data.providers.TimeoffsProvider;
import com.ixranix.timesheet.data.providers.TimesheetsProvider;
import com.ixranix.touchId.util.TouchIdUtil;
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
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<TouchIdUtil> touchIdUtilProvider;

  private final Provider<LoginController> mLoginControllerProvider;

  /**
   * Supplies the value handed to LoginParentActivity_MembersInjector.injectMTracker.
   * masterTrackerProvider below is a separate provider for LoginActivity's own masterTracker
   * field, and nothing here makes the two return the same instance.
   */
  private final Provider<MasterTracker> mTrackerProvider;

  private final Provider<UserCapabilities> userCapabilitiesProvider;

  private final Provider<IExpensesProvider> mExpensesProvider;

  private final Provider<TimeoffsProvider> timeoffsProvider;

  private final Provider<TimesheetsProvider> timesheetsProvider;

  private final Provider<ApprovalsProvider> approvalsProvider;

  /**
   * Feeds the field set through LoginParentActivity_MembersInjector. launchDarklyConfigProvider is
   * a different type and fills LoginActivity.launchDarklyConfig.
   */
  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  private final Provider<LoginUtil> loginUtilProvider;

  private final Provider<PermissionHelper> permissionHelperProvider;

  private final Provider<EventBus> mEventBusProvider;

  private final Provider<PunchCardCreator> punchCardCreatorProvider;

  private final Provider<ServerResponseListener> serverResponseListenerProvider;

  private final Provider<IAppConfigController> appConfigControllerProvider;

  /**
   * Feeds LoginActivity.masterTracker. It is distinct from mTrackerProvider even though both
   * provide MasterTracker.
   */
  private final Provider<MasterTracker> masterTrackerProvider;

  private final Provider<MFAUtil> mfaUtilProvider;

  /**
   * The processor and the provider of pending server actions below have different types and fill
   * two separate fields.
   */
  private final Provider<PendingServerActionsProcessor> mPendingServerActionsProcessorProvider;

  private final Provider<PendingServerActionsProvider> pendingServerActionsProvider;

  private final Provider<MMUtil> mmUtilProvider;

  private final Provider<LaunchDarklyConfig> launchDarklyConfigProvider;

  private final Provider<UserInfoProvider> userInfoProvider;

  /**
   * Stores the providers without calling get(), so no dependency is obtained until injectMembers
   * runs. The parameters are positional and two of them share the type Provider<MasterTracker>, so
   * swapping mTrackerProvider and masterTrackerProvider would still compile but would fill the
   * wrong fields.
   */
  public LoginActivity_MembersInjector(Provider<TouchIdUtil> touchIdUtilProvider,
      Provider<LoginController> mLoginControllerProvider, Provider<MasterTracker> mTrackerProvider,
      Provider<UserCapabilities> userCapabilitiesProvider,
      Provider<IExpensesProvider> mExpensesProvider, Provider<TimeoffsProvider> timeoffsProvider,
      Provider<TimesheetsProvider> timesheetsProvider,
      Provider<ApprovalsProvider> approvalsProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<LoginUtil> loginUtilProvider, Provider<PermissionHelper> permissionHelperProvider,
      Provider<EventBus> mEventBusProvider, Provider<PunchCardCreator> punchCardCreatorProvider,
      Provider<ServerResponseListener> serverResponseListenerProvider,
      Provider<IAppConfigController> appConfigControllerProvider,
      Provider<MasterTracker> masterTrackerProvider, Provider<MFAUtil> mfaUtilProvider,
      Provider<PendingServerActionsProcessor> mPendingServerActionsProcessorProvider,
      Provider<PendingServerActionsProvider> pendingServerActionsProvider,
      Provider<MMUtil> mmUtilProvider, Provider<LaunchDarklyConfig> launchDarklyConfigProvider,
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
    this.permissionHelperProvider = permissionHelperProvider;
    this.mEventBusProvider = mEventBusProvider;
    this.punchCardCreatorProvider = punchCardCreatorProvider;
    this.serverResponseListenerProvider = serverResponseListenerProvider;
    this.appConfigControllerProvider = appConfigControllerProvider;
    this.masterTrackerProvider = masterTrackerProvider;
    this.mfaUtilProvider = mfaUtilProvider;
    this.mPendingServerActionsProcessorProvider = mPendingServerActionsProcessorProvider;
    this.pendingServerActionsProvider = pendingServerActionsProvider;
    this.mmUtilProvider = mmUtilProvider;
    this.launchDarklyConfigProvider = launchDarklyConfigProvider;
    this.userInfoProvider = userInfoProvider;
  }

  /**
   * Static factory that passes all 22 providers to the constructor in the same order and returns
   * the injector typed as MembersInjector<LoginActivity>.
   */
  public static MembersInjector<LoginActivity> create(Provider<TouchIdUtil> touchIdUtilProvider,
      Provider<LoginController> mLoginControllerProvider, Provider<MasterTracker> mTrackerProvider,
      Provider<UserCapabilities> userCapabilitiesProvider,
      Provider<IExpensesProvider> mExpensesProvider, Provider<TimeoffsProvider> timeoffsProvider,
      Provider<TimesheetsProvider> timesheetsProvider,
      Provider<ApprovalsProvider> approvalsProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<LoginUtil> loginUtilProvider, Provider<PermissionHelper> permissionHelperProvider,
      Provider<EventBus> mEventBusProvider, Provider<PunchCardCreator> punchCardCreatorProvider,
      Provider<ServerResponseListener> serverResponseListenerProvider,
      Provider<IAppConfigController> appConfigControllerProvider,
      Provider<MasterTracker> masterTrackerProvider, Provider<MFAUtil> mfaUtilProvider,
      Provider<PendingServerActionsProcessor> mPendingServerActionsProcessorProvider,
      Provider<PendingServerActionsProvider> pendingServerActionsProvider,
      Provider<MMUtil> mmUtilProvider, Provider<LaunchDarklyConfig> launchDarklyConfigProvider,
      Provider<UserInfoProvider> userInfoProvider) {
    return new LoginActivity_MembersInjector(touchIdUtilProvider, mLoginControllerProvider, mTrackerProvider, userCapabilitiesProvider, mExpensesProvider, timeoffsProvider, timesheetsProvider, approvalsProvider, launchDarklyConfigUtilProvider, loginUtilProvider, permissionHelperProvider, mEventBusProvider, punchCardCreatorProvider, serverResponseListenerProvider, appConfigControllerProvider, masterTrackerProvider, mfaUtilProvider, mPendingServerActionsProcessorProvider, pendingServerActionsProvider, mmUtilProvider, launchDarklyConfigProvider, userInfoProvider);
  }

  /**
   * Calls get() on every provider each time it runs, so a second injection asks the providers
   * again instead of reusing earlier values. The fields handled by
   * LoginParentActivity_MembersInjector are set before LoginActivity's own fields.
   */
  @Override
  public void injectMembers(LoginActivity instance) {
    // The first ten values go through LoginParentActivity_MembersInjector, whose static methods
    // write those fields.
    LoginParentActivity_MembersInjector.injectTouchIdUtil(instance, this.touchIdUtilProvider.get());
    LoginParentActivity_MembersInjector.injectMLoginController(instance, this.mLoginControllerProvider.get());
    LoginParentActivity_MembersInjector.injectMTracker(instance, this.mTrackerProvider.get());
    LoginParentActivity_MembersInjector.injectUserCapabilities(instance, this.userCapabilitiesProvider.get());
    LoginParentActivity_MembersInjector.injectMExpensesProvider(instance, this.mExpensesProvider.get());
    LoginParentActivity_MembersInjector.injectTimeoffsProvider(instance, this.timeoffsProvider.get());
    LoginParentActivity_MembersInjector.injectTimesheetsProvider(instance, this.timesheetsProvider.get());
    LoginParentActivity_MembersInjector.injectApprovalsProvider(instance, this.approvalsProvider.get());
    LoginParentActivity_MembersInjector.injectLaunchDarklyConfigUtil(instance, this.launchDarklyConfigUtilProvider.get());
    LoginParentActivity_MembersInjector.injectLoginUtil(instance, this.loginUtilProvider.get());
    // From here on, the targets are LoginActivity's own fields, written by this class's static
    // methods.
    injectPermissionHelper(instance, this.permissionHelperProvider.get());
    injectMEventBus(instance, this.mEventBusProvider.get());
    injectPunchCardCreator(instance, this.punchCardCreatorProvider.get());
    injectServerResponseListener(instance, this.serverResponseListenerProvider.get());
    injectAppConfigController(instance, this.appConfigControllerProvider.get());
    // masterTrackerProvider, not mTrackerProvider, supplies this field.
    injectMasterTracker(instance, this.masterTrackerProvider.get());
    injectMfaUtil(instance, this.mfaUtilProvider.get());
    injectMPendingServerActionsProcessor(instance, this.mPendingServerActionsProcessorProvider.get());
    injectPendingServerActionsProvider(instance, this.pendingServerActionsProvider.get());
    injectMmUtil(instance, this.mmUtilProvider.get());
    injectLaunchDarklyConfig(instance, this.launchDarklyConfigProvider.get());
    injectUserInfoProvider(instance, this.userInfoProvider.get());
  }

  /**
   * The annotation names the exact field this method writes. Because the assignment reaches that
   * field directly from this class, the field cannot be private.
   */
  @InjectedFieldSignature("com.ixranix.login.activities.LoginActivity.appConfigController")
  public static void injectAppConfigController(LoginActivity instance,
      IAppConfigController appConfigController) {
    instance.appConfigController = appConfigController;
  }

  /**
   * No null check: a null argument simply leaves launchDarklyConfig null on the instance.
   */
  @InjectedFieldSignature("com.ixranix.login.activities.LoginActivity.launchDarklyConfig")
  public static void injectLaunchDarklyConfig(LoginActivity instance,
      LaunchDarklyConfig launchDarklyConfig) {
    instance.launchDarklyConfig = launchDarklyConfig;
  }

  /**
   * Each call replaces any event bus the field already held; the old reference is not unregistered
   * here.
   */
  @InjectedFieldSignature("com.ixranix.login.activities.LoginActivity.mEventBus")
  public static void injectMEventBus(LoginActivity instance, EventBus mEventBus) {
    instance.mEventBus = mEventBus;
  }

  /**
   * Sets the processor field. The separate pendingServerActionsProvider field is set by
   * injectPendingServerActionsProvider.
   */
  @InjectedFieldSignature("com.ixranix.login.activities.LoginActivity.mPendingServerActionsProcessor")
  public static void injectMPendingServerActionsProcessor(LoginActivity instance,
      PendingServerActionsProcessor mPendingServerActionsProcessor) {
    instance.mPendingServerActionsProcessor = mPendingServerActionsProcessor;
  }

  /**
   * This is LoginActivity's own tracker field, not the one written by
   * LoginParentActivity_MembersInjector.injectMTracker.
   */
  @InjectedFieldSignature("com.ixranix.login.activities.LoginActivity.masterTracker")
  public static void injectMasterTracker(LoginActivity instance, MasterTracker masterTracker) {
    instance.masterTracker = masterTracker;
  }

  /**
   * Writes whatever MFAUtil it is given. The value can be supplied directly without going through
   * injectMembers.
   */
  @InjectedFieldSignature("com.ixranix.login.activities.LoginActivity.mfaUtil")
  public static void injectMfaUtil(LoginActivity instance, MFAUtil mfaUtil) {
    instance.mfaUtil = mfaUtil;
  }

  /**
   * A plain field write with no side effects beyond replacing the previous mmUtil value.
   */
  @InjectedFieldSignature("com.ixranix.login.activities.LoginActivity.mmUtil")
  public static void injectMmUtil(LoginActivity instance, MMUtil mmUtil) {
    instance.mmUtil = mmUtil;
  }

  /**
   * Fills the provider field that sits beside mPendingServerActionsProcessor. The two are set from
   * different providers.
   */
  @InjectedFieldSignature("com.ixranix.login.activities.LoginActivity.pendingServerActionsProvider")
  public static void injectPendingServerActionsProvider(LoginActivity instance,
      PendingServerActionsProvider pendingServerActionsProvider) {
    instance.pendingServerActionsProvider = pendingServerActionsProvider;
  }

  /**
   * This is the first of the LoginActivity-specific writes in injectMembers, after the ten handled
   * by LoginParentActivity_MembersInjector.
   */
  @InjectedFieldSignature("com.ixranix.login.activities.LoginActivity.permissionHelper")
  public static void injectPermissionHelper(LoginActivity instance,
      PermissionHelper permissionHelper) {
    instance.permissionHelper = permissionHelper;
  }

  /**
   * The punch card creator comes from punchCardCreatorProvider at injection time. The method
   * stores it as is.
   */
  @InjectedFieldSignature("com.ixranix.login.activities.LoginActivity.punchCardCreator")
  public static void injectPunchCardCreator(LoginActivity instance,
      PunchCardCreator punchCardCreator) {
    instance.punchCardCreator = punchCardCreator;
  }

  /**
   * Stores the listener reference only; no registration with any connection happens in this
   * method.
   */
  @InjectedFieldSignature("com.ixranix.login.activities.LoginActivity.serverResponseListener")
  public static void injectServerResponseListener(LoginActivity instance,
      ServerResponseListener serverResponseListener) {
    instance.serverResponseListener = serverResponseListener;
  }

  /**
   * This is the last write made by injectMembers, so after it returns, every field it handles has
   * been assigned.
   */
  @InjectedFieldSignature("com.ixranix.login.activities.LoginActivity.userInfoProvider")
  public static void injectUserInfoProvider(LoginActivity instance, UserInfoProvider userInfoProvider) {
    instance.userInfoProvider = userInfoProvider;
  }
}
