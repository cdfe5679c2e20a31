/*
 * Keeps a single TimesheetTimeOffObservable_Factory in INSTANCE, created once when the class
 * initializes, so all callers receive the same object.
 */
package factoryholders;

import com.ixranix.widget.common.viewmodel.observable.TimesheetTimeOffObservable_Factory;

public final class TimesheetTimeOffObservableFactoryHolder {
    public static final TimesheetTimeOffObservable_Factory INSTANCE = new TimesheetTimeOffObservable_Factory();

    private TimesheetTimeOffObservableFactoryHolder() {
    }
}
