/*
 * Routes taps on the previous approvals list. A timesheet that has entries with previous approval
 * and a waiting or open status opens the agile time-entry screen over the list. All other items,
 * including null ones, go to the fragment's determineTimesheet together with its handler.
 * Exceptions are logged.
 */
package com.ixranix.approvals.activities;

import android.view.View;
import android.widget.AdapterView;

import com.ixranix.R;
import com.ixranix.approvals.data.tos.PreviousApprovalsTimesheetDetails;
import com.ixranix.newteamtime.data.tos.SupervisorMetadata;
import com.ixranix.utils.MobileUtil;
import com.ixranix.widget.approvals.view.AgileApprovalsTimeEntryFragment;

class PreviousApprovalsListOnItemClickListener implements AdapterView.OnItemClickListener {
    private PreviousApprovalsFragment fragment;

    public PreviousApprovalsListOnItemClickListener(PreviousApprovalsFragment fragment, PreviousApprovalsFragmentUIHandler handler) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            // Stored before branching, so the fragment records the tapped row on either path.
            this.fragment.listPosition = position;
            Object timesheetDetails = parent.getItemAtPosition(position);
            PreviousApprovalsTimesheetDetails details = (PreviousApprovalsTimesheetDetails) timesheetDetails;
            // If any one condition fails, the tap goes to the standard timesheet view; for
            // example, previously approved entries with a status other than waiting or open still
            // go there.
            if (details == null || !details.hasEntriesWithPreviousApproval || (!"urn:ixnerex:approval-status:waiting".equals(details.approvalStatusURI) && !"urn:ixnerex:approval-status:open".equals(details.approvalStatusURI))) {
                PreviousApprovalsFragment previousApprovalsFragment = this.fragment;
                previousApprovalsFragment.determineTimesheet(timesheetDetails, previousApprovalsFragment.handler);
                return;
            }
            SupervisorMetadata supervisorMetadata = new SupervisorMetadata();
            supervisorMetadata.timesheetUri = details.timesheetUri;
            supervisorMetadata.timesheetPeriod = details.getTimesheetPeriod();
            // Sets fromPreviousApprovals, where the pending list sets fromPendingApprovals
            // instead.
            supervisorMetadata.fromPreviousApprovals = true;
            AgileApprovalsTimeEntryFragment agileApprovalsTimeEntryFragment = AgileApprovalsTimeEntryFragment.Companion.newInstance(supervisorMetadata);
            // Hides this fragment and adds the new one on the back stack, so Back shows the list
            // again.
            this.fragment.getFragmentManager().beginTransaction().hide(this.fragment).add(R.id.container, agileApprovalsTimeEntryFragment, AgileApprovalsTimeEntryFragment.Companion.getTAG()).addToBackStack((String) null).commit();
        } catch (Exception e) {
            MobileUtil.logError(e, this.fragment.getActivity());
        }
    }
}
