/*
 * Dialog that offers two ways to add a receipt photo: take a photo or choose one from the library.
 * onCreateView removes the title, stops taps outside from dismissing the dialog, and inflates the
 * layout. It then sets localized labels and button backgrounds and attaches the same clickListener
 * to both buttons. The listener must therefore tell the buttons apart by view and be assigned
 * before the view is created.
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

public class ReceiptPhotoDialogFragment extends DialogFragment {

    /**
     * Attached only inside onCreateView, so an assignment made after the view exists is not wired
     * to the buttons.
     */
    public ReceiptPhotoClickListener clickListener;
    public Button takePhotoButton;
    public Button chooseFromLibraryButton;
    public View rootView;

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container, Bundle savedInstanceState) {
        try {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            getDialog().setCanceledOnTouchOutside(false);
            rootView = inflater.inflate(
                    LayoutIds.expenses_addexpenseentryfragment_addreceiptphotodialog, container, false);

            TextView receiptPhoto = rootView
                    .findViewById(ViewIds.expenses_addexpenseentryfragment_addreceiptphotodialog_takephotobutton_text);
            // Each view lookup is null-checked, so a layout without that view just skips its
            // setup.
            if(receiptPhoto != null) {
                receiptPhoto.setText(AppUtils.getStringSafe(getActivity(),StringResources.receipt_photo));
            }

            this.takePhotoButton = (Button) rootView
                    .findViewById(ViewIds.expenses_addexpenseentryfragment_addreceiptphotodialog_takephotobutton);
            if(this.takePhotoButton != null) {
                this.takePhotoButton.setText(AppUtils.getStringSafe(getActivity(),StringResources.expense_expenseentry_takephototext));
                this.takePhotoButton.setBackgroundResource(Drawables.button_state_background);
                this.takePhotoButton.setOnClickListener(clickListener);
            }

            this.chooseFromLibraryButton = (Button) rootView
                    .findViewById(ViewIds.expenses_addexpenseentryfragment_addreceiptphotodialog_choosefromlibrarybutton);
            if(this.chooseFromLibraryButton != null) {
                this.chooseFromLibraryButton.setText(AppUtils.getStringSafe(getActivity(),StringResources.expense_expenseentry_choosefromlibrarytext));
                this.chooseFromLibraryButton.setBackgroundResource(Drawables.button_layered_background);
                this.chooseFromLibraryButton.setOnClickListener(clickListener);
            }

        } catch (Exception e) {
            // After a failure is reported, whatever rootView holds is returned, which is null if
            // the first inflation itself failed.
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }

        return rootView;
    }
}
