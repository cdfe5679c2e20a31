/*
 * Holds one TimesheetFieldsObservable_Factory, created once at class initialisation and shared
 * through INSTANCE.
 */
package W6;

import com.ixranix.widget.timesheetfields.viewmodel.observable.TimesheetFieldsObservable_Factory;

public final class TimesheetFieldsObservableFactoryHolder {
    public static final TimesheetFieldsObservable_Factory INSTANCE = new TimesheetFieldsObservable_Factory();

    /**
     * Private, so no holder instance exists.
     */
    private TimesheetFieldsObservableFactoryHolder() {
    }
}
