/*
 * Keeps one shared CrewAddPunchActionObservable_Factory, created once when the class initializes;
 * INSTANCE is final, and the private constructor keeps other classes from creating the holder.
 */
package instanceholders;

import com.ixranix.galralia.brarotec.viewmodel.observable.CrewAddPunchActionObservable_Factory;

public final class CrewAddPunchActionObservableInstanceHolder {
    public static final CrewAddPunchActionObservable_Factory INSTANCE = new CrewAddPunchActionObservable_Factory();

    private CrewAddPunchActionObservableInstanceHolder() {
    }
}
