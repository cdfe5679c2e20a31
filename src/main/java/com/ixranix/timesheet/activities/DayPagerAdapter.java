package com.ixranix.timesheet.activities;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ixranix.ColorIds;
import com.ixranix.LayoutIds;
import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.utils.AppUtils;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Builds one page per weekday. Each page is an expandable list of time punches with a totals
 * footer, and a custom keyboard view below it.
 */
public class DayPagerAdapter extends androidx.viewpager.widget.PagerAdapter {

    public final TimesheetDayViewsInOutFragment dayViewsFragment;
    public final TimesheetData timesheetData;

    /**
     * Pager Adapter Constructor
     * @param dayViewsFragment
     * @param timesheetData
     * @param count
     */
    public DayPagerAdapter(TimesheetDayViewsInOutFragment dayViewsFragment, TimesheetData timesheetData,
                           int count) {
        this.dayViewsFragment = dayViewsFragment;
        this.timesheetData = timesheetData;
        // The app-wide list position and the fragment's two positions start at the page the pager
        // is created on.
        IxraNixApp.currentListPosition = count;
        dayViewsFragment.currentPosition =count;
        dayViewsFragment.currentListPosition = count;
        if(dayViewsFragment.actionBar!= null){
            // count must be a valid weekday index, or get() throws inside the constructor, which
            // has no catch.
            WeekdayData weekdayData = timesheetData.getWeekdayDataArray().get(count);
            dayViewsFragment.actionBar.setTitle(weekdayData.getDateInfoForTitle());
        }
        dayViewsFragment.currentPosition =count;

    }

    /**
     * Destroys a view
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object objectIn) {
        ((ViewPager) container).removeView((View) objectIn);
    }

    /**
     * Returns the number of weekdays
     */
    @Override
    public int getCount() {
        // The page count follows the weekday list size, so that list must not change without
        // notifying the adapter.
        return timesheetData.getWeekdayDataArray().size();
    }

    /**
     * Returns the Page title
     */
    @Override
    public CharSequence getPageTitle(int position) {
        // For example, position 2 of 7 weekdays gives "<timeoff_daytext> 3
        // <expenses_counterofftext> 7", with the position shown 1-based.
        return AppUtils.getStringSafe(dayViewsFragment.getActivity(), StringResources.timeoff_daytext) + " "
                + (position + 1) + " "
                + AppUtils.getStringSafe(dayViewsFragment.getActivity(), StringResources.expenses_counterofftext) + " "
                + getCount();
    }

    /**
     * Implementation of instantiateItem
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // Get the data to set for a weekday for the current position
        LinearLayout fragmentLayout = null;
        try {

            // The breadcrumb records "Class:<adapter class>=======Method:instantiateItem" before
            // the page is built.
            HashMap<String, String> fileNMethodName1 = new HashMap<String, String>();
            Method enclosingMethod;
            enclosingMethod = new Object() {
            }.getClass().getEnclosingMethod();
            if (enclosingMethod != null) {
                String methodName = enclosingMethod.getName();
                fileNMethodName1.put("breadCrumbText", "Class:" + this.getClass().getName() + "=======Method:" + methodName);
                AppUtils.addBreadcrumb(fileNMethodName1);
            }

            WeekdayData weekdayData = timesheetData.getWeekdayDataArray().get(position);
            // Check current fragment's layout with the given child id
            View view = container.findViewById(dayViewsFragment.currentPosition);
            if (view != null) {
                // Remove view from current fragments layout
                ((RelativeLayout) dayViewsFragment.mainView).removeView(view);
            }

            // Crate fragment layout and set layout parameters
            fragmentLayout = new LinearLayout(dayViewsFragment.getActivity());
            fragmentLayout.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
            fragmentLayout.setOrientation(LinearLayout.VERTICAL);
            // Create Custom Keyboard and set to fragments view
            LayoutInflater li = (LayoutInflater) dayViewsFragment.getActivity()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with no parent. It is added to the page layout further down, after the
            // list.
            View customKeyboard = li.inflate(LayoutIds.customkeyboardview, null);

            // Create List view and sets list adapter to the list then adds
            // it to the fragment's layout
            ExpandableListView expandableTimePunchesListView = new ExpandableListView(
                    dayViewsFragment.getActivity());
            expandableTimePunchesListView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
            // The "list_<position>" tag, for example "list_3", lets a page's list be found by tag.
            expandableTimePunchesListView.setTag("list_" + String.valueOf(position));
            LinearLayout.LayoutParams listViewLayoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            // Weight 1 lets the list take the height left over by the keyboard view below it.
            listViewLayoutParams.weight = 1;
            expandableTimePunchesListView.setLayoutParams(listViewLayoutParams);

            // The id is the bare position, the same value matched by findViewById above.
            expandableTimePunchesListView.setId(position);
            // Disable indicators on group rows

            expandableTimePunchesListView.setGroupIndicator(null);
            expandableTimePunchesListView.setDividerHeight(0);

            // Inflates the view for TotalViews(total hours(1.00))
            LayoutInflater li2 = (LayoutInflater) dayViewsFragment.getActivity()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View mListFooter = li2.inflate(LayoutIds.timesheet_timesheetdayviewsfragment_pagerlistfooter,
                    null);

            // Sets text for "Total Hours" label
            TextView totalHoursTextView1 = mListFooter.findViewById(ViewIds.timesheet_timesheetdayviewsfragment_pagerlistfooter_totalhourstext);
            if (totalHoursTextView1 != null) {
                totalHoursTextView1.setText((AppUtils
                        .getStringSafe(dayViewsFragment.getActivity(), StringResources.timesheet_footer_totalhourstext)));
            }

            // Sets text for "1.00" of total hours
            TextView mTotalHoursTextView = mListFooter.findViewById(ViewIds.timesheet_timesheetdayviewsfragment_pagerlistfooter_totalhours);

            // The third argument is false, so the footer cannot be selected as a list item.
            expandableTimePunchesListView.addFooterView(mListFooter, null, false);
            // Sets text for Total hours when data changes
            mTotalHoursTextView.setText(String.valueOf(AppUtils.formatFixedDecimals(2,
                    weekdayData.getWeekdayHours().getDurationDecimal())));

            // Set the list background colour
            expandableTimePunchesListView.setBackgroundColor(dayViewsFragment.getActivity().getResources().getColor(ColorIds.listbgcolor));

            // Creates and sets a custom adapter for the list of time
            // punches
            DayListInOutAdapter dayListInOutAdapter = new DayListInOutAdapter(
                    timesheetData, weekdayData, dayViewsFragment, position,
                    mTotalHoursTextView, expandableTimePunchesListView,
                    customKeyboard);
            expandableTimePunchesListView.setAdapter(dayListInOutAdapter);
            expandableTimePunchesListView.setFocusable(false);

            // Adds views to layout
            fragmentLayout.addView(expandableTimePunchesListView);
            fragmentLayout.addView(customKeyboard);

            ((ViewPager) container).addView(fragmentLayout, 0);

        } catch (Exception e) {
            // When anything above throws, fragmentLayout may still be null, and instantiateItem
            // then returns null for this position.
            AppUtils.handleErrorWithTracker(e, dayViewsFragment.getActivity(), null);

        }
        return fragmentLayout;
    }

    /**
     * Return true if 'Object object' is the 'View view' originating from viewPager
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity check: the page object is the layout view itself.
        return view == ((View) object);
    }

}
