/*
 * Keeps one shared TimeDistributionObservable_Factory, created once when the class initializes;
 * INSTANCE is final, and the private constructor keeps other classes from creating the holder.
 */
package instanceholders;

import com.ixranix.widget.timedistribution.viewmodel.observable.TimeDistributionObservable_Factory;

public final class TimeDistributionObservableInstanceHolder {
    public static final TimeDistributionObservable_Factory INSTANCE = new TimeDistributionObservable_Factory();

    private TimeDistributionObservableInstanceHolder() {
    }
}
