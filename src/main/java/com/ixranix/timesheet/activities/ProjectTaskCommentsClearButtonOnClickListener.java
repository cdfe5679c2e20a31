/*
 * Clears the comment field of the project-task comments screen when its clear button is tapped,
 * and logs any failure against the fragment's activity.
 */
package com.ixranix.timesheet.activities;

import android.view.View;

import com.ixranix.customviews.EditTextWithBackIntercept;
import com.ixranix.utils.MobileUtil;

/**
 * handles ProjectTaskCommentsEntryFragment clear button onclick
 *
 */
class ProjectTaskCommentsClearButtonOnClickListener implements View.OnClickListener {

    /**
     * Field emptied on each click; the fragment is kept only to reach its activity for error
     * logging.
     */
    EditTextWithBackIntercept projectTaskComments;
    ProjectTaskCommentsEntryFragment projectTaskCommentsEntryFragment;

    /**
     * handles ProjectTaskCommentsEntryFragment clear button onclick
     *
     * @param projectTaskCommentsEntryFragment
     * @param projectTaskComments             EditTextWithBackIntercept
     */
    public ProjectTaskCommentsClearButtonOnClickListener(ProjectTaskCommentsEntryFragment projectTaskCommentsEntryFragment,
                                                         EditTextWithBackIntercept projectTaskComments) {
        this.projectTaskCommentsEntryFragment = projectTaskCommentsEntryFragment;
        this.projectTaskComments = projectTaskComments;
    }

    @Override
    public void onClick(View v) {
        try {
            // Setting the empty string clears all text on every tap.
            projectTaskComments.setText("");
        } catch (Exception ex) {
            MobileUtil.logError(ex, projectTaskCommentsEntryFragment.getActivity());
        }
    }
}
