/*
 * Forwards touch events on the change-password fields to
 * ChangePasswordActivity.onPasswordFieldTouch, passing it the activity, the touched view and the
 * event.
 */
package com.ixranix.login.activities;

import android.view.MotionEvent;
import android.view.View;

public final class ChangePasswordTouchListener implements View.OnTouchListener {
    public final int mode;
    public final ChangePasswordActivity activity;

    public ChangePasswordTouchListener(ChangePasswordActivity changePasswordActivity, int mode) {
        this.mode = mode;
        this.activity = changePasswordActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Every mode calls the same static method, so mode only distinguishes the fields the
        // listener is attached to. The returned boolean becomes the listener's result: true
        // consumes the touch and stops the view's own handling, and false lets that handling
        // continue.
        switch (this.mode) {
            case 0:
                ChangePasswordActivity changePasswordActivity = this.activity;
                return ChangePasswordActivity.onPasswordFieldTouch(changePasswordActivity, view, motionEvent);
            case 1:
                ChangePasswordActivity changePasswordActivity2 = this.activity;
                return ChangePasswordActivity.onPasswordFieldTouch(changePasswordActivity2, view, motionEvent);
            default:
                ChangePasswordActivity changePasswordActivity3 = this.activity;
                return ChangePasswordActivity.onPasswordFieldTouch(changePasswordActivity3, view, motionEvent);
        }
    }
}
