/*
 * Extends the localized numeric watcher for one number custom field of the extended in/out punches
 * fragment. After the parent handles each edit, it parses the parent's previousFormat text with
 * MobileUtil's locale-aware parse. It stores the result as a string on the entry at index in
 * objBraroTecLocalUDFsArray and marks that entry as numeric edited.
 */
package com.ixranix.timesheet.activities;

import android.text.Editable;
import android.widget.EditText;

import com.ixranix.customviews.LocalizedNumericWatcher;
import com.ixranix.utils.MobileUtil;

import java.util.HashMap;

class BraroTecNumberUDFOnTextChangeListener extends LocalizedNumericWatcher {

    int index;
    ExtendedInOutTimePunchesCommentsEntryFragment extendedInOutTimePunchesCommentsEntryFragment;

    public BraroTecNumberUDFOnTextChangeListener(EditText editText, int type, int index, ExtendedInOutTimePunchesCommentsEntryFragment extendedInOutTimePunchesCommentsEntryFragment) {
        super(editText, type);
        this.index = index;
        this.extendedInOutTimePunchesCommentsEntryFragment = extendedInOutTimePunchesCommentsEntryFragment;
    }

    /**
     * These empty overrides replace the parent's versions and do not call super, so of the
     * parent's callbacks only afterTextChanged still runs.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        try {
            // The parent runs first, so previousFormat is read only after the parent has handled
            // s.
            super.afterTextChanged(s);
            HashMap errorMap = new HashMap();
            if (!(new Object() { }.getClass().getEnclosingMethod() == null)) {
                String methodName = new Object() { }.getClass().getEnclosingMethod().getName();
                errorMap.put("breadCrumbText",  "Class:"+getClass().getName()+"=======Method:"+methodName);
                MobileUtil.logBreadCrumb(errorMap);
            }
            // String.valueOf gives Java's own number text, so if the parse yields a double of 3
            // the stored value is "3.0", not the typed form.
            extendedInOutTimePunchesCommentsEntryFragment.objBraroTecLocalUDFsArray.get(index).setFieldValue(String.valueOf(MobileUtil.stringToDoubleWithLocale(previousFormat)));
            extendedInOutTimePunchesCommentsEntryFragment.objBraroTecLocalUDFsArray.get(index).setNumericUDFEdited(true);
        } catch (Exception ex) {
            // An exception from the parent, the parse or get(index) is logged and swallowed; if it
            // happens before setFieldValue, the entry is left unchanged.
            MobileUtil.logError(ex, extendedInOutTimePunchesCommentsEntryFragment.getActivity());
        }
    }
}
