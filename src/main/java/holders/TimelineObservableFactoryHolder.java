/*
 * Keeps one shared TimelineObservable_Factory, created once at class initialization; the private
 * constructor keeps other classes from creating the holder.
 */
package holders;

import com.ixranix.widget.brarotec.viewmodel.observable.TimelineObservable_Factory;

public final class TimelineObservableFactoryHolder {
    public static final TimelineObservable_Factory INSTANCE = new TimelineObservable_Factory();

    private TimelineObservableFactoryHolder() {
    }
}
