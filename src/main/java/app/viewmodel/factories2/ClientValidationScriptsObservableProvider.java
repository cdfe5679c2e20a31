/*
 * Exposes one ClientValidationScriptsObservable_Factory instance, created at class initialization,
 * through the static final field factory.
 */
package app.viewmodel.factories2;

import com.ixranix.widget.common.viewmodel.observable.ClientValidationScriptsObservable_Factory;

public abstract class ClientValidationScriptsObservableProvider {
    public static final ClientValidationScriptsObservable_Factory factory = new ClientValidationScriptsObservable_Factory();
}
