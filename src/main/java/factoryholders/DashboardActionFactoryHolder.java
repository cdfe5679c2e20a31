/*
 * Holds one DashboardActionObservable_Factory, created at class initialization and shared by every
 * reader of INSTANCE.
 */
package factoryholders;

import com.ixranix.dashboard.viewmodel.observable.DashboardActionObservable_Factory;

public final class DashboardActionFactoryHolder {
    public static final DashboardActionObservable_Factory INSTANCE = new DashboardActionObservable_Factory();

    private DashboardActionFactoryHolder() {
    }
}
