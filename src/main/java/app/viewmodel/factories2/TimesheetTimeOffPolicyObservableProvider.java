/*
 * Exposes one TimesheetTimeOffPolicyObservable_Factory instance, created at class initialization,
 * through the static final field factory.
 */
package app.viewmodel.factories2;

import com.ixranix.widget.common.viewmodel.observable.TimesheetTimeOffPolicyObservable_Factory;

public abstract class TimesheetTimeOffPolicyObservableProvider {
    public static final TimesheetTimeOffPolicyObservable_Factory factory = new TimesheetTimeOffPolicyObservable_Factory();
}
