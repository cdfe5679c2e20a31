/*
 * Handles a dialog button by dismissing the dialog, setting the app-wide valid-time-entry flag to
 * true, and clearing and refocusing the given edit text.
 */
package com.ixranix.timesheet.activities;

import com.ixranix.IxraNixApp;
import com.ixranix.customviews.AlertDialogCallback;
import com.ixranix.customviews.EditTextWithBackIntercept;
import com.ixranix.customviews.IxnerexAlertDialog;

public final class ClearEditTextDialogCallback implements AlertDialogCallback {
    public final int mode;
    public final EditTextWithBackIntercept editText;

    public ClearEditTextDialogCallback(EditTextWithBackIntercept editText, int mode) {
        this.mode = mode;
        this.editText = editText;
    }

    @Override
    public final void onButtonClicked(IxnerexAlertDialog dialog) {
        // Modes 0 and 1 act the same and need a non-null edit text; any other mode accepts a null
        // edit text and dismisses the dialog only after clearing it.
        switch (this.mode) {
            case 0: {
                dialog.dismissDialog();
                IxraNixApp.isValidTimeEntry = true;
                EditTextWithBackIntercept editText = this.editText;
                editText.setText("");
                editText.requestFocus();
                return;
            }
            case 1: {
                dialog.dismissDialog();
                IxraNixApp.isValidTimeEntry = true;
                EditTextWithBackIntercept editText = this.editText;
                editText.setText("");
                editText.requestFocus();
                return;
            }
            default: {
                // The flag is set before setText, so a text watcher fired by setText already sees
                // it as true.
                IxraNixApp.isValidTimeEntry = true;
                EditTextWithBackIntercept editText = this.editText;
                if (editText != null) {
                    editText.setText("");
                    editText.requestFocus();
                }
                dialog.dismissDialog();
                return;
            }
        }
    }

}
