/*
 * Holds one AutoCompleteSearchObservable_Factory, built when the class initializes; because
 * INSTANCE is final, every read returns that same object.
 */
package factoryholders;

import com.ixranix.widget.metadata.viewmodel.observable.AutoCompleteSearchObservable_Factory;

public final class AutoCompleteSearchObservableFactoryHolder {
    public static final AutoCompleteSearchObservable_Factory INSTANCE = new AutoCompleteSearchObservable_Factory();

    private AutoCompleteSearchObservableFactoryHolder() {
    }
}
