/*
 * Builds a manager dashboard as a scrolling stack of cards and navigation buttons, and fills the
 * cards as results come in. onCreateView registers the fragment on three view-model observables,
 * inflates the parent layout and calls renderUI. renderUI adds empty inbox, punch-info and chart
 * cards by calling their render methods with null, adds the buttons the user's capabilities allow,
 * and starts the requests in loadData. Results reach update, which branches on the payload's
 * runtime type: a list redraws the chart, an overview summary fills the inbox and punch counts,
 * time segment details redraw the map, and an Integer picks a screen to open. Navigation hides
 * this fragment and adds the next one on the parent manager's back stack, so showing it again
 * reloads the data instead of rebuilding the view. onDestroyView drops the bindings, unregisters
 * the observers and clears shared view-model state.
 */
package com.ixranix.dashboard.view;

import androidx.fragment.app.FragmentTransaction;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.ixnerex.ngmobileservicelib.common.bean.DateTimeParameter1;
import com.ixnerex.ngmobileservicelib.common.bean.Time2;
import com.ixnerex.ngmobileservicelib.dashboard.data.tos.GetAllUserTimeSegmentTimeOffDetailsForDate;
import com.ixnerex.ngmobileservicelib.dashboard.data.tos.GetNumberOfBraroTecUsersPunchedInTimeSeries;
import com.ixnerex.ngmobileservicelib.dashboard.data.tos.GetTeamBraroTecOverviewSummary;
import com.ixnerex.ngmobileservicelib.dashboard.data.tos.NumberOfBraroTecUsersPunchedInTimeSeriesRequest;
import com.ixnerex.ngmobileservicelib.dashboard.data.tos.TeamBraroTecOverviewSummaryRequest;
import com.ixnerex.ngmobileservicelib.login.data.tos.HomeSummaryDetails;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.ColorIds;
import com.ixranix.LayoutIds;
import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.Strings;
import com.ixranix.ViewIds;
import com.ixranix.approvals.activities.ExpensesPendingApprovalsFragment;
import com.ixranix.approvals.activities.OvertimeRequestsTeamApprovalsListFragment;
import com.ixranix.approvals.activities.PendingApprovalsFragment;
import com.ixranix.approvals.activities.PendingTimeoffApprovalsFragment;
import com.ixranix.approvals.data.tos.OvertimeRequestSupervisorMetaData;
import com.ixranix.common.ui.MapClickCallback;
import com.ixranix.common.ui.PunchMapFragment;
import com.ixranix.common.viewmodel.PlaceDetailsViewModel;
import com.ixranix.dashboard.util.DashboardUtil;
import com.ixranix.dashboard.viewmodel.DashboardViewModel;
import com.ixranix.dashboard.viewmodel.observable.AllTimePunchesForDateObservable;
import com.ixranix.dashboard.viewmodel.observable.DashboardObservable;
import com.ixranix.expenses.activities.ViewFinder;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.main.activity.util.UserCapabilities;
import com.ixranix.newteamtime.activities.TeamTimeOverviewListFragment;
import com.ixranix.newteamtime.viewmodel.TeamTimesheetsViewmodel;
import com.ixranix.brarotec.util.BraroTecTimesheetUtil;
import com.ixranix.utils.AppUtils;
import com.ixranix.widget.brarotec.viewmodel.BraroTecWidgetViewModel;
import com.ixranix.widget.brarotec.viewmodel.observable.BraroTecOEFObservable;

import app.databinding.DashboardChartBinding;
import app.databinding.DashboardInboxLayoutBinding;
import databinding.PunchInfoCardBinding;
import app.databinding.DashboardParentLayoutBinding;
import app.lifecycle.task.ClickDispatcher;
import app.network.SessionManager;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.TimeZone;
import java.util.TreeMap;

import javax.inject.Inject;
import javax.inject.Named;

@AndroidEntryPoint
public class DashboardFragment extends Hilt_DashboardFragment implements Observer, MapClickCallback {
    /**
     * Also passed to OvertimeRequestsTeamApprovalsListFragment.newInstance as the caller tag when
     * that list is opened from here.
     */
    public static final String TAG = DashboardFragment.class.getSimpleName();
    /**
     * Holds the scroll view root and the LinearLayout that every card and button is added to; it
     * is null between onDestroyView and the next onCreateView.
     */
    protected DashboardParentLayoutBinding binding;
    /**
     * The three card bindings are set only by the null-argument render calls in renderUI and then
     * read by the later calls that carry data. The punch-info and chart bindings stay null when
     * the user lacks canViewBraroTec, and the inbox binding is always built.
     */
    PunchInfoCardBinding dashboardPunchinfoLayoutBinding;
    DashboardChartBinding dashboardChartLayoutBinding;
    DashboardInboxLayoutBinding dashboardInboxLayoutBinding;

    @Inject
    BraroTecWidgetViewModel braroTecWidgetViewModel;

    @Inject
    public PlaceDetailsViewModel placeDetailsViewModel;
    @Inject
    BraroTecTimesheetUtil braroTecTimesheetUtil;
    @Inject
    TeamTimesheetsViewmodel teamTimesheetsViewmodel;
    /**
     * The capability set bound under the "LoggedInUser" qualifier; its canView flags decide which
     * cards and buttons renderUI adds and which requests loadData sends.
     */
    @Inject
    @Named("LoggedInUser")
    UserCapabilities userCapabilities;

    @Inject
    public DashboardViewModel dashboardViewModel;

    @Inject
    ILaunchDarklyConfigUtil launchDarklyConfigUtil;

    @Inject
    public DashboardUtil dashboardUtil;


