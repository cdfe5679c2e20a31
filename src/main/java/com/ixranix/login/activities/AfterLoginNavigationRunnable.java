/*
 * Finishes the hand-off to the main screen from a background thread once the term-replacement
 * cache is ready. ChangePasswordHandler.navigateToMainScreen starts it on a new Thread only when
 * the cache is not yet cleared, and passes in the intent it has already built.
 */
package com.ixranix.login.activities;

import android.content.Intent;

import com.ixranix.login.util.LoginUtil;
import com.ixranix.termreplacement.TermReplacementCacheManager;

public final class AfterLoginNavigationRunnable implements Runnable {
    public final Intent intent;
    public final ChangePasswordHandler owner;

    public AfterLoginNavigationRunnable(ChangePasswordHandler changePasswordHandler, Intent intent) {
        this.owner = changePasswordHandler;
        this.intent = intent;
    }

    @Override
    public final void run() {
        // Blocks this worker thread until the cache is ready, so the main screen starts only after
        // that; the steps below repeat the immediate branch of navigateToMainScreen.
        TermReplacementCacheManager.waitForCache();
        ChangePasswordActivity changePasswordActivity = this.owner.activity;
        Intent intent = this.intent;
        // getClass() here only throws if loginUtil is null, because sendSharedLoginToApps itself
        // is static.
        changePasswordActivity.loginUtil.getClass();
        LoginUtil.sendSharedLoginToApps();
        changePasswordActivity.finishCurrentActivity();
        intent.putExtra("identifier", "ChangePasswordActivity");
        changePasswordActivity.startActivity(intent);
        changePasswordActivity.finish();
    }
}
