/*
 * Runs the sign-in screen and the chain of server replies that follows a sign-in. Sign-in takes
 * steps: the company (and user name) is sent first, and the reply lists authentication providers.
 * That leads to a password login, a browser redirect to one provider, or credentials restored
 * after a fingerprint check. Every request goes out through mLoginController.dispatchLoginAction
 * with LoginMessageHandler as the reply target, and the handler's pendingRequest records the last
 * request code, so a 1002 failure reply can be routed by it. Success replies chain 2001, 2015 and
 * 2012, then 19002 when no SDK key is stored, then term loading and openDeeplinkOrHome. Most
 * shared state lives in static SessionManager and IxraNixApp fields, which the steps read and
 * overwrite in turn.
 */
package com.ixranix.login.activities;

import android.Manifest;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.text.Selection;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.LoginBinding;
import app.databinding.ToolbarProgressBinding;
import app.widget.ui.DialogButtonAction;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.events.LoginErrorMapper;
import app.events.ServiceErrorException;
import notifications.NotificationHelper;
import android.content.SharedPreferences;
import app.resources.ids.StringIds;
import app.format.AppRestrictionsHelper;
import app.network.SessionManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixnerex.ngmobileservicelib.appconfig.controller.IAppConfigController;
import com.ixnerex.ngmobileservicelib.appconfig.data.tos.LDMobileSdkKey;
import com.ixnerex.ngmobileservicelib.common.expressionbean.ErrorResponse;
import com.ixnerex.ngmobileservicelib.connection.ServerResponseListener;
import com.ixnerex.ngmobileservicelib.exception.IxraNixException;
import com.ixnerex.ngmobileservicelib.login.data.tos.AuthenticationServiceProvider;
import com.ixnerex.ngmobileservicelib.login.data.tos.HomeSummaryDetails;
import com.ixnerex.ngmobileservicelib.login.data.tos.Login;
import com.ixnerex.ngmobileservicelib.login.data.tos.LoginGetResponse;
import com.ixnerex.ngmobileservicelib.login.data.tos.MFADetails;
import com.ixnerex.ngmobileservicelib.login.event.LoginEvent;
import com.ixnerex.ngmobileservicelib.mm.util.MMUtil;
import com.ixnerex.ngmobileservicelib.brarotec.util.PunchCardCreator;
import com.ixnerex.ngmobileservicelib.utils.BaseUrlUtil;
import com.ixnerex.ngmobileservicelib.utils.LaunchDarklyConfig;
import androidx.core.splashscreen.SplashScreen;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.Drawables;
import com.ixranix.ColorIds;
import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.StyleResources;
import com.ixranix.UIUtil;
import com.ixranix.cache.PendingServerActionsProcessor;
import com.ixranix.cache.data.providers.PendingServerActionsProvider;
import com.ixranix.customviews.IxnerexAlertDialog;
import com.ixranix.home.data.providers.UserInfoProvider;
import com.ixranix.login.events.TroubleSigningInEvent;
import com.ixranix.login.util.MFAUtil;
import com.ixranix.shortcuts.ShortcutMethods;
import com.ixranix.termreplacement.TermReplacementCacheManager;
import com.ixranix.test.TestSetUpUtil;
import com.ixranix.touchId.util.TouchIdUtil;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.utils.AppUtils;
import com.ixranix.utils.OverlayHandler;
import com.ixranix.utils.PermissionHelper;

import dagger.hilt.android.AndroidEntryPoint;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.inject.Inject;

/**
 * Launch activity of the App : It handles the login both with username/password or google account for the sso.
 */
@AndroidEntryPoint
public class LoginActivity extends Hilt_LoginActivity implements AuthenticationProviderClickListener {
    /**
     * Used by login to check POST_NOTIFICATIONS on Android 13 and up before a restricted-host
     * login is sent.
     */
    @Inject PermissionHelper permissionHelper;
    /**
     * Initialized with an SDK key in two places: the stored key after a failed 19002 request, or
     * the key that arrives in a successful 19002 reply.
     */
    @Inject LaunchDarklyConfig launchDarklyConfig;
    /**
     * Turns the loginIncomplete part of a 2015 reply into MFADetails, whose method list decides
     * which MFA screen opens.
     */
    @Inject MFAUtil mfaUtil;
    @Inject MMUtil mmUtil;
    @Inject ServerResponseListener serverResponseListener;

    /**
     * Created only when a provider reply lists more than one provider, so it stays null until
     * then; onCompanyNameChanged checks for null before emptying it.
     */
    AuthProviderAdapter authenticationServiceProvidersListAdapter;
    /**
     * Registered in onStart and unregistered in onStop, so both onEventMainThread methods only
     * receive events while the activity is started; forgetPasswordClick posts to this bus and this
     * same activity receives the event.
     */
    @Inject EventBus mEventBus;
    public static final String NEW_LOGIN_FORCE_WARNING = "2020-08-12";
    /**
     * Set by the two click methods just before login(). It is sent as the string "true" or "false"
     * under isGoogleSso, and getIntegrationDetails checks it to skip the button label and overlay
     * timeout changes.
     */
    boolean isGoogleSso;
    // true when the activity was opened after the user logged out
    boolean isNavigatedFromLogout;
    /**
     * Read from the fromAutoLogout extra in onCreate. On a 401/403 failure it chooses between
     * restarting the login screen directly and showing the session-timeout dialog, and it also
     * triggers the logout broadcasts in updateLogOutToPolarisAppIfNeeded.
     */
    boolean fromAutoLogout = false;
    /**
     * Set by a reply with arg1 == 1 or by the 'new_login' extra. When true, openDeeplinkOrHome
     * records the user access.
     */
    boolean newLogin;
    /**
     * Read from the TenantMigrated extra, which is then removed. In setUpViews, a true value with
     * no valid session keeps the form at the company-only step even when a user name is
     * remembered.
     */
    boolean tenantMigrated = false;

    /**
     * Inflated in onCreate only after the rooted-device check passes; on the early return it stays
     * null, and so does handler, so every other method relies on onCreate having got past that
     * point.
     */
    public LoginBinding binding;
    /**
     * Bound only on the sign-in form path of onCreate, through setUpViews; it is never bound when
     * a valid session skips the form.
     */
    public ToolbarProgressBinding appToolbarBinding;

    /**
     * Request code passed to ActivityCompat.requestPermissions from login and matched again in
     * onRequestPermissionsResult.
     */
    public static final int REQUEST_NOTIFICATION_PERMISSION = 1005;
    /**
     * Cleared after the first notification permission result, so a later login on a restricted
     * host goes straight to getLoginResponse instead of asking again.
     */
    boolean requestNotificationPermission = true;
    static final String TAG = "LoginActivity";
    /**
     * Created in onCreate before any request is dispatched; every controller reply, and the
     * replayed cached summary, is delivered through it.
     */
    LoginMessageHandler handler;
    ShortcutMethods shortcutMethods;
    @Inject PunchCardCreator punchCardCreator;
    @Inject UserInfoProvider userInfoProvider;
    @Inject PendingServerActionsProvider pendingServerActionsProvider;
    @Inject PendingServerActionsProcessor mPendingServerActionsProcessor;
    @Inject MasterTracker masterTracker;
    @Inject IAppConfigController appConfigController;
    LogHandler logHandler;

    /**
     * Receives every controller reply as a Message keyed by its what code. The no-argument Handler
     * constructor binds to the looper of the creating thread, which is onCreate's main thread, so
     * all reply handling touches views on that thread. It keeps a strong reference to the activity
     * for its whole life.
     */
    public static class LoginMessageHandler extends Handler {
        public final LoginActivity activity;
        public static final int DEFAULT_REQUEST = 0;
        /**
         * 0 means no request is pending. The activity sets it to 2001, 2012 or 19002 just before
         * dispatching that request, and a 1002 failure picks its branch by this value. It is reset
         * to 0 before the 2006 retry, so a failure of that retry falls to the default error
         * display instead of retrying again.
         */
        public int pendingRequest = DEFAULT_REQUEST;

        public LoginMessageHandler(LoginActivity loginActivity) {
            activity = loginActivity;
        }

