/*
 * Each text change overwrites entry.comments with the field's whole current text, then calls
 * onTimeEntryChange on the adapter's fragment; the before and after callbacks do nothing.
 */
package com.ixranix.widget.common.view.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;

/**
 * Keeps an hours row's comments in its entry as they are typed, and tells the add-time-entry
 * screen that the entry changed.
 */
public final class CommentsTextWatcher implements TextWatcher {
    public final AddTimeEntryHoursBaseAdapter adapter;
    public final AddTimeEntryHoursBaseAdapter.HoursViewHolder viewHolder;
    public final TimeEntryDetails entry;

    public CommentsTextWatcher(AddTimeEntryHoursBaseAdapter adapter,
                               AddTimeEntryHoursBaseAdapter.HoursViewHolder viewHolder, TimeEntryDetails entry) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
        this.entry = entry;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Storing the full text rather than the changed span means the entry matches what the
        // field shows after every edit, including deletions down to an empty string.
        entry.comments = s.toString();
        // Without a fragment the entry is still updated; only the notification is skipped.
        if (adapter.fragment != null) {
            adapter.fragment.onTimeEntryChange();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
