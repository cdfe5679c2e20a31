/*
 * Clears the given comment field when its clear control is clicked, handing any exception to
 * AppUtils.handleErrorWithTracker with the fragment's activity.
 */
package com.ixranix.timesheet.activities;

import android.view.View;

import com.ixranix.customviews.EditTextWithBackIntercept;
import com.ixranix.utils.AppUtils;

public class PunchCommentsClearTextClickListener implements View.OnClickListener {

    public final EditTextWithBackIntercept editText;
    public final ExtendedInOutTimePunchesCommentsEntryFragment fragment;

    public PunchCommentsClearTextClickListener(ExtendedInOutTimePunchesCommentsEntryFragment fragment, EditTextWithBackIntercept editText) {
        this.fragment = fragment;
        this.editText = editText;
    }

    @Override
    public final void onClick(View v) {

            try {
                // Setting empty text is a text change, so any TextWatcher on the field is notified
                // as usual.
                editText.setText("");
            }
            catch(Exception e){
                AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
            }


    }
}
