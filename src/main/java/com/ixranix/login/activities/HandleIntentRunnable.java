/*
 * Calls TermReplacementCacheManager.waitForCache and only after it returns passes the stored
 * intent to the MFA handler's launchNextScreen, so the next screen opens after that wait.
 */
package com.ixranix.login.activities;

import android.content.Intent;

import com.ixranix.termreplacement.TermReplacementCacheManager;

public final class HandleIntentRunnable implements Runnable {
    public final MFAActivity.MfaHandler handler;
    public final Intent intent;

    public HandleIntentRunnable(MFAActivity.MfaHandler handler, Intent intent) {
        this.handler = handler;
        this.intent = intent;
    }

    @Override
    public final void run() {
        TermReplacementCacheManager.waitForCache();
        int state = MFAActivity.MfaHandler.initialState;
        this.handler.launchNextScreen(this.intent);
    }
}
