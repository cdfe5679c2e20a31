/*
 * Runs the multi-factor sign-in screen. It shows where the code was sent (email or TOTP), takes
 * the code, and submits it or asks for a resend through parent-class calls. MfaHandler then
 * carries a verified login forward: it loads the home summary, starts feature flags from a saved
 * or freshly loaded SDK key, and finally starts the next screen and finishes this one.
 * MfaHandler.pendingWhat marks an outstanding app-config request, so an error reply (1002) can
 * fall back to the saved key. Reply messages other than 2012 and 19002 can unlock the form again
 * through resetSignInState.
 */
package com.ixranix.login.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.databinding.MfaActivityBinding;
import app.databinding.ToolbarProgressBinding;
import SharedDataHolder.FragmentTransactionHelper;
import app.resources.ids.StringIds;
import app.network.SessionManager;

import com.ixnerex.ngmobileservicelib.appconfig.controller.IAppConfigController;
import com.ixnerex.ngmobileservicelib.appconfig.data.tos.LDMobileSdkKey;
import com.ixnerex.ngmobileservicelib.login.data.tos.HomeSummaryDetails;
import com.ixnerex.ngmobileservicelib.login.data.tos.LoginGetResponse;
import com.ixnerex.ngmobileservicelib.login.data.tos.MFAMethods;
import com.ixnerex.ngmobileservicelib.login.data.tos.SendOTPResponse;
import com.ixnerex.ngmobileservicelib.utils.LaunchDarklyConfig;
import com.ixranix.ColorIds;
import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.UIUtil;
import com.ixranix.customviews.ActivityFragmentHandler;
import com.ixranix.customviews.IxnerexAlertDialog;
import com.ixranix.home.data.providers.UserInfoProvider;
import com.ixranix.termreplacement.TermReplacementCacheManager;
import com.ixranix.utils.AppUtils;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.inject.Inject;

@AndroidEntryPoint
public class MFAActivity extends Hilt_MFAActivity {
    public static final String TAG = "MFAActivity";

    /**
     * MfaHandler reads and changes these views directly, so no handler code may run before
     * onCreate has inflated the binding.
     */
    public MfaActivityBinding binding;

    /**
     * Bound to binding's root rather than inflated, so it wraps the toolbar views that already sit
     * inside the MFA layout.
     */
    public ToolbarProgressBinding appToolbarBinding;

    @Inject
    LaunchDarklyConfig launchDarklyConfig;

    @Inject
    IAppConfigController appConfigController;

    @Inject
    UserInfoProvider userInfoProvider;

    /**
     * Set by setUpViews from the "Mfa_Method" extra and left null when that extra is missing.
     * getRequestParameters reads mfaMethodUri from it, so it must be set before any request is
     * built.
     */
    MFAMethods mfaMethods;

