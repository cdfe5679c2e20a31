/*
 * Runnable that selects the whole text of an edit field, so typing replaces the old value; it is
 * typically posted to run after the view is ready.
 */
package com.ixranix.approvals.activities;

import com.ixranix.customviews.EditTextWithBackIntercept;

public final class EditTextSelectAllRunnable implements Runnable {
    public final int mode;
    public final EditTextWithBackIntercept editText;

    public EditTextSelectAllRunnable(EditTextWithBackIntercept editText, int i) {
        this.mode = i;
        this.editText = editText;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                try {
                    // The selection runs from 0 to the text length, so empty text gives an empty
                    // selection at 0.
                    this.editText.setSelection(0, this.editText.getText().toString().length());
                    return;
                } catch (final Exception e) {
                    return;
                }
            default:
                try {
                    this.editText.setSelection(0, this.editText.getText().toString().length());
                    return;
                } catch (final Exception e2) {
                    return;
                }
        }
    }
}
