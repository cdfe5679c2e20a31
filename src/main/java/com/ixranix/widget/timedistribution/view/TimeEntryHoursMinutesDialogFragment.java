/*
 * Shows a full-screen dialog with number pickers for an hours and minutes value, with an optional
 * plus/minus sign picker, and hands the chosen signed values to one of two listeners. A factory
 * packs hours, minutes, the negative flag and the request type into arguments, which setArguments
 * copies into fields. onCreateView then seeds the pickers from those fields. The caller sets a
 * listener and the TimeEntryDetails before the user presses Set. The details object is passed back
 * unchanged so the caller can tell which entry the result belongs to, and Set picks the listener
 * by request type and then dismisses the dialog.
 */
package com.ixranix.widget.timedistribution.view;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.NumberPicker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;
import com.ixranix.R;

public class TimeEntryHoursMinutesDialogFragment extends DialogFragment{

    public static String TAG = TimeEntryHoursMinutesDialogFragment.class.getSimpleName();

    public enum RequestType {INTERVAL , ESTIMATED_TIME_REMAINING};

    /**
     * Holds an enum constant's name. It defaults to INTERVAL's name when the arguments carry no
     * request type, as with the three-argument factory.
     */
    public String requestType;

    @BindView(R.id.hours_picker)
    NumberPicker hoursPicker;

    @BindView(R.id.mins_picker)
    NumberPicker minutesPicker;

    @BindView(R.id.negative_time_entry_layout)
    ViewGroup signLayout;

    @BindView(R.id.sign_picker)
    NumberPicker signPicker;

    @BindView(R.id.dummyFocusableView)
    View dummyFocusableView;

    int hours;
    int minutes;
    boolean allowNegativeEntry;
    public TimeEntryDetails timeEntryDetails;
    OnHoursMinutesSetListener onHoursMinutesSetListener;
    OnEstimatedRemainingTimeSetListener onEstimatedRemainingTimeSetListener;

    /**
     * Creates new instance of TimeEntryHoursMinutesDialogFragment using the given parameters.
     *
     * @param hours , number of hours to be shown in NumberPicker
     * @param minutes , number of minutes to be shown in NumberPicker
     * @param allowNegativeEntry , A boolean to decide whether Negative entry to be enabled or not.
     * @return , a new instance of TimeEntryHoursMinutesDialogFragment
     */
    public static TimeEntryHoursMinutesDialogFragment newInstance(final int hours, final int minutes,
                                                                  final boolean allowNegativeEntry){
        final TimeEntryHoursMinutesDialogFragment timeEntryHoursMinutesDialogFragment = new TimeEntryHoursMinutesDialogFragment();

        Bundle args = new Bundle();
        args.putInt("hoursArgs", hours);
        args.putInt("minsArgs", minutes);
        args.putBoolean("negativeEntryArgs", allowNegativeEntry);

        timeEntryHoursMinutesDialogFragment.setArguments(args);
        return timeEntryHoursMinutesDialogFragment;
    }

    /**
     * Also stores requestType by name through String.valueOf. A null requestType is stored as
     * "null", which matches neither constant, so results go to the hours-minutes listener.
     */
    public static TimeEntryHoursMinutesDialogFragment newInstance(final int hours, final int minutes,
                                                                  final boolean allowNegativeEntry, final RequestType requestType){
        final TimeEntryHoursMinutesDialogFragment timeEntryHoursMinutesDialogFragment = new TimeEntryHoursMinutesDialogFragment();

        Bundle args = new Bundle();
        args.putInt("hoursArgs", hours);
        args.putInt("minsArgs", minutes);
        args.putBoolean("negativeEntryArgs", allowNegativeEntry);
        args.putString("requestTypeArgs", String.valueOf(requestType));

        timeEntryHoursMinutesDialogFragment.setArguments(args);
        return timeEntryHoursMinutesDialogFragment;
    }

    public void setOnHoursMinutesSetListener(final OnHoursMinutesSetListener onHoursMinutesSetListener){
        this.onHoursMinutesSetListener = onHoursMinutesSetListener;
    }

