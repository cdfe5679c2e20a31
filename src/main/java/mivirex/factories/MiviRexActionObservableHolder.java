package mivirex.factories;

import com.ixranix.widget.mivirex.viewmodel.observable.MiviRexActionObservable_Factory;

// Shared single instance of the action observable factory.
public abstract class MiviRexActionObservableHolder {

    /**
     * Built once, when this class first loads, and never reassigned afterwards.
     */
    public static final MiviRexActionObservable_Factory actionObservableFactory = new MiviRexActionObservable_Factory();
}
