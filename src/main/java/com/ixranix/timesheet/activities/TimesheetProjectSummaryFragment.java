/*
 * Shows one timesheet's hours as a scrolling list of sections (activities or projects, then
 * payroll codes, then billing rates), with an approval-history footer below them. onAttach records
 * the host MainActivity, and onCreateView reads a TimesheetData from the host activity's intent
 * extras and inflates the layout. It then calls displayTimesheetProjectSummary, which uses
 * getTimesheetProjectSummaryList to turn the sorted data arrays into flat rows of type, label and
 * value. That method also fills the footer and sets the adapter. The weekly-summary menu action
 * hands a handler holding this fragment to the injected controller, and removeFragment takes this
 * fragment and the weekly summary fragment off the parent manager. Exceptions in each lifecycle
 * and action method are passed to AppUtils.handleErrorWithTracker and not rethrown.
 */
package com.ixranix.timesheet.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.R;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.timesheet.controllers.TimesheetController;
import com.ixranix.timesheet.data.tos.ApprovalHistory;
import com.ixranix.timesheet.data.tos.TimesheetActivityData;
import com.ixranix.timesheet.data.tos.TimesheetByBillingRateData;
import com.ixranix.timesheet.data.tos.TimesheetByPayrollData;
import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.timesheet.data.tos.TimesheetProjectData;
import com.ixranix.utils.AppUtils;

import dagger.hilt.android.AndroidEntryPoint;

import androidx.appcompat.app.ActionBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.inject.Inject;

/**
 * Extends the Hilt-generated base so that timesheetController is filled by field injection, which
 * the companion MembersInjector performs.
 */
@AndroidEntryPoint
public class TimesheetProjectSummaryFragment extends Hilt_TimesheetProjectSummaryFragment {

    static final String TAG = "TimesheetProjectSummaryFragment";
    /**
     * Set only in onAttach, and only when the context is a MainActivity; every later use checks it
     * for null first.
     */
    MainActivity mainActivity;
    /**
     * Fetched in onCreateView only when mainActivity is set; while it is null, the title updates
     * in onPrepareOptionsMenu and displayTimesheetProjectSummary are skipped.
     */
    ActionBar actionBar;
    private ListView timesheetProjectSummaryListView;
    /**
     * Package-private so the generated injector can assign it directly; only onOptionsItemSelected
     * uses it.
     */
    @Inject
    TimesheetController timesheetController;


    /**
     * Sets no argument bundle: the timesheet to show is read later from the host activity's intent
     * extras, so that activity must carry them.
     */
    public static TimesheetProjectSummaryFragment newInstance() {
        TimesheetProjectSummaryFragment timesheetProjectSummaryFragment = new TimesheetProjectSummaryFragment();
        return timesheetProjectSummaryFragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Any exception here, including one from super.onAttach, is reported to the tracker and
        // swallowed.
        try {
            // The host's currentFragment is pointed at this fragment before super.onAttach, so it
            // is set even if that call throws.
            if (context instanceof MainActivity) {
                mainActivity = (MainActivity) context;
                mainActivity.currentFragment = this;
            }

            // In a Hilt entry point the generated base performs field injection during onAttach,
            // so timesheetController is usable only after this call.
            super.onAttach(context);

        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }

    }

