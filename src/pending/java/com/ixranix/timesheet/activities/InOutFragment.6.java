package com.ixranix.timesheet.activities;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnerex.ngmobileservicelib.login.data.tos.TimeOffCustomFieldsData;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.LayoutIds;
import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.timesheet.data.tos.CustomFieldsTimesheetData;
import com.ixranix.timesheet.data.tos.BraroTec;
import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.timesheet.data.tos.TimesheetProjectData;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.utils.AppUtils;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Fragment that shows one weekday of an in/out timesheet by rebuilding its rows as child views of
 * projectTaskLayout.
 */
@AndroidEntryPoint
public class InOutFragment extends Hilt_InOutFragment {


    /**
     * Index into weekDayData's timesheet project list used by the BraroTec and
     * SimpleInOutBraroTec rows. It starts at 0 and nothing here changes it.
     */
    Integer projectTaskPosition = 0;
    /**
     * Container that createTimesheetProjectList clears and refills, so it must be set before that
     * method runs.
     */
    LinearLayout projectTaskLayout;


    /**
     * Must be set before displaySelectedDayView runs, which replaces it with its grouped form.
     */
    public TimesheetData timesheetData;




    /**
     * Set by displaySelectedDayView. The BraroTec rows in createTimesheetProjectList read it, so
     * it must be set before that list is built.
     */
    WeekdayData weekDayData;




