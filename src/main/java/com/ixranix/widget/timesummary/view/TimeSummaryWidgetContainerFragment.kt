/*
 * Hosts a card widget that shows hours for the current timesheet date range. It builds its views
 * by hand in onCreateView, registers itself as a java.util.Observer on five observables, and shows
 * a shimmer placeholder until data arrives. On each notification, once none of the four loading
 * flags on the injected view models is set, it walks every day of the range. For each day it adds
 * up work, break, billable, non-billable and time-off hours from time-distribution entries, in-out
 * entries, per-day actuals or timeline punches, and time-off records, then marks non-scheduled
 * days and holidays. The per-day list and range totals become timeSummaryWidgetData, setupViews
 * renders one row per configured metric, and tapping the card opens a TimeSummaryOverviewFragment
 * with that data.
 */
package com.ixranix.widget.timesummary.view

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBindings

import databinding.TimesummaryWidgetContainerBinding
import app.format.DurationConverter

import com.facebook.shimmer.ShimmerFrameLayout
import com.ixnerex.ngmobileservicelib.common.bean.Date1
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeSummaryWidgetDataResponse
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetTimeOffDetails2
import com.ixranix.LayoutIds
import com.ixranix.ViewIds
import com.ixranix.main.activity.MainActivity
import com.ixranix.widget.common.util.TimeEntryUtil
import com.ixranix.widget.common.util.WidgetPlatformUtil
import com.ixranix.widget.common.viewmodel.TimeEntriesViewModel
import com.ixranix.widget.common.viewmodel.TimesheetTimeOffViewModel
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel
import com.ixranix.widget.common.viewmodel.observable.TimesheetTimeOffObservable
import com.ixranix.widget.inout.viewmodel.InOutViewModel
import com.ixranix.widget.inout.viewmodel.observable.InOutObservable
import com.ixranix.widget.timedistribution.viewmodel.TimeDistributionViewModel
import com.ixranix.widget.timedistribution.viewmodel.observable.TimeDistributionObservable
import com.ixranix.widget.brarotec.viewmodel.BraroTecWidgetViewModel
import com.ixranix.widget.brarotec.viewmodel.observable.TimelineObservable
import com.ixranix.widget.timesummary.util.TimeSummaryUtil
import com.ixranix.widget.timesummary.view.tos.TimeSummary
import com.ixranix.widget.timesummary.view.tos.TimeSummaryHours
import com.ixranix.widget.timesummary.view.tos.TimeSummaryWidgetConfig
import com.ixranix.widget.timesummary.view.tos.TimeSummaryWidgetData
import com.ixranix.widget.timesummary.viewmodel.TimeSummaryViewModel
import com.ixranix.widget.timesummary.viewmodel.observable.TimeSummaryObservable

import dagger.hilt.android.AndroidEntryPoint

import java.util.Calendar
import java.util.Observable
import java.util.Observer

import javax.inject.Inject

@AndroidEntryPoint
class TimeSummaryWidgetContainerFragment : Hilt_TimeSummaryWidgetContainerFragment(), Observer {
    /**
     * Holds the view binding from a successful onCreateView until onDestroyView clears it; it
     * stays null while the fragment has no view.
     */
    var _binding: TimesummaryWidgetContainerBinding? = null
    /**
     * Non-null accessor for the binding; reading it before onCreateView or after onDestroyView
     * throws, so only view-lifetime code such as setupViews and the click handler may use it.
     */
    val binding get() = _binding!!

    @Inject
    lateinit var inOutObservable: InOutObservable

    @Inject
    lateinit var timeDistributionObservable: TimeDistributionObservable

    @Inject
    lateinit var timelineObservable: TimelineObservable

    @Inject
    lateinit var timesheetTimeOffObservable: TimesheetTimeOffObservable

    @Inject
    lateinit var timeDistributionViewModel: TimeDistributionViewModel

    @Inject
    lateinit var timeEntriesViewModel: TimeEntriesViewModel

    @Inject
    lateinit var inOutViewModel: InOutViewModel

    @Inject
    lateinit var braroTecWidgetViewModel: BraroTecWidgetViewModel

    @Inject
    lateinit var timesheetWidgetsViewModel: TimesheetWidgetsViewModel

    @Inject
    lateinit var timesheetTimeOffViewModel: TimesheetTimeOffViewModel

    @Inject
    lateinit var timeSummaryViewModel: TimeSummaryViewModel

    @Inject
    lateinit var widgetPlatformUtil: WidgetPlatformUtil

    @Inject
    lateinit var timeSummaryUtil: TimeSummaryUtil

    /**
     * Tag of the fragment that the click handler removes before showing the overview, read from
     * the arguments in onCreate; when null or empty, nothing is removed.
     */
    var containerFragmentTag: String? = null
    /**
     * Result of the last full recomputation in update: a per-day list plus range totals.
     * setupViews reads its totals and the click handler passes it on as a parcelable.
     */
    var timeSummaryWidgetData: TimeSummaryWidgetData? = null
    /**
     * Rebuilt from the timesheet widgets on every recomputation; its title and metric list decide
     * what setupViews shows.
     */
    var timeSummaryWidgetConfig: TimeSummaryWidgetConfig? = null
    /**
     * Last payload from TimeSummaryObservable. It is kept across later notifications from the
     * other observables, so per-day actuals stay available when those trigger a rebuild.
     */
    var timeSummaryWidgetDataResponse: TimeSummaryWidgetDataResponse? = null

