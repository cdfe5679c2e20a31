/*
 * Shows one timesheet's weekly totals as a sectioned list, with an approval history footer under
 * it. onAttach keeps the hosting MainActivity. onCreateView reads a TimesheetData from the
 * activity intent, inflates the layout and calls displayTimesheetProjectSummary. That method gets
 * its rows from getTimesheetProjectSummaryList and binds them to the list view. Each row is a map
 * with the keys "type" ("header", "" or "footer"), "label" and "value". The static ServiceUtils
 * flags isSessionExpired and isUploadPending decide whether the first section lists activities or
 * projects. The weekly summary menu item sends request 4008 through the injected
 * TimesheetController.
 */
package com.ixranix.approvals.activities;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentTransaction;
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

import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.Drawables;
import com.ixranix.LayoutIds;
import com.ixranix.Menus;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.timesheet.controllers.TimesheetController;
import com.ixranix.timesheet.data.tos.ApprovalHistory;
import com.ixranix.timesheet.data.tos.TimesheetActivityData;
import com.ixranix.timesheet.data.tos.TimesheetByBillingRateData;
import com.ixranix.timesheet.data.tos.TimesheetByPayrollData;
import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.timesheet.data.tos.TimesheetProjectData;
import com.ixranix.utils.AppUtils;
import comparators.SortComparator;

import dagger.hilt.android.AndroidEntryPoint;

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
 * Hilt entry point: the timesheetController field is filled through
 * ApprovalsTimesheetProjectSummaryFragment_MembersInjector. The view state below is set during
 * onAttach and onCreateView.
 */
@AndroidEntryPoint
public class ApprovalsTimesheetProjectSummaryFragment extends Hilt_ApprovalsTimesheetProjectSummaryFragment {

    /**
     * Root view inflated in onCreateView and returned from it. If an exception is thrown before
     * inflation, it stays null and onCreateView returns null.
     */
    View objTimeSheetProjectSummaryView;

    /**
     * Set only when the host context is a MainActivity. While it is null, onCreateView skips the
     * drawer and action bar setup, and onPrepareOptionsMenu skips the title.
     */
    MainActivity mainActivity;
    /**
     * Taken from mainActivity in onCreateView. onPrepareOptionsMenu sets the title only when it is
     * non-null.
     */
    ActionBar actionBar;
    static final String TAG = "ApprovalsTimesheetProjectSummaryFragment";
    /**
     * Bound in displayTimesheetProjectSummary, where the footer is added first and the adapter is
     * set afterwards.
     */
    private ListView timesheetProjectSummaryListView;

    /**
     * Assigned by
     * ApprovalsTimesheetProjectSummaryFragment_MembersInjector.injectTimesheetController. It is
     * used only for the weekly summary dispatch in onOptionsItemSelected.
     */
    @Inject
    TimesheetController timesheetController;

