/*
 * Watches a numeric custom-field EditText on the project task comments fragment. After each edit
 * it lets DecimalInputWatcher process the text and records a breadcrumb. It then stores the parsed
 * number in the fragment's UDF entry at udfIndex and flags that entry as edited. When the field is
 * emptied, the stored value becomes an empty string and the prompt hint is shown again.
 */
package com.ixranix.timesheet.activities;

import android.text.Editable;
import android.widget.EditText;
import android.widget.TextView;

import com.ixranix.StringResources;
import com.ixranix.customviews.DecimalInputWatcher;
import com.ixranix.utils.AppUtils;

import java.util.HashMap;

public class NumberUdfTextWatcher extends DecimalInputWatcher {

    public final EditText editText;
    /**
     * Position in fragment.objTimeEntryLocalUDFsArray that this field writes to; an out-of-range
     * value throws inside afterTextChanged and is reported by the catch block.
     */
    public final int udfIndex;
    public final ProjectTaskCommentsEntryFragment fragment;

    public NumberUdfTextWatcher(EditText editText, int dp,
                                int udfIndex, ProjectTaskCommentsEntryFragment inStatus) {
        super(editText, dp);
        this.udfIndex = udfIndex;
        this.fragment = inStatus;
        this.editText = editText;
    }

    /**
     * Empty and final, so only afterTextChanged reacts to edits.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public final void afterTextChanged(Editable s) {
        int _ii = udfIndex;
        TextView _editText = editText;
        ProjectTaskCommentsEntryFragment _fragment = fragment;
        try {
            // Runs first: the value stored below is read from the inherited lastText, not from s.
            super.afterTextChanged(s);
            HashMap<String, String> map = new HashMap<>();
            // Local class used only so getEnclosingMethod can supply the name of this method for
            // the breadcrumb text.
            class NumberUdfWatcherBreadcrumb {}
            if (NumberUdfWatcherBreadcrumb.class.getEnclosingMethod() != null) {
                String methodName = NumberUdfWatcherBreadcrumb.class.getEnclosingMethod().getName();

                map.put("breadCrumbText", "Class:" + getClass().getName() + "=======Method:" + methodName);

                AppUtils.addBreadcrumb(map);
            }

            _fragment.objTimeEntryLocalUDFsArray.get(_ii).setFieldValue(
                    String.valueOf(AppUtils.parseLocalizedDouble(lastText)));
            _fragment.objTimeEntryLocalUDFsArray.get(_ii).setNumericUDFEdited(true);
            // An emptied field clears the value and shows the prompt again
            if (s.toString().isEmpty())
            {
                // Detaching the watcher stops setText("") from re-entering afterTextChanged; it is
                // attached again at the end of this block.
                _editText.removeTextChangedListener(this);
                _editText.setText("");
                // Replaces the parsed value written above, so an empty field is stored as ""
                // rather than as a number.
                _fragment.objTimeEntryLocalUDFsArray.get(_ii).setFieldValue("");
                _editText.setHint(_fragment.getActivity().getResources().getString(StringResources.numberudf_prompttext));
                _editText.addTextChangedListener(this);
            }
        } catch (Exception e) {
            // Any failure, including a bad index or a missing activity, is reported rather than
            // thrown back to the text framework.
            AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
        }

    }
}
