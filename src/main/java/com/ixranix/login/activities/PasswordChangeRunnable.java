/*
 * Runs on the UI thread after PasswordChangeTask posts it, and reacts to the typed new password.
 * Empty text hides the strength indicator and the hints; otherwise the form scrolls to the hints
 * and a strength request is sent.
 */
package com.ixranix.login.activities;

import android.text.TextUtils;
import android.view.View;

import app.databinding.ChangePasswordBinding;

import java.util.HashMap;

public final class PasswordChangeRunnable implements Runnable {
    public final PasswordChangeTask owner;

    public PasswordChangeRunnable(PasswordChangeTask passwordChangeTask) {
        this.owner = passwordChangeTask;
    }

    @Override
    public final void run() {
        PasswordChangeTask verifyPasswordTask = this.owner;
        // Null text also counts as empty here.
        if (TextUtils.isEmpty(verifyPasswordTask.text)) {
            verifyPasswordTask.holder.activity.binding.passwordStrengthIndicator.setVisibility(View.GONE);
            verifyPasswordTask.holder.activity.binding.passwordHintsContainer.setVisibility(View.GONE);
        } else {
            ChangePasswordBinding changePasswordBinding = verifyPasswordTask.holder.activity.binding;
            changePasswordBinding.scrollView.smoothScrollTo(0, changePasswordBinding.passwordHintsContainer.getTop());
            ChangePasswordActivity.ChangePasswordFieldHolder changePasswordFieldHolder = verifyPasswordTask.holder;
            String password = verifyPasswordTask.text.toString();
            changePasswordFieldHolder.getClass();
            HashMap<String, Object> map = new HashMap<>();
            map.put("newPassword", password);
            ChangePasswordActivity activity = changePasswordFieldHolder.activity;
            // Action 2017 is sent with the handler as the reply target. ChangePasswordHandler's
            // 2017 branch later passes the GetPasswordStrength result to setPasswordStrengthUI.
            activity.mLoginController.dispatchLoginAction(2017, activity.handler, map);
        }
    }
}
