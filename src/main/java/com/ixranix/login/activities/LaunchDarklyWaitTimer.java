/*
 * Polls every 500 ms, for at most 10 seconds, whether launchDarklyConfigUtil is ready, and then
 * navigates to the main screen.
 */
package com.ixranix.login.activities;

import android.os.CountDownTimer;

public final class LaunchDarklyWaitTimer extends CountDownTimer {
    public final ChangePasswordHandler owner;

    public LaunchDarklyWaitTimer(ChangePasswordHandler changePasswordHandler) {
        super(10000L, 500L);
        this.owner = changePasswordHandler;
    }

    @Override
    public final void onFinish() {
        // After 10 seconds, navigation proceeds even if the config never became ready.
        this.owner.navigateToMainScreen();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        ChangePasswordHandler changePasswordHandler = this.owner;
        if (changePasswordHandler.activity.launchDarklyConfigUtil.isReady()) {
            // Cancelling first stops later ticks and onFinish, so navigation runs only once.
            cancel();
            changePasswordHandler.navigateToMainScreen();
        }
    }
}
