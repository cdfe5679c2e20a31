/*
 * Callback that takes the cursor out of a back-intercepting edit text, plus a helper that hides an
 * InOutFragment's mask layout; the object passed as target decides which of the two can be used.
 */
package com.ixranix.timesheet.activities;

import android.view.View;

import Z4.ActionCallback;

import com.ixranix.customviews.EditTextWithBackIntercept;

/**
 * The type of target depends on the method. onAction casts it to
 * EditTextWithBackIntercept and hideMaskLayout casts it to InOutFragment. Any other type throws
 * ClassCastException.
 */
public   final class EditTextFocusResetter implements ActionCallback {
        public final Object target;
        /**
         * Every kind value runs the same steps in onAction, so it doesn't change the result.
         */
        public final int kind;

    public EditTextFocusResetter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void  onAction() {
        switch (kind) {
            case 0: {
                EditTextWithBackIntercept editText = (EditTextWithBackIntercept) target;
                // Collapsing the selection to position 0 before hiding the cursor leaves no
                // highlighted text behind in the field.
                editText.setSelection(0, 0);
                editText.setCursorVisible(false);
                break;
            }
            case 1: {
                EditTextWithBackIntercept view = (EditTextWithBackIntercept) target;
                view.setSelection(0, 0);
                view.setCursorVisible(false);
                break;
            }
            default: {
                EditTextWithBackIntercept view = (EditTextWithBackIntercept) target;
                view.setSelection(0, 0);
                view.setCursorVisible(false);
                break;
            }
        }

    }

    public void hideMaskLayout() {
        ((InOutFragment)this.target).maskLayout.setVisibility(View.GONE);
    }
}
