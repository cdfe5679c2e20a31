/*
 * Holds one TimesheetFieldsActionObservable_Factory, created once at class initialisation and
 * shared through INSTANCE.
 */
package W6;

import com.ixranix.widget.timesheetfields.viewmodel.observable.TimesheetFieldsActionObservable_Factory;

public final class TimesheetFieldsActionObservableFactoryHolder {
    public static final TimesheetFieldsActionObservable_Factory INSTANCE = new TimesheetFieldsActionObservable_Factory();

    /**
     * Private, so the holder itself is never instantiated.
     */
    private TimesheetFieldsActionObservableFactoryHolder() {
    }
}
