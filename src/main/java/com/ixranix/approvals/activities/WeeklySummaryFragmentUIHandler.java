/*
 * Shows the approvals weekly summary screen's timesheet custom fields as read-only rows, and
 * reacts to messages posted to this handler by integer code. populateCustomFields copies the
 * visible fields into the fragment's objLocalUDFsArray and inflates one row per field, using the
 * list index as both the row id and the position each watcher writes back to. handleMessage runs
 * on the handler's looper. It resets touch blocking and the progress bar first, then either swaps
 * fragments in the main container, shows toasts, or restores controls after a failure. The inner
 * watchers and the click listener read and write the fragment's shared fields at event time, not
 * at construction.
 */
package com.ixranix.approvals.activities;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.format.DecimalDigitsKeyListener;
import app.network.SessionManager;

import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.LayoutIds;
import com.ixranix.PopRotateAnimIds;
import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.UIUtil;
import com.ixranix.ViewIds;
import com.ixranix.approvals.data.tos.ApprovalsResponse;
import com.ixranix.customviews.CustomDatePicker;
import com.ixranix.brarotec.data.tos.PunchPermissionSet;
import com.ixranix.timesheet.activities.ApprovalsDetailsFragment;
import com.ixranix.timesheet.activities.TimesheetDayViewsFragment;
import com.ixranix.timesheet.activities.TimesheetDayViewsInOutFragment;
import com.ixranix.timesheet.activities.TimesheetsFragment;
import com.ixranix.timesheet.activities.WeeklySummaryAdapter;
import com.ixranix.timesheet.data.tos.CustomFieldsTimesheetData;
import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.utils.AppUtils;
import com.ixranix.utils.OverlayHandler;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

/**
 * A Handler bound to one weekly summary fragment and the timesheet it displays. The adapter
 * argument is accepted but not stored.
 */
public class WeeklySummaryFragmentUIHandler extends Handler {
    /**
     * Every branch reaches views, intent extras and the fragment manager through this reference,
     * so it must stay attached while messages arrive.
     */
    public final ApprovalsTimesheetWeeklySummaryFragment fragment;

    /**
     * The source of the custom fields rendered by populateCustomFields, and the object handed to
     * the project summary screen under the "TimesheetProjectSummary" extra.
     */
    public final TimesheetData timesheetData;

    public WeeklySummaryFragmentUIHandler(ApprovalsTimesheetWeeklySummaryFragment fragment, TimesheetData timesheetData, WeeklySummaryAdapter adapter) {
        this.fragment = fragment;
        this.timesheetData = timesheetData;
    }

