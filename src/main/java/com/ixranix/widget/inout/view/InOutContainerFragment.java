/*
 * Shows an in/out time-entry widget inside a parent summary fragment. The widget has a title, a
 * totals summary of worked, time-off and break durations, an optional rejected-entries header, and
 * a per-day list drawn by InOutOverviewAdapter. newInstance packs the arguments, and onCreate
 * reads them back. onCreateView binds the views by hand, registers this fragment as an Observer on
 * InOutViewModel and TimeEntriesViewModel, and builds the adapter. It then draws any InOutUIData
 * the view model already holds, or starts the shimmer placeholder. Later pushes arrive through
 * update and redraw the totals, the list or the rejected counts, and onDestroyView unregisters
 * both observers before clearing the bindings.
 */
package com.ixranix.widget.inout.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetWidgets;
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
import com.ixranix.widget.common.viewmodel.TimeEntriesViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel;
import com.ixranix.widget.common.viewmodel.observable.TimeEntriesObservable;
import com.ixranix.widget.inout.util.InOutUtil;
import com.ixranix.widget.inout.view.tos.InOutDayData;
import com.ixranix.widget.inout.view.tos.InOutUIData;
import com.ixranix.widget.inout.viewmodel.InOutViewModel;
import com.ixranix.widget.inout.viewmodel.observable.InOutObservable;

import dagger.hilt.android.AndroidEntryPoint;

import appstate.AppContextHolder;

import app.databinding.InOutWidgetContainerBinding;
import app.databinding.TimesummaryItemBinding;
import app.databinding.TimesheetBreakBinding;
import app.databinding.TimesheetTimeoffBinding;
import app.databinding.TimesheetTotalWorkedBinding;

import app.format.DurationConverter;
import app.format.NumberFormatUtils;

import app.inout.InOutOverviewAdapter;
import app.shared.TotalSummaryIncludeBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;

@AndroidEntryPoint
public class InOutContainerFragment extends Hilt_InOutContainerFragment implements Observer {
    /**
     * Bundle keys shared by newInstance, which writes the arguments, and onCreate, which reads
     * them.
     */
    private static final String SUPERVISOR_METADATA_ARG = "SupervisorMetadata";
    private static final String CONTAINER_FRAGMENT_TAG_ARG = "containerFragmentTag";
    private static final String WIDGET_URI = "WidgetUri";
    /**
     * Created in initializeRecyclerView, so it stays null before onCreateView; setUpViews fills
     * the list only when it is non-null.
     */
    InOutOverviewAdapter inOutOverviewAdapter;
    @Inject
    WidgetPlatformUtil widgetPlatformUtil;
    @Inject
    InOutUtil inOutUtil;
    @Inject
    InOutViewModel inOutViewModel;
    @Inject
    TimesheetWidgetsViewModel timesheetWidgetsViewModel;
    @Inject
    ILaunchDarklyConfigUtil launchDarklyConfigUtil;
    @Inject
    TimeEntriesViewModel timeEntriesViewModel;
    /**
     * View bindings are valid only between onCreateView and onDestroyView, which sets all four to
     * null.
     */
    InOutWidgetContainerBinding binding;
    /**
     * The three partial bindings all wrap the same total-summary root and differ only in which
     * child views they expose.
     */
    TimesheetTotalWorkedBinding totalWorkSummaryPartialBinding;
    TimesheetBreakBinding totalBreakSummaryPartialBinding;
    TimesheetTimeoffBinding totalTimeoffSummaryPartialBinding;
    /**
     * When null, setUpInitialData clears ownerTimeZone on the shared TimesheetWidgets.
     */
    SupervisorMetadata supervisorMetadata;
    /**
     * Set only when the host context is a MainActivity; under any other host it stays null.
     */
    MainActivity mainActivity;
    /**
     * Latest data drawn on screen; it is null until the view model supplies it, either at setup or
     * through update.
     */
    InOutUIData inOutUIData;
    String containerFragmentTag;
    String widgetUri;
    public static String TAG = InOutContainerFragment.class.getSimpleName();

