/*
 * Watches a numeric user-defined-field box on the project task comments screen and keeps the
 * matching entry in the fragment's objTimeEntryLocalUDFsArray in step with it.
 * LocalizedNumericWatcher formats the typed number first, then this class copies the parsed result
 * into the UDF at the fixed index and marks it edited. Clearing the box resets the stored value
 * and shows the day hint again.
 */
package com.ixranix.timesheet.activities;

import android.text.Editable;
import android.widget.EditText;

import com.ixranix.R;
import com.ixranix.customviews.LocalizedNumericWatcher;
import com.ixranix.utils.MobileUtil;

import java.util.HashMap;
import java.util.Map;

class ProjectTaskNumberUDFOnTextChangeListener extends LocalizedNumericWatcher
{
    /**
     * Position in objTimeEntryLocalUDFsArray of the UDF this box edits; fixed for the listener's
     * life.
     */
    int index;
    ProjectTaskCommentsEntryFragment projectTaskCommentsEntryFragment;
    /**
     * Same EditText passed to the base watcher, kept here so the listener can detach and re-attach
     * itself.
     */
    EditText numericView;

    public ProjectTaskNumberUDFOnTextChangeListener(EditText textEmployeeCustomUDFNumberValue, int decimalPlaces, int index,
                                                    ProjectTaskCommentsEntryFragment projectTaskCommentsEntryFragment)
    {
        super(textEmployeeCustomUDFNumberValue, decimalPlaces);
        this.index = index;
        this.projectTaskCommentsEntryFragment = projectTaskCommentsEntryFragment;
        this.numericView = textEmployeeCustomUDFNumberValue;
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
            // The base watcher runs first, because the value read below comes from the state it
            // leaves behind.
            super.afterTextChanged(s);

            class Local{};
            HashMap<String, String> breadCrumb = new HashMap<>();

            // The local class's enclosing method yields the name "afterTextChanged" for the
            // breadcrumb text without hard-coding it.
            if (Local.class.getEnclosingMethod() != null) {
                String methodName = Local.class.getEnclosingMethod().getName();
                breadCrumb.put("breadCrumbText", "Class:" + this.getClass().getName() + "=======Method:" + methodName);
                MobileUtil.logBreadCrumb(breadCrumb);
            }

            // previousFormat, inherited from the base watcher, is parsed with the device locale
            // and stored as a Java double string, so 12 is stored as "12.0".
            projectTaskCommentsEntryFragment.objTimeEntryLocalUDFsArray.get(index).setFieldValue(String.valueOf(MobileUtil.stringToDoubleWithLocale(previousFormat)));

            projectTaskCommentsEntryFragment.objTimeEntryLocalUDFsArray.get(index).setNumericUDFEdited(true);

            //Check if the edittext is removed user entered chars and remove the Text changed listener and reset hint
            if (s != null && s.toString().isEmpty()) {
                // Detaching first stops setText("") from calling afterTextChanged again on this
                // same listener.
                numericView.removeTextChangedListener(this);
                numericView.setText("");
                // Overwrites the value written above, so an empty box stores "" rather than a
                // parsed number.
                projectTaskCommentsEntryFragment.objTimeEntryLocalUDFsArray.get(index).setFieldValue("");
                numericView.setHint(projectTaskCommentsEntryFragment.getActivity().getResources().getString(R.string.timelabel_day_head_hint));
                numericView.addTextChangedListener(this);
            }
        }
        catch (Exception e)
        {
            // Any failure, including a bad index, is logged against the activity and not rethrown.
            MobileUtil.logError(e, projectTaskCommentsEntryFragment.getActivity());
        }
    }
}
