/*
 * Subclass of DecimalInputWatcher that passes the edit text and the allowed decimal digit count
 * straight to its constructor.
 */
package com.ixranix.timesheet.activities;

import android.widget.EditText;

import com.ixranix.customviews.DecimalInputWatcher;

public class IndexedEditTextWatcher extends DecimalInputWatcher {
    public IndexedEditTextWatcher(EditText editText, int afterDecimal) {
        super(editText, afterDecimal);
    }
}