        /**
         * Works in two passes. The first decides whether to dismiss the overlay and re-enable the
         * buttons, and the second acts on the reply itself. Any exception inside either pass, such
         * as a missing bundle entry, is reported through handleErrorWithTracker so it cannot
         * escape the looper.
         */
        @Override
        public void handleMessage(@NonNull Message msg) {
            // The field is final and set once in the constructor; this check only matters for a
            // handler built with a null activity.
            if (activity != null) {
                try {
                    // Two kinds of reply lead straight into another request or navigation, so they
                    // keep the overlay up and leave the buttons untouched: a 2015 reply whose
                    // LoginGetResponse has no loginIncomplete, and any 2012 reply. Every other
                    // reply, failures included, dismisses the overlay and resets the controls.
                    if ((msg.what == 2015 && msg.obj != null
                            && msg.obj instanceof LoginGetResponse && ((LoginGetResponse) msg.obj).loginIncomplete == null)
                            || msg.what == 2012) {/*don't kill the overlayhandler*/
                    } else {
                        OverlayHandler.getInstance().dismiss();
                        TextView signInButton = activity.binding.loginSigninButton;
                        // Sets the button label to match the step the form returns to. For
                        // example, a 1002 failure while the password field is visible shows
                        // sign_in, and one while it is hidden shows next. Other codes keep the
                        // current label.
                        switch (msg.what) {
                            case 2006:
                                signInButton.setText(AppUtils.getStringSafe(activity, StringResources.next));
                                break;
                            case 2001:
                                signInButton.setText(AppUtils.getStringSafe(activity, StringResources.sign_in));
                                break;
                            case 1002:
                                signInButton.setText(AppUtils.getStringSafe(activity, activity.binding.loginPasswordEdittext.getVisibility() == View.VISIBLE
                                        ? StringResources.sign_in : StringResources.next));
                                break;
                        }
                        activity.binding.loginSigninProgressBar.setVisibility(View.INVISIBLE);
                        activity.binding.loginGooglesignInProgressBar.setVisibility(View.INVISIBLE);
                        activity.binding.loginSigninButton.setClickable(true);
                        activity.binding.loginGooglesignInLayout.setClickable(true);
                    }
                    switch (msg.what) {
                        case 1002:
                            // A failure whose ErrorResponse type is TenantTargetNotFoundError1
                            // ends here without any message. By this point the first pass has
                            // already dismissed the overlay and re-enabled the buttons.
                            if (msg.obj instanceof ServiceErrorException
                                    && ((ServiceErrorException) msg.obj).errorData instanceof ErrorResponse
                                    && "TenantTargetNotFoundError1".equals(((ErrorResponse) ((ServiceErrorException) msg.obj).errorData).getErrorType())) {
                                return;
                            }
                            // A 401 or 403 on a session that was valid clears the session. After
                            // an automatic logout the login screen restarts without asking;
                            // otherwise a session-timeout dialog is shown. The status is the
                            // failure's own: other requests answer meanwhile.
                            int status = msg.obj instanceof IxraNixException ? ((IxraNixException) msg.obj).responseCode : 0;
                            if (SessionManager.isSessionValid() && (status == 401 || status == 403)) {
                                SessionManager.clearSession();
                                if (!activity.fromAutoLogout) {
                                    showSessionTimeoutDialog();
                                } else {
                                    logoutAndRestart();
                                }
                            } else {
                                // Any failure that is not a session expiry is routed by the
                                // request that was last sent, so pendingRequest must be set before
                                // each dispatch. Otherwise, an old value would send this failure
                                // into the wrong branch.
                                switch (this.pendingRequest) {
                                    case 2001:
                                        // The check compares the server's error message text with
                                        // the localized unknowncompany string, so it matches only
                                        // when both use the same wording. On a match, the same
                                        // company and user name are sent again as request 2006,
                                        // along with the original exception.
                                        if (msg.obj instanceof IxraNixException
                                                && ((IxraNixException) msg.obj).errorObject != null
                                                && ServiceUtils.getErrorMessage((ErrorResponse) ((IxraNixException) msg.obj).errorObject)
                                                .equals(SessionManager.context.getResources().getString(StringResources.unknowncompany))) {
                                            HashMap<String, Object> checkUserMap = new HashMap<>();
                                            checkUserMap.put("company", activity.binding.loginCompanyEdittext.getText().toString());
                                            checkUserMap.put("username", activity.binding.loginUsernameEdittext.getText().toString());
                                            checkUserMap.put("exceptionObj", msg.obj);
                                            activity.mTracker.log("--------->LoginActivity + GET_USER_INTEGRATION_DETAILS_exceptionObj----->" + msg.obj);
                                            activity.mTracker.log("----->LoginActivity + CHECK_CURRENT_GEN_USER---->");
                                            this.pendingRequest = DEFAULT_REQUEST;
                                            // The 2006 reply comes back to this same handler, and
                                            // its arg1 decides between the current-gen user
                                            // message and a plain error display.
                                            activity.mLoginController.dispatchLoginAction(2006, this, checkUserMap);
                                        } else {
                                            showErrorMessage(msg);
                                        }
                                        break;
                                    case 2012:
                                        // Failures of the home summary and login requests are only
                                        // reported; the first pass has already re-enabled the
                                        // controls.
                                        AppUtils.handleErrorWithTracker(msg.obj, activity, null);
                                        break;
                                    case 2015:
                                        AppUtils.handleErrorWithTracker(msg.obj, activity, null);
                                        break;
                                    case 19002:
                                        // A failed app config request does not block entry. A
                                        // previously stored SDK key, if there is one, still
                                        // initializes LaunchDarkly, and then navigation continues
                                        // the same way as after a successful 19002 reply.
                                        if (!SessionManager.getSdkKey().isEmpty()) {
                                            activity.launchDarklyConfig.initialize(activity.getApplication(), SessionManager.getSdkKey());
                                        }
                                        AppUtils.refreshLocale();
                                        // When LaunchDarkly is not enabled, ComponentEntryPoint is
                                        // started with this handler. When it is enabled, term
                                        // replacements are loaded first and navigation follows
                                        // from there.
                                        if (!activity.launchDarklyConfigUtil.isLaunchDarklyEnabled()) {
                                            new ComponentEntryPoint(this).start();
                                        } else {
                                            this.loadTermsAndProceed();
                                        }
                                        break;
                                    default:
                                        showErrorMessage(msg);
                                        break;
                                }
                            }
                            break;
                        case 2001:
                            // Reply to the company step: the bundle holds the Login under "login"
                            // plus the company and userName that were sent. A missing "login"
                            // entry throws at the null check below and is reported by the outer
                            // catch.
                            activity.binding.loginSigninProgressBar.setVisibility(View.INVISIBLE);
                            activity.binding.loginGooglesignInProgressBar.setVisibility(View.INVISIBLE);
                            /* User integration details received.*/
                            Bundle bundle = msg.getData();
                            Login userLogins = (Login) bundle.getSerializable("login");
                            /* Saving user credentials*/
                            SessionManager.saveCompanyAndUser(bundle.getString("company"), bundle.getString("userName"));
                            // A Login without a root URL leaves the previously saved service
                            // endpoint in place.
                            if (userLogins.getServiceEndpointRootUrl() != null)
                                SessionManager.saveServiceEndPointName(userLogins.getServiceEndpointRootUrl());

                            // commit writes synchronously, so the base URL is stored before this
                            // method goes on. A later start with a valid session reads it back
                            // into BaseUrlUtil.cachedBaseUrl.
                            PreferenceManager.getDefaultSharedPreferences(IxraNixApp.getContext()).edit().putString("BaseUrl", BaseUrlUtil.getBaseUrl()).commit();

                            activity.mTracker.log("------->LoginActivity + GET_USER_INTEGRATION_DETAILS + App Base Url----->" + BaseUrlUtil.getBaseUrl());

                            /* Remember me */
                            if (activity.binding.loginRememberCheckbox.isChecked())
                                SessionManager.saveRememberMe(activity.binding.loginCompanyEdittext.getText().toString(), activity.binding.loginUsernameEdittext.getText().toString());
                            else
                                SessionManager.clearRememberMe();

                            // The providers are saved before display. When there is more than one,
                            // displayAuthenticationServiceProviders may remove the internal
                            // provider from this same list object.
                            activity.loginUtil.saveAuthProviders(userLogins.authenticationServiceProviderList);
                            activity.shortcutMethods.addSignInShortcut();

                            showAuthenticationProviders(activity, userLogins.authenticationServiceProviderList);
                            activity.loginUtil.sendSharedLoginToApps();
                            break;
                        case 2012:
                            // A null obj skips the summary handling, but the 2018 dispatch below
                            // still runs. A non-summary obj still reloads userCapabilities, from
                            // whatever summary IxraNixApp already held.
                            if (msg.obj != null) {
                                String screenName = null;
                                HomeSummaryDetails homeSummaryDetails = null;
                                if (msg.obj instanceof HomeSummaryDetails) {
                                    homeSummaryDetails = (HomeSummaryDetails) msg.obj;

                                    // Kept in a static field so that a later onCreate with an
                                    // attendance deep link can replay it without a new request.
                                    IxraNixApp.objHomeSummaryDetails = homeSummaryDetails;

                                    // The user URI is cached in memory and also saved through
                                    // SessionManager. A summary missing any link in this chain
                                    // throws and is reported by the outer catch.
                                    screenName = homeSummaryDetails.getD().getUserSummary().getUser().getUri();
                                    SessionManager.cachedUserUri = screenName;
                                    SessionManager.saveUserUri(screenName);
                                }
                                if (activity.userCapabilities != null) {
                                    activity.userCapabilities.reset();
                                    activity.userCapabilities.loadSummary(IxraNixApp.objHomeSummaryDetails);
                                }

                                if (homeSummaryDetails != null) {
                                    activity.mTracker.setScreenName(screenName);
                                    activity.mTracker.setUserProperty(SessionManager.getCompany(), SessionManager.getUserName());

                                    // Tracks a login event only when a request was pending. The
                                    // cached-summary replay in onCreate sends its message with
                                    // pendingRequest still 0, so it is not tracked. The 2012
                                    // request dispatched from onCreate is tracked.
                                    if (this.pendingRequest > DEFAULT_REQUEST) {
                                        HashMap<String, String> loginProps = new HashMap<>();
                                        loginProps.put("category", "ui");
                                        loginProps.put("action", "login");
                                        activity.mTracker.trackWithProperties(activity, loginProps);
                                    }

                                    // With no stored SDK key, app config is fetched as 19002, and
                                    // pendingRequest is set first so a failure reaches the 19002
                                    // error branch. With a key, the term cache is reset, the
                                    // locale refreshed, progress shown, and navigation continues
                                    // at once.
                                    if (SessionManager.getSdkKey().isEmpty()) {
                                        activity.handler.pendingRequest = 19002;
                                        activity.appConfigController.loadAppConfig(activity.handler);
                                    } else {
                                        TermReplacementCacheManager.reset();
                                        AppUtils.refreshLocale();
                                        activity.showProgressBar();
                                        loadTermsAndProceed();
                                    }
                                }
                            }
                            // Sent after every 2012 reply, including one with a null obj, and with
                            // no reply target.
                            activity.mLoginController.dispatchLoginAction(2018, null, null);

                            if (msg.arg1 == 1) {
                                activity.newLogin = true;
                            }
                            break;
                        case 2006:
                            // Reply to the 2006 retry sent from the unknown-company failure
                            // branch. Any arg1 other than 1 or 0 changes nothing beyond the first
                            // pass.
                            activity.mTracker.log("-------------->LoginActivity + IS_CURRENT_GEN_USER_MSG_ARGS--------->" + msg.arg1);
                            if (msg.arg1 == 1) {
                                EditText companyName = activity.binding.loginCompanyEdittext;
                                EditText userName = activity.binding.loginUsernameEdittext;
                                // Built with null for both of its other arguments, so
                                // handleErrorWithTracker shows only the mapped current-gen
                                // message.
                                ServiceErrorException e1 = new ServiceErrorException(LoginErrorMapper.currentGenUserMessage, null, null);
                                userName.setText("");
                                companyName.setText("");
                                companyName.requestFocus();
                                AppUtils.handleErrorWithTracker(e1, activity, null);
                                activity.binding.loginSigninButton.setClickable(true);
                                activity.binding.loginGooglesignInLayout.setClickable(true);
                                activity.binding.loginSigninProgressBar.setVisibility(View.INVISIBLE);
                                activity.binding.loginGooglesignInProgressBar.setVisibility(View.INVISIBLE);
                            } else if (msg.arg1 == 0) {
                                AppUtils.handleErrorWithTracker(msg.obj, activity, null);
                                activity.binding.loginSigninButton.setClickable(true);
                                activity.binding.loginGooglesignInLayout.setClickable(true);
                                activity.binding.loginSigninProgressBar.setVisibility(View.INVISIBLE);
                                activity.binding.loginGooglesignInProgressBar.setVisibility(View.INVISIBLE);
                            }
                            break;
                        case 2015:
                            // An obj that is not a LoginGetResponse does nothing here. Because the
                            // first pass did not match either, the overlay has already been
                            // dismissed.
                            if (msg.obj != null && msg.obj instanceof LoginGetResponse) {
                                LoginGetResponse login = (LoginGetResponse) msg.obj;
                                // A loginIncomplete with neither isMFARequired nor
                                // isPasswordChangeRequired set does nothing further. The screen
                                // stays on the form with its controls re-enabled.
                                if (login.loginIncomplete != null) {
                                    if (login.loginIncomplete.isMFARequired) {
                                        MFADetails mfaDetails = activity.mfaUtil.buildMfaDetails(login.loginIncomplete);
                                        int mfaListSize = 0;
                                        if (mfaDetails.mfaMethodsArrayList != null)
                                            mfaListSize = mfaDetails.mfaMethodsArrayList.size();
                                        if (mfaListSize != 0) {
                                            Intent activityIntent;
                                            // Picks the MFA screen. With one method, MFAActivity
                                            // opens for it. With three methods and autoOtpSent
                                            // false, MFAMethodsActivity gets the full details.
                                            // With autoOtpSent true, MFAActivity opens for the
                                            // first method even when there are several.
                                            if (mfaListSize == 1 || login.loginIncomplete.autoOtpSent) {
                                                activityIntent = new Intent(activity, MFAActivity.class);
                                                activityIntent.putExtra("Mfa_Method", (Parcelable) mfaDetails.mfaMethodsArrayList.get(0));
                                                activityIntent.putExtra("LoginStateUri", mfaDetails.loginStateUri);
                                            } else {
                                                activityIntent = new Intent(activity, MFAMethodsActivity.class);
                                                activityIntent.putExtra("MFADetails", (Parcelable) mfaDetails);
                                            }
                                            // The typed password travels to the next screen only
                                            // in encrypted form, after ensureLoginKey. An empty
                                            // password field adds no Password extra.
                                            if (!TextUtils.isEmpty(activity.binding.loginPasswordEdittext.getText().toString())) {
                                                activity.touchIdUtil.ensureLoginKey();
                                                activityIntent.putExtra("Password", TouchIdUtil.encryptValue(activity.binding.loginPasswordEdittext.getText().toString()));
                                            }
                                            activity.startActivity(activityIntent);
                                        } else {
                                            // With an empty or missing method list, no MFA screen
                                            // can open, so a single-button dialog with
                                            // DialogFinishListener is shown instead.
                                            HashMap<String, Object> generalAlertMap = new HashMap<>();
                                            generalAlertMap.put("Message", AppUtils.getStringSafe(activity, StringResources.mfa_method_unavailable));
                                            generalAlertMap.put("PositiveButtonLabel", AppUtils.getStringSafe(activity, StringIds.dialog_ok_msg_text));
                                            generalAlertMap.put("PositiveButtonListener", new DialogFinishListener(activity, false));
                                            IxnerexAlertDialog.show(activity, false, generalAlertMap, "horizontal_button_mode").showDialog();
                                        }
                                    } else if (login.loginIncomplete.isPasswordChangeRequired) {
                                        // Stays an empty string when the password field is empty,
                                        // and is passed to the expired-password dialog together
                                        // with loginStateUri.
                                        String encryptedPassword = "";
                                        if (!TextUtils.isEmpty(activity.binding.loginPasswordEdittext.getText().toString())) {
                                            activity.touchIdUtil.ensureLoginKey();
                                            encryptedPassword = TouchIdUtil.encryptValue(activity.binding.loginPasswordEdittext.getText().toString());
                                        }
                                        activity.showPasswordChangeExpiredDialog(login.loginIncomplete.loginStateUri, encryptedPassword);
                                    }
                                } else {
                                    // A completed login goes on to the home summary request with
                                    // refreshData and new_login both true; its 2012 reply
                                    // continues the chain.
                                    HashMap<String, Object> paramsMap = new HashMap<>();
                                    paramsMap.put("refreshData", true);
                                    paramsMap.put("new_login", true);//new login flag true
                                    activity.getHomeSummaryDetails(paramsMap);
                                }
                            }
                            break;
                        case 19002:
                            // A non-empty key is saved together with the tenant slug, initializes
                            // LaunchDarkly, and resets the term and locale caches. A reply with an
                            // empty key skips all of that but still proceeds below.
                            if (msg.obj != null && msg.obj instanceof LDMobileSdkKey) {
                                LDMobileSdkKey ldKey = (LDMobileSdkKey) msg.obj;
                                if (!ldKey.ldMobileSdkKey.isEmpty()) {
                                    SessionManager.saveSdkKey(ldKey.ldMobileSdkKey);
                                    SessionManager.saveTenantSlug(ldKey.tenantSlug);

                                    activity.launchDarklyConfig.initialize(activity.getApplication(), ldKey.ldMobileSdkKey);

                                    TermReplacementCacheManager.reset();
                                    AppUtils.refreshLocale();

                                    activity.showProgressBar();
                                }
                            }

                            // Proceeds the same way as the failure branch of 19002, so both
                            // outcomes reach ComponentEntryPoint or loadTermsAndProceed.
                            if (!activity.launchDarklyConfigUtil.isLaunchDarklyEnabled()) {
                                new ComponentEntryPoint(this).start();
                            } else {
                                this.loadTermsAndProceed();
                            }
                            break;
                    }

                } catch (Exception ex) {
                    AppUtils.handleErrorWithTracker(ex, activity, null);
                }
            }
        }

