/*
 * Holds the single AllTimePunchesForDateObservable_Factory, created once at class initialization;
 * the private constructor keeps the holder from being instantiated elsewhere.
 */
package factoryholders;

import com.ixranix.dashboard.viewmodel.observable.AllTimePunchesForDateObservable_Factory;

public final class AllTimePunchesForDateFactoryHolder {
    public static final AllTimePunchesForDateObservable_Factory INSTANCE = new AllTimePunchesForDateObservable_Factory();

    private AllTimePunchesForDateFactoryHolder() {
    }
}
