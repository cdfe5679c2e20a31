/*
 * Routes a click to one of two TimeEntryBaseFragment methods, chosen by the actionId fixed at
 * construction, and passes along either the stored field-value details or their definition.
 */
package com.ixranix.widget.common.view;

import android.view.View;

import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueDetails1;

public final class TimeEntryOefClickListener implements View.OnClickListener {
    public final int actionId;
    public final TimeEntryBaseFragment fragment;
    public final ObjectExtensionFieldValueDetails1 fieldValueDetails;

    public TimeEntryOefClickListener(TimeEntryBaseFragment timeEntryBaseFragment, ObjectExtensionFieldValueDetails1 objectExtensionFieldValueDetails1, int actionId) {
        this.actionId = actionId;
        this.fragment = timeEntryBaseFragment;
        this.fieldValueDetails = objectExtensionFieldValueDetails1;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 calls displayOEFTagFragment, with just the value's definition. Any other id, for
        // example 1 or -3, calls the project-dependent options method with the whole value object.
        switch (this.actionId) {
            case 0:
                this.fragment.displayOEFTagFragment(this.fieldValueDetails.definition);
                return;
            default:
                this.fragment.displayProjectDependentTimeEntryOEFTagOptionsFragment(this.fieldValueDetails);
                return;
        }
    }
}
