/*
 * Keeps one shared BraroTecActionObservable_Factory, built once at class initialization; the
 * private constructor keeps other classes from creating the holder.
 */
package holders;

import com.ixranix.widget.brarotec.viewmodel.observable.BraroTecActionObservable_Factory;

public final class BraroTecActionObservableFactoryHolder {
    public static final BraroTecActionObservable_Factory INSTANCE = new BraroTecActionObservable_Factory();

    private BraroTecActionObservableFactoryHolder() {
    }
}
