/*
 * Gathers the app's logout and settings-reset steps behind injected collaborators. showLogoutAlert
 * picks its message by asking isSafeToLogOut whether timesheet, expense, time-off or punch data is
 * still pending. It then hands this object and the activity handler to the positive-button
 * callback. logOut clears the session and stored login values, and resetSettings asks the settings
 * controller to reset and clears touch-id and badge state.
 */
package com.ixranix.settings.util;

import SharedDataHolder.FragmentTransactionHelper;

import app.network.SessionManager;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.preference.PreferenceManager;

import app.events.StackServiceFailure;

import com.ixnerex.ngmobileservicelib.login.data.tos.HomeSummaryDetails;
import com.ixnerex.ngmobileservicelib.brarotec.data.providers.IPunchWithAttributeProvider;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixranix.Drawables;
import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.customviews.IxnerexAlertDialog;
import com.ixranix.expenses.data.providers.IExpensesProvider;
import com.ixranix.main.viewmodel.NotificationBadgeViewModel;
import com.ixranix.pushnotification.data.daos.GCMDAO;
import com.ixranix.settings.controllers.SettingsController;
import com.ixranix.timeoff.data.providers.TimeoffsProvider;
import com.ixranix.timesheet.data.providers.WidgetTimesheetProvider;
import com.ixranix.touchId.util.TouchIdUtil;
import com.ixranix.utils.AppUtils;

import app.widget.ui.DialogButtonAction;

import java.util.HashMap;

import javax.inject.Inject;

import android.content.SharedPreferences;

public class SettingsUtil {

    /**
     * All eight collaborators come in through the injected constructor and are never reassigned.
     */
    public final IExpensesProvider expensesProvider;
    public final IPunchWithAttributeProvider punchWithAttributeProvider;
    public final SettingsController settingsController;
    public final TouchIdUtil touchIdUtil;

    public final NotificationBadgeViewModel notificationBadgeViewModel;

    public final WidgetTimesheetProvider widgetTimesheetProvider;

    public final TimeoffsProvider timeoffsProvider;

    public final GCMDAO gcmdao;

    @Inject
    public SettingsUtil(IExpensesProvider expensesProvider, IPunchWithAttributeProvider punchWithAttributeProvider, SettingsController settingsController,
                         TouchIdUtil touchIdUtil
            , NotificationBadgeViewModel notificationBadgeViewModel
            , WidgetTimesheetProvider widgetTimesheetProvider, TimeoffsProvider timeoffsProvider, GCMDAO gcmdao) {
        this.expensesProvider = expensesProvider;
        this.punchWithAttributeProvider = punchWithAttributeProvider;
        this.settingsController = settingsController;
        this.touchIdUtil = touchIdUtil;
        this.notificationBadgeViewModel = notificationBadgeViewModel;
        this.widgetTimesheetProvider = widgetTimesheetProvider;
        this.timeoffsProvider = timeoffsProvider;
        this.gcmdao = gcmdao;
    }


    /**
     * Static, so it can be called without an instance. It reads the shared home summary and
     * returns false whenever that summary or its inner details are null, including after logOut
     * has cleared it.
     */
    public static boolean isMultiUserSupportEnabled() {
        HomeSummaryDetails homeSummaryDetails = IxraNixApp.objHomeSummaryDetails;
        return homeSummaryDetails != null
                && homeSummaryDetails.getD() != null
                && IxraNixApp.objHomeSummaryDetails.getD().isMultiUserSupportEnabled;
    }

    // Logging out is safe only when no timesheet, expense, time-off or punch data is still waiting to be synced
    public final boolean isSafeToLogOut() {
        boolean isSafeToLogOut = true;
        // The checks short-circuit, so the providers after the first one that reports pending data
        // are never queried. If any check throws StackServiceFailure, the failure is logged and
        // the result is false.
        try {
            if (widgetTimesheetProvider.hasModifiedTimesheets()
                    || expensesProvider.isSyncPending()
                    || timeoffsProvider.hasPendingQueueActions()
                    || punchWithAttributeProvider.countForUser(SessionManager.getCachedUserUri()) > 0) {
                isSafeToLogOut=false;
            }
        } catch (StackServiceFailure exp) {
            LogHandler.getInstance().writeLog("ERROR", "getLogOutAlertDialogAttributes", "Error while retrieving data");
            isSafeToLogOut = false;

        }
        return isSafeToLogOut;
    }


    /**
     * The session is cleared first. Every later step only resets stored flags and names, and
     * drops the home summary last.
     */
    public final void logOut(Context context) {
        SessionManager.clearSession();
        // commit writes the flag synchronously, so it is stored before the following steps run.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("PushNotificationAppLoginFlag", false).commit();
        // This check reads IxraNixApp.objHomeSummaryDetails, so it must stay ahead of the line
        // that sets that field to null; if it were moved later it would always be false and the
        // stored names would remain.
        if (isMultiUserSupportEnabled()) {
            // The secure preferences are fetched and null-checked before each write, and a missing
            // store simply skips that write.
            SharedPreferences preferences = SessionManager.getSecurePrefs();
            if(preferences != null) {
                preferences.edit().putString("rememberMeUserName", null).apply();
            }
            preferences = SessionManager.getSecurePrefs();
            if(preferences != null) {
                preferences.edit().putString("UserName", null).apply();
            }
        }
        IxraNixApp.objHomeSummaryDetails = null;
        try {
            // Any exception here is printed and swallowed, so it cannot stop the logout once the
            // session is already gone.
            gcmdao.setSavedArguments(context,"registration_id","");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends action code 8018 to the settings controller with the activity handler and no extra
     * argument, then clears the touch-id dialog flag and the notification badges.
     */
    public final void resetSettings(Handler activityViewHandler) {
        this.settingsController.dispatch(8018, activityViewHandler, null);

        touchIdUtil.setTouchIdDialogShowing(false);

        notificationBadgeViewModel.clearBadges();

    }

    public final void showLogoutAlert(final Context context, final Handler activityViewHandler) {

        String title = AppUtils.getStringSafe(context, StringResources.logout_alert_title);
        String message;
        // A StackServiceFailure inside the check also yields false, so a failed lookup shows the
        // unsaved-data warning.
        if (!isSafeToLogOut()) {
            message = AppUtils.getStringSafe(context, StringResources.logout_alert_unsaveddata_message);
        } else {

            message = AppUtils.getStringSafe(context, StringResources.logout_alert_message);
        }

        HashMap<String, Object> alertAttributes = FragmentTransactionHelper.createMap("Title", title, "Message", message);
        alertAttributes.put("icon", Drawables.iconsignout);
        alertAttributes.put("PositiveButtonLabel", AppUtils.getStringSafe(context, StringResources.yes));
        alertAttributes.put("NegativeButtonLabel", AppUtils.getStringSafe(context, StringResources.no));
        // The negative and positive buttons get separate callbacks, and only the positive one is
        // given this object and the activity handler.
        alertAttributes.put("NegativeButtonListener", new DialogButtonAction(1));
        alertAttributes.put("PositiveButtonListener", new callbacks.AlertDialogActionCallback(0, this, activityViewHandler));

        // The dialog is built from the map with the horizontal button layout, then shown with a
        // separate call.
        IxnerexAlertDialog alert = IxnerexAlertDialog.show(context, true, alertAttributes, "horizontal_button_mode");
        alert.showDialog();
    }

}
