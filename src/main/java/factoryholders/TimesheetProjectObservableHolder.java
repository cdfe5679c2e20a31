/*
 * Holds a single TimesheetProjectObservable_Factory, created once when the class initializes and
 * exposed through the final INSTANCE field.
 */
package factoryholders;

import com.ixranix.widget.metadata.viewmodel.observable.TimesheetProjectObservable_Factory;

public final class TimesheetProjectObservableHolder {
    public static final TimesheetProjectObservable_Factory INSTANCE = new TimesheetProjectObservable_Factory();

    private TimesheetProjectObservableHolder() {
    }
}
