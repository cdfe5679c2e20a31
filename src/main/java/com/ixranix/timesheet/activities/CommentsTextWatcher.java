/*
 * Keeps one comment field's value in step with the fragment's local UDF list. After every edit it
 * records a breadcrumb naming this class and method. It then writes the whole current text into
 * the UDF entry at its index and flags that entry as edited.
 */
package com.ixranix.timesheet.activities;

import android.text.Editable;
import android.text.TextWatcher;

import com.ixranix.utils.AppUtils;

import java.util.HashMap;

public class CommentsTextWatcher implements TextWatcher {

    /**
     * Position in commentsFragment.objBraroTecLocalUDFsArray. An index outside that list throws
     * inside afterTextChanged, where the error is reported and not rethrown.
     */
    public final int fieldIndex;

    public final ExtendedInOutTimePunchesCommentsEntryFragment commentsFragment;

    public CommentsTextWatcher(int fieldIndex, ExtendedInOutTimePunchesCommentsEntryFragment commentsFragment)
    {
    	super();
        this.fieldIndex = fieldIndex;
        this.commentsFragment = commentsFragment;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
        // Do Nothing
    }

    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
        // Do Nothing
    }

    public void afterTextChanged(Editable editable)
    {
        try
        {
            HashMap<String, String> objHashMap = new HashMap<String, String>();
            // CommentsBreadcrumbSource is declared in this method, so its enclosing method names it.
            class CommentsBreadcrumbSource {}
            if (CommentsBreadcrumbSource.class.getEnclosingMethod() != null)
            {
                String methodName = CommentsBreadcrumbSource.class.getEnclosingMethod().getName();
                objHashMap.put("breadCrumbText", "Class:" + getClass().getName() + "=======Method:" + methodName);

                AppUtils.addBreadcrumb(objHashMap);
            }
            // Stores the full current text of the field, not just the part that changed.
            commentsFragment.objBraroTecLocalUDFsArray.get(fieldIndex).setFieldValue(editable.toString());
            commentsFragment.objBraroTecLocalUDFsArray.get(fieldIndex).setDropDownUDFEdited(true);

        }
        catch (Exception e)
        {
            // Errors are reported against the fragment's activity and do not stop later edits from
            // being handled.
            AppUtils.handleErrorWithTracker(e, commentsFragment.getActivity(), null);
        }
    }
}
