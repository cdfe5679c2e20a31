/*
 * Keeps one TimesheetBreakObservable_Factory in INSTANCE, created once at class initialization and
 * shared by every caller that reads it.
 */
package factoryholders;

import com.ixranix.widget.metadata.viewmodel.observable.TimesheetBreakObservable_Factory;

public final class TimesheetBreakObservableFactoryHolder {
    public static final TimesheetBreakObservable_Factory INSTANCE = new TimesheetBreakObservable_Factory();

    private TimesheetBreakObservableFactoryHolder() {
    }
}
