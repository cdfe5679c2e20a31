/*
 * Runs a DelayedSearchTask by calling fetchUserFilteredPunch on its target with its query. The
 * target must be a PunchMapFragment and the query a String, or the casts throw ClassCastException.
 */
package com.ixranix.common.ui;

public final class PunchMapTaskRunnable implements Runnable {
    public final DelayedSearchTask task;

    public PunchMapTaskRunnable(DelayedSearchTask delayedSearchTask) {
        this.task = delayedSearchTask;
    }

    @Override
    public final void run() {
        DelayedSearchTask delayedSearch = this.task;
        ((PunchMapFragment) delayedSearch.target).fetchUserFilteredPunch((String) delayedSearch.query);
    }
}
