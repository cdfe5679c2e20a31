/*
 * Holds one TimesheetOverwriteWithOrClearAllObservable_Factory in a static final field, created
 * when the class first initializes, so every caller shares it; the private constructor keeps the
 * holder from being instantiated elsewhere.
 */
package factoryholders;

import com.ixranix.widget.common.viewmodel.observable.TimesheetOverwriteWithOrClearAllObservable_Factory;

public final class TimesheetOverwriteWithOrClearAllObservableFactoryHolder {
    public static final TimesheetOverwriteWithOrClearAllObservable_Factory INSTANCE = new TimesheetOverwriteWithOrClearAllObservable_Factory();

    private TimesheetOverwriteWithOrClearAllObservableFactoryHolder() {
    }
}
