/*
 * Calls the fragment's static onHoursModifiedUpdate on every text change, leaving the before and
 * after callbacks empty.
 */
package com.ixranix.widget.timedistribution.view;

import android.text.Editable;
import android.text.TextWatcher;

/** Notifies the fragment whenever the watched text changes. */
public final class TimeDistributionTimeEntryDetailsTextWatcher implements TextWatcher {

    public final TimeDistributionTimeEntryDetailsFragment fragment;

    public TimeDistributionTimeEntryDetailsTextWatcher(TimeDistributionTimeEntryDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // onTextChanged fires for each edit, including programmatic setText calls, so the update
        // can run several times while a value is typed.
        TimeDistributionTimeEntryDetailsFragment.onHoursModifiedUpdate(fragment);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
