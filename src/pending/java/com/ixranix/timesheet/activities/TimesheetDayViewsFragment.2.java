package com.ixranix.timesheet.activities;

import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueDetails1;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.customviews.EditTextWithBackIntercept;
import com.ixranix.customviews.IxnerexAlertDialog;
import com.ixranix.timesheet.controllers.TimesheetController;
import com.ixranix.timesheet.data.tos.CustomFieldsTimesheetData;
import com.ixranix.timesheet.data.tos.TimeOff;
import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.timesheet.data.tos.TimesheetProjectData;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.utils.AppUtils;

import app.resources.ids.StringIds;
import app.widget.ui.DialogButtonAction;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@AndroidEntryPoint
public class TimesheetDayViewsFragment extends Hilt_TimesheetDayViewsFragment {

    public TextView totalWeekdayHours;
    public WeekdayData weekDayData;
    public TimesheetData timesheetData;
    TimesheetDayViewsFragmentUIHandler handler;
    boolean timesheetSyncBlocker = false;
    private Integer projectTaskPosition = null;
    ArrayList<CustomFieldsTimesheetData> objTimeEntrySystemUDFArray;
    boolean isViewMode;

    @Inject
    public TimesheetController mTimesheetController;

    /**
     * Fills one project or task suggestion row. The map must hold a TimesheetProjectData under
     * "SuggestionsRow", because the row is used without a null check. Which labels show depends
     * first on project access, then on whether a task URI is set, then on the billing and activity
     * permissions.
     */
    private void displayWeekdayProjectSuggestionsData(View inflatedView, Map<String, Object> service)
    {
        final TimesheetProjectData projectSuggestions = (TimesheetProjectData) service.get("SuggestionsRow");

        inflatedView.setTag(projectSuggestions.getListPosition() + "");

        //Touch listener for scrolling
        final View.OnTouchListener onTouchListener = new ScrollToCenterTouchListener(2, this);
        inflatedView.setOnTouchListener(onTouchListener);

        // The field keeps the position of the last row bound. The click listener gets this row's
        // position as passed here.
        this.projectTaskPosition = projectSuggestions.getProjectPosition();
        inflatedView.setOnClickListener(new TimesheetProjectTimeOffClickListener(this.handler, this, this.projectTaskPosition));

        final TextView projectName = (TextView) inflatedView.findViewById(ViewIds.projecttask_suggestionrowsview_listitemrow_projectname);
        final TextView taskName = (TextView) inflatedView.findViewById(ViewIds.projecttask_suggestionrowsview_listitemrow_taskname);
        ArrayList<HashMap> allData = new ArrayList<>();

        TextView billingNameIncludingClientName =
            (TextView) inflatedView.findViewById(ViewIds.projecttask_suggestionrowsview_listitemrow_billingname);
        TextView onlyBillingName =
            (TextView) inflatedView.findViewById(ViewIds.projecttask_suggestionrowsview_listitemrow_onlybillingname);

        // The listener gets the same list before it is filled below.
        billingNameIncludingClientName
            .addOnLayoutChangeListener(new NameSummaryLayoutListener(allData, this));

        // Each permission below counts as granted when either its access flag or its standard
        // widget flag is set.
        boolean fhasProjectAccess = (this.timesheetData.isHasProjectAccess()
            || this.timesheetData.isStandardTimesheetWidgetAllowProjectsAndTasks());

        // Set when the "none selected" label is shown, so that it can be hidden once UDF data is listed
        boolean hideProjectNameWhenUdfShown = false;

        if (fhasProjectAccess)
        {
            // With no task, the task label is hidden and the project label shows the project name,
            // or the "none" text when no project is set. In this branch activity data is added
            // only when billing is also permitted.
            if ((projectSuggestions.getTaskURI() == null || projectSuggestions.getTaskURI().isEmpty()))
            {
                taskName.setVisibility(View.GONE);
                if (projectSuggestions.getProjectURI() == null
                    || projectSuggestions.getProjectURI().isEmpty())
                {
                    projectName.setText(AppUtils.getStringSafe(getActivity(), StringResources.none_text));
                }
                else
                {
                    projectName.setText(projectSuggestions.getProjectName());
                }

                if (this.timesheetData.isHasBillingAccess() || this.timesheetData.isStandardTimesheetWidgetAllowBillingOptions())
                {
                    onlyBillingName.setVisibility(View.VISIBLE);
                    // A null or empty billing URI shows the rate label followed by the
                    // non-billable text.
                    if ((projectSuggestions.getBillingUri() == null || projectSuggestions.getBillingUri().isEmpty()))
                    {
                        onlyBillingName.setText(
                            AppUtils.getStringSafe(getActivity(), StringResources.billable_rate) + " "
                                + AppUtils.getStringSafe(getActivity(), StringResources.nonbillable_text1));
                    }
                    else
                    {
                        onlyBillingName
                            .setText(AppUtils.getStringSafe(getActivity(), StringResources.billable_rate)
                                + " " + projectSuggestions.getBillingName());
                    }
                    if (this.timesheetData.isHasActivityAccess()
                        || this.timesheetData.isStandardTimesheetWidgetAllowActivities())
                    {
                        if ((projectSuggestions.getActivityUri() != null) && (!projectSuggestions.getActivityUri().isEmpty()))
                        {
                            HashMap data = new HashMap();
                            com.google.common.base.a_2.u(projectSuggestions, data, "dataName", allData, data);
                        }
                    }
                }
            }
            else if (projectSuggestions.getTaskURI() != null && !projectSuggestions.getTaskURI().isEmpty())
            {
                // Task with billing or activity permission: the project line reads "<in text>
                // <project> <for text> <client>", for example "<in text> P1 <for text> C1". The
                // client part is added only when a client URI is set.
                if (this.timesheetData.isHasBillingAccess() || this.timesheetData.isStandardTimesheetWidgetAllowBillingOptions()
                    || this.timesheetData.isHasActivityAccess() || this.timesheetData.isStandardTimesheetWidgetAllowActivities())
                {
                    StringBuilder projectnames=new StringBuilder();
                    if ((projectSuggestions.getProjectURI() != null) && (!projectSuggestions.getProjectURI().isEmpty()))
                    {
                        projectnames.append(AppUtils.getStringSafe(getActivity(), StringResources.projectclient_intext)).append(" ").append(projectSuggestions.getProjectName());
                        if ((projectSuggestions.getClientUri() != null) && (!projectSuggestions.getClientUri().isEmpty()))
                        {
                            projectnames.append(" ").append(AppUtils.getStringSafe(getActivity(), StringResources.projectclient_fortext)).append(" ")
                                .append(projectSuggestions.getClientName());
                        }
                    }

                    // The text is empty only when there is no project URI. The project label is
                    // then hidden instead of showing "none", unlike the branch without billing or
                    // activity permission.
                    if (!projectnames.toString().isEmpty())
                    {
                        projectName.setText(projectnames.toString());
                    }
                    else
                    {
                        projectName.setVisibility(View.GONE);
                    }

                    if ((projectSuggestions.getTaskURI() != null) && (!projectSuggestions.getTaskURI().isEmpty()))
                    {
                        taskName.setText(projectSuggestions.getTaskName());
                    }
                    else
                    {
                        taskName.setVisibility(View.GONE);
                    }
                    if ((this.timesheetData.isHasBillingAccess()
                        || this.timesheetData.isStandardTimesheetWidgetAllowBillingOptions()))
                    {
                        onlyBillingName.setVisibility(View.VISIBLE);
                        if (projectSuggestions.getBillingUri() != null
                            && !projectSuggestions.getBillingUri().isEmpty())
                        {
                            onlyBillingName.setText(
                                AppUtils.getStringSafe(getActivity(), StringResources.billable_rate) + " "
                                    + projectSuggestions.getBillingName());
                        }
                        else
                        {
                            onlyBillingName.setText(
                                AppUtils.getStringSafe(getActivity(), StringResources.billable_rate) + " "
                                    + AppUtils.getStringSafe(getActivity(), StringResources.nonbillable_text1));
                        }
                    }
                    if ((this.timesheetData.isHasActivityAccess()
                        || this.timesheetData.isStandardTimesheetWidgetAllowActivities()))
                    {
                        if ((projectSuggestions.getActivityUri() != null) && (!projectSuggestions.getActivityUri().isEmpty()))
                        {
                            HashMap data = new HashMap();
                            com.google.common.base.a_2.u(projectSuggestions, data, "dataName", allData, data);
                        }
                    }
                }
                else
                {
                    if ((projectSuggestions.getProjectURI() != null) && (!projectSuggestions.getProjectURI().isEmpty()))
                    {
                        projectName.setText(AppUtils.getStringSafe(getActivity(), StringResources.projectclient_intext)
                            + " " + projectSuggestions.getProjectName());
                    }
                    else
                    {
                        projectName.setText(AppUtils.getStringSafe(getActivity(), StringResources.none_text));
                    }
                    if ((projectSuggestions.getTaskURI() != null) && (!projectSuggestions.getTaskURI().isEmpty()))
                    {
                        taskName.setText(projectSuggestions.getTaskName());
                    }
                    else
                    {
                        taskName.setVisibility(View.GONE);
                    }
                }
            }
        }
        else
        {
            // No project access. Without activity permission either, the "none selected" label is
            // shown and flagged so the first listed UDF value hides it. With activity permission,
            // both labels are hidden and only the activity appears in the summary.
            if (!this.timesheetData.isHasActivityAccess()
                && !this.timesheetData.isStandardTimesheetWidgetAllowActivities())
            {
                taskName.setVisibility(View.GONE);
                projectName.setVisibility(View.VISIBLE);
                projectName.setText(AppUtils.getStringSafe(getActivity(), StringResources.timesheet_noneselected));
                hideProjectNameWhenUdfShown = true;
            }
            else
            {
                if ((projectSuggestions.getActivityUri() != null) && (!projectSuggestions.getActivityUri().isEmpty()))
                {
                    HashMap data = new HashMap();
                    com.google.common.base.a_2.u(projectSuggestions, data, "dataName", allData, data);
                }
                taskName.setVisibility(View.GONE);
                projectName.setVisibility(View.GONE);
            }
        }

        ArrayList<CustomFieldsTimesheetData> rowlevelproject =
            projectSuggestions.getRowLevelCustomFieldsTimesheetData();
        List<ObjectExtensionFieldValueDetails1> rowlevelOef =
            projectSuggestions.getRowLevelOEFValueDetails();

        // With the standard widget permission, row-level OEF values are listed; otherwise the
        // row-level custom fields are.
        if (this.timesheetData.isHasStandardTimsheetWidgetPermission())
        {
            getOefDataMap(allData, rowlevelOef);
        }
        else
        {
            if (rowlevelproject != null)
            {
                for (int index = 0; index < rowlevelproject.size(); index++)
                {
                    // Fields without a name are skipped.
                    if (rowlevelproject.get(index).getName() != null && !rowlevelproject.get(index)
                        .getName().isEmpty())
                    {
                        HashMap data = new HashMap();
                        String udfdefaultValue = rowlevelproject.get(index).getFieldValue();
                        // An empty or null stored value falls back to the default for the field's
                        // type. The field type URI must be non-null, since equals is called on it.
                        if (udfdefaultValue == null || udfdefaultValue.isEmpty())
                        {
                            if (rowlevelproject.get(index).getFieldTypeUri()
                                .equals("urn:ixnerex:custom-field-type:date"))
                            {
                                //Default Value of Date is Applied in Day view
                                if ((rowlevelproject.get(index).getDateDefaultValue() != null)
                                    && (rowlevelproject.get(index).getDateDefaultValue()
                                    .getDay() != 0))
                                {
                                    Calendar calendarDefaultDate  = Calendar.getInstance();
                                    com.google.common.base.a_2.s((CustomFieldsTimesheetData) com.google.common.base.a_2.h(
                                        rowlevelproject.get(index), calendarDefaultDate, 5, rowlevelproject, index),
                                        1, calendarDefaultDate, 2);

                                    udfdefaultValue = com.google.common.base.a_2.m(rowlevelproject.get(index),
                                        calendarDefaultDate, 1, "MMM dd, yyyy", calendarDefaultDate);
                                }
                            }
                            else if (rowlevelproject.get(index).getFieldTypeUri()
                                .equals("urn:ixnerex:custom-field-type:drop-down"))
                            {
                                if (rowlevelproject.get(index).getDropdownDefaultValue() != null)
                                {
                                    udfdefaultValue =
                                        rowlevelproject.get(index).getDropdownDefaultValue();
                                }
                            }
                            else if (rowlevelproject.get(index).getFieldTypeUri()
                                .equals("urn:ixnerex:custom-field-type:numeric"))
                            {
                                if (rowlevelproject.get(index).getNumericDefaultValue() != null)
                                {
                                    StringBuilder value = new StringBuilder("");
                                    udfdefaultValue = com.google.common.base.a_2.l(rowlevelproject.get(index), value);
                                }
                            }
                            else if (rowlevelproject.get(index).getFieldTypeUri()
                                .equals("urn:ixnerex:custom-field-type:text"))
                            {
                                if (rowlevelproject.get(index).getTextDefaultValue() != null)
                                {
                                    udfdefaultValue =
                                        rowlevelproject.get(index).getTextDefaultValue();
                                }
                            }
                        }
                        // Only non-empty values are listed, so a field with neither a value nor a
                        // default adds nothing.
                        if (udfdefaultValue != null && !udfdefaultValue.isEmpty())
                        {
                            data.put("dataName", udfdefaultValue);
                            allData.add(data);
                            // The first listed UDF value replaces the "none selected" label.
                            if (hideProjectNameWhenUdfShown)
                            {
                                projectName.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Lists row-level OEF values: non-empty text, a non-zero numeric value and the tag display
     * text. A numeric value such as "0" or "0.00" is skipped. A non-empty value that is not a
     * number makes parseDouble throw NumberFormatException.
     */
    private void getOefDataMap(ArrayList<HashMap> allData,
        List<ObjectExtensionFieldValueDetails1> rowlevelOef)
    {
        if (rowlevelOef != null)
        {
            for (int index = 0; index < rowlevelOef.size(); index++)
            {
                HashMap data                          = new HashMap();
                String oefTextValue = rowlevelOef.get(index).textValue;
                String oefNumericValue                = rowlevelOef.get(index).numericValue;
                String oefDropDownOrradioDefaultValue = null;
                // The tag is optional, and its display text is read only when a tag is present.
                if (rowlevelOef.get(index).tag != null)
                {
                    oefDropDownOrradioDefaultValue =
                        rowlevelOef.get(index).tag.displayText;
                }
                if (oefTextValue != null && !oefTextValue.isEmpty())
                {
                    data.put("dataName", oefTextValue);
                    allData.add(data);
                }
                if (oefNumericValue != null && !oefNumericValue.isEmpty()
                    && ((Double.parseDouble(oefNumericValue)) != 0.0))
                {
                    data.put("dataName", oefNumericValue);
                    allData.add(data);
                }
                if (oefDropDownOrradioDefaultValue != null
                    && !oefDropDownOrradioDefaultValue.isEmpty())
                {
                    data.put("dataName", oefDropDownOrradioDefaultValue);
                    allData.add(data);
                }
            }
        }
    }

    /**
     * Fills one time-off row. The map must hold a TimeOff under "TimeOff". Booked time off shows
     * read-only hours, and ad hoc time off shows an editable hours field.
     */
    private void displayWeekdayTimeoffData(int totalSectionCount, View view, Map<String, Object> service)
    {
        TimeOff timeOFFData = (TimeOff) service.get("TimeOff");

        view.setTag(timeOFFData.getTimeoffPosition() + "");
        final TextView bookedImeoffHours =
            (TextView) view.findViewById(ViewIds.timeoff_customview_listitemrow_totalbookedimeoffhours);
        EditTextWithBackIntercept adhocTimeoffHours =
            view.findViewById(ViewIds.timeoff_customview_listitemrow_totaltimeoffhours);
        LinearLayout bookedimeoffHoursLayout = (LinearLayout) view
            .findViewById(ViewIds.timeoff_customview_listitemrow_totalbookedimeoffhourslayout);
        LinearLayout adhocHours = (LinearLayout) view
            .findViewById(ViewIds.timeoff_customview_listitemrow_totaladhocimeoffhourslayout);

        // Runs before the time-off UDF array is read further down.
        syncSystemUDFNTimeoffUDFData(timeOFFData);

        // Booked time off shows hours, minutes and seconds as one value with two decimals, or a
        // dash when no time is set.
        if (timeOFFData.isAdHoc() == false)
        {
            bookedimeoffHoursLayout.setVisibility(View.VISIBLE);
            adhocHours.setVisibility(View.GONE);
            if (timeOFFData.getTime() != null)
            {
                bookedImeoffHours.setText(AppUtils.formatFixedDecimals(2, ServiceUtils.dmsToDegreesRounded(timeOFFData.getTime().getHours(), timeOFFData.getTime().getMinutes(),
                    timeOFFData.getTime().getSeconds())));
            }
            else
            {
                bookedImeoffHours.setText(AppUtils.getStringSafe(getActivity(),  StringResources.dash));
            }

            // Editing by click is offered only when the timesheet is present and not read-only.
            if (this.timesheetData != null && !this.timesheetData.readOnly)
            {
                view.setOnClickListener(new TimeOffEditClickListener4(this, timeOFFData));
            }
        }
        else
        {
            bookedimeoffHoursLayout.setVisibility(View.GONE);
            adhocHours.setVisibility(View.VISIBLE);
            // Ad hoc time off has no null check on getTime(), so time must be set for ad hoc
            // entries. A zero total is shown as an empty field, and that check depends on the
            // two-decimal format producing exactly "0.00".
            String hoursStr = AppUtils.formatFixedDecimals(2, ServiceUtils.dmsToDegreesRounded(timeOFFData.getTime().getHours(), timeOFFData.getTime().getMinutes(),
                timeOFFData.getTime().getSeconds()));
            if (hoursStr.equals("0.00"))
            {
                adhocTimeoffHours.setText("");
            }
            else
            {
                adhocTimeoffHours.setText(AppUtils.formatFixedDecimals(2, ServiceUtils.dmsToDegreesRounded(timeOFFData.getTime().getHours(), timeOFFData.getTime().getMinutes(),
                    timeOFFData.getTime().getSeconds())));
            }
            // The layout and the field carry the same position string as the row tag.
            adhocHours.setTag(timeOFFData.getTimeoffPosition() + "");
            adhocTimeoffHours.setTag(timeOFFData.getTimeoffPosition() + "");

            if (this.timesheetData != null && !this.timesheetData.readOnly)
            {
                view.setOnClickListener(new TimeOffEditClickListener3(this, this.weekDayData, timeOFFData.getTimeoffPosition(), timeOFFData));
            }
            // The watcher is attached after the text was set above, so the initial value does not
            // trigger it.
            final TextWatcher textwatcher = new TimeOffHoursTextWatcher(weekDayData, adhocTimeoffHours, this.totalWeekdayHours, TimesheetDayViewsFragment.this);

            adhocTimeoffHours.addTextChangedListener(textwatcher);

            // The field is editable only outside view mode. Both other branches disable it.
            if(!isViewMode)
            {
                adhocTimeoffHours.setEnabled(true);

                EditTextFocusResetter focusResetter = new EditTextFocusResetter(adhocTimeoffHours, 2);
                adhocTimeoffHours.setOnBackPressedListener(focusResetter);

                adhocTimeoffHours.setOnEditorActionListener(
                    new HideCursorEditorActionListener(adhocTimeoffHours, 2)
                );

                EditTextTouchListener2 editTextClickListener = new EditTextTouchListener2(5);
                adhocTimeoffHours.setOnTouchListener(editTextClickListener);
            }
            else if(this.timesheetData != null && this.timesheetData.readOnly)
            {
                adhocTimeoffHours.setEnabled(false);
            }
            else
            {
                adhocTimeoffHours.setEnabled(false);
            }

        }

        TextView timeoffname =
            (TextView) view.findViewById(ViewIds.timeoff_customview_listitemrow_timeoffname);

        ImageView Commentsicon = (ImageView) view.findViewById(ViewIds.timeoff_customview_listitemrow_commentsicon);
        TextView timeoffudfdata =
            (TextView) view.findViewById(ViewIds.timeoff_customview_listitemrow_timeoffudfdata);
        timeoffname.setText(timeOFFData.getTimeOffType());

        displayTimeoffCommentsUDFIcon(timeOFFData,Commentsicon);

        // This runs after displayTimeoffCommentsUDFIcon, so the comment icon stays hidden for
        // booked time off whatever that call set.
        if(!timeOFFData.isAdHoc())
        {
            Commentsicon.setVisibility(View.GONE);
        }

        ArrayList<HashMap> allData = new ArrayList<>();

        timeoffudfdata
            .addOnLayoutChangeListener(new NameSummaryLayoutListener(allData, this));

        ArrayList<CustomFieldsTimesheetData> timeoffudfArray =
            timeOFFData.getCustomFieldsTimesheetDataArray();

        if (timeoffudfArray != null && timeoffudfArray.size() >0)
        {
            timeoffudfdata.setVisibility(View.VISIBLE);
            for (int index = 0; index < timeoffudfArray.size(); index++)
            {
                if (timeoffudfArray.get(index).getName() != null && !timeoffudfArray.get(index)
                    .getName().isEmpty())
                {
                    HashMap data = new HashMap();
                    String udfdefaultValue = timeoffudfArray.get(index).getFieldValue();
                    // Only null falls back to the type default here. An empty stored value stays
                    // empty and is skipped below, whereas project rows also fall back on empty.
                    if (udfdefaultValue == null)
                    {
                        if (timeoffudfArray.get(index).getFieldTypeUri()
                            .equals("urn:ixnerex:custom-field-type:date"))
                        {
                            //Default Value of Date is Applied in Day view
                            if ((timeoffudfArray.get(index).getDateDefaultValue() != null)
                                && (timeoffudfArray.get(index).getDateDefaultValue().getDay()
                                != 0))
                            {
                                Calendar calendarDefaultDate = Calendar.getInstance();
                                com.google.common.base.a_2.s((CustomFieldsTimesheetData) com.google.common.base.a_2.h(
                                    timeoffudfArray.get(index), calendarDefaultDate, 5, timeoffudfArray, index),
                                    1, calendarDefaultDate, 2);
//                                Date Converted to Specific Format MMM dd, yyyy
                                udfdefaultValue = com.google.common.base.a_2.m(timeoffudfArray.get(index),
                                    calendarDefaultDate, 1, "MMM dd, yyyy", calendarDefaultDate);
                            }
                        }
                        else if (timeoffudfArray.get(index).getFieldTypeUri()
                            .equals("urn:ixnerex:custom-field-type:drop-down"))
                        {
                            if (timeoffudfArray.get(index).getDropdownDefaultValue() != null)
                            {
                                udfdefaultValue =
                                    timeoffudfArray.get(index).getDropdownDefaultValue();
                            }
                        }
                        else if (timeoffudfArray.get(index).getFieldTypeUri()
                            .equals("urn:ixnerex:custom-field-type:numeric"))
                        {
                            if (timeoffudfArray.get(index).getNumericDefaultValue() != null)
                            {
                                StringBuilder value = new StringBuilder("");
                                udfdefaultValue = com.google.common.base.a_2.l(timeoffudfArray.get(index), value);
                            }
                        }
                        else if (timeoffudfArray.get(index).getFieldTypeUri()
                            .equals("urn:ixnerex:custom-field-type:text"))
                        {
                            if (timeoffudfArray.get(index).getTextDefaultValue() != null)
                            {
                                udfdefaultValue =
                                    timeoffudfArray.get(index).getTextDefaultValue();
                            }
                        }
                    }
                    if (udfdefaultValue != null && !udfdefaultValue.isEmpty())
                    {
                        data.put("dataName", udfdefaultValue);
                        allData.add(data);
                    }
                }
            }
        }
        else
        {
            timeoffudfdata.setVisibility(View.GONE);
        }
        timeoffudfdata.setVisibility(View.GONE);
    }

    /**
     * Sets the sync blocker flag directly on the new instance.
     */
    public static TimesheetDayViewsFragment newInstance(boolean timesheetSyncBlocker) {
        TimesheetDayViewsFragment frag = new TimesheetDayViewsFragment();
        frag.timesheetSyncBlocker = timesheetSyncBlocker;
        return frag;
    }

    /**
     * Dispatches controller action 4108 with the timesheet URI and no listener, so timesheetData
     * must be set.
     */
    private void resetSync()
    {
        HashMap syncData = new HashMap();
        syncData.put("TimesheetUri", this.timesheetData.getTimesheetURI());
        mTimesheetController.dispatch(4108,null,syncData);
    }

    /**
     * Shows a dialog with only an OK button, using the sync message and the save-in-progress
     * title.
     */
    private void syncInProgressDialog()
    {
        HashMap<String, Object> alertdialog = new HashMap<>();
        alertdialog.put("Message",AppUtils.getStringSafe(getActivity(), StringResources.timesheet_sync_message));
        alertdialog.put("Title",AppUtils.getStringSafe(getActivity(),  StringResources.save_in_progress_title));
        alertdialog.put("PositiveButtonLabel",AppUtils.getStringSafe(getActivity(), StringIds.dialog_ok_msg_text));
        alertdialog.put("PositiveButtonListener",new DialogButtonAction(24));

        IxnerexAlertDialog alert =
            IxnerexAlertDialog.show(getActivity(), false, alertdialog, "horizontal_button_mode");
        alert.showDialog();
    }

    /**
     * Rebuilds the project's UDF list in the order of the system time-entry UDFs. Project fields
     * are matched to system fields by field URI and take their type defaults and their enabled,
     * required and visible flags from the system field. Project fields with no system match are
     * dropped, and system fields the project lacks are not added. For example, system [A, B, C]
     * with project [C, A, X] gives [A, C].
     */
    private void syncSystemUDFNTimeEntryUDFData(TimesheetProjectData projectData)
    {
        ArrayList<CustomFieldsTimesheetData> udfObjData =
            projectData.getCustomFieldsTimesheetData();
        if (udfObjData != null)
        {
            ArrayList<CustomFieldsTimesheetData> updatedArray = new ArrayList<>();
            for (int index = 0; index < objTimeEntrySystemUDFArray.size(); index++)
            {
                CustomFieldsTimesheetData systemUDFObj=
                    new CustomFieldsTimesheetData(objTimeEntrySystemUDFArray.get(index));
                for (int position = 0; position < udfObjData.size(); position++)
                {
                    if (systemUDFObj.getFieldUri()
                        .equals(udfObjData.get(position).getFieldUri()))
                    {
                        if (systemUDFObj.getFieldTypeUri()
                            .equals("urn:ixnerex:custom-field-type:date"))
                        {
                            udfObjData.get(position)
                                .setDateDefaultValue(systemUDFObj.getDateDefaultValue());
                        }
                        if (systemUDFObj.getFieldTypeUri()
                            .equals("urn:ixnerex:custom-field-type:drop-down"))
                        {
                            udfObjData.get(position)
                                .setDropdownDefaultValue(systemUDFObj.getDropdownDefaultValue());
                            udfObjData.get(position).setDropdownDefaultValueUri(
                                systemUDFObj.getDropdownDefaultValueUri());
                        }
                        if (systemUDFObj.getFieldTypeUri()
                            .equals("urn:ixnerex:custom-field-type:text"))
                        {
                            udfObjData.get(position)
                                .setTextDefaultValue(systemUDFObj.getTextDefaultValue());
                        }
                        if (systemUDFObj.getFieldTypeUri()
                            .equals("urn:ixnerex:custom-field-type:numeric"))
                        {
                            udfObjData.get(position)
                                .setNumericDefaultValue(systemUDFObj.getNumericDefaultValue());
                            udfObjData.get(position).setNumDecimalPlaces(systemUDFObj.getNumDecimalPlaces());
                        }
                        udfObjData.get(position).setEnabled(systemUDFObj.isEnabled());
                        udfObjData.get(position).setRequired(systemUDFObj.isRequired());
                        udfObjData.get(position).setVisible(systemUDFObj.isVisible());
                        updatedArray.add(udfObjData.get(position));
                        // Only the first project field with a given URI is kept, so a duplicate
                        // URI further down the project list is dropped.
                        break;
                    }
                }
            }
            projectData.setCustomFieldsTimesheetData(updatedArray);
        }
        else
        {
            // With no project-level list, the system list object itself is assigned, not a copy.
            // Later changes to the project's list therefore also change
            // objTimeEntrySystemUDFArray.
            projectData.setCustomFieldsTimesheetData(objTimeEntrySystemUDFArray);
        }
    }

}
