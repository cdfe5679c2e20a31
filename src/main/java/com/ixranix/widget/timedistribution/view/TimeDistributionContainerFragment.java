/*
 * Shows a time-distribution widget card: totals for work and time off above a per-day list, with a
 * shimmer placeholder until data arrives. Arguments are read in onCreate; onCreateView binds the
 * views, registers the fragment as a java.util.Observer on two view models, and draws whatever
 * data already exists. Updates from the time-distribution observable redraw the totals and list
 * through setUpViews, and updates from the time-entries observable refresh the rejected-entry
 * header. Two switches write the view model's validationPending and summaryPending flags, which
 * setUpViews reads to pick the units and whether to show the summary. onDestroyView unregisters
 * the fragment and drops every binding.
 */
package com.ixranix.widget.timedistribution.view;

import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;
import com.ixranix.LayoutIds;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.expenses.activities.ViewFinder;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.main.activity.util.UserCapabilities;
import com.ixranix.newteamtime.data.tos.SupervisorMetadata;
import com.ixranix.utils.AppUtils;
import com.ixranix.widget.common.util.TimeEntryUtil;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.common.view.WidgetPlatformSummaryFragment;
import com.ixranix.widget.common.view.tos.TimeEntryPermissionSet;
import com.ixranix.widget.common.viewmodel.TimeEntriesViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel;
import com.ixranix.widget.common.viewmodel.observable.TimeEntriesObservable;
import com.ixranix.widget.timedistribution.util.TimeDistributionUtil;
import com.ixranix.widget.timedistribution.view.tos.TimeDistributionDayData;
import com.ixranix.widget.timedistribution.view.tos.TimeDistributionUIData;
import com.ixranix.widget.timedistribution.viewmodel.TimeDistributionViewModel;
import com.ixranix.widget.timedistribution.viewmodel.observable.TimeDistributionObservable;

import dagger.hilt.android.AndroidEntryPoint;

import app.databinding.TimesummaryItemBinding;
import app.databinding.TimedistributionWidgetContainerBinding;
import app.databinding.TimesheetBreakBinding;
import app.databinding.TimesheetTimeoffBinding;
import app.databinding.TimesheetTotalWorkedBinding;

import app.format.DurationConverter;
import app.format.NumberFormatUtils;

import app.timedistribution.overview.TimeDistributionOverviewAdapter;
import app.network.SessionManager;
import app.shared.TotalSummaryIncludeBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;

@AndroidEntryPoint
public class TimeDistributionContainerFragment extends Hilt_TimeDistributionContainerFragment implements Observer {

    /**
     * Non-null only from a successful onCreateView until onDestroyView; every drawing method
     * dereferences it without a check.
     */
    TimedistributionWidgetContainerBinding binding;

    /**
     * These three bind sub-views of the summary include, and setUpViews writes the totals into
     * them.
     */
    TimesheetTotalWorkedBinding totalWorkSummaryPartialBinding;
    TimesheetBreakBinding totalBreakSummaryPartialBinding;
    TimesheetTimeoffBinding totalTimeoffSummaryPartialBinding;

    /**
     * Read from the arguments in onCreate and handed on to the list adapter.
     */
    String containerFragmentTag;
    TimeDistributionOverviewAdapter timeDistributionOverviewAdapter;
    SupervisorMetadata supervisorMetadata;

    public static String TAG = "TimeDistributionContainerFragment";
    /**
     * Latest data drawn; stays null until the view model has data or an update delivers it.
     */
    TimeDistributionUIData timeDistributionUIData;

    /**
     * Fetched in setupViews; while it is null, neither switch is shown or wired.
     */
    TimeEntryPermissionSet timeDistributionPermissionSet;

    MainActivity mainActivity;

    @Inject
    TimeDistributionViewModel timeDistributionViewModel;

    @Inject
    WidgetPlatformUtil widgetPlatformUtil;

    @Inject
    TimesheetWidgetsViewModel timesheetWidgetsViewModel;

    @Inject
    TimeDistributionUtil timeDistributionUtil;

    @Inject
    TimeEntriesViewModel timeEntriesViewModel;

    /**
     * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them.
     */
    private static final String SUPERVISOR_METADATA_ARG = "SupervisorMetadata";
    private static final String CONTAINER_FRAGMENT_TAG_ARG = "containerFragmentTag";

