/*
 * Runs the app's main screen: one activity that swaps feature fragments into a single container
 * frame, drives a navigation drawer and acts on controller replies that arrive through its
 * Handler. onCreate either shows a rooted-device error or starts the script sandbox, builds the
 * drawer and calls setupViews, which loads the home summary into user capabilities, picks the
 * first fragment from the ActiveTab extra and rebuilds launcher shortcuts. Drawer actions send a
 * request code with NEW_CONTENT to a controller, and MainActivityHandler answers those codes by
 * calling displayView after 100 ms. Lifecycle callbacks work in pairs: onStart/onStop handle the
 * event bus, badge observer and app-data receiver, and onResume/onPause handle the sync and
 * connectivity receivers.
 */
package com.ixranix.main.activity;

import SharedDataHolder.FragmentTransactionHelper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.activity.result.contract.ActivityResultContracts;

import app.databinding.ContainerActivityBinding;
import callbacks.AlertDialogActionCallback;
import app.format.SyncBannerHelper;
import app.navigation.NavigationDrawerToggle;
import app.network.SessionManager;
import app.notifications.receivers.ApprovalUpdateReceiver;


import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixnerex.ngmobileservicelib.appconfig.controller.IAppConfigController;
import com.ixnerex.ngmobileservicelib.appconfig.data.tos.LDMobileSdkKey;
import com.ixnerex.ngmobileservicelib.error.event.ErrorEvent;
import com.ixnerex.ngmobileservicelib.error.tos.ErrorMessageObject;
import com.ixnerex.ngmobileservicelib.login.data.controller.LoginController;
import com.ixnerex.ngmobileservicelib.login.data.tos.ClientServerData;
import com.ixnerex.ngmobileservicelib.login.data.tos.HomeSummaryDetails;
import com.ixnerex.ngmobileservicelib.login.data.tos.RecordUserAccessRequest;
import com.ixnerex.ngmobileservicelib.login.event.LoginEvent;
import com.ixnerex.ngmobileservicelib.mm.util.MMUtil;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.utils.LaunchDarklyConfig;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.MetadataRequest;
import com.ixranix.ConfigBoolIds;
import com.ixranix.Drawables;
import com.ixranix.FragmentCommunicator;
import com.ixranix.Menus;
import com.ixranix.IxraNixApp;
import com.ixranix.IxraNixAppMainActivity;
import com.ixranix.IxnerexBaseFragment;
import com.ixranix.StringResources;
import com.ixranix.UIUtil;
import com.ixranix.ValueCommunicator;
import com.ixranix.ViewIds;
import com.ixranix.approvals.activities.ApprovalsExpenseDetailsFragment;
import com.ixranix.approvals.activities.ApprovalsFragment;
import com.ixranix.approvals.activities.ApprovalsTimeOffDetailsFragment;
import com.ixranix.approvals.activities.ApprovalsTimesheetProjectSummaryFragment;
import com.ixranix.approvals.activities.ApprovalsTimesheetWeeklySummaryFragment;
import com.ixranix.approvals.activities.PendingApprovalsFragment;
import com.ixranix.approvals.activities.PendingTimeoffApprovalsFragment;
import com.ixranix.approvals.controllers.ApprovalsController;
import com.ixranix.galralia.view.GalraLiaContainerFragment;
import com.ixranix.customviews.ActivityFragmentHandler;
import com.ixranix.customviews.ListWithSearchFragment;
import com.ixranix.customviews.IxnerexAlertDialog;
import com.ixranix.dashboard.view.DashboardFragment;
import com.ixranix.error.controllers.ErrorInformationController;
import com.ixranix.error.utils.ErrorInformationUtil;
import com.ixranix.error.view.ErrorInformationFragment;
import com.ixranix.expenses.activities.ExpenseDetailsFragment;
import com.ixranix.expenses.activities.ExpensesFragment;
import com.ixranix.expenses.activities.ExpensesheetResubmitCommentsFragment;
import com.ixranix.expenses.controllers.ExpensesController;
import com.ixranix.home.activities.RateAppDialog;
import com.ixranix.login.activities.LoginActivity;
import com.ixranix.login.activities.MFAActivity;
import com.ixranix.login.util.LoginUtil;
import com.ixranix.main.activity.util.UserCapabilities;
import com.ixranix.main.data.tos.NotificationBadge;
import com.ixranix.main.event.ConnectionEvent;
import com.ixranix.main.navigation.MainNavigationDrawer;
import com.ixranix.main.viewmodel.NotificationBadgeViewModel;
import com.ixranix.main.viewmodel.observable.NotificationBadgeObservable;
import com.ixranix.newteamtime.activities.TeamTimeOverviewListFragment;
import com.ixranix.pushnotification.controllers.GcmController;
import com.ixranix.pushnotification.controllers.helper.GCMHelper;
import com.ixranix.recievers.NetworkConnectivityChangedReceiver;
import com.ixranix.settings.activities.SettingsFragment;
import com.ixranix.settings.controllers.SettingsController;
import com.ixranix.settings.util.SettingsUtil;
import com.ixranix.evtemex.activities.ShiftsFragment;
import com.ixranix.evtemex.controllers.ShiftsController;
import com.ixranix.shortcuts.ShortcutMethods;
import com.ixranix.test.TestSetUpUtil;
import com.ixranix.timeoff.activities.TimeOffFragment;
import com.ixranix.timeoff.controllers.MobileTimeoffController;
import com.ixranix.brarotec.activities.PunchMainFragment;
import com.ixranix.brarotec.controller.PunchWithAttributeController;
import com.ixranix.brarotec.util.BraroTecTimesheetUtil;
import com.ixranix.timesheet.activities.ActivitySearchFragment;
import com.ixranix.timesheet.activities.InOutFragment;
import com.ixranix.timesheet.activities.ObjectExtensionFieldFragment;
import com.ixranix.timesheet.activities.ProjectClientSearchFragment;
import com.ixranix.timesheet.activities.ProjectSearchFragment;
import com.ixranix.timesheet.activities.TaskSearchFragment;
import com.ixranix.timesheet.activities.TimesheetDCAAComentsFragment;
import com.ixranix.timesheet.activities.TimesheetDayViewsFragment;
import com.ixranix.timesheet.activities.TimesheetDayViewsInOutFragment;
import com.ixranix.timesheet.activities.TimesheetProjectSummaryFragment;
import com.ixranix.timesheet.activities.TimesheetsFragment;
import com.ixranix.timesheet.activities.WeeklySummaryFragment;
import com.ixranix.timesheet.controllers.TimesheetController;
import com.ixranix.touchId.util.TouchIdUtil;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.utils.AppUtils;
import com.ixranix.utils.EventBusInterface;
import com.ixranix.utils.OverlayHandler;
import com.ixranix.widget.common.view.WidgetPlatformTimesheetFragment;
import com.ixranix.workauthorization.view.OvertimeRequestsFragment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.hilt.android.AndroidEntryPoint;

import push.GcmRegistrationTask;

import androidx.javascriptengine.JavaScriptIsolate;
import androidx.javascriptengine.JavaScriptSandbox;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.inject.Inject;
import javax.inject.Named;

/**
 * Container activity set up by Hilt. It implements FragmentCommunicator so fragments can pass
 * values to each other by tag, and Observer so notification badge changes can refresh the drawer.
 */
@AndroidEntryPoint
public class MainActivity extends Hilt_MainActivity implements FragmentCommunicator, Observer {

