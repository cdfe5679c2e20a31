/*
 * Copies each text change of a comment field into the matching local UDF entry of the comments
 * entry fragment and marks that entry as edited. Any exception is handed to the error tracker with
 * the fragment's activity.
 */
package com.ixranix.timesheet.activities;

import android.text.Editable;
import android.text.TextWatcher;

import com.ixranix.utils.AppUtils;

import java.util.HashMap;

public class ExtendedCommentsTextWatcher implements TextWatcher{
    public final int index;
    public final ExtendedInOutTimePunchesCommentsEntryFragment fragment;

    public ExtendedCommentsTextWatcher(int index, ExtendedInOutTimePunchesCommentsEntryFragment extendedInOutTimePunchesCommentsEntryFragment) {
        // The index is fixed when the watcher is created. It must stay valid in
        // objBraroTecLocalUDFsArray, or each change throws and is reported.
        this.index = index;
        this.fragment = extendedInOutTimePunchesCommentsEntryFragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        try {
            HashMap<String, String> breadCrumbMap = new HashMap<String, String>( );
            // The local class only supplies this method's name for the breadcrumb text.
            class ClassMappingKt {}
            if (ClassMappingKt.class.getEnclosingMethod( ) != null) {
                String strClassName = ClassMappingKt.class.getEnclosingMethod( ).getName( );
                breadCrumbMap.put("breadCrumbText", "Class:" + getClass( ).getName( ) + "=======Method:" + strClassName);
                AppUtils.addBreadcrumb(breadCrumbMap);
            }
            // Every change stores the whole current text and sets the edited flag, so clearing the
            // field still counts as an edit with an empty value.
            fragment.objBraroTecLocalUDFsArray.get(index).setFieldValue(
                    s.toString());
            fragment.objBraroTecLocalUDFsArray.get(index).setTextUDFEdited(
                    true);
        }catch (Exception e){
            AppUtils.handleErrorWithTracker(e,fragment.getActivity(),null);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {

    }
}
