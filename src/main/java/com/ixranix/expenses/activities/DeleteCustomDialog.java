/*
 * Shows a confirmation dialog with a delete and a cancel button, shared by several delete flows.
 * newInstance stores the caller's click listener and a context key. onCreateView picks the
 * subtitle from that key and attaches the one listener to both buttons, so the listener must tell
 * them apart by view id (deletebutton or cancelbutton). Listeners close the dialog through the
 * overridden dismiss.
 */
package com.ixranix.expenses.activities;

import androidx.fragment.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.ixranix.R;
import com.ixranix.utils.MobileUtil;

public class DeleteCustomDialog extends DialogFragment {
    View DeletePhotoCustomDialog;
    Button deleteButton,cancelButton;
    /**
     * Key chosen by the caller that selects the subtitle; a key matching none of the five cases
     * leaves the layout's own text.
     */
    String fromFragment;
    /**
     * The same listener is attached to both buttons.
     */
    View.OnClickListener listener;
    TextView dialogText;

    /**
     * Sets the fields directly on the new instance; the caller still has to call show() to display
     * it.
     */
    public static DeleteCustomDialog newInstance(View.OnClickListener listener,String fromFragment){
        DeleteCustomDialog objDeletePhotoCustomDialog = new DeleteCustomDialog();
        objDeletePhotoCustomDialog.listener = listener;
        objDeletePhotoCustomDialog.fromFragment = fromFragment;
        return objDeletePhotoCustomDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // Drops the title bar and stops outside taps from closing the dialog.
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            getDialog().setCanceledOnTouchOutside(false);
            DeletePhotoCustomDialog = inflater.inflate(R.layout.expenses_addexpenseentryfragment_deletereceiptphotodialog, container,
                    false);

            // The header is always the receipt-delete title whatever the key; only the subtitle
            // varies.
            TextView objDialogHeaderText = (TextView) DeletePhotoCustomDialog.findViewById(R.id.header_text);

            if(objDialogHeaderText != null)
                objDialogHeaderText.setText(MobileUtil.getResourceBundleString(getActivity(), R.string.DeleteReceiptDialog_Title));

            dialogText = (TextView) DeletePhotoCustomDialog.findViewById(R.id.dialog_text);

            // A null fromFragment throws here; the catch logs it, and the view is returned with
            // its remaining texts and listeners unset.
            if(fromFragment.equals("expenseSheetDeleteDialog"))
                dialogText.setText(MobileUtil.getResourceBundleString(getActivity(), R.string.DeleteExpenseDialog_SubTitle));
            else if(fromFragment.equals("expensePhotoDeleteDialog"))
                dialogText.setText(MobileUtil.getResourceBundleString(getActivity(), R.string.DeletePhotoDialog_Subtitle));
            else if(fromFragment.equals("expenseEntryDeleteDialog"))
                dialogText.setText(MobileUtil.getResourceBundleString(getActivity(), R.string.DeleteEntryDialog_Subtitle));
            else if(fromFragment.equals("timeEntryDeleteDialog"))
                dialogText.setText(MobileUtil.getResourceBundleString(getActivity(), R.string.DeleteTimeRowDialog_SubTitle));
            else if(fromFragment.equals("inoutTimeoffDeleteDialog"))
                dialogText.setText(MobileUtil.getResourceBundleString(getActivity(), R.string.members_all_delete_confirm_btn));
            // Each button is configured only if the inflated layout contains it.
            deleteButton = (Button) DeletePhotoCustomDialog.findViewById(R.id.deletebutton);

            if (deleteButton != null) {
                deleteButton.setText(MobileUtil.getResourceBundleString(getActivity(), R.string.ShowDeleteButton));
                deleteButton.setBackgroundResource(R.drawable.button_red_background);
                deleteButton.setOnClickListener(listener);
            }
            cancelButton = (Button) DeletePhotoCustomDialog.findViewById(R.id.cancelbutton);

            if (cancelButton != null) {
                cancelButton.setText(MobileUtil.getResourceBundleString(getActivity(), R.string.Tasks_GroupBy_CancelButton));
                cancelButton.setBackgroundResource(R.drawable.button_state_background);
                cancelButton.setOnClickListener(listener);
            }
        }
        catch(Exception e){
            MobileUtil.logError(e,getActivity());
        }
        // Null if inflation itself threw.
        return DeletePhotoCustomDialog;

    }

    @Override
    public void dismiss() {
        try {
            if (getDialog() != null && getDialog().isShowing())
                getDialog().dismiss();
        }
        catch(Exception e){

        }
    }

}
