/*
 * Holds one ReopenObservable_Factory, created at class initialization and shared by every reader
 * of INSTANCE.
 */
package factoryholders;

import com.ixranix.widget.common.viewmodel.observable.ReopenObservable_Factory;

public final class ReopenObservableFactoryHolder {
    public static final ReopenObservable_Factory INSTANCE = new ReopenObservable_Factory();

    private ReopenObservableFactoryHolder() {
    }
}
