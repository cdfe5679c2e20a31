/*
 * Exposes one PayCodesObservable_Factory, created at class initialization, through the static
 * field factory.
 */
package app.viewmodel.factories2;

import com.ixranix.widget.common.viewmodel.observable.PayCodesObservable_Factory;

public abstract class PayCodesObservableProvider {
    public static final PayCodesObservable_Factory factory = new PayCodesObservable_Factory();
}
