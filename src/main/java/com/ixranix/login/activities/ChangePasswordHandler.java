/*
 * Processes the Messages that service calls post back to the change-password screen and drives
 * what happens after a password change. A successful change stores the new credentials and
 * requests the home summary. That reply caches the user URI and then either loads app config or
 * goes straight on. Once an SDK key is known and launchDarklyConfigUtil reports ready, or the wait
 * timer runs out, navigateToMainScreen builds the main-screen intent and hands off to it, either
 * directly or through AfterLoginNavigationRunnable. pendingRequest links the app-config request to
 * a later failure reply so that navigation still happens.
 */
package com.ixranix.login.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import app.events.ServiceErrorException;
import app.network.SessionManager;
import com.ixnerex.ngmobileservicelib.appconfig.data.tos.LDMobileSdkKey;
import com.ixnerex.ngmobileservicelib.common.expressionbean.ErrorResponse;
import com.ixnerex.ngmobileservicelib.login.data.tos.GetPasswordStrength;
import com.ixnerex.ngmobileservicelib.login.data.tos.HomeSummaryDetails;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixranix.R;
import com.ixranix.IxraNixApp;
import com.ixranix.customviews.ActivityFragmentHandler;
import com.ixranix.login.util.LoginUtil;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.termreplacement.TermReplacementCacheManager;
import com.ixranix.utils.AppUtils;

import java.util.HashMap;

public class ChangePasswordHandler extends ActivityFragmentHandler {
    public final ChangePasswordActivity activity;
    /**
     * Set to 19002 only when the home-summary branch starts an app-config load. The 1002 branch
     * checks it so that a failed load still navigates, and resets it to 0 so this happens once.
     */
    public int pendingRequest;

    public ChangePasswordHandler(ChangePasswordActivity changePasswordActivity) {
        super(changePasswordActivity);
        this.activity = changePasswordActivity;
    }

    /**
     * Returns the form to a fresh state after an error: save is re-enabled, the spinner is hidden,
     * the error is reported, all three password fields are cleared and the old-password field gets
     * focus. The Activity must be a ChangePasswordActivity or the cast throws.
     */
    public static void resetPasswordForm(Activity activity, Message message) {
        ChangePasswordActivity changePasswordActivity = (ChangePasswordActivity) activity;
        changePasswordActivity.binding.saveNewPassword.setEnabled(true);
        changePasswordActivity.binding.progressbar.setVisibility(View.INVISIBLE);
        AppUtils.handleErrorWithTracker(message.obj, activity, null);
        changePasswordActivity.binding.oldPassword.setText("");
        changePasswordActivity.binding.oldPassword.requestFocus();
        changePasswordActivity.binding.newPassword.setText("");
        changePasswordActivity.binding.confirmNewPassword.setText("");
    }

