/*
 * Shares one TimeOffInLieuObservable_Factory through INSTANCE, which is created once when the
 * class is first initialized.
 */
package factories;

import com.ixranix.widget.timeoffinlieu.viewmodel.observable.TimeOffInLieuObservable_Factory;

public final class TimeOffInLieuObservableHolder {
    public static final TimeOffInLieuObservable_Factory INSTANCE = new TimeOffInLieuObservable_Factory();

    private TimeOffInLieuObservableHolder() {
    }
}
