/*
 * Holds one shared GlobalSearchObservable_Factory instance in a static final field.
 */
package app.viewmodel.factories;

import com.ixranix.common.viewmodel.observable.GlobalSearchObservable_Factory;

public abstract class GlobalSearchObservableFactories {
        public static final GlobalSearchObservable_Factory globalSearchObservableFactory = new GlobalSearchObservable_Factory();
    }
