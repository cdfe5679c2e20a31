/*
 * Flags the punch as edited in the owning details fragment whenever the comment field's text no
 * longer equals the value kept in the field's tag, and puts a no-comments hint on the field when
 * it is left empty. Only onTextChanged and afterTextChanged do work; beforeTextChanged is left
 * empty.
 */
package com.ixranix.widget.brarotec.view;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.ixranix.R;

class OEFTextWatcher implements TextWatcher {

    private BraroTecWidgetPunchDetailsFragment punchDetailsFragment;
    private EditText oefEditText;

    public OEFTextWatcher(final BraroTecWidgetPunchDetailsFragment punchDetailsFragment,
                          final EditText oefEditText) {
        this.punchDetailsFragment = punchDetailsFragment;
        this.oefEditText = oefEditText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // Reads the whole current text from the field rather than the changed span, so the check
        // compares the full comment.
        String oefTextContent =
                oefEditText.getText().toString();

        // The tag holds the originally loaded value; any difference marks the punch as edited
        Object tag = oefEditText.getTag();
        // If the tag is null or not a String, equals is false, so any change marks the punch as
        // edited; this watcher never clears the mark, even when the original text is typed back.
        if(!oefTextContent.equals(tag)){
            punchDetailsFragment.markPunchAsEdited();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

        // The hint only shows while the text is empty, so it is set on each change that leaves the
        // field blank.
        if (TextUtils.isEmpty(oefEditText.getText()
                .toString())) {
            oefEditText.setHint(punchDetailsFragment.getString(R.string.labelNNoCommentsSet));
        }
    }
}
