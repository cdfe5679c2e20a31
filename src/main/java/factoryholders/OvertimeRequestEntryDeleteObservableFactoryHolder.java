/*
 * Holds one OvertimeRequestEntryDeleteObservable_Factory, built at class initialization; since
 * INSTANCE is final, all callers share that single object.
 */
package factoryholders;

import com.ixranix.workauthorization.viewmodel.observable.OvertimeRequestEntryDeleteObservable_Factory;

public final class OvertimeRequestEntryDeleteObservableFactoryHolder {
    public static final OvertimeRequestEntryDeleteObservable_Factory INSTANCE = new OvertimeRequestEntryDeleteObservable_Factory();

    private OvertimeRequestEntryDeleteObservableFactoryHolder() {
    }
}
