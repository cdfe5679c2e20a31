/*
 * Turns one timesheet load response into the app's TimesheetData model. populateSummary walks the
 * response sections in a fixed order and hands each one to a private reader that fills the target.
 * The weekly summary builds the list of weekdays first. The standard row, in-out punch, time-off
 * and project-range steps then attach their items to those days by matching day, month and year.
 * Custom field values are merged from three sources: system-wide definitions in
 * IxraNixApp.objHomeSummaryDetails supply defaults, enabled URI lists read from the capabilities
 * filter them, and values in the response overwrite matching defaults. A null section skips its
 * reader, and every call that passes the null checks ends by grouping the data and recomputing its
 * totals.
 */
package com.ixranix.timesheet.data.converters;

import android.content.Context;

import com.ixnerex.ngmobileservicelib.common.bean.Date1;
import com.ixnerex.ngmobileservicelib.common.bean.GenericMapObjects;
import com.ixnerex.ngmobileservicelib.common.expressionbean.CalendarDay;
import com.ixnerex.ngmobileservicelib.connection.SessionManagementHelper;
import com.ixnerex.ngmobileservicelib.login.data.tos.TimeSheetEntryCustomFieldsData;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.TimesheetDaysOff;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.Util;
import com.ixranix.IxraNixApp;
import com.ixranix.timesheet.data.tos.ApprovalHistory;
import com.ixranix.timesheet.data.tos.ChangeReasonEntries;
import com.ixranix.timesheet.data.tos.CustomFieldsTimesheetData;
import com.ixranix.timesheet.data.tos.Entry;
import com.ixranix.timesheet.data.tos.Load3Mapper;
import com.ixranix.timesheet.data.tos.TimeEntries;
import com.ixranix.timesheet.data.tos.TimeOff;
import com.ixranix.timesheet.data.tos.BraroTec;
import com.ixranix.timesheet.data.tos.TimesheetActivityData;
import com.ixranix.timesheet.data.tos.TimesheetByBillingRateData;
import com.ixranix.timesheet.data.tos.TimesheetByPayrollData;
import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.timesheet.data.tos.TimesheetModificationsData;
import com.ixranix.timesheet.data.tos.TimesheetProjectData;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.utils.DateUtil;
import com.ixranix.utils.MobileUtil;
import com.ixranix.StringResources;

import java.util.ArrayList;
import java.util.List;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Set;
import java.util.TimeZone;

/**
 * Static mapper that copies a Load3Mapper response into a TimesheetData. Besides the target
 * object, it writes process-wide flags in Util, IxraNixApp and SessionManagementHelper,
 * and it keeps the last response in a static field. Two overlapping calls would therefore share
 * state; callers need to run one populateSummary at a time.
 */
public class Load3MapperToTimesheetData {

    private static Set<String> enabledEnryLevelOEFUris;
    private static Set<String> enabledRowLevelOEFUris;
    /**
     * Assigned only after the argument null checks pass, so a call with a null response or target
     * leaves the previously stored response in place.
     */
    private static Load3Mapper objLoad3Mapper;


    /**
     * Fills objTimeSheetData from receivedLoad3Mapper. When toSkipResponseParsing is true, only
     * the timestamp, the modified-since value, the type and the grouping and totals are refreshed,
     * and every section reader is skipped. isTimesheetApprovalFlow changes only how row-level
     * custom fields of standard rows are built. The order of the readers matters. Capabilities run
     * before the detail sections because custom field mapping filters on the enabled URI lists
     * they store. The summary runs before the detail sections because it rebuilds the weekday list
     * that they attach their items to.
     */
    public static void populateSummary(Load3Mapper receivedLoad3Mapper, TimesheetData objTimeSheetData, boolean toSkipResponseParsing , boolean isTimesheetApprovalFlow){

        // These two resets run before the null check below, so even a call that returns early
        // clears both sets.
        enabledRowLevelOEFUris = null ;
        enabledEnryLevelOEFUris = null ;

        // A null response or target returns before anything is written. That includes the static
        // response reference and the grouping and totals at the end of the method.
        if (receivedLoad3Mapper == null || objTimeSheetData == null) {
            return;
        }
        // The timestamp and modified-since value are copied even when response parsing is skipped,
        // so they always reflect the latest response passed in.
        objTimeSheetData.setTimeStamp(receivedLoad3Mapper.getTimeStamp());

        objTimeSheetData.timesheetModifiedSince = receivedLoad3Mapper.timesheetModifiedSince;
        objLoad3Mapper = receivedLoad3Mapper;

        Load3Mapper.TimesheetData2 d = objLoad3Mapper.getD();

        // When d is null or skipping is requested, the target keeps its previous weekday list,
        // capabilities and detail data. Only the type, grouping and totals at the end are
        // recomputed.
        if(d != null && !toSkipResponseParsing) {


            // Starts from an empty weekday list. If the response has no summary, the in-out,
            // standard and time-off steps then iterate zero days instead of meeting a null list.
            // readTimesheetSummary replaces this list when the summary is present.
            objTimeSheetData.setWeekdayDataArray(new ArrayList<WeekdayData>());



            Load3Mapper.Capabilities capabilities = d.getCapabilities();
            if (capabilities != null) {
                Load3Mapper.BraroTecCapabilities braroTecCapabilities = capabilities.getBraroTecCapabilities();
                if (braroTecCapabilities != null) {
                    // A fresh map replaces any earlier one and holds five flags under fixed string
                    // keys that other code reads by name. Break access for punches is stored
                    // through its own setter, not in the map. If braroTecCapabilities is null, the
                    // map from an earlier call stays on the target.
                    objTimeSheetData.braroTecCapabilities = new HashMap<>();
                    objTimeSheetData.braroTecCapabilities.put("ProjectAccess", braroTecCapabilities.isHasProjectAccess());
                    objTimeSheetData.braroTecCapabilities.put("ClientAccess", braroTecCapabilities.isHasClientAccess());
                    objTimeSheetData.braroTecCapabilities.put("ActivityAccess", braroTecCapabilities.isHasActivityAccess());
                    objTimeSheetData.braroTecCapabilities.put("ProjectSelectionRequired", braroTecCapabilities.isProjectTaskSelectionRequired());
                    objTimeSheetData.braroTecCapabilities.put("ActivitySelectionRequired", braroTecCapabilities.isActivitySelectionRequired());
                    objTimeSheetData.setHasBreakAccessForPunch(braroTecCapabilities.isHasBreakAccess());
                }

                // Runs only when capabilities are present. It also writes Util and IxraNixApp
                // globals, so a response without capabilities leaves those globals as an earlier
                // call set them. It must come before the standard and in-out readers, which filter
                // custom fields by the enabled URI lists it stores.
                readTimesheetCapabilities(capabilities, objTimeSheetData);
            }

            ArrayList<Load3Mapper.ChangeReasonEntry> changeReasonEntries = d.getChangeReasonEntries();
            if (changeReasonEntries != null) {
                // Replaces the target's modification data with a tree built from these entries.
                // When the list is null, any earlier tree stays on the target.
                readChangeReasonModification(objTimeSheetData, changeReasonEntries);
            }
            Load3Mapper.ApprovalDetails approvalDetails = d.getApprovalDetails();
            if (approvalDetails != null) {
                // Approval history is replaced only when the response carries at least one history
                // item.
                readTimesheetApprovalDetails(approvalDetails, objTimeSheetData);
            }

            Load3Mapper.PermittedApprovalAction permittedApprovalAction = d.getPermittedApprovalActions();
            if (permittedApprovalAction != null) {
                // Copies the submit, approve, reopen and unsubmit permissions. The two unsubmit
                // variants are derived from other flags.
                readPermittedApprovalAction(permittedApprovalAction, objTimeSheetData);
            }

            // Collects allowed date ranges as separate entries. readProjectDetailsFromResponse
            // sets no task URI on project entries, and readTaskDetailsFromResponse sets no project
            // URI on task entries. The list stays empty without project task details, and the
            // enrichment loop further down then changes nothing.
            ArrayList<TimesheetProjectData> objProjectDataList = new ArrayList<TimesheetProjectData>();
            Load3Mapper.ProjectTaskDetails objProjectTaskDetails = d.getProjectTaskDetails();
            if (objProjectTaskDetails != null) {
                readProjectTaskDetails(objProjectTaskDetails, objTimeSheetData, objProjectDataList);
            }
            Load3Mapper.TimesheetSummary objTimesheetSummary = d.getTimesheetSummary();
            if (objTimesheetSummary != null) {

                // Must run before the detail readers. mapWeeklySummaryResponseData replaces the
                // empty weekday list built above with one day per actualsByDate item, and the
                // standard, in-out and time-off readers attach to those days.
                readTimesheetSummary(objTimesheetSummary, objTimeSheetData);
            }
            Load3Mapper.StandardTimesheetDetails objStandardTimesheetDetails = d.getStandardTimesheetDetails();
            if (objStandardTimesheetDetails != null) {


                // Appends one item per row to every weekday and fills the day's hours and comments
                // from the row's cells.
                readStandardTSDataFromResponse(objStandardTimesheetDetails, objTimeSheetData,isTimesheetApprovalFlow);
            }
            Load3Mapper.InOutTimesheetDetails objInOutTimesheetDetails = d.getInOutTimesheetDetails();
            if (objInOutTimesheetDetails != null) {

                // Replaces each weekday's project list with the punch entries filed under that
                // day's date key.
                readInOutTSDataFromResponse(objTimeSheetData, objInOutTimesheetDetails);
            }
            ArrayList<Load3Mapper.OverlappingTimeoff> objOverLappingTimeOffList = d.getOverlappingTimeoff();

            if (objOverLappingTimeOffList != null) {

                // Runs after the standard and in-out readers. It only sets each day's time-off
                // list, so the project items they attached are left as they are.
                readTimeOffDetails(objOverLappingTimeOffList, objTimeSheetData);
            }
            // Copies allocation date ranges and client and program details onto each day's project
            // item whose project URI matches a project entry. It copies task ranges onto items
            // whose task URI matches a task entry. Every entry is scanned with no break, so if two
            // entries share a URI the later one wins. Example: a Monday item for project P picks
            // up P's start and end day, month, year and millis.
            if (objTimeSheetData.getWeekdayDataArray() != null) {
                for (int j = 0; j < objTimeSheetData.getWeekdayDataArray().size(); j++) {
                    WeekdayData objWeekdayData = objTimeSheetData.getWeekdayDataArray().get(j);
                    if (objWeekdayData.getTimesheetProject() != null) {
                        for (int k = 0; k < objWeekdayData.getTimesheetProject().size(); k++) {
                            TimesheetProjectData objTimesheetProjectData = objWeekdayData.getTimesheetProject().get(k);
                            for (int i = 0; i < objProjectDataList.size(); i++) {
                                // Items without a project URI skip the project part but can still
                                // match on their task URI below.
                                if (objTimesheetProjectData.getProjectURI() != null) {
                                    if (objTimesheetProjectData.getProjectURI().equals(objProjectDataList.get(i).getProjectURI())) {
                                        objTimesheetProjectData.setProjectStartDay(objProjectDataList.get(i).getProjectStartDay());
                                        objTimesheetProjectData.setProjectStartMonth(objProjectDataList.get(i).getProjectStartMonth());
                                        objTimesheetProjectData.setProjectStartYear(objProjectDataList.get(i).getProjectStartYear());
                                        objTimesheetProjectData.setProjectEndDay(objProjectDataList.get(i).getProjectEndDay());
                                        objTimesheetProjectData.setProjectEndMonth(objProjectDataList.get(i).getProjectEndMonth());
                                        objTimesheetProjectData.setProjectEndYear(objProjectDataList.get(i).getProjectEndYear());
                                        objTimesheetProjectData.setHasTasksAvailableForTimeAllocation(objProjectDataList.get(i).isHasTasksAvailableForTimeAllocation());
                                        objTimesheetProjectData.setTimeAllocationAllowed(objProjectDataList.get(i).isTimeAllocationAllowed());
                                        objTimesheetProjectData.setClientName(objProjectDataList.get(i).getClientName());
                                        objTimesheetProjectData.setClientUri(objProjectDataList.get(i).getClientUri());
                                        objTimesheetProjectData.setProgramName(objProjectDataList.get(i).getProgramName());
                                        objTimesheetProjectData.setProgramUri(objProjectDataList.get(i).getProgramUri());
                                        objTimesheetProjectData.setProjectEndDateMillis(objProjectDataList.get(i).getProjectEndDateMillis());
                                        objTimesheetProjectData.setProjectStartDateMillis(objProjectDataList.get(i).getProjectStartDateMillis());
                                    }
                                }
                                // Task entries carry only task fields, so this branch never
                                // touches the project, client or program values set above.
                                if (objTimesheetProjectData.getTaskURI() != null) {
                                    if (objTimesheetProjectData.getTaskURI().equals(objProjectDataList.get(i).getTaskURI())) {
                                        objTimesheetProjectData.setTaskStartDay(objProjectDataList.get(i).getTaskStartDay());
                                        objTimesheetProjectData.setTaskStartMonth(objProjectDataList.get(i).getTaskStartMonth());
                                        objTimesheetProjectData.setTaskStartYear(objProjectDataList.get(i).getTaskStartYear());
                                        objTimesheetProjectData.setTaskEndDay(objProjectDataList.get(i).getTaskEndDay());
                                        objTimesheetProjectData.setTaskEndMonth(objProjectDataList.get(i).getTaskEndMonth());
                                        objTimesheetProjectData.setTaskEndYear(objProjectDataList.get(i).getTaskEndYear());
                                        objTimesheetProjectData.setTaskEndDateMillis(objProjectDataList.get(i).getTaskEndDateMillis());
                                        objTimesheetProjectData.setTaskStartDateMillis(objProjectDataList.get(i).getTaskStartDateMillis());
                                    }
                                }
                            }
                        }
                    }
                }
            }
            TimesheetDaysOff timesheetDaysOff = d.timesheetDaysOff;
            if (timesheetDaysOff != null) {

                // The days-off object is stored by reference, so the target shares it with the
                // response.
                readTimesheetDaysOff(timesheetDaysOff, objTimeSheetData);
            }
        }
        // Reached on every call that passes the null checks, including skipped or d-less ones. The
        // type, grouping and totals are therefore always recomputed from whatever the target
        // currently holds.
        objTimeSheetData.setTimesheetType(objTimeSheetData);
        // The total and the update time are written on the object that getGroupedTimeSheetData
        // returns for this target.
        TimesheetData groupedTimeSheetData = objTimeSheetData.getGroupedTimeSheetData(objTimeSheetData);
        groupedTimeSheetData.calculateTimesheetTotal();
        groupedTimeSheetData.lastUpdatedTimeInMillis = System.currentTimeMillis();
    }

    /**
     * Stores the response object itself. Later changes made through either reference are seen by
     * both.
     */
    private static void readTimesheetDaysOff(TimesheetDaysOff timesheetDaysOff, TimesheetData timesheetData) {
        timesheetData.timesheetDaysOff = timesheetDaysOff;
    }

