/*
 * Handles taps on the pending timesheet list. After a one-second repeat guard, it skips header
 * rows. A timesheet with waiting time entries opens an agile time-entry screen; any other
 * timesheet is looked up in the summary list and passed to the fragment to load, with an overlay
 * shown while online. The tapped position and found index are kept on the shared fragment.
 */
package com.ixranix.approvals.activities;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.ixnerex.ngmobileservicelib.utils.Util;
import com.ixranix.R;
import com.ixranix.newteamtime.data.tos.SupervisorMetadata;
import com.ixranix.utils.MobileUtil;
import com.ixranix.utils.OverlayHandler;
import com.ixranix.widget.approvals.view.AgileApprovalsTimeEntryFragment;

import java.util.Calendar;
import java.util.HashMap;

class PendingListViewItemClickListener implements AdapterView.OnItemClickListener {

    private PendingApprovalsFragment fragment;
    public PendingListViewItemClickListener(PendingApprovalsFragment fragment, PendingApprovalsFragmentUIHandler uiHandler) {
        this.fragment = fragment;
    }

    /**
     * This method is used as On Item Click for timesheet list.
     */

    @Override
    public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
        // Ignore repeated clicks within one second
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // prevTime holds the time of the last accepted tap. Example: a tap accepted at 10,000 ms
        // means a tap at 10,800 is dropped, while one at 11,200 is accepted and becomes the new
        // prevTime. If prevTime is not earlier than now, the tap goes through without updating it.
        if(fragment.prevTime < currentTime) {
            if(currentTime - fragment.prevTime > 1000) {
                fragment.prevTime = currentTime;
            } else {
                return;
            }
        }
        try {
            fragment.listPosition = position;
            // Re-read from the adapter on each tap, so the index found below is taken from the
            // adapter's current data.
            fragment.timesheetsSummaryList = fragment.getAdapter().getPendingApprovalsListForSummary();
            if(fragment.timesheetsSummaryList != null) {
                HashMap<String, Object> mapObj = (HashMap<String, Object>) parent.getItemAtPosition(position);
                String viewType = mapObj.get("type").toString();

                if (viewType != null && !viewType.equals("header")) {
                    String selectedUri = mapObj.get("uri").toString();
                    // A non-empty count other than "0" means entries are waiting, so the agile
                    // time-entry screen opens instead of the summary.
                    if (mapObj.containsKey("waitingTimeEntryCount") && !TextUtils.isEmpty(mapObj.get("waitingTimeEntryCount").toString()) && !"0".equals(mapObj.get("waitingTimeEntryCount"))) {
                        SupervisorMetadata supervisorMetadata = new SupervisorMetadata();
                        supervisorMetadata.timesheetUri = selectedUri;
                        supervisorMetadata.fromPendingApprovals = true;
                        AgileApprovalsTimeEntryFragment agileApprovalsTimeEntryFragment = AgileApprovalsTimeEntryFragment.Companion.newInstance(supervisorMetadata);

                        // The list fragment is hidden rather than replaced, and the transaction
                        // goes on the back stack, so Back returns to the list.
                        fragment.getFragmentManager()
                                 .beginTransaction()
                                 .hide(fragment)
                                 .add(R.id.container, agileApprovalsTimeEntryFragment, AgileApprovalsTimeEntryFragment.Companion.getTAG())
                                 .addToBackStack(null)
                                 .commit();
                    } else {
                        // Stays 0 when the selected URI is not found in the summary list.
                        fragment.index = 0;
                        for (HashMap<String, Object> obj : fragment.timesheetsSummaryList) {
                            if (obj.get("uri").toString().equals(selectedUri)) {
                                fragment.index = fragment.timesheetsSummaryList.indexOf(obj);
                                break;
                            }
                        }
                        fragment.determineTimesheet(selectedUri, fragment.index, fragment.handler);
                        if (Util.isDeviceOnline()) {
                            // The overlay is shown only when online; offline, determineTimesheet
                            // is still called but without it.
                            OverlayHandler.getOverlayHandler().displayOverlay(fragment.getActivity());
                        }
                    }
                }
            }
        } catch (Exception e) {
            MobileUtil.logError(e, fragment.getActivity());
        }
    }

}
