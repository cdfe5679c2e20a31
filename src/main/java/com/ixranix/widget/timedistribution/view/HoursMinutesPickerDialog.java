/*
 * Shows a dialog fragment for picking a duration in hours and minutes, with an optional plus/minus
 * sign. newInstance packs the starting hours, minutes and sign flag into arguments, and the
 * overridden setArguments copies them straight into public fields. onCreateView checks that every
 * required child view exists, builds the binding and loads those fields into the three number
 * pickers. The cancel and done buttons each get a DurationPickerClickListener that holds this
 * dialog, so it can reach the pickers through the public binding.
 */
package com.ixranix.widget.timedistribution.view;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;

import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;

import com.ixranix.LayoutIds;
import com.ixranix.ViewIds;
import com.ixranix.expenses.activities.ViewFinder;

import instanceid.TimeEntryHoursMinutesPickerBinding;

public class HoursMinutesPickerDialog extends DialogFragment
{
    /**
     * Set only in onCreateView and cleared in onDestroyView, so it is null whenever the fragment
     * has no view.
     */
    public TimeEntryHoursMinutesPickerBinding binding;

    /**
     * hours and minutes keep the signed starting values; onCreateView splits the sign off for the
     * sign picker and shows their absolute values. maxHours is the upper limit of the hours
     * picker.
     */
    public int hours, minutes, maxHours;

    /**
     * Passed to the cancel button's listener, while the done button's listener gets 1.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Read from the "requestTypeArgs" key with "INTERVAL" as the fallback; newInstance never
     * writes that key, so a dialog built through it always gets "INTERVAL".
     */
    public String requestType;

    public HoursMinutesListener callback;
    /**
     * When true, onCreateView shows the sign picker; otherwise the sign layout is GONE and only
     * absolute values can be picked.
     */
    public boolean negativeEntry;
    public RemainingTimeCallback pickerCallback;
    public TimeEntryDetails timeEntryDetails;

    public HoursMinutesPickerDialog()
    {
        // Default upper limit for the hours picker; a caller can change the public field before
        // the view is created.
        this.maxHours = 99999999;
    }

