/*
 * Keeps a single GalraLiaUserDetailsObservable_Factory, made once at class load, in a public
 * static field.
 */
package app.crew.factory;

public abstract class GalraLiaUserDetailsObservableHolder {

    public static final com.ixranix.galralia.viewmodel.observable.GalraLiaUserDetailsObservable_Factory factory =
            new com.ixranix.galralia.viewmodel.observable.GalraLiaUserDetailsObservable_Factory();
}
