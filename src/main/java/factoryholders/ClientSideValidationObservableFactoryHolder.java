/*
 * Holds a single ClientSideValidationObservable_Factory, created at class initialization and kept
 * in a final field so all callers share it.
 */
package factoryholders;

import com.ixranix.widget.common.viewmodel.observable.ClientSideValidationObservable_Factory;

public final class ClientSideValidationObservableFactoryHolder {
    public static final ClientSideValidationObservable_Factory INSTANCE = new ClientSideValidationObservable_Factory();

    private ClientSideValidationObservableFactoryHolder() {
    }
}
