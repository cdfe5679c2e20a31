/*
 * Keeps one shared MineTecPunchWaiverActionObservable_Factory, created once when the class
 * initializes; INSTANCE is final, so every reader gets that object, and other classes cannot
 * create the holder.
 */
package instanceholders;

import com.ixranix.galralia.brarotec.viewmodel.observable.MineTecPunchWaiverActionObservable_Factory;

public final class MineTecPunchWaiverActionObservableInstanceHolder {
    public static final MineTecPunchWaiverActionObservable_Factory INSTANCE = new MineTecPunchWaiverActionObservable_Factory();

    private MineTecPunchWaiverActionObservableInstanceHolder() {
    }
}
