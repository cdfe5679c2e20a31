/*
 * Exposes a single GalraLiaEditActionObservable_Factory, created once at class load, through a
 * static final field.
 */
package app.crew.factory;

public abstract class GalraLiaEditActionObservableHolder {

    public static final com.ixranix.galralia.viewmodel.observable.GalraLiaEditActionObservable_Factory factory =
            new com.ixranix.galralia.viewmodel.observable.GalraLiaEditActionObservable_Factory();
}
