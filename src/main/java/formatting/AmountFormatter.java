package formatting;

import com.ixranix.utils.AppUtils;

import app.format.NumberFormatUtils;

/** A number with a fixed count of decimals, in the device's locale: AppUtils.formatFixedDecimals. */
public final class AmountFormatter {

    private AmountFormatter() {
    }

    public static String format(int decimals, double value) {
        return AppUtils.formatFixedDecimals(decimals, value);
    }

    /** A money amount given as plain number text ("1234.5"), with two decimals and grouping. */
    public static String formatAmount(String amount) {
        return NumberFormatUtils.formatTwoDecimals(amount);
    }
}
