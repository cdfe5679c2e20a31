/*
 * Countdown that, when it runs out, either resets the activity's settings or shows the logout
 * alert, depending on SettingsUtil.isSafeToLogOut(); both paths pass the activity's handler along.
 */
package com.ixranix.main.activity;

import android.os.CountDownTimer;

public final class SettingsRetryTimer extends CountDownTimer {
    public final MainActivity activity;

    public SettingsRetryTimer(MainActivity mainActivity, long millisInFuture) {
        // Ticks every second, but onTick does nothing, so only onFinish matters; a duration of 0
        // or less finishes as soon as the timer is started.
        super(millisInFuture, 1000L);
        this.activity = mainActivity;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        MainActivity activity = this.activity;
        if (activity.settingsUtil.isSafeToLogOut()) {
            activity.settingsUtil.resetSettings(activity.handler);
        } else {
            activity.settingsUtil.showLogoutAlert(activity, activity.handler);
        }
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
    }
}
