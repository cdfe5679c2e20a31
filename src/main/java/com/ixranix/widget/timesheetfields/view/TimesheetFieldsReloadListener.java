/*
 * Dialog button callback for the overview fragment. It closes the dialog, copies the view model's
 * current fields into the fragment, and then pops the parent fragment manager's back stack, which
 * leaves the overview screen.
 */
package com.ixranix.widget.timesheetfields.view;

import com.ixranix.customviews.AlertDialogCallback;
import com.ixranix.customviews.IxnerexAlertDialog;

public final class TimesheetFieldsReloadListener implements AlertDialogCallback {
    public final TimesheetFieldsOverviewFragment fragment;

    public TimesheetFieldsReloadListener(TimesheetFieldsOverviewFragment timesheetFieldsOverviewFragment) {
        this.fragment = timesheetFieldsOverviewFragment;
    }

    @Override
    public final void onButtonClicked(IxnerexAlertDialog ixnerexAlertDialog) {
        ixnerexAlertDialog.dismissDialog();
        TimesheetFieldsOverviewFragment timesheetFieldsOverviewFragment = this.fragment;
        // The copy happens before the pop, so the fragment holds the view model's latest fields
        // when it is taken off screen.
        timesheetFieldsOverviewFragment.timesheetFields = timesheetFieldsOverviewFragment.timesheetFieldsViewModel.getTimesheetFields();
        if (timesheetFieldsOverviewFragment.getParentFragmentManager() != null) {
            timesheetFieldsOverviewFragment.getParentFragmentManager().popBackStack();
        }
    }
}
