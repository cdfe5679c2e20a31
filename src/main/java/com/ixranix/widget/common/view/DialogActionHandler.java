/*
 * Handles a dialog's button click by running one of three actions chosen by the number given at
 * construction. Action 0 reopens the host summary fragment's timesheet and resets the task view
 * preferences; action 1 deletes the timesheet's entries through the view model. Every other value
 * clears and revalidates an open time entry, then pops the fragment. Each branch casts the stored
 * fragment, so callers must pair each action with the matching fragment type.
 */
package com.ixranix.widget.common.view;

import com.ixnerex.ngmobileservicelib.common.bean.UserReference1;
import com.ixranix.IxnerexBaseFragment;
import com.ixranix.customviews.AlertDialogCallback;
import com.ixranix.customviews.IxnerexAlertDialog;

import app.format.TaskViewPreferences;

public final class DialogActionHandler implements AlertDialogCallback {

    public final int actionType;
    public final IxnerexBaseFragment fragment;

    public DialogActionHandler(IxnerexBaseFragment fragment, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }

    @Override
    public final void onButtonClicked(IxnerexAlertDialog ixnerexAlertDialog) {
        switch (actionType) {
            case 0:
                // Throws ClassCastException if the fragment is not a
                // WidgetPlatformSummaryFragment.
                WidgetPlatformSummaryFragment host = (WidgetPlatformSummaryFragment) fragment;
                host.reopenTimesheet(host.timesheetSystemReopenMessage);
                TaskViewPreferences.reset();
                host.isRejectEntryDialogShowing = false;
                ixnerexAlertDialog.dismissDialog();
                break;
            case 1:
                ixnerexAlertDialog.dismissDialog();
                WidgetPlatformSummaryFragment summaryFragment = (WidgetPlatformSummaryFragment) fragment;
                UserReference1 timesheetOwner = summaryFragment.timesheetWidgetsViewModel.getTimesheetOwner();
                // Without a timesheet owner the dialog closes but nothing is deleted and no
                // overlay appears.
                if (timesheetOwner != null) {
                    summaryFragment.showOverlay(summaryFragment.mainActivity);
                    summaryFragment.timesheetWidgetsViewModel.deleteTimeEntries(summaryFragment.mainActivity, timesheetOwner.uri,
                            summaryFragment.timesheetWidgetsViewModel.getTimesheetDateRange(), summaryFragment.timesheetWidgetsViewModel.getTimesheetUri());
                }
                break;
            default:
                ixnerexAlertDialog.dismissDialog();
                // Every action value other than 0 and 1 lands here, and the fragment must be a
                // TimeEntryDetailsBaseFragment.
                TimeEntryDetailsBaseFragment timeEntryFrag = (TimeEntryDetailsBaseFragment) fragment;
                // Null details skip only the reset. Validation and the pop still run.
                if (timeEntryFrag.timeEntryDetails != null) {
                    timeEntryFrag.timeEntryDetails.entryDate = null;
                    timeEntryFrag.timeEntryDetails.entryModified = true;
                }
                timeEntryFrag.triggerClientSideValidation();
                timeEntryFrag.mainActivity.getSupportFragmentManager().popBackStack();
                break;
        }
    }
}
