/*
 * Copies each edit of a text user-defined field into the matching entry of the comments fragment's
 * objTimeEntryLocalUDFsArray and flags that field as edited, logging a breadcrumb on every change.
 */
package com.ixranix.timesheet.activities;

import android.text.Editable;
import android.text.TextWatcher;

import com.ixranix.utils.MobileUtil;

import java.util.HashMap;
import java.util.Map;

class ProjectTaskTextUDFOnTextChangeListener implements TextWatcher
{
    /**
     * Position of the target UDF in objTimeEntryLocalUDFsArray; set once by the constructor.
     */
    int index;
    ProjectTaskCommentsEntryFragment projectTaskCommentsEntryFragment;

    public ProjectTaskTextUDFOnTextChangeListener(int index, ProjectTaskCommentsEntryFragment projectTaskCommentsEntryFragment)
    {
        this.index = index;
        this.projectTaskCommentsEntryFragment = projectTaskCommentsEntryFragment;
    }

    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after)
    {

    }

    public void onTextChanged(CharSequence s, int start, int before, int count)
    {

    }

    public void afterTextChanged(Editable s)
    {
        try
        {
            class Local{};
            HashMap<String, String> breadCrumb = new HashMap<String, String>();

            if (Local.class.getEnclosingMethod() != null) {
                String methodName = Local.class.getEnclosingMethod().getName();
                breadCrumb.put("breadCrumbText", "Class:" + this.getClass().getName() + "=======Method:" + methodName);
                MobileUtil.logBreadCrumb(breadCrumb);
            }

            // Stores the raw text as typed, with no trimming, so clearing the box stores "".
            projectTaskCommentsEntryFragment.objTimeEntryLocalUDFsArray.get(index).setFieldValue(s.toString());

            // The edited flag is set on every change, even when the text returns to its earlier
            // value.
            projectTaskCommentsEntryFragment.objTimeEntryLocalUDFsArray.get(index).setTextUDFEdited(true);
        }
        catch (Exception e)
        {
            // A bad index or detached fragment is logged here rather than rethrown.
            MobileUtil.logError(e, projectTaskCommentsEntryFragment.getActivity());
        }
    }

}
