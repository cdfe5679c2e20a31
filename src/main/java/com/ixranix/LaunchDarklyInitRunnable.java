/*
 * Runnable that starts LaunchDarkly through the static LaunchDarklyConfig.initialize, passing the
 * main activity's Application and the SDK key fetched from SessionManager.
 */
package com.ixranix;

import android.app.Application;

import app.network.SessionManager;

import com.ixnerex.ngmobileservicelib.utils.LaunchDarklyConfig;

/**
 * Initializes LaunchDarkly for the main activity's application.
 */
public final class LaunchDarklyInitRunnable implements Runnable {
    public final IxraNixAppMainActivity activity;
    public LaunchDarklyInitRunnable(IxraNixAppMainActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void run() {
        LaunchDarklyConfig launchDarklyConfig = activity.launchDarklyConfig;
        Application application = activity.getApplication();
        String sdkKey = SessionManager.getSdkKey();
        // The key is read when run() executes, so it reflects SessionManager's state at that
        // moment, not when the runnable was built.
        LaunchDarklyConfig.initialize(application, sdkKey);
    }
}
