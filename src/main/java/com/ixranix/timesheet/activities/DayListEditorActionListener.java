/*
 * Handles the soft keyboard's action key for text fields in rows of the day list. position selects
 * a time-off entry in the adapter's weekdayData, and mode selects what is cleared: the focus flags
 * of every custom field of that entry, or the focus flag of the time-off entry itself. In both
 * cases it lowers the app-wide keyboard-shown flag and returns false, so the editor still runs its
 * own action.
 */
package com.ixranix.timesheet.activities;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.ixranix.IxraNixApp;

public final class DayListEditorActionListener implements TextView.OnEditorActionListener {
    public final int mode;
    public final DayListInOutAdapter adapter;
    /**
     * Index into weekdayData's time-off list; an index out of range throws from onEditorAction,
     * because nothing there catches it.
     */
    public final int position;

    public DayListEditorActionListener(DayListInOutAdapter adapter, int position, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        switch (mode) {
            case 0:
                // Done counts on any event. Send counts only on key-up or with no event, so the
                // matching key-down does not clear focus a second time.
                if (actionId == EditorInfo.IME_ACTION_DONE || (actionId == EditorInfo.IME_ACTION_SEND && (event == null || event.getAction() == KeyEvent.ACTION_UP))) {
                    for (int i = 0; i < adapter.weekdayData.getTimeOff().get(position).getCustomFieldsTimesheetDataArray().size(); i++) {
                        adapter.weekdayData.getTimeOff().get(position).getCustomFieldsTimesheetDataArray().get(i).setFieldFocused(false);
                    }
                    IxraNixApp.isKeyBoardDisplayed = false;
                }
                return false;
            case 1:
                // Here only Done clears the time-off entry's focus; Send is ignored.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    adapter.weekdayData.getTimeOff().get(position).setTimeoffEntryFocused(false);
                    IxraNixApp.isKeyBoardDisplayed = false;
                }
                return false;
            // Any mode other than 0 or 1 behaves exactly like mode 0.
            default:
                if (actionId == EditorInfo.IME_ACTION_DONE || (actionId == EditorInfo.IME_ACTION_SEND && (event == null || event.getAction() == KeyEvent.ACTION_UP))) {
                    for (int i = 0; i < adapter.weekdayData.getTimeOff().get(position).getCustomFieldsTimesheetDataArray().size(); i++) {
                        adapter.weekdayData.getTimeOff().get(position).getCustomFieldsTimesheetDataArray().get(i).setFieldFocused(false);
                    }
                    IxraNixApp.isKeyBoardDisplayed = false;
                }
                return false;
        }
    }
}
