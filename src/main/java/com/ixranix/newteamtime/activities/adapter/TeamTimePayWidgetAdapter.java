/*
 * Feeds one team timesheet overview matrix to a pager of pay widget pages. The constructor turns
 * the matrix into display flags and a per-pay-code color list, getItem builds each page fragment
 * from them, and getItemPosition pushes them into pages that already exist.
 */
package com.ixranix.newteamtime.activities.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ixnerex.ngmobileservicelib.newteamtime.data.tos.TeamTimesheetOverviewMatrix;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.TimesheetActualsByPayCodeSummary1;
import com.ixranix.newteamtime.activities.TeamTimePayWidgetFragment;
import com.ixranix.brarotec.util.BraroTecTimesheetUtil;
import com.ixranix.widget.pay.view.adapter.PayWidgetBaseAdapter;

import java.util.List;

public class TeamTimePayWidgetAdapter extends PayWidgetBaseAdapter {
    TeamTimesheetOverviewMatrix teamTimesheetOverviewMatrix;
    public TeamTimePayWidgetAdapter(FragmentManager fragmentManager,
                                    TeamTimesheetOverviewMatrix teamTimesheetOverviewMatrix) {
        // A null matrix turns off both amount and hours details; the null checks stay inline
        // because the super call must come first.
        super(fragmentManager, teamTimesheetOverviewMatrix!=null?teamTimesheetOverviewMatrix.displayPayableAmountDetails:false,
                teamTimesheetOverviewMatrix!=null?teamTimesheetOverviewMatrix.displayPayableHoursDetails:false);
        this.teamTimesheetOverviewMatrix = teamTimesheetOverviewMatrix;
        if(teamTimesheetOverviewMatrix!=null){
            List<TimesheetActualsByPayCodeSummary1> actualsByPaycode = teamTimesheetOverviewMatrix.actualsByPaycode;
            // One color per pay code, e.g. three summaries give three colors; with none, colorList
            // is left as the base class set it.
            if(actualsByPaycode!=null&&!actualsByPaycode.isEmpty()){
                this.colorList = BraroTecTimesheetUtil.getColorList(teamTimesheetOverviewMatrix.actualsByPaycode.size());
            }
        }
    }

    @Override
    public Fragment getItem(int position) {
        return TeamTimePayWidgetFragment.newInstance(getViewType(position), teamTimesheetOverviewMatrix, colorList);
    }

    @Override
    public int getItemPosition(Object object) {
        if(object instanceof TeamTimePayWidgetFragment)
            ((TeamTimePayWidgetFragment)object).refreshData(teamTimesheetOverviewMatrix, colorList);
        // POSITION_NONE makes the pager recreate every page on notifyDataSetChanged instead of
        // keeping stale ones.
        return POSITION_NONE;
    }
}
