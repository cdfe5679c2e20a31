/*
 * A numeric text field that shows numbers in the device locale's format, with grouping, while
 * unfocused. While being edited it shows a plain form with a '.' decimal and no grouping. Gaining
 * focus strips the locale formatting. Losing focus validates the text, clears it if invalid, and
 * reformats it with at least minimumPrecision fraction digits. The entry-complete listener is
 * notified on focus loss and on enter-like keys, and getEnglishNumericValue gives callers the
 * plain form in either state.
 */
package com.ixranix.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.InputType;
import android.text.Selection;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.ixranix.StyleableResources;

import java.math.BigDecimal;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

public class LocalizedNumericEditText extends EditText {
    public Context context;
    public ActionCallback entryCompleteListener;
    /**
     * Least number of fraction digits shown after focus loss; set from the minimum_precision
     * attribute, default 2.
     */
    public int minimumPrecision = 2;

    public LocalizedNumericEditText(Context context, AttributeSet attrset) {
        super(context, attrset);
        initAttributes(context, attrset);
    }

    public LocalizedNumericEditText(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public LocalizedNumericEditText(Context context, AttributeSet attrset, int defaultStyle) {
        super(context, attrset, defaultStyle);
        initAttributes(context, attrset);
    }

    public void setOnKeyboardBackPressListener(CustomViewMarker markerInterface) {
    }

    /**
     * When the locale's decimal separator is absent, the first step turns a '.' decimal into it so
     * grouping removal doesn't eat it. Example in a ',' decimal / '.' grouping locale: "1234.5" becomes "1234,5", then
     * "1234.5". Without that step it would become "12345". Null or empty input is returned
     * unchanged.
     */
    public static String toEnglishNumericString(String potentialNumericValue) {
        char localDecSep = DecimalFormatSymbols.getInstance().getDecimalSeparator();
        // Null input passes through toLocalizedDecimalString unchanged and comes back null.
        if (potentialNumericValue == null || potentialNumericValue.indexOf(localDecSep) < 0) {
            potentialNumericValue = toLocalizedDecimalString(potentialNumericValue);
        }
        if (!TextUtils.isEmpty(potentialNumericValue)) {
            char groupSep = DecimalFormatSymbols.getInstance().getGroupingSeparator();
            String groupSeps = String.valueOf(groupSep);
            // Grouping separators are removed wherever they occur: in a ',' grouping locale,
            // "1,2,3" becomes "123".
            potentialNumericValue = potentialNumericValue.replace(groupSeps, "");
        }
        if (!TextUtils.isEmpty(potentialNumericValue)) {
            DecimalFormatSymbols enDFS = DecimalFormatSymbols.getInstance(Locale.US);
            char replacement = enDFS.getDecimalSeparator();
            char target = DecimalFormatSymbols.getInstance().getDecimalSeparator();
            // Finally the locale decimal becomes '.', which changes nothing in a '.' locale.
            // Example in a US locale: "1,234.5" drops the ',' to give "1234.5" and stays so.
            potentialNumericValue = potentialNumericValue.replace(target, replacement);
        }
        return potentialNumericValue;
    }

    public final void setNumericInputType(boolean allowNegative, boolean allowDecimal) {
        int type = InputType.TYPE_CLASS_NUMBER;
        // Flags combine: (true, false) gives a signed whole-number field, and (false, true) an
        // unsigned decimal one.
        if (allowNegative) type |= InputType.TYPE_NUMBER_FLAG_SIGNED;
        if (allowDecimal) type |= InputType.TYPE_NUMBER_FLAG_DECIMAL;

        this.setInputType(type);
    }

    // The names the time-distribution adapters call setNumericInputType under.
    public final void configureInput(boolean allowNegative, boolean allowDecimal) {
        setNumericInputType(allowNegative, allowDecimal);
    }

    public final void setNumericOptions(boolean allowNegative, boolean allowDecimal) {
        setNumericInputType(allowNegative, allowDecimal);
    }

    @Override
    public final void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        // Empty text is left alone in both directions, but focus loss still notifies the listener
        // below.
        String txt = this.getText().toString().trim();
        if (!TextUtils.isEmpty(txt)) {
            if (gainFocus) {
                // On focus gain the display form is turned back into the plain form so it can be
                // edited.
                String enNumberValue = toEnglishNumericString(txt);
                this.setText(enNumberValue);
                if (this.context != null) {
                    InputMethodManager imm = (InputMethodManager) this.context
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT, null);
                }
                // Moves the cursor to the end of the replaced text.
                Selection.setSelection(this.getText(), this.getText()
                        .length());
            } else {
                // Invalid text is cleared on focus loss rather than kept.
                if (!this.isNumericTextValid()) {
                    txt = "";
                } else if (!TextUtils.isEmpty(txt)) {
                    // A '.' decimal typed in a ',' locale is mapped to ',', and a leading '+' is
                    // dropped before parsing with the locale's NumberFormat.
                    txt = toLocalizedDecimalString(txt);
                    if (txt.startsWith("+")) {
                        txt = txt.substring(1);
                    }
                    NumberFormat formatter = NumberFormat.getInstance();
                    BigDecimal localizedNumber = null;
                    try {
                        localizedNumber = new BigDecimal(
                                formatter.parse(txt).toString());

                    } catch (ParseException exp) {
                        exp.printStackTrace();
                    }
                    // Up to 30 fraction digits keep the typed precision, and at least
                    // minimumPrecision are padded. Example in a US locale with the default 2:
                    // "1234.5" parses to 1234.5 and is shown as "1,234.50".
                    formatter.setMaximumFractionDigits(30);
                    formatter.setMinimumFractionDigits(this.minimumPrecision);
                    formatter.setGroupingUsed(true);
                    txt = formatter.format(localizedNumber);
                }
                this.setText(txt);
            }
        }
        // Runs on every focus loss, even for empty or cleared text.
        if (!gainFocus && this.entryCompleteListener != null) {
            this.entryCompleteListener.notifyChanged();
        }
    }

    @Override
    public final boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Back passes through without notifying; enter, numpad enter, D-pad center and end call
        // notify the listener. Every key event still goes on to super, so none is consumed here.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            if (KeyEvent.KEYCODE_ENTER == keyCode || KeyEvent.KEYCODE_NUMPAD_ENTER == keyCode ||
                    KeyEvent.KEYCODE_DPAD_CENTER == keyCode || KeyEvent.KEYCODE_ENDCALL == keyCode)
                if (this.entryCompleteListener != null) {
                    this.entryCompleteListener.notifyChanged();
                }
        }
        return super.onKeyPreIme(keyCode, event);
    }

    public static String toLocalizedDecimalString(String potentialNumericValue) {
        if (!TextUtils.isEmpty(potentialNumericValue)) {
            DecimalFormatSymbols enDFS = DecimalFormatSymbols.getInstance();
            // Rewrites only when the locale decimal is not '.'; every '.' is replaced, not just
            // the first. Example with ',': "12.5" becomes "12,5".
            if (potentialNumericValue.contains(".") && !".".equals(String.valueOf(enDFS.getDecimalSeparator()))) {
                char replacement = enDFS.getDecimalSeparator();
                potentialNumericValue = potentialNumericValue.replace('.', replacement);
            }
        }
        return potentialNumericValue;
    }


    public final boolean isNumericTextValid() {
        String numericText = this.getText().toString().trim();
        // The text must contain more than signs, dots, commas and spaces. It must also be an
        // optional leading sign followed only by digits, commas, whitespace and dots. Example:
        // "-5" and "1,234.5" pass, while "-" and "12a" fail.
        if ((!TextUtils.isEmpty(numericText)) && !numericText.matches("[+-. ,]*") &&
                numericText.matches("^[+-]?[\\d,\\s.]*")) {
            // A single character is accepted only if it is a digit.
            return (numericText.length() > 1 || (numericText.length() == 1 && Character.isDigit(numericText.charAt(0))));
        }
        return false;
    }

    public final void initAttributes(Context context, AttributeSet attributeSet) {
        this.context = context;
        this.setSingleLine(true);
        TypedArray a = context.obtainStyledAttributes(attributeSet, StyleableResources.LocalizedNumericEditText);
        // A numberType of 1 gives an unsigned decimal field; any other value, including the
        // default 0, also allows a sign.
        int typeFlag = a.getInteger(StyleableResources.LocalizedNumericEditText_numberType, 0);
        this.minimumPrecision = a.getInteger(
                StyleableResources.LocalizedNumericEditText_minimum_precision, 2);
        // Recycled once both values are read; the TypedArray must not be used after this.
        a.recycle();
        if (typeFlag == 1)
            this.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        else
            this.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    }

    public String getEnglishNumericValue() {
        String numericText = this.getText().toString().trim();
        if (!TextUtils.isEmpty(numericText)) {
            // While focused, the trimmed text is returned as typed, since focus gain already put
            // it in the plain form. Unfocused text is validated and converted, and invalid text
            // gives an empty string.
            if (!this.hasFocus()) {
                if (!this.isNumericTextValid()) {
                    numericText = "";
                } else {
                    numericText = toEnglishNumericString(numericText);
                }
            }
        }
        return numericText;
    }

    public ActionCallback getOnEntryCompleteListener() {
        return this.entryCompleteListener;
    }

    public void setOnEntryCompleteListener(ActionCallback entryCompleteListener) {
        this.entryCompleteListener = entryCompleteListener;
    }

    public int getMinimumPrecision() {
        return this.minimumPrecision;
    }

    public void setMinimumPrecision(int minimumPrecision) {
        this.minimumPrecision = minimumPrecision;
    }

}