    /**
     * Values go into the arguments bundle rather than fields, so the platform hands them back when
     * it recreates the fragment and onCreate can read them again.
     */
    public static InOutContainerFragment newInstance(SupervisorMetadata supervisorMetadata, String containerFragmentTag,
                                               String widgetUri) {
        InOutContainerFragment inOutOverviewFragment = new InOutContainerFragment();
        Bundle args = new Bundle();
        args.putString(CONTAINER_FRAGMENT_TAG_ARG, containerFragmentTag);
        args.putParcelable(SUPERVISOR_METADATA_ARG, supervisorMetadata);
        args.putString(WIDGET_URI, widgetUri);
        inOutOverviewFragment.setArguments(args);
        return inOutOverviewFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast is guarded, so attaching to a different activity type leaves mainActivity
        // untouched instead of throwing.
        if (context instanceof MainActivity){
            this.mainActivity = (MainActivity) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the fragment was built through newInstance; the three values are read back under
        // the same keys they were written with.
        Bundle args = getArguments();
        supervisorMetadata = args.getParcelable(SUPERVISOR_METADATA_ARG);
        containerFragmentTag = args.getString(CONTAINER_FRAGMENT_TAG_ARG);
        widgetUri = args.getString(WIDGET_URI);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The layout is not attached to the container here; the returned root is later cast to
        // CardView for the container binding.
        View view = inflater.inflate(LayoutIds.in_out_widget_container, container, false);
        // id holds the view currently looked up, so a missing one can be reported by name
        int id = ViewIds.in_out_overview_days_recycleview;
        // Each lookup is nested in the previous one, and id is updated before each lookup. If,
        // say, the shimmer layout is missing, id still holds
        // in_out_overview_shimmer_view_container when the loop of checks falls through to the
        // exception.
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, id);
        if (recyclerView != null) {
            id = ViewIds.in_out_overview_shimmer_view_container;
            ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ViewFinder.findChildViewById(view, id);
            if (shimmerLayout != null) {
                id = ViewIds.in_out_widget_main_data_layout;
                LinearLayout contentLayout = (LinearLayout) ViewFinder.findChildViewById(view, id);
                if (contentLayout != null) {
                    id = ViewIds.in_out_widget_title;
                    TextView titleText = (TextView) ViewFinder.findChildViewById(view, id);
                    if (titleText != null) {
                        id = ViewIds.rejected_entry_count_include_layout;
                        View rejectedEntriesBar = ViewFinder.findChildViewById(view, id);
                        if (rejectedEntriesBar != null) {
                            // The rejected-entries bar is an included layout, so it is wrapped in
                            // its own binding before going into the container binding.
                            TimesummaryItemBinding timesummaryItemBinding = TimesummaryItemBinding.bind(rejectedEntriesBar);
                            id = ViewIds.total_summary_include_layout;
                            View totalSummaryLayout = ViewFinder.findChildViewById(view, id);
                            if (totalSummaryLayout != null) {
                                TotalSummaryIncludeBinding totalSummaryIncludeBinding = TotalSummaryIncludeBinding.bind(totalSummaryLayout);
                                binding = new InOutWidgetContainerBinding(
                                        (CardView) view,
                                        recyclerView,
                                        shimmerLayout,
                                        contentLayout,
                                        titleText,
                                        timesummaryItemBinding,
                                        totalSummaryIncludeBinding
                                );
                                // All three partial bindings are bound to the total-summary root.
                                // setUpViews then writes worked, time-off and break hours through
                                // whichever one owns the needed text view.
                                totalWorkSummaryPartialBinding = TimesheetTotalWorkedBinding.bind((LinearLayout)
                                        totalSummaryIncludeBinding.root);
                                totalBreakSummaryPartialBinding = TimesheetBreakBinding.bind((LinearLayout)
                                        binding.totalSummaryInclude.root);
                                totalTimeoffSummaryPartialBinding = TimesheetTimeoffBinding.bind((LinearLayout)
                                        binding.totalSummaryInclude.root);
                                // The order matters. Observers are registered first, and the
                                // adapter must exist before setUpInitialData, or setUpViews would
                                // skip filling the list.
                                inOutViewModel.addObservers(this);
                                timeEntriesViewModel.addObserver(this);
                                initializeRecyclerView();
                                setUpInitialData();
                                return binding.getRoot();
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message names the resource of the first
        // missing view.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    @Override
    public void onDestroyView() {
        // Observers are removed before the bindings are nulled, so a later push from either view
        // model no longer reaches this fragment's cleared views.
        inOutViewModel.removeObservers(this);
        timeEntriesViewModel.removeObserver(this);
        enableTouch();
        super.onDestroyView();
        binding = null;
        totalWorkSummaryPartialBinding = null;
        totalBreakSummaryPartialBinding = null;
        totalTimeoffSummaryPartialBinding = null;
    }

    /**
     * Reads the view model's current data, picks a title by widget URI, and then either draws the
     * data or shows the shimmer until update delivers it.
     */
    public void setUpInitialData() {
        inOutUIData = inOutViewModel.getInOutUIData();
        String title = null;
        // For each known widget URI, a configured title from inOutUtil is tried first, and an
        // empty result falls back to a string resource. For any other URI the title stays null,
        // and the title view shows no text.
        if("urn:ixnerex:policy:timesheet:widget-timesheet:in-out-time-entry".equals(widgetUri)) {
            title = inOutUtil.getInOutTitle("urn:ixnerex:policy:timesheet:widget-timesheet:in-out-time-entry:in-out-title");
            if (TextUtils.isEmpty(title)) {
                title = AppUtils.getStringSafe(getActivity(), StringResources.in_out_times);
            }
        } else if("urn:ixnerex:policy:timesheet:widget-timesheet:extended-in-out-time-and-allocation-entry".equals(widgetUri)) {
            title = inOutUtil.getInOutTitle("urn:ixnerex:policy:timesheet:widget-timesheet:extended-in-out-time-and-allocation-entry:extended-in-out-title");
            if (TextUtils.isEmpty(title)) {
                title = AppUtils.getStringSafe(getActivity(), StringResources.extended_inout_widget_label);
            }
        }
        binding.titleText.setText(title);
        // With no supervisor metadata, ownerTimeZone is cleared on the TimesheetWidgets held by
        // inOutUtil's own view model, not on this fragment's injected timesheetWidgetsViewModel.
        if (supervisorMetadata == null) {
            TimesheetWidgets timesheetWidgets = inOutUtil.timesheetWidgetsViewModel.getTimesheetWidgets();
            if (timesheetWidgets != null) {
                timesheetWidgets.ownerTimeZone = null;
            }
        }
        if (inOutUIData != null) {
            // Durations are recalculated for this widget URI before drawing, the same step
            // handleInOutChange performs for pushed data.
            inOutUtil.recalculateDurations(widgetUri, inOutUIData);
            setUpViews();
        } else {
            binding.shimmerLayout.startShimmer();
        }
    }



    /**
     * Swaps the shimmer for the content and fills the totals summary. Each total uses decimal
     * hours with two fixed digits when UserCapabilities.decimalHoursFormat is set, and the
     * hour_minutes_time_format pattern otherwise.
     */
    private void setUpViews() {
        if (inOutUIData != null) {
                binding.shimmerLayout.stopShimmer();
                binding.shimmerLayout.setVisibility(View.GONE);
                binding.contentLayout.setVisibility(View.VISIBLE);
                binding.totalSummaryInclude.root.setVisibility(View.VISIBLE);
                // The break row starts hidden and is shown again below only when the widget's
                // permission set grants breaks access.
                binding.totalSummaryInclude.breakLayout.setVisibility(View.GONE);
                String inOutTotalSummaryWorkedHours;
                if (UserCapabilities.decimalHoursFormat) {
                    double totalWorkedHoursInDecimal = DurationConverter.toDecimalHours(inOutUIData.totalWorkDuration);
                    Object[] totalWorkedHoursArgs = new Object[]{NumberFormatUtils.formatFixedDigits(2, totalWorkedHoursInDecimal)};
                    inOutTotalSummaryWorkedHours = getString(StringResources.time_duration_decimal_Hrs, totalWorkedHoursArgs);
                } else {
                    inOutTotalSummaryWorkedHours = AppUtils.formatDuration(inOutUIData.totalWorkDuration, getString(StringResources.hour_minutes_time_format));
                }
            totalWorkSummaryPartialBinding.workHourView.setText(inOutTotalSummaryWorkedHours);
            String inOutTotalSummaryTimeOff;
            // The time-off row appears only when hasDuration reports a duration for the total time
            // off; otherwise it is hidden and its text is left unchanged.
            if (WidgetPlatformUtil.hasDuration(inOutUIData.totalTimeOffDuration, false)) {
                binding.totalSummaryInclude.timeOffLayout.setVisibility(View.VISIBLE);
                if (UserCapabilities.decimalHoursFormat) {
                    double totalTimeoffDecimal = DurationConverter.toDecimalHours(inOutUIData.totalTimeOffDuration);
                    Object[] totalTimeoffArgs = new Object[]{NumberFormatUtils.formatFixedDigits(2, totalTimeoffDecimal)};
                    inOutTotalSummaryTimeOff = getString(StringResources.time_duration_decimal_Hrs, totalTimeoffArgs);
                } else {
                    inOutTotalSummaryTimeOff = AppUtils.formatDuration(inOutUIData.totalTimeOffDuration, getString(StringResources.hour_minutes_time_format));
                }
                totalTimeoffSummaryPartialBinding.hourView.setText(inOutTotalSummaryTimeOff);
            } else {
                binding.totalSummaryInclude.timeOffLayout.setVisibility(View.GONE);
            }
            // Break visibility depends on the permission set for this widget URI, not on whether
            // any break time was recorded.
            if (inOutUtil.getPermissionSetForWidget(widgetUri).hasBreaksAccess) {
                binding.totalSummaryInclude.breakLayout.setVisibility(View.VISIBLE);
                String inOutTotalSummaryBreaks;
                if (UserCapabilities.decimalHoursFormat) {
                    double totalBreaksDecimal = DurationConverter.toDecimalHours(inOutUIData.totalBreakDuration);
                    Object[] totalBreaksArgs = new Object[]{NumberFormatUtils.formatFixedDigits(2, totalBreaksDecimal)};
                    inOutTotalSummaryBreaks = getString(StringResources.time_duration_decimal_Hrs, totalBreaksArgs);
                } else {
                    inOutTotalSummaryBreaks = AppUtils.formatDuration(inOutUIData.totalBreakDuration, getString(StringResources.hour_minutes_time_format));
                }
                totalBreakSummaryPartialBinding.hourView.setText(inOutTotalSummaryBreaks);
            } else {
                binding.totalSummaryInclude.breakLayout.setVisibility(View.GONE);
            }
            if(inOutOverviewAdapter != null) {
                // Rejected counts come from all days' entries flattened into one list and grouped
                // by date. The adapter then gets the new day list and a full refresh, so every row
                // redraws.
                if(inOutUtil.isRejectedEntriesEnabled()) {
                    Map<String, Integer> dayNotes = TimeEntryUtil.countRejectedByDate(getTimeEntryDetailsList(inOutUIData.inOutDayDataList));
                    handleRejectedEntries(dayNotes);
                }
                inOutOverviewAdapter.dayDataList = inOutUIData.inOutDayDataList;
                inOutOverviewAdapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * Disabling nested scrolling lets the list scroll with its parent instead of on its own. The
     * adapter gets the same tag, metadata and widget URI this fragment was created with.
     */
    private void initializeRecyclerView() {
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(llm);
        binding.recyclerView.setNestedScrollingEnabled(false);
        inOutOverviewAdapter = new InOutOverviewAdapter(getActivity(), containerFragmentTag, supervisorMetadata, widgetUri,
                widgetPlatformUtil, inOutUtil, launchDarklyConfigUtil);
        binding.recyclerView.setAdapter(inOutOverviewAdapter);
    }

    /**
     * Pushes are ignored while the fragment is being removed or when no observable is given.
     * Otherwise they are dispatched by observable type.
     */
    @Override
    public void update(Observable observable, Object data) {
        if (!isFragmentRemoving() && observable != null) {
            if (observable instanceof InOutObservable) {
                handleInOutChange(data);
            } else if (observable instanceof TimeEntriesObservable) {
                // Time-entry pushes are used only when they carry a List and the rejected-entries
                // feature is on. The counts are recomputed from that list and the adapter is
                // refreshed so the per-day notes change.
                if (data instanceof List<?>) {
                    if(inOutUtil.isRejectedEntriesEnabled()) {
                        Map<String, Integer> dayNotes = TimeEntryUtil.countRejectedByDate((ArrayList<TimeEntryDetails>) data);
                        handleRejectedEntries(dayNotes);
                        inOutOverviewAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    /**
     * Flattens the per-day entries into one list, skipping null days and days with no entries. A
     * null or empty input returns null, not an empty list. For example, days [A with 2 entries,
     * null, B with none] give a list of the 2 entries from A.
     */
    private ArrayList<TimeEntryDetails> getTimeEntryDetailsList(ArrayList<InOutDayData> inOutDayDataList) {
        ArrayList<TimeEntryDetails> timeEntryDetailsList = null;
        if (inOutDayDataList != null && !inOutDayDataList.isEmpty()) {
            timeEntryDetailsList = new ArrayList<>();
            for (InOutDayData dayData : inOutDayDataList) {
                if (dayData != null && dayData.timeEntryDetailsList != null
                        && !dayData.timeEntryDetailsList.isEmpty()) {
                    timeEntryDetailsList.addAll(dayData.timeEntryDetailsList);
                }
            }
        }
        return timeEntryDetailsList;
    }

    /**
     * Sums the per-date rejected counts, shows the header with that total when it is above zero,
     * and hides it otherwise. The adapter's dayNotes is replaced in both branches, so stale counts
     * are cleared.
     */
    private void handleRejectedEntries(Map<String, Integer> dayNotes) {
        int totalNotesCount = TimeEntryUtil.sumCounts(dayNotes);
        if (totalNotesCount > 0) {
            binding.listHeader.layout.setVisibility(View.VISIBLE);
            binding.listHeader.primaryText.setText(String.valueOf(totalNotesCount));
            binding.listHeader.secondaryText.setText(
                    getString(StringResources.rejected_entry_count_label));
            inOutOverviewAdapter.dayNotes = dayNotes;
        } else {
            inOutOverviewAdapter.dayNotes = dayNotes;
            binding.listHeader.layout.setVisibility(View.GONE);
        }
        // The parent, when present, is cast to WidgetPlatformSummaryFragment, so this fragment is
        // expected to be hosted by one.
        WidgetPlatformSummaryFragment widgetPlatformSummaryFragment =
                (WidgetPlatformSummaryFragment) getParentFragment();
        if (widgetPlatformSummaryFragment != null) {
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(AppContextHolder.context);
            // The preference defaults to true when never written, so the reopen banner shows until
            // something stores false. The dialog call below runs either way, even with a count of
            // zero.
            boolean isDialogShow = sharedPreferences.getBoolean("RejectedEntriesDialogShown", true);
            if (isDialogShow)
                widgetPlatformSummaryFragment.showTimesheetReopenBanner(totalNotesCount);
            widgetPlatformSummaryFragment.showRejectedEntriesDialog(totalNotesCount);
        }
    }

    /**
     * A List payload only asks the view model to refresh data for this widget URI. An InOutUIData
     * payload is stored, its durations are recalculated, and it is drawn. A null payload changes
     * nothing.
     */
    private void handleInOutChange(Object data) {
        if (data != null) {
            if (data instanceof List<?>) {
                inOutViewModel.refreshInOutData(widgetUri);
            } else if (data instanceof InOutUIData) {
                inOutUIData = (InOutUIData) data;
                inOutUtil.recalculateDurations(widgetUri, inOutUIData);
                setUpViews();
            } else if ((data instanceof Exception)) {
            }
        }
    }
}
