package com.ixranix.timesheet.activities;

import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.ixranix.ColorIds;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.customviews.EditTextWithBackIntercept;
import com.ixranix.timesheet.data.tos.TimeEntries;
import com.ixranix.timesheet.data.tos.BraroTec;
import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.timesheet.data.tos.TimesheetProjectData;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.utils.AppUtils;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;

import dagger.hilt.android.AndroidEntryPoint;
import java.util.Map;

/**
 * Hilt-injected fragment that binds one in/out punch row at a time from the selected weekday's
 * data.
 */
@AndroidEntryPoint
public class InOutFragment extends Hilt_InOutFragment {
    public TimesheetData timesheetData;

   WeekdayData weekDayData;
   public boolean isViewMode;

   Integer projectTaskPosition = 0;
    View dummyFocusableView;
    /**
     * Binds one punch row from item's "BraroTec" entry; focusSelect requests delayed focus and
     * scroll on an empty in-time field.
     */
    private void displayInOutFields(View convertView, Map<String, Object> item, boolean focusSelect) {

        BraroTec braroTec = (BraroTec) item.get("BraroTec");

        // The row view is tagged with the list position, as a string.
        convertView.setTag("" + braroTec.getListPosition());

        final EditTextWithBackIntercept inTimeField = (EditTextWithBackIntercept) convertView
                .findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_listitemrow_intimefield);
        inTimeField.setHint(AppUtils.getStringSafe(getActivity(), StringResources.in_text));

