/*
 * Keeps one TimesheetProgramObservable_Factory in INSTANCE, built at class initialization and
 * shared by all callers that read it.
 */
package factoryholders;

import com.ixranix.widget.metadata.viewmodel.observable.TimesheetProgramObservable_Factory;

public final class TimesheetProgramObservableHolder {
    public static final TimesheetProgramObservable_Factory INSTANCE = new TimesheetProgramObservable_Factory();

    private TimesheetProgramObservableHolder() {
    }
}
