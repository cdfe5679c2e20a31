/*
 * Keeps an hours field below maxHours. It builds the text as it would read after the edit and
 * parses it in the default locale. If that text reaches the limit, it shows a toast and drops the
 * typed input. When locale parsing fails, grouping separators are stripped and the decimal
 * separator is changed to '.', and any exception lets the input through.
 */
package com.ixranix.widget.common.util;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixranix.IxraNixApp;
import com.ixranix.utils.ToastHandler;

import java.math.BigDecimal;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

public class TimeEntryHoursInputFilter implements InputFilter {

    private static final String TAG = TimeEntryHoursInputFilter.class.getSimpleName();
    /**
     * This is the limit used when the no-argument constructor is called.
     */
    private long maxHours = 100000000; // 100 Million
    public TimeEntryHoursInputFilter() {}

    public TimeEntryHoursInputFilter(long maxHours) {
        this.maxHours = maxHours;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        try {

            StringBuffer paddedString = new StringBuffer(dest.toString());
            // Builds the text as it would read with source replacing dstart to dend.
            paddedString.replace(dstart, dend, source.subSequence(start, end).toString());

            // A one-character result is accepted without parsing, even a lone separator.
            if (paddedString.length() == 1) {
                return source;
            }

            BigDecimal maxHours = new BigDecimal(this.maxHours);
            BigDecimal filteredPayload = new BigDecimal(formatToEnglishNumber(paddedString.toString()));

            // The limit counts as reached when the value is equal to it. With maxHours 24, the
            // text "24" is rejected and "23.5" is accepted. Returning "" drops the source text, so
            // dest stays as it was.
            if ( maxHours.doubleValue() <= filteredPayload.doubleValue()) {
                String maxDecimal = maxHours.toPlainString();
                ToastHandler.showToast(IxraNixApp.getContext().getResources().getString(com.ixranix.StringResources.time_entry_max_value, maxDecimal));
                return "";
            }
        }catch (Exception e){
            LogHandler.getLogHandler().log("INFO", TAG, "Exception during filtering input value...");
        }

        return source;
    }

    private String removeGroupingSeparator(String text) {
        if (!TextUtils.isEmpty(text)) {
            DecimalFormatSymbols defaultDecimalFormatSymbols = DecimalFormatSymbols.getInstance();
            DecimalFormatSymbols englishDecimalFormatSymbols = DecimalFormatSymbols.getInstance(Locale.US);
            String groupingSeparator = String.valueOf(defaultDecimalFormatSymbols.getGroupingSeparator());
            text = text.replaceAll("\\s", "");
            // The grouping separator is removed only when it is not '.', because '.' is the
            // decimal separator that BigDecimal expects.
            if (defaultDecimalFormatSymbols.getGroupingSeparator() != englishDecimalFormatSymbols.getDecimalSeparator()) {
                text = text.replace(groupingSeparator, "");
            }
        }
        return text;
    }

    private String setEnglishDecimalSeparator(String text) {
        if (!TextUtils.isEmpty(text)) {
            DecimalFormatSymbols englishDecimalFormatSymbols = DecimalFormatSymbols.getInstance(Locale.US);
            text = text.replace(DecimalFormatSymbols.getInstance().getDecimalSeparator(), englishDecimalFormatSymbols.getDecimalSeparator());
        }
        return text;
    }

    private String formatToEnglishNumber(String payload) {
        NumberFormat formatter = NumberFormat.getInstance(Locale.getDefault());
        try {
            // NumberFormat.parse reads the longest leading number, so trailing non-numeric text is
            // ignored.
            Number number = formatter.parse(payload);
            // BigDecimal only accepts '.' as decimal separator, so format with US locale
            return (new BigDecimal(String.format(Locale.US, "%f", number.doubleValue()))).toString();
        } catch (Exception e2) {
            return setEnglishDecimalSeparator(removeGroupingSeparator(payload));
        }
    }
}
