/*
 * Builds the add-receipt dialog with a localized title and two localized buttons for taking a
 * photo or picking from the gallery. Both buttons share the listener given through setListener,
 * which must be set before the view is created because onCreateView attaches it. Any failure while
 * building the view is logged rather than thrown.
 */
package com.ixranix.expenses.activities;

import android.app.Dialog;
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

public class AddReceiptCustomDialog extends DialogFragment {

    View addReceiptCustomDialogView;
    CustomDialogButtonClickListener listener;
    Button takePhotoButton, galleryButton;

    /**
     * A null or late listener leaves both buttons without click handling, since it is only read
     * inside onCreateView.
     */
    public void setListener(CustomDialogButtonClickListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            DialogFragment mDialogFragment = this;
            // getDialog is null when the fragment is not shown as a dialog; the resulting
            // exception is caught and logged, and no view is built.
            Dialog mDialog = mDialogFragment.getDialog();
            // A window feature must be requested before content is added, which is why this runs
            // before the view is returned.
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Touches outside the dialog do not dismiss it, so a choice is made through the
            // buttons.
            mDialog.setCanceledOnTouchOutside(false);
            addReceiptCustomDialogView = inflater.inflate(R.layout.expenses_addexpenseentryfragment_addreceiptphotodialog, container, false);
            TextView title = addReceiptCustomDialogView.findViewById(R.id.expense_addexpenseentryfragment_AddReceiptPhoto_Landscape_Text);
            if (title != null)
                title.setText(MobileUtil.getResourceBundleString(getActivity(), R.string.loc_expense_addexpenseentryfragment_addreceiptphoto_text));

            takePhotoButton = addReceiptCustomDialogView.findViewById(R.id.expense_addexpenseentryfragment_tapTextToTakePhoto_Text);
            if (takePhotoButton != null) {
                takePhotoButton.setText(MobileUtil.getResourceBundleString(getActivity(), R.string.loc_take_photo_button));
                takePhotoButton.setBackgroundResource(R.drawable.button_state_background);
                takePhotoButton.setOnClickListener(listener);
            }

            galleryButton = addReceiptCustomDialogView.findViewById(R.id.expense_addexpenseentryfragment_tapTextToPickPhoto_Text);
            if (galleryButton != null) {
                galleryButton.setText(MobileUtil.getResourceBundleString(getActivity(), R.string.loc_gallery_button));
                galleryButton.setBackgroundResource(R.drawable.button_layered_background);
                galleryButton.setOnClickListener(listener);
            }
        } catch (Exception ex) {
            MobileUtil.logError(ex, getActivity());
        }
        // If inflation failed, this returns whatever the field held before, possibly null.
        return addReceiptCustomDialogView;
    }
}
