/*
 * Shared notifier for approval history results: it caches the latest ApprovalHistory and
 * broadcasts it, an error, or any other object to registered observers. Each publish method calls
 * setChanged first, because java.util.Observable skips notification when the changed flag is
 * clear.
 */
package com.ixranix.widget.approvalhistory.viewmodel.observable;

import com.ixnerex.ngmobileservicelib.widget.data.tos.ApprovalHistory;

import java.util.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ApprovalHistoryObservable extends Observable {
    public ApprovalHistory approvalHistory;

    @Inject
    public ApprovalHistoryObservable() {
    }

    public final void setApprovalHistory(ApprovalHistory approvalHistory) {
        synchronized (this) {
            this.approvalHistory = approvalHistory;
        }
        // Notification runs after the lock is released.
        this.setChanged();
        this.notifyObservers(approvalHistory);
    }

    public final void publishError(Exception exception) {
        this.setChanged();
        this.notifyObservers(exception);
    }

    public final void publishObject(Object obj) {
        this.setChanged();
        this.notifyObservers(obj);
    }
}
