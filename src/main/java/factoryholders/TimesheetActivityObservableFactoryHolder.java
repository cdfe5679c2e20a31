/*
 * Shares a single TimesheetActivityObservable_Factory through INSTANCE, created when the class
 * first initializes, so all callers use the same object.
 */
package factoryholders;

import com.ixranix.widget.metadata.viewmodel.observable.TimesheetActivityObservable_Factory;

public final class TimesheetActivityObservableFactoryHolder {
    public static final TimesheetActivityObservable_Factory INSTANCE = new TimesheetActivityObservable_Factory();

    private TimesheetActivityObservableFactoryHolder() {
    }
}
