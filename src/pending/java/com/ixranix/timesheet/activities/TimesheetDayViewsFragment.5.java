package com.ixranix.timesheet.activities;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnerex.ngmobileservicelib.login.data.tos.TimeSheetEntryCustomFieldsData;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.LayoutIds;
import com.ixranix.IxraNixApp;
import com.ixranix.ViewIds;
import com.ixranix.timesheet.data.tos.CustomFieldsTimesheetData;
import com.ixranix.timesheet.data.tos.CustomFieldsTimesheetData.DateDefaultValue;
import com.ixranix.timesheet.data.tos.CustomFieldsTimesheetData.DateValue;
import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.timesheet.data.tos.TimesheetProjectData;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.utils.AppUtils;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@AndroidEntryPoint
public class TimesheetDayViewsFragment extends Hilt_TimesheetDayViewsFragment {

    /**
     * Parent of the day's row views. It is emptied and refilled by createTimesheetProjectList.
     */
    LinearLayout projectTaskLayout;

    public TimesheetData timesheetData;

    /**
     * Replaced on every displaySelectedDayView call with the weekday at the chosen position.
     */
    public WeekdayData weekDayData;

    /**
     * Builds the row-level custom fields from the home summary held on IxraNixApp,
     * covering the text, numeric, drop-down and date kinds. Only visible fields that are also in
     * the enabled-URI list are returned. objHomeSummaryDetails and its getD() must be non-null. If
     * the row custom-field data is null, an empty list is returned.
     */
    public ArrayList<CustomFieldsTimesheetData> createSystemTimesheetRowDFDataArray() {

        TimeSheetEntryCustomFieldsData timeSheetRowCustomFieldsData = IxraNixApp.objHomeSummaryDetails.getD().getTimeSheetRowCustomFieldsData();

        ArrayList<CustomFieldsTimesheetData> arrayCustomFieldsTimesheetData = new ArrayList<>();

        if (timeSheetRowCustomFieldsData != null) {
            if (timeSheetRowCustomFieldsData.getTextUdfDataArray() != null) {

                for (int i = 0; i < timeSheetRowCustomFieldsData.getTextUdfDataArray().size(); i++) {

                    CustomFieldsTimesheetData customFieldsTimesheetData = new CustomFieldsTimesheetData();
                    customFieldsTimesheetData.setTextDefaultValue(timeSheetRowCustomFieldsData.getTextUdfDataArray().get(i).getDefaultTextValue());
                    customFieldsTimesheetData.setEnabled(timeSheetRowCustomFieldsData.getTextUdfDataArray().get(i).isEnabled());
                    customFieldsTimesheetData.setFieldType(timeSheetRowCustomFieldsData.getTextUdfDataArray().get(i).getTypeName());
                    customFieldsTimesheetData.setFieldTypeUri(timeSheetRowCustomFieldsData.getTextUdfDataArray().get(i).getTypeUri());
                    customFieldsTimesheetData.setFieldUri(timeSheetRowCustomFieldsData.getTextUdfDataArray().get(i).getUri());
                    // The field value is only filled when a default exists. Otherwise it is left
                    // unset.
                    if (timeSheetRowCustomFieldsData.getTextUdfDataArray().get(i).getDefaultTextValue() != null) {
                        customFieldsTimesheetData.setFieldValue(timeSheetRowCustomFieldsData.getTextUdfDataArray().get(i).getDefaultTextValue());
                    }
                    customFieldsTimesheetData.setGroupUri(timeSheetRowCustomFieldsData.getTextUdfDataArray().get(i).getGroupUri());
                    customFieldsTimesheetData.setName(timeSheetRowCustomFieldsData.getTextUdfDataArray().get(i).getTextUdfName());
                    customFieldsTimesheetData.setRequired(timeSheetRowCustomFieldsData.getTextUdfDataArray().get(i).isRequired());
                    customFieldsTimesheetData.setVisible(timeSheetRowCustomFieldsData.getTextUdfDataArray().get(i).isVisible());

                    if (timeSheetRowCustomFieldsData.getTextUdfDataArray().get(i).isVisible()) {
                        // A field is kept only when the global enabled-URI list is non-null,
                        // non-empty and contains this field's URI. A null or empty list therefore
                        // drops every field of this kind, even visible ones. The same rule repeats
                        // for the numeric, drop-down and date kinds.
                        if (!(IxraNixApp.enabledCustomEntryFieldUrisNodeArray != null && IxraNixApp.enabledCustomEntryFieldUrisNodeArray.size() == 0) &&
                                IxraNixApp.enabledCustomEntryFieldUrisNodeArray != null &&
                                IxraNixApp.enabledCustomEntryFieldUrisNodeArray.contains(timeSheetRowCustomFieldsData.getTextUdfDataArray().get(i).getUri())) {
                            arrayCustomFieldsTimesheetData.add(customFieldsTimesheetData);
                        }
                    }
                }
            }

            if (timeSheetRowCustomFieldsData.getNumericUdfDataArray() != null) {

                for (int j = 0; j < timeSheetRowCustomFieldsData.getNumericUdfDataArray().size(); j++) {

                    CustomFieldsTimesheetData customFieldsTimesheetData = new CustomFieldsTimesheetData();
                    customFieldsTimesheetData.setNumDecimalPlaces(timeSheetRowCustomFieldsData.getNumericUdfDataArray().get(j).getDecimalPlaces());
                    customFieldsTimesheetData.setNumericDefaultValue(timeSheetRowCustomFieldsData.getNumericUdfDataArray().get(j).getDefaultNumericValue());
                    customFieldsTimesheetData.setEnabled(timeSheetRowCustomFieldsData.getNumericUdfDataArray().get(j).isEnabled());
                    customFieldsTimesheetData.setFieldType(timeSheetRowCustomFieldsData.getNumericUdfDataArray().get(j).getTypeName());
                    customFieldsTimesheetData.setFieldTypeUri(timeSheetRowCustomFieldsData.getNumericUdfDataArray().get(j).getTypeUri());
                    customFieldsTimesheetData.setFieldUri(timeSheetRowCustomFieldsData.getNumericUdfDataArray().get(j).getUri());
                    if (timeSheetRowCustomFieldsData.getNumericUdfDataArray().get(j).getDefaultNumericValue() != null) {
                        // The numeric default is shown as its String.valueOf text, with no
                        // rounding to the decimal places set above.
                        customFieldsTimesheetData.setFieldValue(String.valueOf(timeSheetRowCustomFieldsData.getNumericUdfDataArray().get(j).getDefaultNumericValue()));
                    }
                    customFieldsTimesheetData.setGroupUri(timeSheetRowCustomFieldsData.getNumericUdfDataArray().get(j).getGroupUri());
                    customFieldsTimesheetData.setName(timeSheetRowCustomFieldsData.getNumericUdfDataArray().get(j).getNumericUdfName());
                    customFieldsTimesheetData.setRequired(timeSheetRowCustomFieldsData.getNumericUdfDataArray().get(j).isRequired());
                    customFieldsTimesheetData.setVisible(timeSheetRowCustomFieldsData.getNumericUdfDataArray().get(j).isVisible());

                    if (timeSheetRowCustomFieldsData.getNumericUdfDataArray().get(j).isVisible()) {
                        if (!(IxraNixApp.enabledCustomEntryFieldUrisNodeArray != null && IxraNixApp.enabledCustomEntryFieldUrisNodeArray.size() == 0) &&
                                IxraNixApp.enabledCustomEntryFieldUrisNodeArray != null &&
                                IxraNixApp.enabledCustomEntryFieldUrisNodeArray.contains(timeSheetRowCustomFieldsData.getNumericUdfDataArray().get(j).getUri())) {
                            arrayCustomFieldsTimesheetData.add(customFieldsTimesheetData);
                        }
                    }
                }
            }

            if (timeSheetRowCustomFieldsData.getDropDownUdfDataArray() != null) {

                for (int k = 0; k < timeSheetRowCustomFieldsData.getDropDownUdfDataArray().size(); k++) {

                    CustomFieldsTimesheetData customFieldsTimesheetData = new CustomFieldsTimesheetData();
                    customFieldsTimesheetData.setDropdownDefaultValue(timeSheetRowCustomFieldsData.getDropDownUdfDataArray().get(k).getDropDownUdfDefaultValueName());
                    customFieldsTimesheetData.setDropdownDefaultValueUri(timeSheetRowCustomFieldsData.getDropDownUdfDataArray().get(k).getDropDownUdfDefaultUri());
                    // The selected option URI starts out equal to the default value URI, so the
                    // default is preselected.
                    customFieldsTimesheetData.setDropdownOptionUri(timeSheetRowCustomFieldsData.getDropDownUdfDataArray().get(k).getDropDownUdfDefaultUri());


                    customFieldsTimesheetData.setEnabled(timeSheetRowCustomFieldsData.getDropDownUdfDataArray().get(k).isEnabled());
                    customFieldsTimesheetData.setFieldType(timeSheetRowCustomFieldsData.getDropDownUdfDataArray().get(k).getTypeName());
                    customFieldsTimesheetData.setFieldTypeUri(timeSheetRowCustomFieldsData.getDropDownUdfDataArray().get(k).getTypeUri());
                    // The check is on the default URI, but the value stored is the default's
                    // display name.
                    if (timeSheetRowCustomFieldsData.getDropDownUdfDataArray().get(k).getDropDownUdfDefaultUri() != null) {
                        customFieldsTimesheetData.setFieldValue(timeSheetRowCustomFieldsData.getDropDownUdfDataArray().get(k).getDropDownUdfDefaultValueName());
                    }
                    customFieldsTimesheetData.setFieldUri(timeSheetRowCustomFieldsData.getDropDownUdfDataArray().get(k).getUri());
                    customFieldsTimesheetData.setGroupUri(timeSheetRowCustomFieldsData.getDropDownUdfDataArray().get(k).getGroupUri());
                    customFieldsTimesheetData.setName(timeSheetRowCustomFieldsData.getDropDownUdfDataArray().get(k).getDropDownUdfName());
                    customFieldsTimesheetData.setRequired(timeSheetRowCustomFieldsData.getDropDownUdfDataArray().get(k).isRequired());
                    customFieldsTimesheetData.setVisible(timeSheetRowCustomFieldsData.getDropDownUdfDataArray().get(k).isVisible());

                    if (timeSheetRowCustomFieldsData.getDropDownUdfDataArray().get(k).isVisible()) {
                        if (!(IxraNixApp.enabledCustomEntryFieldUrisNodeArray != null && IxraNixApp.enabledCustomEntryFieldUrisNodeArray.size() == 0) &&
                                IxraNixApp.enabledCustomEntryFieldUrisNodeArray != null &&
                                IxraNixApp.enabledCustomEntryFieldUrisNodeArray.contains(timeSheetRowCustomFieldsData.getDropDownUdfDataArray().get(k).getUri())) {
                            arrayCustomFieldsTimesheetData.add(customFieldsTimesheetData);
                        }
                    }
                }
            }

            if (timeSheetRowCustomFieldsData.getDateUdfDataArray() != null) {
                for (int l = 0; l < timeSheetRowCustomFieldsData.getDateUdfDataArray().size(); l++) {

                    CustomFieldsTimesheetData customFieldsTimesheetData = new CustomFieldsTimesheetData();
                    DateDefaultValue objDateValue = new DateDefaultValue();
                    objDateValue.setDay(timeSheetRowCustomFieldsData.getDateUdfDataArray().get(l).getDefaultDay());
                    objDateValue.setMonth(timeSheetRowCustomFieldsData.getDateUdfDataArray().get(l).getDefaultMonth());
                    objDateValue.setYear(timeSheetRowCustomFieldsData.getDateUdfDataArray().get(l).getDefaultYear());
                    customFieldsTimesheetData.setDateDefaultValue(objDateValue);
                    customFieldsTimesheetData.setEnabled(timeSheetRowCustomFieldsData.getDateUdfDataArray().get(l).isEnabled());
                    customFieldsTimesheetData.setFieldType(timeSheetRowCustomFieldsData.getDateUdfDataArray().get(l).getTypeName());
                    customFieldsTimesheetData.setFieldTypeUri(timeSheetRowCustomFieldsData.getDateUdfDataArray().get(l).getTypeUri());
                    customFieldsTimesheetData.setFieldUri(timeSheetRowCustomFieldsData.getDateUdfDataArray().get(l).getUri());
                    Calendar calendar = Calendar.getInstance();
                    // Clearing first zeroes every field not set below, including hour and minute,
                    // so the formatted value depends only on day, month and year.
                    calendar.clear();
                    // A day above zero is the sign that a default date exists. Otherwise the field
                    // value and DateValue stay unset.
                    if (customFieldsTimesheetData.getDateDefaultValue() != null && customFieldsTimesheetData.getDateDefaultValue().getDay() > 0) {
                        calendar.set(Calendar.DAY_OF_MONTH, customFieldsTimesheetData.getDateDefaultValue().getDay());
                        // Calendar months are zero-based while the stored default month is
                        // one-based. A default month of 3 becomes index 2 here.
                        calendar.set(Calendar.MONTH, customFieldsTimesheetData.getDateDefaultValue().getMonth() - 1);
                        calendar.set(Calendar.YEAR, customFieldsTimesheetData.getDateDefaultValue().getYear());
                        customFieldsTimesheetData.setFieldValue(ServiceUtils.formatDate("MMM dd, yyyy", calendar));
                        // DateValue keeps the one-based month copied from the default, unlike the
                        // calendar above.
                        DateValue objDateValue2 = new DateValue();
                        objDateValue2.setDay(customFieldsTimesheetData.getDateDefaultValue().getDay());
                        objDateValue2.setMonth(customFieldsTimesheetData.getDateDefaultValue().getMonth());
                        objDateValue2.setYear(customFieldsTimesheetData.getDateDefaultValue().getYear());
                        customFieldsTimesheetData.setDateValue(objDateValue2);
                    }

                    customFieldsTimesheetData.setGroupUri(timeSheetRowCustomFieldsData.getDateUdfDataArray().get(l).getGroupUri());
                    customFieldsTimesheetData.setName(timeSheetRowCustomFieldsData.getDateUdfDataArray().get(l).getDateUdfName());
                    customFieldsTimesheetData.setRequired(timeSheetRowCustomFieldsData.getDateUdfDataArray().get(l).isRequired());
                    customFieldsTimesheetData.setVisible(timeSheetRowCustomFieldsData.getDateUdfDataArray().get(l).isVisible());

                    if (timeSheetRowCustomFieldsData.getDateUdfDataArray().get(l).isVisible()) {
                        if (!(IxraNixApp.enabledCustomEntryFieldUrisNodeArray != null && IxraNixApp.enabledCustomEntryFieldUrisNodeArray.size() == 0) &&
                                IxraNixApp.enabledCustomEntryFieldUrisNodeArray != null &&
                                IxraNixApp.enabledCustomEntryFieldUrisNodeArray.contains(timeSheetRowCustomFieldsData.getDateUdfDataArray().get(l).getUri())) {
                            arrayCustomFieldsTimesheetData.add(customFieldsTimesheetData);
                        }
                    }
                }
            }
        }
        // The four kinds are appended in a fixed order: text, numeric, drop-down, date. Sorting
        // afterwards makes the returned order depend only on CustomFieldComparator, not on that
        // grouping.
        Collections.sort(arrayCustomFieldsTimesheetData, new CustomFieldsTimesheetData.CustomFieldComparator());

        return arrayCustomFieldsTimesheetData;
    }

