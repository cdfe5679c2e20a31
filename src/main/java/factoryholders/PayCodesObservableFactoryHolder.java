/*
 * Keeps one PayCodesObservable_Factory in INSTANCE, created once at class initialization and
 * shared by all callers.
 */
package factoryholders;

import com.ixranix.widget.common.viewmodel.observable.PayCodesObservable_Factory;

public final class PayCodesObservableFactoryHolder {
    public static final PayCodesObservable_Factory INSTANCE = new PayCodesObservable_Factory();

    private PayCodesObservableFactoryHolder() {
    }
}
