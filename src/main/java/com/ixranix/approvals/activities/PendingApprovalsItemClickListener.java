/*
 * Opens a pending timesheet when its row is tapped in the pending approvals list. Clicks within a
 * second of the last accepted one are dropped, using a timestamp kept on the fragment. Header rows
 * are ignored. Rows without waiting time entries go to the fragment's determineTimesheet, along
 * with the row's index among non-header rows. Rows with a nonzero waiting count open an
 * AgileApprovalsTimeEntryFragment over the list and add it to the back stack.
 */
package com.ixranix.approvals.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.ViewIds;
import com.ixranix.newteamtime.data.tos.SupervisorMetadata;
import com.ixranix.utils.AppUtils;
import com.ixranix.utils.OverlayHandler;
import com.ixranix.widget.approvals.view.AgileApprovalsTimeEntryFragment;

import java.util.Calendar;
import java.util.HashMap;

public class PendingApprovalsItemClickListener implements AdapterView.OnItemClickListener {
    public final PendingApprovalsFragment fragment;

    public PendingApprovalsItemClickListener(PendingApprovalsFragment pendingApprovalsFragment, PendingApprovalsFragmentUIHandler pendingApprovalsFragmentUIHandler) {
        this.fragment = pendingApprovalsFragment;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        long timeInMillis = Calendar.getInstance().getTimeInMillis();
        PendingApprovalsFragment pendingApprovalsFragment = this.fragment;
        long prevTime = pendingApprovalsFragment.prevTime;
        // Ignore clicks that follow the previous one within a second
        if (prevTime < timeInMillis) {
            // Example: with the last accepted click at 10000 ms, a click at 10800 ms gives 800 and
            // is dropped, while one at 11200 ms gives 1200, is accepted and stored. If the stored
            // time is not earlier than now, the click proceeds and the stored time stays
            // unchanged.
            if (timeInMillis - prevTime <= 1000) {
                return;
            }
            pendingApprovalsFragment.prevTime = timeInMillis;
        }
        try {
            // Position and the non-header list are stored on the fragment before the row is
            // inspected, so they are set even when the tapped row is a header.
            pendingApprovalsFragment.listPosition = i;
            pendingApprovalsFragment.timesheetsSummaryList = pendingApprovalsFragment.getAdapter().nonHeaderItems;
            if (pendingApprovalsFragment.timesheetsSummaryList != null) {
                HashMap hashMap = (HashMap) adapterView.getItemAtPosition(i);
                String type = hashMap.get("type").toString();
                if (type != null && !type.equals("header")) {
                    String uri = hashMap.get("uri").toString();
                    // A row counts as having no waiting entries when the key is absent, its text
                    // is empty, or it equals "0". Example: "0" goes to determineTimesheet, while
                    // "3" takes the time-entry path below.
                    if (!hashMap.containsKey("waitingTimeEntryCount") || TextUtils.isEmpty(hashMap.get("waitingTimeEntryCount").toString()) || "0".equals(hashMap.get("waitingTimeEntryCount"))) {
                        // index is the row's position in the non-header list, found by URI, and
                        // stays 0 if no URI matches. Example: for rows [header, A, B, header, C],
                        // tapping C gives list position 4 but index 2.
                        pendingApprovalsFragment.index = 0;
                        for (HashMap summary : pendingApprovalsFragment.timesheetsSummaryList) {
                            if (summary.get("uri").toString().equals(uri)) {
                                pendingApprovalsFragment.index = pendingApprovalsFragment.timesheetsSummaryList.indexOf(summary);
                                break;
                            }
                        }
                        pendingApprovalsFragment.determineTimesheet(uri, pendingApprovalsFragment.index, pendingApprovalsFragment.handler);
                        // The overlay is shown only when a network connection is reported.
                        if (ServiceUtils.isNetworkConnected()) {
                            OverlayHandler.getInstance().showOverlay(pendingApprovalsFragment.getActivity());
                            return;
                        }
                        return;
                    }
                    // The metadata marks pending approvals as the origin and is passed as a
                    // parcelable argument under the time entry fragment's key.
                    SupervisorMetadata supervisorMetadata = new SupervisorMetadata();
                    supervisorMetadata.timesheetUri = uri;
                    supervisorMetadata.fromPendingApprovals = true;
                    Fragment agileApprovalsTimeEntryFragment = new AgileApprovalsTimeEntryFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable(AgileApprovalsTimeEntryFragment.SUPERVISOR_METADATA_ARG, supervisorMetadata);
                    agileApprovalsTimeEntryFragment.setArguments(bundle);
                    FragmentManager parentFragmentManager = pendingApprovalsFragment.getParentFragmentManager();
                    parentFragmentManager.getClass();
                    FragmentTransaction backStackRecord = parentFragmentManager.beginTransaction();
                    // The list is hidden, not replaced, and the transaction goes on the back
                    // stack, so Back removes the time entry fragment and shows the list again.
                    backStackRecord.hide(pendingApprovalsFragment);
                    backStackRecord.add(ViewIds.ixranix_containeractivity_fragment_main, agileApprovalsTimeEntryFragment, AgileApprovalsTimeEntryFragment.TAG);
                    backStackRecord.addToBackStack(null);
                    backStackRecord.commit();
                }
            }
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, pendingApprovalsFragment.getActivity(), null);
        }
    }
}
