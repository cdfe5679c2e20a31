/*
 * Holds one shared time-off observable factory in a static field, reachable without an instance.
 */
package app.timeoff.di;

import com.ixranix.timeoff.viewmodel.observable.TimeOffObservable_Factory;

public abstract class TimeOffObservableProvider {

	public static final TimeOffObservable_Factory timeOffObservableFactory = new TimeOffObservable_Factory();
}
