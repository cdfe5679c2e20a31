package com.ixranix.notification;

import app.network.SessionManager;

import android.content.Context;

import notifications.LocalNotificationUtil;

import javax.inject.Inject;

public class LocalNotificationNotifier {

    @Inject
    public LocalNotificationNotifier() {
    }

    public final void show() {
        // A null session context makes show do nothing. Otherwise, constructing
        // LocalNotificationUtil is its whole effect.
        Context context = SessionManager.context;
        if (context != null)
            new LocalNotificationUtil(context);
    }

    /** Returns 10. */
    @Override
    public final int hashCode() {
        // Since equals accepts every argument, a hash-based set holds at most one of these
        // notifiers.
        return 10;
    }

    /** Returns true. */
    @Override
    public final boolean equals(Object obj) {
        return true;
    }
}
