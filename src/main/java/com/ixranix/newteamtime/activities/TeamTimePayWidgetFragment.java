/*
 * Pay widget fragment that takes its pay-by-paycode list, payable totals and colors from a
 * TeamTimesheetOverviewMatrix, and hides the data-as-of line instead of showing it.
 */
package com.ixranix.newteamtime.activities;

import android.view.View;

import com.ixnerex.ngmobileservicelib.newteamtime.data.tos.TeamTimesheetOverviewMatrix;
import com.ixranix.pay.view.PayWidgetBaseFragment;

public class TeamTimePayWidgetFragment extends PayWidgetBaseFragment {

    public TeamTimesheetOverviewMatrix teamTimesheetOverviewMatrix;

    /**
     * Copies the matrix fields into the base class fields before the fragment is attached; the
     * asterisk is turned off only here, and a null payObj throws NullPointerException.
     */
    public static TeamTimePayWidgetFragment newInstance(int viewType, TeamTimesheetOverviewMatrix payObj, int[] colorList) {
        TeamTimePayWidgetFragment fragment = new TeamTimePayWidgetFragment();
        fragment.viewType = viewType;
        fragment.teamTimesheetOverviewMatrix = payObj;
        fragment.actualsByPayCodeSummary1List = payObj.actualsByPaycode;
        fragment.totalPayablePay = payObj.totalPayablePay;
        fragment.totalPayableTimeDuration = payObj.totalPayableHours;
        fragment.colorList = colorList;
        fragment.showAsterisk = false;

        return fragment;
    }

    /**
     * Updates the same fields as newInstance except viewType and showAsterisk, which keep their
     * values; it does not redraw any view itself.
     */
    public void refreshData(TeamTimesheetOverviewMatrix timesheetPayObj, int[] colorList) {
        this.teamTimesheetOverviewMatrix = timesheetPayObj;
        this.actualsByPayCodeSummary1List = timesheetPayObj.actualsByPaycode;
        this.totalPayablePay = timesheetPayObj.totalPayablePay;
        this.totalPayableTimeDuration = timesheetPayObj.totalPayableHours;
        this.colorList = colorList;
    }

    @Override
    public void setUpDataAsOfTimestamp() {
        // Replaces the base behaviour by hiding the data-as-of line.
        binding.dataAsOfText.setVisibility(View.GONE);
    }
}
