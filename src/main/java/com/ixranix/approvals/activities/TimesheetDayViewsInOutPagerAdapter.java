/*
 * Supplies one page per weekday of a timesheet to the approvals in/out day pager. Each page is a
 * vertical layout holding an expandable list of that day's entries, a total-hours footer and a
 * custom keyboard view. The day rows are rendered by ApprovalTimesheetDayListInOutAdapter. The
 * constructor also records the tapped day on the fragment and titles the action bar with that
 * day's date. Page views are added to and removed from the ViewPager by instantiateItem and
 * destroyItem.
 */
package com.ixranix.approvals.activities;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ixranix.R;
import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.utils.MobileUtil;

	class TimesheetDayViewsInOutPagerAdapter extends PagerAdapter {
		private ApprovalsTimesheetDayViewsInOutFragment timesheetDayViewsInOutFragment;
		private TimesheetData timesheetData;
		/**
		 * Index into the weekday array of the day that was tapped to open this pager.
		 */
		private int tappedPosition;
		/**
		 * Layout of the page built most recently; overwritten on every instantiateItem call and
		 * set to null when building fails.
		 */
		LinearLayout objLayout;

		/**
		 * The tapped position must be a valid index into the weekday array. Otherwise the title
		 * lookup throws, because the constructor has no catch.
		 */
		public TimesheetDayViewsInOutPagerAdapter(ApprovalsTimesheetDayViewsInOutFragment fragment, TimesheetData timesheetData,
												  int position) {
			this.timesheetDayViewsInOutFragment = fragment;
			this.timesheetData = timesheetData;
			this.tappedPosition = position;
			timesheetDayViewsInOutFragment.currentPosition = tappedPosition;
			ActionBar actionBar = timesheetDayViewsInOutFragment.actionBar;
			if (actionBar != null)
				actionBar.setTitle(timesheetData
						.getWeekdayDataArray().get(tappedPosition).getDateInfoForTitle());
			timesheetDayViewsInOutFragment.currentPosition = tappedPosition;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			// Labels are 1-based: position 0 of a seven-day timesheet gives "Day 1 of 7".
			return "Day " + String.valueOf(position + 1) + " of "
					+ String.valueOf(getCount());

		}

		@Override
		public Object instantiateItem(View container, int position) {

			try {
				// Looking up the day first means an out-of-range position fails at once and falls
				// into the catch. That catch returns null.
				WeekdayData weekdayData = timesheetData.getWeekdayDataArray().get(position);

				// check if already inflated
				View currentView = container.findViewById(timesheetDayViewsInOutFragment.currentPosition);
				if (currentView != null) {
					((RelativeLayout) timesheetDayViewsInOutFragment.mainView).removeView(currentView);
				}

				objLayout = new LinearLayout(timesheetDayViewsInOutFragment.getActivity());
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
				objLayout.setLayoutParams(params);
				objLayout.setOrientation(LinearLayout.VERTICAL);

				// Each page inflates its own keyboard view. It is handed to the row adapter and
				// placed below the list.
				View customKeyboard = ((LayoutInflater) timesheetDayViewsInOutFragment.getActivity()
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
						R.layout.customkeyboardview, null);

				ExpandableListView listTimesheetsItems = new ExpandableListView(
						timesheetDayViewsInOutFragment.getActivity());
				listTimesheetsItems.setDescendantFocusability(ExpandableListView.FOCUS_AFTER_DESCENDANTS);
				listTimesheetsItems.setTag("list_" + position);

				LinearLayout.LayoutParams paramsList = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				// Weight 1 with wrap_content height lets the list take the space left after the
				// keyboard below it.
				paramsList.weight = 1;
				listTimesheetsItems.setLayoutParams(paramsList);
				// The id equals the page position; this is what the lookup above matches. The tag
				// "list_" plus position gives a second way to find it.
				listTimesheetsItems.setId(position);
				listTimesheetsItems.setGroupIndicator(null);
				listTimesheetsItems.setDividerHeight(0);

				View topRowSetHours = ((LayoutInflater) timesheetDayViewsInOutFragment.getActivity()
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
						R.layout.timesheet_timesheetdayviewsfragment_pagerlistfooter, null);
				TextView totalHoursTitle = (TextView) topRowSetHours
						.findViewById(R.id.timesheet_timesheetdayviewsfragment_totalhourstitle);
				if (null != totalHoursTitle) {
					totalHoursTitle.setText(MobileUtil.getResourceBundleString(
							timesheetDayViewsInOutFragment.getActivity(), R.string.total_hours));
				}

				 TextView totalHoursTv = (TextView) topRowSetHours.findViewById(
						R.id.timesheet_timesheetdayviewsfragment_totalhourstv);
				// Footer is added as non-selectable with no data object, so it reads as a summary
				// row.
				listTimesheetsItems.addFooterView(topRowSetHours, null, false);

				// The day's decimal duration is formatted with 2 as the decimal count.
				totalHoursTv.setText(String.valueOf(MobileUtil.getFormattedDecimal(weekdayData
						.getWeekdayHours().getDurationDecimal(), 2)));

				listTimesheetsItems.setBackgroundColor(timesheetDayViewsInOutFragment.getActivity()
						.getResources()
						.getColor(R.color.listbgcolor));

				// The row adapter gets the total-hours TextView, the list and the keyboard, so it
				// can act on those views for this day.
				listTimesheetsItems.setAdapter(new ApprovalTimesheetDayListInOutAdapter(timesheetData,
						weekdayData, timesheetDayViewsInOutFragment,
						position,
						totalHoursTv,listTimesheetsItems, customKeyboard));

				listTimesheetsItems.setFocusable(false);

				objLayout.addView(listTimesheetsItems);
				objLayout.addView(customKeyboard);
				((ViewPager) container).addView(objLayout, 0);

			} catch (Exception e) {
				MobileUtil.logError(e, timesheetDayViewsInOutFragment.getActivity());
				// On any failure the page is reported as null and nothing further is added for it.
				objLayout = null;
			}

			return objLayout;
		}

		@Override
		public void destroyItem(View collection, int position, Object view) {
			((ViewPager) collection).removeView((View) view);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// Pages are matched by identity, as instantiateItem returns the page view itself.
			return view == ((View) object);
		}

		@Override
		public int getCount() {
			// One page per weekday entry in the timesheet.
			return timesheetData.getWeekdayDataArray().size();
		}

		@Override
		public Parcelable saveState() {
			// No pager state is saved, so pages are rebuilt from the timesheet after restore.
			return null;
		}
	}
