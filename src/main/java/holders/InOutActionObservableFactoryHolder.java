/*
 * Keeps one shared InOutActionObservable_Factory, created once at class initialization; other
 * classes cannot instantiate the holder itself.
 */
package holders;

import com.ixranix.widget.inout.viewmodel.observable.InOutActionObservable_Factory;

public final class InOutActionObservableFactoryHolder {
    public static final InOutActionObservable_Factory INSTANCE = new InOutActionObservable_Factory();

    private InOutActionObservableFactoryHolder() {
    }
}
