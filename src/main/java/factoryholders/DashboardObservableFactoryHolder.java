/*
 * Shares a single DashboardObservable_Factory through INSTANCE, built once when the class is first
 * initialized.
 */
package factoryholders;

import com.ixranix.dashboard.viewmodel.observable.DashboardObservable_Factory;

public final class DashboardObservableFactoryHolder {
    public static final DashboardObservable_Factory INSTANCE = new DashboardObservable_Factory();

    private DashboardObservableFactoryHolder() {
    }
}
