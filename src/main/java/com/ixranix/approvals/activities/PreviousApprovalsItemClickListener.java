/*
 * Handles taps on the previous approvals list. Timesheets that have entries with a previous
 * approval and are waiting or open open in the agile time entry screen, using supervisor metadata
 * built from the row. Every other row, including a null item, is handed to the fragment's
 * determineTimesheet with the fragment's handler. The tapped position is stored on the fragment
 * before either path runs.
 */
package com.ixranix.approvals.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ixranix.ViewIds;
import com.ixranix.approvals.data.tos.PreviousApprovalsTimesheetDetails;
import com.ixranix.newteamtime.data.tos.SupervisorMetadata;
import com.ixranix.utils.AppUtils;
import com.ixranix.widget.approvals.view.AgileApprovalsTimeEntryFragment;

public class PreviousApprovalsItemClickListener implements AdapterView.OnItemClickListener {
    public final PreviousApprovalsFragment fragment;

    public PreviousApprovalsItemClickListener(PreviousApprovalsFragment fragment, PreviousApprovalsFragmentUIHandler previousApprovalsFragmentUIHandler) {
        this.fragment = fragment;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int position, long j) {
        PreviousApprovalsFragment fragment = this.fragment;
        try {
            // This is stored before any branch, so it is set even if the lookup or cast below
            // throws.
            fragment.listPosition = position;
            Object item = adapterView.getItemAtPosition(position);
            // The cast requires the adapter's items to be PreviousApprovalsTimesheetDetails; any
            // other type throws ClassCastException into the catch.
            PreviousApprovalsTimesheetDetails previousApprovalsTimesheetDetails = (PreviousApprovalsTimesheetDetails) item;
            // A flagged row goes to the time entry screen only with the waiting or open status
            // URI; a flagged row with any other status, or an unflagged row, goes to
            // determineTimesheet.
            if (previousApprovalsTimesheetDetails == null || !previousApprovalsTimesheetDetails.hasEntriesWithPreviousApproval || (!"urn:ixnerex:approval-status:waiting".equals(previousApprovalsTimesheetDetails.approvalStatusURI) && !"urn:ixnerex:approval-status:open".equals(previousApprovalsTimesheetDetails.approvalStatusURI))) {
                fragment.determineTimesheet(item, fragment.handler);
                return;
            }
            SupervisorMetadata supervisorMetadata = new SupervisorMetadata();
            supervisorMetadata.timesheetUri = previousApprovalsTimesheetDetails.timesheetUri;
            supervisorMetadata.timesheetPeriod = previousApprovalsTimesheetDetails.getTimesheetPeriod();
            supervisorMetadata.fromPreviousApprovals = true;
            Fragment timeEntryFragment = new AgileApprovalsTimeEntryFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable(AgileApprovalsTimeEntryFragment.SUPERVISOR_METADATA_ARG, supervisorMetadata);
            timeEntryFragment.setArguments(bundle);
            FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
            parentFragmentManager.getClass();
            FragmentTransaction transaction = parentFragmentManager.beginTransaction();
            // The list fragment is hidden rather than removed, so it keeps its state and shows
            // again when this back-stack entry is popped. The new fragment is added under its TAG.
            transaction.hide(fragment);
            transaction.add(ViewIds.ixranix_containeractivity_fragment_main, timeEntryFragment, AgileApprovalsTimeEntryFragment.TAG);
            transaction.addToBackStack(null);
            transaction.commit();
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
        }
    }
}
