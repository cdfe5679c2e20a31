/*
 * Activity-level Hilt component that fills the fields of each login, main and app-main activity it
 * is handed, pulling shared objects from the singleton component and building a few small helpers
 * anew on every injection. Each public inject method hands the activity to a private twin, which
 * calls the matching static MembersInjector setters in order, base-class fields before subclass
 * fields, and returns the instance. It also creates child builders for view-model, fragment and
 * view components, passing along the singleton and activity-retained components and itself so that
 * children can reach all three scopes. ExpensesController and BraroTecTimesheetUtil are made per
 * request through their factories and then field-injected; the two static accessors expose those
 * private builders to code outside the class.
 */
package com.ixranix;

import com.google.common.collect.ImmutableSet;
import android.app.Activity;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.ixnerex.ngmobileservicelib.brarotec.util.PunchWithAttributeUtil;
import com.ixranix.expenses.controllers.ExpensesController;
import com.ixranix.expenses.controllers.ExpensesController_Factory;
import com.ixranix.expenses.controllers.ExpensesController_MembersInjector;
import com.ixranix.login.activities.AccountSetupActivity;
import com.ixranix.login.activities.AccountSetupActivity_MembersInjector;
import com.ixranix.login.activities.ChangePasswordActivity;
import com.ixranix.login.activities.ChangePasswordActivity_MembersInjector;
import com.ixranix.login.activities.ForgotPasswordActivity;
import com.ixranix.login.activities.ForgotPasswordActivity_MembersInjector;
import com.ixranix.login.activities.LoginActivity;
import com.ixranix.login.activities.LoginActivity_MembersInjector;
import com.ixranix.login.activities.LoginFreeTrialOptionActivity;
import com.ixranix.login.activities.LoginFreeTrialOptionActivity_MembersInjector;
import com.ixranix.login.activities.LoginParentActivity;
import com.ixranix.login.activities.LoginParentActivity_MembersInjector;
import com.ixranix.login.activities.MFAActivity;
import com.ixranix.login.activities.MFAActivity_MembersInjector;
import com.ixranix.login.activities.MFAMethodsActivity;
import com.ixranix.login.activities.MFAMethodsActivity_MembersInjector;
import com.ixranix.login.activities.StartFreeTrialActivity;
import com.ixranix.login.activities.StartFreeTrialActivity_MembersInjector;
import com.ixranix.login.util.MFAUtil;
import com.ixranix.main.activity.BannerHandler;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.main.activity.MainActivity_MembersInjector;
import com.ixranix.notification.LocalNotificationNotifier;
import com.ixranix.brarotec.util.BraroTecTimesheetUtil;
import com.ixranix.brarotec.util.BraroTecTimesheetUtil_Factory;
import com.ixranix.brarotec.util.BraroTecTimesheetUtil_MembersInjector;
import com.ixranix.touchId.util.TouchIdUtil;
import com.ixranix.utils.PermissionHelper;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import java.util.Set;

/**
 * Keeps no cache of its own: every value it hands out either comes from the singleton component or
 * is built on that call, so two injections of the same activity class get separate helper objects.
 */
final class DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl extends IxraNixApp_HiltComponents$ActivityC {
  /**
   * Source of app-wide objects; nearly every inject step reads a provider or a factory method from
   * it.
   */
  private final DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  /**
   * Held only to forward to the child builders; no inject step in this class reads from it.
   */
  private final DaggerIxraNixApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  /**
   * Self reference passed to the fragment and view builders so those children can reach
   * activity-level bindings; it equals this for the object's whole life.
   */
  private final DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl = this;

