/*
 * Keeps one shared MineTecPunchesObservable_Factory, created once when the class initializes; the
 * private constructor keeps other classes from creating the holder.
 */
package instanceholders;

import com.ixranix.galralia.brarotec.viewmodel.observable.MineTecPunchesObservable_Factory;

public final class MineTecPunchesObservableInstanceHolder {
    public static final MineTecPunchesObservable_Factory INSTANCE = new MineTecPunchesObservable_Factory();

    private MineTecPunchesObservableInstanceHolder() {
    }
}
