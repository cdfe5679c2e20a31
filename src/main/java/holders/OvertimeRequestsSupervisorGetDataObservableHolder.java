/*
 * Keeps one shared OvertimeRequestsSupervisorGetDataObservable_Factory, created once when the
 * class initializes; INSTANCE is final, so every reader gets that object, and other classes cannot
 * create the holder.
 */
package holders;

import com.ixranix.widget.approvalhistory.viewmodel.observable.OvertimeRequestsSupervisorGetDataObservable_Factory;

public final class OvertimeRequestsSupervisorGetDataObservableHolder {
    public static final OvertimeRequestsSupervisorGetDataObservable_Factory INSTANCE = new OvertimeRequestsSupervisorGetDataObservable_Factory();

    private OvertimeRequestsSupervisorGetDataObservableHolder() {
    }
}
