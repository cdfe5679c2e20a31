/*
 * Shares a single OvertimeRequestEntryDetailsObservable_Factory through INSTANCE, created once
 * when the class first initializes; the private constructor stops the holder being instantiated
 * elsewhere.
 */
package factoryholders;

import com.ixranix.workauthorization.viewmodel.observable.OvertimeRequestEntryDetailsObservable_Factory;

public final class OvertimeRequestEntryDetailsObservableFactoryHolder {
    public static final OvertimeRequestEntryDetailsObservable_Factory INSTANCE = new OvertimeRequestEntryDetailsObservable_Factory();

    private OvertimeRequestEntryDetailsObservableFactoryHolder() {
    }
}