    /**
     * Files each in-out entry into projectsDataMap as one TimesheetProjectData. The item carries
     * its in and out times, break, allocation fields and custom fields.
     * readInOutTSDataFromResponse owns the map and hands each day's list to the matching weekday.
     * objTimeSheetData is used only for its enabled entry custom field URIs, which decide which
     * custom fields each item keeps.
     */
    private static void readInOutBraroTecDataFromResponse(TimesheetData objTimeSheetData, Load3Mapper.InOutTimesheetDetails objInOutTimesheetDetails, HashMap<String, ArrayList<TimesheetProjectData>> projectsDataMap) {
        ArrayList<Load3Mapper.Entries> objEntriesList = objInOutTimesheetDetails.getEntries();
        if (objEntriesList != null) {
            for (Load3Mapper.Entries entries : objEntriesList) {
                GenericMapObjects.Timestamp braroTecIn = entries.getActualInTime();
                ArrayList<TimesheetProjectData> keyInList = null;
                if (braroTecIn != null) {
                    // The key has no zero padding, so 5 March 2024 gives "5/3/2024". A list is
                    // created for the in day even when the entry ends up filed under another day.
                    String key = braroTecIn.getDay() + "/" + braroTecIn.getMonth() + "/" + braroTecIn.getYear();
                    keyInList = projectsDataMap.get(key);
                    if (keyInList == null) {
                        keyInList = new ArrayList<TimesheetProjectData>();
                        projectsDataMap.put(key, keyInList);
                    }
                }
                // When an out time exists, its day replaces the in day as the target list. An
                // entry from 31/1/2024 23:00 to 1/2/2024 01:00 is filed under "1/2/2024" and
                // leaves an empty list under "31/1/2024". An entry with neither time has no key
                // and is dropped at the end.
                GenericMapObjects.Timestamp braroTecOut = entries.getActualOutTime();
                if (braroTecOut != null) {
                    String key = braroTecOut.getDay() + "/" + braroTecOut.getMonth() + "/" + braroTecOut.getYear();
                    keyInList = projectsDataMap.get(key);
                    if (keyInList == null) {
                        keyInList = new ArrayList<TimesheetProjectData>();
                        projectsDataMap.put(key, keyInList);
                    }
                }

                // One BraroTec per entry holds both times, the comments, the correlated URI and
                // the custom fields, and is attached to the entry's project item in the loop
                // below.
                BraroTec objBraroTec = new BraroTec();
                if (braroTecIn != null) {
                    int day = braroTecIn.getDay();
                    int month = braroTecIn.getMonth();
                    int year = braroTecIn.getYear();
                    int hours = braroTecIn.getHour();
                    int minutes = braroTecIn.getMinute();
                    int seconds = braroTecIn.getSecond();
                    TimeEntries objTimeEntriesInTime = new TimeEntries();
                    objTimeEntriesInTime.setDay(day);
                    objTimeEntriesInTime.setMonth(month);
                    objTimeEntriesInTime.setYear(year);
                    objTimeEntriesInTime.setHours(hours);
                    objTimeEntriesInTime.setMinutes(minutes);
                    objTimeEntriesInTime.setSeconds(seconds);
                    // The in time's zone URI is taken straight from the in timestamp.
                    objTimeEntriesInTime.setTimeZoneUri(braroTecIn.getTimeZone().getUri());
                    // Only an exact midnight, 0 hours and 0 minutes with seconds ignored, gets a
                    // time format, namely the localized AM text. Any other time leaves the format
                    // unset here.
                    if(hours==0&&minutes==0){
                        // Prefers IxraNixApp.contAct and falls back to IxraNixApp.getContext()
                        // when that is null, so the resource lookup always receives some Context.
                        Context context = IxraNixApp.contAct;
                        if(context != null) {
                            objTimeEntriesInTime.setTimeFormat(""+MobileUtil.getResourceBundleString(context, StringResources.extendedinout_am_text));
                        }else{
                            objTimeEntriesInTime.setTimeFormat(""+MobileUtil.getResourceBundleString(IxraNixApp.getContext(), StringResources.extendedinout_am_text));
                        }
                    }
                    objBraroTec.setInTime(objTimeEntriesInTime);
                }

                // Mirrors the in-time block, except that the time zone can come from the in punch
                // when the out punch has none.
                if (braroTecOut != null) {
                    int day = braroTecOut.getDay();
                    int month = braroTecOut.getMonth();
                    int year = braroTecOut.getYear();
                    int hours = braroTecOut.getHour();
                    int minutes = braroTecOut.getMinute();
                    int seconds = braroTecOut.getSecond();
                    TimeEntries objTimeEntriesOutTime = new TimeEntries();
                    objTimeEntriesOutTime.setDay(day);
                    objTimeEntriesOutTime.setMonth(month);
                    objTimeEntriesOutTime.setYear(year);
                    objTimeEntriesOutTime.setHours(hours);
                    objTimeEntriesOutTime.setMinutes(minutes);
                    objTimeEntriesOutTime.setSeconds(seconds);
                    // Prefer the out punch's own time zone, fall back to the in punch's
                    GenericMapObjects.Timestamp timeZoneSource = braroTecOut.getTimeZone() != null ? braroTecOut : braroTecIn;
                    objTimeEntriesOutTime.setTimeZoneUri(timeZoneSource.getTimeZone().getUri());
                    // The same midnight rule as for the in time: 0:00 gets the localized AM text
                    // as its format.
                    if(hours==0&&minutes==0){
                        Context context = IxraNixApp.contAct;
                        if(context != null) {
                            objTimeEntriesOutTime.setTimeFormat(""+MobileUtil.getResourceBundleString(context, StringResources.extendedinout_am_text));
                        }else{
                            objTimeEntriesOutTime.setTimeFormat(""+MobileUtil.getResourceBundleString(IxraNixApp.getContext(), StringResources.extendedinout_am_text));
                        }
                    }
                    objBraroTec.setOutTime(objTimeEntriesOutTime);
                }

                // One project item and one BraroTec are shared by all allocations of this entry.
                // Only this single item is added to the day, after the allocation loop finishes.
                TimesheetProjectData objTimesheetProjectData = new TimesheetProjectData();
                // Each allocation writes onto the same item and BraroTec. Break, activity,
                // project, task and billing are set only when present, so a later allocation
                // overrides an earlier one only for the parts it carries. Comments and custom
                // fields are replaced on every pass and end up as the last allocation's. With an
                // empty allocation list the item is still filed, but no BraroTec is attached to
                // it.
                ArrayList<Load3Mapper.AssociatedTimeAllocations> objAssociatedTimeAllocationsList = entries.getAssociatedTimeAllocations();
                for (int i = 0; i < objAssociatedTimeAllocationsList.size(); i++) {
                    GenericMapObjects.DisplayTextUri objBreakType = objAssociatedTimeAllocationsList.get(i).getBreakType();
                    if (objBreakType != null) {
                        objTimesheetProjectData.setBreakName(objBreakType.getDisplayText());
                        objTimesheetProjectData.setBreakUri(objBreakType.getUri());
                        objTimesheetProjectData.setBreakType(true);
                    }
                    String tempComments = objAssociatedTimeAllocationsList.get(i).getComments();
                    // Both a null and the literal text "null" become an empty string, so the UI
                    // never shows the word.
                    if (tempComments == null || tempComments.equals("null")) {
                        tempComments = "";
                    }
                    objBraroTec.setComments(tempComments);
                    // The correlated URI serves as both the BraroTec URI and the item's row URI.
                    // Without it, both keep their previous or unset values.
                    if (objAssociatedTimeAllocationsList.get(i).getCorrelatedBraroTecUri() != null) {
                        objBraroTec.setBraroTecUri(objAssociatedTimeAllocationsList.get(i).getCorrelatedBraroTecUri());
                        objTimesheetProjectData.setRowUri(objAssociatedTimeAllocationsList.get(i).getCorrelatedBraroTecUri());
                    }
                    GenericMapObjects.DisplayTextUri objActivity = objAssociatedTimeAllocationsList.get(i).getActivity();
                    if (objActivity != null) {
                        objTimesheetProjectData.setActivityName(objActivity.getDisplayText());
                        objTimesheetProjectData.setActivityUri(objActivity.getUri());
                    }
                    GenericMapObjects.DisplayTextUri objProject = objAssociatedTimeAllocationsList.get(i).getProject();
                    if (objProject != null) {
                        objTimesheetProjectData.setProjectName(objProject.getDisplayText());
                        objTimesheetProjectData.setProjectURI(objProject.getUri());
                    }
                    GenericMapObjects.DisplayTextUri objTask = objAssociatedTimeAllocationsList.get(i).getTask();
                    if (objTask != null) {
                        objTimesheetProjectData.setTaskName(objTask.getDisplayText());
                        objTimesheetProjectData.setTaskURI(objTask.getUri());
                    }
                    GenericMapObjects.DisplayTextUri objBillingRate = objAssociatedTimeAllocationsList.get(i).getBillingRate();
                    if (objBillingRate != null) {
                        objTimesheetProjectData.setBillingName(objBillingRate.getDisplayText());
                        objTimesheetProjectData.setBillingUri(objBillingRate.getUri());
                    }

                    // Items built from punches are marked as real entries, not suggestion rows.
                    objTimesheetProjectData.setSuggestionRow(false);

                    ArrayList<CustomFieldsTimesheetData> udfList;
                    // A fresh defaults list is built for each allocation from the system entry
                    // field definitions in IxraNixApp.objHomeSummaryDetails. When those are
                    // missing, a warning is logged and the list stays empty, which makes the
                    // merged result empty too.
                    udfList = new ArrayList<CustomFieldsTimesheetData>();
                    TimeSheetEntryCustomFieldsData systemUDFData = null;
                    if (IxraNixApp.objHomeSummaryDetails != null && IxraNixApp.objHomeSummaryDetails.getD() != null && IxraNixApp.objHomeSummaryDetails.getD().getTimeSheetEntryCustomFieldsData() != null) {
                        systemUDFData = IxraNixApp.objHomeSummaryDetails.getD().getTimeSheetEntryCustomFieldsData();
                    } else {
                        LogHandler.getLogHandler().log("WARN", "Load3MapperToTimesheetData", "HomeSummaryDetails is null");
                    }


                    readSystemTimeEntryUDFData(systemUDFData, udfList);

                    // The same returned list is stored on both the BraroTec and the project item,
                    // so a change made through one is seen through the other.
                    ArrayList<CustomFieldsTimesheetData> localCustomFieldsTimesheetDataArray = parseExtIoCustomFieldsEntryLevelData(objAssociatedTimeAllocationsList.get(i), udfList, objTimeSheetData);
                    objBraroTec.setCustomFieldsBraroTecData(localCustomFieldsTimesheetDataArray);
                    objTimesheetProjectData.setCustomFieldsTimesheetData(localCustomFieldsTimesheetDataArray);
                    objTimesheetProjectData.setBraroTec(objBraroTec);
                }
                // keyInList is null only when the entry had neither an in nor an out time, and
                // such entries are dropped.
                if (keyInList != null) {
                    keyInList.add(objTimesheetProjectData);
                }
            }
        }
    }


