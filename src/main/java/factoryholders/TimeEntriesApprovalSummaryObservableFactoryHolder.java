/*
 * Keeps one TimeEntriesApprovalSummaryObservable_Factory in a static final field, built at class
 * initialization; the private constructor keeps the holder from being instantiated elsewhere.
 */
package factoryholders;

import com.ixranix.widget.common.viewmodel.observable.TimeEntriesApprovalSummaryObservable_Factory;

public final class TimeEntriesApprovalSummaryObservableFactoryHolder {
    public static final TimeEntriesApprovalSummaryObservable_Factory INSTANCE = new TimeEntriesApprovalSummaryObservable_Factory();

    private TimeEntriesApprovalSummaryObservableFactoryHolder() {
    }
}
