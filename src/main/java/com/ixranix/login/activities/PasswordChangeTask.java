package com.ixranix.login.activities;

import android.text.Editable;

import java.util.TimerTask;

/**
 * Runs on a Timer thread. It only posts the view work, through the watched new-password field,
 * because views must be changed on the UI thread.
 */
public final class PasswordChangeTask extends TimerTask {
    public final ChangePasswordActivity.ChangePasswordFieldHolder holder;
    public final Editable text;

    public PasswordChangeTask(ChangePasswordActivity.ChangePasswordFieldHolder changePasswordFieldHolder, Editable editable) {
        this.holder = changePasswordFieldHolder;
        this.text = editable;
    }

    @Override
    public final void run() {
        // The Editable is read when the posted runnable runs, not when this task is scheduled.
        this.holder.activity.binding.newPassword.post(new PasswordChangeRunnable(this));
    }
}