    /**
     * Passed to loadAppConfig as the reply target, and used by launchNextScreen to post work back
     * onto its own thread.
     */
    MfaHandler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // All setup sits in one try. A failure at any step is reported through
        // handleErrorWithTracker, and the screen keeps whatever was set up before that step.
        try {
            super.onCreate(savedInstanceState);

            binding = MfaActivityBinding.inflate(getLayoutInflater());
            setContentView(binding.root);

            appToolbarBinding = ToolbarProgressBinding.bind(binding.root);
            setSupportActionBar(appToolbarBinding.toolbar);
            setTitle(StringResources.mfa_title);
            UIUtil.applyInsetsPadding(appToolbarBinding.toolbar);

            binding.verificationCodeLabel.setTextColor(ContextCompat.getColor(this, ColorIds.lightgray2));
            // Created before setUpViews wires the buttons, so the handler exists before any click
            // can start a request.
            handler = new MfaHandler(this);
            setUpViews();
        }catch (Exception e){
            AppUtils.handleErrorWithTracker(e, this, null);
        }
    }

    /**
     * A static nested class that keeps its own activity reference. handleMessage first decides
     * whether to unlock the form and then acts on the message code. All of its steps run on the
     * handler's thread except launchNextScreen, which proceedAfterLogin may start on a new thread.
     */
    public static class MfaHandler extends ActivityFragmentHandler {
        public final MFAActivity activity;
        /**
         * A value of initialState (0) means no app-config request is outstanding.
         */
        public static final int initialState = 0;
        /**
         * Set to 19002 while an app-config load is outstanding, and cleared by its 19002 reply or
         * by an error (1002). While it is above initialState, a loaded home summary also logs a
         * login event.
         */
        public int pendingWhat;

        public MfaHandler(MFAActivity activity) {
            super(activity);
            this.activity = activity;
        }

        /**
         * Returns the form to idle: hides both progress bars, re-enables both buttons, restores
         * the sign-in label and empties the entered code. After any reply that unlocks the form,
         * the user must type the code again.
         */
        public final void resetSignInState() {
            activity.binding.signinProgressBar.setVisibility(View.INVISIBLE);
            activity.binding.resendCodeProgressBar.setVisibility(View.INVISIBLE);
            activity.binding.signinButton.setClickable(true);
            activity.binding.signinButton.setText(AppUtils.getStringSafe(activity, StringResources.sign_in));
            activity.binding.resendCodeButton.setClickable(true);
            activity.binding.verificationCodeValue.setText("");
        }

        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Unlock rule: a 2015 reply keeps the form locked only when it is a LoginGetResponse
            // with no loginIncomplete, because that success goes on to load the home summary. 2012
            // and 19002 never unlock, and every other code, such as 1002 or 2016, does. Example: a
            // successful resend (2016) still clears the typed code.
            if (this.activity != null) {
                // 2015: MFA verification, 2012: home summary loaded, 19002: app config loaded
                if (msg.what == 2015) {
                    if(!(msg.obj instanceof LoginGetResponse) || ((LoginGetResponse) msg.obj).loginIncomplete != null) {
                        resetSignInState();
                    }
                } else if (msg.what != 2012 &&
                        msg.what != 19002) {
                    resetSignInState();
                }

                switch (msg.what) {
                    case 19002:
                        // The config reply ends the pending request whether or not it carries a
                        // usable key.
                        pendingWhat = initialState;
                        LDMobileSdkKey ldMobileSdkKey;
                        if(msg.obj != null) {
                            if(msg.obj instanceof LDMobileSdkKey) {
                                ldMobileSdkKey = ((LDMobileSdkKey)msg.obj);

                                // With a non-empty key, the key and tenant slug are saved, flags
                                // are started with that key, and term replacements and the locale
                                // are rebuilt. An empty key or a payload of another type skips
                                // this and goes straight to the readiness check.
                                if (!ldMobileSdkKey.ldMobileSdkKey.isEmpty()) {
                                    SessionManager.saveSdkKey(ldMobileSdkKey.ldMobileSdkKey);
                                    SessionManager.saveTenantSlug(((LDMobileSdkKey) msg.obj).tenantSlug);

                                    activity.launchDarklyConfig.initialize(activity.getApplication(), ldMobileSdkKey.ldMobileSdkKey);
                                    TermReplacementCacheManager.reset();
                                    AppUtils.refreshLocale();
                                }
                            }
                        }
                        // The flow continues either way. When flags are not ready, the new thread
                        // only posts proceedAfterLogin back to this handler, so it runs on a later
                        // pass of the handler's queue instead of inside this message. It does not
                        // wait for readiness.
                        if(!activity.launchDarklyConfigUtil.isLaunchDarklyReady()) {
                            Thread thread = new Thread() {
                                @Override
                                public void run() {
                                    MfaHandler.this.post(MfaHandler.this::proceedAfterLogin);
                                }
                            };
                            thread.start();
                        } else {
                            proceedAfterLogin();
                        }
                        break;
                    case 1002:
                        // Every error is reported. The flow continues only if the error arrives
                        // while an app-config load is pending: it then falls back to the SDK key
                        // saved earlier (flags start only if that key is non-empty) and proceeds
                        // as in case 19002.
                        AppUtils.handleErrorWithTracker(msg.obj, this.activity, null);
                        if(pendingWhat == 19002){
                            pendingWhat = initialState;
                            if (!SessionManager.getSdkKey().isEmpty()) {
                                activity.launchDarklyConfig.initialize(activity.getApplication(), SessionManager.getSdkKey());
                            }
                            AppUtils.refreshLocale();
                            if(!activity.launchDarklyConfigUtil.isLaunchDarklyReady()) {
                                Thread thread = new Thread() {
                                    @Override
                                    public void run() {
                                        MfaHandler.this.post(MfaHandler.this::proceedAfterLogin);
                                    }
                                };
                                thread.start();
                            } else {
                                proceedAfterLogin();
                            }
                        }
                        break;
                    case 2012:
                        // A null payload skips all summary handling but still reaches the dispatch
                        // below.
                        if (msg.obj != null) {
                            HomeSummaryDetails homeSummaryDetails;
                            String userUri = null;

                            if (msg.obj instanceof HomeSummaryDetails) {
                                homeSummaryDetails = (HomeSummaryDetails) msg.obj;

                                // The summary and user URI are kept in three places: the static
                                // field on IxraNixApp, the in-memory cachedUserUri and the saved
                                // copy.
                                IxraNixApp.objHomeSummaryDetails = homeSummaryDetails;
                                userUri = homeSummaryDetails.getD().getUserSummary().getUser().getUri();

                                SessionManager.cachedUserUri = userUri;
                                SessionManager.saveUserUri(userUri);
                            } else {
                                homeSummaryDetails = null;
                            }

                            // Capabilities load from IxraNixApp.objHomeSummaryDetails,
                            // which still holds the previous summary when the payload is not a
                            // HomeSummaryDetails.
                            if (activity.userCapabilities != null) {
                                activity.userCapabilities.reset();
                                activity.userCapabilities.loadSummary(IxraNixApp.objHomeSummaryDetails);
                            }

                            // Continues only for a new summary whose permission check passes.
                            // Otherwise nothing more happens here, and the form stays locked
                            // because 2012 never unlocks it.
                            if(homeSummaryDetails != null && activity.verifyPermissions()) {
                                activity.mTracker.setScreenName(userUri);
                                activity.mTracker.setUserProperty(SessionManager.getCompany(), SessionManager.getUserName());

                                if(pendingWhat > initialState) {
                                    HashMap<String, Object> eventsValueMap = FragmentTransactionHelper.buildParams(
                                            "category",
                                            "ui",
                                            "action",
                                            "login"
                                    );

                                    activity.mTracker.trackWithProperties(activity, eventsValueMap);
                                }

                                // With no saved SDK key, app config is requested and marked
                                // pending, so the next 19002 reply or 1002 error carries the flow
                                // on. With a saved key the flow proceeds at once, after term
                                // replacements and the locale are refreshed.
                                if(SessionManager.getSdkKey().isEmpty()) {
                                    pendingWhat = 19002;
                                    activity.appConfigController.loadAppConfig(activity.handler);
                                } else {
                                    TermReplacementCacheManager.reset();
                                    AppUtils.refreshLocale();
                                    proceedAfterLogin();
                                }
                            }
                        }

                        // Sent for every 2012 message, including a null payload and a failed
                        // permission check.
                        activity.mLoginController.dispatchLoginAction(2018,
                                null, null);
                        break;
                    case 2015:
                        if (msg.obj != null && msg.obj instanceof LoginGetResponse) {
                            LoginGetResponse details = (LoginGetResponse) msg.obj;

                            // When a password change is required, a dialog opens with the login
                            // state URI and the "Password" extra as stored, or an empty string
                            // when that extra is absent. Otherwise the login continues by loading
                            // a fresh home summary (refreshData true). If loginIncomplete is set
                            // but no password change is required, nothing happens beyond the
                            // unlock above.
                            if (details.loginIncomplete != null && details.loginIncomplete.isPasswordChangeRequired) {
                                Intent cachedIntent = activity.getIntent();
                                String password = "";
                                if (!TextUtils.isEmpty(cachedIntent.getStringExtra("Password"))) {
                                    password = cachedIntent.getStringExtra("Password");
                                }
                                activity.showPasswordChangeExpiredDialog(details.loginIncomplete.loginStateUri, password);
                            } else {
                                HashMap<String, Object> params = new HashMap<String, Object>();
                                params.put("refreshData", true);
                                activity.getHomeSummaryDetails(params);
                            }
                        }
                        break;
                    case 2016:
                        // Only a successful resend shows a confirmation dialog, with one OK button
                        // that dismisses it. A failed resend or a payload of another type shows
                        // nothing, though the form was still unlocked above.
                        if (msg.obj != null && msg.obj instanceof SendOTPResponse) {
                            SendOTPResponse details = (SendOTPResponse) msg.obj;
                            if (details.success) {
                                HashMap<String, Object> params = new HashMap<String, Object>();
                                params.put("Message", AppUtils.getStringSafe(activity, StringResources.resend_verification_code_successful_msg));
                                params.put("PositiveButtonLabel", AppUtils.getStringSafe(activity, StringIds.dialog_ok_msg_text));
                                params.put("PositiveButtonListener", (DialogInterface.OnClickListener) (dialog, which) -> dialog.dismiss());
                                IxnerexAlertDialog alert = IxnerexAlertDialog.show(activity, false, params, "horizontal_button_mode");
                                alert.showDialog();
                            }
                        }
                      break;
                }
            }
        }

        /**
         * Records user access and builds the next intent from the launch intent's "type" extra
         * through handleDeeplink. It then removes "type", so later reads of this intent no longer
         * see it. The launch runs on a new thread while the term replacement cache is not cleared,
         * and directly otherwise.
         */
        public final void proceedAfterLogin() {
            activity.recordLoginUserAccess();

            Intent intent = activity.getIntent();

            String eventName = intent.getStringExtra("type");

            // handle deeplink
            Intent nextIntent = activity.handleDeeplink(intent, eventName);

            intent.removeExtra("type");

            if(!TermReplacementCacheManager.isCleared()) {
                Thread thread = new Thread(() -> launchNextScreen(nextIntent));
                thread.start();
            } else {
                launchNextScreen(nextIntent);
            }
        }

        /**
         * Sign-in reset is posted to the handler, so that UI work stays on the handler's thread
         * even when this runs on a background thread. FLAG_ACTIVITY_NEW_TASK and
         * FLAG_ACTIVITY_CLEAR_TASK are added to the intent's flags. "identifier" tells the next screen it came
         * from TAG.
         */
        public final void launchNextScreen(Intent intent){
            activity.loginUtil.sendSharedLoginToApps();
            activity.handler.post(this::resetSignInState);
            // This screen is finished both through finishCurrentActivity and through finish. With
            // FLAG_ACTIVITY_CLEAR_TASK, the next screen starts in a task with no earlier
            // activities, so Back cannot return to sign-in.
            activity.finishCurrentActivity();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("identifier", TAG);
            activity.startActivity(intent);
            activity.finish();
        }
    }

    /**
     * Fills the explanatory text according to the MFA method type. For email, the address is
     * masked, wrapped in bold tags and rendered as HTML, and the resend button is shown. For TOTP,
     * the method value is shown as plain text and resend is hidden. Any other type, or a missing
     * extra, leaves those views as the layout defines them.
     */
    private void setUpViews() {
        binding.mfaInformation.setText(AppUtils.getStringSafe(this, StringResources.mfa_information_text));
        Intent intent = getIntent();
        int verificationCodeLabelResID;
        if (intent.getParcelableExtra("Mfa_Method") != null) {
            mfaMethods = (MFAMethods) intent.getParcelableExtra("Mfa_Method");
            if (mfaMethods.mfaMethodType.equals("urn:ixnerex:multi-factor-authentication-type:email")) {
                String maskedEmail = AppUtils.maskEmailAddress(mfaMethods.mfaMethodValue);
                maskedEmail = "<b>" + maskedEmail + "</b>";
                verificationCodeLabelResID = StringResources.verification_code_text;
                binding.mfaInformationEmail.setText(Html.fromHtml(AppUtils.getStringSafe(this, StringResources.mfa_information_email_text)  + " " + maskedEmail + "."));
                binding.resendCodeButton.setVisibility(View.VISIBLE);
                binding.resendCodeButton.setText(AppUtils.getStringSafe(this, StringResources.resend_verification_code_text));
                binding.verificationCodeLabel.setText(AppUtils.getStringSafe(this, verificationCodeLabelResID));
            } else if (mfaMethods.mfaMethodType.equals("urn:ixnerex:multi-factor-authentication-type:totp")) {
                verificationCodeLabelResID = StringResources.code_text;
                binding.resendCodeButton.setVisibility(View.GONE);
                binding.mfaInformationEmail.setText(AppUtils.getStringSafe(this, StringResources.mfa_information_totp_text) + " " + mfaMethods.mfaMethodValue);
                binding.verificationCodeLabel.setText(AppUtils.getStringSafe(this, verificationCodeLabelResID));
            }
        }

        binding.verificationCodeValue.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Typing clears any "please enter a verification code" error left on the
                        // field.
                        onVerificationCodeTextChange();
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                }
        );

        binding.verificationCodeValue.setOnEditorActionListener(
                this::handleEditorAction
        );

        binding.resendCodeButton.setOnClickListener(
                this::handleResendClick
        );

        binding.signinButton.setOnClickListener(
                this::handleSignInClick
        );

        binding.signinButton.setText(AppUtils.getStringSafe(this, StringResources.sign_in));
    }

    private boolean handleEditorAction(TextView v, int actionId, KeyEvent event) {
        return onDoneActionClick(actionId);
    }

    public void onVerificationCodeTextChange() {
        binding.verificationCodeValue.setError(null);
    }

    /**
     * Done and Go both submit while the form is idle. Returning false leaves the event unconsumed, so the editor's
     * default handling still runs.
     */
    public boolean onDoneActionClick(int actionId) {
        if (((actionId == EditorInfo.IME_ACTION_DONE) || (actionId == EditorInfo.IME_ACTION_GO))
                && binding.signinButton.isClickable()) {
            verifyVerificationCode();
        }
        return false;
    }

    private void handleResendClick(View v) {
        onResendVerificationCodeButtonClick();
    }

    private void handleSignInClick(View v) {
        onMFASigninButtonClick();
    }

    /**
     * Locks the form before sending: the sign-in button stops responding and its label changes,
     * the resend button stops responding, and only the handler's resetSignInState reverses this.
     * An empty field sends nothing and shows an error instead. A field of only spaces counts as
     * non-empty and is sent.
     */
    private void verifyVerificationCode() {
        AppUtils.hideKeyboard(MFAActivity.this);
        if(!TextUtils.isEmpty(binding.verificationCodeValue.getText().toString())) {
            binding.signinButton.setClickable(false);
            binding.signinButton.setText(AppUtils.getStringSafe(this, StringResources.login_signintext));
            binding.resendCodeButton.setClickable(false);
            binding.signinProgressBar.setVisibility(View.VISIBLE);
            Map<String, Object> requestParams = getRequestParameters(true);
            // The code is added on top of the full request from getRequestParameters(true), which
            // carries the user name and password.
            requestParams.put("verificationcode", binding.verificationCodeValue.getText().toString());
            getLoginResponse(requestParams);
        }
        else {
            binding.verificationCodeValue.setError(getString(StringResources.please_enter_verification_code_msg));
        }
    }

    /**
     * Only the resend button is locked, so the sign-in button stays usable while the resend runs.
     * The request carries no user name or password.
     */
    public void onResendVerificationCodeButtonClick() {
        binding.resendCodeButton.setClickable(false);
        binding.resendCodeProgressBar.setVisibility(View.VISIBLE);
        sendMFAOTP(getRequestParameters(false));
    }

    public void onMFASigninButtonClick() {
        verifyVerificationCode();
    }

    /**
     * Builds the request map. company, mfaMethodUri and, when present, loginStateUri are always
     * included, and needHeader adds userName and password. The "Password" extra is decrypted here.
     * If decryption throws, the error is reported and an empty password is sent instead of
     * stopping. Example: getRequestParameters(false) with a LoginStateUri extra yields company,
     * mfaMethodUri and loginStateUri.
     */
    private Map<String, Object> getRequestParameters(boolean needHeader) {
        Map<String, Object> requestParameters = new HashMap<>();
        Intent intent = getIntent();
        requestParameters.put("company", SessionManager.companyName);
        if(needHeader){
            requestParameters.put("userName", SessionManager.userName);
            if (!TextUtils.isEmpty(intent.getStringExtra("Password"))) {
                String encryptedPassword = intent.getStringExtra("Password");
                String password;
                try {
                    password = touchIdUtil.decryptValue(encryptedPassword);
                } catch (CertificateException | NoSuchAlgorithmException | KeyStoreException | IOException |
                         IllegalBlockSizeException | InvalidKeyException | BadPaddingException | UnrecoverableEntryException | NoSuchPaddingException e) {
                    AppUtils.handleErrorWithTracker(e.getMessage(), MFAActivity.this, null);
                    password = "";
                }
                requestParameters.put("password", password);
            }
        }
        requestParameters.put("mfaMethodUri", mfaMethods.mfaMethodUri);
        if (!TextUtils.isEmpty(intent.getStringExtra("LoginStateUri"))) {
            requestParameters.put("loginStateUri", intent.getStringExtra("LoginStateUri"));
        }

        return requestParameters;
    }
}
