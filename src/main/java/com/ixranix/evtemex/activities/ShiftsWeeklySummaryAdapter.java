/*
 * Turns a list of ShiftWeekdayData days into rows of a weekly shift summary list. getItemViewType
 * sorts each day into an empty-day row (0) or a detail row (1). getView inflates the matching
 * layout and writes the weekday and date header. For detail rows, bindRow fills the row's
 * container with a holiday row, then one row per time-off entry, then one row per shift. Each
 * day's date is rebuilt as a Calendar at midnight from year, month and day, and time-off rows
 * compare that instant with each entry's start and end to choose the duration text.
 */
package com.ixranix.evtemex.activities;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixnerex.ngmobileservicelib.common.expressionbean.CalendarDay;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.ColorIds;
import com.ixranix.Drawables;
import com.ixranix.ViewIds;
import com.ixranix.LayoutIds;
import com.ixranix.IxraNixApp;
import com.ixranix.evtemex.data.tos.ShiftDetailsData;
import com.ixranix.evtemex.data.tos.ShiftTimeoffData;
import com.ixranix.evtemex.data.tos.ShiftWeekdayData;
import com.ixranix.StringResources;
import com.ixranix.utils.AppUtils;

import formatting.BoldTextFormatter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class ShiftsWeeklySummaryAdapter extends BaseAdapter {
    /**
     * Context used to get the layout inflater, inflate child rows and resolve colors; the status
     * and duration strings instead come from IxraNixApp.contAct or the application context.
     */
    public final Context context;
    /**
     * Raw list whose elements are cast to ShiftWeekdayData on every read; it is not assigned in
     * this class, so it has to be set before the list view asks for the count or a row.
     */
    public ArrayList weekdayData;

    public ShiftsWeeklySummaryAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final int getCount() {
        return this.weekdayData.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.weekdayData.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The row position doubles as the id, so ids only stay stable while the list is unchanged.
        return position;
    }

    @Override
    public final int getItemViewType(int position) {
        boolean hasTimeOff;
        boolean hasShifts;
        ShiftWeekdayData weekdayData = (ShiftWeekdayData) this.weekdayData.get(position);

        if (weekdayData.getShiftTimeoffData() != null && weekdayData.getShiftTimeoffData().size() > 0) {
            hasTimeOff = true;
        } else {
            hasTimeOff = false;
        }

        if (weekdayData.getShiftDetailsData() != null && weekdayData.getShiftDetailsData().size() > 0) {
            hasShifts = true;
        } else {
            hasShifts = false;
        }

        // A day needs the detail layout if it has a non-empty holiday URI, at least one shift or
        // at least one time-off entry; for example a day with an empty shift list but one time-off
        // entry gives 1, while a day with no holiday and both lists null or empty gives 0.
        if (((weekdayData.getHolidayUri() != null && !weekdayData.getHolidayUri().isEmpty()) || hasShifts
                || (hasTimeOff))) {
            return 1;
        } else
            return 0;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        try {
            LayoutInflater inflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            ShiftWeekdayData weekdayData = (ShiftWeekdayData) this.weekdayData
                    .get(position);

            Calendar targetCal = Calendar.getInstance();
            // clear() zeroes every field first, so after set the calendar stands at midnight of
            // the given day with no leftover time; the month value goes to Calendar.set unchanged,
            // so it must follow Calendar's zero-based months.
            targetCal.clear();
            targetCal.set(weekdayData.getYear(), weekdayData.getMonth(),
                    weekdayData.getDay());

            // The incoming convertView is never reused: a new row is inflated on every call for
            // both view types, so each row starts from a fresh layout.
            if (getItemViewType(position) == 0) {
                convertView = inflater.inflate(
                        LayoutIds.shift_summary_noshifts_row, null);
            } else if (getItemViewType(position) == 1) {
                convertView = inflater.inflate(
                        LayoutIds.shift_summary_date_row, null);
            }


            //---To set the summary screen row ------------
            if (getItemViewType(position) == 0) {
                TextView tvMessage = (TextView) convertView
                        .findViewById(ViewIds.evtemex_noshifts_noshiftsmessageview);
                // Prefers the recorded activity context for the string lookup and falls back to
                // the application context when none is set.
                Context context = IxraNixApp.contAct != null ? IxraNixApp.contAct : IxraNixApp.getContext();
                tvMessage.setText(AppUtils.getStringSafe(context, StringResources.shifts_noshifts));

                TextView tvweekday = (TextView) convertView
                        .findViewById(ViewIds.evtemex_noshifts_weekdayview);
                // Header reads as the weekday name, a comma and the date in the MMM dd, yyyy
                // pattern, all taken from the midnight calendar above.
                tvweekday.setText(ServiceUtils.getWeekdayName(targetCal)
                        + ", "
                        + ServiceUtils.formatDate("MMM dd, yyyy",
                        targetCal));

            } else if (getItemViewType(position) == 1) {
                TextView tvweekday = (TextView) convertView
                        .findViewById(ViewIds.evtemex_shiftweekdayrow_weekdayview);
                // Same header as the empty-day row, but written into the detail layout's own
                // weekday view before bindRow adds the child rows.
                tvweekday.setText(ServiceUtils.getWeekdayName(targetCal)
                        + ", "
                        + ServiceUtils.formatDate("MMM dd, yyyy",
                        targetCal));
                // code for shift days in summary view
                bindRow(convertView, weekdayData);
            }

        } catch (Exception e) {
            // Any exception is sent to the tracker, and an empty view is returned in place of
            // the row.
            AppUtils.handleErrorWithTracker(e, this.context, null);
            return new View(this.context);
        }
        return convertView;
    }

    /**
     * Fills the detail row's container in a fixed order: holiday first, then each time-off entry
     * with its status badge, then each shift. The view passed in must come from the detail layout,
     * since the container is looked up by its id.
     */
    public final void bindRow(View convertView, ShiftWeekdayData weekdayData){
        LinearLayout layout =  convertView
                .findViewById(ViewIds.evtemex_shiftweekdayrow_shifttypemainlayout);
        // Clearing first keeps child rows from piling up if the same row view is bound more than
        // once.
        layout.removeAllViews();

        //----To add the holiday row --------------------------
        if ((weekdayData.getHolidayUri() != null && !weekdayData
                .getHolidayUri().isEmpty())) {

            LayoutInflater inflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            RelativeLayout holiday = (RelativeLayout) inflater.inflate(
                    LayoutIds.shift_summary_holiday_row, null);

            final TextView tvHolidayName = holiday
                    .findViewById(ViewIds.evtemex_holidayrow_holidaytypeview);
            final TextView tvHolidayLabel = holiday
                    .findViewById(ViewIds.evtemex_holidayrow_holidaytype_label);

            // The label keeps its layout text when the duration type URI is null or empty; for a
            // partial-day holiday with no duration it is set to an empty string.
            String displayLabel = "";
                if (weekdayData.durationTypeUri != null && !weekdayData.durationTypeUri.isEmpty()) {
                    if (weekdayData.durationTypeUri.equals("urn:ixnerex:time-off-relative-duration:partial-day")) {
                        if (weekdayData.duration != null) {
                            // Hours, minutes and seconds of the partial day are folded into one
                            // number by dmsToDegreesRounded, then formatted by formatFixedDecimals
                            // with 2 and followed by a space before the hours text is appended.
                            Double durationAsDecDegree = ServiceUtils.dmsToDegreesRounded(
                                    weekdayData.duration.hours,
                                    weekdayData.duration.minutes,
                                    weekdayData.duration.seconds
                            );
                            displayLabel = com.google.common.base.StringListHelpers.appendString(context, StringResources.timeoff_hourstext,
                                    new StringBuilder().append(AppUtils.formatFixedDecimals(2, durationAsDecDegree))
                                            .append(" "));
                        }
                    } else {
                        // Any other duration type URI gets its label from
                        // AppUtils.getRelativeDurationLabel.
                        displayLabel = AppUtils.getRelativeDurationLabel(context, weekdayData.durationTypeUri);
                    }
                    tvHolidayLabel.setText(displayLabel);
                }

            tvHolidayName.setText(weekdayData.getHolidayName());
            layout.addView(holiday);
        }

        if (weekdayData.getShiftTimeoffData() != null) {
            // Each time-off entry gets its own row, and the row is added to the container before
            // its status badge is set.
            for (int i = 0; i < weekdayData.getShiftTimeoffData().size(); i++) {
                ShiftTimeoffData timeoffdata = weekdayData
                        .getShiftTimeoffData().get(i);

                LayoutInflater inflater = (LayoutInflater) this.context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                RelativeLayout timeoffRow = (RelativeLayout) inflater.inflate(
                        LayoutIds.shift_summary_timeoff_row, null);

                TextView tvtimeoffTypeName = timeoffRow
                        .findViewById(ViewIds.evtemex_timeoffrow_timeofftypeview);
                TextView tvtimeoffDuration = timeoffRow
                        .findViewById(ViewIds.evtemex_timeoffrow_timeoffstatusview);

                String durationStr = "";
                Calendar targetCal = Calendar.getInstance();
                targetCal.clear();
                // Rebuilds the day's midnight instant for each entry so it can be compared in
                // milliseconds with the entry's start and end.
                targetCal.set(weekdayData.getYear(),
                        weekdayData.getMonth(), weekdayData.getDay());
                Date targetTime = targetCal.getTime();

                // All-day text is the default; it stays for days strictly inside the range and for
                // start or end days marked full-day.
                durationStr = String.valueOf(AppUtils.getStringSafe(IxraNixApp.contAct != null ? IxraNixApp.contAct : IxraNixApp.getContext(), StringResources.shifts_timeoff_allday_text));
                // Branches are checked in this order, so a one-day entry whose start and end both
                // equal this day takes the start-day branch and its end-day values are never read.
                if (targetTime.getTime() > timeoffdata.getStartDate()
                        && targetTime.getTime() < timeoffdata.getEndDate()) {
                    // inside the time off range the all day text stays
                } else if (targetTime.getTime() == timeoffdata.getStartDate()) {
                    // A start day that is not full-day shows its partial amount: in hours when the
                    // display format URI is the hours unit, in days otherwise.
                    if (!"urn:ixnerex:time-off-relative-duration:full-day"
                            .equals(timeoffdata.startDayRelativeDurationUri)) {

                        //hours

                        if (timeoffdata.getTimeoffDisplayFormatUri() != null && timeoffdata.getTimeoffDisplayFormatUri().equals("urn:ixnerex:time-off-measurement-unit:hours")) {

                            CalendarDay startCalendar = timeoffdata.getStartDayCalendarDuration();
                            String hours = "";
                            if (startCalendar != null) {
                                // If the start-day calendar duration is null, hours stays empty
                                // and the text is just a space followed by the hours word.
                                Double degree = ServiceUtils.dmsToDegreesRounded(startCalendar.getHours(), startCalendar.getMinutes(), startCalendar.getSeconds());
                                hours = AppUtils.formatFixedDecimals(2, degree);
                            }
                            durationStr = BoldTextFormatter.builderOf(hours, " ").append(AppUtils.getStringSafe(IxraNixApp.contAct != null ? IxraNixApp.contAct : IxraNixApp.getContext(), StringResources.hours).toString()).toString();

                        } else {
                            // days
                            String startDate = AppUtils.formatFixedDecimals(2, timeoffdata.getStartDayDuration());

                            // Durations up to and including 1.0 use the singular day string and
                            // anything above uses days, so 1.0 reads with day and 1.5 with days.
                            if (timeoffdata.getStartDayDuration() <= 1.0) {
                                durationStr = BoldTextFormatter.builderOf(startDate, " ").append(AppUtils.getStringSafe(IxraNixApp.contAct != null ? IxraNixApp.contAct : IxraNixApp.getContext(), StringResources.shifts_day).toString()).toString();
                            } else {
                                durationStr = BoldTextFormatter.builderOf(startDate, " ").append(AppUtils.getStringSafe(IxraNixApp.contAct != null ? IxraNixApp.contAct : IxraNixApp.getContext(), StringResources.days).toString()).toString();
                            }
                        }
                    }
                } else if (targetTime.getTime() == timeoffdata.getEndDate()) {
                    // The end day follows the start-day rules, reading the end-day URI, calendar
                    // duration and day count instead.
                    if (!"urn:ixnerex:time-off-relative-duration:full-day"
                            .equals(timeoffdata.endDayRelativeDurationUri)) {

                        //hours

                        if (timeoffdata.getTimeoffDisplayFormatUri() != null && timeoffdata.getTimeoffDisplayFormatUri().equals("urn:ixnerex:time-off-measurement-unit:hours")) {

                            CalendarDay endDateCalendarDuration = timeoffdata.getEndDayCalendarDuration();
                            String hours = "";
                            if (endDateCalendarDuration != null) {
                                Double degree = ServiceUtils.dmsToDegreesRounded(endDateCalendarDuration.getHours(), endDateCalendarDuration.getMinutes(), endDateCalendarDuration.getSeconds());
                                hours = AppUtils.formatFixedDecimals(2, degree);
                            }
                            durationStr = BoldTextFormatter.builderOf(hours, " ").append(AppUtils.getStringSafe(IxraNixApp.contAct != null ? IxraNixApp.contAct : IxraNixApp.getContext(), StringResources.hours).toString()).toString();

                        } else {
                            // days
                            String endDate = AppUtils.formatFixedDecimals(2, timeoffdata.getEndDayDuration());

                            if (timeoffdata.getEndDayDuration() <= 1.0) {
                                durationStr = BoldTextFormatter.builderOf(endDate, " ").append(AppUtils.getStringSafe(IxraNixApp.contAct != null ? IxraNixApp.contAct : IxraNixApp.getContext(), StringResources.shifts_day).toString()).toString();
                            } else {
                                durationStr = BoldTextFormatter.builderOf(endDate, " ").append(AppUtils.getStringSafe(IxraNixApp.contAct != null ? IxraNixApp.contAct : IxraNixApp.getContext(), StringResources.days).toString()).toString();
                            }
                        }
                    }
                } else {
                    // A day outside the entry's range gets no duration, so the row shows only the
                    // type name followed by a colon and a space.
                    durationStr = "";
                }

                tvtimeoffTypeName.setText(timeoffdata.getTimeoffType() + ": "
                        + durationStr);
                layout.addView(timeoffRow);

                String approvalStatus = "";
                // Text stays black unless the entry is rejected, which switches it to white on the
                // rejected background.
                int textColor = ColorIds.black;
                int reviewStatus_backgroundColor;

                // The approval status URI is matched against the waiting, approved and rejected
                // values; any other value is shown as not submitted.
                if ((timeoffdata.getApprovalStatusUri())
                        .equals("urn:ixnerex:approval-status:waiting")) {
                    approvalStatus = AppUtils.getStringSafe(IxraNixApp.contAct != null ? IxraNixApp.contAct : IxraNixApp.getContext(), StringResources.waitingforapproval_text);
                    reviewStatus_backgroundColor = Drawables.waitingforapproval_status_background;
                } else if ((timeoffdata.getApprovalStatusUri())
                        .equals("urn:ixnerex:approval-status:approved")) {
                    approvalStatus = AppUtils.getStringSafe(IxraNixApp.contAct != null ? IxraNixApp.contAct : IxraNixApp.getContext(), StringResources.approved_text);
                    reviewStatus_backgroundColor = Drawables.approved_status_background;
                } else if ((timeoffdata.getApprovalStatusUri())
                        .equals("urn:ixnerex:approval-status:rejected")) {
                    approvalStatus = AppUtils.getStringSafe(IxraNixApp.contAct != null ? IxraNixApp.contAct : IxraNixApp.getContext(), StringResources.rejected_text);
                    reviewStatus_backgroundColor = Drawables.rejected_status_background;
                    textColor = ColorIds.white;
                } else {
                    approvalStatus = AppUtils.getStringSafe(IxraNixApp.contAct != null ? IxraNixApp.contAct : IxraNixApp.getContext(), StringResources.notsubmitted_text);
                    reviewStatus_backgroundColor = Drawables.notsubmitted_status_background;
                }

                // The badge is hidden when the looked-up status text is empty, so background and
                // color are only applied to a visible badge.
                if (TextUtils.isEmpty(approvalStatus)) {
                    tvtimeoffDuration.setVisibility(View.GONE);
                } else {
                    tvtimeoffDuration.setVisibility(View.VISIBLE);
                    tvtimeoffDuration.setText(approvalStatus);
                    tvtimeoffDuration.setBackgroundResource(reviewStatus_backgroundColor);
                    // textColor holds a color resource id, resolved to a color through the
                    // adapter's context.
                    tvtimeoffDuration.setTextColor(context.getResources().getColor(textColor));
                }
            }
        }


        // Shift rows come last, one per ShiftDetailsData, each added to the container before its
        // views are filled.
        if (weekdayData.getShiftDetailsData() != null) {
            for (int j = 0; j < weekdayData.getShiftDetailsData()
                    .size(); j++) {
                ShiftDetailsData shiftDetailsData = weekdayData
                        .getShiftDetailsData().get(j);

                LayoutInflater inflater = (LayoutInflater) this.context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                RelativeLayout shiftRow = (RelativeLayout) inflater
                        .inflate(LayoutIds.shift_summary_details_row,
                                null);
                layout.addView(shiftRow);

                final View shiftDot = shiftRow
                        .findViewById(ViewIds.evtemex_shiftindicatorrow_shifttypeview);
                int colorCode = shiftDetailsData.getColorCode();
                // setBackgroundColor takes a color value, so the color code is used as a packed
                // color and not as a resource id.
                shiftDot.setBackgroundColor(colorCode);

                TextView tvShiftHours = shiftRow
                        .findViewById(ViewIds.evtemex_shiftindicatorrow_shifthoursview);
                // Row text is the shift name, a dash and the shift period, which ShiftDetailsData
                // derives from the day passed in.
                String shiftPeriod = shiftDetailsData
                        .getShiftName()
                        + " - "
                        + shiftDetailsData
                        .getShiftPeriod(weekdayData);
                tvShiftHours.setText(shiftPeriod);

                ImageView notes_indicator_icon = shiftRow.findViewById(ViewIds.evtemex_noshifts_notesindicator);
                // The notes icon shows the entered-comments image only for a note that is
                // non-null, non-empty and not the literal text null; in every other case the icon
                // is hidden.
                if (shiftDetailsData.getNote() != null && !(shiftDetailsData.getNote().isEmpty())) {
                    if (!(shiftDetailsData.getNote().equals("null"))) {
                        notes_indicator_icon.setImageResource(Drawables.comments_entered);
                    } else {
                        notes_indicator_icon.setVisibility(View.GONE);
                        notes_indicator_icon.setImageResource(Drawables.comments_none);
                    }
                } else {
                    notes_indicator_icon.setVisibility(View.GONE);
                    notes_indicator_icon.setImageResource(Drawables.comments_none);
                }
            }
        }
    }
}
