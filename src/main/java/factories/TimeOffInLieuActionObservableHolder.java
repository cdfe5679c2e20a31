/*
 * Holds a single TimeOffInLieuActionObservable_Factory created at class initialization; the
 * private constructor keeps the holder from being instantiated elsewhere.
 */
package factories;

import com.ixranix.widget.timeoffinlieu.viewmodel.observable.TimeOffInLieuActionObservable_Factory;

public final class TimeOffInLieuActionObservableHolder {
    public static final TimeOffInLieuActionObservable_Factory INSTANCE = new TimeOffInLieuActionObservable_Factory();

    private TimeOffInLieuActionObservableHolder() {
    }
}
