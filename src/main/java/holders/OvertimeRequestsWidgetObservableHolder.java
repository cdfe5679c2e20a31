/*
 * Keeps one shared OvertimeRequestsWidgetObservable_Factory, created once when the class
 * initializes; INSTANCE is final, and the private constructor keeps other classes from creating
 * the holder.
 */
package holders;

import com.ixranix.widget.workauthorization.viewmodel.observable.OvertimeRequestsWidgetObservable_Factory;

public final class OvertimeRequestsWidgetObservableHolder {
    public static final OvertimeRequestsWidgetObservable_Factory INSTANCE = new OvertimeRequestsWidgetObservable_Factory();

    private OvertimeRequestsWidgetObservableHolder() {
    }
}
