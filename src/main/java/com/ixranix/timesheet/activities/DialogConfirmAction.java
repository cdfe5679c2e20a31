/*
 * Handles the confirm button of a dialog on the in/out timesheet screen. On click it applies the
 * stored punch to the week's weekday data through BraroTecApplier.applyPunch, redraws a day,
 * revalidates weekday totals, dispatches request 12001 with the timesheet data to the controller
 * (results go to the fragment's handler), moves focus to the OutField tagged with fieldIndex, and
 * dismisses the dialog. Mode 0 redraws the fragment's current weekday and sets focus before
 * validation; any other mode redraws the day where the owner's weekdayData sits and sets focus
 * after the dispatch.
 */
package com.ixranix.timesheet.activities;

import com.ixranix.customviews.AlertDialogCallback;
import com.ixranix.customviews.EditTextWithBackIntercept;
import com.ixranix.customviews.IxnerexAlertDialog;
import com.ixranix.timesheet.data.tos.TimeEntries;
import com.ixranix.timesheet.data.tos.BraroTec;

import app.format.BraroTecApplier;

import java.util.HashMap;

public final class DialogConfirmAction implements AlertDialogCallback {
    /**
     * Only 0 selects the first branch; every other value takes the default branch.
     */
    public final int mode;
    public final InOutFieldFocusListener owner;
    public final BraroTec punch;
    public final TimeEntries entries;
    public final int dayIndex;
    public final int fieldIndex;

    public DialogConfirmAction(InOutFieldFocusListener owner, BraroTec punch, TimeEntries entries,
                               int dayIndex, int fieldIndex, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.punch = punch;
        this.entries = entries;
        this.dayIndex = dayIndex;
        this.fieldIndex = fieldIndex;
    }

    @Override
    public final void onButtonClicked(IxnerexAlertDialog dialog) {
        switch (this.mode) {
            case 0:

                InOutFieldFocusListener owner = this.owner;
                BraroTec punch = this.punch;
                TimeEntries entries = this.entries;
                int entryIndex = this.dayIndex;
                int fieldIndex = this.fieldIndex;

                BraroTecApplier.applyPunch(owner.inOutFragment.timesheetData.getWeekdayDataArray(), punch,
                        entries, owner.inOutFragment.currentWeekDayIndex, entryIndex, true);
                InOutFragment inOutFragment = owner.inOutFragment;
                inOutFragment.displaySelectedDayView(inOutFragment.currentWeekDayIndex);

                // The view tagged "OutField_" + fieldIndex, such as "OutField_2", receives focus;
                // focus is skipped when no such view exists.
                EditTextWithBackIntercept nextField = (EditTextWithBackIntercept)
                        owner.inOutFragment.mainScrollView.findViewWithTag("OutField_" + fieldIndex);
                if (nextField != null) {
                    nextField.requestFocus();
                }
                owner.inOutFragment.validateAndUpdateWeekdayTotalHours(true);

                HashMap<String, Object> params = new HashMap<>();
                params.put("timesheetData", owner.inOutFragment.timesheetData);

                InOutFragment currentInOutFragment = owner.inOutFragment;
                // The whole timesheetData is sent under the key "timesheetData".
                currentInOutFragment.mTimesheetController.dispatch(12001, currentInOutFragment.handler, params);

                dialog.dismissDialog();
                break;
            default:

                InOutFieldFocusListener listener = this.owner;
                BraroTec punchData = this.punch;
                TimeEntries entriesData = this.entries;
                int dayIdx = this.dayIndex;
                int fieldIdx = this.fieldIndex;

                BraroTecApplier.applyPunch(listener.inOutFragment.timesheetData.getWeekdayDataArray(), punchData,
                        entriesData, listener.inOutFragment.currentWeekDayIndex, dayIdx, true);
                InOutFragment inOutFragment2 = listener.inOutFragment;
                // indexOf returns -1 when weekdayData is not in the array, and that -1 is passed
                // to displaySelectedDayView.
                inOutFragment2.displaySelectedDayView(inOutFragment2.timesheetData.getWeekdayDataArray().indexOf(listener.weekdayData));

                EditTextWithBackIntercept outField = (EditTextWithBackIntercept)
                        listener.inOutFragment.mainScrollView.findViewWithTag("OutField_" + fieldIdx);
                listener.inOutFragment.validateAndUpdateWeekdayTotalHours(true);

                HashMap<String, Object> parameterMap = new HashMap<>();
                parameterMap.put("timesheetData", listener.inOutFragment.timesheetData);

                InOutFragment inOutFragment3 = listener.inOutFragment;
                inOutFragment3.mTimesheetController.dispatch(12001, inOutFragment3.handler, parameterMap);

                if (outField != null) {
                    outField.requestFocus();
                }
                dialog.dismissDialog();
                break;
        }
    }
}
