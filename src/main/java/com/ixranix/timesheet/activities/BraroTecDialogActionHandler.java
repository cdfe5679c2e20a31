/*
 * Handles the button press on a dialog raised for a BraroTec punch. It applies the punch to the
 * fragment's weekday data through BraroTecApplier, redraws the day holding the host's weekday and
 * rechecks the weekday totals. It then focuses the matching out field, sends the timesheet to the
 * controller with code 12001 and dismisses the dialog. Action type 0 stops there; any other value
 * also sets IxraNixApp.canBackSave and rebuilds the activity's options menu.
 */
package com.ixranix.timesheet.activities;

import com.ixranix.IxraNixApp;
import com.ixranix.customviews.AlertDialogCallback;
import com.ixranix.customviews.EditTextWithBackIntercept;
import com.ixranix.customviews.IxnerexAlertDialog;
import com.ixranix.timesheet.data.tos.TimeEntries;
import com.ixranix.timesheet.data.tos.BraroTec;
import com.ixranix.timesheet.data.tos.WeekdayData;

import app.format.BraroTecApplier;

import java.util.ArrayList;
import java.util.HashMap;

public final class BraroTecDialogActionHandler implements AlertDialogCallback {

    /**
     * Picks the branch in onButtonClicked: 0 takes the first case and every other value the
     * default one.
     */
    public final int actionType;
    public final AmPmToggleClickListener host;
    public final BraroTec punch;
    public final TimeEntries entries;
    public final int dayIndex;
    /**
     * Suffix of the view tag used for refocusing; fieldIndex 3 looks up the tag "OutField_3".
     */
    public final int fieldIndex;

    public BraroTecDialogActionHandler(AmPmToggleClickListener host, BraroTec punch, TimeEntries entries, int dayIndex, int fieldIndex, int actionType) {
        this.actionType = actionType;
        this.host = host;
        this.punch = punch;
        this.entries = entries;
        this.dayIndex = dayIndex;
        this.fieldIndex = fieldIndex;
    }

    @Override
    public final void onButtonClicked(IxnerexAlertDialog dialog) {
        switch (actionType) {
            case 0: {
                AmPmToggleClickListener host = this.host;
                InOutFragment fragment = host.fragment;
                ArrayList<WeekdayData> weekdayDataArray = fragment.timesheetData.getWeekdayDataArray();
                int currentWeekDayIndex = fragment.currentWeekDayIndex;
                // The punch goes into the live list the fragment holds, so the redraw and total
                // check below read the changed data.
                BraroTecApplier.applyPunch(weekdayDataArray, punch, entries, currentWeekDayIndex, dayIndex, true);
                // The list is read again after the change and the host's weekday is found in it;
                // List.indexOf gives -1 if it is absent.
                fragment.displaySelectedDayView(fragment.timesheetData.getWeekdayDataArray().indexOf(host.weekdayData));
                fragment.validateAndUpdateWeekdayTotalHours(true);
                EditTextWithBackIntercept timestampEntryView = (EditTextWithBackIntercept)
                        fragment.mainScrollView.findViewWithTag("OutField_" + fieldIndex);
                // findViewWithTag returns null when no view carries that tag, so focus moves only
                // when the field exists.
                if (timestampEntryView != null) {
                    timestampEntryView.requestFocus();
                }

                // The controller gets the whole timesheet under the key "timesheetData" and
                // answers on the fragment's handler.
                HashMap UpdateWeekdayData = new HashMap();
                UpdateWeekdayData.put("timesheetData", fragment.timesheetData);
                host.fragment.mTimesheetController.dispatch(12001,
                        host.fragment.handler, UpdateWeekdayData);
                dialog.dismissDialog();
                return;
            }
            default: {
                AmPmToggleClickListener host = this.host;
                InOutFragment fragment = host.fragment;
                ArrayList<WeekdayData> weekdayDataArray = fragment.timesheetData.getWeekdayDataArray();
                int currentWeekDayIndex = fragment.currentWeekDayIndex;
                BraroTecApplier.applyPunch(weekdayDataArray, punch, entries, currentWeekDayIndex, dayIndex, true);
                fragment.displaySelectedDayView(fragment.timesheetData.getWeekdayDataArray().indexOf(host.weekdayData));
                fragment.validateAndUpdateWeekdayTotalHours(true);
                EditTextWithBackIntercept timestampEntryView = (EditTextWithBackIntercept)
                        fragment.mainScrollView.findViewWithTag("OutField_" + fieldIndex);
                if (timestampEntryView != null) {
                    timestampEntryView.requestFocus();
                }
                HashMap UpdateWeekdayData = new HashMap();
                UpdateWeekdayData.put("timesheetData", fragment.timesheetData);
                host.fragment.mTimesheetController.dispatch(12001,
                        host.fragment.handler, UpdateWeekdayData);
                dialog.dismissDialog();
                // Only this branch marks the app as able to save on back and asks the activity to
                // rebuild its menu.
                IxraNixApp.canBackSave = true;
                fragment.getActivity().invalidateOptionsMenu();

            }
        }

    }

}
