/*
 * Holds one TimeEntriesObservable_Factory, created once at class initialization and shared through
 * the final INSTANCE field.
 */
package factoryholders;

import com.ixranix.widget.common.viewmodel.observable.TimeEntriesObservable_Factory;

public final class TimeEntriesObservableFactoryHolder {
    public static final TimeEntriesObservable_Factory INSTANCE = new TimeEntriesObservable_Factory();

    private TimeEntriesObservableFactoryHolder() {
    }
}
