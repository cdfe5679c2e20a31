package com.ixranix.timesheet.activities;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.customviews.EditTextWithBackIntercept;
import com.ixranix.customviews.IxnerexAlertDialog;
import com.ixranix.timesheet.controllers.TimesheetController;
import com.ixranix.timesheet.data.tos.CustomFieldsTimesheetData;
import com.ixranix.timesheet.data.tos.TimeOff;
import com.ixranix.timesheet.data.tos.BraroTec;
import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.utils.AppUtils;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;

import app.resources.ids.StringIds;
import app.widget.ui.DialogButtonAction;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Renders the day rows of an in/out timesheet. Hilt injects mTimesheetController before the
 * fragment is used.
 */
@AndroidEntryPoint
public class InOutFragment extends Hilt_InOutFragment {
    TimesheetDayViewsExtendedInOutFragmentUIHandler handler;
    TextView totalWeekdayHours;
    @Inject
    public TimesheetController mTimesheetController;
    public TimesheetData timesheetData;
    ArrayList<CustomFieldsTimesheetData> objTimeEntrySystemUDFArray;
    ArrayList<CustomFieldsTimesheetData> objTimeoffSystemUDFArray;
    WeekdayData weekDayData;
    public boolean isViewMode;
    /**
     * In the code shown this is set only through newInstance.
     */
    boolean timesheetSyncBlocker;
    boolean isFromApprovals;


