/*
 * Holds one TimesheetBillingRateObservable_Factory in a static final field, built at class
 * initialization; the holder itself cannot be instantiated elsewhere.
 */
package factoryholders;

import com.ixranix.widget.metadata.viewmodel.observable.TimesheetBillingRateObservable_Factory;

public final class TimesheetBillingRateObservableFactoryHolder {
    public static final TimesheetBillingRateObservable_Factory INSTANCE = new TimesheetBillingRateObservable_Factory();

    private TimesheetBillingRateObservableFactoryHolder() {
    }
}
