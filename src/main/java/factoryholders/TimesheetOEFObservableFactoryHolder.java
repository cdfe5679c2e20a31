/*
 * Shares one TimesheetOEFObservable_Factory through INSTANCE, created once at class
 * initialization; the holder has no public constructor.
 */
package factoryholders;

import com.ixranix.widget.metadata.viewmodel.observable.TimesheetOEFObservable_Factory;

public final class TimesheetOEFObservableFactoryHolder {
    public static final TimesheetOEFObservable_Factory INSTANCE = new TimesheetOEFObservable_Factory();

    private TimesheetOEFObservableFactoryHolder() {
    }
}
