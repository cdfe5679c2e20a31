/*
 * Provides one AgileTimeEntriesActionObservable_Factory through a static final field, created at
 * class initialization, so all callers get the same object.
 */
package factoryholders;

import com.ixranix.widget.common.viewmodel.observable.AgileTimeEntriesActionObservable_Factory;

public final class AgileTimeEntriesActionObservableFactoryHolder {
    public static final AgileTimeEntriesActionObservable_Factory INSTANCE = new AgileTimeEntriesActionObservable_Factory();

    private AgileTimeEntriesActionObservableFactoryHolder() {
    }
}