    /**
     * Merges one allocation's custom field values over the defaults in udfList. Only fields whose
     * URI is in objTimeSheetData's enabled entry custom field URIs are returned. The order follows
     * udfList, not the response. Response values with no matching default are dropped, and
     * defaults with no response value keep their default. Example: enabled URIs [A, B], defaults
     * A, B and C, and a response value for B give [A with its default, B with the response value].
     */
    private static ArrayList<CustomFieldsTimesheetData> parseExtIoCustomFieldsEntryLevelData(Load3Mapper.AssociatedTimeAllocations associatedTimeAllocations, ArrayList<CustomFieldsTimesheetData> udfList, TimesheetData objTimeSheetData) {
        ArrayList<Load3Mapper.CustomFields> objCustomFieldsList = associatedTimeAllocations.getCustomFieldValues();
        ArrayList<CustomFieldsTimesheetData> newCustomFieldsTimesheetDataArray = new ArrayList<CustomFieldsTimesheetData>();
        ArrayList<CustomFieldsTimesheetData> customFieldsTimesheetDataArray = new ArrayList<CustomFieldsTimesheetData>();
        // A null value list is treated as empty, so the result is then just the filtered defaults.
        for (Load3Mapper.CustomFields customFields : objCustomFieldsList != null ? objCustomFieldsList : new ArrayList<Load3Mapper.CustomFields>()) {
            CustomFieldsTimesheetData objCustomFieldsTimesheetData = new CustomFieldsTimesheetData();
            objCustomFieldsTimesheetData.setFieldValue(customFields.getText());
            // The module name "ExtendedInOut" tags these values. The standard path tags its values
            // "Standard".
            objCustomFieldsTimesheetData.setModuleName("ExtendedInOut");

            GenericMapObjects.DisplayTextUri callCustomFeildType = customFields.getCustomFieldType();
            Load3Mapper.CustomField callCustomFeild = customFields.getCustomField();

            // Values without a custom field type are skipped entirely. Those that are kept are
            // forced enabled and visible whatever the definitions say.
            if (callCustomFeildType != null) {

                String customeFieldTypeUri = callCustomFeildType.getUri();
                objCustomFieldsTimesheetData.setFieldTypeUri(customeFieldTypeUri);
                objCustomFieldsTimesheetData.setFieldType(callCustomFeildType.getDisplayText());
                objCustomFieldsTimesheetData.setEnabled(true);
                objCustomFieldsTimesheetData.setVisible(true);
                objCustomFieldsTimesheetData.setVisible(true);
                if (callCustomFeild != null) {
                    objCustomFieldsTimesheetData.setFieldUri(callCustomFeild.getUri());
                    objCustomFieldsTimesheetData.setName(callCustomFeild.getDisplayText());
                    objCustomFieldsTimesheetData.setGroupUri(callCustomFeild.getGroupUri());
                }

                // For the date type, the response date is copied into a new DateValue. A date
                // field sent without a date gets a null date value.
                if (customeFieldTypeUri.equals("urn:ixnerex:custom-field-type:date")) {
                    CustomFieldsTimesheetData.DateValue objDateValue = new CustomFieldsTimesheetData.DateValue();
                    GenericMapObjects.DateTimeUnit callDate = customFields.getDate();

                    if (callDate != null) {
                        objDateValue.setDay(callDate.getDay());
                        objDateValue.setMonth(callDate.getMonth());
                        objDateValue.setYear(callDate.getYear());
                        objCustomFieldsTimesheetData.setDateValue(objDateValue);
                    } else {
                        objCustomFieldsTimesheetData.setDateValue(null);
                    }

                }

                // The drop-down option URI is kept as sent, including null when no option is
                // chosen.
                if (customeFieldTypeUri.equals("urn:ixnerex:custom-field-type:drop-down")) {
                    String objDropDown = customFields.getDropDownOption();
                    if (objDropDown != null) {
                        objCustomFieldsTimesheetData.setDropdownOptionUri(objDropDown);
                    } else {
                        objCustomFieldsTimesheetData.setDropdownOptionUri(null);
                    }
                }
                // Numeric values keep their text as sent. No locale parsing happens on this path,
                // unlike mapCustomFieldsEntryLevelData.
                newCustomFieldsTimesheetDataArray.add(objCustomFieldsTimesheetData);
            }
        }


        // Each default is copied into a new object, so the merge below never edits the objects in
        // udfList. The copy is kept only if the enabled entry URI list is non-empty and contains
        // its field URI. A null or empty enabled list therefore yields an empty result.
        for (int i = 0; i < udfList.size(); i++) {
            CustomFieldsTimesheetData objCustomFieldsTimesheetData = new CustomFieldsTimesheetData();
            CustomFieldsTimesheetData objSysUdf = udfList.get(i);

            if (objSysUdf.getDateDefaultValue() != null) {
                CustomFieldsTimesheetData.DateDefaultValue objDateDefaultValue = new CustomFieldsTimesheetData.DateDefaultValue();
                objDateDefaultValue.setDay(objSysUdf.getDateDefaultValue().getDay());
                objDateDefaultValue.setMonth(objSysUdf.getDateDefaultValue().getMonth());
                objDateDefaultValue.setYear(objSysUdf.getDateDefaultValue().getYear());
                objCustomFieldsTimesheetData.setDateDefaultValue(objDateDefaultValue);
            }
            if (objSysUdf.getDateValue() != null) {
                CustomFieldsTimesheetData.DateValue objDateValue = new CustomFieldsTimesheetData.DateValue();
                objDateValue.setDay(objSysUdf.getDateValue().getDay());
                objDateValue.setMonth(objSysUdf.getDateValue().getMonth());
                objDateValue.setYear(objSysUdf.getDateValue().getYear());
                objCustomFieldsTimesheetData.setDateValue(objDateValue);
            }
            objCustomFieldsTimesheetData.setDropdownDefaultValue(objSysUdf.getDropdownDefaultValue());
            objCustomFieldsTimesheetData.setDropdownDefaultValueUri(objSysUdf.getDropdownDefaultValueUri());
            objCustomFieldsTimesheetData.setEnabled(objSysUdf.isEnabled());
            objCustomFieldsTimesheetData.setRequired(objSysUdf.isRequired());
            objCustomFieldsTimesheetData.setVisible(objSysUdf.isVisible());
            objCustomFieldsTimesheetData.setFieldType(objSysUdf.getFieldType());
            objCustomFieldsTimesheetData.setFieldTypeUri(objSysUdf.getFieldTypeUri());
            objCustomFieldsTimesheetData.setFieldUri(objSysUdf.getFieldUri());
            objCustomFieldsTimesheetData.setFieldValue(objSysUdf.getFieldValue());
            objCustomFieldsTimesheetData.setGroupUri(objSysUdf.getGroupUri());
            objCustomFieldsTimesheetData.setModuleName(objSysUdf.getModuleName());
            objCustomFieldsTimesheetData.setName(objSysUdf.getName());
            objCustomFieldsTimesheetData.setNumericDefaultValue(objSysUdf.getNumericDefaultValue());
            objCustomFieldsTimesheetData.setRowUri(objSysUdf.getRowUri());
            objCustomFieldsTimesheetData.setTextDefaultValue(objSysUdf.getTextDefaultValue());
            objCustomFieldsTimesheetData.setWeekdayDate(objSysUdf.getWeekdayDate());
            objCustomFieldsTimesheetData.setNumDecimalPlaces(objSysUdf.getNumDecimalPlaces());

            ArrayList<String> entryLevelCustomEnabledField = objTimeSheetData.getEnabledEntryCustomFieldUrisArray();
            if(entryLevelCustomEnabledField!=null && entryLevelCustomEnabledField.size()!=0 && entryLevelCustomEnabledField.contains(objCustomFieldsTimesheetData.getFieldUri()))
            {
                customFieldsTimesheetDataArray.add(objCustomFieldsTimesheetData);
            }

        }

        // For each kept default, the first response value with the same field type URI and field
        // URI overwrites the value, date, drop-down option, flags, names and module. The break
        // stops at that first match, so a duplicated response field contributes only its first
        // occurrence. Default values and decimal places are not in the response and stay from the
        // default.
        for (int i = 0; i < customFieldsTimesheetDataArray.size(); i++) {
            for (int j = 0; j < newCustomFieldsTimesheetDataArray.size(); j++) {
                if (customFieldsTimesheetDataArray.get(i).getFieldTypeUri().equals(newCustomFieldsTimesheetDataArray.get(j).getFieldTypeUri()) && (customFieldsTimesheetDataArray.get(i).getFieldUri().equals(newCustomFieldsTimesheetDataArray.get(j).getFieldUri()))) {

                    if (newCustomFieldsTimesheetDataArray.get(j).getDateValue() != null) {
                        CustomFieldsTimesheetData.DateValue objDateValue = new CustomFieldsTimesheetData.DateValue();
                        objDateValue.setDay(newCustomFieldsTimesheetDataArray.get(j).getDateValue().getDay());
                        objDateValue.setMonth(newCustomFieldsTimesheetDataArray.get(j).getDateValue().getMonth());
                        objDateValue.setYear(newCustomFieldsTimesheetDataArray.get(j).getDateValue().getYear());

                        customFieldsTimesheetDataArray.get(i).setDateValue(objDateValue);
                    } else {
                        customFieldsTimesheetDataArray.get(i).setDateValue(null);
                    }
                    customFieldsTimesheetDataArray.get(i).setDropdownOptionUri(newCustomFieldsTimesheetDataArray.get(j).getDropdownOptionUri());
                    customFieldsTimesheetDataArray.get(i).setEnabled(newCustomFieldsTimesheetDataArray.get(j).isEnabled());
                    customFieldsTimesheetDataArray.get(i).setVisible(newCustomFieldsTimesheetDataArray.get(j).isVisible());
                    customFieldsTimesheetDataArray.get(i).setRequired(newCustomFieldsTimesheetDataArray.get(j).isRequired());
                    customFieldsTimesheetDataArray.get(i).setFieldType(newCustomFieldsTimesheetDataArray.get(j).getFieldType());
                    customFieldsTimesheetDataArray.get(i).setFieldTypeUri(newCustomFieldsTimesheetDataArray.get(j).getFieldTypeUri());
                    customFieldsTimesheetDataArray.get(i).setFieldUri(newCustomFieldsTimesheetDataArray.get(j).getFieldUri());
                    customFieldsTimesheetDataArray.get(i).setFieldValue(newCustomFieldsTimesheetDataArray.get(j).getFieldValue());
                    customFieldsTimesheetDataArray.get(i).setGroupUri(newCustomFieldsTimesheetDataArray.get(j).getGroupUri());
                    customFieldsTimesheetDataArray.get(i).setModuleName(newCustomFieldsTimesheetDataArray.get(j).getModuleName());
                    customFieldsTimesheetDataArray.get(i).setName(newCustomFieldsTimesheetDataArray.get(j).getName());
                    break;
                }
            }
        }

        return customFieldsTimesheetDataArray;
    }

    /**
     * Turns each entry of each overlapping time-off booking into its own TimeOff, then attaches
     * those entries to the weekdays with the same day, month and year. All entries of one booking
     * share its status, type, comments and URI. The URI serves as both the allocation URI and the
     * row URI, so an edit on any day points back to the whole booking.
     */
    private static void readTimeOffDetails(ArrayList<Load3Mapper.OverlappingTimeoff> objOverLappingTimeOffList, TimesheetData objTimeSheetData) {
        ArrayList<TimeOff> objTimeOffList = new ArrayList<>();
        for (Load3Mapper.OverlappingTimeoff objOverlapping : objOverLappingTimeOffList) {
            for (Entry objEntry : objOverlapping.getEntries()) {
                TimeOff objTimeOff = new TimeOff();
                objTimeOffList.add(objTimeOff);
                objTimeOff.setAdHoc(false);
                // Status and type are copied only when present. Entries of a booking without them
                // keep the unset values of a new TimeOff.
                if (objOverlapping.getApprovalStatus() != null) {
                    objTimeOff.setApprovalStatus(objOverlapping.getApprovalStatus().getDisplayText());
                    objTimeOff.setApprovalStatusUri(objOverlapping.getApprovalStatus().getUri());
                }
                GenericMapObjects.DisplayTextUri objTimeOffType = objOverlapping.getTimeOffType();
                if (objTimeOffType != null) {
                    objTimeOff.setTimeOffType(objTimeOffType.getDisplayText());
                    objTimeOff.setTimeOffUri(objTimeOffType.getUri());
                }

                String tempComments = objOverlapping.getComments();
                // Only null is replaced by an empty string here. The literal text "null" is kept
                // as it is.
                if (tempComments == null) {
                    tempComments = "";
                }
                objTimeOff.setComments(tempComments);
                objTimeOff.setTimeAllocationUri(objOverlapping.getUri());
                objTimeOff.setTimeOffRowUri(objOverlapping.getUri());

                CalendarDay objCalendarDay = objEntry.getDuration();
                Date1 objDate = objEntry.getEntryDate();

                // Entries without a duration get no time. They never match a weekday below and
                // appear only in the local list.
                if (objCalendarDay != null) {
                    TimeEntries objTimeEntries = new TimeEntries();
                    objTimeEntries.setDay(objDate.day);
                    objTimeEntries.setMonth(objDate.month);
                    objTimeEntries.setYear(objDate.year);
                    objTimeEntries.setHours(objCalendarDay.getHours());
                    objTimeEntries.setMinutes(objCalendarDay.getMinutes());
                    objTimeEntries.setSeconds(objCalendarDay.getSeconds());
                    // The decimal duration is narrowed to float for TimeEntries. The hours,
                    // minutes and seconds fields keep the exact parts.
                    double diff = Util.calculateDecimalHours(objTimeEntries.getHours(), objTimeEntries.getMinutes(), objTimeEntries.getSeconds());
                    float duration = (float) diff;
                    objTimeEntries.setDurationDecimal(duration);
                    objTimeOff.setTime(objTimeEntries);
                }
            }
            // This distribution sits inside the loop over bookings, so it runs once per booking.
            // The list keeps growing, so the last pass sees every entry. Each pass builds a fresh
            // list per day and replaces the day's time-off list only when there are matches, so
            // days without time off keep whatever list they already had. Example: bookings X and Y
            // on Monday give Monday [X] after the first pass and [X, Y] after the second.
            for (int i = 0; i < objTimeSheetData.getWeekdayDataArray().size(); i++) {
                ArrayList<TimeOff> objEmployeeTimeOffList = new ArrayList<>();
                for (int j = 0; j < objTimeOffList.size(); j++) {
                    TimeOff objTimeOff = objTimeOffList.get(j);
                    if (objTimeOff.getTime() != null) {
                        if (objTimeOff.getTime().getDay() == objTimeSheetData.getWeekdayDataArray().get(i).getDay() && objTimeOff.getTime().getMonth() == objTimeSheetData.getWeekdayDataArray().get(i).getMonth() && objTimeOff.getTime().getYear() == objTimeSheetData.getWeekdayDataArray().get(i).getYear()) {
                            objEmployeeTimeOffList.add(objTimeOff);
                        }
                    }
                }
                if (objEmployeeTimeOffList.size() > 0) {
                    objTimeSheetData.getWeekdayDataArray().get(i).setTimeOff(objEmployeeTimeOffList);
                }
            }
        }
    }

    /**
     * Builds one ApprovalHistory per history item, in response order, with the action, local
     * action time, comments and acting user where present. The built list replaces the target's
     * history only when it is non-empty. A null or empty history therefore leaves any earlier
     * history on the target.
     */
    public static void readTimesheetApprovalDetails(Load3Mapper.ApprovalDetails objApprovalDetails, TimesheetData objTimesheetData) {
        ArrayList<ApprovalHistory> objApprovalHistoryList = new ArrayList<>();
        List<Load3Mapper.History> objHistoryList = objApprovalDetails.getHistory();
        if (objApprovalDetails.getHistory() != null) {
            for (Load3Mapper.History objHistory : objHistoryList) {
                ApprovalHistory objApprovalHistory = new ApprovalHistory();
                if (objHistory.getAction() != null) {
                    objApprovalHistory.setActionStatus(objHistory.getAction().getDisplayText());
                    objApprovalHistory.setActionUri(objHistory.getAction().getUri());
                }
                if (objHistory.getTimestamp() != null) {
                    if (objHistory.getTimestamp().getValueInUtc() != null) {

                        // Response months run 1 to 12 while Calendar.MONTH runs 0 to 11, hence the
                        // -1 here and the +1 when reading back. A UTC value in March is passed as
                        // 2 and stored again as 3. The stored day and time are the fields of the
                        // Calendar that DateUtil returns for TimeZone.getDefault(), not the UTC
                        // fields.
                        Calendar cal = DateUtil.getCalendarInDeviceTimeZoneFromUTC ( TimeZone.getDefault () ,objHistory.getTimestamp().getValueInUtc().getYear()
                                ,objHistory.getTimestamp().getValueInUtc().getMonth() - 1,objHistory.getTimestamp().getValueInUtc().getDay()
                                ,objHistory.getTimestamp().getValueInUtc().getHour(),objHistory.getTimestamp().getValueInUtc().getMinute()
                                ,objHistory.getTimestamp().getValueInUtc().getSecond());
                        TimeEntries objTimeEntries = new TimeEntries();

                        objTimeEntries.setDay(cal.get(Calendar.DAY_OF_MONTH));
                        objTimeEntries.setMonth(cal.get(Calendar.MONTH) + 1);
                        objTimeEntries.setYear(cal.get(Calendar.YEAR));
                        objTimeEntries.setHours(cal.get(Calendar.HOUR_OF_DAY));
                        objTimeEntries.setMinutes(cal.get(Calendar.MINUTE));
                        objTimeEntries.setSeconds(cal.get(Calendar.SECOND));
                        // The zone URI is copied only when the timestamp carries one, so consumers
                        // must allow a null zone.
                        if (objHistory.getTimestamp().getTimeZone() != null) {
                            objTimeEntries.setTimeZoneUri(objHistory.getTimestamp().getTimeZone().getUri());
                        }
                        objApprovalHistory.setActionDate(objTimeEntries);
                    }
                }
                if (objHistory.getComments() != null) {
                    objApprovalHistory.setComments(objHistory.getComments());
                }
                if (objHistory.getAuthority() != null) {
                    // The user name and URI come from the acting user. An authority without one
                    // leaves both unset.
                    if (objHistory.getAuthority().getActingUser()!=null) {
                        objApprovalHistory.setUserName(objHistory.getAuthority().getActingUser().getDisplayText());
                        objApprovalHistory.setUserUri(objHistory.getAuthority().getActingUser().getUri());
                    }
                }
                objApprovalHistoryList.add(objApprovalHistory);
            }
        }
        if (objApprovalHistoryList.size() > 0) {
            objTimesheetData.setApprovalHistory(objApprovalHistoryList);
        }
    }

