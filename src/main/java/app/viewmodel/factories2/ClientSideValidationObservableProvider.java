/*
 * Exposes one ClientSideValidationObservable_Factory, created at class initialization, through the
 * static final field factory.
 */
package app.viewmodel.factories2;

import com.ixranix.widget.common.viewmodel.observable.ClientSideValidationObservable_Factory;

public abstract class ClientSideValidationObservableProvider {
    public static final ClientSideValidationObservable_Factory factory = new ClientSideValidationObservable_Factory();
}
