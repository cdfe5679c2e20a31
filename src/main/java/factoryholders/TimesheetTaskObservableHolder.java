/*
 * Holds one TimesheetTaskObservable_Factory, created at class initialization and shared by every
 * reader of the final INSTANCE field.
 */
package factoryholders;

import com.ixranix.widget.metadata.viewmodel.observable.TimesheetTaskObservable_Factory;

public final class TimesheetTaskObservableHolder {
    public static final TimesheetTaskObservable_Factory INSTANCE = new TimesheetTaskObservable_Factory();

    private TimesheetTaskObservableHolder() {
    }
}
