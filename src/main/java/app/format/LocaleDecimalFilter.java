/*
 * Limits digits after the decimal separator and accepts either the default locale's separator or
 * the US one. The locale separator is chosen when it already appears in the typed text or in the
 * field; otherwise the US one is used. Typed text containing the grouping separator is rejected,
 * and a second separator is allowed only as a replacement for the existing one.
 */
package app.format;

import android.text.InputFilter;
import android.text.Spanned;

import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class LocaleDecimalFilter implements InputFilter {
    public final int digitsAfterDecimal;

    public LocaleDecimalFilter(int digitsAfterDecimal) {
        this.digitsAfterDecimal = digitsAfterDecimal;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end,
                                     Spanned dest, int dstart, int dend) {

        DecimalFormatSymbols sUSSymbols = DecimalFormatSymbols.getInstance(Locale.US);
        DecimalFormatSymbols currentSymbols = DecimalFormatSymbols.getInstance();
        char separator;
        // With a locale that uses ',', typing "1,5" picks ','. Typing "1.5" into an empty field
        // picks the US '.'.
        if (source.equals(currentSymbols.getDecimalSeparator()) || source.toString().indexOf(currentSymbols.getDecimalSeparator()) != -1
                || dest.toString().indexOf(currentSymbols.getDecimalSeparator()) != -1) {
            separator = currentSymbols.getDecimalSeparator();
        } else {
            separator = sUSSymbols.getDecimalSeparator();
        }
        char otherSeparator = currentSymbols.getGroupingSeparator();

        int len = dest.length();
        int decIndex = dest.toString().indexOf(separator);

        // When the chosen separator equals the grouping character, as with '.' in a ',' locale,
        // this rejection is skipped.
        if (separator != otherSeparator && source.toString().indexOf(otherSeparator) != -1) {
            return "";
        }

        if (decIndex != -1) {
            // Once the field holds the locale separator, a typed US '.' is refused so the two are
            // never mixed.
            if (separator != sUSSymbols.getDecimalSeparator() && source.toString().indexOf(sUSSymbols.getDecimalSeparator()) != -1) {
                return "";
            }
            // A separator is accepted only when it replaces the one already in the field.
            if (source.toString().indexOf(separator) != -1) {
                if (dstart <= decIndex && dend > decIndex) {
                    return source;
                } else {
                    return "";
                }
            }
            if (dend <= decIndex) {
                return null;
            }
            // Inserting at the very start is kept regardless of how many fraction digits exist.
            if (dstart == 0) {
                return source;
            }
            // With digitsAfterDecimal 3 and "12,500": 6 - 2 = 4 > 3, so the edit is dropped.
            if (len - decIndex > digitsAfterDecimal) {
                return "";
            }

        }
        return null;
    }
}
