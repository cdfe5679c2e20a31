/*
 * Scrolls the change-password form when a field gains focus, moving the scroll view to the bottom
 * edge of the confirm-new-password label so the content below it comes into view; losing focus
 * does nothing.
 */
package com.ixranix.login.activities;

import android.view.View;

import app.databinding.ChangePasswordBinding;

public final class ChangePasswordFocusListener implements View.OnFocusChangeListener {
    public final ChangePasswordActivity activity;

    public ChangePasswordFocusListener(ChangePasswordActivity changePasswordActivity) {
        this.activity = changePasswordActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            ChangePasswordBinding changePasswordBinding = this.activity.binding;
            changePasswordBinding.scrollView.smoothScrollTo(0, changePasswordBinding.confirmNewPasswordLabel.getBottom());
        }
    }
}
