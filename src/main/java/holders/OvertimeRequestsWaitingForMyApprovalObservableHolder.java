/*
 * Keeps one shared OvertimeRequestsWaitingForMyApprovalObservable_Factory, created once when the
 * class initializes; INSTANCE is final, so every reader gets that same object, and other classes
 * cannot create the holder.
 */
package holders;

import com.ixranix.widget.approvalhistory.viewmodel.observable.OvertimeRequestsWaitingForMyApprovalObservable_Factory;

public final class OvertimeRequestsWaitingForMyApprovalObservableHolder {
    public static final OvertimeRequestsWaitingForMyApprovalObservable_Factory INSTANCE = new OvertimeRequestsWaitingForMyApprovalObservable_Factory();

    private OvertimeRequestsWaitingForMyApprovalObservableHolder() {
    }
}