    /**
     * Runs on every menu preparation: relabels the weekly-summary item inflated in
     * onCreateOptionsMenu, makes it visible and reapplies the action bar title, which works only
     * once onCreateView has stored actionBar.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {

        super.onPrepareOptionsMenu(menu);
        if (menu != null) {
            MenuItem menuItemWeeklySummary = menu
                    .findItem(R.id.action_weeklysummary);
            if (menuItemWeeklySummary != null) {
                menuItemWeeklySummary
                        .setTitle(R.string.timesheet_header_timesheetprojectsummarybutton);
                menuItemWeeklySummary.setVisible(true);
            }
            if (mainActivity != null) {
                if (actionBar != null) {
                    actionBar.setTitle(AppUtils.getStringSafe(getActivity(),
                            R.string.timesheet_header_timesheetprojectsummary));
                }
            }
        }
    }

    /**
     * Builds the rows, sets the title, configures the list view inside the given root and appends
     * the approval footer when there is history, then attaches the adapter; null data leaves the
     * list untouched.
     */
    private void displayTimesheetProjectSummary(TimesheetData timesheetData, View view) {

        if (timesheetData != null) {

            List<Map> timesheetProjectSummaryList = new ArrayList<>();
            // Replaces the empty list made just above; the builder returns null only for null
            // data, which the outer check already excludes.
            timesheetProjectSummaryList = getTimesheetProjectSummaryList(timesheetData);
            if (mainActivity != null) {
                if (actionBar != null) {
                    actionBar.setTitle(AppUtils.getStringSafe(getActivity(),
                            R.string.timesheet_header_timesheetprojectsummary));
                }
            }

            // The list view lives in the root returned by onCreateView, so this must run after
            // that layout is inflated.
            timesheetProjectSummaryListView = (ListView) view
                    .findViewById(R.id.timesheet_timesheetprojectsummaryfragment_timesheetprojectsummarylist);
            timesheetProjectSummaryListView.setVerticalScrollBarEnabled(true);
            timesheetProjectSummaryListView
                    .setSelector(R.drawable.list_selector);

            // Given the application context rather than the activity, together with the list of
            // type/label/value maps.
            ProjectSummaryListAdapter projectSummaryListAdapter = new ProjectSummaryListAdapter(
                    getActivity().getApplicationContext(),
                    timesheetProjectSummaryList);
            ArrayList<ApprovalHistory> approvalHistoryArray = timesheetData.getApprovalHistory();

            LayoutInflater inflater = getActivity()
                    .getLayoutInflater();

            // The footer is built only when at least one approval entry exists; otherwise the list
            // shows only the summary rows.
            if (approvalHistoryArray != null && approvalHistoryArray.size() != 0) {
                // The footer row layout is inflated against the approval-history container found
                // in the fragment's own layout.
                View approvalHistoryView = inflater
                        .inflate(R.layout.timesheet_timesheetprojectsummaryfragment_timesheetprojectsummaryapprovalhistoryrow,
                                (ViewGroup) view
                                        .findViewById(R.id.timesheet_timesheetprojectsummaryfragment_timesheetprojectsummaryapprovalhistoryrow));

                TextView approvalHistoryHeader = approvalHistoryView.findViewById(R.id.timesheet_timesheetprojectsummaryfragment_timesheetprojectsummaryapprovalhistoryheader);
                if (approvalHistoryHeader != null) {
                    approvalHistoryHeader.setText(AppUtils.getStringSafe(getActivity(),
                            R.string.timesheet_footer_timesheet_approvalhistory));
                }

                if (approvalHistoryArray.size() != 0) {
                    String approvalHistory = "";
                    // One line per entry in list order, each ending in a newline, shaped as
                    // "<status> : <short month> <day>, <year>, <12-hour time>".
                    for (ApprovalHistory approvalHistoryItem : approvalHistoryArray) {
                        Calendar calendar;
                        /**** Need to convert this to local time ***/
                        calendar = Calendar.getInstance();
                        // clear() resets every field, milliseconds included, so the instant
                        // depends only on the six fields set below.
                        calendar.clear();
                        int month = approvalHistoryItem.getActionDate().getMonth();
                        int day = approvalHistoryItem.getActionDate().getDay();
                        // Calendar months start at 0, so the stored month is reduced by one; a
                        // stored 3 becomes Calendar index 2.
                        calendar.set(approvalHistoryItem.getActionDate().getYear(), (month - 1), day,
                                approvalHistoryItem.getActionDate().getHours(), approvalHistoryItem.getActionDate()
                                        .getMinutes(), approvalHistoryItem.getActionDate().getSeconds());

                        TimeZone timeZone = TimeZone.getDefault();
                        // The default zone's offset at that instant, in milliseconds, is added, so
                        // shown time = stored time + offset; with +2 hours a stored 10:30 shows
                        // 12:30, and with -5 hours it shows 05:30.
                        int offset = timeZone.getOffset(calendar.getTimeInMillis());
                        long millis = calendar.getTimeInMillis() + offset;

                        // Reloads the shifted instant; month name, day, year, hour and minute
                        // below are all read from this value.
                        calendar.clear();
                        calendar.setTimeInMillis(millis);

                        // "MMM" yields the month's short name in the device locale.
                        SimpleDateFormat sdf = new SimpleDateFormat("MMM", Locale.getDefault());
                        String dateMonth = sdf.format(calendar.getTime()).toString();

                        // The status is prefixed to each line, and hour and minute go through
                        // ServiceUtils.formatTime12h.
                        approvalHistory += approvalHistoryItem.getActionStatus() + " : " +
                                dateMonth + " "
                                + calendar.get(Calendar.DATE) + ", "
                                + calendar.get(Calendar.YEAR) + ", "
                                + ServiceUtils.formatTime12h(calendar.get(Calendar.HOUR_OF_DAY),
                                calendar.get(Calendar.MINUTE)) + "\n";
                    }
                    // Added as non-selectable with no data object, and before setAdapter below;
                    // the text is filled only after the view is attached.
                    timesheetProjectSummaryListView.addFooterView(approvalHistoryView, null, false);
                    TextView approvalHistoryTextView = (TextView) approvalHistoryView.findViewById(R.id.timesheet_timesheetprojectsummaryfragment_timesheetprojectsummaryapprovalhistory);
                    approvalHistoryTextView.setText(approvalHistory);

                }
            }

            // Set last, after the footer, so the ListView includes the footer when it wraps this
            // adapter.
            timesheetProjectSummaryListView.setAdapter(projectSummaryListAdapter);
        }

    }


