/*
 * Exposes one ReopenObservable_Factory, created at class initialization, through the static field
 * factory.
 */
package app.viewmodel.factories2;

import com.ixranix.widget.common.viewmodel.observable.ReopenObservable_Factory;

public abstract class ReopenObservableProvider {
    public static final ReopenObservable_Factory factory = new ReopenObservable_Factory();
}