    // Builds read-only rows for the timesheet's visible custom fields.
    public final void populateCustomFields() {
        // This holds every custom field, visible or not; only the visible ones become rows.
        ArrayList<CustomFieldsTimesheetData> objGlobalUDFsArray = this.timesheetData.getCustomFieldsTimesheetDataArray();
        // Each call replaces the fragment's list, so the watchers from earlier rows then write
        // into the new list at their old positions.
        this.fragment.objLocalUDFsArray = new ArrayList<>();
        // A null or empty source list leaves objLocalUDFsArray empty but not null.
        if (objGlobalUDFsArray != null && !objGlobalUDFsArray.isEmpty())
            for (CustomFieldsTimesheetData objCustomFieldsTimesheetData : objGlobalUDFsArray) {
                if (objCustomFieldsTimesheetData.isVisible())
                    this.fragment.objLocalUDFsArray.add(objCustomFieldsTimesheetData);
            }
        // The list was just created, so this check always passes; the UDF section is made visible
        // and cleared even when no field is visible.
        if (this.fragment.objLocalUDFsArray != null) {
            // The inflater comes from the fragment's activity, so this method needs the fragment
            // attached and weeklySummaryListFooter already inflated.
            LayoutInflater inflater = (LayoutInflater)this.fragment.getActivity().getSystemService("layout_inflater");
            RelativeLayout udfLayout = (RelativeLayout)this.fragment.weeklySummaryListFooter.findViewById(ViewIds.approvals_timesheet_weeklysummary_list_footer_sheetudflayout);
            udfLayout.setVisibility(View.VISIBLE);
            LinearLayout udfFieldsLayout = (LinearLayout)udfLayout.findViewById(ViewIds.approvals_timesheet_weeklysummary_list_footer_sheetudfs);
            // Clearing first keeps repeated calls from stacking duplicate rows.
            udfFieldsLayout.removeAllViews();
            // i indexes objLocalUDFsArray, and it is reused as the row's view id and as the
            // watcher position. A row's id therefore always matches the list entry its watcher
            // updates.
            for (int i = 0; i < this.fragment.objLocalUDFsArray.size(); i++) {
                CustomFieldsTimesheetData objCustomFieldsTimesheetData = this.fragment.objLocalUDFsArray.get(i);
                // The four type checks are separate ifs, not else-ifs, but the URIs differ, so at
                // most one matches. A field with any other type URI gets no row, and the row ids
                // then skip that index.
                if (objCustomFieldsTimesheetData.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:text")) {
                    RelativeLayout textudfRow = (RelativeLayout)inflater.inflate(LayoutIds.custom_textudfrow, null);
                    // Rows are inflated with a null parent, so addView below supplies their layout
                    // params.
                    textudfRow.setId(i);
                    TextView txtLabelName = (TextView)textudfRow.findViewById(ViewIds.customfield_textudf_label);
                    EditText txtValue = (EditText)textudfRow.findViewById(ViewIds.customfield_textUdf_value);
                    txtLabelName.setText(objCustomFieldsTimesheetData.getName());
                    txtValue.setText(objCustomFieldsTimesheetData.getFieldValue());
                    txtValue.setHint(AppUtils.getStringSafe(this.fragment.getActivity(), StringResources.textudf_prompttext));
                    udfFieldsLayout.addView(textudfRow);
                    txtValue.addTextChangedListener(new UdfTextWatcher(i, this.fragment));
                    // The text is set before the watcher is attached, so the initial fill does not
                    // write back into the list. Disabling the row and the field keeps the section
                    // read-only on this screen.
                    textudfRow.setEnabled(false);
                    txtValue.setEnabled(false);
                }
                if (objCustomFieldsTimesheetData.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:numeric")) {
                    RelativeLayout numericudfRow = (RelativeLayout)inflater.inflate(LayoutIds.custom_numericudfrow, null);
                    numericudfRow.setId(i);
                    TextView txtLabelName = (TextView)numericudfRow.findViewById(ViewIds.customfield_numericudf_label);
                    EditText txtValue = (EditText)numericudfRow.findViewById(ViewIds.customfield_numericUdf_value);
                    txtLabelName.setText(objCustomFieldsTimesheetData.getName());
                    // The filter is built from the field's own decimal-place count; the third
                    // argument is passed as -1.
                    txtValue.setFilters(new InputFilter[] {
                                new DecimalDigitsKeyListener(txtValue, objCustomFieldsTimesheetData.getNumDecimalPlaces(), -1)
                            });
                    // A non-empty stored value is parsed with parseLocalizedDouble and rewritten
                    // by formatFixedDecimals using the field's decimal-place count, so the display
                    // follows the field's precision rather than the raw stored string.
                    if (!objCustomFieldsTimesheetData.getFieldValue().isEmpty()) {
                        double dblValue = AppUtils.parseLocalizedDouble(objCustomFieldsTimesheetData.getFieldValue());
                        String displayValueString = AppUtils.formatFixedDecimals(objCustomFieldsTimesheetData.getNumDecimalPlaces(), dblValue);
                        txtValue.setText(displayValueString);
                    } else {
                        // The empty value is shown as is, so the hint set below stays visible.
                        txtValue.setText(objCustomFieldsTimesheetData.getFieldValue());
                    }
                    txtValue.setHint(AppUtils.getStringSafe(this.fragment.getActivity(), StringResources.numberudf_prompttext));
                    udfFieldsLayout.addView(numericudfRow);
                    txtValue.addTextChangedListener(new UdfNumericTextWatcher(i, this.fragment));
                    numericudfRow.setEnabled(false);
                    txtValue.setEnabled(false);
                }
                if (objCustomFieldsTimesheetData.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:date")) {
                    RelativeLayout dateudfRow = (RelativeLayout)inflater.inflate(LayoutIds.custom_dateudfrow, null);
                    dateudfRow.setId(i);
                    TextView txtLabelName = (TextView)dateudfRow.findViewById(ViewIds.customfield_dateUdf_label);
                    // The fragment keeps a single picker reference, and each date row overwrites
                    // it. After the loop it points at the last date row's picker, so each
                    // UdfDateTextWatcher is given its own row's picker to read day, month and
                    // year from.
                    this.fragment.objDateUDFValue = (CustomDatePicker)dateudfRow.findViewById(ViewIds.customfield_dateUdf_value);
                    txtLabelName.setText(objCustomFieldsTimesheetData.getName());
                    // clear() empties every Calendar field, so only day, month and year set below
                    // count, and formatDate sees no leftover time of day.
                    Calendar calendar = Calendar.getInstance();
                    calendar.clear();
                    // A missing date value, or a day of 0 or less, means no date is stored; the
                    // row then shows the "none" text and the picker's day, month and year are not
                    // set here.
                    if (objCustomFieldsTimesheetData.getDateValue() != null && objCustomFieldsTimesheetData.getDateValue().getDay() > 0) {
                        calendar.set(Calendar.DAY_OF_MONTH, objCustomFieldsTimesheetData.getDateValue().getDay());
                        // Calendar months are zero-based while the stored month is not. For
                        // example, a stored month of 3 becomes Calendar value 2, which formats as
                        // "Mar".
                        calendar.set(Calendar.MONTH, objCustomFieldsTimesheetData.getDateValue().getMonth() - 1);
                        calendar.set(Calendar.YEAR, objCustomFieldsTimesheetData.getDateValue().getYear());
                        this.fragment.objDateUDFValue.setText(ServiceUtils.formatDate("MMM dd, yyyy", calendar));
                        this.fragment.objDateUDFValue.setDate(this.fragment.objDateUDFValue);
                        this.fragment.objDateUDFValue.setDay(objCustomFieldsTimesheetData.getDateValue().getDay());
                        this.fragment.objDateUDFValue.setMonth(objCustomFieldsTimesheetData.getDateValue().getMonth());
                        this.fragment.objDateUDFValue.setYear(objCustomFieldsTimesheetData.getDateValue().getYear());
                    } else {
                        this.fragment.objDateUDFValue.setText(AppUtils.getStringSafe(this.fragment.getActivity(), StringResources.none_text));
                    }
                    // This runs on both branches, so a row with no stored date still has its
                    // picker linked to itself.
                    this.fragment.objDateUDFValue.setDate(this.fragment.objDateUDFValue);
                    udfFieldsLayout.addView(dateudfRow);
                    UdfDateTextWatcher udfDateUpdateListener = new UdfDateTextWatcher(i, this.fragment);
                    udfDateUpdateListener.picker = this.fragment.objDateUDFValue;
                    // The watcher is attached after the text is set, so filling the row does not
                    // overwrite the stored field value.
                    this.fragment.objDateUDFValue.addTextChangedListener(udfDateUpdateListener);
                    dateudfRow.setEnabled(false);
                    this.fragment.objDateUDFValue.setEnabled(false);
                }
                // Drop-down rows show the stored text, or the select prompt when it is null or
                // empty. They are edited elsewhere: a click dispatches a lookup request and the
                // chosen value comes back through targetDropDownView.
                if (objCustomFieldsTimesheetData.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:drop-down")) {
                    RelativeLayout dropdownudfRow = (RelativeLayout)inflater.inflate(LayoutIds.custom_dropdownudfrow, null);
                    dropdownudfRow.setId(i);
                    TextView txtLabelName = (TextView)dropdownudfRow.findViewById(ViewIds.customfield_dropdownudf_label);
                    TextView txtValue = (TextView)dropdownudfRow.findViewById(ViewIds.customfield_dropdowuudf_value);
                    txtLabelName.setText(objCustomFieldsTimesheetData.getName());
                    // Unlike the text and numeric branches, this one checks for null before
                    // isEmpty.
                    if (objCustomFieldsTimesheetData.getFieldValue() != null && !objCustomFieldsTimesheetData.getFieldValue().isEmpty()) {
                        txtValue.setText(objCustomFieldsTimesheetData.getFieldValue());
                    } else {
                        txtValue.setText(AppUtils.getStringSafe(this.fragment.getActivity(), StringResources.select_prompttext));
                    }
                    udfFieldsLayout.addView(dropdownudfRow);
                    // The prompt text is set before this watcher is added, so the prompt is never
                    // copied into the field value. Any later change to the text, such as a chosen
                    // option, is copied into the list.
                    txtValue.addTextChangedListener(new UdfDropDownTextWatcher(i, this.fragment));
                    // The listener keeps the row container and the value view so a later reply can
                    // find which row to update.
                    dropdownudfRow.setOnClickListener(new UdfDropDownClickListener(i, this.fragment, udfFieldsLayout, txtValue));
                    dropdownudfRow.setEnabled(false);
                    txtValue.setEnabled(false);
                }
            }
        }
    }

