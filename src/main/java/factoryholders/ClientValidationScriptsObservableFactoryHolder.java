/*
 * Keeps one ClientValidationScriptsObservable_Factory in a static final field, built once when the
 * class initializes; the private constructor blocks instances of the holder.
 */
package factoryholders;

import com.ixranix.widget.common.viewmodel.observable.ClientValidationScriptsObservable_Factory;

public final class ClientValidationScriptsObservableFactoryHolder {
    public static final ClientValidationScriptsObservable_Factory INSTANCE = new ClientValidationScriptsObservable_Factory();

    private ClientValidationScriptsObservableFactoryHolder() {
    }
}
