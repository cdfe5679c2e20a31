/*
 * Shows one day of an in-out timesheet: a strip of day tiles, the day's time entries, time-off
 * bookings, holidays, validation messages, daily totals and, depending on the widget URI, entry
 * suggestions or a blank entry form. onCreateView reads the day, supervisor metadata and widget
 * URI from the arguments, works on a clone() of the view model's InOutUIData, subscribes to
 * several view models and builds the lists. Edits change currentDayData, which is an element of
 * that working copy, and then recompute totals, tiles and views and may run client-side
 * validation. saveTimeEntries hands the whole copy to InOutViewModel, and results come back
 * through update(), which dispatches on the observable's type. The flags refreshInProgress,
 * summaryLoaded, saveAndSubmit and errorOnSave decide whether a result pops the screen, opens the
 * submit screen or redraws, and registerModels must stay paired with unregisterModels.
 */
package com.ixranix.widget.inout.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnerex.ngmobileservicelib.common.bean.CalendarDayDuration1;
import com.ixnerex.ngmobileservicelib.common.bean.Date1;
import com.ixnerex.ngmobileservicelib.common.bean.DateRangeDetails1;
import com.ixnerex.ngmobileservicelib.common.bean.TimeOffEntryDetails1;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.ApprovalStatusReference1;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntriesApprovalSummary;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeOffPolicy;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetTimeOffDetails2;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetWidgets;
import com.ixnerex.ngmobileservicelib.widget.data.tos.WidgetPermittedActions;
import com.ixnerex.ngmobileservicelib.widget.data.tos.WidgetPermittedApprovalActions;
import com.ixnerex.ngmobileservicelib.widget.data.tos.WidgetSummary;
import com.ixranix.Drawables;
import com.ixranix.Dimens;
import com.ixranix.LayoutIds;
import com.ixranix.Menus;
import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.Strings;
import com.ixranix.ViewIds;
import com.ixranix.customviews.DayTileView;
import com.ixranix.customviews.ItemOffsetDecoration;
import com.ixranix.customviews.LinearLayoutManager;
import com.ixranix.customviews.DayTileClickCallback;
import com.ixranix.exceptions.observable.ErrorDialogActionObservable;
import com.ixranix.exceptions.tos.ErrorDialogActionDetails;
import com.ixranix.expenses.activities.ViewFinder;
import com.ixranix.main.activity.BackPressCallback;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.main.activity.util.UserCapabilities;
import com.ixranix.newteamtime.data.tos.SupervisorMetadata;
import com.ixranix.timeoff.activities.MultidayTimeoffFragment;
import com.ixranix.timeoff.data.tos.MobileGetMyLandingSummary;
import com.ixranix.timeoff.util.TimeoffUtil;
import com.ixranix.timeoff.viewmodel.TimeOffViewModel;
import com.ixranix.timeoff.viewmodel.observable.TimeOffActionObservable;
import com.ixranix.utils.AppUtils;
import com.ixranix.utils.DstTimeUtil;
import com.ixranix.widget.common.util.MelroRoUtil;
import com.ixranix.widget.common.util.TimeEntryUtil;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.common.view.AmbiguousTimeSelectionDetailsListener;
import com.ixranix.widget.common.view.ModelUpdater;
import com.ixranix.widget.common.view.TimeEntryCommentsFragment;
import com.ixranix.widget.common.view.tos.TimeEntryPermissionSet;
import com.ixranix.widget.common.view.AlertDialogButtonListener;
import com.ixranix.widget.common.viewmodel.TimeEntriesApprovalSummaryViewModel;
import com.ixranix.widget.common.viewmodel.TimeEntriesViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetTimeOffViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel;
import com.ixranix.widget.common.viewmodel.WidgetSummaryViewModel;
import com.ixranix.widget.common.viewmodel.observable.ClientSideValidationObservable;
import com.ixranix.widget.common.viewmodel.observable.TimeEntriesApprovalSummaryObservable;
import com.ixranix.widget.common.viewmodel.observable.TimesheetTimeOffObservable;
import com.ixranix.widget.common.viewmodel.observable.WidgetSummaryObservable;
import com.ixranix.widget.inout.util.InOutUtil;
import com.ixranix.widget.inout.view.tos.InOutDayData;
import com.ixranix.widget.inout.view.tos.InOutUIData;
import com.ixranix.widget.inout.viewmodel.InOutViewModel;
import com.ixranix.widget.inout.viewmodel.observable.InOutActionObservable;
import com.ixranix.widget.inout.viewmodel.observable.InOutObservable;
import com.ixranix.widget.metadata.util.MetadataOEFUtil;

import app.inout.InOutDayOverviewAdapter;
import app.inout.AddNewTimeEntryListener;
import app.inout.TimeEntrySplitListener;
import app.widget.validation.ValidationMessageAdapter;
import app.databinding.FragmentInOutDailyDetailsBinding;
import app.databinding.SwitchRootBinding;
import app.databinding.TimesheetBreakBinding;
import app.databinding.TimesheetTimeoffBinding;
import app.databinding.TimesheetTotalWorkedBinding;
import layoutbinding.TimeEntryLayoutBinding;
import app.shared.TotalSummaryIncludeBinding;
import app.format.DurationConverter;
import app.format.NumberFormatUtils;
import adapter2.TimeEntryChangeListener;
import adapter2.TimeEntryMenuCallback;
import adapter2.SuggestionsClickListener;
import adapter2.TimeEntrySuggestionsAdapter;
import com.ixranix.widget.common.view.adapter.TimesheetTimeOffEntryAdapter;
import settingssort.TimeEntryDetailsComparator;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;

