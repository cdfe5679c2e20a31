/*
 * A click listener for the days in a horizontal day strip. On a tap, it clears focus from the
 * InOutFragment's selected field, then stops unless IxraNixApp.isValidTimeEntry is set. It then
 * posts a delayed ScrollToSelectedDayRunnable (variant 0) to centre the tapped day and recolours
 * every day so the tapped one stands out. Finally it hides the custom keyboard and reports the
 * tapped index to the OnCustomDayListTapListener. Any exception is passed to
 * AppUtils.handleErrorWithTracker.
 */
package com.ixranix.customviews;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixranix.ColorIds;
import com.ixranix.IxraNixApp;
import com.ixranix.ViewIds;
import com.ixranix.customviews.interfaces.OnCustomDayListTapListener;
import com.ixranix.timesheet.activities.InOutFragment;
import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.timesheet.data.util.MobileTimesheetsUtil;
import com.ixranix.utils.AppUtils;

public class DayItemClickListener implements View.OnClickListener{

    public final Fragment fragment;
    public final OnCustomDayListTapListener tapListener;
    public final TimesheetData timesheetData;
    public final LinearLayout dayListLayout;
    public final CustomScrollDayViewList dayViewList;


    public DayItemClickListener(Fragment fragment, OnCustomDayListTapListener tapListener, TimesheetData timesheetData, LinearLayout dayListLayout, CustomScrollDayViewList dayViewList) {
        this.fragment = fragment;
        this.tapListener = tapListener;
        this.timesheetData = timesheetData;
        this.dayListLayout = dayListLayout;
        this.dayViewList = dayViewList;
    }


    @Override
    public final void onClick(View view) {
        try {
            // Focus is cleared before the validity check, so it happens even when the tap is
            // otherwise ignored.
            if (fragment != null && fragment instanceof InOutFragment) {
                if (((InOutFragment) fragment).selectedInOutField != null) {
                    ((InOutFragment) fragment).selectedInOutField.clearFocus();
                }
            }
            if(!IxraNixApp.isValidTimeEntry){
                return;
            }
            final DisplayMetrics displayMetrics = IxraNixApp.getContext().getResources().getDisplayMetrics();
            final int screenWidth = displayMetrics.widthPixels;
            final int viewWidth = view.getWidth();

            final int[] screenLocation = new int[2];
            // Captured now, at tap time; the delayed scroll uses this position rather than one
            // read after the 100 ms delay.
            view.getLocationOnScreen(screenLocation);

            if (dayListLayout != null) {

                if (dayListLayout.getParent() instanceof HorizontalScrollView) {
                    HorizontalScrollView horizontalScrollView = (HorizontalScrollView) dayListLayout.getParent();
                    Runnable scrollRunnable = new ScrollToSelectedDayRunnable(this, horizontalScrollView, screenLocation, screenWidth, viewWidth, view, 0);
                    // The delay leaves time for layout before scrolling. Variant 0 makes the
                    // runnable treat its listener as this DayItemClickListener.
                    horizontalScrollView.postDelayed(scrollRunnable, 100);
                } else {
                    // Without a HorizontalScrollView parent, the tap changes no colours and fires
                    // no callback.
                    return;
                }

                // Each day view's tag must hold its Integer position among dayListLayout's
                // children.
                int clickedIndex = (Integer) view.getTag();
                int childCount = dayListLayout.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    LinearLayout childLayout = (LinearLayout) dayListLayout.getChildAt(i);
                    TextView dayTextView = (TextView) childLayout.findViewById(ViewIds.daylist_dayname);
                    TextView dateTextView = (TextView) childLayout.findViewById(ViewIds.daylist_dateName);

                    boolean enabled = false;
                    // Child i is matched to weekday entry i. With no timesheet data or an empty
                    // weekday list, no day is treated as off.
                    if (timesheetData != null && timesheetData.getWeekdayDataArray() != null && !timesheetData.getWeekdayDataArray().isEmpty()) {
                        WeekdayData weekdayData = timesheetData.getWeekdayDataArray().get(i);
                        long weekday = weekdayData.getWeekDayMillis();
                        // True when isTimesheetDaysOff reports the day as off; this later
                        // overrides the text colours.
                        enabled = MobileTimesheetsUtil.isTimesheetDaysOff(weekday, timesheetData);
                    }

                    // The tapped day gets the highlight background and dark grey text. Every other
                    // day gets light grey with the normal text colour.
                    if (i == clickedIndex) {
                        childLayout.setBackgroundColor(fragment.getActivity().getResources().getColor(ColorIds.sliderlisttextcolor));
                        dayTextView.setTextColor(fragment.getActivity().getResources().getColor(ColorIds.darkgray));
                        dateTextView.setTextColor(fragment.getActivity().getResources().getColor(ColorIds.darkgray));
                    } else {
                        childLayout.setBackgroundColor(fragment.getActivity().getResources().getColor(ColorIds.lightergray));
                        dayTextView.setTextColor(fragment.getActivity().getResources().getColor(ColorIds.blackwithgraybg));
                        dateTextView.setTextColor(fragment.getActivity().getResources().getColor(ColorIds.blackwithgraybg));
                    }
                    // The day-off colour replaces the text colours just set, while the background
                    // still reflects the selection.
                    if (enabled) {
                        dayTextView.setTextColor(fragment.getActivity().getResources().getColor(ColorIds.weekenddayofftextcolor));
                        dateTextView.setTextColor(fragment.getActivity().getResources().getColor(ColorIds.weekenddayofftextcolor));
                    }

                }
                if (fragment != null && fragment instanceof InOutFragment) {
                    ((InOutFragment) fragment).hideCustomKeyboard();
                }
                // The callback fires only after the colours are updated and the keyboard is
                // hidden.
                tapListener.onDayTapped(clickedIndex);
            }
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
        }
    }


}
