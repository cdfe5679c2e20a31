package app.format;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Limits typed text to digits plus the default locale's decimal and grouping separators, with at
 * most maxDecimals digits after the decimal separator.
 */
public class DecimalInputFilter implements InputFilter {
    public final int maxDecimals;

    public DecimalInputFilter(int i) {
        this.maxDecimals = i;
    }

    /** The hours fields' filter: two decimal places, as those fields show. */
    public DecimalInputFilter() {
        this(2);
    }

    @Override
    public final CharSequence filter(CharSequence charSequence, int start, int end, Spanned spanned, int dstart, int dend) {
        // Separators are read on every call, so they follow changes to the default locale.
        DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getInstance(Locale.getDefault());
        String decimalSeparator = String.valueOf(decimalFormat.getDecimalFormatSymbols().getDecimalSeparator());
        String groupingSeparator = String.valueOf(decimalFormat.getDecimalFormatSymbols().getGroupingSeparator());
        String source = charSequence.toString();
        String dest = spanned.toString();
        // With maxDecimals 2 and dest "1.5", the tail ".5" has length 2, so one more digit passes.
        // At "1.55" the tail has length 3, and single characters are then rejected unless inserted
        // in front of the decimal separator.
        List allowed = Arrays.asList(decimalSeparator, groupingSeparator, "0", "1", "2", "3", "4", "5", "6", "7", "8", "9");
        // Multi-character input passes; a single allowed character passes while the decimal places stay within the limit
        if ((!TextUtils.isEmpty(source) && source.length() > 1) || (!TextUtils.isEmpty(source) && allowed.contains(source) && (dstart == 0 || (source.equals(decimalSeparator) && !dest.contains(source)) || (dest.contains(decimalSeparator) && !source.equals(decimalSeparator) && dend <= dest.indexOf(decimalSeparator)) || (dest.contains(decimalSeparator) && dest.substring(dest.indexOf(decimalSeparator), dest.length()).length() <= this.maxDecimals) || !dest.contains(decimalSeparator)))) {
            return charSequence;
        }
        // An empty source, as on deletion, also lands here, and returning an empty string keeps
        // the deletion.
        return "";
    }
}