    /**
     * Returns list of elements that needs to be displayed on timesheet project summary page
     */
    private List<Map> getTimesheetProjectSummaryList(TimesheetData timesheetData) {

        // Each row is a map with keys type ("header", "" for a plain row, or "footer"), label and
        // value, and every shown section is header, rows, footer. Sections come in a fixed order:
        // activities or projects, chosen by the session flags, then payroll, then billing rate.
        if (timesheetData != null) {
            // sorting project data.
            ArrayList<TimesheetProjectData> timesheetProjectDataArray = timesheetData
                    .getTimesheetProjectDataArray();
            // Each list from the data object is sorted in place with a comparator chosen by its
            // numeric code. Sorting comes first so the element checked at index 0 below is the
            // first in sort order.
            Collections.sort(timesheetProjectDataArray, new comparators.SortComparator(27));

            // sorting billing rate data.
            ArrayList<TimesheetByBillingRateData> timesheetByBillingRateDataArray = timesheetData
                    .getTimesheetByBillingRateDataArray();
            Collections.sort(timesheetByBillingRateDataArray,
                    new comparators.SortComparator(25));
            // sorting payroll data.
            ArrayList<TimesheetByPayrollData> timesheetByPayrollDataArray = timesheetData
                    .getTimesheetByPayrollDataArray();
            Collections.sort(timesheetByPayrollDataArray,
                    new comparators.SortComparator(26));

            // check to get activity data and sort it.
            ArrayList<TimesheetActivityData> timesheetbyActivityDataArray = timesheetData
                    .getTimesheetByActivityDataArray();
            Collections.sort(timesheetbyActivityDataArray,
                    new comparators.SortComparator(24));

            // The session flags pick at most one of the first two sections. An expired session
            // with no pending upload gets activities, and a pending upload gets projects whether
            // or not the session expired. With neither flag set, both sections are left out.
            List<Map> timesheetProjectSummaryItemList = new ArrayList<Map>();


            /**
             * Checks for session time out and uploadpending to know whether
             * project section should be displayed or activity session should
             * be displayed in timesheet project summary page
             */
            if (ServiceUtils.isSessionExpired && !ServiceUtils.isUploadPending) {
                if (timesheetbyActivityDataArray.size() != 0) {

                    Map<String, String> activityHashMap = new HashMap<String, String>();
                    // Summed over all entries, zero-hour ones included, before any row is emitted.
                    float activityTotalHours = 0.00f;
                    for (TimesheetActivityData timesheetActivityData : timesheetbyActivityDataArray) {
                        activityTotalHours = activityTotalHours
                                + timesheetActivityData.getWeekHours()
                                .getDurationDecimal();

                    }

                    // Drops the section only when the total is exactly zero and the first sorted
                    // entry has the localized no-activity label. A zero total with any other first
                    // name still produces a header and a zero footer.
                    if (!(activityTotalHours == 0.00f
                            && timesheetbyActivityDataArray.get(0)
                            .getActivityName()
                            .equals(AppUtils.getStringSafe(getActivity(),
                                    R.string.noactivity_text)))) {


                        // Header rows carry the localized section title in label and an empty
                        // value.
                        activityHashMap.put("type", "header");
                        activityHashMap
                                .put("label",
                                        ""
                                                + AppUtils.getStringSafe(getActivity(),
                                                R.string.timesheet_header_timesheetactivitiesthisperiodheadertext));
                        activityHashMap.put("value", "");
                        timesheetProjectSummaryItemList.add(activityHashMap);

                        // Zero-hour activities get no row at all; entries A 2.5, B 0 and C 1.25
                        // yield header, A, C, and a footer holding 3.75.
                        for (TimesheetActivityData timesheetActivityData : timesheetbyActivityDataArray) {

                            Map<String, String> activityChildHashMap = new HashMap<String, String>();
                            activityChildHashMap.put("type", "");
                            activityChildHashMap
                                    .put("label", timesheetActivityData
                                            .getActivityName());

                            if (timesheetActivityData.getWeekHours()
                                    .getDurationDecimal() != 0.00f) {
                                activityChildHashMap.put(
                                        "value",
                                        String.valueOf(AppUtils
                                                .formatFixedDecimals(
                                                        2,
                                                        timesheetActivityData
                                                                .getWeekHours()
                                                                .getDurationDecimal())));
                                timesheetProjectSummaryItemList
                                        .add(activityChildHashMap);
                            }

                        }
                        // The footer has an empty label and carries the section total.
                        Map<String, String> activityTotalHoursHashMap = new HashMap<String, String>();
                        activityTotalHoursHashMap.put("type", "footer");
                        activityTotalHoursHashMap.put("label", "");
                        activityTotalHoursHashMap.put(
                                "value",
                                String.valueOf(AppUtils
                                        .formatFixedDecimals(
                                                2,
                                                activityTotalHours)));
                        timesheetProjectSummaryItemList
                                .add(activityTotalHoursHashMap);
                    }

                }
            } else if (ServiceUtils.isUploadPending) {
                // The project section repeats the activity pattern: total first, a skip check,
                // then header, nonzero rows and footer.
                if (timesheetProjectDataArray.size() != 0) {

                    Map<String, String> projectHashMap = new HashMap<String, String>();
                    float projectTotalHours = 0.00f;
                    for (TimesheetProjectData timesheettimesheetProjectData : timesheetProjectDataArray) {
                        projectTotalHours = projectTotalHours
                                + timesheettimesheetProjectData
                                .getWeekHours().getDurationDecimal();
                    }
                    // Same skip rule as activities, but matched against the literal "No Project"
                    // rather than a string resource.
                    if (!(projectTotalHours == 0.00f && timesheetProjectDataArray
                            .get(0).getProjectName()
                            .equals("No Project"))) {
                        projectHashMap.put("type", "header");
                        projectHashMap
                                .put("label",
                                        ""
                                                + AppUtils.getStringSafe(getActivity(),
                                                R.string.timesheet_header_timesheetprojectsthisperiodheadertext));
                        projectHashMap.put("value", "");
                        timesheetProjectSummaryItemList.add(projectHashMap);

                        for (TimesheetProjectData timesheetProjectData : timesheetProjectDataArray) {
                            Map<String, String> projectChildhashMap = new HashMap<String, String>();
                            projectChildhashMap.put("type", "");
                            projectChildhashMap.put("label",
                                    timesheetProjectData.getProjectName());
                            // As with activities, only projects with nonzero hours become rows.
                            if (timesheetProjectData.getWeekHours()
                                    .getDurationDecimal() != 0.00f) {
                                projectChildhashMap.put(
                                        "value",
                                        String.valueOf(AppUtils
                                                .formatFixedDecimals(
                                                        2,
                                                        timesheetProjectData
                                                                .getWeekHours()
                                                                .getDurationDecimal())));

                                timesheetProjectSummaryItemList
                                        .add(projectChildhashMap);
                            }
                        }
                        Map<String, String> projectTotalHoursHashMap = new HashMap<String, String>();
                        projectTotalHoursHashMap.put("type", "footer");
                        projectTotalHoursHashMap.put("label", "");
                        projectTotalHoursHashMap.put(
                                "value",
                                String.valueOf(AppUtils
                                        .formatFixedDecimals(
                                                2,
                                                projectTotalHours)));
                        timesheetProjectSummaryItemList
                                .add(projectTotalHoursHashMap);
                    }
                }
            }

            // The payroll section ignores the session flags and is built whenever there are
            // payroll entries.
            if (timesheetByPayrollDataArray.size() != 0) {
                Map<String, String> paycodeHashMap = new HashMap<String, String>();

                float paycodeTotalHours = 0.00f;
                for (TimesheetByPayrollData timesheetPayrollData : timesheetByPayrollDataArray) {
                    paycodeTotalHours = paycodeTotalHours
                            + timesheetPayrollData.getWeekHours()
                            .getDurationDecimal();
                }

                // Skipped only when the total is exactly zero and the first sorted paycode is "No
                // Paycode".
                if (!(paycodeTotalHours == 0.00f && timesheetByPayrollDataArray.get(0).getPayCode().equals("No Paycode"))) {
                    paycodeHashMap.put("type", "header");
                    paycodeHashMap
                            .put("label",
                                    ""
                                            + AppUtils.getStringSafe(
                                            getActivity(),
                                            R.string.timesheet_header_timesheetpayrollheadertext));
                    paycodeHashMap.put("value", "");
                    timesheetProjectSummaryItemList.add(paycodeHashMap);

                    // Unlike the sections above, every paycode gets a row. The value key is set
                    // only when the first sorted paycode is not "No Paycode" and the row's hours
                    // are nonzero, so a zero-hour paycode shows its label without a value.
                    for (TimesheetByPayrollData timesheetPayrollData : timesheetByPayrollDataArray) {

                        Map<String, String> paycodeChildhashMap = new HashMap<String, String>();
                        paycodeChildhashMap.put("type", "");
                        paycodeChildhashMap.put("label",
                                timesheetPayrollData.getPayCode());
                        if (!(timesheetByPayrollDataArray.get(0).getPayCode().equals("No Paycode"))) {
                            if (timesheetPayrollData.getWeekHours()
                                    .getDurationDecimal() != 0.00f) {
                                paycodeChildhashMap
                                        .put("value",
                                                String.valueOf(AppUtils
                                                        .formatFixedDecimals(
                                                                2,
                                                                timesheetPayrollData
                                                                        .getWeekHours()
                                                                        .getDurationDecimal())));
                            }
                        }
                        timesheetProjectSummaryItemList
                                .add(paycodeChildhashMap);
                    }
                    Map<String, String> paycodeTotalHoursHashMap = new HashMap<String, String>();
                    paycodeTotalHoursHashMap.put("type", "footer");
                    paycodeTotalHoursHashMap.put("label", "");
                    paycodeTotalHoursHashMap
                            .put("value",
                                    String.valueOf(AppUtils
                                            .formatFixedDecimals(
                                                    2,
                                                    paycodeTotalHours)));
                    timesheetProjectSummaryItemList
                            .add(paycodeTotalHoursHashMap);
                }
            }

            // The billing-rate section is also independent of the session flags.
            if (timesheetByBillingRateDataArray.size() != 0) {
                Map<String, String> billingRateHashMap = new HashMap<String, String>();

                float billingRateTotalHours = 0.00f;
                for (TimesheetByBillingRateData timesheetBillingRateData : timesheetByBillingRateDataArray) {
                    billingRateTotalHours = billingRateTotalHours
                            + timesheetBillingRateData.getWeekHours()
                            .getDurationDecimal();
                }

                // Skipped only when the total is exactly zero and the first sorted rate is "Non
                // Billable".
                if (!(billingRateTotalHours == 0.00f && timesheetByBillingRateDataArray.get(0).getBillingRate()
                        .equals("Non Billable"))) {
                    billingRateHashMap.put("type", "header");
                    billingRateHashMap
                            .put("label",
                                    ""
                                            + AppUtils.getStringSafe(
                                            getActivity(),
                                            R.string.billing_header_msg_text));
                    billingRateHashMap.put("value", "");
                    timesheetProjectSummaryItemList.add(billingRateHashMap);

                    // Every billing rate gets a row, labelled with the rate itself.
                    for (TimesheetByBillingRateData timesheetBillingRateData : timesheetByBillingRateDataArray) {

                        Map<String, String> paycodeChildhashMap = new HashMap<String, String>();
                        paycodeChildhashMap.put("type", "");
                        paycodeChildhashMap.put("label",
                                timesheetBillingRateData.getBillingRate());

                        // Whichever way this check on the first rate goes, a value is put only for
                        // nonzero hours, so zero-hour rates show a label with no value.
                        if (!(timesheetByBillingRateDataArray.get(0).getBillingRate()
                                .equals("Non Billable"))) {
                            if (timesheetBillingRateData.getWeekHours()
                                    .getDurationDecimal() != 0.00f) {
                                paycodeChildhashMap
                                        .put("value",
                                                String.valueOf(AppUtils
                                                        .formatFixedDecimals(
                                                                2,
                                                                timesheetBillingRateData
                                                                        .getWeekHours()
                                                                        .getDurationDecimal())));
                            }
                        } else {
                            if (timesheetBillingRateData.getWeekHours()
                                    .getDurationDecimal() != 0.00f) {
                                paycodeChildhashMap
                                        .put("value",
                                                String.valueOf(AppUtils
                                                        .formatFixedDecimals(
                                                                2,
                                                                timesheetBillingRateData
                                                                        .getWeekHours()
                                                                        .getDurationDecimal())));
                            }
                        }

                        timesheetProjectSummaryItemList
                                .add(paycodeChildhashMap);
                    }
                    Map<String, String> billingRateTotalHoursHashMap = new HashMap<String, String>();
                    billingRateTotalHoursHashMap.put("type", "footer");
                    billingRateTotalHoursHashMap.put("label", "");
                    billingRateTotalHoursHashMap.put(
                            "value",
                            String.valueOf(AppUtils.formatFixedDecimals(
                                    2,
                                    billingRateTotalHours)));
                    timesheetProjectSummaryItemList
                            .add(billingRateTotalHoursHashMap);
                }
            }

            // Can be empty when every section was skipped or every array was empty.
            return timesheetProjectSummaryItemList;
        }
        // Reached only for null data.
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = null;
        try {
            // Enables the options menu first so that onCreateOptionsMenu and onPrepareOptionsMenu
            // run for this fragment.
            setHasOptionsMenu(true);
            // The drawer and action bar are set up only when attached to MainActivity; otherwise
            // actionBar stays null.
            if (mainActivity != null) {
                mainActivity.enableDrawerWithOutIcon();
                actionBar = mainActivity.getSupportActionBar();
            }


            // The data comes from the activity's intent extras under "TimesheetProjectSummary",
            // not from fragment arguments. Missing extras throw here, the error goes to the
            // tracker, and null is returned because the layout was not inflated yet.
            Bundle args = getActivity().getIntent().getExtras();
            TimesheetData timesheetData = (TimesheetData) args.get("TimesheetProjectSummary");
            v = inflater
                    .inflate(
                            R.layout.timesheet_timesheetprojectsummaryfragment_timesheetprojectsummary,
                            container, false);

            // If display throws, the inflated view is still returned, possibly without an adapter.
            this.displayTimesheetProjectSummary(timesheetData, v);
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }
        return v;
    }

