/*
 * Shows and edits one time-off-in-lieu pay code of a timesheet: the hours available, elected, paid
 * and deposited, the conversion rate and the time-off account that receives the deposit. The
 * fragment is built with newInstance, reads its two parcelable arguments in onCreate, then binds
 * the views, loads the time-off types and fills the fields in onCreateView. User edits go through
 * picker dialogs, text watchers and a time-off type dialog, and they mutate the shared
 * timeOffInLieuPayCodeData object directly. The save menu item hands that object to
 * TimeOffInLieuViewModel. The result comes back through the Observer update callback, which
 * refreshes the summary, patches the cached UI data and pops this fragment off the back stack.
 */
package com.ixranix.widget.timeoffinlieu.view;

import SharedDataHolder.FragmentTransactionHelper;

import androidx.core.content.ContextCompat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixnerex.ngmobileservicelib.common.bean.DateRangeDetails1;
import com.ixnerex.ngmobileservicelib.common.expressionbean.CalendarDay;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffType;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.PayCodeReference1;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryPutResults3;
import com.ixnerex.ngmobileservicelib.widget.data.tos.WidgetPermittedActions;
import com.ixranix.ColorIds;
import com.ixranix.LayoutIds;
import com.ixranix.Menus;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.customviews.LocalizedNumericEditText;
import com.ixranix.exceptions.observable.ErrorDialogActionObservable;
import com.ixranix.exceptions.tos.ErrorDialogActionDetails;
import com.ixranix.expenses.activities.ViewFinder;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.main.activity.util.UserCapabilities;
import com.ixranix.newteamtime.data.tos.SupervisorMetadata;
import com.ixranix.utils.AppUtils;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.common.viewmodel.TimeEntriesViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel;
import com.ixranix.widget.common.viewmodel.WidgetSummaryViewModel;
import com.ixranix.widget.timedistribution.view.HoursMinutesListener;
import com.ixranix.widget.timedistribution.view.HoursMinutesPickerDialog;
import com.ixranix.widget.timeoffinlieu.view.tos.TimeOffInLieuPayCodeData;
import com.ixranix.widget.timeoffinlieu.view.tos.TimeOffInLieuUIData;
import com.ixranix.widget.timeoffinlieu.viewmodel.TimeOffInLieuViewModel;
import com.ixranix.widget.timeoffinlieu.viewmodel.observable.TimeOffInLieuActionObservable;

import app.databinding.TimeOffInLieuDetailsBinding;

import app.format.DurationConverter;
import app.format.NumberFormatUtils;

import dagger.hilt.android.AndroidEntryPoint;

import app.format.DecimalInputFilter;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;

/**
 * Hilt-injected fragment that also observes the save-result observable and the error dialog
 * observable while it is started. Most state lives in timeOffInLieuPayCodeData, which the display
 * code and the edit handlers both read and write.
 */
@AndroidEntryPoint
public class TimeOffInLieuDetailsFragment extends Hilt_TimeOffInLieuDetailsFragment implements Observer {

    /**
     * Bundle keys shared by newInstance, which writes the arguments, and onCreate, which reads
     * them. Changing one side without the other makes onCreate get null.
     */
    private static final String SUPERVISOR_METADATA_ARG = "SupervisorMetadata";
    private static final String TIMEOFFINLIEU_METADATA_ARG = "TimeOffInLieuMetadata";
    public static String TAG = "TimeOffInLieuDetailsFragment";
    /**
     * Used only by isEditable, where its presence switches to the team-time permission rules.
     */
    SupervisorMetadata supervisorMetadata;
    /**
     * The pay code being shown and edited; edits write into this object, and it is the object
     * passed to saveTimeEntries.
     */
    TimeOffInLieuPayCodeData timeOffInLieuPayCodeData;
    /**
     * Starts as an empty list so the isEmpty checks in initializeView and onTimeOffTypeClick work
     * before setUpTimeOffTypes assigns a real list.
     */
    List<TimeoffType> timeoffTypes = Collections.emptyList();
    /**
     * Set only in onAttach, and only when the host is a MainActivity; onResume, the duration
     * formatting and the picker dialog all use it.
     */
    MainActivity mainActivity;

    @Inject
    TimesheetWidgetsViewModel timesheetWidgetsViewModel;
    @Inject
    WidgetSummaryViewModel widgetSummaryViewModel;
    @Inject
    TimeEntriesViewModel timeEntriesViewModel;
    @Inject
    TimeOffInLieuViewModel timeOffInLieuViewModel;
    @Inject
    WidgetPlatformUtil widgetPlatformUtil;
    @Inject
    ErrorDialogActionObservable errorDialogActionObservable;

    @Inject
    ILaunchDarklyConfigUtil launchDarklyConfigUtil;

    /**
     * Becomes true on the first edit and never goes back to false; onPrepareOptionsMenu uses it to
     * enable the save item.
     */
    boolean entryModified;
    /**
     * Null after onDestroyView until the next onCreateView assigns it, so view updates are only
     * valid while the view exists.
     */
    TimeOffInLieuDetailsBinding binding;

