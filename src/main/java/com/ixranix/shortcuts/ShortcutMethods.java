/*
 * Publishes Android launcher shortcuts for app features. Each add method takes a capability flag;
 * when it is true, it builds an Intent to IxraNixAppMainActivity with a "type" extra, localized
 * labels, a disabled message and an icon, then passes them to createShortcut, which appends to the
 * ShortcutManager's dynamic list. addSignInShortcut instead replaces the entire dynamic list with
 * its single shortcut, so calling it after the feature shortcuts removes them. Nothing is
 * published unless SessionManager.isNotRestrictedHost() returns true. The two injected fields are
 * filled by ShortcutMethods_MembersInjector after construction.
 */
package com.ixranix.shortcuts;

import app.network.SessionManager;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;

import com.ixranix.Drawables;
import com.ixranix.IxraNixAppMainActivity;
import com.ixranix.StringResources;
import com.ixranix.expenses.data.providers.IExpensesProvider;
import com.ixranix.login.activities.LoginActivity;
import com.ixranix.main.activity.util.UserCapabilities;

import java.util.Arrays;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Builds dynamic app shortcuts. Each shortcut opens IxraNixAppMainActivity with a "type"
 * extra that names the destination screen; only the sign-in shortcut opens LoginActivity instead.
 */
public class ShortcutMethods {

    /**
     * Supplies the intents' target component, every label and message string, the icon resources
     * and the ShortcutManager service.
     */
    public final Context context;
    /**
     * Looked up again on each publish, so it holds whichever manager the last createShortcut or
     * addSignInShortcut call obtained.
     */
    public ShortcutManager shortcutManager;

    /**
     * Set by the members injector with the UserCapabilities bound under the LoggedInUser name; it
     * stays null until injection runs.
     */
    @Inject
    @Named("LoggedInUser")
    UserCapabilities userCapabilities;

    @Inject
    IExpensesProvider mExpensesProvider;

    public ShortcutMethods(Context context){
        this.context = context;
    }

    /**
     * Creates a shortcut in app (runtime shortcut)
     */
    public final void createShortcut(Intent intent, String shortcutId, String shortLabel, String longLabel, String disabledMessage, int drawableIcon) {
        // On a restricted host the call returns without publishing anything, and the void result
        // gives callers no way to tell.
        if(SessionManager.isNotRestrictedHost()) {
            // Marks the launch as coming from a shortcut; addSignInShortcut puts the same extra on
            // its intent.
            intent.putExtra("ShortcutPressed", true);
            // ShortcutInfo.Builder requires the intent to carry an action, so each shortcut intent
            // is given ACTION_VIEW before it is built.
            intent.setAction(Intent.ACTION_VIEW);
            // getSystemService can return null when the service is absent, which the check below
            // guards against before publishing.
            shortcutManager = context.getSystemService(ShortcutManager.class);
            // shortcutId is the key the launcher tracks; publishing again with an id that already
            // exists updates that shortcut instead of adding another.
            ShortcutInfo shortcut = new ShortcutInfo.Builder(context, shortcutId)
                    .setIntent(intent)
                    .setShortLabel(shortLabel)
                    .setLongLabel(longLabel)
                    .setDisabledMessage(disabledMessage)
                    .setIcon(Icon.createWithResource(context, drawableIcon))
                    .build();

            // Adds only while the current dynamic list holds at most four entries. With 4 present,
            // the new one becomes the fifth; with 5 present, it is skipped silently. The count
            // ignores ids, so an update to an existing id is also skipped once five exist.
            if (shortcutManager != null && shortcutManager.getDynamicShortcuts() != null && shortcutManager.getDynamicShortcuts().size() <= 4)
                shortcutManager.addDynamicShortcuts(Arrays.asList(shortcut));

        }
    }

    /**
     * Adds BookTimeoff shortcut
     * @param timesheetBookTimeoffFlag Whether the book timeoff shortcut should be added
     */
    public final void addBookTimeoffShortcut(boolean timesheetBookTimeoffFlag) {
        // A false flag publishes nothing and leaves any earlier BookTimeoffShortcut in place.
        if (timesheetBookTimeoffFlag) {
            Intent intent = new Intent(context, IxraNixAppMainActivity.class);
            intent.putExtra("type", "timeoff");
            String shortLabel = context.getString(StringResources.booktimeoff_title);
            String longLabel = shortLabel;
            // The literal prefix is joined to the resource text with no separator.
            String disabledMessage = "Timeoff" + context.getString(StringResources.shortcutDisabledMsg);
            int drawableIcon = Drawables.icontimeoff;
            createShortcut(intent,"BookTimeoffShortcut", shortLabel, longLabel, disabledMessage, drawableIcon);
        }
    }