        /**
         * Called off the main thread once the terms are ready; the navigation itself runs on the
         * main thread.
         */
        public final void handleMessage() {
            // Posting hands the navigation back to this handler's main-thread looper, because it
            // starts activities and reads views.
            post(this::openDeeplinkOrHome);
        }

        public final void loadTermsAndProceed() {
            // When term replacements are not cleared, work continues on a new thread running
            // WaitForTermsRunnable. Otherwise navigation happens at once.
            if (!TermReplacementCacheManager.isCleared()) {
                TermReplacementCacheManager.getInstance();
                // The runnable gets this handler, which it can use to call the no-argument
                // handleMessage once the terms are ready.
                Thread thread = new Thread(new WaitForTermsRunnable(this));
                thread.start();
            } else {
                openDeeplinkOrHome();
            }
        }

        /**
         * When isNotHandled is set after handleDeeplink, remember-me is refreshed from the fields
         * and the returned intent opens with CLEAR_TOP. The 'type' extra is removed, so later
         * reads of this intent find no deep link. A new login is recorded here, on both ways in
         * (with and without LaunchDarkly's terms); the 'new_login' extra is set back to false
         * after it is read, so only the first call picks it up from the intent.
         */
        public final void openDeeplinkOrHome() {
            // Reading and then resetting the extra makes the new_login flag take effect once per
            // intent, even if this method runs again.
            if (activity.getIntent() != null && activity.getIntent().getBooleanExtra("new_login", false)) {
                activity.newLogin = true;
                activity.getIntent().putExtra("new_login", false);
            }

            if (activity.newLogin) {
                activity.recordLoginUserAccess();
            }

            // The shared login is sent to other apps before navigating, on both routes into this
            // method.
            activity.loginUtil.sendSharedLoginToApps();
            Intent intent = activity.getIntent();
            // handleDeeplink receives the type extra, which is null when absent, and returns the
            // intent to start. The isNotHandled value it leaves on the activity decides the
            // remember-me refresh and the CLEAR_TOP flag.
            Intent homeIntent = activity.handleDeeplink(intent, intent.getStringExtra("type"));
            if (activity.isNotHandled) {
                if (activity.binding.loginRememberCheckbox.isChecked())
                    SessionManager.saveRememberMe(activity.binding.loginCompanyEdittext.getText().toString(), activity.binding.loginUsernameEdittext.getText().toString());
                else
                    SessionManager.clearRememberMe();
                homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
            intent.removeExtra("type");
            // This activity is finished through finishCurrentActivity before the next screen
            // starts, and finish() is called again afterwards.
            activity.finishCurrentActivity();
            activity.startActivity(homeIntent);
            activity.finish();
        }

        /**
         * Reports the failure and re-enables the controls. The password is cleared only while its
         * field is visible, so company-step failures keep what was typed.
         */
        public final void showErrorMessage(@NonNull Message msg) {
            AppUtils.handleErrorWithTracker(msg.obj, activity, null);
            activity.binding.loginSigninButton.setClickable(true);
            activity.binding.loginGooglesignInLayout.setClickable(true);
            activity.binding.loginSigninProgressBar.setVisibility(View.INVISIBLE);
            activity.binding.loginGooglesignInProgressBar.setVisibility(View.INVISIBLE);
            if (activity.binding.loginPasswordEdittext.getVisibility() == View.VISIBLE)
                activity.binding.loginPasswordEdittext.setText("");
        }

        public final void logoutAndRestart() {
            // Company and user name are read after clearSession, so the restart carries whatever
            // SessionManager still returns for them. The isLogOut extra makes the new instance set
            // isNavigatedFromLogout.
            SessionManager.clearSession();
            Bundle b = new Bundle();
            b.putString("company", SessionManager.getCompany());
            b.putString("userName", SessionManager.getUserName());
            b.putBoolean("isLogOut", true);
            b.putBoolean("isAutoLogoutException", true);
            Intent restart = new Intent(IxraNixApp.getContext(), LoginActivity.class);
            restart.putExtras(b);
            restart.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            restart.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The activity held in IxraNixApp.contAct is finished and the reference dropped before
            // this one restarts, so no stale screen stays above the new login task.
            if (IxraNixApp.contAct != null) {
                IxraNixApp.contAct.finish();
                IxraNixApp.contAct = null;
            }
            activity.finishCurrentActivity();
            activity.startActivity(restart);
        }

        public final void showSessionTimeoutDialog() {
            // The OK button gets a LoginAlertListener built on this handler, so the follow-up
            // after the dialog runs through the handler.
            HashMap<String, Object> generalAlertMap = new HashMap<>();

            generalAlertMap.put("Message", AppUtils.getStringSafe(activity, StringResources.session_timeout));

            generalAlertMap.put("PositiveButtonLabel", AppUtils.getStringSafe(activity, StringIds.dialog_ok_msg_text));

            generalAlertMap.put("PositiveButtonListener", new LoginAlertListener(this));

            IxnerexAlertDialog.show(activity, false, generalAlertMap, "horizontal_button_mode").showDialog();
        }
    }

