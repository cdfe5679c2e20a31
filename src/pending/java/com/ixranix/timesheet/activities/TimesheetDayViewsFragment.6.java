package com.ixranix.timesheet.activities;

import android.text.InputType;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.common.base.a_2;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueDetails1;
import com.ixranix.DrawableIds;
import com.ixranix.IxraNixApp;
import com.ixranix.StringIds;
import com.ixranix.ViewIds;
import com.ixranix.customviews.EditTextWithBackIntercept;
import com.ixranix.timesheet.data.tos.CustomFieldsTimesheetData;
import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.timesheet.data.tos.TimesheetProjectData;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.utils.AppUtils;

import dagger.hilt.android.AndroidEntryPoint;

import formatting.BoldTextFormatter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@AndroidEntryPoint
public class TimesheetDayViewsFragment extends Hilt_TimesheetDayViewsFragment {

    /**
     * The day being shown. Its millis are compared against task and project bounds, and it is
     * passed to the click and text listeners.
     */
    public WeekdayData weekDayData;
    public TextView totalWeekdayHours;
    /**
     * Must be set before displayWeekdayProjectTaskData runs. Its access flags choose the row
     * layout, and it is read on every call.
     */
    public TimesheetData timesheetData;
    /**
     * Overwritten by every row binding, so it holds the position of the most recently bound row.
     */
    private Integer projectTaskPosition;

    /**
     * When true, hours fields are disabled regardless of read-only state or date range.
     */
    boolean isViewMode;

