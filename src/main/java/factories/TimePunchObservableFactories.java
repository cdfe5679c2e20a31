/*
 * Holds one BraroTecObservable_Factory, built at class initialization and shared by every reader
 * of INSTANCE.
 */
package factories;

import com.ixranix.brarotec.viewmodel.observable.BraroTecObservable_Factory;

public final class TimePunchObservableFactories {
    public static final BraroTecObservable_Factory INSTANCE = new BraroTecObservable_Factory();

    private TimePunchObservableFactories() {
    }
}