    /**
     * Fills the list inside the given view. A null timesheetData leaves the list untouched. The
     * footer is added before setAdapter because older ListView versions reject addFooterView once
     * an adapter is set.
     */
    private void displayTimesheetProjectSummary(TimesheetData timesheetData, View view) {
        if (timesheetData != null) {

            List<Map> timesheetProjectSummaryList = new ArrayList<Map>();
            // The empty list created above is replaced at once. For non-null data the builder
            // returns a list, possibly with no rows.
            timesheetProjectSummaryList = getTimesheetProjectSummaryList(timesheetData);

            timesheetProjectSummaryListView =
                    (ListView) view.findViewById(ViewIds.timesheet_timesheetprojectsummaryfragment_timesheetprojectsummarylist);
            timesheetProjectSummaryListView.setVerticalScrollBarEnabled(true);
            timesheetProjectSummaryListView.setSelector(Drawables.list_selector);

            // The adapter receives the application context, not the activity, along with the row
            // maps built above.
            ApprovalsTimesheetProjectSummaryAdapter timesheetProjectSummaryAdapter = new ApprovalsTimesheetProjectSummaryAdapter(getActivity().getApplicationContext(), timesheetProjectSummaryList);

            ArrayList<ApprovalHistory> approvalHistoryList = timesheetData.getApprovalHistory();
            LayoutInflater inflater = getActivity().getLayoutInflater();
            // The approval history footer is created only when there is at least one entry. With a
            // null or empty history, the list has no footer.
            if (approvalHistoryList != null && approvalHistoryList.size() != 0) {
                // LayoutInflater.inflate with a non-null root attaches the row to that root and
                // returns the root. With a null root, it returns the new row itself.
                View footer = inflater.inflate(LayoutIds.timesheet_timesheetprojectsummaryfragment_timesheetprojectsummaryapprovalhistoryrow,
                        (ViewGroup) view.findViewById(ViewIds.timesheet_timesheetprojectsummaryfragment_timesheetprojectsummaryapprovalhistoryrow));
                // The header text view is optional in the footer layout, so a missing view is
                // skipped rather than dereferenced.
                TextView h = (TextView) footer.findViewById(ViewIds.timesheet_timesheetprojectsummaryfragment_timesheetprojectsummaryapprovalhistoryheader);
                if (h != null) {
                    h.setText(AppUtils.getStringSafe(getActivity(), StringResources.timesheet_footer_timesheet_approvalhistory));
                }
                String approvalHistoryText = "";
                if(approvalHistoryList.size() != 0 ) {
                    for (ApprovalHistory approvalData : approvalHistoryList) {
                        // A cleared Calendar in the default zone, so fields not set below
                        // (milliseconds) start at zero.
                        Calendar cal = Calendar.getInstance();
                        cal.clear();
                        int actionDateMonth = approvalData.getActionDate().getMonth();
                        int actionDateDay = approvalData.getActionDate().getDay();
                        // The action date month is treated as 1-based: month 3 becomes Calendar
                        // index 2, which is March.
                        cal.set(approvalData.getActionDate().getYear(), actionDateMonth - 1, actionDateDay, approvalData.getActionDate().getHours(), approvalData.getActionDate().getMinutes(), approvalData.getActionDate().getSeconds());

                        long startDateTimeStamp = cal.getTimeInMillis();

                        TimeZone timeZone = TimeZone.getDefault();
                        // The default zone's offset at the instant just built is added to the
                        // millis. This reads the stored fields as UTC and moves them to local
                        // time. Example: in a +05:30 zone the offset is 19,800,000 ms, so stored
                        // fields of 02:00 are shown as 07:30.
                        int offset = timeZone.getOffset(cal.getTimeInMillis());
                        startDateTimeStamp += offset;
                        cal.clear();
                        cal.setTimeInMillis(startDateTimeStamp);

                        // Short month name in the device locale, for example "Mar" in English.
                        String monthName = new SimpleDateFormat("MMM", Locale.getDefault()).format(cal.getTime()).toString();
                        int date = cal.get(Calendar.DATE);
                        int year = cal.get(Calendar.YEAR);
                        int hrs = cal.get(Calendar.HOUR_OF_DAY);
                        int min = cal.get(Calendar.MINUTE);
                        // Each entry becomes one line of the form "status : Mon d, yyyy, time".
                        // The 24-hour hour and minute go to ServiceUtils.formatTime12h. A newline
                        // follows every entry, including the last.
                        approvalHistoryText += approvalData.getActionStatus() + " : " + monthName + " " + date + ", " + year + ", " + ServiceUtils.formatTime12h(hrs, min) + "\n";
                    }
                }
                // A null data object with isSelectable false makes the footer non-clickable in the
                // list.
                timesheetProjectSummaryListView.addFooterView(footer, null, false);
                TextView approvalHistoryValue = footer.findViewById(ViewIds.timesheet_timesheetprojectsummaryfragment_timesheetprojectsummaryapprovalhistory);
                approvalHistoryValue.setText(approvalHistoryText);
            }
            timesheetProjectSummaryListView.setAdapter(timesheetProjectSummaryAdapter);
        }
    }

