package com.ixranix.utils;

import android.text.InputFilter;
import android.text.Spanned;

import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixranix.IxraNixApp;

import java.math.BigDecimal;

/**
 * Limits input to numbers with at most "precision" digits, "scale" of them after the decimal point.
 * If precision is 4 and scale is 2, allowed values are from -99.99 to 99.99 (both inclusive)
 */
public class PrecisionScaleInputFilter  implements InputFilter {

    private static final String TAG = PrecisionScaleInputFilter.class.getSimpleName();

    private int precision = 0;
    private int scale = 0;

    public PrecisionScaleInputFilter(int precision, int scale) {
        this.precision = precision;
        this.scale = scale;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        try {
            // Builds the text as it would read after this edit, with source replacing dstart to
            // dend, so the whole number can be range-checked.
            StringBuffer inputString = new StringBuffer(dest.toString());
            inputString.replace(dstart, dend, source.subSequence(start, end).toString());

            // A lone "-" cannot be parsed by BigDecimal, so it is let through to allow a negative
            // number to be typed.
            if(inputString.indexOf("-", 0) == 0 && inputString.length() == 1){
                // Allow a lone hyphen while a negative number is being typed
            }
            else {

                String limitString = getLimitNumber(precision, scale);
                BigDecimal limitNumber = new BigDecimal(limitString);

                // Text BigDecimal cannot parse, such as "." or "-.", throws here, and the catch
                // below then accepts the edit unchanged.
                BigDecimal inputNumberWithNewChars = new BigDecimal(inputString.toString());

                // Both bounds are inclusive, so exactly 99.99 or -99.99 is accepted when precision
                // is 4 and scale is 2.
                if (inputNumberWithNewChars.doubleValue() > limitNumber.doubleValue() ||
                        inputNumberWithNewChars.doubleValue() < limitNumber.negate().doubleValue() ||
                        inputNumberWithNewChars.scale() > scale) {

                    // Show a toast to notify user
                    ToastHandler.showToast(getErrorMessage(precision, scale));

                    // An empty result drops the inserted characters and leaves the field as it
                    // was.
                    return "";

                }
            }
        } catch (Exception e) {
            LogHandler.getLogHandler().log("INFO", TAG, "Exception during filtering input value...");
        }

        return source;
    }

    public static String getErrorMessage(int precision, int scale) {
        // Get the correct limit value for error message
        String limitString = getLimitNumber(precision, scale);
        // The string resource takes two arguments: the negative limit, then the positive limit.
        return  IxraNixApp.getContext().getResources().getString(com.ixranix.StringResources.numeric_oef_limit_validation_message,
                "-"+limitString, limitString);
    }

    /*
    * This method returns correct string to compare as max-min limit of the amount field
    */
    private static String getLimitNumber(int precision, int scale) {

        // Example: precision 4, scale 2 gives "99.99"; precision 2, scale 2 gives "0.99"; scale 0
        // gives "9999". When scale exceeds precision, no point is added ("99"). Precision 0 gives
        // "", which BigDecimal cannot parse.
        StringBuilder limitString = new StringBuilder();

        for (int i = 0; i < precision; i++) {
            if (precision>=scale && i == precision - scale) {
                if(i==0){
                    limitString.append("0");
                }
                limitString.append(".");
            }
            limitString.append("9");
        }

        return limitString.toString();
    }
}
