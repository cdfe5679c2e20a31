/*
 * Holds a single PlaceDetailsObservable_Factory, built when the class initializes and shared
 * through the final INSTANCE field.
 */
package factoryholders;

import com.ixranix.widget.metadata.viewmodel.observable.PlaceDetailsObservable_Factory;

public final class PlaceDetailsObservableFactoryHolder {
    public static final PlaceDetailsObservable_Factory INSTANCE = new PlaceDetailsObservable_Factory();

    private PlaceDetailsObservableFactoryHolder() {
    }
}