    private void displayWeekdayTimeoffData(int arrayPosition, View view, Map<String,
            Object> listData) {

        TimeOff timeOff = (TimeOff) listData.get("TimeOff");

        // The position is kept as a String tag. The ad-hoc branch puts the same string on its
        // child views so each listener can map a view back to its time-off.
        view.setTag("" + timeOff.getTimeoffPosition());

        TextView projectNameShortText = (TextView) view.findViewById(ViewIds.timeoff_inout_customview_listitemrow_totalbookedimeoffhours);
        EditTextWithBackIntercept totalHoursProject = (EditTextWithBackIntercept) view.findViewById(ViewIds.timeoff_inout_customview_listitemrow_totalinouthoutimeoffhours);
        ImageView entryDetailsIcon = (ImageView) view.findViewById(ViewIds.timeoff_inout_customview_listitemrow_entrydetailsicon);

        LinearLayout totalBookedTimeoffHoursLayout = (LinearLayout) view.findViewById(ViewIds.timeoff_inout_customview_listitemrow_totalbookedimeoffhourslayout);
        LinearLayout totalAdhocTimeoffHoursLayout = (LinearLayout) view.findViewById(ViewIds.timeoff_inout_customview_listitemrow_totaladhocimeoffhourslayout);

        // Template defaults and flags are merged into this time-off's custom fields before
        // rendering. The default-value fallback further down reads the merged values.
        syncSystemUDFNTimeoffUDFData(timeOff);

        if (!timeOff.isAdHoc()) {
            totalBookedTimeoffHoursLayout.setVisibility(View.VISIBLE);
            totalAdhocTimeoffHoursLayout.setVisibility(View.GONE);

            if (timeOff.getTime() != null) {
            	projectNameShortText.setText(AppUtils.formatFixedDecimals(2,ServiceUtils.dmsToDegreesRounded(timeOff.getTime().getHours(),
                        timeOff.getTime().getMinutes(),timeOff.getTime().getSeconds())));
            } else {
            	// A booked time-off with no time shows a dash instead of a number.
            	projectNameShortText.setText(AppUtils.getStringSafe(getActivity(),StringResources.dash));
            }
           
            // set listener to booked time-off card
            if(isFromApprovals){
                if(IxraNixApp.objHomeSummaryDetails.getD().getUserSummary()
                        .getTimeoffCapabilities().isHasTimeoffBookingAccess()) {
                    EditTimeOffClickListener editTimeOffClickListener = new EditTimeOffClickListener(this, timeOff);
                    if (timesheetData != null && !timesheetData.readOnly) {
                        view.setOnClickListener(editTimeOffClickListener);
                    }
                }
            } else if (ServiceUtils.isTimeoffEditEnabled) {
                EditTimeOffClickListener editTimeOffClickListener = new EditTimeOffClickListener(this, timeOff);
                if (timesheetData != null && !timesheetData.readOnly) {
                    view.setOnClickListener(editTimeOffClickListener);
                }
            }
        } else {
            totalBookedTimeoffHoursLayout.setVisibility(View.GONE);
            totalAdhocTimeoffHoursLayout.setVisibility(View.VISIBLE);

            // This listener survives only when the branch below leaves inputs locked.
            totalHoursProject.setOnTouchListener(new EditTextTouchListener(this, totalHoursProject));

             // A duration whose two-decimal text matches that of zero leaves the field empty
             // rather than showing "0.00". Both sides go through formatFixedDecimals, so the check
             // follows whatever rounding and locale that method applies.
             if(!(AppUtils.formatFixedDecimals(2,ServiceUtils.dmsToDegreesRounded(timeOff.getTime().getHours(),
                     timeOff.getTime().getMinutes(),timeOff.getTime().getSeconds()))).equals(
                             AppUtils.formatFixedDecimals(2,0.00))) {
                 totalHoursProject.setText(AppUtils.formatFixedDecimals(2,ServiceUtils.dmsToDegreesRounded(timeOff.getTime().getHours(),
                         timeOff.getTime().getMinutes(),timeOff.getTime().getSeconds())));
             } else  {
                 totalHoursProject.setText("");
             }

            entryDetailsIcon.setTag("" + timeOff.getTimeoffPosition());
            totalAdhocTimeoffHoursLayout.setTag("" + timeOff.getTimeoffPosition());
            totalHoursProject.setTag("" + timeOff.getTimeoffPosition());

            // The listener keeps the weekday and position, which must still describe this row when
            // it is clicked.
            TimeoffRowAdHocClickListener timeoffRowAdHocClickListener = new TimeoffRowAdHocClickListener(this, weekDayData, timeOff.getTimeoffPosition(), timeOff);

           

            if (timesheetData != null && !timesheetData.readOnly) {
                view.setOnClickListener(timeoffRowAdHocClickListener);
            }
            // This is attached after the initial setText calls, so filling in the stored value
            // does not fire this watcher on a freshly inflated row.
            totalHoursProject.addTextChangedListener(new InOutHoursTextWatcher(timesheetData, weekDayData, totalHoursProject, totalWeekdayHours, this));
            // Inputs are locked only when the fragment is in view mode and the timesheet is
            // read-only as well. Any other combination leaves the hours field editable.
            if(isViewMode && timesheetData != null && timesheetData.readOnly){
                entryDetailsIcon.setVisibility(View.GONE);
                totalHoursProject.setEnabled(false);
            } else {
                entryDetailsIcon.setVisibility(View.VISIBLE);
                totalHoursProject.setEnabled(true);
                totalHoursProject.setOnBackPressedListener(new EditTextFocusResetter(totalHoursProject, 0));
                totalHoursProject.setOnEditorActionListener(new HideCursorEditorActionListener(totalHoursProject, 0));
                // A View holds a single OnTouchListener, so this replaces the
                // EditTextTouchListener set above. That listener stays in effect only in the
                // read-only view-mode branch.
                totalHoursProject.setOnTouchListener(new EditTextTouchListener2(0));
            }
        }

        projectNameShortText = (TextView) view.findViewById(ViewIds.timeoff_inout_customview_listitemrow_timeoffname);
        ImageView timeoffCommentsIcon = (ImageView) view.findViewById(ViewIds.timeoff_inout_customview_listitemrow_commentsicon);
        TextView userDefineDataText = (TextView) view.findViewById(ViewIds.timeoff_inout_customview_listitemrow_timeoffudfdata);
        LinearLayout userDefineDataLayout = (LinearLayout) view.
                findViewById(ViewIds.timeoff_inout_customview_listitemrow_timeoffudfdatalayout);

        projectNameShortText.setText(timeOff.getTimeOffType());

        if(timeOff.getComments() != null && !timeOff.getComments().trim().isEmpty()) {
            timeoffCommentsIcon.setVisibility(View.VISIBLE);
        } else {
            timeoffCommentsIcon.setVisibility(View.GONE);
        }

        // Booked (non-ad-hoc) rows never show the comments icon. This must come after the comments
        // check above, which it overrides.
        if(!timeOff.isAdHoc()){
            timeoffCommentsIcon.setVisibility(View.GONE);
        }

        ArrayList<HashMap> dataList = new ArrayList<>();

        // The listener is handed the same list object that is filled below. Entries added after
        // registration are therefore visible to it, and dataList must not be replaced by a new
        // list.
        NameSummaryLayoutListener nameSummaryLayoutListener = new
                NameSummaryLayoutListener(dataList, this);
        userDefineDataText.addOnLayoutChangeListener(nameSummaryLayoutListener);

        ArrayList<CustomFieldsTimesheetData> objTimeOffSystemUDFArray = timeOff.getCustomFieldsTimesheetDataArray();

        if (objTimeOffSystemUDFArray != null) {
            if (objTimeOffSystemUDFArray.size() > 0) {
                // Fields with a null or empty name are skipped. A null value falls back to the
                // default for its field type, and anything still null or empty after that is left
                // out of dataList.
                for (int i = 0; i < objTimeOffSystemUDFArray.size(); i++) {
                    if (objTimeOffSystemUDFArray.get(i).getName() != null && !objTimeOffSystemUDFArray.get(i).getName().isEmpty()) {
                        HashMap<String, String> dataMap = new HashMap<>();

                        String udfValue = objTimeOffSystemUDFArray.get(i).getFieldValue();
                        if (udfValue == null) {
                            if (objTimeOffSystemUDFArray.get(i).getFieldTypeUri().
                                    equals("urn:ixnerex:custom-field-type:date")) {
                                // A day of 0 is treated as an unset default date, and the value
                                // stays null.
                                if (objTimeOffSystemUDFArray.get(i).getDateDefaultValue() != null && objTimeOffSystemUDFArray.get(i).getDateDefaultValue().getDay() != 0) {
                                    Calendar calDate = Calendar.getInstance();
                                    com.google.common.base.a_2.s((CustomFieldsTimesheetData) com.google.common.base.a_2.h(objTimeOffSystemUDFArray.get(i),
                                            calDate, 5, objTimeOffSystemUDFArray, i), 1, calDate, 2);
                                    udfValue = com.google.common.base.a_2.m(objTimeOffSystemUDFArray.get(i), calDate, 1, "MMM dd, yyyy", calDate);
                                }
                            } else if (objTimeOffSystemUDFArray.get(i).getFieldTypeUri().
                                    equals("urn:ixnerex:custom-field-type:drop-down")) {
                                if (objTimeOffSystemUDFArray.get(i).getDropdownDefaultValue() != null) {
                                    udfValue = objTimeOffSystemUDFArray.get(i).getDropdownDefaultValue();
                                }
                            } else if (objTimeOffSystemUDFArray.get(i).getFieldTypeUri().
                                    equals("urn:ixnerex:custom-field-type:numeric")) {
                                if (objTimeOffSystemUDFArray.get(i).getNumericDefaultValue() != null) {
                                    StringBuilder udfNumericValue = new StringBuilder("");
                                    udfValue = com.google.common.base.a_2.l(objTimeOffSystemUDFArray.get(i), udfNumericValue);
                                }
                            } else if (objTimeOffSystemUDFArray.get(i).getFieldTypeUri().
                                    equals("urn:ixnerex:custom-field-type:text")) {
                                if (objTimeOffSystemUDFArray.get(i).getTextDefaultValue() != null) {
                                    udfValue = objTimeOffSystemUDFArray.get(i).getTextDefaultValue();
                                }
                            }
                        }
                        // Only non-empty values reach the list, so an unfilled field with no
                        // default adds no entry.
                        if(udfValue != null && !udfValue.isEmpty()){
                            dataMap.put("dataName",udfValue);
                            dataList.add(dataMap);
                        }
                    }
                }
            }
        }

        // The custom-field layout is always hidden here, whatever dataList ends up holding.
        userDefineDataLayout.setVisibility(View.GONE);

    }

