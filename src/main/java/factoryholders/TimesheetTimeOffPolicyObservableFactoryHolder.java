/*
 * Holds one TimesheetTimeOffPolicyObservable_Factory in a static final field, built at class
 * initialization; the holder itself cannot be instantiated elsewhere.
 */
package factoryholders;

import com.ixranix.widget.common.viewmodel.observable.TimesheetTimeOffPolicyObservable_Factory;

public final class TimesheetTimeOffPolicyObservableFactoryHolder {
    public static final TimesheetTimeOffPolicyObservable_Factory INSTANCE = new TimesheetTimeOffPolicyObservable_Factory();

    private TimesheetTimeOffPolicyObservableFactoryHolder() {
    }
}
