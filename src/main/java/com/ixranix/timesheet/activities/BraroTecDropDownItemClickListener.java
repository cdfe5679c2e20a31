/*
 * Handles a tap on a row of a custom user-defined-field drop-down. It records a breadcrumb and
 * ignores the localized "no result" placeholder row. For any other row, it copies the option's URI
 * and name into the local UDF entry at the target index held by the comments entry fragment, and
 * shows the name in the target view. It then dispatches action 4050 with the stored handler and no
 * payload. Any exception goes to the app error tracker instead of escaping the click.
 */
package com.ixranix.timesheet.activities;

import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import com.ixranix.StringResources;
import com.ixranix.utils.AppUtils;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.DropDownOptionUdfData;

import java.util.HashMap;

public class BraroTecDropDownItemClickListener implements AdapterView.OnItemClickListener {

    public final Handler handler;
    public final BraroTecCustomDropDownUdfFragment fragment;

    public BraroTecDropDownItemClickListener(Handler handler, BraroTecCustomDropDownUdfFragment fragment) {
        this.handler = handler;
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        BraroTecCustomDropDownUdfFragment fragment = this.fragment;
        try {
            HashMap attributesMap = new HashMap<>();
            // BraroTecUdfHelper is declared in this method, so its enclosing method names it.
            class BraroTecUdfHelper {}
            // The local class always has onItemClick as its enclosing method, so this check passes
            // and the breadcrumb names "onItemClick".
            if(BraroTecUdfHelper.class.getEnclosingMethod()!=null) {
                String enclosingMethod = BraroTecUdfHelper.class.getEnclosingMethod().getName();
                attributesMap.put("breadCrumbText", "Class:" + BraroTecDropDownItemClickListener.this.getClass().getName() + "=======Method:" + enclosingMethod);
                AppUtils.addBreadcrumb(attributesMap);
            }
            DropDownOptionUdfData objDropdownItem = (DropDownOptionUdfData) parent.getItemAtPosition(position);
            // Case-insensitive match against the localized no-result text; selecting that
            // placeholder returns before any field or view is changed.
            if (objDropdownItem.getDropDownName().equalsIgnoreCase("" + AppUtils.getStringSafe(fragment.getActivity(), StringResources.timesheet_search_noresult))) {
                return;
            }
            // Both setters address the same entry through targetDropDownIndex, so URI and display
            // value stay paired; an index out of range throws and is tracked below.
            fragment.extendedInOutTimePunchesCommentsEntryFragment.objBraroTecLocalUDFsArray.get(fragment.extendedInOutTimePunchesCommentsEntryFragment.targetDropDownIndex).setDropdownOptionUri(objDropdownItem.getDropDownUri());
            fragment.extendedInOutTimePunchesCommentsEntryFragment.objBraroTecLocalUDFsArray.get(fragment.extendedInOutTimePunchesCommentsEntryFragment.targetDropDownIndex).setFieldValue(objDropdownItem.getDropDownName());
            fragment.extendedInOutTimePunchesCommentsEntryFragment.targetDropDownView.setText(objDropdownItem.getDropDownName());
            // Dispatched only after the field and view are updated, with a null payload.
            fragment.timesheetController.dispatch(4050, handler, null);
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
        }
    }

}
