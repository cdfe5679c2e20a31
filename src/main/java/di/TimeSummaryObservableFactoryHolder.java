/*
 * Keeps one TimeSummaryObservable_Factory in a static final field, built at class initialization,
 * so every caller shares it.
 */
package di;

import com.ixranix.widget.timesummary.viewmodel.observable.TimeSummaryObservable_Factory;

public final class TimeSummaryObservableFactoryHolder {
    public static final TimeSummaryObservable_Factory INSTANCE = new TimeSummaryObservable_Factory();

    private TimeSummaryObservableFactoryHolder() {
    }
}
