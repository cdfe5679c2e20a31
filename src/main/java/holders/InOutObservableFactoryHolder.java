/*
 * Keeps one shared InOutObservable_Factory, created once at class initialization; other classes
 * cannot instantiate the holder.
 */
package holders;

import com.ixranix.widget.inout.viewmodel.observable.InOutObservable_Factory;

public final class InOutObservableFactoryHolder {
    public static final InOutObservable_Factory INSTANCE = new InOutObservable_Factory();

    private InOutObservableFactoryHolder() {
    }
}
