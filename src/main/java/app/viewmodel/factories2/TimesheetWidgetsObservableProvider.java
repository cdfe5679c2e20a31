/*
 * Exposes one TimesheetWidgetsObservable_Factory, created at class initialization, through the
 * static field factory.
 */
package app.viewmodel.factories2;

import com.ixranix.widget.common.viewmodel.observable.TimesheetWidgetsObservable_Factory;

public abstract class TimesheetWidgetsObservableProvider {
    public static final TimesheetWidgetsObservable_Factory factory = new TimesheetWidgetsObservable_Factory();
}