    /**
     * The flag is stored only in a field, not in the arguments Bundle. A fragment the system
     * recreates through its no-argument constructor therefore starts with false.
     */
    public static InOutFragment newInstance(boolean hasTimesheetSyncBlocker) {
        InOutFragment inOutFragment = new InOutFragment();
        inOutFragment.timesheetSyncBlocker = hasTimesheetSyncBlocker;
        return inOutFragment;
    }

    /**
     * The title, message and single OK button are read from string resources through
     * getStringSafe.
     */
    private void syncInProgressDialog() {
        HashMap<String, Object> dataInfoMap = new HashMap<>();

        dataInfoMap.put("Message", AppUtils.getStringSafe(getActivity(), StringResources.timesheet_sync_message));
        dataInfoMap.put("Title", AppUtils.getStringSafe(getActivity(), StringResources.save_in_progress_title));
        dataInfoMap.put("PositiveButtonLabel", AppUtils.getStringSafe(getActivity(), StringIds.dialog_ok_msg_text));
        dataInfoMap.put("PositiveButtonListener", new DialogButtonAction(
                22));

        IxnerexAlertDialog mMultiplePositiveButtonsAlert = IxnerexAlertDialog.
                show(getActivity(), false, dataInfoMap,
                        "horizontal_button_mode");

        mMultiplePositiveButtonsAlert.showDialog();
    }