    /**
     * Turns the time-off custom fields from the home summary into timesheet custom field rows.
     * Only visible fields are returned. The result is empty when there are no time-off custom
     * fields or none is visible.
     */
    public ArrayList<CustomFieldsTimesheetData> createSystemTimeoffUDFDataArray() {
        // Reads the shared home summary directly, so objHomeSummaryDetails and its getD() must
        // already be loaded, or this throws.
        TimeOffCustomFieldsData timeOffCustomFieldsData = IxraNixApp.objHomeSummaryDetails.getD().getTimeOffCustomFieldsData();

        ArrayList<CustomFieldsTimesheetData> customDataArray = new ArrayList<CustomFieldsTimesheetData>();

        if (timeOffCustomFieldsData != null) {
            if (timeOffCustomFieldsData.getTextUdfDataArray() != null) {
                for (int i = 0; i < timeOffCustomFieldsData.getTextUdfDataArray().size(); i++) {
                    CustomFieldsTimesheetData eachCustomData = new CustomFieldsTimesheetData();
                    eachCustomData.setTextDefaultValue(timeOffCustomFieldsData.getTextUdfDataArray().get(i).getDefaultTextValue());
                    eachCustomData.setEnabled(timeOffCustomFieldsData.getTextUdfDataArray().get(i).isEnabled());
                    eachCustomData.setFieldType(timeOffCustomFieldsData.getTextUdfDataArray().get(i).getTypeName());
                    // The field value is set only when there is a default text, so fields without
                    // one keep whatever value the row object starts with.
                    if (timeOffCustomFieldsData.getTextUdfDataArray().get(i).getDefaultTextValue() != null) {
                        eachCustomData.setFieldValue(timeOffCustomFieldsData.getTextUdfDataArray().get(i).getDefaultTextValue());
                    }
                    eachCustomData.setFieldTypeUri(timeOffCustomFieldsData.getTextUdfDataArray().get(i).getTypeUri());
                    eachCustomData.setFieldUri(timeOffCustomFieldsData.getTextUdfDataArray().get(i).getUri());
                    eachCustomData.setGroupUri(timeOffCustomFieldsData.getTextUdfDataArray().get(i).getGroupUri());
                    eachCustomData.setName(timeOffCustomFieldsData.getTextUdfDataArray().get(i).getTextUdfName());
                    eachCustomData.setRequired(timeOffCustomFieldsData.getTextUdfDataArray().get(i).isRequired());
                    eachCustomData.setVisible(timeOffCustomFieldsData.getTextUdfDataArray().get(i).isVisible());
                    // Hidden fields are still fully built but dropped here. Visibility decides
                    // inclusion for every field type.
                    if(timeOffCustomFieldsData.getTextUdfDataArray().get(i).isVisible()) {
                        customDataArray.add(eachCustomData);
                    }
                }
            }
            if (timeOffCustomFieldsData.getNumericUdfDataArray() != null) {
                for (int i = 0; i < timeOffCustomFieldsData.getNumericUdfDataArray().size(); i++) {
                    CustomFieldsTimesheetData eachCustomData = new CustomFieldsTimesheetData();
                    eachCustomData.setNumDecimalPlaces(timeOffCustomFieldsData.getNumericUdfDataArray().get(i).getDecimalPlaces());
                    eachCustomData.setNumericDefaultValue(timeOffCustomFieldsData.getNumericUdfDataArray().get(i).getDefaultNumericValue());
                    eachCustomData.setEnabled(timeOffCustomFieldsData.getNumericUdfDataArray().get(i).isEnabled());
                    eachCustomData.setFieldType(timeOffCustomFieldsData.getNumericUdfDataArray().get(i).getTypeName());
                    eachCustomData.setFieldTypeUri(timeOffCustomFieldsData.getNumericUdfDataArray().get(i).getTypeUri());
                    eachCustomData.setFieldUri(timeOffCustomFieldsData.getNumericUdfDataArray().get(i).getUri());
                    if (timeOffCustomFieldsData.getNumericUdfDataArray().get(i).getDefaultNumericValue() != null) {
                        // Concatenating with "" stores the numeric default in its string form,
                        // since the field value is text.
                        eachCustomData.setFieldValue(timeOffCustomFieldsData.getNumericUdfDataArray().get(i).getDefaultNumericValue() + "");
                    }
                    eachCustomData.setGroupUri(timeOffCustomFieldsData.getNumericUdfDataArray().get(i).getGroupUri());
                    eachCustomData.setName(timeOffCustomFieldsData.getNumericUdfDataArray().get(i).getNumericUdfName());
                    eachCustomData.setRequired(timeOffCustomFieldsData.getNumericUdfDataArray().get(i).isRequired());
                    eachCustomData.setVisible(timeOffCustomFieldsData.getNumericUdfDataArray().get(i).isVisible());
                    if (timeOffCustomFieldsData.getNumericUdfDataArray().get(i).isVisible()) {
                        customDataArray.add(eachCustomData);
                    }
                }
            }
            if (timeOffCustomFieldsData.getDropDownUdfDataArray() != null) {
                for (int i = 0; i < timeOffCustomFieldsData.getDropDownUdfDataArray().size(); i++) {
                    CustomFieldsTimesheetData eachCustomData = new CustomFieldsTimesheetData();
                    eachCustomData.setDropdownDefaultValue(timeOffCustomFieldsData.getDropDownUdfDataArray().get(i).getDropDownUdfDefaultValueName());
                    eachCustomData.setDropdownDefaultValueUri(timeOffCustomFieldsData.getDropDownUdfDataArray().get(i).getDropDownUdfDefaultUri());
                    // The option URI starts as the default URI, so a field left untouched submits
                    // its default option.
                    eachCustomData.setDropdownOptionUri(timeOffCustomFieldsData.getDropDownUdfDataArray().get(i).getDropDownUdfDefaultUri());
                    eachCustomData.setEnabled(timeOffCustomFieldsData.getDropDownUdfDataArray().get(i).isEnabled());
                    eachCustomData.setFieldType(timeOffCustomFieldsData.getDropDownUdfDataArray().get(i).getTypeName());
                    eachCustomData.setFieldTypeUri(timeOffCustomFieldsData.getDropDownUdfDataArray().get(i).getTypeUri());
                    eachCustomData.setFieldUri(timeOffCustomFieldsData.getDropDownUdfDataArray().get(i).getUri());
                    // This checks the default URI, not the name. A name without a URI leaves the
                    // field value unset.
                    if (timeOffCustomFieldsData.getDropDownUdfDataArray().get(i).getDropDownUdfDefaultUri() != null) {
                        eachCustomData.setFieldValue(timeOffCustomFieldsData.getDropDownUdfDataArray().get(i).getDropDownUdfDefaultValueName());
                    }
                    eachCustomData.setGroupUri(timeOffCustomFieldsData.getDropDownUdfDataArray().get(i).getGroupUri());
                    eachCustomData.setName(timeOffCustomFieldsData.getDropDownUdfDataArray().get(i).getDropDownUdfName());
                    eachCustomData.setRequired(timeOffCustomFieldsData.getDropDownUdfDataArray().get(i).isRequired());
                    eachCustomData.setVisible(timeOffCustomFieldsData.getDropDownUdfDataArray().get(i).isVisible());
                    if (timeOffCustomFieldsData.getDropDownUdfDataArray().get(i).isVisible()) {
                        customDataArray.add(eachCustomData);
                    }
                }
            }
            if (timeOffCustomFieldsData.getDateUdfDataArray() != null) {
                for (int i = 0; i < timeOffCustomFieldsData.getDateUdfDataArray().size(); i++) {
                    CustomFieldsTimesheetData eachCustomData = new CustomFieldsTimesheetData();
                    CustomFieldsTimesheetData.DateDefaultValue eachDefaultDateValue = new CustomFieldsTimesheetData.DateDefaultValue();

                    eachDefaultDateValue.setDay(timeOffCustomFieldsData.getDateUdfDataArray().get(i).getDefaultDay());
                    eachDefaultDateValue.setMonth(timeOffCustomFieldsData.getDateUdfDataArray().get(i).getDefaultMonth());
                    eachDefaultDateValue.setYear(timeOffCustomFieldsData.getDateUdfDataArray().get(i).getDefaultYear());

                    eachCustomData.setDateDefaultValue(eachDefaultDateValue);
                    eachCustomData.setEnabled(timeOffCustomFieldsData.getDateUdfDataArray().get(i).isEnabled());
                    eachCustomData.setFieldType(timeOffCustomFieldsData.getDateUdfDataArray().get(i).getTypeName());
                    eachCustomData.setFieldTypeUri(timeOffCustomFieldsData.getDateUdfDataArray().get(i).getTypeUri());

                    java.util.Calendar cal = java.util.Calendar.getInstance();
                    // Clearing drops the current time, so the formatted text depends only on the
                    // three fields set below.
                    cal.clear();

                    // A day of 0 or less means there is no default date. Then the field value and
                    // date value stay unset.
                    if (eachCustomData.getDateDefaultValue() != null && eachCustomData.getDateDefaultValue().getDay() > 0) {
                        cal.set(java.util.Calendar.DAY_OF_MONTH, eachCustomData.getDateDefaultValue().getDay());

                        // The stored month is 1-based but Calendar.MONTH is 0-based. For example,
                        // month 3 becomes 2, which is March.
                        cal.set(java.util.Calendar.MONTH, eachCustomData.getDateDefaultValue().getMonth() - 1);

                        cal.set(java.util.Calendar.YEAR, eachCustomData.getDateDefaultValue().getYear());

                        eachCustomData.setFieldValue(ServiceUtils.formatDate("MMM dd, yyyy", cal));

                        CustomFieldsTimesheetData.DateValue eachDateValue = new CustomFieldsTimesheetData.DateValue();

                        eachDateValue.setDay(eachCustomData.getDateDefaultValue().getDay());
                        // The date value keeps the 1-based month as stored, unlike the Calendar
                        // above.
                        eachDateValue.setMonth(eachCustomData.getDateDefaultValue().getMonth());
                        eachDateValue.setYear(eachCustomData.getDateDefaultValue().getYear());

                        eachCustomData.setDateValue(eachDateValue);
                    }

                    eachCustomData.setFieldUri(timeOffCustomFieldsData.getDateUdfDataArray().get(i).getUri());
                    eachCustomData.setGroupUri(timeOffCustomFieldsData.getDateUdfDataArray().get(i).getGroupUri());
                    eachCustomData.setName(timeOffCustomFieldsData.getDateUdfDataArray().get(i).getDateUdfName());
                    eachCustomData.setRequired(timeOffCustomFieldsData.getDateUdfDataArray().get(i).isRequired());
                    eachCustomData.setVisible(timeOffCustomFieldsData.getDateUdfDataArray().get(i).isVisible());
                    if (timeOffCustomFieldsData.getDateUdfDataArray().get(i).isVisible()) {
                        customDataArray.add(eachCustomData);
                    }
                }

            }
        }

        // The sort sets the final order, so the order in which the four field types are appended
        // does not matter.
        Collections.sort(customDataArray, new CustomFieldsTimesheetData.CustomFieldComparator());
        return customDataArray;
    }

