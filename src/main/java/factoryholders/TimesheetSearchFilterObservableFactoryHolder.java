/*
 * Shares one TimesheetSearchFilterObservable_Factory through a static final field, built at class
 * initialization; the private constructor keeps the holder from being instantiated elsewhere.
 */
package factoryholders;

import com.ixranix.widget.metadata.viewmodel.observable.TimesheetSearchFilterObservable_Factory;

public final class TimesheetSearchFilterObservableFactoryHolder {
    public static final TimesheetSearchFilterObservable_Factory INSTANCE = new TimesheetSearchFilterObservable_Factory();

    private TimesheetSearchFilterObservableFactoryHolder() {
    }
}