    /**
     * Holds the most recent time segment details received in update; renderMap draws from it and
     * OnMapClick reuses it for the full-screen map without fetching again.
     */
    public GetAllUserTimeSegmentTimeOffDetailsForDate getAllUserTimeSegmentTimeOffDetailsForDate;
    /**
     * Set to true whenever the punch-info card is built, then to whether a summary reports any
     * users. updateChartVisibility reads it, so the chart hides together with the punch card: a
     * summary with 0 clocked in, 0 not in and 0 on break sets it false and the chart becomes GONE.
     */
    boolean displayPunchInfoAndChartView = true;

    // Lets the click listener classes navigate, as navigateToFragment is private.
    public static void navigate(DashboardFragment fragment, Fragment nextFragment, String tag) {
        fragment.navigateToFragment(nextFragment, tag);
    }

    /**
     * Attaches an empty arguments Bundle; nothing is passed in, and the screen takes its data from
     * the injected view models.
     */
    public static DashboardFragment newInstance() {
        Bundle args = new Bundle();
        DashboardFragment fragment = new DashboardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model keeps a reference to the hosting activity. onCreate runs before
        // onCreateView, so the reference is set before loadData sends the first requests.
        dashboardViewModel.activity = getActivity();
        // Resetting before loading stops capability flags from an earlier summary carrying over
        // into this screen. The summary is read from a static field on IxraNixApp that other code
        // shares.
        userCapabilities.reset();
        HomeSummaryDetails objHomeSummaryDetails = IxraNixApp.objHomeSummaryDetails;
        userCapabilities.loadSummary(objHomeSummaryDetails);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Needed for onCreateOptionsMenu to be called, which is where the action bar title is
        // first set.
        this.setHasOptionsMenu(true);
        // Each addObserver here is matched by a deleteObserver in onDestroyView. Without that, a
        // destroyed view would still get updates after its bindings were nulled. update drops any
        // notification whose observable is not a DashboardObservable.
        dashboardViewModel.dashboardObservable.addObserver(this);
        dashboardViewModel.dashboardActionObservable.addObserver(this);
        dashboardViewModel.allTimePunchesForDateObservable.addObserver(this);
        // Inflated with no parent because the fragment returns the view itself. The cast below
        // requires the layout's root to be a ScrollView.
        View view = getLayoutInflater().inflate(LayoutIds.dashboard_parent_layout, null, false);
        ScrollView rootView = (ScrollView) view;
        int contentLayoutId = ViewIds.dashboard_parent_layout;
        // The content layout is looked up by hand, and a missing view fails at once with an
        // exception that names the resource, rather than failing later on a null binding field.
        LinearLayout contentLayout = (LinearLayout) ViewFinder.findChildViewById(view, contentLayoutId);
        if (contentLayout == null) {
            String resourceName = view.getResources().getResourceName(contentLayoutId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding = new DashboardParentLayoutBinding(rootView, contentLayout);
        // Cards are built before the intent check so they exist when the approvals request is
        // made.
        renderUI();
        // The "type" extra is used once and then removed from the activity's intent, so a later
        // onCreateView in the same activity does not request approvals again.
        String type = getActivity().getIntent().getStringExtra("type");
        if (type != null) {
            getActivity().getIntent().removeExtra("type");
            dashboardViewModel.requestApprovals(type);
        }
        return binding.root;
    }

    public void renderUI() {
        // Clearing first lets renderUI run again without duplicating cards. The call order below
        // fixes the top-to-bottom order: inbox, punch info, chart, the GalraLia button, team
        // timesheets, team overtime requests, previous approvals.
        binding.contentLayout.removeAllViews();
        renderInboxView(null);
        renderPunchInfoView(null);
        renderChartView(null);
        renderGalraLiaView();
        renderTeamTimesheetsView();
        renderTeamOvertimeRequestView();
        renderPreviousApprovalsView();
        // loadData comes last so every card it fills already exists when results arrive.
        loadData();
    }

    /**
     * The button appears only when the home summary grants canViewMineTec and the user can view
     * timesheets. Any null along the summary chain hides it.
     */
    private void renderGalraLiaView() {
        // Starts false, so a missing summary at any level leaves the button out.
        boolean canViewGalraLia = false;
        HomeSummaryDetails objHomeSummaryDetails = IxraNixApp.objHomeSummaryDetails;
        if (objHomeSummaryDetails != null &&
                objHomeSummaryDetails.getD() != null &&
                objHomeSummaryDetails.getD().getUserSummary() != null &&
                objHomeSummaryDetails.getD().getUserSummary().managingCapabilities != null) {
            canViewGalraLia = objHomeSummaryDetails.getD().getUserSummary().managingCapabilities.canViewMineTec;
        }

        if (canViewGalraLia && userCapabilities.canViewTimesheet) {

            // The content layout is given as the parent only so the inflater can build matching
            // layout params; attachToRoot is false and the button is added explicitly below.
            @SuppressLint("InflateParams") Button dashboardGalraLiaNavigationButton = (Button) LayoutInflater.from(getActivity()).inflate(LayoutIds.dashboard_galralia_layout, binding.contentLayout, false);
            dashboardGalraLiaNavigationButton.setText(AppUtils.getStringSafe(getActivity(), StringResources.dashboard_view_crew_timesheet));
            // Kind 2 sets this button apart from the team timesheets button (0) and the previous
            // approvals button (1), which share the listener class.
            dashboardGalraLiaNavigationButton.setOnClickListener(new DashboardNavigationClickListener(this, 2));
            binding.contentLayout.addView(dashboardGalraLiaNavigationButton);
        }
    }

    /**
     * Called from renderUI and whenever the fragment is shown again. The overview request always
     * goes out. The clock-in series and today's time segments are requested only with
     * canViewBraroTec, matching the cards that were built.
     */
    private void loadData() {
        // messageHandler is passed as the callback target below, so it has to exist before the
        // first fetch.
        dashboardViewModel.ensureMessageHandler();

        HashMap<String, Object> args = new HashMap<>();
        TeamBraroTecOverviewSummaryRequest overviewRequest = DashboardViewModel.createTeamBraroTecOverviewSummaryRequest();
        args.put(TeamBraroTecOverviewSummaryRequest.REQUEST_KEY, overviewRequest);
        // Request code 22001 goes out with the overview request in the args map under its
        // REQUEST_KEY, along with the current time in milliseconds.
        dashboardViewModel.dashboardController.fetch(22001, dashboardViewModel.messageHandler, args, System.currentTimeMillis());

        if (userCapabilities.canViewBraroTec) {
            dashboardViewModel.ensureMessageHandler();
            NumberOfBraroTecUsersPunchedInTimeSeriesRequest punchTimesRequest = new NumberOfBraroTecUsersPunchedInTimeSeriesRequest();

            punchTimesRequest.before = new DateTimeParameter1();
            // The time is read in UTC, so every field below is UTC wall-clock time, not local
            // time. Calendar.MONTH counts from zero: March reads 2 and is sent as 3.
            Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            punchTimesRequest.before.day = cal.get(Calendar.DATE);
            punchTimesRequest.before.month = cal.get(Calendar.MONTH) + 1;
            punchTimesRequest.before.year = cal.get(Calendar.YEAR);
            punchTimesRequest.before.hour = cal.get(Calendar.HOUR_OF_DAY);
            punchTimesRequest.before.minute = cal.get(Calendar.MINUTE);
            punchTimesRequest.before.second = cal.get(Calendar.SECOND);

            punchTimesRequest.samplingInterval = new Time2();
            punchTimesRequest.samplingInterval.minutes = 12;

            punchTimesRequest.workInterval = new Time2();
            punchTimesRequest.workInterval.minutes = 8;

            HashMap<String, Object> args1 = new HashMap<>();
            args1.put(NumberOfBraroTecUsersPunchedInTimeSeriesRequest.REQUEST_KEY, punchTimesRequest);
            // Same fetch path as the overview, with request code 22002 and its own args map
            // holding the time series request.
            dashboardViewModel.dashboardController.fetch(22002, dashboardViewModel.messageHandler, args1, System.currentTimeMillis());

            // update redraws the map when a GetAllUserTimeSegmentTimeOffDetailsForDate payload
            // arrives.
            dashboardViewModel.fetchTodayTimeSegments();
        }
    }

    /**
     * Only with canViewBraroTec. Null builds the titled card, and a list fills the bar chart.
     */
    private void renderChartView(List<GetNumberOfBraroTecUsersPunchedInTimeSeries> pulledChartData) {
        if (userCapabilities.canViewBraroTec) {
            try {
                if (pulledChartData == null) {
                    // inflate with the content layout as its second argument; the root is then
                    // added to that layout explicitly.
                    dashboardChartLayoutBinding = DashboardChartBinding.inflate(getLayoutInflater(), binding.contentLayout);
                    dashboardChartLayoutBinding.titleText.setText(AppUtils.getStringSafe(getActivity(), StringResources.dashboard_clock_in_trend_title));
                    binding.contentLayout.addView(dashboardChartLayoutBinding.root);
                } else {
                    // The data branch uses the binding created by the earlier null call. It swaps
                    // the loading spinner for the chart area.
                    dashboardChartLayoutBinding.chartContainer.setVisibility(View.VISIBLE);
                    dashboardChartLayoutBinding.progressBar.setVisibility(View.GONE);

                    XAxis xAxis = dashboardChartLayoutBinding.barChart.getXAxis();

                    // A granularity of 1 keeps axis steps at whole units, so the left axis never
                    // shows fractional labels such as 0.5.
                    dashboardChartLayoutBinding.barChart.getAxisLeft().setGranularity(1f);

                    xAxis.setGranularity(1f);

                    xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

                    xAxis.setDrawGridLines(false);

                    // Rotating labels 270 degrees turns them vertical, so closely spaced slot
                    // labels do not overlap.
                    xAxis.setLabelRotationAngle(270.0f);

                    xAxis.setAxisMinimum(0f);

                    xAxis.setLabelCount(25);

                    // Each pair keeps the slot's time next to its entry. The formatter receives the
                    // full pairs, while the data set gets only the entries, in the same order, so
                    // entry i matches pair i.
                    ArrayList<Pair<Calendar, Entry>> barEntries = dashboardUtil.buildPunchTimeSeriesEntries(pulledChartData);

                    ArrayList<BarEntry> justBarEntries = new ArrayList<>();
                    for (Pair<Calendar, Entry> pair : barEntries) {
                        justBarEntries.add((BarEntry) pair.second);
                    }

                    xAxis.setValueFormatter(new BraroTecChartXValueFormatter(0, this, barEntries));
                    // The label is left empty because the legend is turned off further down.
                    BarDataSet dataSet = new BarDataSet(justBarEntries, "");
                    int color = ContextCompat.getColor(getActivity(), ColorIds.new_brand_green);
                    dataSet.setColor(color);

                    dataSet.setDrawValues(false);

                    BarData barData = new BarData(dataSet);

                    // The width is in x-axis units, so with entries one unit apart a width of 0.9
                    // leaves a gap of 0.1 between bars.
                    barData.setBarWidth(0.9f);
                    // Highlighting is turned off on every data set, so a tap does not mark a bar.
                    for (IDataSet set : barData.getDataSets()) {
                        ((BarDataSet) set).setHighlightEnabled(false);
                    }
                    // Both axes start at zero so bar heights are measured from a common base.
                    dashboardChartLayoutBinding.barChart.getAxisLeft().setAxisMinimum(0f);
                    dashboardChartLayoutBinding.barChart.getAxisRight().setAxisMinimum(0f);

                    // Pinch, scale and double-tap zoom are all disabled, and the right axis is
                    // hidden so only the left axis shows values.
                    dashboardChartLayoutBinding.barChart.setPinchZoom(false);
                    dashboardChartLayoutBinding.barChart.setScaleEnabled(false);
                    dashboardChartLayoutBinding.barChart.setDoubleTapToZoomEnabled(false);
                    dashboardChartLayoutBinding.barChart.getAxisRight().setEnabled(false);

                    dashboardChartLayoutBinding.barChart.setData(barData);

                    // These viewport calls come after setData because the chart needs data before
                    // it can size the visible range. It shows at most 30 x units and scrolls so
                    // the view starts at x 110.
                    dashboardChartLayoutBinding.barChart.setVisibleXRangeMaximum(30f);
                    dashboardChartLayoutBinding.barChart.moveViewToX(110.0f);

                    dashboardChartLayoutBinding.barChart.getLegend().setEnabled(false);
                    dashboardChartLayoutBinding.barChart.setDescription(null);
                    dashboardChartLayoutBinding.barChart.setFitBars(true);
                    dashboardChartLayoutBinding.barChart.invalidate();

                }
            } catch (Exception ex) {
                LogHandler.getInstance().writeLog("ERROR", TAG, "Exception Occured during chart rendering");
                AppUtils.handleErrorWithTracker(ex, getActivity(), null);
            }
            updateChartVisibility();
        }
    }

    private void renderInboxView(GetTeamBraroTecOverviewSummary summaryData) {
        // A null summary builds the empty card; a summary rebuilds its rows.
        if (null == summaryData) {
            View inboxView = getLayoutInflater().inflate(LayoutIds.dashboard_inbox_layout, binding.contentLayout, false);
            CardView inboxCard = (CardView) inboxView;
            // Every required view has to be present, otherwise the layout is reported as broken.
            int missingViewId = ViewIds.inbox_container;
            LinearLayout inboxContainer = (LinearLayout) ViewFinder.findChildViewById(inboxView, missingViewId);
            if (inboxContainer != null) {
                missingViewId = ViewIds.inbox_no_items;
                TextView noItemsText = (TextView) ViewFinder.findChildViewById(inboxView, missingViewId);
                if (noItemsText != null) {
                    missingViewId = ViewIds.inbox_progressbar;
                    ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(inboxView, missingViewId);
                    if (progressBar != null) {
                        missingViewId = ViewIds.inbox_title;
                        TextView titleText = (TextView) ViewFinder.findChildViewById(inboxView, missingViewId);
                        if (titleText != null) {
                            // The binding is built only after all four views are found, then the
                            // card is titled and added. The early return skips the throw below.
                            dashboardInboxLayoutBinding = new DashboardInboxLayoutBinding(inboxCard, inboxContainer, noItemsText, progressBar, titleText);
                            titleText.setText(AppUtils.getStringSafe(getActivity(), StringResources.dashboard_inbox_title));
                            binding.contentLayout.addView(dashboardInboxLayoutBinding.root);
                            return;
                        }
                    }
                }
            }
            // missingViewId still holds the first id that was not found, so the exception names
            // the view that is actually missing.
            String resourceName = inboxView.getResources().getResourceName(missingViewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            // Both placeholders are hidden first; the empty text comes back at the end if no row
            // qualifies.
            dashboardInboxLayoutBinding.progressBar.setVisibility(View.GONE);
            dashboardInboxLayoutBinding.noItemsText.setVisibility(View.GONE);

            // A TreeMap orders rows by key, not by insertion order: timesheets 1, expenses 2, time
            // off 3, overtime requests 4, overtime 5. Time off is put in before expenses, yet the
            // expense row shows first.
            Map<Integer, Integer> options = new TreeMap<>();

            // The timesheet row adds two counts: 3 pending approvals plus 2 unsubmitted sheets
            // waiting for approval give a row count of 5. The row appears when either count is
            // positive.
            int pendingTimesheetsNotSubmittedWithTimeEntryWaitingForApproval = summaryData.approvalsPending.pendingTimesheetsNotSubmittedWithTimeEntryWaitingForApproval;
            if (ServiceUtils.isTimesheetApprover) {
                if ((summaryData.approvalsPending.pendingTimesheetApprovalCount > 0) ||
                        (pendingTimesheetsNotSubmittedWithTimeEntryWaitingForApproval > 0)) {
                    options.put(1, (summaryData.approvalsPending.pendingTimesheetApprovalCount + pendingTimesheetsNotSubmittedWithTimeEntryWaitingForApproval));
                }
            }
            if (ServiceUtils.isTimeOffApprover) {
                if ((summaryData.approvalsPending.pendingTimeOffApprovalCount > 0)) {
                    options.put(3, summaryData.approvalsPending.pendingTimeOffApprovalCount);
                }
            }
            if (ServiceUtils.isExpenseApprover) {
                if ((summaryData.approvalsPending.pendingExpenseSheetApprovalCount > 0)) {
                    options.put(2, summaryData.approvalsPending.pendingExpenseSheetApprovalCount);
                }
            }
            // Unlike the other rows, key 5 is not gated by an approver flag; it shows whenever the
            // count is positive.
            if (summaryData.totalUsersWithOvertimeHoursCount > 0) {
                options.put(5, summaryData.totalUsersWithOvertimeHoursCount);
            }
            // Key 4 needs both the overtime-requests flag and the overtime request approver role.
            if (launchDarklyConfigUtil.isOvertimeRequestsEnabled() && ServiceUtils.isOvertimeRequestApprover) {
                if ((summaryData.approvalsPending.pendingOvertimeRequestApprovalCount > 0)) {
                    options.put(4, summaryData.approvalsPending.pendingOvertimeRequestApprovalCount);
                }
            }
            // Old rows are removed first, so repeated summaries replace the list instead of adding
            // to it.
            dashboardInboxLayoutBinding.container.removeAllViews();
            if (options.size() > 0) {
                int counter = 0;

                // counter marks the first row, whose divider is hidden so lines appear only
                // between rows.
                for (Integer option : options.keySet()) {
                    View rowView = getLayoutInflater().inflate(LayoutIds.dashboard_inbox_row, binding.contentLayout, false);
                    int missingViewId = ViewIds.divider;
                    View inboxRowDividerLine = ViewFinder.findChildViewById(rowView, missingViewId);
                    if (inboxRowDividerLine != null) {
                        missingViewId = ViewIds.row_text_view;
                        TextView rowText = (TextView) ViewFinder.findChildViewById(rowView, missingViewId);
                        if (rowText != null) {
                            LinearLayout row = (LinearLayout) rowView;
                            if (counter == 0) {
                                inboxRowDividerLine.setVisibility(View.GONE);
                            }
                            // The click listener is given the row's key, so a tap is handled for
                            // that category.
                            row.setOnClickListener(new DashboardOptionClickListener(this, option));
                            String communicableText = "";
                            switch (option) {
                                case 1:
                                    // getQuantityString picks the plural form from the count and
                                    // formats it with an empty argument. The number itself is
                                    // prepended when the text is set below.
                                    communicableText = getActivity().getResources().getQuantityString(Strings.dashboard_inbox_timesheet_count_label, options.get(option), "");
                                    break;
                                case 2:
                                    communicableText = getActivity().getResources().getQuantityString(Strings.dashboard_inbox_expense_count_label, options.get(option), "");
                                    break;
                                case 3:
                                    communicableText = getActivity().getResources().getQuantityString(Strings.dashboard_inbox_timeoff_count_label, options.get(option), "");
                                    break;
                                case 4:
                                    communicableText = getActivity().getResources().getQuantityString(Strings.dashboard_inbox_overtime_request_count_label, options.get(option), "");
                                    break;
                                case 5:
                                    communicableText = getActivity().getResources().getQuantityString(Strings.dashboard_inbox_overtime_count_label, options.get(option), "");
                                    break;
                            }
                            // For a count of 5 the row reads "5 " followed by the label after
                            // applyCustomTerms.
                            rowText.setText(options.get(option) + " " + AppUtils.applyCustomTerms(communicableText));
                            dashboardInboxLayoutBinding.container.addView(row);
                            counter++;
                            // continue skips the throw, which is reached only when a row view is
                            // missing.
                            continue;
                        }
                    }
                    String resourceName = rowView.getResources().getResourceName(missingViewId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            } else {
                // No category qualified, so the empty-state text is shown instead of rows.
                dashboardInboxLayoutBinding.noItemsText.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Does nothing when the chart card was never built, which happens without canViewBraroTec.
     */
    private void updateChartVisibility() {
        if (null != dashboardChartLayoutBinding) {
            if (displayPunchInfoAndChartView) {
                dashboardChartLayoutBinding.root.setVisibility(View.VISIBLE);
            } else {
                dashboardChartLayoutBinding.root.setVisibility(View.GONE);
            }
        }
    }

    private void renderPreviousApprovalsView() {
        // Gated by a static role flag on ServiceUtils, not by the injected capabilities.
        if (ServiceUtils.isApprover) {
            @SuppressLint("InflateParams") Button dashboardPreviousApprovalsNavigationButton = (Button) LayoutInflater.from(getActivity()).inflate(LayoutIds.dashboard_previous_timesheet_layout, binding.contentLayout, false);
            dashboardPreviousApprovalsNavigationButton.setText(AppUtils.getStringSafe(getActivity(), StringResources.dashboard_previous_approvals_link_text));
            // Kind 1 on the listener shared with the other navigation buttons.
            dashboardPreviousApprovalsNavigationButton.setOnClickListener(new DashboardNavigationClickListener(this, 1));
            binding.contentLayout.addView(dashboardPreviousApprovalsNavigationButton);
        }
    }

    private void renderPunchInfoView(GetTeamBraroTecOverviewSummary summaryData) {
        // Stays false when the user lacks canViewBraroTec; in that case the method does nothing.
        boolean hasUsers = false;
        if (userCapabilities.canViewBraroTec) {
            if (null == summaryData) {
                View punchInfoView = getLayoutInflater().inflate(LayoutIds.dashboard_punchinfo_layout, binding.contentLayout, false);
                CardView punchInfoCard = (CardView) punchInfoView;
                int missingViewId = ViewIds.divider;
                View divider = ViewFinder.findChildViewById(punchInfoView, missingViewId);
                if (divider != null) {
                    missingViewId = ViewIds.progressbar;
                    ProgressBar progressbar = (ProgressBar) ViewFinder.findChildViewById(punchInfoView, missingViewId);
                    if (progressbar != null) {
                        missingViewId = ViewIds.punch_info_container;
                        LinearLayout punchInfoContainer = (LinearLayout) ViewFinder.findChildViewById(punchInfoView, missingViewId);
                        if (punchInfoContainer != null) {
                            missingViewId = ViewIds.punch_map_container;
                            FrameLayout punchMapContainer = (FrameLayout) ViewFinder.findChildViewById(punchInfoView, missingViewId);
                            if (punchMapContainer != null) {
                                missingViewId = ViewIds.title;
                                TextView title = (TextView) ViewFinder.findChildViewById(punchInfoView, missingViewId);
                                if (title != null) {
                                    // The card view fills both the root slot and the punchInfoCard
                                    // slot, so hiding punchInfoCard hides the whole card.
                                    dashboardPunchinfoLayoutBinding = new PunchInfoCardBinding(punchInfoCard, punchInfoCard, divider, progressbar, punchInfoContainer, punchMapContainer, title);
                                    // Each rebuild shows the chart by default until a summary says
                                    // there are no users.
                                    displayPunchInfoAndChartView = true;
                                    // The divider stays hidden while the card is loading and is
                                    // shown again when counts arrive.
                                    divider.setVisibility(View.GONE);
                                    dashboardPunchinfoLayoutBinding.title.setText(AppUtils.getStringSafe(getActivity(), StringResources.dashboard_punch_team_status_title));
                                    binding.contentLayout.addView(dashboardPunchinfoLayoutBinding.rootView);
                                    return;
                                }
                            }
                        }
                    }
                }
                String resourceName = punchInfoView.getResources().getResourceName(missingViewId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            } else {
                // The sum of the three counts decides the card: 0 + 0 + 0 hides it, and 4 + 0 + 0
                // shows it.
                hasUsers = ((summaryData.totalClockedInUsersCount +
                        summaryData.totalNotInUsersCount +
                        summaryData.totalOnBreakUsersCount) > 0);
                // This runs before update calls updateChartVisibility, so the chart follows the
                // same decision.
                displayPunchInfoAndChartView = hasUsers;
                if (hasUsers) {
                    dashboardPunchinfoLayoutBinding.punchInfoCard.setVisibility(View.VISIBLE);
                    dashboardPunchinfoLayoutBinding.divider.setVisibility(View.VISIBLE);
                    dashboardPunchinfoLayoutBinding.progressbar.setVisibility(View.GONE);
                    dashboardPunchinfoLayoutBinding.punchInfoContainer.removeAllViews();
                    // The three keys are fixed, so the rows always read In, Not in, Break in that
                    // order, and each row is shown even when its count is zero.
                    Map<Integer, Integer> options = new TreeMap<>();
                    int inUsersCount = summaryData.totalClockedInUsersCount;
                    options.put(1, inUsersCount);
                    options.put(2, summaryData.totalNotInUsersCount);
                    options.put(3, summaryData.totalOnBreakUsersCount);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) dashboardPunchinfoLayoutBinding.punchInfoContainer.getLayoutParams();
                    // The container's layout weight is set to the row count, which is always 3
                    // here.
                    params.weight = options.size();
                    int counter = 0;
                    for (Integer option : options.keySet()) {
                        View rowView = getLayoutInflater().inflate(LayoutIds.dashboard_punchinfo_count_layout, binding.contentLayout, false);
                        int missingViewId = ViewIds.count;
                        TextView countText = (TextView) ViewFinder.findChildViewById(rowView, missingViewId);
                        if (countText != null) {
                            missingViewId = ViewIds.count_container;
                            // count_container is only checked for presence; it is not used after
                            // that.
                            if ((LinearLayout) ViewFinder.findChildViewById(rowView, missingViewId) != null) {
                                missingViewId = ViewIds.horizontal_divider;
                                View divider = ViewFinder.findChildViewById(rowView, missingViewId);
                                if (divider != null) {
                                    missingViewId = ViewIds.punch_text;
                                    TextView punchText = (TextView) ViewFinder.findChildViewById(rowView, missingViewId);
                                    if (punchText != null) {
                                        RelativeLayout row = (RelativeLayout) rowView;
                                        countText.setText("" + options.get(option));
                                        switch (option) {
                                            case 1:
                                                punchText.setText(AppUtils.getStringSafe(getActivity(), StringResources.in_capital_text));
                                                punchText.setTextColor(ContextCompat.getColor(getActivity(), ColorIds.new_brand_dark_green));
                                                countText.setTextColor(ContextCompat.getColor(getActivity(), ColorIds.new_brand_dark_green));
                                                break;
                                            case 2:
                                                punchText.setText(AppUtils.getStringSafe(getActivity(), StringResources.dashboard_notin_count_label));
                                                punchText.setTextColor(ContextCompat.getColor(getActivity(), ColorIds.new_brand_light_grey));
                                                countText.setTextColor(ContextCompat.getColor(getActivity(), ColorIds.new_brand_light_grey));
                                                break;
                                            case 3:
                                                punchText.setText(AppUtils.getStringSafe(getActivity(), StringResources.break_capital_text));
                                                punchText.setTextColor(ContextCompat.getColor(getActivity(), ColorIds.new_brand_gold));
                                                countText.setTextColor(ContextCompat.getColor(getActivity(), ColorIds.new_brand_gold));
                                                break;
                                        }
                                        // Only the last row (counter 2) has its divider set
                                        // INVISIBLE. INVISIBLE still takes up space, so the row
                                        // heights stay even.
                                        if (counter == (options.size() - 1)) {
                                            divider.setVisibility(View.INVISIBLE);
                                        }
                                        counter++;
                                        // The row's key is passed to ClickDispatcher so the tap is
                                        // handled for that punch state.
                                        row.setOnClickListener(new ClickDispatcher(this, option, 7, false));

                                        dashboardPunchinfoLayoutBinding.punchInfoContainer.addView(row);
                                        continue;
                                    }
                                }
                            }
                        }
                        String resourceName = rowView.getResources().getResourceName(missingViewId);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                } else {
                    // With no users the whole card is GONE; the flag set above also hides the
                    // chart.
                    dashboardPunchinfoLayoutBinding.punchInfoCard.setVisibility(View.GONE);
                }
            }
        }
    }

    private void renderTeamTimesheetsView() {
        if (userCapabilities.canViewTimesheet) {
            @SuppressLint("InflateParams") Button dashboardTeamTimesheetsNavigationButton = (Button) LayoutInflater.from(getActivity()).inflate(LayoutIds.dashboard_teamtimesheet_layout, binding.contentLayout, false);
            dashboardTeamTimesheetsNavigationButton.setText(StringResources.dashboard_team_timesheets_link_text);
            dashboardTeamTimesheetsNavigationButton.setOnClickListener(new DashboardNavigationClickListener(this, 0));
            binding.contentLayout.addView(dashboardTeamTimesheetsNavigationButton);
        }
    }

    private void renderTeamOvertimeRequestView() {
        // The feature flag is read on every render, so a change takes effect the next time
        // renderUI runs.
        boolean isTeamOvertimeTimeRequestEnabled = launchDarklyConfigUtil.isOvertimeRequestsEnabled();
        if (isTeamOvertimeTimeRequestEnabled && userCapabilities.canViewOvertimeRequest) {

            @SuppressLint("InflateParams") Button dashboardTeamTimesheetsNavigationButton =
                    (Button) LayoutInflater.from(getActivity()).inflate(LayoutIds.dashboard_teamtimesheet_layout, binding.contentLayout, false);
            dashboardTeamTimesheetsNavigationButton.setText(AppUtils.getStringSafe(getActivity(), StringResources.dashboard_team_overtime_request_link_text));
            // The lambda hands off to the static method so the same handler can be reached outside
            // this button.
            dashboardTeamTimesheetsNavigationButton.setOnClickListener(view -> onTeamOvertimeRequestClick(this, view));

            binding.contentLayout.addView(dashboardTeamTimesheetsNavigationButton);
        }
    }

    /** The team overtime requests link (also the click dispatcher's kind 21). */
    public static void onTeamOvertimeRequestClick(DashboardFragment fragment, View view) {
        // The team timesheets view model is cleared before the list opens, so the new screen
        // starts empty.
        fragment.teamTimesheetsViewmodel.clearAll();
        OvertimeRequestSupervisorMetaData metaData = new OvertimeRequestSupervisorMetaData();
        // This entry point marks the metadata as coming from team overtime requests, while the
        // Integer 6054 path in update marks it as coming from pending approvals.
        metaData.setFromTeamOvertimeTimeRequests(true);
        fragment.navigateToFragment(OvertimeRequestsTeamApprovalsListFragment.Companion.newInstance(TAG, metaData),
                OvertimeRequestsTeamApprovalsListFragment.TAG);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden)
            loadData();
    }

    @Override
    public void update(Observable observable, Object data) {
        // Null payloads and notifications from anything other than a DashboardObservable are
        // ignored.
        if(data == null || !(observable instanceof DashboardObservable)){
            return;
        }
        Fragment nextFragment = null;
        String tag = null;
        if (data instanceof List){
            // The cast is unchecked: the element type is not tested at runtime, so a list of any
            // other type would only fail inside the chart code, where the broad catch would report
            // it.
            List<GetNumberOfBraroTecUsersPunchedInTimeSeries> chartData = (List<GetNumberOfBraroTecUsersPunchedInTimeSeries>) data;
            renderChartView(chartData);
        }else if (data instanceof GetTeamBraroTecOverviewSummary){
            GetTeamBraroTecOverviewSummary summaryData = (GetTeamBraroTecOverviewSummary) data;
            // Order matters: renderPunchInfoView sets displayPunchInfoAndChartView, and
            // updateChartVisibility then reads it.
            renderInboxView(summaryData);
            renderPunchInfoView(summaryData);
            updateChartVisibility();
        }else if(data instanceof GetAllUserTimeSegmentTimeOffDetailsForDate) {
            // Stored before renderMap, which reads this field rather than taking a parameter.
            getAllUserTimeSegmentTimeOffDetailsForDate = (GetAllUserTimeSegmentTimeOffDetailsForDate) data;
            renderMap();
        }else if(data instanceof Integer){
            // Each recognised Integer opens one screen. Any other value leaves nextFragment null,
            // and nothing happens.
            int selectedOption = (Integer)data;

            if (6002 == selectedOption) {
                nextFragment = new PendingApprovalsFragment();
                tag = "PendingApprovalsFragment";
            } else if (6011 == selectedOption) {
                nextFragment = new ExpensesPendingApprovalsFragment();
                tag = ExpensesPendingApprovalsFragment.TAG;
            } else if (6026 == selectedOption) {
                nextFragment = new PendingTimeoffApprovalsFragment();
                tag = "ApprovalsFragment";
            } else if (10001 == selectedOption) {
                // Cleared before the team time list opens, as on the overtime request path.
                teamTimesheetsViewmodel.clearAll();
                nextFragment = new TeamTimeOverviewListFragment();
                tag = TeamTimeOverviewListFragment.TAG;
            } else if (6054 == selectedOption) {
                OvertimeRequestSupervisorMetaData data1 = new OvertimeRequestSupervisorMetaData();
                data1.setFromPendingApprovals(true);
                nextFragment = OvertimeRequestsTeamApprovalsListFragment.Companion.newInstance(TAG, data1);
                tag = OvertimeRequestsTeamApprovalsListFragment.TAG;
            }

            if (nextFragment != null && tag != null) {
                navigateToFragment(nextFragment, tag);
            }
        }
        // The title carries the current time, so it is refreshed on every handled notification
        // while the fragment is visible.
        if (isVisible()) {
            setTitle();
        }
    }

    @Override
    public void onDestroyView() {
        // The bindings are nulled so the fragment keeps no view references once the view is gone.
        binding = null;
        dashboardInboxLayoutBinding = null;
        dashboardChartLayoutBinding = null;
        dashboardPunchinfoLayoutBinding = null;

        super.onDestroyView();
        // Observers are removed after the bindings are dropped; the view-model observables outlive
        // this view.
        dashboardViewModel.dashboardObservable.deleteObserver(this);
        dashboardViewModel.dashboardActionObservable.deleteObserver(this);
        dashboardViewModel.allTimePunchesForDateObservable.deleteObserver(this);
        // The shared view-model state is cleared so a later dashboard does not start from this
        // one's data.
        resetViewModels();
    }

    /**
     * timePunchesForDate is cleared while holding the observable's own lock, the same lock
     * renderMap takes for the same field.
     */
    private void resetViewModels() {
        teamTimesheetsViewmodel.clearAll();
        AllTimePunchesForDateObservable allTimePunchesForDateObservable = dashboardViewModel.allTimePunchesForDateObservable;
        synchronized (allTimePunchesForDateObservable) {
            allTimePunchesForDateObservable.timePunchesForDate = null;
        }

        // The OEF data is cleared only when SessionManager.isNotRestrictedHost returns false, and
        // only if the observable exists.
        if (!SessionManager.isNotRestrictedHost()) {
            BraroTecOEFObservable braroTecOEFObservable = braroTecWidgetViewModel.braroTecOEFObservable;
            if (braroTecOEFObservable != null) {
                braroTecOEFObservable.userOefDataList = null;
            }

        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        // The title is first set when the menu is created; update refreshes it while the fragment
        // is visible.
        setTitle();
    }

    private void setTitle() {
        // getActivity is null when the fragment is detached; the check then skips the title
        // update.
        MainActivity mainActivity = (MainActivity) getActivity();
        if (mainActivity != null) {
            String title = AppUtils.getStringSafe(getActivity(), StringResources.dashboard_landing_screen_title);
            String at = AppUtils.getStringSafe(getActivity(), StringResources.at);
            // The time is formatted as "h:mm a", for example 2:07 PM, and joined to the localized
            // title and "at" strings with spaces.
            title = title + " " + at + " " + ServiceUtils.formatCalendar("h:mm a", Calendar.getInstance());
            mainActivity.getSupportActionBar().setTitle(title);
            mainActivity.enableDrawer();
        }
    }

    private void navigateToFragment(Fragment fragment, String tag) {
        // Uses the parent fragment manager, so the next screen lives alongside this fragment in
        // the main container, not inside it.
        FragmentManager fragmentManager = getParentFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Hiding instead of replacing keeps this fragment's view and state; Back shows it again
        // and triggers onHiddenChanged.
        fragmentTransaction.hide(this);
        fragmentTransaction.add(ViewIds.ixranix_containeractivity_fragment_main, fragment, tag);
        fragmentTransaction.addToBackStack(null);
        // commitAllowingStateLoss lets navigation go ahead even after the activity has saved its
        // state, at the cost of losing the transaction if that state is restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * The map is rebuilt only with map access, canViewBraroTec, and a visible fragment. A
     * fragment already under DASHBOARD_TAG goes through its own transaction in both branches.
     */
    private void renderMap() {
        if (braroTecTimesheetUtil.hasMapAccess() && userCapabilities.canViewBraroTec && isVisible()) {
            // Built from the stored details, sorted by dashboardUtil.
            ArrayList latestPunches = dashboardUtil.getSortedLatestPunches(getAllUserTimeSegmentTimeOffDetailsForDate);
            FragmentManager fragmentManager = getParentFragmentManager();
            Fragment fragment = fragmentManager.findFragmentByTag(PunchMapFragment.DASHBOARD_TAG);
            if (latestPunches.size() > 0) {
                // Place details and stored punches are reset before a new map is created from the
                // latest punches.
                placeDetailsViewModel.reset();
                AllTimePunchesForDateObservable allTimePunchesForDateObservable = dashboardViewModel.allTimePunchesForDateObservable;
                synchronized (allTimePunchesForDateObservable) {
                    allTimePunchesForDateObservable.timePunchesForDate = null;
                }
                // The punch-info binding exists here because canViewBraroTec, checked above, also
                // made renderPunchInfoView build the card.
                dashboardPunchinfoLayoutBinding.punchMapContainer.setVisibility(View.VISIBLE);
                // The embedded map is not full screen, unlike the one OnMapClick opens.
                boolean isMapFullScreen = false;
                // A map already under DASHBOARD_TAG is removed in its own transaction before the
                // new one is added under the same tag.
                if (fragment != null) {
                    FragmentManager fragmentManagerReplace = getParentFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManagerReplace.beginTransaction();
                    fragmentTransaction.remove(fragment);
                    fragmentTransaction.commitAllowingStateLoss();
                }
                // The container's height is set from the 350 value converted by
                // ServiceUtils.dpToPx.
                dashboardPunchinfoLayoutBinding.punchMapContainer.getLayoutParams().height = ServiceUtils.dpToPx(getActivity(), 350);
                PunchMapFragment punchMapFragment = PunchMapFragment.newInstance(latestPunches, isMapFullScreen, null, null);
                // Registers this fragment as the map's listener, so a tap on the embedded map
                // calls OnMapClick.
                punchMapFragment.setMapClickListenerListener(this);
                FragmentManager fragmentManagerReplace = getParentFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManagerReplace.beginTransaction();
                // Added through the parent manager into punch_map_container, which sits inside
                // this fragment's punch-info card.
                fragmentTransaction.add(ViewIds.punch_map_container, punchMapFragment, PunchMapFragment.DASHBOARD_TAG);
                fragmentTransaction.commitAllowingStateLoss();

            } else {
                // No punches hides the map area and removes any map left from an earlier update.
                dashboardPunchinfoLayoutBinding.punchMapContainer.setVisibility(View.GONE);
                if (fragment != null) {
                    FragmentManager fragmentManagerReplace = getParentFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManagerReplace.beginTransaction();
                    fragmentTransaction.remove(fragment);
                    fragmentTransaction.commitAllowingStateLoss();
                }
            }
        }
    }

    @Override
    public void OnMapClick() {
        // Rebuilds the list from the details stored by the last update, then opens a full-screen
        // map titled with the mapview title. Navigation goes through navigateToFragment under the
        // same DASHBOARD_TAG as the embedded map. An empty list does nothing.
        ArrayList latestPunches = dashboardUtil.getSortedLatestPunches(getAllUserTimeSegmentTimeOffDetailsForDate);
        boolean isMapFullScreen = true;
        if (latestPunches.size() > 0) {
            PunchMapFragment punchMapFragment = PunchMapFragment.newInstance(latestPunches, isMapFullScreen, null, AppUtils.getStringSafe(getActivity(), StringResources.mapview_title));
            navigateToFragment(punchMapFragment, PunchMapFragment.DASHBOARD_TAG);
        }

    }
}
