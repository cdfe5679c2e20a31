/*
 * Shows a dialog of stacked buttons, one for each option passed in the arguments under
 * "dialog_options". onCreate reads that list. onCreateView then builds a vertical LinearLayout and
 * inflates a button for each option, putting the option's value in the button tag and showing its
 * label. A click listener must be stored in itemClickListener before the view is created, since it
 * is only attached while the buttons are built. The listener can read the chosen value from the
 * clicked view's tag.
 */
package com.ixranix.customviews;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

import com.ixranix.ColorIds;
import com.ixranix.Drawables;
import com.ixranix.LayoutIds;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;

import java.util.ArrayList;
import java.util.Iterator;

public class CustomPickerWithButtons extends DialogFragment {
    /**
     * One option carried in the dialog arguments; writeToParcel writes value before label, so
     * whatever reads the parcel must take them in that order.
     */
    public static class PickerOption implements Parcelable {
        public static final Parcelable.Creator<PickerOption> CREATOR = new PickerOptionCreator();
        public String value;
        public String label;

        public PickerOption() {
        }

        public PickerOption(int i) {
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(this.value);
            parcel.writeString(this.label);
        }
    }

    public ArrayList<PickerOption> options;
    public View.OnClickListener itemClickListener;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // options stays null when no list is stored under this key, and onCreateView then adds no
        // buttons.
        this.options = getArguments().getParcelableArrayList("dialog_options");
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // This removes the dialog's title bar.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Touches outside the dialog do not close it.
        getDialog().setCanceledOnTouchOutside(false);
        LinearLayout dialogLayout = new LinearLayout(getActivity());
        dialogLayout.setBackgroundResource(ColorIds.listbgcolor);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialogLayout.setLayoutParams(layoutParams);
        dialogLayout.setPadding(0, ServiceUtils.dpToPx(getActivity(), 10), 0, ServiceUtils.dpToPx(getActivity(), 10));
        dialogLayout.setOrientation(LinearLayout.VERTICAL);
        // Keeps the dialog at least 280 dp wide even when every label is short.
        dialogLayout.setMinimumWidth(ServiceUtils.dpToPx(getActivity(), 280));
        dialogLayout.setBackgroundColor(Color.parseColor("#efefef"));
        dialogLayout.setGravity(Gravity.CENTER);
        if (this.options != null) {
            Iterator<PickerOption> it = this.options.iterator();
            while (it.hasNext()) {
                PickerOption pickerOption = it.next();
                // Inflated with the container as parent but not attached, so the layout's own
                // params apply; addView below attaches it.
                Button button = (Button) layoutInflater.inflate(LayoutIds.custom_picker_button, dialogLayout, false);
                button.setBackgroundResource(Drawables.button_background);
                // The tag holds the option value, so one shared listener can tell the buttons
                // apart.
                button.setTag(pickerOption.value);
                button.setText(pickerOption.label);
                if (this.itemClickListener != null) {
                    button.setOnClickListener(this.itemClickListener);
                }
                dialogLayout.addView(button);
            }
        }
        return dialogLayout;
    }
}
