package com.ixranix.timesheet.activities;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.R;
import com.ixranix.IxraNixApp;
import com.ixranix.customviews.EditTextWithBackIntercept;
import com.ixranix.timesheet.data.tos.TimeEntries;
import com.ixranix.timesheet.data.tos.BraroTec;
import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.timesheet.data.tos.TimesheetProjectData;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.utils.AppUtils;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import stringutils.StringBuilderUtils;

/**
 * Binds the rows of a day's in/out timesheet view: simple in/out punches, and project or break
 * suggestion rows. The listeners created here receive this fragment and weekDayData.
 */
@AndroidEntryPoint
public class InOutFragment extends Hilt_InOutFragment {



    TimesheetDayViewsExtendedInOutFragmentUIHandler handler;


    /**
     * When true, or when timesheetData.readOnly is set, the in/out fields and AM/PM buttons are
     * disabled after binding.
     */
    public boolean isViewMode;
    public TimesheetData timesheetData;
    WeekdayData weekDayData;
    /**
     * Index into weekDayData.getTimesheetProject(). Defaults to 0 and is overwritten each time a
     * suggestion row is bound, so the punch row reads whichever position was set last.
     */
    Integer projectTaskPosition = 0;


    /**
     * Fills one simple in/out punch row from the "SimpleInOutBraroTec" entry of the map. Hours
     * are shown on a 12-hour clock with an AM/PM button, and an empty in field can take focus when
     * showKeypad is true.
     */
    private void displaySimpleInOutFields(View view, Map<String, Object> childItemdataMap, boolean showKeypad) {
        final BraroTec simpleInOutBraroTec = (BraroTec) childItemdataMap.get("SimpleInOutBraroTec");

        // The row tag is the list position as a string, for example "3".
        view.setTag(simpleInOutBraroTec.getListPosition() + "");

        final EditTextWithBackIntercept inTimeField = (EditTextWithBackIntercept) view.findViewById(R.id.simpleinout_customview_listitemrow_intimefield);
        inTimeField.setHint(AppUtils.getStringSafe(getActivity(), R.string.in_text));
        final EditTextWithBackIntercept outTimeField = (EditTextWithBackIntercept) view.findViewById(R.id.simpleinout_customview_listitemrow_outtimefield);
        outTimeField.setHint(AppUtils.getStringSafe(getActivity(), R.string.out_text));

        final Button inTimeFormat = (Button) view.findViewById(R.id.simpleinout_customview_listitemrow_intimefield_timeformat);
        final Button outTimeFormat = (Button) view.findViewById(R.id.simpleinout_customview_listitemrow_outtimefield_timeformat);

        final TextView totalInOutHours = (TextView) view.findViewById(R.id.simpleinout_customview_listitemrow_totalinouthours);
        final ImageView timeEntryCheckIcon = (ImageView) view.findViewById(R.id.simpleinout_customview_listitemrow_timeentrycheckicon);
        final TextView carryForwardTime = (TextView) view.findViewById(R.id.simpleinout_customview_listitemrow_totalinouthours_midnight);
        final ImageView carryForwardImage = (ImageView) view.findViewById(R.id.simpleinout_customview_listitemrow_totalinouthours_midnight_arrow);
        final View totalInOutHoursParentlayout = (LinearLayout) view.findViewById(R.id.simpleinout_customview_listitemrow_totalinouthours_parentlayout);
        final TextView midnightDatetext = (TextView) view.findViewById(R.id.simpleinout_customview_listitemrow_midnight_dateview);
        final View punchDetailsCommentsLayout = (LinearLayout) view.findViewById(R.id.simpleinout_customview_listitemrow_punchdetailscommentslayout);
        timeEntryCheckIcon.setOnClickListener(new InOutClickListener2(this, weekDayData, timeEntryCheckIcon));
        final ImageView commentsUDFIcon = (ImageView) view.findViewById(R.id.simpleinout_customview_listitemrow_commentsudfindicator);

        // UDF Changes
        syncSystemUDFNBraroTecUDFData(simpleInOutBraroTec);
        // Break rows keep the comments icon's space with INVISIBLE so columns stay aligned. If the
        // project entry at projectTaskPosition is null, neither branch runs and the icon is left
        // as it was.
        if (weekDayData.getTimesheetProject().get(projectTaskPosition)!=null && !weekDayData.getTimesheetProject().get(projectTaskPosition).isBreakType()) {
            displayCommentsUDFIcon(simpleInOutBraroTec, commentsUDFIcon);
        }else if(weekDayData.getTimesheetProject().get(projectTaskPosition)!=null && weekDayData.getTimesheetProject().get(projectTaskPosition).isBreakType()) {
            //For displaying a blank space instead of hiding the whole comment view
            commentsUDFIcon.setVisibility(View.INVISIBLE);
        }

        final View totalPunchDurationContainerLayout = (LinearLayout) view.findViewById(R.id.simpleinout_customview_listitemrow_totalinouthours_containerlayout);
        totalPunchDurationContainerLayout.setOnClickListener(new TimeOffEditClickListener(this,weekDayData,simpleInOutBraroTec));

        // In & out time format button click listeners
        inTimeFormat.setOnClickListener(new AmPmToggleClickListener(this,weekDayData));
        outTimeFormat.setOnClickListener(new AmPmToggleClickListener(this,weekDayData));

        // in & out field focus listeners
        inTimeField.setFocusable(true);
        inTimeField.setFocusableInTouchMode(true);
        inTimeField.setOnFocusChangeListener(new InOutFieldFocusListener(inTimeField,this,weekDayData));
        inTimeField.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
        inTimeField.setOnTouchListener(new EditTextTouchListener2(3));
        outTimeField.setFocusable(true);
        outTimeField.setFocusableInTouchMode(true);
        outTimeField.setOnFocusChangeListener(new InOutFieldFocusListener(inTimeField,this,weekDayData));
        outTimeField.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
        outTimeField.setOnTouchListener(new EditTextTouchListener2(4));

        // total in out hours section
        if(simpleInOutBraroTec.isMidNightCrossOver()){
            // A punch that crosses midnight shows its actual time; other punches show the
            // calculated total. Both use two decimals, for example 7.5 becomes "7.50".
            totalInOutHours.setText(AppUtils.formatFixedDecimals(2, AppUtils.parseLocalizedDouble(simpleInOutBraroTec.getActualTime())));
            // display carry forward details
            if(timesheetData.midnightCrossoverSplitAllowed || !(AppUtils.parseLocalizedDouble( simpleInOutBraroTec.getCarryForwardTotalTime()) >= 0)){
                carryForwardTime.setVisibility(View.INVISIBLE);
                carryForwardTime.setText("");
                midnightDatetext.setVisibility(View.GONE);
                carryForwardImage.setVisibility(View.GONE);
            }else {
                carryForwardTime.setVisibility(View.VISIBLE);
                // Shown with a leading plus, for example 1.25 becomes "+1.25", next to the
                // crossover date in "EEE dd" form, such as "Tue 05".
                carryForwardTime.setText("+" + AppUtils.formatFixedDecimals(2, AppUtils.parseLocalizedDouble( simpleInOutBraroTec.getCarryForwardTotalTime())));
                midnightDatetext.setVisibility(View.VISIBLE);
                midnightDatetext.setText(simpleInOutBraroTec.getMidnightCrossOverDate("EEE dd"));
                carryForwardImage.setVisibility(View.VISIBLE);
            }
        }else {
            totalInOutHours.setText(AppUtils.formatFixedDecimals(2, AppUtils.parseLocalizedDouble( simpleInOutBraroTec.getCalculatedTotalTime())));
            carryForwardTime.setVisibility(View.INVISIBLE);
            carryForwardTime.setText("");
        }

        //assigning tags
        inTimeField.setTag("InField_" + simpleInOutBraroTec.getBraroTecPosition());
        inTimeFormat.setTag("InFieldTimeFormat_" + simpleInOutBraroTec.getBraroTecPosition());
        outTimeField.setTag("OutField_" + simpleInOutBraroTec.getBraroTecPosition());
        outTimeFormat.setTag("OutFieldTimeFormat_" + simpleInOutBraroTec.getBraroTecPosition());
        timeEntryCheckIcon.setTag("checkButtonTag_" + simpleInOutBraroTec.getBraroTecPosition());
        totalInOutHours.setTag("totalPunchDuration_" + simpleInOutBraroTec.getBraroTecPosition());
        carryForwardTime.setTag("carryForwardTime_" + simpleInOutBraroTec.getBraroTecPosition());
        totalInOutHoursParentlayout.setTag("totalInOutHoursParentlayout_" + simpleInOutBraroTec.getBraroTecPosition());
        carryForwardImage.setTag("carryForwardImage_" + simpleInOutBraroTec.getBraroTecPosition());
        midnightDatetext.setTag("midnightDateText_" + simpleInOutBraroTec.getBraroTecPosition());
        punchDetailsCommentsLayout.setTag("punchDetailsCommentlayout_" + simpleInOutBraroTec.getBraroTecPosition());
        totalPunchDurationContainerLayout.setTag("totalPunchTimeContainerLayout_" + simpleInOutBraroTec.getBraroTecPosition());

        // set in out time to fields
        TimeEntries inTimeEntry = simpleInOutBraroTec.getInTime();
        TimeEntries outTimeEntry = simpleInOutBraroTec.getOutTime();

        if(inTimeEntry != null){
            // A negative result is treated as "no in time": the field is shown empty and the AM/PM
            // button is hidden.
            double inTime = ServiceUtils.dmsToDegreesRounded(inTimeEntry.getHours(),inTimeEntry.getMinutes(),inTimeEntry.getSeconds());
            if(inTime >= 0){
                inTimeField.setVisibility(View.VISIBLE);
                inTimeFormat.setVisibility(View.VISIBLE);
                // Converts 24-hour hours for display: 15 becomes 3, and both 0 and 12 become 12,
                // so 0:07 shows as "12:07". Minutes below 10 get a leading zero, so 7 becomes
                // "07".
                int hour = inTimeEntry.getHours() > 12 ? inTimeEntry.getHours() % 12 : inTimeEntry.getHours();
                inTimeField.setText((inTimeEntry.getHours() == 0 || inTimeEntry.getHours() == 12 ? 12 : hour) +":"+(inTimeEntry.getMinutes() < 10 ? "0"+inTimeEntry.getMinutes():""+inTimeEntry.getMinutes()));
                String timeFormat = "";
                // With no stored format, AM/PM is derived from the hour. 12 through 23 give PM;
                // hour 24 and hours below 12 give AM.
                if(inTimeEntry.getTimeFormat() == null || inTimeEntry.getTimeFormat().isEmpty()){
                    if(inTimeEntry.getHours() >= 12 && inTimeEntry.getHours() != 24){
                        timeFormat = com.google.common.base.a_2.k(getActivity(), R.string.extendedinout_pm_text, new StringBuilder(""));
                    }else {
                        timeFormat = com.google.common.base.a_2.k(getActivity(), R.string.extendedinout_am_text, new StringBuilder(""));
                    }
                    // The derived format is written back to the entry, so later binds take the
                    // stored value instead of deriving it again.
                    inTimeEntry.setTimeFormat(timeFormat);
                }else {
                    timeFormat = inTimeEntry.getTimeFormat();
                }
                inTimeFormat.setText(timeFormat);
                // PM buttons get the dark background and all others the light one. The test
                // compares against the localized PM string, so a stored format in another language
                // counts as AM.
                if(timeFormat.equals(AppUtils.getStringSafe(getActivity(), R.string.extendedinout_pm_text))){
                    inTimeFormat.setBackgroundColor(getActivity().getResources().getColor(R.color.lightblack));
                }else {
                    inTimeFormat.setBackgroundColor(getActivity().getResources().getColor(R.color.lightgray3));
                }
            }else {
                inTimeField.setVisibility(View.VISIBLE);
                inTimeFormat.setVisibility(View.GONE);
                inTimeField.setText("");
                // Focus is requested after 100 ms and the scroll runs after 1000 ms, so the scroll
                // comes after focus. Only the in field gets this; an empty out field never takes
                // focus here.
                if(showKeypad){
                    new Handler().postDelayed(new FocusSelectRunnable(inTimeField, 5), 100);
                    new Handler().postDelayed(new ScrollToEditTextRunnable(this, inTimeField,2), 1000);
                }

            }
        }else {
            inTimeField.setVisibility(View.VISIBLE);
            inTimeFormat.setVisibility(View.GONE);
            inTimeField.setText("");
            if(showKeypad){
                new Handler().postDelayed(new FocusSelectRunnable(inTimeField, 6), 100);
                new Handler().postDelayed(new ScrollToEditTextRunnable(this, inTimeField,3), 1000);
            }

        }

        if(outTimeEntry != null){
            double outTime = ServiceUtils.dmsToDegreesRounded(outTimeEntry.getHours(),outTimeEntry.getMinutes(),outTimeEntry.getSeconds());
            // Same display rules as the in time: 12-hour text, padded minutes and a derived AM/PM
            // that is stored back.
            if(outTime >= 0){
                outTimeField.setVisibility(View.VISIBLE);
                outTimeFormat.setVisibility(View.VISIBLE);
                int hour = outTimeEntry.getHours() > 12 ? outTimeEntry.getHours() % 12 : outTimeEntry.getHours();
                outTimeField.setText((outTimeEntry.getHours() == 0 || outTimeEntry.getHours() == 12 ? 12 : hour) +":"+(outTimeEntry.getMinutes() < 10 ? "0"+outTimeEntry.getMinutes():""+outTimeEntry.getMinutes()));
                String timeFormat = "";
                if(outTimeEntry.getTimeFormat() == null || outTimeEntry.getTimeFormat().isEmpty()){
                    if(outTimeEntry.getHours() >= 12 && outTimeEntry.getHours() != 24){
                        timeFormat = com.google.common.base.a_2.k(getActivity(),R.string.extendedinout_pm_text,new StringBuilder(""));
                    }else {
                        timeFormat = com.google.common.base.a_2.k(getActivity(),R.string.extendedinout_am_text,new StringBuilder(""));
                    }
                    outTimeEntry.setTimeFormat(timeFormat);
                }else {
                    timeFormat = outTimeEntry.getTimeFormat();
                }

                outTimeFormat.setText(timeFormat);
                if(timeFormat.equals(AppUtils.getStringSafe(getActivity(), R.string.extendedinout_pm_text))){
                    outTimeFormat.setBackgroundColor(getActivity().getResources().getColor(R.color.lightblack));
                }else {
                    outTimeFormat.setBackgroundColor(getActivity().getResources().getColor(R.color.lightgray3));
                }
            }else {
                outTimeField.setVisibility(View.VISIBLE);
                outTimeFormat.setVisibility(View.GONE);
                outTimeField.setText("");
            }
        }else {
            outTimeField.setVisibility(View.VISIBLE);
            outTimeFormat.setVisibility(View.GONE);
            outTimeField.setText("");
        }

        // Watchers are added only after the fields are filled, so the setText calls above do not
        // trigger them.
        inTimeField.addTextChangedListener(new InOutFieldWatcher(inTimeField,this,weekDayData));
        outTimeField.addTextChangedListener(new InOutFieldWatcher(outTimeField,this,weekDayData));

        // Runs last so it overrides the focusable and clickable settings made earlier in this
        // method.
        if (isViewMode || ( timesheetData!=null && timesheetData.readOnly)) {

            inTimeField.setEnabled(false);
            outTimeField.setEnabled(false);
            inTimeFormat.setClickable(false);
            outTimeFormat.setClickable(false);

            inTimeField.setFocusable(false);
            outTimeField.setFocusable(false);
            inTimeFormat.setFocusable(false);
            outTimeFormat.setFocusable(false);
        }
    }


