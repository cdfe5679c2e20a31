/*
 * A yes/no confirmation dialog whose message is picked from the string in dialogType, with both
 * buttons wired to one click listener that the caller supplies. Callers must set clickListener and
 * dialogType before showing it, because onCreateView reads both. The listener tells the two
 * buttons apart by view id and is expected to call dismiss itself.
 */
package com.ixranix.expenses.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.ixranix.Drawables;
import com.ixranix.LayoutIds;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.utils.AppUtils;

public class DeleteConfirmDialogFragment extends DialogFragment{

	public View dialogView;
	public TextView messageView;
	public Button deleteButton;
	public Button cancelButton;
	/**
	 * Set on both the delete and cancel buttons, so its onClick must branch on the clicked view's
	 * id.
	 */
	public View.OnClickListener clickListener;
	/**
	 * Read in onCreateView without a null check. A null value throws there, the error is reported,
	 * and the dialog still returns the inflated view but with no message set.
	 */
	public String dialogType;

	@Override
    public final void dismiss() {
    	try {
    		if (getDialog() != null) {
            	if(getDialog().isShowing()) {
            		getDialog().dismiss();
            	}
            }
    	} catch (Exception e) {
    	}

    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    	try {
	    	// Done before the inflated view is attached, because the title feature has to be
	    	// requested before the dialog's content is set.
	    	getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

	        // Touches outside the dialog do not close it, so the user has to pick one of the two
	        // buttons.
	        getDialog().setCanceledOnTouchOutside(false);

	        dialogView = inflater.inflate(LayoutIds.expenses_addexpenseentryfragment_deletereceiptphotodialog, container, false);

	        TextView titleView = dialogView.findViewById(ViewIds.textView1);
	        if (titleView != null) {
	        	titleView.setText(AppUtils.getStringSafe(getActivity(), StringResources.confirm_delete));
	        }

	        messageView = dialogView.findViewById(ViewIds.expenses_addexpenseentryfragment_deletereceiptphotodialog_text);
            // A dialogType that matches none of the five strings leaves whatever text the layout
            // provides.
            if(dialogType.equals("expenseSheetDeleteDialog"))
            {
                messageView.setText(AppUtils.getStringSafe(getActivity(), StringResources.expensesheet_deletemessage));
            }
            else if(dialogType.equals("expensePhotoDeleteDialog"))
            {
    	        messageView.setText(AppUtils.getStringSafe(getActivity(), StringResources.expensephoto_deletemessage));
            }
            else if(dialogType.equals("expenseEntryDeleteDialog"))
            {
                messageView.setText(AppUtils.getStringSafe(getActivity(), StringResources.expenseentry_deletemessage));
            }
            else if(dialogType.equals("timeEntryDeleteDialog"))
            {
                messageView.setText(AppUtils.getStringSafe(getActivity(), StringResources.timesheet_timeentryrowdelete));
            }
            else if(dialogType.equals("inoutTimeoffDeleteDialog"))
            {
                messageView.setText(AppUtils.getStringSafe(getActivity(), StringResources.inouttimesheet_timeoffrowdelete));
            }

	        deleteButton = dialogView.findViewById(ViewIds.expenses_addexpenseentryfragment_deletereceiptphotodialog_deletebutton);
	        if (deleteButton != null)
            {
	        	deleteButton.setText(AppUtils.getStringSafe(getActivity(), StringResources.yes));
	        	deleteButton.setBackgroundResource(Drawables.button_red_background);
	        	// The same listener as the cancel button, which is why the listener has to check
	        	// the view id.
	        	deleteButton.setOnClickListener(clickListener);
	        }
	        cancelButton = dialogView.findViewById(ViewIds.expenses_addexpenseentryfragment_deletereceiptphotodialog_cancelbutton);
	        if (cancelButton != null)
            {
	        	cancelButton.setText(AppUtils.getStringSafe(getActivity(), StringResources.no));
	        	cancelButton.setBackgroundResource(Drawables.button_state_background);
	        	cancelButton.setOnClickListener(clickListener);
	        }

    	} catch(Exception e) {
			// Errors are reported, not rethrown. dialogView may still be null here if inflation
			// itself failed.
			AppUtils.handleErrorWithTracker(e, getActivity(),null);
		}

        return dialogView;
    }
}
