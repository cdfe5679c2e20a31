/*
 * Formats numbers as locale-aware text with grouping separators, taking a fresh default-locale
 * NumberFormat for each call.
 */
package app.format;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.NumberFormat;

public class NumberFormatUtils {
    /**
     * Minimum and maximum are both set to digits, so the output always has exactly that many
     * fraction digits. With digits 2 and a US-style locale, 1234.5 becomes 1,234.50.
     */
    public static String formatFixedDigits(int digits, double number) {
        NumberFormat numberFormat = NumberFormat.getInstance();
        numberFormat.setMinimumFractionDigits(digits);
        numberFormat.setMaximumFractionDigits(digits);
        numberFormat.setGroupingUsed(true);
        return numberFormat.format(number);
    }
    public static String formatDecimalString(String numberString){
        if(numberString == null ||  TextUtils.isEmpty(numberString)) return "";
        // Parsing through BigDecimal keeps long fractions exact up to 30 places; text it cannot
        // parse throws NumberFormatException to the caller.
        BigDecimal bigDecimal = new BigDecimal(numberString);
        NumberFormat numberFormat = NumberFormat.getInstance();
        numberFormat.setMaximumFractionDigits(30);
        numberFormat.setGroupingUsed(true);
        return numberFormat.format(bigDecimal);
    }

    /*
        Formats the given number and format it to 2 decimal digits
        Example: 
            Input:"55"
            Output: "55.00"
     */
    public static String formatTwoDecimals(String numberString){
        // Null or empty input gives an empty string, while other unparsable text throws from the
        // BigDecimal constructor below.
        if(TextUtils.isEmpty(numberString)){
            return "";
        }
        BigDecimal bigDecimal = new BigDecimal(numberString);
        NumberFormat numberFormat = NumberFormat.getInstance();
        numberFormat.setMinimumFractionDigits(2);
        numberFormat.setMaximumFractionDigits(2);
        numberFormat.setGroupingUsed(true);
        return numberFormat.format(bigDecimal);
    }

}
