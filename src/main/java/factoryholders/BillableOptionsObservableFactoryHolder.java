/*
 * Shares one BillableOptionsObservable_Factory through INSTANCE, created once at class
 * initialization; the holder itself cannot be instantiated elsewhere.
 */
package factoryholders;

import com.ixranix.widget.metadata.viewmodel.observable.BillableOptionsObservable_Factory;

public final class BillableOptionsObservableFactoryHolder {
    public static final BillableOptionsObservable_Factory INSTANCE = new BillableOptionsObservable_Factory();

    private BillableOptionsObservableFactoryHolder() {
    }
}
