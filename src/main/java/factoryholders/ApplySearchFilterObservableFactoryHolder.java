/*
 * Keeps one ApplySearchFilterObservable_Factory in INSTANCE, created at class initialization and
 * never reassigned since the field is final.
 */
package factoryholders;

import com.ixranix.widget.metadata.viewmodel.observable.ApplySearchFilterObservable_Factory;

public final class ApplySearchFilterObservableFactoryHolder {
    public static final ApplySearchFilterObservable_Factory INSTANCE = new ApplySearchFilterObservable_Factory();

    private ApplySearchFilterObservableFactoryHolder() {
    }
}
