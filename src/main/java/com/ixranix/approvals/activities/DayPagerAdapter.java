/*
 * Builds one ViewPager page per weekday of a TimesheetData. Each page is a vertical LinearLayout
 * holding a read-only TimeOffExpandableAdapter list with a total-hours footer, followed by the
 * customkeyboardview layout. The adapter shares state with
 * ApprovalsTimesheetDayViewsInOutFragment: it writes that fragment's currentPosition and action
 * bar title, and instantiateItem reads currentPosition to drop a stale view. The page count and
 * each page's data come from the weekday list, so that list must keep its size while the pager
 * shows it.
 */
package com.ixranix.approvals.activities;

import androidx.appcompat.app.ActionBar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ixranix.ColorIds;
import com.ixranix.LayoutIds;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.utils.AppUtils;

// Pages through the days of a timesheet, one read-only list per weekday.
public class DayPagerAdapter extends PagerAdapter {
   public final TimesheetData timesheetData;
   public final ApprovalsTimesheetDayViewsInOutFragment dayViewsFragment;
   /**
    * Holds the page most recently built by instantiateItem. The pager also builds neighbouring
    * pages ahead of time, so this is not necessarily the page on screen.
    */
   public LinearLayout currentLayout;

   /**
    * The starting position must be a valid index into the weekday list, because the title lookup
    * uses it directly. The title is set only when the fragment already has an action bar.
    */
   public DayPagerAdapter(ApprovalsTimesheetDayViewsInOutFragment dayViewsFragment, TimesheetData timesheetData, int currentPosition) {
      this.dayViewsFragment = dayViewsFragment;
      this.timesheetData = timesheetData;
      dayViewsFragment.currentPosition = currentPosition;
      ActionBar actionBar = dayViewsFragment.actionBar;
      if (actionBar != null) {
         WeekdayData weekdayData = timesheetData.getWeekdayDataArray().get(currentPosition);
         String dateInfo = weekdayData.getDateInfoForTitle();
         actionBar.setTitle(dateInfo);
      }

      dayViewsFragment.currentPosition = currentPosition;
   }

   @Override
   public final void destroyItem(ViewGroup container, int position, Object object) {
      ((ViewPager)container).removeView((View)object);
   }

   @Override
   public final int getCount() {
      return this.timesheetData.getWeekdayDataArray().size();
   }

   /**
    * Titles are one-based: position 0 of a seven-day timesheet gives "Day 1 of 7".
    */
   @Override
   public final CharSequence getPageTitle(int position) {
      int dayNumber = position + 1;
      int count = this.getCount();
      return "Day " + dayNumber + " of " + count;
   }

   @Override
   public final Object instantiateItem(ViewGroup container, int position) {
      TimesheetData data = this.timesheetData;
      ApprovalsTimesheetDayViewsInOutFragment dayViewsFragment = this.dayViewsFragment;

      try {
         WeekdayData weekdayData = data.getWeekdayDataArray().get(position);
         // Searches the pager for a view whose id equals the fragment's current position, and
         // removes any match from the fragment's main view. That main view must be a
         // RelativeLayout for the cast to hold.
         View view = container.findViewById(dayViewsFragment.currentPosition);
         if (view != null) {
            ((RelativeLayout)dayViewsFragment.mainView).removeView(view);
         }

         LinearLayout layout = new LinearLayout(dayViewsFragment.getActivity());
         this.currentLayout = layout;
         layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
         this.currentLayout.setOrientation(LinearLayout.VERTICAL);
         LayoutInflater mInflater = (LayoutInflater)dayViewsFragment.getActivity().getSystemService("layout_inflater");
         View view1 = mInflater.inflate(LayoutIds.customkeyboardview, null);
         ExpandableListView listView = new ExpandableListView(dayViewsFragment.getActivity());
         // The row views inside the list are offered focus before the list itself.
         listView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
         listView.setTag("list_" + position);
         LinearLayout.LayoutParams listViewLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
         listViewLayoutParams.weight = 1.0F;
         listView.setLayoutParams(listViewLayoutParams);
         // The id equals the page position, which the lookup by currentPosition above relies on.
         // The tag gives a second handle, e.g. "list_2" for the third day.
         listView.setId(position);
         listView.setGroupIndicator(null);
         listView.setDividerHeight(0);
         LayoutInflater listViewFooterDetails = (LayoutInflater)dayViewsFragment.getActivity().getSystemService("layout_inflater");
         View listViewFooterView = listViewFooterDetails.inflate(LayoutIds.timesheet_timesheetdayviewsfragment_pagerlistfooter, null);
         TextView totalHoursLabel = (TextView)listViewFooterView.findViewById(ViewIds.timesheet_timesheetdayviewsfragment_pagerlistfooter_totalhourstext);
         if (totalHoursLabel != null) {
            totalHoursLabel.setText(AppUtils.getStringSafe(dayViewsFragment.getActivity(), StringResources.timesheet_footer_totalhourstext));
         }

         TextView totalHoursView = (TextView)listViewFooterView.findViewById(ViewIds.timesheet_timesheetdayviewsfragment_pagerlistfooter_totalhours);
         // The footer is added as not selectable and with no data object, so a tap on the total
         // row is not treated as a list item click.
         listView.addFooterView(listViewFooterView, null, false);
         totalHoursView.setText(String.valueOf(AppUtils.formatFixedDecimals(2, weekdayData.getWeekdayHours().getDurationDecimal())));
         listView.setBackgroundColor(dayViewsFragment.getActivity().getResources().getColor(ColorIds.listbgcolor));
         TimeOffExpandableAdapter listViewAdapter = new TimeOffExpandableAdapter();
         // The list adapter receives its inputs through fields, not a constructor. readOnly is
         // true on every page this adapter builds.
         listViewAdapter.readOnly = true;
         listViewAdapter.timesheetData = data;
         listViewAdapter.weekdayData = weekdayData;
         listViewAdapter.fragment = dayViewsFragment;
         listViewAdapter.dayIndex = position;
         listViewAdapter.listView = listView;
         listView.setAdapter(listViewAdapter);
         listView.setFocusable(false);
         this.currentLayout.addView(listView);
         this.currentLayout.addView(view1);
         ((ViewPager)container).addView(this.currentLayout, 0);
      } catch (Exception e) {
         // Any exception is reported through the tracker and not rethrown. The method then returns
         // whatever currentLayout holds at that point.
         AppUtils.handleErrorWithTracker(e, dayViewsFragment.getActivity(), null);
      }

      return this.currentLayout;
   }

   @Override
   public final boolean isViewFromObject(View view, Object object) {
      // Pages are matched by identity: a view belongs to a page only if it is the very object
      // instantiateItem returned.
      boolean isSame = true;
      if (view != (View)object) {
         isSame = false;
      }

      return isSame;
   }
}
