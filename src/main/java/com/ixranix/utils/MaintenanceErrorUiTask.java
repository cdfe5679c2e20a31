package com.ixranix.utils;

/**
 * Reports, on the UI thread, a failure of a MobileUtil.MaintenanceMessageThread to fetch the
 * server's downtime status.
 */
public final class MaintenanceErrorUiTask implements Runnable {
    public final MobileUtil.MaintenanceMessageThread holder;
    public final Exception error;

    public MaintenanceErrorUiTask(MobileUtil.MaintenanceMessageThread holder, Exception error) {
        this.holder = holder;
        this.error = error;
    }

    @Override
    public final void run() {
        if (holder.overlayHandler != null) {
            holder.overlayHandler.hide();
        }
        MobileUtil.handleError(error, holder.context);
    }
}
