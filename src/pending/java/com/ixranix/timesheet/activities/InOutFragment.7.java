package com.ixranix.timesheet.activities;

import static com.ixranix.StringResources.*;
import static com.ixranix.ViewIds.*;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.common.base.a_2;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.timesheet.data.tos.TimesheetProjectData;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.utils.AppUtils;
import formatting.BoldTextFormatter;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Fragment for one weekday of an in/out timesheet. It builds the day's list rows from weekDayData
 * and binds break rows and project/task rows, choosing the row layout from the access flags on
 * timesheetData.
 */
@AndroidEntryPoint
public class InOutFragment extends Hilt_InOutFragment {

    /**
     * Day whose rows are built and bound. It must be set before
     * getTimesheetProjectBraroTecMapData runs, because that method reads it without a null check
     * and also writes positions back into it.
     */
    WeekdayData weekDayData;

    public TimesheetData timesheetData;

    /**
     * In view mode the suggestion header and suggestion rows are left out. Together with a
     * read-only timesheet it also leaves break rows without a click listener.
     */
    public boolean isViewMode;
    /**
     * Holds the project position of the row bound most recently and is overwritten on every bind.
     * Each InOutFieldClearFocusClickListener is handed the value current at its own bind.
     */
    Integer projectTaskPosition = 0;

    /**
     * Binds a break row: shows the break name and label, wires the click
     * listeners and hides the add time punch button.
     *
     * @param convertView -Time Punch In Out Row view
     * @param mapData  -row data
     */
    public void displayWeekdayBreakTypeData(View convertView, Map<String, Object> mapData) {

        // The key must match the one getTimesheetProjectBraroTecMapData uses for break rows. Any
        // other map gives null here and fails on the next line.
        TimesheetProjectData timesheetProjectData = (TimesheetProjectData) mapData.get("BreakTypeRow");
        // The tag is the row's list position as a String, assigned when the rows were built.
        convertView.setTag(timesheetProjectData.getListPosition() + "");
        // Integer.valueOf throws NumberFormatException unless the project position is numeric, so
        // the row must already have passed through getTimesheetProjectBraroTecMapData.
        projectTaskPosition = Integer.valueOf(timesheetProjectData.getProjectPosition());

        TextView breakName = (TextView) convertView.findViewById(timesheet_breaklayout_breakname);
        TextView breakImage = (TextView) convertView.findViewById(timesheet_breaklayout_breakimage);

        breakName.setText(timesheetProjectData.getBreakName());
        breakImage.setText(AppUtils.getStringSafe(getActivity(),
                break_label));

        ImageView addBraroTecImageView = (ImageView) convertView
                .findViewById(timesheet_breaklayout_addtimepunchbutton);

        LinearLayout addBraroTecImageViewLayout = (LinearLayout) convertView
                .findViewById(timesheet_breaklayout_addtimepunchbuttonlayout);

        LinearLayout breakDataLayout = (LinearLayout) convertView
                .findViewById(timesheet_breaklayout);

        addBraroTecImageView.setOnClickListener(new InOutFieldClearFocusClickListener(this,
                weekDayData, projectTaskPosition));

        // The clickable layout carries the project position as its tag, while the row view carries
        // the list position. The two tags are not interchangeable.
        breakDataLayout.setTag(timesheetProjectData.getProjectPosition() + "");

        TimeOffSelectClickListener listener = new TimeOffSelectClickListener(this, weekDayData);

        // A read-only timesheet in view mode leaves the row unclickable
        if(isViewMode && timesheetData != null && timesheetData.readOnly) {

        }

        else {
            breakDataLayout.setOnClickListener(listener);
        }

        // The button is only touched when its layout exists, so both must be present in the row
        // view together. The add time punch button is always hidden for break rows.
        if(addBraroTecImageViewLayout != null) {
            addBraroTecImageViewLayout.setVisibility(View.GONE);
            addBraroTecImageView.setClickable(false);
        }

    }