    /**
     * setArguments is overridden, so the fields are filled as soon as this bundle is set, before
     * the dialog is ever shown.
     */
    public static HoursMinutesPickerDialog newInstance(int hours, boolean negativeEntry, int mins) {
        HoursMinutesPickerDialog pickerDialog = new HoursMinutesPickerDialog();
        Bundle hourMinsArgs = new Bundle();
        hourMinsArgs.putInt("hoursArgs", hours);
        hourMinsArgs.putInt("minsArgs", mins);
        hourMinsArgs.putBoolean("negativeEntryArgs", negativeEntry);
        pickerDialog.setArguments(hourMinsArgs);
        return pickerDialog;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Removes the title area and applies the Holo light dialog theme before the dialog is
        // built.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog);

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {

        // Assumes the fragment is shown as a dialog, so getDialog() already returns the dialog
        // when its view is created.
        Dialog dialog = getDialog();
        final WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        // A dim of 0.05 keeps the content behind only slightly darkened.
        layoutParams.dimAmount = 0.05f;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN
                | WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Stretches the window to the full screen width and height, so the dialog is not sized to
        // its content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setCancelable(true);
        // Back still dismisses the dialog, but a touch outside it does not.
        dialog.setCanceledOnTouchOutside(false);


        // Inflated with attachToRoot false, so the returned view is the layout root itself, later
        // cast to RelativeLayout for the binding.
        View rootView = inflater.inflate(LayoutIds.time_entry_hours_minutes_picker, container, false);

        // Every required child view is looked up in turn; viewId holds the id of the first missing one.
        int viewId = ViewIds.focusable_dummy_view;
        View focusableDummyView = ViewFinder.findChildViewById(rootView, viewId);
        if (focusableDummyView != null) {
            viewId = ViewIds.hours;
            if (ViewFinder.findChildViewById(rootView, viewId) != null) {
                viewId = ViewIds.hours_layout;
                if (ViewFinder.findChildViewById(rootView, viewId) != null) {
                    viewId = ViewIds.hours_picker;
                    NumberPicker hoursPicker = (NumberPicker) ViewFinder.findChildViewById(rootView, viewId);
                    if (hoursPicker != null) {
                        viewId = ViewIds.minutes;
                        if (ViewFinder.findChildViewById(rootView, viewId) != null) {
                            viewId = ViewIds.minutes_picker;
                            NumberPicker minutesPicker = (NumberPicker) ViewFinder.findChildViewById(rootView, viewId);
                            if (minutesPicker != null) {
                                viewId = ViewIds.number_picker_cancel;
                                Button cancelButton = (Button) ViewFinder.findChildViewById(rootView, viewId);
                                if (cancelButton != null) {
                                    viewId = ViewIds.number_picker_done;
                                    Button doneButton = (Button) ViewFinder.findChildViewById(rootView, viewId);
                                    if (doneButton != null) {
                                        viewId = ViewIds.number_picker_layout;
                                        if (ViewFinder.findChildViewById(rootView, viewId) != null) {
                                            viewId = ViewIds.sign;
                                            if (ViewFinder.findChildViewById(rootView, viewId) != null) {
                                                viewId = ViewIds.sign_layout;
                                                RelativeLayout signLayout =
                                                        (RelativeLayout) ViewFinder.findChildViewById(rootView, viewId);
                                                if (signLayout != null) {
                                                    viewId = ViewIds.sign_picker;
                                                    NumberPicker signPicker =
                                                            (NumberPicker) ViewFinder.findChildViewById(rootView, viewId);
                                                    if (signPicker != null) {
                                                        binding = new TimeEntryHoursMinutesPickerBinding((RelativeLayout) rootView,
                                                                focusableDummyView, hoursPicker, minutesPicker,
                                                                cancelButton, doneButton, signLayout, signPicker);

                                                        // Sign picker values are 0 for "+" and 1 for "-";
                                                        // its minimum stays at the default of 0, so the
                                                        // maximum of 1 allows exactly two entries.
                                                        if (negativeEntry) {
                                                            signLayout.setVisibility(View.VISIBLE);
                                                            binding.signPicker.setMaxValue(1);
                                                            binding.signPicker
                                                                    .setValue(hours >= 0 && minutes >= 0 ? 0 : 1);
                                                            binding.signPicker
                                                                    .setDisplayedValues(new String[]{"+", "-"});
                                                        }
                                                        else
                                                            signLayout.setVisibility(View.GONE);

                                                        binding.hoursPicker.setMaxValue(maxHours);
                                                        // The sign lives only in the sign picker, so
                                                        // negative starting values are shown as their
                                                        // absolute values here.
                                                        binding.hoursPicker
                                                                .setValue(hours < 0 ? Math.abs(hours) : hours);
                                                        // Minutes are limited to 0–59 because whole hours
                                                        // are picked separately.
                                                        binding.minutesPicker.setMaxValue(59);
                                                        binding.minutesPicker
                                                                .setValue(minutes < 0 ? Math.abs(minutes) : minutes);

                                                        binding.numberPickerCancel.setOnClickListener(
                                                                new DurationPickerClickListener(this, DEFAULT_VALUE));

                                                        // Done and cancel use the same listener class and
                                                        // differ only in the second argument, 1 here and
                                                        // DEFAULT_VALUE for cancel.
                                                        binding.numberPickerDone.setOnClickListener(
                                                                new DurationPickerClickListener(this, 1));

                                                        return binding.rootView;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; viewId names the first missing view, so the
        // error message shows its resource name.
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the view hierarchy so the fragment holds no views after they are destroyed; the
        // next onCreateView builds a new binding.
        binding = null;
    }

    @Override
    public final void setArguments(Bundle args) {
        super.setArguments(args);

        // args is read directly, so a null bundle fails here; a missing int key returns 0 and a
        // missing boolean returns false.
        hours = args.getInt("hoursArgs");
        minutes = args.getInt("minsArgs");
        negativeEntry = args.getBoolean("negativeEntryArgs");
        requestType = args.getString("requestTypeArgs", "INTERVAL");
    }
}