    /**
     * Each template field is matched to a punch field by field URI, and only the first match is
     * updated before the break. Punch fields with no template counterpart keep their values, and
     * template fields missing from the punch are not added.
     */
    private void syncSystemUDFNBraroTecUDFData(BraroTec braroTecDefaultData) {
        ArrayList<CustomFieldsTimesheetData> objBraroTecSystemUDFArray = braroTecDefaultData.getCustomFieldsBraroTecData();

        if (objBraroTecSystemUDFArray != null) {
            for (int i = 0; i < objTimeEntrySystemUDFArray.size(); i++) {
                CustomFieldsTimesheetData objSystemUDFArray = new CustomFieldsTimesheetData(objTimeEntrySystemUDFArray.get(i));

                for (int j = 0; j < objBraroTecSystemUDFArray.size(); j++) {

                    // Default values are copied only for the four known field types. Enabled,
                    // required and visible are copied for every match.
                    if (objSystemUDFArray.getFieldUri().equals(objBraroTecSystemUDFArray.get(j).getFieldUri())) {

                        if (objSystemUDFArray.getFieldTypeUri().
                                equals("urn:ixnerex:custom-field-type:date")) {
                            objBraroTecSystemUDFArray.get(j).setDateDefaultValue(objSystemUDFArray.getDateDefaultValue());
                        }

                        if (objSystemUDFArray.getFieldTypeUri().
                                equals("urn:ixnerex:custom-field-type:drop-down")) {
                            objBraroTecSystemUDFArray.get(j).setDropdownDefaultValue(objSystemUDFArray.getDropdownDefaultValue());
                            objBraroTecSystemUDFArray.get(j).setDropdownDefaultValueUri(objSystemUDFArray.getDropdownDefaultValueUri());
                        }

                        if (objSystemUDFArray.getFieldTypeUri().
                                equals("urn:ixnerex:custom-field-type:text")) {
                            objBraroTecSystemUDFArray.get(j).setTextDefaultValue(objSystemUDFArray.getTextDefaultValue());
                        }

                        if (objSystemUDFArray.getFieldTypeUri().
                                equals("urn:ixnerex:custom-field-type:numeric")) {
                            objBraroTecSystemUDFArray.get(j).setNumericDefaultValue(objSystemUDFArray.getNumericDefaultValue());
                            objBraroTecSystemUDFArray.get(j).setNumDecimalPlaces(objSystemUDFArray.getNumDecimalPlaces());
                        }

                        objBraroTecSystemUDFArray.get(j).setEnabled(objSystemUDFArray.isEnabled());
                        objBraroTecSystemUDFArray.get(j).setRequired(objSystemUDFArray.isRequired());
                        objBraroTecSystemUDFArray.get(j).setVisible(objSystemUDFArray.isVisible());

                        break;
                    }
                }
            }
        } else {
            if (objTimeEntrySystemUDFArray != null) {
                ArrayList<CustomFieldsTimesheetData> objBraroTecSystemUDFArray1 = new ArrayList<>();
                for (int i = 0; i < objTimeEntrySystemUDFArray.size(); i++) {
                    objBraroTecSystemUDFArray1.add(new CustomFieldsTimesheetData(objTimeEntrySystemUDFArray.get(i)));
                }
                // An empty template leaves the punch list null rather than setting an empty list.
                if (objBraroTecSystemUDFArray1.size() > 0) {
                    braroTecDefaultData.setCustomFieldsBraroTecData(objBraroTecSystemUDFArray1);
                }
            }
        }
    }

