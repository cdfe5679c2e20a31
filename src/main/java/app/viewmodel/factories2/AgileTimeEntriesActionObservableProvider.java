/*
 * Exposes one AgileTimeEntriesActionObservable_Factory, created at class initialization, through
 * the static final field factory.
 */
package app.viewmodel.factories2;

import com.ixranix.widget.common.viewmodel.observable.AgileTimeEntriesActionObservable_Factory;

public abstract class AgileTimeEntriesActionObservableProvider {
    public static final AgileTimeEntriesActionObservable_Factory factory = new AgileTimeEntriesActionObservable_Factory();
}