    /**
     * Checks whether the punch has time entries to display.
     * In view or read-only mode, returns false when the punch is missing or
     * neither its in time nor its out time is positive; otherwise returns true.
     * @param simpleInOutBraroTec the punch to check
     * @return true if having time entries
     */
    private boolean displayTimeEntries(BraroTec simpleInOutBraroTec) {
        if(isViewMode || ( timesheetData!=null && timesheetData.readOnly)){
            if(simpleInOutBraroTec != null){
                TimeEntries inTimeEntry = simpleInOutBraroTec.getInTime();
                TimeEntries outTimeEntry = simpleInOutBraroTec.getOutTime();
                double inTime = 0;
                double outTime = 0;

                if(inTimeEntry != null){
                    inTime = ServiceUtils.dmsToDegreesRounded(inTimeEntry.getHours(),inTimeEntry.getMinutes(),inTimeEntry.getSeconds());
                }

                if(outTimeEntry != null){
                    outTime = ServiceUtils.dmsToDegreesRounded(outTimeEntry.getHours(),outTimeEntry.getMinutes(),outTimeEntry.getSeconds());
                }

                if(inTime <= 0 && outTime <= 0){
                    return false;
                }else {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Binds a break suggestion row. Stores the row's project position in projectTaskPosition, and
     * the click listener gets that value.
     */
    private void displayWeekdayBreakTypeSuggestionsData(View convertView, Map<String, Object> childItemdataMap) {
        TimesheetProjectData projectData = (TimesheetProjectData) childItemdataMap.get("SuggestionsBreakTypeRow");

        convertView.setTag(projectData.getListPosition() + "");

        projectTaskPosition =  projectData.getProjectPosition();
        convertView.setOnClickListener(new SuggestionClickListener(handler, this, projectTaskPosition));

        final TextView breakName = (TextView) convertView.findViewById(R.id.timesheet_breaklayout_suggestionrowsview_listitemrow_breakname);
        TextView breakImage = (TextView) convertView.findViewById(R.id.timesheet_breaklayout_suggestionrowsview_breakimage);

        breakName.setText(projectData.getBreakName());
        breakImage.setText(AppUtils.getStringSafe(getActivity(), R.string.break_label));
    }

    /**
     * Binds a project/task suggestion row. Text depends on project, billing and activity access,
     * and each name line is hidden when it has nothing to show.
     */
    private void displayWeekdayProjectSuggestionsData(View convertView, Map<String, Object> childItemdataMap) {
        TimesheetProjectData weekDayProjectData = (TimesheetProjectData) childItemdataMap.get("SuggestionsRow");

        convertView.setTag(weekDayProjectData.getListPosition() + "");
        projectTaskPosition = weekDayProjectData.getProjectPosition();
        convertView.setOnClickListener(new SuggestionClickListener(handler, this, projectTaskPosition));

        final TextView projectName = (TextView) convertView.findViewById(R.id.projecttask_suggestionrowsview_listitemrow_projectname);

        final TextView taskName = (TextView) convertView.findViewById(R.id.projecttask_suggestionrowsview_listitemrow_taskname);

        final ArrayList<HashMap> arrPersonalBillingActivity = new ArrayList<HashMap>();
        final TextView billingNameActivity = (TextView) convertView.findViewById(R.id.projecttask_suggestionrowsview_listitemrow_billingname);

        final TextView onlyBillingName = (TextView) convertView.findViewById(R.id.projecttask_suggestionrowsview_listitemrow_onlybillingname);

        // The listener gets the activity list while it is still empty. Entries added further down
        // go into the same list, so they are present when a layout change fires.
        billingNameActivity.addOnLayoutChangeListener(new NameSummaryLayoutListener(arrPersonalBillingActivity,this));

        if(timesheetData.isHasProjectAccess()) {
            String projectNameStr = "";

            // With a task, the project line becomes the "in" label, the project name, and
            // optionally the "for" label with the client name. Without a task, it is the project
            // name plus the optional client part.
            if (weekDayProjectData.getTaskURI() != null && !weekDayProjectData.getTaskURI().isEmpty()) {
                taskName.setText(weekDayProjectData.getTaskName());

                if (weekDayProjectData.getProjectURI() != null && !weekDayProjectData.getProjectURI().isEmpty()) {
                    projectNameStr = AppUtils.getStringSafe(getActivity(), R.string.projectclient_intext)
                            + " " + weekDayProjectData.getProjectName();
                    if(weekDayProjectData.getClientUri() != null && !weekDayProjectData.getClientUri().isEmpty() ){
                        projectNameStr = StringBuilderUtils.concat(projectNameStr," ").append( AppUtils.getStringSafe(getActivity(), R.string.projectclient_fortext)).append(" ")
                                .append(weekDayProjectData.getClientName()).toString();
                    }
                }

                // If no project URI is present, projectNameStr stays "" and the project line is
                // hidden instead of shown blank.
                if (!projectNameStr.isEmpty()) {
                    projectName.setText(projectNameStr);
                } else {
                    projectName.setVisibility(View.GONE);
                }
            }else {
                taskName.setVisibility(View.GONE);

                if (weekDayProjectData.getProjectURI() != null && !weekDayProjectData.getProjectURI().isEmpty()) {
                    projectNameStr =  weekDayProjectData.getProjectName();
                    if(weekDayProjectData.getClientUri() != null && !weekDayProjectData.getClientUri().isEmpty() ){
                        projectNameStr = StringBuilderUtils.concat(projectNameStr," ").append( AppUtils.getStringSafe(getActivity(), R.string.projectclient_fortext)).append(" ")
                                .append(weekDayProjectData.getClientName()).toString();
                    }
                }

                if (!projectNameStr.isEmpty()) {
                    projectName.setText(projectNameStr);
                } else {
                    projectName.setVisibility(View.GONE);
                }
            }

            // With billing access the billing line is always shown. It holds the billing name, or
            // the non-billable text when there is no billing URI.
            if (timesheetData.isHasBillingAccess()) {

                onlyBillingName.setVisibility(View.VISIBLE);
                if (weekDayProjectData.getBillingUri() != null && !weekDayProjectData.getBillingUri().isEmpty()) {
                    onlyBillingName.setText(AppUtils.getStringSafe(getActivity(), R.string.billable_rate) + " " + weekDayProjectData.getBillingName());

                } else {
                    onlyBillingName.setText(AppUtils.getStringSafe(getActivity(), R.string.billable_rate) + " " + AppUtils.getStringSafe(getActivity(), R.string.nonbillable_text1));
                }
            }

            if (timesheetData.isHasActivityAccess()) {
                if (weekDayProjectData.getActivityUri() != null && !weekDayProjectData.getActivityUri().isEmpty()) {
                    HashMap<String, Object> dataHashMap = new HashMap();
                    com.google.common.base.a_2.u(weekDayProjectData, dataHashMap, "dataName", arrPersonalBillingActivity, dataHashMap);
                } else {
                    HashMap<String, Object> dataHashMap = new HashMap();
                    Context appContext = IxraNixApp.contAct;
                    // Falls back to IxraNixApp.getContext() when contAct is null. The row
                    // then holds the "no activity" text instead of being left out.
                    dataHashMap.put("dataName", AppUtils.getStringSafe(appContext == null ? IxraNixApp.getContext() : appContext, R.string.noactivity_text).toString());
                    arrPersonalBillingActivity.add(dataHashMap);
                }
            }
        } else {
            // Without project access, task and project names are hidden only when activity access
            // is present. Otherwise they keep their current state.
            if(timesheetData.isHasActivityAccess()){
                if (weekDayProjectData.getActivityUri() != null && !weekDayProjectData.getActivityUri().isEmpty()) {
                    HashMap<String, Object> dataHashMap = new HashMap();
                    com.google.common.base.a_2.u(weekDayProjectData, dataHashMap, "dataName", arrPersonalBillingActivity, dataHashMap);
                }else {
                    HashMap<String, Object> dataHashMap = new HashMap();
                    Context appContext = IxraNixApp.contAct;
                    dataHashMap.put("dataName", AppUtils.getStringSafe(appContext == null ? IxraNixApp.getContext() : appContext, R.string.noactivity_text).toString());
                    arrPersonalBillingActivity.add(dataHashMap);
                }
                taskName.setVisibility(View.GONE);
                projectName.setVisibility(View.GONE);
            }
        }
    }

}
