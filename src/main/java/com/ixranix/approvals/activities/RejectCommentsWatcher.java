/*
 * Text watcher that keeps the reject comments fragment's comment field equal to the editor's
 * current text on every change.
 */
package com.ixranix.approvals.activities;

import android.text.Editable;
import android.text.TextWatcher;

public final class RejectCommentsWatcher implements TextWatcher {
    public final RejectCommentsFragment fragment;

    public RejectCommentsWatcher(RejectCommentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Updated in onTextChanged, so the field already holds the new text before
        // afterTextChanged runs.
        this.fragment.rejectComments = charSequence.toString();
    }
}
