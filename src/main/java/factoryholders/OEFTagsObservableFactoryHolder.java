/*
 * Keeps one OEFTagsObservable_Factory in INSTANCE, built once at class initialization and shared
 * by all readers.
 */
package factoryholders;

import com.ixranix.widget.metadata.viewmodel.observable.OEFTagsObservable_Factory;

public final class OEFTagsObservableFactoryHolder {
    public static final OEFTagsObservable_Factory INSTANCE = new OEFTagsObservable_Factory();

    private OEFTagsObservableFactoryHolder() {
    }
}
