/*
 * Exposes one TimesheetOverwriteWithOrClearAllObservable_Factory instance, created once at class
 * initialization, through the static final field factory.
 */
package app.viewmodel.factories2;

import com.ixranix.widget.common.viewmodel.observable.TimesheetOverwriteWithOrClearAllObservable_Factory;

public abstract class TimesheetOverwriteWithOrClearAllObservableProvider {
    public static final TimesheetOverwriteWithOrClearAllObservable_Factory factory = new TimesheetOverwriteWithOrClearAllObservable_Factory();
}
