/*
 * Holds one shared WBSFavoritesObservable_Factory instance in a static final field.
 */
package app.viewmodel.factories;

import com.ixranix.common.viewmodel.observable.WBSFavoritesObservable_Factory;

public abstract class WbsFavoritesObservableFactories {
    public static final WBSFavoritesObservable_Factory wbsFavoritesObservableFactory = new WBSFavoritesObservable_Factory();
}
