/*
 * Closes the alert dialog, copies the view model's current time distribution data into the
 * fragment's timeDistributionUIData, then pops one entry off the parent fragment manager's back
 * stack.
 */
package com.ixranix.widget.timedistribution.view;

import com.ixranix.customviews.AlertDialogCallback;
import com.ixranix.customviews.IxnerexAlertDialog;

/** Dialog callback that dismisses the dialog and reloads the fragment's time distribution data. */
public final class TimeDistributionDayOverviewConfirmListener implements AlertDialogCallback {

    public final TimeDistributionDayOverviewFragment fragment;

    public TimeDistributionDayOverviewConfirmListener(TimeDistributionDayOverviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onButtonClicked(IxnerexAlertDialog dialog) {
        dialog.dismissDialog();
        fragment.timeDistributionUIData = fragment.timeDistributionViewModel.getTimeDistributionData();
        if (fragment.getParentFragmentManager() != null) {
            // popBackStack is asynchronous: the pop runs when the fragment manager next executes
            // its pending transactions.
            fragment.getParentFragmentManager().popBackStack();
        }
    }
}
