/*
 * Shares one TimesheetValidationGroupByObservable_Factory through INSTANCE, created once when the
 * class first initializes; since the field is final, every caller gets the same object.
 */
package factoryholders;

import com.ixranix.widget.common.viewmodel.observable.TimesheetValidationGroupByObservable_Factory;

public final class TimesheetValidationGroupByObservableFactoryHolder {
    public static final TimesheetValidationGroupByObservable_Factory INSTANCE = new TimesheetValidationGroupByObservable_Factory();

    private TimesheetValidationGroupByObservableFactoryHolder() {
    }
}
