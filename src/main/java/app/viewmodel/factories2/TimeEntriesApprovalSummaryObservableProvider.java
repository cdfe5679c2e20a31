/*
 * Exposes one TimeEntriesApprovalSummaryObservable_Factory instance, created at class
 * initialization, through the static final field factory.
 */
package app.viewmodel.factories2;

import com.ixranix.widget.common.viewmodel.observable.TimeEntriesApprovalSummaryObservable_Factory;

public abstract class TimeEntriesApprovalSummaryObservableProvider {
    public static final TimeEntriesApprovalSummaryObservable_Factory factory = new TimeEntriesApprovalSummaryObservable_Factory();
}
