/*
 * Rejects edits to a text field that would push its numeric value outside a symmetric range built
 * from two digit counts. The filter rebuilds the field text as it would read after the edit, turns
 * the digit counts into a bound through buildNumberPattern, and parses both with BigDecimal. An
 * out-of-range edit is cancelled by returning an empty string, and a message quoting the negative
 * and positive bound is shown.
 */
package app.format;

import android.content.res.Resources;
import android.text.InputFilter;
import android.text.Spanned;

import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;

import java.math.BigDecimal;

public class DecimalRangeInputFilter implements InputFilter {

    public final int integerDigits;
    public final int fractionDigits;

    public DecimalRangeInputFilter(int integerDigits, int fractionDigits) {
        this.integerDigits = integerDigits;
        this.fractionDigits = fractionDigits;
    }

    /**
     * Emits integerDigits nines and puts the point before the last fractionDigits of them, with a
     * leading 0 when all of them are fractional: (5,2) gives 999.99, (2,2) gives 0.99, while (3,0)
     * and (2,3) get no point and give 999 and 99.
     */
    public static String buildNumberPattern(int integerDigits, int fractionDigits) {
        StringBuilder patternBuilder = new StringBuilder();
        for (int i = 0; i < integerDigits; i++) {
            if (integerDigits >= fractionDigits) {
                if (i == (integerDigits - fractionDigits)) {
                    if (i == 0) {
                        patternBuilder.append("0");
                    }
                    patternBuilder.append(".");

                }
            }
            patternBuilder.append("9");
        }
        return patternBuilder.toString();
    }
    @Override
    public final CharSequence filter(CharSequence cs, int start, int end, Spanned spanned, int dStart, int dEnd) {
        int beforeDecimal = this.integerDigits;
        int afterDecimal = this.fractionDigits;
        try {
            StringBuffer sb = new StringBuffer(spanned.toString());
            // The check runs on the text as it would read with cs replacing dStart to dEnd.
            sb.replace(dStart, dEnd, cs.subSequence(start, end).toString());
            // A lone minus sign is let through so that a negative number can be started.
            if ((sb.indexOf("-", 0) == 0) && (sb.length() == 1)) {
                return cs;
            } else {
                String amountTextPattern = buildNumberPattern(beforeDecimal,afterDecimal);
                BigDecimal maxValue = new BigDecimal(amountTextPattern);
                BigDecimal input = new BigDecimal(sb.toString());
                if (input.doubleValue() > maxValue.doubleValue() ||
                        input.doubleValue() < maxValue.negate().doubleValue()) {
                    String limitText = buildNumberPattern(beforeDecimal,afterDecimal);
                    Resources resources = IxraNixApp.getContext().getResources();
                    LogUtil.show(resources.getString(StringResources.numeric_oef_limit_validation_message,"-"+limitText,limitText));
                    return "";
                }
            }
        } catch (Exception e) {
            // Text that BigDecimal cannot parse, such as a lone point, throws and lands here, and
            // the edit is then accepted unchanged.
            LogHandler.getInstance().writeLog("INFO", "z", "Exception during filtering input value...");
        }
        return cs;
    }

}
