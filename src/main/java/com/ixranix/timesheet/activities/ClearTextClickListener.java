/*
 * Clears a comments text field when the attached view is clicked. The owning fragment is kept only
 * so that errors can be reported against its activity.
 */
package com.ixranix.timesheet.activities;

import android.view.View;

import com.ixranix.customviews.EditTextWithBackIntercept;
import com.ixranix.utils.AppUtils;

public class ClearTextClickListener implements View.OnClickListener {
    public ClearTextClickListener(ProjectTaskCommentsEntryFragment outer,EditTextWithBackIntercept projectTaskCommentsEditView){

        editText = projectTaskCommentsEditView;

        fragment = outer;
    }

    public final ProjectTaskCommentsEntryFragment fragment;

    public final EditTextWithBackIntercept editText;

    @Override
    public final void onClick(View view) {
          try {

              editText.setText("");

          }catch (Exception e){

              // Failures are reported with the fragment's activity, and getActivity() returns null
              // here if the fragment is detached.
              AppUtils.handleErrorWithTracker(e,fragment.getActivity(),null);

          }
    }
}
