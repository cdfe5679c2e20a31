/*
 * Watches the numeric UDF field of the punch-comments entry fragment and stores each edit into
 * that fragment's UDF list. The decimal base watcher processes the text first; this class then
 * logs a breadcrumb, converts the inherited lastText to a double and writes it back as a string
 * together with an edited flag.
 */
package com.ixranix.timesheet.activities;

import android.text.Editable;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.ixranix.customviews.DecimalInputWatcher;
import com.ixranix.utils.AppUtils;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * After each edit, writes the parsed number into the UDF at position in the fragment's
 * objBraroTecLocalUDFsArray and marks that UDF as edited.
 */
public class PunchNumericUdfTextWatcher extends DecimalInputWatcher {
    /**
     * Index into the fragment's objBraroTecLocalUDFsArray; it must be a valid index there, or the
     * write below throws.
     */
    public final int position;
    public final ExtendedInOutTimePunchesCommentsEntryFragment fragment;

    public PunchNumericUdfTextWatcher(@NonNull EditText editText, int totalLength, int position, @NonNull ExtendedInOutTimePunchesCommentsEntryFragment fragment) {
        super(editText, totalLength);
        this.position = position;
        this.fragment = fragment;
    }

    /**
     * Left empty because only the final text matters.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // The fields are copied to locals so that the catch block can also use the fragment.
        int position = this.position;
        ExtendedInOutTimePunchesCommentsEntryFragment fragment = this.fragment;
        try {
            // The base class runs first, since lastText is read from it below.
            super.afterTextChanged(s);
            HashMap<String, String> params = new HashMap<>();

            // Record a breadcrumb naming the enclosing method, when there is one
            class ExtendedBraroTecUdfWatcher {}
            // The local class is declared inside afterTextChanged, so the breadcrumb names that
            // method along with the runtime class name.
            if (ExtendedBraroTecUdfWatcher.class.getEnclosingMethod() != null) {
                Method enclosingMethod = ExtendedBraroTecUdfWatcher.class.getEnclosingMethod();
                String method = enclosingMethod.getName();
                params.put("breadCrumbText", "Class:" + this.getClass().getName() + "=======Method:" + method);

                AppUtils.addBreadcrumb(params);

            }
            // Stores the double as text; for example, a parsed 3 is stored as "3.0" and 12.5 as
            // "12.5".
            fragment.objBraroTecLocalUDFsArray.get(position).setFieldValue(String.valueOf(AppUtils.parseLocalizedDouble(lastText)));
            fragment.objBraroTecLocalUDFsArray.get(position).setNumericUDFEdited(true);

        } catch (Exception e) {
            // Parse or index failures are reported instead of being thrown back into the EditText.
            AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
        }
    }
}
