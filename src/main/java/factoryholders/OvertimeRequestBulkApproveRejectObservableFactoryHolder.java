/*
 * Holds a single OvertimeRequestBulkApproveRejectObservable_Factory, created when the class
 * initializes; INSTANCE is final, so every caller receives that same object, and the holder cannot
 * be instantiated elsewhere.
 */
package factoryholders;

import com.ixranix.workauthorization.viewmodel.observable.OvertimeRequestBulkApproveRejectObservable_Factory;

public final class OvertimeRequestBulkApproveRejectObservableFactoryHolder {
    public static final OvertimeRequestBulkApproveRejectObservable_Factory INSTANCE = new OvertimeRequestBulkApproveRejectObservable_Factory();

    private OvertimeRequestBulkApproveRejectObservableFactoryHolder() {
    }
}
