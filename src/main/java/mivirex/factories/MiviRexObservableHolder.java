package mivirex.factories;

import com.ixranix.widget.mivirex.viewmodel.observable.MiviRexObservable_Factory;

// Shared single instance of the observable factory.
public abstract class MiviRexObservableHolder {

    /**
     * Created during class initialization; being final, it can never be replaced.
     */
    public static final MiviRexObservable_Factory observableFactory = new MiviRexObservable_Factory();
}
