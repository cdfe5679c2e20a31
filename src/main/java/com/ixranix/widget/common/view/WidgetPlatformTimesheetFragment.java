/*
 * Shows one timesheet period at a time: a header with the period's date range, a marker for the
 * current period and previous/next arrows, plus a summary fragment placed in a child container.
 * asOfDate is the shared state. The arrows, the period picker dialog and error recovery each set
 * it and then call displayTimesheetSummary, which either swaps in a new
 * WidgetPlatformSummaryFragment for that date or shows a no-period message. Results arrive through
 * update() from observables registered in onStart and removed in onDestroyView. A loaded timesheet
 * sets currentDateRange and redraws the header. Pull to refresh reloads through the timesheet
 * widgets view model, and the next update stops the spinner.
 */
package com.ixranix.widget.common.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixnerex.ngmobileservicelib.common.bean.Date1;
import com.ixnerex.ngmobileservicelib.common.bean.DateRangeDetails1;
import com.ixnerex.ngmobileservicelib.common.expressionbean.ErrorResponse;
import com.ixnerex.ngmobileservicelib.exception.IxraNixException;
import com.ixnerex.ngmobileservicelib.login.data.tos.HomeSummaryDetails;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.TimesheetPeriodDetails1;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.TimesheetScriptCalculationStatusDetails1;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetWidgets;
import com.ixnerex.ngmobileservicelib.widget.data.tos.WidgetSummary;
import com.ixranix.ColorIds;
import com.ixranix.LayoutIds;
import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.UIUtil;
import com.ixranix.ViewIds;
import com.ixranix.exceptions.observable.ErrorDialogActionObservable;
import com.ixranix.exceptions.tos.ErrorDialogActionDetails;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.brarotec.util.BraroTecTimesheetUtil;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.common.view.tos.TimeEntryPermissionSet;
import com.ixranix.widget.common.viewmodel.TimeEntriesViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel;
import com.ixranix.widget.common.viewmodel.WidgetSummaryViewModel;
import com.ixranix.widget.common.viewmodel.observable.TimesheetWidgetsObservable;
import com.ixranix.widget.common.viewmodel.observable.WidgetSummaryObservable;
import com.ixranix.widget.timedistribution.util.TimeDistributionUtil;
import com.ixranix.widget.timedistribution.viewmodel.TimeDistributionViewModel;

import app.databinding.WidgetPlatformTimesheetBinding;
import app.network.SessionManager;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;

@AndroidEntryPoint
public class WidgetPlatformTimesheetFragment extends Hilt_WidgetPlatformTimesheetFragment implements SwipeRefreshLayout.OnRefreshListener, Observer {
    /**
     * Serves as the log prefix, and it is also passed to the summary fragment as the caller tag.
     */
    public static final String TAG = "WidgetPlatformTimesheetFragment";

    WidgetPlatformTimesheetBinding binding;
    MainActivity mainActivity;

    @Inject
    WidgetSummaryViewModel widgetSummaryViewModel;

    @Inject
    TimesheetWidgetsViewModel timesheetWidgetsViewModel;

    @Inject
    BraroTecTimesheetUtil braroTecTimesheetUtil;

    @Inject
    TimeDistributionUtil timeDistributionUtil;

    @Inject
    TimeDistributionViewModel timeDistributionViewModel;

    @Inject
    ErrorDialogActionObservable errorDialogActionObservable;

    @Inject
    TimeEntriesViewModel timeEntriesViewModel;

    @Inject
    WidgetPlatformUtil widgetPlatformUtil;

    /**
     * Holds the flag from the last displayTimesheetSummary call, so that the reload_data action
     * and onRefresh repeat the same mode.
     */
    boolean isFirstTimesheet;
    /**
     * Read once per view creation. Null or empty means no periods are configured, and
     * displayTimesheetSummary then shows the settings message.
     */
    List<TimesheetPeriodDetails1> timesheetPeriods;
    /**
     * Set only by displayTimesheetPeriod after a timesheet loads. While it is null, navigation
     * works from asOfDate alone.
     */
    DateRangeDetails1 currentDateRange;
    /**
     * The date handed to the summary fragment and to refresh. Every navigation path updates it
     * before redisplaying.
     */
    Date asOfDate = null;
    /**
     * Chooses the screen title and whether the navigation drawer is enabled while this fragment is
     * visible.
     */
    boolean isLaunchFragment = false;

