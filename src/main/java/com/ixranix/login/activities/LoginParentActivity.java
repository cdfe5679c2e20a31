/*
 * Builds and dispatches login-flow requests and routes deep-link entry into the main screen, as a
 * shared base for the login, multi-factor and change-password screens. Request helpers check which
 * concrete subclass `this` is, record a pending code on that subclass's handler where one exists,
 * and pass the same code, handler and caller's parameter map to the injected login controller.
 * handleDeeplink turns a category string plus extras on the incoming intent into an intent for
 * MainActivity, moving each extra it copies off the incoming intent. Two flags, isNotHandled and
 * loginUserAccessRecorded, are set here for subclasses to read.
 */
package com.ixranix.login.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ixnerex.ngmobileservicelib.login.data.controller.LoginController;
import com.ixnerex.ngmobileservicelib.login.data.tos.RecordUserAccessRequest;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.StringResources;
import com.ixranix.approvals.data.providers.ApprovalsProvider;
import com.ixranix.customviews.IxnerexAlertDialog;
import com.ixranix.expenses.data.providers.IExpensesProvider;
import com.ixranix.login.util.LoginUtil;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.main.activity.util.UserCapabilities;
import com.ixranix.timeoff.data.providers.TimeoffsProvider;
import com.ixranix.timesheet.data.providers.TimesheetsProvider;
import com.ixranix.timesheet.data.tos.PunchTimeDetails;
import com.ixranix.touchId.util.TouchIdUtil;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.utils.AppUtils;

import app.events.StackServiceFailure;
import app.network.SessionManager;
import app.resources.ids.StringIds;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

@AndroidEntryPoint
public class LoginParentActivity extends Hilt_LoginParentActivity {

    @Inject
    LoginController mLoginController;
    @Inject
    MasterTracker mTracker;
    @Inject
    @Named("LoggedInUser")
    UserCapabilities userCapabilities;
    /**
     * Set to true by handleDeeplink when the category matches no known case; nothing in this class
     * resets it, so it stays true for later calls on the same instance.
     */
    boolean isNotHandled;
    /**
     * Set to true by recordLoginUserAccess right after the request is dispatched, without waiting
     * for any response.
     */
    public boolean loginUserAccessRecorded;
    @Inject
    public IExpensesProvider mExpensesProvider;
    @Inject
    TimeoffsProvider timeoffsProvider;
    @Inject
    TimesheetsProvider timesheetsProvider;
    @Inject
    ApprovalsProvider approvalsProvider;
    @Inject
    ILaunchDarklyConfigUtil launchDarklyConfigUtil;
    @Inject
    LoginUtil loginUtil;
    @Inject
    TouchIdUtil touchIdUtil;

    /**
     * finishAndRemoveTask also removes the task from the recent-apps list, unlike a plain finish.
     */
    public void finishCurrentActivity() {
        finishAndRemoveTask();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Only defers to super, which is where the injected fields get their values.
        super.onCreate(savedInstanceState);

    }

    /**
     * The dialog always shows the fixed password-expired string; the message argument is not
     * displayed and is only handed to the button listener, together with loginStateUri.
     */
    public void showPasswordChangeExpiredDialog(String message, String loginStateUri) {

        HashMap<String, Object> dialogData = new HashMap<String, Object>();
        dialogData.put("Message", AppUtils.getStringSafe(this, StringIds.passwordexpired));
        dialogData.put("PositiveButtonLabel", AppUtils.getStringSafe(this, StringIds.dialog_ok_msg_text));
        dialogData.put("PositiveButtonListener", new ChangePasswordDialogListener(this, message, loginStateUri));

        IxnerexAlertDialog dialog = IxnerexAlertDialog.show(this, false, dialogData, "horizontal_button_mode");
        dialog.showDialog();

    }
    /**
     * Dispatches request code 2016 only from an MFAMethodsActivity or MFAActivity; from any other
     * subclass nothing is sent.
     */
    public void sendMFAOTP(Map<String, Object> parameters) {

        if(this instanceof MFAMethodsActivity) {
            mLoginController.dispatchLoginAction(2016, ((MFAMethodsActivity) this).handler, parameters);
        } else if(this instanceof MFAActivity) {
            ((MFAActivity) this).handler.pendingWhat = 2016;
            // Only the MFAActivity branch stores pendingWhat before dispatching, so the
            // MFAMethodsActivity handler has no pending code recorded here.
            mLoginController.dispatchLoginAction(2016, ((MFAActivity) this).handler, parameters);
        }
    }

