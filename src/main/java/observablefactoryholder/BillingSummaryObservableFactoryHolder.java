/*
 * Keeps one shared BillingSummaryObservable_Factory, created when the class loads, in a static
 * constant.
 */
package observablefactoryholder;

import com.ixranix.widget.billingsummary.viewmodel.observable.BillingSummaryObservable_Factory;

public final class BillingSummaryObservableFactoryHolder {
    public static final BillingSummaryObservable_Factory INSTANCE = new BillingSummaryObservable_Factory();

    /**
     * Private, so the holder itself is never instantiated.
     */
    private BillingSummaryObservableFactoryHolder() {
    }
}
