/*
 * Shows one timesheet's weekly summary to an approver, either from the pending-approvals list or
 * from previous approvals, with approve and reject actions for pending items. onCreateView reads
 * everything from the host activity's intent. It takes the TimesheetData, the mode flags, and
 * either a list of summary maps with an index or a PreviousApprovalsTimesheetDetails, then copies
 * dates, hours and URIs onto objTimesheet. It creates the UI handler and calls
 * displayTimesheetWeeklySummary, which builds the list footer, sets static ServiceUtils flags and
 * chooses between the week-day list and a status-changed row. The fragment, objTimesheet,
 * objUIHandler, index and timesheetsSummaryList are handed to listener objects and to
 * displayWidgetOrWeeklySummaryView, which sends the controller a map for the entry at the current
 * index.
 */
package com.ixranix.approvals.activities;

import androidx.appcompat.app.ActionBar;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.Drawables;
import com.ixranix.LayoutIds;
import com.ixranix.Menus;
import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.approvals.controllers.ApprovalsController;
import com.ixranix.approvals.data.tos.PreviousApprovalsTimesheetDetails;
import com.ixranix.customviews.CustomDatePicker;
import com.ixranix.customviews.EditTextWithBackIntercept;
import com.ixranix.dashboard.viewmodel.DashboardViewModel;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.brarotec.util.BraroTecTimesheetUtil;
import com.ixranix.timesheet.activities.WeeklySummaryAdapter;
import com.ixranix.timesheet.controllers.TimesheetController;
import com.ixranix.timesheet.data.tos.ApprovalHistory;
import com.ixranix.timesheet.data.tos.CustomFieldsTimesheetData;
import com.ixranix.timesheet.data.tos.TimeEntries;
import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.utils.AppUtils;
import com.ixranix.utils.OverlayHandler;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import javax.inject.Inject;

@AndroidEntryPoint
public class ApprovalsTimesheetWeeklySummaryFragment extends Hilt_ApprovalsTimesheetWeeklySummaryFragment {

    public static final String TAG = "ApprovalsTimesheetWeeklySummaryFragment";
    /**
     * Receives controller events 4003 (summary menu action) and 4091 (show the entry at the
     * current index), each paired with a WeeklySummaryFragmentUIHandler.
     */
    @Inject
    TimesheetController timesheetController;
    @Inject
    ApprovalsController approvalsController;
    @Inject
    DashboardViewModel dashboardViewModel;
    CheckBox acceptCheckBox;
    RelativeLayout timesheetChangeHistoryLayout;
    Button approveButton;
    ProgressBar approveButtonProgressBar;
    Button rejectButton;
    ProgressBar rejectButtonProgressBar;
    /**
     * List footer holding total hours, disclaimer, attestation checkbox, approver comments,
     * approve and reject buttons, and change-history row; inflated in
     * displayTimesheetWeeklySummary.
     */
    View weeklySummaryListFooter;
    /**
     * Passed as the data object with the footer view; the footer is added as not selectable.
     */
    public static final String FOOTER = "footer";
    boolean isFromApprover = false;
    boolean isFromPreviousApprovals = false;
    MenuItem objProjectSummaryButton;
    WeeklySummaryAdapter objAdapter;
    ListView weeklySummaryListView;
    CustomDatePicker objDateUDFValue;
    EditTextWithBackIntercept approverCommentsEditText;
    /**
     * Timesheet being shown; onCreateView overwrites its dates, hours and URIs from the summary
     * list or previous-approvals details, and the click listeners receive this same instance.
     */
    TimesheetData objTimesheet;
    TextView timesheetdetailslistheader_message;
    ImageView commentsImage;
    TextView employeeName, timesheetPeriod, timesheetCounter, dueDate;
    View disclaimerView, disclaimerTextLayout;
    RelativeLayout dueDateLayout, approvalsExtendedInOutMessageLayout, approvalsWeekDaysListLayout;
    ImageButton nextButton, previousButton;
    /**
     * Created in onCreateView before displayTimesheetWeeklySummary, because the approve, reject
     * and item-click listeners built there receive it.
     */
    WeeklySummaryFragmentUIHandler objUIHandler;
    View objWeeklySummaryView, timesheetStatusRow;
    ArrayList<CustomFieldsTimesheetData> objLocalUDFsArray;
    ActionBar actionBar;
    ProgressBar progressBar, submitButtonProgressBar, addTimeOffButtonProgressBar;
    MainActivity mainActivity;
    /**
     * Pending-approvals entries, one HashMap per timesheet, read by the keys uri, employeeName,
     * timeSheetPeriod, start and end year, month and day, totalHours, userUri and
     * approvalStatusUri; month values are 1-based.
     */
    ArrayList<HashMap> timesheetsSummaryList;
    /**
     * index is the position of the shown entry in timesheetsSummaryList and must stay a valid
     * position whenever the list is read.
     */
    int index, targetDropDownIndex;
    /**
     * True when opened from previous approvals; this makes the screen read-only and takes header
     * data from PreviousApprovalsTimesheetDetails instead of the summary list.
     */
    boolean fromPrevious;
    TextView targetDropDownView;
    LinearLayout targetDropDownLayout;

