/*
 * Exposes one WidgetSummaryObservable_Factory, created at class initialization, through the static
 * field factory.
 */
package app.viewmodel.factories2;

import com.ixranix.widget.common.viewmodel.observable.WidgetSummaryObservable_Factory;

public abstract class WidgetSummaryObservableProvider {
    public static final WidgetSummaryObservable_Factory factory = new WidgetSummaryObservable_Factory();
}
