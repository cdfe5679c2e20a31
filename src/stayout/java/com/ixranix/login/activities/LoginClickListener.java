/*
 * Click listener for login screen buttons. It forwards the click to one of three static handlers
 * on LoginActivity by type code: 0 is the main login button, 1 is the Google button, and any other
 * value is forgot password.
 */
package com.ixranix.login.activities;

import android.view.View;

public final class LoginClickListener implements View.OnClickListener {
    public final int clickType;
    public final LoginActivity activity;

    public LoginClickListener(LoginActivity loginActivity, int i) {
        this.clickType = i;
        this.activity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (clickType) {
            case 0:
                LoginActivity.onIxnerexLoginButtonClick(activity, view);
                break;
            case 1:
                LoginActivity.onGoogleLoginButtonClick(activity, view);
                break;
            default:
                LoginActivity.onForgotPasswordClick(activity, view);
                break;
        }
    }
}