    /**
     * Created once per fragment, so setEditProperties adds the same watcher objects each time it
     * runs.
     */
    TextWatcher electHoursTextWatcher = new TimeOffInLieuTextWatcher(this, 0);
    TextWatcher depositHoursTextWatcher = new TimeOffInLieuTextWatcher(this, 1);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Assumes the fragment was created by newInstance; with no arguments, getArguments returns
        // null and these reads fail.
        Bundle args = getArguments();
        supervisorMetadata = args.getParcelable(SUPERVISOR_METADATA_ARG);
        timeOffInLieuPayCodeData = args.getParcelable(TIMEOFFINLIEU_METADATA_ARG);
    }

    /**
     * Looks up each required child view in turn and stops at the first one missing, so id always
     * holds the resource id of that view when the throw at the end is reached. The label TextViews
     * are only checked for presence and are not passed into the binding. The order after binding
     * matters: setUpTimeOffTypes must fill timeoffTypes before initializeView picks a default
     * account from it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.timeoff_in_lieu_details, container, false);
        int id = ViewIds.timeoff_in_lieu_details_at_rate;
        EditText timeoff_in_lieu_details_at_rate = (EditText) ViewFinder.findChildView(view, id);
        if (timeoff_in_lieu_details_at_rate != null) {
            id = ViewIds.timeoff_in_lieu_details_at_rate_text;
            TextView timeoff_in_lieu_details_at_rate_text = (TextView) ViewFinder.findChildView(view, id);
            if (timeoff_in_lieu_details_at_rate_text != null) {
                id = ViewIds.timeoff_in_lieu_details_available_hours;
                EditText timeoff_in_lieu_details_available_hours = (EditText) ViewFinder.findChildView(view, id);
                if (timeoff_in_lieu_details_available_hours != null) {
                    id = ViewIds.timeoff_in_lieu_details_available_hours_text;
                    TextView timeoff_in_lieu_details_available_hours_text = (TextView) ViewFinder.findChildView(view, id);
                    if (timeoff_in_lieu_details_available_hours_text != null) {
                        id = ViewIds.timeoff_in_lieu_details_deposit_decimal_hours;
                        LocalizedNumericEditText timeoff_in_lieu_details_deposit_decimal_hours =
                                (LocalizedNumericEditText) ViewFinder.findChildView(view, id);
                        if (timeoff_in_lieu_details_deposit_decimal_hours != null) {
                            id = ViewIds.timeoff_in_lieu_details_deposit_hm_hours;
                            TextView timeoff_in_lieu_details_deposit_hm_hours = (TextView) ViewFinder.findChildView(view, id);
                            if (timeoff_in_lieu_details_deposit_hm_hours != null) {
                                id = ViewIds.timeoff_in_lieu_details_deposit_hours_text;
                                TextView timeoff_in_lieu_details_deposit_hours_text = (TextView) ViewFinder.findChildView(view, id);
                                if (timeoff_in_lieu_details_deposit_hours_text != null) {
                                    id = ViewIds.timeoff_in_lieu_details_elect_decimal_hours;
                                    LocalizedNumericEditText timeoff_in_lieu_details_elect_decimal_hours =
                                            (LocalizedNumericEditText) ViewFinder.findChildView(view, id);
                                    if (timeoff_in_lieu_details_elect_decimal_hours != null) {
                                        id = ViewIds.timeoff_in_lieu_details_elect_hm_hours;
                                        TextView timeoff_in_lieu_details_elect_hm_hours = (TextView) ViewFinder.findChildView(view, id);
                                        if (timeoff_in_lieu_details_elect_hm_hours != null) {
                                            id = ViewIds.timeoff_in_lieu_details_elect_hours_text;
                                            TextView timeoff_in_lieu_details_elect_hours_text = (TextView) ViewFinder.findChildView(view, id);
                                            if (timeoff_in_lieu_details_elect_hours_text != null) {
                                                id = ViewIds.timeoff_in_lieu_details_paid_hours;
                                                EditText timeoff_in_lieu_details_paid_hours = (EditText) ViewFinder.findChildView(view, id);
                                                if (timeoff_in_lieu_details_paid_hours != null) {
                                                    id = ViewIds.timeoff_in_lieu_details_paid_hours_text;
                                                    TextView timeoff_in_lieu_details_paid_hours_text = (TextView) ViewFinder.findChildView(view, id);
                                                    if (timeoff_in_lieu_details_paid_hours_text != null) {
                                                        id = ViewIds.timeoff_in_lieu_details_to_account;
                                                        TextView timeoff_in_lieu_details_to_account = (TextView) ViewFinder.findChildView(view, id);
                                                        if (timeoff_in_lieu_details_to_account != null) {
                                                            id = ViewIds.timeoff_in_lieu_details_to_account_layout;
                                                            LinearLayout timeoff_in_lieu_details_to_account_layout =
                                                                    (LinearLayout) ViewFinder.findChildView(view, id);
                                                            if (timeoff_in_lieu_details_to_account_layout != null) {
                                                                id = ViewIds.timeoff_in_lieu_details_to_account_text;
                                                                TextView timeoff_in_lieu_details_to_account_text = (TextView) ViewFinder.findChildView(view, id);
                                                                if (timeoff_in_lieu_details_to_account_text != null) {
                                                                 this.binding = new TimeOffInLieuDetailsBinding((ScrollView) view,
                                                                                timeoff_in_lieu_details_at_rate,
                                                                                timeoff_in_lieu_details_available_hours,
                                                                                timeoff_in_lieu_details_deposit_decimal_hours,
                                                                                timeoff_in_lieu_details_deposit_hm_hours,
                                                                                timeoff_in_lieu_details_elect_decimal_hours,
                                                                                timeoff_in_lieu_details_elect_hm_hours,
                                                                                timeoff_in_lieu_details_paid_hours,
                                                                                timeoff_in_lieu_details_to_account,
                                                                                timeoff_in_lieu_details_to_account_layout);
                                                                 setHasOptionsMenu(true);
                                                                 setUpTimeOffTypes();
                                                                 initializeView();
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
                }
            }
        }
        // Reached only when some lookup returned null. The resource name of that id makes the
        // exception message say which view the layout lacks.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        binding = null;
    }

    /**
     * Registers before the base onStart and removes the same registrations in onStop, so results
     * only arrive while the fragment is started.
     */
    @Override
    public void onStart() {
        timeOffInLieuViewModel.registerObservers(TimeOffInLieuDetailsFragment.this);
        errorDialogActionObservable.addObserver(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        timeOffInLieuViewModel.unregisterObserver(TimeOffInLieuDetailsFragment.this);
        errorDialogActionObservable.deleteObserver(this);
        super.onStop();
    }

    /**
     * Puts the pay code's display text in the activity title when both the pay code data and its
     * pay code are present; otherwise the title stays as it was.
     */
    @Override
    public void onResume() {
        String accountLabel;
        if (null != timeOffInLieuPayCodeData) {
            PayCodeReference1 payCode = timeOffInLieuPayCodeData.payCode;
            if (null != payCode) {
                accountLabel = payCode.displayText;
                mainActivity.setTitle(accountLabel);
            }
        }
        super.onResume();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof MainActivity) {
            mainActivity = (MainActivity) context;

        }
    }

    /**
     * Packs both objects into the argument bundle instead of passing them through fields, so the
     * framework can restore them when it recreates the fragment.
     */
    public static TimeOffInLieuDetailsFragment newInstance(SupervisorMetadata supervisorMetadata,
                                                           TimeOffInLieuPayCodeData metadata) {
        TimeOffInLieuDetailsFragment fragment = new TimeOffInLieuDetailsFragment();
        Bundle args = new Bundle();
        args.putParcelable(SUPERVISOR_METADATA_ARG, supervisorMetadata);
        args.putParcelable(TIMEOFFINLIEU_METADATA_ARG, metadata);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Fills the view from timeOffInLieuPayCodeData in one of two display modes. In decimal mode
     * each duration is shown with two fixed digits, so 7 h 30 min shows as 7.50, and the decimal
     * edit fields are shown. In hours-and-minutes mode the platform util formats durations with
     * units, and the h:m text fields are shown instead. Null durations leave their field as laid
     * out.
     */
    private void initializeView() {
        if (null != timeOffInLieuPayCodeData) {
            CalendarDay tempCDD;
                if (UserCapabilities.decimalHoursFormat) {

                    if (null != timeOffInLieuPayCodeData.availableHours) {
                        tempCDD = timeOffInLieuPayCodeData.availableHours;
                        binding.availableHours.setText(NumberFormatUtils.formatFixedDigits(2, DurationConverter.toDecimalHours(tempCDD)));
                    }
                    if (null != timeOffInLieuPayCodeData.paidHours) {
                        tempCDD = timeOffInLieuPayCodeData.paidHours;
                        binding.paidHours.setText(NumberFormatUtils.formatFixedDigits(2, DurationConverter.toDecimalHours(tempCDD)));
                    }
                    binding.electDecimalHours.setVisibility(View.VISIBLE);
                    binding.electHmHours.setVisibility(View.GONE);
                    if (null != timeOffInLieuPayCodeData.electedHours) {
                        tempCDD = timeOffInLieuPayCodeData.electedHours;
                        binding.electDecimalHours.setText(NumberFormatUtils.formatFixedDigits(2, DurationConverter.toDecimalHours(tempCDD)));
                    }
                    binding.depositDecimalHours.setVisibility(View.VISIBLE);
                    binding.depositHmHours.setVisibility(View.GONE);
                    if (null != timeOffInLieuPayCodeData.depositHours) {
                        tempCDD = timeOffInLieuPayCodeData.depositHours;
                        binding.depositDecimalHours.setText(NumberFormatUtils.formatFixedDigits(2, DurationConverter.toDecimalHours(tempCDD)));
                    }
                } else {

                    if (null != timeOffInLieuPayCodeData.availableHours) {
                        tempCDD = timeOffInLieuPayCodeData.availableHours;
                        binding.availableHours.setText(widgetPlatformUtil.formatDayDurationWithUnit(mainActivity, tempCDD));
                    }
                    if (null != timeOffInLieuPayCodeData.paidHours) {
                        tempCDD = timeOffInLieuPayCodeData.paidHours;
                        binding.paidHours.setText(widgetPlatformUtil.formatDayDurationWithUnit(mainActivity, tempCDD));
                    }
                    binding.electDecimalHours.setVisibility(View.GONE);
                    binding.electHmHours.setVisibility(View.VISIBLE);
                    if (null != timeOffInLieuPayCodeData.electedHours) {
                        tempCDD = timeOffInLieuPayCodeData.electedHours;
                        binding.electHmHours.setText(widgetPlatformUtil.formatDayDurationWithUnit(mainActivity, tempCDD));
                    }
                    binding.depositDecimalHours.setVisibility(View.GONE);
                    binding.depositHmHours.setVisibility(View.VISIBLE);
                    if (null != timeOffInLieuPayCodeData.depositHours) {
                        tempCDD = timeOffInLieuPayCodeData.depositHours;
                        binding.depositHmHours.setText(widgetPlatformUtil.formatDayDurationWithUnit(mainActivity, tempCDD));
                    }
                }

                // A rate of 0 or below shows no rate text. Otherwise the number is printed with
                // grouping and up to 30 fraction digits, so 1.5 shows as 1.5 and 1000 as 1,000 in
                // an English locale.
                double rate = timeOffInLieuPayCodeData.rate;
                if (rate > 0.0) {
                    NumberFormat format = NumberFormat.getInstance();
                    format.setMaximumFractionDigits(30);
                    format.setGroupingUsed(true);
                    binding.atRate.setText(getString(StringResources.rate_x,
                            format.format(rate)));
                }

                // Prefers the deposit account already on the pay code. If it has no usable display
                // text, the first time-off type is shown and also written back into the data, so a
                // later save carries it even if the user never opens the type dialog.
                TimeoffType assignedTimeOffType = timeOffInLieuPayCodeData.depositTimeoffType;
                if (assignedTimeOffType != null && !TextUtils.isEmpty(assignedTimeOffType.displayText)) {
                    binding.toAccount.setText(timeOffInLieuPayCodeData.depositTimeoffType.displayText);
                } else if (!timeoffTypes.isEmpty() &&
                        timeoffTypes.get(0) != null && !TextUtils.isEmpty(timeoffTypes.get(0).displayText)) {
                    binding.toAccount.setText(timeoffTypes.get(0).displayText);
                    timeOffInLieuPayCodeData.depositTimeoffType = timeoffTypes.get(0);
                }

                // The account row gets a click listener whatever the edit state;
                // onTimeOffTypeClick checks isEditable itself before opening anything.
                binding.toAccountLayout.setOnClickListener(new TimeOffInLieuClickListener(this, 2));

                // Runs last, after the texts are set, so the edit setup can tell whether a
                // duration is still null and show the placeholder prompt.
                setEditProperties();
        }
    }

    /**
     * Opens the picker at the current elected duration, or at 0:00 when none is set yet.
     */
    private void onElectHoursClicked(View v) {
        onHoursMinutesClicked(timeOffInLieuPayCodeData.electedHours,
                new TimeOffInLieuHoursMinutesListener(this, 1));
    }

    private void onElectHoursSet(TimeEntryDetails timeEntry, int hours, int minutes) {
        handleElectHoursHMSet(hours, minutes);
    }

    private void onDepositHoursClicked(View v) {
        onHoursMinutesClicked(timeOffInLieuPayCodeData.depositHours,
                new TimeOffInLieuHoursMinutesListener(this, 0));
    }

    private void onDepositHoursSet(TimeEntryDetails timeEntry, int hours, int minutes) {
        handleDepositHoursHMSet(hours, minutes);
    }

    private void onTimeOffTypeTapped(View v) {
        onTimeOffTypeClick();
    }

    /**
     * Reads the hours and minutes from the given duration to use as the picker's start value and
     * attaches the listener that will receive the chosen value. Nothing is shown if the activity
     * has no fragment manager.
     */
    public void onHoursMinutesClicked(CalendarDay duration, HoursMinutesListener listener) {
        int hour;
        int minutes;
        if (null != duration) {
            hour = duration.hours;
            minutes = duration.minutes;
        } else {
            hour = 0;
            minutes = 0;
        }
        FragmentManager fm = mainActivity.getSupportFragmentManager();
        HoursMinutesPickerDialog pickerDialog =
                HoursMinutesPickerDialog.newInstance(hour, false, minutes);
        pickerDialog.callback = listener;
        if (null != fm) {
            pickerDialog.show(fm.beginTransaction(), "o");
        }
    }

    /**
     * Records the picked elected time, then derives the other two values. Paid is available minus
     * elected, clamped at zero: 8 h available and 3 h 30 elected gives 8 − 3.5 = 4.5 paid hours,
     * while 10 h elected gives −2, stored as 0. With a positive rate, deposit is elected times
     * rate: 3.5 × 1.5 = 5.25 decimal hours. With no positive rate the deposit is left untouched.
     */
    public void handleElectHoursHMSet(int hour, int minutes) {
        // Creates the duration on first use so a pay code with no elected hours can still receive
        // a value from the picker.
        if (null == timeOffInLieuPayCodeData.electedHours) {
            timeOffInLieuPayCodeData.electedHours = new CalendarDay();
        }
        timeOffInLieuPayCodeData.electedHours.hours = hour;
        timeOffInLieuPayCodeData.electedHours.minutes = minutes;

        // Formats the elected time with the hours-and-minutes pattern string, while the derived
        // paid and deposit values below use the platform util's unit format.
        binding.electHmHours.setText(AppUtils.formatDuration(timeOffInLieuPayCodeData.electedHours, getString(StringResources.hour_minutes_time_format)));

        double elect = DurationConverter.toDecimalHours(timeOffInLieuPayCodeData.electedHours);
        double avail = DurationConverter.toDecimalHours(timeOffInLieuPayCodeData.availableHours);
        double paid = avail - elect;
        if (paid > 0.0) {
            timeOffInLieuPayCodeData.paidHours = DurationConverter.fromDecimalHours(paid, true);
        } else {
            timeOffInLieuPayCodeData.paidHours = DurationConverter.fromDecimalHours(0.0, true);
        }

        binding.paidHours.setText(widgetPlatformUtil.formatDayDurationWithUnit(mainActivity, timeOffInLieuPayCodeData.paidHours));

        double rate = timeOffInLieuPayCodeData.rate;
        if (rate > 0.0) {
            double depo = elect * rate;
            timeOffInLieuPayCodeData.depositHours = DurationConverter.fromDecimalHours(depo, true);

            binding.depositHmHours.setText(widgetPlatformUtil.formatDayDurationWithUnit(mainActivity, timeOffInLieuPayCodeData.depositHours));
        }

        // Marks the entry modified only after the data and fields are updated, so the refreshed
        // menu enables save with the new values in place.
        markEntryModified();
    }

    /**
     * Sets only the deposit; paid hours are not recalculated, because they depend on elected hours
     * alone.
     */
    public void handleDepositHoursHMSet(int hour, int minutes) {
        if (null == timeOffInLieuPayCodeData.depositHours) {
            timeOffInLieuPayCodeData.depositHours = new CalendarDay();
        }
        timeOffInLieuPayCodeData.depositHours.hours = hour;
        timeOffInLieuPayCodeData.depositHours.minutes = minutes;

        binding.depositHmHours.setText(AppUtils.formatDuration(timeOffInLieuPayCodeData.depositHours, getString(StringResources.hour_minutes_time_format)));

        markEntryModified();
    }

    /**
     * Does nothing when the entry is not editable or there are no types to choose from. Otherwise
     * it marks the entry modified before any choice is made, hides the keyboard and shows the type
     * list dialog. The result comes back to onActivityResult through targetFragment and the
     * request code.
     */
    public void onTimeOffTypeClick() {
        if (isEditable() && null != timeoffTypes && !timeoffTypes.isEmpty()) {
            markEntryModified();

            dismissKeyboard(getActivity(), binding.toAccount);

            String fragmentTag =
                    com.ixranix.widget.timeoffinlieu.view.TimeOffInLieuDetailsFragment.TAG;
            List<TimeoffType> timeoffTypeList = timeoffTypes;
            TimeoffTypeDialogFragment fragment = new TimeoffTypeDialogFragment();
            Bundle args = new Bundle();
            args.putString("containingFragmentTag", fragmentTag);
            // The cast requires timeoffTypes to be an ArrayList at run time; the empty default
            // list never gets here because of the isEmpty check above.
            args.putParcelableArrayList("timeoffTypeListArgs",
                    (ArrayList<? extends Parcelable>) timeoffTypeList);
            fragment.setArguments(args);
            FragmentManager fm = getParentFragmentManager();
            if (null != fm) {
                FragmentTransaction ft = FragmentTransactionHelper.beginTransaction(fm, fm);
                // the selection comes back through onActivityResult with this request code
                fragment.targetFragment = this;
                fragment.requestCode = 1234518;
                fragment.show(ft, "com.ixranix.widget.timeoffinlieu.view.g");
            }
        }
    }

    /**
     * Acts only on an OK result carrying the request code that onTimeOffTypeClick set. The chosen
     * type is stored as the deposit account even if its display text is empty; the label changes
     * only when there is text to show.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode &&
                1234518 == requestCode) {
            if (null != data.getExtras()) {
                TimeoffType selectedTimeoffType =
                        (TimeoffType) data.getExtras().getParcelable("SelectedParcelableObject");
                if (null != selectedTimeoffType) {
                    if (selectedTimeoffType != null && timeOffInLieuPayCodeData != null) {
                        timeOffInLieuPayCodeData.depositTimeoffType = selectedTimeoffType;
                        if (!TextUtils.isEmpty(selectedTimeoffType.displayText)) {
                            binding.toAccount.setText(selectedTimeoffType.displayText);
                        }
                    }
                }
            }
        }
    }

    /**
     * Clears the menu first so items left by the previous screen do not stay next to the timesheet
     * action menu.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if (null != menu) {
            menu.clear();
        }
        inflater.inflate(Menus.timesheet_action_menu, menu);
    }

    /**
     * A read-only entry returns before the action item is touched, so it stays as inflated. For an
     * editable entry the item becomes a Save action that is enabled only after markEntryModified
     * has run.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        if (!isEditable()) return;

        MenuItem timesheetAction;

        if (null != menu) {
            timesheetAction = menu.findItem(ViewIds.timesheet_action);
            if (null != timesheetAction) {
                timesheetAction.setVisible(true);
                timesheetAction.setTitle(getString(StringResources.save));
                timesheetAction.setEnabled(entryModified);
            }
        }
    }

    /**
     * In decimal mode the typed text is converted into durations here, because the text watchers
     * do not write durations back; an empty field clears that duration to null. In
     * hours-and-minutes mode the picker handlers have already updated the data. The item then
     * shows a progress spinner, touch is disabled and the save request starts; update re-enables
     * touch when a notification arrives.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int timesheetActionId = ViewIds.timesheet_action;
        if (timesheetActionId == item.getItemId()) {

            if (UserCapabilities.decimalHoursFormat) {
                // Reads the value in English numeric form so BigDecimal can parse it whatever the
                // locale's decimal separator is.
                String elect = binding.electDecimalHours.getEnglishNumericValue();
                String depo = binding.depositDecimalHours.getEnglishNumericValue();

                if (!TextUtils.isEmpty(elect)) {
                    BigDecimal electHours;
                    electHours = new BigDecimal(elect);
                    timeOffInLieuPayCodeData.electedHours = DurationConverter.fromBigDecimal(electHours);
                } else {
                    timeOffInLieuPayCodeData.electedHours = null;
                }
                if (!TextUtils.isEmpty(depo)) {
                    BigDecimal depositedHours;
                    depositedHours = new BigDecimal(depo);
                    timeOffInLieuPayCodeData.depositHours = DurationConverter.fromBigDecimal(depositedHours);
                }
                else {
                    timeOffInLieuPayCodeData.depositHours = null;
                }
            }
            View progbar =
                    ((LayoutInflater) getContext().getSystemService(
                            Context.LAYOUT_INFLATER_SERVICE)).
                            inflate(LayoutIds.actionbar_indeterminate_progress, null);
            item.setActionView(progbar);

            disableTouch();
            timeOffInLieuViewModel.saveTimeEntries(timesheetWidgetsViewModel.getTimesheetUri(),
                    timesheetWidgetsViewModel.getTimesheetDateRange(),
                    timesheetWidgetsViewModel.getTimesheetOwner(),
                    timeOffInLieuPayCodeData,
                    getActivity());

            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Re-enables touch and refreshes the menu for every notification, before the active check, so
     * the screen is not left blocked after a save even if the fragment is no longer active.
     */
    @Override
    public void update(Observable o, Object data) {
        enableTouch();
        invalidateMenu();
        if (!isFragmentActive() || null == o) {
            return;
        }
        if (o instanceof TimeOffInLieuActionObservable) {
            handleTimeOffInLieuActionChange(data);
            return;
        }
        if (o instanceof ErrorDialogActionObservable) {
            handleErrorDialogAction(data);
            return;
        }
    }

    /**
     * A List payload means the save succeeded and holds the put results; other payloads are
     * ignored. On success the summary widget is refreshed, the cached UI list entry with the same
     * pay code URI is replaced by this fragment's edited object, and the fragment leaves the back
     * stack. Only the first put result's URI is used.
     */
    private void handleTimeOffInLieuActionChange(Object data) {
        if (null == data) {
            return;
        }
        if (data instanceof List) {
            List<TimeEntryPutResults3> putResults = (List<TimeEntryPutResults3>) data;
            //  update widget summary
            WidgetSummaryViewModel widgetSummaryViewModel = this.widgetSummaryViewModel;
            String selectedSummaryURI = timesheetWidgetsViewModel.getTimesheetUri();
            widgetSummaryViewModel.refresh(getActivity(), selectedSummaryURI);

            if (null != timeOffInLieuPayCodeData.payCode) {
                TimeOffInLieuUIData uiData = timeOffInLieuViewModel.getUiData();
                if (null != uiData && null != uiData.payCodeDataList) {
                    for (int i = 0; i < uiData.payCodeDataList.size(); ++i) {
                        TimeOffInLieuPayCodeData payCodeData = uiData.payCodeDataList.get(i);
                        PayCodeReference1 payCodeRef = payCodeData.payCode;
                        if (null != payCodeRef
                                && !TextUtils.isEmpty(payCodeRef.uri)
                                && payCodeRef.uri.equals(timeOffInLieuPayCodeData.payCode.uri)) {
                            // The list now holds the same object that the lines below update, so
                            // the new time entry URI is visible through uiData without a second
                            // set.
                            uiData.payCodeDataList.set(i, timeOffInLieuPayCodeData);
                            if (null != timeOffInLieuPayCodeData.timeEntry
                                    && !putResults.isEmpty()) {
                                timeOffInLieuPayCodeData.timeEntry.uri = putResults.get(0).uri;
                            } else if (!putResults.isEmpty()) {
                                timeOffInLieuPayCodeData.timeEntry = new TimeEntryDetails();
                                DateRangeDetails1 dateRange = timesheetWidgetsViewModel.getTimesheetDateRange();
                                if (null != dateRange) {
                                    timeOffInLieuPayCodeData.timeEntry.entryDate = dateRange.startDate;
                                }
                                timeOffInLieuPayCodeData.timeEntry.uri = putResults.get(0).uri;
                            }
                            timeOffInLieuViewModel.setUiData(uiData);
                            break;
                        }
                    }
                }
            }
            if (getParentFragmentManager() != null) {
                getParentFragmentManager().popBackStack();
            }
            return;
        }

        if (data instanceof Exception) {
            // failures are not handled here
            return;
        }
    }

    /**
     * Only a reload_data action on a fragment that is not hidden leads anywhere: the fragment is
     * popped so the screen below can reload. Any other payload or action code is ignored.
     */
    private void handleErrorDialogAction(Object data) {
        boolean shouldRefresh;
        shouldRefresh =
                false;
        if (null != data && data instanceof ErrorDialogActionDetails && !this.isHidden()) {
            ErrorDialogActionDetails errorDialogActionDetails = (ErrorDialogActionDetails) data;
            String errorDialogActionCode = errorDialogActionDetails.dialogAction;
            shouldRefresh = "reload_data".equals(errorDialogActionCode);
        }
        if (shouldRefresh) {
            FragmentManager fm = getParentFragmentManager();
            if (null != fm) {
                fm.popBackStack();
            }
        }
    }

    /**
     * Gives the time entries view model a fresh random unit-of-work id on every edit, then
     * refreshes the menu so the save item turns on.
     */
    private void markEntryModified() {
        timeEntriesViewModel.setUnitOfWorkId(ServiceUtils.randomUuid());
        entryModified = true;

        invalidateMenu();
    }

    /**
     * An automatically generated pay code is never editable. Otherwise, with no supervisor
     * metadata, the result is whether the timesheet is editable. With supervisor metadata and an
     * editable timesheet, the entry is editable only when it came from team time and the permitted
     * actions allow editing the timesheet. With supervisor metadata and a read-only timesheet the
     * else branch runs, and the result is false.
     */
    public boolean isEditable() {
        boolean editable = false;

        if (null != timeOffInLieuPayCodeData) {
            if ("urn:ixnerex:policy:time-off-in-lieu-policy:time-off-in-lieu-request-generation-method:automatic"
                    .equals(timeOffInLieuPayCodeData.generationMethod)) {
                return false;
            }
        }

        boolean canEditTimesheet = timesheetWidgetsViewModel.isTimesheetEditable();
        if (supervisorMetadata != null & canEditTimesheet) {
            if (supervisorMetadata.fromTeamTime) {
                WidgetPermittedActions timesheetActions = timesheetWidgetsViewModel.getPermittedActions();
                boolean canEditTime = null != timesheetActions
                        && timesheetActions.canEditTimesheet;
                if (canEditTime) {
                    editable = true;
                }
            }
        } else {
            editable = canEditTimesheet;
        }
        return editable;
    }

    /**
     * Turns the elected h:m field into a tappable field that opens the picker, and shows the
     * enter-h:m prompt while no elected duration exists.
     */
    private void setUpElectHMHoursInEditMode() {
        binding.electHmHours.setEnabled(true);

        if(timeOffInLieuPayCodeData.electedHours == null){
            binding.electHmHours.setText(StringResources.enter_h_m);
        }

        binding.electHmHours.setOnClickListener(new TimeOffInLieuClickListener(this, 0));
    }

    /**
     * Does the same as the elected setup, but for the deposit h:m field, showing the prompt while
     * the deposit duration is null.
     */
    private void setUpDepositHoursInEditMode() {
        binding.depositHmHours.setEnabled(true);

        if(timeOffInLieuPayCodeData.depositHours == null){
            binding.depositHmHours.setText(StringResources.enter_h_m);
        }

        binding.depositHmHours.setOnClickListener(new TimeOffInLieuClickListener(this, 1));
    }

    /**
     * With the config flag on, the types come from this pay code's own list; with it off, they
     * come from the shared UI data. When the chosen source is null, timeoffTypes keeps its
     * previous value, which at first is the empty list.
     */
    public void setUpTimeOffTypes() {
        if (launchDarklyConfigUtil.isToilPayCodeSpecificTimeOffTypeEnabled()) {
            if (timeOffInLieuPayCodeData != null && timeOffInLieuPayCodeData.timeOffTypeList != null) {
                timeoffTypes = timeOffInLieuPayCodeData.timeOffTypeList;
            }
        } else {
            TimeOffInLieuUIData uiData = timeOffInLieuViewModel.getUiData();
            if (uiData != null && uiData.timeOffTypeList != null) {
                timeoffTypes = uiData.timeOffTypeList;
            }
        }
    }

    /**
     * Read-only entries get gray text on all duration and account fields. Editable entries are
     * opened for input only when the generation method is manual; any other method leaves the
     * fields as laid out. In decimal mode the elected field accepts filtered decimal input and is
     * watched for changes; in h:m mode it opens the picker instead. A positive rate makes the
     * deposit a derived value, so it is grayed rather than opened for input.
     */
    public void setEditProperties() {
        if (timeOffInLieuPayCodeData != null) {
            int disabledColor = ContextCompat.getColor(getActivity(), ColorIds.gray);
            boolean isDecimalHoursFormat = UserCapabilities.decimalHoursFormat;
            boolean entryIsEditable = isEditable();
            if (!entryIsEditable) {
                binding.electDecimalHours.setTextColor(disabledColor);
                binding.depositDecimalHours.setTextColor(disabledColor);
                binding.electHmHours.setTextColor(disabledColor);
                binding.depositHmHours.setTextColor(disabledColor);
                binding.toAccount.setTextColor(disabledColor);
            }
            else {
                String account = timeOffInLieuPayCodeData.generationMethod;
                if("urn:ixnerex:policy:time-off-in-lieu-policy:time-off-in-lieu-request-generation-method:manual"
                        .equals(account)) {
                    if (isDecimalHoursFormat) {
                        binding.electDecimalHours.setEnabled(true);
                        binding.electDecimalHours.setHint(com.ixranix.StringResources.enter_value);
                        InputFilter[] filters = {new DecimalInputFilter()};
                        binding.electDecimalHours.setFilters(filters);
                        binding.electDecimalHours.addTextChangedListener(electHoursTextWatcher);
                    }
                    else {
                        setUpElectHMHoursInEditMode();
                    }
                    binding.toAccount.setEnabled(true);
                    double rate = timeOffInLieuPayCodeData.rate;
                    // With a rate, handleElectHoursHMSet calculates the deposit from the elected
                    // hours, so the deposit field is only shown, not edited.
                    if (rate > 0.0) {
                        binding.depositDecimalHours.setTextColor(disabledColor);
                        binding.depositHmHours.setTextColor(disabledColor);
                    }
                    else if (isDecimalHoursFormat) {
                        binding.depositDecimalHours.setEnabled(true);
                        binding.depositDecimalHours.setHint(com.ixranix.StringResources.enter_value);
                        InputFilter[] filters = {new DecimalInputFilter()};
                        binding.depositDecimalHours.setFilters(filters);
                        binding.depositDecimalHours.addTextChangedListener(depositHoursTextWatcher);
                    }
                    else {
                        setUpDepositHoursInEditMode();
                    }
                }
            }
        }
    }

    /**
     * Public static entry points that forward to the private handlers, so code outside this class
     * can reach them with the fragment instance passed in.
     */
    public static void dispatchMarkEntryModified(TimeOffInLieuDetailsFragment obj) {
        obj.markEntryModified();
    }

    public static void dispatchElectHoursClick(TimeOffInLieuDetailsFragment obj, View v) {
        obj.onElectHoursClicked(v);
    }

    public static void dispatchElectHoursHMSet(TimeOffInLieuDetailsFragment obj, TimeEntryDetails timeEntry, int hours, int minutes) {
        obj.onElectHoursSet(timeEntry, hours, minutes);
    }

    public static void dispatchDepositHoursClick(TimeOffInLieuDetailsFragment obj, View v) {
        obj.onDepositHoursClicked(v);
    }

    public static void dispatchDepositHoursHMSet(TimeOffInLieuDetailsFragment obj, TimeEntryDetails timeEntry, int hours, int minutes) {
        obj.onDepositHoursSet(timeEntry, hours, minutes);
    }

    public static void dispatchTimeOffTypeClick(TimeOffInLieuDetailsFragment obj, View v) {
        obj.onTimeOffTypeTapped(v);
    }
}