    /**
     * Sends request code 2015 through the controller; LoginActivity records it as pendingRequest,
     * MFAActivity as pendingWhat, and ChangePasswordActivity records nothing. Other subclasses
     * send no request.
     */
    public void getLoginResponse(Map<String, Object> parameters) {

        if(this instanceof LoginActivity) {
            ((LoginActivity) this).handler.pendingRequest = 2015;
            mLoginController.dispatchLoginAction(2015, ((LoginActivity) this).handler, parameters);
        } else if(this instanceof MFAActivity) {
            ((MFAActivity) this).handler.pendingWhat = 2015;
            mLoginController.dispatchLoginAction(2015, ((MFAActivity) this).handler, parameters);
        } else if(this instanceof ChangePasswordActivity) {
            mLoginController.dispatchLoginAction(2015, ((ChangePasswordActivity) this).handler, parameters);
        }
    }

    /**
     * Returns true as soon as any one of the nine ServiceUtils flags is set; only when all are
     * false does it show the no-permission dialog and return false.
     */
    public boolean verifyPermissions() {
        if (ServiceUtils.hasTimesheetAccess || ServiceUtils.isPunchUser
                || ServiceUtils.hasExpenseAccess || ServiceUtils.isApprover
                || ServiceUtils.hasTimeoffBookingAccess || ServiceUtils.isSyncPending
                || ServiceUtils.canViewShifts || ServiceUtils.hasPunchAccess
                || ServiceUtils.canViewTeamData) {
            return true;
        }
        // Passes true, so the dialog listener is built with exitOnStoragePermission set on this
        // path.
        showNoPermissionDialog(true);
        return false;
    }

    /**
     * Shows a titled permission message whose OK button gets a DialogFinishListener built from
     * this activity and the exitOnStoragePermission flag.
     */
    public void showNoPermissionDialog(boolean exitOnStoragePermission) {

        HashMap<String, Object> dialogData = new HashMap<String, Object>();
        dialogData.put("Message", AppUtils.getStringSafe(this, StringResources.settings_permission_text));
        dialogData.put("Title", AppUtils.getStringSafe(this, StringResources.permissiondialogtitle));
        dialogData.put("PositiveButtonLabel", AppUtils.getStringSafe(this, StringIds.dialog_ok_msg_text));
        dialogData.put("PositiveButtonListener", new DialogFinishListener(this, exitOnStoragePermission));

        IxnerexAlertDialog dialog = IxnerexAlertDialog.show(this, false, dialogData, "horizontal_button_mode");
        dialog.showDialog();
    }

    /**
     * Same dispatch pattern as getLoginResponse but with request code 2012, including which
     * handlers get a pending code stored.
     */
    public void getHomeSummaryDetails(Map<String, Object> parameters) {

        if(this instanceof LoginActivity) {
            ((LoginActivity) this).handler.pendingRequest = 2012;
            mLoginController.dispatchLoginAction(2012, ((LoginActivity) this).handler, parameters);
        } else if(this instanceof MFAActivity) {
            ((MFAActivity) this).handler.pendingWhat = 2012;
            mLoginController.dispatchLoginAction(2012, ((MFAActivity) this).handler, parameters);
        } else if(this instanceof ChangePasswordActivity) {
            mLoginController.dispatchLoginAction(2012, ((ChangePasswordActivity) this).handler, parameters);
        }
    }