    /**
     * Builds the row maps. First the four lists from the getters are sorted in place. Then up to
     * three sections are appended in this order: activities or projects, payroll paycodes, and
     * billing rates. Each section is a header row, one row per item, and a footer row holding the
     * section total. Each getter must return a non-null list; otherwise the exception reaches
     * onCreateView's catch. Returns null only for null input.
     */
    private List<Map> getTimesheetProjectSummaryList(TimesheetData timesheetData) {
        if (timesheetData != null) {
            ArrayList<TimesheetProjectData> timesheetProjectDataArrayList = timesheetData.getTimesheetProjectDataArray();
            // Each SortComparator is built with a numeric mode chosen per data type (16, 14, 15,
            // 13). The resulting order is whatever that mode defines.
            SortComparator comparator = new SortComparator(16);
            Collections.sort(timesheetProjectDataArrayList, comparator);

            ArrayList<TimesheetByBillingRateData> timesheetByBillingRateDataArrayList = timesheetData.getTimesheetByBillingRateDataArray();
            comparator = new SortComparator(14);
            Collections.sort(timesheetByBillingRateDataArrayList, comparator);

            ArrayList<TimesheetByPayrollData> timesheetByPayrollDataArrayList = timesheetData.getTimesheetByPayrollDataArray();
            comparator = new SortComparator(15);
            Collections.sort(timesheetByPayrollDataArrayList, comparator);

            // Adding timesheet activities for the week
            ArrayList<TimesheetActivityData> timesheetActivityDataArrayList = timesheetData.getTimesheetByActivityDataArray();
            comparator = new SortComparator(13);
            Collections.sort(timesheetActivityDataArrayList, comparator);

            List<Map> timesheetProjectSummaryList = new ArrayList<Map>();
            // Section choice: an expired session with no pending upload shows activities. A
            // pending upload shows projects, whatever the session state. In any other state
            // neither section is added, and only payroll and billing can appear.
            if(ServiceUtils.isSessionExpired == true && ServiceUtils.isUploadPending == false) {
                float activityTotal = 0.0f;
                if (timesheetActivityDataArrayList.size() != 0) {
                    Map<String, String> projectHeaderMap = new HashMap<String, String>();
                    for (TimesheetActivityData data : timesheetActivityDataArrayList) {
                        activityTotal += data.getWeekHours().getDurationDecimal();
                    }
                    // The activity section is skipped only when the total is exactly zero and the
                    // first activity is the localized "no activity" text. Example: a single
                    // no-activity row with 0 hours adds nothing. A named activity with 0 hours
                    // still adds the section, but with a blank value.
                    if (activityTotal != 0.0f || !(timesheetActivityDataArrayList.get(0).getActivityName().equals(AppUtils.getStringSafe(getActivity(), StringResources.noactivity_text)))) {
                        String activityHeader = AppUtils.getStringSafe(getActivity(), StringResources.timesheet_header_timesheetactivitiesthisperiodheadertext);
                        projectHeaderMap.put("type", "header");
                        projectHeaderMap.put("label", activityHeader + "");
                        projectHeaderMap.put("value", "");
                        timesheetProjectSummaryList.add(projectHeaderMap);

                        for (TimesheetActivityData data : timesheetActivityDataArrayList) {
                            Map<String, String> taskMap = new HashMap<String, String>();
                            taskMap.put("type", "");
                            taskMap.put("label", data.getActivityName());
                            // Rows for the no-activity item, or with exactly zero hours, get no
                            // "value" key at all, so the adapter reads null for that row.
                            if (!(data.getActivityName().equals(AppUtils.getStringSafe(getActivity(), StringResources.noactivity_text)))) {
                                if (!(data.getWeekHours().getDurationDecimal() == 0.0f)) {
                                    taskMap.put("value", String.valueOf(AppUtils.formatFixedDecimals(2, data.getWeekHours().getDurationDecimal())));
                                }
                            }
                            timesheetProjectSummaryList.add(taskMap);
                        }

                        Map<String, String> projectFooterMap = new HashMap<String, String>();
                        projectFooterMap.put("type", "footer");
                        projectFooterMap.put("label", "");
                        // The footer holds the summed float total, for example 7.5 + 8.25 = 15.75,
                        // passed to AppUtils.formatFixedDecimals(2, …).
                        projectFooterMap.put("value", String.valueOf(AppUtils.formatFixedDecimals(2, activityTotal)));
                        timesheetProjectSummaryList.add(projectFooterMap);
                    }
                }
            }else if(ServiceUtils.isUploadPending == true) {
                // Adding projects for the week
                if (timesheetProjectDataArrayList.size() != 0) {
                    Map<String, String> projectHeaderMap = new HashMap<String, String>();
                    float projectTotal = 0.0f;
                    for (TimesheetProjectData data : timesheetProjectDataArrayList) {
                        projectTotal += data.getWeekHours().getDurationDecimal();
                    }
                    // Unlike the activity check, this compares against the literal "No Project",
                    // not a localized resource. The float total is compared with 0.0d.
                    if (!(projectTotal == 0.0d) || !(timesheetProjectDataArrayList.get(0).getProjectName().equals("No Project"))) {
                        String projectHeader = AppUtils.getStringSafe(getActivity(), StringResources.timesheet_header_timesheetprojectsthisperiodheadertext);
                        projectHeaderMap.put("type", "header");
                        projectHeaderMap.put("label", projectHeader + "");
                        projectHeaderMap.put("value", "");
                        timesheetProjectSummaryList.add(projectHeaderMap);

                        for (TimesheetProjectData data : timesheetProjectDataArrayList) {
                            Map<String, String> taskMap = new HashMap<String, String>();
                            taskMap.put("type", "");
                            taskMap.put("label", data.getProjectName());
                            // The check uses the first project's name, not the current row's. When
                            // the first entry is "No Project", every row in the section is left
                            // without a value.
                            if (!(timesheetProjectDataArrayList.get(0).getProjectName().equals("No Project"))) {
                                if (!(data.getWeekHours().getDurationDecimal() == 0.0f)) {
                                    taskMap.put("value", String.valueOf(AppUtils.formatFixedDecimals(2, data.getWeekHours().getDurationDecimal())));
                                }
                            }
                            timesheetProjectSummaryList.add(taskMap);
                        }

                        Map<String, String> projectFooterMap = new HashMap<String, String>();
                        projectFooterMap.put("type", "footer");
                        projectFooterMap.put("label", "");
                        projectFooterMap.put("value", String.valueOf(AppUtils.formatFixedDecimals(2, projectTotal)));
                        timesheetProjectSummaryList.add(projectFooterMap);
                    }
                }
            }

            // Adding payroll paycode for the week
            if (timesheetByPayrollDataArrayList.size() != 0) {
                float paycodeTotal = 0.0f;
                Map<String, String> paycodeHeaderMap = new HashMap<String, String>();
                for (TimesheetByPayrollData data : timesheetByPayrollDataArrayList) {
                    paycodeTotal += data.getWeekHours().getDurationDecimal();
                }
                // The payroll section is hidden only when the total is zero and the first pay code
                // is the literal "No Paycode". A non-zero total shows the section even if the
                // first entry is "No Paycode".
                if ((paycodeTotal == 0.0d) && (timesheetByPayrollDataArrayList.get(0).getPayCode().equals("No Paycode"))) {
                    // No payroll paycode for this week
                } else {
                    // Payroll paycodes for this week

                    String paycodeHeader = AppUtils.getStringSafe(getActivity(), StringResources.timesheet_header_timesheetpayrollheadertext);
                    paycodeHeaderMap.put("type", "header");
                    paycodeHeaderMap.put("label", paycodeHeader + "");
                    paycodeHeaderMap.put("value", "");
                    timesheetProjectSummaryList.add(paycodeHeaderMap);

                    for (TimesheetByPayrollData data : timesheetByPayrollDataArrayList) {
                        Map<String, String> taskMap = new HashMap<String, String>();
                        taskMap.put("type", "");
                        taskMap.put("label", data.getPayCode());
                        // As with projects, a first entry of "No Paycode" blanks the values of
                        // every row, while the footer total is still filled.
                        if (!(timesheetByPayrollDataArrayList.get(0).getPayCode().equals("No Paycode"))) {
                            if (!(data.getWeekHours().getDurationDecimal() == 0.0f)) {
                                taskMap.put("value", String.valueOf(AppUtils.formatFixedDecimals(2, data.getWeekHours().getDurationDecimal())));
                            }
                        }
                        timesheetProjectSummaryList.add(taskMap);
                    }

                    Map<String, String> paycodeFooterMap = new HashMap<String, String>();
                    paycodeFooterMap.put("type", "footer");
                    paycodeFooterMap.put("label", "");
                    paycodeFooterMap.put("value", String.valueOf(AppUtils.formatFixedDecimals(2, paycodeTotal)));
                    timesheetProjectSummaryList.add(paycodeFooterMap);
                }
            }

            // Adding billing rates for the week
            if (timesheetByBillingRateDataArrayList.size() != 0) {
                Map<String, String> billingRateHeaderMap = new HashMap<String, String>();
                float billingRateTotal = 0.0f;
                for (TimesheetByBillingRateData data : timesheetByBillingRateDataArrayList) {
                    billingRateTotal += data.getWeekHours().getDurationDecimal();
                }
                // Billing rates are hidden only when the total is zero and the first rate is the
                // literal "Non Billable".
                if ((billingRateTotal == 0.0d) && (timesheetByBillingRateDataArrayList.get(0).getBillingRate().equals("Non Billable"))) {
                    // No billingrates for this week
                } else {
                    // Billing rates for this week
                    String billingRageHeader = AppUtils.getStringSafe(getActivity(), StringResources.billing_header_msg_text);
                    billingRateHeaderMap.put("type", "header");
                    billingRateHeaderMap.put("label", billingRageHeader + "");
                    billingRateHeaderMap.put("value", "");
                    timesheetProjectSummaryList.add(billingRateHeaderMap);

                    for (TimesheetByBillingRateData data : timesheetByBillingRateDataArrayList) {
                        Map<String, String> taskMap = new HashMap<String, String>();
                        taskMap.put("type", "");
                        taskMap.put("label", data.getBillingRate());
                        // If the first rate is "Non Billable", all rows in this section get no
                        // value key, but the total still shows in the footer.
                        if (!(timesheetByBillingRateDataArrayList.get(0).getBillingRate().equals("Non Billable"))) {
                            if (!(data.getWeekHours().getDurationDecimal() == 0.0f)) {
                                taskMap.put("value", String.valueOf(AppUtils.formatFixedDecimals(2, data.getWeekHours().getDurationDecimal())));
                            }
                        }
                        timesheetProjectSummaryList.add(taskMap);
                    }

                    Map<String, String> billingRateFooterMap = new HashMap<String, String>();
                    billingRateFooterMap.put("type", "footer");
                    billingRateFooterMap.put("label", "");
                    billingRateFooterMap.put("value", String.valueOf(AppUtils.formatFixedDecimals(2, billingRateTotal)));
                    timesheetProjectSummaryList.add(billingRateFooterMap);
                }
            }
            // May be empty when no section qualifies. In that case the list shows only the
            // approval history footer, if there is one.
            return timesheetProjectSummaryList;
        }
        return null;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Adds the weekly summary item. setHasOptionsMenu(true) in onCreateView is what makes the
        // framework call this method.
        inflater.inflate(Menus.timesheetprojectsummaryfragment_menu, menu);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // The item's title is set from a string resource id, and it is made visible each time the
        // menu is prepared.
        MenuItem weeklySummaryMenu = menu.findItem(ViewIds.action_weeklysummary);
        weeklySummaryMenu.setTitle(StringResources.timesheet_header_timesheetprojectsummarybutton);
        weeklySummaryMenu.setVisible(true);

        // The action bar title is set here, not in onCreateView, so it is reapplied whenever the
        // menu is invalidated.
        if (mainActivity != null) {
            if (actionBar != null) {
                actionBar.setTitle(AppUtils.getStringSafe(getActivity(), StringResources.timesheet_header_timesheetprojectsummary));
            }
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // For the weekly summary item, a handler bound to this fragment is built and request 4008
        // is dispatched with a null payload. Any exception is reported through
        // handleErrorWithTracker. The method always returns the super result, so the selection is
        // not marked as consumed here.
        int id = item.getItemId();
        if (id == ViewIds.action_weeklysummary) {
            try {
                ProjectSummaryMessageHandler messageHandler = new ProjectSummaryMessageHandler(ApprovalsTimesheetProjectSummaryFragment.this);
                // request the weekly summary
                timesheetController.dispatch(4008, messageHandler, null);
            } catch (Exception e) {
                AppUtils.handleErrorWithTracker(e, getActivity(), null);
            }
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onAttach(@NonNull Context context) {
        // The host is recorded before super.onAttach runs, and mainActivity.currentFragment is
        // pointed at this fragment. Exceptions, including any from super.onAttach, are reported
        // instead of rethrown.
        try {
            if (context instanceof MainActivity) {
                mainActivity = (MainActivity) context;
                mainActivity.currentFragment = this;
            }
            super.onAttach(context);
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }
    }

    public void removeFragment() {
        try {
            // getParentFragmentManager throws when the fragment is not attached, and the catch
            // below handles that case.
            FragmentManager fragMgr = getParentFragmentManager();
            if (fragMgr != null) {
                // A fragment tagged "weeklysummary" is removed first, if present. Then this
                // fragment is removed, each in its own committed transaction.
                Fragment mFragment = getParentFragmentManager().findFragmentByTag("weeklysummary");

                if (mFragment != null) {
                    FragmentManager fm = getParentFragmentManager();
                    FragmentTransaction ft = fm.beginTransaction();
                    ft.remove(mFragment);
                    ft.commit();

                }
                FragmentManager fm = getParentFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                ft.remove(this);
                ft.commit();

            }
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }
    }

    /**
     * Takes no arguments: the displayed data comes from the activity intent extras, not from
     * fragment arguments.
     */
    public static ApprovalsTimesheetProjectSummaryFragment newInstance() {
        ApprovalsTimesheetProjectSummaryFragment f = new ApprovalsTimesheetProjectSummaryFragment();
        return f;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        // If the intent has no extras, the get call below throws. The error is reported, and the
        // root view is null if inflation had not yet happened.
        TimesheetData timesheetData = null;
        try {
            setHasOptionsMenu(true);

            if (mainActivity != null) {
                mainActivity.enableDrawerWithOutIcon();
                actionBar = mainActivity.getSupportActionBar();
            }
            // The extra "TimesheetProjectSummary" must hold a TimesheetData. Any other type makes
            // the cast throw, and the catch below handles it.
            timesheetData = (TimesheetData) getActivity().getIntent().getExtras().get("TimesheetProjectSummary");

            objTimeSheetProjectSummaryView =
                    inflater.inflate(LayoutIds.timesheet_timesheetprojectsummaryfragment_timesheetprojectsummary, container, false);

            displayTimesheetProjectSummary(timesheetData, objTimeSheetProjectSummaryView);
        }catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }

        return objTimeSheetProjectSummaryView;
    }
}
