/*
 * Returns true when an EditText's input type is anything but 0, InputType.TYPE_NULL.
 */
package com.ixranix.timesheet.activities;

import android.widget.EditText;

public abstract class EditTextInputUtils {
    public static boolean hasInputType(EditText editText) {
        return editText.getInputType() != 0;
    }
}
