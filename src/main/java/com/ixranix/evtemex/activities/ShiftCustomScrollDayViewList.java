/*
 * Builds a horizontal strip of day tiles inside the fragment's day list layout, with one tile for
 * each entry in the shift's weekday list. The constructor clears that layout. addDayViews then
 * inflates, labels and colours each tile, highlights the one at selectedIndex and queues a scroll
 * that brings it into view. Each tile gets a DayTapClickListener built from this object's fields,
 * so dayClickHandler must be assigned before addDayViews runs.
 */
package com.ixranix.evtemex.activities;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixranix.ColorIds;
import com.ixranix.Dimens;
import com.ixranix.LayoutIds;
import com.ixranix.IxraNixApp;
import com.ixranix.ViewIds;
import com.ixranix.evtemex.data.tos.ShiftData;
import com.ixranix.evtemex.data.tos.ShiftTimeoffData;

import display.TimesheetExtensionHelper;

import java.util.Locale;

public class ShiftCustomScrollDayViewList {
    /**
     * Position in the weekday list to highlight; a value outside 0..size-1 highlights no tile and
     * schedules no scroll.
     */
    public final int selectedIndex;
    public final ShiftDayViewsFragment context;

    public final LinearLayout dayListLayout;

    public HorizontalScrollView scrollView;

    public LinearLayout dayLayout;

    /**
     * Read once per tile when that tile's listener is built, so assigning it after addDayViews
     * does not reach tiles already added.
     */
    public DayTapListener dayClickHandler;

    public final ShiftData shiftData;

    /**
     * Requires context.mainView to be inflated already; removing all children here means each new
     * instance starts from an empty strip.
     */
    public ShiftCustomScrollDayViewList(ShiftData shiftData, int selectedIndex, ShiftDayViewsFragment context) {
        this.context = context;
        this.selectedIndex = selectedIndex;
        this.shiftData = shiftData;

        dayListLayout = context.mainView.findViewById(ViewIds.timesheet_timesheetdayviewsfragment_daylistview_dayslayout);
        dayListLayout.removeAllViews();
    }

    public final void addDayViews() {
        LayoutInflater inflater = context.getActivity().getLayoutInflater();
        RelativeLayout dayTileLayout;

        for (int i = 0; i < shiftData.getShiftWeekdayDataArray().size(); i++) {
            ImageView topIndicatorImage;
            View rowView;
            rowView = inflater.inflate(LayoutIds.custom_daylistbutton, null, false);
            dayTileLayout = rowView.findViewById(ViewIds.daylist_datelayout);
            // The width comes from the integer resource and the day count, which are the same on
            // every pass, so all tiles share one width.
            final int tileWidth = TimesheetExtensionHelper.calculateTileWidth(IxraNixApp.getContext().getResources().getInteger(Dimens.date_bar_tiles_width), shiftData.getShiftWeekdayDataArray().size());
            dayTileLayout.getLayoutParams().width = tileWidth;

            final TextView dayNameTxt = rowView.findViewById(ViewIds.daylist_dayname);

            final TextView dateTxt = rowView.findViewById(ViewIds.daylist_dateName);
            // The day name is upper-cased with the device's default locale, while the date value
            // is shown as given.
            dayNameTxt.setText(shiftData.getShiftWeekdayDataArray().get(i).getDayInfoForWeekDayCells().toUpperCase(Locale.getDefault()));
            dateTxt.setText(String.valueOf(shiftData.getShiftWeekdayDataArray().get(i).getDateInfoForWeekDayCells()));
            topIndicatorImage = rowView.findViewById(ViewIds.daylist_topindicator);

            final LinearLayout dayDateLayout = rowView.findViewById(ViewIds.custom_daylist_daydatelayout);
            // view ids start at 1000 so each day tile gets its own id; the tag keeps the day index
            dayDateLayout.setId(1000 + i);
            dayDateLayout.setTag(i);
            dayDateLayout.setOnClickListener(new DayTapClickListener(context, dayClickHandler, shiftData, dayListLayout, this));
            if (i == selectedIndex) {
                dayDateLayout.setBackgroundColor(context.getActivity().getResources().getColor(ColorIds.sliderlisttextcolor));
                dayNameTxt.setTextColor(context.getActivity().getResources().getColor(ColorIds.darkgray));
                dateTxt.setTextColor(context.getActivity().getResources().getColor(ColorIds.darkgray));
                if (dayListLayout.getParent() instanceof HorizontalScrollView) {
                    final HorizontalScrollView scrollView = (HorizontalScrollView) dayListLayout.getParent();
                    // The scroll is posted rather than run at once, so it runs on a later pass of
                    // the UI thread's queue, after this tile has been added below. It only happens
                    // when the strip sits directly in a HorizontalScrollView.
                    scrollView.postDelayed(new ScrollToDayRunnable(dayDateLayout, scrollView,this), 100L);
                }
            } else {
                dayDateLayout.setBackgroundColor(context.getActivity().getResources().getColor(ColorIds.lightergray));
                dayNameTxt.setTextColor(context.getActivity().getResources().getColor(ColorIds.blackwithgraybg));
                dateTxt.setTextColor(context.getActivity().getResources().getColor(ColorIds.blackwithgraybg));
            }

            boolean isHolidayTextEmpty = shiftData.getShiftWeekdayDataArray().get(i).getHolidayUri() == null
                    || shiftData.getShiftWeekdayDataArray().get(i).getHolidayUri().isEmpty();
            // Only time-off entries whose status is approved or waiting count; a day whose
            // time-off entries all carry another status counts as having none.
            boolean hasNonCancelledTimeoff = false;
            if(shiftData.getShiftWeekdayDataArray().get(i).getShiftTimeoffData()!=null
                    && shiftData.getShiftWeekdayDataArray().get(i).getShiftTimeoffData().size() > 0) {
                for (ShiftTimeoffData data : shiftData.getShiftWeekdayDataArray().get(i).getShiftTimeoffData()) {
                    if (data.getApprovalStatusUri().equals("urn:ixnerex:approval-status:approved") || data.getApprovalStatusUri().equals("urn:ixnerex:approval-status:waiting")) {
                        hasNonCancelledTimeoff = true;
                        break;
                    }
                }
            }
            boolean hasShift = shiftData.getShiftWeekdayDataArray().get(i).getShiftDetailsData()!=null
                    && shiftData.getShiftWeekdayDataArray().get(i).getShiftDetailsData().size() > 0;

            // The top indicator is hidden only when all three are absent, for example a day with
            // no holiday URI, no approved or waiting time-off and an empty shift list; any one of
            // them is enough to show it.
            if(isHolidayTextEmpty && !hasNonCancelledTimeoff && !hasShift) {
                topIndicatorImage.setVisibility(View.GONE);
            } else {
                topIndicatorImage.setVisibility(View.VISIBLE);
            }
            dayListLayout.addView(rowView);
        }
    }
}