    @Inject
    BraroTecTimesheetUtil braroTecTimesheetUtil;
    /**
     * Takes no arguments: the fragment reads all its input from the host activity's intent, not
     * from fragment arguments.
     */
    public static ApprovalsTimesheetWeeklySummaryFragment newInstance() {
        ApprovalsTimesheetWeeklySummaryFragment fragment = new ApprovalsTimesheetWeeklySummaryFragment();
        return fragment;
    }

    /**
     * Stores the host before super.onAttach and registers this fragment as the activity's current
     * one; any other host leaves mainActivity null, and later action-bar work is then skipped.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        // Any exception, including one from super.onAttach, is passed to the tracker handler
        // instead of propagating.
        try {
            if (context instanceof MainActivity) {
                mainActivity = (MainActivity) context;
                mainActivity.currentFragment = this;
            }

            super.onAttach(context);
        } catch (Exception exception) {
            AppUtils.handleErrorWithTracker(exception, getActivity(), null);
        }
    }


    /**
     * Runs only because onCreateView calls setHasOptionsMenu(true); onPrepareOptionsMenu later
     * adjusts the summary item from this menu.
     */
    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        inflater.inflate(Menus.weeklysummaryfragment_menu, menu);
    }

    /**
     * This is onCreateView method for fragment.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        /** Tells the host that the fragment has menu options to contribute. */
        try {
            // Enables the options menu callbacks for this fragment.
            setHasOptionsMenu(true);
            if (mainActivity != null) {
                mainActivity.enableDrawerWithOutIcon();
                actionBar = mainActivity.getSupportActionBar();
                mainActivity.currentFragment = this;

            }
            // Lets the window receive touches again in case the not-touchable flag is still set.
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            // When the intent asks to go back, the extra is reset first so the next creation does
            // not pop again, and no view is inflated; the method then returns whatever
            // objWeeklySummaryView already holds, which is null on a first creation.
            boolean isGoBack = getActivity().getIntent().getBooleanExtra("isGoBack", false);
            // Hides the overlay that displayWidgetOrWeeklySummaryView shows before dispatching.
            OverlayHandler overlayHandler = OverlayHandler.getInstance();
            if (overlayHandler != null)
                overlayHandler.hide();
            if (isGoBack) {
                getActivity().getIntent().putExtra("isGoBack", false);
                getParentFragmentManager().popBackStack();

            } else {
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                // The TimesheetData extra can be a nested Bundle, whose "TimesheetSummary" entry
                // is preferred over its "TimesheetData" entry, or the TimesheetData object itself.
                Bundle bundle = getActivity().getIntent().getExtras();
                if(bundle  != null ) {
                    if (bundle.get("TimesheetData") instanceof Bundle) {
                        Bundle timesheetBundleData = (Bundle) bundle.get("TimesheetData");
                        if(timesheetBundleData != null) {
                            objTimesheet = (TimesheetData) timesheetBundleData.get("TimesheetSummary");
                            if (objTimesheet == null) {
                                objTimesheet = (TimesheetData) timesheetBundleData.get("TimesheetData");
                            }
                        }
                    }else{
                        objTimesheet = (TimesheetData)  bundle.get("TimesheetData");
                    }
                }

                // Inflated without attaching; the fragment manager attaches the returned view.
                objWeeklySummaryView = inflater.inflate(LayoutIds.approvals_timesheet_weeklysummary_ui, container, false);
                timesheetdetailslistheader_message = (TextView) objWeeklySummaryView.findViewById(ViewIds.approvals_timesheet_weeklysummary_ui_timesheetdetailslistheader_message);
                commentsImage = objWeeklySummaryView.findViewById(ViewIds.approvals_timesheet_weeklysummary_statusheaderui_header_commentsimageview);
                if (timesheetdetailslistheader_message != null) {
                    timesheetdetailslistheader_message.setText(AppUtils.getStringSafe(getActivity(),StringResources.approvals_timesheet_status_changed_message));
                }
                // Both flags are read from the intent and default to false when absent.
                isFromApprover = getActivity().getIntent().getBooleanExtra("isFromApprover", false);

                isFromPreviousApprovals = getActivity().getIntent().getBooleanExtra("isFromPreviousApprovals", false);
                TextView messageTextView2 = (TextView) objWeeklySummaryView.findViewById(ViewIds.messagetextview2);
                if (messageTextView2 != null) {
                    messageTextView2.setText(AppUtils.getStringSafe(getActivity(), StringResources.approvals_timesheet_extendedinout_message3));
                }
                TextView messageTextView1 = (TextView) objWeeklySummaryView.findViewById(ViewIds.approvals_timesheet_weeklysummary_ui_messagetextview1);
                if (messageTextView1 != null) {
                    messageTextView1.setText(AppUtils.getStringSafe(getActivity(), StringResources.timesheet_extendedinout_message1));
                }
                TextView approvercommentstv = (TextView) objWeeklySummaryView.findViewById(ViewIds.approvals_timesheet_weeklysummary_approverejectui_approvercomments);
                if (approvercommentstv != null) {
                    approvercommentstv.setText(AppUtils.getStringSafe(getActivity(), StringResources.approver_comments_label));
                }
                timesheetStatusRow = objWeeklySummaryView.findViewById(ViewIds.approvals_timesheet_weeklysummary_ui_timesheetstatuschanged_row);
                if (timesheetStatusRow != null) {
                    timesheetStatusRow.setVisibility(View.GONE);
                }
                // Both navigation buttons start disabled; displayTimesheetWeeklySummary re-enables
                // them at its end, once the data is shown.
                previousButton = (ImageButton) objWeeklySummaryView.findViewById(ViewIds.approvals_timesheet_weeklysummary_navigationui_previousbutton);
                previousButton.setOnClickListener(new WeeklySummaryNavigationClickListener(this));
                previousButton.setEnabled(false);
                nextButton = (ImageButton) objWeeklySummaryView.findViewById(ViewIds.approvals_timesheet_weeklysummary_navigationui_nextbutton);
                nextButton.setOnClickListener(new WeeklySummaryNavigationClickListener(this));
                nextButton.setEnabled(false);
                progressBar = objWeeklySummaryView.findViewById(ViewIds.approvals_timesheet_weeklysummary_ui_listProgressBar);

                employeeName = (TextView) objWeeklySummaryView.findViewById(ViewIds.approvals_timesheet_weeklysummary_navigationui_employeeName);
                timesheetPeriod = (TextView) objWeeklySummaryView.findViewById(ViewIds.approvals_timesheet_weeklysummary_navigationui_timesheetdeudate);
                timesheetCounter = (TextView) objWeeklySummaryView.findViewById(ViewIds.approvals_timesheet_weeklysummary_navigationui_timesheetcounter);
                dueDate = (TextView) objWeeklySummaryView.findViewById(ViewIds.approvals_timesheet_weeklysummary_statusheaderui_header);
                dueDateLayout = (RelativeLayout) objWeeklySummaryView.findViewById(ViewIds.approvals_timesheet_weeklysummary_statusheaderui_timesheetdetailslistheader);
                approvalsWeekDaysListLayout = (RelativeLayout) objWeeklySummaryView.findViewById(ViewIds.approvals_timesheet_weeklysummary_ui_weekdayslistlayout);
                approvalsExtendedInOutMessageLayout = (RelativeLayout) objWeeklySummaryView.findViewById(ViewIds.approvals_timesheet_weeklysummary_ui_extendedinout_message);

                // The adapter gets its weekday list only later in displayTimesheetWeeklySummary,
                // and only if the timesheet has week days.
                objAdapter = new WeeklySummaryAdapter(IxraNixApp.getContext());

                // Chooses where the header, dates and hours come from: the pending summary list,
                // or the previous-approvals details object.
                fromPrevious = getActivity().getIntent().getBooleanExtra("fromPrevious", false);
                // Stays empty when the pending list is missing or empty; objTimesheet then gets an
                // empty URI.
                String timeSheetURI = "";

                if (!fromPrevious) {
                    timesheetsSummaryList = (ArrayList<HashMap>) getActivity().getIntent().getSerializableExtra("timesheetsSummaryList");
                    // With a null or empty list, none of the header fields or timesheet values
                    // below are set.
                    if ((timesheetsSummaryList != null) &&  (timesheetsSummaryList.size() > 0)) {

                        // Defaults to 0. A value outside the list makes get throw, and the catch
                        // below reports it; likewise a missing key makes toString fail.
                        index = getActivity().getIntent().getIntExtra("index", 0);
                        timeSheetURI = (timesheetsSummaryList.get(index).get("uri").toString());
                        if (employeeName != null) {
                            employeeName.setText(timesheetsSummaryList.get(index).get("employeeName").toString());
                        }

                        if (timesheetPeriod != null) {
                            timesheetPeriod.setText(timesheetsSummaryList.get(index).get("timeSheetPeriod").toString());
                            // clear() zeroes the time fields so the result is midnight, and the
                            // stored 1-based month is reduced by one for Calendar, so startMonth 1
                            // becomes Calendar month 0, January; start and end dates are set only
                            // when the period view exists.
                            Calendar objCalendar = Calendar.getInstance();
                            objCalendar.clear();
                            objCalendar.set(Integer.parseInt(timesheetsSummaryList.get(index).get("startYear").toString()), Integer.parseInt(timesheetsSummaryList.get(index).get("startMonth").toString()) - 1, Integer.parseInt(timesheetsSummaryList.get(index).get("startDay").toString()));
                            Date startDate = objCalendar.getTime();
                            objTimesheet.setStartDate(startDate);

                            objCalendar = Calendar.getInstance();
                            objCalendar.clear();
                            objCalendar.set(Integer.parseInt(timesheetsSummaryList.get(index).get("endYear").toString()), Integer.parseInt(timesheetsSummaryList.get(index).get("endMonth").toString()) - 1, Integer.parseInt(timesheetsSummaryList.get(index).get("endDay").toString()));
                            Date endDate = objCalendar.getTime();
                            objTimesheet.setEndDate(endDate);

                        }
                        // Hides the arrow that has nowhere to go: with 3 entries, index 0 hides
                        // previous and index 2 hides next, while index 1 shows both.
                        if (index == 0) {
                            previousButton.setVisibility(View.INVISIBLE);
                        } else {
                            previousButton.setVisibility(View.VISIBLE);
                        }
                        if (index == timesheetsSummaryList.size() - 1) {
                            nextButton.setVisibility(View.INVISIBLE);
                        } else {
                            nextButton.setVisibility(View.VISIBLE);
                        }
                        if (timesheetCounter != null) {
                            // Shows a 1-based position, for example index 1 of 3 entries reads
                            // "2", the counter text, then "3".
                            timesheetCounter.setText((index + 1) + " " + AppUtils.getStringSafe(getActivity(), StringResources.expenses_counterofftext) + " " + timesheetsSummaryList.size());
                        }
                        objTimesheet.setTotalDurationText(timesheetsSummaryList.get(index).get("totalHours").toString());
                        objTimesheet.setUserUri(timesheetsSummaryList.get(index).get("userUri").toString());
                        // The approval status URI copied here later decides whether the week days
                        // are listed or the status-changed row is shown.
                        objTimesheet.setTimesheetApprovalStatusUri(timesheetsSummaryList.get(index).get("approvalStatusUri").toString());
                    }

                } else {
                    // Previous-approvals path; the details object must be present because its
                    // fields are read without a check. No approval status URI is copied, and the
                    // status check later applies only when fromPrevious is false.
                    PreviousApprovalsTimesheetDetails previousApprovalsTimesheetDetails = (PreviousApprovalsTimesheetDetails) getActivity().getIntent().getSerializableExtra("previousApprovalsTimesheetDetails");

                    if (employeeName != null)
                        employeeName.setText(previousApprovalsTimesheetDetails.userName);
                    if (timesheetPeriod != null)
                        timesheetPeriod.setText(previousApprovalsTimesheetDetails.getTimesheetPeriod());
                    // Appending an empty string turns totalHours into the text form that
                    // setTotalDurationText takes.
                    objTimesheet.setTotalDurationText(previousApprovalsTimesheetDetails.totalHours + "");
                    objTimesheet.setUserUri(previousApprovalsTimesheetDetails.userUri);
                    timeSheetURI = previousApprovalsTimesheetDetails.timesheetUri;

                    Calendar objStartCalendar = Calendar.getInstance();
                    objStartCalendar.clear();
                    // Months here are also 1-based and reduced by one for Calendar; clear() again
                    // gives midnight.
                    objStartCalendar.set(previousApprovalsTimesheetDetails.startYear, previousApprovalsTimesheetDetails.startMonth - 1, previousApprovalsTimesheetDetails.startDay);
                    Date startDate = objStartCalendar.getTime();
                    objTimesheet.setStartDate(startDate);

                    objStartCalendar = Calendar.getInstance();
                    objStartCalendar.clear();
                    objStartCalendar.set(previousApprovalsTimesheetDetails.endYear, previousApprovalsTimesheetDetails.endMonth - 1, previousApprovalsTimesheetDetails.endDay);
                    Date endDate = objStartCalendar.getTime();
                    objTimesheet.setEndDate(endDate);
                }
                // Built even when objTimesheet is null; the summary is displayed only for a
                // non-null timesheet.
                objUIHandler = new WeeklySummaryFragmentUIHandler(this, objTimesheet, objAdapter);
                if (objTimesheet != null) {
                    // Set after both branches so the display code and listeners see the URI from
                    // whichever source was used.
                    objTimesheet.setTimesheetURI(timeSheetURI);
                    displayTimesheetWeeklySummary(objTimesheet, objWeeklySummaryView);
                }
            }

            // Runs on every path after the index-based visibility above, so the previous and next
            // buttons end up gone whenever they exist.
            if (previousButton != null) {
                previousButton.setVisibility(View.GONE);
            }
            if (nextButton != null)
                nextButton.setVisibility(View.GONE);
        } catch (Exception exception) {
            // Any failure while building is reported, and the partly built view is still returned.
            AppUtils.handleErrorWithTracker(exception, getActivity(), null);
        }
        /** Return the view which is inflated in onCreateView method. */
        return objWeeklySummaryView;
    }


    /** {@inheritDoc} */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The summary action sends event 4003 with a new handler that has no adapter; the
        // superclass result is returned even after handling.
        if (item.getItemId() == ViewIds.action_summary) {
            try {
                WeeklySummaryFragmentUIHandler uiHandler = new WeeklySummaryFragmentUIHandler(this, objTimesheet, null);
                timesheetController.dispatch(4003, uiHandler, null);

            } catch (Exception exception) {
                AppUtils.handleErrorWithTracker(exception, getActivity(), null);
            }
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onPrepareOptionsMenu(final Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // The item comes from the menu inflated in onCreateOptionsMenu; the title is set from a
        // resource id.
        objProjectSummaryButton =  menu.findItem(ViewIds.action_summary);
        objProjectSummaryButton.setTitle(StringResources.timesheet_dayprojectsummarybutton);
        objProjectSummaryButton.setVisible(true);

        if(objTimesheet != null) {
            // The project summary item is hidden for the gen4 timesheet-format policy URI; equals
            // is called on the format URI, so it must not be null when a timesheet is set.
            if (objTimesheet.getTimesheetFormatUri().equals("urn:ixnerex:policy:timesheet:timesheet-format:gen4-timesheet")) {
                objProjectSummaryButton.setVisible(false);
            } else {
                objProjectSummaryButton.setVisible(true);
            }
        }

        // The title follows the mode: previous-timesheet title when fromPrevious,
        // pending-approvals title otherwise.
        if (mainActivity != null && actionBar != null) {
            if (fromPrevious)
                actionBar.setTitle(AppUtils.getStringSafe(getActivity(), StringResources.approvals_previous_timesheet_title));
            else
                actionBar.setTitle(AppUtils.getStringSafe(getActivity(), StringResources.pending_approvals_title));
        }
    }

    /**
     * The displayTimesheetWeeklySummary method to display the Timesheet Weekly Summary details.
     *
     * @param objTimesheet  the timesheet passed to the footer listeners
     * @param weeklySummaryUIView       View
     */
    private void displayTimesheetWeeklySummary(final TimesheetData objTimesheet, final View weeklySummaryUIView) {

        // When called from onCreateView, the objTimesheet parameter and the field are the same
        // object; most steps below read the field through this.
        weeklySummaryListView = (ListView) weeklySummaryUIView
                .findViewById(ViewIds.approvals_timesheet_weeklysummary_ui_weekdayslist);

        // Inflated with the list's layout parameters but not attached: the list adds it as its
        // footer below, so it scrolls with the week days.
        weeklySummaryListFooter = getActivity().getLayoutInflater().inflate(LayoutIds.approvals_timesheet_weeklysummary_list_footer,
                weeklySummaryListView, false);

        // Footer labels are filled only when their views exist in the layout.
        TextView totalHoursText = (TextView) weeklySummaryListFooter.findViewById(ViewIds.approvals_timesheet_weeklysummary_list_footer_totalhourstext);
        TextView disclaimerHeaderTextView = (TextView) weeklySummaryListFooter.findViewById(ViewIds.approvals_timesheet_weeklysummary_list_footer_weekdayslistfooter_disclaimerheader);
        if (totalHoursText != null)
            totalHoursText.setText(AppUtils.getStringSafe(getActivity(), StringResources.timesheet_footer_totalhourstext));

        if (disclaimerHeaderTextView != null)
            disclaimerHeaderTextView.setText(AppUtils.getStringSafe(getActivity(), StringResources.timesheet_footer_disclaimerheader));

        // The approve listener receives this fragment, the UI handler and the timesheet; its
        // progress bar is looked up only when the button exists.
        approveButton = (Button) weeklySummaryListFooter.findViewById(ViewIds.approvals_timesheet_weeklysummary_approverejectui_approve_button);
        if (approveButton != null) {
            approveButton.setText(AppUtils.getStringSafe(getActivity(), StringResources.approve_button_label));
            approveButton.setBackgroundResource(Drawables.approve_or_save_button_selector);
            approveButton.setOnClickListener(new ApproveTimesheetClickListener(this, objUIHandler, objTimesheet));
            approveButtonProgressBar = weeklySummaryListFooter.findViewById(ViewIds.approvals_timesheet_weeklysummary_approverejectui_approve_buttonprogressbar);
        }
        /**Reject Button */
        rejectButton = (Button) weeklySummaryListFooter.findViewById(ViewIds.approvals_timesheet_weeklysummary_approverejectui_reject_button);
        // Here the text is set straight from the resource id, not through getStringSafe.
        if (rejectButton != null) {
            rejectButton.setText(StringResources.reject_button_label);
            rejectButton.setBackgroundResource(Drawables.reject_or_delete_button_selector);
            rejectButton.setOnClickListener(new RejectTimesheetClickListener(this, objUIHandler, objTimesheet));
            rejectButtonProgressBar = weeklySummaryListFooter.findViewById(ViewIds.approvals_timesheet_weeklysummary_approverejectui_reject_buttonprogressbar);
        }

        // The comments field is used without a null check, so the footer layout must contain it.
        approverCommentsEditText = (EditTextWithBackIntercept) weeklySummaryListFooter.findViewById(ViewIds.approvals_timesheet_weeklysummary_approverejectui_approvercomments_edittext);
        approverCommentsEditText.setScrollbarFadingEnabled(false);
        // Previous approvals are read-only: navigation, approve, reject and the approver comments
        // label and field are removed.
        if(fromPrevious){
            if(previousButton !=null)
                previousButton.setVisibility(View.INVISIBLE);
            if(nextButton!=null)
                nextButton.setVisibility(View.INVISIBLE);
            if(approveButton!=null)
                approveButton.setVisibility(View.GONE);
            if(rejectButton!=null)
                rejectButton.setVisibility(View.GONE);
            TextView approverComments = ( TextView )weeklySummaryListFooter.findViewById(ViewIds.approvals_timesheet_weeklysummary_approverejectui_approvercomments);
            if(approverComments!=null)
                approverComments.setVisibility(View.GONE);
            if(approverCommentsEditText!=null)
                approverCommentsEditText.setVisibility(View.GONE);
        }

        // Added before the adapter is set further down, as older Android versions require for
        // footers. The false flag makes the footer not selectable, so it does not trigger the item
        // click listener.
        weeklySummaryListView.addFooterView(weeklySummaryListFooter, FOOTER, false);
        weeklySummaryListView.setOnItemClickListener(new WeeklySummaryItemClickListener(this, objUIHandler, objTimesheet));
        disclaimerView = weeklySummaryListFooter.findViewById(ViewIds.approvals_timesheet_weeklysummary_list_footer_disclaimer);
        disclaimerTextLayout = weeklySummaryListFooter.findViewById(ViewIds.approvals_timesheet_weeklysummary_list_footer_disclaimertextlayout);
        // The checkbox label is set now; the notice policy check below decides whether it is
        // shown.
        acceptCheckBox = weeklySummaryListFooter.findViewById(ViewIds.approvals_timesheet_weeklysummary_list_footer_weekdayslistfooter_acceptcheckbox);
        if (acceptCheckBox != null)
            acceptCheckBox.setText(AppUtils.getStringSafe(getActivity(), StringResources.accept_attestation_message));

        TextView totalHoursTextView = (TextView) weeklySummaryUIView.findViewById(ViewIds.approvals_timesheet_weeklysummary_list_footer_totalhours);
        // Shows the total text copied earlier from the summary list entry or the
        // previous-approvals details.
        totalHoursTextView.setText(objTimesheet.getTotalDurationText());

        // These ServiceUtils fields are static, so they keep the values of the last timesheet
        // shown. Both are cleared only when neither access flag is set: with activity access only,
        // isSessionExpired becomes true and isUploadPending keeps its earlier value.
        if(this.objTimesheet.isHasActivityAccess() || this.objTimesheet.isHasProjectAccess()){
            if (this.objTimesheet.isHasActivityAccess()) {
                ServiceUtils.isSessionExpired = true;
            }
            if (this.objTimesheet.isHasProjectAccess()) {
                ServiceUtils.isUploadPending = true;
            }
        }else{
            ServiceUtils.isSessionExpired = false;
            ServiceUtils.isUploadPending = false;
        }
        // isVerbose follows billing access, true or false.
        if(this.objTimesheet.isHasBillingAccess()) {
            ServiceUtils.isVerbose = true;
        }else{
            ServiceUtils.isVerbose = false;
        }

        if(this.objTimesheet.isHasBreakAccess()){
        }

        // isStrictMode follows client access, true or false.
        if(this.objTimesheet.isHasClientAccess()) {
            ServiceUtils.isStrictMode = true;
        }else{
            ServiceUtils.isStrictMode = false;
        }
        // With program access, each project row of each week day gets the program's name and URI
        // as its client name and URI. This changes the shared timesheet object that the adapter
        // and the listeners read.
        if(this.objTimesheet.isHasProgramAccess()) {
            ServiceUtils.isDownTimeChecked = true;
            // With program access, the program takes the place of the client on every project row
            if ((this.objTimesheet.getWeekdayDataArray() != null) && (this.objTimesheet.getWeekdayDataArray().size() != 0)) {
                for (int iCount = 0 ; iCount < this.objTimesheet.getWeekdayDataArray().size() ; iCount ++) {
                    if ((this.objTimesheet.getWeekdayDataArray().get(iCount).getTimesheetProject() != null ) && (this.objTimesheet.getWeekdayDataArray().get(iCount).getTimesheetProject().size() != 0) ) {
                        for (int iProject = 0; iProject < this.objTimesheet.getWeekdayDataArray().get(iCount).getTimesheetProject().size(); iProject++) {
                            String ProgramName = this.objTimesheet.getWeekdayDataArray().get(iCount).getTimesheetProject().get(iProject).getProgramName();
                            this.objTimesheet.getWeekdayDataArray().get(iCount).getTimesheetProject().get(iProject).setClientName(ProgramName);
                            String ProgramUri = this.objTimesheet.getWeekdayDataArray().get(iCount).getTimesheetProject().get(iProject).getProgramUri();
                            this.objTimesheet.getWeekdayDataArray().get(iCount).getTimesheetProject().get(iProject).setClientUri(ProgramUri);
                        }
                    }
                }
            }

        }else{
            ServiceUtils.isDownTimeChecked = false;
        }

        // Hides the extended in-out message and shows the week-day list layout.
        approvalsExtendedInOutMessageLayout.setVisibility(View.GONE);
        approvalsWeekDaysListLayout.setVisibility(View.VISIBLE);

        new WeeklySummaryClickListener(this, this.objTimesheet);
        // Sets the static canGoBack flag to true and, when the host is known, clears the
        // activity's back-pressed flag.
        IxraNixApp.canGoBack = true;
        if (mainActivity != null) mainActivity.isBackPressed = false;
        // The unsubmit, submit and default branches all call populateCustomFields on the UI
        // handler.
        if (this.objTimesheet.isCanUnsubmit()) {
            objUIHandler.populateCustomFields();
        } else if (this.objTimesheet.isCanSubmit()) {
            ArrayList<ApprovalHistory> approvalHistoryList = this.objTimesheet
                    .getApprovalHistory();
            if (this.objTimesheet.getApprovalHistory() != null) {
                for (ApprovalHistory objApproval : approvalHistoryList) {
                    if (objApproval
                            .getActionStatus()
                            .equals(IxraNixApp.getContext().getResources()
                                    .getString(StringResources.submit))) {
                        break;
                    }
                }
            }
            objUIHandler.populateCustomFields();
        } else {
            objUIHandler.populateCustomFields();
        }

            // The notice description must not be null. When it has text it fills the disclaimer,
            // and a non-empty notice title replaces the header label set near the top of this
            // method; otherwise the header keeps that label.
            if (disclaimerView != null && !this.objTimesheet.getTimesheetNoticeDescription().isEmpty()) {
            TextView disclaimerTextView = (TextView) disclaimerView.findViewById(ViewIds.approvals_timesheet_weeklysummary_list_footer_weekdayslistfooter_disclaimertext);
            disclaimerTextView.setText(this.objTimesheet.getTimesheetNoticeDescription());
             disclaimerTextView = (TextView) disclaimerView.findViewById(ViewIds.approvals_timesheet_weeklysummary_list_footer_weekdayslistfooter_disclaimerheader);
            if (this.objTimesheet.getTimesheetNoticeTitle() != null && !this.objTimesheet.getTimesheetNoticeTitle().isEmpty())
                disclaimerTextView.setText(this.objTimesheet.getTimesheetNoticeTitle());
        } else {
            // Used both when the description is empty and when the disclaimer view is missing.
            disclaimerTextLayout.setVisibility(View.GONE);
        }

        // The attestation checkbox appears only under the explicit-notice-acceptance required
        // policy URI. It mirrors whether the notice was accepted and is not clickable, so the
        // approver cannot change it.
        if(this.objTimesheet != null
                && this.objTimesheet.getTimesheetNoticePolicyUri()!=null &&
                this.objTimesheet.getTimesheetNoticePolicyUri()
                        .equals("urn:ixnerex:policy:timesheet:explicit-notice-acceptance:required")) {
            acceptCheckBox.setVisibility(View.VISIBLE);
            acceptCheckBox.setChecked(this.objTimesheet.isNoticeExplicitlyAcceptedNode());
            acceptCheckBox.setClickable(false);
            if(this.objTimesheet.isNoticeExplicitlyAcceptedNode())
                acceptCheckBox.setText(AppUtils.getStringSafe(getActivity(), StringResources.accept_attestation_message));
        } else{
            acceptCheckBox.setVisibility(View.GONE);
        }
        // On the pending path, any status other than the waiting approval-status URI means the
        // entry was already acted on. The entry is removed and index steps back, unless it is 0,
        // and the status-changed row is shown instead of the list. With 3 entries and index 2, the
        // list shrinks to 2 and index becomes 1; at index 0 it stays 0 and now points at the
        // former second entry.
        if (!fromPrevious && this.objTimesheet.getTimesheetApprovalStatusUri() != null && !this.objTimesheet.getTimesheetApprovalStatusUri().equals("urn:ixnerex:approval-status:waiting")) {
            if (timesheetsSummaryList != null) {
                timesheetsSummaryList.remove(index);
            }
            if (index != 0)
                index = index - 1;
            if (timesheetStatusRow != null)
                timesheetStatusRow.setVisibility(View.VISIBLE);
        } else {
            // Week days must be non-null here because size() is called on them below.
            ArrayList<WeekdayData> weekDays = this.objTimesheet.getWeekdayDataArray();
            if (dueDate != null) {
                ArrayList<ApprovalHistory> approvalHistories = this.objTimesheet.getApprovalHistory();
                String approvedDate = "";
                // Scans the history from its end so the latest submit action is used. Its 1-based
                // month is reduced for Calendar and the date is formatted as "MMM dd, yyyy". With
                // no submit entry, approvedDate stays empty and the text ends after the
                // submitted-on label.
                if (approvalHistories != null) {
                    // Latest submit action, searched from the end of the history
                    for (int i = approvalHistories.size() - 1; i >= 0; i--) {
                        ApprovalHistory approvalHistory = approvalHistories.get(i);
                        if (approvalHistory.getActionUri().equals("urn:ixnerex:approval-action:submit")) {
                            TimeEntries timeEntries = approvalHistory.getActionDate();
                            Calendar calendar = Calendar.getInstance();
                            calendar.clear();
                            calendar.set(timeEntries.getYear(), timeEntries.getMonth() - 1, timeEntries.getDay(), timeEntries.getHours(), timeEntries.getMinutes(), timeEntries.getSeconds());
                            approvedDate = ServiceUtils.formatDate("MMM dd, yyyy", calendar);
                            break;
                        }
                    }
                    // Previous approvals show the status text instead of a submit date; dueDate is
                    // filled only when a history list exists.
                    if (fromPrevious)
                        dueDate.setText(this.objTimesheet.getTimesheetApprovalStatus());
                    else
                        dueDate.setText(AppUtils.getStringSafe(getActivity(), StringResources.timeoff_submittedon) + " " + approvedDate);
                }

            }

            // The adapter is attached only when there are week days; an empty list leaves the
            // ListView without an adapter.
            if (weekDays.size() != 0) {
                objAdapter.weekdays = weekDays;
                weeklySummaryListView.setAdapter(objAdapter);
            }
        }
        // Re-enables the buttons disabled during onCreateView now that the data is shown.
        if(previousButton!=null)
            previousButton.setEnabled(true);
        if(nextButton!=null)
            nextButton.setEnabled(true);

         timesheetChangeHistoryLayout = (RelativeLayout) weeklySummaryListFooter.findViewById(ViewIds.approvals_timesheet_weeklysummary_list_footer_timesheetchangehistorylayout);
        TextView timesheetChangeHistoryTextView = timesheetChangeHistoryLayout.findViewById(ViewIds.approvals_timesheet_weeklysummary_list_footer_timesheetchangehistorytext);
        // The change-history row appears only when modification data has change-reason entries, so
        // that entries list must not be null. A click there hands this fragment and the timesheet
        // to the comments listener.
        if (this.objTimesheet.getTimesheetModificationsData() != null && this.objTimesheet.getTimesheetModificationsData().getChangeReasonEntriesList().size() > 0) {
            timesheetChangeHistoryLayout.setVisibility(View.VISIBLE);
            timesheetChangeHistoryTextView.setText(AppUtils.getStringSafe(getActivity(), StringResources.approvals_timesheet_dcaa_title));
            ApprovalsTimesheetCommentsClickListener timesheetCommentsClickListener = new ApprovalsTimesheetCommentsClickListener(this, this.objTimesheet);
            timesheetChangeHistoryLayout.setOnClickListener(timesheetCommentsClickListener);
        } else {
            timesheetChangeHistoryLayout.setVisibility(View.GONE);
        }

        // The comments icon and the click on the due-date header, which opens the approval
        // history, are enabled only when history entries exist.
        if (this.objTimesheet.getApprovalHistory() != null && this.objTimesheet.getApprovalHistoryList().size() != 0 ) {
            commentsImage.setVisibility(View.VISIBLE);
            WeeklySummaryApprovalHistoryClickListener approvalHistoryClickListener = new WeeklySummaryApprovalHistoryClickListener(this);
            dueDateLayout.setOnClickListener(approvalHistoryClickListener);
        } else {
            commentsImage.setVisibility(View.GONE);
        }
    }
    /**
     * removeFragment method is to clear the added fragment.
     *
     */
    public void removeFragment() {
        // Removes the fragment tagged "timesheetsummary" when one is found, then this fragment, in
        // two separate commits. commit only schedules each removal, and it throws
        // IllegalStateException if called after the host has saved its state.
        if (getParentFragmentManager() != null) {
            Fragment fragment = getParentFragmentManager().findFragmentByTag("timesheetsummary");
            if (fragment != null) {
                FragmentManager fragmentManager = getParentFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.remove(fragment);
                fragmentTransaction.commit();
            }
            FragmentManager fragmentManager = getParentFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.remove(this);
            fragmentTransaction.commit();
        }
    }
    boolean isPreviousButtonClicked = false, isNextButtonClicked = false;

    /**
     * Sends event 4091 for the entry at the current index and then shows the overlay, which
     * onCreateView hides again. It needs the pending path: timesheetsSummaryList non-null and
     * index valid.
     */
    public void displayWidgetOrWeeklySummaryView() {
        // The keys match the intent extras that onCreateView reads, with pending-approver values:
        // fromPrevious false, isFromApprover true, isFromPreviousApprovals false.
        HashMap approvalsListItemSelectedFromListMap = new HashMap();
        approvalsListItemSelectedFromListMap.put("index", index);
        approvalsListItemSelectedFromListMap.put("timesheetsSummaryList", timesheetsSummaryList);
        String timesheetURI = timesheetsSummaryList.get(index).get("uri").toString();
        // A new TimesheetData is filled from the summary map the same way onCreateView fills
        // objTimesheet: midnight dates from 1-based months, total hours, user URI, approval status
        // URI and timesheet URI.
        TimesheetData timesheetData = new TimesheetData();
        Calendar startCalObj = Calendar.getInstance();
        startCalObj.clear();
        startCalObj.set(Integer.parseInt(timesheetsSummaryList.get(index).get("startYear").toString()), Integer.parseInt(timesheetsSummaryList.get(index).get("startMonth").toString()) - 1, Integer.parseInt(timesheetsSummaryList.get(index).get("startDay").toString()));
        timesheetData.setStartDate(startCalObj.getTime());
        Calendar endCalObj = Calendar.getInstance();
        endCalObj.clear();
        endCalObj.set(Integer.parseInt(timesheetsSummaryList.get(index).get("endYear").toString()), Integer.parseInt(timesheetsSummaryList.get(index).get("endMonth").toString()) - 1, Integer.parseInt(timesheetsSummaryList.get(index).get("endDay").toString()));
        timesheetData.setEndDate(endCalObj.getTime());

        timesheetData.setTotalDurationText(timesheetsSummaryList.get(index).get("totalHours").toString());
        timesheetData.setUserUri(timesheetsSummaryList.get(index).get("userUri").toString());
        timesheetData.setTimesheetApprovalStatusUri(timesheetsSummaryList.get(index).get("approvalStatusUri").toString());
        timesheetData.setTimesheetURI(timesheetURI);

        approvalsListItemSelectedFromListMap.put("TimesheetData", timesheetData);
        approvalsListItemSelectedFromListMap.put("fromPrevious", false);
        approvalsListItemSelectedFromListMap.put("isFromApprover", true);
        approvalsListItemSelectedFromListMap.put("isFromPreviousApprovals", false);
        approvalsListItemSelectedFromListMap.put("isBack", false);
        timesheetController.dispatch(4091, objUIHandler, approvalsListItemSelectedFromListMap);
        OverlayHandler.getInstance().show(getActivity());
    }

}