    /**
     * Adds Timeoff Approval shortcut
     * @param isTimeoffApprovalEnabled The capability to allow timeoff approvals
     */
    public final void addTimeoffApprovalShortcut(boolean isTimeoffApprovalEnabled) {
        if(isTimeoffApprovalEnabled) {
            Intent intent = new Intent(context, IxraNixAppMainActivity.class);
            // Shares the time-off icon with the booking shortcut but differs in its "type" extra
            // and id, so both can be published side by side.
            intent.putExtra("type", "timeoffs_approvals");
            // The label is two resource strings joined by one space: the approve label followed by
            // the time-off title.
            String shortLabel = context.getString(StringResources.approve_button_label) + " " + context.getString(StringResources.timeoff_title);
            String longLabel =  shortLabel;
            String disabledMessage = "TimeoffApprovalShortcut" + context.getString(StringResources.shortcutDisabledMsg);
            int drawableIcon =  Drawables.icontimeoff;
            createShortcut(intent,"TimeoffApprovalShortcut", shortLabel, longLabel, disabledMessage, drawableIcon);
        }
    }

    /**
     * Adds ExpenseApprovals shortcut
     * @param shouldAddExpenseApprovalShortcut The capability to allow expense approvals
     */
    public final void addExpenseApprovalShortcut(boolean shouldAddExpenseApprovalShortcut) {
        if (shouldAddExpenseApprovalShortcut) {
            Intent intent = new Intent(context, IxraNixAppMainActivity.class);
            // Uses the same expenses icon as addNewExpenseShortcut; only the type extra, labels
            // and id tell the two apart.
            intent.putExtra("type", "expenses_approvals");
            String shortLabel = context.getString(StringResources.approve_button_label) + " " +  context.getString(StringResources.expenses);
            String longLabel = shortLabel;
            String disabledMessage = "ExpenseApprovalShortcut" + context.getString(StringResources.shortcutDisabledMsg);
            int drawableIcon = Drawables.iconexpenses;
            createShortcut(intent, "ExpenseApprovalShortcut", shortLabel, longLabel, disabledMessage, drawableIcon);
        }
    }

    /**
     * Adds TimesheetApprovals shortcut
     * @param shouldAddTimesheetApprovalShortcut The capability to allow timesheet approvals
     */
    public final void addTimesheetApprovalShortcut(boolean shouldAddTimesheetApprovalShortcut) {
        if (shouldAddTimesheetApprovalShortcut) {
            Intent intent = new Intent(context, IxraNixAppMainActivity.class);
            intent.putExtra("type", "timesheets_approvals");
            String shortLabel = context.getString(StringResources.approve_button_label) + " " +  context.getString(StringResources.timesheets);
            String longLabel = shortLabel;
            String disabledMessage = "TimesheetApprovalShortcut" + context.getString(StringResources.shortcutDisabledMsg);
            // The timesheet approval shortcut uses its own team time icon rather than the icon of
            // the clock-in shortcut.
            int drawableIcon = Drawables.teamtimemenuicon;
            createShortcut(intent, "TimesheetApprovalShortcut", shortLabel, longLabel, disabledMessage, drawableIcon);
        }
    }

    /**
     * Adds SignIn shortcut
     */
    public final void addSignInShortcut() {
        // Checks the host itself because it builds and publishes its shortcut directly rather than
        // through createShortcut.
        if(SessionManager.isNotRestrictedHost()) {
            Intent intent = new Intent(context, LoginActivity.class);
            String shortLabel = context.getString(StringResources.sign_in);
            String longLabel = context.getString(StringResources.sign_in);
            String disabledMessage = context.getString(StringResources.shortcutSigninDisabledMsg);
            int drawableIcon = Drawables.signin;
            intent.putExtra("ShortcutPressed", true);
            intent.setAction(Intent.ACTION_VIEW);
            shortcutManager = context.getSystemService(ShortcutManager.class);

            final ShortcutInfo secondShortcut = new ShortcutInfo.Builder(context, "SignInShortcut")
                    .setIntent(intent)
                    .setShortLabel(shortLabel)
                    .setLongLabel(longLabel)
                    .setDisabledMessage(disabledMessage)
                    .setIcon(Icon.createWithResource(context, drawableIcon))
                    .build();
            // setDynamicShortcuts replaces the whole dynamic list, so afterwards it holds only
            // SignInShortcut. Later createShortcut calls then see a size of 1 and can add up to
            // four more before the limit check stops them.
            shortcutManager.setDynamicShortcuts(Arrays.asList(secondShortcut));
        }
    }

