/*
 * When the IME sends Done (action id 6, EditorInfo.IME_ACTION_DONE), collapses the stored field's
 * selection to its start and hides its cursor; other actions are ignored. Every variant runs the
 * same code. It returns false in all cases, so the platform's default handling of the action still
 * runs.
 */
package com.ixranix.timesheet.activities;

import android.view.KeyEvent;
import android.widget.TextView;

import com.ixranix.customviews.EditTextWithBackIntercept;

public final class HideCursorEditorActionListener implements TextView.OnEditorActionListener {
    public final int variant;
    /**
     * The field changed is this one, not the TextView passed to onEditorAction, so the listener
     * can act on a field other than its source.
     */
    public final EditTextWithBackIntercept editText;

    public HideCursorEditorActionListener(EditTextWithBackIntercept editText, int variant) {
        this.variant = variant;
        this.editText = editText;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        boolean done;
        switch (this.variant) {
            case 0:
                done = i == 6;
                if (done) {
                    this.editText.setSelection(0, 0);
                    this.editText.setCursorVisible(false);
                }
                return false;
            case 1:
                done = i == 6;
                if (done) {
                    this.editText.setSelection(0, 0);
                    this.editText.setCursorVisible(false);
                }
                return false;
            default:
                done = i == 6;
                if (done) {
                    this.editText.setSelection(0, 0);
                    this.editText.setCursorVisible(false);
                }
                return false;
        }
    }
}
