package com.ixranix.widget.common.viewmodel;

import android.os.Bundle;

import java.util.TimerTask;

/* Requests the approval summary with the "Data" string of the bundle, or an empty one without a bundle */
public final class ApprovalSummaryTimerTask extends TimerTask {
    /**
     * Read only inside run, so the view model's current state is used at firing time.
     */
    public final TimeEntriesApprovalSummaryViewModel.TimeEntriesApprovalSummaryHandler owner;
    public final Bundle bundle;

    public ApprovalSummaryTimerTask(TimeEntriesApprovalSummaryViewModel.TimeEntriesApprovalSummaryHandler
                                     owner, Bundle bundle) {
        this.owner = owner;
        this.bundle = bundle;
    }

    @Override
    public final void run() {
        // Bundle.getString yields null when "Data" is absent. The selected entries are read when
        // the task fires, not when it is created.
        owner.timeEntriesApprovalSummaryViewModel.requestSummary(owner.timeEntriesApprovalSummaryViewModel.context, bundle != null ?
                bundle.getString("Data") : "", owner.timeEntriesApprovalSummaryViewModel.selectedTimeEntries);
    }
}