    /**
     * Set only when the host is a MainActivity; onTimeSummaryWidgetClick dereferences it to reach
     * the fragment manager used to look up the container fragment.
     */
    var mainActivity: MainActivity? = null

    /**
     * Stores the host as mainActivity when it is a MainActivity; any other host leaves the field
     * null.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        if (activity is MainActivity) mainActivity = activity
    }

    /**
     * Reads the container fragment tag from the arguments; with no arguments the tag stays null
     * and the click handler skips the removal step.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = getArguments()
        containerFragmentTag = arguments?.getString(CONTAINER_FRAGMENT_TAG_ARG)
    }

    /**
     * Inflates the layout without attaching it, then looks up the four required child views one at
     * a time before building the binding. The binding is created only when every lookup succeeds;
     * otherwise the id of the first missing view is turned into its resource name and thrown.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        val view = inflater.inflate(
            LayoutIds.timesummary_widget_container,
            container,
            false
        )

        // Id of the view currently being looked up, reported if it is missing
        var missingViewId = ViewIds.timesummary_widget_hours_parent_layout

        // Each nested lookup first updates missingViewId, so when a lookup returns null the value
        // left there names exactly the view that was not found.
        var hoursParentLayout = ViewBindings.findChildViewById<LinearLayout>(view, missingViewId)
        if (hoursParentLayout != null) {
            missingViewId = ViewIds.timesummary_widget_layout

            var widgetLayout = ViewBindings.findChildViewById<LinearLayout>(view, missingViewId)
            if (widgetLayout != null) {
                missingViewId = ViewIds.timesummary_widget_shimmer_view_container

                var shimmerViewContainer =
                    ViewBindings.findChildViewById<ShimmerFrameLayout>(view, missingViewId)
                if (shimmerViewContainer != null) {
                    missingViewId = ViewIds.timesummary_widget_title

                    var widgetTitle = ViewBindings.findChildViewById<TextView>(view, missingViewId)
                    if (widgetTitle != null) {
                        // The root is cast to CardView, so the layout's top-level element must be
                        // a CardView, or this cast throws ClassCastException.
                        _binding = TimesummaryWidgetContainerBinding(
                            view as CardView,
                            hoursParentLayout,
                            widgetLayout,
                            shimmerViewContainer,
                            widgetTitle
                        )

                        // Observers are registered only after _binding is set, so a notification
                        // that reaches setupViews always finds a binding to write to.
                        timelineObservable.addObserver(this)
                        timesheetTimeOffObservable.addObserver(this)
                        timeDistributionObservable.addObserver(this)
                        inOutObservable.addObserver(this)

                        // Only this observable delivers a payload that update stores; the other
                        // four only trigger a recomputation from the view models' current state.
                        timeSummaryViewModel.timeSummaryObservable.addObserver(this)
                        // The shimmer runs as a loading placeholder until the first completed
                        // recomputation calls setupViews, which stops and hides it.
                        binding.shimmerViewContainer.startShimmer()

                        return binding.root
                    }
                }
            }
        }

        // Reached only when one of the four lookups returned null; missingViewId still holds that
        // view's id.
        val resourceName = view.getResources().getResourceName(missingViewId)

        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Unregisters from all five observables before the binding is cleared, so no notification can
     * reach setupViews once the view is gone.
     */
    override fun onDestroyView() {
        timelineObservable.deleteObserver(this)
        timesheetTimeOffObservable.deleteObserver(this)
        timeDistributionObservable.deleteObserver(this)
        inOutObservable.deleteObserver(this)

        timeSummaryViewModel.timeSummaryObservable.deleteObserver(this)
        // _binding is cleared after super.onDestroyView, and after the observers are removed, so
        // nothing left registered here can touch the destroyed view.
        super.onDestroyView()
        _binding = null
    }