    /**
     * Rebuilds every row view for the given maps. Each map is keyed by its row kind, and a map is
     * expected to carry one such key. If several keys produce views, only the last one is added.
     */
    public void createTimesheetProjectList(ArrayList<Map<String, Object>> mapList) {

        // Clearing first keeps a rebuild from stacking new rows under the old ones.
        projectTaskLayout.removeAllViews();
        Map<String, Object> map;

        // Declared outside the loop, so a map that inflates nothing leaves the previous view here.
        View inflatedView = null;

        // Keeps the last row still marked "suggestions". It is converted to an active row once all
        // views are added.
        Map<String, Object> projectTaskMap = null;

        for (int i = 0; i < mapList.size(); i++) {

            map = mapList.get(i);

            for (Map.Entry<String, Object> entry : map.entrySet()) {
                final String key = entry.getKey();

                if (key.equals("TimeOff")) {
                    // Inflating with a null parent drops the root's layout_ attributes. addView
                    // then applies the container's default layout params.
                    inflatedView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.timeoff_inout_customview, null);
                    displayWeekdayTimeoffData(i, inflatedView, map);
                } else if (key.equals("TimesheetProjectData")) {
                    TimesheetProjectData weekdayTimesheetProjectData = (TimesheetProjectData) map.get(key);

                    BraroTec timeEntry = weekdayTimesheetProjectData.getBraroTec();

                    boolean showTimeEntry = displayTimeEntries(timeEntry);

                    if (showTimeEntry) {
                        // Layout choice. With project access, a task row uses the billing layout
                        // when billing or activity access or row-level custom fields are present,
                        // otherwise the plain task layout. A row without a task uses the project
                        // layout when billing access exists or a project URI is set, otherwise the
                        // activity layout. Without project access, only activity access inflates a
                        // row.
                        if (timesheetData.isHasProjectAccess()) {
                            if (weekdayTimesheetProjectData.getTaskURI() != null && !weekdayTimesheetProjectData.getTaskURI().isEmpty()) {
                                if (timesheetData.isHasBillingAccess() || timesheetData.isHasActivityAccess() || (weekdayTimesheetProjectData.getRowLevelCustomFieldsTimesheetData() != null && weekdayTimesheetProjectData.getRowLevelCustomFieldsTimesheetData().size() > 0)) {
                                    inflatedView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.projecttask_inout_billing_customview, null);
                                } else {
                                    inflatedView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.projecttask_inout_customview, null);
                                }
                            } else if (timesheetData.isHasBillingAccess() || (weekdayTimesheetProjectData.getProjectURI() != null && !weekdayTimesheetProjectData.getProjectURI().isEmpty())) {
                                inflatedView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.projectwithouttask_inout_customview, null);
                            } else {
                                inflatedView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.activity_inout_billing_customview, null);
                            }

                        } else if (timesheetData.isHasActivityAccess()) {

                            inflatedView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.activity_inout_billing_customview, null);

                        }

                        if (inflatedView != null) {
                            displayWeekdayProjectTaskData(inflatedView, map);
                        }

                        // Only rows still tagged "suggestions" are remembered, so a later one
                        // replaces an earlier one.
                        if (weekdayTimesheetProjectData.getRowUri() != null && weekdayTimesheetProjectData.getRowUri().equals("suggestions")) {
                            projectTaskMap = new HashMap<String, Object>();
                            projectTaskMap.put("TimesheetProjectData", map.get("TimesheetProjectData"));

                        }
                    }

                } else if (key.equals("BraroTec")) {
                    BraroTec weekdayTimesheetProjectBraroTec = (BraroTec) map.get(key);

                    boolean showTimeEntry = displayTimeEntries(weekdayTimesheetProjectBraroTec);

                    if (showTimeEntry) {
                        inflatedView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.inout_customview, null);

                        // A row just created ("new…" URI) or converted from a suggestion gets true
                        // on its first display. Clearing the URI and the newlyAdded flag makes
                        // later rebuilds pass false.
                        if (weekDayData.getTimesheetProject().get(projectTaskPosition).getRowUri() != null && (weekDayData.getTimesheetProject().get(projectTaskPosition).getRowUri().startsWith("new") || weekDayData.getTimesheetProject().get(projectTaskPosition).getRowUri().equals("suggestions"))) {
                            displayInOutFields(inflatedView, map, true);

                            weekDayData.getTimesheetProject().get(projectTaskPosition).setRowUri("");
                        } else if (weekDayData.getTimesheetProject().get(projectTaskPosition).isNewlyAdded()) {
                            displayInOutFields(inflatedView, map, true);
                        } else {
                            displayInOutFields(inflatedView, map, false);
                        }
                        weekDayData.getTimesheetProject().get(projectTaskPosition).setNewlyAdded(false);
                    }
                } else if (key.equals("SimpleInOutBraroTec")) {
                    BraroTec weekdayTimesheetProjectBraroTec = (BraroTec) map.get(key);

                    boolean showTimeEntry = displayTimeEntries(weekdayTimesheetProjectBraroTec);

                    if (showTimeEntry) {
                        inflatedView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.simpleinout_customview, null);
                        if (weekDayData.getTimesheetProject().get(projectTaskPosition).getRowUri() != null && (weekDayData.getTimesheetProject().get(projectTaskPosition).getRowUri().startsWith("new") || weekDayData.getTimesheetProject().get(projectTaskPosition).getRowUri().equals("suggestions"))) {
                            displaySimpleInOutFields(inflatedView, map, true);

                            weekDayData.getTimesheetProject().get(projectTaskPosition).setRowUri("");
                        } else if (weekDayData.getTimesheetProject().get(projectTaskPosition).isNewlyAdded()) {
                            displaySimpleInOutFields(inflatedView, map, true);
                        } else {
                            displaySimpleInOutFields(inflatedView, map, false);
                        }
                        weekDayData.getTimesheetProject().get(projectTaskPosition).setNewlyAdded(false);
                    }
                } else if (key.equals("Separator") || key.equals("SeparatorWithMargin")) {
                    inflatedView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.separatorview, null);

                    View viewWithMargin = inflatedView.findViewById(ViewIds.separatorview_viewwithmarginleft);

                    View view = inflatedView.findViewById(ViewIds.separatorview_space);
                    // Both inner views are shown only for the margin variant. A plain separator
                    // hides both.
                    if (key.equals("SeparatorWithMargin")) {
                        viewWithMargin.setVisibility(View.VISIBLE);
                        view.setVisibility(View.VISIBLE);
                    } else {
                        viewWithMargin.setVisibility(View.GONE);
                        view.setVisibility(View.GONE);
                    }
                } else if (key.equals("SuggestionsRowHeader")) {
                    inflatedView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.suggestions_header, null);

                    TextView subHeaderHeadertext = (TextView) inflatedView.findViewById(ViewIds.suggestions_header_headertext);
                    subHeaderHeadertext.setText(AppUtils.getStringSafe(getActivity(), StringResources.suggestionsrow_header));

                } else if (key.equals("SuggestionsRow")) {
                    inflatedView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.projecttask_suggestionrowsview, null);

                    displayWeekdayProjectSuggestionsData(inflatedView, map);
                } else if (key.equals("BreakTypeRow")) {
                    TimesheetProjectData weekdayTimesheetProjectData = (TimesheetProjectData) map.get(key);
                    boolean showTimeEntry = displayTimeEntries(weekdayTimesheetProjectData.getBraroTec());
                    if (showTimeEntry) {
                        inflatedView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.timesheet_breaklayout_customview, null);
                        displayWeekdayBreakTypeData(inflatedView, map);

                        if (weekdayTimesheetProjectData.getRowUri() != null && weekdayTimesheetProjectData.getRowUri().equals("suggestions")) {
                            projectTaskMap = new HashMap<String, Object>();
                            projectTaskMap.put("TimesheetProjectData", map.get("TimesheetProjectData"));
                        }
                    }

                } else if (key.equals("SuggestionsBreakTypeRow")) {
                    inflatedView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.timesheet_breaklayout_suggestionrowsview, null);

                    displayWeekdayBreakTypeSuggestionsData(inflatedView, map);
                }

            }

            // A map that inflated nothing can reach here with the view from an earlier map.
            if (projectTaskLayout != null && inflatedView != null) {
                try {
                    // detach the view before adding it again
                    projectTaskLayout.removeView(inflatedView);
                } catch (Exception e) {
                    // The failure is only printed. The view is still added below.
                    e.printStackTrace();
                }
                projectTaskLayout.addView(inflatedView);
            }
        }
        // Runs only after all rows are added, so the child indexes read below match the rebuilt
        // list.
        if (projectTaskMap != null) {

            TimesheetProjectData weekdayTimesheetProjectData = (TimesheetProjectData) projectTaskMap.get("TimesheetProjectData");

            // Null when the source map held no TimesheetProjectData entry. Then nothing is
            // converted.
            if(weekdayTimesheetProjectData!=null) {
                // remove the "suggestions" string from the timesheetprojectdata object
                weekdayTimesheetProjectData.setRowUri("");
                // clear the convertSuggestionRowToActive flag
                weekdayTimesheetProjectData.setConvertSuggestionRowToActive(false);

                // The active row sits at its list position and its time fields sit at the next
                // child. getChildAt gives null when an index is past the last child.
                View activeRowView = projectTaskLayout.getChildAt(weekdayTimesheetProjectData.getListPosition());

                View timefields = projectTaskLayout.getChildAt(weekdayTimesheetProjectData.getListPosition() + 1);
                TimesheetLoadRunnable addTimesheetLayoutRunnable = new TimesheetLoadRunnable(this, activeRowView, timefields, 2);
                // A Handler built without a Looper binds to the calling thread's, so this must run
                // on a thread that has one. Posting defers the work until after the current pass.
                new Handler().post(addTimesheetLayoutRunnable);
            }

        }


    }


    /**
     * Shows the day at the given position: the header totals first, then the rebuilt row list. Any
     * exception, including an out-of-range position, is reported to the tracker and stops the
     * rebuild at that point.
     */
    public void displaySelectedDayView(int selectedDayViewPosition) {
        try {
            // Later code, including row building, sees the grouped data, since the field is
            // replaced.
            timesheetData = timesheetData.getGroupedTimeSheetData(timesheetData);

            weekDayData = timesheetData.getWeekdayDataArray().get(selectedDayViewPosition);
            // findViewById on the activity returns null when the header is not in its layout, so
            // both views are checked before use.
            TextView totalHoursTextView = (TextView) getActivity().findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_listheader_totalhourstext);
            TextView totalEnteredHoursTextView = (TextView) getActivity().findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_listheader_totalhours);
            if (weekDayData != null && weekDayData.getWeekdayHours() != null && totalEnteredHoursTextView != null) {
                // Day hours are shown with 2 as the fixed decimal count.
                totalEnteredHoursTextView.setText(String.valueOf(AppUtils.formatFixedDecimals(2,weekDayData.getWeekdayHours().getDurationDecimal())));
            }
            // Stays empty when the day has no date info, which blanks any earlier header text.
            String totalHoursStr = "";
            if (weekDayData.getDateInfoForTotalHours() != null) {
                totalHoursStr = weekDayData.getDateInfoForTotalHours() + " " + AppUtils.getStringSafe(getActivity(), StringResources.timesheet_footer_totalhourstext);
            }

            if (totalHoursTextView != null) {
                totalHoursTextView.setText(totalHoursStr);
            }

            ArrayList<Map<String, Object>> timesheetProjectBraroTecData = getTimesheetProjectBraroTecMapData();

            createTimesheetProjectList(timesheetProjectBraroTecData);

        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }
    }

}
