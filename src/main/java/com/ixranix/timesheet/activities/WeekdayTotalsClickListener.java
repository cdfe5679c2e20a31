/*
 * Click handler that recomputes the current day's total hours in an
 * ExtendedInOutTimePunchesCommentsEntryFragment's timesheet data. It then sets the app's save
 * flags, hides the keyboard, and runs follow-up UI work half a second later. It reads the day at
 * currentWeekDayIndex and the project at projectIndex from the fragment, so both must be valid
 * indexes. Any exception goes to the app error handler.
 */
package com.ixranix.timesheet.activities;

import android.os.Handler;
import android.view.View;

import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.IxraNixApp;
import com.ixranix.timesheet.data.tos.TimeOff;
import com.ixranix.timesheet.data.tos.BraroTec;
import com.ixranix.timesheet.data.tos.TimesheetProjectData;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.utils.AppUtils;

import java.util.ArrayList;
import java.util.Iterator;

public class WeekdayTotalsClickListener implements View.OnClickListener {

  public final ExtendedInOutTimePunchesCommentsEntryFragment fragment;

  public WeekdayTotalsClickListener(
      ExtendedInOutTimePunchesCommentsEntryFragment fragment,
      BraroTec objBraroTec) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    ExtendedInOutTimePunchesCommentsEntryFragment fragment = this.fragment;
    try {
        if (fragment.objDeleteBraroTecButton != null) {
            fragment.objDeleteBraroTecButton.setEnabled(false);
        }

        // When the server is flagged down, the handler returns here: the delete button is already
        // disabled, and no totals change.
        if (ServiceUtils.isServerDown) {
            return;
        }
        if (fragment.timesheetData.getWeekdayDataArray().get(fragment.currentWeekDayIndex).getTimesheetProject() != null && fragment.timesheetData.getWeekdayDataArray().get(fragment.currentWeekDayIndex).getTimesheetProject().get(fragment.projectIndex).getBraroTec() != null) {
            // Sets the suggestion-row flag on the current project row before summing; rows whose
            // isSuggestionRow is true are skipped below.
            fragment.timesheetData.getWeekdayDataArray().get(fragment.currentWeekDayIndex).getTimesheetProject().get(fragment.projectIndex).setSuggestionRow(true);
        }
        // The total is the time-off durations plus the calculated totals of rows that are neither
        // break nor suggestion rows. For example, 2.0 hours off plus rows of "3.5" and "1.5" gives
        // 7.0.
        float totalDayTime = 0.0f;
        if (fragment.timesheetData.getWeekdayDataArray().get(fragment.currentWeekDayIndex).getTimeOff() != null) {
            Iterator it = fragment.timesheetData.getWeekdayDataArray().get(fragment.currentWeekDayIndex).getTimeOff().iterator();
            while (it.hasNext()) {
                TimeOff timeoff = (TimeOff) it.next();
                if (!(timeoff == null || timeoff.getTime() == null)) {
                    totalDayTime += timeoff.getTime().getDurationDecimal();
                }
            }
        }
        ArrayList<TimesheetProjectData> brarotec = fragment.timesheetData.getWeekdayDataArray().get(fragment.currentWeekDayIndex).getTimesheetProject();
        if (brarotec != null) {
            for (TimesheetProjectData obj : brarotec) {
                if (!(obj.isBreakType() || obj.isSuggestionRow())) {
                    // Rows with no BraroTec or an empty calculated total add nothing. Other values
                    // are parsed with ServiceUtils.parseFloatSafe.
                    if (!(obj.getBraroTec() == null || obj.getBraroTec().getCalculatedTotalTime().equals(""))) {
                        totalDayTime += ServiceUtils.parseFloatSafe(obj.getBraroTec().getCalculatedTotalTime());
                    }
                }
            }
        }
        fragment.timesheetData.getWeekdayDataArray().get(fragment.currentWeekDayIndex).getWeekdayHours().setDurationDecimal(totalDayTime);
        IxraNixApp.canBackSave = true;
        IxraNixApp.canAutoSave = true;
        AppUtils.hideKeyboard(fragment.getActivity());
        // Runs the mode-3 follow-up work 500 ms later on a Handler bound to the current thread's
        // looper.
        new Handler().postDelayed(new UiActionRunnable(this, 3), 500);
    } catch (Exception e) {
      AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
    }
  }
}
