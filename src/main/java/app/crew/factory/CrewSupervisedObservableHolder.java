/*
 * Holds one CrewSupervisedObservable_Factory instance, made at class load, for callers to share.
 */
package app.crew.factory;

public abstract class CrewSupervisedObservableHolder {

    public static final com.ixranix.galralia.viewmodel.observable.CrewSupervisedObservable_Factory factory =
            new com.ixranix.galralia.viewmodel.observable.CrewSupervisedObservable_Factory();
}
