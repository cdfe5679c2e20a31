/*
 * Clears the focus flag on every custom field of one time-off row when the keyboard's Done or Send
 * action is taken on a custom field editor, and records that the keyboard is hidden. The adapter
 * and row position given at construction pick which row's fields are reset.
 */
package com.ixranix.approvals.activities;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.ixranix.IxraNixApp;

public final class CustomFieldFocusListener implements TextView.OnEditorActionListener {
    /**
     * Chooses a branch of the switch in onEditorAction, but both branches run the same steps, so
     * every value gives the same result.
     */
    public final int mode;
    public final TimeOffExpandableAdapter owner;
    public final int position;

    public CustomFieldFocusListener(TimeOffExpandableAdapter owner, int position, int i) {
        this.mode = i;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        switch (mode) {
            case 0:
                // Done, or send on key up
                if (actionId != EditorInfo.IME_ACTION_DONE) {
                    // Send is accepted only when there is no key event or the event is a key-up,
                    // so a key-down Send returns before anything is cleared.
                    if (actionId != EditorInfo.IME_ACTION_SEND) {
                        return false;
                    } else if (keyEvent != null && keyEvent.getAction() != KeyEvent.ACTION_UP) {
                        return false;
                    }
                }
                // Clear the focus flag on every custom field of this time off row
                for (int i = 0; i < this.owner.weekdayData.getTimeOff().get(this.position).getCustomFieldsTimesheetDataArray().size(); i++) {
                    this.owner.weekdayData.getTimeOff().get(this.position).getCustomFieldsTimesheetDataArray().get(i).setFieldFocused(false);
                }
                // Resets the app-wide flag, so any other code that reads it sees the keyboard as
                // hidden.
                IxraNixApp.isKeyBoardDisplayed = false;
                // Returning false leaves the action unconsumed, so the editor's default handling
                // for Done or Send still runs after the flags are cleared.
                return false;
            default:
                if (actionId != EditorInfo.IME_ACTION_DONE) {
                    if (actionId != EditorInfo.IME_ACTION_SEND) {
                        return false;
                    } else if (keyEvent != null && keyEvent.getAction() != KeyEvent.ACTION_UP) {
                        return false;
                    }
                }
                for (int i = 0; i < this.owner.weekdayData.getTimeOff().get(this.position).getCustomFieldsTimesheetDataArray().size(); i++) {
                    this.owner.weekdayData.getTimeOff().get(this.position).getCustomFieldsTimesheetDataArray().get(i).setFieldFocused(false);
                }
                IxraNixApp.isKeyBoardDisplayed = false;
                return false;
        }
    }
}
