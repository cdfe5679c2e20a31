/*
 * Shares one SubmitResubmitObservable_Factory through INSTANCE, built once at class
 * initialization; the holder itself cannot be instantiated elsewhere.
 */
package factoryholders;

import com.ixranix.widget.common.viewmodel.observable.SubmitResubmitObservable_Factory;

public final class SubmitResubmitObservableFactoryHolder {
    public static final SubmitResubmitObservable_Factory INSTANCE = new SubmitResubmitObservable_Factory();

    private SubmitResubmitObservableFactoryHolder() {
    }
}
