/*
 * Reacts to swiping between the in/out timesheet's day pages. On a page change it records the new
 * index in the fragment and on the application object. It then looks up that page's list; when
 * found, it clears focus and keyboards, collapses the open group, titles the action bar with the
 * day's date and stores the index in the activity intent. The scroll callbacks do nothing.
 */
package com.ixranix.timesheet.activities;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.ixranix.R;
import com.ixranix.IxraNixApp;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.utils.MobileUtil;

import java.util.HashMap;

class PageChangeListenerForInOut implements ViewPager.OnPageChangeListener {
    private TimesheetDayViewsInOutFragment timesheetDayViewsInOutFragment;

    public PageChangeListenerForInOut(TimesheetData objTimesheetData, TimesheetDayViewsInOutFragment objTimesheetDayViewsInOutFragment) {
        this.timesheetDayViewsInOutFragment = objTimesheetDayViewsInOutFragment;
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int i) {


        try {
            HashMap<String, String> map1 = new HashMap<>();
            if (new Object() {
            }.getClass().getEnclosingMethod() != null) {
                map1.put("breadCrumbText", "Class:" + getClass().getName() + "=======Method:" + new Object() {
                }.getClass().getEnclosingMethod().getName());
                MobileUtil.logBreadCrumb(map1);
            }
            // These three positions are set before the view lookup, so they change even when the
            // page view cannot be found.
            timesheetDayViewsInOutFragment.currentPosition = i;
            timesheetDayViewsInOutFragment.currentListPosition = i;
            IxraNixApp.currentListPosition = i;
            // Both the page container and the ExpandableListView inside it are found by a view id
            // equal to the page index. For example, page 2 is looked up with id 2, then id 2 again
            // inside it.
            View view = timesheetDayViewsInOutFragment.timesheetDayViews.findViewById(i);
            if (view != null) {
                if (view.findViewById(timesheetDayViewsInOutFragment.currentPosition) != null) {
                    ExpandableListView expandableListView = (ExpandableListView) view.findViewById(timesheetDayViewsInOutFragment.currentPosition);
                    if (expandableListView != null) {
                        // The focused field id is reset so that no field from the previous page is
                        // treated as focused.
                        timesheetDayViewsInOutFragment.currentlyFocussedFieldId = "";
                        DayListInOutAdapter dayListAdapter = (DayListInOutAdapter) expandableListView.getExpandableListAdapter();
                        // The adapter's selected button is preferred, with the window's focused
                        // view as the fallback. Whichever is used loses focus and gets the default
                        // in/out background.
                        View currentInputText = dayListAdapter.selectedButton;
                        if(currentInputText == null)
                            currentInputText = timesheetDayViewsInOutFragment.getActivity().getWindow().getCurrentFocus();
                        if (currentInputText != null) {
                            currentInputText.clearFocus();
                            currentInputText.setBackgroundDrawable(ContextCompat.getDrawable(timesheetDayViewsInOutFragment.getActivity(),
                                    R.drawable.inout_background));
                        }
                        dayListAdapter.clearFocusAndHideKeyboards();
                        // Blocking descendant focus stops the list's inputs from taking focus
                        // again after the switch.
                        dayListAdapter.listView.setDescendantFocusability(ExpandableListView.FOCUS_BLOCK_DESCENDANTS);
                    }
                    MobileUtil.hideKeyboard(timesheetDayViewsInOutFragment.getActivity());
                    if (timesheetDayViewsInOutFragment.currentList != null) {
                        // This collapses the group recorded in currentList and
                        // currentGroupPosition, so it is not left expanded after the switch.
                        timesheetDayViewsInOutFragment.currentList.collapseGroup(timesheetDayViewsInOutFragment.currentGroupPosition);
                    }
                    if (timesheetDayViewsInOutFragment.actionBar != null)
                        timesheetDayViewsInOutFragment.actionBar.setTitle(timesheetDayViewsInOutFragment.timesheetData.getWeekdayDataArray().get(i).getDateInfoForTitle());
                    Intent in = timesheetDayViewsInOutFragment.getActivity().getIntent();
                    // The index is stored on the activity's own intent, so later reads of that
                    // intent get the current day.
                    in.putExtra("CurrentWeekDayPosition", i);
                }
            }
            MainActivity mainActivity = (MainActivity) timesheetDayViewsInOutFragment.getActivity();
        } catch (Exception e) {
            // Exceptions during the page switch are logged against the fragment's activity.
            MobileUtil.logError(e, timesheetDayViewsInOutFragment.getActivity());
        }

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
