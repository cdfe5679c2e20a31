/*
 * Supplies a ViewPager with one page per weekday of a timesheet. Each page is an expandable list
 * of that day's in/out entries, with a total-hours footer and a custom keyboard view below the
 * list. The constructor publishes the starting day index to IxraNixApp.currentListPosition and to
 * the fragment's currentPosition, and titles the action bar with that day's date. Each page's list
 * view takes its page position as its view ID and "list_" plus the position as its tag. saveState
 * returns null, so the adapter contributes no saved state.
 */
package com.ixranix.timesheet.activities;

import com.ixranix.utils.AppUtils;
import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ixranix.R;
import com.ixranix.IxraNixApp;
import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.utils.MobileUtil;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

class TimesheetDayViewsInOutPagerAdapter extends PagerAdapter {

	private TimesheetData timesheetData;

	private TimesheetDayViewsInOutFragment timesheetDayViewsInOutFragment;

	/**
	 * Index of the weekday the pager opens on, as passed to the constructor.
	 */
	private int tappedPosition = 0;

	/**
	 * position must be a valid index into the weekday array. It is published to
	 * IxraNixApp.currentListPosition and to the fragment, and it sets the action bar
	 * title.
	 */
	public TimesheetDayViewsInOutPagerAdapter(TimesheetDayViewsInOutFragment timesheetDayViewsInOutFragment,
                                              TimesheetData timesheetData, int position) {
		this.timesheetDayViewsInOutFragment = timesheetDayViewsInOutFragment;
		this.timesheetData = timesheetData;
		this.tappedPosition = position;
		IxraNixApp.currentListPosition = tappedPosition;
		this.timesheetDayViewsInOutFragment.currentPosition = tappedPosition;

		// The title is set only when the fragment has an action bar. Its text comes from the
		// weekday at the starting position.
		if (this.timesheetDayViewsInOutFragment.actionBar != null) {

			this.timesheetDayViewsInOutFragment.actionBar
					.setTitle(timesheetData.getWeekdayDataArray().get(
							this.tappedPosition).getDateInfoForTitle());
		}
		this.timesheetDayViewsInOutFragment.currentPosition = this.tappedPosition;
	}

	@Override
	public Object instantiateItem(View collection, int position) {

		LinearLayout weekDayListLayout = null;

		try {

			HashMap<String, String> breadCrumbsMap = new HashMap<String, String>();
			Method enclosingMethod = new Object() {
			}.getClass().getEnclosingMethod();
			if (enclosingMethod != null) {
				String str = enclosingMethod.getName();
				breadCrumbsMap.put("breadCrumbText", "Class:" + this.getClass().getName() + "=======Method:" + str);
				MobileUtil.logBreadCrumb(breadCrumbsMap);
			}

			WeekdayData weekDay = timesheetData.getWeekdayDataArray()
					.get(position);

			// Looks for a view whose ID equals the fragment's currentPosition. List views get
			// their page position as their ID below, so this lookup can match the list view of
			// that page.
			View currentOpenedDay = collection
					.findViewById(timesheetDayViewsInOutFragment.currentPosition);
			if (currentOpenedDay != null) {
				((RelativeLayout) timesheetDayViewsInOutFragment.mainView)
						.removeView(currentOpenedDay);
			}

			weekDayListLayout = new LinearLayout(timesheetDayViewsInOutFragment.getActivity());

			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
			weekDayListLayout.setLayoutParams(layoutParams);

			weekDayListLayout.setOrientation(LinearLayout.VERTICAL);

			LayoutInflater inflater = (LayoutInflater) timesheetDayViewsInOutFragment.getActivity().getSystemService(

					Context.LAYOUT_INFLATER_SERVICE);
			// The keyboard view is inflated with no parent and added under the list, so each page
			// holds its own instance.
			View keyboard_view = inflater.inflate(
					R.layout.customkeyboardview, null);

			ExpandableListView listView = new ExpandableListView(timesheetDayViewsInOutFragment.getActivity());
			listView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);

			listView.setTag("list_" + position);
			LinearLayout.LayoutParams listViewLayoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

			// A weight of 1 with a wrap_content height makes the list take the space left above
			// the keyboard view in the vertical layout.
			listViewLayoutParams.weight = 1;

			listView.setLayoutParams(listViewLayoutParams);
			// The page position doubles as the list's view ID, which matches the findViewById
			// lookup above.
			listView.setId(position);
			listView.setGroupIndicator(null);
			listView.setDividerHeight(0);

			LayoutInflater inflater_ = (LayoutInflater) timesheetDayViewsInOutFragment.getActivity().getSystemService(
					Context.LAYOUT_INFLATER_SERVICE);
			View footerView = inflater_
					.inflate(
							R.layout.timesheet_timesheetdayviewsfragment_pagerlistfooter,
							null);

			TextView hoursTextView = (TextView)

					footerView
							.findViewById(R.id.timesheet_timesheetdayviewsfragment_pagerlistfooter_totalhrs);

			// The label text is set only if the footer layout contains that view.
			if (hoursTextView != null) {

			hoursTextView
					.setText(MobileUtil
							.getResourceBundleString(
									timesheetDayViewsInOutFragment.getActivity(),
											R.string.total));
			}

			TextView totalHoursTextView = (TextView)

					footerView
							.findViewById(R.id.timesheet_timesheetdayviewsfragment_pagerlistfooter_total_hrs);

			// The footer is added before setAdapter, which older ListView versions require. It is
			// passed as not selectable.
			listView.addFooterView(footerView, null, false);

			totalHoursTextView.setText(String.valueOf(AppUtils.formatFixedDecimals(2, weekDay.getWeekdayHours().getDurationDecimal())));

			listView.setBackgroundColor(timesheetDayViewsInOutFragment.getActivity().getResources().getColor(
					R.color.listbgcolor));

			// The adapter receives this page's total text view, list view and keyboard view, so it
			// holds references to the views of this page.
			listView.setAdapter(new DayListInOutAdapter(timesheetData, weekDay,
					timesheetDayViewsInOutFragment, position, totalHoursTextView,
					listView, keyboard_view));
			/* Remove default focus of our listView */
			listView.setFocusable(false);

			weekDayListLayout.addView(listView);
			weekDayListLayout.addView(keyboard_view);

			((ViewPager) collection).addView(weekDayListLayout, 0);
		} catch (Exception e) {

			// On failure the error is logged and the layout is still returned. It is null if the
			// failure came before the layout was created.
			MobileUtil.logError(e, timesheetDayViewsInOutFragment.getActivity());
		}
		return weekDayListLayout;
	}

	@Override
	public int getCount() {
		return timesheetData.getWeekdayDataArray().size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Pages are matched by identity, because instantiateItem returns the page layout itself as
		// the key.
		return view == ((View) object);
	}

	@Override
	public CharSequence getPageTitle(final int position) {
		// Builds a title such as "<day header> 3 <of> 7" for position 2 of a seven-day timesheet.
		// It joins two localized strings with the 1-based position and the page count.
		return MobileUtil.getResourceBundleString(
				timesheetDayViewsInOutFragment.getActivity(), R.string.timesheet_day_header_string)
				+ " "
				+ (position + 1)
				+ " "
				+ MobileUtil.getResourceBundleString(
				timesheetDayViewsInOutFragment.getActivity(), R.string.timesheet_of)
				+ " " + this.getCount();

	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView((View) object);
	}

	@Override
	public Parcelable saveState() {
		// No adapter state is saved, so ViewPager has nothing from this adapter to restore.
		return null;
	}
}
