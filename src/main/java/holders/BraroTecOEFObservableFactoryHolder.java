/*
 * Keeps one shared BraroTecOEFObservable_Factory, built once at class initialization; the private
 * constructor keeps other classes from creating the holder.
 */
package holders;

import com.ixranix.widget.brarotec.viewmodel.observable.BraroTecOEFObservable_Factory;

public final class BraroTecOEFObservableFactoryHolder {
    public static final BraroTecOEFObservable_Factory INSTANCE = new BraroTecOEFObservable_Factory();

    private BraroTecOEFObservableFactoryHolder() {
    }
}
