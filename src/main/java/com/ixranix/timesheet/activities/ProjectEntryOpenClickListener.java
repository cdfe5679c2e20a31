/*
 * Opens the project, task and comments entry screen for one time row when tapped, unless a sync is
 * in progress. It cancels the shared auto-save timer and stores the row position on the fragment.
 * It then puts the view mode, timesheet data, row position and weekday index into the activity's
 * own intent and removes several other extras from it. Next it removes any earlier fragment with
 * the same tag. A final transaction adds the new fragment, removes the current one and goes onto
 * the back stack as "TimesheetDetailsPage", so pressing back undoes the swap.
 */
package com.ixranix.timesheet.activities;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ixranix.PopRotateAnimIds;
import com.ixranix.IxraNixApp;
import com.ixranix.ViewIds;
import com.ixranix.timesheet.data.tos.TimesheetProjectData;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.utils.AppUtils;

import java.util.Timer;

public class ProjectEntryOpenClickListener implements View.OnClickListener {
    public final TimesheetDayViewsFragment fragment;
    public final TimesheetProjectData projectData;

    public ProjectEntryOpenClickListener(TimesheetDayViewsFragment fragment, WeekdayData weekdayData, TimesheetProjectData projectData) {
        this.fragment = fragment;
        this.projectData = projectData;
    }

    @Override
    public final void onClick(View view) {
        TimesheetDayViewsFragment fragment = this.fragment;

        try {
            // When a sync is in progress, the tap does nothing at all.
            if (!fragment.isSyncInProgress(true)) {
                Timer timer = IxraNixApp.objAutoSaveTimer;
                if (timer != null) {
                    timer.cancel();
                }
                AppUtils.hideKeyboard(fragment.getActivity());
                // The parsed position is stored on the fragment and reused as the row extra.
                int rowPosition = fragment.currentTimeOffTimesheetProjectPosition = Integer.valueOf(projectData.getProjectPosition());
                // The extras are written into the activity's existing intent rather than a new
                // one, so they stay there for later readers of that intent.
                Intent objIntent = fragment.getActivity().getIntent();
                objIntent.putExtra("IsTimesheetViewMode", fragment.isViewMode);
                objIntent.putExtra("TimesheetData", fragment.timesheetData);
                objIntent.putExtra("TimeEntryRowPosition", rowPosition);
                objIntent.putExtra("CurrentWeekDayPosition", fragment.currentWeekDayIndex);
                // Removing an existing fragment with this tag keeps two instances from sharing it
                // once the new one is added.
                Fragment tmpFragment = fragment.getParentFragmentManager().findFragmentByTag("ProjectTaskCommentsEntryFragment");
                if (tmpFragment != null) {
                    androidx.fragment.app.FragmentTransaction transaction = fragment.getParentFragmentManager().beginTransaction();
                    transaction.remove(tmpFragment);
                    transaction.commit();
                }
                ProjectTaskCommentsEntryFragment taskFragment = new ProjectTaskCommentsEntryFragment();
                Intent tmpIntent = fragment.getActivity().getIntent();
                tmpIntent.removeExtra("RowLevelOEFsArray");
                tmpIntent.removeExtra("fromOEFListFragment");
                tmpIntent.removeExtra("uri_OEF");
                tmpIntent.removeExtra("displayText_OEF");
                tmpIntent.removeExtra("currentlyUsedOEFUri");
                tmpIntent.removeExtra("mapLocalMaintenanceDropDown");
                tmpIntent.removeExtra("mapLocalMaintenanceDropDownUri");
                androidx.fragment.app.FragmentTransaction transaction2 = fragment.getParentFragmentManager().beginTransaction();
                // The four animations are, in order, enter, exit, pop-enter and pop-exit.
                transaction2.setCustomAnimations(PopRotateAnimIds.slidein, PopRotateAnimIds.slideout, PopRotateAnimIds.popin, PopRotateAnimIds.popout);
                transaction2.add(ViewIds.ixranix_containeractivity_fragment_main, taskFragment, "ProjectTaskCommentsEntryFragment");
                transaction2.remove(fragment);
                transaction2.addToBackStack("TimesheetDetailsPage");
                transaction2.commit();
            }
        } catch (NumberFormatException e) {
            AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
        }
    }

}