        final EditTextWithBackIntercept outTimeField = (EditTextWithBackIntercept) convertView
                .findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_listitemrow_outtimefield);
        outTimeField.setHint(AppUtils.getStringSafe(getActivity(), StringResources.out_text));

        final Button inTimeFormatButton = (Button) convertView
                .findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_listitemrow_intimefield_timeformat);
        final Button outTimeFormatButton = (Button) convertView
                .findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_listitemrow_outtimefield_timeformat);

        TextView totalInOutHoursView = (TextView) convertView
                .findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_listitemrow_totalinouthours);

        final ImageView timeEntryEndTimeExtraDaysImageView = (ImageView) convertView
                .findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_listitemrow_timeentrycheckicon);
        TextView midnightTimeView = (TextView) convertView
                .findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_listitemrow_totalinouthours_midnight);
        ImageView carryForwardImageView = (ImageView) convertView
                .findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_listitemrow_totalinouthours_midnight_arrow);
        LinearLayout totalInOutHoursLayout = (LinearLayout) convertView
                .findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_listitemrow_totalinouthours_parentlayout);
        TextView midnightDateTextView = (TextView) convertView
                .findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_listitemrow_midnight_dateview);
        LinearLayout punchDetailsCommentlayout = (LinearLayout) convertView
                .findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_listitemrow_punchdetailscommentslayout);

        ImageView endTimeCheckedImageView = timeEntryEndTimeExtraDaysImageView;
        endTimeCheckedImageView.setOnClickListener(new InOutClickListener(this, weekDayData, endTimeCheckedImageView));

        ImageView commentsUDFIndicator = (ImageView) convertView
                .findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_listitemrow_commentsudfindicator);
        // Runs before the indicator decision below, which reads the same punch.
        syncSystemUDFNBraroTecUDFData(braroTec);
        // Break-type projects hide the comments/UDF indicator; if the entry at projectTaskPosition
        // is null, the indicator's visibility is left unchanged.
        if (weekDayData.getTimesheetProject().get(projectTaskPosition) != null && !((TimesheetProjectData) weekDayData.getTimesheetProject().get(projectTaskPosition)).isBreakType()) {
            displayCommentsUDFIcon(braroTec, commentsUDFIndicator);
        } else if (weekDayData.getTimesheetProject().get(projectTaskPosition) != null && ((TimesheetProjectData) weekDayData.getTimesheetProject().get(projectTaskPosition)).isBreakType()) {
            commentsUDFIndicator.setVisibility(View.INVISIBLE);
        }

        final LinearLayout punchDurationLayout = (LinearLayout) convertView
                .findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_listitemrow_totalinouthours_containerlayout);
        punchDurationLayout.setOnClickListener(new TimeOffEditClickListener(this, weekDayData, braroTec));
        inTimeFormatButton.setOnClickListener(new AmPmToggleClickListener(this, weekDayData));
        outTimeFormatButton.setOnClickListener(new AmPmToggleClickListener(this, weekDayData));
        inTimeField.setFocusable(true);
        inTimeField.setFocusableInTouchMode(true);
        InOutFieldFocusListener fieldFocusListener = new InOutFieldFocusListener(inTimeField, this,
                weekDayData);
        inTimeField.setOnFocusChangeListener(fieldFocusListener);
        inTimeField.setBackgroundColor(getActivity().getResources().getColor(ColorIds.white));
        inTimeField.setOnBackPressedListener(new InOutFocusCallback(this, inTimeField, 0));
        inTimeField.setOnTouchListener(new EditTextTouchListener(1));

        outTimeField.setFocusable(true);
        outTimeField.setFocusableInTouchMode(true);
        fieldFocusListener = new InOutFieldFocusListener(inTimeField, this,
                weekDayData);
        outTimeField.setOnFocusChangeListener(fieldFocusListener);
        outTimeField.setBackgroundColor(getActivity().getResources().getColor(ColorIds.white));
        outTimeField.setOnBackPressedListener(new InOutFocusCallback(this, outTimeField, 1));
        outTimeField.setOnTouchListener(new EditTextTouchListener(2));
        // Crossover rows show actual time as the total, and add the carry-forward only when
        // splitting is not allowed and the carry-forward is not negative, e.g. "7.50" plus
        // "+1.50".
        if (braroTec.isMidNightCrossOver()) {
            totalInOutHoursView.setText(AppUtils.formatFixedDecimals(2, AppUtils.parseLocalizedDouble(braroTec.getActualTime())));
            if(!timesheetData.midnightCrossoverSplitAllowed && AppUtils.parseLocalizedDouble(braroTec.getCarryForwardTotalTime()) >= 0.0){
                midnightTimeView.setVisibility(View.VISIBLE)   ;
                midnightTimeView.setText("+" + AppUtils.formatFixedDecimals(2, AppUtils.parseLocalizedDouble(braroTec.getCarryForwardTotalTime())));
                midnightDateTextView.setVisibility(View.VISIBLE);
                midnightDateTextView.setText(braroTec.getMidnightCrossOverDate("EEE dd"));
                carryForwardImageView.setVisibility(View.VISIBLE);
            }else {
                // INVISIBLE keeps the carry-forward slot's space so the row layout does not shift;
                // the date and arrow collapse with GONE.
                midnightTimeView.setVisibility(View.INVISIBLE);
                midnightTimeView.setText("");
                midnightDateTextView.setVisibility(View.GONE);
                carryForwardImageView.setVisibility(View.GONE);
            }
        } else {
            // Totals are parsed with the locale's rules and shown to two decimals, e.g. 8.5
            // becomes "8.50".
            totalInOutHoursView.setText(AppUtils.formatFixedDecimals(2, AppUtils.parseLocalizedDouble(braroTec.getCalculatedTotalTime())));
            midnightTimeView.setVisibility(View.INVISIBLE);
            midnightTimeView.setText("");
        }
        //set tag
        inTimeField.setTag("InField_" + braroTec.getBraroTecPosition());
        // Every tag carries the punch position, so views of different rows get distinct tags.
        inTimeFormatButton.setTag("InFieldTimeFormat_" + braroTec.getBraroTecPosition());
        outTimeField.setTag("OutField_" + braroTec.getBraroTecPosition());
        outTimeFormatButton.setTag("OutFieldTimeFormat_" + braroTec.getBraroTecPosition());
        timeEntryEndTimeExtraDaysImageView.setTag("checkButtonTag_" + braroTec.getBraroTecPosition());
        totalInOutHoursView.setTag("totalPunchDuration_" + braroTec.getBraroTecPosition());
        midnightTimeView.setTag("carryForwardTime_" + braroTec.getBraroTecPosition());
        totalInOutHoursLayout.setTag("totalInOutHoursParentlayout_" + braroTec.getBraroTecPosition());
        carryForwardImageView.setTag("carryForwardImage_" + braroTec.getBraroTecPosition());
        midnightDateTextView.setTag("midnightDateText_" + braroTec.getBraroTecPosition());
        punchDetailsCommentlayout.setTag("punchDetailsCommentlayout_" + braroTec.getBraroTecPosition());
        punchDurationLayout.setTag("totalPunchTimeContainerLayout_" + braroTec.getBraroTecPosition());

        TimeEntries inTime = braroTec.getInTime();
        TimeEntries outTime = braroTec.getOutTime();

        if (inTime != null ) {
            // A negative combined value leaves the field empty with no AM/PM button.
            if (ServiceUtils.dmsToDegreesRounded(inTime.getHours(), inTime.getMinutes(), inTime.getSeconds()) >= 0.0) {
                inTimeField.setVisibility(View.VISIBLE);
                inTimeFormatButton.setVisibility(View.VISIBLE);
                int inHours = inTime.getHours();
                // Converts to a 12-hour clock: 15 gives 3 and 9 stays 9. Line 145 shows 0 and 12
                // as 12 and pads minutes, so 15:05 reads "3:05".
                int inDisplayHours = inTime.getHours() > 12 ? inTime.getHours() % 12 : inHours;
                inTimeField.setText((inTime.getHours() == 0 || inTime.getHours() == 12 ? 12 : inDisplayHours) + ":" + (inTime.getMinutes() < 10 ? ("0" + inTime.getMinutes()) : "" + inTime.getMinutes()));

                String timeFormatText;
                // A stored format string wins; otherwise one is derived from the hour and saved
                // back on inTime, so later binds reuse it.
                if (inTime.getTimeFormat() != null && !inTime.getTimeFormat().isEmpty())
                    timeFormatText = inTime.getTimeFormat();
                else {
                    // Hours 12 to 23 derive the PM text; 0 to 11 and 24 derive AM.
                    if (inTime.getHours() >= 12 && (!(inTime.getHours() == 24))) {
                        StringBuilder pmStrong = new StringBuilder("");
                        timeFormatText = com.google.common.base.a_2.k(getActivity(), StringResources.extendedinout_pm_text, pmStrong);
                    } else {
                        StringBuilder pmStrong = new StringBuilder("");
                        timeFormatText = com.google.common.base.a_2.k(getActivity(), StringResources.extendedinout_am_text, pmStrong);
                    }

                    inTime.setTimeFormat(timeFormatText);
                }

                inTimeFormatButton.setText(timeFormatText);

                // PM is detected by comparing with the localized PM string: dark background for
                // PM, light gray for anything else.
                if(timeFormatText.equals(AppUtils.getStringSafe(getActivity(), StringResources.extendedinout_pm_text))) {
                    inTimeFormatButton.setBackgroundColor(getActivity().getResources().getColor(ColorIds.lightblack));
                }  else {
                    inTimeFormatButton.setBackgroundColor(getActivity().getResources().getColor(ColorIds.lightgray3));
                }
            } else {
                inTimeField.setVisibility(View.VISIBLE);
                inTimeFormatButton.setVisibility(View.GONE);
                inTimeField.setText("");
                // Focus is posted after 100 ms and the scroll after 1000 ms, so the field has
                // focus before it is scrolled into view. new Handler() posts to the calling
                // thread's looper.
                if (focusSelect) {


                    Handler handler_setfocus_InOut = new Handler();
                    handler_setfocus_InOut.postDelayed(new FocusSelectRunnable(inTimeField, 3), 100);
                    new Handler().postDelayed(new ScrollToEditTextRunnable(this, inTimeField, 0), 1000);
                }


            }
        } else {
            inTimeField.setVisibility(View.VISIBLE);
            inTimeFormatButton.setVisibility(View.GONE);
            inTimeField.setText("");
            if (focusSelect) {


                Handler handler_setfocus_InOut = new Handler();
                handler_setfocus_InOut.postDelayed(new FocusSelectRunnable(inTimeField, 4), 100);
                new Handler().postDelayed(new ScrollToEditTextRunnable(this, inTimeField, 1), 1000);

            }
        }

        if (outTime != null) {

            if (ServiceUtils.dmsToDegreesRounded(outTime.getHours(), outTime.getMinutes(), outTime.getSeconds()) >= 0.0) {
                outTimeField.setVisibility(View.VISIBLE);
                outTimeFormatButton.setVisibility(View.VISIBLE);
                int outHours = outTime.getHours();
                int outDisplayHours = outTime.getHours() > 12 ? outTime.getHours() % 12 : outHours;
                // Same 12-hour display as the in field: 0 and 12 show as 12.
                outTimeField
                        .setText((outTime.getHours() != 0 && outTime.getHours() != 12 ? outDisplayHours : 12)
                                + ":" + (outTime.getMinutes() < 10 ? ("0" + outTime.getMinutes())
                                : ("" + outTime.getMinutes())));
                String timeFormatText;

                if (outTime.getTimeFormat() != null && !outTime.getTimeFormat().isEmpty())
                    timeFormatText = outTime.getTimeFormat();
                else {
                    // Same hour rule as the in time: 12 to 23 derive PM, and the result is saved
                    // on outTime.
                    if (outTime.getHours() >= 12 && (!(outTime.getHours() == 24))) {
                        StringBuilder pmStrong = new StringBuilder("");
                        timeFormatText = com.google.common.base.a_2.k(getActivity(), StringResources.extendedinout_pm_text, pmStrong);
                    } else {
                        StringBuilder pmStrong = new StringBuilder("");
                        timeFormatText = com.google.common.base.a_2.k(getActivity(), StringResources.extendedinout_am_text, pmStrong);
                    }

                    outTime.setTimeFormat(timeFormatText);
                }

                outTimeFormatButton.setText(timeFormatText);

                if(timeFormatText.equals(AppUtils.getStringSafe(getActivity(), StringResources.extendedinout_pm_text))) {
                    outTimeFormatButton.setBackgroundColor(getActivity().getResources().getColor(ColorIds.lightblack));
                }  else {
                    outTimeFormatButton.setBackgroundColor(getActivity().getResources().getColor(ColorIds.lightgray3));
                }
            } else {
                // Unlike the in field, an empty out field never requests focus or scroll.
                outTimeField.setVisibility(View.VISIBLE);
                outTimeFormatButton.setVisibility(View.GONE);
                outTimeField.setText("");
            }
        } else {
            outTimeField.setVisibility(View.VISIBLE);
            outTimeFormatButton.setVisibility(View.GONE);
            outTimeField.setText("");
        }

        // Watchers are attached only after the text is set above, so filling the row does not fire
        // these watchers.
        inTimeField.addTextChangedListener(new InOutFieldWatcher(inTimeField, this, weekDayData));
        outTimeField.addTextChangedListener(new InOutFieldWatcher(outTimeField, this, weekDayData));
        // View mode or a read-only timesheet disables both fields and the AM/PM buttons. Listeners
        // stay attached but disabled or non-clickable views do not act on input.
        if (isViewMode || (timesheetData != null && timesheetData.readOnly)) {
            inTimeField.setEnabled(false);
            outTimeField.setEnabled(false);
            inTimeFormatButton.setClickable(false);
            outTimeFormatButton.setClickable(false);
        }
        // Moves focus onto the placeholder view so none of the fields just bound keeps focus after
        // binding.
        dummyFocusableView.requestFocus();
    }
}
