/*
 * Routes clicks on the forgot-password screen's buttons to static handlers on
 * ForgotPasswordActivity, each of which receives the activity and the clicked view.
 */
package com.ixranix.login.activities;

import android.view.View;

public final class ForgotPasswordClickListener implements View.OnClickListener {
    public final int mode;
    public final ForgotPasswordActivity activity;

    public ForgotPasswordClickListener(ForgotPasswordActivity forgotPasswordActivity, int mode) {
        this.mode = mode;
        this.activity = forgotPasswordActivity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        ForgotPasswordActivity forgotPasswordActivity = this.activity;
        // Mode 0 submits. Any other mode cancels, so an unexpected mode value ends up as cancel
        // rather than failing.
        switch (mode) {
            case 0:
                ForgotPasswordActivity.onSubmitClick(forgotPasswordActivity, view);
                break;
            default:
                ForgotPasswordActivity.onCancelClick(forgotPasswordActivity, view);
                break;
        }
    }
}
