/*
 * Routes a tap on an object-extension field to one of the fragment's display actions, chosen by an
 * integer code fixed at construction. Code 0 opens the tag fragment for the field's definition
 * inside the fragment's content layout. Code 1 opens a file value in a web view when it has a link
 * and no deleted key, and shows the picker dialog otherwise. Any other code opens the web view
 * only when a link exists and otherwise does nothing.
 */
package com.ixranix.widget.timesheetfields.view;

import android.text.TextUtils;
import android.view.View;

import com.ixnerex.ngmobileservicelib.common.bean.KeyValues;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionDefinitionReference1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueDetails1;

import java.util.Iterator;

public final class ObjectExtensionFieldClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 and 1 have their own cases, and every other value takes the
     * default branch.
     */
    public final int action;
    public final TimesheetFieldsOverviewFragment fragment;
    public final ObjectExtensionFieldValueDetails1 fieldValueDetails;

    public ObjectExtensionFieldClickListener(TimesheetFieldsOverviewFragment timesheetFieldsOverviewFragment, ObjectExtensionFieldValueDetails1 objectExtensionFieldValueDetails1, int action) {
        this.action = action;
        this.fragment = timesheetFieldsOverviewFragment;
        this.fieldValueDetails = objectExtensionFieldValueDetails1;
    }

    @Override
    public final void onClick(View view) {
        boolean isDeleted;
        switch (this.action) {
            case 0:
                ObjectExtensionDefinitionReference1 objectExtensionDefinitionReference1 = this.fieldValueDetails.definition;
                TimesheetFieldsOverviewFragment timesheetFieldsOverviewFragment = this.fragment;
                timesheetFieldsOverviewFragment.displayOEFTagFragment(objectExtensionDefinitionReference1, timesheetFieldsOverviewFragment.binding.contentLayout);
                return;
            case 1:
                // A null file value or an empty or null link skips the scan and falls through to
                // the picker dialog below.
                if (this.fieldValueDetails.fileValue != null && !TextUtils.isEmpty(this.fieldValueDetails.fileValue.linkUri)) {
                    // a file marked as deleted gets the picker dialog instead of the web view
                    Iterator<KeyValues> it = this.fieldValueDetails.fileValue.keyValues.iterator();
                    isDeleted = false;
                    while (it.hasNext()) {
                        // The scan stops at the first key equal to the deleted marker, so
                        // duplicates don't matter; an empty key list leaves isDeleted false and
                        // the web view opens.
                        if ("urn:ixnerex:binary-object-keyvalue-key:deleted".equals(it.next().keyUri)) {
                            isDeleted = true;
                            break;
                        }
                    }
                    if (!isDeleted) {
                        this.fragment.displayFileOefInWebView(this.fieldValueDetails);
                        return;
                    } else {
                        this.fragment.showCustomPickerWithButtonsDialog(this.fieldValueDetails);
                        return;
                    }
                }
                this.fragment.showCustomPickerWithButtonsDialog(this.fieldValueDetails);
                return;
            default:
                // Unlike code 1, a missing link here has no dialog fallback, so the click is
                // simply ignored.
                if (this.fieldValueDetails.fileValue != null && !TextUtils.isEmpty(this.fieldValueDetails.fileValue.linkUri)) {
                    this.fragment.displayFileOefInWebView(this.fieldValueDetails);
                    return;
                }
                return;
        }
    }
}