    /**
     * Turns the placeholder into the real widget. It stops and hides the shimmer, shows the
     * content layout, installs the click handler, and renders title and metric rows from
     * timeSummaryWidgetConfig and timeSummaryWidgetData. It is called from update after both
     * fields are assigned, so the click handler can never be installed before there is data to
     * pass on.
     */
    fun setupViews() {
        binding.shimmerViewContainer.stopShimmer();
        binding.shimmerViewContainer.visibility = View.GONE
        binding.widgetLayout.visibility = View.VISIBLE

        // The listener is installed here rather than in onCreateView, so a tap during loading does
        // nothing.
        binding.root.setOnClickListener {
            onTimeSummaryWidgetClick()
        }

        // Set widget title
        if (!TextUtils.isEmpty(timeSummaryWidgetConfig?.title)) {
            // With a null or empty title, the title view keeps whatever visibility and text the
            // layout gives it.
            binding.widgetTitle.visibility = View.VISIBLE
            binding.widgetTitle.text = timeSummaryWidgetConfig?.title
        }

        // Populate "Hours" section with enabled metrics
        val metrics = timeSummaryWidgetConfig?.timeSummaryMetrics
        // With no metrics configured, the hours section is left exactly as it was, including rows
        // from an earlier call.
        if (!metrics.isNullOrEmpty()) {
            // Clears earlier rows first; setupViews runs after every completed recomputation, and
            // without this each update would append a duplicate set of rows.
            binding.hoursParentLayout.removeAllViews()
            binding.hoursParentLayout.visibility = View.VISIBLE

            // Rows are added in the config's metric order, one inflated row per metric.
            for (metric in timeSummaryWidgetConfig?.timeSummaryMetrics!!) {
                // The row is inflated with no parent and attached later through addView.
                val hoursView = LayoutInflater.from(requireActivity()).inflate(
                    LayoutIds.timesummary_hours_layout,
                    null,
                    false
                )

                // Both text views are looked up by id inside the freshly inflated row, not in the
                // fragment's view.
                val hourType = ViewBindings.findChildViewById<TextView>(hoursView, ViewIds.hour_type)
                val hourValue = ViewBindings.findChildViewById<TextView>(hoursView, ViewIds.hour_value)

                // The row root is cast to RelativeLayout, so the row layout's top-level element
                // must be one.
                if (hourType != null && hourValue != null) {
                    val hoursLayout = hoursView as RelativeLayout

                    // Label and value both come from timeSummaryUtil. The value is read from the
                    // range totals in timeSummaryWidgetData, not from any single day; with no date
                    // range those totals are never set by update.
                    hourType.text = timeSummaryUtil.getMetricLabel(requireContext(), metric)
                    hourValue.text = timeSummaryUtil.getMetricValue(
                        metric,
                        timeSummaryWidgetData?.timeSummaryHours,
                        requireContext()
                    )

                    // The row is added only after both texts are filled, so a row that throws
                    // below is never attached.
                    binding.hoursParentLayout.addView(hoursLayout)
                } else {
                    // Reports whichever of the two ids was missing, checking hour_type first.
                    throw NullPointerException(
                        "Missing required view with ID: " + hoursView.resources.getResourceName(
                            if (hourType == null) ViewIds.hour_type else ViewIds.hour_value
                        )
                    )
                }
            }
        }
    }

