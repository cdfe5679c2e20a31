/*
 * Limits an EditText's decimal input to maxDecimalPlaces digits after the locale's decimal
 * separator. After each edit, afterTextChanged compares the field with lastText, the last text it
 * handled. For text that AppUtils.isLocalizedDecimal accepts, it strips US decimal separators,
 * trims extra fraction digits, writes the text back and restores the cursor.
 */
package com.ixranix.customviews;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.ixranix.utils.AppUtils;

import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class DecimalInputWatcher implements TextWatcher {
    public final int maxDecimalPlaces;
    public String lastText = "";
    public final EditText editText;

    public DecimalInputWatcher(EditText editText, int maxDecimalPlaces){
        this.editText = editText;
        this.maxDecimalPlaces = maxDecimalPlaces;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        // Skips work when the text equals what this watcher last handled, so its own rewritten
        // text is not processed again.
        if (!editText.getText().toString().equals(lastText)) {
            if (AppUtils.isLocalizedDecimal(text)) {
                // Detached while rewriting so that setText does not re-enter this method.
                editText.removeTextChangedListener(this);

                int selectionStart = editText.getSelectionStart();

                if (AppUtils.isLocalizedDecimal(text)) {
                    DecimalFormatSymbols englishSymbols = DecimalFormatSymbols.getInstance(Locale.US);
                    DecimalFormatSymbols locale = DecimalFormatSymbols.getInstance();
                    char defaultDecimalSeparator = englishSymbols.getDecimalSeparator();
                    char localeDecimalSeparator = locale.getDecimalSeparator();

                    text = text.replace(String.valueOf(defaultDecimalSeparator), "");

                    int decimalIndex = text.indexOf(localeDecimalSeparator);

                    // Counts the separator too: with a limit of 2, "1,234" gives index 1 and 4
                    // places, so substring(0, 4) leaves "1,23".
                    int decimalPlaces = text.length() - decimalIndex;

                    if (decimalIndex >= 0 && decimalPlaces > maxDecimalPlaces) {
                        text = text.substring(0, decimalIndex + maxDecimalPlaces + 1);
                    }
                }

                editText.setText(text);

                // Clamped because trimming can leave the old cursor position past the end of the
                // text.
                int newSelectionStart = Math.min(selectionStart, editText.getText().length());
                editText.setSelection(newSelectionStart);
                lastText = text;

                editText.addTextChangedListener(this);
            } else {
                lastText = text;
            }
        }
    }
}