    /**
     * Binds one project/task row for the current weekday. The map must hold a TimesheetProjectData
     * under "TimesheetProjectData"; any other type fails the cast, and a missing entry fails on
     * the next line. The steps are: the date-range check, layout selection by access flags and row
     * contents, filling labels and the summary list, and finally shared wiring of the hours field.
     */
    public void displayWeekdayProjectTaskData(View view, Map<String, Object> weekDaysProjectData) {
        TimesheetProjectData timesheetProjectData = (TimesheetProjectData) weekDaysProjectData.get("TimesheetProjectData");
        // The row tag is the list position, stored as a string.
        view.setTag(timesheetProjectData.getListPosition() + "");
        projectTaskPosition = timesheetProjectData.getProjectPosition();

        // Both sync calls run for every row, before the date check and the layout choice,
        // whichever branch follows.
        syncSystemUDFNTimeEntryUDFData(timesheetProjectData);
        syncSystemUDFNTimesheetRowUDFData(timesheetProjectData);
        // show the no time entry possible background for days outside the task's or project's date range
        boolean isTimeEntryEnabled ;
        // Task and project bounds are epoch millis, and -1 means no bound. When the task has
        // neither bound, the project bounds decide. Otherwise only the task bounds are checked and
        // the project bounds are ignored. The result, isTimeEntryEnabled, later controls both the
        // row click listener and whether the hours field can be edited, so every branch here must
        // assign it.
        if (timesheetProjectData.getTaskEndDateMillis() == -1 &&
                timesheetProjectData.getTaskStartDateMillis() == -1 ) {
            // The per-day project check only runs when a project bound can fall inside this sheet:
            // the project starts on or after the sheet start, or ends on or before the sheet end.
            // For example, with a sheet from Monday to Sunday and a project ending Wednesday, this
            // test passes and the days after Wednesday are blocked below.
            if ((timesheetProjectData.getProjectStartDateMillis() != -1 &&
                    timesheetProjectData.getProjectStartDateMillis() >= timesheetData.getTimesheetStartDateMillis()) ||
                (timesheetProjectData.getProjectEndDateMillis() != -1 &&
                    timesheetProjectData.getProjectEndDateMillis() <= timesheetData.getTimesheetEndDateMillis()) ) {

                // A day is blocked when it lies before the project start or after the project end.
                // The comparisons are strict, so a day whose millis equal a bound stays open. Both
                // sides are compared as raw millis.
                if ((timesheetProjectData.getProjectStartDateMillis() != -1 &&
                        timesheetProjectData.getProjectStartDateMillis() > weekDayData.getWeekDayMillis()) ||
                        (timesheetProjectData.getProjectEndDateMillis() != -1 &&
                        timesheetProjectData.getProjectEndDateMillis() < weekDayData.getWeekDayMillis())) {
                    view.setBackgroundDrawable(E.h_2.getDrawable(IxraNixApp.getContext(), DrawableIds.notimeentrypossiblebackground));
                    isTimeEntryEnabled = false;
                }else {
                    view.setBackgroundDrawable(null);
                    isTimeEntryEnabled = true;
                }
            }else if((timesheetProjectData.getTaskStartDateMillis() != -1 ||
                    timesheetProjectData.getTaskEndDateMillis() != -1) &&
                    (timesheetProjectData.getProjectStartDateMillis() != -1 ||
                    timesheetProjectData.getProjectEndDateMillis() != -1)) {
                view.setBackgroundDrawable(E.h_2.getDrawable(IxraNixApp.getContext(), DrawableIds.notimeentrypossiblebackground));
                isTimeEntryEnabled = false;
            } else{
                // This is reached when each project bound is either unset or lies outside the
                // sheet, so the whole row is open. A null drawable removes any background the view
                // already had.
                view.setBackgroundDrawable(null);
                isTimeEntryEnabled = true;
            }
        }else if( (timesheetProjectData.getTaskStartDateMillis() == -1 ||
                timesheetProjectData.getTaskStartDateMillis() < timesheetData.getTimesheetStartDateMillis()) &&
                (timesheetProjectData.getTaskEndDateMillis() == -1 ||
                timesheetProjectData.getTaskEndDateMillis() > timesheetData.getTimesheetEndDateMillis()) ) {
            view.setBackgroundDrawable(E.h_2.getDrawable(IxraNixApp.getContext(), DrawableIds.notimeentrypossiblebackground));
            isTimeEntryEnabled = false;
        }else if((timesheetProjectData.getTaskStartDateMillis() != -1 &&
                timesheetProjectData.getTaskStartDateMillis() > weekDayData.getWeekDayMillis()) ||
                (timesheetProjectData.getTaskEndDateMillis() != -1 &&
                timesheetProjectData.getTaskEndDateMillis() < weekDayData.getWeekDayMillis())) {
            // This is the per-day task check, with the same strict comparisons as the project
            // check. A day equal to the task start or end stays open. Days before the start or
            // after the end are blocked.
            view.setBackgroundDrawable(E.h_2.getDrawable(IxraNixApp.getContext(), DrawableIds.notimeentrypossiblebackground));
            isTimeEntryEnabled = false;
        } else{
            // The task bounds exist and the day lies inside them. Clearing removes any no-entry
            // background the view already had.
            view.setBackgroundDrawable(null);
            isTimeEntryEnabled = true;
        }

        // These are declared without initial values, so every branch below must assign all three,
        // using null where its layout is not found. The shared code after the branches reads them,
        // and the compiler rejects any path that leaves one unassigned.
        EditTextWithBackIntercept hours_Distribution;
        LinearLayout projectNTaskLayout;
        ImageView commentsIcon;
        // Branch order matters. This first branch takes rows where neither projects nor activities
        // are available, whether by user access or by the standard widget setting. Later branches
        // rely on that; for example, the next one is only reached with activities available.
        if (!timesheetData.isHasProjectAccess() && !timesheetData.isStandardTimesheetWidgetAllowProjectsAndTasks()
                && !timesheetData.isHasActivityAccess() && !timesheetData.isStandardTimesheetWidgetAllowActivities()) {
            // Summary entries are collected here, each a map with the single key "dataName". The
            // list is handed to NameSummaryLayoutListener before it is filled, so the entries
            // appended below go into the same list object the listener was given.
            ArrayList<HashMap> arrayList = new ArrayList<>();
            // findViewById returns null when the passed view holds a different row layout. In that
            // case nothing is wired, and the hours field and comments icon stay null.
            projectNTaskLayout = view.findViewById(ViewIds.noprojecttask_customview_listitemrow_projectwithouttasklayout);
            if (projectNTaskLayout != null) {
                final RelativeLayout title_layout = view.findViewById(ViewIds.noprojecttask_customview_listitemrow_projectlayout);
                commentsIcon = view.findViewById(ViewIds.noprojecttask_customview_listitemrow_commentsicon);
                TextView projectName_clientName_textview = view.findViewById(ViewIds.noprojecttask_customview_listitemrow_projectname);
                // With no project or activity available, the project label always reads the "none
                // selected" string.
                String projectNameDefaultvalue = AppUtils.getStringSafe(getActivity(), StringIds.timesheet_noneselected);
                projectName_clientName_textview.setText(projectNameDefaultvalue);

                final TextView activity_billing_udfName_textView = view.findViewById(ViewIds.noprojecttask_customview_listitemrow_activitybillingudfname);
                TextView activity_billing_billingName_textView = view.findViewById(ViewIds.noprojecttask_customview_listitemrow_billingname);

                activity_billing_udfName_textView.addOnLayoutChangeListener(new NameSummaryLayoutListener(arrayList, this));

                // Every row layout uses the same hours field id, so this lookup is the same in
                // every branch.
                hours_Distribution = view.findViewById(ViewIds.time_distribution_hours);

                a_2.t(timesheetProjectData, new StringBuilder(""), projectNTaskLayout);

                // ProjectEntryOpenClickListener is attached only on days that passed the
                // date-range check. Blocked days get no click listener at all.
                if (isTimeEntryEnabled) {
                    projectNTaskLayout.setOnClickListener(new ProjectEntryOpenClickListener(this, weekDayData, timesheetProjectData));
                }

                // set once billing, activity or row level UDF details are shown for the row
                boolean hasRowDetails = false;
                // When billing is allowed, the billing line is always shown. It displays the
                // billing name if a billing URI is set, or the non-billable text when the URI is
                // null or empty. Either way it counts as a row detail.
                if (timesheetData.isHasBillingAccess() || timesheetData.isStandardTimesheetWidgetAllowBillingOptions()) {
                    activity_billing_billingName_textView.setVisibility(View.VISIBLE);
                    if (timesheetProjectData.getBillingUri() != null && !timesheetProjectData.getBillingUri().isEmpty()) {
                        activity_billing_billingName_textView.setText(AppUtils.getStringSafe(getActivity(), StringIds.billable_rate) + " " + timesheetProjectData.getBillingName());
                    } else {
                        activity_billing_billingName_textView.setText(AppUtils.getStringSafe(getActivity(), StringIds.billable_rate) + " " + AppUtils.getStringSafe(getActivity(), StringIds.nonbillable_text1));
                    }
                    hasRowDetails = true;
                }

                // An activity entry is added only when activities are allowed and the row has a
                // non-empty activity URI. A null or empty URI adds nothing and does not count as a
                // detail.
                if ((timesheetData.isHasActivityAccess() || timesheetData.isStandardTimesheetWidgetAllowActivities())
                        && timesheetProjectData.getActivityUri() != null && !timesheetProjectData.getActivityUri().isEmpty()) {
                    HashMap<String, String> activityhashmap = new HashMap<>();
                    a_2.u(timesheetProjectData, activityhashmap, "dataName", arrayList, activityhashmap);
                    hasRowDetails = true;
                }

                ArrayList<CustomFieldsTimesheetData> rowLevelCustomFieldsTimesheetData = timesheetProjectData.getRowLevelCustomFieldsTimesheetData();

                List<ObjectExtensionFieldValueDetails1> timesheetRowLevelOEFValueDetails = timesheetProjectData.getRowLevelOEFValueDetails();

                // With the standard timesheet widget permission, the summary comes only from
                // object extension field values and the legacy row-level custom fields are
                // ignored. Without it, the reverse applies. Entries added through getOefDataMap do
                // not set hasRowDetails.
                if(timesheetData.isHasStandardTimsheetWidgetPermission())
                {
                    getOefDataMap(arrayList, timesheetRowLevelOEFValueDetails);
                }
                else {
                    // For legacy row-level fields, any field with a null or empty name is skipped.
                    // A stored value always wins. The type's default is used only when the stored
                    // value is null, so an empty stored value suppresses the default and nothing
                    // is shown.
                    if (rowLevelCustomFieldsTimesheetData != null) {
                        for (int i = 0; i < rowLevelCustomFieldsTimesheetData.size(); i++) {
                            if (rowLevelCustomFieldsTimesheetData.get(i).getName() != null && !rowLevelCustomFieldsTimesheetData.get(i).getName().isEmpty()) {

                                HashMap<String, String> hashMapRowLevelUDF = new HashMap<>();
                                String fieldValue_rowlevel = rowLevelCustomFieldsTimesheetData.get(i).getFieldValue();
                                String valueToDisplay = null;

                                if (fieldValue_rowlevel == null) {
                                    // Defaults are chosen by exact field type URN: date,
                                    // drop-down, numeric or text. Any other type with no stored
                                    // value shows nothing. getFieldTypeUri() is dereferenced here,
                                    // so it must be non-null whenever the stored value is null.
                                    if (rowLevelCustomFieldsTimesheetData.get(i).getFieldTypeUri().equals("urn:ixnerex:custom-field-type:date")) {
                                        // A default date whose day is 0 is treated as no default,
                                        // and nothing is shown.
                                        if (rowLevelCustomFieldsTimesheetData.get(i).getDateDefaultValue() != null && rowLevelCustomFieldsTimesheetData.get(i).getDateDefaultValue().getDay() != 0) {
                                            // use the field's default date
                                            Calendar calendar = Calendar.getInstance();

                                            a_2.s((CustomFieldsTimesheetData) a_2.h(rowLevelCustomFieldsTimesheetData.get(i), calendar, Calendar.DAY_OF_MONTH, rowLevelCustomFieldsTimesheetData, i), 1, calendar, 2);

                                            // The pattern "MMM dd, yyyy" gives a short month name,
                                            // a zero-padded two-digit day and a four-digit year.
                                            valueToDisplay = a_2.m(rowLevelCustomFieldsTimesheetData.get(i), calendar, 1, "MMM dd, yyyy", calendar);
                                        }
                                    } else if (rowLevelCustomFieldsTimesheetData.get(i).getFieldTypeUri().equals("urn:ixnerex:custom-field-type:drop-down")) {
                                        if (rowLevelCustomFieldsTimesheetData.get(i).getDropdownDefaultValue() != null) {
                                            valueToDisplay = rowLevelCustomFieldsTimesheetData.get(i).getDropdownDefaultValue();
                                        }
                                    } else if (rowLevelCustomFieldsTimesheetData.get(i).getFieldTypeUri().equals("urn:ixnerex:custom-field-type:numeric")) {
                                        if (rowLevelCustomFieldsTimesheetData.get(i).getNumericDefaultValue() != null) {

                                            StringBuilder dataName1 = new StringBuilder("");
                                            valueToDisplay = a_2.l(rowLevelCustomFieldsTimesheetData.get(i), dataName1);
                                        }
                                    } else if (rowLevelCustomFieldsTimesheetData.get(i).getFieldTypeUri().equals("urn:ixnerex:custom-field-type:text")) {
                                        if (rowLevelCustomFieldsTimesheetData.get(i).getTextDefaultValue() != null) {
                                            valueToDisplay = rowLevelCustomFieldsTimesheetData.get(i).getTextDefaultValue();
                                        }
                                    }
                                } else {
                                    valueToDisplay = fieldValue_rowlevel;
                                }

                                // Only non-empty values become summary entries. In this branch,
                                // each entry added also hides the title layout below.
                                if (valueToDisplay != null && !valueToDisplay.isEmpty()) {
                                    hashMapRowLevelUDF.put("dataName", valueToDisplay);
                                    arrayList.add(hashMapRowLevelUDF);
                                    hasRowDetails = true;
                                }

                            }

                        }
                    }
                }

                // The title layout with the "none selected" project label is shown only when the
                // row has no billing, activity or legacy field details. Any one of those hides it.
                if (!hasRowDetails) {
                    title_layout.setVisibility(View.VISIBLE);
                } else {
                    title_layout.setVisibility(View.GONE);
                }
            } else {
                // The layout is not present in this view, so the shared code below skips the hours
                // field and the row touch listener.
                commentsIcon = null;
                hours_Distribution = null;
            }
        } else if (!timesheetData.isHasProjectAccess() && !timesheetData.isStandardTimesheetWidgetAllowProjectsAndTasks()) {
            if (!timesheetData.isHasActivityAccess() && !timesheetData.isStandardTimesheetWidgetAllowActivities()) {
                commentsIcon = null;
                projectNTaskLayout = null;
                hours_Distribution = null;
            } else {
                ArrayList<HashMap> arrayList = new ArrayList<>();
                projectNTaskLayout = view.findViewById(ViewIds.activity_billing_customview_listitemrow_activitybillinglayout);
                if (projectNTaskLayout != null) {
                    final TextView activity_billing_udfName_textView = view.findViewById(ViewIds.activity_billing_customview_listitemrow_billingactivityudfname);
                    activity_billing_udfName_textView.addOnLayoutChangeListener(new NameSummaryLayoutListener(arrayList, this));

                    commentsIcon = view.findViewById(ViewIds.activity_billing_customview_listitemrow_commentsicon);

                    hours_Distribution = view.findViewById(ViewIds.time_distribution_hours);

                    a_2.t(timesheetProjectData, new StringBuilder(""), projectNTaskLayout);

                    if (isTimeEntryEnabled) {
                        projectNTaskLayout.setOnClickListener(new ProjectEntryOpenClickListener(this, weekDayData, timesheetProjectData));
                    }
                } else {
                    hours_Distribution = null;
                    commentsIcon = null;
                }

                // Reaching this branch implies activities are available, so only the activity URI
                // is checked. Entries are appended even when the layout was not found, in which
                // case no listener was registered with this list.
                if (timesheetProjectData.getActivityUri() != null && !timesheetProjectData.getActivityUri().isEmpty()) {
                    HashMap<String, String> hashMapActivity = new HashMap<>();
                    a_2.u(timesheetProjectData, hashMapActivity, "dataName", arrayList, hashMapActivity);
                }

                ArrayList<CustomFieldsTimesheetData> rowLevelCustomFieldsTimesheetData = timesheetProjectData.getRowLevelCustomFieldsTimesheetData();

                List<ObjectExtensionFieldValueDetails1> timesheetRowLevelOEFValueDetails = timesheetProjectData.getRowLevelOEFValueDetails();

                if(timesheetData.isHasStandardTimsheetWidgetPermission())
                {
                    getOefDataMap(arrayList, timesheetRowLevelOEFValueDetails);
                }
                else {
                    if (rowLevelCustomFieldsTimesheetData != null) {
                        for (int i = 0; i < rowLevelCustomFieldsTimesheetData.size(); i++) {
                            if (rowLevelCustomFieldsTimesheetData.get(i).getName() != null && !rowLevelCustomFieldsTimesheetData.get(i).getName().isEmpty()) {

                                HashMap<String, String> hashMapRowLevelUDF = new HashMap<>();
                                String fieldValue_rowlevel = rowLevelCustomFieldsTimesheetData.get(i).getFieldValue();
                                String valueToDisplay = null;

                                if (fieldValue_rowlevel == null) {
                                    if (rowLevelCustomFieldsTimesheetData.get(i).getFieldTypeUri().equals("urn:ixnerex:custom-field-type:date")) {
                                        if (rowLevelCustomFieldsTimesheetData.get(i).getDateDefaultValue() != null && rowLevelCustomFieldsTimesheetData.get(i).getDateDefaultValue().getDay() != 0) {
                                            // use the field's default date
                                            Calendar calendar = Calendar.getInstance();

                                            a_2.s((CustomFieldsTimesheetData) a_2.h(rowLevelCustomFieldsTimesheetData.get(i), calendar, Calendar.DAY_OF_MONTH, rowLevelCustomFieldsTimesheetData, i), 1, calendar, 2);

                                            valueToDisplay = a_2.m(rowLevelCustomFieldsTimesheetData.get(i), calendar, 1, "MMM dd, yyyy", calendar);
                                        }
                                    } else if (rowLevelCustomFieldsTimesheetData.get(i).getFieldTypeUri().equals("urn:ixnerex:custom-field-type:drop-down")) {
                                        if (rowLevelCustomFieldsTimesheetData.get(i).getDropdownDefaultValue() != null) {
                                            valueToDisplay = rowLevelCustomFieldsTimesheetData.get(i).getDropdownDefaultValue();
                                        }
                                    } else if (rowLevelCustomFieldsTimesheetData.get(i).getFieldTypeUri().equals("urn:ixnerex:custom-field-type:numeric")) {
                                        if (rowLevelCustomFieldsTimesheetData.get(i).getNumericDefaultValue() != null) {

                                            StringBuilder dataName1 = new StringBuilder("");
                                            valueToDisplay = a_2.l(rowLevelCustomFieldsTimesheetData.get(i), dataName1);
                                        }
                                    } else if (rowLevelCustomFieldsTimesheetData.get(i).getFieldTypeUri().equals("urn:ixnerex:custom-field-type:text")) {
                                        if (rowLevelCustomFieldsTimesheetData.get(i).getTextDefaultValue() != null) {
                                            valueToDisplay = rowLevelCustomFieldsTimesheetData.get(i).getTextDefaultValue();
                                        }
                                    }
                                } else {
                                    valueToDisplay = fieldValue_rowlevel;
                                }

                                if (valueToDisplay != null && !valueToDisplay.isEmpty()) {
                                    hashMapRowLevelUDF.put("dataName", valueToDisplay);
                                    arrayList.add(hashMapRowLevelUDF);
                                }

                            }

                        }
                    }
                }
            }
        } else if (timesheetProjectData.getTaskURI() == null || timesheetProjectData.getTaskURI().isEmpty()) {
            // Projects are available and the row has no task. A null project URI, as opposed to an
            // empty one, selects the project-without-task layout with the "none" label.
            if (timesheetProjectData.getProjectURI() == null) {
                ArrayList<HashMap> arrayList = new ArrayList<>();
                projectNTaskLayout = view.findViewById(ViewIds.projectwithouttask_customview_listitemrow_projectwithouttasklayout);
                if (projectNTaskLayout != null) {
                    TextView projectName_clientName_textview = view.findViewById(ViewIds.projectwithouttask_customview_listitemrow_projectname);
                    commentsIcon = view.findViewById(ViewIds.projectwithouttask_customview_listitemrow_commentsicon);

                    final TextView activity_billing_udfName_textView = view.findViewById(ViewIds.projectwithouttask_customview_listitemrow_activitybillingudfname);
                    activity_billing_udfName_textView.addOnLayoutChangeListener(new NameSummaryLayoutListener(arrayList, this));

                    hours_Distribution = view.findViewById(ViewIds.time_distribution_hours);

                    a_2.t(timesheetProjectData, new StringBuilder(""), projectNTaskLayout);

                    if (isTimeEntryEnabled) {
                        projectNTaskLayout.setOnClickListener(new ProjectEntryOpenClickListener(this, weekDayData, timesheetProjectData));
                    }

                    if (timesheetProjectData.getProjectURI() == null) {
                        String none = AppUtils.getStringSafe(getActivity(), StringIds.none_text);
                        projectName_clientName_textview.setText(none);
                    }
                } else {
                    commentsIcon = null;
                    hours_Distribution = null;
                }

                if (timesheetData.isHasBillingAccess() || timesheetData.isStandardTimesheetWidgetAllowBillingOptions()) {
                    TextView activity_billing_billingName_textView = view.findViewById(ViewIds.projectwithouttask_customview_listitemrow_billingname);
                    activity_billing_billingName_textView.setVisibility(View.VISIBLE);
                    if (timesheetProjectData.getBillingUri() != null && !timesheetProjectData.getBillingUri().isEmpty()) {
                        activity_billing_billingName_textView.setText(AppUtils.getStringSafe(getActivity(), StringIds.billable_rate) + " " + timesheetProjectData.getBillingName());
                    } else {
                        activity_billing_billingName_textView.setText(AppUtils.getStringSafe(getActivity(), StringIds.billable_rate) + " " +
                                AppUtils.getStringSafe(getActivity(), StringIds.nonbillable_text1));
                    }
                }

                if ((timesheetData.isHasActivityAccess() || timesheetData.isStandardTimesheetWidgetAllowActivities())
                        && timesheetProjectData.getActivityUri() != null && !timesheetProjectData.getActivityUri().isEmpty()) {
                    HashMap<String, String> billingActivityHashMap = new HashMap<>();
                    a_2.u(timesheetProjectData, billingActivityHashMap, "dataName", arrayList, billingActivityHashMap);
                }

                ArrayList<CustomFieldsTimesheetData> rowLevelCustomFieldsTimesheetData = timesheetProjectData.getRowLevelCustomFieldsTimesheetData();

                List<ObjectExtensionFieldValueDetails1> timesheetRowLevelOEFValueDetails = timesheetProjectData.getRowLevelOEFValueDetails();

                if(timesheetData.isHasStandardTimsheetWidgetPermission())
                {
                    getOefDataMap(arrayList, timesheetRowLevelOEFValueDetails);
                }
                else {
                    if (rowLevelCustomFieldsTimesheetData != null) {
                        for (int i = 0; i < rowLevelCustomFieldsTimesheetData.size(); i++) {
                            if (rowLevelCustomFieldsTimesheetData.get(i).getName() != null && !rowLevelCustomFieldsTimesheetData.get(i).getName().isEmpty()) {

                                HashMap<String, String> hashMapRowLevelUDF = new HashMap<>();
                                String fieldValue_rowlevel = rowLevelCustomFieldsTimesheetData.get(i).getFieldValue();
                                String valueToDisplay = null;

                                if (fieldValue_rowlevel == null) {
                                    if (rowLevelCustomFieldsTimesheetData.get(i).getFieldTypeUri().equals("urn:ixnerex:custom-field-type:date")) {
                                        if (rowLevelCustomFieldsTimesheetData.get(i).getDateDefaultValue() != null && rowLevelCustomFieldsTimesheetData.get(i).getDateDefaultValue().getDay() != 0) {
                                            // use the field's default date
                                            Calendar calendar = Calendar.getInstance();

                                            a_2.s((CustomFieldsTimesheetData) a_2.h(rowLevelCustomFieldsTimesheetData.get(i), calendar, Calendar.DAY_OF_MONTH, rowLevelCustomFieldsTimesheetData, i), 1, calendar, 2);

                                            valueToDisplay = a_2.m(rowLevelCustomFieldsTimesheetData.get(i), calendar, 1, "MMM dd, yyyy", calendar);
                                        }
                                    } else if (rowLevelCustomFieldsTimesheetData.get(i).getFieldTypeUri().equals("urn:ixnerex:custom-field-type:drop-down")) {
                                        if (rowLevelCustomFieldsTimesheetData.get(i).getDropdownDefaultValue() != null) {
                                            valueToDisplay = rowLevelCustomFieldsTimesheetData.get(i).getDropdownDefaultValue();
                                        }
                                    } else if (rowLevelCustomFieldsTimesheetData.get(i).getFieldTypeUri().equals("urn:ixnerex:custom-field-type:numeric")) {
                                        if (rowLevelCustomFieldsTimesheetData.get(i).getNumericDefaultValue() != null) {

                                            StringBuilder dataName1 = new StringBuilder("");
                                            valueToDisplay = a_2.l(rowLevelCustomFieldsTimesheetData.get(i), dataName1);
                                        }
                                    } else if (rowLevelCustomFieldsTimesheetData.get(i).getFieldTypeUri().equals("urn:ixnerex:custom-field-type:text")) {
                                        if (rowLevelCustomFieldsTimesheetData.get(i).getTextDefaultValue() != null) {
                                            valueToDisplay = rowLevelCustomFieldsTimesheetData.get(i).getTextDefaultValue();
                                        }
                                    }
                                } else {
                                    valueToDisplay = fieldValue_rowlevel;
                                }

                                if (valueToDisplay != null && !valueToDisplay.isEmpty()) {
                                    hashMapRowLevelUDF.put("dataName", valueToDisplay);
                                    arrayList.add(hashMapRowLevelUDF);
                                }

                            }

                        }
                    }
                }
            } else if (!timesheetData.isHasBillingAccess() && !timesheetData.isStandardTimesheetWidgetAllowBillingOptions() &&
                    (timesheetProjectData.getProjectURI() == null || timesheetProjectData.getProjectURI().isEmpty())) {
                // This is reached when the project URI is empty but not null and billing is not
                // allowed. The row uses the activity/billing layout instead of a project layout.
                ArrayList<HashMap> arrayList = new ArrayList<>();
                projectNTaskLayout = view.findViewById(ViewIds.activity_billing_customview_listitemrow_activitybillinglayout);
                if(projectNTaskLayout != null) {
                    final TextView activity_billing_udfName_textView = view.findViewById(ViewIds.activity_billing_customview_listitemrow_billingactivityudfname);
                    activity_billing_udfName_textView.addOnLayoutChangeListener(new NameSummaryLayoutListener(arrayList, this));

                    commentsIcon = view.findViewById(ViewIds.activity_billing_customview_listitemrow_commentsicon);

                    hours_Distribution = view.findViewById(ViewIds.time_distribution_hours);

                    a_2.t(timesheetProjectData, new StringBuilder(""), projectNTaskLayout);

                    if (isTimeEntryEnabled) {
                        projectNTaskLayout.setOnClickListener(new ProjectEntryOpenClickListener(this, weekDayData, timesheetProjectData));
                    }
                } else {
                    commentsIcon = null;
                    hours_Distribution = null;
                }
                if ((timesheetData.isHasActivityAccess() || timesheetData.isStandardTimesheetWidgetAllowActivities())) {
                    if (!timesheetData.isHasBillingAccess() && !timesheetData.isStandardTimesheetWidgetAllowBillingOptions()) {
                        HashMap<String, String> billingActivityHashMap = new HashMap<>();
                        a_2.u(timesheetProjectData, billingActivityHashMap, "dataName", arrayList, billingActivityHashMap);
                    } else {
                        if (projectNTaskLayout != null) {
                            TextView activity_billing_billingName_textView = view.findViewById(ViewIds.activity_billing_customview_listitemrow_billingname);
                            activity_billing_billingName_textView.setVisibility(View.VISIBLE);
                            if (timesheetProjectData.getBillingUri() != null && !timesheetProjectData.getBillingUri().isEmpty()) {
                                activity_billing_billingName_textView.setText(AppUtils.getStringSafe(getActivity(), StringIds.billable_rate) + " " + timesheetProjectData.getBillingName());
                            } else {
                                activity_billing_billingName_textView.setText(AppUtils.getStringSafe(getActivity(), StringIds.billable_rate) + " " + AppUtils.getStringSafe(getActivity(), StringIds.nonbillable_text1));
                            }
                        }
                        HashMap<String, String> billingActivityHashMap = new HashMap<>();
                        a_2.u(timesheetProjectData, billingActivityHashMap, "dataName", arrayList, billingActivityHashMap);
                    }
                }

                ArrayList<CustomFieldsTimesheetData> rowLevelCustomFieldsTimesheetData = timesheetProjectData.getRowLevelCustomFieldsTimesheetData();

                List<ObjectExtensionFieldValueDetails1> timesheetRowLevelOEFValueDetails = timesheetProjectData.getRowLevelOEFValueDetails();

                if(timesheetData.isHasStandardTimsheetWidgetPermission())
                {
                    getOefDataMap(arrayList, timesheetRowLevelOEFValueDetails);
                }
                else {
                    if (rowLevelCustomFieldsTimesheetData != null) {
                        for (int i = 0; i < rowLevelCustomFieldsTimesheetData.size(); i++) {
                            if (rowLevelCustomFieldsTimesheetData.get(i).getName() != null && !rowLevelCustomFieldsTimesheetData.get(i).getName().isEmpty()) {

                                HashMap<String, String> hashMapRowLevelUDF = new HashMap<>();
                                String fieldValue_rowlevel = rowLevelCustomFieldsTimesheetData.get(i).getFieldValue();
                                String valueToDisplay = null;

                                if (fieldValue_rowlevel == null) {
                                    if (rowLevelCustomFieldsTimesheetData.get(i).getFieldTypeUri().equals("urn:ixnerex:custom-field-type:date")) {
                                        if (rowLevelCustomFieldsTimesheetData.get(i).getDateDefaultValue() != null && rowLevelCustomFieldsTimesheetData.get(i).getDateDefaultValue().getDay() != 0) {
                                            // use the field's default date
                                            Calendar calendar = Calendar.getInstance();

                                            a_2.s((CustomFieldsTimesheetData) a_2.h(rowLevelCustomFieldsTimesheetData.get(i), calendar, Calendar.DAY_OF_MONTH, rowLevelCustomFieldsTimesheetData, i), 1, calendar, 2);

                                            valueToDisplay = a_2.m(rowLevelCustomFieldsTimesheetData.get(i), calendar, 1, "MMM dd, yyyy", calendar);
                                        }
                                    } else if (rowLevelCustomFieldsTimesheetData.get(i).getFieldTypeUri().equals("urn:ixnerex:custom-field-type:drop-down")) {
                                        if (rowLevelCustomFieldsTimesheetData.get(i).getDropdownDefaultValue() != null) {
                                            valueToDisplay = rowLevelCustomFieldsTimesheetData.get(i).getDropdownDefaultValue();
                                        }
                                    } else if (rowLevelCustomFieldsTimesheetData.get(i).getFieldTypeUri().equals("urn:ixnerex:custom-field-type:numeric")) {
                                        if (rowLevelCustomFieldsTimesheetData.get(i).getNumericDefaultValue() != null) {

                                            StringBuilder dataName1 = new StringBuilder("");
                                            valueToDisplay = a_2.l(rowLevelCustomFieldsTimesheetData.get(i), dataName1);
                                        }
                                    } else if (rowLevelCustomFieldsTimesheetData.get(i).getFieldTypeUri().equals("urn:ixnerex:custom-field-type:text")) {
                                        if (rowLevelCustomFieldsTimesheetData.get(i).getTextDefaultValue() != null) {
                                            valueToDisplay = rowLevelCustomFieldsTimesheetData.get(i).getTextDefaultValue();
                                        }
                                    }
                                } else {
                                    valueToDisplay = fieldValue_rowlevel;
                                }

                                if (valueToDisplay != null && !valueToDisplay.isEmpty()) {
                                    hashMapRowLevelUDF.put("dataName", valueToDisplay);
                                    arrayList.add(hashMapRowLevelUDF);
                                }

                            }

                        }
                    }
                }
            } else {
                // This covers the remaining no-task rows: a non-empty project URI, or an empty one
                // with billing allowed. The label is the bare project name, followed by the "for"
                // text and the client name when a client URI is set. With no project, the label is
                // hidden.
                ArrayList<HashMap> arrayList = new ArrayList<>();
                projectNTaskLayout = view.findViewById(ViewIds.projectwithouttask_customview_listitemrow_projectwithouttasklayout);
                if (projectNTaskLayout != null) {
                    TextView projectName_clientName_textview = view.findViewById(ViewIds.projectwithouttask_customview_listitemrow_projectname);
                    commentsIcon = view.findViewById(ViewIds.projectwithouttask_customview_listitemrow_commentsicon);

                    final TextView activity_billing_udfName_textView = view.findViewById(ViewIds.projectwithouttask_customview_listitemrow_activitybillingudfname);
                    activity_billing_udfName_textView.addOnLayoutChangeListener(new NameSummaryLayoutListener(arrayList, this));

                    hours_Distribution = view.findViewById(ViewIds.time_distribution_hours);

                    a_2.t(timesheetProjectData, new StringBuilder(""), projectNTaskLayout);

                    if (isTimeEntryEnabled) {
                        projectNTaskLayout.setOnClickListener(new ProjectEntryOpenClickListener(this, weekDayData, timesheetProjectData));
                    }

                    String project_taskNameStr;
                    if (timesheetProjectData.getProjectURI() != null && !timesheetProjectData.getProjectURI().isEmpty()) {
                        project_taskNameStr = timesheetProjectData.getProjectName();
                        if (timesheetProjectData.getClientUri() != null && !timesheetProjectData.getClientUri().isEmpty()) {
                            project_taskNameStr = BoldTextFormatter.formatBold(project_taskNameStr, " ").append(AppUtils.getStringSafe(getActivity(), StringIds.projectclient_fortext) + " " + timesheetProjectData.getClientName()).toString();
                        }
                    } else {
                        project_taskNameStr = "";
                    }
                    // An empty label hides the text view instead of leaving a blank line.
                    if (!project_taskNameStr.isEmpty()) {
                        projectName_clientName_textview.setText(project_taskNameStr);
                    } else {
                        projectName_clientName_textview.setVisibility(View.GONE);
                    }
                } else {
                    commentsIcon = null;
                    hours_Distribution = null;
                }

                // The billing line is set only when the layout was found, because its view is
                // looked up in the same row.
                if ((timesheetData.isHasBillingAccess() || timesheetData.isStandardTimesheetWidgetAllowBillingOptions()) && projectNTaskLayout != null) {
                    TextView activity_billing_billingName_textView = view.findViewById(ViewIds.projectwithouttask_customview_listitemrow_billingname);
                    activity_billing_billingName_textView.setVisibility(View.VISIBLE);
                    if (timesheetProjectData.getBillingUri() != null && !timesheetProjectData.getBillingUri().isEmpty()) {
                        activity_billing_billingName_textView.setText(AppUtils.getStringSafe(getActivity(), StringIds.billable_rate) + " " + timesheetProjectData.getBillingName());
                    } else {
                        activity_billing_billingName_textView.setText(AppUtils.getStringSafe(getActivity(), StringIds.billable_rate) + " " +
                                AppUtils.getStringSafe(getActivity(), StringIds.nonbillable_text1));
                    }
                }

                if( (timesheetData.isHasActivityAccess() || timesheetData.isStandardTimesheetWidgetAllowActivities())
                        && timesheetProjectData.getActivityUri() != null && !timesheetProjectData.getActivityUri().isEmpty())
                {
                    HashMap<String,String> billingActivityHashMap = new HashMap<>();
                    a_2.u(timesheetProjectData, billingActivityHashMap, "dataName", arrayList, billingActivityHashMap);
                }

                ArrayList<CustomFieldsTimesheetData> rowLevelCustomFieldsTimesheetData = timesheetProjectData.getRowLevelCustomFieldsTimesheetData();

                List<ObjectExtensionFieldValueDetails1> timesheetRowLevelOEFValueDetails = timesheetProjectData.getRowLevelOEFValueDetails();

                if(timesheetData.isHasStandardTimsheetWidgetPermission())
                {
                    getOefDataMap(arrayList, timesheetRowLevelOEFValueDetails);
                }
                else {
                    if (rowLevelCustomFieldsTimesheetData != null) {
                        for (int i = 0; i < rowLevelCustomFieldsTimesheetData.size(); i++) {
                            if (rowLevelCustomFieldsTimesheetData.get(i).getName() != null && !rowLevelCustomFieldsTimesheetData.get(i).getName().isEmpty()) {

                                HashMap<String, String> hashMapRowLevelUDF = new HashMap<>();
                                String fieldValue_rowlevel = rowLevelCustomFieldsTimesheetData.get(i).getFieldValue();
                                String valueToDisplay = null;

                                if (fieldValue_rowlevel == null) {
                                    if (rowLevelCustomFieldsTimesheetData.get(i).getFieldTypeUri().equals("urn:ixnerex:custom-field-type:date")) {
                                        if (rowLevelCustomFieldsTimesheetData.get(i).getDateDefaultValue() != null && rowLevelCustomFieldsTimesheetData.get(i).getDateDefaultValue().getDay() != 0) {
                                            // use the field's default date
                                            Calendar calendar = Calendar.getInstance();

                                            a_2.s((CustomFieldsTimesheetData) a_2.h(rowLevelCustomFieldsTimesheetData.get(i), calendar, Calendar.DAY_OF_MONTH, rowLevelCustomFieldsTimesheetData, i), 1, calendar, 2);

                                            valueToDisplay = a_2.m(rowLevelCustomFieldsTimesheetData.get(i), calendar, 1, "MMM dd, yyyy", calendar);
                                        }
                                    } else if (rowLevelCustomFieldsTimesheetData.get(i).getFieldTypeUri().equals("urn:ixnerex:custom-field-type:drop-down")) {
                                        if (rowLevelCustomFieldsTimesheetData.get(i).getDropdownDefaultValue() != null) {
                                            valueToDisplay = rowLevelCustomFieldsTimesheetData.get(i).getDropdownDefaultValue();
                                        }
                                    } else if (rowLevelCustomFieldsTimesheetData.get(i).getFieldTypeUri().equals("urn:ixnerex:custom-field-type:numeric")) {
                                        if (rowLevelCustomFieldsTimesheetData.get(i).getNumericDefaultValue() != null) {

                                            StringBuilder dataName1 = new StringBuilder("");
                                            valueToDisplay = a_2.l(rowLevelCustomFieldsTimesheetData.get(i), dataName1);
                                        }
                                    } else if (rowLevelCustomFieldsTimesheetData.get(i).getFieldTypeUri().equals("urn:ixnerex:custom-field-type:text")) {
                                        if (rowLevelCustomFieldsTimesheetData.get(i).getTextDefaultValue() != null) {
                                            valueToDisplay = rowLevelCustomFieldsTimesheetData.get(i).getTextDefaultValue();
                                        }
                                    }
                                } else {
                                    valueToDisplay = fieldValue_rowlevel;
                                }

                                if (valueToDisplay != null && !valueToDisplay.isEmpty()) {
                                    hashMapRowLevelUDF.put("dataName", valueToDisplay);
                                    arrayList.add(hashMapRowLevelUDF);
                                }

                            }

                        }
                    }
                }
            }
        } else if (timesheetData.isHasBillingAccess() || timesheetData.isStandardTimesheetWidgetAllowBillingOptions()
                || timesheetData.isHasActivityAccess() || timesheetData.isStandardTimesheetWidgetAllowActivities()
                || timesheetProjectData.getRowLevelCustomFieldsTimesheetData() != null && timesheetProjectData.getRowLevelCustomFieldsTimesheetData().size() > 0
                || timesheetProjectData.getRowLevelOEFValueDetails() != null && timesheetProjectData.getRowLevelOEFValueDetails().size() != 0) {

            // The row has a task and at least one extra detail to show: billing or activities
            // allowed, or non-empty legacy row fields or object extension values. In the condition
            // above, && binds tighter than ||, so each null check pairs only with its own size
            // check.
            ArrayList<HashMap> arrayList = new ArrayList<>();
            projectNTaskLayout = view.findViewById(ViewIds.projecttask_billing_customview_listitemrow_projecttaskbillinglayout);
            if (projectNTaskLayout != null) {

                TextView project_taskname_textview = view.findViewById(ViewIds.projecttask_billing_customview_listitemrow_taskname);
                TextView projectName_clientName_textview = view.findViewById(ViewIds.projecttask_billing_customview_listitemrow_projectname);
                commentsIcon = view.findViewById(ViewIds.projecttask_billing_customview_listitemrow_commentsicon);

                final TextView activity_billing_udfName_textView = view.findViewById(ViewIds.projecttask_billing_customview_listitemrow_activitybillingudfname);
                activity_billing_udfName_textView.addOnLayoutChangeListener(new NameSummaryLayoutListener(arrayList, this));

                hours_Distribution = view.findViewById(ViewIds.time_distribution_hours);

                a_2.t(timesheetProjectData, new StringBuilder(""), projectNTaskLayout);

                if (isTimeEntryEnabled) {
                    projectNTaskLayout.setOnClickListener(new ProjectEntryOpenClickListener(this, weekDayData, timesheetProjectData));
                }

                String project_taskNameStr;
                if (timesheetProjectData.getProjectURI() != null && !timesheetProjectData.getProjectURI().isEmpty()) {
                    // With a task, the project label is prefixed with the "in" text and then the
                    // project name, with the "for" text and client name appended when a client URI
                    // is set. The no-task layout above shows the project name without the prefix.
                    project_taskNameStr = AppUtils.getStringSafe(getActivity(), StringIds.projectclient_intext) + " " + timesheetProjectData.getProjectName();
                    if (timesheetProjectData.getClientUri() != null && !timesheetProjectData.getClientUri().isEmpty()) {
                        project_taskNameStr = BoldTextFormatter.formatBold(project_taskNameStr, " ").append(AppUtils.getStringSafe(getActivity(), StringIds.projectclient_fortext) + " " + timesheetProjectData.getClientName()).toString();
                    }
                } else {
                    project_taskNameStr = "";
                }
                if (!project_taskNameStr.isEmpty()) {
                    projectName_clientName_textview.setText(project_taskNameStr);
                } else {
                    projectName_clientName_textview.setVisibility(View.GONE);
                }
                if (timesheetProjectData.getTaskURI() != null && !timesheetProjectData.getTaskURI().isEmpty()) {
                    project_taskname_textview.setText(timesheetProjectData.getTaskName());
                } else {
                    project_taskname_textview.setVisibility(View.GONE);
                }
            } else {
                commentsIcon = null;
                hours_Distribution = null;
            }

            if ((timesheetData.isHasBillingAccess() || timesheetData.isStandardTimesheetWidgetAllowBillingOptions()) && projectNTaskLayout != null) {
                TextView activity_billing_billingName_textView = view.findViewById(ViewIds.projecttask_billing_customview_listitemrow_billingname);
                activity_billing_billingName_textView.setVisibility(View.VISIBLE);
                if (timesheetProjectData.getBillingUri() != null && !timesheetProjectData.getBillingUri().isEmpty()) {
                    activity_billing_billingName_textView.setText(AppUtils.getStringSafe(getActivity(), StringIds.billable_rate) + " " + timesheetProjectData.getBillingName());
                } else {
                    activity_billing_billingName_textView.setText(AppUtils.getStringSafe(getActivity(), StringIds.billable_rate) + " " +
                            AppUtils.getStringSafe(getActivity(), StringIds.nonbillable_text1));
                }
            }

            if ( (timesheetData.isHasActivityAccess() || timesheetData.isStandardTimesheetWidgetAllowActivities())
                    && timesheetProjectData.getActivityUri() != null && !timesheetProjectData.getActivityUri().isEmpty()) {

                HashMap<String, String> hashMapActivity = new HashMap<>();
                a_2.u(timesheetProjectData, hashMapActivity, "dataName", arrayList, hashMapActivity);

            }

            ArrayList<CustomFieldsTimesheetData> rowLevelCustomFieldsTimesheetData = timesheetProjectData.getRowLevelCustomFieldsTimesheetData();

            List<ObjectExtensionFieldValueDetails1> timesheetRowLevelOEFValueDetails = timesheetProjectData.getRowLevelOEFValueDetails();

            if(timesheetData.isHasStandardTimsheetWidgetPermission())
            {
                getOefDataMap(arrayList, timesheetRowLevelOEFValueDetails);
            }
            else {
                if (rowLevelCustomFieldsTimesheetData != null) {
                    for (int i = 0; i < rowLevelCustomFieldsTimesheetData.size(); i++) {
                        if (rowLevelCustomFieldsTimesheetData.get(i).getName() != null && !rowLevelCustomFieldsTimesheetData.get(i).getName().isEmpty()) {

                            HashMap<String, String> hashMapRowLevelUDF = new HashMap<>();
                            String fieldValue_rowlevel = rowLevelCustomFieldsTimesheetData.get(i).getFieldValue();
                            String valueToDisplay = null;

                            if (fieldValue_rowlevel == null) {
                                if (rowLevelCustomFieldsTimesheetData.get(i).getFieldTypeUri().equals("urn:ixnerex:custom-field-type:date")) {
                                    if (rowLevelCustomFieldsTimesheetData.get(i).getDateDefaultValue() != null && rowLevelCustomFieldsTimesheetData.get(i).getDateDefaultValue().getDay() != 0) {
                                        // use the field's default date
                                        Calendar calendar = Calendar.getInstance();

                                        a_2.s((CustomFieldsTimesheetData) a_2.h(rowLevelCustomFieldsTimesheetData.get(i), calendar, Calendar.DAY_OF_MONTH, rowLevelCustomFieldsTimesheetData, i), 1, calendar, 2);

                                        valueToDisplay = a_2.m(rowLevelCustomFieldsTimesheetData.get(i), calendar, 1, "MMM dd, yyyy", calendar);
                                    }
                                } else if (rowLevelCustomFieldsTimesheetData.get(i).getFieldTypeUri().equals("urn:ixnerex:custom-field-type:drop-down")) {
                                    if (rowLevelCustomFieldsTimesheetData.get(i).getDropdownDefaultValue() != null) {
                                        valueToDisplay = rowLevelCustomFieldsTimesheetData.get(i).getDropdownDefaultValue();
                                    }
                                } else if (rowLevelCustomFieldsTimesheetData.get(i).getFieldTypeUri().equals("urn:ixnerex:custom-field-type:numeric")) {
                                    if (rowLevelCustomFieldsTimesheetData.get(i).getNumericDefaultValue() != null) {

                                        StringBuilder dataName1 = new StringBuilder("");
                                        valueToDisplay = a_2.l(rowLevelCustomFieldsTimesheetData.get(i), dataName1);
                                    }
                                } else if (rowLevelCustomFieldsTimesheetData.get(i).getFieldTypeUri().equals("urn:ixnerex:custom-field-type:text")) {
                                    if (rowLevelCustomFieldsTimesheetData.get(i).getTextDefaultValue() != null) {
                                        valueToDisplay = rowLevelCustomFieldsTimesheetData.get(i).getTextDefaultValue();
                                    }
                                }
                            } else {
                                valueToDisplay = fieldValue_rowlevel;
                            }

                            if (valueToDisplay != null && !valueToDisplay.isEmpty()) {
                                hashMapRowLevelUDF.put("dataName", valueToDisplay);
                                arrayList.add(hashMapRowLevelUDF);
                            }

                        }

                    }
                }
            }
        } else {
            // The row has a task and nothing extra to show. It uses the plain project/task layout,
            // with no summary list and no NameSummaryLayoutListener.
            projectNTaskLayout = view.findViewById(ViewIds.projecttask_customview_listitemrow_projecttasklayout);
            if (projectNTaskLayout != null) {
                TextView project_taskname_textview = view.findViewById(ViewIds.projecttask_customview_listitemrow_taskname);
                TextView projectName_clientName_textview = view.findViewById(ViewIds.projecttask_customview_listitemrow_projectname);
                commentsIcon = view.findViewById(ViewIds.projecttask_customview_listitemrow_commentsicon);

                hours_Distribution = view.findViewById(ViewIds.time_distribution_hours);

                a_2.t(timesheetProjectData, new StringBuilder(""), projectNTaskLayout);

                if (isTimeEntryEnabled) {
                    projectNTaskLayout.setOnClickListener(new ProjectEntryOpenClickListener(this, weekDayData, timesheetProjectData));
                }

                String project_taskNameStr;
                if (timesheetProjectData.getProjectURI() != null && !timesheetProjectData.getProjectURI().isEmpty()) {
                    project_taskNameStr = AppUtils.getStringSafe(getActivity(), StringIds.projectclient_intext) + " " + timesheetProjectData.getProjectName();
                    if (timesheetProjectData.getClientUri() != null && !timesheetProjectData.getClientUri().isEmpty()) {
                        project_taskNameStr = BoldTextFormatter.formatBold(project_taskNameStr, " ").append(AppUtils.getStringSafe(getActivity(), StringIds.projectclient_fortext) + " " + timesheetProjectData.getClientName()).toString();
                    }
                } else {
                    project_taskNameStr = "";
                }
                if (!project_taskNameStr.isEmpty()) {
                    projectName_clientName_textview.setText(project_taskNameStr);
                } else {
                    projectName_clientName_textview.setVisibility(View.GONE);
                }
                if (timesheetProjectData.getTaskURI() != null && !timesheetProjectData.getTaskURI().isEmpty()) {
                    project_taskname_textview.setText(timesheetProjectData.getTaskName());
                } else {
                    project_taskname_textview.setVisibility(View.GONE);
                }
            } else {
                commentsIcon = null;
                hours_Distribution = null;
            }
        }

        // This is the shared tail. It runs only when the chosen layout and its hours field were
        // found, because every branch nulls the hours field otherwise.
        if (hours_Distribution != null) {
            hours_Distribution.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0); // clear compoundDrawables
            hours_Distribution.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            // setInputType replaces the type set just above rather than adding to it, so the
            // decimal flags are repeated alongside the signed flag. A minus sign is accepted only
            // when negative time entry is allowed.
            if (timesheetData.standardTimesheetWidgetAllowNegativeTimeEntry) {
                hours_Distribution.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
            }

            // The tag and custom id carry the project position as a string. The row view's tag,
            // set at the start, carries the list position, so the two tags are not
            // interchangeable.
            hours_Distribution.setTag(timesheetProjectData.getProjectPosition() + "");
            hours_Distribution.setCustomId(timesheetProjectData.getProjectPosition() + "");

            // A null day-hours object and one without hours data both show an empty field rather
            // than a zero. Otherwise the decimal duration is shown with two fixed decimals.
            if (timesheetProjectData.getDayHours() == null) {
                hours_Distribution.setText("");
            } else if (!timesheetProjectData.getDayHours().hasHoursData) {
                hours_Distribution.setText("");
            } else {
                hours_Distribution.setText(String.valueOf(AppUtils.formatFixedDecimals(2, timesheetProjectData.getDayHours().getDurationDecimal())));
            }

            displayTimeEntryCommentsUDFIcon(timesheetProjectData, commentsIcon);

            // Editability is decided in this order: view mode, then a read-only timesheet, then
            // the date-range result. DayHoursTextWatcher, which receives totalWeekdayHours, is
            // attached only on the last path and only when the day is open. Blocked or read-only
            // days therefore get no watcher.
            if (isViewMode)
                hours_Distribution.setEnabled(false);
            else if (timesheetData != null && timesheetData.readOnly) {
                hours_Distribution.setEnabled(false);
            } else {

                if (isTimeEntryEnabled) {

                    hours_Distribution.setEnabled(true);
                    hours_Distribution.addTextChangedListener(new DayHoursTextWatcher(weekDayData, hours_Distribution, totalWeekdayHours, this));
                } else {
                    hours_Distribution.setEnabled(false);
                }

            }

            // The touch, back-press and editor-action listeners are attached whether or not the
            // field is enabled.
            hours_Distribution.setOnTouchListener(new ScrollToCenterTouchListener(0, this));

            hours_Distribution.setOnBackPressedListener(new EditTextFocusResetter(hours_Distribution, 1));

            hours_Distribution.setOnEditorActionListener(new HideCursorEditorActionListener(hours_Distribution, 1));
        }

        if (projectNTaskLayout != null) {
            // The row layout gets the same touch listener type as the hours field, but with a
            // different first argument.
            projectNTaskLayout.setOnTouchListener(new ScrollToCenterTouchListener(1, this));
        }

        // This only hides the icon and never makes it visible again. Otherwise its visibility is
        // whatever the layout and displayTimeEntryCommentsUDFIcon left.
        if (timesheetData.isHasStandardTimsheetWidgetPermission() && !timesheetData.isStandardTimesheetWidgetAllowTimeEntryComments()) {
            commentsIcon.setVisibility(View.GONE);
        }
    }

}
