/*
 * Holds one OvertimeRequestEntrySubmitObservable_Factory in a static final field, created at class
 * initialization, so every reader gets the same object.
 */
package factoryholders;

import com.ixranix.workauthorization.viewmodel.observable.OvertimeRequestEntrySubmitObservable_Factory;

public final class OvertimeRequestEntrySubmitObservableFactoryHolder {
    public static final OvertimeRequestEntrySubmitObservable_Factory INSTANCE = new OvertimeRequestEntrySubmitObservable_Factory();

    private OvertimeRequestEntrySubmitObservableFactoryHolder() {
    }
}
