/*
 * Handles a tap on a row of the break type dialog by closing the dialog and passing the tapped
 * break type to the fragment's metadata view model.
 */
package com.ixranix.widget.metadata.view;

import android.content.DialogInterface;

import com.ixnerex.ngmobileservicelib.brarotec.data.tos.BreakTypeReference1;

public final class BreakDialogClickListener implements DialogInterface.OnClickListener {
    public final TimesheetBreakDialogFragment fragment;

    public BreakDialogClickListener(TimesheetBreakDialogFragment f) {
        this.fragment = f;
    }

    @Override
     public final void onClick(DialogInterface dialog, int position) {

         TimesheetBreakDialogFragment f0 = fragment;
         // Only view type 1 rows carry a break type, so taps on other rows are ignored and the
         // dialog stays open.
         if (1 == f0.listAdapter.getItemViewType(position)) {
             f0.dismiss();
             BreakTypeReference1 reference = (BreakTypeReference1) f0.listAdapter.getItem(position);
             f0.metadataViewModel.selectBreakType(reference);
         }
    }
}
