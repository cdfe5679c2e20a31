package com.ixranix.utils;

import app.format.TimesheetStatusUtils;

/**
 * The pending states an expense sheet or entry keeps while it waits to be sent; each is the
 * label TimesheetStatusUtils gives it.
 */
public final class OfflineStates {
    public static final String PENDING_DELETE = TimesheetStatusUtils.pendingDeleteText;

    private OfflineStates() {
    }
}
