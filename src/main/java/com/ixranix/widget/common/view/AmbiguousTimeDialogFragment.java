/*
 * Shows a dialog that asks whether an entered clock time is meant as standard or daylight time in
 * a zone, then reports the choice to whichever listeners are set. A factory packs the zone, the
 * Calendar, the entered hour and minute, and optionally a tag and a time entry into the arguments.
 * onCreate restores these into fields, and onCreateView builds the two labelled choices and wires
 * the check boxes and the button. setTime dismisses the dialog and sends either a resolved DST
 * offset or zero, along with the time and the tag.
 */
package com.ixranix.widget.common.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.databinding.AmbiguousTimeDialogBinding;

import com.ixnerex.ngmobileservicelib.common.bean.DateTimeDetails1;
import com.ixnerex.ngmobileservicelib.common.bean.TimeZoneReference1;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;
import com.ixranix.LayoutIds;
import com.ixranix.ViewIds;
import com.ixranix.expenses.activities.ViewFinder;
import com.ixranix.brarotec.util.PunchUtil;
import com.ixranix.utils.AppUtils;
import com.ixranix.utils.DstTimeUtil;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import javax.inject.Inject;

import formatting.BoldTextFormatter;

@AndroidEntryPoint
public class AmbiguousTimeDialogFragment extends Hilt_AmbiguousTimeDialogFragment {
    public static final String TAG = AmbiguousTimeDialogFragment.class.getName();

    /**
     * Both factories and onCreate share these argument keys; a value written under one key and
     * read under another silently comes back as null, or as 0 for the int values.
     */
    private static final String TAG_ARGS = "tagArgs";
    private static final String TIME_ARGS = "punchTimeArgs";
    private static final String TIMEZONE_ARGS = "timezoneArgs";
    private static final String USER_ENTERED_HOURS_ARGS = "userEnteredHoursArgs";
    private static final String USER_ENTERED_MINUTES_ARGS = "userEnteredMinutesArgs";
    private  static final String TIME_ENTRY_ARGS ="timeEntryArgs";
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is only usable while the view
     * exists.
     */
    AmbiguousTimeDialogBinding binding;
    String tag;
    Calendar time;
    int hour;
    int minute;
    TimeZoneReference1 timezone;
    /**
     * Either listener, both or neither may be set; setTime calls each one that is not null.
     */
    public AmbiguousTimeSelectionListener onAmbiguousTimeSelection;
    public AmbiguousTimeSelectionDetailsListener onAmbiguousTimeSelectionWithTimeEntry;
    @Inject
    PunchUtil punchUtil;

    @Inject
    DstTimeUtil dstTimeUtil;

    TimeEntryDetails timeEntryDetails;

    public AmbiguousTimeDialogFragment() {
    }

