/*
 * Acts only on page selection in the day pager of an ApprovalsTimesheetDayViewsInOutFragment;
 * scroll callbacks do nothing. On each selected page it stores the index in the fragment's
 * currentListPosition and, last, currentPosition. It hides the keyboard, collapses the group at
 * currentGroupPosition in the fragment's current list if there is one, and titles the action bar
 * with that weekday's date text.
 */
package com.ixranix.approvals.activities;

import androidx.viewpager.widget.ViewPager;
import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.utils.AppUtils;

public class TimesheetPageChangeListener implements ViewPager.OnPageChangeListener {

    public final TimesheetData timesheetData;
    public final ApprovalsTimesheetDayViewsInOutFragment fragment;

    public TimesheetPageChangeListener(TimesheetData timesheetData, ApprovalsTimesheetDayViewsInOutFragment fragment) {
        this.timesheetData = timesheetData;
        this.fragment = fragment;
    }

    @Override
    public final void onPageScrolled(int position, float offset, int offsetPixels) {
    }


    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageSelected(int position) {
        try {
            this.fragment.currentListPosition = position;
            AppUtils.hideKeyboard(this.fragment.getActivity());
            if (this.fragment.currentList != null) {
                this.fragment.currentList.collapseGroup(this.fragment.currentGroupPosition);
            }
            if (this.fragment.actionBar != null) {
                // An index past the end of the weekday array throws into the catch below, leaving
                // currentListPosition updated but currentPosition and the title unchanged.
                this.fragment.actionBar.setTitle(this.timesheetData.getWeekdayDataArray().get(position).getDateInfoForTitle());
            }
            this.fragment.currentPosition = position;
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, this.fragment.getActivity(), null);
        }
    }

}
