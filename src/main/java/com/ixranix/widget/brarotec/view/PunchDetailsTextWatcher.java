/*
 * Watches one EditText on the punch details screen and tells the fragment the punch was edited
 * whenever the text differs from the value kept in the view's tag. Once the field is emptied, it
 * shows a none hint.
 */
package com.ixranix.widget.brarotec.view;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.ixranix.StringResources;

public class PunchDetailsTextWatcher implements TextWatcher {
    public final BraroTecWidgetPunchDetailsFragment fragment;
    public final EditText editText;

    public PunchDetailsTextWatcher(BraroTecWidgetPunchDetailsFragment fragment, EditText editText) {
        this.fragment = fragment;
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The tag holds the original value; any difference marks the punch as edited
        if (!editText.getText().toString().equals(editText.getTag())) {
            // Runs on every change that leaves a difference, so markPunchAsEdited can be called
            // many times while typing. A null tag never equals a String, so with no tag every
            // change counts as an edit.
            fragment.markPunchAsEdited();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // When the text is empty, the hint becomes the none_text string resource. With a non-empty
        // field, the hint is left as it was.
        if (TextUtils.isEmpty(editText.getText()
                .toString())) {
            editText.setHint(fragment.getString(StringResources.none_text));
        }
    }
}