    /**
     * Leaves the tag and time-entry keys unset, so onCreate reads them as null and listeners
     * receive a null tag and null details; userEnteredValues must be non-null because its hour and
     * minute are read here.
     */
    public static AmbiguousTimeDialogFragment newInstance(TimeZoneReference1 timeZone, Calendar time, DateTimeDetails1 userEnteredValues) {
        AmbiguousTimeDialogFragment fragment = new AmbiguousTimeDialogFragment();

        Bundle args = new Bundle();

        args.putParcelable(TIMEZONE_ARGS, timeZone);
        args.putSerializable(TIME_ARGS, time);
        args.putInt(USER_ENTERED_HOURS_ARGS, userEnteredValues.hour);
        args.putInt(USER_ENTERED_MINUTES_ARGS, userEnteredValues.minute);

        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Use this form when the caller needs its tag and time entry passed back through the
     * listeners.
     */
    public static AmbiguousTimeDialogFragment newInstance(TimeZoneReference1 timeZone, Calendar time, int hour, int minute, String tag, TimeEntryDetails timeEntryDetails) {
        AmbiguousTimeDialogFragment fragment = new AmbiguousTimeDialogFragment();

        Bundle args = new Bundle();

        args.putParcelable(TIMEZONE_ARGS, timeZone);
        args.putSerializable(TIME_ARGS, time);
        args.putInt(USER_ENTERED_HOURS_ARGS, hour);
        args.putInt(USER_ENTERED_MINUTES_ARGS, minute);
        args.putString(TAG_ARGS, tag);
        args.putParcelable(TIME_ENTRY_ARGS,timeEntryDetails);

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // If AppUtils finds no zone name, a new reference holding only the device's default IANA
        // ID replaces the passed one, so the later zone lookup still has an ID to resolve.
        timezone = args.getParcelable(TIMEZONE_ARGS);
        if(TextUtils.isEmpty(AppUtils.getTimeZoneName(timezone))) {
            TimeZone defaultTimeZone = TimeZone.getDefault();
            timezone = new TimeZoneReference1();
            timezone.ianaName = defaultTimeZone.getID();
        }
        // The Calendar comes back from the Bundle as a Serializable, hence the cast.
        time = (Calendar) args.getSerializable(TIME_ARGS);
        hour = args.getInt(USER_ENTERED_HOURS_ARGS);
        minute = args.getInt(USER_ENTERED_MINUTES_ARGS);
        tag = args.getString(TAG_ARGS);
        timeEntryDetails = args.getParcelable(TIME_ENTRY_ARGS);

        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(LayoutIds.ambiguous_time_dialog,
                container, false);

        // Every view of the layout is required; the first missing one is reported
        AmbiguousTimeDialogBinding viewBinding = null;
        // viewId is advanced before each lookup, so when the chain stops it still holds the ID
        // that was not found; for example, a missing ambiguous_dialog_title leaves viewId on that
        // ID and getResourceName puts its name in the exception.
        int viewId = ViewIds.ambiguous_dialog_message1;
        if ((TextView) ViewFinder.findChildViewById(view, viewId) != null) {
            viewId = ViewIds.ambiguous_dialog_message2;
            if ((TextView) ViewFinder.findChildViewById(view, viewId) != null) {
                viewId = ViewIds.ambiguous_dialog_title;
                if ((TextView) ViewFinder.findChildViewById(view, viewId) != null) {
                    viewId = ViewIds.button_ambiguous_time_set;
                    Button button = (Button) ViewFinder.findChildViewById(view, viewId);
                    if (button != null) {
                        viewId = ViewIds.checkbox_daylight_time;
                        CheckBox daylightCheckBox = (CheckBox) ViewFinder.findChildViewById(view, viewId);
                        if (daylightCheckBox != null) {
                            viewId = ViewIds.checkbox_standard_time;
                            CheckBox standardCheckBox = (CheckBox) ViewFinder.findChildViewById(view, viewId);
                            if (standardCheckBox != null) {
                                viewId = ViewIds.text_daylight_message;
                                if ((TextView) ViewFinder.findChildViewById(view, viewId) != null) {
                                    viewId = ViewIds.text_daylight_time;
                                    TextView daylightTimeText = (TextView) ViewFinder.findChildViewById(view, viewId);
                                    if (daylightTimeText != null) {
                                        viewId = ViewIds.text_standard_message;
                                        if ((TextView) ViewFinder.findChildViewById(view, viewId) != null) {
                                            viewId = ViewIds.text_standard_time;
                                            TextView standardTimeText = (TextView) ViewFinder.findChildViewById(view, viewId);
                                            if (standardTimeText != null) {
                                                // Only the button, both check boxes and the two time
                                                // texts go into the binding; the two message views
                                                // and the title are checked for presence but not
                                                // kept.
                                                viewBinding = new AmbiguousTimeDialogBinding((LinearLayout) view, button,
                                                        daylightCheckBox, standardCheckBox, daylightTimeText,
                                                        standardTimeText);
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
        if (viewBinding == null) {
            String resourceName = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding = viewBinding;

        // The pattern follows the device's 24-hour setting: "H:mm" has no AM/PM marker, while
        // "h:mm a" uses a 12-hour clock with a marker.
        String timeString = AppUtils.formatDate(DateFormat.is24HourFormat(getActivity()) ? "H:mm" : "h:mm a", time);

        String formattedLabelOne;
        String formattedLabelTwo;

        // Standard time first, daylight time second
        List<TimeZoneReference1> dstOptions = new ArrayList<>();
        // The standard offset is the raw offset, and the daylight offset adds getDSTSavings. A
        // zone with a raw offset of -18000000 ms and 3600000 ms of savings gives -14400000 ms
        // before formatting. A zone without DST has zero savings, so both offsets are equal, and
        // an unrecognized ID resolves to GMT.
        TimeZone dstTimeZone = TimeZone.getTimeZone(AppUtils.getTimeZoneName(timezone));
        TimeZoneReference1 standardOption = new TimeZoneReference1();
        standardOption.displayText = dstTimeZone.getDisplayName(false, TimeZone.SHORT);
        standardOption.offset = DstTimeUtil.formatOffset(dstTimeZone.getRawOffset());
        TimeZoneReference1 daylightOption = new TimeZoneReference1();
        daylightOption.displayText = dstTimeZone.getDisplayName(true, TimeZone.SHORT);
        int rawOffset = dstTimeZone.getRawOffset();
        daylightOption.offset = DstTimeUtil.formatOffset(dstTimeZone.getDSTSavings() + rawOffset);
        dstOptions.add(standardOption);
        dstOptions.add(daylightOption);

        // Index 0 is the standard option, so labelTwo carries the standard short name and labelOne
        // the daylight one; each label is the time string, a space and the name.
        formattedLabelTwo = BoldTextFormatter.format(timeString, " ").append(dstOptions.get(0).displayText).toString();
        formattedLabelOne = BoldTextFormatter.format(timeString, " ").append(dstOptions.get(1).displayText).toString();


        binding.labelTwo.setText(formattedLabelTwo);
        binding.labelOne.setText(formattedLabelOne);


        // checkBoxOne starts checked, and setTime sends a resolved offset only while it is
        // checked; when unchecked it sends 0.
        binding.checkBoxOne.setChecked(true);


        binding.button.setOnClickListener(clickedView -> setTime());
        binding.checkBoxTwo.setOnClickListener(clickedView -> onCheckBoxClick(binding.checkBoxTwo));
        binding.checkBoxOne.setOnClickListener(clickedView -> onCheckBoxClick(binding.checkBoxOne));

        // The dialog is not cancelable, so back presses and outside touches don't close it, and
        // the button is the only way to finish.
        setCancelable(false);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references once the view is gone; any later use of binding throws a
        // NullPointerException.
        binding = null;
    }

    public void setOnAmbiguousTimeSelection(AmbiguousTimeSelectionListener ambiguousTimeDialogListener) {
        onAmbiguousTimeSelection = ambiguousTimeDialogListener;
    }

    public void setOnAmbiguousTimeSelectionWithTimeEntry(AmbiguousTimeSelectionDetailsListener listener) {
        onAmbiguousTimeSelectionWithTimeEntry = listener;
    }

    /**
     * Dismisses first, then computes the offset separately for each listener from the stored time,
     * hour and minute; both listeners get the same time and tag, and the detailed one also gets
     * timeEntryDetails.
     */
    public void setTime() {
        dismiss();

        if(onAmbiguousTimeSelection != null) {
            onAmbiguousTimeSelection.onAmbiguousTimeSelection(binding.checkBoxOne.isChecked() ? DstTimeUtil.resolveDstOffset(time, hour, minute) : 0, time, tag);
        }
        if(onAmbiguousTimeSelectionWithTimeEntry != null) {
            onAmbiguousTimeSelectionWithTimeEntry.onAmbiguousTimeSelection(binding.checkBoxOne.isChecked() ?  DstTimeUtil.resolveDstOffset(time, hour, minute) : 0,time,tag,timeEntryDetails );
        }
    }

    /**
     * A click on the standard-time box sets checkBoxOne to the opposite of that box's new state,
     * and a click on the daylight-time box does the same to checkBoxTwo; any other ID changes
     * nothing.
     */
    public void onCheckBoxClick(CheckBox checkBox) {
        if(checkBox.getId() == ViewIds.checkbox_standard_time) {
            binding.checkBoxOne.setChecked(!checkBox.isChecked());
        }
        else if(checkBox.getId() == ViewIds.checkbox_daylight_time) {
            binding.checkBoxTwo.setChecked(!checkBox.isChecked());
        }
    }
}