    /**
     * Records the user access, then picks the main-screen tab from the launching intent's "type"
     * extra.
     */
    public final void navigateToMainScreen() {
        ChangePasswordActivity changePasswordActivity = this.activity;
        changePasswordActivity.recordLoginUserAccess();
        String stringExtra = changePasswordActivity.getIntent().getStringExtra("type");
        Intent intent = new Intent(IxraNixApp.getContext(), (Class<?>) MainActivity.class);
        if (stringExtra != null) {
            // The extra is removed so that a repeated call on the same intent no longer selects a
            // tab. For example, "expenses_approvals" opens the approvals tab and forwards the type
            // to MainActivity.
            changePasswordActivity.getIntent().removeExtra("type");
            if (stringExtra.equals("timesheets")) {
                intent.putExtra("ActiveTab", R.string.timesheets);
            } else if (stringExtra.equals("timesheets_approvals") || stringExtra.equals("expenses_approvals") || stringExtra.equals("timeoffs_approvals")) {
                intent.putExtra("ActiveTab", R.string.approvals);
                intent.putExtra("type", stringExtra);
            } else if (stringExtra.equals("timeoffs")) {
                intent.putExtra("ActiveTab", R.string.timeoff_title);
            } else if (stringExtra.equals("expenses")) {
                intent.putExtra("ActiveTab", R.string.expenses);
            } else if (stringExtra.equals("overtime_request") || stringExtra.equals("overtime_owner_approvals")) {
                intent.putExtra("ActiveTab", R.string.overtimerequest);
            } else if (stringExtra.equals("launch")) {
                // The task is cleared (CLEAR_TASK works only with NEW_TASK) only when "type" is
                // absent or "launch". Unknown types get neither a tab nor flags.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        // When the term-replacement cache is already cleared, the hand-off runs at once on the
        // calling thread; otherwise a new thread waits for the cache and then runs the same steps.
        if (TermReplacementCacheManager.isCleared()) {
            changePasswordActivity.loginUtil.getClass();
            LoginUtil.sendSharedLoginToApps();
            changePasswordActivity.finishCurrentActivity();
            intent.putExtra("identifier", "ChangePasswordActivity");
            changePasswordActivity.startActivity(intent);
            changePasswordActivity.finish();
        } else {
            TermReplacementCacheManager.getInstance();
            new Thread(new AfterLoginNavigationRunnable(this, intent)).start();
        }
    }

    @Override
    public final void handleMessage(Message message) {
        // Invalid-password replies are handled before super.handleMessage and return early, so the
        // base handler never sees them. The form stays filled, and the first notification's text
        // from the server is shown as the requirements hint. The notification list must hold at
        // least one entry.
        if ((message.obj instanceof ServiceErrorException) && ((ServiceErrorException) message.obj).errorCode.equals("Data Access Error") && "InvalidPasswordError1".equals(((ErrorResponse) ((ServiceErrorException) message.obj).errorDetails).getType())) {
            String displayText = ((ErrorResponse) ((ServiceErrorException) message.obj).errorDetails).getNotification().get(0).getDisplayText();
            ChangePasswordActivity changePasswordActivity = (ChangePasswordActivity) getActivity();
            changePasswordActivity.binding.saveNewPassword.setEnabled(true);
            changePasswordActivity.binding.progressbar.setVisibility(View.INVISIBLE);
            changePasswordActivity.binding.newPassword.requestFocus();
            changePasswordActivity.binding.passwordStrengthCenterView.setVisibility(View.VISIBLE);
            changePasswordActivity.binding.passwordMinReqTextview.setText(displayText);
            return;
        }
        super.handleMessage(message);
        // If the base handler already consumed the message or the activity is gone, the form is
        // reset only when the activity is still alive. The state is logged in both cases and
        // nothing else runs.
        if (this.messageHandled || !isActivityAlive()) {
            if (isActivityAlive()) {
                resetPasswordForm(getActivity(), message);
            }
            LogHandler.getInstance().writeLog("WARN", "ChangePasswordActivity", "messageHandled: " + this.messageHandled + ", hasActiveActivity: " + isActivityAlive());
            return;
        }
        final ChangePasswordActivity changePasswordActivity2 = (ChangePasswordActivity) getActivity();
        if (changePasswordActivity2 != null) {
            try {
                int what = message.what;
                // Each message code takes one branch. The nesting checks 1002 first, then 2008 and
                // 2015, then 2017, 2012 and 19002, and any other code returns without effect.
                if (what != 1002) {
                    if (what != 2008 && what != 2015) {
                        if (what != 2017) {
                            if (what == 2012) {
                                // An "INVALID INPUT" reply only shows the errorMessage string from
                                // the message data as a long toast, and shows nothing when that
                                // string is empty.
                                if (message.obj != null && message.obj.equals("INVALID INPUT")) {
                                    CharSequence charSequence = message.getData().getCharSequence("errorMessage");
                                    if (!charSequence.equals("")) {
                                        Toast.makeText(changePasswordActivity2, charSequence, Toast.LENGTH_LONG).show();
                                    }
                                } else {
                                    // A home-summary reply stores the summary app-wide and saves
                                    // the user URI both in the SessionManager field and through
                                    // saveUserUri.
                                    if (message.obj != null && (message.obj instanceof HomeSummaryDetails)) {
                                        IxraNixApp.objHomeSummaryDetails = (HomeSummaryDetails) message.obj;
                                        String str = IxraNixApp.objHomeSummaryDetails.getD().getUserSummary().getUser().getUri();
                                        SessionManager.cachedUserUri = str;
                                        SessionManager.saveUserUri(str);
                                    }
                                    // Without a stored SDK key, app config is loaded first and its
                                    // reply returns to this handler as 19002. With a key, the
                                    // caches are reset and navigation proceeds at once.
                                    if (SessionManager.getSdkKey().isEmpty()) {
                                        this.pendingRequest = 19002;
                                        this.activity.appConfigController.loadAppConfig(this.activity.handler);
                                    } else {
                                        TermReplacementCacheManager.reset();
                                        AppUtils.refreshLocale();
                                        navigateToMainScreen();
                                    }
                                }
                                // Runs after both the invalid-input path and the summary path.
                                this.activity.mLoginController.dispatchLoginAction(2018, null, null);
                                return;
                            }
                            if (what != 19002) {
                                return;
                            }
                            // Only a non-empty key is saved, along with the tenant slug, and used
                            // to initialize launchDarklyConfig. Otherwise the stored state is left
                            // as it is, but the readiness check below still runs.
                            if (message.obj != null && (message.obj instanceof LDMobileSdkKey)) {
                                LDMobileSdkKey lDMobileSdkKey = (LDMobileSdkKey) message.obj;
                                if (!lDMobileSdkKey.ldMobileSdkKey.isEmpty()) {
                                    SessionManager.saveSdkKey(lDMobileSdkKey.ldMobileSdkKey);
                                    SessionManager.saveTenantSlug(lDMobileSdkKey.tenantSlug);
                                    this.activity.launchDarklyConfig.initialize(this.activity.getApplication(), lDMobileSdkKey.ldMobileSdkKey);
                                    TermReplacementCacheManager.reset();
                                    AppUtils.refreshLocale();
                                }
                            }
                            // If the config is not ready yet, LaunchDarklyWaitTimer polls it and
                            // navigates once it is ready or after 10 seconds.
                            if (!this.activity.launchDarklyConfigUtil.isReady()) {
                                new LaunchDarklyWaitTimer(this).start();
                                return;
                            } else {
                                navigateToMainScreen();
                                return;
                            }
                        }
                        // Reply to the strength request sent by PasswordChangeRunnable; a null
                        // result leaves the strength UI untouched.
                        if (message.obj != null) {
                            changePasswordActivity2.setPasswordStrengthUI((GetPasswordStrength) message.obj);
                            return;
                        }
                        return;
                    }
                    // Codes 2008 and 2015 both lead here. The new password becomes the app-wide
                    // password, company and user are saved, and the home summary is fetched with
                    // these credentials. refreshData is added only when the activity restored its
                    // saved instance state.
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("company", IxraNixApp.company);
                    map.put("userName", IxraNixApp.username);
                    map.put("password", changePasswordActivity2.binding.newPassword.getText().toString());
                    IxraNixApp.password = changePasswordActivity2.binding.newPassword.getText().toString();
                    SessionManager.saveCompanyAndUser(IxraNixApp.company, IxraNixApp.username);
                    if (changePasswordActivity2.isRestoreInstanceStateCalled) {
                        map.put("refreshData", true);
                    }
                    // Stored through touchIdUtil under the same company and user before the
                    // summary request starts.
                    changePasswordActivity2.touchIdUtil.storeEncryptedPassword(IxraNixApp.company, IxraNixApp.username, changePasswordActivity2.binding.newPassword.getText().toString());
                    changePasswordActivity2.getHomeSummaryDetails(map);
                    return;
                }
                // The form is reset for this reply. If an app-config load is pending, navigation
                // continues with whatever SDK key was saved earlier; an empty key skips
                // initialization but not the readiness wait.
                resetPasswordForm(changePasswordActivity2, message);
                if (this.pendingRequest == 19002) {
                    this.pendingRequest = 0;
                    if (!SessionManager.getSdkKey().isEmpty()) {
                        this.activity.launchDarklyConfig.initialize(this.activity.getApplication(), SessionManager.getSdkKey());
                    }
                    AppUtils.refreshLocale();
                    if (!this.activity.launchDarklyConfigUtil.isReady()) {
                        new LaunchDarklyWaitTimer(this).start();
                    } else {
                        navigateToMainScreen();
                    }
                }
            } catch (Exception e) {
                // Any exception from the branches above, such as a failed cast of message.obj, is
                // reported through AppUtils instead of propagating out of handleMessage.
                AppUtils.handleErrorWithTracker(e, changePasswordActivity2, null);
            }
        }
    }
}