    /**
     * This is the time-off counterpart of syncSystemUDFNBraroTecUDFData, with the same
     * first-match-by-field-URI rule.
     */
    private void syncSystemUDFNTimeoffUDFData(TimeOff timeOff) {
        ArrayList<CustomFieldsTimesheetData> objTimeOffSystemUDFArray = timeOff.getCustomFieldsTimesheetDataArray();

        if (objTimeOffSystemUDFArray != null) {
            // The outer loop reads the field objTimeoffSystemUDFArray, the fragment-wide template.
            // The inner loop reads the local objTimeOffSystemUDFArray from this time-off. The two
            // names differ only by the case of one letter.
            for (int i = 0; i < objTimeoffSystemUDFArray.size(); i++) {
                CustomFieldsTimesheetData objSystemUDFArray = new CustomFieldsTimesheetData(objTimeoffSystemUDFArray.get(i));

                for (int j = 0; j < objTimeOffSystemUDFArray.size(); j++) {
                    if (objSystemUDFArray.getFieldUri().equals(objTimeOffSystemUDFArray.get(j).getFieldUri())) {

                        if (objSystemUDFArray.getFieldTypeUri().
                                equals("urn:ixnerex:custom-field-type:date")) {
                            objTimeOffSystemUDFArray.get(j).setDateDefaultValue(objSystemUDFArray.getDateDefaultValue());
                        }

                        if (objSystemUDFArray.getFieldTypeUri().
                                equals("urn:ixnerex:custom-field-type:drop-down")) {
                            objTimeOffSystemUDFArray.get(j).setDropdownDefaultValue(objSystemUDFArray.getDropdownDefaultValue());
                            objTimeOffSystemUDFArray.get(j).setDropdownDefaultValueUri(objSystemUDFArray.getDropdownDefaultValueUri());
                        }

                        if (objSystemUDFArray.getFieldTypeUri().
                                equals("urn:ixnerex:custom-field-type:text")) {
                            objTimeOffSystemUDFArray.get(j).setTextDefaultValue(objSystemUDFArray.getTextDefaultValue());
                        }

                        if (objSystemUDFArray.getFieldTypeUri().
                                equals("urn:ixnerex:custom-field-type:numeric")) {
                            objTimeOffSystemUDFArray.get(j).setNumericDefaultValue(objSystemUDFArray.getNumericDefaultValue());
                            objTimeOffSystemUDFArray.get(j).setNumDecimalPlaces(objSystemUDFArray.getNumDecimalPlaces());
                        }

                        objTimeOffSystemUDFArray.get(j).setEnabled(objSystemUDFArray.isEnabled());
                        objTimeOffSystemUDFArray.get(j).setRequired(objSystemUDFArray.isRequired());
                        objTimeOffSystemUDFArray.get(j).setVisible(objSystemUDFArray.isVisible());

                        break;
                    }
                }
            }
        } else {
            ArrayList<CustomFieldsTimesheetData> objTimeOffSystemUDFArray1 = new ArrayList<>();
            for (int i = 0; i < objTimeoffSystemUDFArray.size(); i++) {
                objTimeOffSystemUDFArray1.add(new CustomFieldsTimesheetData(objTimeoffSystemUDFArray.get(i)));
            }
            // An empty template leaves the time-off's list null rather than empty.
            if (objTimeOffSystemUDFArray1.size() > 0) {
                timeOff.setCustomFieldsTimesheetDataArray(objTimeOffSystemUDFArray1);
            }
        }
    }
    /**
     * The controller reports the result to handler. timesheetData must be non-null when this runs.
     */
    private void triggerSyncInProgressAction() {
        HashMap<String, Object> queryData = new HashMap<>();

        queryData.put("TimesheetUri", timesheetData.getTimesheetURI());
        mTimesheetController.dispatch(4107, handler, queryData);
    }

    /**
     * The two flags pick which groups of extras are removed from the hosting activity's intent.
     * getActivity() returns null when the fragment is detached, so call this only while attached.
     */
    public void clearIntentData(boolean others, boolean activityExtras) {

        Intent intent = getActivity().getIntent();

        // The activity extras are cleared separately from the rest so callers can keep them while
        // dropping the project, task, break and time-off extras.
        if(activityExtras) {
            intent.removeExtra("ActivityName");
            intent.removeExtra("ActivityUri");
        }

        if(others) {
            intent.removeExtra("addProjectData");
            intent.removeExtra("addProjectDataForUpdate");
            intent.removeExtra("TimesheetEntryDetails");
            intent.removeExtra("AdhocTimeoffUri");
            intent.removeExtra("TimeOffTypeName");
            intent.removeExtra("TimeOffType");
            intent.removeExtra("IsTimesheetViewMode");
            intent.removeExtra("isTimeAllocationAllowed");
            intent.removeExtra("hasTasksAvailableForTimeAllocation");
            intent.removeExtra("TaskName");
            intent.removeExtra("ProjectName");
            intent.removeExtra("ProjectUri");
            intent.removeExtra("TaskUri");
            intent.removeExtra("BreakUri");
            intent.removeExtra("BreakName");
            intent.removeExtra("BreakType");

            intent.removeExtra("TimeOffDetails");
            intent.removeExtra("TimeOffCustomFieldUri");
            intent.removeExtra("TimeOffDropDownUdfData");
            intent.removeExtra("TimeOffDropDownValueName");
            intent.removeExtra("TimeoffData");
        }
    }
}
