/*
 * Holds one WidgetSummaryObservable_Factory, created when the class initializes and shared through
 * the final INSTANCE field.
 */
package factoryholders;

import com.ixranix.widget.common.viewmodel.observable.WidgetSummaryObservable_Factory;

public final class WidgetSummaryObservableFactoryHolder {
    public static final WidgetSummaryObservable_Factory INSTANCE = new WidgetSummaryObservable_Factory();

    private WidgetSummaryObservableFactoryHolder() {
    }
}
