/*
 * Keeps one OvertimeRequestEntryApproveRejectObservable_Factory in a static final field, created
 * once at class initialization; the private constructor keeps the holder itself from being
 * instantiated elsewhere.
 */
package factoryholders;

import com.ixranix.workauthorization.viewmodel.observable.OvertimeRequestEntryApproveRejectObservable_Factory;

public final class OvertimeRequestEntryApproveRejectObservableFactoryHolder {
    public static final OvertimeRequestEntryApproveRejectObservable_Factory INSTANCE = new OvertimeRequestEntryApproveRejectObservable_Factory();

    private OvertimeRequestEntryApproveRejectObservableFactoryHolder() {
    }
}
