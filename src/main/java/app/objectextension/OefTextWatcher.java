package app.objectextension;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueDetails1;
import com.ixranix.customviews.LocalizedNumericEditText;
import com.ixranix.widget.metadata.util.MetadataOEFUtil;

/**
 * Keeps a text or numeric object extension field's value as the user types: a numeric field
 * stores its value in English digits, a text field its text. The screen is told after each change.
 */
public final class OefTextWatcher implements TextWatcher {
    public final MetadataOEFUtil util;
    public final ObjectExtensionFieldValueDetails1 details;
    public final EditText editText;

    public OefTextWatcher(MetadataOEFUtil util, ObjectExtensionFieldValueDetails1 details, EditText editText) {
        this.util = util;
        this.details = details;
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (editText instanceof LocalizedNumericEditText) {
            details.numericValue = ((LocalizedNumericEditText) editText).getEnglishNumericValue();
        } else {
            details.textValue = editable.toString();
        }
        OefChanges.notifyChanged(util);
    }
}