@AndroidEntryPoint
public class InOutDayOverviewFragment extends Hilt_InOutDayOverviewFragment implements DayTileClickCallback, Observer,
        AmbiguousTimeSelectionDetailsListener, AddNewTimeEntryListener, TimeEntryChangeListener,
        TimeEntrySplitListener, TimeEntryDetailsPickerListener, BackPressCallback, SuggestionsClickListener,
        TimeEntryMenuCallback, ModelUpdater, SameInOutTimeSelectionListener {

    /**
     * Serves as the fragment tag for the list adapters, as the back-stack tag for reopen errors in
     * the comments screen, and as the lookup tag in onSameInOutTimeSelectionWithTimeEntry.
     */
    public static final String TAG = InOutDayOverviewFragment.class.getSimpleName();
    /**
     * Back-stack name used when opening the submit screen and the comments screen, and also handed
     * to TimeEntryCommentsFragment.
     */
    public static final String BACK_STACK_STATE = "InOutDayOverviewFragment_BackStack";
    /**
     * Argument keys written by newInstance and read back in onCreateView; the two must keep using
     * the same keys.
     */
    private static final String WIDGET_URI = "WidgetUri";
    private static final String SUPERVISOR_METADATA_ARG = "SupervisorMetadata";
    public static final String DATE_ARG = "DateSummary1";
    /**
     * Built by hand in onCreateView and set to null in onDestroyView, so any code reaching the
     * views after that point sees null.
     */
    FragmentInOutDailyDetailsBinding binding;
    ValidationMessageAdapter dayValidationAdapter;
    @Inject
    InOutViewModel inOutViewModel;
    @Inject
    TimesheetTimeOffViewModel timesheetTimeOffViewModel;
    @Inject
    WidgetSummaryViewModel widgetSummaryViewModel;
    @Inject
    TimeEntriesViewModel timeEntriesViewModel;
    @Inject
    TimeEntryUtil timeEntryUtil;
    @Inject
    InOutUtil inOutUtil;
    @Inject
    TimesheetWidgetsViewModel timesheetWidgetsViewModel;
    InOutDayOverviewAdapter inOutTimeEntryAdapter;
    TimesheetTimeOffEntryAdapter timesheetTimeOffEntryAdapter;
    /**
     * The fragment's working copy of the timesheet data; edits go here and only reach the view
     * model through saveTimeEntries or the publish call in update().
     */
    InOutUIData inOutUIData;
    /**
     * The entry of inOutUIData for the selected day, found by getInOutForDay; null when the copy
     * has no data for that day, in which case setupViews leaves the detail sections hidden.
     */
    InOutDayData currentDayData;
    /**
     * The selected date; taken from the arguments and replaced whenever a day tile is tapped.
     */
    Date1 day;
    MainActivity mainActivity;
    /**
     * Backing entry of the blank placeholder form; recreated by initializeTimeEntry each time
     * setupViews shows the placeholder, and added to the day by onClickNewInoutEntryLayout.
     */
    TimeEntryDetails timeEntryDetails;
    /**
     * Cached edit permission; read by showSuggestions, setupEntries, triggerRefresh and the menu,
     * and recomputed when a widget summary arrives.
     */
    boolean canEditTimesheet;
    SupervisorMetadata supervisorMetadata;
    MenuItem actionAgileTimesheet;
    /**
     * Set in onPrepareOptionsMenu to whether any entry of any day passes isEntrySelectable-style
     * revisable checks through inOutUtil.isEntryRevisable; it drives the submit action's enabled
     * state and alpha.
     */
    boolean hasSubmittableTimeEntries;
    TimeEntryPermissionSet timeEntryPermissionSet;
    @Inject
    WidgetPlatformUtil widgetPlatformUtil;
    @Inject
    ILaunchDarklyConfigUtil launchDarklyConfigUtil;
    @Inject
    MelroRoUtil melroRoUtil;
    @Inject
    TimeEntriesApprovalSummaryViewModel timeEntriesApprovalSummaryViewModel;
    @Inject
    TimeOffViewModel timeOffViewModel;
    @Inject
    TimeoffUtil timeoffUtil;
    @Inject
    MetadataOEFUtil metadataOefUtil;
    @Inject
    ErrorDialogActionObservable errorDialogActionObservable;
    String widgetUri;
    /**
     * True from triggerRefresh until an InOutUIData notification arrives; while true, update()
     * keeps the overlay up and a successful save does not pop the screen.
     */
    boolean refreshInProgress;
    /**
     * Set by triggerSaveAndSubmit so a successful save opens the submit screen instead of popping;
     * also lets handleInOutChange redraw while hidden. Cleared on errors and when the fragment is
     * shown again.
     */
    boolean saveAndSubmit;
    /**
     * Set when a save reports an Exception; the next OK or cancel on an error dialog then offers
     * to discard the changes.
     */
    boolean errorOnSave;
    /**
     * Holds split-off halves of overnight entries whose date has no day in the working copy; they
     * are passed to the save call and reset to an empty list after a successful save.
     */
    List<TimeEntryDetails> timesheetCrossOverEntries;
    TimeEntrySuggestionsAdapter timeEntrySuggestionsAdapter;
    TimesheetTotalWorkedBinding totalWorkSummaryPartialBinding;
    TimesheetBreakBinding totalBreakSummaryPartialBinding;
    TimesheetTimeoffBinding totalTimeoffSummaryPartialBinding;
    /**
     * Starts true and is cleared only by triggerRefresh; until a widget summary or an error
     * arrives, handleInOutChange ignores incoming data.
     */
    boolean summaryLoaded = true;
    /**
     * Set when a time-off action reloads bookings, so the next booking list also runs validation
     * and possibly a refresh.
     */
    boolean triggerValidationPostTimeOffAction;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment framework attaches the returned
        // view itself.
        View view = inflater.inflate(LayoutIds.in_out_daily_details, container, false);
        RelativeLayout addNewInoutEntryLayout = (RelativeLayout) requireChildView(view,
                ViewIds.add_new_inout_entry_layout);
        // Lookups whose result is discarded only assert that the layout contains the view;
        // requireChildView throws with the resource name when one is absent.
        requireChildView(view, ViewIds.add_time_entries_label);
        requireChildView(view, ViewIds.add_time_entries_label2);
        View blankEntryView = requireChildView(view, ViewIds.blank_in_out_time_entry_include_layout);
        RelativeLayout addNewEntry = (RelativeLayout) requireChildView(blankEntryView, ViewIds.add_new_entry);
        requireChildView(blankEntryView, ViewIds.add_new_entry_label);
        requireChildView(blankEntryView, ViewIds.new_inout_seperator);
        requireChildView(blankEntryView, ViewIds.time_entry_cardview_root);
        ImageView dstIndicator = (ImageView) requireChildView(blankEntryView,
                ViewIds.time_entry_in_out_dst_indicator);
        TextView timeSeparator = (TextView) requireChildView(blankEntryView,
                ViewIds.time_entry_in_out_time_separator);
        RelativeLayout totalHoursContainer = (RelativeLayout) requireChildView(blankEntryView,
                ViewIds.time_entry_in_out_time_total_hours_container);
        requireChildView(blankEntryView, ViewIds.time_entry_in_out_time_total_hours_separator);
        TextView inTime = (TextView) requireChildView(blankEntryView, ViewIds.time_entry_in_time);
        requireChildView(blankEntryView, ViewIds.time_entry_inout_time);
        requireChildView(blankEntryView, ViewIds.time_entry_inout_time_layout);
        requireChildView(blankEntryView, ViewIds.time_entry_line_indicator);
        TextView outTime = (TextView) requireChildView(blankEntryView, ViewIds.time_entry_out_time);
        TextView totalHours = (TextView) requireChildView(blankEntryView, ViewIds.time_entry_total_hours);
        TimeEntryLayoutBinding blankEntryBinding = new TimeEntryLayoutBinding((RelativeLayout) blankEntryView,
                addNewEntry, dstIndicator, timeSeparator, totalHoursContainer, inTime, outTime, totalHours, 1);
        SwitchRootBinding addTimeEntryBinding = new SwitchRootBinding(
                (RelativeLayout) requireChildView(view, ViewIds.in_out_add_time_entry), 0);
        TextView resubmitMessage = (TextView) requireChildView(view, ViewIds.in_out_resubmit_time_entry_msg);
        RelativeLayout suggestionsLayout = (RelativeLayout) requireChildView(view, ViewIds.in_out_suggestions_layout);
        RecyclerView suggestionsRecyclerView = (RecyclerView) requireChildView(view,
                ViewIds.in_out_suggestions_recyclerview);
        TextView suggestionsTitle = (TextView) requireChildView(view, ViewIds.in_out_suggestions_title);
        ScrollView mainLayout = (ScrollView) requireChildView(view, ViewIds.inout_day_details_main_layout);
        LinearLayout holidayLayout = (LinearLayout) requireChildView(view, ViewIds.inout_day_holiday_layout);
        DayTileView dayTileView = (DayTileView) requireChildView(view, ViewIds.inout_day_tile_view);
        RecyclerView violationRecyclerView = (RecyclerView) requireChildView(view,
                ViewIds.inout_day_violation_recyclerview);
        LinearLayout summaryData = (LinearLayout) requireChildView(view, ViewIds.inout_summary_data);
        RecyclerView timeEntryRecyclerView = (RecyclerView) requireChildView(view,
                ViewIds.inout_time_entry_recyclerview);
        RecyclerView timeOffEntryRecyclerView = (RecyclerView) requireChildView(view,
                ViewIds.inout_timeoff_entry_recyclerview);
        RelativeLayout placeHolderLayout = (RelativeLayout) requireChildView(view, ViewIds.place_holder_layout);
        SwitchRootBinding submitBinding = new SwitchRootBinding(
                (RelativeLayout) requireChildView(view, ViewIds.submit_time_entry), 1);
        TotalSummaryIncludeBinding totalSummaryBinding = TotalSummaryIncludeBinding.bind(
                requireChildView(view, ViewIds.total_summary_include_layout));
        binding = new FragmentInOutDailyDetailsBinding((RelativeLayout) view, addNewInoutEntryLayout,
                blankEntryBinding, addTimeEntryBinding, resubmitMessage, suggestionsLayout, suggestionsRecyclerView,
                suggestionsTitle, mainLayout, holidayLayout, dayTileView, violationRecyclerView, summaryData,
                timeEntryRecyclerView, timeOffEntryRecyclerView, placeHolderLayout, submitBinding, totalSummaryBinding);
        // All three partial summary bindings are bound over the same summary layout container, so
        // work, break and time-off rows are found under one parent.
        totalWorkSummaryPartialBinding = TimesheetTotalWorkedBinding.bind(
                (LinearLayout) binding.totalSummaryIncludeLayout.summaryLayout);
        totalBreakSummaryPartialBinding = TimesheetBreakBinding.bind(
                (LinearLayout) binding.totalSummaryIncludeLayout.summaryLayout);
        totalTimeoffSummaryPartialBinding = TimesheetTimeoffBinding.bind(
                (LinearLayout) binding.totalSummaryIncludeLayout.summaryLayout);

        // Each click listener forwards to a public method, so the same actions can also be run
        // without a View.
        binding.blankInOutTimeEntryIncludeLayout.addNewEntry
                .setOnClickListener(this::handleNewInoutEntryClick);
        binding.inOutAddTimeEntry.rootView.setOnClickListener(this::handleAddTimeEntryClick);
        binding.submitTimeEntry.rootView.setOnClickListener(this::handleSubmitTimeEntryClick);
        binding.blankInOutTimeEntryIncludeLayout.dstIndicator
                .setOnClickListener(this::handleDstIndicatorClick);


        // Relies on the arguments written by newInstance; if the fragment was created without them
        // getArguments() returns null and this dereference throws.
        Bundle bundle = getArguments();
        supervisorMetadata = bundle.getParcelable(SUPERVISOR_METADATA_ARG);
        widgetUri = bundle.getString(WIDGET_URI);
        // Without a date argument day stays null until a tile is tapped.
        if (bundle.containsKey(DATE_ARG))
            day = (Date1) bundle.get(DATE_ARG);
        inOutUIData = inOutViewModel.getInOutUIData();
        if (inOutUIData != null) {
            // Working on a clone keeps the view model's instance unchanged while the user edits; a
            // reference to the original is only adopted in handleInOutClientSideUpdate.
            inOutUIData = inOutUIData.clone();
            currentDayData = inOutUIData.getInOutForDay(day);
        }
        // Needed for onCreateOptionsMenu and onPrepareOptionsMenu to be called for this fragment.
        setHasOptionsMenu(true);
        // Subscriptions made here are removed in onDestroyView by unregisterModels.
        registerModels();
        // Permissions are read before initializeViews because initializeRecyclerView calls
        // showSuggestions, which reads canEditTimesheet.
        timeEntryPermissionSet = inOutUtil.getPermissionSetForWidget(widgetUri);
        canEditTimesheet = inOutUtil.canEditTimesheet();
        initializeViews();
        return binding.root;
    }

    // Finds a child view the layout requires; a missing one fails with its resource name.
    private static View requireChildView(View parent, int id) {
        View child = ViewFinder.findChildViewById(parent, id);
        if (child == null) {
            String resourceName = parent.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return child;
    }

    /**
     * Adds a finished entry to the selected day and redraws; expects currentDayData and its entry
     * list to be non-null. The overnight split runs before the add, so a part that falls on
     * another day is routed there by onTimeEntrySplit and the entry stored here is the one already
     * processed by splitOvernightEntry.
     */
    private void addNewEntry(TimeEntryDetails timeEntryDetails) {
        // A fresh unit-of-work id is set on every change path in this class, here and in
        // handleTimeChange and onSuggestionsClicked.
        timeEntriesViewModel.setUnitOfWorkId(ServiceUtils.randomUuid());
        timeEntryDetails.blankEntry = false;
        handleMidnightCrossOverSplit(timeEntryDetails);
        currentDayData.timeEntryDetailsList.add(timeEntryDetails);
        calculateDuration();
        setupDayTileData();
        setupViews();
        triggerClientSideValidations();
    }

    /**
     * Recomputes work and break totals for the selected day from its entry list using the widget
     * URI, then renders them; the time-off total is left as it is and is only displayed by
     * setupDurations.
     */
    private void calculateDuration() {
        currentDayData.totalWorkDuration = inOutUtil.calculateWorkDuration(widgetUri, currentDayData.timeEntryDetailsList);
        currentDayData.totalBreakDuration = inOutUtil.calculateBreakDuration(widgetUri, currentDayData.timeEntryDetailsList);
        setupDurations();
    }

    @Override
    public void onDayClick(int position, DayTileView.DayTile dayTile) {
        Date1 date1 = new Date1();
        date1.day = dayTile.dayOfMonth;
        date1.month = dayTile.month;
        date1.year = dayTile.year;
        day = date1;
        currentDayData = inOutUIData.getInOutForDay(day);
        // The time-off adapter filters by selectedDay, so it must be updated and notified on every
        // day change.
        timesheetTimeOffEntryAdapter.selectedDay = day;
        timesheetTimeOffEntryAdapter.notifyDataSetChanged();
        if (currentDayData != null) {
            calculateDuration();
        }
        setupViews();
    }

    @Override
    public void update(Observable observable, Object data) {
        if (isFragmentRemoving() || observable == null)
            return;
        if (!refreshInProgress) {
            dismissOverlay();
        }
        if (observable instanceof TimesheetTimeOffObservable) {
            handleTimesheetTimeoffChange(data);
        } else if (observable instanceof TimeOffActionObservable) {
            handleTimeOffActionChange();
        } else if (observable instanceof WidgetSummaryObservable) {
            handleWidgetSummaryChange(data);
        } else if (observable instanceof InOutActionObservable) {
            if (data instanceof String
                    && "SyncDataPostMelroRoSubmit".equals(data)) {
                inOutViewModel.publishInOutData(inOutUIData);
                inOutViewModel.refreshWidgetSummary();
            } else {
                handleInOutActionChange(data);
            }
        } else if (observable instanceof InOutObservable) {
            handleInOutChange(data);
        } else if (observable instanceof ErrorDialogActionObservable) {
            handleErrorDialogAction(data);
        } else if (observable instanceof TimeEntriesApprovalSummaryObservable) {
            handleTimeEntriesApprovalSummaryChange(data);
        } else if (observable instanceof ClientSideValidationObservable) {
            handleInOutClientSideUpdate(data);
        }
    }

    /**
     * Reacts only to dialog details while the fragment is visible, so hidden instances on the back
     * stack ignore the dialog. Any such action resets refreshInProgress, summaryLoaded and
     * saveAndSubmit first.
     */
    private void handleErrorDialogAction(Object data) {
        if (data != null && data instanceof ErrorDialogActionDetails && !isHidden()) {
            refreshInProgress = false;
            summaryLoaded = true;
            saveAndSubmit = false;
            if ("reload_data"
                    .equals(((ErrorDialogActionDetails) data).dialogAction)) {
                if (inOutUIData != null && inOutUIData.inOutDayDataList != null) {
                    for (InOutDayData inOutDayData : inOutUIData.inOutDayDataList) {
                        if (inOutDayData != null
                                && inOutDayData.timeEntryDetailsList != null) {
                            for (TimeEntryDetails entryDetails : inOutDayData.timeEntryDetailsList) {
                                entryDetails.entryModified = false;
                            }
                        }
                    }
                }
                if (getParentFragmentManager() != null) {
                    getParentFragmentManager().popBackStack();
                }
            } else if (("error_action_ok"
                    .equals(((ErrorDialogActionDetails) data).dialogAction)
                    || "refresh_app_cancel"
                    .equals(((ErrorDialogActionDetails) data).dialogAction)) && errorOnSave) {
                errorOnSave = false;
                showDiscardSaveConfirmationDialog();
            }
        }
    }

    /**
     * A list payload means the save succeeded: crossover halves are cleared, and the fragment
     * either opens the submit screen or pops back. An Exception payload marks the save as failed
     * and clears the refresh and submit flags.
     */
    private void handleInOutActionChange(Object data) {
        if (data != null) {
            if (data instanceof ArrayList) {
                Log.d(TAG, "handleInOutActionChange: ");
                errorOnSave = false;
                timesheetCrossOverEntries = new ArrayList<>();
                if (getParentFragmentManager() != null) {
                    if (saveAndSubmit) {
                        navigateToAgileInOutTimeEntryFragment();
                    } else if (!refreshInProgress && !getParentFragmentManager().isStateSaved()) {
                        getParentFragmentManager().popBackStack();
                    }
                }
            }
            if (data instanceof Exception) {
                errorOnSave = true;
                refreshInProgress = false;
                summaryLoaded = true;
                saveAndSubmit = false;
            }
        }
    }

    /**
     * Adopts newly published data only when it is an InOutUIData. While a refresh waits for its
     * summary the data is ignored; otherwise refreshInProgress ends, and the data is adopted only
     * if the copy has no modified entries and the fragment is visible or saving-and-submitting.
     */
    private void handleInOutChange(Object data) {
        if (data == null || !(data instanceof InOutUIData))
            return;
        if (refreshInProgress && !summaryLoaded) {
            if (data instanceof Exception) {
            }
        } else {
            refreshInProgress = false;
            // Keeps unsaved edits: a copy with modified entries is never overwritten by published
            // data.
            if (inOutViewModel.hasModifiedEntries(inOutUIData))
                return;
            if (!isHidden() || saveAndSubmit) {
                inOutUIData = ((InOutUIData) data).clone();
                currentDayData = inOutUIData.getInOutForDay(day);
                setupDayTileData();
                setupViews();
            }
        }
    }

    /**
     * Runs only when launchDarklyConfigUtil.isClientSideTimesheetValidationEnabled() is true. Unlike handleInOutChange, this assigns
     * the published instance without clone() and does not check for modified entries.
     */
    private void handleInOutClientSideUpdate(Object data) {
        if (launchDarklyConfigUtil.isClientSideTimesheetValidationEnabled()) {
            if (data instanceof InOutUIData) {
                inOutUIData = (InOutUIData) data;
                currentDayData = inOutUIData.getInOutForDay(day);
                setupDayTileData();
                setupViews();
            } else if (data instanceof String
                    && "server_validation_updated"
                    .equals(data)) {
                // After server validation changes, client validation is re-run only when the copy
                // still has local edits.
                if (inOutViewModel.hasModifiedEntries(inOutUIData))
                    triggerClientSideValidations();
            }
        }
    }

    /**
     * Applies a time change to an entry of the blank form: DST flags and time zone are
     * recalculated, the entry is marked modified, both time fields are rebound and the total and
     * DST indicator are redrawn. The field rebinds read the fragment's timeEntryDetails field,
     * while the total and indicator use the passed entry.
     */
    private void handleTimeChange(TimeEntryDetails entry) {
        inOutUtil.resolveDstFlags(entry);
        inOutUtil.applyTimeZone(entry, entry.timezone);
        timeEntriesViewModel.setUnitOfWorkId(ServiceUtils.randomUuid());
        entry.entryModified = true;
        setUpTimeFields("inTime");
        setUpTimeFields("outTime");
        setTimeEntryTotal(entry);
        setDstIndicator(entry);
    }

    private void handleTimeEntriesApprovalSummaryChange(Object data) {
        if (data != null && data instanceof TimeEntriesApprovalSummary) {
            // This local variable shadows the field, so the flattened list holds entries of the
            // view model's own data, not of the fragment's copy.
            InOutUIData inOutUIData = inOutViewModel.getInOutUIData();
            ArrayList<TimeEntryDetails> entryDetailsList = null;
            if (inOutUIData != null
                    && inOutUIData.inOutDayDataList != null
                    && !inOutUIData.inOutDayDataList.isEmpty()) {
                entryDetailsList = new ArrayList<>();
                for (InOutDayData inOutDayData : inOutUIData.inOutDayDataList) {
                    if (inOutDayData != null && inOutDayData.timeEntryDetailsList != null) {
                        for (TimeEntryDetails timeEntryDetails : inOutDayData.timeEntryDetailsList) {
                            entryDetailsList.add(timeEntryDetails);
                        }
                    }
                }
            }
            if (entryDetailsList != null) {
                melroRoUtil.applyApprovalSummary((TimeEntriesApprovalSummary) data, entryDetailsList);
            }
            // The summary is applied a second time to the selected day's list, which belongs to
            // the fragment's copy; other days of the copy are not touched here.
            if (currentDayData != null
                    && currentDayData.timeEntryDetailsList != null && !currentDayData.timeEntryDetailsList.isEmpty()) {
                melroRoUtil.applyApprovalSummary((TimeEntriesApprovalSummary) data, currentDayData.timeEntryDetailsList);
            }
        }
    }

    /**
     * After a time-off action the bookings are reloaded; the flag makes
     * handleTimesheetTimeoffChange run validation when that list arrives.
     */
    private void handleTimeOffActionChange() {
        showOverlay(mainActivity);
        String timesheetUri = timesheetWidgetsViewModel.getTimesheetUri();
        triggerValidationPostTimeOffAction = true;
        timesheetTimeOffViewModel.loadTimeOff(mainActivity, timesheetUri);
    }

    /**
     * A list result merges the bookings into the copy, pushes the copy's total time-off duration
     * to the widget summary view model and redraws; the extra validation and refresh run only
     * after a time-off action. An Exception just clears that flag.
     */
    private void handleTimesheetTimeoffChange(Object data) {
        if (data != null) {
            if (data instanceof List) {
                inOutUtil.applyTimeOffBookings(inOutUIData,
                        timesheetTimeOffViewModel.getTimeOffList());
                widgetSummaryViewModel.updateTimeOffDuration(inOutUIData.totalTimeOffDuration);
                setupDayTileData();
                setupViews();
                if (triggerValidationPostTimeOffAction) {
                    triggerClientSideValidations();
                    // A full refresh follows only when the timesheet categories include time off
                    // and launchDarklyConfigUtil.isClientSideTimesheetValidationEnabled() is false.
                    if (TimeEntryUtil.containsTimeOffValue(inOutUtil.getTimesheetCategories())) {
                        if(!launchDarklyConfigUtil.isClientSideTimesheetValidationEnabled()){
                            triggerRefresh();
                        }
                    }
                    triggerValidationPostTimeOffAction = false;
                }
            } else if (data instanceof Exception) {
                triggerValidationPostTimeOffAction = false;
            }
        }
    }

    /**
     * A WidgetSummary or Boolean true marks the summary as loaded and rechecks edit rights; when
     * they changed, the entry list and menu are rebuilt. Boolean false is ignored, and an
     * Exception clears the refresh and submit flags.
     */
    private void handleWidgetSummaryChange(Object data) {
        if (data != null) {
            if (data instanceof WidgetSummary || (data instanceof Boolean && (Boolean) data)) {
                Log.d(TAG, "handleWidgetSummaryChange: ");
                summaryLoaded = true;
                boolean newCanEdit = inOutUtil.canEditTimesheet();
                if (newCanEdit != canEditTimesheet) {
                    canEditTimesheet = newCanEdit;
                    inOutTimeEntryAdapter.refreshData();
                    inOutTimeEntryAdapter.notifyDataSetChanged();
                    invalidateMenu();
                }
            } else if (data instanceof Exception) {
                summaryLoaded = true;
                refreshInProgress = false;
                saveAndSubmit = false;
            }
        }
    }

    /**
     * Returns null when suggestions are off for this widget; otherwise the sorted, de-duplicated
     * entries of the whole copy. hasSuggestions makes the same call with 1 as the last argument
     * instead of 10.
     */
    private ArrayList<TimeEntryDetails> getTimeEntrySuggestions() {
        ArrayList<TimeEntryDetails> suggestions = null;

        if (showSuggestions()) {
            suggestions = inOutUtil.filterDuplicateEntries(inOutUtil.getSortedTimeEntries(inOutUIData),
                    inOutUtil.getExtendedPermissionSet(), false, 10);
        }
        return suggestions;
    }

    private boolean hasSuggestions() {
        boolean hasEntries = false;

        if (showSuggestions()) {
            hasEntries = !inOutUtil.filterDuplicateEntries(inOutUtil.getSortedTimeEntries(inOutUIData),
                    inOutUtil.getExtendedPermissionSet(), false, 1).isEmpty();
        }
        return hasEntries;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof MainActivity)
            mainActivity = (MainActivity) context;

    }

    private void handleNewInoutEntryClick(View v) {
        onClickNewInoutEntryLayout();
    }

    private void handleAddTimeEntryClick(View v) {
        onAddTimeEntryClick();
    }

    private void handleSubmitTimeEntryClick(View v) {
        onSubmitTimeEntryClick();
    }

    private void handleDstIndicatorClick(View v) {
        onDSTIndicatorClick();
    }

    /**
     * Each RecyclerView gets its own layout manager because one cannot be attached to two
     * RecyclerViews. Nested scrolling is turned off because the lists sit inside the ScrollView,
     * so that scroll view moves them together.
     */
    private void initializeRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.inoutDayViolationRecyclerview.setLayoutManager(layoutManager);
        binding.inoutDayViolationRecyclerview.setNestedScrollingEnabled(false);
        dayValidationAdapter = new ValidationMessageAdapter(getActivity(), widgetPlatformUtil);
        binding.inoutDayViolationRecyclerview.setAdapter(dayValidationAdapter);

        layoutManager = new LinearLayoutManager(getActivity());
        binding.inoutTimeoffEntryRecyclerview.setLayoutManager(layoutManager);
        // Adds 10 dp spacing between time-off cards.
        ItemOffsetDecoration itemOffsetDecoration = new ItemOffsetDecoration(ServiceUtils.dpToPx(getActivity(), 10));
        binding.inoutTimeoffEntryRecyclerview.addItemDecoration(itemOffsetDecoration);
        binding.inoutTimeoffEntryRecyclerview.setNestedScrollingEnabled(false);
        timesheetTimeOffEntryAdapter = new TimesheetTimeOffEntryAdapter(getActivity(),
                TAG, supervisorMetadata, false, 0.00, false);
        timesheetTimeOffEntryAdapter.selectedDay = day;
        timesheetTimeOffEntryAdapter.notifyDataSetChanged();
        binding.inoutTimeoffEntryRecyclerview.setAdapter(timesheetTimeOffEntryAdapter);

        layoutManager = new LinearLayoutManager(getActivity());
        binding.inoutTimeEntryRecyclerview.setLayoutManager(layoutManager);
        binding.inoutTimeEntryRecyclerview.setNestedScrollingEnabled(false);
        inOutTimeEntryAdapter = new InOutDayOverviewAdapter(getActivity(),
                TAG, supervisorMetadata, widgetUri, widgetPlatformUtil, metadataOefUtil, timeEntryUtil, launchDarklyConfigUtil,
                melroRoUtil, inOutUtil, timeEntriesViewModel, inOutViewModel);
        // The adapter receives the copy present at this moment plus back references to this
        // fragment for its callbacks.
        inOutTimeEntryAdapter.uiData = inOutUIData;
        inOutTimeEntryAdapter.fragment = this;
        inOutTimeEntryAdapter.dayOverviewFragment = this;
        inOutTimeEntryAdapter.refreshData();
        inOutTimeEntryAdapter.parentFragment = this;
        binding.inoutTimeEntryRecyclerview.setAdapter(inOutTimeEntryAdapter);

        layoutManager = new LinearLayoutManager(getActivity());
        binding.inOutSuggestionsRecyclerview.setLayoutManager(layoutManager);
        binding.inOutSuggestionsRecyclerview.setNestedScrollingEnabled(false);
        // The suggestions adapter is made here only when suggestions are on; setupEntries creates
        // it later if it is still null.
        if (showSuggestions()) {
            setupSuggestionsAdapter();
        }
    }

    /**
     * Builds the lists, listens for tile taps and draws the first tiles; the detail sections are
     * filled later by setupViews, which onResume calls.
     */
    public void initializeViews() {
        initializeRecyclerView();
        binding.inoutDayTileView.setDayClickListener(this);
        setupDayTileData();
        binding.inOutSuggestionsTitle.setText(StringResources.suggestions);
    }

    /**
     * Hides this fragment instead of replacing it so its views and working copy survive; returning
     * through the back stack calls onHiddenChanged, which redraws. The add screen receives the
     * current tiles and the working copy.
     */
    private void navigateToAddTimeEntryFragment() {
        FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();
        InOutAddTimeEntryFragment fragment = InOutAddTimeEntryFragment.newInstance(supervisorMetadata,
                binding.inoutDayTileView.getDays(), inOutUIData, widgetUri, false);
        androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.hide(this);
        fragmentTransaction.add(ViewIds.ixranix_containeractivity_fragment_main, fragment,
                InOutAddTimeEntryFragment.TAG);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    /**
     * Collects every revisable entry across all days of the copy and opens the submit screen with
     * them. An entry is preselected only when both start and end times exist, and an entry without
     * approval status is given the open status; both changes are made on the copy's own entries.
     */
    private void navigateToAgileInOutTimeEntryFragment() {
        FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();
        ArrayList<TimeEntryDetails> entryDetailsList = new ArrayList<>();
        if (inOutUIData != null
                && inOutUIData.inOutDayDataList != null) {
            for (InOutDayData inOutDayData : inOutUIData.inOutDayDataList) {
                if (inOutDayData.timeEntryDetailsList != null) {
                    for (TimeEntryDetails timeEntryDetails : inOutDayData.timeEntryDetailsList) {
                        if (inOutUtil.isEntryRevisable(timeEntryDetails)) {
                            if(timeEntryDetails.interval != null
                                    && timeEntryDetails.interval.timePair != null
                                    && timeEntryDetails.interval.timePair.startTime != null
                                    && timeEntryDetails.interval.timePair.endTime != null){
                                timeEntryDetails.isEntrySelected = true;
                            } else {
                                timeEntryDetails.isEntrySelected = false;
                            }
                            if(timeEntryDetails.approvalStatus == null){
                                timeEntryDetails.approvalStatus = new ApprovalStatusReference1();
                                timeEntryDetails.approvalStatus.uri = "urn:ixnerex:time-entry-status:open";
                            }
                            entryDetailsList.add(timeEntryDetails);
                        }
                    }
                }
            }
        }

        AgileInOutTimeEntryFragment fragment = new AgileInOutTimeEntryFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(AgileInOutTimeEntryFragment.TIME_ENTRY_DETAILS_LIST, entryDetailsList);
        bundle.putSerializable(AgileInOutTimeEntryFragment.SUPERVISOR_METADATA_ARG, supervisorMetadata);
        fragment.setArguments(bundle);
        fragment.setInOutUIData(inOutUIData);
        androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.hide(this);
        fragmentTransaction.add(ViewIds.ixranix_containeractivity_fragment_main, fragment,
                AgileInOutTimeEntryFragment.TAG);
        fragmentTransaction.addToBackStack(BACK_STACK_STATE);
        fragmentTransaction.commit();
    }

    /**
     * Creates the fragment with the three arguments onCreateView reads; the day is stored as a
     * Parcelable and read back with a cast.
     */
    public static InOutDayOverviewFragment newInstance(@NonNull Date1 day, SupervisorMetadata supervisorMetadata, String widgetUri) {
        InOutDayOverviewFragment fragment = new InOutDayOverviewFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(DATE_ARG, day);
        bundle.putParcelable(SUPERVISOR_METADATA_ARG, supervisorMetadata);
        bundle.putString(WIDGET_URI, widgetUri);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Subscribes to seven sources; every subscription must have its counterpart in
     * unregisterModels, or the sources keep notifying a fragment whose binding is null.
     */
    private void registerModels() {
        inOutViewModel.addObservers(this);
        timesheetTimeOffViewModel.timesheetTimeOffObservable.addObserver(this);
        timesheetTimeOffViewModel.timesheetTimeOffPolicyObservable.addObserver(this);
        timeOffViewModel.registerObserver(this);
        widgetSummaryViewModel.subscribe(this);
        errorDialogActionObservable.addObserver(this);
        timeEntriesApprovalSummaryViewModel.getTimeEntriesApprovalSummaryObservable().addObserver(this);
    }


    @Override
    public void updateModel(Object model) {
        inOutViewModel.triggerInOutAction();
    }


    /**
     * Dims the three summary rows with the alpha widgetPlatformUtil returns for the day's
     * scheduled flag, so unscheduled days look disabled.
     */
    private void setColor() {
        if (getActivity() == null)
            return;
        if (currentDayData != null) {
            float alpha = widgetPlatformUtil.getAlphaForEnabled(currentDayData.isScheduledDay);
            totalWorkSummaryPartialBinding.hourView.setAlpha(alpha);
            totalWorkSummaryPartialBinding.workHourView.setAlpha(alpha);
            totalWorkSummaryPartialBinding.imageView.setAlpha(alpha);
            totalTimeoffSummaryPartialBinding.imageView.setAlpha(alpha);
            totalTimeoffSummaryPartialBinding.hourView.setAlpha(alpha);
            totalTimeoffSummaryPartialBinding.viewLabel.setAlpha(alpha);
            totalBreakSummaryPartialBinding.imageView.setAlpha(alpha);
            totalBreakSummaryPartialBinding.hourView.setAlpha(alpha);
            totalBreakSummaryPartialBinding.viewLabel.setAlpha(alpha);
        }
    }

    /**
     * Writes the calendar's time into the chosen field of the entry, then runs the shared
     * time-change handling.
     */
    private void setTime(TimeEntryDetails entryDetails, String timeFieldSelected, Calendar calendar) {
        inOutUtil.setTimeFromCalendar(entryDetails, timeFieldSelected, calendar);
        handleTimeChange(entryDetails);
    }

    /**
     * Formats the timesheet range as month and day, for example two dates shown in the "MMM d"
     * pattern; if either end is missing the title becomes an empty string.
     */
    private void setTitle() {
        DateRangeDetails1 timesheetRange = timesheetWidgetsViewModel.getTimesheetDateRange();
        String dateRange = "";
        if (timesheetRange != null && timesheetRange.startDate != null && timesheetRange.endDate != null) {
            dateRange = widgetPlatformUtil.formatDateRange(timesheetRange.startDate, timesheetRange.endDate, "MMM d");
        }
        mainActivity.setTitle(dateRange);
    }

    /**
     * Splits overnight entries when the permission allows, sorts the day's list in place by in and
     * out times, and gives it to the adapter. Only the plain in-out widget with edit rights gets
     * the new-entry row. Suggestions are shown only when at least one exists.
     */
    private void setupEntries() {
        if (currentDayData != null
                && currentDayData.timeEntryDetailsList != null) {
            if (timeEntryPermissionSet.splitTimeAcrossMidnight) {
                for (TimeEntryDetails details : currentDayData.timeEntryDetailsList) {
                    handleMidnightCrossOverSplit(details);
                }
            }
            TimeEntryDetailsComparator comparator = new TimeEntryDetailsComparator("in_out_times",
                    timeEntryUtil, launchDarklyConfigUtil);
            Collections.sort(currentDayData.timeEntryDetailsList, comparator);
            if ("urn:ixnerex:policy:timesheet:widget-timesheet:in-out-time-entry".equals((widgetUri)) && canEditTimesheet) {
                inOutTimeEntryAdapter.hasNewEntryRow = true;
                inOutTimeEntryAdapter.overviewFragment = this;
                inOutTimeEntryAdapter.entryDate = currentDayData.day;
            }
            inOutTimeEntryAdapter.setEntries(currentDayData.timeEntryDetailsList);
            binding.inoutTimeEntryRecyclerview.setVisibility(View.VISIBLE);
        } else {
            binding.inoutTimeEntryRecyclerview.setVisibility(View.GONE);
        }
        ArrayList<TimeEntryDetails> suggestions = getTimeEntrySuggestions();

        if (suggestions != null
                && !suggestions.isEmpty()) {
            if (timeEntrySuggestionsAdapter == null) {
                setupSuggestionsAdapter();
            }
            timeEntrySuggestionsAdapter.timeEntrySuggestionsList = suggestions;
            timeEntrySuggestionsAdapter.notifyDataSetChanged();
            binding.inOutSuggestionsLayout.setVisibility(View.VISIBLE);
        } else {
            binding.inOutSuggestionsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Called only from setupViews after its null check, since it reads currentDayData.holidays
     * directly.
     */
    private void setupHolidays() {
        inOutUtil.showHolidays(mainActivity, binding.inoutDayHolidayLayout,
                currentDayData.holidays);
    }

    /**
     * Clicks on a suggestion come back to onSuggestionsClicked.
     */
    private void setupSuggestionsAdapter() {
        timeEntrySuggestionsAdapter = new TimeEntrySuggestionsAdapter(getActivity(), inOutUtil.getExtendedPermissionSet(),
                metadataOefUtil, timeEntryUtil, launchDarklyConfigUtil);
        timeEntrySuggestionsAdapter.suggestionsClickListener = InOutDayOverviewFragment.this;
        binding.inOutSuggestionsRecyclerview.setAdapter(timeEntrySuggestionsAdapter);
    }

    /**
     * Shows the time-off list only when the day has bookings, otherwise hides it.
     */
    private void setupTimeOffs() {
        if (currentDayData != null
                && currentDayData.timeOffBookings != null
                && !currentDayData.timeOffBookings.isEmpty()) {
            timesheetTimeOffEntryAdapter.timeOffDetails = currentDayData.timeOffBookings;
            timesheetTimeOffEntryAdapter.notifyDataSetChanged();
            binding.inoutTimeoffEntryRecyclerview.setVisibility(View.VISIBLE);
        } else {
            binding.inoutTimeoffEntryRecyclerview.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the violation list only when the day has messages, otherwise hides it.
     */
    private void setupValidations() {
        if (currentDayData != null
                && currentDayData.validationMessages != null
                && !currentDayData.validationMessages.isEmpty()) {
            dayValidationAdapter.items = currentDayData.validationMessages;
            dayValidationAdapter.notifyDataSetChanged();
            binding.inoutDayViolationRecyclerview.setVisibility(View.VISIBLE);
        } else {
            binding.inoutDayViolationRecyclerview.setVisibility(View.GONE);
        }
    }

    /**
     * Flags are set before saving so the save's success result keeps the screen open. When the
     * user cannot edit, or saveTimeEntries returns false, the widget summary is reloaded directly
     * behind an overlay; otherwise the save's result drives the flow.
     */
    private void triggerRefresh() {
        refreshInProgress = true;
        summaryLoaded = false;
        if (!canEditTimesheet || !saveTimeEntries()) {
            showOverlay(mainActivity);
            inOutViewModel.refreshWidgetSummary();
        }
    }

    /**
     * isUnitOfWorkLoaded is set before saving and reset when no save starts; in that case the
     * submit screen opens at once, otherwise handleInOutActionChange opens it after a successful
     * save.
     */
    private void triggerSaveAndSubmit() {
        saveAndSubmit = true;
        timeEntriesViewModel.isUnitOfWorkLoaded = true;
        if (!saveTimeEntries()) {
            timeEntriesViewModel.isUnitOfWorkLoaded = false;
            navigateToAgileInOutTimeEntryFragment();
        }
    }

    private void unregisterModels() {
        inOutViewModel.removeObservers(this);
        timesheetTimeOffViewModel.timesheetTimeOffObservable.deleteObserver(this);
        timesheetTimeOffViewModel.timesheetTimeOffPolicyObservable.deleteObserver(this);
        timeOffViewModel.unregisterObserver(this);
        widgetSummaryViewModel.unsubscribe(this);
        errorDialogActionObservable.deleteObserver(this);
        timeEntriesApprovalSummaryViewModel.getTimeEntriesApprovalSummaryObservable().deleteObserver(this);
    }

    /**
     * Does nothing without a permission set. When splitOvernightEntry returns a second part, that
     * part is routed to its day by onTimeEntrySplit, and the original entry's DST flags and time
     * zone are recalculated.
     */
    public void handleMidnightCrossOverSplit(TimeEntryDetails timeEntryDetails) {
        if (timeEntryPermissionSet != null) {
            TimeEntryDetails splitEntryDetails = inOutUtil.splitOvernightEntry(timeEntryDetails, timeEntryPermissionSet.splitTimeAcrossMidnight);
            if (splitEntryDetails != null) {
                onTimeEntrySplit(splitEntryDetails);
                inOutUtil.resolveDstFlags(timeEntryDetails);
                inOutUtil.applyTimeZone(timeEntryDetails, timeEntryDetails.timezone);
            }
        }
    }

    /**
     * True when the day has any dated entry, time-off booking, validation message, holiday or
     * available suggestion. Entries without a date do not count. setupViews uses a false result to
     * show the blank entry form for the plain in-out widget.
     */
    public boolean hasDataForDay() {
        if (currentDayData != null) {
            if (currentDayData.timeEntryDetailsList != null
                    && !currentDayData.timeEntryDetailsList.isEmpty()) {
                for (TimeEntryDetails timeEntryDetails : currentDayData.timeEntryDetailsList) {
                    if (timeEntryDetails.entryDate != null) {
                        return true;
                    }
                }
            }
            if (currentDayData.timeOffBookings != null
                    && !currentDayData.timeOffBookings.isEmpty()) {
                return true;
            }
            if (currentDayData.validationMessages != null
                    && !currentDayData.validationMessages.isEmpty()) {
                return true;
            }
            if (currentDayData.holidays != null
                    && !currentDayData.holidays.isEmpty()) {
                return true;
            }
            if (hasSuggestions()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Counts only time-off entries dated on this same day with a non-zero duration; a booking
     * whose entries fall on other days, or whose entry for this day is zero, leaves the result
     * false.
     */
    public boolean hasTimeOffEntryHours(InOutDayData timesheetDayData) {
        if (timesheetDayData.timeOffBookings != null
                && !timesheetDayData.timeOffBookings.isEmpty()) {
            for (TimesheetTimeOffDetails2 booking : timesheetDayData.timeOffBookings) {
                if (booking.entries != null) {
                    for (TimeOffEntryDetails1 entry : booking.entries) {
                        if (entry.entryDate != null
                                && timesheetDayData.day.isSameDay(entry.entryDate)
                                && entry.duration != null
                                && entry.duration.hasNonZeroDuration()) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Replaces the blank form's entry with a fresh one for the selected day, so each call from
     * setupViews discards any unfinished form input.
     */
    public void initializeTimeEntry() {
        timeEntryDetails = inOutUtil.createBlankEntry(currentDayData.day);
        timeEntryDetails.isTwentyFourEntryEnabledInTemplate = timeEntryPermissionSet.allow24HourEntry;
    }

    @Override
    public void menuItemSelected(int itemId, TimeEntryDetails timeEntryDetails) {
        // Only the reopen item is handled; other item ids are ignored.
        if (itemId == ViewIds.reopen) {
            navigateToCommentsEntryFragment(timeEntryDetails);
        }
    }

    /**
     * Opens the comments screen for one entry; the title uses the quantity string with count 1.
     * That screen reports back through updateModel, and reopen errors return to this fragment's
     * tag.
     */
    public void navigateToCommentsEntryFragment(TimeEntryDetails entryDetails) {
        ArrayList<TimeEntryDetails> timeEntries = new ArrayList<>();
        timeEntries.add(entryDetails);
        String title = AppUtils.applyCustomTerms(getResources().getQuantityString(Strings.time_entry_reopen_comments_title, 1, 1)).toString();
        TimeEntryCommentsFragment fragment = TimeEntryCommentsFragment.Companion.newInstance(title, timeEntries, BACK_STACK_STATE,
                timesheetWidgetsViewModel.getTimesheetUri(), timesheetWidgetsViewModel.getTimesheetStatus().uri, "reopen-action");
        fragment.setUpdateModel(this);
        fragment.setBackStackFragmentTagForReopenTimesheetErrors(TAG);
        FragmentManager fragmentManager = ((MainActivity) getActivity()).getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.hide(this);
        fragmentTransaction.add(ViewIds.ixranix_containeractivity_fragment_main, fragment, TimeEntryCommentsFragment.TAG);
        fragmentTransaction.addToBackStack(BACK_STACK_STATE);
        fragmentTransaction.commit();
    }

    @Override
    public void onAddNewTimeEntryClick(TimeEntryDetails timeEntryDetails) {
        addNewEntry(timeEntryDetails);
    }

    public void onAddTimeEntryClick() {
        navigateToAddTimeEntryFragment();
    }

    @Override
    public void onAmbiguousTimeSelection(int offsetMillis, Calendar calendar, String timeSelectionField,
                                         TimeEntryDetails entryDetails) {
        // The offset is added in milliseconds, so an offset of -3600000 moves the chosen time one
        // hour earlier before it is applied.
        calendar.add(Calendar.MILLISECOND, offsetMillis);
        // The blank entry form is edited here; entries in the list are handled by the adapter.
        if (binding.placeHolderLayout.isShown() && binding.addNewInoutEntryLayout.isShown()) {
            setTime(entryDetails, timeSelectionField, calendar);
        } else if (inOutTimeEntryAdapter != null) {
            inOutTimeEntryAdapter.inOutUtil.setTimeFromCalendar(entryDetails, timeSelectionField, calendar);
            inOutTimeEntryAdapter.onTimeEntryUpdated(entryDetails);
        }
    }

    @Override
    public void onBackPress() {
        if (!saveTimeEntries()) {
            getParentFragmentManager().popBackStack();
        }
    }

    @Override
    public void onClearTime(TimeEntryDetails timeEntryDetails, String timeFieldSelected) {
        InOutUtil.clearInOutTime(timeEntryDetails, timeFieldSelected);
        handleTimeChange(timeEntryDetails);
    }

    public void onClickNewInoutEntryLayout() {
        addNewEntry(timeEntryDetails);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu is cleared before inflating so items from other screens do not remain; optional
        // icons are forced visible through the restricted MenuBuilder API.
        super.onCreateOptionsMenu(menu, inflater);
        if (menu != null) {
            menu.clear();
        }
        inflater.inflate(Menus.widget_platform_in_out_day_menu, menu);
        if (menu instanceof androidx.appcompat.view.menu.MenuBuilder) {
            ((androidx.appcompat.view.menu.MenuBuilder) menu).setOptionalIconsVisible(true);
        }
    }

    /**
     * The tag holds the DST warning type set by setDstIndicator, or an empty string for a midnight
     * crossover.
     */
    public void onDSTIndicatorClick() {
        DstTimeUtil.showDstMessage(mainActivity,
                (String) binding.blankInOutTimeEntryIncludeLayout.dstIndicator.getTag());
    }

    @Override
    public void onDestroyView() {
        // Subscriptions are removed before the bindings are cleared so no notification arrives
        // after the views are gone.
        unregisterModels();
        dismissOverlay();
        super.onDestroyView();
        binding = null;
        totalWorkSummaryPartialBinding = null;
        totalBreakSummaryPartialBinding = null;
        totalTimeoffSummaryPartialBinding = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // When shown again the title, tiles, views and totals are rebuilt, and saveAndSubmit is
        // cleared so a later save does not open the submit screen again.
        if (getActivity() != null && isAdded() && !hidden) {
            setTitle();
            setupDayTileData();
            setupViews();
            if (currentDayData != null) {
                calculateDuration();
            }
            saveAndSubmit = false;
        }
        super.onHiddenChanged(hidden);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == ViewIds.action_addtaskbutton) {
            navigateToAddTimeEntryFragment();
            return true;
        } else if (item.getItemId() == ViewIds.action_addtimeoff) {
            // With no loaded policy nothing opens, but the item still counts as handled. The user
            // URI is passed only when viewing a supervised user. The multi-day option comes from
            // the policy in that case, otherwise from the app's home summary capabilities,
            // defaulting to false when any link in that chain is null.
            TimeOffPolicy timeOffPolicy = timesheetTimeOffViewModel.timesheetTimeOffPolicyObservable.getPolicy();
            if (timeOffPolicy != null) {
                FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();
                MobileGetMyLandingSummary myLandingSummary = new MobileGetMyLandingSummary();
                myLandingSummary.timeOffTypeDetails = timeOffPolicy.eligible;
                myLandingSummary.defaultTimeOffTypeForBookings = timeOffPolicy.defaultTimeoffType;
                String userUri = supervisorMetadata != null && !TextUtils.isEmpty(supervisorMetadata.timesheetUserUri) ?
                        supervisorMetadata.timesheetUserUri : null;
                boolean isMultiDayTimeOffEnabled = supervisorMetadata != null ? timeOffPolicy.isMultiDayTimeOffEnabled :
                        (IxraNixApp.objHomeSummaryDetails != null && IxraNixApp.objHomeSummaryDetails.getD() != null
                                && IxraNixApp.objHomeSummaryDetails.getD().getUserSummary() != null
                                && IxraNixApp.objHomeSummaryDetails.getD().getUserSummary().getTimeoffCapabilities() != null) ?
                                IxraNixApp.objHomeSummaryDetails.getD().getUserSummary().getTimeoffCapabilities().isMultiDayTimeOffOptionAvailable : false;
                MultidayTimeoffFragment multidayTimeoffFragment = MultidayTimeoffFragment.newInstance("", userUri,
                        true, (currentDayData != null ? currentDayData.day : day).getDateTimestamp(), myLandingSummary, isMultiDayTimeOffEnabled);
                androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.hide(this);
                fragmentTransaction.add(ViewIds.ixranix_containeractivity_fragment_main, multidayTimeoffFragment,
                        MultidayTimeoffFragment.TAG);
                fragmentTransaction.addToBackStack(MultidayTimeoffFragment.TAG);
                fragmentTransaction.commit();
            }
            return true;
        } else if (item.getItemId() == ViewIds.action_refresh) {
            triggerRefresh();
            return true;
        } else if (item.getItemId() == ViewIds.action_agiletimesheet) {
            triggerSaveAndSubmit();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // Saves on every pause; the result is ignored here and arrives through update().
        saveTimeEntries();
        super.onPause();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Edit items are set up only with edit rights. The time-off item appears only when the
        // widget permits time-off edits and the policy is not yet loaded or lists eligible types.
        if (canEditTimesheet) {
            MenuItem addItem = menu.findItem(ViewIds.action_addtaskbutton);
            if (addItem != null) {
                addItem.setTitle(StringResources.add);
                addItem.setIcon(Drawables.add_entry);
                addItem.setVisible(true);
            }
            MenuItem actionItem = menu.findItem(ViewIds.action_addtimeoff);
            WidgetPermittedActions widgetPermittedActions = timesheetWidgetsViewModel.getPermittedActions();
            TimeOffPolicy timeOffPolicy = timesheetTimeOffViewModel.timesheetTimeOffPolicyObservable.getPolicy();
            // A loaded policy without eligible time-off types keeps the time-off action hidden.
            boolean hasEligibleTimeOffTypes = timeOffPolicy == null
                    || (timeOffPolicy.eligible != null && !timeOffPolicy.eligible.isEmpty());
            if (hasEligibleTimeOffTypes
                    && actionItem != null
                    && widgetPermittedActions != null
                    && widgetPermittedActions.canEditTimeOff) {
                actionItem.setIcon(Drawables.punch_v2_timeoff_hours_icon);
                actionItem.setVisible(true);
                actionItem.setTitle(StringResources.addtimeoffentry);
            }
            MenuItem actionRefresh = menu.findItem(ViewIds.action_refresh);
            if (actionRefresh != null) {
                actionRefresh.setTitle(StringResources.refresh);
            }
        }
        // The submit action applies only to approvers on the extended in-out and allocation
        // widget. The labeled loop stops at the first revisable entry in any day.
        if (inOutUtil.canApproveTime()
                && "urn:ixnerex:policy:timesheet:widget-timesheet:extended-in-out-time-and-allocation-entry".equals(widgetUri)) {
            actionAgileTimesheet = menu.findItem(ViewIds.action_agiletimesheet);
            boolean hasSubmittable = false;
            if (inOutUIData != null
                    && inOutUIData.inOutDayDataList != null
                    && !inOutUIData.inOutDayDataList.isEmpty()) {
                dayLoop:
                for (InOutDayData dayData : inOutUIData.inOutDayDataList) {
                    if (dayData != null
                            && dayData.timeEntryDetailsList != null
                            && !dayData.timeEntryDetailsList.isEmpty()) {
                        for (TimeEntryDetails details : dayData.timeEntryDetailsList) {
                            if (inOutUtil.isEntryRevisable(details)) {
                                hasSubmittable = true;
                                break dayLoop;
                            }
                        }
                    }
                }
            }
            hasSubmittableTimeEntries = hasSubmittable;
            // A waiting timesheet with nothing revisable hides both submit controls; otherwise
            // both are shown and enabled only when something is revisable.
            if(!hasSubmittableTimeEntries && (timesheetWidgetsViewModel.getTimesheetStatus() != null
                    && "urn:ixnerex:timesheet-status:waiting".equals(timesheetWidgetsViewModel.getTimesheetStatus().uri))){
                actionAgileTimesheet.setVisible(false);
                binding.submitTimeEntry.rootView.setVisibility(View.GONE);
            } else {
                binding.submitTimeEntry.rootView.setVisibility(View.VISIBLE);
                if (actionAgileTimesheet != null) {
                    actionAgileTimesheet.setVisible(true);
                    actionAgileTimesheet.setEnabled(hasSubmittableTimeEntries);
                    binding.submitTimeEntry.rootView.setEnabled(hasSubmittableTimeEntries);
                    // The disabled icon gets a third of the resource alpha, so an alpha of 255
                    // becomes 85.
                    int alpha = getResources().getInteger(Dimens.crew_timesheet_manage_team_icon_alpha);
                    if (!hasSubmittableTimeEntries) {
                        alpha = alpha / 3;
                    }
                    actionAgileTimesheet.getIcon().setAlpha(alpha);
                    binding.submitTimeEntry.rootView.setAlpha(widgetPlatformUtil.getAlphaForEnabled(hasSubmittableTimeEntries));
                }
            }
        }
    }

    @Override
    public void onResume() {
        // Title and views are rebuilt on every resume.
        setTitle();
        setupViews();
        super.onResume();
    }

    @Override
    public void onSameInOutTimeSelectionWithTimeEntry(Integer hourOfDay, Integer minute, String timeFieldSelected,
                                                      TimeEntryDetails entryDetails) {
        // The blank form is handled here when the placeholder is on screen; otherwise the change
        // goes through the adapter, with the fragment found by TAG as the calendar helper's host.
        if (binding.placeHolderLayout.isShown() && binding.addNewInoutEntryLayout.isShown()) {
            Calendar calendar = inOutUtil.getEntryCalendar(mainActivity, hourOfDay, minute, timeFieldSelected,
                    entryDetails.timezone, entryDetails, InOutDayOverviewFragment.this);
            if (calendar != null) {
                setTime(entryDetails, timeFieldSelected, calendar);
            }
        } else {
            Fragment fragment = ((MainActivity) inOutTimeEntryAdapter.activity).getSupportFragmentManager().findFragmentByTag(TAG);
            Calendar calendar = inOutTimeEntryAdapter.inOutUtil.getEntryCalendar(inOutTimeEntryAdapter.activity,
                    hourOfDay, minute, timeFieldSelected, entryDetails.timezone, entryDetails, fragment);
            if (calendar != null) {
                inOutTimeEntryAdapter.inOutUtil.setTimeFromCalendar(entryDetails, timeFieldSelected, calendar);
                inOutTimeEntryAdapter.onTimeEntryUpdated(entryDetails);
            }
        }
    }

    public void onSubmitTimeEntryClick() {
        triggerSaveAndSubmit();
    }

    @Override
    public void onSuggestionsClicked(@org.jetbrains.annotations.Nullable TimeEntryDetails entryDetails) {
        // Copies the selected day into a new date on the suggested entry, marks it modified and
        // adds it to the day. Client validation is triggered before the entry is added to the
        // list. Approvers get a menu refresh so the submit state reflects the new entry.
        if (entryDetails != null && day != null && currentDayData != null) {
            entryDetails.entryDate = new Date1();
            entryDetails.entryDate.year = day.year;
            entryDetails.entryDate.month = day.month;
            entryDetails.entryDate.day = day.day;
            entryDetails.isTwentyFourEntryEnabledInTemplate = timeEntryPermissionSet.allow24HourEntry;
            timeEntriesViewModel.setUnitOfWorkId(ServiceUtils.randomUuid());
            entryDetails.entryModified = true;
            triggerClientSideValidations();
            if (currentDayData.timeEntryDetailsList == null) {
                currentDayData.timeEntryDetailsList = new ArrayList<>();
            }
            currentDayData.timeEntryDetailsList.add(entryDetails);
            setupEntries();
            if (inOutUtil.canApproveTime()) {
                invalidateMenu();
            }
            if (inOutTimeEntryAdapter != null) {
                if (inOutTimeEntryAdapter.timeEntries != null
                        && !inOutTimeEntryAdapter.timeEntries.isEmpty()) {
                    // When the list has entries, InOutDayOverviewFocusRunnable is posted with a
                    // 100 ms delay on this thread's looper.
                    Handler handler = new Handler();
                    handler.postDelayed(new InOutDayOverviewFocusRunnable(this), 100);
                }
            }
        }
    }

    @Override
    public void onTimeEntryChange() {
        calculateDuration();
        setupDayTileData();
        invalidateMenu();
    }

    @Override
    public void onTimeEntrySplit(TimeEntryDetails timeEntryDetails) {
        InOutDayData dayData = inOutUIData.getInOutForDay(timeEntryDetails.entryDate);
        if (dayData != null) {
            if (dayData.timeEntryDetailsList == null) {
                dayData.timeEntryDetailsList = new ArrayList<>();
            }
            dayData.timeEntryDetailsList.add(timeEntryDetails);
            setupDayTileData();
        } else {
            if (timesheetCrossOverEntries == null) {
                timesheetCrossOverEntries = new ArrayList<>();
            }
            timesheetCrossOverEntries.add(timeEntryDetails);
        }
    }

    /**
     * Snaps the picked time with the snap-to-minute setting. For non-break entries with 24-hour
     * entry enabled, showDialogIfTimeMatches decides first; when it returns true nothing more
     * happens here. Otherwise the 24-hour flag is cleared and the time is applied if a calendar
     * can be built.
     */
    @Override
    public void onTimeSet(TimeEntryDetails entryDetails, String timeFieldSelected, TimePicker timePicker,
                          int hourOfDay, int minute) {
        CalendarDayDuration1 calendarDuration = inOutUtil.createDuration(hourOfDay, minute,
                timeEntryPermissionSet.snapToNearestMin);
        boolean has24HourEntry = (!TimeEntryUtil.hasBreakTypeAccess(entryDetails,
                timeEntryPermissionSet)
                && inOutUtil.isTwentyFourHourEnabled(entryDetails, timeEntryPermissionSet.splitTimeAcrossMidnight)) ?
                inOutUtil.showDialogIfTimeMatches(InOutDayOverviewFragment.this, calendarDuration.hours,
                        calendarDuration.minutes, timeFieldSelected, entryDetails) : false;
        if (!has24HourEntry) {
            entryDetails.isTwentyFourHourEntry = false;
            Calendar calendar = inOutUtil.getEntryCalendar(mainActivity, calendarDuration.hours, calendarDuration.minutes,
                    timeFieldSelected, entryDetails.timezone, entryDetails, InOutDayOverviewFragment.this);
            if (calendar != null) {
                setTime(entryDetails, timeFieldSelected, calendar);
            }
        }
    }

    /**
     * Returns true without a new call while a save is running, so callers treat the save as
     * already started. Otherwise the view model validates and saves the whole copy plus crossover
     * halves; false means no save started and no overlay is shown.
     */
    public boolean saveTimeEntries() {
        if (inOutViewModel.saveInProgress) {
            return true;
        }
        errorOnSave = false;
        boolean isUIDataValid = false;
        isUIDataValid = inOutViewModel.saveTimeEntriesForTimesheet(timesheetWidgetsViewModel.getTimesheetUri(),
                inOutUIData, getActivity(), timesheetCrossOverEntries);
        if (isUIDataValid) {
            if (saveAndSubmit) {
                showOverlay(mainActivity, getString(StringResources.saving_entries));
            } else {
                showOverlay(mainActivity);
            }
        }
        return isUIDataValid;
    }

    /**
     * Resets to separator shown and indicator hidden, then shows an icon only when both times
     * exist: the DST start or end icon for a warning, otherwise the crossover icon with an empty
     * tag for overnight entries.
     */
    public void setDstIndicator(TimeEntryDetails timeEntryDetails) {
        binding.blankInOutTimeEntryIncludeLayout.dstIndicator.setVisibility(View.GONE);
        binding.blankInOutTimeEntryIncludeLayout.timeSeparator.setVisibility(View.VISIBLE);
        if (timeEntryDetails.interval != null
                && timeEntryDetails.interval.timePair != null) {
            boolean hasValidInTime = timeEntryDetails.interval.timePair.startTime != null;
            boolean hasValidOutTime = timeEntryDetails.interval.timePair.endTime != null;

            if (hasValidInTime
                    && hasValidOutTime) {
                String dstWarningType = inOutUtil.getDstWarningType(timeEntryDetails);
                if (!TextUtils.isEmpty(dstWarningType)) {
                    int resId = "dstStartTime".equals(dstWarningType) ? Drawables.dst_start_indicator : Drawables.dst_end_indicator;
                    binding.blankInOutTimeEntryIncludeLayout.dstIndicator.setTag(dstWarningType);
                    binding.blankInOutTimeEntryIncludeLayout.dstIndicator.setImageResource(resId);
                    binding.blankInOutTimeEntryIncludeLayout.dstIndicator.setVisibility(View.VISIBLE);
                    binding.blankInOutTimeEntryIncludeLayout.timeSeparator.setVisibility(View.GONE);
                } else if (timeEntryDetails.midnightCrossOverEntry || inOutUtil.crossesMidnight(timeEntryDetails)) {
                    binding.blankInOutTimeEntryIncludeLayout.dstIndicator.setTag("");
                    binding.blankInOutTimeEntryIncludeLayout.dstIndicator.setImageResource(Drawables.midnight_crossover);
                    binding.blankInOutTimeEntryIncludeLayout.dstIndicator.setVisibility(View.VISIBLE);
                    binding.blankInOutTimeEntryIncludeLayout.timeSeparator.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Redraws the blank form's total and time texts through inOutUtil.
     */
    public void setTimeEntryTotal(TimeEntryDetails timeEntryDetails) {
        TimeEntryLayoutBinding blankEntryBinding = binding.blankInOutTimeEntryIncludeLayout;
        inOutUtil.updateEntryViews(mainActivity, timeEntryDetails, blankEntryBinding.totalHoursContainer,
                blankEntryBinding.totalHours, blankEntryBinding.inTime,
                blankEntryBinding.outTime);
    }

    /**
     * Binds the blank form's pickers for one field, always with the fragment's timeEntryDetails.
     */
    public void setUpTimeFields(String timeFieldSelected) {
        TimeEntryLayoutBinding blankEntryBinding = binding.blankInOutTimeEntryIncludeLayout;
        inOutUtil.setupTimeClickListeners(mainActivity, InOutDayOverviewFragment.this, timeFieldSelected,
                timeEntryDetails, blankEntryBinding.inTime, blankEntryBinding.outTime);
    }

    /**
     * Builds one tile per day with a date. A tile is marked when a dated entry has both times and
     * positive hours, or when the day has time-off hours; rejected entries flag it only for
     * approvers on the extended widget. Holidays, unscheduled days, the selected day and the
     * highest validation severity set the other flags. No tiles leaves the view unchanged.
     */
    public void setupDayTileData() {
        ArrayList<DayTileView.DayTile> dayTiles = new ArrayList<>();
        if (inOutUIData != null
                && inOutUIData.inOutDayDataList != null) {
            for (InOutDayData dayData : inOutUIData.inOutDayDataList) {
                DayTileView.DayTile dayTile = new DayTileView.DayTile();
                if (dayData.day != null) {
                    dayTile.dayOfMonth = dayData.day.day;
                    dayTile.month = dayData.day.month;
                    dayTile.year = dayData.day.year;
                    if (dayData.timeEntryDetailsList != null
                            && !dayData.timeEntryDetailsList.isEmpty()) {
                        for (TimeEntryDetails details : dayData.timeEntryDetailsList) {
                            if (details.entryDate == null || details.interval == null) {
                                continue;
                            }
                            boolean hasValidInTime = details.interval.timePair != null
                                    && details.interval.timePair.startTime != null;
                            boolean hasValidOutTime = details.interval.timePair != null
                                    && details.interval.timePair.endTime != null;
                            if (hasValidInTime
                                    && hasValidOutTime
                                    && inOutUtil.calculateEntryHours(details) > 0) {
                                dayTile.timeMarked = true;
                                break;
                            }
                        }
                        if (inOutUtil.canApproveTime()
                                && "urn:ixnerex:policy:timesheet:widget-timesheet:extended-in-out-time-and-allocation-entry".equals(widgetUri)) {
                            for (TimeEntryDetails details : dayData.timeEntryDetailsList) {
                                if (details == null) {
                                    continue;
                                }
                                if (details.approvalStatus != null
                                        && "urn:ixnerex:time-entry-status:rejected".equals(details.approvalStatus.uri)
                                        && details.entryDate != null) {
                                    dayTile.rejected = true;
                                    break;
                                }
                            }
                        }
                    }
                    if (dayData.holidays != null
                            && !dayData.holidays.isEmpty()) {
                        dayTile.holiday = true;
                    }
                    // Time-off hours only matter when no entry already marked the tile.
                    dayTile.timeMarked = (dayTile.timeMarked) ? true : hasTimeOffEntryHours(dayData);
                    dayTile.alternate = !dayData.isScheduledDay;
                    if (dayData.day.isSameDay(day)) {
                        dayTile.selected = true;
                    }
                    String severity = "";
                    // With entry editing enabled the severity comes from the messages together
                    // with the entries; otherwise from the messages alone.
                    if(inOutUtil.canUseTimeEntryEditing()){
                        severity = inOutUtil.getValidationMessage(dayData.validationMessages, dayData.timeEntryDetailsList);
                    } else {
                        severity = widgetPlatformUtil.getHighestSeverity(dayData.validationMessages);
                    }
                    if (!TextUtils.isEmpty(severity)) {
                        dayTile.violationIconResId = widgetPlatformUtil.getValidationIconRes(severity);
                    }
                    dayTiles.add(dayTile);
                }
            }
        }
        if (binding != null && !dayTiles.isEmpty()) {
            binding.inoutDayTileView.setDays(dayTiles);
        }
    }

    /**
     * Runs only while the fragment is added. Durations show either as decimal hours with two
     * digits, so 7 hours 30 minutes reads as 7.50, or in the hour-and-minute format. The time-off
     * row needs a non-null total and the break row needs break access.
     */
    public void setupDurations() {
        if (isAdded()) {
            binding.inoutSummaryData.setVisibility(View.VISIBLE);
            if (UserCapabilities.decimalHoursFormat) {
                totalWorkSummaryPartialBinding.workHourView.setText(getString(StringResources.time_duration_decimal_Hrs,
                        NumberFormatUtils.formatFixedDigits(2, DurationConverter.toDecimalHours(currentDayData.totalWorkDuration))));
            } else {
                totalWorkSummaryPartialBinding.workHourView.setText(AppUtils.formatDuration(currentDayData.totalWorkDuration,
                        getString(StringResources.hour_minutes_time_format)));
            }
            if (currentDayData.totalTimeOffDuration != null) {
                ((RelativeLayout) binding.totalSummaryIncludeLayout.timeOffSummaryLayout).setVisibility(View.VISIBLE);
                if (UserCapabilities.decimalHoursFormat) {
                    totalTimeoffSummaryPartialBinding.hourView.setText(getString(StringResources.time_duration_decimal_Hrs,
                            NumberFormatUtils.formatFixedDigits(2, DurationConverter.toDecimalHours(currentDayData.totalTimeOffDuration))));
                } else {
                    totalTimeoffSummaryPartialBinding.hourView.setText(AppUtils.formatDuration(currentDayData.totalTimeOffDuration,
                            getString(StringResources.hour_minutes_time_format)));
                }
            } else {
                ((RelativeLayout) binding.totalSummaryIncludeLayout.timeOffSummaryLayout).setVisibility(View.GONE);
            }

            if (timeEntryPermissionSet != null && timeEntryPermissionSet.hasBreaksAccess) {
                ((RelativeLayout) binding.totalSummaryIncludeLayout.breakSummaryLayout).setVisibility(View.VISIBLE);
                if (UserCapabilities.decimalHoursFormat) {
                    totalBreakSummaryPartialBinding.hourView.setText(getString(StringResources.time_duration_decimal_Hrs,
                            NumberFormatUtils.formatFixedDigits(2, DurationConverter.toDecimalHours(currentDayData.totalBreakDuration))));
                } else {
                    totalBreakSummaryPartialBinding.hourView.setText(AppUtils.formatDuration(currentDayData.totalBreakDuration,
                            getString(StringResources.hour_minutes_time_format)));
                }
            } else {
                ((RelativeLayout) binding.totalSummaryIncludeLayout.breakSummaryLayout).setVisibility(View.GONE);
            }
            setColor();
        }
    }

    /**
     * Starts by hiding every section, then shows what the selected day needs; with no day data
     * only the main layout stays visible. The edit check here asks inOutUtil again rather than
     * reading the cached flag.
     */
    public void setupViews() {
        binding.inoutDayDetailsMainLayout.setVisibility(View.VISIBLE);
        binding.placeHolderLayout.setVisibility(View.GONE);
        binding.inoutSummaryData.setVisibility(View.GONE);
        binding.inoutTimeEntryRecyclerview.setVisibility(View.GONE);
        binding.inOutSuggestionsLayout.setVisibility(View.GONE);
        binding.inOutAddTimeEntry.rootView.setVisibility(View.GONE);
        if (currentDayData != null && isAdded()) {
            setupValidations();
            setupHolidays();
            setupTimeOffs();
            setupEntries();
            setupDurations();
            if (inOutUtil.canEditTimesheet()) {
                if ("urn:ixnerex:policy:timesheet:widget-timesheet:extended-in-out-time-and-allocation-entry".equals((widgetUri))) {
                    binding.inOutAddTimeEntry.rootView.setVisibility(View.VISIBLE);
                } else if ("urn:ixnerex:policy:timesheet:widget-timesheet:in-out-time-entry".equals(widgetUri)
                        && !hasDataForDay()) {
                    binding.inoutDayDetailsMainLayout.setVisibility(View.GONE);
                    binding.placeHolderLayout.setVisibility(View.VISIBLE);
                    binding.blankInOutTimeEntryIncludeLayout.dstIndicator.setVisibility(View.GONE);
                    binding.blankInOutTimeEntryIncludeLayout.timeSeparator.setVisibility(View.VISIBLE);
                    initializeTimeEntry();
                    setUpTimeFields("inTime");
                    setUpTimeFields("outTime");
                    setTimeEntryTotal(timeEntryDetails);
                }
            }
        }
        // The resubmit message is shown for approvers when the summary allows submit and asks for
        // resubmit; this method only ever makes it visible.
        if (inOutUtil.canApproveTime()) {
            TimesheetWidgets timesheetWidgets = timesheetWidgetsViewModel.getTimesheetWidgets();
            WidgetSummary summary = timesheetWidgets == null ? null : timesheetWidgets.summary;
            if (summary != null) {
                WidgetPermittedApprovalActions permittedApprovalActions = summary.permittedApprovalActions;
                if (permittedApprovalActions != null && permittedApprovalActions.canSubmit
                        && permittedApprovalActions.displayResubmit) {
                    binding.inOutResubmitTimeEntryMsg.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Asks whether to discard changes; the two buttons use separate listener classes.
     */
    public void showDiscardSaveConfirmationDialog() {
        showAlertDialog(mainActivity, null, getString(StringResources.want_to_discard_changes_msg),
                getString(StringResources.yes), new AlertDialogButtonListener(9), getString(StringResources.no),
                new InOutConfirmDialogListener(InOutDayOverviewFragment.this, 0));
    }

    /**
     * Suggestions exist only for the extended in-out and allocation widget and only with edit
     * rights.
     */
    public boolean showSuggestions() {
        return "urn:ixnerex:policy:timesheet:widget-timesheet:extended-in-out-time-and-allocation-entry".equals(widgetUri)
                && canEditTimesheet;
    }

    /**
     * Validation runs only when launchDarklyConfigUtil.isClientSideTimesheetValidationEnabled() is true, always over the fragment's
     * whole timesheet data.
     */
    public void triggerClientSideValidations() {
        if (launchDarklyConfigUtil.isClientSideTimesheetValidationEnabled()) {
            inOutViewModel.validateInOutData(mainActivity, inOutUIData, 0);
        }
    }

}
