/*
 * Click listener that sends a tap to one of two static handlers on LoginFreeTrialOptionActivity,
 * chosen by the mode given when the listener is created.
 */
package com.ixranix.login.activities;

import android.view.View;

public final class FreeTrialOptionClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor, which lets a single listener class serve two different views.
     */
    public final int mode;
    public final LoginFreeTrialOptionActivity activity;

    public FreeTrialOptionClickListener(LoginFreeTrialOptionActivity loginFreeTrialOptionActivity, int i) {
        this.mode = i;
        this.activity = loginFreeTrialOptionActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        LoginFreeTrialOptionActivity loginFreeTrialOptionActivity = this.activity;
        switch (i) {
            // Mode 0 opens the free trial flow; every other value goes to sign-in.
            case 0:
                LoginFreeTrialOptionActivity.onFreeTrialButtonClick(loginFreeTrialOptionActivity, view);
                return;
            default:
                LoginFreeTrialOptionActivity.onLoginButtonClick(loginFreeTrialOptionActivity, view);
                return;
        }
    }
}