    /* To handle deeplinking entry point to the application.
    *  For each entry point, the tab to open and its extras are passed to the MainActivity.
    * */
    public Intent handleDeeplink(Intent intent, String category) {

        // Always targets MainActivity; the category only chooses the extras and flags, so an
        // unknown category still yields a usable intent with no ActiveTab.
        Intent launchIntent = new Intent(this, MainActivity.class);

        // Reads the flag from this activity's own intent, not from the intent argument, so a
        // shortcut launch is carried over for every category.
        if (getIntent() != null && getIntent().getBooleanExtra("ShortcutPressed", false)) {
            launchIntent.putExtra("ShortcutPressed", true);

        }

        // A null category is treated like "launch": no tab is chosen and FLAG_ACTIVITY_CLEAR_TOP
        // is set instead.
        if(category == null || "launch".equals(category)) {
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else if("timepunches".equals(category)) {
            launchIntent.putExtra("ActiveTab", StringResources.timepunches);
        } else if("timesheets".equals(category) || "timesheet".equals(category)) {
            String timesheetUri = intent.getStringExtra("timesheetUri");
            // Each extra copied to launchIntent is removed from the source intent, so handling the
            // same intent again does not reopen the same item.
            intent.removeExtra("timesheetUri");
            if(timesheetUri != null)
                launchIntent.putExtra("timesheetUri", timesheetUri);

            boolean isAlteredData = intent.getBooleanExtra("isAlteredData", false);
            intent.removeExtra("isAlteredData");
            if(isAlteredData) {
                launchIntent.putExtra("isAlteredData", true);
            }
            // With braroTecAccess set, a timesheet link opens the time punches tab instead of the
            // timesheets tab; a null userCapabilities falls back to timesheets.
            if(this.userCapabilities != null && this.userCapabilities.braroTecAccess) {
                launchIntent.putExtra("ActiveTab", StringResources.timepunches);
            } else {
                launchIntent.putExtra("ActiveTab", StringResources.timesheets);
            }
        } else if("timeoffs".equals(category) || "timeoff".equals(category)) {
            String timeoffUri = intent.getStringExtra("timeoffUri");
            intent.removeExtra("timeoffUri");
            if(timeoffUri != null)
                launchIntent.putExtra("timeoffUri", timeoffUri);

            boolean isAlteredData = intent.getBooleanExtra("isAlteredData", false);
            intent.removeExtra("isAlteredData");

            if(isAlteredData) {
                launchIntent.putExtra("isAlteredData", true);
            }

            // timeoffAction, like expenseAction below, is read again inside the check and removed
            // only when present.
            String timeoffAction = intent.getStringExtra("timeoffAction");
            if(timeoffAction != null) {
                launchIntent.putExtra("timeoffAction", intent.getStringExtra("timeoffAction"));
                intent.removeExtra("timeoffAction");
            }
            launchIntent.putExtra("ActiveTab", StringResources.timeoff_title);
        } else if("expenses".equals(category) || "expense".equals(category)) {
            String expenseUri = intent.getStringExtra("expenseUri");
            intent.removeExtra("expenseUri");
            if(expenseUri != null)
                launchIntent.putExtra("expenseUri", expenseUri);

            boolean isAlteredData = intent.getBooleanExtra("isAlteredData", false);
            intent.removeExtra("isAlteredData");
            if(isAlteredData) {
                launchIntent.putExtra("isAlteredData", true);
            }

            if(intent.getStringExtra("expenseAction") != null) {
                launchIntent.putExtra("expenseAction", intent.getStringExtra("expenseAction"));
                intent.removeExtra("expenseAction");
            }
            launchIntent.putExtra("ActiveTab", StringResources.expenses);
        } else if("attendance".equals(category)) {
            launchIntent.putExtra("ActiveTab", StringResources.attendance);
        } else if("evtemex".equals(category) || "schedules".equals(category)) {
            launchIntent.putExtra("ActiveTab", StringResources.schedule);
            // DateKey is copied only when the incoming intent carries it; otherwise the schedule
            // tab opens with no date.
            if(intent.hasExtra("DateKey")) {
                launchIntent.putExtra("DateKey" , intent.getStringExtra("DateKey"));
                intent.removeExtra("DateKey");
            }
        } else if("punch_history".equals(category)) {
            String punchUri = intent.getStringExtra("punchUri");
            intent.removeExtra("punchUri");
            if (punchUri != null) launchIntent.putExtra("punchUri", punchUri);
            try {
                // If the punchTime extra is not a PunchTimeDetails the cast throws, the catch
                // skips it, and the extra is left on the incoming intent since removeExtra is not
                // reached.
                PunchTimeDetails punchTime = (PunchTimeDetails) intent.getSerializableExtra("punchTime");
                intent.removeExtra("punchTime");
                if (punchTime != null) launchIntent.putExtra("punchTime", punchTime);
            } catch(ClassCastException ignore){}
            launchIntent.putExtra("ActiveTab", StringResources.punchhistory);
        } else if("timesheets_approvals".equals(category) || "expenses_approvals".equals(category)
                    || "timeoffs_approvals".equals(category)) {
            // The three approvals categories open the dashboard tab and pass the category itself
            // as "type".
            launchIntent.putExtra("type", category);
            launchIntent.putExtra("ActiveTab", StringResources.dashboard_landing_screen_title);
            String approvalsUri = intent.getStringExtra("approvalsUri");
            intent.removeExtra("approvalsUri");
            if(approvalsUri != null)
                launchIntent.putExtra("approvalsUri", approvalsUri);

            boolean isAlteredData = intent.getBooleanExtra("isAlteredData", false);
            intent.removeExtra("isAlteredData");
            if(isAlteredData) {
                launchIntent.putExtra("isAlteredData", true);
            }

            // Before opening, cached data for the matching approvals list is cleared; failures are
            // swallowed so the intent is returned either way. For timesheets, a failure in the
            // first delete skips clearing previous timesheets.
            if("expenses_approvals".equals(category)) {
                try {
                    mExpensesProvider.clearAll();
                } catch(Exception ignore) {}
            } else if("timeoffs_approvals".equals(category)) {
                try {
                    timeoffsProvider.deleteAllApprovalsTimeoffData();
                } catch (StackServiceFailure stackServiceFailure) { }
            } else if("timesheets_approvals".equals(category)) {
                try {
                    timesheetsProvider.deleteAllApprovalsTimesheetsData();
                    approvalsProvider.clearPreviousTimesheetsWithEntries();
                } catch (StackServiceFailure stackServiceFailure) { }
            }
        } else if("timesheets_overdue".equals(category)) {
            // The overdue link reads its type from the "uri" extra; only the value "team" sets a
            // type and the dashboard tab, any other value or none leaves launchIntent without
            // ActiveTab.
            String type = intent.getStringExtra("uri");
            intent.removeExtra("uri");
            if(type != null && "team".equals(type)) {
                launchIntent.putExtra("type", category);
                launchIntent.putExtra("ActiveTab", StringResources.dashboard_landing_screen_title);
            }
        } else if("dashboard".equals(category)) {
            launchIntent.putExtra("ActiveTab", StringResources.dashboard_landing_screen_title);
        } else if("overtime_request".equals(category) || "overtime_owner_approvals".equals(category)) {
            String workAuthUri = intent.getStringExtra("workAuthorizationUri");
            intent.removeExtra("workAuthorizationUri");
            if(workAuthUri != null)
                launchIntent.putExtra("workAuthorizationUri", workAuthUri);
            launchIntent.putExtra("ActiveTab", StringResources.overtimerequests_title);
        } else if("overtime_approvals".equals(category)) {
            launchIntent.putExtra("type", category);
            launchIntent.putExtra("ActiveTab", StringResources.dashboard_landing_screen_title);
            String workAuthUri = intent.getStringExtra("workAuthorizationUri");
            intent.removeExtra("workAuthorizationUri");
            if(workAuthUri != null)
                launchIntent.putExtra("workAuthorizationUri", workAuthUri);
        } else {
            // The fallback for unknown categories; the intent is still returned, so callers must
            // check isNotHandled to tell it apart.
            isNotHandled = true;
        }
        return launchIntent;
    }

    /**
     * Builds a user-access request of the login access type and dispatches code 2020 with a null
     * handler, so no response reaches this activity.
     */
    public void recordLoginUserAccess() {
        RecordUserAccessRequest recordUserAccessRequest = new RecordUserAccessRequest();
        RecordUserAccessRequest.UserAccessParam userAccessParam = new RecordUserAccessRequest.UserAccessParam();
        userAccessParam.accessTypeUri = "urn:ixnerex:user-access-type:login";
        recordUserAccessRequest.userAccessParam = userAccessParam;
        HashMap<String, Object> parameters = new HashMap<String, Object>();
        parameters.put(RecordUserAccessRequest.REQUEST_KEY, recordUserAccessRequest);
        mLoginController.dispatchLoginAction(2020, null, parameters);
        loginUserAccessRecorded = true;
    }

    /**
     * Opens the change-password screen with the login state URI and the old password as extras.
     */
    public void nvavigateToChangePasswordActivity(String userLoginUri, String oldPassword) {
        final Intent navigationIntent = new Intent(this, ChangePasswordActivity.class);
        navigationIntent.putExtra("LoginStateUri", userLoginUri);
        navigationIntent.putExtra("Password", oldPassword);
        // The session is cleared before the new activity starts.
        SessionManager.clearSession();
        startActivity(navigationIntent);
    }
}
