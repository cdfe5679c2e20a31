/*
 * Keeps one shared MelroRoDetailsTimeEntrySaveActionObservable_Factory, created once when the
 * class initializes; INSTANCE is final, so every reader gets that same object, and other classes
 * cannot create the holder.
 */
package instanceholders;

import com.ixranix.widget.timedistribution.viewmodel.observable.MelroRoDetailsTimeEntrySaveActionObservable_Factory;

public final class MelroRoDetailsTimeEntrySaveActionObservableInstanceHolder {
    public static final MelroRoDetailsTimeEntrySaveActionObservable_Factory INSTANCE = new MelroRoDetailsTimeEntrySaveActionObservable_Factory();

    private MelroRoDetailsTimeEntrySaveActionObservableInstanceHolder() {
    }
}
