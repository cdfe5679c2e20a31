/*
 * Holds one shared PlaceDetailsObservable_Factory instance in a static final field.
 */
package app.viewmodel.factories;

import com.ixranix.common.viewmodel.observable.PlaceDetailsObservable_Factory;

public abstract class PlaceDetailsObservableFactories {

    public static final PlaceDetailsObservable_Factory placeDetailsObservableFactory = new PlaceDetailsObservable_Factory();

}