    /**
     * Rebuilds the day's rows from scratch, one child view per map. Keys select the layout:
     * TimeOff, TimesheetProjectData, Separator, SuggestionsRowHeader and SuggestionsRow.
     * projectTaskLayout and timesheetData must be set before this runs.
     */
    public void createTimesheetProjectList(ArrayList<Map<String, Object>> generateTimesheetProjectList) {

        projectTaskLayout.removeAllViews();

        // This map holds at most one entry under a fixed key. A later row flagged for conversion
        // replaces an earlier one, so at most one row is handled after the loop.
        Map<String, Object> convertSuggestionRows = new HashMap<>();

        View weekdayViewLayout = null;
        for (int i = 0; i < generateTimesheetProjectList.size(); i++) {
            Map<String, Object> projectTimesheetMap = generateTimesheetProjectList.get(i);

            // Each map yields one view. If a map held several recognised keys, the view from the
            // last entry visited would be the one added.
            for (Map.Entry<String, Object> entry : projectTimesheetMap.entrySet()) {
                if (entry.getKey().equals("TimeOff")) {
                    // Inflating with a null parent means the root's layout_ attributes are not
                    // applied. The view takes the default parameters of projectTaskLayout when
                    // added.
                    weekdayViewLayout = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.timeoff_customview, null);
                    displayWeekdayTimeoffData(i, weekdayViewLayout, projectTimesheetMap);
                } else if (entry.getKey().equals("TimesheetProjectData")) {
                    TimesheetProjectData timesheetProjectData = (TimesheetProjectData) projectTimesheetMap.get("TimesheetProjectData");

                    // Project-style layouts are used only when project access is held or the
                    // widget allows projects and tasks. Otherwise the activity layout or the plain
                    // fallback is used.
                    if ((timesheetData.isHasProjectAccess() || timesheetData.isStandardTimesheetWidgetAllowProjectsAndTasks())) {
                        // A row with no task URI, null or empty, gets a layout without a task
                        // line.
                        if (timesheetProjectData.getTaskURI() == null || timesheetProjectData.getTaskURI().isEmpty()) {
                            if (timesheetProjectData.getProjectURI() == null) {
                                weekdayViewLayout = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.projectwithouttask_customview, null);
                            } else if (!timesheetData.isHasBillingAccess()
                                    && !timesheetData.isStandardTimesheetWidgetAllowBillingOptions()
                                    && (timesheetProjectData.getProjectURI() == null || timesheetProjectData.getProjectURI().isEmpty())) {
                                weekdayViewLayout = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.activity_billing_customview, null);
                            } else {
                                weekdayViewLayout = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.projectwithouttask_customview, null);
                            }
                        } else {
                            // Any billing or activity option, any row-level custom field, or any
                            // row-level OEF value moves a task row to the larger billing layout.
                            if (timesheetData.isHasBillingAccess() || timesheetData.isHasActivityAccess()
                                    || timesheetData.isStandardTimesheetWidgetAllowBillingOptions() || timesheetData.isStandardTimesheetWidgetAllowActivities() ||
                                    (timesheetProjectData.getRowLevelCustomFieldsTimesheetData() != null && timesheetProjectData.getRowLevelCustomFieldsTimesheetData().size() > 0) ||
                                    (timesheetProjectData.getRowLevelOEFValueDetails() != null && timesheetProjectData.getRowLevelOEFValueDetails().size() != 0))
                                weekdayViewLayout = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.projecttask_billing_customview, null);
                            else {
                                weekdayViewLayout = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.projecttask_customview, null);
                            }
                        }
                    } else if (timesheetData.isHasActivityAccess()
                            || timesheetData.isStandardTimesheetWidgetAllowActivities()) {
                        weekdayViewLayout = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.activity_billing_customview, null);

                    } else {
                        weekdayViewLayout = null;
                    }


                    // Rows that match no project or activity layout still get a view, so every map
                    // contributes one child.
                    if (weekdayViewLayout == null) {
                        weekdayViewLayout = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.noprojecttaskactivity_customview, null);
                    }

                    displayWeekdayProjectTaskData(weekdayViewLayout, projectTimesheetMap);

                    // Only rows that already have a row URI and are marked for conversion are
                    // tracked for the follow-up below.
                    if (timesheetProjectData.getRowUri() != null && timesheetProjectData.isConvertSuggestionRowToActive()) {
                        convertSuggestionRows.put("TimesheetProjectData", projectTimesheetMap.get("TimesheetProjectData"));
                    }

                } else if (entry.getKey().equals("Separator")) {

                    weekdayViewLayout = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.separatorview, null);
                    View sprtrWithMarginViewLine = weekdayViewLayout.findViewById(ViewIds.separatorview_viewwithmarginleft);
                    View sprtrNormalView = weekdayViewLayout.findViewById(ViewIds.separatorview_space);
                    // Both inner views are hidden, so this separator shows neither the indented
                    // line nor the extra space.
                    sprtrWithMarginViewLine.setVisibility(View.GONE);
                    sprtrNormalView.setVisibility(View.GONE);
                } else if (entry.getKey().equals("SuggestionsRowHeader")) {

                    weekdayViewLayout = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.suggestions_header, null);
                    TextView suggestionsHeaderTxt = (TextView) weekdayViewLayout.findViewById(ViewIds.suggestions_header_headertext);
                    String suggestionsHeaderText = AppUtils.getStringSafe(getActivity(), com.ixranix.StringResources.suggestionsrow_header);
                    suggestionsHeaderTxt.setText(suggestionsHeaderText);

                } else if (entry.getKey().equals("SuggestionsRow")) {

                    weekdayViewLayout = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.projecttask_suggestionrowsview, null);
                    // Suggestion rows in the day view hide the add-time-punch button.
                    ViewGroup viewGroup = weekdayViewLayout.findViewById(ViewIds.projecttask_suggestionrowsview_listitemrow_addtimepunchbuttonlayout);
                    viewGroup.setVisibility(View.GONE);

                    displayWeekdayProjectSuggestionsData(weekdayViewLayout, projectTimesheetMap);

                } else {
                    weekdayViewLayout = null;
                }
            }
            projectTaskLayout.addView(weekdayViewLayout);
        }

        TimesheetProjectData projectData = (TimesheetProjectData) convertSuggestionRows.get("TimesheetProjectData");
        if ((projectData) != null) {
            // The flag is cleared so that the next rebuild does not schedule the same row again.
            projectData.setConvertSuggestionRowToActive(false);
            // The list position is used as a child index. It only finds the right view if each map
            // added exactly one child, in list order, starting at index zero after removeAllViews.
            View view = projectTaskLayout.getChildAt((projectData).getListPosition());
            // handled once the row views are laid out
            new Handler().post(new CustomFieldTextUpdater(this, view));
        }
    }

    /**
     * Switches the view to the weekday at this position. It updates the total-hours footer and
     * rebuilds the row list. Any exception is passed to handleErrorWithTracker and not rethrown.
     */
    public void displaySelectedDayView(int position) {
        try {
            if (position <= timesheetData.getWeekdayDataArray().size()) {

                weekDayData = timesheetData.getWeekdayDataArray().get(position);

                TextView txtTimeSheetTotalHours = (TextView) getActivity().findViewById(ViewIds.timesheet_timesheetdayviewsfragment_projecttaskview_totalhourstext);

                TextView totalHourValue = (TextView) getActivity().findViewById(ViewIds.timesheet_timesheetdayviewsfragment_projecttaskview_totalhours);
                // Hours are shown with two fixed decimals.
                totalHourValue.setText(String.valueOf(AppUtils.formatFixedDecimals(2, weekDayData.getWeekdayHours().getDurationDecimal())));

                String totalHoursText = AppUtils.getStringSafe(getActivity(), com.ixranix.StringResources.timesheet_footer_totalhourstext);
                // The footer text is the weekday's date info followed by the localised total-hours
                // label.
                txtTimeSheetTotalHours.setText(weekDayData.getDateInfoForTotalHours() + " " + totalHoursText);

                // The row list is regenerated for each call, so the views always reflect the
                // current weekDayData.
                ArrayList<Map<String, Object>> generateTimesheetProjectList = getTimesheetProjectTimeoffMapData();

                createTimesheetProjectList(generateTimesheetProjectList);

            }
        } catch (Exception exception) {
            AppUtils.handleErrorWithTracker(exception, getActivity(), null);
        }
    }
}