    /**
     * Copies capability flags onto the target, and some of them into process-wide state read
     * elsewhere: Util.HAS_TIMESHEET_TIMEOFF_ACCESS, Util.DISCLAIMER_ACCEPTANCE_REQUIRED and
     * IxraNixApp.enabledCustomEntryFieldUrisNodeArray. It must run before the detail readers
     * because the sheet-level and entry-level enabled URI lists it stores decide which custom
     * fields those readers keep.
     */
    private static void readTimesheetCapabilities(Load3Mapper.Capabilities objCapabilities, TimesheetData objTimeSheetData) {

        boolean temp = objCapabilities.isHasTimesheetTimeOffAccess();
        if (temp) {
            // The time-off flag goes to both the global in Util and the target, so the two always
            // agree after this call.
            Util.HAS_TIMESHEET_TIMEOFF_ACCESS = true;
            objTimeSheetData.setHasTimesheetTimeoffAccess(true);
        } else {
            Util.HAS_TIMESHEET_TIMEOFF_ACCESS = false;
            objTimeSheetData.setHasTimesheetTimeoffAccess(false);
        }
        temp = objCapabilities.isCanEditTimesheet();
        if (temp) {
            objTimeSheetData.setCanEditTimesheet(true);
        } else {
            objTimeSheetData.setCanEditTimesheet(false);
        }
        temp = objCapabilities.isCanOwnerViewPayDetails();
        if (temp) {
            objTimeSheetData.setCanOwnerViewPayDetails(true);
        } else {
            objTimeSheetData.setCanOwnerViewPayDetails(false);
        }
        temp = objCapabilities.isHasBreakAccess();
        if (temp) {
            objTimeSheetData.setHasBreakAccess(true);
        } else {
            objTimeSheetData.setHasBreakAccess(false);
        }
        temp = objCapabilities.isHasProjectAccess();
        if (temp) {
            objTimeSheetData.setHasProjectAccess(true);
        } else {
            objTimeSheetData.setHasProjectAccess(false);
        }
        temp = objCapabilities.isHasActivityAccess();
        if (temp) {
            objTimeSheetData.setHasActivityAccess(true);
        } else {
            objTimeSheetData.setHasActivityAccess(false);
        }
        temp = objCapabilities.isHasBillingAccess();
        if (temp) {
            objTimeSheetData.setHasBillingAccess(true);
        } else {
            objTimeSheetData.setHasBillingAccess(false);
        }
        temp = objCapabilities.isHasClientAccess();
        if (temp) {
            objTimeSheetData.setHasClientAccess(true);
        } else {
            objTimeSheetData.setHasClientAccess(false);
        }
        temp = objCapabilities.isHasProgramAccess();
        if (temp) {
            objTimeSheetData.setHasProgramAccess(true);
        } else {
            objTimeSheetData.setHasProgramAccess(false);
        }

        temp = objCapabilities.isOverlappingTimeEntriesPermitted();
        if (temp) {
            objTimeSheetData.setOverlapAllowed(true);
        } else {
            objTimeSheetData.setOverlapAllowed(false);
        }
        // The format URI is copied as sent, including null.
        objTimeSheetData.setTimesheetFormatUri(objCapabilities.getTimesheetFormat());


        // The comments permission is set to true in both branches. Only the required flag follows
        // the capability.
        temp = objCapabilities.isTimesheetCommentsRequired();
        if (temp) {
            objTimeSheetData.setTimesheetCommentsRequired(true);
            objTimeSheetData.setHasCommentsPermission(true);
        } else {
            objTimeSheetData.setTimesheetCommentsRequired(false);
            objTimeSheetData.setHasCommentsPermission(true);
        }

        objTimeSheetData.setTimesheetFormatUri(objCapabilities.getTimesheetFormat());

        // Only this exact policy URN turns disclaimer acceptance on. Any other or null policy
        // turns the global flag off and leaves the target's notice policy URI as it was.
        if(objCapabilities.getTimesheetNoticePolicyUri()!=null && objCapabilities.getTimesheetNoticePolicyUri().equals ("urn:ixnerex:policy:timesheet:explicit-notice-acceptance:required")) {
            objTimeSheetData.setTimesheetNoticePolicyUri(objCapabilities.getTimesheetNoticePolicyUri());
            Util.DISCLAIMER_ACCEPTANCE_REQUIRED = true;
        }else{
            Util.DISCLAIMER_ACCEPTANCE_REQUIRED = false;

        }

        // The list is copied and stored only when non-empty. A null or empty response list leaves
        // the previous enabled sheet-level URIs on the target, and mapCustomFieldsSheetLevelData
        // still filters by them.
        ArrayList<String> enabledSheetLevelCustomField = new ArrayList<>();
        if(objCapabilities.getEnabledCustomFieldUris() != null){
            for (int i = 0 ; i <objCapabilities.getEnabledCustomFieldUris().size() ; i ++){
                enabledSheetLevelCustomField.add(objCapabilities.getEnabledCustomFieldUris().get(i));
            }
            if(enabledSheetLevelCustomField.size() > 0){
                objTimeSheetData.setEnabledCustomFieldUrisNodeArray(enabledSheetLevelCustomField);
            }
        }

        // The same rule applies for entry-level URIs, which both entry-level merge methods use as
        // their filter.
        ArrayList<String> enabledRowLevelCustomField = new ArrayList<>();
        if(objCapabilities.getEnabledEntryCustomFieldUris() != null){
            for (int i = 0 ; i <objCapabilities.getEnabledEntryCustomFieldUris().size() ; i ++){
                enabledRowLevelCustomField.add(objCapabilities.getEnabledEntryCustomFieldUris().get(i));
            }
            if(enabledRowLevelCustomField.size() > 0){
                objTimeSheetData.setEnabledEntryCustomFieldUrisArray(enabledRowLevelCustomField);
            }
            // The global is set to whatever the target now holds, which is the earlier list when
            // the response sent an empty one. The global is not touched when the response list is
            // null.
            IxraNixApp.enabledCustomEntryFieldUrisNodeArray=objTimeSheetData.getEnabledEntryCustomFieldUrisArray();

        }

    }

