/*
 * Numeric watcher for an object extension field on a project task row; all formatting and
 * decimal-place limits come from LocalizedNumericWatcher, and nothing is stored elsewhere.
 */
package com.ixranix.timesheet.activities;

import android.text.Editable;
import android.widget.EditText;

import com.ixranix.customviews.LocalizedNumericWatcher;

class ProjectTaskRowNumberOEFOnTextChangeListener extends LocalizedNumericWatcher
{

    public ProjectTaskRowNumberOEFOnTextChangeListener(EditText textCustomOEFNumberValue, int decimalPlaces)
    {
        super(textCustomOEFNumberValue, decimalPlaces);
    }

    public void afterTextChanged(Editable s)
    {
        super.afterTextChanged(s);
    }
}
