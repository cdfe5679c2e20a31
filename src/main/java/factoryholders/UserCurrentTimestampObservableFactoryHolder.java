/*
 * Keeps one UserCurrentTimestampObservable_Factory in INSTANCE, built once at class
 * initialization; the private constructor keeps the holder from being instantiated elsewhere.
 */
package factoryholders;

import com.ixranix.widget.metadata.viewmodel.observable.UserCurrentTimestampObservable_Factory;

public final class UserCurrentTimestampObservableFactoryHolder {
    public static final UserCurrentTimestampObservable_Factory INSTANCE = new UserCurrentTimestampObservable_Factory();

    private UserCurrentTimestampObservableFactoryHolder() {
    }
}