    /**
     * Displays the Authentication service providers.
     */
    private void displayAuthenticationServiceProviders(List<AuthenticationServiceProvider> authenticationServiceProviders) {

        // A null or empty list changes nothing on the screen.
        if (authenticationServiceProviders != null && !authenticationServiceProviders.isEmpty()) {

            // The first check leaves the list untouched and only decides which layout to use. For
            // example, a list of [internal, other] gives true here.
            boolean isIxnerexAuthProvider = checkIxnerexAsAuthProvider(authenticationServiceProviders, false);

            // With several providers, the sign-in button is greyed. If the internal provider is
            // present, it is removed from the list and the user name and password form stays,
            // under an "or login using" heading. Otherwise the form is hidden and only the
            // provider list shows. For example, [internal, other] leaves one row, for other.
            if (authenticationServiceProviders.size() > 1) {
                binding.loginSigninButton.setBackground(ContextCompat.getDrawable(this, Drawables.create_punch_card_button_disabled));
                binding.loginSigninButton.setTextColor(ContextCompat.getColor(this, ColorIds.punch_v2_primary_grey));
                if (isIxnerexAuthProvider) {
                    checkIxnerexAsAuthProvider(authenticationServiceProviders, true);
                    resetViews();
                    binding.orLoginUsingTextView.setText(AppUtils.getStringSafe(this, StringResources.login_or_text) + " "
                            + AppUtils.getStringSafe(this, StringResources.login_using));
                } else {
                    binding.loginUserLabel.setVisibility(View.GONE);
                    binding.loginUsernameEdittext.setVisibility(View.GONE);
                    binding.loginSigninButton.setVisibility(View.GONE);
                    binding.forgetPasswordText.setVisibility(View.GONE);
                    binding.orLoginUsingTextView.setText(AppUtils.getStringSafe(this, StringResources.login_using));
                }
                binding.orLoginUsingOptionLayout.setVisibility(View.VISIBLE);

                binding.authProviderRecycler.setLayoutManager(new LinearLayoutManager(this));
                binding.authProviderRecycler.setNestedScrollingEnabled(false);

                // The adapter gets its list and activity after setAdapter, then
                // notifyDataSetChanged redraws it with them.
                authenticationServiceProvidersListAdapter = new AuthProviderAdapter(this);
                binding.authProviderRecycler.setAdapter(authenticationServiceProvidersListAdapter);
                authenticationServiceProvidersListAdapter.providers = authenticationServiceProviders;
                authenticationServiceProvidersListAdapter.loginActivity = this;
                authenticationServiceProvidersListAdapter.notifyDataSetChanged();
            } else {

                // With exactly one provider, the button keeps its normal style. The internal
                // provider keeps the form, and any other provider sends the user to its browser
                // page.
                binding.loginSigninButton.setBackground(ContextCompat.getDrawable(this, Drawables.button_state_background));
                binding.loginSigninButton.setTextAppearance(StyleResources.PunchV2ButtonStyles);

                if (!isIxnerexAuthProvider) {
                    // The remembered company is kept, but the remembered user name is replaced by
                    // null, because an external provider signs the user in.
                    if (SessionManager.isRememberMeChecked()) {
                        SessionManager.saveRememberMe(binding.loginCompanyEdittext.getText().toString(), null);
                    }
                    // After a logout under managed configuration, no redirect happens. The flag is
                    // consumed and the stored user name in secure prefs is blanked, so the next
                    // single-provider reply with the flag now false opens the browser.
                    if (isNavigatedFromLogout && AppRestrictionsHelper.hasManagedConfig(this)) {
                        isNavigatedFromLogout = false;
                        SharedPreferences pref = SessionManager.getSecurePrefs();
                        if (pref != null) {
                            SharedPreferences.Editor edit = pref.edit();
                            edit.putString("UserName", "");
                            edit.apply();
                        }
                    } else {
                        navigateToAuthenticationProviderBrowserPage(authenticationServiceProviders.get(0));
                    }
                } else {
                    resetViews();
                }
            }
        }
    }

    /**
     * Display Touch Id Authentication Dialog if the touch id is available.
     */
    private void displayTouchIdAuthenticationDialog() {
        // Runs only when fingerprint is associated. A null cipher shows a failure toast instead of
        // the dialog, and key store or cipher exceptions are reported using their message text.
        if (touchIdUtil.isTouchIdAssociated()) {
            try {
                Cipher cipher = touchIdUtil.getFingerprintCipher();
                if (cipher != null)
                    touchIdUtil.showTouchIdDialog(this, cipher);
                else
                    Toast.makeText(this, getResources().getString(StringResources.failed_fingerprint_authentication_setup), Toast.LENGTH_SHORT).show();
            } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException | NoSuchProviderException | InvalidAlgorithmParameterException | NoSuchPaddingException | UnrecoverableKeyException | InvalidKeyException e) {
                AppUtils.handleErrorWithTracker(e.getMessage(), this, null);
            }
        }
    }

    public void onEventMainThread(TroubleSigningInEvent event) {
        // Only the forgot_password_clicked reason opens the screen. The company field text is
        // passed on only when it is non-empty.
        if ("forgot_password_clicked".equals(event.reason)) {
            Intent forgetPassIntent = new Intent(this, ForgotPasswordActivity.class);
            if (binding.loginCompanyEdittext != null && !TextUtils.isEmpty(binding.loginCompanyEdittext.getText().toString())) {
                forgetPassIntent.putExtra("CompanyName", binding.loginCompanyEdittext.getText().toString());
            }
            startActivity(forgetPassIntent);
        }
    }

    public void onEventMainThread(LoginEvent event) {
        // Only a LoginEvent whose message is exactly TenantMigrated opens the tenant-migrated
        // dialog; other messages are ignored.
        if ("TenantMigrated".equals(event.message)) {
            loginUtil.showTenantMigratedDialog(this);
        }
    }

    /**
     * implementation of interface method to navigate to corresponding provider's login page
     */
    @Override
    public void OnAuthenticationProviderClick(AuthenticationServiceProvider authenticationServiceProvider) {
        // Called by the provider list when a row is tapped.
        navigateToAuthenticationProviderBrowserPage(authenticationServiceProvider);
    }

