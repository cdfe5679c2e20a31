/*
 * Builds a yes/no dialog with no title that asks the user to confirm a delete, using localized
 * texts and a red Yes button. Both buttons report to the single listener in the public field.
 * onCreateView attaches that listener and nothing else does, so it must be assigned before the
 * view is created.
 */
package com.ixranix.timeoff.activities;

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
import com.ixranix.timeoff.activities.adapters.MultidayTimeoffListeners;
import com.ixranix.utils.AppUtils;

public class DeleteConfirmDialogFragment extends DialogFragment{

    public Button deleteButton;
    public Button cancelButton;
    /**
     * Shared by both buttons and read only in onCreateView, so assigning it after the view exists
     * does not reach the buttons.
     */
    public MultidayTimeoffListeners.DeleteDialogClickListener listener;
    public View rootView;

    @Override
    public void dismiss() {
        try {
            if (getDialog()!= null && getDialog().isShowing()) {
                getDialog().dismiss();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {

            // Window features must be requested before the dialog's content is set, which is why
            // this runs before the view is inflated and returned.
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            getDialog().setCanceledOnTouchOutside(false);

            rootView = inflater
                    .inflate(
                            LayoutIds.timeoff_booktimeofffragment_customdialog,
                            container, false);
            TextView titleText = (TextView) rootView
                    .findViewById(ViewIds.textView1);

            // The header text, like each button, is set only if that view exists in the inflated
            // layout.
            if (titleText != null) {
                titleText.setText(AppUtils.getStringSafe(getActivity(),
                        StringResources.confirm_delete));
            }

            TextView title = (TextView) rootView
                    .findViewById(ViewIds.timeoff_booktimeofffragment_customdialog_text);

                title.setText(AppUtils.getStringSafe(getActivity(),
                        StringResources.timeoffBooking_deletemessage));

            deleteButton = (Button) rootView
                    .findViewById(ViewIds.timeoff_booktimeofffragment_customdialog_deletebutton);

            if (deleteButton != null) {
                deleteButton.setText(AppUtils.getStringSafe(getActivity(),
                        StringResources.yes));
                deleteButton
                        .setBackgroundResource(Drawables.button_red_background);

                deleteButton.setOnClickListener(listener);

            }
            cancelButton = (Button) rootView
                    .findViewById(ViewIds.timeoff_booktimeofffragment_customdialog_cancelbutton);
            if (cancelButton != null) {
                cancelButton.setText(AppUtils.getStringSafe(getActivity(),
                        StringResources.no));
                cancelButton
                        .setBackgroundResource(Drawables.button_state_background);

                cancelButton.setOnClickListener(listener);
            }

        } catch (Exception e) {
            // A failure while building is reported, and rootView is still returned as it stands,
            // which may be null or only partly set up.
            AppUtils.handleErrorWithTracker(e, getActivity(),null);
        }
        return rootView;

    }

}