    public void setOnEstimatedRemainingTimeSetListener(final OnEstimatedRemainingTimeSetListener onEstimatedRemainingTimeSetListener){
        this.onEstimatedRemainingTimeSetListener = onEstimatedRemainingTimeSetListener;
    }

    public void setTimeEntryDetails(final TimeEntryDetails timeEntryDetails){
        this.timeEntryDetails = timeEntryDetails;
    }

    /**
     * Copying the arguments into fields here makes them available as soon as a factory returns,
     * before onCreate runs. args must not be null, since it is read without a check.
     */
    @Override
    public void setArguments(final Bundle args){
        super.setArguments(args);
        hours = args.getInt("hoursArgs");
        minutes = args.getInt("minsArgs");
        allowNegativeEntry = args.getBoolean("negativeEntryArgs");
        requestType = args.getString("requestTypeArgs", String.valueOf(RequestType.INTERVAL));
    }

    @Override
    public void onCreate(final Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState){
        // setDialogAttributes dereferences getDialog(), so this relies on the fragment being shown
        // as a dialog, where the dialog exists before onCreateView.
        setDialogAttributes();
        final View view = inflater.inflate(R.layout.time_entry_hours_minutes_picker, container, false);
        ButterKnife.bind(this, view);

        if(allowNegativeEntry){
            signLayout.setVisibility(View.VISIBLE);
            signPicker.setMaxValue(1);
            // The sign is minus if either part is negative. For example, hours -2 and minutes 30
            // give sign 1 ("-"), hours picker 2 and minutes picker 30.
            signPicker.setValue(hours < 0 || minutes < 0 ? 1 : 0);
            signPicker.setDisplayedValues(new String[]{"+", "-"});
        }else{
            signLayout.setVisibility(View.GONE);
        }
        // The pickers hold only magnitudes from their default minimum of 0 upward, with the sign
        // kept apart. When negatives are not allowed, a negative input is shown as its absolute
        // value and comes back positive.
        hoursPicker.setMaxValue(99999999);
        hoursPicker.setValue(hours < 0 ? Math.abs(hours) : hours);
        minutesPicker.setMaxValue(59);
        minutesPicker.setValue(minutes < 0 ? Math.abs(minutes) : minutes);
        return view;
    }

    /**
     * Dims the area behind the dialog only slightly (0.05), makes the window full screen and fills
     * it. Back cancels the dialog, but a touch outside does not.
     */
    public void setDialogAttributes(){
        final Dialog dialog = getDialog();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.dimAmount = 0.05f;
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND | WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
    }

    @OnClick(R.id.cancel)
    void onCancel(){
        dismiss();
    }

    @OnClick(R.id.set)
    void onHoursMinutesSet(){
        // Moves focus off the pickers before their values are read, so a number still being typed
        // into a picker is taken in first.
        dummyFocusableView.requestFocus();
        int selectedHours = hoursPicker.getValue();
        int selectedMinutes = minutesPicker.getValue();

        // The minus sign negates both parts. For example, picker values 1 and 15 with "-" give -1
        // and -15, and 0 and 45 give 0 and -45.
        if(allowNegativeEntry){
            if(signPicker.getValue() == 1){
                selectedHours = hoursPicker.getValue() * -1;
                selectedMinutes = minutesPicker.getValue() * -1;
            }
        }
        // With no matching listener set, the chosen value is dropped, but the dialog is still
        // dismissed below.
        if (String.valueOf(RequestType.ESTIMATED_TIME_REMAINING).equals(requestType )) {
            if (null != onEstimatedRemainingTimeSetListener)
                onEstimatedRemainingTimeSetListener.onEstimatedRemainingTimeSet(timeEntryDetails, selectedHours, selectedMinutes);
        } else {
            if (null != onHoursMinutesSetListener) {
                onHoursMinutesSetListener.onHoursMinutesSet(timeEntryDetails, selectedHours, selectedMinutes);
            }
        }
        dismiss();
    }

    public interface OnHoursMinutesSetListener{
        void onHoursMinutesSet(final TimeEntryDetails timeEntryDetails, final int hours, final int minutes);
    }

    public interface OnEstimatedRemainingTimeSetListener{
        void onEstimatedRemainingTimeSet(final TimeEntryDetails timeEntryDetails, final int hours, final int minutes);
    }
}