  // Entry point used by the other component classes; the int argument is not used.
  public DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerIxraNixApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      Activity activityParam, int disambiguator) {
    this(singletonCImpl, activityRetainedCImpl, activityParam);
  }

  private DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl(
      DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerIxraNixApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      Activity activityParam) {
    // Both parents must be set before any inject or builder method runs, since all of them read
    // these fields; being final, they are assigned exactly once.
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  /**
   * Static so that code outside this class can reach the private expensesController(); each call
   * builds and field-injects a new controller rather than reusing one.
   */
  public static ExpensesController getExpensesController(DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl impl) {
    return impl.expensesController();
  }

  /**
   * Same pattern: each call returns a newly built BraroTecTimesheetUtil with its own
   * PunchWithAttributeUtil.
   */
  public static BraroTecTimesheetUtil getBraroTecTimesheetUtil(DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl impl) {
    return impl.braroTecTimesheetUtil();
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // The key set is empty, so this factory lists no view model classes for Hilt to build in this
    // activity; the builder passed beside it is new on each call and carries the singleton and
    // activity-retained parents.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ImmutableSet.<String>of(), new DaggerIxraNixApp_HiltComponents_SingletonC$ViewModelCBuilder(singletonCImpl, activityRetainedCImpl, 0));
  }

  @Override
  public Set<String> getViewModelKeys() {
    // Must stay equal to the key set passed to the factory in getHiltInternalFactoryFactory; both
    // are empty.
    return ImmutableSet.<String>of();
  }

  @Override
  public ViewModelComponentBuilder getViewModelComponentBuilder() {
    // Each call returns a fresh builder; the trailing 0 fills the extra int slot, like the one
    // this class's public constructor takes.
    return new DaggerIxraNixApp_HiltComponents_SingletonC$ViewModelCBuilder(singletonCImpl, activityRetainedCImpl, 0);
  }

  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    // Unlike the view-model builder, this one also gets activityCImpl, so fragments created
    // through it have this activity component as their parent.
    return new DaggerIxraNixApp_HiltComponents_SingletonC$FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, 0);
  }

  @Override
  public ViewComponentBuilder viewComponentBuilder() {
    // Takes the same three parents as the fragment builder, and a new builder is made on each
    // call.
    return new DaggerIxraNixApp_HiltComponents_SingletonC$ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, 0);
  }

  /**
   * Returns the instance only so the result can be chained; the CanIgnoreReturnValue mark lets
   * callers such as the public inject method drop it without a static-analysis warning.
   */
  @CanIgnoreReturnValue
  private AccountSetupActivity injectAccountSetupActivity2(
      AccountSetupActivity instance) {
    // The login controller comes from a provider on the singleton component, so whether this
    // screen shares it with other screens is decided there, not here.
    AccountSetupActivity_MembersInjector.injectLoginController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesLoginControllerProvider(singletonCImpl).get());
    return instance;
  }

  @Override
  public void injectAccountSetupActivity(AccountSetupActivity activity) {
    // Hook that Hilt calls for this activity; it only delegates and discards the returned
    // instance.
    injectAccountSetupActivity2(activity);
  }

  @CanIgnoreReturnValue
  private ChangePasswordActivity injectChangePasswordActivity2(
      ChangePasswordActivity instance) {
    // The ten LoginParentActivity setters run first, then the ChangePasswordActivity ones, so
    // base-class fields are filled before subclass fields; the same ten-line block appears in the
    // login, login-parent, MFA and MFA-methods injectors, and a change to one must be repeated in
    // all five. TouchIdUtil is built with new on every injection.
    LoginParentActivity_MembersInjector.injectTouchIdUtil(instance, new TouchIdUtil());
    LoginParentActivity_MembersInjector.injectMLoginController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesLoginControllerProvider(singletonCImpl).get());
    LoginParentActivity_MembersInjector.injectMTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    LoginParentActivity_MembersInjector.injectUserCapabilities(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvidesUserCapabilitiesProvider(singletonCImpl).get());
    LoginParentActivity_MembersInjector.injectMExpensesProvider(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvideExpensesProvider(singletonCImpl).get());
    // These three come from direct calls on the singleton component rather than a provider's
    // get(); how often they build a new value is set by those methods.
    LoginParentActivity_MembersInjector.injectTimeoffsProvider(instance, singletonCImpl.timeoffsProvider());
    LoginParentActivity_MembersInjector.injectTimesheetsProvider(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetsProvider(singletonCImpl));
    LoginParentActivity_MembersInjector.injectApprovalsProvider(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getApprovalsProvider(singletonCImpl));
    LoginParentActivity_MembersInjector.injectLaunchDarklyConfigUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideILaunchDarklyConfigUtilProvider(singletonCImpl).get());
    LoginParentActivity_MembersInjector.injectLoginUtil(instance, singletonCImpl.loginUtil());
    // Subclass fields start here; the config controller and user info provider are fetched by
    // direct calls, while the config object between them comes through a provider.
    ChangePasswordActivity_MembersInjector.injectAppConfigController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getIAppConfigController(singletonCImpl));
    ChangePasswordActivity_MembersInjector.injectLaunchDarklyConfig(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideLaunchDarklyConfigProvider(singletonCImpl).get());
    ChangePasswordActivity_MembersInjector.injectUserInfoProvider(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getUserInfoProvider(singletonCImpl));
    return instance;
  }

  @Override
  public void injectChangePasswordActivity(ChangePasswordActivity activity) {
    injectChangePasswordActivity2(activity);
  }

  @CanIgnoreReturnValue
  private ExpensesController injectExpensesController(ExpensesController instance) {
    // Runs after the constructor inside expensesController(), so the controller's constructor
    // cannot use these four helpers; they are set one by one in this order.
    ExpensesController_MembersInjector.injectMNewExpenseSheetHelper(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getNewExpenseSheetHelper(singletonCImpl));
    ExpensesController_MembersInjector.injectMExpenseDetailsHelper(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessIExpenseDetailsHelper(singletonCImpl));
    ExpensesController_MembersInjector.injectMAddExpenseEntryHelper(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getIAddExpenseEntryHelper(singletonCImpl));
    ExpensesController_MembersInjector.injectMExpenseSearchHelper(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessIExpenseSearchHelper(singletonCImpl));
    return instance;
  }

  @CanIgnoreReturnValue
  private ForgotPasswordActivity injectForgotPasswordActivity2(
      ForgotPasswordActivity instance) {
    // The single field is the password reset controller, taken from a singleton provider.
    ForgotPasswordActivity_MembersInjector.injectMController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesPasswordResetControllerProvider(singletonCImpl).get());
    return instance;
  }

  @Override
  public void injectForgotPasswordActivity(ForgotPasswordActivity activity) {
    injectForgotPasswordActivity2(activity);
  }

  @CanIgnoreReturnValue
  private LoginActivity injectLoginActivity2(LoginActivity instance) {
    // Same base-class block as the change-password injector: ten LoginParentActivity fields, then
    // twelve LoginActivity ones.
    LoginParentActivity_MembersInjector.injectTouchIdUtil(instance, new TouchIdUtil());
    LoginParentActivity_MembersInjector.injectMLoginController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesLoginControllerProvider(singletonCImpl).get());
    LoginParentActivity_MembersInjector.injectMTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    LoginParentActivity_MembersInjector.injectUserCapabilities(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvidesUserCapabilitiesProvider(singletonCImpl).get());
    LoginParentActivity_MembersInjector.injectMExpensesProvider(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvideExpensesProvider(singletonCImpl).get());
    LoginParentActivity_MembersInjector.injectTimeoffsProvider(instance, singletonCImpl.timeoffsProvider());
    LoginParentActivity_MembersInjector.injectTimesheetsProvider(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetsProvider(singletonCImpl));
    LoginParentActivity_MembersInjector.injectApprovalsProvider(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getApprovalsProvider(singletonCImpl));
    LoginParentActivity_MembersInjector.injectLaunchDarklyConfigUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideILaunchDarklyConfigUtilProvider(singletonCImpl).get());
    LoginParentActivity_MembersInjector.injectLoginUtil(instance, singletonCImpl.loginUtil());
    // PermissionHelper and, further down, MFAUtil are built with new for each injection, so each
    // LoginActivity gets its own.
    LoginActivity_MembersInjector.injectPermissionHelper(instance, new PermissionHelper());
    LoginActivity_MembersInjector.injectMEventBus(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesEventBusProvider(singletonCImpl).get());
    LoginActivity_MembersInjector.injectPunchCardCreator(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessPunchCardCreatorProvider(singletonCImpl).get());
    LoginActivity_MembersInjector.injectServerResponseListener(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvideServerResponseListenerProvider(singletonCImpl).get());
    LoginActivity_MembersInjector.injectAppConfigController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getIAppConfigController(singletonCImpl));
    // The master tracker is injected a second time here into the LoginActivity field, after the
    // base-class tracker at the top; each comes from its own get() call on the same provider.
    LoginActivity_MembersInjector.injectMasterTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    LoginActivity_MembersInjector.injectMfaUtil(instance, new MFAUtil());
    // The pending server actions processor and the pending actions provider both come from
    // singleton providers, read in this order.
    LoginActivity_MembersInjector.injectMPendingServerActionsProcessor(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessPendingServerActionsProcessorProvider(singletonCImpl).get());
    LoginActivity_MembersInjector.injectPendingServerActionsProvider(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessPendingServerActionsProvider(singletonCImpl).get());
    LoginActivity_MembersInjector.injectMmUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideMMUtilProvider(singletonCImpl).get());
    LoginActivity_MembersInjector.injectLaunchDarklyConfig(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideLaunchDarklyConfigProvider(singletonCImpl).get());
    LoginActivity_MembersInjector.injectUserInfoProvider(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getUserInfoProvider(singletonCImpl));
    return instance;
  }

  @Override
  public void injectLoginActivity(LoginActivity activity) {
    injectLoginActivity2(activity);
  }

  @CanIgnoreReturnValue
  private LoginFreeTrialOptionActivity injectLoginFreeTrialOptionActivity2(
      LoginFreeTrialOptionActivity instance) {
    // Needs only the event bus and the config controller; it sets no LoginParentActivity fields.
    LoginFreeTrialOptionActivity_MembersInjector.injectEventBus(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesEventBusProvider(singletonCImpl).get());
    LoginFreeTrialOptionActivity_MembersInjector.injectAppConfigController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getIAppConfigController(singletonCImpl));
    return instance;
  }

  @Override
  public void injectLoginFreeTrialOptionActivity(LoginFreeTrialOptionActivity activity) {
    injectLoginFreeTrialOptionActivity2(activity);
  }

  @CanIgnoreReturnValue
  private LoginParentActivity injectLoginParentActivity2(LoginParentActivity instance) {
    // Used when the base class itself is injected; it is exactly the block that the four subclass
    // injectors repeat.
    LoginParentActivity_MembersInjector.injectTouchIdUtil(instance, new TouchIdUtil());
    LoginParentActivity_MembersInjector.injectMLoginController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesLoginControllerProvider(singletonCImpl).get());
    LoginParentActivity_MembersInjector.injectMTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    LoginParentActivity_MembersInjector.injectUserCapabilities(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvidesUserCapabilitiesProvider(singletonCImpl).get());
    LoginParentActivity_MembersInjector.injectMExpensesProvider(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvideExpensesProvider(singletonCImpl).get());
    LoginParentActivity_MembersInjector.injectTimeoffsProvider(instance, singletonCImpl.timeoffsProvider());
    LoginParentActivity_MembersInjector.injectTimesheetsProvider(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetsProvider(singletonCImpl));
    LoginParentActivity_MembersInjector.injectApprovalsProvider(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getApprovalsProvider(singletonCImpl));
    LoginParentActivity_MembersInjector.injectLaunchDarklyConfigUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideILaunchDarklyConfigUtilProvider(singletonCImpl).get());
    LoginParentActivity_MembersInjector.injectLoginUtil(instance, singletonCImpl.loginUtil());
    return instance;
  }

  @Override
  public void injectLoginParentActivity(LoginParentActivity activity) {
    injectLoginParentActivity2(activity);
  }

  @CanIgnoreReturnValue
  private MFAActivity injectMFAActivity2(MFAActivity instance) {
    // Base block again, then three MFAActivity fields below, the same three that the
    // change-password injector sets.
    LoginParentActivity_MembersInjector.injectTouchIdUtil(instance, new TouchIdUtil());
    LoginParentActivity_MembersInjector.injectMLoginController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesLoginControllerProvider(singletonCImpl).get());
    LoginParentActivity_MembersInjector.injectMTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    LoginParentActivity_MembersInjector.injectUserCapabilities(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvidesUserCapabilitiesProvider(singletonCImpl).get());
    LoginParentActivity_MembersInjector.injectMExpensesProvider(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvideExpensesProvider(singletonCImpl).get());
    LoginParentActivity_MembersInjector.injectTimeoffsProvider(instance, singletonCImpl.timeoffsProvider());
    LoginParentActivity_MembersInjector.injectTimesheetsProvider(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetsProvider(singletonCImpl));
    LoginParentActivity_MembersInjector.injectApprovalsProvider(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getApprovalsProvider(singletonCImpl));
    LoginParentActivity_MembersInjector.injectLaunchDarklyConfigUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideILaunchDarklyConfigUtilProvider(singletonCImpl).get());
    LoginParentActivity_MembersInjector.injectLoginUtil(instance, singletonCImpl.loginUtil());
    MFAActivity_MembersInjector.injectAppConfigController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getIAppConfigController(singletonCImpl));
    MFAActivity_MembersInjector.injectLaunchDarklyConfig(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideLaunchDarklyConfigProvider(singletonCImpl).get());
    MFAActivity_MembersInjector.injectUserInfoProvider(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getUserInfoProvider(singletonCImpl));
    return instance;
  }

  @Override
  public void injectMFAActivity(MFAActivity activity) {
    injectMFAActivity2(activity);
  }

  @CanIgnoreReturnValue
  private MFAMethodsActivity injectMFAMethodsActivity2(MFAMethodsActivity instance) {
    LoginParentActivity_MembersInjector.injectTouchIdUtil(instance, new TouchIdUtil());
    LoginParentActivity_MembersInjector.injectMLoginController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesLoginControllerProvider(singletonCImpl).get());
    LoginParentActivity_MembersInjector.injectMTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    LoginParentActivity_MembersInjector.injectUserCapabilities(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvidesUserCapabilitiesProvider(singletonCImpl).get());
    LoginParentActivity_MembersInjector.injectMExpensesProvider(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvideExpensesProvider(singletonCImpl).get());
    LoginParentActivity_MembersInjector.injectTimeoffsProvider(instance, singletonCImpl.timeoffsProvider());
    LoginParentActivity_MembersInjector.injectTimesheetsProvider(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetsProvider(singletonCImpl));
    LoginParentActivity_MembersInjector.injectApprovalsProvider(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getApprovalsProvider(singletonCImpl));
    LoginParentActivity_MembersInjector.injectLaunchDarklyConfigUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideILaunchDarklyConfigUtilProvider(singletonCImpl).get());
    LoginParentActivity_MembersInjector.injectLoginUtil(instance, singletonCImpl.loginUtil());
    // MFAMethodsActivity adds only the config object to the base fields.
    MFAMethodsActivity_MembersInjector.injectLaunchDarklyConfig(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideLaunchDarklyConfigProvider(singletonCImpl).get());
    return instance;
  }

  @Override
  public void injectMFAMethodsActivity(MFAMethodsActivity activity) {
    injectMFAMethodsActivity2(activity);
  }

  @CanIgnoreReturnValue
  private MainActivity injectMainActivity2(MainActivity instance) {
    // The timesheet controller is requested twice, here and again for the MTimesheetController
    // field; each is a separate get(), so the two fields hold one object only if that provider
    // returns the same one.
    MainActivity_MembersInjector.injectTimesheetController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimesheetControllerProvider(singletonCImpl).get());
    // The event bus here comes from the interface provider, not the event bus provider used for
    // the login activities.
    MainActivity_MembersInjector.injectMEventBus(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvideEventBusInterfaceProvider(singletonCImpl).get());
    // BannerHandler, like TouchIdUtil further down, is built new for each MainActivity injection.
    MainActivity_MembersInjector.injectBannerHandler(instance, new BannerHandler());
    MainActivity_MembersInjector.injectLoginController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesLoginControllerProvider(singletonCImpl).get());
    MainActivity_MembersInjector.injectMTimesheetController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessTimesheetControllerProvider(singletonCImpl).get());
    MainActivity_MembersInjector.injectApprovalsController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessApprovalsControllerProvider(singletonCImpl).get());
    MainActivity_MembersInjector.injectMTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    MainActivity_MembersInjector.injectMSettingsController(instance, singletonCImpl.settingsController());
    MainActivity_MembersInjector.injectMMobileTimeoffController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesMobileTimeoffControllerProvider(singletonCImpl).get());
    // Calls this component's own factory method, so each MainActivity gets a freshly constructed
    // and field-injected ExpensesController built around the helper from the singleton provider.
    MainActivity_MembersInjector.injectMExpensesController(instance, expensesController());
    MainActivity_MembersInjector.injectErrorInformationController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesErrorInformationControllerProvider(singletonCImpl).get());
    MainActivity_MembersInjector.injectMPunchWithAttributeController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesPunchWithAttributeControllerProvider(singletonCImpl).get());
    MainActivity_MembersInjector.injectErrorInformationUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getErrorInformationUtil(singletonCImpl));
    MainActivity_MembersInjector.injectSettingsUtil(instance, singletonCImpl.settingsUtil());
    MainActivity_MembersInjector.injectAppConfigController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getIAppConfigController(singletonCImpl));
    // Likewise a new BraroTecTimesheetUtil, carrying its own new PunchWithAttributeUtil.
    MainActivity_MembersInjector.injectBraroTecTimesheetUtil(instance, braroTecTimesheetUtil());
    MainActivity_MembersInjector.injectMUserCapabilities(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvidesUserCapabilitiesProvider(singletonCImpl).get());
    MainActivity_MembersInjector.injectTouchIdUtil(instance, new TouchIdUtil());
    // The shifts controller, like the settings controller and settings util above, comes through a
    // direct singleton call rather than a provider.
    MainActivity_MembersInjector.injectObjShiftsController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getShiftsController(singletonCImpl));
    MainActivity_MembersInjector.injectLoginUtil(instance, singletonCImpl.loginUtil());
    // The notification badge view model is taken from a singleton provider, not built through the
    // view-model builder this component returns.
    MainActivity_MembersInjector.injectNotificationBadgeViewModel(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getNotificationBadgeViewModelProvider(singletonCImpl).get());
    MainActivity_MembersInjector.injectMmUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideMMUtilProvider(singletonCImpl).get());
    MainActivity_MembersInjector.injectGcmController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getGcmControllerProvider(singletonCImpl).get());
    MainActivity_MembersInjector.injectLaunchDarklyConfig(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideLaunchDarklyConfigProvider(singletonCImpl).get());
    // The config object and its util are injected in that order, as the last two fields.
    MainActivity_MembersInjector.injectLaunchDarklyConfigUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideILaunchDarklyConfigUtilProvider(singletonCImpl).get());
    return instance;
  }

  @Override
  public void injectMainActivity(MainActivity activity) {
    injectMainActivity2(activity);
  }

  @CanIgnoreReturnValue
  private IxraNixAppMainActivity injectIxraNixAppMainActivity2(
      IxraNixAppMainActivity instance) {
    // Tracker and config object come from singleton providers; the LocalNotificationNotifier
    // between them is new for each injection.
    IxraNixAppMainActivity_MembersInjector.injectMTracker(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
    IxraNixAppMainActivity_MembersInjector.injectLocalNotificationNotifier(instance, new LocalNotificationNotifier());
    IxraNixAppMainActivity_MembersInjector.injectLaunchDarklyConfig(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideLaunchDarklyConfigProvider(singletonCImpl).get());
    return instance;
  }

  @Override
  public void injectIxraNixAppMainActivity(IxraNixAppMainActivity activity) {
    injectIxraNixAppMainActivity2(activity);
  }

  @CanIgnoreReturnValue
  private StartFreeTrialActivity injectStartFreeTrialActivity2(
      StartFreeTrialActivity instance) {
    // Like the account setup injector, it fills only the login controller.
    StartFreeTrialActivity_MembersInjector.injectLoginController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesLoginControllerProvider(singletonCImpl).get());
    return instance;
  }

  @Override
  public void injectStartFreeTrialActivity(StartFreeTrialActivity activity) {
    injectStartFreeTrialActivity2(activity);
  }

  @CanIgnoreReturnValue
  private BraroTecTimesheetUtil injectBraroTecTimesheetUtil(BraroTecTimesheetUtil instance) {
    // The PunchWithAttributeUtil is built with new, so two BraroTecTimesheetUtil objects never
    // share one.
    BraroTecTimesheetUtil_MembersInjector.injectPunchWithAttributeUtil(instance, new PunchWithAttributeUtil());
    return instance;
  }

  private ExpensesController expensesController() {
    // Constructor injection comes first: the expense helper provider's get() feeds the factory,
    // and the result is then passed on for the four helper fields.
    return injectExpensesController(ExpensesController_Factory.newInstance(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.accessProvideIExpenseHelperProvider(singletonCImpl).get()));
  }

  private BraroTecTimesheetUtil braroTecTimesheetUtil() {
    // The factory takes no arguments, so the only dependency is the field set in
    // injectBraroTecTimesheetUtil.
    return injectBraroTecTimesheetUtil(BraroTecTimesheetUtil_Factory.newInstance());
  }
}
