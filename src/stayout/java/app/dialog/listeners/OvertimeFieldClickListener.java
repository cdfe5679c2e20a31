/*
 * Forwards clicks on an overtime entry's object extension fields to the fragment's static
 * handlers. Each call passes the field details, the fragment and the clicked view. Action 0
 * handles tag fields, 1 handles file fields, and any other code handles link fields.
 */
package app.dialog.listeners;

import android.view.View;

import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueDetails1;
import com.ixranix.workauthorization.view.OvertimeRequestAddEditEntryDetailsFragment;

public final class OvertimeFieldClickListener implements View.OnClickListener {
    public final int action;
    public final ObjectExtensionFieldValueDetails1 details;
    public final OvertimeRequestAddEditEntryDetailsFragment fragment;

    /**
     * General constructor, with the details first and the fragment second; the int picks the
     * handler.
     */
    public OvertimeFieldClickListener(ObjectExtensionFieldValueDetails1 objectExtensionFieldValueDetails1, OvertimeRequestAddEditEntryDetailsFragment overtimeRequestAddEditEntryDetailsFragment, int i) {
        this.action = i;
        this.details = objectExtensionFieldValueDetails1;
        this.fragment = overtimeRequestAddEditEntryDetailsFragment;
    }

    /**
     * Shortcut for the tag handler. The fragment comes first here, the reverse of the
     * three-argument constructor, so the two overloads differ in argument order as well as count.
     */
    public OvertimeFieldClickListener(OvertimeRequestAddEditEntryDetailsFragment overtimeRequestAddEditEntryDetailsFragment, ObjectExtensionFieldValueDetails1 objectExtensionFieldValueDetails1) {
        this.action = 0;
        this.fragment = overtimeRequestAddEditEntryDetailsFragment;
        this.details = objectExtensionFieldValueDetails1;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                OvertimeRequestAddEditEntryDetailsFragment overtimeRequestAddEditEntryDetailsFragment = this.fragment;
                OvertimeRequestAddEditEntryDetailsFragment.onOefTagClick(this.details, overtimeRequestAddEditEntryDetailsFragment, view);
                return;
            case 1:
                OvertimeRequestAddEditEntryDetailsFragment.onOefFileClick(this.details, this.fragment, view);
                return;
            // Any code other than 0 or 1, negatives included, opens the link handler.
            default:
                OvertimeRequestAddEditEntryDetailsFragment.onOefLinkClick(this.details, this.fragment, view);
        }
    }
}
