/*
 * Submits the change-password form when the keyboard action 6 fires in one of its fields. The
 * keyboard is hidden first, and then saveNewPassword runs with a null argument.
 */
package com.ixranix.login.activities;

import android.view.KeyEvent;
import android.widget.TextView;

import com.ixranix.utils.AppUtils;

public final class ChangePasswordEditorActionListener implements TextView.OnEditorActionListener {
    public final int mode;
    public final ChangePasswordActivity activity;

    public ChangePasswordEditorActionListener(ChangePasswordActivity changePasswordActivity, int mode) {
        this.mode = mode;
        this.activity = changePasswordActivity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int action, KeyEvent keyEvent) {
        // All three modes run the same steps, so mode only tells apart the fields the listener is
        // attached to. Every other action code is ignored. Returning false in every case leaves
        // the event unconsumed, so the default editor handling still runs.
        switch (this.mode) {
            case 0:
                if (action != 6) {
                    return false;
                }
                AppUtils.hideKeyboard(this.activity);
                this.activity.saveNewPassword(null);
                return false;
            case 1:
                if (action != 6) {
                    return false;
                }
                AppUtils.hideKeyboard(this.activity);
                this.activity.saveNewPassword(null);
                return false;
            default:
                if (action != 6) {
                    return false;
                }
                AppUtils.hideKeyboard(this.activity);
                this.activity.saveNewPassword(null);
                return false;
        }
    }
}
