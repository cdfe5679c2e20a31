/*
 * Holds one shared time-off action observable factory in a static field, reachable without an
 * instance.
 */
package app.timeoff.di;

import com.ixranix.timeoff.viewmodel.observable.TimeOffActionObservable_Factory;

public abstract class TimeOffActionObservableProvider {

	public static final TimeOffActionObservable_Factory actionObservableFactory = new TimeOffActionObservable_Factory();
}
