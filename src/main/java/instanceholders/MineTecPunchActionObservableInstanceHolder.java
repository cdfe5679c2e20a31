/*
 * Keeps one shared MineTecPunchActionObservable_Factory, created once when the class initializes;
 * INSTANCE is final, and the private constructor keeps other classes from creating the holder.
 */
package instanceholders;

import com.ixranix.galralia.brarotec.viewmodel.observable.MineTecPunchActionObservable_Factory;

public final class MineTecPunchActionObservableInstanceHolder {
    public static final MineTecPunchActionObservable_Factory INSTANCE = new MineTecPunchActionObservable_Factory();

    private MineTecPunchActionObservableInstanceHolder() {
    }
}
