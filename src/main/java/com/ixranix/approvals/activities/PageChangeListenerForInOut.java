/*
 * Keeps the in/out timesheet day view in step when the user swipes to another day page. On each
 * page selection it records the new position on the fragment and hides the keyboard. It collapses
 * the group that was open in the current expandable list and sets the action bar title from that
 * day's data. Scroll progress and scroll state changes are ignored.
 */
package com.ixranix.approvals.activities;

import android.widget.ExpandableListView;

import androidx.appcompat.app.ActionBar;
import androidx.viewpager.widget.ViewPager;

import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.utils.MobileUtil;

class PageChangeListenerForInOut implements ViewPager.OnPageChangeListener {

    /**
     * Holds the week's day data. The page position is used directly as an index into its weekday
     * array.
     */
    private TimesheetData timesheetData;
    private ApprovalsTimesheetDayViewsInOutFragment timesheetDayViewsInOutFragment;


    public PageChangeListenerForInOut(TimesheetData timesheetData, ApprovalsTimesheetDayViewsInOutFragment timesheetDayViewsInOutFragment){
    this.timesheetData = timesheetData;
    this.timesheetDayViewsInOutFragment = timesheetDayViewsInOutFragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**Handles user swipes between pages of timesheet.
     *
     */
    @Override
    public void onPageSelected(int currentListPosition) {
        try{
            // The position is stored before anything that can throw, so the fragment sees the new
            // page even if a later step fails.
            timesheetDayViewsInOutFragment.currentListPosition= currentListPosition;
            MobileUtil.hideKeyboard(timesheetDayViewsInOutFragment.getActivity());

            ExpandableListView currentList = timesheetDayViewsInOutFragment.currentList;
            if(currentList!=null) {
                // Collapses the group recorded on the fragment, so an expanded day section does
                // not stay open while the user moves between days.
                currentList.collapseGroup(timesheetDayViewsInOutFragment.currentGroupPosition);
            }
            ActionBar actionBar = timesheetDayViewsInOutFragment.actionBar;
            if(actionBar!=null) {
                // Page position n shows the title of the n-th weekday entry. A position past the
                // end of that list throws, and the catch below logs it.
                actionBar.setTitle(timesheetData.getWeekdayDataArray().get(currentListPosition).getDateInfoForTitle());
            }
            // The same position is also kept in a second fragment field, currentPosition.
            timesheetDayViewsInOutFragment.currentPosition=currentListPosition;
        }
        catch (Exception exception){
            MobileUtil.logError(exception, timesheetDayViewsInOutFragment.getActivity());
        }
    }


}
