/*
 * Holds a single TimesheetWidgetsObservable_Factory, created at class initialization and kept in a
 * final field so all callers share it.
 */
package factoryholders;

import com.ixranix.widget.common.viewmodel.observable.TimesheetWidgetsObservable_Factory;

public final class TimesheetWidgetsObservableFactoryHolder {
    public static final TimesheetWidgetsObservable_Factory INSTANCE = new TimesheetWidgetsObservable_Factory();

    private TimesheetWidgetsObservableFactoryHolder() {
    }
}
