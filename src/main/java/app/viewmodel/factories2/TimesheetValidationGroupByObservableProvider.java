/*
 * Exposes one TimesheetValidationGroupByObservable_Factory instance, created at class
 * initialization, through the static final field factory.
 */
package app.viewmodel.factories2;

import com.ixranix.widget.common.viewmodel.observable.TimesheetValidationGroupByObservable_Factory;

public abstract class TimesheetValidationGroupByObservableProvider {
    public static final TimesheetValidationGroupByObservable_Factory factory = new TimesheetValidationGroupByObservable_Factory();
}
