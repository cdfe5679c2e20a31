/*
 * Holds a single TimesheetClientObservable_Factory, built when the class initializes; INSTANCE is
 * final, so all readers get that same object.
 */
package factoryholders;

import com.ixranix.widget.metadata.viewmodel.observable.TimesheetClientObservable_Factory;

public final class TimesheetClientObservableFactoryHolder {
    public static final TimesheetClientObservable_Factory INSTANCE = new TimesheetClientObservable_Factory();

    private TimesheetClientObservableFactoryHolder() {
    }
}