    /**
     * Observer callback for all five observables. Notifications that find any of the four loading
     * flags set are dropped, so the summary is rebuilt once everything has settled. A later
     * notification repeats the whole computation from scratch rather than patching the earlier
     * result.
     */
    override fun update(
        widgetObservable: Observable?,
        data: Any?
    ) {
        // Skips notifications while the fragment is being removed (as isFragmentRemoving reports),
        // as well as null or unrelated observables.
        if (!isFragmentRemoving() && widgetObservable != null && (widgetObservable is TimeDistributionObservable
                    || widgetObservable is InOutObservable || widgetObservable is TimelineObservable || widgetObservable is TimesheetTimeOffObservable
                    || widgetObservable is TimeSummaryObservable)
        ) {
            // Only a TimeSummaryObservable notification replaces the stored response; other
            // notifications reuse the last one.
            if (widgetObservable is TimeSummaryObservable) {
                timeSummaryWidgetDataResponse = data as TimeSummaryWidgetDataResponse
            }

            // All four flags must be clear. For example, while timeSummaryViewModel.isLoading is
            // true every notification is ignored, and the first notification after it clears does
            // the rebuild.
            if (!timeEntriesViewModel.isLoading && !braroTecWidgetViewModel.refreshing && !timesheetTimeOffViewModel.requestPending && !timeSummaryViewModel.isLoading) {
                val timeSummaryUtil = timeSummaryUtil

                // Snapshots of each source are read once here and reused for every day of the
                // range.
                val timeDistributionData = timeDistributionViewModel.getTimeDistributionData()
                val inOutUIData = inOutViewModel.getInOutUIData()
                val braroTecTimeline = braroTecWidgetViewModel.timelineObservable.timeline
                val timesheetDateRange = timesheetWidgetsViewModel.timesheetDateRange

                // Time-off records are preferred over timeline time-off totals further down; the
                // timeline is used only when this list is null or empty.
                val timeOffTimesheet = timesheetTimeOffViewModel.getTimeOffList()
                val timesheetWidgets = timesheetWidgetsViewModel.getTimesheetWidgets()

                // This outer object carries the per-day list and the range totals. Inside the day
                // loop the same name is shadowed by each day's TimeSummary, so the assignments
                // after the loop go to this outer object.
                val timeSummaryData = TimeSummaryWidgetData()

                val timeSummaryDataList = ArrayList<TimeSummary>()


                // Running totals in decimal hours, summed over every day of the range and
                // converted to durations once after the loop.
                var totalWorkHours = 0.0
                var totalBreakHours = 0.0
                var totalBillableHours = 0.0
                var totalNonBillableHours = 0.0
                var totalTimeOffHours = 0.0
                // Sum of the per-day totals, each of which is work plus break plus time off;
                // billable and non-billable are not added here.
                var totalHours = 0.0

                // Without both range ends nothing is computed: the list stays empty and the outer
                // object's timeSummaryHours is never assigned here.
                if (timesheetDateRange?.startDate != null && timesheetDateRange.endDate != null) {
                    // clear() zeroes every field, including the time of day, so both calendars
                    // hold midnight of their dates and before() compares dates only.
                    val selectedDateStart = Calendar.getInstance()
                    selectedDateStart.clear()
                    // Date1 months are taken as 1-based while Calendar months are 0-based, so
                    // month 1 becomes Calendar month 0.
                    selectedDateStart.set(
                        timesheetDateRange.startDate.year,
                        timesheetDateRange.startDate.month - 1,
                        timesheetDateRange.startDate.day
                    )

                    // The end calendar is built the same way so that it compares equal to the
                    // start calendar on the final day.
                    val selectedDateEnd = Calendar.getInstance()
                    selectedDateEnd.clear()
                    selectedDateEnd.set(
                        timesheetDateRange.endDate.year,
                        timesheetDateRange.endDate.month - 1,
                        timesheetDateRange.endDate.day
                    )

                    // The range is inclusive: when start equals end the loop runs once, and a
                    // seven-day range produces seven entries. If end is before start, the list
                    // stays empty and all totals stay 0.0.
                    while (!selectedDateEnd.before(selectedDateStart)) {
                        // Built from the moving start calendar, so each pass describes the day
                        // currently being summed.
                        val currentDay = Date1(selectedDateStart)
                        var breakHours = 0.0
                        var workHours = 0.0
                        var billableHours = 0.0
                        var nonBillableHours = 0.0
                        var timeOffHours = 0.0
                        var dayTotalHours = 0.0

                        // Per-day hours restart at 0.0 for each day, and each source below adds to
                        // them in turn.
                        val timeSummaryData = TimeSummary()
                        timeSummaryData.day = currentDay

                        // Time-distribution entries are sorted by their allocation type URIs.
                        // Attendance with project counts as work and as billable or non-billable.
                        // Attendance alone counts only as work. Project alone counts only as
                        // billable or non-billable. Entries whose URIs are null or match neither
                        // type are skipped.
                        if (timeDistributionData != null && timeDistributionData.timeDistributionDayDataList != null && !timeDistributionData.timeDistributionDayDataList.isEmpty()) {
                            for (dayData in timeDistributionData.timeDistributionDayDataList) {
                                // Days are matched field by field on year, month and day, so every
                                // day-data entry is checked against every day of the range.
                                if (dayData.day.year.equals(currentDay.year) && dayData.day.month.equals(
                                        currentDay.month
                                    ) && dayData.day.day.equals(currentDay.day)
                                ) {
                                    if (!dayData.timeEntryDetailsList.isEmpty()) {
                                        for (timeEntry in dayData.timeEntryDetailsList) {
                                            // Each addEntryHours call passes the running sum in
                                            // and gets the new sum back. For example, a billable
                                            // 2-hour entry of this kind adds 2 to work and 2 to
                                            // billable.
                                            if (timeEntry.timeAllocationTypeUris != null && timeEntry.timeAllocationTypeUris.contains(
                                                    "urn:ixnerex:time-allocation-type:attendance"
                                                ) && timeEntry.timeAllocationTypeUris.contains(
                                                    "urn:ixnerex:time-allocation-type:project"
                                                )
                                            ) {
                                                workHours = timeSummaryUtil.addEntryHours(
                                                    timeEntry,
                                                    workHours
                                                )

                                                // The billable flag splits the entry between
                                                // billable and non-billable, so those two sums
                                                // together cover the same entries as work here.
                                                if (timeEntry.metadataContainer.isBillable) {
                                                    billableHours = timeSummaryUtil.addEntryHours(
                                                        timeEntry,
                                                        billableHours
                                                    )
                                                } else {
                                                    nonBillableHours = timeSummaryUtil.addEntryHours(
                                                        timeEntry,
                                                        nonBillableHours
                                                    )
                                                }
                                            } else if (timeEntry.timeAllocationTypeUris != null && timeEntry.timeAllocationTypeUris.contains(
                                                    "urn:ixnerex:time-allocation-type:attendance"
                                                ) && !timeEntry.timeAllocationTypeUris.contains(
                                                    "urn:ixnerex:time-allocation-type:project"
                                                )
                                            ) {
                                                // Attendance-only entries raise work but neither
                                                // billable nor non-billable.
                                                workHours = timeSummaryUtil.addEntryHours(
                                                    timeEntry,
                                                    workHours
                                                )
                                            } else if (timeEntry.timeAllocationTypeUris != null && timeEntry.timeAllocationTypeUris.contains(
                                                    "urn:ixnerex:time-allocation-type:project"
                                                ) && !timeEntry.timeAllocationTypeUris.contains(
                                                    "urn:ixnerex:time-allocation-type:attendance"
                                                )
                                            ) {
                                                // Project-only entries are not counted as work; they
                                                // only feed the billable split.
                                                if (timeEntry.metadataContainer.isBillable) {
                                                    billableHours = timeSummaryUtil.addEntryHours(
                                                        timeEntry,
                                                        billableHours
                                                    )
                                                } else {
                                                    nonBillableHours = timeSummaryUtil.addEntryHours(
                                                        timeEntry,
                                                        nonBillableHours
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // In-out entries use the same URI classes as above, with one addition: an
                        // entry whose break type has a non-empty uri counts as break time instead
                        // of work.
                        if (inOutUIData != null && inOutUIData.inOutDayDataList != null && !inOutUIData.inOutDayDataList.isEmpty()) {
                            for (dayData in inOutUIData.inOutDayDataList) {
                                if (dayData.day.year.equals(currentDay.year) && dayData.day.month.equals(
                                        currentDay.month
                                    ) && dayData.day.day.equals(currentDay.day)
                                ) {
                                    if (!dayData.timeEntryDetailsList.isEmpty()) {
                                        for (timeEntry in dayData.timeEntryDetailsList) {
                                            if (timeEntry.timeAllocationTypeUris != null && timeEntry.timeAllocationTypeUris.contains(
                                                    "urn:ixnerex:time-allocation-type:attendance"
                                                ) && timeEntry.timeAllocationTypeUris.contains(
                                                    "urn:ixnerex:time-allocation-type:project"
                                                )
                                            ) {
                                                // A break entry never reaches the billable split, so
                                                // breaks are excluded from billable and non-billable
                                                // sums.
                                                if (timeEntry.metadataContainer.breakType != null && !TextUtils.isEmpty(
                                                        timeEntry.metadataContainer.breakType.uri
                                                    )
                                                ) {
                                                    // For Break entries
                                                    breakHours = timeSummaryUtil.addEntryHours(
                                                        timeEntry,
                                                        breakHours
                                                    )
                                                } else {
                                                    // For Work entries
                                                    workHours = timeSummaryUtil.addEntryHours(
                                                        timeEntry,
                                                        workHours
                                                    )

                                                    // Only non-break entries with both allocation types
                                                    // are split by their billable flag.
                                                    if (timeEntry.metadataContainer.isBillable) {
                                                        billableHours =
                                                            timeSummaryUtil.addEntryHours(
                                                                timeEntry,
                                                                billableHours
                                                            )
                                                    } else {
                                                        nonBillableHours =
                                                            timeSummaryUtil.addEntryHours(
                                                                timeEntry,
                                                                nonBillableHours
                                                            )
                                                    }
                                                }
                                            } else if (timeEntry.timeAllocationTypeUris != null && timeEntry.timeAllocationTypeUris.contains(
                                                    "urn:ixnerex:time-allocation-type:attendance"
                                                ) && !timeEntry.timeAllocationTypeUris.contains(
                                                    "urn:ixnerex:time-allocation-type:project"
                                                )
                                            ) {
                                                // Attendance-only entries go to break or to work,
                                                // never to billable or non-billable.
                                                if (timeEntry.metadataContainer.breakType != null && !TextUtils.isEmpty(
                                                        timeEntry.metadataContainer.breakType.uri
                                                    )
                                                ) {
                                                    // For Break entries
                                                    breakHours = timeSummaryUtil.addEntryHours(
                                                        timeEntry,
                                                        breakHours
                                                    )
                                                } else {
                                                    // For Work entries
                                                    workHours = timeSummaryUtil.addEntryHours(
                                                        timeEntry,
                                                        workHours
                                                    )
                                                }
                                            } else if (timeEntry.timeAllocationTypeUris != null && timeEntry.timeAllocationTypeUris.contains(
                                                    "urn:ixnerex:time-allocation-type:project"
                                                ) && !timeEntry.timeAllocationTypeUris.contains(
                                                    "urn:ixnerex:time-allocation-type:attendance"
                                                )
                                            ) {
                                                // Project-only entries that carry a break type are
                                                // dropped entirely; the others feed only the
                                                // billable split.
                                                if (timeEntry.metadataContainer.breakType == null || TextUtils.isEmpty(
                                                        timeEntry.metadataContainer.breakType.uri
                                                    )
                                                ) {
                                                    // For Work entries
                                                    if (timeEntry.metadataContainer.isBillable) {
                                                        billableHours =
                                                            timeSummaryUtil.addEntryHours(
                                                                timeEntry,
                                                                billableHours
                                                            )
                                                    } else {
                                                        nonBillableHours =
                                                            timeSummaryUtil.addEntryHours(
                                                                timeEntry,
                                                                nonBillableHours
                                                            )
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // Per-day actuals come from the last stored TimeSummaryObservable payload,
                        // which may date from an earlier notification.
                        val actualsByDateList =
                            if (timeSummaryWidgetDataResponse != null) timeSummaryWidgetDataResponse!!.actualsByDate else null
                        // Actuals are used only when the script time allocation capability is on
                        // and the stored list is non-empty. Otherwise the timeline punches below
                        // are used, so a day never takes hours from both of these sources.
                        if (timesheetWidgets!!.brarotecCapabilities.isBraroTecScriptTimeAllocationEnabled && timeSummaryWidgetDataResponse != null && actualsByDateList != null && !actualsByDateList.isEmpty()) {
                            // Each matching actuals entry adds its work, break, billable and
                            // non-billable durations, converted to hours, on top of what the entry
                            // lists already gave.
                            for (actualsByDate in timeSummaryWidgetDataResponse!!.actualsByDate!!) {
                                // Safe calls make an entry with a null date match no day.
                                if (actualsByDate.date?.year == currentDay.year
                                    && actualsByDate.date?.month == currentDay.month
                                    && actualsByDate.date?.day == currentDay.day) {
                                    workHours += DurationConverter.toHours(actualsByDate.workingTimeDuration)
                                    breakHours += DurationConverter.toHours(actualsByDate.breakDuration)

                                    billableHours += DurationConverter.toHours(actualsByDate.billableTimeDuration)
                                    nonBillableHours += DurationConverter.toHours(actualsByDate.nonBillableTimeDuration)
                                }
                            }
                        } else if (braroTecTimeline != null && braroTecTimeline.timeline != null) {
                            // Timeline fallback: punches on the matching day add their totalHours.
                            // In and transfer punches count as work, start-break punches count as
                            // break, and other actions are ignored.
                            for (dayData in braroTecTimeline.timeline) {
                                if (dayData.day.year.equals(currentDay.year) && dayData.day.month.equals(
                                        currentDay.month
                                    ) && dayData.day.day.equals(currentDay.day)
                                ) {
                                    for (braroTecV2 in dayData.timePunches) {
                                        // When allocation entry and both in-out widgets are all
                                        // off, every in or transfer punch is also split into
                                        // billable or non-billable.
                                        if (!timeSummaryUtil.isAllocationEntryEnabled() && !timeSummaryUtil.timesheetWidgetsViewModel.hasWidget(
                                                "urn:ixnerex:policy:timesheet:widget-timesheet:in-out-time-entry"
                                            ) && !timeSummaryUtil.timesheetWidgetsViewModel.hasWidget(
                                                "urn:ixnerex:policy:timesheet:widget-timesheet:extended-in-out-time-and-allocation-entry"
                                            )
                                        ) {
                                            if ("urn:ixnerex:time-punch-action:in" == braroTecV2.actionUri || "urn:ixnerex:time-punch-action:transfer" == braroTecV2.actionUri) {
                                                workHours += DurationConverter.toHours(
                                                    braroTecV2.totalHours.hours, braroTecV2.totalHours.minutes, braroTecV2.totalHours.seconds
                                                )

                                                // A null isBillable counts as non-billable.
                                                if (braroTecV2.isBillable != null && braroTecV2.isBillable!!) {
                                                    billableHours += DurationConverter.toHours(
                                                        braroTecV2.totalHours.hours, braroTecV2.totalHours.minutes, braroTecV2.totalHours.seconds
                                                    )
                                                } else {
                                                    nonBillableHours += DurationConverter.toHours(
                                                        braroTecV2.totalHours.hours, braroTecV2.totalHours.minutes, braroTecV2.totalHours.seconds
                                                    )
                                                }
                                            } else if ("urn:ixnerex:time-punch-action:start-break" == braroTecV2.actionUri) {
                                                breakHours += DurationConverter.toHours(
                                                    braroTecV2.totalHours.hours, braroTecV2.totalHours.minutes, braroTecV2.totalHours.seconds
                                                )
                                            }
                                        } else {
                                            // When allocation entry or either in-out widget is
                                            // present, in and transfer punches still count as
                                            // work, but the billable split happens only under the
                                            // narrower condition below.
                                            if ("urn:ixnerex:time-punch-action:in" == braroTecV2.actionUri || "urn:ixnerex:time-punch-action:transfer" == braroTecV2.actionUri) {
                                                workHours += DurationConverter.toHours(
                                                    braroTecV2.totalHours.hours, braroTecV2.totalHours.minutes, braroTecV2.totalHours.seconds
                                                )

                                                // The split happens only when the in-out widget is
                                                // present, the extended widget is absent and
                                                // allocation entry is off. For example, with the
                                                // extended widget present, a 3-hour in punch adds 3
                                                // to work and nothing to billable or non-billable.
                                                if (timeSummaryUtil.timesheetWidgetsViewModel.hasWidget(
                                                        "urn:ixnerex:policy:timesheet:widget-timesheet:in-out-time-entry"
                                                    ) && !timeSummaryUtil.timesheetWidgetsViewModel.hasWidget(
                                                        "urn:ixnerex:policy:timesheet:widget-timesheet:extended-in-out-time-and-allocation-entry"
                                                    ) && !timeSummaryUtil.isAllocationEntryEnabled()
                                                ) {
                                                    if (braroTecV2.isBillable != null && braroTecV2.isBillable!!) {
                                                        billableHours += DurationConverter.toHours(
                                                            braroTecV2.totalHours.hours, braroTecV2.totalHours.minutes, braroTecV2.totalHours.seconds
                                                        )
                                                    } else {
                                                        nonBillableHours += DurationConverter.toHours(
                                                            braroTecV2.totalHours.hours, braroTecV2.totalHours.minutes, braroTecV2.totalHours.seconds
                                                        )
                                                    }
                                                }
                                            } else if ("urn:ixnerex:time-punch-action:start-break" == braroTecV2.actionUri) {
                                                // Break punches are counted the same way in both
                                                // branches.
                                                breakHours += DurationConverter.toHours(
                                                    braroTecV2.totalHours.hours, braroTecV2.totalHours.minutes, braroTecV2.totalHours.seconds
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // Time-off records win whenever the list is non-empty: each entry dated on
                        // the current day adds its duration, and entries with a null duration are
                        // skipped.
                        if (timeOffTimesheet != null && !timeOffTimesheet.isEmpty()) {
                            // The list is iterated as an ArrayList of TimesheetTimeOffDetails2;
                            // records with null entries contribute nothing.
                            for (timeOffDetail in timeOffTimesheet as ArrayList<TimesheetTimeOffDetails2>) {
                                if (timeOffDetail.entries != null) {
                                    for (timeOffEntry in timeOffDetail.entries) {
                                        if (timeOffEntry.entryDate.year.equals(currentDay.year) && timeOffEntry.entryDate.month.equals(
                                                currentDay.month
                                            ) && timeOffEntry.entryDate.day.equals(currentDay.day)
                                        ) {
                                            if (timeOffEntry.duration != null) {
                                                timeOffHours += DurationConverter.toHours(
                                                    timeOffEntry.duration
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        } else if (timeSummaryUtil.isTimePairPunchEnabled() && !timeSummaryUtil.isAllocationEntryEnabled() && !timeSummaryUtil.timesheetWidgetsViewModel.hasWidget(
                                "urn:ixnerex:policy:timesheet:widget-timesheet:extended-in-out-time-and-allocation-entry"
                            ) && !timeSummaryUtil.timesheetWidgetsViewModel.hasWidget("urn:ixnerex:policy:timesheet:widget-timesheet:in-out-time-entry")
                        ) {
                            // Timeline time off is used only when the time-off list is null or
                            // empty, time-pair punch is on, allocation entry is off and neither
                            // in-out widget is present.
                            val braroTecTimelineObject =
                                if (braroTecTimeline != null) braroTecTimeline.timeline else null
                            if (braroTecTimelineObject != null) {
                                for (dayData in braroTecTimelineObject) {
                                    if (dayData.day.year.equals(currentDay.year) && dayData.day.month.equals(
                                            currentDay.month
                                        ) && dayData.day.day.equals(currentDay.day)
                                    ) {
                                        // Adds the day's totalTimeOffDuration when present;
                                        // several timeline entries for the same day each add their
                                        // own.
                                        if (dayData.totalTimeOffDuration != null) {
                                            timeOffHours += DurationConverter.toHours(
                                                dayData.totalTimeOffDuration
                                            )
                                        }
                                    }
                                }
                            }
                        }

                        // Days-off data only sets the day's isNotScheduledDay flag; it does not
                        // change any hours.
                        val daysOff = timesheetWidgets!!.daysOff
                        if (daysOff != null) {
                            if (daysOff.nonScheduledDays != null && !daysOff.nonScheduledDays
                                    .isEmpty()
                            ) {
                                // isDateNotIn is negated, so the flag becomes true when the
                                // current day appears among the non-scheduled days.
                                timeSummaryData.isNotScheduledDay =
                                    !TimeEntryUtil.isDateNotIn(
                                        currentDay,
                                        timesheetWidgets!!.daysOff.nonScheduledDays
                                    )
                            }

                            // Holidays can also mark the day, but only when it is not already
                            // marked.
                            if (timesheetWidgets!!.daysOff.holidays != null && !timesheetWidgets!!.daysOff.holidays.isEmpty()) {
                                for (holidayDetails in timesheetWidgets!!.daysOff.holidays) {
                                    if (!timeSummaryData.isNotScheduledDay!!) {
                                        // The first matching holiday sets the flag and ends the
                                        // scan, so duplicate holiday dates change nothing.
                                        if (currentDay.isSameDay(holidayDetails.date)) {
                                            timeSummaryData.isNotScheduledDay = true
                                            break
                                        }
                                    }
                                }
                            }
                        }

                        // Per-day hours are stored as durations; the raw doubles are kept
                        // only for the totals below.
                        timeSummaryData.timeSummaryHours = TimeSummaryHours()

                        // Each of the day's sums is converted from decimal hours to a duration;
                        // the doubles themselves are added into the range totals below.
                        timeSummaryData.timeSummaryHours!!.workHours =
                            DurationConverter.fromDecimalHours(workHours, false)
                        timeSummaryData.timeSummaryHours!!.breakHours =
                            DurationConverter.fromDecimalHours(breakHours, false)
                        timeSummaryData.timeSummaryHours!!.billableHours =
                            DurationConverter.fromDecimalHours(billableHours, false)
                        timeSummaryData.timeSummaryHours!!.nonBillableHours =
                            DurationConverter.fromDecimalHours(nonBillableHours, false)

                        // Time off is stored per day just like the worked categories.
                        timeSummaryData.timeSummaryHours!!.timeOffHours =
                            DurationConverter.fromDecimalHours(timeOffHours, false)
                        // Day total is work plus break plus time off. For example, 7.5 work, 0.5
                        // break and 0 time off give 8.0; billable and non-billable are left out
                        // because they re-split work.
                        dayTotalHours = workHours + breakHours + timeOffHours
                        timeSummaryData.timeSummaryHours!!.totalHours =
                            DurationConverter.fromDecimalHours(dayTotalHours, false)

                        // Days are appended in date order, and every day in the range gets an
                        // entry, even one with all hours at zero.
                        timeSummaryDataList.add(timeSummaryData)

                        // Range totals add the same decimal values that were just converted for
                        // the day, so five days of 8.0 give a totalHours of 40.0.
                        totalBreakHours += breakHours
                        totalWorkHours += workHours
                        totalBillableHours += billableHours
                        totalNonBillableHours += nonBillableHours
                        totalTimeOffHours += timeOffHours
                        totalHours += dayTotalHours

                        // Increment Weekly start date by day with respect to the selected
                        // End Date range.
                        selectedDateStart.add(Calendar.DAY_OF_YEAR, 1)
                    }

                    // Update Total Hours
                    timeSummaryData.timeSummaryHours = TimeSummaryHours()
                    // These assignments go to the outer object, since the per-day name went out of
                    // scope with the loop; the durations are derived from the summed doubles
                    // rather than from the per-day durations.
                    timeSummaryData.timeSummaryHours!!.breakHours =
                        DurationConverter.fromDecimalHours(totalBreakHours, false)
                    timeSummaryData.timeSummaryHours!!.workHours =
                        DurationConverter.fromDecimalHours(totalWorkHours, false)
                    timeSummaryData.timeSummaryHours!!.billableHours =
                        DurationConverter.fromDecimalHours(totalBillableHours, false)
                    timeSummaryData.timeSummaryHours!!.nonBillableHours =
                        DurationConverter.fromDecimalHours(totalNonBillableHours, false)
                    timeSummaryData.timeSummaryHours!!.timeOffHours =
                        DurationConverter.fromDecimalHours(totalTimeOffHours, false)
                    timeSummaryData.timeSummaryHours!!.totalHours =
                        DurationConverter.fromDecimalHours(totalHours, false)
                }

                // The list is attached even when the date range was missing, in which case it is
                // empty.
                timeSummaryData.timeSummary = timeSummaryDataList
                // Replaces the previous result entirely; nothing from an earlier recomputation is
                // merged in.
                this.timeSummaryWidgetData = timeSummaryData

                // Config is rebuilt on every recomputation, so changes to the timesheet widgets
                // show up on the next completed update.
                this.timeSummaryWidgetConfig =
                    WidgetPlatformUtil.buildTimeSummaryConfig(timesheetWidgetsViewModel.getTimesheetWidgets())

                // setupViews runs after both fields are assigned, so the rows it builds and the
                // click it installs use this recomputation's data.
                if (binding != null) {
                    setupViews()
                }
            }
        }
    }

    /**
     * Swaps the widget container for the overview screen in a single transaction. It removes the
     * fragment named by containerFragmentTag, if found, then adds a TimeSummaryOverviewFragment to
     * the main container. Both steps go on the back stack together, so pressing back reverses them
     * as one.
     */
    private fun onTimeSummaryWidgetClick() {
        // The container fragment is looked up through mainActivity's manager, while the
        // transaction below comes from the hosting activity's manager.
        val fragmentManager = mainActivity!!.supportFragmentManager
        val activity = requireActivity()
        val childFragmentManager = activity.getSupportFragmentManager()
        val fragmentTransaction = childFragmentManager.beginTransaction()

        // With no tag, or with no fragment found under it, only the add step runs and the
        // container stays in place.
        if (!TextUtils.isEmpty(containerFragmentTag)) {
            val containerFragment = fragmentManager.findFragmentByTag(containerFragmentTag)
            if (containerFragment != null) {
                fragmentTransaction.remove(containerFragment)
            }
        }

        // The overview is added to the activity's main fragment container, not to this fragment's
        // own view.
        val containerId = ViewIds.ixranix_containeractivity_fragment_main

        // The overview's TAG serves both as its fragment tag and as the back stack entry name.
        val tag: String = TimeSummaryOverviewFragment.Companion.TAG
        var fragment = TimeSummaryOverviewFragment()
        val args = Bundle()
        // The keys "timeSummaryData" and "timeSummaryWidgetConfig" must match what the overview
        // fragment reads; both values come from the latest completed recomputation.
        args.putParcelable("timeSummaryData", this.timeSummaryWidgetData)
        args.putParcelable("timeSummaryWidgetConfig", this.timeSummaryWidgetConfig)
        fragment.setArguments(args)


        // add rather than replace, so other fragments already in that container stay in place.
        fragmentTransaction.add(containerId, fragment, tag)
        // Putting the transaction on the back stack lets back undo both the removal and the add.
        fragmentTransaction.addToBackStack(tag)
        // commit schedules the transaction asynchronously; the swap happens on a later main-thread
        // pass.
        fragmentTransaction.commit()
    }

    companion object {
        /**
         * Tag by which this fragment can be identified in a fragment manager.
         */
        const val TAG = "TimeSummaryWidgetContainerFragment"

        /**
         * Argument key under which the creator passes the container fragment's tag; onCreate reads
         * it.
         */
        private const val CONTAINER_FRAGMENT_TAG_ARG = "containerFragmentTag"
    }
}