    /**
     * Binds a project/task row with the layout matching the user's project,
     * billing and activity access.
     */
    public void displayWeekdayProjectTaskData(View convertView, Map<String, Object> mapData) {

        // Key used for project/task rows in getTimesheetProjectBraroTecMapData. Unlike the break
        // row method, timesheetData is read below without a null check.
        TimesheetProjectData timesheetProjectData = (TimesheetProjectData) mapData.get("TimesheetProjectData");
        convertView.setTag(timesheetProjectData.getListPosition() + "");
        projectTaskPosition = Integer.valueOf(timesheetProjectData.getProjectPosition());

        TextView billingTextView;
        ImageView addBraroTecImageView;
        LinearLayout addBraroTecImageViewLayout;

        ArrayList<HashMap> mapArrayList;

        // The label stays empty when the row has no project URI, and that hides the project name
        // view.
        String label = "";

        // One of four row layouts is used. With project access and a task, it is the billing
        // layout when billing, activity or row-level custom fields apply, otherwise the plain
        // layout. With project access and no task, it is the project-without-task layout when
        // billing applies or a project URI exists, otherwise the activity/billing layout. Without
        // project access, only the activity layout is used, and only with activity access.
        if(timesheetData.isHasProjectAccess()) {

            if(timesheetProjectData.getTaskURI() != null && !timesheetProjectData.getTaskURI().isEmpty()) {

                if (timesheetData.isHasBillingAccess() || timesheetData.isHasActivityAccess() ||
                        (timesheetProjectData.getRowLevelCustomFieldsTimesheetData() != null &&
                                timesheetProjectData.getRowLevelCustomFieldsTimesheetData().size() > 0)) {

                    mapArrayList = new ArrayList<>();

                    TextView taskName = (TextView) convertView.findViewById(timesheet_timesheetdayviewsextendedinoutfragment_billing_listitemrow_taskname);
                    TextView projectName = (TextView) convertView.findViewById(timesheet_timesheetdayviewsextendedinoutfragment_billing_listitemrow_projectname);
                    TextView activityBillingUDFName = (TextView) convertView.findViewById(timesheet_timesheetdayviewsextendedinoutfragment_billing_listitemrow_activitybillingudfname);
                    billingTextView = (TextView) convertView.findViewById(timesheet_timesheetdayviewsextendedinoutfragment_billing_listitemrow_billingname);

                    // The same mapArrayList object is given to this listener and later to a_2.u,
                    // so both refer to one list.
                    activityBillingUDFName.addOnLayoutChangeListener(new NameSummaryLayoutListener(mapArrayList, this));

                    addBraroTecImageView = (ImageView) convertView
                            .findViewById(timesheet_timesheetdayviewsextendedinoutfragment_billing_listitemrow_addtimepunchbutton);

                    addBraroTecImageViewLayout =
                            (LinearLayout) convertView.findViewById(timesheet_timesheetdayviewsextendedinoutfragment_billing_listitemrow_addtimepunchbuttonlayout);

                    LinearLayout projectTaskBillingLayout =
                            (LinearLayout) convertView.findViewById(timesheet_timesheetdayviewsextendedinoutfragment_listitemrow_projecttaskbillinglayout);

                    addBraroTecImageView.setOnClickListener(new InOutFieldClearFocusClickListener(this,
                            weekDayData, projectTaskPosition));

                    projectTaskBillingLayout.setTag(timesheetProjectData.getProjectPosition() + "");
                    TimeOffSelectClickListener listener = new TimeOffSelectClickListener(this, weekDayData);
                    projectTaskBillingLayout.setOnClickListener(listener);

                    // The project name is prefixed with the "in" text. A client then adds the
                    // "for" text and the client name, so project Alpha for client Acme reads as
                    // the "in" text, Alpha, the "for" text, Acme.
                    if (timesheetProjectData.getProjectURI() != null && !timesheetProjectData.getProjectURI().isEmpty()) {
                        label = AppUtils.getStringSafe(getActivity(), projectclient_intext) + " " + timesheetProjectData.getProjectName();

                        if (timesheetProjectData.getClientUri() != null && !timesheetProjectData.getClientUri().isEmpty()) {

                            label =
                                    BoldTextFormatter.builderOf(label, " ")
                                            .append(AppUtils.getStringSafe(getActivity(), projectclient_fortext))
                                            .append(" ")
                                            .append(timesheetProjectData.getClientName())
                                            .toString();
                        }
                    }

                    if (!label.isEmpty()) {
                        projectName.setText(label);
                    } else {
                        projectName.setVisibility(View.GONE);
                    }

                    if (timesheetProjectData.getTaskURI() != null && !timesheetProjectData.getTaskURI().isEmpty()) {
                        taskName.setText(timesheetProjectData.getTaskName());
                    } else {
                        taskName.setVisibility(View.GONE);
                    }

                    // With billing access the billing line is always visible. Without a billing
                    // URI it shows the nonbillable text after the billable rate label instead of a
                    // billing name.
                    if (timesheetData.isHasBillingAccess()) {

                        billingTextView.setVisibility(View.VISIBLE);

                        if (timesheetProjectData.getBillingUri() != null && !timesheetProjectData.getBillingUri().isEmpty()) {

                            billingTextView.setText(AppUtils.getStringSafe(getActivity(),
                                    billable_rate) + " " + timesheetProjectData.getBillingName());
                        }

                        else {
                            billingTextView.setText(AppUtils.getStringSafe(getActivity(),
                                    billable_rate) + " " + AppUtils.getStringSafe(getActivity(), nonbillable_text1));
                        }
                    }

                    // Activity data is only passed on when the user has activity access and the
                    // row carries a non-empty activity URI.
                    if (timesheetData.isHasActivityAccess() &&
                            timesheetProjectData.getActivityUri() != null && !timesheetProjectData.getActivityUri().isEmpty()) {


                        HashMap map = new HashMap<>();
                        a_2.u(timesheetProjectData, map, "dataName", mapArrayList, map);

                    }


                } else {

                    // Plain layout: there is no billing or activity view and no layout change
                    // listener, only the project and task names.
                    TextView taskName = (TextView) convertView.findViewById(timesheet_timesheetdayviewsextendedinoutfragment_listitemrow_taskname);
                    TextView projectName = (TextView) convertView.findViewById(timesheet_timesheetdayviewsextendedinoutfragment_listitemrow_projectname);

                    addBraroTecImageView = (ImageView) convertView
                            .findViewById(timesheet_timesheetdayviewsextendedinoutfragment_listitemrow_addtimepunchbutton);

                    addBraroTecImageViewLayout =
                            (LinearLayout) convertView.findViewById(timesheet_timesheetdayviewsextendedinoutfragment_listitemrow_addtimepunchbuttonlayout);

                    LinearLayout projectTaskLayout =
                            (LinearLayout) convertView.findViewById(timesheet_timesheetdayviewsextendedinoutfragment_listitemrow_projecttasklayout);

                    addBraroTecImageView.setOnClickListener(new InOutFieldClearFocusClickListener(this,
                            weekDayData, projectTaskPosition));

                    projectTaskLayout.setTag(timesheetProjectData.getProjectPosition() + "");
                    TimeOffSelectClickListener listener = new TimeOffSelectClickListener(this, weekDayData);
                    projectTaskLayout.setOnClickListener(listener);

                    if (timesheetProjectData.getProjectURI() != null && !timesheetProjectData.getProjectURI().isEmpty()) {
                        label = AppUtils.getStringSafe(getActivity(), projectclient_intext) + " " + timesheetProjectData.getProjectName();

                        if (timesheetProjectData.getClientUri() != null && !timesheetProjectData.getClientUri().isEmpty()) {

                            label =
                                    BoldTextFormatter.builderOf(label, " ")
                                            .append(AppUtils.getStringSafe(getActivity(), projectclient_fortext))
                                            .append(" ")
                                            .append(timesheetProjectData.getClientName())
                                            .toString();
                        }
                    }

                    if (!label.isEmpty()) {
                        projectName.setText(label);
                    } else {
                        projectName.setVisibility(View.GONE);
                    }

                    if (timesheetProjectData.getTaskURI() != null && !timesheetProjectData.getTaskURI().isEmpty()) {
                        taskName.setText(timesheetProjectData.getTaskName());
                    } else {
                        taskName.setVisibility(View.GONE);
                    }

                }
            } else {

                // A project URI alone is enough to pick this layout, even without billing access.
                if (timesheetData.isHasBillingAccess() ||
                        (timesheetProjectData.getProjectURI() != null && !timesheetProjectData.getProjectURI().isEmpty())) {

                    mapArrayList = new ArrayList<>();

                    TextView projectName = (TextView) convertView.findViewById(timesheet_timesheetdayviewsextendedinoutfragment_projectwithouttask_listitemrow_projectname);
                    TextView activityBillingUDFName = (TextView) convertView.findViewById(timesheet_timesheetdayviewsextendedinoutfragment_projectwithouttask_listitemrow_billingActivityUdfname);
                    billingTextView = (TextView) convertView.findViewById(timesheet_timesheetdayviewsextendedinoutfragment_projectwithouttask_listitemrow_billingname);

                    activityBillingUDFName.addOnLayoutChangeListener(new NameSummaryLayoutListener(mapArrayList, this));

                    addBraroTecImageView = (ImageView) convertView
                            .findViewById(timesheet_timesheetdayviewsextendedinoutfragment_projectwithouttask_listitemrow_addtimepunchbutton);

                    addBraroTecImageViewLayout =
                            (LinearLayout) convertView.findViewById(timesheet_timesheetdayviewsextendedinoutfragment_projectwithouttask_listitemrow_addtimepunchbuttonlayout);

                    LinearLayout projectWithoutTaskLayout =
                            (LinearLayout) convertView.findViewById(timesheet_timesheetdayviewsextendedinoutfragment_listitemrow_projectwithouttasklayout);


                    addBraroTecImageView.setOnClickListener(new InOutFieldClearFocusClickListener(this,
                            weekDayData, projectTaskPosition));

                    projectWithoutTaskLayout.setTag(timesheetProjectData.getProjectPosition() + "");
                    TimeOffSelectClickListener listener = new TimeOffSelectClickListener(this, weekDayData);
                    projectWithoutTaskLayout.setOnClickListener(listener);

                    if (timesheetProjectData.getProjectURI() != null && !timesheetProjectData.getProjectURI().isEmpty()) {
                        // This layout shows the project name without the "in" prefix used in the
                        // task layouts.
                        label = timesheetProjectData.getProjectName();

                        if (timesheetProjectData.getClientUri() != null && !timesheetProjectData.getClientUri().isEmpty()) {

                            label =
                                    BoldTextFormatter.builderOf(label, " ")
                                            .append(AppUtils.getStringSafe(getActivity(), projectclient_fortext))
                                            .append(" ")
                                            .append(timesheetProjectData.getClientName())
                                            .toString();

                        }
                    }

                    if (!label.isEmpty()) {
                        projectName.setText(label);
                    } else {
                        projectName.setVisibility(View.GONE);
                    }

                    if (timesheetData.isHasBillingAccess()) {

                        billingTextView.setVisibility(View.VISIBLE);

                        if (timesheetProjectData.getBillingUri() != null && !timesheetProjectData.getBillingUri().isEmpty()) {

                            billingTextView.setText(AppUtils.getStringSafe(getActivity(),
                                    billable_rate) + " " + timesheetProjectData.getBillingName());
                        }

                        else {
                            billingTextView.setText(AppUtils.getStringSafe(getActivity(),
                                    billable_rate) + " " + AppUtils.getStringSafe(getActivity(), nonbillable_text1));
                        }
                    }

                    if (timesheetData.isHasActivityAccess() &&
                            timesheetProjectData.getActivityUri() != null && !timesheetProjectData.getActivityUri().isEmpty()) {

                        HashMap map = new HashMap<>();
                        a_2.u(timesheetProjectData, map, "dataName", mapArrayList, map);
                    }
                }

                else {

                    //Here Activity is displayed
                    mapArrayList = new ArrayList<>();

                    TextView billingActivityUDFName = (TextView) convertView.findViewById(timesheet_timesheetdayviewsextendedinoutfragment_activitybilling_listitemrow_billingactivityudfname);
                    TextView billingName = (TextView) convertView.findViewById(timesheet_timesheetdayviewsextendedinoutfragment_activitybilling_listitemrow_billingname);

                    billingActivityUDFName.addOnLayoutChangeListener(new NameSummaryLayoutListener(mapArrayList, this));

                    addBraroTecImageView = (ImageView) convertView
                            .findViewById(timesheet_timesheetdayviewsextendedinoutfragment_activitybilling_listitemrow_addtimepunchbutton);

                    addBraroTecImageViewLayout =
                            (LinearLayout) convertView.findViewById(timesheet_timesheetdayviewsextendedinoutfragment_activitybilling_listitemrow_addtimepunchbuttonlayout);

                    LinearLayout activityBillingLayout =
                            (LinearLayout) convertView.findViewById(timesheet_timesheetdayviewsextendedinoutfragment_listitemrow_activitybillinglayout);


                    addBraroTecImageView.setOnClickListener(new InOutFieldClearFocusClickListener(this,
                            weekDayData, projectTaskPosition));

                    activityBillingLayout.setTag(timesheetProjectData.getProjectPosition() + "");
                    TimeOffSelectClickListener listener = new TimeOffSelectClickListener(this, weekDayData);
                    activityBillingLayout.setOnClickListener(listener);

                    // Without activity access this layout is wired but shows no billing or
                    // activity text.
                    if (timesheetData.isHasActivityAccess()) {

                        if (timesheetData.isHasBillingAccess()) {

                            billingName.setVisibility(View.VISIBLE);

                            if (timesheetProjectData.getBillingUri() != null && !timesheetProjectData.getBillingUri().isEmpty()) {

                                billingName.setText(AppUtils.getStringSafe(getActivity(),
                                        billable_rate) + " " + timesheetProjectData.getBillingName());
                            }

                            else {
                                billingName.setText(AppUtils.getStringSafe(getActivity(),
                                        billable_rate) + " " + AppUtils.getStringSafe(getActivity(), nonbillable_text1));
                            }

                            HashMap map = new HashMap<>();
                            a_2.u(timesheetProjectData, map, "dataName", mapArrayList, map);

                        }

                        else {
                            HashMap map = new HashMap<>();
                            a_2.u(timesheetProjectData, map, "dataName", mapArrayList, map);
                        }
                    }

                }

            }
        }

        else {

            if(timesheetData.isHasActivityAccess()) {

                mapArrayList = new ArrayList<>();

                TextView activityBillingUDFName = (TextView) convertView.findViewById(timesheet_timesheetdayviewsextendedinoutfragment_activitybilling_listitemrow_billingactivityudfname);
                activityBillingUDFName.addOnLayoutChangeListener(new NameSummaryLayoutListener(mapArrayList, this));

                addBraroTecImageView = (ImageView) convertView
                        .findViewById(timesheet_timesheetdayviewsextendedinoutfragment_activitybilling_listitemrow_addtimepunchbutton);

                addBraroTecImageViewLayout =
                        (LinearLayout) convertView.findViewById(timesheet_timesheetdayviewsextendedinoutfragment_activitybilling_listitemrow_addtimepunchbuttonlayout);

                LinearLayout activityBillingLayout =
                        (LinearLayout) convertView.findViewById(timesheet_timesheetdayviewsextendedinoutfragment_listitemrow_activitybillinglayout);

                addBraroTecImageView.setOnClickListener(new InOutFieldClearFocusClickListener(this,
                        weekDayData, projectTaskPosition));

                activityBillingLayout.setTag(timesheetProjectData.getProjectPosition() + "");
                TimeOffSelectClickListener listener = new TimeOffSelectClickListener(this, weekDayData);
                activityBillingLayout.setOnClickListener(listener);

                if (timesheetProjectData.getActivityUri() != null && !timesheetProjectData.getActivityUri().isEmpty()) {

                    HashMap map = new HashMap<>();
                    a_2.u(timesheetProjectData, map, "dataName", mapArrayList, map);

                }

            }

            else {
                // Nulls make the final hiding step skip rows that got no layout here.
                addBraroTecImageView = null;
                addBraroTecImageViewLayout = null;
            }
        }
        // The add time punch button is hidden and made unclickable for every layout that was
        // bound.
        if(addBraroTecImageViewLayout != null) {
            addBraroTecImageViewLayout.setVisibility(View.GONE);
            addBraroTecImageView.setClickable(false);
        }

    }

