/*
 * Keeps one shared ModificationHistoryObservable_Factory, created once when the class initializes;
 * the private constructor keeps other classes from instantiating the holder.
 */
package holders;

import com.ixranix.widget.approvalhistory.viewmodel.observable.ModificationHistoryObservable_Factory;

public final class ModificationHistoryObservableHolder {
    public static final ModificationHistoryObservable_Factory INSTANCE = new ModificationHistoryObservable_Factory();

    private ModificationHistoryObservableHolder() {
    }
}
