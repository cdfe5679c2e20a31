/*
 * Handles a dialog button click by running one of three actions, chosen by an integer code fixed
 * at construction, against a fragment and a payload whose concrete types depend on that code. Code
 * 0 expects a WidgetPlatformSummaryFragment and, only in its last branch, a MenuItem payload. Code
 * 1 expects the same fragment with a ScriptReference1 payload. Any other code expects an
 * AddTimeEntryBaseFragment and a MetadataContainer. Every branch dismisses the dialog before doing
 * its work, and a fragment or payload of the wrong type for the code fails with a
 * ClassCastException at its cast.
 */
package com.ixranix.widget.common.view;

import android.view.LayoutInflater;
import android.view.MenuItem;

import com.ixnerex.ngmobileservicelib.widget.data.tos.MetadataContainer;
import com.ixnerex.ngmobileservicelib.widget.data.tos.ScriptReference1;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;
import com.ixranix.LayoutIds;
import com.ixranix.IxnerexBaseFragment;
import com.ixranix.StringResources;
import com.ixranix.customviews.AlertDialogCallback;
import com.ixranix.customviews.IxnerexAlertDialog;

import java.util.ArrayList;

public final class SummaryDialogCallback implements AlertDialogCallback {
    public final int action;
    public final IxnerexBaseFragment fragment;
    /**
     * Cast only inside the branch that uses it. Under code 0 it is read only in the resubmit
     * branch, so when the fragment can submit or approve, its type is never checked.
     */
    public final Object payload;

    public SummaryDialogCallback(IxnerexBaseFragment fragment, Object payload, int action) {
        this.action = action;
        this.fragment = fragment;
        this.payload = payload;
    }

    @Override
    public final void onButtonClicked(IxnerexAlertDialog ixnerexAlertDialog) {
        switch (this.action) {
            case 0:
                ixnerexAlertDialog.dismissDialog();
                WidgetPlatformSummaryFragment summaryFragment = (WidgetPlatformSummaryFragment) this.fragment;
                // Tries submit first, then approve, then resubmit, and only the first branch whose
                // check passes runs.
                if (WidgetPlatformSummaryFragment.canSubmitTimeEntries(summaryFragment)) {
                    WidgetPlatformSummaryFragment.submitTimesheetWithAction(summaryFragment, summaryFragment.getString(StringResources.submit_timesheet));
                } else if (summaryFragment.timeDistributionUtil.canApproveTime()) {
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(summaryFragment.timesheetWidgets.timesheetUri);
                    summaryFragment.timesheetStatusViewModel.submitTimesheets(arrayList, "", summaryFragment.getActivity());
                    summaryFragment.showOverlay(summaryFragment.getActivity(), summaryFragment.getString(StringResources.submitting_timesheet));
                } else {
                    // Show a progress spinner in the menu item while the timesheet is resubmitted
                    ((MenuItem) this.payload).setActionView(((LayoutInflater) summaryFragment.getContext().getSystemService("layout_inflater")).inflate(LayoutIds.actionbar_indeterminate_progress, null));
                    summaryFragment.disableTouch();
                    summaryFragment.timesheetStatusViewModel.resubmitTimesheet(summaryFragment.mainActivity, summaryFragment.timesheetWidgets.timesheetUri, "");
                }
                break;
            case 1:
                ixnerexAlertDialog.dismissDialog();
                WidgetPlatformSummaryFragment summaryFragment2 = (WidgetPlatformSummaryFragment) this.fragment;
                summaryFragment2.showOverlay(summaryFragment2.mainActivity);
                summaryFragment2.timesheetWidgetsViewModel.executePopulationScript(summaryFragment2.mainActivity, summaryFragment2.timesheetWidgets.timesheetUri, (ScriptReference1) this.payload);
                break;
            default:
                ixnerexAlertDialog.dismissDialog();
                AddTimeEntryBaseFragment addTimeEntryBaseFragment = (AddTimeEntryBaseFragment) this.fragment;
                // With an empty list the loop does nothing, yet the back stack is still popped
                // below.
                for (TimeEntryDetails timeEntryDetails : addTimeEntryBaseFragment.timeEntryDetailsList) {
                    timeEntryDetails.entryModified = true;
                    // clone() is called once per entry instead of assigning the payload reference
                    // to every entry, and entryModified is set before the entry is handed back to
                    // the fragment.
                    timeEntryDetails.metadataContainer = ((MetadataContainer) this.payload).clone();
                    addTimeEntryBaseFragment.setTimeEntryDetailsForTheDay(timeEntryDetails);
                }
                addTimeEntryBaseFragment.mainActivity.getSupportFragmentManager().popBackStack();
                break;
        }
    }
}