    public static WidgetPlatformTimesheetFragment newInstance(boolean isLaunchFragment) {
        WidgetPlatformTimesheetFragment fragment = new WidgetPlatformTimesheetFragment();
        fragment.isLaunchFragment = isLaunchFragment;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.widget_platform_timesheet, container, false);
        binding = WidgetPlatformTimesheetBinding.bind(view);
        // Defaults to today only when no period has loaded yet. A view recreated after a period
        // was shown keeps the date it last displayed.
        if (currentDateRange == null) {
            asOfDate = new Date();
        }
        // Must run before displayTimesheetSummary below, because that method branches on whether
        // any periods exist.
        timesheetPeriods = widgetPlatformUtil.getTimesheetPeriods();
        binding.widgetTimesheetPeriodView.setOnClickListener(v -> handleTimesheetPeriodTextClick(v));
        binding.widgetTimesheetPeriodLeftArrowView.getRoot().setOnClickListener(v -> handlePreviousPeriodClick(v));
        binding.widgetTimesheetPeriodRightArrowView.getRoot().setOnClickListener(v -> handleNextPeriodClick(v));

        // The default period setting comes from the app-wide home summary. A missing link at any
        // level leaves the URI null.
        HomeSummaryDetails homeSummaryDetails= IxraNixApp.objHomeSummaryDetails;
        String defaultTimesheetToDisplayUri = null;
        if(homeSummaryDetails != null && homeSummaryDetails.getD() != null
                && homeSummaryDetails.getD().displaySettings != null) {
            defaultTimesheetToDisplayUri = homeSummaryDetails.getD().displaySettings.defaultTimesheetToDisplay;
        }