    /**
     * The weekly-summary action passes request code 4008 and a handler holding this fragment to
     * the controller. Every item, this one included, then falls through to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.action_weeklysummary:
                try {
                    TimesheetProjectSummaryHandler handler = new TimesheetProjectSummaryHandler(this);
                    timesheetController.dispatch(4008, handler, null);
                } catch (Exception e) {
                    AppUtils.handleErrorWithTracker(e, getActivity(), null);
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Supplies the action_weeklysummary item that onPrepareOptionsMenu relabels and shows.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.timesheetprojectsummaryfragment_menu, menu);
    }

    /**
     * Removes the fragment tagged "WeeklySummaryFragment", if present, then this fragment, each in
     * its own transaction. The commits run asynchronously, so both removals take effect later.
     * Errors, such as this fragment having no parent manager, go to the tracker.
     */
    public void removeFragment() {
        try {
            if (getParentFragmentManager() != null) {
                Fragment fragment = getParentFragmentManager().findFragmentByTag("WeeklySummaryFragment");
                if (fragment != null) {
                    FragmentManager fragmentManagerWeek = getParentFragmentManager();
                    FragmentTransaction weeklyTransaction = fragmentManagerWeek.beginTransaction();
                    weeklyTransaction.remove(fragment);
                    weeklyTransaction.commit();
                }
                FragmentManager fragmentManager = getParentFragmentManager();
                FragmentTransaction ft = fragmentManager.beginTransaction();
                ft.remove(this);
                ft.commit();
            }
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }
    }
}
