/*
 * Keeps one shared TimeDistributionActionObservable_Factory, created once when the class
 * initializes; INSTANCE is final, so every reader gets that object, and other classes cannot
 * create the holder.
 */
package instanceholders;

import com.ixranix.widget.timedistribution.viewmodel.observable.TimeDistributionActionObservable_Factory;

public final class TimeDistributionActionObservableInstanceHolder {
    public static final TimeDistributionActionObservable_Factory INSTANCE = new TimeDistributionActionObservable_Factory();

    private TimeDistributionActionObservableInstanceHolder() {
    }
}