    /**
     * Rebuilds the change-reason tree. Each reason has parent modifications with a header and a
     * list of modification sets, and each set has a header and its modification strings. The new
     * TimesheetModificationsData replaces any earlier one before it is filled. This works because
     * the attached list is the same object the loop adds to.
     */
    private static void readChangeReasonModification(TimesheetData objTimesheetData, ArrayList<Load3Mapper.ChangeReasonEntry> changeReasonEntryList) {

        ArrayList<ChangeReasonEntries> objChangeReasonEntriesList = new ArrayList<>();

        TimesheetModificationsData objTimesheetModificationsData = new TimesheetModificationsData();
        objTimesheetModificationsData.setChangeReasonEntriesList(objChangeReasonEntriesList);
        objTimesheetData.setTimesheetModificationsData(objTimesheetModificationsData);

        for (Load3Mapper.ChangeReasonEntry objChangeReasonEntry : changeReasonEntryList) {

            ChangeReasonEntries objChangeReasonEntries = new ChangeReasonEntries();
            objChangeReasonEntriesList.add(objChangeReasonEntries);

            objChangeReasonEntries.setChangeReason(objChangeReasonEntry.getChangeReason());
            // A null modification list leaves the setter uncalled, so consumers must allow reasons
            // without modifications. The same holds for sets and strings at the lower levels.
            if (objChangeReasonEntry.getModifications() != null) {
                ArrayList<ChangeReasonEntries.TimesheetModifications> objTimesheetModificationsList = new ArrayList<>();
                objChangeReasonEntries.setModifications(objTimesheetModificationsList);

                for (Load3Mapper.ParentModification objParentModification : objChangeReasonEntry.getModifications()) {
                    ChangeReasonEntries.TimesheetModifications objTimesheetModifications = new ChangeReasonEntries.TimesheetModifications();
                    objTimesheetModificationsList.add(objTimesheetModifications);

                    objTimesheetModifications.setHeader(objParentModification.getHeader());

                    if (objParentModification.getModificationSets() != null) {

                        ArrayList<ChangeReasonEntries.TimesheetModifications.TimesheetModificationSets> objTimesheetModificationSetsList = new ArrayList<>();
                        objTimesheetModifications.setModificationSets(objTimesheetModificationSetsList);

                        for (Load3Mapper.Modification objModification : objParentModification.getModificationSets()) {
                            ChangeReasonEntries.TimesheetModifications.TimesheetModificationSets objTimesheetModificationSets = new ChangeReasonEntries.TimesheetModifications.TimesheetModificationSets();
                            objTimesheetModificationSetsList.add(objTimesheetModificationSets);

                            objTimesheetModificationSets.setHeader(objModification.getHeader());

                            if (objModification.getModifications() != null) {

                                ArrayList<String> modificationsList = new ArrayList<>();
                                // The strings are copied into a new list, so the target does not
                                // share the response's list object.
                                for (int i = 0; i < objModification.getModifications().size(); i++) {
                                    modificationsList.add(objModification.getModifications().get(i));
                                }
                                objTimesheetModificationSets.setModifications(modificationsList);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the per-day item lists from the in-out entries, then gives every weekday the list
     * under its key, or a new empty one, replacing whatever the day held. Entries dated on a day
     * that is not in the weekday list are dropped. Unlike the standard path, no timesheet type is
     * written to SessionManagementHelper here.
     */
    private static void readInOutTSDataFromResponse(TimesheetData objTimeSheetData, Load3Mapper.InOutTimesheetDetails objInOutTimesheetDetails) {
        HashMap<String, ArrayList<TimesheetProjectData>> projectsDataMap = new HashMap<>();
        readInOutBraroTecDataFromResponse(objTimeSheetData, objInOutTimesheetDetails, projectsDataMap);
        for (WeekdayData objWeekdayData : objTimeSheetData.getWeekdayDataArray()) {
            // Must stay in the same "day/month/year" form as the keys built in
            // readInOutBraroTecDataFromResponse.
            String key = objWeekdayData.getDay() + "/" + objWeekdayData.getMonth() + "/" + objWeekdayData.getYear();
            ArrayList<TimesheetProjectData> projectDatalist = projectsDataMap.get(key);
            objWeekdayData.setTimesheetProject(projectDatalist == null ? new ArrayList<TimesheetProjectData>() : projectDatalist);
        }

        // The notice title and description are set only when a notice is present. Otherwise the
        // target keeps earlier values.
        if (objInOutTimesheetDetails.getTimesheetNotice() != null) {
            objTimeSheetData.setTimesheetNoticeDescription(objInOutTimesheetDetails.getTimesheetNotice().getDescription());
            objTimeSheetData.setTimesheetNoticeTitle(objInOutTimesheetDetails.getTimesheetNotice().getTitle());

        }

        // Sheet-level values are filtered by the enabled sheet-level URIs stored by
        // readTimesheetCapabilities and appended to the target's existing list.
        mapCustomFieldsSheetLevelData(objInOutTimesheetDetails.getCustomFields(),objTimeSheetData);
        objTimeSheetData.setNoticeExplicitlyAcceptedNode(objInOutTimesheetDetails.isNoticeExplicitlyAccepted());

    }

    /**
     * Sets the process-wide SessionManagementHelper.timesheetType to "Standard", maps the
     * sheet-level custom fields and the notice, then appends each row to every weekday through
     * mapTimesheetProjectData. Rows are handled one at a time. mapTimesheetProjectData depends on
     * that when it writes cells into each day's last item.
     */
    private static void readStandardTSDataFromResponse(Load3Mapper.StandardTimesheetDetails objStandardTimesheetDetails, TimesheetData objTimeSheetData, boolean isTimesheetApprovalFlow) {
        objTimeSheetData.setNoticeExplicitlyAcceptedNode(objStandardTimesheetDetails.isNoticeExplicitlyAccepted());
        SessionManagementHelper.timesheetType = "Standard";
        mapCustomFieldsSheetLevelData(objStandardTimesheetDetails.getCustomFields(),objTimeSheetData);

        if (objStandardTimesheetDetails.getTimesheetNotice() != null) {
            objTimeSheetData.setTimesheetNoticeDescription(objStandardTimesheetDetails.getTimesheetNotice().getDescription());
            objTimeSheetData.setTimesheetNoticeTitle(objStandardTimesheetDetails.getTimesheetNotice().getTitle());
        }

        // Rows are processed in response order, so each day's project list ends up in that same
        // row order.
        for (Load3Mapper.Row objRow : objStandardTimesheetDetails.getRows()) {

            mapTimesheetProjectData(objRow,objTimeSheetData,isTimesheetApprovalFlow);
        }

    }

    /**
     * Maps the project data to timesheet data model class
     *
     * @param objRow
     * @param objTimeSheetData
     * @param isTimesheetApprovalFlow
     */
    private static void mapTimesheetProjectData(Load3Mapper.Row objRow, TimesheetData objTimeSheetData,boolean isTimesheetApprovalFlow) {
        // A template item for the row holds the row's identity and, after the cell loop, the last
        // cell's hours. The per-day items below copy its identity fields.
        TimesheetProjectData objRowTimesheetProjectData = new TimesheetProjectData();
        objRowTimesheetProjectData.setRowUri(objRow.getUri());

        if (objRow.getBillingRate() != null) {
            objRowTimesheetProjectData.setBillingName(objRow.getBillingRate().getDisplayText());
            objRowTimesheetProjectData.setBillingUri(objRow.getBillingRate().getUri());
        }
        if (objRow.getProject() != null) {
            objRowTimesheetProjectData.setProjectName(objRow.getProject().getDisplayText());
            objRowTimesheetProjectData.setProjectURI(objRow.getProject().getUri());
        }

        if (objRow.getTask() != null) {
            objRowTimesheetProjectData.setTaskName(objRow.getTask().getDisplayText());
            objRowTimesheetProjectData.setTaskURI(objRow.getTask().getUri());
        }
        if (objRow.getActivity() != null) {
            objRowTimesheetProjectData.setActivityName(objRow.getActivity().getDisplayText());
            objRowTimesheetProjectData.setActivityUri(objRow.getActivity().getUri());
        }

        ArrayList<CustomFieldsTimesheetData> udfList;

        TimeSheetEntryCustomFieldsData rowSystemUDFData;

        // Row-level definitions come from the same home summary as the entry-level ones. A missing
        // summary logs a warning and leaves the row defaults empty.
        if (IxraNixApp.objHomeSummaryDetails != null && IxraNixApp.objHomeSummaryDetails.getD() != null && IxraNixApp.objHomeSummaryDetails.getD().getTimeSheetRowCustomFieldsData() != null) {
            rowSystemUDFData = IxraNixApp.objHomeSummaryDetails.getD().getTimeSheetRowCustomFieldsData();
        } else {
            LogHandler.getLogHandler().log("WARN", "Load3MapperToTimesheetData", "HomeSummaryDetails is null");
            rowSystemUDFData = null;
        }

        // One list of row-level defaults is shared by every day's item of this row. Each item
        // briefly stores it before its own merged list replaces it.
        ArrayList<CustomFieldsTimesheetData> rowSystemUdfList = new ArrayList<CustomFieldsTimesheetData>();

        if(rowSystemUDFData !=null)
        {
            readSystemTimeEntryUDFData(rowSystemUDFData,rowSystemUdfList);

        }
        else
        {
            LogHandler.getLogHandler().log("WARN", "Load3MapperToTimesheetData", "SystemUDFData is null");
        }

        TimeSheetEntryCustomFieldsData systemUDFData = null;

        if (IxraNixApp.objHomeSummaryDetails != null && IxraNixApp.objHomeSummaryDetails.getD() != null && IxraNixApp.objHomeSummaryDetails.getD().getTimeSheetEntryCustomFieldsData() != null) {
            systemUDFData = IxraNixApp.objHomeSummaryDetails.getD().getTimeSheetEntryCustomFieldsData();
        } else {
            LogHandler.getLogHandler().log("WARN", "Load3MapperToTimesheetData", "HomeSummaryDetails is null");
        }

        // Appends one item for this row to every weekday, so after the loop this row's item is
        // last in each day's list, and the cell loop relies on that. Example: a 7-day sheet with
        // rows R1 and R2 ends with [R1, R2] on every day.
        for (int u = 0; u < objTimeSheetData.getWeekdayDataArray().size(); u++) {

            // A fresh defaults list is built for each day, so items on different days never share
            // custom field objects.
            udfList = new ArrayList<CustomFieldsTimesheetData>();

            if(systemUDFData !=null)
            {
                readSystemTimeEntryUDFData(systemUDFData,udfList);
            }
            else
            {
                LogHandler.getLogHandler().log("WARN", "Load3MapperToTimesheetData", "SystemUDFData is null");
            }

            ArrayList<TimesheetProjectData> objTimesheetProjectDataList = objTimeSheetData.getWeekdayDataArray().get(u).getTimesheetProject();
            // Days reached before any in-out or earlier row step get their project list created
            // here.
            if (objTimesheetProjectDataList == null) {
                objTimesheetProjectDataList = new ArrayList<TimesheetProjectData>();
                objTimeSheetData.getWeekdayDataArray().get(u).setTimesheetProject(objTimesheetProjectDataList);
            }
            TimesheetProjectData objTimesheetProjectData = new TimesheetProjectData();
            objTimesheetProjectData.setActivityName(objRowTimesheetProjectData.getActivityName());
            objTimesheetProjectData.setActivityUri(objRowTimesheetProjectData.getActivityUri());
            objTimesheetProjectData.setBillingName(objRowTimesheetProjectData.getBillingName());
            objTimesheetProjectData.setBillingUri(objRowTimesheetProjectData.getBillingUri());
            objTimesheetProjectData.setComments(objRowTimesheetProjectData.getComments());
            objTimesheetProjectData.setRowUri(objRowTimesheetProjectData.getRowUri());
            // The day hours start with only the date. Days without a matching cell keep this entry
            // with no duration.
            TimeEntries objTimeEntries = new TimeEntries();
            objTimeEntries.setDay(objTimeSheetData.getWeekdayDataArray().get(u).getDay());
            objTimeEntries.setMonth(objTimeSheetData.getWeekdayDataArray().get(u).getMonth());
            objTimeEntries.setYear(objTimeSheetData.getWeekdayDataArray().get(u).getYear());
            objTimesheetProjectData.setDayHours(objTimeEntries);
            objTimesheetProjectData.setProjectName(objRowTimesheetProjectData.getProjectName());
            objTimesheetProjectData.setProjectURI(objRowTimesheetProjectData.getProjectURI());
            objTimesheetProjectData.setTaskName(objRowTimesheetProjectData.getTaskName());
            objTimesheetProjectData.setTaskURI(objRowTimesheetProjectData.getTaskURI());
            objTimesheetProjectDataList.add(objTimesheetProjectData);
            // Entry-level custom fields start as the unfiltered defaults. A matching cell below
            // replaces them with the merged, filtered list.
            objTimesheetProjectData.setCustomFieldsTimesheetData(udfList);
            objTimesheetProjectData.setRowLevelCustomFieldsTimesheetData(rowSystemUdfList);
            // Row-level fields are merged from the row's values over the row-level defaults, but
            // filtered by the enabled entry URI list rather than a row-level one. In the approval
            // flow this result is discarded and replaced by the row's response values alone, with
            // no defaults and no filter.
            ArrayList<CustomFieldsTimesheetData> localCustomFieldsTimesheetDataArray= mapCustomFieldsEntryLevelData(objRow.getCustomFieldValues(),objTimesheetProjectData.getRowLevelCustomFieldsTimesheetData(),objTimeSheetData);
            if(isTimesheetApprovalFlow) {
                localCustomFieldsTimesheetDataArray = mapCustomFieldsEntryLevelDataForApprovals(objRow.getCustomFieldValues());
            }
            objTimesheetProjectData.setRowLevelCustomFieldsTimesheetData(localCustomFieldsTimesheetDataArray);

        }
        // Each cell's time goes to the template row, so the template ends with the last cell's
        // time. It also goes to the last item of the weekday with the same date. A cell whose date
        // matches no weekday changes only the template.
        for (Load3Mapper.Cells objCells : objRow.getCells()) {
            TimeEntries objTimeEntries = new TimeEntries();
            if (objCells.getDate() != null) {
                objTimeEntries.setDay(objCells.getDate().getDay());
                objTimeEntries.setMonth(objCells.getDate().getMonth());
                objTimeEntries.setYear(objCells.getDate().getYear());
            }
            if (objCells.getDuration() != null) {
                objTimeEntries.setHours(objCells.getDuration().getHours());
                objTimeEntries.setMinutes(objCells.getDuration().getMinutes());
                objTimeEntries.setSeconds(objCells.getDuration().getSeconds());
                double diff = Util.calculateDecimalHours(objTimeEntries.getHours(), objTimeEntries.getMinutes(), objTimeEntries.getSeconds());
                objTimeEntries.setDurationDecimal((float) diff);
                // hasHoursData marks entries whose cell carried a duration. Entries from cells
                // without one keep only the date.
                objTimeEntries.hasHoursData=true;
            }
            objRowTimesheetProjectData.setDayHours(objTimeEntries);
            for (int i = 0; i < objTimeSheetData.getWeekdayDataArray().size(); i++) {
                ArrayList<TimesheetProjectData> objTimesheetProjectDataList = objTimeSheetData.getWeekdayDataArray().get(i).getTimesheetProject();
                if (objTimeSheetData.getWeekdayDataArray().get(i).getDay() == objTimeEntries.getDay() && objTimeSheetData.getWeekdayDataArray().get(i).getMonth() == objTimeEntries.getMonth() && objTimeSheetData.getWeekdayDataArray().get(i).getYear() == objTimeEntries.getYear()) {
                    // The index size - 1 points at this row's item because the per-day loop above
                    // just appended it.
                    objTimesheetProjectDataList.get(objTimesheetProjectDataList.size() - 1).setDayHours(objTimeEntries);
                    String tempComments = objCells.getComments();
                    // Both null and the literal text "null" become an empty comment.
                    if (tempComments == null || tempComments.equals("null")) {
                        tempComments = "";
                    }
                    objTimesheetProjectDataList.get(objTimesheetProjectDataList.size() -1 ).setComments(tempComments);
                    // Merges the cell's values over the item's current custom fields. Those are
                    // the unfiltered day defaults, so the result keeps only fields enabled at
                    // entry level.
                    ArrayList<CustomFieldsTimesheetData> localCustomFieldsTimesheetDataArray= mapCustomFieldsEntryLevelData(objCells.getCustomFieldValues(),objTimesheetProjectDataList.get(objTimesheetProjectDataList.size() - 1).getCustomFieldsTimesheetData(),objTimeSheetData);
                    objTimesheetProjectDataList.get(objTimesheetProjectDataList.size() -1 ).setCustomFieldsTimesheetData(localCustomFieldsTimesheetDataArray);
                }

            }
        }
    }

    /**
     * This method maps the UDF values fetched timesheet to the local timesheet custom field data object
     *
     * @param objCustomFieldsList
     * @param udfList
     * @param objTimeSheetData
     * @return
     */
    public static ArrayList<CustomFieldsTimesheetData> mapCustomFieldsEntryLevelData(ArrayList<Load3Mapper.CustomFields> objCustomFieldsList, ArrayList<CustomFieldsTimesheetData> udfList, TimesheetData objTimeSheetData) {
        ArrayList<CustomFieldsTimesheetData> newCustomFieldsTimesheetDataArray = new ArrayList<CustomFieldsTimesheetData>();
        ArrayList<CustomFieldsTimesheetData> customFieldsTimesheetDataArray = new ArrayList<CustomFieldsTimesheetData>();

        // A null or empty value list means no overrides, and the result is then the filtered
        // defaults.
        if (objCustomFieldsList != null && objCustomFieldsList.size() != 0) {
            for (Load3Mapper.CustomFields objCustomFields : objCustomFieldsList) {
                CustomFieldsTimesheetData objCustomFieldsTimesheetData = new CustomFieldsTimesheetData();
                objCustomFieldsTimesheetData.setFieldValue(objCustomFields.getText());
                objCustomFieldsTimesheetData.setModuleName("Standard");
                // Values without a type are skipped. Those kept are forced enabled and visible and
                // are tagged with the module name "Standard".
                if (objCustomFields.getCustomFieldType() != null) {
                    String customeFieldTypeUri = objCustomFields.getCustomFieldType().getUri();
                    objCustomFieldsTimesheetData.setFieldTypeUri(customeFieldTypeUri);
                    objCustomFieldsTimesheetData.setFieldType(objCustomFields.getCustomFieldType().getDisplayText());
                    objCustomFieldsTimesheetData.setEnabled(true);
                    objCustomFieldsTimesheetData.setVisible(true);
                    objCustomFieldsTimesheetData.setVisible(true);
                    if (objCustomFields.getCustomField() != null) {
                        objCustomFieldsTimesheetData.setFieldUri(objCustomFields.getCustomField().getUri());
                        objCustomFieldsTimesheetData.setName(objCustomFields.getCustomField().getDisplayText());
                        objCustomFieldsTimesheetData.setGroupUri(objCustomFields.getCustomField().getGroupUri());
                    }
                    // A date value is copied into a new DateValue, or set to null when the
                    // response has no date.
                    if (customeFieldTypeUri.equals("urn:ixnerex:custom-field-type:date")) {
                        CustomFieldsTimesheetData.DateValue objDateValue = new CustomFieldsTimesheetData.DateValue();
                        if (objCustomFields.getDate() != null) {
                            objDateValue.setDay(objCustomFields.getDate().getDay());
                            objDateValue.setMonth(objCustomFields.getDate().getMonth());
                            objDateValue.setYear(objCustomFields.getDate().getYear());
                            objCustomFieldsTimesheetData.setDateValue(objDateValue);
                            System.out.println("################################ Load Response #######################################\n");
                            System.out.println(objDateValue.getDay());
                            System.out.println(objDateValue.getMonth());
                            System.out.println(objDateValue.getYear());

                        } else {
                            objCustomFieldsTimesheetData.setDateValue(null);
                        }
                    }


                    // Null and empty text are kept as they are. Other text goes through
                    // stringToDoubleWithLocale and String.valueOf, so if that method returns a
                    // double, a value parsed as 7 is stored as "7.0".
                    if ("urn:ixnerex:custom-field-type:numeric".equals(customeFieldTypeUri)) {
                        if (objCustomFields.getText() == null || (objCustomFields.getText()).isEmpty()) {
                            objCustomFieldsTimesheetData.setFieldValue((objCustomFields.getText()));
                        } else {
                            objCustomFieldsTimesheetData.setFieldValue(String.valueOf(MobileUtil.stringToDoubleWithLocale(objCustomFields.getText())));
                        }
                    }

                    // The drop-down option URI is copied as sent, including null.
                    if (customeFieldTypeUri.equals("urn:ixnerex:custom-field-type:drop-down")) {
                        if (objCustomFields.getDropDownOption() != null) {
                            objCustomFieldsTimesheetData.setDropdownOptionUri(objCustomFields.getDropDownOption());
                        } else {
                            objCustomFieldsTimesheetData.setDropdownOptionUri(null);
                        }

                    }
                    newCustomFieldsTimesheetDataArray.add(objCustomFieldsTimesheetData);
                }
            }
        }



        // Each default is copied into a new object so the merge below leaves udfList untouched.
        // Date defaults and current dates get new objects too.
        for (int i = 0; i < udfList.size(); i++) {
            CustomFieldsTimesheetData objCustomFieldsTimesheetData = new CustomFieldsTimesheetData();
            CustomFieldsTimesheetData objSysUdf = udfList.get(i);

            if (objSysUdf.getDateDefaultValue() != null) {
                CustomFieldsTimesheetData.DateDefaultValue objDateDefaultValue = new CustomFieldsTimesheetData.DateDefaultValue();
                objDateDefaultValue.setDay(objSysUdf.getDateDefaultValue().getDay());
                objDateDefaultValue.setMonth(objSysUdf.getDateDefaultValue().getMonth());
                objDateDefaultValue.setYear(objSysUdf.getDateDefaultValue().getYear());
                objCustomFieldsTimesheetData.setDateDefaultValue(objDateDefaultValue);
            }
            if (objSysUdf.getDateValue() != null) {
                CustomFieldsTimesheetData.DateValue objDateValue = new CustomFieldsTimesheetData.DateValue();
                objDateValue.setDay(objSysUdf.getDateValue().getDay());
                objDateValue.setMonth(objSysUdf.getDateValue().getMonth());
                objDateValue.setYear(objSysUdf.getDateValue().getYear());
                objCustomFieldsTimesheetData.setDateValue(objDateValue);

            }

            objCustomFieldsTimesheetData.setDropdownDefaultValue(objSysUdf.getDropdownDefaultValue());
            objCustomFieldsTimesheetData.setDropdownDefaultValueUri(objSysUdf.getDropdownDefaultValueUri());
            objCustomFieldsTimesheetData.setEnabled(objSysUdf.isEnabled());
            objCustomFieldsTimesheetData.setRequired(objSysUdf.isRequired());
            objCustomFieldsTimesheetData.setVisible(objSysUdf.isVisible());
            objCustomFieldsTimesheetData.setFieldType(objSysUdf.getFieldType());
            objCustomFieldsTimesheetData.setFieldTypeUri(objSysUdf.getFieldTypeUri());
            objCustomFieldsTimesheetData.setFieldUri(objSysUdf.getFieldUri());
            objCustomFieldsTimesheetData.setFieldValue(objSysUdf.getFieldValue());
            objCustomFieldsTimesheetData.setGroupUri(objSysUdf.getGroupUri());
            objCustomFieldsTimesheetData.setModuleName(objSysUdf.getModuleName());
            objCustomFieldsTimesheetData.setName(objSysUdf.getName());
            objCustomFieldsTimesheetData.setNumericDefaultValue(objSysUdf.getNumericDefaultValue());
            objCustomFieldsTimesheetData.setRowUri(objSysUdf.getRowUri());
            objCustomFieldsTimesheetData.setTextDefaultValue(objSysUdf.getTextDefaultValue());
            objCustomFieldsTimesheetData.setWeekdayDate(objSysUdf.getWeekdayDate());
            objCustomFieldsTimesheetData.setNumDecimalPlaces(objSysUdf.getNumDecimalPlaces());

            ArrayList<String> customeEnabledArray = objTimeSheetData.getEnabledEntryCustomFieldUrisArray();

            // With a null or empty enabled list nothing is kept, so the method returns an empty
            // list whatever the response holds.
            if(customeEnabledArray!=null && customeEnabledArray.size()!=0 && customeEnabledArray.contains(objCustomFieldsTimesheetData.getFieldUri()))
                customFieldsTimesheetDataArray.add(objCustomFieldsTimesheetData);

        }

        // The first response value with the same field type URI and field URI wins. Default values
        // and decimal places stay from the default, while value, date, option, flags and names
        // come from the response.
        for (int i = 0; i < customFieldsTimesheetDataArray.size(); i++) {
            for (int j = 0; j < newCustomFieldsTimesheetDataArray.size(); j++) {
                if (customFieldsTimesheetDataArray.get(i).getFieldTypeUri().equals(newCustomFieldsTimesheetDataArray.get(j).getFieldTypeUri()) && (customFieldsTimesheetDataArray.get(i).getFieldUri().equals(newCustomFieldsTimesheetDataArray.get(j).getFieldUri()))) {

                    if (newCustomFieldsTimesheetDataArray.get(j).getDateValue() != null) {
                        CustomFieldsTimesheetData.DateValue objDateValue = new CustomFieldsTimesheetData.DateValue();
                        objDateValue.setDay(newCustomFieldsTimesheetDataArray.get(j).getDateValue().getDay());
                        objDateValue.setMonth(newCustomFieldsTimesheetDataArray.get(j).getDateValue().getMonth());
                        objDateValue.setYear(newCustomFieldsTimesheetDataArray.get(j).getDateValue().getYear());

                        customFieldsTimesheetDataArray.get(i).setDateValue(objDateValue);
                    } else {
                        customFieldsTimesheetDataArray.get(i).setDateValue(null);
                    }
                    customFieldsTimesheetDataArray.get(i).setDropdownOptionUri(newCustomFieldsTimesheetDataArray.get(j).getDropdownOptionUri());
                    customFieldsTimesheetDataArray.get(i).setEnabled(newCustomFieldsTimesheetDataArray.get(j).isEnabled());
                    customFieldsTimesheetDataArray.get(i).setVisible(newCustomFieldsTimesheetDataArray.get(j).isVisible());
                    customFieldsTimesheetDataArray.get(i).setRequired(newCustomFieldsTimesheetDataArray.get(j).isRequired());
                    customFieldsTimesheetDataArray.get(i).setFieldType(newCustomFieldsTimesheetDataArray.get(j).getFieldType());
                    customFieldsTimesheetDataArray.get(i).setFieldTypeUri(newCustomFieldsTimesheetDataArray.get(j).getFieldTypeUri());
                    customFieldsTimesheetDataArray.get(i).setFieldUri(newCustomFieldsTimesheetDataArray.get(j).getFieldUri());
                    customFieldsTimesheetDataArray.get(i).setFieldValue(newCustomFieldsTimesheetDataArray.get(j).getFieldValue());
                    customFieldsTimesheetDataArray.get(i).setGroupUri(newCustomFieldsTimesheetDataArray.get(j).getGroupUri());
                    customFieldsTimesheetDataArray.get(i).setModuleName(newCustomFieldsTimesheetDataArray.get(j).getModuleName());
                    customFieldsTimesheetDataArray.get(i).setName(newCustomFieldsTimesheetDataArray.get(j).getName());
                    break;
                }
            }
        }

        return customFieldsTimesheetDataArray;
    }


    /**
     * Converts the response values alone, with no defaults and no enabled-URI filter, so every
     * typed field the row carries is returned in response order. Values without a type are
     * skipped, and a null or empty list gives an empty result. The per-field handling matches
     * mapCustomFieldsEntryLevelData, including numeric normalization.
     */
    private static ArrayList<CustomFieldsTimesheetData> mapCustomFieldsEntryLevelDataForApprovals(ArrayList<Load3Mapper.CustomFields> objCustomFieldsList) {
        ArrayList<CustomFieldsTimesheetData> customFieldsTimesheetDataArray = new ArrayList<CustomFieldsTimesheetData>();

        if (objCustomFieldsList != null && objCustomFieldsList.size() != 0) {
            for (Load3Mapper.CustomFields objCustomFields : objCustomFieldsList) {
                CustomFieldsTimesheetData objCustomFieldsTimesheetData = new CustomFieldsTimesheetData();
                objCustomFieldsTimesheetData.setFieldValue(objCustomFields.getText());
                objCustomFieldsTimesheetData.setModuleName("Standard");
                if (objCustomFields.getCustomFieldType() != null) {
                    String customeFieldTypeUri = objCustomFields.getCustomFieldType().getUri();
                    objCustomFieldsTimesheetData.setFieldTypeUri(customeFieldTypeUri);
                    objCustomFieldsTimesheetData.setFieldType(objCustomFields.getCustomFieldType().getDisplayText());
                    objCustomFieldsTimesheetData.setEnabled(true);
                    objCustomFieldsTimesheetData.setVisible(true);
                    objCustomFieldsTimesheetData.setVisible(true);
                    if (objCustomFields.getCustomField() != null) {
                        objCustomFieldsTimesheetData.setFieldUri(objCustomFields.getCustomField().getUri());
                        objCustomFieldsTimesheetData.setName(objCustomFields.getCustomField().getDisplayText());
                        objCustomFieldsTimesheetData.setGroupUri(objCustomFields.getCustomField().getGroupUri());
                    }
                    if (customeFieldTypeUri.equals("urn:ixnerex:custom-field-type:date")) {
                        CustomFieldsTimesheetData.DateValue objDateValue = new CustomFieldsTimesheetData.DateValue();
                        if (objCustomFields.getDate() != null) {
                            objDateValue.setDay(objCustomFields.getDate().getDay());
                            objDateValue.setMonth(objCustomFields.getDate().getMonth());
                            objDateValue.setYear(objCustomFields.getDate().getYear());
                            objCustomFieldsTimesheetData.setDateValue(objDateValue);
                            System.out.println("################################ Load Response #######################################\n");
                            System.out.println(objDateValue.getDay());
                            System.out.println(objDateValue.getMonth());
                            System.out.println(objDateValue.getYear());

                        } else {
                            objCustomFieldsTimesheetData.setDateValue(null);
                        }
                    }

                    if ("urn:ixnerex:custom-field-type:numeric".equals(customeFieldTypeUri)) {
                        if (objCustomFields.getText() == null || (objCustomFields.getText()).isEmpty()) {
                            objCustomFieldsTimesheetData.setFieldValue((objCustomFields.getText()));
                        } else {
                            objCustomFieldsTimesheetData.setFieldValue(String.valueOf(MobileUtil.stringToDoubleWithLocale(objCustomFields.getText())));
                        }
                    }

                    if (customeFieldTypeUri.equals("urn:ixnerex:custom-field-type:drop-down")) {
                        if (objCustomFields.getDropDownOption() != null) {
                            objCustomFieldsTimesheetData.setDropdownOptionUri(objCustomFields.getDropDownOption());
                        } else {
                            objCustomFieldsTimesheetData.setDropdownOptionUri(null);
                        }

                    }

                    customFieldsTimesheetDataArray.add(objCustomFieldsTimesheetData);
                }
            }
        }


        return customFieldsTimesheetDataArray;
    }

    /**
     * Appends one CustomFieldsTimesheetData per visible system field definition to udfList, built
     * in the order text, numeric, drop-down, date, before the final sort. Each field starts with
     * its definition's default as its current value. A null systemUDFData adds nothing, but the
     * list is still sorted.
     */
    private static void readSystemTimeEntryUDFData(TimeSheetEntryCustomFieldsData systemUDFData, ArrayList<CustomFieldsTimesheetData> udfList) {
        if (systemUDFData != null) {
            if (systemUDFData.getTextUdfDataArray() != null) {
                for (int i = 0; i < systemUDFData.getTextUdfDataArray().size(); i++) {
                    CustomFieldsTimesheetData objCustomFieldsTimesheetData = new CustomFieldsTimesheetData();
                    objCustomFieldsTimesheetData.setTextDefaultValue(systemUDFData.getTextUdfDataArray().get(i).getDefaultTextValue());
                    objCustomFieldsTimesheetData.setFieldValue(systemUDFData.getTextUdfDataArray().get(i).getDefaultTextValue());
                    objCustomFieldsTimesheetData.setEnabled(systemUDFData.getTextUdfDataArray().get(i).isEnabled());
                    objCustomFieldsTimesheetData.setFieldType(systemUDFData.getTextUdfDataArray().get(i).getTypeName());
                    objCustomFieldsTimesheetData.setFieldTypeUri(systemUDFData.getTextUdfDataArray().get(i).getTypeUri());
                    objCustomFieldsTimesheetData.setFieldUri(systemUDFData.getTextUdfDataArray().get(i).getUri());
                    objCustomFieldsTimesheetData.setGroupUri(systemUDFData.getTextUdfDataArray().get(i).getGroupUri());
                    objCustomFieldsTimesheetData.setName(systemUDFData.getTextUdfDataArray().get(i).getTextUdfName());
                    objCustomFieldsTimesheetData.setRequired(systemUDFData.getTextUdfDataArray().get(i).isRequired());
                    objCustomFieldsTimesheetData.setVisible(systemUDFData.getTextUdfDataArray().get(i).isVisible());
                    // Hidden definitions are built but not added, so they never appear in any
                    // merged custom field list.
                    if (systemUDFData.getTextUdfDataArray().get(i).isVisible()) {
                        udfList.add(objCustomFieldsTimesheetData);
                    }
                }
            }
            if (systemUDFData.getNumericUdfDataArray() != null) {
                for (int i = 0; i < systemUDFData.getNumericUdfDataArray().size(); i++) {
                    CustomFieldsTimesheetData objCustomFieldsTimesheetData = new CustomFieldsTimesheetData();
                    objCustomFieldsTimesheetData.setNumDecimalPlaces(systemUDFData.getNumericUdfDataArray().get(i).getDecimalPlaces());
                    objCustomFieldsTimesheetData.setNumericDefaultValue(systemUDFData.getNumericUdfDataArray().get(i).getDefaultNumericValue());
                    // A missing numeric default becomes an empty string. Otherwise the default is
                    // turned into text by concatenation.
                    if (systemUDFData.getNumericUdfDataArray().get(i).getDefaultNumericValue() == null) {
                        objCustomFieldsTimesheetData.setFieldValue("");
                    }else {
                        objCustomFieldsTimesheetData.setFieldValue(""+ systemUDFData.getNumericUdfDataArray().get(i).getDefaultNumericValue());
                    }
                    objCustomFieldsTimesheetData.setEnabled(systemUDFData.getNumericUdfDataArray().get(i).isEnabled());
                    objCustomFieldsTimesheetData.setFieldType(systemUDFData.getNumericUdfDataArray().get(i).getTypeName());
                    objCustomFieldsTimesheetData.setFieldTypeUri(systemUDFData.getNumericUdfDataArray().get(i).getTypeUri());
                    objCustomFieldsTimesheetData.setFieldUri(systemUDFData.getNumericUdfDataArray().get(i).getUri());
                    objCustomFieldsTimesheetData.setGroupUri(systemUDFData.getNumericUdfDataArray().get(i).getGroupUri());
                    objCustomFieldsTimesheetData.setName(systemUDFData.getNumericUdfDataArray().get(i).getNumericUdfName());
                    objCustomFieldsTimesheetData.setRequired(systemUDFData.getNumericUdfDataArray().get(i).isRequired());
                    objCustomFieldsTimesheetData.setVisible(systemUDFData.getNumericUdfDataArray().get(i).isVisible());
                    if (systemUDFData.getNumericUdfDataArray().get(i).isVisible()) {
                        udfList.add(objCustomFieldsTimesheetData);
                    }
                }
            }
            if (systemUDFData.getDropDownUdfDataArray() != null) {
                for (int i = 0; i < systemUDFData.getDropDownUdfDataArray().size(); i++) {
                    CustomFieldsTimesheetData objCustomFieldsTimesheetData = new CustomFieldsTimesheetData();
                    // The default option's name and URI serve both as the default and as the
                    // current selection.
                    objCustomFieldsTimesheetData.setDropdownDefaultValue(systemUDFData.getDropDownUdfDataArray().get(i).getDropDownUdfDefaultValueName());
                    objCustomFieldsTimesheetData.setDropdownDefaultValueUri(systemUDFData.getDropDownUdfDataArray().get(i).getDropDownUdfDefaultUri());
                    objCustomFieldsTimesheetData.setFieldValue(systemUDFData.getDropDownUdfDataArray().get(i).getDropDownUdfDefaultValueName());
                    objCustomFieldsTimesheetData.setDropdownOptionUri(systemUDFData.getDropDownUdfDataArray().get(i).getDropDownUdfDefaultUri());
                    objCustomFieldsTimesheetData.setEnabled(systemUDFData.getDropDownUdfDataArray().get(i).isEnabled());
                    objCustomFieldsTimesheetData.setFieldType(systemUDFData.getDropDownUdfDataArray().get(i).getTypeName());
                    objCustomFieldsTimesheetData.setFieldTypeUri(systemUDFData.getDropDownUdfDataArray().get(i).getTypeUri());
                    objCustomFieldsTimesheetData.setFieldUri(systemUDFData.getDropDownUdfDataArray().get(i).getUri());
                    objCustomFieldsTimesheetData.setGroupUri(systemUDFData.getDropDownUdfDataArray().get(i).getGroupUri());
                    objCustomFieldsTimesheetData.setName(systemUDFData.getDropDownUdfDataArray().get(i).getDropDownUdfName());
                    objCustomFieldsTimesheetData.setRequired(systemUDFData.getDropDownUdfDataArray().get(i).isRequired());
                    objCustomFieldsTimesheetData.setVisible(systemUDFData.getDropDownUdfDataArray().get(i).isVisible());
                    if (systemUDFData.getDropDownUdfDataArray().get(i).isVisible()) {
                        udfList.add(objCustomFieldsTimesheetData);
                    }
                }
            }
            if (systemUDFData.getDateUdfDataArray() != null) {
                for (int i = 0; i < systemUDFData.getDateUdfDataArray().size(); i++) {
                    CustomFieldsTimesheetData objCustomFieldsTimesheetData = new CustomFieldsTimesheetData();
                    // The default date is also copied into a separate DateValue, so the field
                    // starts showing its default date.
                    CustomFieldsTimesheetData.DateDefaultValue objDateDefaultValue = new CustomFieldsTimesheetData.DateDefaultValue();
                    objDateDefaultValue.setDay(systemUDFData.getDateUdfDataArray().get(i).getDefaultDay());
                    objDateDefaultValue.setMonth(systemUDFData.getDateUdfDataArray().get(i).getDefaultMonth());
                    objDateDefaultValue.setYear(systemUDFData.getDateUdfDataArray().get(i).getDefaultYear());
                    objCustomFieldsTimesheetData.setDateDefaultValue(objDateDefaultValue);
                    CustomFieldsTimesheetData.DateValue objDateValue = new CustomFieldsTimesheetData.DateValue();
                    objDateValue.setDay(systemUDFData.getDateUdfDataArray().get(i).getDefaultDay());
                    objDateValue.setMonth(systemUDFData.getDateUdfDataArray().get(i).getDefaultMonth());
                    objDateValue.setYear(systemUDFData.getDateUdfDataArray().get(i).getDefaultYear());
                    objCustomFieldsTimesheetData.setDateValue(objDateValue);
                    objCustomFieldsTimesheetData.setEnabled(systemUDFData.getDateUdfDataArray().get(i).isEnabled());
                    objCustomFieldsTimesheetData.setFieldType(systemUDFData.getDateUdfDataArray().get(i).getTypeName());
                    objCustomFieldsTimesheetData.setFieldTypeUri(systemUDFData.getDateUdfDataArray().get(i).getTypeUri());
                    objCustomFieldsTimesheetData.setFieldUri(systemUDFData.getDateUdfDataArray().get(i).getUri());
                    objCustomFieldsTimesheetData.setGroupUri(systemUDFData.getDateUdfDataArray().get(i).getGroupUri());
                    objCustomFieldsTimesheetData.setName(systemUDFData.getDateUdfDataArray().get(i).getDateUdfName());
                    objCustomFieldsTimesheetData.setRequired(systemUDFData.getDateUdfDataArray().get(i).isRequired());
                    objCustomFieldsTimesheetData.setVisible(systemUDFData.getDateUdfDataArray().get(i).isVisible());
                    if (systemUDFData.getDateUdfDataArray().get(i).isVisible()) {
                        udfList.add(objCustomFieldsTimesheetData);
                    }
                }
            }
        }

        // The whole list, including anything the caller already put in it, is reordered by
        // CustomFieldRequieredComparator2. The final order is that comparator's, not the type
        // grouping above.
        Collections.sort(udfList, new CustomFieldRequieredComparator2());
    }

    /**
     * Appends sheet-level custom field values from the response to the target's existing list,
     * creating the list if it is absent. Nothing is cleared first, so reusing a target across
     * calls accumulates entries. Only values that have a type and whose field URI is in the
     * enabled sheet-level list from readTimesheetCapabilities are kept. There are no defaults to
     * merge. Example: enabled [X] with response values X and Y appends only X.
     */
    private static void mapCustomFieldsSheetLevelData(ArrayList<Load3Mapper.CustomFields> objCustomFieldsList, TimesheetData objTimeSheetData) {
        ArrayList<CustomFieldsTimesheetData> customFieldsTimesheetDataArray = objTimeSheetData.getCustomFieldsTimesheetDataArray();
        if (customFieldsTimesheetDataArray == null) {
            customFieldsTimesheetDataArray = new ArrayList<CustomFieldsTimesheetData>();
            objTimeSheetData.setCustomFieldsTimesheetDataArray(customFieldsTimesheetDataArray);
        }
        if (objCustomFieldsList != null) {
            for (Load3Mapper.CustomFields objCustomFields : objCustomFieldsList) {
                CustomFieldsTimesheetData objCustomFieldsTimesheetData = new CustomFieldsTimesheetData();

                // Null text becomes an empty string, which the numeric check below relies on when
                // it calls isEmpty.
                if (objCustomFields.getText() == null) {
                    objCustomFieldsTimesheetData.setFieldValue("");
                } else {
                    objCustomFieldsTimesheetData.setFieldValue(objCustomFields.getText());
                }
                objCustomFieldsTimesheetData.setModuleName("Standard");
                if (objCustomFields.getCustomFieldType() != null) {
                    String customeFieldTypeUri = objCustomFields.getCustomFieldType().getUri();
                    objCustomFieldsTimesheetData.setFieldTypeUri(customeFieldTypeUri);
                    objCustomFieldsTimesheetData.setFieldType(objCustomFields.getCustomFieldType().getDisplayText());
                    objCustomFieldsTimesheetData.setEnabled(true);
                    objCustomFieldsTimesheetData.setVisible(true);
                    objCustomFieldsTimesheetData.setVisible(true);
                    if (objCustomFields.getCustomField() != null) {
                        objCustomFieldsTimesheetData.setFieldUri(objCustomFields.getCustomField().getUri());
                        objCustomFieldsTimesheetData.setName(objCustomFields.getCustomField().getDisplayText());
                        objCustomFieldsTimesheetData.setGroupUri(objCustomFields.getCustomField().getGroupUri());
                    }
                    if (customeFieldTypeUri.equals("urn:ixnerex:custom-field-type:date")) {
                        CustomFieldsTimesheetData.DateValue objDateValue = new CustomFieldsTimesheetData.DateValue();

                        // The date value is set only when the response has a date. Otherwise it
                        // stays unset on the new object.
                        if (objCustomFields.getDate() != null) {
                            objDateValue.setDay(objCustomFields.getDate().getDay());
                            objDateValue.setMonth(objCustomFields.getDate().getMonth());
                            objDateValue.setYear(objCustomFields.getDate().getYear());
                            objCustomFieldsTimesheetData.setDateValue(objDateValue);
                        }
                    }

                    // Non-empty numeric text is normalized through stringToDoubleWithLocale and
                    // String.valueOf, the same way as in the entry-level merge.
                    if ("urn:ixnerex:custom-field-type:numeric".equals(customeFieldTypeUri)) {
                        if ((objCustomFieldsTimesheetData.getFieldValue()).isEmpty()) {
                            objCustomFieldsTimesheetData.setFieldValue((objCustomFieldsTimesheetData.getFieldValue()));
                        } else {
                            objCustomFieldsTimesheetData.setFieldValue(String.valueOf(MobileUtil.stringToDoubleWithLocale(objCustomFieldsTimesheetData.getFieldValue())));
                        }
                    }
                    // The option URI is set only when one is present.
                    if (customeFieldTypeUri.equals("urn:ixnerex:custom-field-type:drop-down")) {
                        if (objCustomFields.getDropDownOption() != null) {
                            objCustomFieldsTimesheetData.setDropdownOptionUri(objCustomFields.getDropDownOption());
                        }
                    }

                    ArrayList<String> enabledCustomFieldUrisAl = objTimeSheetData.getEnabledCustomFieldUrisNodeArray();
                    if(enabledCustomFieldUrisAl!=null && enabledCustomFieldUrisAl.size()!=0 && enabledCustomFieldUrisAl.contains(objCustomFieldsTimesheetData.getFieldUri()))
                        customFieldsTimesheetDataArray.add(objCustomFieldsTimesheetData);

                }
            }
        }
    }

    /**
     * Appends project entries first and task entries after them to the shared list. The enrichment
     * loop in populateSummary matches against both kinds.
     */
    private static void readProjectTaskDetails(Load3Mapper.ProjectTaskDetails objProjectTaskDetails, TimesheetData objTimeSheetData, ArrayList<TimesheetProjectData> objProjectDataList) {
        if (objProjectTaskDetails.getProjects() != null) {
            readProjectDetailsFromResponse(objProjectTaskDetails.getProjects(), objProjectDataList);
        }
        if (objProjectTaskDetails.getTasks() != null) {
            readTaskDetailsFromResponse(objProjectTaskDetails.getTasks(), objProjectDataList);
        }

    }

    /**
     * Adds one entry per task with its allowed date range and its name and URI. The range millis
     * are midnight of the date in the device's default time zone.
     */
    private static void readTaskDetailsFromResponse(ArrayList<Load3Mapper.Task> objTasksList, ArrayList<TimesheetProjectData> objProjectDataList) {

        for (Load3Mapper.Task objTask : objTasksList) {
            TimesheetProjectData objTimesheetProjectData = new TimesheetProjectData();

            if (objTask.getDateRangeWhereTimeAllocationIsAllowed() != null) {
                if (objTask.getDateRangeWhereTimeAllocationIsAllowed().getStartDate() != null) {
                    objTimesheetProjectData.setTaskStartDay(objTask.getDateRangeWhereTimeAllocationIsAllowed().getStartDate().getDay());
                    objTimesheetProjectData.setTaskStartMonth(objTask.getDateRangeWhereTimeAllocationIsAllowed().getStartDate().getMonth());
                    objTimesheetProjectData.setTaskStartYear(objTask.getDateRangeWhereTimeAllocationIsAllowed().getStartDate().getYear());
                    // clear() drops the current time, so only the date fields set below remain.
                    // With month - 1 for Calendar, 1/3/2024 gives local midnight of 1 March 2024.
                    Calendar myCal = Calendar.getInstance();
                    myCal.clear();
                    myCal.set(Calendar.DAY_OF_MONTH, objTimesheetProjectData.getTaskStartDay());
                    myCal.set(Calendar.MONTH, objTimesheetProjectData.getTaskStartMonth() - 1);
                    myCal.set(Calendar.YEAR, objTimesheetProjectData.getTaskStartYear());
                    objTimesheetProjectData.setTaskStartDateMillis(myCal.getTimeInMillis());

                }
                // The end date gets the same midnight millis. A range with only one side set
                // leaves the other side's fields unset.
                if (objTask.getDateRangeWhereTimeAllocationIsAllowed().getEndDate() != null) {
                    objTimesheetProjectData.setTaskEndDay(objTask.getDateRangeWhereTimeAllocationIsAllowed().getEndDate().getDay());
                    objTimesheetProjectData.setTaskEndMonth(objTask.getDateRangeWhereTimeAllocationIsAllowed().getEndDate().getMonth());
                    objTimesheetProjectData.setTaskEndYear(objTask.getDateRangeWhereTimeAllocationIsAllowed().getEndDate().getYear());
                    Calendar myCal = Calendar.getInstance();
                    myCal.clear();
                    myCal.set(Calendar.DAY_OF_MONTH, objTimesheetProjectData.getTaskEndDay());
                    myCal.set(Calendar.MONTH, objTimesheetProjectData.getTaskEndMonth() - 1);
                    myCal.set(Calendar.YEAR, objTimesheetProjectData.getTaskEndYear());
                    objTimesheetProjectData.setTaskEndDateMillis(myCal.getTimeInMillis());
                }
            }
            if (objTask.getTask() != null) {
                // The name and URI sit one level deeper, on the task inside the task reference.
                // Entries without it have no task URI and match nothing during enrichment.
                if (objTask.getTask().getTask() != null) {
                    objTimesheetProjectData.setTaskName(objTask.getTask().getTask().getDisplayText());
                    objTimesheetProjectData.setTaskURI(objTask.getTask().getTask().getUri());
                }
            }
            objProjectDataList.add(objTimesheetProjectData);
        }
    }

    /**
     * Adds one entry per project with client, program, allowed date range, name, URI and
     * allocation flags. Task fields are left unset.
     */
    private static void readProjectDetailsFromResponse(ArrayList<Load3Mapper.Projects> objProjectsList, ArrayList<TimesheetProjectData> objProjectDataList) {
        for (Load3Mapper.Projects objProjects : objProjectsList) {
            TimesheetProjectData objTimesheetProjectData = new TimesheetProjectData();

            if (objProjects.getClient() != null) {
                objTimesheetProjectData.setClientName(objProjects.getClient().getDisplayText());
                objTimesheetProjectData.setClientUri(objProjects.getClient().getUri());
            }
            if (objProjects.getProgram() != null) {
                objTimesheetProjectData.setProgramName(objProjects.getProgram().getDisplayText());
                objTimesheetProjectData.setProgramUri(objProjects.getProgram().getUri());
            }

            if (objProjects.getDateRangeWhereTimeAllocationIsAllowed() != null) {
                if (objProjects.getDateRangeWhereTimeAllocationIsAllowed().getStartDate() != null) {
                    objTimesheetProjectData.setProjectStartDay(objProjects.getDateRangeWhereTimeAllocationIsAllowed().getStartDate().getDay());
                    objTimesheetProjectData.setProjectStartMonth(objProjects.getDateRangeWhereTimeAllocationIsAllowed().getStartDate().getMonth());
                    objTimesheetProjectData.setProjectStartYear(objProjects.getDateRangeWhereTimeAllocationIsAllowed().getStartDate().getYear());

                    Calendar myCal = Calendar.getInstance();
                    myCal.clear();
                    myCal.set(Calendar.DAY_OF_MONTH, objTimesheetProjectData.getProjectStartDay());
                    myCal.set(Calendar.MONTH, objTimesheetProjectData.getProjectStartMonth() - 1); //Calendar month is zero-based
                    myCal.set(Calendar.YEAR, objTimesheetProjectData.getProjectStartYear());
                    objTimesheetProjectData.setProjectStartDateMillis(myCal.getTimeInMillis());
                }
                if (objProjects.getDateRangeWhereTimeAllocationIsAllowed().getEndDate() != null) {
                    objTimesheetProjectData.setProjectEndDay(objProjects.getDateRangeWhereTimeAllocationIsAllowed().getEndDate().getDay());
                    objTimesheetProjectData.setProjectEndMonth(objProjects.getDateRangeWhereTimeAllocationIsAllowed().getEndDate().getMonth());
                    objTimesheetProjectData.setProjectEndYear(objProjects.getDateRangeWhereTimeAllocationIsAllowed().getEndDate().getYear());

                    Calendar myCal = Calendar.getInstance();
                    myCal.clear();
                    myCal.set(Calendar.DAY_OF_MONTH, objTimesheetProjectData.getProjectEndDay());
                    myCal.set(Calendar.MONTH, objTimesheetProjectData.getProjectEndMonth() - 1);
                    myCal.set(Calendar.YEAR, objTimesheetProjectData.getProjectEndYear());
                    objTimesheetProjectData.setProjectEndDateMillis(myCal.getTimeInMillis());
                }
            }
            if (objProjects.getProject() != null) {
                objTimesheetProjectData.setProjectName(objProjects.getProject().getDisplayText());
                objTimesheetProjectData.setProjectURI(objProjects.getProject().getUri());
            }
            // Both allocation flags are copied on every entry, even when the project reference is
            // missing.
            objTimesheetProjectData.setHasTasksAvailableForTimeAllocation(objProjects.isHasTasksAvailableForTimeAllocation());
            objTimesheetProjectData.setTimeAllocationAllowed(objProjects.isTimeAllocationAllowed());

            objProjectDataList.add(objTimesheetProjectData);
        }
    }

    /**
     * Copies the status and sheet totals, then runs the five summary mappers.
     * mapWeeklySummaryResponseData runs first and replaces the weekday list that later readers in
     * populateSummary attach to.
     */
    private static void readTimesheetSummary(Load3Mapper.TimesheetSummary objTimesheetSummary, TimesheetData objTimeSheetData) {
        if (objTimesheetSummary.getTimesheetStatus() != null) {
            objTimeSheetData.setTimesheetApprovalStatusUri(objTimesheetSummary.getTimesheetStatus().getUri());
        }
        if (objTimesheetSummary.getTotalTimeDuration() != null) {
            objTimeSheetData.setTotalHours(objTimesheetSummary.getTotalTimeDuration().getHours());
            objTimeSheetData.setTotalMinutes(objTimesheetSummary.getTotalTimeDuration().getMinutes());
            objTimeSheetData.setTotalSeconds(objTimesheetSummary.getTotalTimeDuration().getSeconds());
            // The decimal total is kept as a number and as text with two decimal places from
            // MobileUtil.getFormattedDecimal.
            double totalHoursDecimal = Util.calculateDecimalHours(objTimeSheetData.getTotalHours(), objTimeSheetData.getTotalMinutes(), objTimeSheetData.getTotalSeconds());
            objTimeSheetData.setTotalDurationDecimal(totalHoursDecimal);
            objTimeSheetData.setTotalDurationText(MobileUtil.getFormattedDecimal(totalHoursDecimal, 2));
        }
        mapWeeklySummaryResponseData(objTimesheetSummary, objTimeSheetData);
        mapTimesheetSummaryResponseData(objTimesheetSummary, objTimeSheetData);
        mapBillingSummaryResponseData(objTimesheetSummary, objTimeSheetData);
        mapPayrollSummaryResponseData(objTimesheetSummary, objTimeSheetData);
        mapActivitySummaryResponseData(objTimesheetSummary, objTimeSheetData);
    }

    /**
     * Items without an activity are skipped. When none remain, a single placeholder is added with
     * the localized no-activity name, an empty URI and zero hours, so the list is never empty.
     */
    private static void mapActivitySummaryResponseData(Load3Mapper.TimesheetSummary objTimesheetSummary, TimesheetData objTimeSheetData) {
        ArrayList<TimesheetActivityData> objTimesheetActivityDataList = new ArrayList<>();
        if (objTimesheetSummary.getActualsByActivity() != null) {
            for (Load3Mapper.ActualsByActivity objActualsByActivity : objTimesheetSummary.getActualsByActivity()) {
                TimesheetActivityData objTimesheetActivityData = new TimesheetActivityData();
                if (objActualsByActivity.getActivity() != null) {
                    objTimesheetActivityData.setActivityName(objActualsByActivity.getActivity().getDisplayText());
                    objTimesheetActivityData.setActivityURI(objActualsByActivity.getActivity().getUri());
                    TimeEntries objTimeEntries = new TimeEntries();
                    if (objActualsByActivity.getTotalTimeDuration() != null) {
                        objTimeEntries.setHours(objActualsByActivity.getTotalTimeDuration().getHours());
                        objTimeEntries.setMinutes(objActualsByActivity.getTotalTimeDuration().getMinutes());
                        objTimeEntries.setSeconds(objActualsByActivity.getTotalTimeDuration().getSeconds());
                        double diff = Util.calculateDecimalHours(objActualsByActivity.getTotalTimeDuration().getHours(), objActualsByActivity.getTotalTimeDuration().getMinutes(), objActualsByActivity.getTotalTimeDuration().getSeconds());
                        objTimeEntries.setDurationDecimal((float) diff);
                    }
                    objTimesheetActivityData.setWeekHours(objTimeEntries);
                    objTimesheetActivityDataList.add(objTimesheetActivityData);
                }
            }
        }
        if(objTimesheetActivityDataList.size()==0){
            TimesheetActivityData objTimesheetActivityData = new TimesheetActivityData();
            // The same Context fallback as elsewhere: contAct first, then IxraNixApp.getContext().
            Context context = IxraNixApp.contAct;

            if(context != null) {
                objTimesheetActivityData.setActivityName(MobileUtil.getResourceBundleString(context, StringResources.noactivity_text).toString());
            }else{
                objTimesheetActivityData.setActivityName(MobileUtil.getResourceBundleString(IxraNixApp.getContext(), StringResources.noactivity_text).toString());
            }
            objTimesheetActivityData.setActivityURI("");
            TimeEntries objTimeEntries = new TimeEntries();
            objTimeEntries.setDurationDecimal((float) 0);
            objTimesheetActivityData.setWeekHours(objTimeEntries);
            objTimesheetActivityDataList.add(objTimesheetActivityData);
        }
        objTimeSheetData.setTimesheetByActivityDataArray(objTimesheetActivityDataList);
    }

    /**
     * Items without a pay code are skipped. An empty result gets a "No Paycode" placeholder with
     * an empty URI and zero hours, so the list is never empty.
     */
    private static void mapPayrollSummaryResponseData(Load3Mapper.TimesheetSummary objTimesheetSummary, TimesheetData objTimeSheetData) {
        ArrayList<TimesheetByPayrollData> objTimesheetByPayrollDataList = new ArrayList<>();
        if (objTimesheetSummary.getActualsByPaycode() != null) {
            for (Load3Mapper.ActualsByPaycode objActualsByPaycode : objTimesheetSummary.getActualsByPaycode()) {
                TimesheetByPayrollData objTimesheetByPayrollData = new TimesheetByPayrollData();
                if (objActualsByPaycode.getPayCode() != null) {
                    objTimesheetByPayrollData.setPayCode(objActualsByPaycode.getPayCode().getDisplayText());
                    objTimesheetByPayrollData.setPayCodeUri(objActualsByPaycode.getPayCode().getUri());
                    TimeEntries objTimeEntries = new TimeEntries();
                    if (objActualsByPaycode.getTotalTimeDuration() != null) {
                        objTimeEntries.setHours(objActualsByPaycode.getTotalTimeDuration().getHours());
                        objTimeEntries.setMinutes(objActualsByPaycode.getTotalTimeDuration().getMinutes());
                        objTimeEntries.setSeconds(objActualsByPaycode.getTotalTimeDuration().getSeconds());
                        double diff = Util.calculateDecimalHours(objActualsByPaycode.getTotalTimeDuration().getHours(), objActualsByPaycode.getTotalTimeDuration().getMinutes(), objActualsByPaycode.getTotalTimeDuration().getSeconds());
                        objTimeEntries.setDurationDecimal((float) diff);
                    }
                    objTimesheetByPayrollData.setWeekHours(objTimeEntries);
                    objTimesheetByPayrollDataList.add(objTimesheetByPayrollData);
                }
            }
        }
        if(objTimesheetByPayrollDataList.size()==0){
            TimesheetByPayrollData objTimesheetByPayrollData = new TimesheetByPayrollData();
            objTimesheetByPayrollData.setPayCode("No Paycode");
            objTimesheetByPayrollData.setPayCodeUri("");
            TimeEntries objTimeEntries = new TimeEntries();
            objTimeEntries.setDurationDecimal((float) 0);
            objTimesheetByPayrollData.setWeekHours(objTimeEntries);
            objTimesheetByPayrollDataList.add(objTimesheetByPayrollData);
        }
        objTimeSheetData.setTimesheetByPayrollDataArray(objTimesheetByPayrollDataList);
    }

    /**
     * Unlike activity and pay code, an item without a billing rate is kept under the label "Non
     * Billable" with its own duration. The empty-list placeholder uses the same label with zero
     * hours.
     */
    private static void mapBillingSummaryResponseData(Load3Mapper.TimesheetSummary objTimesheetSummary, TimesheetData objTimeSheetData) {
        ArrayList<TimesheetByBillingRateData> objTimesheetByBillingRateDataList = new ArrayList<>();
        if (objTimesheetSummary.getActualsByBillingRate() != null) {
            for (Load3Mapper.ActualsByBillingRate objActualsByBillingRate : objTimesheetSummary.getActualsByBillingRate()) {
                TimesheetByBillingRateData objTimesheetByBillingRateData = new TimesheetByBillingRateData();
                if (objActualsByBillingRate.getBillingRate() != null) {
                    objTimesheetByBillingRateData.setBillingRate(objActualsByBillingRate.getBillingRate().getDisplayText());
                    objTimesheetByBillingRateData.setBillingRateUri(objActualsByBillingRate.getBillingRate().getUri());
                    TimeEntries objTimeEntries = new TimeEntries();
                    if (objActualsByBillingRate.getTotalTimeDuration() != null) {
                        objTimeEntries.setHours(objActualsByBillingRate.getTotalTimeDuration().getHours());
                        objTimeEntries.setMinutes(objActualsByBillingRate.getTotalTimeDuration().getMinutes());
                        objTimeEntries.setSeconds(objActualsByBillingRate.getTotalTimeDuration().getSeconds());
                        double diff = Util.calculateDecimalHours(objActualsByBillingRate.getTotalTimeDuration().getHours(), objActualsByBillingRate.getTotalTimeDuration().getMinutes(), objActualsByBillingRate.getTotalTimeDuration().getSeconds());
                        objTimeEntries.setDurationDecimal((float) diff);
                    }
                    objTimesheetByBillingRateData.setWeekHours(objTimeEntries);
                    objTimesheetByBillingRateDataList.add(objTimesheetByBillingRateData);

                } else {
                    objTimesheetByBillingRateData.setBillingRate("Non Billable");
                    objTimesheetByBillingRateData.setBillingRateUri("");
                    TimeEntries objTimeEntries = new TimeEntries();
                    if (objActualsByBillingRate.getTotalTimeDuration() != null) {
                        objTimeEntries.setHours(objActualsByBillingRate.getTotalTimeDuration().getHours());
                        objTimeEntries.setMinutes(objActualsByBillingRate.getTotalTimeDuration().getMinutes());
                        objTimeEntries.setSeconds(objActualsByBillingRate.getTotalTimeDuration().getSeconds());
                        double diff = Util.calculateDecimalHours(objActualsByBillingRate.getTotalTimeDuration().getHours(), objActualsByBillingRate.getTotalTimeDuration().getMinutes(), objActualsByBillingRate.getTotalTimeDuration().getSeconds());
                        objTimeEntries.setDurationDecimal((float) diff);
                    }
                    objTimesheetByBillingRateData.setWeekHours(objTimeEntries);
                    objTimesheetByBillingRateData.setWeekHours(objTimeEntries);
                    objTimesheetByBillingRateDataList.add(objTimesheetByBillingRateData);
                }
            }
        }
        if(objTimesheetByBillingRateDataList.size()==0){
            TimesheetByBillingRateData objTimesheetByBillingRateData = new TimesheetByBillingRateData();
            objTimesheetByBillingRateData.setBillingRate("Non Billable");
            objTimesheetByBillingRateData.setBillingRateUri("");
            TimeEntries objTimeEntries = new TimeEntries();
            objTimeEntries.setDurationDecimal((float) 0);
            objTimesheetByBillingRateData.setWeekHours(objTimeEntries);
            objTimesheetByBillingRateDataList.add(objTimesheetByBillingRateData);
        }
        objTimeSheetData.setTimesheetByBillingRateDataArray(objTimesheetByBillingRateDataList);
    }

    /**
     * An item without a project keeps its duration under the localized no-project name, with no
     * URI. An empty list gets a "No Project" placeholder with zero hours.
     */
    private static void mapTimesheetSummaryResponseData(Load3Mapper.TimesheetSummary objTimesheetSummary, TimesheetData objTimeSheetData) {
        ArrayList<TimesheetProjectData> objTimesheetProjectDataList = new ArrayList<TimesheetProjectData>();
        if (objTimesheetSummary.getActualsByProject() != null) {
            for (Load3Mapper.ActualsByProject objActualsByProject : objTimesheetSummary.getActualsByProject()) {
                TimesheetProjectData objTimesheetProjectData = new TimesheetProjectData();
                if (objActualsByProject.getProject() != null) {
                    objTimesheetProjectData.setProjectName(objActualsByProject.getProject().getDisplayText());
                    objTimesheetProjectData.setProjectURI(objActualsByProject.getProject().getUri());
                } else {
                    Context context = IxraNixApp.contAct;
                    if(context != null) {
                        objTimesheetProjectData.setProjectName(MobileUtil.getResourceBundleString(context, StringResources.noproject_text).toString());
                    }else{
                        objTimesheetProjectData.setProjectName(MobileUtil.getResourceBundleString(IxraNixApp.getContext(), StringResources.noproject_text).toString());
                    }
                }
                TimeEntries objTimeEntries = new TimeEntries();
                if (objActualsByProject.getTotalTimeDuration() != null) {
                    objTimeEntries.setHours(objActualsByProject.getTotalTimeDuration().getHours());
                    objTimeEntries.setMinutes(objActualsByProject.getTotalTimeDuration().getMinutes());
                    objTimeEntries.setSeconds(objActualsByProject.getTotalTimeDuration().getSeconds());
                    double diff = Util.calculateDecimalHours(objActualsByProject.getTotalTimeDuration().getHours(), objActualsByProject.getTotalTimeDuration().getMinutes(), objActualsByProject.getTotalTimeDuration().getSeconds());
                    objTimeEntries.setDurationDecimal((float) diff);
                }
                objTimesheetProjectData.setWeekHours(objTimeEntries);
                objTimesheetProjectDataList.add(objTimesheetProjectData);
            }
        }
        if(objTimesheetProjectDataList.size()==0){
            TimesheetProjectData objTimesheetProjectData = new TimesheetProjectData();
            objTimesheetProjectData.setProjectName("No Project");
            TimeEntries objTimeEntries = new TimeEntries();
            objTimeEntries.setDurationDecimal((float) 0);
            objTimesheetProjectData.setWeekHours(objTimeEntries);
            objTimesheetProjectDataList.add(objTimesheetProjectData);
        }
        if (objTimesheetProjectDataList.size() > 0) {
            objTimeSheetData.setTimesheetProjectDataArray(objTimesheetProjectDataList);
        }
    }

    /**
     * Rebuilds the weekday list from actualsByDate, one WeekdayData per item in response order. It
     * always replaces the target's list, with an empty one when actualsByDate is null.
     */
    private static void mapWeeklySummaryResponseData(Load3Mapper.TimesheetSummary objTimesheetSummary, TimesheetData objTimeSheetData) {
        ArrayList<WeekdayData> objWeekdayDataList = new ArrayList<>();
        if (objTimesheetSummary.getActualsByDate() != null) {
            for (Load3Mapper.ActualsByDate objActualsByDate : objTimesheetSummary.getActualsByDate()) {
                WeekdayData objWeekdayData = new WeekdayData();
                if (objActualsByDate.getDate() != null) {
                    objWeekdayData.setDay(objActualsByDate.getDate().getDay());
                    objWeekdayData.setMonth(objActualsByDate.getDate().getMonth());
                    objWeekdayData.setYear(objActualsByDate.getDate().getYear());

                    // The day's millis are local midnight in the device's default zone, with the
                    // time cleared.
                    Calendar myCal = Calendar.getInstance();
                    myCal.clear();
                    myCal.set(Calendar.DAY_OF_MONTH, objWeekdayData.getDay());
                    myCal.set(Calendar.MONTH, objWeekdayData.getMonth() - 1); //Calendar month is zero-based
                    myCal.set(Calendar.YEAR, objWeekdayData.getYear());
                    objWeekdayData.setWeekDayMillis(myCal.getTimeInMillis());
                }
                // The break stays 0 when the response has no break duration, so the day's decimal
                // hours then equal the total.
                float breakhours = 0;
                TimeEntries objTimeEntries;
                if (objActualsByDate.getBreakDuration() != null) {
                    objTimeEntries = new TimeEntries();
                    objTimeEntries.setHours(objActualsByDate.getBreakDuration().getHours());
                    objTimeEntries.setMinutes(objActualsByDate.getBreakDuration().getMinutes());
                    objTimeEntries.setSeconds(objActualsByDate.getBreakDuration().getSeconds());
                    double diff = Util.calculateDecimalHours(objActualsByDate.getBreakDuration().getHours(), objActualsByDate.getBreakDuration().getMinutes(), objActualsByDate.getBreakDuration().getSeconds());
                    objTimeEntries.setDurationDecimal((float) diff);
                    objWeekdayData.setWeekdayBreakHours(objTimeEntries);
                    breakhours = (float) diff;
                }
                objTimeEntries = new TimeEntries();
                float duration = 0;
                if (objActualsByDate.getTotalTimeDuration() != null) {

                    objTimeEntries.setHours(objActualsByDate.getTotalTimeDuration().getHours());
                    objTimeEntries.setMinutes(objActualsByDate.getTotalTimeDuration().getMinutes());
                    objTimeEntries.setSeconds(objActualsByDate.getTotalTimeDuration().getSeconds());
                    double diff = Util.calculateDecimalHours(objActualsByDate.getTotalTimeDuration().getHours(), objActualsByDate.getTotalTimeDuration().getMinutes(), objActualsByDate.getTotalTimeDuration().getSeconds());
                    duration = (float) diff;
                }
                // The decimal hours exclude breaks, while hours, minutes and seconds stay those of
                // the total. Example: if calculateDecimalHours gives 8.0 for the total and 0.5 for
                // the break, the day shows 7.5. With no total but a 0.5 break, the value is -0.5.
                objTimeEntries.setDurationDecimal(duration
                        - breakhours);


                objWeekdayData.setWeekdayHours(objTimeEntries);
                // Time-off and working-time entries are set only when present. Days without them
                // keep those fields unset.
                if (objActualsByDate.getTimeOffDuration() != null) {
                    objTimeEntries = new TimeEntries();
                    objTimeEntries.setHours(objActualsByDate.getTimeOffDuration().getHours());
                    objTimeEntries.setMinutes(objActualsByDate.getTimeOffDuration().getMinutes());
                    objTimeEntries.setSeconds(objActualsByDate.getTimeOffDuration().getSeconds());
                    double diff = Util.calculateDecimalHours(objActualsByDate.getTimeOffDuration().getHours(), objActualsByDate.getTimeOffDuration().getMinutes(), objActualsByDate.getTimeOffDuration().getSeconds());
                    objTimeEntries.setDurationDecimal((float) diff);
                    objWeekdayData.setWeekdayTimeoffHours(objTimeEntries);
                }
                if (objActualsByDate.getWorkingTimeDuration() != null) {
                    objTimeEntries = new TimeEntries();
                    objTimeEntries.setHours(objActualsByDate.getWorkingTimeDuration().getHours());
                    objTimeEntries.setMinutes(objActualsByDate.getWorkingTimeDuration().getMinutes());
                    objTimeEntries.setSeconds(objActualsByDate.getWorkingTimeDuration().getSeconds());
                    double diff = Util.calculateDecimalHours(objActualsByDate.getWorkingTimeDuration().getHours(), objActualsByDate.getWorkingTimeDuration().getMinutes(), objActualsByDate.getWorkingTimeDuration().getSeconds());
                    objTimeEntries.setDurationDecimal((float) diff);
                    objWeekdayData.setWeekdayWorkingHours(objTimeEntries);
                }
                // Comment, holiday and weekly day-off flags are copied on every day.
                objWeekdayData.setHasComments(objActualsByDate.isHasComments());
                objWeekdayData.setHolidayDayOff(objActualsByDate.isHolidayDayOff());
                objWeekdayData.setWeeklyDayOff(objActualsByDate.isWeeklyDayOff());
                objWeekdayDataList.add(objWeekdayData);
            }
        }
        objTimeSheetData.setWeekdayDataArray(objWeekdayDataList);
    }

    /**
     * Copies the permitted actions. canUnsubmitAfterApprovals mirrors canReopen, and
     * canUnsubmitBeforeApprovals mirrors canUnsubmit, so these pairs always match after this call.
     */
    private static void readPermittedApprovalAction(Load3Mapper.PermittedApprovalAction objPermittedApprovalAction, TimesheetData objTimeSheetData) {
        objTimeSheetData.setCanApproveReject(objPermittedApprovalAction.isCanApproveReject());
        objTimeSheetData.setCanForceApproveReject(objPermittedApprovalAction.isCanForceApproveReject());
        objTimeSheetData.setCanReopen(objPermittedApprovalAction.isCanReopen());
        objTimeSheetData.setCanSubmit(objPermittedApprovalAction.isCanSubmit());
        objTimeSheetData.setCanUnsubmit(objPermittedApprovalAction.isCanUnsubmit());
        objTimeSheetData.setCanUnsubmitAfterApprovals(objPermittedApprovalAction.isCanReopen());
        objTimeSheetData.setCanUnsubmitBeforeApprovals(objPermittedApprovalAction.isCanUnsubmit());
    }



}
