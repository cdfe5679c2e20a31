/*
 * Moves focus off an in/out edit field onto the fragment's dummy focusable view when its action
 * fires, and leaves focus alone if the field is not focused.
 */
package com.ixranix.timesheet.activities;

import Z4.ActionCallback;

import com.ixranix.customviews.EditTextWithBackIntercept;

public final class InOutFocusCallback implements ActionCallback {

    public InOutFocusCallback(InOutFragment outerObj, EditTextWithBackIntercept field, int idx) {
        // Every idx case stores the same fragment and field, and idx only ends up in mode.
        switch (idx) {
            case 0: {
                fragment = outerObj;
                this.editText = field;
                break;
            }
            case 1: {
                fragment = outerObj;
                this.editText = field;

                break;
            }
            default: {
                fragment = outerObj;
                this.editText = field;
                break;
            }
        }
        mode = idx;
    }

    public final InOutFragment fragment;
    public final EditTextWithBackIntercept editText;
    public final int mode;

    @Override
    public final void onAction() {
        // Mode 0 and every other mode behave the same way here.
        switch(mode) {
            case 0: {
                if (editText.isFocused()) {
                    // Handing focus to the dummy view takes it off the field without moving it to
                    // another input.
                    fragment.dummyFocusableView.requestFocus();
                }
                break;
            }
            default: {
                if (editText.isFocused()) {
                    fragment.dummyFocusableView.requestFocus();
                }
                break;
            }
        }
    }
}