    /**
     * Tag for log lines. getLogTag exposes it to the static nested handlers.
     */
    private static final String TAG = MainActivity.class.getSimpleName();
    /**
     * Key in the request map that drawer actions send to controllers. When the reply map holds
     * TRUE under this key, MainActivityHandler re-runs displayView.
     */
    public static final String NEW_CONTENT = "NewContent";
    public static final String SAVED_STATE_HOME_SUMMARY_DETAILS = "HomeSummaryDetails";
    public static final String SAVED_STATE_USER_URI = "UserUri";
    /**
     * Static reference to the live activity, set in setupViews. It is never cleared here, so it
     * can still point at a finished activity.
     */
    public static MainActivity instance = null;
    /**
     * Reset to false whenever the app goes to or returns from the background.
     */
    public static boolean isInPunchOrTeamTimeModule = false;
    /**
     * Created again on every onResume by getVersionUpdateDetails and passed to the version-check
     * request.
     */
    public VersionCheckHandler versionUpdateUIHandler;
    /**
     * True from onPause until the next onResume. While it is set, displayView does not commit and
     * sets resetSelection, so onResume commits the fragment instead.
     */
    public boolean isContainerActivityPaused;
    /**
     * The fragment chosen for the main container. If it is null, setupViews calls displayView to
     * choose one. onResume also replays it when resetSelection is set.
     */
    public Fragment mContent;
    /**
     * Created in setupViews, registered with LocalBroadcastManager in onResume (registerActions)
     * and unregistered in onPause.
     */
    ExpenseSyncReceiver syncingReceiver = null;
    /**
     * A new instance is created on every onStart by registerReceivers and removed in onStop.
     */
    ApprovalUpdateReceiver appDataReceiver;
    /**
     * Fragment that feature screens track as the visible one. onBackPressed reads it to decide how
     * back is handled, and invokeFileSelection uses it to receive picked media.
     */
    public Fragment currentFragment;
    /**
     * Set to true on the back paths of onBackPressed and never reset here.
     */
    public boolean isBackPressed;
    /**
     * MainActivityHandler that receives controller replies. Many requests need it, so it is
     * created in onCreate before setupViews.
     */
    public Handler handler;
    public MainNavigationDrawer mNavDrawer;
    /**
     * Closed in onDestroy if it was set.
     */
    public JavaScriptSandbox jsSandbox;
    JavaScriptIsolate javaScriptIsolate;
    public View syncingBannerLayout;
    public TextView syncingBannerTextView;
    public View errrorBannerLayout;
    public TextView errorBannerTextView;
    public TextView errorBannerDateTextView;
    /**
     * Error list from the last 21001 reply. onErrorBannerClick copies it into the error screen,
     * and does nothing while it is null.
     */
    public List<ErrorMessageObject> errorMessageObjectList;
    /**
     * Multi-user auto-logout timer started by setupMultiUserLogin and cancelled in onDestroy.
     */
    CountDownTimer countDownTimer;
    ListenableFuture jsSandboxFuture;
    NetworkConnectivityChangedReceiver networkConnectivityChangedReceiver;
    /**
     * Set by setModifiedAction and cleared by resetModifiedAction. While set, the home button does
     * not go back.
     */
    public boolean blockBackFunctionality;
    public ContainerActivityBinding binding;
    /**
     * String resource id of the module to show. Values from 1 up pick a fragment in displayView. 0
     * or null takes the drawer start-up branch instead.
     */
    public Integer activeTab = 0;
    /**
     * Photo-picker launcher. It is registered in a field initializer so registration happens while
     * the activity is being built, which registerForActivityResult requires (before the activity
     * is started).
     */
    public ActivityResultLauncher pickMedia =
            registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {
                // Callback is invoked after the user selects a media item or closes the
                // photo picker.
                if (uri != null) {
                    // invokeFileSelection checks for null again and passes the uri to the visible
                    // fragment.
                    invokeFileSelection(uri);
                } else {
                    Log.d("PhotoPicker", "No media selected");
                }
            });

    @Inject
    public MasterTracker mTracker;

    @Inject
    MMUtil mmUtil;

    @Inject
    SettingsController mSettingsController;

    @Inject
    TimesheetController mTimesheetController;

    @Inject
    ShiftsController objShiftsController;

    @Inject
    public PunchWithAttributeController mPunchWithAttributeController;

    @Inject
    MobileTimeoffController mMobileTimeoffController;

    @Inject
    ExpensesController mExpensesController;

    /**
     * Capabilities of the logged-in user. They are handed to MainNavigationDrawer, and
     * handlePolarisIntents reads braroTecAccess from them to choose the punch or timesheet tab.
     */
    @Inject
    @Named("LoggedInUser")
    UserCapabilities mUserCapabilities;

    @Inject
    LoginController loginController;

    @Inject
    LoginUtil loginUtil;

    @Inject
    IAppConfigController appConfigController;

    @Inject
    public ILaunchDarklyConfigUtil launchDarklyConfigUtil;

    @Inject
    LaunchDarklyConfig launchDarklyConfig;

    /**
     * Not injected. A new instance is built in setupViews, and its context is also used to reach
     * ShortcutManager.
     */
    ShortcutMethods shortcutMethods;

    @Inject
    ErrorInformationController errorInformationController;

    @Inject
    ApprovalsController approvalsController;

    @Inject
    GcmController gcmController;

    @Inject
    EventBusInterface mEventBus;

    @Inject
    NotificationBadgeViewModel notificationBadgeViewModel;

    @Inject
    SettingsUtil settingsUtil;

    @Inject
    TouchIdUtil touchIdUtil;

    @Inject
    ErrorInformationUtil errorInformationUtil;

    /**
     * A second injected TimesheetController. The punch sync (4104) and break (4105) requests go
     * through this field; the drawer's timesheet and punch actions use mTimesheetController.
     */
    @Inject
    TimesheetController timesheetController;

    @Inject
    BraroTecTimesheetUtil braroTecTimesheetUtil;

    /**
     * showOfflineBanner clears this handler's queue so a queued banner update cannot replace the
     * offline message.
     */
    @Inject
    BannerHandler bannerHandler;

    Bundle savedInstanceState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored first so the 8018 logout reply can finish this activity through
        // IxraNixApp.contAct.
        IxraNixApp.contAct = this;
        // Created before any request is sent. callForErrorInformation returns without doing
        // anything while handler is null.
        handler = new MainActivityHandler(this);
        // On a rooted device only the layout and banner clicks are set up and the error is shown.
        // The drawer, sandbox and setupViews are skipped, so mNavDrawer stays null on this path.
        if (AppUtils.isRootedDevice()) {
            binding = ContainerActivityBinding.inflate(getLayoutInflater());
            setContentView(binding.root);
            binding.mainBannerCancel.setOnClickListener(v -> invokeBannerCancelClick(v));
            binding.errorBanner.setOnClickListener(v -> invokeSetupErrorBannerClick(v));
            loginUtil.showEmulatorRootedError(this);
        } else {
            // Robolectric runs skip the analytics and crash-reporting setup.
            if (!AppUtils.isRobolectric()) {
                // Crash and analytics collection are turned on only when SessionManager reports a
                // non-restricted host.
                FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(SessionManager.isNotRestrictedHost());
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(SessionManager.context);
                firebaseAnalytics.setAnalyticsCollectionEnabled(SessionManager.isNotRestrictedHost());
            }
            setUpJavaScriptSandbox();
            // Must exist before setupViews, which calls mNavDrawer.setupDrawer and reads its
            // userCapabilities.
            mNavDrawer = new MainNavigationDrawer(this, mUserCapabilities, notificationBadgeViewModel, launchDarklyConfigUtil, settingsUtil);
            networkConnectivityChangedReceiver = new NetworkConnectivityChangedReceiver();
            // The Bundle passed here is the one onSaveInstanceState wrote, which holds only the
            // app_killed flag.
            setupViews(savedInstanceState);
            // Runs after setupViews because it reads the home summary timeout that setupViews
            // depends on as well.
            setupMultiUserLogin();
        }
    }

    /**
     * Prepares the container for the signed-in user. It can leave early to LoginActivity (restart
     * after the process was killed, or a logout extra) or to IxraNixAppMainActivity (a deep link
     * before the home summary exists). Otherwise it inflates the layout, loads capabilities, shows
     * the first fragment and rebuilds shortcuts.
     */
    public void setupViews(Bundle savedInstanceState) {
        // Only phones restart at login when the system recreates the activity. Tablets continue
        // with normal setup.
        if (!IxraNixApp.getContext().getResources().getBoolean(ConfigBoolIds.isTablet) && savedInstanceState != null
                && savedInstanceState.getBoolean("app_killed")) {
            Intent intent = new Intent(IxraNixApp.getContext(), LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
            return;
        }
        // Cleared here and set again by onDestroy. isActivityDestroyed reports it.
        isDestroyed = false;
        shortcutMethods = new ShortcutMethods(this);
        try {
            /* Set the app language from the user summary */
            if (IxraNixApp.objHomeSummaryDetails != null && IxraNixApp.objHomeSummaryDetails.getD() != null
                    && IxraNixApp.objHomeSummaryDetails.getD().getUserSummary() != null && IxraNixApp.objHomeSummaryDetails.getD().getUserSummary().getLanguage() != null
                    && IxraNixApp.objHomeSummaryDetails.getD().getUserSummary().getLanguage().getLanguageCode() != null) {
                // Each link in the chain is null-checked first. If any level is missing, the
                // current language is kept.
                AppUtils.setAppLanguage(this, IxraNixApp.objHomeSummaryDetails.getD().getUserSummary().getLanguage().getLanguageCode());
            }


            // Published only after the early returns above, so instance never points at an
            // activity that went straight to login.
            instance = this;
            boolean autoLogOutException = false;
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                // A logout request passes every extra on to LoginActivity and finishes. A missing
                // key reads as false.
                boolean bLogOut = extras.getBoolean("isLogOut");
                autoLogOutException = extras.getBoolean("isAutoLogoutException");
                if (bLogOut) {
                    Intent intent = new Intent(IxraNixApp.getContext(), LoginActivity.class);
                    intent.putExtra("isLogOut", true);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtras(extras);
                    startActivity(intent);
                    finish();
                    return;
                }
            }

            /* When auto logout exception occurs don't set the view */
            if (!autoLogOutException) {
                binding = ContainerActivityBinding.inflate(getLayoutInflater());

                setContentView(binding.root);
                // Applies window insets to the fragment container so content is not drawn under
                // system bars.
                UIUtil.applyInsetsListener(binding.fragmentContainer);
                binding.mainBannerCancel.setOnClickListener(v -> invokeCreateBannerCancel(v));
                binding.errorBanner.setOnClickListener(v -> invokeErrorBannerClick(v));
                // These banner views are looked up separately from binding, through the ViewIds
                // constants.
                syncingBannerLayout = findViewById(ViewIds.syncing_banner);
                syncingBannerTextView = findViewById(ViewIds.syncing_banner_text);
                errrorBannerLayout = findViewById(ViewIds.errror_banner_layout);
                errorBannerTextView = findViewById(ViewIds.error_banner_text_view);
                errorBannerDateTextView = findViewById(ViewIds.error_banner_date_text_view);

                // A deep link that arrives before the home summary is loaded is relaunched through
                // IxraNixAppMainActivity with the same extras. The extra is removed in
                // both branches so a later setup does not handle the link again.
                if (getIntent().getStringExtra("polaris_ixnerex_deep_link_module") != null) {
                    if (IxraNixApp.objHomeSummaryDetails == null) {
                        Intent intent = new Intent(IxraNixApp.getContext(), IxraNixAppMainActivity.class);
                        intent.putExtras(getIntent().getExtras());
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        getIntent().removeExtra("polaris_ixnerex_deep_link_module");
                        finish();
                        return;
                    }
                    handlePolarisIntents();
                    getIntent().removeExtra("polaris_ixnerex_deep_link_module");
                }

                // Read after the deep-link handling because handlePolarisIntents writes ActiveTab
                // into the intent. A value that is not an Integer leaves activeTab at 0.
                if (getIntent() != null && getIntent().getExtras() != null) {
                    final Object activeTabObj = getIntent().getExtras().get("ActiveTab");
                    if (activeTabObj != null && activeTabObj instanceof Integer) {
                        activeTab = (Integer) activeTabObj;
                    }
                }

                setUserNameToSlider();
                if (SettingsUtil.isMultiUserSupportEnabled()) {
                    setMultiUserSupportView();
                }
                // Start time stored as a string of epoch milliseconds. onResume compares against
                // it to decide whether 15 minutes have passed.
                SharedPreferences prefs = getSharedPreferences("com.ixranix", MODE_PRIVATE);
                Calendar calendar = Calendar.getInstance();
                prefs.edit().putString("synctime", calendar.getTimeInMillis() + "").apply();

                mNavDrawer.setupDrawer();
                UserCapabilities userCapabilities = mNavDrawer.userCapabilities;
                // Cleared before loading so no capability from an earlier summary carries over
                // when the new one lacks it.
                userCapabilities.reset();
                userCapabilities.loadSummary(IxraNixApp.objHomeSummaryDetails);
                // A pending sync is assumed for every user with punch access.
                ServiceUtils.isSyncPending = userCapabilities.braroTecAccess;

                // Drawer entries are refreshed only after the capabilities have been loaded.
                mNavDrawer.updateMenuItems();

                // Only the first setup chooses a fragment. The fingerprint prompt needs a device
                // that supports it, no multi-user mode, a stored encrypted password and a user who
                // is not SAML.
                if (mContent == null) {
                    displayView();
                    if (TouchIdUtil.isTouchIdAvailable() && !SettingsUtil.isMultiUserSupportEnabled() && !SessionManager.getEncryptedPassword().isEmpty() && !IxraNixApp.isSamlUser()) {
                        displayTouchIdAuthenticationDialog();
                    }
                }
                // A user with none of these capabilities gets code 8012, whose reply clears the
                // session and opens LoginActivity with NoPermUser set.
                if ((!ServiceUtils.hasTimesheetAccess) && !ServiceUtils.isPunchUser && !ServiceUtils.hasExpenseAccess && !ServiceUtils.isApprover && !ServiceUtils.hasTimeoffBookingAccess && !ServiceUtils.isSyncPending && !ServiceUtils.canViewShifts && (!ServiceUtils.hasPunchAccess) && !ServiceUtils.canViewTeamData) {
                    mSettingsController.dispatch(8012, handler, null);
                } else {
                    if (ServiceUtils.isNetworkConnected()) {
                        // Breaks are fetched only when online and the punch capabilities grant
                        // break access.
                        if (IxraNixApp.objHomeSummaryDetails != null
                                && IxraNixApp.objHomeSummaryDetails.getD() != null
                                && IxraNixApp.objHomeSummaryDetails.getD().getUserSummary() != null
                                && IxraNixApp.objHomeSummaryDetails.getD().getUserSummary().getBraroTecCapabilities() != null
                                && IxraNixApp.objHomeSummaryDetails.getD().getUserSummary().getBraroTecCapabilities().hasBreakAccess
                        ) {
                            getBreaks();
                        }
                    }
                }
            }
            /* Request for the errors */
            callForErrorInformation(null);
            syncingReceiver = new ExpenseSyncReceiver(this);
            // Shortcut flags come from SessionManager.homeSummary, while the capabilities above
            // come from IxraNixApp.objHomeSummaryDetails.
            HomeSummaryDetails homeSummaryDetails = SessionManager.homeSummary;
            // Every flag starts false. A missing capability section leaves its shortcut off.
            boolean expenseAccess = false, timeoffAccess = false, shiftAccess = false, timesheetAccess = false;
            boolean workAuthorizationAccess = false, expenseApprover = false, timeoffApprover = false, timesheetApprover = false, overtimeRequestApprover = false;
            if (homeSummaryDetails != null && homeSummaryDetails.getD() != null &&
                    homeSummaryDetails.getD().getUserSummary() != null) {
                if (homeSummaryDetails.getD().getUserSummary().getExpenseCapabilities() != null) {
                    expenseAccess = homeSummaryDetails.getD().getUserSummary().getExpenseCapabilities().isHasExpenseAccess();
                }
                if (homeSummaryDetails.getD().getUserSummary().getTimeoffCapabilities() != null) {
                    timeoffAccess = homeSummaryDetails.getD().getUserSummary().getTimeoffCapabilities().isHasTimeoffBookingAccess();
                }
                if (homeSummaryDetails.getD().getUserSummary().getShiftCapabilities() != null) {
                    shiftAccess = homeSummaryDetails.getD().getUserSummary().getShiftCapabilities().canViewShifts;
                }
                if (homeSummaryDetails.getD().getUserSummary().getTimesheetCapabilities() != null && homeSummaryDetails.getD().getUserSummary().getTimesheetCapabilities().isHasTimesheetAccess()) {
                    timesheetAccess = homeSummaryDetails.getD().getUserSummary().getTimesheetCapabilities().isHasTimesheetAccess();
                }
                // A punch user also turns on the clock-in shortcut, even without timesheet access.
                if (homeSummaryDetails.getD().getUserSummary().getBraroTecCapabilities() != null && homeSummaryDetails.getD().getUserSummary().getBraroTecCapabilities().isPunchUser()) {
                    timesheetAccess = homeSummaryDetails.getD().getUserSummary().getBraroTecCapabilities().isPunchUser();
                }
                if (homeSummaryDetails.getD().getUserSummary().workAuthorizationCapabilities != null) {
                    workAuthorizationAccess = Boolean.TRUE.equals(homeSummaryDetails.getD().getUserSummary().workAuthorizationCapabilities.getHasWorkAuthorizationAccess());
                }
                if (homeSummaryDetails.getD().getUserSummary().getApprovalCapabilities() != null) {
                    expenseApprover = homeSummaryDetails.getD().getUserSummary().getApprovalCapabilities().getExpenseApprovalCapabilities() != null ?
                            homeSummaryDetails.getD().getUserSummary().getApprovalCapabilities().getExpenseApprovalCapabilities().getIsExpenseApprover()
                            : false;
                    timeoffApprover = homeSummaryDetails.getD().getUserSummary().getApprovalCapabilities().getTimeoffApprovalCapabilities() != null ?
                            homeSummaryDetails.getD().getUserSummary().getApprovalCapabilities().getTimeoffApprovalCapabilities().getIsTimeOffApprover()
                            : false;
                    timesheetApprover = homeSummaryDetails.getD().getUserSummary().getApprovalCapabilities().getTimesheetApprovalCapabilities() != null ?
                            homeSummaryDetails.getD().getUserSummary().getApprovalCapabilities().getTimesheetApprovalCapabilities().getIsTimesheetApprover()
                            : false;
                    overtimeRequestApprover = homeSummaryDetails.getD().getUserSummary().getApprovalCapabilities().workAuthorizationApprovalCapabilities != null ?
                            homeSummaryDetails.getD().getUserSummary().getApprovalCapabilities().workAuthorizationApprovalCapabilities.isOvertimeRequestApprover
                            : false;
                }
            }
            // Every dynamic shortcut is removed first, so a shortcut for a capability the user has
            // lost does not stay. Each add method then gets its own flag.
            shortcutMethods.context.getSystemService(ShortcutManager.class).removeAllDynamicShortcuts();
            // A restricted host ends with no dynamic shortcuts at all.
            if (SessionManager.isNotRestrictedHost()) {
                shortcutMethods.addClockinShortcut(timesheetAccess);
                shortcutMethods.addTimesheetApprovalShortcut(timesheetApprover);
                shortcutMethods.addTimeoffApprovalShortcut(timeoffApprover);
                shortcutMethods.addExpenseApprovalShortcut(expenseApprover);
                shortcutMethods.addScheduleShortcut(shiftAccess);
                shortcutMethods.addBookTimeoffShortcut(timeoffAccess);
                shortcutMethods.addNewExpenseShortcut(expenseAccess);
                shortcutMethods.addOvertimeApprovalShortcut(overtimeRequestApprover);
                shortcutMethods.addOvertimeRequestShortcut(workAuthorizationAccess);
            }
        } catch (Exception e) {
            // Any exception in setup is reported and swallowed, so whatever was set up before it
            // stays in place.
            AppUtils.handleErrorWithTracker(e, this, null);
        }

    }

    private void invokeCreateBannerCancel(View v) {
        onBannerCancelClick();
    }

    private void invokeErrorBannerClick(View v) {
        onErrorBannerClick();
    }

    private void invokeMultiUserLogoutClick(View v) {
        onMultiUserLogoutClick();
    }

    private void invokeBannerCancelClick(View v) {
        onBannerCancelClick();
    }

    private void invokeSetupErrorBannerClick(View v) {
        onErrorBannerClick();
    }

    /**
     * Gives a picked media uri to the fragment that should handle it. A null uri is only logged.
     */
    private void invokeFileSelection(Uri uri) {
        if (uri != null) {
            // With no tracked currentFragment, the fragment found in the main container receives
            // the file. Only a IxnerexBaseFragment can handle it.
            Fragment currentFragment = this.currentFragment != null ? this.currentFragment : getSupportFragmentManager().findFragmentById(ViewIds.ixranix_containeractivity_fragment_main);
            if (currentFragment instanceof IxnerexBaseFragment) {
                ((IxnerexBaseFragment) currentFragment).handleFileSelection(uri);
            }
        } else {
            Log.d("PhotoPicker", "No media selected");
        }
    }


    @Override
    @SuppressLint("MissingSuperCall")
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // No state is saved; the flag tells setupViews that the activity was recreated by the system.
        savedInstanceState.clear();
        // setupViews checks this flag on phones to send the user back to LoginActivity.
        savedInstanceState.putBoolean("app_killed", true);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

        // The value stored here is what applicationdidenterbackground reads in onStop to decide
        // whether the app really went to the background.
        IxraNixApp.isWindowFocused = hasFocus;
        // A focus loss right after a back press is treated as still focused, and the back flag is
        // consumed, so that step does not mark the app as backgrounded.
        if (IxraNixApp.isBackPressed && !hasFocus) {
            IxraNixApp.isBackPressed = false;
            IxraNixApp.isWindowFocused = true;
        }
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * Requests the error information of the user.
     *
     * @param pullToRefreshPath mention the origin of this api request
     */
    public void callForErrorInformation(String pullToRefreshPath) {
        // Reply code 21001 comes back to MainActivityHandler, which stores the list in
        // errorMessageObjectList and shows the error banner.
        if (SessionManager.isNotRestrictedHost() && handler != null) {
            // Single-entry map whose value may be null.
            HashMap requestParams = FragmentTransactionHelper.singleEntryMap("pullToRefreshPath", pullToRefreshPath);
            errorInformationController.handleError(21001, handler, requestParams);
        }
    }

    /**
     * Asks for errors tagged PunchErrorTag. The 21005 reply opens the error dialog through
     * handlePunchErrors only when the list is not empty.
     */
    public void checkForErrorsAndUpdateUI() {
        if (SessionManager.isNotRestrictedHost()) {
            HashMap requestParams = FragmentTransactionHelper.singleEntryMap("ErrorTagsKey", "PunchErrorTag");
            errorInformationController.handleError(21005, handler, requestParams);
        }
    }

    /**
     * Event-bus callback, active between onStart and onStop. When connectivity returns it hides
     * the banner and, if no SDK key is stored yet, reloads the app config. The 19002 reply then
     * saves the key.
     */
    public void onEventMainThread(ConnectionEvent evt) {
        if ("GotConnectivity".equals(evt.state)) {
            if (binding != null) {
                binding.mainBanner.setVisibility(View.GONE);
            }
            if (SessionManager.getSdkKey().isEmpty()) {
                appConfigController.loadAppConfig(handler);
            }
        } else if ("LostConnection".equals(evt.state)) {
            showOfflineBanner();
        }
    }

    /**
     * Event-bus callback. Only the TenantMigrated message shows a dialog; other login events are
     * ignored.
     */
    public void onEventMainThread(LoginEvent loginEvent) {
        if ("TenantMigrated".equals(loginEvent.message)) {
            loginUtil.showTenantMigratedDialog(MainActivity.this);
        }
    }

    /**
     * On a refresh tag it reloads error information, refreshes whichever pending-approvals list is
     * showing, and checks punch errors unless the punch screen is in the container, since that
     * screen handles them itself. The FedRAMP tag shows the event's own messages straight away.
     */
    public void onEventMainThread(ErrorEvent errorEvent) {
        if ("callForErrorInformationUpdate".equals(errorEvent.tag)) {
            callForErrorInformation(null);
            Fragment fragment = getSupportFragmentManager().findFragmentById(ViewIds.ixranix_containeractivity_fragment_main);
            if (fragment instanceof PendingApprovalsFragment) {
                ((PendingApprovalsFragment) fragment).callForPendingApprovalsData();
            }
            if (fragment instanceof PendingTimeoffApprovalsFragment) {
                ((PendingTimeoffApprovalsFragment) fragment).callForTimeOffPendingApprovalsData();
            }
            if (fragment != null && fragment instanceof PunchMainFragment) {
                return;
            } else {
                checkForErrorsAndUpdateUI();
            }
        } else if ("callForErrorInformationUpdateForFedRAMP".equals(errorEvent.tag)) {
            handlePunchErrors(errorEvent.messages);
        }
    }

    // displaying the touch id auth dialog when touch id is not associated yet and no touch id dialog is showing
    private void displayTouchIdAuthenticationDialog() {
        try {
            if (!touchIdUtil.isTouchIdAssociated()) {
                if (!touchIdUtil.isTouchIdDialogShowing()) {
                    // The prompt needs a fingerprint cipher. If it cannot be created, a toast is
                    // shown instead, and the showing flag stays unset so a later setup can try
                    // again.
                    Cipher cipher = touchIdUtil.getFingerprintCipher();
                    if (cipher != null) {
                        // The flag is set before the dialog is shown so another setup pass does
                        // not open a second one.
                        touchIdUtil.setTouchIdDialogShowing(true);
                        touchIdUtil.showTouchIdDialog(this, cipher);
                    } else {
                        Toast.makeText(this, this.getResources().getString(StringResources.failed_fingerprint_authentication_setup), Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                // Already associated: the showing flag is set anyway, so later checks skip the
                // prompt.
                touchIdUtil.setTouchIdDialogShowing(true);
            }
        } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException |
                 NoSuchProviderException | InvalidAlgorithmParameterException | NoSuchPaddingException |
                 UnrecoverableKeyException | InvalidKeyException e) {
            // Every keystore or cipher failure is reported with its message, and the screen
            // carries on without the prompt.
            AppUtils.handleErrorWithTracker(e.getMessage(), this, null);
        }
    }

    /**
     * Shows the fragment for activeTab. A positive id picks the fragment and tag, sets the title,
     * closes the drawer, commits the fragment (or puts off the commit while paused) and updates
     * the offline banner. An id that matches nothing keeps the previous mContent. With no tab, the
     * drawer either opens or runs its own click on list position 1.
     */
    private void displayView() {
        String fragmentTag = null;
        if (activeTab != null && activeTab > 0) {
            if (activeTab.equals(StringResources.timesheets)) {
                this.mContent = new TimesheetsFragment();
                fragmentTag = TimesheetsFragment.TAG;
                // reset the timesheet flag
                getIntent().removeExtra("isFromTeamTime");
            } else if (activeTab.equals(StringResources.timepunches)) {
                // create a punchFragmentInstance
                this.mContent = PunchMainFragment.newInstance();
                fragmentTag = PunchMainFragment.TAG;
            } else if (activeTab.equals(StringResources.expenses)) {
                this.mContent = new ExpensesFragment();
                fragmentTag = ExpensesFragment.TAG;
            } else if (activeTab.equals(StringResources.approvals)) {
                this.mContent = new ApprovalsFragment();
                fragmentTag = "ApprovalsFragment";
            } else if (activeTab.equals(StringResources.timeoff_title)) {
                this.mContent = new TimeOffFragment();
                fragmentTag = TimeOffFragment.TAG;
            } else if (activeTab.equals(StringResources.settings)) {
                // Opening settings clears the adapter's pending-refresh flag.
                if (mNavDrawer.navigationAdapter != null)
                    mNavDrawer.navigationAdapter.hasPendingRefresh = false;
                this.mContent = new SettingsFragment();
                fragmentTag = SettingsFragment.TAG;
            } else if (activeTab.equals(StringResources.schedule)) {
                this.mContent = new ShiftsFragment();
                fragmentTag = ShiftsFragment.TAG;
            } else if (activeTab.equals(StringResources.teamtimesheet)) {
                this.mContent = new TeamTimeOverviewListFragment();
                fragmentTag = TeamTimeOverviewListFragment.TAG;
            } else if (activeTab.equals(StringResources.dashboard_landing_screen_title)) {
                this.mContent = DashboardFragment.newInstance();
                activeTab = StringResources.dashboard_landing_screen_title;
                fragmentTag = DashboardFragment.TAG;
            } else if (activeTab.equals(StringResources.overtimerequests_title)) {
                this.mContent = OvertimeRequestsFragment.Companion.newInstance(OvertimeRequestsFragment.TAG);
                fragmentTag = OvertimeRequestsFragment.TAG;
            }
            // The title is set even when no branch matched the id.
            setTitle(AppUtils.getStringSafe(this, activeTab));
            mNavDrawer.drawerLayout.closeDrawer(mNavDrawer.drawerContainer);

            // Fragment transactions are not committed while paused. The resetSelection flag below
            // makes onResume commit mContent instead.
            if (mContent != null && !isContainerActivityPaused) {
                ((FrameLayout) findViewById(ViewIds.ixranix_containeractivity_fragment_main)).removeAllViews();
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction transaction = fm.beginTransaction();
                transaction.replace(ViewIds.ixranix_containeractivity_fragment_main, mContent, fragmentTag);
                transaction.commit();
            }
            if (isContainerActivityPaused) resetSelection = true;
            // After each tab switch the banner matches the current network state.
            if (ServiceUtils.isNetworkConnected()) {
                if (binding != null) {
                    binding.mainBanner.setVisibility(View.GONE);
                }
            } else {
                showOfflineBanner();
            }
        } else {
            // With no tab chosen, the start-up flag opens the drawer. Otherwise the list's click
            // handling runs for position 1, which needs at least two adapter entries.
            if (IxraNixApp.openNavDrawerOnStartUp) {
                mNavDrawer.drawerLayout.openDrawer(mNavDrawer.drawerContainer);
            } else if (mNavDrawer.navigationAdapter != null && mNavDrawer.navigationAdapter.getCount() > 1) {
                mNavDrawer.menuList.performItemClick(mNavDrawer.navigationAdapter.getView(1, null, null), 1, mNavDrawer.navigationAdapter.getItemId(1));
            }
        }
    }

    public static String getLogTag() {
        return MainActivity.TAG;
    }

    /**
     * Puts mContent into the container as the only content. It hides any overlay, makes the window
     * touchable again, clears the whole back stack and removes the tracked currentFragment before
     * the untagged replace. Any exception is reported and the screen is left as it is.
     */
    public void switchContent(Fragment mContent, Fragment fragment) {
        try {
            this.mContent = mContent;
            OverlayHandler.getInstance().hideOverlay();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                // Pops every entry, including the first one added.
                getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
            if (currentFragment != null) {
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction transaction = fm.beginTransaction();
                transaction.remove(currentFragment);
                transaction.commit();
            }
            // Clear the fragment backStack
            FragmentManager fm = getSupportFragmentManager();
            // The back stack count is read again on each pass. Any entries left after the
            // inclusive pop are popped one by one.
            for (int i = 0; i < fm.getBackStackEntryCount(); i++) {
                getSupportFragmentManager().popBackStack();
            }
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(ViewIds.ixranix_containeractivity_fragment_main, mContent, null);
            transaction.commit();
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, this, null);
        }
    }

    /**
     * Shows the no-connection banner. It needs binding, which onDestroy sets to null.
     */
    public void showOfflineBanner() {
        // Remove any pending banner updates.
        if (bannerHandler.handler != null) {
            bannerHandler.handler.removeCallbacksAndMessages(null);
        }
        if (binding != null) {
            binding.mainBanner.setVisibility(View.VISIBLE);
            binding.mainBannerText.setText(StringResources.no_internet_connection);
        }
    }

    /**
     * Handles replies for requests sent with the activity's handler. The base class handles a
     * message first and may mark it handled. The switch runs only when it did not and the activity
     * is alive; otherwise a warning is logged.
     */
    public static class MainActivityHandler extends ActivityFragmentHandler {
        public MainActivityHandler(MainActivity activity) {
            super(activity);
        }

        @Override
        public final void handleMessage(Message msg) {
            // failures of the LaunchDarkly key request are not passed to the base handler
            boolean isLdSdkInfoRequest = (msg.arg1 == 19002);
            if (!(isLdSdkInfoRequest && (msg.what == 1002))) {
                super.handleMessage(msg);
            }
            if (!this.messageHandled && isActivityAlive()) {
                MainActivity mainActivity = (MainActivity) getActivity();
                if (mainActivity != null) {
                    try {
                        switch (msg.what) {

                            // A non-empty key is stored with the tenant slug and used to start the
                            // config. The locale is refreshed unless the intent came from
                            // MFAActivity or ChangePasswordActivity. Clearing identifier
                            // afterwards means later replies refresh it.
                            case 19002: {
                                Object obj = msg.obj;
                                if (obj != null && obj instanceof LDMobileSdkKey) {
                                    LDMobileSdkKey ldMobileSdkKey = (LDMobileSdkKey) obj;
                                    if (!ldMobileSdkKey.ldMobileSdkKey.isEmpty()) {
                                        SessionManager.saveSdkKey(ldMobileSdkKey.ldMobileSdkKey);
                                        SessionManager.saveTenantSlug(ldMobileSdkKey.tenantSlug);
                                        mainActivity.launchDarklyConfig.initialize(getActivity().getApplication(), ldMobileSdkKey.ldMobileSdkKey);
                                        if (!MFAActivity.TAG.equals(mainActivity.getIntent().getStringExtra("identifier")) && !"ChangePasswordActivity".equals(mainActivity.getIntent().getStringExtra("identifier")))
                                            AppUtils.refreshLocale();
                                        mainActivity.getIntent().putExtra("identifier", "");
                                    }
                                }
                                break;
                            }
                            // Keeps the reply list and shows the banner. A reply that is not a
                            // List is ignored.
                            case 21001: {
                                Object obj = msg.obj;
                                if (obj != null && obj instanceof List) {
                                    mainActivity.errorMessageObjectList = (List<ErrorMessageObject>) obj;
                                    mainActivity.showErrorBanner();
                                }
                                break;
                            }
                            // Only a non-empty list opens the punch error dialog.
                            case 21005: {
                                List<ErrorMessageObject> tempErrorMessageObjectList = null;
                                Object obj = msg.obj;
                                if (obj != null && obj instanceof List) {
                                    tempErrorMessageObjectList = (List<ErrorMessageObject>) obj;
                                }
                                if ((tempErrorMessageObjectList != null) && (tempErrorMessageObjectList.size() > 0)) {
                                    mainActivity.handlePunchErrors(tempErrorMessageObjectList);
                                }
                                break;
                            }
                            case 1002:
                                if (!isLdSdkInfoRequest) {
                                    AppUtils.handleErrorWithTracker(msg.obj, mainActivity, null);
                                }
                                break;
                            // A Generic Exception reply shows its description, with the response
                            // code appended unless the code is "0". Otherwise the Integer count is
                            // saved as text under ApprovalsCount, and the drawer adapter is told
                            // its data changed so the badge is redrawn.
                            case 6045: {
                                if (msg.obj != null && msg.obj.equals("Generic Exception")) {
                                    Bundle bundle = msg.getData();
                                    String errorMessageRec = bundle.getString("description");
                                    String responseCode = bundle.getString("responseCode");
                                    if (!responseCode.equals("0")) {
                                        Toast.makeText(IxraNixApp.getContext(), errorMessageRec + "      " + responseCode, Toast.LENGTH_LONG).show();
                                    } else {
                                        Toast.makeText(IxraNixApp.getContext(), errorMessageRec + "      " + "", Toast.LENGTH_LONG).show();
                                    }
                                } else {
                                    int approvalCount = (Integer) msg.obj;
                                    PreferenceManager.getDefaultSharedPreferences(mainActivity).edit().putString("ApprovalsCount", String.valueOf(approvalCount)).commit();
                                    if (mainActivity.mNavDrawer != null) {
                                        BaseAdapter adapter = mainActivity.mNavDrawer.navigationAdapter;
                                        if (adapter != null) adapter.notifyDataSetChanged();
                                    }
                                }
                                break;
                            }
                            // Same as 6045, but the count arrives as a String and is saved under
                            // pushNotificationCount.
                            case 6046:
                                if (msg.obj != null && msg.obj.equals("Generic Exception")) {
                                    Bundle bundle = msg.getData();
                                    String errorMessageRec = bundle.getString("description");
                                    String responseCode = bundle.getString("responseCode");
                                    if (!responseCode.equals("0")) {
                                        Toast.makeText(IxraNixApp.getContext(), errorMessageRec + "      " + responseCode, Toast.LENGTH_LONG).show();
                                    } else {
                                        Toast.makeText(IxraNixApp.getContext(), errorMessageRec + "      " + "", Toast.LENGTH_LONG).show();
                                    }
                                } else {
                                    String badgeCount = (String) msg.obj;
                                    PreferenceManager.getDefaultSharedPreferences(mainActivity).edit().putString("pushNotificationCount", badgeCount).commit();
                                    if (mainActivity.mNavDrawer != null) {
                                        BaseAdapter adapter = mainActivity.mNavDrawer.navigationAdapter;
                                        if (adapter != null) adapter.notifyDataSetChanged();
                                    }
                                }
                                break;

                            // Logs out, then opens LoginActivity in a fresh task with the company,
                            // user name and isLogOut added to the reply's bundle. The activity
                            // stored in contAct is finished and cleared before this one finishes.
                            case 8018: {
                                mainActivity.settingsUtil.logOut(mainActivity);
                                Bundle bundle = msg.getData();
                                bundle.putString("company", SessionManager.getCompany());
                                bundle.putString("userName", SessionManager.getUserName());
                                bundle.putBoolean("isLogOut", true);
                                Intent loginActivityIntent = new Intent(IxraNixApp.getContext(), LoginActivity.class);
                                loginActivityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                loginActivityIntent.putExtras(bundle);
                                Activity contAct = IxraNixApp.contAct;
                                if (contAct != null) {
                                    contAct.finish();
                                    IxraNixApp.contAct = null;
                                }
                                mainActivity.startActivity(loginActivityIntent);
                                mainActivity.finish();
                                break;
                            }

                            // Reply to a user with no module access. The session is cleared and
                            // LoginActivity opens with NoPermUser set.
                            case 8012: {
                                SessionManager.clearSession();
                                Bundle bundle = new Bundle();
                                bundle.putString("company", SessionManager.getCompany());
                                bundle.putString("userName", SessionManager.getUserName());
                                bundle.putBoolean("NoPermUser", true);
                                Intent loginActivityIntent = new Intent(IxraNixApp.getContext(), LoginActivity.class);
                                loginActivityIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                loginActivityIntent.putExtras(bundle);
                                mainActivity.finish();
                                mainActivity.startActivity(loginActivityIntent);
                                break;
                            }

                            // Power icon. In multi-user mode, when settingsUtil reports it is safe
                            // to log out, settings are reset at once; in every other case a logout
                            // alert asks first.
                            case 8011: {
                                if (SettingsUtil.isMultiUserSupportEnabled() && mainActivity.settingsUtil.isSafeToLogOut()) {
                                    mainActivity.settingsUtil.resetSettings(mainActivity.handler);
                                } else {
                                    mainActivity.settingsUtil.showLogoutAlert(getActivity(), mainActivity.handler);
                                }
                                break;
                            }

                            // Replies to the drawer actions below. msg.obj must be a Map. When
                            // NEW_CONTENT is TRUE, displayView runs 100 ms later on a new Handler.
                            case 8010:
                            case 8013:
                            case 8006:
                            case 8007:
                            case 7024:
                            case 8019:
                            case 8021:
                            case 25004: {
                                Boolean isNewContent = (Boolean) ((Map<String, Object>) msg.obj).get(NEW_CONTENT);
                                if (Boolean.TRUE.equals(isNewContent)) {
                                    Handler handler = new Handler();
                                    handler.postDelayed(() -> mainActivity.displayView(), 100);
                                }
                                break;
                            }
                        }
                    } catch (Exception e) {
                        AppUtils.handleErrorWithTracker(e, mainActivity, null);
                    }

                }
            } else {
                LogHandler.getInstance().writeLog("WARN", MainActivity.getLogTag(), "messageHandled: "
                        + this.messageHandled + ", hasActiveActivity: "
                        + this.isActivityAlive());
            }
        }
    }

    /**
     * Each drawer action sets fromAttendance, fromTeamTime and fromTrackTime to false where it
     * does so, so flags from an earlier screen do not reach the next module. It then dispatches
     * with NEW_CONTENT so the reply redraws the container.
     */
    public void handleShiftsFromSlidingMenu() {
        getIntent().putExtra("fromAttendance", false);
        getIntent().putExtra("fromTeamTime", false);
        getIntent().putExtra("fromTrackTime", false);
        HashMap requestParams = new HashMap();
        requestParams.put(NEW_CONTENT, true);
        objShiftsController.dispatch(8013, handler, requestParams);
    }

    public void handleTimeOffsFromSlidingMenu() {
        getIntent().putExtra("fromAttendance", false);
        getIntent().putExtra("fromTeamTime", false);
        getIntent().putExtra("fromTrackTime", false);
        HashMap requestParams = new HashMap();
        requestParams.put(NEW_CONTENT, true);
        mMobileTimeoffController.dispatchRequest(7024, handler, requestParams);
    }

    public void handleExpensesFromSlidingMenu() {
        getIntent().putExtra("fromAttendance", false);
        getIntent().putExtra("fromTeamTime", false);
        getIntent().putExtra("fromTrackTime", false);
        HashMap requestParams = new HashMap();
        requestParams.put(NEW_CONTENT, true);
        mExpensesController.dispatch(8007, handler, requestParams);
    }

    /**
     * Punch action. It leaves the from* extras in the intent as they are.
     */
    public void handleTimesPunchFromSlidingMenu() {
        HashMap requestParams = new HashMap();
        requestParams.put(NEW_CONTENT, true);
        mTimesheetController.dispatch(8019, handler, requestParams);
    }

    public void handleRecentTimesheetsFromSlidingMenu() {
        getIntent().putExtra("fromAttendance", false);
        getIntent().putExtra("fromTeamTime", false);
        getIntent().putExtra("fromTrackTime", false);
        HashMap requestParams = new HashMap();
        requestParams.put(NEW_CONTENT, true);
        mTimesheetController.dispatch(8006, handler, requestParams);
    }

    /**
     * Dashboard, settings and overtime requests all go through mSettingsController, with codes
     * 8021, 8010 and 25004.
     */
    public void handleDashboardFromSlidingMenu() {
        HashMap requestParams = new HashMap();
        requestParams.put(NEW_CONTENT, true);
        mSettingsController.dispatch(8021, handler, requestParams);
    }

    public void handleSettingsIconOnClick() {
        HashMap requestParams = new HashMap();
        requestParams.put(NEW_CONTENT, true);
        mSettingsController.dispatch(8010, handler, requestParams);
    }

    public void handleOvertimeRequestsFromSlidingMenu() {
        HashMap requestParams = new HashMap();
        requestParams.put(NEW_CONTENT, true);
        mSettingsController.dispatch(25004, handler, requestParams);
    }

    /**
     * Sends no parameters. The 8011 reply chooses between a direct reset and a confirmation alert.
     */
    public void handlePowerIconOnClick() {
        mSettingsController.dispatch(8011, handler, null);
    }

    /**
     * Shows an error dialog for the messages. The positive button gets a map of uris built from
     * the same messages. A null or empty list shows nothing.
     */
    public void handlePunchErrors(List<ErrorMessageObject> errorMessages) {
        if (errorMessages != null && !errorMessages.isEmpty()) {
            HashMap params = ErrorInformationUtil.buildErrorDialogParams(this, errorMessages);
            HashMap uriMap = ErrorInformationUtil.buildUriMap(errorMessages);
            params.put("PositiveButtonListener",
                    new AlertDialogActionCallback(1, this, uriMap));
            IxnerexAlertDialog alertDialog = IxnerexAlertDialog.show(this, false, params, "horizontal_button_mode");
            alertDialog.showDialog();
        }
    }

    /**
     * Turns polaris_* deep-link extras into the ActiveTab and module extras that displayView and
     * the fragments read. setupViews calls it only when the module extra is set, since a null
     * value would fail the switch on a string. An unknown module leaves the intent as it is.
     */
    public void handlePolarisIntents() {
        switch (getIntent().getStringExtra("polaris_ixnerex_deep_link_module")) {
            case "polaris_ixnerex_timesheet":
                // Users with punch access get the punch tab rather than the timesheet list.
                if (mUserCapabilities != null && mUserCapabilities.braroTecAccess) {
                    getIntent().putExtra("ActiveTab", StringResources.timepunches);
                } else {
                    getIntent().putExtra("ActiveTab", StringResources.timesheets);
                }
                if (getIntent().getStringExtra("polaris_ixnerex_timesheetUri") != null) {
                    getIntent().putExtra("timesheetUri", getIntent().getStringExtra("polaris_ixnerex_timesheetUri"));
                    getIntent().removeExtra("polaris_ixnerex_timesheetUri");
                } else {
                    // With no timesheet uri in the link, the marker value
                    // polaris_ixnerex_current_timesheet is passed on.
                    getIntent().putExtra("timesheetUri", "polaris_ixnerex_current_timesheet");
                }
                break;
            case "polaris_ixnerex_expense":
                // Expense links are ignored on a restricted host.
                if (SessionManager.isNotRestrictedHost()) {
                    getIntent().putExtra("ActiveTab", StringResources.expenses);
                    if (getIntent().getStringExtra("polaris_ixnerex_expenseAction") != null) {
                        getIntent().putExtra("expenseAction", getIntent().getStringExtra("polaris_ixnerex_expenseAction"));
                        getIntent().removeExtra("polaris_ixnerex_expenseAction");
                    }
                }
                break;
            case "polaris_ixnerex_timeoff":
                getIntent().putExtra("ActiveTab", StringResources.timeoff_title);
                if (getIntent().getStringExtra("polaris_ixnerex_timeoffAction") != null) {
                    getIntent().putExtra("timeoffAction", getIntent().getStringExtra("polaris_ixnerex_timeoffAction"));
                    getIntent().removeExtra("polaris_ixnerex_timeoffAction");
                }
                break;
            case "polaris_ixnerex_dashboard":
                getIntent().putExtra("ActiveTab", StringResources.dashboard_landing_screen_title);
                break;
        }
    }

    // Registers syncingReceiver locally for the expense sync completion action
    private void registerActions() {
        if (null != syncingReceiver) {
            IntentFilter intent = new IntentFilter();
            intent.addAction("com.ixnerex.intent.action.EXPENSE_ENTRY_SAVE__SYNC_COMPLETED");
            LocalBroadcastManager.getInstance(IxraNixApp.getContext()).registerReceiver(syncingReceiver, intent);
        }
    }

    /**
     * The banner is not shown while the error information screen itself fills the container.
     */
    private void showErrorBanner() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(ViewIds.ixranix_containeractivity_fragment_main);
        if (!(fragment instanceof ErrorInformationFragment)) {
            SyncBannerHelper.showErrorMessages(errorMessageObjectList);
        }
    }

    /**
     * Opens the error information screen with a copy of the current list. With widget or crew
     * fragments present, it is added on top so they are kept. Otherwise it replaces the container.
     * Both ways go on the back stack, and nothing happens while the list is null.
     */
    public void onErrorBannerClick() {
        mTracker.log("onErrorBannerClick");
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        if (errorMessageObjectList != null) {
            Fragment widgetFragment = getSupportFragmentManager().findFragmentByTag(WidgetPlatformTimesheetFragment.TAG);
            Fragment crewFragment = getSupportFragmentManager().findFragmentByTag(GalraLiaContainerFragment.TAG);
            if ((widgetFragment != null) || (crewFragment != null)) {
                mTracker.log("onErrorBannerClick from WidgetPlatform or Crew module");
                ErrorInformationFragment errorInformationFragment = ErrorInformationFragment.newInstance(new ArrayList<>(errorMessageObjectList), true);
                transaction.add(ViewIds.ixranix_containeractivity_fragment_main, errorInformationFragment, ErrorInformationFragment.TAG);
                transaction.addToBackStack(null);
                transaction.commit();
            } else {
                mTracker.log("onErrorBannerClick from Other than WidgetPlatform Or Crew Module");
                ErrorInformationFragment errorInformationFragment = ErrorInformationFragment.newInstance(new ArrayList<>(errorMessageObjectList), false);
                transaction.replace(ViewIds.ixranix_containeractivity_fragment_main, errorInformationFragment, ErrorInformationFragment.TAG);
                transaction.addToBackStack(null);
                transaction.commit();
            }
        }
    }

    /**
     * Same choice as the 8011 reply, without the multi-user check.
     */
    public void onMultiUserLogoutClick() {
        if (settingsUtil.isSafeToLogOut()) {
            settingsUtil.resetSettings(handler);
        } else {
            settingsUtil.showLogoutAlert(this, handler);
        }
    }

    /**
     * Needs binding. The only click listeners attached here are the ones set while binding exists.
     */
    public void onBannerCancelClick() {
        binding.mainBanner.setVisibility(View.GONE);
    }

    /**
     * In multi-user mode, starts the auto-logout timer from the summary timeout in seconds. For
     * example, 300 seconds gives a 300000 ms timer. A timeout of 0 or a missing summary starts no
     * timer.
     */
    public void setupMultiUserLogin() {
        if (SettingsUtil.isMultiUserSupportEnabled()) {
            HomeSummaryDetails homeSummaryDetails = IxraNixApp.objHomeSummaryDetails;
            int timeoutSeconds = homeSummaryDetails != null && homeSummaryDetails.getD() != null
                    ? homeSummaryDetails.getD().multiuserModeAutoLogoutTimeout : 0;
            if (timeoutSeconds > 0) {
                countDownTimer = new SettingsRetryTimer(this, timeoutSeconds * 1000);
                countDownTimer.start();
            }

        }
    }

    /**
     * Only runs when the device supports the sandbox and the config flag allows JavaScript. The
     * work runs on a new thread as deferred task 0.
     */
    public void setUpJavaScriptSandbox() {
        if (JavaScriptSandbox.isSupported() && launchDarklyConfigUtil.isJavaScriptEnabled()) {
            new Thread(new MainActivityDeferredTask(this, 0)).start();
        }
    }

    /**
     * Shows the signed-in user and a logout button that uses onMultiUserLogoutClick.
     */
    private void setMultiUserSupportView() {
        binding.userInfoLayout.setVisibility(View.VISIBLE);
        binding.userNameText.setText(UIUtil.getLoggedInUserDisplayText());
        binding.logoutButton.setOnClickListener(v -> invokeMultiUserLogoutClick(v));

    }

    /**
     * Layouts without the username view are skipped without error.
     */
    private void setUserNameToSlider() {
        TextView tv = findViewById(ViewIds.homeactivity_homelistview_username);
        if (tv != null)
            tv.setText(UIUtil.getLoggedInUserDisplayText());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(Menus.main, menu);
        return true;

    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The drawer is absent on the rooted-device path, hence the null checks.
        if (mNavDrawer != null && mNavDrawer.drawerToggle != null) {
            mNavDrawer.drawerToggle.syncState();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the sandbox. The cancelled timer cannot fire after this, and binding is set to
        // null, so banner methods after destruction do nothing.
        if (jsSandbox != null) {
            jsSandbox.close();
        }

        isDestroyed = true;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        binding = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Matches the unsubscribe in onStop. The event-bus callbacks and badge updates arrive only
        // while the activity is started.
        mEventBus.registerSubscriber(this);
        // registers the Activity with the badge view model
        notificationBadgeViewModel.registerActivity(this);
        // Runs before receivers are registered. It also starts a punch sync for punch users.
        applicationWillEnterForeground();
        // Register the app data receivers
        registerReceivers();

        try {
            HashMap<String, String> props = new HashMap<>();
            props.put("category", "ui");
            props.put("action", "start");
            mTracker.trackWithProperties(this, props);
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, this, null);
        }
    }

    /**
     * On each resume: checks the version, reports tenant migration, registers the sync receiver,
     * restarts the activity on the timesheet tab when the start time is more than 15 minutes old,
     * requests badges, starts push registration, commits any fragment put off while paused, checks
     * errors and registers the connectivity receiver. Any exception is only logged.
     */
    @Override
    public void onResume() {
        try {
            super.onResume();
            // Check the client version against the server
            getVersionUpdateDetails();

            loginUtil.notifyTenantMigration();

            registerActions();
            isContainerActivityPaused = false;
            IxraNixApp.setTargetActivity(this);
            SharedPreferences prefs = getSharedPreferences("com.ixranix", MODE_PRIVATE);
            Calendar calendar = Calendar.getInstance();
            String syncTime = prefs.getString("synctime", "");
            if (!syncTime.equals("")) {
                long syncTimelong = Long.parseLong(syncTime);
                long currentSyncTime = calendar.getTimeInMillis();
                long timeDiff = currentSyncTime - syncTimelong;
                // 15 minutes is 900000 ms. Example: stored 10:00 and resumed 10:20 gives 1200000 >
                // 900000, so on the timesheet tab the back stack is cleared and MainActivity
                // restarts with CLEAR_TOP. The stored time is reset in either case.
                if (timeDiff > (1000 * 60 * 15)) {
                    if (getIntent() != null && getIntent().getExtras() != null) {
                        final Object activeTabObj = getIntent().getExtras().get("ActiveTab");
                        if (activeTabObj != null && activeTabObj instanceof Integer) {
                            activeTab = (Integer) activeTabObj;
                        }
                    }
                    if (activeTab.equals(StringResources.timesheets)) {
                        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

                        Intent intent = new Intent(MainActivity.this, MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                    prefs.edit().putString("synctime", calendar.getTimeInMillis() + "").commit();
                }
            }
            // Instrumentation test runs skip the badge requests.
            if (!TestSetUpUtil.isInstrumentationTestRun()) {
                getApprovalsBadgeCount();
                getNotificationBadgeCount();
            }
            SharedPreferences defaultSharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
            // PushNotificationAppLoginFlag records whether registration was attempted. It is only
            // true when online on a non-restricted host.
            if (ServiceUtils.isNetworkConnected() && SessionManager.isNotRestrictedHost()) {
                defaultSharedPrefs.edit().putBoolean("PushNotificationAppLoginFlag", true).commit();
                HashMap context = new HashMap();
                context.put("Context", this);
                GCMHelper gcmHelper = gcmController.gcmHelper;
                new Thread(new GcmRegistrationTask(gcmHelper, handler, context, 0)).start();
            } else {
                defaultSharedPrefs.edit().putBoolean("PushNotificationAppLoginFlag", false).commit();
            }

            // Commits the fragment that displayView chose while the activity was paused.
            if (resetSelection) {
                if (null != mContent && !isContainerActivityPaused) {
                    FragmentManager fm = getSupportFragmentManager();
                    FragmentTransaction transaction = fm.beginTransaction();
                    transaction.replace(ViewIds.ixranix_containeractivity_fragment_main, mContent, null);
                    transaction.commit();
                }
                resetSelection = false;
            }

            // The punch screen checks its own errors, so the activity-level check is skipped
            // there.
            if (currentFragment != null && currentFragment instanceof PunchMainFragment) {
                // No need to call error informationAPI from MainACtivity when in Punches Module
            } else {
                checkForErrorsAndUpdateUI();
            }
            // Registered on every resume and removed in onPause, which catches the
            // IllegalArgumentException thrown when it is not registered.
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(networkConnectivityChangedReceiver, filter);

        } catch (Exception e) {
            e.printStackTrace();
            LogHandler.getInstance().writeLog("Error",
                    "ContainerActivity",
                    "Exception while Resuming ContainerActivity");
        }

    }

    @Override
    public void onPause() {
        try {
            super.onPause();
            this.isContainerActivityPaused = true;
            // Matches registerActions in onResume.
            LocalBroadcastManager.getInstance(IxraNixApp.getContext()).unregisterReceiver(syncingReceiver);
            try {
                if (networkConnectivityChangedReceiver != null)
                    unregisterReceiver(networkConnectivityChangedReceiver);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, this, null);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        mEventBus.unregisterSubscriber(this);
        // removes the Activity from the badge view model
        notificationBadgeViewModel.unregisterActivity(this);
        // Saves the intent extras when the window has no focus. It then drops the app-data
        // receiver registered in onStart.
        applicationdidenterbackground();
        // Unregister the app data receivers
        unregisterReceivers();
    }

    /**
     * While the drawer indicator is on, the home button toggles the drawer. It closes a visible
     * drawer unless that drawer is locked open (mode 2) and opens it unless it is locked closed
     * (mode 1). Other items go to super. When the indicator is off, home acts as back unless
     * blockBackFunctionality is set.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        AppUtils.hideKeyboard(this);
        NavigationDrawerToggle toggle = mNavDrawer.drawerToggle;
        // The home button toggles the navigation drawer while the drawer indicator is enabled
        if (item != null && item.getItemId() == android.R.id.home && toggle.drawerIndicatorEnabled) {
            DrawerLayout drawerLayout = toggle.drawerLayout;
            int lockMode = drawerLayout.getDrawerLockMode(GravityCompat.START);
            View drawerView = mNavDrawer.drawerContainer;
            if ((drawerView != null ? drawerLayout.isDrawerVisible(drawerView) : false) && lockMode != 2) {
                View view = mNavDrawer.drawerContainer;
                if (view == null) {
                    throw new IllegalArgumentException("No drawer view found with gravity " + "START");
                }
                drawerLayout.closeDrawer(view);
            } else if (lockMode != 1) {
                View view = mNavDrawer.drawerContainer;
                if (view == null) {
                    throw new IllegalArgumentException("No drawer view found with gravity " + "START");
                }
                drawerLayout.openDrawer(view);
            }
            return true;
        }
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        mTracker.log("User clicked Home");
        if (!blockBackFunctionality)
            onBackPressed();
        return false;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Shows a save icon on the up button and stops the home button from going back.
     * resetModifiedAction undoes both.
     */
    public void setModifiedAction() {
        getSupportActionBar().setHomeAsUpIndicator(Drawables.save_icon);
        blockBackFunctionality = true;
    }

    public void resetModifiedAction() {
        getSupportActionBar().setHomeAsUpIndicator(0);
        blockBackFunctionality = false;
    }

    /**
     * Marks the app as backgrounded only when the window has no focus. It keeps the intent extras
     * in IxraNixApp.appIntentData.
     */
    public void applicationdidenterbackground() {
        if (!IxraNixApp.isWindowFocused) {
            IxraNixApp.isAppWentToBg = true;
            isInPunchOrTeamTimeModule = false;
            if (getIntent().getExtras() != null) {
                try {
                    Log.i(TAG, "applicationdidenterbackground");
                    IxraNixApp.appIntentData.putBundle(
                            "IntentData", getIntent().getExtras());

                } catch (Exception e) {
                    Log.e(TAG, "applicationdidenterbackground", e);
                }
            }
        }
    }

    /**
     * On the first start after the background: counts launches for the rate prompt and increments
     * AppUpdateCount (not in test runs). For punch users, it asks for a punch sync with no reply
     * handler on every start.
     */
    private void applicationWillEnterForeground() {
        if (IxraNixApp.isAppWentToBg) {
            IxraNixApp.isAppWentToBg = false;
            isInPunchOrTeamTimeModule = false;
            if (!TestSetUpUtil.isTestRun()) {
                FragmentManager fm = getSupportFragmentManager();
                SharedPreferences p = getSharedPreferences("rate_app", MODE_PRIVATE);
                if (!p.getBoolean("dontshowagain", false)) {
                    SharedPreferences.Editor editor = p.edit();
                    // The count grows by one for each return from the background until the user
                    // chooses dontshowagain.
                    long launch_count = p.getLong("launch_count", 0) + 1;
                    editor.putLong("launch_count", launch_count);

                    final Calendar cal = Calendar.getInstance();
                    Long date_firstLaunch = p.getLong("date_first_launch", 0);
                    // 0 means no first launch is recorded yet, so the current time is stored as
                    // the first launch.
                    if (date_firstLaunch == 0) {
                        date_firstLaunch = cal.getTimeInMillis();
                        editor.putLong("date_first_launch", date_firstLaunch);
                    }
                    editor.commit();

                    long currentTime = cal.getTimeInMillis();
                    // Prompt after 5 days (432000000 ms) and at least 5 launches. Example: first
                    // launch day 0 and fifth launch on day 6 shows it.
                    if (currentTime >= date_firstLaunch + (1000 * 60 * 60 * 24 * 5) && launch_count >= 5) {
                        // One dialog instance is kept in IxraNixApp and shown only if not already
                        // added or visible.
                        if (IxraNixApp.rateAppDialog == null) {
                            IxraNixApp.rateAppDialog = new RateAppDialog();
                            IxraNixApp.rateAppDialog.mainActivity = this;
                        }
                        if (!IxraNixApp.rateAppDialog.isAdded()
                                && !IxraNixApp.rateAppDialog.isVisible()) {
                            IxraNixApp.rateAppDialog.show(fm, "RateAppDialog");
                        }
                    }
                }
                IxraNixApp.appUpdateCount = PreferenceManager.getDefaultSharedPreferences(
                        this).getInt("AppUpdateCount", 0);
                IxraNixApp.appUpdateCount = IxraNixApp.appUpdateCount + 1;
                PreferenceManager.getDefaultSharedPreferences(this).edit().putInt("AppUpdateCount", IxraNixApp.appUpdateCount).commit();
            }
        }
        if (ServiceUtils.isPunchUser) {
            Log.i(TAG, "Synching punches with server...");
            timesheetController.dispatch(4104, null, null);
        }
    }

    /**
     * Sends the installed version for the server check. The version name is split on dots into
     * major, minor, build and revision; for example 5.12.3 fills the first three. Tokens past the
     * fourth are ignored. The reply goes to a new VersionCheckHandler.
     */
    private void getVersionUpdateDetails() {
        try {
            PackageManager lPackageManager = getPackageManager();
            PackageInfo lPackageInfo = lPackageManager.getPackageInfo(
                    getPackageName(), 0);
            if (lPackageInfo != null) {
                String lStrVersionName = lPackageInfo.versionName;
                String[] lTokens = lStrVersionName.split("\\.");
                HashMap lInput = new HashMap();
                for (int i = 0; i < lTokens.length; i++) {
                    switch (i) {
                        case 0:
                            lInput.put("major", lTokens[i]);
                            break;
                        case 1:
                            lInput.put("minor", lTokens[i]);
                            break;
                        case 2:
                            lInput.put("build", lTokens[i]);
                            break;
                        case 3:
                            lInput.put("revision", lTokens[i]);
                            break;
                    }
                }
                lInput.put("applicationUri", "urn:ixnerex-global:application:android");
                lInput.put("server", SessionManager.serverName);
                versionUpdateUIHandler = new VersionCheckHandler(MainActivity.this);
                loginController.dispatchLoginAction(8005,
                        versionUpdateUIHandler, lInput);
            }
        } catch (PackageManager.NameNotFoundException e) {
            LogHandler.getInstance().writeLog(
                    "ERROR", TAG, e.toString());
        }
    }

    /**
     * Handles the version-check reply only while the activity is alive. A Generic Exception shows
     * a toast; other 8005 replies are posted as a ClientVersionCheck run with the server data. A
     * 1002 failure is only logged.
     */
    public static class VersionCheckHandler extends ActivityFragmentHandler {
        public VersionCheckHandler(MainActivity activity) {
            super(activity);

        }

        @Override
        public final void handleMessage(Message msg) {
            if (!this.isActivityAlive()) {
                LogHandler.getInstance().writeLog(
                        "ERROR", MainActivity.getLogTag(), "Activity not active following client server version check");
                return;
            }

            MainActivity activity = (MainActivity) getActivity();
            if (activity != null) {
                try {
                    switch (msg.what) {
                        case 8005: {
                            Object obj = msg.obj;
                            if (obj != null && obj.equals("Generic Exception")) {
                                Bundle bundle = msg.getData();
                                String errorMessageRec = bundle.getString("description");
                                String responseCode = bundle.getString("responseCode");
                                if (!responseCode.equals("0")) {
                                    Toast.makeText(activity, errorMessageRec + "      " + responseCode, Toast.LENGTH_LONG).show();
                                } else {
                                    Toast.makeText(activity, errorMessageRec + "      " + "", Toast.LENGTH_LONG).show();
                                }
                            } else {
                                final ClientServerData data = (ClientServerData) msg.obj;
                                Handler handler = new Handler();
                                handler.post(new ClientVersionCheck(data, activity));
                            }
                            break;
                        }
                        case 1002: {
                            Exception exception = (Exception) msg.obj;
                            LogHandler.getInstance().writeLog(
                                    "ERROR", MainActivity.getLogTag(), "Technical Error returned from client server version check");
                            break;
                        }
                    }
                } catch (Exception e) {
                    AppUtils.handleErrorWithTracker(e, activity, null);
                }
            }
        }

    }

    /**
     * The result comes back through NotificationBadgeObservable to update.
     */
    public void getNotificationBadgeCount() {
        // retrieval of notification badge details
        if (ServiceUtils.isNetworkConnected()) {
            notificationBadgeViewModel.requestTimesheetBadge();
        }
    }

    /**
     * Approval badges are requested only for approvers, and only with a connection.
     */
    public void getApprovalsBadgeCount() {
        // Approval badges are requested only for approvers, and only with a connection.
        if (ServiceUtils.isApprover) {
            if (ServiceUtils.isNetworkConnected()) {
                notificationBadgeViewModel.requestApprovalsBadge();
            }
        }
    }

    /**
     * Without a cached user uri there is no request. The break request built by
     * braroTecTimesheetUtil goes out with code 4105, and its reply comes to the activity handler.
     */
    private void getBreaks() {
        if (!TextUtils.isEmpty(SessionManager.getCachedUserUri())) {
            HashMap input = new HashMap();
            input.put(MetadataRequest.REQUEST_KEY, braroTecTimesheetUtil.createBreaksRequest(SessionManager.getCachedUserUri()));
            timesheetController.dispatch(4105, handler, input);
        }

    }

    /**
     * Sent with a null handler, so no reply is processed here.
     */
    public void recordActivityUserAccess() {
        RecordUserAccessRequest request = new RecordUserAccessRequest();
        request.userAccessParam = new RecordUserAccessRequest.UserAccessParam();
        request.userAccessParam.accessTypeUri = "urn:ixnerex:user-access-type:activity";
        HashMap input = new HashMap();
        input.put(RecordUserAccessRequest.REQUEST_KEY, request);
        loginController.dispatchLoginAction(2020, null, input);
    }

    /**
     * Passes a value to the fragment tagged tag, looked up in the sender's own manager or its
     * parent's manager depending on fromParent. Returns null when that fragment is missing or is
     * not a ValueCommunicator.
     */
    @Override
    public Object communicate(Fragment sender, String tag, boolean fromParent,
                              int messageFlag, Object msgObj) {
        Fragment fragment = UIUtil.getFragmentManagerFor(sender, fromParent).findFragmentByTag(tag);
        if (fragment != null && fragment instanceof ValueCommunicator) {
            return ((ValueCommunicator) fragment).communicate(messageFlag, msgObj);
        }
        return null;
    }

    /**
     * Back is handled in order: a BackPressCallback fragment on top of the named back stack, then
     * the open drawer, then the DCAA comments screen, then rules based on currentFragment and
     * IxraNixApp.canGoBack. Each step appends to a log line that is written in finally, even when
     * an exception ends the method.
     */
    @Override
    public void onBackPressed() {
        StringBuilder logMessage = new StringBuilder();
        logMessage.append("MainActivity.onBackPressed() ");
        try {
            FragmentManager fragmentManager = getSupportFragmentManager();
            // check if the top back stack fragment handles the back press itself
            if (fragmentManager != null) {
                int stackIndex = fragmentManager.getBackStackEntryCount() - 1;
                if (stackIndex >= 0) {
                    String fragmentTag = fragmentManager.getBackStackEntryAt(stackIndex).getName();
                    // Entries added with a null name, such as the error screen, skip this callback
                    // check.
                    if (!TextUtils.isEmpty(fragmentTag)) {
                        Fragment fragment = fragmentManager.findFragmentByTag(fragmentTag);
                        if (fragment instanceof BackPressCallback) {
                            ((BackPressCallback) fragment).onBackPress();
                            return;
                        }
                    }
                }
            }
            SyncBannerHelper.hideSyncingBanner();
            DrawerLayout drawerLayout = mNavDrawer.drawerLayout;
            if (drawerLayout != null) {
                View drawerView = mNavDrawer.drawerContainer;
                if (drawerView != null && drawerLayout.isDrawerOpen(drawerView)) {
                    logMessage.append(" closing NavDrawer");
                    mNavDrawer.drawerLayout.closeDrawers();
                    return;
                }
            }
            IxraNixApp.isBackPressed = true;
            if ((currentFragment != null) && (currentFragment instanceof TimesheetDCAAComentsFragment)) {
                logMessage.append(" is TimesheetDCAAComentsFragment ");
                ((TimesheetDCAAComentsFragment) currentFragment).showMessage();
            } else {
                logMessage.append(" canGoBack == ");
                logMessage.append(IxraNixApp.canGoBack);
                logMessage.append(", currentFragment == ");
                if (currentFragment == null) {
                    logMessage.append("[null]");
                } else {
                    logMessage.append(currentFragment.getClass().toString());
                }
                logMessage.append(" isNumberKeyBoardDisplayed == ");
                logMessage.append(IxraNixApp.isNumberKeyBoardDisplayed);

                // On the day views, back pops one entry when there is one. With an empty back
                // stack it passes to super and then carries on through the checks below.
                if (IxraNixApp.canGoBack && (currentFragment != null)
                        && (currentFragment instanceof TimesheetDayViewsInOutFragment
                        || currentFragment instanceof TimesheetDayViewsFragment)) {
                    isBackPressed = true;
                    IxraNixApp.canGoBack = false;
                    int stackSize = getSupportFragmentManager().getBackStackEntryCount();
                    logMessage.append(", BackStackEntryCount 1 == ");
                    logMessage.append(stackSize);

                    if (stackSize > 0) {
                        getSupportFragmentManager().popBackStackImmediate();
                        return;
                    }
                    super.onBackPressed();
                }
                // Detail and search fragments remove themselves, and currentFragment is cleared so
                // the next back does not reach them again.
                if (currentFragment != null) {
                    if ((IxraNixApp.canGoBack == true)
                            && currentFragment instanceof WeeklySummaryFragment
                            || currentFragment instanceof TimesheetProjectSummaryFragment
                            || currentFragment instanceof ApprovalsTimeOffDetailsFragment
                            || currentFragment instanceof ProjectClientSearchFragment
                            || currentFragment instanceof TaskSearchFragment
                            || currentFragment instanceof ProjectSearchFragment
                            || currentFragment instanceof ApprovalsTimesheetWeeklySummaryFragment
                            || currentFragment instanceof ApprovalsTimesheetProjectSummaryFragment
                            || currentFragment instanceof InOutFragment
                            || currentFragment instanceof ExpenseDetailsFragment
                            || currentFragment instanceof ApprovalsFragment
                            || currentFragment instanceof ListWithSearchFragment) {
                        isBackPressed = true;
                    }
                    if (currentFragment instanceof ExpenseDetailsFragment) {
                        final ExpenseDetailsFragment fragment = (ExpenseDetailsFragment) currentFragment;
                        fragment.removeFragment();
                        currentFragment = null;
                    }

                    if (currentFragment instanceof TaskSearchFragment) {
                        final TaskSearchFragment fragment = (TaskSearchFragment) currentFragment;
                        fragment.removeFragment();
                        currentFragment = null;
                    }
                    if (currentFragment instanceof ProjectSearchFragment) {
                        final ProjectSearchFragment fragment = (ProjectSearchFragment) currentFragment;
                        fragment.removeFragment();
                        currentFragment = null;
                    }
                    if (currentFragment instanceof ProjectClientSearchFragment) {
                        final ProjectClientSearchFragment fragment = (ProjectClientSearchFragment) currentFragment;
                        fragment.removeFragment();
                        currentFragment = null;
                    }

                    if (currentFragment instanceof ActivitySearchFragment) {
                        final ActivitySearchFragment fragment = (ActivitySearchFragment) currentFragment;
                        fragment.removeFragment();
                        currentFragment = null;
                    }
                    if (currentFragment instanceof ApprovalsExpenseDetailsFragment) {
                        final ApprovalsExpenseDetailsFragment fragment = (ApprovalsExpenseDetailsFragment) currentFragment;
                        fragment.removeFragment();
                        currentFragment = null;
                    }
                    if (currentFragment instanceof WeeklySummaryFragment) {
                        final WeeklySummaryFragment fragment = (WeeklySummaryFragment) currentFragment;
                        fragment.removeFragment();
                        currentFragment = null;
                    }
                    if (currentFragment instanceof TimesheetProjectSummaryFragment) {
                        final TimesheetProjectSummaryFragment fragment = (TimesheetProjectSummaryFragment) currentFragment;
                        fragment.removeFragment();
                        currentFragment = null;
                    }
                    if (currentFragment instanceof ApprovalsTimesheetWeeklySummaryFragment) {
                        final ApprovalsTimesheetWeeklySummaryFragment fragment = (ApprovalsTimesheetWeeklySummaryFragment) currentFragment;
                        fragment.removeFragment();
                        currentFragment = null;
                    }
                    if (currentFragment instanceof ApprovalsTimesheetProjectSummaryFragment) {
                        final ApprovalsTimesheetProjectSummaryFragment fragment = (ApprovalsTimesheetProjectSummaryFragment) currentFragment;
                        fragment.removeFragment();
                        currentFragment = null;
                    }
                    if ((currentFragment instanceof ExpensesheetResubmitCommentsFragment) &&
                            !(SessionManager.isNotRestrictedHost())) {
                        final ExpensesheetResubmitCommentsFragment fragment
                                = (ExpensesheetResubmitCommentsFragment) currentFragment;
                        fragment.removeFragment();
                        currentFragment = null;
                    }
                    // The first back on InOutFragment only hides the number keyboard and stops
                    // going back. If the keyboard is hidden, back continues.
                    if (currentFragment instanceof InOutFragment) {
                        final InOutFragment fragment = (InOutFragment) currentFragment;
                        if (IxraNixApp.isNumberKeyBoardDisplayed) {
                            fragment.hideCustomKeyboard();
                            IxraNixApp.canGoBack = false;
                        } else {
                            IxraNixApp.canGoBack = true;
                        }
                    }

                    if (currentFragment instanceof ApprovalsFragment) {
                        final ApprovalsFragment fragment
                                = (ApprovalsFragment) currentFragment;
                        fragment.removeFragment();
                        currentFragment = null;
                    }
                    if (currentFragment instanceof ApprovalsTimeOffDetailsFragment) {
                        final ApprovalsTimeOffDetailsFragment fragment
                                = (ApprovalsTimeOffDetailsFragment) currentFragment;
                        fragment.removeFragment();
                        currentFragment = null;
                    }
                    // Extension field values are saved before the fragment is removed.
                    if (currentFragment instanceof ObjectExtensionFieldFragment) {
                        final ObjectExtensionFieldFragment fragment
                                = (ObjectExtensionFieldFragment) currentFragment;
                        fragment.saveExtensionFieldValues();
                        fragment.removeFragment();
                        currentFragment = null;
                    }
                    logMessage.append(", currentFragment nulled == ");
                    logMessage.append(currentFragment == null);
                }
                // Pops one back stack entry when there is one; otherwise the default back runs.
                if (IxraNixApp.canGoBack) {
                    isBackPressed = true;
                    int stackSize = getSupportFragmentManager().getBackStackEntryCount();
                    logMessage.append(", BackStackEntryCount 2 == ");
                    logMessage.append(stackSize);
                    if (stackSize > 0) {
                        getSupportFragmentManager().popBackStackImmediate();
                        return;
                    }
                    super.onBackPressed();
                }
            }
            AppUtils.hideKeyboard(this);
        } catch (Exception e) {
            logMessage.append(e.toString());
        } finally {
            mTracker.log(logMessage.toString());
        }
    }

    /**
     * Sets the drawer's stored title and the toolbar rather than calling super. Requires
     * mNavDrawer, which is absent on the rooted-device path.
     */
    @Override
    public void setTitle(CharSequence title) {
        mNavDrawer.title = title;
        mNavDrawer.toolbar.setTitle(title);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mNavDrawer != null) {
            NavigationDrawerToggle toggle = mNavDrawer.drawerToggle;
            if (toggle != null) {
                // Reload the up indicator for the new configuration
                toggle.upIndicator = toggle.activityDelegate.getThemeUpIndicator();
                toggle.syncState();
            }
        }
    }

    public MainNavigationDrawer getNavDrawer() {
        return mNavDrawer;
    }

    public boolean isActivityDestroyed() {
        return isDestroyed;
    }

    /**
     * True after onDestroy. setupViews sets it back to false.
     */
    private boolean isDestroyed = false;

    /**
     * Set by displayView while paused and consumed by onResume.
     */
    private boolean resetSelection = false;

    public void showActionBar() {
        AppUtils.hideKeyboard(this);
        getSupportActionBar().show();
    }

    public void hideActionBar() {
        AppUtils.hideKeyboard(this);
        getSupportActionBar().hide();
    }

    /**
     * Adds the full-screen window flag, clears the forced non-full-screen flag and hides the
     * action bar. exitFullScreenMode reverses all three.
     */
    public void enterFullScreenMode() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        hideActionBar();
    }

    public void exitFullScreenMode() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        showActionBar();
    }

    /**
     * Locks the drawer closed, detaches its listener and turns the toggle icon off. The action bar
     * stays visible.
     */
    public void disableDrawer() {
        if (mNavDrawer != null) {
            mNavDrawer.drawerLayout.setDrawerListener(null);
            if (mNavDrawer.drawerToggle != null)
                mNavDrawer.drawerToggle.onDrawerOpenedChanged(false);
            mNavDrawer.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
        if (getSupportActionBar() != null)
            getSupportActionBar().show();


    }

    /**
     * Unlocks the drawer and reattaches the toggle. The only difference from
     * enableDrawerWithOutIcon is the true passed to onDrawerOpenedChanged.
     */
    public void enableDrawer() {
        if (mNavDrawer != null) {
            mNavDrawer.drawerToggle.onDrawerOpenedChanged(true);
            mNavDrawer.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            mNavDrawer.drawerLayout.setDrawerListener(mNavDrawer.drawerToggle);
        }
        getSupportActionBar().show();
    }

    public void enableDrawerWithOutIcon() {
        if (mNavDrawer != null) {
            mNavDrawer.drawerToggle.onDrawerOpenedChanged(false);
            mNavDrawer.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            mNavDrawer.drawerLayout.setDrawerListener(mNavDrawer.drawerToggle);
        }
        getSupportActionBar().show();
    }

    /**
     * Any lock mode other than locked closed counts as enabled.
     */
    public boolean isDrawerEnabled() {
        return DrawerLayout.LOCK_MODE_LOCKED_CLOSED != mNavDrawer.drawerLayout.getDrawerLockMode(GravityCompat.START);
    }

    /**
     * Registers a new receiver for expense and time-off updates. From API 33 it is registered as
     * not exported.
     */
    public void registerReceivers() {
        appDataReceiver = new ApprovalUpdateReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.ixnerex.intent.action.EXPENSEDATA_UPDATED_DATA_AVAILABLE");
        intentFilter.addAction("com.ixnerex.intent.action.NEW_EXPENSESHEET_DATA_AVAILABLE");
        intentFilter.addAction("com.ixnerex.intent.action.UPDATE_EXPENSE_UI");
        intentFilter
                .addAction("com.ixnerex.intent.action.GETMYLANDINGSUMMARY_UPDATED_DATA_AVAILABLE");
        intentFilter.addAction("com.ixnerex.intent.action.TIMEOFFDETAILS_UPDATED_DATA_AVAILABLE");
        intentFilter.addAction("com.ixnerex.intent.action.TIMEOFFLANDINGSCREEN_UPDATE_UI");
        intentFilter.addAction("com.ixnerex.intent.action.TIMEOFFLANDINGSCREEN_UPDATE_STATUS");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(appDataReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED/*only the app can send broadcast*/);
        } else {
            registerReceiver(appDataReceiver, intentFilter);
        }
    }

    public void unregisterReceivers() {
        if (appDataReceiver != null) {
            unregisterReceiver(appDataReceiver);
        }
    }

    // called when NotificationBadgeObservable changes state
    @Override
    public void update(Observable observable, Object data) {
        if (observable instanceof NotificationBadgeObservable) {
            handleNotificationBadgeChange(data);
        }
    }

    /**
     * Only NotificationBadge data causes a refresh. runOnUiThread runs deferred task 1 at once on
     * the UI thread, or queues it when called from another thread.
     */
    private void handleNotificationBadgeChange(Object data) {
        if (data != null && data instanceof NotificationBadge) {
            if (mNavDrawer != null) {
                runOnUiThread(new MainActivityDeferredTask(this, 1));
            }
        }
    }

}