    @Override
    public final void handleMessage(Message msg) {
        // A null fragment or a detached activity drops the message without any effect.
        if (this.fragment != null)
            try {
                // Every case below goes through getActivity(); a message that arrives after the
                // fragment detaches is ignored here.
                if (this.fragment.getActivity() != null) {
                    // Clearing FLAG_NOT_TOUCHABLE, and hiding the progress bar,
                    // happens for every message code before the switch. Case 1001 then shows the
                    // bar again.
                    this.fragment.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    // This shared flag is reset on each message before the code is examined.
                    ServiceUtils.isDownTimeCheckStarted = false;
                    this.fragment.progressBar.setVisibility(View.INVISIBLE);
                    // The overlay singleton is fetched once here; only the failure case 1002 uses
                    // this local.
                    OverlayHandler obj = OverlayHandler.getInstance();
                    switch (msg.what) {
                        // Approve or reject finished. msg.obj is either an ApprovalsResponse,
                        // which refreshes the dashboard counts, or a list of strings whose first
                        // entry is a count and whose second entry is appended to the toast.
                        case 6047: {
                            OverlayHandler.getInstance().dismiss();
                            ArrayList<String> response = null;
                            // A null msg.obj fails this test and is cast to a null list, which
                            // skips the toast below.
                            if (msg.obj instanceof ApprovalsResponse) {
                                ApprovalsResponse objApprovalsResponse = (ApprovalsResponse)msg.obj;
                                if (this.fragment.dashboardViewModel != null) {
                                    this.fragment.dashboardViewModel.updateApprovalCounts(objApprovalsResponse, 1);
                                }
                            } else {
                                response = (ArrayList<String>)msg.obj;
                            }
                            this.fragment.approveButtonProgressBar.setVisibility(View.GONE);
                            this.fragment.rejectButtonProgressBar.setVisibility(View.GONE);
                            this.fragment.approverCommentsEditText.setText("");
                            // The toast shows only when the count parses above zero; a non-numeric
                            // first entry throws and goes to the catch. After that, a
                            // DeferredFragmentTask with argument 5 is posted 400 ms later on a new
                            // Handler for the current looper.
                            if (response != null && Integer.parseInt(response.get(0)) > 0)
                                Toast.makeText(IxraNixApp.getContext(), response.get(0) + " " + AppUtils.getStringSafe(this.fragment.getActivity(), StringResources.singletimesheet_approvereject_errormsg) + " " + response.get(1), Toast.LENGTH_SHORT).show();
                            (new Handler()).postDelayed(new DeferredFragmentTask(this, 5), 400L);
                            break;
                        }
                        // Shows another timesheet in the approvals list. msg.obj must be a map
                        // holding "timesheetsSummaryList" and an Integer "index"; a missing index
                        // throws while unboxing and ends in the catch.
                        case 6043: {
                            HashMap<String, Object> objIndexHash = (HashMap<String, Object>)msg.obj;
                            this.fragment.getActivity().getIntent().removeExtra("fromPrevious");
                            ArrayList objTimesheetsSummaryList1 = (ArrayList)objIndexHash.get("timesheetsSummaryList");
                            // The index and list are written to the activity's intent, because the
                            // replacement fragment below is created without an arguments bundle.
                            int index = ((Integer)objIndexHash.get("index")).intValue();
                            this.fragment.getActivity().getIntent().putExtra("index", index);
                            this.fragment.getActivity().getIntent().putExtra("timesheetsSummaryList", objTimesheetsSummaryList1);
                            this.fragment.getActivity().getIntent().putExtra("isFromApprover", true);
                            this.fragment.getActivity().getIntent().putExtra("isFromApprovals", true);
                            this.fragment.getActivity().getIntent().putExtra("isFromPreviousApprovals", false);
                            ApprovalsTimesheetWeeklySummaryFragment objSheetFragment1 = new ApprovalsTimesheetWeeklySummaryFragment();
                            // The direction only changes the animations: popin and popout when
                            // going back, slidein and slideout otherwise. Neither transaction is
                            // added to the back stack, so Back does not return to this instance.
                            if (this.fragment.isPreviousButtonClicked) {
                                FragmentTransaction fragmentTransaction = this.fragment.getParentFragmentManager().beginTransaction();
                                fragmentTransaction.setCustomAnimations(PopRotateAnimIds.popin, PopRotateAnimIds.popout, PopRotateAnimIds.slidein, PopRotateAnimIds.slideout);
                                fragmentTransaction.add(ViewIds.ixranix_containeractivity_fragment_main, objSheetFragment1, "ApprovalsTimesheetWeeklySummaryFragment");
                                fragmentTransaction.remove(this.fragment);
                                fragmentTransaction.commit();
                                break;
                            }
                            // Adding the new instance and removing this one in a single
                            // transaction keeps exactly one weekly summary in the container.
                            FragmentTransaction weeklyFragment = this.fragment.getParentFragmentManager().beginTransaction();
                            weeklyFragment.setCustomAnimations(PopRotateAnimIds.slidein, PopRotateAnimIds.slideout, PopRotateAnimIds.popin, PopRotateAnimIds.popout);
                            weeklyFragment.add(ViewIds.ixranix_containeractivity_fragment_main, objSheetFragment1, "ApprovalsTimesheetWeeklySummaryFragment");
                            weeklyFragment.remove(this.fragment);
                            weeklyFragment.commit();
                            break;
                        }
                        // Opens the project summary for this handler's timesheet, which is passed
                        // through the intent under "TimesheetProjectSummary".
                        case 4003: {
                            this.fragment.getActivity().getIntent().putExtra("TimesheetProjectSummary", this.timesheetData);
                            // An existing fragment tagged "timesheetsummary" is removed before the
                            // new summary is added. The new fragment is added under a different
                            // tag.
                            Fragment prev = this.fragment.getParentFragmentManager().findFragmentByTag("timesheetsummary");
                            if (prev != null) {
                                FragmentTransaction ft1 = this.fragment.getParentFragmentManager().beginTransaction();
                                ft1.remove(prev);
                                ft1.commit();
                            }
                            ApprovalsTimesheetProjectSummaryFragment summaryFragment = new ApprovalsTimesheetProjectSummaryFragment();
                            if (prev != null) {
                                FragmentTransaction ft0 = this.fragment.getParentFragmentManager().beginTransaction();
                                ft0.remove(prev);
                                ft0.commit();
                            }
                            // The rotate animations set this screen apart from the slide and pop
                            // transitions used for timesheet navigation.
                            FragmentTransaction ft = this.fragment.getParentFragmentManager().beginTransaction();
                            ft.setCustomAnimations(PopRotateAnimIds.rotate_right_in, PopRotateAnimIds.rotate_right_out, PopRotateAnimIds.rotate_left_in, PopRotateAnimIds.rotate_left_out);
                            ft.add(ViewIds.ixranix_containeractivity_fragment_main, summaryFragment, "ApprovalsTimeSheetSummaryFragment");
                            ft.remove(this.fragment);
                            ft.commit();
                            break;
                        }
                        // Unsubmit succeeded. This case and 4039 differ only in the toast text;
                        // both clear the submit spinner and move to a new TimesheetsFragment
                        // through the shared helper.
                        case 4040: {
                            this.fragment.submitButtonProgressBar.setVisibility(View.INVISIBLE);
                            this.fragment.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                            Toast.makeText(this.fragment.getActivity(), AppUtils.getStringSafe(this.fragment.getActivity(), StringResources.unsubmitted_toastmsg_text), Toast.LENGTH_SHORT).show();
                            TimesheetsFragment objSheetFragment = new TimesheetsFragment();
                            UIUtil.addFragmentWithAnimationsAndBackStack(ViewIds.ixranix_containeractivity_fragment_main, true, this.fragment, objSheetFragment, TimesheetsFragment.TAG, PopRotateAnimIds.popin, PopRotateAnimIds.popout, PopRotateAnimIds.slidein, PopRotateAnimIds.slideout);
                            break;
                        }
                        // Submit succeeded; see 4040 for the shared flow.
                        case 4039: {
                            this.fragment.submitButtonProgressBar.setVisibility(View.INVISIBLE);
                            this.fragment.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                            Toast.makeText(this.fragment.getActivity(), AppUtils.getStringSafe(this.fragment.getActivity(), StringResources.submitted_toastmsg_text), Toast.LENGTH_SHORT).show();
                            TimesheetsFragment objSheetFragment = new TimesheetsFragment();
                            UIUtil.addFragmentWithAnimationsAndBackStack(ViewIds.ixranix_containeractivity_fragment_main, true, this.fragment, objSheetFragment, TimesheetsFragment.TAG, PopRotateAnimIds.popin, PopRotateAnimIds.popout, PopRotateAnimIds.slidein, PopRotateAnimIds.slideout);
                            break;
                        }
                        // The progress bar was hidden for every message above, so this case turns
                        // it back on.
                        case 1001:
                            this.fragment.progressBar.setVisibility(View.VISIBLE);
                            break;
                        // Opens the day view that matches SessionManager.edition. Any other
                        // edition does nothing, and a null edition throws into the catch.
                        case 4033:
                            // The InOut day view is always added and put on the back stack, with
                            // no check for one already shown.
                            if (SessionManager.edition.equals("InOut")) {
                                FragmentTransaction ft1 = this.fragment.getParentFragmentManager().beginTransaction();
                                Fragment fragment1 = new TimesheetDayViewsInOutFragment();
                                ft1.remove(this.fragment);
                                ft1.add(ViewIds.ixranix_containeractivity_fragment_main, fragment1, null);
                                ft1.addToBackStack(null);
                                ft1.commit();
                                break;
                            }
                            if (SessionManager.edition.equals("Standard")) {
                                // The Standard day view is added only when the container does not
                                // already show one and no fragment tagged
                                // "TimesheetDayViewsFragment" is added, which avoids stacking
                                // duplicates on repeated messages.
                                Fragment fragment = this.fragment.getParentFragmentManager().findFragmentById(ViewIds.ixranix_containeractivity_fragment_main);
                                if (!(fragment instanceof TimesheetDayViewsFragment)) {
                                    FragmentTransaction ft0 = this.fragment.getParentFragmentManager().beginTransaction();
                                    Fragment objTimesheetDayViewsFragment = new TimesheetDayViewsFragment();
                                    Fragment timesheetDayViewsFragment = this.fragment.getParentFragmentManager().findFragmentByTag("TimesheetDayViewsFragment");
                                    if (timesheetDayViewsFragment == null || !timesheetDayViewsFragment.isAdded()) {
                                        ft0.setCustomAnimations(PopRotateAnimIds.slidein, PopRotateAnimIds.slideout, PopRotateAnimIds.popin, PopRotateAnimIds.popout);
                                        ft0.remove(this.fragment);
                                        ft0.add(ViewIds.ixranix_containeractivity_fragment_main, objTimesheetDayViewsFragment, "TimesheetDayViewsFragment");
                                        ft0.addToBackStack(null);
                                        ft0.commit();
                                    }
                                }
                            }
                            break;
                        // Opens the approval history. msg.obj may be null, and then the details
                        // fragment gets a null "ApprovalHistoryArg".
                        case 4088: {
                            HashMap<String, Object> approvalHistoryHash = (HashMap<String, Object>)msg.obj;
                            ArrayList ApprovalHistoryArray = null;
                            if (approvalHistoryHash != null)
                                ApprovalHistoryArray = (ArrayList)approvalHistoryHash.get("ApprovalHistoryList");
                            Fragment detailsFragment = new ApprovalsDetailsFragment();
                            Bundle objBundle = new Bundle();
                            objBundle.putSerializable("ApprovalHistoryArg", ApprovalHistoryArray);
                            detailsFragment.setArguments(objBundle);
                            // This transaction goes on the back stack, so Back restores this
                            // summary.
                            FragmentTransaction ft = this.fragment.getParentFragmentManager().beginTransaction();
                            ft.add(ViewIds.ixranix_containeractivity_fragment_main, detailsFragment, null);
                            ft.remove(this.fragment);
                            ft.addToBackStack(null);
                            ft.commit();
                            break;
                        }
                        // Every control is null-checked here because this case can arrive before
                        // the views are set up or after some of them are gone.
                        case 1002:
                            // Request failed: restore the controls and report the error
                            if (obj != null)
                                obj.dismiss();
                            // This app-wide flag is set back to true so navigation works again
                            // after the failed request.
                            IxraNixApp.canGoBack = true;
                            if (this.fragment.submitButtonProgressBar != null)
                                this.fragment.submitButtonProgressBar.setVisibility(View.GONE);
                            if (this.fragment.approveButtonProgressBar != null)
                                this.fragment.approveButtonProgressBar.setVisibility(View.GONE);
                            if (this.fragment.rejectButtonProgressBar != null)
                                this.fragment.rejectButtonProgressBar.setVisibility(View.GONE);
                            this.fragment.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                            if (this.fragment.previousButton != null)
                                this.fragment.previousButton.setEnabled(true);
                            if (this.fragment.nextButton != null)
                                this.fragment.nextButton.setEnabled(true);
                            if (this.fragment.objProjectSummaryButton != null)
                                this.fragment.objProjectSummaryButton.setEnabled(true);
                            // msg.obj carries the error payload and is handed on as is.
                            AppUtils.handleErrorWithTracker(msg.obj, this.fragment.getActivity(), null);
                            break;
                        // A timesheet finished loading in msg.obj. Previous and next are hidden
                        // first on both paths.
                        case 4091: {
                            TimesheetData objTimesheetData = null;
                            if (msg.obj != null)
                                objTimesheetData = (TimesheetData)msg.obj;
                            if (this.fragment.previousButton != null)
                                this.fragment.previousButton.setVisibility(View.GONE);
                            if (this.fragment.nextButton != null)
                                this.fragment.nextButton.setVisibility(View.GONE);
                            // The permissions are requested even when objTimesheetData is null;
                            // the punch check below tests for null separately.
                            PunchPermissionSet punchPermissionSet = this.fragment.braroTecTimesheetUtil.getPunchPermissionsFromTimesheet(objTimesheetData);
                            // A punch timesheet, or one whose permissions include simple punch, is
                            // not shown on this screen: the overlay is dismissed and the back
                            // stack popped instead.
                            if (objTimesheetData != null && (objTimesheetData.isPunchTimesheet() || punchPermissionSet.hasPunchSimple)) {
                                OverlayHandler.getInstance().dismiss();
                                if (this.fragment.getParentFragmentManager() != null)
                                    this.fragment.getParentFragmentManager().popBackStack();
                                break;
                            }
                            // The extras come from the fragment's own index and summary list,
                            // unlike 6043 where they come from the message. The loaded
                            // TimesheetData is also passed.
                            this.fragment.getActivity().getIntent().removeExtra("fromPrevious");
                            this.fragment.getActivity().getIntent().putExtra("index", this.fragment.index);
                            this.fragment.getActivity().getIntent().putExtra("timesheetsSummaryList", this.fragment.timesheetsSummaryList);
                            this.fragment.getActivity().getIntent().putExtra("TimesheetData", (TimesheetData)msg.obj);
                            this.fragment.getActivity().getIntent().putExtra("isFromApprover", true);
                            this.fragment.getActivity().getIntent().putExtra("isFromApprovals", true);
                            this.fragment.getActivity().getIntent().putExtra("isFromPreviousApprovals", false);
                            ApprovalsTimesheetWeeklySummaryFragment objsheetFragment2 = new ApprovalsTimesheetWeeklySummaryFragment();
                            // Same direction and animation rule as in case 6043.
                            if (this.fragment.isPreviousButtonClicked) {
                                FragmentTransaction objFragmentTransaction3 = this.fragment.getParentFragmentManager().beginTransaction();
                                objFragmentTransaction3.setCustomAnimations(PopRotateAnimIds.popin, PopRotateAnimIds.popout, PopRotateAnimIds.slidein, PopRotateAnimIds.slideout);
                                objFragmentTransaction3.add(ViewIds.ixranix_containeractivity_fragment_main, objsheetFragment2, "ApprovalsTimesheetWeeklySummaryFragment");
                                objFragmentTransaction3.remove(this.fragment);
                                objFragmentTransaction3.commit();
                                break;
                            }
                            FragmentTransaction objFragmentTransaction2 = this.fragment.getParentFragmentManager().beginTransaction();
                            objFragmentTransaction2.setCustomAnimations(PopRotateAnimIds.slidein, PopRotateAnimIds.slideout, PopRotateAnimIds.popin, PopRotateAnimIds.popout);
                            objFragmentTransaction2.add(ViewIds.ixranix_containeractivity_fragment_main, objsheetFragment2, "ApprovalsTimesheetWeeklySummaryFragment");
                            objFragmentTransaction2.remove(this.fragment);
                            objFragmentTransaction2.commit();
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                // Any exception from the cases above, such as a bad cast of msg.obj or a missing
                // map key, is reported here rather than crashing the looper.
                AppUtils.handleErrorWithTracker(e, this.fragment
                        .getActivity(), null);
            }
    }

    /**
     * Copies a text field's edited value into objLocalUDFsArray at its row index. The list is read
     * when the event fires, so the watcher follows whichever list the fragment holds at that
     * moment.
     */
    public class UdfTextWatcher implements TextWatcher {
        public final int position;
        public final ApprovalsTimesheetWeeklySummaryFragment fragment;

        public UdfTextWatcher(int position, ApprovalsTimesheetWeeklySummaryFragment fragment) {
            this.position = position;
            this.fragment = fragment;
        }

        /**
         * An index beyond the current list, possible after the list is rebuilt shorter, throws and
         * is reported instead of propagating.
         */
        @Override
        public final void afterTextChanged(Editable editable) {
            ApprovalsTimesheetWeeklySummaryFragment fragment = this.fragment;
            try {
                fragment.objLocalUDFsArray.get(position).setFieldValue(editable.toString());
            } catch (Exception e) {
                AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
            }
        }

        @Override
        public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

        @Override
        public final void onTextChanged(CharSequence sequence, int start, int before, int count) {}
    }

    /**
     * Same write-back as UdfTextWatcher. The stored value is the text as typed, limited by the
     * decimal filter, not the formatted number shown at load.
     */
    public class UdfNumericTextWatcher implements TextWatcher {
        public final int position;
        public final ApprovalsTimesheetWeeklySummaryFragment fragment;

        public UdfNumericTextWatcher(int position, ApprovalsTimesheetWeeklySummaryFragment fragment) {
            this.position = position;
            this.fragment = fragment;
        }

        @Override
        public final void afterTextChanged(Editable editable) {
            ApprovalsTimesheetWeeklySummaryFragment fragment = this.fragment;
            try {
                fragment.objLocalUDFsArray.get(position).setFieldValue(editable.toString());
            } catch (Exception e) {
                AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
            }
        }

        @Override
        public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

        @Override
        public final void onTextChanged(CharSequence sequence, int start, int before, int count) {}
    }

    /**
     * Keeps both the display text and the structured day, month and year of a date field in step
     * with its picker.
     */
    public class UdfDateTextWatcher implements TextWatcher {
        public final int position;
        public final ApprovalsTimesheetWeeklySummaryFragment fragment;
        /**
         * Set by populateCustomFields right after construction, which the enclosing class can do
         * because nested private members are visible to it.
         */
        private CustomDatePicker picker;

        public UdfDateTextWatcher(int position, ApprovalsTimesheetWeeklySummaryFragment fragment) {
            this.position = position;
            this.fragment = fragment;
        }

        /**
         * The picker's numeric date is copied, not parsed from the edited text, so the two can
         * only differ if the picker's parts are not updated before its text changes.
         */
        @Override
        public final void afterTextChanged(Editable editable) {
            int position = this.position;
            ApprovalsTimesheetWeeklySummaryFragment fragment = this.fragment;
            try {
                CustomFieldsTimesheetData.DateValue dateValue = new CustomFieldsTimesheetData.DateValue();
                // The fallback to the fragment's shared picker only applies when picker was never
                // set. That shared picker is the last date row built, which may belong to another
                // field.
                CustomDatePicker objDateUDFValue = this.picker != null ? this.picker : fragment.objDateUDFValue;
                objDateUDFValue.setDate(objDateUDFValue);
                // The display text is stored before the date parts are read from the row's
                // picker.
                fragment.objLocalUDFsArray.get(position).setFieldValue(editable.toString());
                dateValue.setDay(objDateUDFValue.getDay());
                // The picker's month and the stored value are both one-based
                dateValue.setMonth(objDateUDFValue.getMonth());
                dateValue.setYear(objDateUDFValue.getYear());
                // A new DateValue replaces the stored one each time, so partial updates from older
                // objects do not carry over.
                fragment.objLocalUDFsArray.get(position).setDateValue(dateValue);
            } catch (Exception e) {
                AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
            }
        }

        @Override
        public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

        @Override
        public final void onTextChanged(CharSequence sequence, int start, int before, int count) {}
    }

    /**
     * Copies the drop-down's displayed text into objLocalUDFsArray when it changes.
     */
    public class UdfDropDownTextWatcher implements TextWatcher {
        public final int position;
        public final ApprovalsTimesheetWeeklySummaryFragment fragment;

        public UdfDropDownTextWatcher(int position, ApprovalsTimesheetWeeklySummaryFragment fragment) {
            this.position = position;
            this.fragment = fragment;
        }

        @Override
        public final void afterTextChanged(Editable editable) {
            ApprovalsTimesheetWeeklySummaryFragment fragment = this.fragment;
            try {
                fragment.objLocalUDFsArray.get(position).setFieldValue(editable.toString());
            } catch (Exception e) {
                AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
            }
        }

        @Override
        public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

        @Override
        public final void onTextChanged(CharSequence sequence, int start, int before, int count) {}
    }

    /**
     * Starts the option lookup for one drop-down row and records on the fragment which row the
     * answer belongs to.
     */
    public class UdfDropDownClickListener implements View.OnClickListener {
        public final ApprovalsTimesheetWeeklySummaryFragment fragment;
        public final int position;
        public final LinearLayout layout;
        public final TextView valueView;

        public UdfDropDownClickListener(int position, ApprovalsTimesheetWeeklySummaryFragment fragment, LinearLayout layout, TextView valueView) {
            this.fragment = fragment;
            this.position = position;
            this.layout = layout;
            this.valueView = valueView;
        }

        @Override
        public final void onClick(View view) {
            int position = this.position;
            ApprovalsTimesheetWeeklySummaryFragment fragment = this.fragment;
            try {
                // The three target fields are shared by all drop-down rows, so a second click
                // before the reply arrives moves the target to the newer row.
                fragment.targetDropDownLayout = this.layout;
                fragment.targetDropDownView = valueView;
                fragment.targetDropDownIndex = position;
                // The only key sent is "TimesheetDropDownCustomFieldUri", holding the clicked
                // field's URI.
                HashMap map = new HashMap<>();
                map.put("TimesheetDropDownCustomFieldUri", fragment.objLocalUDFsArray.get(position).getFieldUri());
                // The request goes out as code 4047 with the fragment's objUIHandler as the reply
                // target; this handler's switch has no case for 4047.
                fragment.timesheetController.dispatch(4047, fragment.objUIHandler, map);
            } catch (Exception e) {
                AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
            }
        }
    }
}