        // Calling equals on the constant means a null URI simply gives false.
        boolean shouldShowDefaultTimesheetPeriod = "urn:ixnerex:default-timesheet-to-display:current-period"
                .equals(defaultTimesheetToDisplayUri);
        // The first display is flagged as the first timesheet, so the default-period rule in
        // displayTimesheetSummary applies.
        displayTimesheetSummary(true, shouldShowDefaultTimesheetPeriod);
        binding.swipeRefreshLayout.setColorSchemeResources(ColorIds.new_brand_blue);
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        return binding.getRoot();
    }

    private void handleNextPeriodClick(View v) {
        getNextTimesheetPeriodData();
    }

    private void handlePreviousPeriodClick(View v) {
        getPreviousTimesheetPeriodData();
    }

    private void handleTimesheetPeriodTextClick(View v) {
        onTimesheetPeriodClick();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Only a MainActivity host is kept. setTitle checks for null, but the drawer, intent and
        // keyboard code use mainActivity directly, so those paths expect this host.
        if (context instanceof MainActivity) {
            this.mainActivity = (MainActivity) context;
        }
    }

    @Override
    public void onResume() {
        // Title and drawer are only claimed by a visible fragment. A hidden one updates them in
        // onHiddenChanged when it is shown.
        if (!isHidden()) {
            setTitle();
            enableDrawerIfLaunchFragment();
        }
        // Refresh is re-evaluated on every resume because it depends on current network
        // connectivity.
        enableSwipeToRefresh();
        super.onResume();
    }

    private void setTitle() {
        if (this.mainActivity != null) {
            if (isLaunchFragment) {
                mainActivity.setTitle(getResources().getString(StringResources.timesheets));
            } else {
                mainActivity.setTitle(getResources().getString(StringResources.punch_my_timesheet));
            }
        }
    }

    private void enableDrawerIfLaunchFragment() {
        if (isLaunchFragment) {
            mainActivity.enableDrawer();
        } else {
            mainActivity.disableDrawer();
        }
    }

    /**
     * Observers are added here and removed in onDestroyView, so results arriving while the view
     * exists reach update().
     */
    @Override
    public void onStart() {
        registerViewModels();
        super.onStart();
    }

    /**
     * The picker opens only with at least two periods. The request code sent through
     * setTargetFragment is the one onActivityResult checks.
     */
    public void onTimesheetPeriodClick() {
        if (timesheetPeriods != null && timesheetPeriods.size() > 1) {
            TimesheetPeriodSelectionDialogFragment timesheetPeriodSelectionDialog = new TimesheetPeriodSelectionDialogFragment();
            timesheetPeriodSelectionDialog.setTargetFragment(this, 1234531);
            FragmentManager fragmentManager = getParentFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            timesheetPeriodSelectionDialog.show(ft, TimesheetPeriodSelectionDialogFragment.TAG);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK
                && requestCode == 1234531) {
            if (data != null) {
                TimesheetPeriodDetails1 selectedTimesheetPeriod =
                        data.getParcelableExtra("SelectedParcelableObject");
                // The chosen period's start date becomes asOfDate, which loads that whole period.
                asOfDate = selectedTimesheetPeriod.dateRange.startDate.getDate();
                // The header stays hidden until the new timesheet arrives through update and
                // displayTimesheetPeriod shows it again.
                hideViewsWhileFetchingTimesheetData();
                displayTimesheetSummary(false, false);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        unRegisterViewModels();
        super.onDestroyView();
        // Cleared after super so that late callbacks find it null. Several handlers check binding
        // before touching views.
        binding = null;
    }

    public void registerViewModels() {
        widgetSummaryViewModel.subscribe(this);
        timesheetWidgetsViewModel.addObserver(this);
        errorDialogActionObservable.addObserver(this);
    }

    public void unRegisterViewModels() {
        widgetSummaryViewModel.unsubscribe(this);
        timesheetWidgetsViewModel.removeObserver(this);
        errorDialogActionObservable.deleteObserver(this);
    }

    public void getNextTimesheetPeriodData() {
        handleTimesheetNavigation(1);
    }

    public void getPreviousTimesheetPeriodData() {
        handleTimesheetNavigation(-1);
    }

    /**
     * Moves asOfDate by whole periods (+1 or -1), or with direction 0 redisplays the current
     * period. The loaded range is used when it exists; otherwise the period list is searched
     * around asOfDate.
     */
    private void handleTimesheetNavigation(int direction) {
        hideViewsWhileFetchingTimesheetData();
        if (currentDateRange != null && currentDateRange.startDate != null) {
            if(direction != 0) {
                // Steps through the period list by index. For example, current index 3 with the
                // right arrow asks for index 4. If that lookup gives null or has no start date,
                // asOfDate keeps its value and the same date is shown again.
                int currentPeriodIndex = widgetPlatformUtil.indexOfTimesheetPeriod(currentDateRange.startDate);
                TimesheetPeriodDetails1 timesheetPeriod =
                        widgetPlatformUtil.getTimesheetPeriodAt
                                (currentPeriodIndex + direction);
                if (timesheetPeriod != null && timesheetPeriod.dateRange != null
                        && timesheetPeriod.dateRange.startDate != null) {
                    asOfDate = timesheetPeriod.dateRange.startDate.getDate();
                }
            }else{
                // Direction 0 rebuilds asOfDate from the current start date, adding zero days. The
                // error path uses this to reload the same period.
                Date1 currentPeriod = currentDateRange.startDate;
                Calendar startDate = Calendar.getInstance();
                startDate.clear();
                // Date1 months are 1-based and Calendar months are 0-based, so month 3 becomes
                // index 2. clear() beforehand zeroes the time fields, giving local midnight.
                startDate.set(currentPeriod.year, currentPeriod.month - 1,
                        currentPeriod.day);
                startDate.add(Calendar.DAY_OF_YEAR, direction);
                asOfDate = new Date(startDate.getTimeInMillis());
            }
            displayTimesheetSummary(false, false);
        } else {
            if (direction != 0) {
                // With no loaded range, asOfDate is typically a date the no-period message was
                // shown for. Direction 0 does nothing on this path.
                Date1 date = new Date1(asOfDate.getTime());
                if (timesheetPeriods != null && !(timesheetPeriods.isEmpty())) {
                    // If the date already falls inside a period, it is displayed directly without
                    // moving.
                    if (widgetPlatformUtil.isDateInTimesheetPeriod(date)) {
                        displayTimesheetSummary(false, false);
                        return;
                    }
                    // The arithmetic treats the absolute value as one past the index of the first
                    // period after the date. For an absolute value of 3, the right arrow picks
                    // index 2 and the left arrow picks index 1.
                    int currentPeriodIndex = Math.abs(widgetPlatformUtil.findTimesheetPeriodIndex(date));
                    if (direction == 1) {
                        currentPeriodIndex--;
                    } else {
                        currentPeriodIndex -= 2;
                    }
                    TimesheetPeriodDetails1 timesheetPeriod = widgetPlatformUtil.getTimesheetPeriodAt
                            (currentPeriodIndex);
                    if (timesheetPeriod != null && timesheetPeriod.dateRange != null
                            && timesheetPeriod.dateRange.startDate != null) {
                        asOfDate = timesheetPeriod.dateRange.startDate.getDate();
                    }
                }
                displayTimesheetSummary(false, false);
            }
        }

    }

    /**
     * True only when now lies strictly between local midnight of the start day and 23:59:59 of the
     * end day. A missing start or end date gives false.
     */
    private boolean isCurrentTimesheet(DateRangeDetails1 dateRangeDetails1) {
        Calendar startDate = null;
        Calendar endDate = null;
        if (dateRangeDetails1.startDate != null) {
            startDate = Calendar.getInstance();
            startDate.clear();
            startDate.set(dateRangeDetails1.startDate.year, dateRangeDetails1.startDate.month - 1,
                    dateRangeDetails1.startDate.day, 0, 0, 0);
        }

        if (dateRangeDetails1.endDate != null) {
            endDate = Calendar.getInstance();
            endDate.clear();
            endDate.set(dateRangeDetails1.endDate.year, dateRangeDetails1.endDate.month - 1,
                    dateRangeDetails1.endDate.day, 23, 59, 59);
        }
        if (startDate != null && endDate != null) {
            Date now = new Date();
            return now.after(new Date(startDate.getTimeInMillis())) && now.before(new
                    Date(endDate.getTimeInMillis()));
        }
        return false;
    }

    /**
     * Arrows become INVISIBLE rather than GONE, so they keep their space while loading. The gray
     * background is reset to white by displayTimesheetPeriod.
     */
    private void hideViewsWhileFetchingTimesheetData() {
        binding.widgetNoTimesheetPeriod.setVisibility(View.GONE);
        binding.widgetTimesheetCurrentPeriod.setVisibility(View.GONE);
        binding.widgetTimesheetPeriodView.setVisibility(View.GONE);
        binding.widgetTimesheetPeriodRightArrowView.getRoot().setVisibility(View.INVISIBLE);
        binding.widgetTimesheetPeriodLeftArrowView.getRoot().setVisibility(View.INVISIBLE);
        binding.widgetTimesheetAsteriskIndicator.setVisibility(View.GONE);
        binding.widgetTimesheetRootLayout.setBackgroundColor(ContextCompat.getColor(getActivity(), ColorIds.timehseet_bg_gray));
    }

    /**
     * Handles a timesheet load result. A success redraws the header and the asterisk. An error
     * either retries with the default period or redisplays the current one. Either way the refresh
     * spinner is then stopped.
     */
    private void handleTimesheetWidgetsChange(Object arg) {
        enableTouch();
        // A null result leaves the spinner and the time distribution flags untouched.
        if (arg != null) {
            if (arg instanceof TimesheetWidgets) {
                TimesheetWidgets timesheetWidgets = (TimesheetWidgets) arg;
                if (timesheetWidgets.timesheet != null
                        && timesheetWidgets.timesheet.timesheetPeriod != null
                        && timesheetWidgets.timesheet.timesheetPeriod.dateRangeValue != null) {
                    scrollToTopExplicitly();
                    displayTimesheetPeriod(timesheetWidgets.timesheet.timesheetPeriod.dateRangeValue);
                }
                if (timesheetWidgets.summary != null) {
                    displayAsteriskIndicator(timesheetWidgets.summary.scriptCalculationStatus);
                }
            } else if (arg instanceof Exception) {
                IxraNixException ex = (IxraNixException) arg;
                ErrorResponse errorResponse = (ErrorResponse) ex.errorDetails;
                // A failed default timesheet generation restarts the display as a first timesheet
                // with the default period. That sends it back through the in-period check in
                // displayTimesheetSummary.
                if (errorResponse != null && "urn:ixnerex:mobile:timesheet:error:default-timesheet-generation-failed"
                        .equals(errorResponse.getFailureUri())) {
                    displayTimesheetSummary(true, true);
                } else {
                    // Other errors reload the same period via direction 0, but not during a pull
                    // to refresh.
                    if (binding!=null && !binding.swipeRefreshLayout.isRefreshing()) {
                        handleTimesheetNavigation(0);
                    }
                }
            }

            // isRefreshing is read before the spinner is stopped below, so these pending flags are
            // set only for loads that pull to refresh did not start.
            if (binding!=null && !binding.swipeRefreshLayout.isRefreshing()) {
                TimeEntryPermissionSet timesheetPermissionSet =
                        timeDistributionUtil.getPermissionSet();
                // Marks percent and days validation as pending according to the permission set of
                // the time distribution utility.
                timeDistributionViewModel.summaryPending = timesheetPermissionSet.hasPercentTimeEntry;
                timeDistributionViewModel.validationPending = timesheetPermissionSet.hasDaysTimeEntry;
            }
            if (binding!=null) {
                binding.swipeRefreshLayout.setRefreshing(false);
            }
        }
    }

    /**
     * Only a successful summary changes the view, by updating the asterisk. An exception is
     * ignored here.
     */
    private void handleWidgetSummaryChange(Object arg) {
        if (arg != null) {
            if (arg instanceof WidgetSummary) {
                WidgetSummary widgetSummary = (WidgetSummary) arg;
                displayAsteriskIndicator(widgetSummary.scriptCalculationStatus);
            } else if (arg instanceof Exception) {
            }
        }
    }

    /**
     * For a reload_data action, the summary fragment is dropped and the display is rebuilt as in
     * onCreateView. It reuses the stored isFirstTimesheet instead of true.
     */
    private void handleErrorDialogAction(Object arg) {
        if (arg != null) {
            if (arg instanceof ErrorDialogActionDetails) {
                ErrorDialogActionDetails action = (ErrorDialogActionDetails) arg;
                if ("reload_data".equals(action.dialogAction)) {
                    FragmentManager childFragmentManager = UIUtil.getFragmentManagerFor(this,
                            true);
                    removeFragment(childFragmentManager, WidgetPlatformSummaryFragment.TAG);
                    HomeSummaryDetails homeSummaryDetails= IxraNixApp.objHomeSummaryDetails;
                    String defaultTimesheetToDisplayUri = null;
                    if(homeSummaryDetails != null && homeSummaryDetails.getD() != null
                            && homeSummaryDetails.getD().displaySettings != null) {
                        defaultTimesheetToDisplayUri = homeSummaryDetails.getD().displaySettings.defaultTimesheetToDisplay;
                    }
                    boolean shouldShowDefaultTimesheetPeriod = "urn:ixnerex:default-timesheet-to-display:current-period"
                            .equals(defaultTimesheetToDisplayUri);
                    displayTimesheetSummary(isFirstTimesheet, shouldShowDefaultTimesheetPeriod);
                }
            }
        }
    }

    /**
     * Stores the loaded range and shows its header. Both arrows are first made visible, then
     * hidden at the ends: with 5 periods, index 0 hides left and index 4 hides right, and a single
     * period hides both.
     */
    private void displayTimesheetPeriod(DateRangeDetails1 dateRangeDetails1) {
        currentDateRange = dateRangeDetails1;
        if (currentDateRange != null) {
            binding.widgetNoTimesheetPeriod.setVisibility(View.GONE);
            binding.widgetTimesheetPeriodRightArrowView.getRoot().setVisibility(View.VISIBLE);
            binding.widgetTimesheetPeriodLeftArrowView.getRoot().setVisibility(View.VISIBLE);

            if (isCurrentTimesheet(currentDateRange)) {
                binding.widgetTimesheetCurrentPeriod.setVisibility(View.VISIBLE);
            } else {
                binding.widgetTimesheetCurrentPeriod.setVisibility(View.GONE);
            }

            if (currentDateRange.startDate != null) {
                if (timesheetPeriods != null && !timesheetPeriods.isEmpty()) {
                    if(timesheetPeriods.size() == 1){
                        binding.widgetTimesheetPeriodLeftArrowView.getRoot().setVisibility(View.INVISIBLE);
                        binding.widgetTimesheetPeriodRightArrowView.getRoot().setVisibility(View.INVISIBLE);
                    }else {
                        int currentPeriodIndex = widgetPlatformUtil.indexOfTimesheetPeriod(currentDateRange.startDate);
                        if (currentPeriodIndex == 0) {
                            binding.widgetTimesheetPeriodLeftArrowView.getRoot().setVisibility(View.INVISIBLE);
                        } else if (currentPeriodIndex == timesheetPeriods.size() - 1) {
                            binding.widgetTimesheetPeriodRightArrowView.getRoot().setVisibility(View.INVISIBLE);
                        }
                    }
                }
            }

                // Applies whenever a range exists, even without a start date. It also restores the
                // white background and re-evaluates refresh now that the no-period message is
                // gone.
                binding.widgetTimesheetPeriodView.setText(braroTecTimesheetUtil.formatDateRange(currentDateRange.startDate, currentDateRange.endDate));
                binding.widgetTimesheetPeriodView.setVisibility(View.VISIBLE);
                binding.widgetTimesheetRootLayout.setBackgroundColor(ContextCompat.getColor(getActivity(), ColorIds.white));
                binding.widgetSummaryContainerFragment.setVisibility(View.VISIBLE);
                enableSwipeToRefresh();
        }
    }

    /**
     * The asterisk appears whenever a last successful script calculation attempt is recorded, and
     * it is hidden otherwise.
     */
    private void displayAsteriskIndicator(TimesheetScriptCalculationStatusDetails1 scriptCalculationStatus){
        if (scriptCalculationStatus != null && scriptCalculationStatus.lastSuccessfulAttempt != null){
            binding.widgetTimesheetAsteriskIndicator.setVisibility(View.VISIBLE);
        }else {
            binding.widgetTimesheetAsteriskIndicator.setVisibility(View.GONE);
        }
    }

    /**
     * Decides whether to load a summary for asOfDate or to show a no-period message, and sets the
     * arrows to match. The caller must have set asOfDate and attached the MainActivity host.
     */
    public void displayTimesheetSummary(boolean firstTimesheet, boolean isDefaultTimesheetToBeDisplayed) {

        isFirstTimesheet = firstTimesheet;
        String timesheetUri = null;
        // A timesheet URI passed in the activity intent is used once. Removing it stops later
        // navigations from reopening that timesheet.
        Intent intent = mainActivity.getIntent();
        if (intent.hasExtra("timesheetUri")) {
            timesheetUri = intent.getStringExtra("timesheetUri");
            intent.removeExtra("timesheetUri");
        }

        Date1 selectedTimesheetPeriod = new Date1(asOfDate.getTime());
        if (timesheetPeriods != null && !timesheetPeriods.isEmpty()) {
            // A summary is loaded unless all of these hold: no URI, a first display, the default
            // period requested, and a date outside every period. For example, a first launch with
            // the current-period setting and today between two periods shows the message.
            if (!(TextUtils.isEmpty(timesheetUri)) || !isFirstTimesheet || !isDefaultTimesheetToBeDisplayed || widgetPlatformUtil.isDateInTimesheetPeriod(selectedTimesheetPeriod)) {
                enableSwipeToRefresh();
                Fragment fragment = WidgetPlatformSummaryFragment.newInstance(null,
                        timesheetUri, asOfDate, TAG, isFirstTimesheet);
                // Resets the RejectedEntriesDialogShown preference each time a new summary
                // fragment is created.
                PreferenceManager.getDefaultSharedPreferences(SessionManager.context).edit().putBoolean("RejectedEntriesDialogShown", false).apply();
                FragmentManager fragmentManager = getChildFragmentManager();
                // The old summary's own child fragments are removed synchronously before it is
                // replaced.
                Fragment oldFragment = fragmentManager.findFragmentByTag(WidgetPlatformSummaryFragment.TAG);
                if (oldFragment != null) {
                    for (Fragment currentFragment: oldFragment.getChildFragmentManager
                            ().getFragments()) {
                        if (currentFragment != null){
                            oldFragment.getChildFragmentManager().beginTransaction().remove(currentFragment)
                                    .commitNowAllowingStateLoss();
                        }
                    }
                }
                // A transaction committed after the state is saved throws IllegalStateException.
                // In that case the summary is simply not replaced.
                if (isAdded() && !fragmentManager.isStateSaved()) {
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(ViewIds.widget_summary_container_fragment, fragment,
                            WidgetPlatformSummaryFragment.TAG);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                    binding.widgetSummaryContainerFragment.setVisibility(View.VISIBLE);
                }
            } else {
                // Today's date lies outside every configured period: the arrows lead to the nearest ones.
                binding.widgetNoTimesheetPeriod.setVisibility(View.VISIBLE);
                binding.widgetTimesheetPeriodView.setVisibility(View.INVISIBLE);
                binding.widgetSummaryContainerFragment.setVisibility(View.GONE);
                disableSwipeToRefresh();
                binding.widgetNoTimesheetPeriod.setText(getString(StringResources.no_timesheet_period_today_date_click_arrows));
                // Arrows follow the date's position. An absolute value of 1 lies before the first
                // period, so only right is shown. With 4 periods, 5 lies after the last, so only
                // left is shown. Otherwise both are shown.
                int timesheetIndex = widgetPlatformUtil.findTimesheetPeriodIndex(selectedTimesheetPeriod);
                timesheetIndex = Math.abs(timesheetIndex);
                if (timesheetIndex == 1) {
                    binding.widgetTimesheetPeriodLeftArrowView.getRoot().setVisibility(View.INVISIBLE);
                    binding.widgetTimesheetPeriodRightArrowView.getRoot().setVisibility(View.VISIBLE);
                } else if (timesheetIndex > timesheetPeriods.size()) {
                    binding.widgetTimesheetPeriodLeftArrowView.getRoot().setVisibility(View.VISIBLE);
                    binding.widgetTimesheetPeriodRightArrowView.getRoot().setVisibility(View.INVISIBLE);
                } else {
                    binding.widgetTimesheetPeriodLeftArrowView.getRoot().setVisibility(View.VISIBLE);
                    binding.widgetTimesheetPeriodRightArrowView.getRoot().setVisibility(View.VISIBLE);
                }
            }
        } else {
            // With no configured periods there is nowhere to navigate, so both arrows and refresh
            // are turned off.
            binding.widgetNoTimesheetPeriod.setVisibility(View.VISIBLE);
            binding.widgetTimesheetPeriodView.setVisibility(View.INVISIBLE);
            binding.widgetSummaryContainerFragment.setVisibility(View.GONE);
            binding.widgetTimesheetPeriodLeftArrowView.getRoot().setVisibility(View.INVISIBLE);
            binding.widgetTimesheetPeriodRightArrowView.getRoot().setVisibility(View.INVISIBLE);
            binding.widgetNoTimesheetPeriod.setText(getString(StringResources.no_timesheet_period_settings_configured));
            disableSwipeToRefresh();
        }
    }

    /**
     * Becoming visible resets the unit of work in TimeEntriesViewModel and reclaims the title and
     * drawer. Becoming hidden disables the drawer.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        this.masterTracker.log(TAG + "onHiddenChanged() hidden=" + hidden);
        if(binding!=null) {
            dismissKeyboard(mainActivity, binding.widgetTimesheetPeriodView);
        }

        if (!hidden && getActivity() != null && isAdded()) {
            this.masterTracker.log(TAG + "onHiddenChanged() setUnitOfWorkId to null");
            timeEntriesViewModel.setUnitOfWorkId(null);
            enableDrawerIfLaunchFragment();
            scrollToTopExplicitly();
            setTitle();
        } else {
            mainActivity.disableDrawer();
        }
    }

    public void enableSwipeToRefresh() {
        // Refresh stays off while a no-period message is visible. Otherwise, it follows
        // whether the network is connected.
        if(binding.widgetNoTimesheetPeriod.getVisibility()!=View.VISIBLE) {
            if (binding != null) {
                binding.swipeRefreshLayout.setEnabled(ServiceUtils.isNetworkConnected());
            }
        }
    }

    public void disableSwipeToRefresh() {
        if (binding != null) {
            binding.swipeRefreshLayout.setEnabled(false);
        }
    }

    /**
     * Stops the spinner and restores touch, so a pause during a refresh does not leave the screen
     * blocked by onRefresh's disableTouch.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (binding!=null) {
            binding.swipeRefreshLayout.setRefreshing(false);
            binding.swipeRefreshLayout.destroyDrawingCache();
            binding.swipeRefreshLayout.clearAnimation();
        }
        enableTouch();
    }

    /**
     * Blocks touch and the arrows until update() runs. It reloads by URI when a timesheet is
     * already loaded and by asOfDate otherwise. The trailing code is passed through unchanged.
     */
    @Override
    public void onRefresh() {
        disableTouch();
        dismissKeyboard(mainActivity, binding.widgetTimesheetPeriodView);
        binding.widgetTimesheetPeriodLeftArrowView.getRoot().setEnabled(false);
        binding.widgetTimesheetPeriodRightArrowView.getRoot().setEnabled(false);
        Date selectedDate = null;
        String timesheetUri = null;
        TimesheetWidgets timesheetWidgets = timesheetWidgetsViewModel.getTimesheetWidgets();
        if (timesheetWidgets != null) {
            timesheetUri = timesheetWidgets.timesheetUri;
        } else {
            selectedDate = asOfDate;
        }
        PreferenceManager.getDefaultSharedPreferences(SessionManager.context).edit().putBoolean("RejectedEntriesDialogShown", false).apply();
        timesheetWidgetsViewModel.loadTimesheetWidgets(isFirstTimesheet, selectedDate, timesheetUri,
                mainActivity, 8981);
    }

    public void scrollToTopExplicitly() {
        if(binding!=null) {
            // Posting defers the scroll until after the pending layout, so newly shown content
            // scrolls to the top.
            binding.widgetTimesheetRootLayout.post(() -> binding.widgetTimesheetRootLayout.scrollTo(0, 0));
        }
    }

    /**
     * Ignored while the fragment is being removed. Any non-null observable first clears the
     * overlay and re-enables the arrows disabled in onRefresh, then dispatches by observable type.
     */
    @Override
    public void update(Observable observable, Object arg) {

        if(isFragmentRemoving()){
            return;
        }

        if (observable != null) {
            dismissOverlay();
            binding.widgetTimesheetPeriodLeftArrowView.getRoot().setEnabled(true);
            binding.widgetTimesheetPeriodRightArrowView.getRoot().setEnabled(true);
            if(binding.swipeRefreshLayout.isRefreshing()) {
                scrollToTopExplicitly();
            }

            if (observable instanceof WidgetSummaryObservable) {
                handleWidgetSummaryChange(arg);
            } else if (observable instanceof TimesheetWidgetsObservable) {
                handleTimesheetWidgetsChange(arg);
            } else if (observable instanceof ErrorDialogActionObservable) {
                handleErrorDialogAction(arg);
            }
        }
    }
}
