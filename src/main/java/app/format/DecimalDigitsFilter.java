/*
 * Limits how many digits may follow a decimal point, where either '.' or ',' counts as one, and
 * blocks typing a second separator once the field has one.
 */
package app.format;

import android.text.InputFilter;
import android.text.Spanned;

public class DecimalDigitsFilter implements InputFilter {
    public final int digitsAfterDecimal;

    public DecimalDigitsFilter(int digitsAfterDecimal) {
        this.digitsAfterDecimal = digitsAfterDecimal;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end,
                                     Spanned dest, int dstart, int dend) {

        int len = dest.length();
        int decimalPointIndex = -1;
        // Only the first '.' or ',' in the current text is taken as the decimal point.
        for (int i = 0; i < len; i++) {
            char c = dest.charAt(i);
            if (c == '.' || c == ',') {
                decimalPointIndex = i;
                break;
            }
        }

        if (decimalPointIndex >= 0) {
            boolean typingDecimalPoint = source.equals(".") || source.equals(",");
            if (typingDecimalPoint) {
                return "";
            }
            // Edits that end at or before the separator touch only the integer part, so they are
            // always kept.
            if (dend <= decimalPointIndex) {
                return null;
            }
            // With digitsAfterDecimal 2 and "1.25": 4 - 1 = 3 > 2, so the edit is dropped. With
            // "1.2": 2 is not above 2, so it is kept.
            if (len - decimalPointIndex > digitsAfterDecimal) {
                return "";
            }
        }
        return null;
    }
}
