/*
 * Exposes one TimesheetTimeOffObservable_Factory, created at class initialization, through the
 * static field factory.
 */
package app.viewmodel.factories2;

import com.ixranix.widget.common.viewmodel.observable.TimesheetTimeOffObservable_Factory;

public abstract class TimesheetTimeOffObservableProvider {
    public static final TimesheetTimeOffObservable_Factory factory = new TimesheetTimeOffObservable_Factory();
}
