/*
 * Checks every 500 ms, for up to 10 seconds, whether the activity's launchDarklyConfigUtil reports
 * ready, and calls proceedAfterLogin as soon as it does or when time runs out.
 */
package com.ixranix.login.activities;

import android.os.CountDownTimer;

public final class ConfigPollTimer extends CountDownTimer{
    public final MFAActivity.MfaHandler activityHandler;

    public ConfigPollTimer(MFAActivity.MfaHandler activityHandler){
        super(10000L, 500L);
        this.activityHandler = activityHandler;
    }

    @Override
    public void onTick(long l) {
        if (this.activityHandler.activity.launchDarklyConfigUtil.isReady()){
            // Cancelling first stops onFinish from calling proceedAfterLogin a second time.
            cancel();
            activityHandler.proceedAfterLogin();
        }
    }

    @Override
    public void onFinish() {
        activityHandler.proceedAfterLogin();
    }
}
