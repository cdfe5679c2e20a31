/*
 * Keeps one shared OvertimeRequestsHistoryObservable_Factory, created once when the class
 * initializes; INSTANCE is final, and the private constructor keeps other classes from creating
 * the holder.
 */
package holders;

import com.ixranix.widget.approvalhistory.viewmodel.observable.OvertimeRequestsHistoryObservable_Factory;

public final class OvertimeRequestsHistoryObservableHolder {
    public static final OvertimeRequestsHistoryObservable_Factory INSTANCE = new OvertimeRequestsHistoryObservable_Factory();

    private OvertimeRequestsHistoryObservableHolder() {
    }
}
