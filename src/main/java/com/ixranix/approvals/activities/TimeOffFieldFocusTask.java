/*
 * Clears the focused flag on every custom field of one time-off entry in
 * TimeOffExpandableAdapter's weekday data when the callback fires. The adapter and the entry index
 * are fixed at construction, and onAction walks that entry's custom-field list.
 */
package com.ixranix.approvals.activities;

import Z4.ActionCallback;
import com.ixranix.timesheet.data.tos.CustomFieldsTimesheetData;

public final class TimeOffFieldFocusTask implements ActionCallback {

    /**
     * Chooses a branch in onAction; both branches run the same loop, so the value does not change
     * the outcome.
     */
    public final int mode;
    public final TimeOffExpandableAdapter owner;
    /**
     * Index into weekdayData.getTimeOff(); it must still be valid when onAction runs, not only at
     * construction.
     */
    public final int timeOffIndex;

    public TimeOffFieldFocusTask(TimeOffExpandableAdapter adapter, int timeOffIndex, int mode) {
        this.mode = mode;
        this.owner = adapter;
        this.timeOffIndex = timeOffIndex;
    }

    @Override
    public final void onAction() {
        if (mode == 0) {
            TimeOffExpandableAdapter a = owner;

            // The list is looked up again on each pass, so the loop follows its current size, and
            // every field is set unfocused whatever its prior state.
            for (int ii = 0; ii < a.weekdayData
                    .getTimeOff().get(timeOffIndex)
                    .getCustomFieldsTimesheetDataArray().size(); ii++) {

                CustomFieldsTimesheetData objCustomField = a.weekdayData
                        .getTimeOff().get(timeOffIndex)
                        .getCustomFieldsTimesheetDataArray().get(ii);
                objCustomField.setFieldFocused(false);

            }
        } else {
            TimeOffExpandableAdapter b = owner;

            for (int ii = 0; ii < b.weekdayData
                    .getTimeOff().get(timeOffIndex)
                    .getCustomFieldsTimesheetDataArray().size(); ii++) {

                CustomFieldsTimesheetData objCustomField = b.weekdayData
                        .getTimeOff().get(timeOffIndex)
                        .getCustomFieldsTimesheetDataArray().get(ii);
                objCustomField.setFieldFocused(false);

            }
        }
    }
}
