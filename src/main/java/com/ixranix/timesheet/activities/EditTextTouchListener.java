/*
 * On any touch, shows the field's cursor and asks the owning InOutFragment to hide its custom
 * keyboard.
 */
package com.ixranix.timesheet.activities;

import android.view.MotionEvent;
import android.view.View;

import com.ixranix.customviews.EditTextWithBackIntercept;

public final class EditTextTouchListener implements View.OnTouchListener {
    public final InOutFragment inOutFragment;
    public final EditTextWithBackIntercept editText;

    public EditTextTouchListener(InOutFragment fragment, EditTextWithBackIntercept edit) {
        this.inOutFragment = fragment;
        this.editText = edit;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        editText.setCursorVisible(true);
        inOutFragment.hideCustomKeyboard();
        // Returning false leaves the event unconsumed, so the EditText still handles the touch
        // itself.
        return false;
    }
}
