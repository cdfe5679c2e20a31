package p6;

import com.ixranix.utils.AppUtils;

/** A number with a fixed count of decimals, in the device's locale: AppUtils.formatFixedDecimals. */
public final class AmountFormatter {

    private AmountFormatter() {
    }

    public static String format(int decimals, double value) {
        return AppUtils.formatFixedDecimals(decimals, value);
    }
}
