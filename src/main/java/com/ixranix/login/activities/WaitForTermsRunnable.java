/*
 * Runnable that blocks its thread in TermReplacementCacheManager.waitForCache and only then calls
 * handleMessage on the login handler, so the handler runs after the wait returns.
 */
package com.ixranix.login.activities;

import com.ixranix.termreplacement.TermReplacementCacheManager;

public final class WaitForTermsRunnable implements Runnable {
    public final LoginActivity.LoginMessageHandler loginMessageHandler;

    public WaitForTermsRunnable(LoginActivity.LoginMessageHandler loginMessageHandler) {

        this.loginMessageHandler = loginMessageHandler;
    }

    @Override
    public final void run() {
        TermReplacementCacheManager.waitForCache();
        int defaultRequest = LoginActivity.LoginMessageHandler.DEFAULT_REQUEST;
        loginMessageHandler.handleMessage();
    }
}
