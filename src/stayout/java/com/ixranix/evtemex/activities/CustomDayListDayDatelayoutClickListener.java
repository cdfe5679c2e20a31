/*
 * Handles a tap on one day cell in a horizontal day strip. It scrolls the tapped cell toward the
 * screen center, highlights it, resets every other cell in the strip to the unselected colors, and
 * then reports the cell's index to the tap listener. The cell's tag must be an Integer equal to
 * its child index in the strip, because that tag picks which child is highlighted and is the value
 * passed on. The whole tap is ignored unless the app-wide valid-time-entry flag is set. Any
 * exception is logged through the fragment's activity.
 */
package com.ixranix.evtemex.activities;

import android.app.Fragment;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixranix.R;
import com.ixranix.IxraNixApp;
import com.ixranix.customviews.interfaces.OnCustomDayListTapListener;
import com.ixranix.evtemex.data.tos.ShiftData;
import com.ixranix.utils.MobileUtil;

class CustomDayListDayDatelayoutClickListener implements View.OnClickListener {
	private Fragment fragment = null;
	private OnCustomDayListTapListener onCustomDayListTapListener = null;
	private LinearLayout linearLayout=null;
	private ShiftCustomScrollDayViewList shiftCustomScrollDayViewList=null;
    public CustomDayListDayDatelayoutClickListener(Fragment fragment,OnCustomDayListTapListener onCustomDayListTapListener, ShiftData objShiftData, LinearLayout linearLayout, ShiftCustomScrollDayViewList shiftCustomScrollDayViewList){
       this.fragment=fragment;
       this.onCustomDayListTapListener=onCustomDayListTapListener;
       this.linearLayout=linearLayout;
       this.shiftCustomScrollDayViewList=shiftCustomScrollDayViewList;
    }

	@Override
	public void onClick(final View view) {
		try {
			if(IxraNixApp.isValidTimeEntry) {
				Resources res = IxraNixApp.getContext().getResources();
				DisplayMetrics metrics = res.getDisplayMetrics();
				final int width = metrics.widthPixels;
				final int viewWidth = view.getWidth();
				final int[] loc = new int[2];
				// Width and location are captured now, before the 100 ms delay, so the scroll uses
				// the cell's position at the moment of the tap.
				view.getLocationOnScreen(loc);

				// Scrolling happens only when the strip's direct parent is a HorizontalScrollView.
				// Otherwise the cell is still highlighted and reported.
				if (linearLayout.getParent() instanceof HorizontalScrollView) {
					final HorizontalScrollView horizontalScrollView = (HorizontalScrollView) linearLayout.getParent();

					// Center the tapped day in the scroll view
					horizontalScrollView.postDelayed(new Runnable() {
						@Override
						public void run() {
							horizontalScrollView.smoothScrollBy(loc[0] - ((width / 2) - (viewWidth / 2)), 0);
							// The tapped cell and its scroll view are recorded on the shared
							// holder inside the delayed task, after the scroll has started.
							shiftCustomScrollDayViewList.customDayListDaydatelayout = (LinearLayout) view;
							shiftCustomScrollDayViewList.horizontalScrollView = horizontalScrollView;
						}
					}, 100);
				}

				// Unboxing the tag throws if it is missing or not an Integer, and the catch below
				// logs that.
				final int currentVieWTag = (int) view.getTag();
				if (linearLayout != null) {
					int childCount = linearLayout.getChildCount();

					for (int i = 0; i < childCount; i++) {
						LinearLayout customScrolllayout = (LinearLayout) linearLayout.getChildAt(i);
						TextView dateTextView = (TextView) (customScrolllayout.findViewById(R.id.DayDateText));
						TextView dayTextView = (TextView) (customScrolllayout.findViewById(R.id.DaydayText));
						// Each child must be a LinearLayout that holds both the date and day text
						// views. For example, a tag of 3 highlights the fourth child and resets
						// the rest.
						if (i == currentVieWTag) {
							customScrolllayout.setBackgroundColor(fragment.getActivity().getResources().getColor(R.color.sliderlisttextcolor));
							dateTextView.setTextColor(fragment.getActivity().getResources().getColor(R.color.darkgray));
							dayTextView.setTextColor(fragment.getActivity().getResources().getColor(R.color.darkgray));
						} else {
							customScrolllayout.setBackgroundColor(fragment.getActivity().getResources().getColor(R.color.lightergray));
							dateTextView.setTextColor(fragment.getActivity().getResources().getColor(R.color.blackwithgraybg));
							dayTextView.setTextColor(fragment.getActivity().getResources().getColor(R.color.blackwithgraybg));
						}
					}
				}
				// Runs after the colors change, so the listener is called with the new highlight
				// already drawn.
				onCustomDayListTapListener.onCustomDayListTap(currentVieWTag);
			}
		}
		catch(Exception e){
			MobileUtil.logError(e,fragment.getActivity());
		}
	}
}