    @Inject
    ILaunchDarklyConfigUtil launchDarklyConfigUtil;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Set only when the host is a MainActivity; otherwise the field stays null.
        if(context instanceof MainActivity){
            mainActivity = (MainActivity) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be built through newInstance, because the bundle is dereferenced
        // without a null check.
        Bundle bundle = getArguments();
        supervisorMetadata = bundle.getParcelable(SUPERVISOR_METADATA_ARG);
        containerFragmentTag = bundle.getString(CONTAINER_FRAGMENT_TAG_ARG);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the view is returned to the framework, which attaches it.
        View v = inflater.inflate(LayoutIds.timedistribution_widget_container, container, false);
        // Bind the required child views; a missing one fails with its resource name.
        int id = ViewIds.daysToggleName;
        // Each lookup first assigns its id to id. When a check fails, id still holds the missing
        // view's id, and the code after the nested checks turns it into a resource name.
        if ((TextView) ViewFinder.findChildViewById(v, id) != null) {
            id = ViewIds.rejected_entry_count_include_layout;
            View rejectedEntryCountView = ViewFinder.findChildViewById(v, id);
            if (rejectedEntryCountView != null) {
                TimesummaryItemBinding rejectedEntryCountBinding = TimesummaryItemBinding.bind(rejectedEntryCountView);
                id = ViewIds.time_distribution_days_time_entry_toggle;
                SwitchCompat daysToggle = (SwitchCompat) ViewFinder.findChildViewById(v, id);
                if (daysToggle != null) {
                    id = ViewIds.time_distribution_overview_days_recycleview;
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(v, id);
                    if (recyclerView != null) {
                        id = ViewIds.time_distribution_overview_shimmer_view_container;
                        ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ViewFinder.findChildViewById(v, id);
                        if (shimmerLayout != null) {
                            id = ViewIds.time_distribution_percent_time_entry_toggle;
                            SwitchCompat percentToggle = (SwitchCompat) ViewFinder.findChildViewById(v, id);
                            if (percentToggle != null) {
                                id = ViewIds.time_distribution_widget_days_time_entry_toggle_layout;
                                RelativeLayout daysToggleLayout = (RelativeLayout) ViewFinder.findChildViewById(v, id);
                                if (daysToggleLayout != null) {
                                    id = ViewIds.time_distribution_widget_main_data_layout;
                                    LinearLayout mainDataLayout = (LinearLayout) ViewFinder.findChildViewById(v, id);
                                    if (mainDataLayout != null) {
                                        id = ViewIds.time_distribution_widget_percent_toggle_layout;
                                        RelativeLayout percentToggleLayout = (RelativeLayout) ViewFinder.findChildViewById(v, id);
                                        if (percentToggleLayout != null) {
                                            id = ViewIds.time_distribution_widget_title;
                                            if ((TextView) ViewFinder.findChildViewById(v, id) != null) {
                                                id = ViewIds.total_summary_include_layout;
                                                View totalSummaryView = ViewFinder.findChildViewById(v, id);
                                                if (totalSummaryView != null) {
                                                    TotalSummaryIncludeBinding totalSummaryBinding = TotalSummaryIncludeBinding.bind(totalSummaryView);
                                                    // The inflated root must be a CardView, or this cast
                                                    // throws.
                                                    binding = new TimedistributionWidgetContainerBinding((CardView) v, rejectedEntryCountBinding, daysToggle,
                                                            recyclerView, shimmerLayout, percentToggle, daysToggleLayout, mainDataLayout,
                                                            percentToggleLayout, totalSummaryBinding);
                                                    totalWorkSummaryPartialBinding = TimesheetTotalWorkedBinding.bind((LinearLayout) totalSummaryBinding.summaryLayout);
                                                    totalBreakSummaryPartialBinding = TimesheetBreakBinding.bind((LinearLayout) binding.itemBinding.summaryLayout);
                                                    totalTimeoffSummaryPartialBinding = TimesheetTimeoffBinding.bind((LinearLayout) binding.itemBinding.summaryLayout);
                                                    // Observers are registered before setupViews draws,
                                                    // so data that arrives later still reaches update
                                                    // and redraws the card.
                                                    timeDistributionViewModel.addObservers(this);
                                                    timeEntriesViewModel.addObserver(this);
                                                    setupViews();
                                                    return binding.root;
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
        // Reached only when one of the nested lookups returned null.
        String resourceName = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        // Observers are removed before the bindings are nulled, so a later notification cannot
        // reach update and touch a null binding.
        timeDistributionViewModel.removeObservers(this);
        timeEntriesViewModel.removeObserver(this);
        enableTouch();

        super.onDestroyView();
        binding = null;

        totalWorkSummaryPartialBinding = null;
        totalBreakSummaryPartialBinding = null;
        totalTimeoffSummaryPartialBinding = null;
    }

    public void setupViews() {

        // The adapter must exist before setUpViews runs, because setUpViews fills the list only
        // when the adapter is non-null.
        initializeRecyclerView();
        timeDistributionUIData = timeDistributionViewModel.getTimeDistributionData();
        if(timeDistributionUIData != null){
            setUpViews();
        }else {
            // With no data yet, the shimmer runs until handleTimeDistributionChange receives data
            // and setUpViews stops it.
            binding.shimmerLayout.startShimmer();
        }

        // The permission set is fetched after the first draw, and only then are the switches
        // configured.
        this.timeDistributionPermissionSet = timeDistributionUtil.getPermissionSet();

        initializePercentView();

        initializeDaysTimeEntryView();
    }

    public void initializePercentView(){
        if(this.timeDistributionPermissionSet != null){
            boolean hasPercentTimeEntry = this.timeDistributionPermissionSet.hasPercentTimeEntry;
            // The percent section is shown only with the hasPercentTimeEntry permission.
            binding.thirdLayout.setVisibility(hasPercentTimeEntry ? View.VISIBLE : View.GONE);

            if(hasPercentTimeEntry){
                timeDistributionViewModel.summaryPending = hasPercentTimeEntry ? timeDistributionViewModel.summaryPending : false;
                // The switch is set from the view model flag before the listener is attached, so
                // restoring the state does not fire the listener.
                binding.secondarySwitch.setChecked(timeDistributionViewModel.summaryPending);
                // That listener redraws the totals through refreshViews when the switch changes.
                binding.secondarySwitch.setOnCheckedChangeListener(new TimeDistributionContainerCheckedListener(this, hasPercentTimeEntry));
            }
        }
    }

    public void initializeDaysTimeEntryView(){
        // Without the days permission, firstLayout keeps its layout-defined visibility and the
        // switch gets no listener.
        if(this.timeDistributionPermissionSet != null && this.timeDistributionPermissionSet.hasDaysTimeEntry){
            binding.firstLayout.setVisibility(View.VISIBLE);
            timeDistributionViewModel.validationPending = timeDistributionViewModel.validationPending;
            // As with the percent switch, the checked state is restored before the listener is
            // attached, so this call does not trigger applyDaysToggle.
            binding.primarySwitch.setChecked(timeDistributionViewModel.validationPending);
            binding.primarySwitch.setOnCheckedChangeListener((c, b) -> this.applyDaysToggle(c, b));
        }
    }

    /** The percent toggle's listener redraws the totals through this (setUpViews is private). */
    static void refreshViews(TimeDistributionContainerFragment fragment) {
        fragment.setUpViews();
    }

    private void applyDaysToggle(CompoundButton c, boolean b) {
        // True means setUpViews shows totals in days. The whole list is then rebound so the
        // adapter, which holds the same view model, can redraw its rows.
        timeDistributionViewModel.validationPending = b;
        setUpViews();
        timeDistributionOverviewAdapter.notifyDataSetChanged();
    }

    /**
     * The only supported way to create this fragment, since onCreate expects both arguments in the
     * bundle.
     */
    public static TimeDistributionContainerFragment newInstance(SupervisorMetadata timeDistributionDetails, String fragmentTag) {
        TimeDistributionContainerFragment timeDistributionContainerFragment = new TimeDistributionContainerFragment();
        Bundle bundle = new Bundle();
        bundle.putString(CONTAINER_FRAGMENT_TAG_ARG, fragmentTag);
        bundle.putParcelable(SUPERVISOR_METADATA_ARG, timeDistributionDetails);
        timeDistributionContainerFragment.setArguments(bundle);
        return timeDistributionContainerFragment;
    }

    @Override
    public void update(Observable observerable, Object data) {
        // Notifications arriving while the fragment is being removed are dropped.
        if (isFragmentRemoving() || observerable == null) return;
        if (observerable instanceof TimeDistributionObservable) {
            handleTimeDistributionChange(data);
        } else if (observerable instanceof TimeEntriesObservable) {
            // Rejected counts are shown only to users who can approve time. The data is counted
            // per date, and the header and list are refreshed.
            if (data instanceof List && this.timeDistributionUtil.canApproveTime()) {
                this.handleRejectedEntries(TimeEntryUtil.countRejectedByDate(
                        (ArrayList<TimeEntryDetails>) data));
                this.timeDistributionOverviewAdapter.notifyDataSetChanged();
            }
        }
    }

    private void handleTimeDistributionChange(Object data) {
        // Exceptions and other payloads are ignored, so the previously drawn data stays on screen.
        if (data != null) {
            if (data instanceof TimeDistributionUIData) {
                timeDistributionUIData = (TimeDistributionUIData) data;
                setUpViews();
            } else if (data instanceof Exception) {
                // Errors are ignored here.
            }
        }
    }

    /**
     * Redraws the totals and the list from timeDistributionUIData. With no data it changes
     * nothing, so the shimmer keeps running.
     */
    private void setUpViews() {
        if(timeDistributionUIData != null)
        {
            binding.shimmerLayout.stopShimmer();
            binding.shimmerLayout.setVisibility(View.GONE);
            binding.secondLayout.setVisibility(View.VISIBLE);

            // summaryPending hides the whole summary block. The list below is still updated.
            if (timeDistributionViewModel.summaryPending) {
                ((LinearLayout) binding.itemBinding.summaryLayout).setVisibility(View.GONE);
            } else {
                ((LinearLayout) binding.itemBinding.summaryLayout).setVisibility(View.VISIBLE);
                ((RelativeLayout) binding.itemBinding.breakLayout).setVisibility(View.GONE);
                String totalWorkTime;
                // Unit precedence is days, then decimal hours, then hours and minutes. For
                // example, with validationPending and decimalHoursFormat both true, the days
                // format wins, and the day length comes from the view model's hours per day.
                if (timeDistributionViewModel.validationPending) {
                    totalWorkTime = getString(StringResources.time_duration_days, NumberFormatUtils.formatFixedDigits(2, DurationConverter.toDays(timeDistributionUIData.totalWorkDuration, timeDistributionViewModel.getHoursPerDay())));
                } else if(UserCapabilities.decimalHoursFormat) {
                    totalWorkTime = getString(StringResources.time_duration_decimal_Hrs, NumberFormatUtils.formatFixedDigits(2, DurationConverter.toDecimalHours(timeDistributionUIData.totalWorkDuration)));
                } else {
                    totalWorkTime = AppUtils.formatDuration(
                            timeDistributionUIData.totalWorkDuration,
                            getString(StringResources.hour_minutes_time_format));
                }

                totalWorkSummaryPartialBinding.workHourView.setText(totalWorkTime);

                // The time-off row appears only when hasDuration accepts the total; otherwise it
                // is hidden.
                if (widgetPlatformUtil.hasDuration(timeDistributionUIData.totalTimeOffDuration, false)) {
                    ((RelativeLayout) binding.itemBinding.timeOffLayout).setVisibility(View.VISIBLE);
                    String totalTimeOffTime;
                    if (timeDistributionViewModel.validationPending) {
                        // In days mode, time off uses the precomputed totalTimeOffWorkDayDuration
                        // rather than converting hours, and a null value is shown as 0.0.
                        totalTimeOffTime = getString(StringResources.time_duration_days, NumberFormatUtils.formatFixedDigits(2,
                                timeDistributionUIData.totalTimeOffWorkDayDuration != null ?
                                        timeDistributionUIData.totalTimeOffWorkDayDuration.doubleValue() : 0.0));
                    } else if(UserCapabilities.decimalHoursFormat) {
                        totalTimeOffTime = getString(StringResources.time_duration_decimal_Hrs, NumberFormatUtils.formatFixedDigits(2, DurationConverter.toDecimalHours(timeDistributionUIData.totalTimeOffDuration)));
                    } else {
                        totalTimeOffTime = AppUtils.formatDuration(
                                timeDistributionUIData.totalTimeOffDuration,
                                getString(StringResources.hour_minutes_time_format));
                    }
                    totalTimeoffSummaryPartialBinding.hourView.setText(totalTimeOffTime);
                } else {
                    ((RelativeLayout) binding.itemBinding.timeOffLayout).setVisibility(View.GONE);
                }
            }

            // The adapter is null only if initializeRecyclerView has not run.
            if(timeDistributionOverviewAdapter != null) {
                if (this.timeDistributionUtil.canApproveTime()) {
                    // Rejected counts are recomputed from the entries nested in each day, so every
                    // redraw also refreshes the header and the parent's banner.
                    this.handleRejectedEntries(TimeEntryUtil.countRejectedByDate(this.getTimeEntryDetailsList(this.timeDistributionUIData.timeDistributionDayDataList)));
                }
                // The adapter receives the same list reference, not a copy.
                this.timeDistributionOverviewAdapter.dayList = timeDistributionUIData.timeDistributionDayDataList;
                this.timeDistributionOverviewAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Flattens every day's entries into one list in day order; for example, days with 2 and 3
     * entries yield 5. It returns null, not an empty list, when the input is null or empty, and
     * skips null days and days with no entries.
     */
    private ArrayList<TimeEntryDetails> getTimeEntryDetailsList(ArrayList<TimeDistributionDayData> list) {
        ArrayList<TimeEntryDetails> result = null;
        if (list != null && !list.isEmpty()) {
            result = new ArrayList<>();
            for (TimeDistributionDayData dayData : list) {
                if (dayData != null && dayData.timeEntryDetailsList != null
                        && !dayData.timeEntryDetailsList.isEmpty()) {
                    result.addAll(dayData.timeEntryDetailsList);
                }
            }
        }
        return result;
    }

    /**
     * The header shows the summed count only when it is above zero. dayAnnotations is set in both
     * branches, so a zero result replaces earlier per-date counts.
     */
    private void handleRejectedEntries(Map<String, Integer> countRejectedByDate) {
        int totalCount = TimeEntryUtil.sumCounts(countRejectedByDate);
        if (totalCount > 0) {
            this.binding.header.layout.setVisibility(View.VISIBLE);
            this.binding.header.primaryText.setText(String.valueOf(totalCount));
            this.binding.header.secondaryText.setText(getString(StringResources.rejected_entry_count_label));
            this.timeDistributionOverviewAdapter.dayAnnotations = countRejectedByDate;
        } else {
            this.timeDistributionOverviewAdapter.dayAnnotations = countRejectedByDate;
            this.binding.header.layout.setVisibility(View.GONE);
        }
        // The parent must be a WidgetPlatformSummaryFragment, or this cast throws. With no parent
        // fragment, only the header and annotations are updated.
        WidgetPlatformSummaryFragment fragment = (WidgetPlatformSummaryFragment)
                this.getParentFragment();
        if (fragment != null) {
            // The preference defaults to true when the key is absent, so the banner shows until
            // the flag is stored as false. The dialog call runs either way, and the count is
            // passed to the parent.
            boolean isDialogShown = PreferenceManager
                    .getDefaultSharedPreferences(SessionManager.context)
                    .getBoolean("RejectedEntriesDialogShown", true);
            if (isDialogShown) {
                fragment.showTimesheetReopenBanner(totalCount);
            }
            fragment.showRejectedEntriesDialog(totalCount);
        }
    }

    private void initializeRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // Nested scrolling is disabled, so the list does not act as a nested scrolling child.
        this.binding.recycler.setLayoutManager(linearLayoutManager);
        this.binding.recycler.setNestedScrollingEnabled(false);
        // A new adapter is created for each view, using the arguments read in onCreate and the
        // injected helpers.
        this.timeDistributionOverviewAdapter = new TimeDistributionOverviewAdapter(getActivity(), containerFragmentTag, supervisorMetadata, widgetPlatformUtil, timeDistributionViewModel, timeDistributionUtil, launchDarklyConfigUtil);
        this.binding.recycler.setAdapter(this.timeDistributionOverviewAdapter);
    }
}
