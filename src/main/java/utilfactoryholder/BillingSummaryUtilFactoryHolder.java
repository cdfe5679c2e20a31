/*
 * Holds a single BillingSummaryUtil_Factory, made when the class is initialized, for callers to
 * share.
 */
package utilfactoryholder;

import com.ixranix.widget.billingsummary.util.BillingSummaryUtil_Factory;

public final class BillingSummaryUtilFactoryHolder {
    public static final BillingSummaryUtil_Factory INSTANCE = new BillingSummaryUtil_Factory();

    private BillingSummaryUtilFactoryHolder() {
    }
}