    /**
     * After selecting the authentication provider, A Helper method to navigate to corresponding providers login page.
     */
    private void navigateToAuthenticationProviderBrowserPage(AuthenticationServiceProvider authenticationServiceProvider) {
        try {
            // The provider's page is asked for the session cookies in its query: RequestCookies=True.
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(authenticationServiceProvider.requestUrl)
                    .buildUpon().appendQueryParameter("RequestCookies", "True").build());
            // This activity is finished through finishCurrentActivity before the browser starts.
            // If no app can handle the VIEW intent, a toast asks the user to check browser
            // settings.
            finishCurrentActivity();
            startActivity(browserIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, getString(StringResources.check_browser_settings), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * This checks whether ixnerex matches with authentication service provider, Remove flag is whether to remove the authentication service provider form the list.
     */
    public boolean checkIxnerexAsAuthProvider(List<AuthenticationServiceProvider> authenticationServiceProviders, boolean remove) {
        // protocolUri falls back to providerUri when it is empty. Either of the two URNs counts as
        // the internal provider. The method returns on the first match, so with remove set,
        // exactly one entry is removed and the loop never continues over the changed list.
        String protocolUri;
        for (int i = 0; i < authenticationServiceProviders.size(); i++) {
            protocolUri = authenticationServiceProviders.get(i).protocolUri;
            if (TextUtils.isEmpty(protocolUri))
                protocolUri = authenticationServiceProviders.get(i).providerUri;
            if ("urn:ixnerex:identity-provider-protocol:ixnerex-internal".equals(protocolUri) || "urn:ixnerex-saas-security:authentication-provider:ixnerex".equals(protocolUri)) {
                if (remove)
                    authenticationServiceProviders.remove(authenticationServiceProviders.get(i));
                return true;
            }
        }
        return false;
    }

    /**
     * Method comes under click listener of ixnerex login button
     */
    public void ixnerexLoginClick() {
        // preButtonClickActions clears the session first, so login always starts from no session.
        // The sign-in button stays unclickable until a reply or a validation failure re-enables
        // it.
        preButtonClickActions("ixnerexLoginClick");
        isGoogleSso = false;
        binding.loginSigninProgressBar.setVisibility(View.VISIBLE);
        binding.loginSigninButton.setClickable(false);
        logHandler.writeLog("INFO", TAG, "Signin Button Clicked............................");
        login();
    }

    /**
     * make the required views visible and set the default values.
     */
    private void resetViews() {
        // Shows the full user name and password form for the internal provider, hides the Google
        // button, and clears any user name error before focusing that field.
        binding.loginUserLabel.setVisibility(View.VISIBLE);
        binding.loginUsernameEdittext.setVisibility(View.VISIBLE);
        binding.loginUsernameEdittext.setError(null);
        binding.loginUsernameEdittext.requestFocus();
        binding.loginPasswordEdittext.setVisibility(View.VISIBLE);
        binding.loginPasswordLabel.setVisibility(View.VISIBLE);
        binding.loginGooglesignInLayout.setVisibility(View.GONE);
        binding.forgetPasswordText.setVisibility(View.VISIBLE);
        binding.loginRememberCheckboxtext.setText(AppUtils.getStringSafe(this, StringResources.remember_checkboxtext));
    }

    public void clearPasswordField() {
        TextView passwordEdit = binding.loginPasswordEdittext;
        // The null check covers a binding whose password view is absent.
        if (passwordEdit != null) {
            passwordEdit.setText("");
        }
    }

    public void forgetPasswordClick() {
        // The session is cleared before the event is posted. The event is handled by
        // onEventMainThread while the activity is registered.
        preButtonClickActions("forgetPasswordClick");
        mEventBus.post(new TroubleSigningInEvent("forgot_password_clicked"));
    }

    /**
     * Logs the clicked action and clears the session.
     */
    private void preButtonClickActions(String methodName) {
        // Every click path clears the session here, so no request from a click reuses an earlier
        // session.
        masterTracker.log("Class:" + this.getClass().getName() + "=======Method:" + methodName);
        SessionManager.clearSession();
    }

    /**
     * method comes under google login button click.
     */
    public void loginWithGoogleAccountClick() {
        preButtonClickActions("loginWithGoogleAccountClick");
        // Mirrors ixnerexLoginClick but uses the Google progress bar and button, and sets
        // isGoogleSso to true before login.
        binding.loginGooglesignInProgressBar.setVisibility(View.VISIBLE);
        binding.loginGooglesignInLayout.setClickable(false);
        isGoogleSso = true;
        logHandler.writeLog("INFO", TAG, "GoogleSignin Button Clicked............................");
        login();
    }

    /**
     * Fills in the stored credentials after a successful fingerprint authentication and signs in.
     */
    public void onAuthenticated() {
        try {
            SharedPreferences pref = SessionManager.getSecurePrefs();
            // Null secure prefs give an empty encrypted company, which is still passed to
            // decryptValue.
            String encryptedCompany = pref != null ? pref.getString("Encrypted_CompanyName", "") : "";
            String company = touchIdUtil.decryptValue(encryptedCompany);
            String userName = touchIdUtil.decryptValue(SessionManager.getEncryptedUserName());
            String password = touchIdUtil.decryptValue(SessionManager.getEncryptedPassword());
            String server = SessionManager.getServer();
            // Rebuilds the field the way login splits it. For example, server "s1" and company
            // "acme" give "s1/acme", and an empty server gives "acme". SessionManager.companyName
            // is set as well, so login uses "acme" directly without splitting.
            String companyText = TextUtils.isEmpty(server) ? company : server + "/" + company;
            binding.loginCompanyEdittext.setText(companyText);
            SessionManager.companyName = company;
            binding.loginUsernameEdittext.setVisibility(View.VISIBLE);
            binding.loginUserLabel.setVisibility(View.VISIBLE);
            binding.loginUsernameEdittext.setText(userName);
            touchIdUtil.setTouchIdDialogShowing(false);
            // When TouchIdSamalAssociation is set, the password field is left as it is, and
            // whether login takes the first step or the full login depends on that field's
            // visibility.
            if (!PreferenceManager.getDefaultSharedPreferences(IxraNixApp.getContext())
                    .getBoolean("TouchIdSamalAssociation", false)) {
                binding.loginPasswordLabel.setVisibility(View.VISIBLE);
                binding.loginPasswordEdittext.setVisibility(View.VISIBLE);
                binding.loginPasswordEdittext.setText(password);
            }
            ixnerexLoginClick();
        } catch (CertificateException | NoSuchAlgorithmException | KeyStoreException | IOException | IllegalBlockSizeException | InvalidKeyException | BadPaddingException | UnrecoverableEntryException | NoSuchPaddingException e) {
            // A decryption failure is reported and sign-in is not attempted.
            AppUtils.handleErrorWithTracker(e.getMessage(), this, null);
        }
    }

    /**
     * Sends the integration details or login request for the entered credentials.
     */
    public void login() {
        try {
            masterTracker.log("Class:" + this.getClass().getName() + "=======Method:" + "login()");

            /* Hide keyboard after the user clicked on next button. */
            AppUtils.hideKeyboard(this);

            // The overlay singleton is shown at the end only when validation passes; the early
            // returns below leave it hidden.
            final OverlayHandler overlayHandler = OverlayHandler.getInstance();
            Map<String, Object> paramsMap;
            // The password field's visibility picks the step. GONE sends the company step as
            // request 2001; VISIBLE or INVISIBLE sends the full login with a password.
            if (binding.loginPasswordEdittext.getVisibility() == View.GONE) {
                paramsMap = new HashMap<>();
                paramsMap.put("isGoogleSso", "" + isGoogleSso);

                String company = binding.loginCompanyEdittext.getText().toString();
                // Spaces are removed before sending. For example, "Acme Corp" becomes "AcmeCorp",
                // and the same stripped value is stored for fingerprint login.
                company = company.replaceAll(" ", "");

                paramsMap.put("company", company);
                paramsMap.put("userName", binding.loginUsernameEdittext.getText().toString());

                paramsMap.put("target", "/mobile-sso-landing");
                try {
                    // Credentials are stored before validation; a failure to store them is
                    // reported but does not stop the login.
                    touchIdUtil.storeEncryptedCredentials(binding.loginCompanyEdittext.getText().toString().replaceAll(" ", ""), binding.loginUsernameEdittext.getText().toString());
                } catch (CertificateException | NoSuchAlgorithmException | KeyStoreException | NoSuchProviderException | InvalidAlgorithmParameterException | IOException | IllegalBlockSizeException | InvalidKeyException | BadPaddingException | UnrecoverableEntryException | NoSuchPaddingException e) {
                    AppUtils.handleErrorWithTracker(e.getMessage(), this, null);
                }
                // Set before validation, so a failure reply to this request is handled by the
                // company-step error branch.
                handler.pendingRequest = 2001;
                /* If UserName/Google Account is empty then focus on it */
                if (!validateLoginData(paramsMap)) {
                    setViewVisibility();
                    return;
                }
                getIntegrationDetails(overlayHandler, paramsMap, company);
            } else {
                // A password login shows the signing-in label, except for Google SSO, whose button
                // keeps its own label.
                if (!isGoogleSso) binding.loginSigninButton.setText(AppUtils.getStringSafe(this, StringResources.login_signintext));

                paramsMap = new HashMap<>();
                paramsMap.put("refreshData", true);
                // The field is split only when no company is held yet. "eu1/acme" gives server
                // "eu1" and company "acme", "a/b/c" gives server "a/b" and company "c", and text
                // with no slash clears the saved server.
                if (SessionManager.companyName == null || SessionManager.companyName.isEmpty()) {
                    SessionManager.companyName = binding.loginCompanyEdittext.getText().toString();
                    if (SessionManager.companyName.contains("/")) {
                        String serverName = SessionManager.companyName.substring(0, SessionManager.companyName.lastIndexOf("/"));
                        SessionManager.companyName = SessionManager.companyName.substring(SessionManager.companyName.lastIndexOf("/") + 1, SessionManager.companyName.length());
                        SessionManager.saveServer(serverName);
                    } else {
                        SessionManager.saveServer(""); /* Clearing the saved server value */
                    }
                }
                paramsMap.put("company", SessionManager.companyName);
                IxraNixApp.company = SessionManager.companyName;

                // The assignment stores the user name in IxraNixApp.username and puts the same
                // value into the map in one step.
                paramsMap.put("userName", IxraNixApp.username = binding.loginUsernameEdittext.getText().toString());
                paramsMap.put("password", binding.loginPasswordEdittext.getText().toString());
                SessionManager.saveCompanyAndUser(IxraNixApp.company, IxraNixApp.username);

                try {
                    touchIdUtil.storeEncryptedCredentials(IxraNixApp.company, IxraNixApp.username);
                    touchIdUtil.storeEncryptedPassword(IxraNixApp.company, IxraNixApp.username, binding.loginPasswordEdittext.getText().toString());
                } catch (CertificateException | NoSuchAlgorithmException | KeyStoreException | NoSuchProviderException | InvalidAlgorithmParameterException | IOException | IllegalBlockSizeException | InvalidKeyException | BadPaddingException | UnrecoverableEntryException | NoSuchPaddingException e) {
                    AppUtils.handleErrorWithTracker(e.getMessage(), this, null);
                }
                // Remember-me stores the full field text, including any server prefix, so
                // setUpViews can refill the field unchanged.
                if (binding.loginRememberCheckbox.isChecked())
                    SessionManager.saveRememberMe(binding.loginCompanyEdittext.getText().toString(), IxraNixApp.username);
                else
                    SessionManager.clearRememberMe();

                try {
                    // A cookie setup failure is only logged, and the login request still goes out.
                    SessionManager.initCookies(this);
                } catch (Exception ex) {
                    if (mTracker != null) mTracker.log(ex.getMessage());
                }

                paramsMap.put("userName", binding.loginUsernameEdittext.getText().toString());
                paramsMap.put("password", binding.loginPasswordEdittext.getText().toString());
                /* If username/password is empty then focus on it*/
                if (!validateLoginData(paramsMap)) {
                    setViewVisibility();
                    binding.loginSigninButton.setText(AppUtils.getStringSafe(this, StringResources.sign_in));
                    return;
                }

                // An unrestricted host or an instrumentation run logs in directly, after
                // NotificationHelper.ensure on Android 13 and up. A restricted host on 13 and up
                // without the permission asks for it, and the login waits for
                // onRequestPermissionsResult. All other cases log in at once.
                if (SessionManager.isNotRestrictedHost() || TestSetUpUtil.isInstrumentationTestRun()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        NotificationHelper.ensure(this);
                    }
                    getLoginResponse(paramsMap);
                }  else if (requestNotificationPermission) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (!permissionHelper.hasPermission(this, Manifest.permission.POST_NOTIFICATIONS)) {
                            showRequestPermissionDialog(new String[]{Manifest.permission.POST_NOTIFICATIONS}, REQUEST_NOTIFICATION_PERMISSION);
                        } else {
                            getLoginResponse(paramsMap);
                        }
                    } else {
                        getLoginResponse(paramsMap);
                    }
                } else {
                    getLoginResponse(paramsMap);
                }
            }
            // The overlay gets -1 as its timeout and is also shown while a permission request is
            // open; onRequestPermissionsResult dismisses it.
            shortcutMethods.addSignInShortcut();
            overlayHandler.setTimeOutTime(-1L);
            overlayHandler.show(this);
        } catch (Exception ex) {
            AppUtils.handleErrorWithTracker(ex, this, null);
        }
    }

    public void showRequestPermissionDialog(String[] permissions, int code) {
        // A null array requests nothing.
        if (permissions != null)
            ActivityCompat.requestPermissions(this, permissions, code);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Every later step runs inside this try, so an exception anywhere is reported and the
            // rest of the setup is skipped.
            super.onCreate(savedInstanceState);

            // The library picks its own implementation for Android 12 and up.
            SplashScreen splashScreen = SplashScreen.installSplashScreen(this);

            // Fetched before the rooted check, so it is set even on the early-return path.
            logHandler = LogHandler.getInstance();

            /* Don't start login Activity, if device is Rooted */
            if (AppUtils.isRootedDevice()) {
                // The error is shown and onCreate returns before binding, handler or listeners
                // exist; the final isNavigatedFromLogout reset is skipped as well.
                loginUtil.showEmulatorRootedError(this);
                return;
            }

            binding = LoginBinding.inflate(getLayoutInflater());
            shortcutMethods = new ShortcutMethods(this);
            shortcutMethods.addSignInShortcut();

            Intent intent = getIntent();
            // The extra is read once and removed from the intent, so a later read of the same
            // intent gives false.
            isNavigatedFromLogout = intent.getBooleanExtra("isLogOut", false);

            intent.removeExtra("isLogOut");

            // A launch from a notification cancels that notification by its id. The timesheet,
            // time-off, expense and work-authorization extras are then put back on the activity's
            // intent.
            if (intent.getIntExtra("notificationId", 0) != 0) {
                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager.cancel(intent.getIntExtra("notificationId", 0));

                String timesheetUri = intent.getStringExtra("timesheetUri");
                boolean isAlteredData = intent.getBooleanExtra("isAlteredData", false);
                if (timesheetUri != null) {
                    getIntent().putExtra("timesheetUri", timesheetUri);
                }
                if (isAlteredData) {
                    getIntent().putExtra("isAlteredData", true);
                }

                String timeoffUri = intent.getStringExtra("timeoffUri");
                if (timeoffUri != null) {
                    getIntent().putExtra("timeoffUri", timeoffUri);
                }

                String expenseUri = intent.getStringExtra("expenseUri");
                if (expenseUri != null) {
                    getIntent().putExtra("expenseUri", expenseUri);
                }

                String workAuthorizationUri = intent.getStringExtra("workAuthorizationUri");
                if (workAuthorizationUri != null) {
                    getIntent().putExtra("workAuthorizationUri", workAuthorizationUri);
                }
            }

            // Must be read before updateLogOutToPolarisAppIfNeeded, which checks it together with
            // isNavigatedFromLogout.
            fromAutoLogout = getIntent().getBooleanExtra("fromAutoLogout", false);

            tenantMigrated = getIntent().getBooleanExtra("TenantMigrated", false);
            // Sends the logout broadcasts using the two flags read just above, and only then is
            // the TenantMigrated extra removed.
            updateLogOutToPolarisAppIfNeeded();
            getIntent().removeExtra("TenantMigrated");

            // Created before any branch below can dispatch or send a message to it.
            handler = new LoginMessageHandler(this);
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                // A NoPermUser extra shows the no-permission dialog without stopping the rest of
                // onCreate.
                if (bundle.getBoolean("NoPermUser")) {
                    showNoPermissionDialog(false);
                }
            }
            /*check weather user session valid or not*/
            if (SessionManager.isSessionValid()) {
                BaseUrlUtil.cachedBaseUrl = PreferenceManager.getDefaultSharedPreferences(this).getString("BaseUrl", "");
                try {
                    SessionManager.initCookies(this);
                    mPendingServerActionsProcessor.clearPendingActions();
                } catch (Exception ex) {
                    if (mTracker != null) mTracker.log(ex.getMessage());
                }
                // Crash and analytics collection are turned on only when isNotRestrictedHost is
                // false. Robolectric runs skip this.
                if (!AppUtils.isRobolectric()) {
                    //Don't make a call on tests
                    FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(!SessionManager.isNotRestrictedHost());
                    FirebaseAnalytics.getInstance(SessionManager.context).setAnalyticsCollectionEnabled(!SessionManager.isNotRestrictedHost());
                }
                Intent deepLinkIntent = getIntent();
                String deepLinkType = deepLinkIntent.getStringExtra("type");
                // A clockInOutUri extra is consumed here and forces a fresh request even for an
                // attendance deep link.
                boolean isClockInOutUri = false;
                if (deepLinkIntent.getStringExtra("clockInOutUri") != null) {
                    isClockInOutUri = true;
                    deepLinkIntent.removeExtra("clockInOutUri");
                }

                // An attendance deep link with a cached summary replays it as a 2012 message
                // without a request. pendingRequest stays 0, so no login event is tracked.
                if (IxraNixApp.objHomeSummaryDetails != null && deepLinkType != null
                        && deepLinkType.equals("attendance") && !isClockInOutUri) {
                    Message msg = handler.obtainMessage(2012);
                    msg.obj = IxraNixApp.objHomeSummaryDetails;
                    handler.sendMessage(msg);
                } else {
                    // The condition never becomes false, so the splash stays until the reply chain
                    // navigates away and this activity finishes.
                    splashScreen.setKeepOnScreenCondition(() -> true);

                    Map<String, Object> paramsMap = new HashMap<>();
                    // refreshData follows current connectivity, so an offline start asks the
                    // controller for the summary without a refresh.
                    paramsMap.put("refreshData", ServiceUtils.isNetworkConnected());
                    // Set before the dispatch so a 1002 failure takes the 2012 error branch, and a
                    // success counts as tracked.
                    handler.pendingRequest = 2012;
                    mLoginController.dispatchLoginAction(2012, handler, paramsMap);
                }
            } else {
                // No valid session: the form is shown, any previous punch card is dropped, and the
                // field and button listeners are attached.
                setContentView(binding.rootView);
                punchCardCreator.card = null;
                setUpViews();
                binding.loginUsernameEdittext.setOnEditorActionListener(this::onUsernameEditorAction);
                binding.loginPasswordEdittext.setOnEditorActionListener(this::onPasswordEditorAction);
                // The company and user name fields get separate watchers, built with 0 and 1.
                binding.loginCompanyEdittext.addTextChangedListener(new LoginTextWatcher(this, 0));
                binding.loginUsernameEdittext.addTextChangedListener(new LoginTextWatcher(this, 1));
                binding.loginRememberCheckbox.setOnCheckedChangeListener(this::onRememberCheckChanged);
                binding.loginSigninButton.setOnClickListener(this::onIxnerexLoginButtonClick);
                binding.loginGooglesignInLayout.setOnClickListener(this::onGoogleLoginButtonClick);
                binding.forgetPasswordText.setOnClickListener(this::onForgotPasswordClick);
                // When fingerprint is available, the fingerprint dialog is offered straight away
                // on the form.
                if (touchIdUtil.isTouchIdAvailable())
                    displayTouchIdAuthenticationDialog();
            }

            /* Request the integration details for the remembered credentials */
            if (SessionManager.isRememberMeChecked() && !SessionManager.isSessionValid()) {
                // Both remembered values must be non-empty. A remembered company without a user
                // name fills the fields but sends no request.
                Map<String, Object> paramsMap = new HashMap<>();
                paramsMap.put("isGoogleSso", "" + isGoogleSso);
                final String[] rememberedCredentials = SessionManager.getRememberMeCredentials();
                String rememberedCompanyName = rememberedCredentials[0];
                String rememberedUsername = rememberedCredentials[1];
                if (!TextUtils.isEmpty(rememberedCompanyName) && !TextUtils.isEmpty(rememberedUsername)) {
                    paramsMap.put("company", rememberedCompanyName);
                    paramsMap.put("userName", rememberedUsername);
                    paramsMap.put("target", "/mobile-sso-landing");
                    OverlayHandler overlayHandler = OverlayHandler.getInstance();
                    overlayHandler.show(this);
                    // Set before the request so a failure reply takes the company-step branch. The
                    // overlay is shown here without a timeout change; getIntegrationDetails then
                    // sets one when the sign-in is not Google SSO.
                    handler.pendingRequest = 2001;
                    getIntegrationDetails(overlayHandler, paramsMap, rememberedCompanyName);
                }
            }

            // The posted ComponentInjector runs on the main looper only after onCreate has
            // returned.
            new Handler().post(new ComponentInjector(this, 0));

        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, this, null);
        }
        // Cleared even when onCreate threw, unless managed config is present; then the provider
        // reply clears it once read. Only the early return for rooted devices skips it.
        if (!AppRestrictionsHelper.hasManagedConfig(this)) {
            isNavigatedFromLogout = false;
        }
    }

    public void getIntegrationDetails(OverlayHandler overlayHandler, Map<String, Object> paramsMap, String company) {
        // Google SSO keeps its own button label and the overlay's current timeout.
        if (!isGoogleSso) {
            binding.loginSigninButton.setText(AppUtils.getStringSafe(this, StringResources.login_authenticating_text));
            overlayHandler.setTimeOutTime(216000000L);
        }
        // The tenant endpoint request is sent right after the integration details request, so two
        // replies come back to the same handler.
        mLoginController.dispatchLoginAction(2001, handler, paramsMap);
        getTenantEndpointDetails(company);
    }

    public void getTenantEndpointDetails(String tenantSlug) {
        // An empty slug sends no endpoint request. The slug is passed under the company key.
        if (!TextUtils.isEmpty(tenantSlug)) {
            Map<String, Object> paramsMap = SharedDataHolder.FragmentTransactionHelper.mapOf("company", tenantSlug);
            mLoginController.dispatchLoginAction(2019, handler, paramsMap);
        }
    }

    /**
     * validate user login credentials.
     */
    public boolean validateLoginData(Map<String, Object> paramsMap) {
        boolean isLoginValid = true;

        // company and userName must both be present in the map. A missing key throws, which
        // login's catch reports.
        String companyName = ((String) paramsMap.get("company")).trim();
        String userName = ((String) paramsMap.get("userName")).trim();
        boolean isGoogleSso = false;
        if (paramsMap.get("isGoogleSso") != null)
            isGoogleSso = Boolean.parseBoolean(paramsMap.get("isGoogleSso").toString().trim());
        String password = null;
        // The password is checked only while its field is visible, so the company-step map needs
        // no password entry.
        if (binding.loginPasswordEdittext.getVisibility() == View.VISIBLE)
            password = ((String) paramsMap.get("password")).trim();

        // Company only, with the user name field hidden, is valid. The same case with the field
        // visible fails. A visible but empty password also fails.
        if (TextUtils.isEmpty(companyName)) {
            binding.loginCompanyEdittext.setError(getString(StringResources.please_enter_company_msg));
            isLoginValid = false;
        }
        if (!TextUtils.isEmpty(companyName) && TextUtils.isEmpty(userName)) {
            binding.loginUsernameEdittext.setError(getString(StringResources.please_enter_username_msg));
            // The first step (company alone) hides the field and asks for no user name yet.
            isLoginValid = binding.loginUsernameEdittext.getVisibility() != View.VISIBLE;
        } else if (isGoogleSso && TextUtils.isEmpty(userName)) {
            binding.loginUsernameEdittext.setError(getString(StringResources.please_enter_username_msg));
            isLoginValid = false;
        }
        if (password != null && TextUtils.isEmpty(password)) {
            binding.loginPasswordEdittext.setError(getString(StringResources.please_enter_password_msg));
            isLoginValid = false;
        }
        return isLoginValid;
    }

    public void showProgressBar() {
        // runOnUiThread runs the injector at once when called on the main thread, and queues it
        // otherwise.
        runOnUiThread(new ComponentInjector(this, 1));
    }

    public static boolean alwaysTrue() { return returnTrue(); }

    private boolean onUsernameEditorAction(TextView v, int actionId, KeyEvent event) { return onDoneActionClick(actionId); }

    private boolean onPasswordEditorAction(TextView v, int actionId, KeyEvent event) { return onDoneActionClick(actionId); }

    public static void dismissAlertDialog(IxnerexAlertDialog alertDialog) { closeAlertDialog(alertDialog); }

    /**
     * Method to close the Dialog
     */
    private static void closeAlertDialog(IxnerexAlertDialog alertDialog) { alertDialog.dismissDialog(); }

    /**
     * Method to handle EditorActoin Click
     */
    public boolean onDoneActionClick(int actionId) {
        // Done and Go both hide the keyboard and start login; any other action does nothing here.
        // Returning false leaves the event unconsumed.
        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO) {
            AppUtils.hideKeyboard(LoginActivity.this);
            login();
        }
        return false;
    }

    private void onRememberCheckChanged(CompoundButton buttonView, boolean isChecked) {
        // The checked value is ignored; every change just refreshes the sign-in shortcut.
        onRememberBoxCheckChanged();
    }

    /** The checked-change router's form of the remember checkbox listener. */
    public static void onRememberCheckChanged(LoginActivity activity, CompoundButton buttonView, boolean isChecked) {
        activity.onRememberCheckChanged(buttonView, isChecked);
    }

    /**
     * Updates the sign-in shortcut when the remember checkbox changes.
     */
    public void onRememberBoxCheckChanged() {
        shortcutMethods.addSignInShortcut();
    }

    private static boolean returnTrue() { return true; }

    private void onForgotPasswordClick(View forgotPasswordButton) { forgetPasswordClick(); }

    private void onGoogleLoginButtonClick(View googleLoginButton) { loginWithGoogleAccountClick(); }

    private void onIxnerexLoginButtonClick(View loginButton) { ixnerexLoginClick(); }

    /**
     * Sets texts, hints and visibility of the login views.
     */
    @VisibleForTesting
    public void setUpViews() {

        // Binds to the same root view as the form, so the toolbar must be part of that layout.
        appToolbarBinding = ToolbarProgressBinding.bind(binding.rootView);
        setSupportActionBar(appToolbarBinding.toolbar);
        setTitle(StringResources.sign_in);

        UIUtil.applyInsetsPadding(appToolbarBinding.toolbar);

        UIUtil.applyInsetsListener(binding.loginMainLayout);

        binding.loginCompanyLabel.setText(AppUtils.getStringSafe(this, StringResources.login_companyname));

        binding.loginCompanyLabel.setTextColor(ContextCompat.getColor(this, ColorIds.lightgray2));

        binding.loginUserLabel.setText(AppUtils.getStringSafe(this, StringResources.login_usernamefieldhint));

        binding.loginUserLabel.setTextColor(ContextCompat.getColor(this, ColorIds.lightgray2));

        binding.loginPasswordLabel.setTextColor(ContextCompat.getColor(this, ColorIds.lightgray2));
        binding.loginCompanyEdittext.setHint(AppUtils.getStringSafe(this, StringResources.login_companyname_hint));

        binding.loginUsernameEdittext.setHint(AppUtils.getStringSafe(this, StringResources.login_usename_hint));

        binding.loginPasswordEdittext.setHint(AppUtils.getStringSafe(this, StringResources.login_password_hint));

        binding.loginPasswordEdittext.setTypeface(Typeface.DEFAULT);
        binding.loginGooglesignInLayout.setText(AppUtils.getStringSafe(this, StringResources.login_signinwithgoogle_text));

        binding.forgetPasswordText.setText(AppUtils.getStringSafe(this, StringResources.trouble_signing_in_forgot_password_username));

        // The checkbox starts checked, and the form starts at the company-only step with the next
        // label, until remembered credentials say otherwise.
        binding.loginRememberCheckbox.setChecked(true);

        binding.loginUserLabel.setVisibility(View.GONE);
        binding.loginUsernameEdittext.setVisibility(View.GONE);
        binding.forgetPasswordText.setVisibility(View.GONE);

        binding.orView.setVisibility(View.GONE);

        binding.loginGooglesignInLayout.setVisibility(View.GONE);

        binding.loginRememberCheckboxtext.setText(AppUtils.getStringSafe(this, StringResources.remember_only_checkboxtext)
                + " " + AppUtils.getStringSafe(this, StringResources.login_companyname));

        binding.loginSigninButton.setText(AppUtils.getStringSafe(this, StringResources.next));

        // Remembered credentials refill both fields. For a non-SAML user with a remembered user
        // name and no tenant migration, or with a valid session, the full form opens with the
        // sign_in label.
        if (SessionManager.isRememberMeChecked()) {
            binding.loginRememberCheckbox.setChecked(true);
            final String[] rememberedCredentials = SessionManager.getRememberMeCredentials();
            String rememberedCompanyName = rememberedCredentials[0];
            String rememberedUsername = rememberedCredentials[1];
            binding.loginCompanyEdittext.setText(rememberedCompanyName);
            binding.loginUsernameEdittext.setText(rememberedUsername);
            // When IxraNixApp.isSamlUser() is true, the password fields are always hidden.
            if (!IxraNixApp.isSamlUser()) {
                if (!TextUtils.isEmpty(binding.loginUsernameEdittext.getText())) {
                    // A tenant migration without a valid session keeps the user name and password
                    // hidden, so the next click sends only the company.
                    if (!tenantMigrated || SessionManager.isSessionValid()) {
                        binding.loginUserLabel.setVisibility(View.VISIBLE);
                        binding.loginUsernameEdittext.setVisibility(View.VISIBLE);
                        binding.loginPasswordEdittext.setVisibility(View.VISIBLE);
                        binding.loginPasswordLabel.setVisibility(View.VISIBLE);
                        binding.forgetPasswordText.setVisibility(View.VISIBLE);
                        binding.loginRememberCheckboxtext.setText(AppUtils.getStringSafe(this, StringResources.remember_checkboxtext));
                        binding.loginSigninButton.setText(AppUtils.getStringSafe(this, StringResources.sign_in));
                    } //On Tenant migration pass only the company name
                } else {
                    // Without a remembered user name, focus goes to the company field and the
                    // password stays hidden.
                    binding.loginCompanyEdittext.requestFocus();
                    binding.loginCompanyEdittext.setFocusable(true);
                    binding.loginPasswordLabel.setVisibility(View.GONE);
                    binding.loginPasswordEdittext.setVisibility(View.GONE);
                }
                binding.loginGooglesignInLayout.setVisibility(View.GONE);
                binding.loginPasswordEdittext.requestFocus();
                binding.loginPasswordEdittext.setFocusable(true);
            } else {
                // A SAML user never sees the password fields, whatever was remembered.
                binding.loginPasswordEdittext.setVisibility(View.GONE);
                binding.loginPasswordLabel.setVisibility(View.GONE);
            }

        }
    }

    public void setViewVisibility() {
        // Re-enables both sign-in controls and hides both progress bars after a validation
        // failure.
        binding.loginSigninProgressBar.setVisibility(View.INVISIBLE);
        binding.loginGooglesignInProgressBar.setVisibility(View.INVISIBLE);
        binding.loginSigninButton.setClickable(true);
        binding.loginGooglesignInLayout.setClickable(true);
    }

    public void onCompanyNameChanged() {

        // Any change to the company returns the form to the company-only step. It empties the
        // provider list, restores the default button, and clears the session, so the next click
        // sends the company step again.
        try {
            binding.loginPasswordEdittext.setError(null);
            binding.loginPasswordEdittext.setVisibility(View.GONE);
            binding.loginPasswordLabel.setVisibility(View.GONE);

            if (authenticationServiceProvidersListAdapter != null) {
                authenticationServiceProvidersListAdapter.providers = new ArrayList<>();
                authenticationServiceProvidersListAdapter.notifyDataSetChanged();
            }

            binding.loginGooglesignInLayout.setVisibility(View.GONE);
            binding.loginUserLabel.setVisibility(View.GONE);
            binding.loginUsernameEdittext.setVisibility(View.GONE);
            binding.loginSigninButton.setVisibility(View.VISIBLE);

            binding.loginSigninButton.setText(AppUtils.getStringSafe(this, StringResources.next));
            binding.loginSigninButton.setBackground(ContextCompat.getDrawable(this, Drawables.button_state_background));
            binding.loginSigninButton.setTextAppearance(StyleResources.PunchV2ButtonStyles);

            binding.forgetPasswordText.setVisibility(View.GONE);

            binding.loginRememberCheckbox.setVisibility(View.VISIBLE);
            binding.loginRememberCheckboxtext.setVisibility(View.VISIBLE);
            binding.loginRememberCheckboxtext.setText(AppUtils.getStringSafe(this, StringResources.remember_only_checkboxtext)
                    + " " + AppUtils.getStringSafe(this, StringResources.login_companyname));
            binding.orLoginUsingOptionLayout.setVisibility(View.GONE);
            binding.loginCompanyEdittext.setError(null);
            /* Clearing the session when user modifies company text*/
            SessionManager.clearSession();
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, this, null);
        }
    }

    public void onUsernameTextChanged() {
        // Clears field errors, hides the Google button and clears the session; the form layout is
        // left unchanged.
        try {
            binding.loginPasswordEdittext.setError(null);
            binding.loginGooglesignInLayout.setVisibility(View.GONE);
            binding.loginUsernameEdittext.setError(null);
            SessionManager.clearSession();
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, this, null);
        }
    }

    @Override
    public void onBackPressed() {
        /* Go back to the free trial options, if this activity was opened from there*/
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().getBoolean("isFromLoginFreeTrial", false)) {
            Intent i = new Intent(getApplicationContext(), LoginFreeTrialOptionActivity.class);
            i.putExtra("BackPress", true);
            finishCurrentActivity();
            startActivity(i);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration here is paired with unregistration in onStop, so events are received only
        // while the activity is started.
        mEventBus.register(this);
    }

    @Override
    public void onStop() {
        mEventBus.unregister(this);
        super.onStop();
    }

    @Override
    public void onResume() {
        // Called on every resume, before the superclass runs its own resume work.
        loginUtil.notifyTenantMigration();
        super.onResume();
    }

    public void updateLogOutToPolarisAppIfNeeded() {
        // Runs only after a logout or an automatic logout. It sends a logout broadcast to each of
        // the two app families whose package ids are listed.
        if (isNavigatedFromLogout || fromAutoLogout) {
            String pkgName = "com.ixnerex.polaris";
            Intent releaseIntent = com.google.common.base.StringListHelpers.launchIntentFor("com.ixnerex.polaris");
            Intent inhouseIntent = com.google.common.base.StringListHelpers.launchIntentFor("com.ixnerex.polaris.inhouse");
            Intent debugIntent = com.google.common.base.StringListHelpers.launchIntentFor("com.ixnerex.polaris.debug");
            // A null from launchIntentFor counts as that package being absent. The release id is
            // preferred, then inhouse, then debug, and if all three are absent no broadcast goes
            // out.
            if (releaseIntent == null && inhouseIntent == null && debugIntent == null) {
                pkgName = "";
            } else if (releaseIntent == null) {
                if (inhouseIntent != null) {
                    pkgName = "com.ixnerex.polaris.inhouse";
                } else {
                    pkgName = "com.ixnerex.polaris.debug";
                }
            }
            if (!TextUtils.isEmpty(pkgName)) {
                Intent intent = new Intent();
                intent.setAction("com.ixnerex.sharedlogin.receiver.ACTION_LOGOUT");
                loginUtil.sendSharedLoginBroadcast(pkgName, intent, "com.ixnerex.polaris.SharedLoginIntentReceiver");
            }
            releaseIntent = com.google.common.base.StringListHelpers.launchIntentFor("com.ixnerex.timeintelligencev2");
            inhouseIntent = com.google.common.base.StringListHelpers.launchIntentFor("com.ixnerex.timeintelligencev2.inhouse");
            debugIntent = com.google.common.base.StringListHelpers.launchIntentFor("com.ixnerex.timeintelligencev2.debug");
            // The second family is resolved the same way, with the same preference order, starting
            // again from an empty name.
            pkgName = "";
            if (releaseIntent != null) {
                pkgName = "com.ixnerex.timeintelligencev2";
            } else if (inhouseIntent != null) {
                pkgName = "com.ixnerex.timeintelligencev2.inhouse";
            } else if (debugIntent != null) {
                pkgName = "com.ixnerex.timeintelligencev2.debug";
            }
            if (!TextUtils.isEmpty(pkgName)) {
                Intent intent = new Intent();
                intent.setAction("com.ixnerex.sharedlogin.receiver.ACTION_LOGOUT");
                loginUtil.sendSharedLoginBroadcast(pkgName, intent, "com.ixnerex.timeintelligencev2.SharedLoginIntentReceiver");
            }
        }
    }

    private void loadEMMConfigs() {
        try {
            // Managed-configuration restrictions can supply the company and user name; with no
            // restrictions, nothing changes.
            BaseBundle restrictions = AppRestrictionsHelper.getAppRestrictions(this);
            boolean runFieldsValidation = false;

            if (restrictions != null) {
                String company = restrictions.getString("com.ixnerex.companyname");
                String user = restrictions.getString("com.ixnerex.username");

                EditText editView = null;

                if (!TextUtils.isEmpty(company)) {
                    binding.loginCompanyEdittext.setText(company);
                    editView = binding.loginCompanyEdittext;
                    runFieldsValidation = true;
                }
                if (!TextUtils.isEmpty(user)) {
                    binding.loginUsernameEdittext.setText(user);
                    editView = binding.loginUsernameEdittext;
                    runFieldsValidation = true;
                }
                // Focus goes to the user name field whenever it holds text, even text that was not
                // supplied by the restrictions. Otherwise it goes to whichever field was filled
                // last. The cursor is put at the end.
                if (!TextUtils.isEmpty(binding.loginUsernameEdittext.getText())) {
                    editView = binding.loginUsernameEdittext;
                }

                if (editView != null) {
                    editView.requestFocus();
                    Selection.setSelection(editView.getText(), editView.getText().length());
                }
            }

            // The tracking event is sent only when the restrictions supplied at least one value.
            if (runFieldsValidation) {
                HashMap<String, String> props = new HashMap<>();
                props.put("category", "ui");
                props.put("action", "login");
                props.put("label", "emm_auto_populate");

                mTracker.trackWithProperties(this, props);
            }
        } catch (Exception e) {
            // Any failure is printed and logged, and the fields keep whatever they already hold.
            e.printStackTrace();
            LogHandler.getInstance().writeLog("ERROR", TAG, "Failed to populate app config data from EMM");
        }
    }

    public static void showAuthenticationProviders(LoginActivity activity, List<AuthenticationServiceProvider> authenticationServiceProviders) {
        // Static entry point so code holding only the activity can trigger the provider display.
        activity.displayAuthenticationServiceProviders(authenticationServiceProviders);
    }

    public static void loadEmmConfigsStatic(LoginActivity loginActivity) {
        loginActivity.loadEMMConfigs();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the notification request on Android 13 and up is handled here. The flag is cleared
        // first, so the login() call below goes straight to getLoginResponse on a restricted host.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (requestCode == REQUEST_NOTIFICATION_PERMISSION) {
                requestNotificationPermission = false;
                OverlayHandler.getInstance().dismiss();
                // An empty result, as when the request was cancelled, counts as a denial and shows
                // the notification settings dialog. The login is retried either way.
                if (grantResults.length != 1 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    DialogButtonAction positiveButtonListener = new DialogButtonAction(1);
                    HashMap<String, Object> generalAlertMap = new HashMap<>();
                    generalAlertMap.put("Message", getString(StringResources.enable_notification_settings));
                    generalAlertMap.put("Title", getString(StringResources.app_notifications));
                    generalAlertMap.put("PositiveButtonLabel", getString(StringIds.dialog_ok_msg_text));
                    generalAlertMap.put("PositiveButtonListener", positiveButtonListener);

                    IxnerexAlertDialog.show(this, true, generalAlertMap, "horizontal_button_mode").showDialog();
                }
                login();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