    /**
     * Builds the list rows for the day from the weekDayData object:
     * time off entries, project and break rows each followed by their
     * time punch, then the suggestion rows.
     */
    public ArrayList<Map<String, Object>> getTimesheetProjectBraroTecMapData() {

        int indexCounter = 0;
        int mapIndexCounter = 0;
        ArrayList<Map<String, Object>> timesheetEntries = new ArrayList<>();

        Map<String, Object> dataMap;

        if (weekDayData.getTimeOff() != null) {

            for (int timeoffcounter = 0; timeoffcounter < weekDayData.getTimeOff().size(); timeoffcounter++) {

                dataMap = new HashMap<>();
                // Every rebuild resets the time off position and clears its focus flag.
                weekDayData.getTimeOff().get(timeoffcounter).setTimeoffPosition(timeoffcounter);
                weekDayData.getTimeOff().get(timeoffcounter).setTimeoffEntryFocused(false);
                weekDayData.getTimeOff().get(timeoffcounter).setListPosition(indexCounter);

                dataMap.put("TimeOff", weekDayData.getTimeOff().get(timeoffcounter));
                // Each time off entry is followed by a Separator row, hence the step of two.
                timesheetEntries.add(mapIndexCounter, dataMap);
                mapIndexCounter = mapIndexCounter + 1;

                dataMap = new HashMap<>();
                dataMap.put("Separator", "");
                timesheetEntries.add(mapIndexCounter, dataMap);
                mapIndexCounter = mapIndexCounter + 1;

                indexCounter = indexCounter + 2;

            }

        }


        // An empty list is stored on weekDayData, so a null project list is replaced for later
        // readers too.
        if (weekDayData.getTimesheetProject() == null) {
            weekDayData.setTimesheetProject(new ArrayList<TimesheetProjectData>());
        }

        if(weekDayData.getTimesheetProject() != null) {

            // Project and break rows, each followed by its time punch row
            for (int pkcounter = 0; pkcounter < weekDayData.getTimesheetProject().size(); pkcounter++) {

                // Suggestion rows are excluded here because they are listed from
                // getSuggestionProjects below. A project with no time punch adds no rows and keeps
                // whatever positions it had.
                if ( !weekDayData.getTimesheetProject().get(pkcounter).isSuggestionRow() &&
                        !weekDayData.getTimesheetProject().get(pkcounter).isBreakType()) {

                    //Check if the time punch row is present for this Project/Task
                    if (weekDayData.getTimesheetProject().get(pkcounter).getBraroTec() != null) {

                        // The project position comes from pkcounter, the index in
                        // getTimesheetProject(), not the list position. It can have gaps where
                        // rows were skipped.
                        String positionString = a_2.i(pkcounter, "");

                        weekDayData.getTimesheetProject().get(pkcounter).setProjectPosition(positionString);
                        weekDayData.getTimesheetProject().get(pkcounter).setListPosition(indexCounter);

                        dataMap = new HashMap<>();
                        dataMap.put("TimesheetProjectData", weekDayData.getTimesheetProject().get(pkcounter));
                        timesheetEntries.add(mapIndexCounter, dataMap);
                        mapIndexCounter = mapIndexCounter + 1;

                        dataMap = new HashMap<>();
                        positionString = a_2.i(pkcounter, "");
                        weekDayData.getTimesheetProject().get(pkcounter).
                                getBraroTec().setBraroTecPosition(positionString);
                        weekDayData.getTimesheetProject().get(pkcounter).
                                getBraroTec().setListPosition(indexCounter+1);
                        dataMap.put("BraroTec", weekDayData.getTimesheetProject().get(pkcounter).getBraroTec());
                        timesheetEntries.add(mapIndexCounter, dataMap);
                        mapIndexCounter = mapIndexCounter + 1;

                        dataMap = new HashMap<>();
                        dataMap.put("SeparatorWithMargin", "");
                        timesheetEntries.add(mapIndexCounter, dataMap);
                        mapIndexCounter = mapIndexCounter + 1;

                        indexCounter = indexCounter + 3;

                    }
                }

                // Break rows use the same three-row pattern as project rows but go under the
                // "BreakTypeRow" key, which displayWeekdayBreakTypeData reads.
                if ( !weekDayData.getTimesheetProject().get(pkcounter).isSuggestionRow() &&
                        weekDayData.getTimesheetProject().get(pkcounter).isBreakType()) {

                    //Check if the time punch row is present for this break
                    if (weekDayData.getTimesheetProject().get(pkcounter).getBraroTec() != null) {

                        String positionString = a_2.i(pkcounter, "");

                        weekDayData.getTimesheetProject().get(pkcounter).setProjectPosition(positionString);
                        weekDayData.getTimesheetProject().get(pkcounter).setListPosition(indexCounter);

                        dataMap = new HashMap<>();
                        dataMap.put("BreakTypeRow", weekDayData.getTimesheetProject().get(pkcounter));
                        timesheetEntries.add(mapIndexCounter, dataMap);
                        mapIndexCounter = mapIndexCounter + 1;

                        dataMap = new HashMap<>();
                        positionString = a_2.i(pkcounter, "");
                        weekDayData.getTimesheetProject().get(pkcounter).
                                getBraroTec().setBraroTecPosition(positionString);
                        weekDayData.getTimesheetProject().get(pkcounter).
                                getBraroTec().setListPosition(indexCounter+1);
                        dataMap.put("BraroTec", weekDayData.getTimesheetProject().get(pkcounter).getBraroTec());
                        timesheetEntries.add(mapIndexCounter, dataMap);
                        mapIndexCounter = mapIndexCounter + 1;

                        dataMap = new HashMap<>();
                        dataMap.put("SeparatorWithMargin", "");
                        timesheetEntries.add(mapIndexCounter, dataMap);
                        mapIndexCounter = mapIndexCounter + 1;

                        indexCounter = indexCounter + 3;

                    }
                }

            }


                // When ServiceUtils.isServerDown is set, neither the suggestions header nor the
                // suggestion rows are added.
                if (!ServiceUtils.isServerDown) {

                    /** Display SUGGESTIONS HEADER ROW **/

                    if (weekDayData != null) {
                        if (weekDayData.getSuggestionProjects() != null) {
                            if (weekDayData.getSuggestionProjects().size() > 0) {
                                // The header is only added in edit mode and for a non-empty
                                // suggestion list, and it uses two list positions with its
                                // separator.
                                if (!isViewMode) {

                                    dataMap = new HashMap<>();
                                    String suggestionsHeader =
                                            this.getActivity().getResources().getString(suggestionsrow_header);
                                    dataMap.put("SuggestionsRowHeader", suggestionsHeader);
                                    timesheetEntries.add(mapIndexCounter, dataMap);
                                    mapIndexCounter = mapIndexCounter + 1;

                                    dataMap = new HashMap<>();
                                    dataMap.put("Separator", "");
                                    timesheetEntries.add(mapIndexCounter, dataMap);
                                    mapIndexCounter = mapIndexCounter + 1;

                                    indexCounter = indexCounter + 2;

                                }
                            }
                        }
                    }

                    /** Display SUGGESTIONS ROW **/

                    if (weekDayData != null) {
                        if (weekDayData.getSuggestionProjects() != null) {

                            for (int pkcounter = 0; pkcounter < weekDayData.getSuggestionProjects().size(); pkcounter++) {

                                // In view mode no suggestion rows are added and their positions
                                // are left unchanged.
                                if (isViewMode) {
                                    continue;
                                }

                                if (!weekDayData.getSuggestionProjects().get(pkcounter).isBreakType()) {

                                    // Suggestion positions count from 0 within
                                    // getSuggestionProjects(), so they can equal positions of
                                    // timesheet projects.
                                    String positionString = a_2.i(pkcounter, "");
                                    weekDayData.getSuggestionProjects().get(pkcounter).setProjectPosition(positionString);
                                    weekDayData.getSuggestionProjects().get(pkcounter).setListPosition(indexCounter);

                                    dataMap = new HashMap<>();
                                    dataMap.put("SuggestionsRow", weekDayData.getSuggestionProjects().get(pkcounter));
                                    timesheetEntries.add(mapIndexCounter, dataMap);
                                    mapIndexCounter = mapIndexCounter + 1;

                                    dataMap = new HashMap<>();
                                    dataMap.put("Separator", "");
                                    timesheetEntries.add(mapIndexCounter, dataMap);
                                    mapIndexCounter = mapIndexCounter + 1;

                                    indexCounter = indexCounter + 2;

                                } else {

                                    String positionString = a_2.i(pkcounter, "");

                                    weekDayData.getSuggestionProjects().get(pkcounter).setProjectPosition(positionString);
                                    weekDayData.getSuggestionProjects().get(pkcounter).setListPosition(indexCounter);

                                    dataMap = new HashMap<>();
                                    // Break suggestions go under a separate key so they can be
                                    // bound differently from project suggestions.
                                    dataMap.put("SuggestionsBreakTypeRow", weekDayData.getSuggestionProjects().get(pkcounter));
                                    timesheetEntries.add(mapIndexCounter, dataMap);
                                    mapIndexCounter = mapIndexCounter + 1;

                                    dataMap = new HashMap<>();
                                    dataMap.put("Separator", "");
                                    timesheetEntries.add(mapIndexCounter, dataMap);
                                    mapIndexCounter = mapIndexCounter + 1;

                                    indexCounter = indexCounter + 2;

                                }
                            }
                        }
                    }

                }

        }
        return timesheetEntries;

    }

}
