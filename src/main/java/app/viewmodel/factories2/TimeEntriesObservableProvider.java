/*
 * Exposes one TimeEntriesObservable_Factory, created at class initialization, through the static
 * field factory.
 */
package app.viewmodel.factories2;

import com.ixranix.widget.common.viewmodel.observable.TimeEntriesObservable_Factory;

public abstract class TimeEntriesObservableProvider {
    public static final TimeEntriesObservable_Factory factory = new TimeEntriesObservable_Factory();
}
