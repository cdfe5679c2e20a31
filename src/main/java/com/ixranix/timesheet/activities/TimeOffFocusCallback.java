/*
 * Clears focus flags on one time-off row of the adapter's weekday data when its action fires. Mode
 * picks the flag: 0 clears the comments flag, 1 clears the entry flag, and 2 or any other value
 * clears the flag on each of the row's custom fields.
 */
package com.ixranix.timesheet.activities;

import Z4.ActionCallback;

public final class TimeOffFocusCallback implements ActionCallback {

    /**
     * position must index into weekdayData.getTimeOff() when onAction runs, not just when the
     * callback is built. Otherwise get() throws IndexOutOfBoundsException, which nothing here
     * catches.
     */
    public TimeOffFocusCallback(DayListInOutAdapter outerObj, final int position, int idx) {
        switch (idx) {
            case 0: {
                adapter = outerObj;
                this.position = position;
                break;
            }
            case 1: {
                adapter = outerObj;
                this.position = position;
                break;
            }
            case 2: {
                adapter = outerObj;
                this.position = position;
                break;
            }
            default: {
                adapter = outerObj;
                this.position = position;
                break;
            }
        }
        mode = idx;
    }

    public final int position;
    public final DayListInOutAdapter adapter;
    public final int mode;

    @Override
    public final void onAction() {
        switch(mode) {
            case 0: {
                adapter.weekdayData.getTimeOff().get(position).setCommentsFocused(false);
                break;
            }
            case 1: {
                adapter.weekdayData.getTimeOff().get(position).setTimeoffEntryFocused(false);
                break;
            }
            case 2: {

                // An empty custom field list leaves the loop with nothing to clear, and the size
                // is read again on each pass.
                for (int i = 0; i < adapter.weekdayData.getTimeOff().get(position).getCustomFieldsTimesheetDataArray().size(); i++) {

                    adapter.weekdayData.getTimeOff().get(position).getCustomFieldsTimesheetDataArray().get(i).setFieldFocused(false);
                }

                break;
            }
            default: {
                // This is the same loop as mode 2, so any mode above 1 clears the custom field
                // flags.
                for (int i = 0; i < adapter.weekdayData.getTimeOff().get(position).getCustomFieldsTimesheetDataArray().size(); i++) {

                    adapter.weekdayData.getTimeOff().get(position).getCustomFieldsTimesheetDataArray().get(i).setFieldFocused(false);
                }

                break;
            }
        }
    }
}