    /**
     * Adds Clockin shortcut
     */
    public final void addClockinShortcut(boolean shouldAddClockinShortcut) {
        // Publishes ClockinShortcut with type extra "timesheet"; both labels come from the same
        // enter_time string.
        if (shouldAddClockinShortcut) {
            Intent intent = new Intent(context, IxraNixAppMainActivity.class);
            intent.putExtra("type", "timesheet");
            String shortLabel = context.getString(StringResources.enter_time);
            String longLabel = context.getString(StringResources.enter_time);
            // The disabled message reuses the sign-in resource text as is, without the
            // feature-name prefix the other add methods put in front.
            String disabledMessage = context.getString(StringResources.shortcutSigninDisabledMsg);
            int drawableIcon = Drawables.attendanceunpressed;
            createShortcut(intent, "ClockinShortcut", shortLabel, longLabel, disabledMessage, drawableIcon);
        }
    }

    /**
     * Adds Schedule shortcut
     * @param evtemexCapability The capability to allow shift worker feature
     */
    public final void addScheduleShortcut(boolean evtemexCapability) {
        if (evtemexCapability) {
            Intent intent = new Intent(context, IxraNixAppMainActivity.class);
            intent.putExtra("type", "evtemex");
            String shortLabel = context.getString(StringResources.view_my_schedule);
            String longLabel = shortLabel;
            String disabledMessage = "ScheduleShortcut" + context.getString(StringResources.shortcutDisabledMsg);
            int drawableIcon = Drawables.shiftsunpressed;
            createShortcut(intent, "ScheduleShortcut", shortLabel, longLabel, disabledMessage, drawableIcon);
        }
    }

    /**
     * Adds New Expense shortcut
     * @param shouldAddNewExpenseShortcut The capability to allow new expense sheet
     */
    public final void addNewExpenseShortcut(boolean shouldAddNewExpenseShortcut) {
        if (shouldAddNewExpenseShortcut) {
            Intent intent = new Intent(context, IxraNixAppMainActivity.class);
            intent.putExtra("type", "expenses");
            String shortLabel = context.getString(StringResources.new_expense_sheet_title);
            String longLabel = shortLabel;
            String disabledMessage = "NewExpenseShortcut" + context.getString(StringResources.shortcutDisabledMsg);
            int drawableIcon = Drawables.iconexpenses;
            createShortcut(intent, "NewExpenseShortcut", shortLabel, longLabel, disabledMessage, drawableIcon);
        }
    }

    /**
     * Adds OvertimeRequests shortcut
     * @param canOwnerRequestOvertime The capability to allow adding overtime request
     */
    public final void addOvertimeRequestShortcut(boolean canOwnerRequestOvertime) {
        if (canOwnerRequestOvertime) {
            Intent intent = new Intent(context, IxraNixAppMainActivity.class);
            // The owner request shortcut uses type overtime_owner_approvals, while the approval
            // shortcut below uses overtime_approvals; both share the overtime icon.
            intent.putExtra("type", "overtime_owner_approvals");
            String shortLabel = context.getString(StringResources.add) + " " + context.getString(StringResources.overtimerequest);
            String longLabel = shortLabel;
            String disabledMessage = "OvertimeRequestShortcut" + context.getString(StringResources.shortcutDisabledMsg);
            int drawableIcon = Drawables.overtime_request_icon;
            createShortcut(intent, "OvertimeRequestShortcut", shortLabel, longLabel, disabledMessage, drawableIcon);
        }
    }

    /**
     * Adds OvertimeRequestApproval shortcut
     * @param shouldAddOvertimeRequestApprovalShortcut The capability to allow approving of overtime request
     */
    public final void addOvertimeApprovalShortcut(boolean shouldAddOvertimeRequestApprovalShortcut) {
        if (shouldAddOvertimeRequestApprovalShortcut) {
            Intent intent = new Intent(context, IxraNixAppMainActivity.class);
            intent.putExtra("type", "overtime_approvals");
            // The label is the approve text, a space and the overtime request text.
            String shortLabel = context.getString(StringResources.approve_button_label) + " " + context.getString(StringResources.overtimerequest);
            String longLabel = shortLabel;
            String disabledMessage = "OvertimeRequestApprovalShortcut" + context.getString(StringResources.shortcutDisabledMsg);
            int drawableIcon = Drawables.overtime_request_icon;
            createShortcut(intent, "OvertimeRequestApprovalShortcut", shortLabel, longLabel, disabledMessage, drawableIcon);
        }
    }

}
