/*
 * Keeps one shared ApprovalHistoryObservable_Factory, built once when the class initializes; the
 * private constructor keeps other classes from creating the holder.
 */
package holders;

import com.ixranix.widget.approvalhistory.viewmodel.observable.ApprovalHistoryObservable_Factory;

public final class ApprovalHistoryObservableHolder {
    public static final ApprovalHistoryObservable_Factory INSTANCE = new ApprovalHistoryObservable_Factory();

    private ApprovalHistoryObservableHolder() {
    }
}
