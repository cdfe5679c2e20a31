/*
 * Confirms a punch entered on the in/out screen by applying it to the current day and moving to
 * the next day unless it is already the last. It then refreshes the day list, the day view and the
 * totals, sends the timesheet to the controller and closes the dialog. The kind selects whether
 * the target is a field focus listener or an AM/PM toggle listener. Both paths reach the same
 * fragment and differ only in when the keyboard is hidden and in the toggle path's extra steps.
 * Both read and advance the fragment's current day index.
 */
package com.ixranix.timesheet.activities;

import app.format.BraroTecApplier;
import com.ixranix.IxraNixApp;
import com.ixranix.customviews.AlertDialogCallback;
import com.ixranix.customviews.CustomScrollDayViewList;
import com.ixranix.customviews.IxnerexAlertDialog;
import com.ixranix.timesheet.data.tos.TimeEntries;
import com.ixranix.timesheet.data.tos.BraroTec;
import com.ixranix.timesheet.data.tos.WeekdayData;

import java.util.ArrayList;
import java.util.HashMap;

public final class InOutDayDialogCallback implements AlertDialogCallback {
    /**
     * 0 for a field focus listener target, any other value for an AM/PM toggle listener target; it
     * selects the cast in onButtonClicked.
     */
    public final int kind;
    public final Object target;
    public final BraroTec braroTec;
    public final TimeEntries timeEntries;
    /**
     * Day position passed to applyPunch along with the current week day index.
     */
    public final int dayIndex;

    public InOutDayDialogCallback(Object target, BraroTec braroTec, TimeEntries timeEntries, int dayIndex, int kind) {
        this.kind = kind;
        this.target = target;
        this.braroTec = braroTec;
        this.timeEntries = timeEntries;
        this.dayIndex = dayIndex;
    }

    @Override
    public final void onButtonClicked(IxnerexAlertDialog dialog) {
        switch (this.kind) {
            case 0: {
                InOutFieldFocusListener outer = (InOutFieldFocusListener) this.target;
                ArrayList<WeekdayData> weekdayDataArray = outer.inOutFragment.timesheetData.getWeekdayDataArray();
                int currentWeekDayIndex = outer.inOutFragment.currentWeekDayIndex;
                // The punch is applied with the index read before any advance, so it lands on the
                // day shown when the dialog opened.
                BraroTecApplier.applyPunch(weekdayDataArray, this.braroTec, timeEntries, currentWeekDayIndex, this.dayIndex, false);
                InOutFragment inOutFragment = outer.inOutFragment;
                int currentWeekDayIndex2 = inOutFragment.currentWeekDayIndex;
                // Advances only below the last day: with 7 days, index 2 becomes 3, while index 6
                // stays 6 and the day list is not rebuilt.
                if (currentWeekDayIndex2 < inOutFragment.timesheetData.getWeekdayDataArray().size() - 1) {
                    currentWeekDayIndex2++;
                    InOutFragment inOutFragment2 = outer.inOutFragment;
                    inOutFragment2.currentWeekDayIndex = currentWeekDayIndex2;
                    InOutFragment inOutFragment3 = outer.inOutFragment;
                    // A new day list is built around the advanced index, and its tap listener is
                    // attached before populateDayList runs.
                    inOutFragment3.customScrollDayViewList = new CustomScrollDayViewList(
                            inOutFragment3.timesheetData, currentWeekDayIndex2, inOutFragment3, inOutFragment3.timesheetDayViews);
                    DayListTapListener dayListTapListener = new DayListTapListener(
                            outer.inOutFragment);
                    CustomScrollDayViewList customScrollDayViewList = outer.inOutFragment.customScrollDayViewList;
                    customScrollDayViewList.tapListener = dayListTapListener;
                    customScrollDayViewList.populateDayList();
                }
                outer.inOutFragment.displaySelectedDayView(currentWeekDayIndex2);
                outer.inOutFragment.validateAndUpdateWeekdayTotalHours(true);
                outer.inOutFragment.hideCustomKeyboard();
                HashMap hashMap = new HashMap();
                hashMap.put("timesheetData", outer.inOutFragment.timesheetData);
                InOutFragment inOutFragment4 = outer.inOutFragment;
                // Request code 12001 sends the edited timesheet data under the timesheetData key
                // to the controller, with the fragment's handler passed along.
                inOutFragment4.mTimesheetController.dispatch(12001, inOutFragment4.handler, hashMap);
                // The dialog is dismissed only after all updates and the dispatch have run.
                dialog.dismissDialog();
                return;
            }
            default: {
                AmPmToggleClickListener outer2 = (AmPmToggleClickListener) this.target;
                ArrayList<WeekdayData> weekdayDataArray2 = outer2.fragment.timesheetData.getWeekdayDataArray();
                int currentWeekDayIndex3 = outer2.fragment.currentWeekDayIndex;
                BraroTecApplier.applyPunch(weekdayDataArray2, this.braroTec, timeEntries, currentWeekDayIndex3, this.dayIndex, false);
                InOutFragment inOutFragment5 = outer2.fragment;
                int currentWeekDayIndex4 = inOutFragment5.currentWeekDayIndex;
                if (currentWeekDayIndex4 < inOutFragment5.timesheetData.getWeekdayDataArray().size() - 1) {
                    currentWeekDayIndex4++;
                    InOutFragment inOutFragment6 = outer2.fragment;
                    inOutFragment6.currentWeekDayIndex = currentWeekDayIndex4;
                    InOutFragment inOutFragment7 = outer2.fragment;
                    inOutFragment7.customScrollDayViewList = new CustomScrollDayViewList(
                            inOutFragment7.timesheetData, currentWeekDayIndex4, inOutFragment7, inOutFragment7.timesheetDayViews);
                    DayListTapListener dayListTapListener2 = new DayListTapListener(
                            outer2.fragment);
                    CustomScrollDayViewList customScrollDayViewList2 = outer2.fragment.customScrollDayViewList;
                    customScrollDayViewList2.tapListener = dayListTapListener2;
                    customScrollDayViewList2.populateDayList();
                }
                outer2.fragment.displaySelectedDayView(currentWeekDayIndex4);
                outer2.fragment.validateAndUpdateWeekdayTotalHours(true);
                HashMap hashMap2 = new HashMap();
                hashMap2.put("timesheetData", outer2.fragment.timesheetData);
                InOutFragment inOutFragment8 = outer2.fragment;
                inOutFragment8.mTimesheetController.dispatch(12001, inOutFragment8.handler, hashMap2);
                // Unlike kind 0, this path hides the keyboard after the dispatch rather than
                // before it.
                outer2.fragment.hideCustomKeyboard();
                dialog.dismissDialog();
                // Only the toggle path sets the back-save flag and invalidates the options menu,
                // which makes the activity rebuild that menu.
                IxraNixApp.canBackSave = true;
                outer2.fragment.getActivity().invalidateOptionsMenu();
                return;
            }
        }
    }
}
