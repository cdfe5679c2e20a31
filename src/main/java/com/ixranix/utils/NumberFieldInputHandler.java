package com.ixranix.utils;

import android.widget.EditText;

import app.format.DecimalDigitsKeyListener;

/**
 * The input filter of a numeric custom field: digits with at most the field's decimal places
 * (maxDigits -1: no limit on the digits before the separator). The same filter as
 * DecimalDigitsKeyListener, under the name the approval screens use.
 */
public class NumberFieldInputHandler extends DecimalDigitsKeyListener {

    public NumberFieldInputHandler(EditText editText, int digitsAfterDecimal, int maxDigits) {
        super(editText, digitsAfterDecimal, maxDigits);
    }
}
