package com.ixranix.customviews;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixranix.ColorIds;
import com.ixranix.LayoutIds;
import com.ixranix.ViewIds;
import com.ixranix.customviews.interfaces.OnCustomDayListTapListener;
import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.timesheet.data.util.MobileTimesheetsUtil;

import java.util.Locale;

/**
 * The horizontal strip of day tiles above a timesheet's day view: one tile per weekday of the
 * timesheet, the selected one highlighted and scrolled to the centre. A tap on a tile goes to
 * tapListener through a DayItemClickListener.
 */
public class CustomScrollDayViewList {
    public final TimesheetData timesheetData;
    public final int selectedIndex;
    public final Fragment fragment;

    /** The layout holding the tiles, inside the day view of the fragment. */
    public final LinearLayout daysLayout;

    /** Must be set before populateDayList, since each tile's listener is built with it. */
    public OnCustomDayListTapListener tapListener;

    /** The tile last selected and the scroll view around the strip, kept to re-centre it. */
    public LinearLayout dayListContainer;
    public HorizontalScrollView scrollView;

    public CustomScrollDayViewList(TimesheetData timesheetData, int selectedIndex, Fragment fragment, View dayViews) {
        this.timesheetData = timesheetData;
        this.selectedIndex = selectedIndex;
        this.fragment = fragment;
        this.daysLayout = dayViews.findViewById(ViewIds.timesheet_timesheetdayviewsfragment_daylistview_dayslayout);
    }

    /**
     * Builds the tiles again from timesheetData. Each tile's clickable layout gets the id
     * 1000 + its index and its index as tag.
     */
    public void setOnCustomDayListTapListener(OnCustomDayListTapListener tapListener) {
        this.tapListener = tapListener;
    }

    /** The name the approvals' day strip redraws under. */
    public void displayDayViewList() {
        populateDayList();
    }

    public void populateDayList() {
        daysLayout.removeAllViews();
        LayoutInflater inflater = fragment.getActivity().getLayoutInflater();
        for (int i = 0; i < timesheetData.getWeekdayDataArray().size(); i++) {
            WeekdayData weekdayData = timesheetData.getWeekdayDataArray().get(i);
            View rowView = inflater.inflate(LayoutIds.custom_daylistbutton, daysLayout, false);
            TextView dayNameTxt = rowView.findViewById(ViewIds.daylist_dayname);
            TextView dateTxt = rowView.findViewById(ViewIds.daylist_dateName);
            ImageView topIndicatorImage = rowView.findViewById(ViewIds.daylist_topindicator);
            dayNameTxt.setText(weekdayData.getDayInfoForWeekDayCells().toUpperCase(Locale.getDefault()));
            dateTxt.setText(String.valueOf(weekdayData.getDateInfoForWeekDayCells()));

            LinearLayout dayDateLayout = rowView.findViewById(ViewIds.custom_daylist_daydatelayout);
            dayDateLayout.setId(1000 + i);
            dayDateLayout.setTag(i);
            dayDateLayout.setOnClickListener(new DayItemClickListener(fragment, tapListener, timesheetData, daysLayout, this));

            if (i == selectedIndex) {
                rowView.setBackgroundColor(fragment.getResources().getColor(ColorIds.sliderlisttextcolor));
                dayNameTxt.setTextColor(fragment.getResources().getColor(ColorIds.darkgray));
                dateTxt.setTextColor(fragment.getResources().getColor(ColorIds.darkgray));
                if (daysLayout.getParent() instanceof HorizontalScrollView) {
                    scrollView = (HorizontalScrollView) daysLayout.getParent();
                    dayListContainer = dayDateLayout;
                    // posted, since the tile has no position until the strip is laid out
                    scrollView.postDelayed(new ScrollToCenterRunnable((LinearLayout) rowView, scrollView, this), 100L);
                }
            } else {
                rowView.setBackgroundColor(fragment.getResources().getColor(ColorIds.lightergray));
                dayNameTxt.setTextColor(fragment.getResources().getColor(ColorIds.blackwithgraybg));
                dateTxt.setTextColor(fragment.getResources().getColor(ColorIds.blackwithgraybg));
            }
            // a day off keeps its own text colour, also when selected
            if (MobileTimesheetsUtil.isTimesheetDaysOff(weekdayData.getWeekDayMillis(), timesheetData)) {
                dayNameTxt.setTextColor(fragment.getResources().getColor(ColorIds.weekenddayofftextcolor));
                dateTxt.setTextColor(fragment.getResources().getColor(ColorIds.weekenddayofftextcolor));
            }
            // the indicator marks the days that hold hours
            boolean hasHours = weekdayData.getWeekdayHours() != null && weekdayData.getWeekdayHours().getDurationDecimal() > 0;
            topIndicatorImage.setVisibility(hasHours ? View.VISIBLE : View.GONE);
            daysLayout.addView(rowView);
        }
    }
}
