/*
 * Builds the bulk request that records a time punch, works out punch permission sets, and offers
 * small formatting, colour and date helpers for punch screens. There are three permission methods.
 * One takes a user from a per-date dashboard summary, one takes the home summary and one takes a
 * timesheet's capability map. Each returns a new PunchPermissionSet and sets its flags to false
 * when the capability block it reads is missing. Several lookups read the shared home summary held
 * in IxraNixApp.objHomeSummaryDetails, and the transfer-field lookup reads
 * SessionManager.homeSummary instead. Many of the methods near the end only pass their arguments
 * on to an earlier method under another name.
 */
package com.ixranix.brarotec.util;

import comparators.SortComparator;

import app.network.SessionManager;

import android.graphics.Color;
import android.text.TextUtils;

import com.google.common.base.HomeSummaryCapabilities;
import com.ixnerex.ngmobileservicelib.activity.data.tos.ActivityReference1;
import com.ixnerex.ngmobileservicelib.audit.data.tos.PunchInAttributes;
import com.ixnerex.ngmobileservicelib.audit.data.tos.PunchStartBreakAttributes;
import com.ixnerex.ngmobileservicelib.audit.data.tos.BraroTec;
import com.ixnerex.ngmobileservicelib.client.data.tos.ClientReference1;
import com.ixnerex.ngmobileservicelib.client.data.tos.ProjectReference1;
import com.ixnerex.ngmobileservicelib.client.data.tos.TaskReference1;
import com.ixnerex.ngmobileservicelib.common.bean.CalendarDayDuration1;
import com.ixnerex.ngmobileservicelib.common.bean.Date1;
import com.ixnerex.ngmobileservicelib.common.bean.DateTimeDetails1;
import com.ixnerex.ngmobileservicelib.common.bean.DateRangeDetails1;
import com.ixnerex.ngmobileservicelib.common.bean.ServiceTarget;
import com.ixnerex.ngmobileservicelib.common.bean.UserTargetParameter;
import com.ixnerex.ngmobileservicelib.dashboard.data.tos.GetAllUserTimeSegmentTimeOffDetailsForDate;
import com.ixnerex.ngmobileservicelib.dashboard.data.tos.PunchUserInfo;
import com.ixnerex.ngmobileservicelib.login.data.tos.HomeSummaryDetails;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionDefinitionDetails1;
import com.ixnerex.ngmobileservicelib.timeline.data.tos.BraroTecV2;
import com.ixnerex.ngmobileservicelib.timeline.data.tos.Timeline;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.BreakTypeReference1;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.BulkPutBraroTecRequest;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.GeolocationDetails1;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.GeolocationGPSCoordinates1;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.PunchCard;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.PunchTime;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.PutBraroTecBulkParameter1;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.BraroTecAgentReference2;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.BraroTecDetails3;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.BraroTecOperationAuditParameter1;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.BraroTecParameter4;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.ui.DisplayTextUri;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.ui.PunchDetails;
import com.ixnerex.ngmobileservicelib.brarotec.util.PunchCardCreator;
import com.ixnerex.ngmobileservicelib.brarotec.util.PunchWithAttributeUtil;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixnerex.ngmobileservicelib.widget.data.tos.BraroTecCapabilities;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetWidgets;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.PunchBreaksRequest;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.TextSearchParameter1;
import com.ixranix.IxraNixApp;
import com.ixranix.ColorIds;
import com.ixranix.brarotec.data.tos.PunchPermissionSet;
import com.ixranix.timesheet.data.tos.TimesheetData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.TimeZone;

import javax.inject.Inject;

/**
 * Only collectGeolocatedPunches uses instance state. Every other member is static and can be
 * called without an instance.
 */
public class BraroTecTimesheetUtil {

    /**
     * Set by injection and read only by collectGeolocatedPunches. An instance made with the bare
     * constructor outside the injector leaves it null, and that method then fails on the first
     * geolocated punch.
     */
    @Inject
    public
    PunchWithAttributeUtil punchWithAttributeUtil;

    @Inject
    public BraroTecTimesheetUtil() {}

    /**
     * A null duration gives false. Otherwise the result is true when any of hours, minutes or
     * seconds is non-zero, or when includeSeconds is true. For example, 0h 0m 45s gives true
     * whatever the flag.
     */
    public static boolean isNonZeroDuration(CalendarDayDuration1 duration, boolean includeSeconds) {
        if (duration == null) return false;
        return (duration.hours != 0 || duration.minutes != 0 || duration.seconds != 0) || includeSeconds;
    }

    /**
     * Returns count shades. The first is the brand dark blue, and each later one moves every
     * channel a fixed fraction of its remaining distance toward 255, so the shades get lighter
     * step by step.
     */
    public static int[] getBrandColorShades(int count) {
        int[] colors = new int[count];
        int baseColor = IxraNixApp.getContext().getResources().getColor(ColorIds.new_brand_darkblue);
        colors[0] = baseColor;
        if (count > 1) {
            // 100 / count is integer division, done before the float multiply. For count 3 it
            // gives 33, so each step moves 0.33 of the way. For count 2 it gives 0.5, and a red of
            // 0 becomes 127. For any count above 100 the factor is 0, so every shade equals the
            // base colour.
            float factor = 100 / count * 0.01F;
            int red = Color.red(baseColor);
            int green = Color.green(baseColor);
            int blue = Color.blue(baseColor);

            // The channels carry over from one step to the next, so the steps compound. With
            // factor 0.33 and red starting at 0, red becomes 84 and then (255 - 84) * 0.33 + 84,
            // truncated to 140.
            for (int i = 1; i < count; i++) {
                red = (int) ((255 - red) * factor + red);
                green = (int) ((255 - green) * factor + green);
                blue = (int) ((255 - blue) * factor + blue);
                colors[i] = Color.rgb(red, green, blue);
            }
        }
        return colors;
    }

    /**
     * Reads the default break type from the punch capabilities of the shared home summary. It
     * gives "" when any link in the chain is null or when the URI is empty, so callers can test
     * the result with TextUtils.isEmpty.
     */
    public static String getDefaultBreakTypeUri(){
        if (IxraNixApp.objHomeSummaryDetails != null &&
                IxraNixApp.objHomeSummaryDetails.getD() != null &&
                IxraNixApp.objHomeSummaryDetails.getD().getUserSummary() != null &&
                HomeSummaryCapabilities.getPunchCapabilities(IxraNixApp.objHomeSummaryDetails) != null &&
                !TextUtils.isEmpty(HomeSummaryCapabilities.getPunchCapabilities(IxraNixApp.objHomeSummaryDetails).defaultBreakTypeUri)){
            return HomeSummaryCapabilities.getPunchCapabilities(IxraNixApp.objHomeSummaryDetails).defaultBreakTypeUri;
        } else {
            return "";
        }
    }
      /*
       * Formats the hours and minutes of a duration, with a leading minus when negative
       * */
    public static String formatDuration(CalendarDayDuration1 targetDuration, String format) {
        // targetDuration must not be null. Seconds are ignored, and format must take the hours and
        // the minutes as two integer arguments, in that order.
        int hours = 0, minutes = 0;
        String result = String.format(format, hours, minutes);
        boolean isNegative = false;
        hours = targetDuration.hours;
        minutes = targetDuration.minutes;

        // If either part is negative, the whole value counts as negative. Both parts are made
        // absolute and a single minus is put in front. With format "%d:%02d", -1 hours and -30
        // minutes give "-1:30".
        if (hours < 0 || minutes < 0) {
            isNegative = true;
            hours = Math.abs(hours);
            minutes = Math.abs(minutes);
        }
        result = String.format(format, hours, minutes);
        return isNegative ? "-" + result : result;
    }

    /**
     * Asks for the first page of at most 100 results for the given user, matching search text
     * against display text only and not against names.
     */
    public static PunchBreaksRequest createBreaksRequest(String userUri) {
        PunchBreaksRequest punchBreaksRequest = new PunchBreaksRequest();
        punchBreaksRequest.page = 1;
        punchBreaksRequest.pageSize = 100;
        punchBreaksRequest.userUri = userUri;
        TextSearchParameter1 textSearchParameter = new TextSearchParameter1();
        textSearchParameter.searchInDisplayText = true;
        textSearchParameter.searchInName = false;
        punchBreaksRequest.textSearch = textSearchParameter;
        return punchBreaksRequest;
    }

    /**
     * Returns null for a null card. Client, project, task and activity are each copied into a new
     * object holding only uri and displayText, and each is copied only when present on the card.
     * The clients list itself is shared with the card.
     */
    public static PunchDetails toPunchDetails(PunchCard card) {
        if (card == null) return null;
        PunchDetails details = new PunchDetails();
        if (card.client != null) {
            DisplayTextUri clientDetails = new DisplayTextUri();
            clientDetails.uri = card.client.uri;
            clientDetails.displayText = card.client.displayText;
            details.client = clientDetails;
        }
        if (card.project != null) {
            ProjectReference1 projectDetails = new ProjectReference1();
            projectDetails.uri = card.project.uri;
            projectDetails.displayText = card.project.displayText;
            details.project = projectDetails;
        }
        if (card.task != null) {
            DisplayTextUri taskDetails = new DisplayTextUri();
            taskDetails.uri = card.task.uri;
            taskDetails.displayText = card.task.displayText;
            details.task = taskDetails;
        }
        if (card.activity != null) {
            DisplayTextUri activityDetails = new DisplayTextUri();
            activityDetails.uri = card.activity.uri;
            activityDetails.displayText = card.activity.displayText;
            details.activity = activityDetails;
        }
        // This is a plain reference assignment, so changes to details.clients also show in
        // card.clients.
        details.clients = card.clients;
        return details;
    }

    /**
     * details must not be null. The request always holds exactly one parameter. Its
     * parameterCorrelationId and the request's unitOfWorkId are two separate random UUIDs, so each
     * call makes a new unit of work even for the same punch.
     */
    public static BulkPutBraroTecRequest createBulkPunchRequest(String actionUri,
                                                                 BraroTecDetails3 details,
                                                                 Calendar selectedDate, PunchCardCreator punchCardCreator, BreakTypeReference1 breakTypeReference, List objectExtensionFieldValueList) {
        BulkPutBraroTecRequest request = new BulkPutBraroTecRequest();
        PutBraroTecBulkParameter1 parameter = new PutBraroTecBulkParameter1();
        request.putBraroTecParameters = new ArrayList<PutBraroTecBulkParameter1>();
        request.putBraroTecParameters.add(parameter);
        parameter.parameterCorrelationId = ServiceUtils.randomUuid();
        parameter.braroTec = new BraroTecParameter4();
        parameter.audit = new BraroTecOperationAuditParameter1();
        // The target URI is set only when details already has one. Without it, the parameter
        // carries no target.
        if (details.uri != null) {
            parameter.braroTec.target = new ServiceTarget();
            parameter.braroTec.target.uri = details.uri;
        }
        if (details.user != null && details.user.uri != null) {
            parameter.braroTec.user = new UserTargetParameter();
            parameter.braroTec.user.uri = details.user.uri;
        }
        // The punch time is the selected moment in epoch milliseconds. A null selectedDate leaves
        // punchTime unset.
        if (selectedDate != null) {
            parameter.braroTec.punchTime = new PunchTime(selectedDate.getTimeInMillis());
        }

        parameter.braroTec.actionUri = actionUri;

        // Only punch-in and transfer actions carry project, client, task and activity attributes.
        // An empty URI or "_none" counts as no selection for each of them.
        if ("urn:ixnerex:time-punch-action:in".equals(actionUri) ||
                "urn:ixnerex:time-punch-action:transfer".equals(actionUri)) {


            if(punchCardCreator != null) {
                // An activity alone is enough to create punchInAttributes. The project branch
                // below creates it only if this step did not.
                if(punchCardCreator.getActivity() != null && !TextUtils.isEmpty(punchCardCreator.getActivity().uri) && !"_none".equals(punchCardCreator.getActivity().uri)) {
                    parameter.braroTec.punchInAttributes = new PunchInAttributes();
                    parameter.braroTec.punchInAttributes.activity = new ActivityReference1();
                    parameter.braroTec.punchInAttributes.activity.uri = punchCardCreator.getActivity().uri;
                }
                // Client and task are sent only when a project is selected. A client or task
                // chosen without a project is dropped.
                if (punchCardCreator.getProject() != null &&  !TextUtils.isEmpty(punchCardCreator.getProject().uri) && !"_none".equals(punchCardCreator.getProject().uri)) {
                    if (parameter.braroTec.punchInAttributes == null) {
                        parameter.braroTec.punchInAttributes = new PunchInAttributes();
                    }
                    // When the project has several clients and does not need one to be chosen, the
                    // whole clients list is sent and the single client is left unset. Otherwise a
                    // single client URI is sent if one is selected.
                    if (hasMultipleClientsForCreator(punchCardCreator)) {
                        parameter.braroTec.punchInAttributes.clients = punchCardCreator.getClients();
                    } else {
                        if (punchCardCreator.getClient() != null &&
                                !TextUtils.isEmpty(punchCardCreator.getClient().uri) && !"_none".equals(punchCardCreator.getClient().uri)) {
                            parameter.braroTec.punchInAttributes.client = new ClientReference1();
                            parameter.braroTec.punchInAttributes.client.uri = punchCardCreator.getClient().uri;
                        }
                    }
                    parameter.braroTec.punchInAttributes.project = new ProjectReference1();
                    parameter.braroTec.punchInAttributes.project.uri = punchCardCreator.getProject().uri;

                    if (punchCardCreator.getTask() != null &&
                    !TextUtils.isEmpty(punchCardCreator.getTask().uri) && !"_none".equals(punchCardCreator.getTask().uri)) {
                        parameter.braroTec.punchInAttributes.task = new TaskReference1();
                        parameter.braroTec.punchInAttributes.task.uri = punchCardCreator.getTask().uri;
                    }
                }
            }
        } else if ("urn:ixnerex:time-punch-action:start-break".equals(actionUri) && breakTypeReference != null) {
            parameter.braroTec.punchStartBreakAttributes = new PunchStartBreakAttributes();
            parameter.braroTec.punchStartBreakAttributes.breakType = new BreakTypeReference1();
            parameter.braroTec.punchStartBreakAttributes.breakType.uri = breakTypeReference.uri;
        }
        // An empty list is treated like null, so extensionFieldValues stays unset rather than
        // being sent empty.
        if(objectExtensionFieldValueList != null && !objectExtensionFieldValueList.isEmpty()){
            parameter.braroTec.extensionFieldValues = objectExtensionFieldValueList;
        }

        // Only the presence of an agent on details is checked. The audit agent always gets the
        // fixed mobile agent type URI, and no field is copied from details.braroTecAgent.
        if (details.braroTecAgent != null) {
            parameter.audit.braroTecAgent = new BraroTecAgentReference2();
            parameter.audit.braroTecAgent.agentTypeUri = "urn:ixnerex:well-known-time-punch-agent-type:mobile";
        }
        // The address is copied even when gps is null. The three GPS values are copied only when a
        // gps block exists.
        if (details.geolocation != null) {
            parameter.audit.geolocation = new GeolocationDetails1();
            parameter.audit.geolocation.address = details.geolocation.address;
            if (details.geolocation.gps != null) {
                parameter.audit.geolocation.gps = new GeolocationGPSCoordinates1();
                parameter.audit.geolocation.gps.accuracyInMeters = details.geolocation.gps.accuracyInMeters;
                parameter.audit.geolocation.gps.latitudeInDegrees = details.geolocation.gps.latitudeInDegrees;
                parameter.audit.geolocation.gps.longitudeInDegrees = details.geolocation.gps.longitudeInDegrees;
            }
        }
        request.unitOfWorkId = ServiceUtils.randomUuid();
        return request;
    }

    /**
     * Date1 months run from 1 while Calendar months run from 0, so 1 is subtracted: month 1
     * becomes Calendar.JANUARY. clear() resets time fields that set() does not touch. Both dates
     * must be non-null.
     */
    public static String formatDateRange(Date1 startDate, Date1 endDate) {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(startDate.year, startDate.month - 1, startDate.day);
        Calendar cal2 = Calendar.getInstance();
        cal2.clear();
        cal2.set(endDate.year, endDate.month - 1, endDate.day);
        // Each end is written as weekday, short month name and day, and the two ends are joined by
        // " - ". The year is not shown.
        return ServiceUtils.formatDate("E MMM d", cal) + " - " +ServiceUtils.formatDate("E MMM d", cal2);
    }

    public static ArrayList getTransferFieldUris() {
        ArrayList<String> transferFieldUris = new ArrayList<>();
        // This reads SessionManager.homeSummary, while the other summary lookups in this class
        // read IxraNixApp.objHomeSummaryDetails. Any missing link yields an empty list.
        if (SessionManager.homeSummary != null &&
                SessionManager.homeSummary.getD() != null &&
                SessionManager.homeSummary.getD().getUserSummary() != null &&
                HomeSummaryCapabilities.getPunchCapabilities(SessionManager.homeSummary) != null &&
                HomeSummaryCapabilities.getPunchCapabilities(SessionManager.homeSummary).braroTecExtensionFields != null &&
                HomeSummaryCapabilities.getPunchCapabilities(SessionManager.homeSummary).braroTecExtensionFields.displayTransferFieldBindingswithOutPunch != null) {
            // Collects the URI of each definition in list order. Duplicates are kept as they
            // appear.
            for (ObjectExtensionDefinitionDetails1 details :
                    HomeSummaryCapabilities.getPunchCapabilities(SessionManager.homeSummary).braroTecExtensionFields.displayTransferFieldBindingswithOutPunch) {
                transferFieldUris.add(details.uri);
            }
        }
        return transferFieldUris;
    }

    /**
     * Finds the punch's user among the clocked-in, on-break and not-in users of the summary and
     * reads that user's punch capabilities. With no summary or no matching user, every access flag
     * is false.
     */
    public static PunchPermissionSet getPunchPermissions(BraroTec braroTec, GetAllUserTimeSegmentTimeOffDetailsForDate summaryDetails) {
        boolean hasClientAvailableForTimeAllocation = false;
        BraroTecCapabilities braroTecCapabilities = null;
        if (summaryDetails != null) {
            // capabilities come from the punch's user as listed in the summary
            HashSet<PunchUserInfo> users = new HashSet<>();

            if (summaryDetails.clockedInUsers != null) {
                users.addAll(summaryDetails.clockedInUsers);
            }
            if (summaryDetails.onBreakUsers != null) {
                users.addAll(summaryDetails.onBreakUsers);
            }
            if (summaryDetails.notInUsers != null) {
                users.addAll(summaryDetails.notInUsers);
            }

            for (PunchUserInfo userInfo : users) {
                // braroTec is dereferenced here once any listed user has a user reference.
                // userInfo.user.uri must then be non-null.
                if (userInfo.user != null && braroTec.user != null &&
                        userInfo.user.uri.equals(braroTec.user.uri)) {
                    braroTecCapabilities = userInfo.braroTecCapabilities;
                    hasClientAvailableForTimeAllocation = userInfo.hasClientsAvailableForTimeAllocation;
                    break;
                }
            }
        }
        PunchPermissionSet permissionSet = new PunchPermissionSet();
        if (braroTecCapabilities != null) {
            permissionSet.hasBreakAccess = braroTecCapabilities.hasBreakAccess;
            permissionSet.hasActivityAccess = braroTecCapabilities.hasActivityAccess;
            // Project access here needs both project and client access. For example,
            // hasProjectAccess true with hasClientAccess false gives false.
            permissionSet.hasProjectAccess = braroTecCapabilities.hasProjectAccess &&
                    braroTecCapabilities.hasClientAccess;
            permissionSet.isProjectTaskSelectionRequired = braroTecCapabilities.projectTaskSelectionRequired;
            permissionSet.isActivitySelectionRequired = braroTecCapabilities.activitySelectionRequired;
        } else {
            permissionSet.hasBreakAccess = false;
            permissionSet.hasActivityAccess = false;
            permissionSet.hasProjectAccess = false;
            permissionSet.isProjectTaskSelectionRequired = false;
            permissionSet.isActivitySelectionRequired = false;
        }
        // A simple punch is one with neither activity nor project access. This holds even when
        // both come out false only because no capabilities were found.
        permissionSet.hasPunchSimple = !(permissionSet.hasActivityAccess || permissionSet.hasProjectAccess);

        permissionSet.canEditWaiverOptions = true;

        // the edit permission comes from the user summary
        if (IxraNixApp.objHomeSummaryDetails != null &&
                IxraNixApp.objHomeSummaryDetails.getD() != null &&
                IxraNixApp.objHomeSummaryDetails.getD().getUserSummary() != null) {
            if (IxraNixApp.objHomeSummaryDetails.getD().getUserSummary().managingCapabilities != null) {
                permissionSet.canEditPunch = IxraNixApp.objHomeSummaryDetails.getD().getUserSummary().managingCapabilities.canEditBraroTec;
            } else {
                permissionSet.canEditPunch = false;
            }
        }
        permissionSet.hasClientAvailable = hasClientAvailableForTimeAllocation;

        return permissionSet;
    }

    /**
     * Gives false unless the home summary, its user summary and its punch capabilities are all
     * present.
     */
    public static boolean hasMapAccess() {
        return IxraNixApp.objHomeSummaryDetails != null
                && IxraNixApp.objHomeSummaryDetails.getD() != null
                && IxraNixApp.objHomeSummaryDetails.getD().getUserSummary() != null
                && HomeSummaryCapabilities.getPunchCapabilities(IxraNixApp.objHomeSummaryDetails) != null
                ? HomeSummaryCapabilities.getPunchCapabilities(IxraNixApp.objHomeSummaryDetails).hasMapAccess : false;
    }

    /**
     * Works out permissions from a whole home summary and not from one punch user. A null summary
     * still returns a set, with timesheet access and waiver editing true.
     */
    public static PunchPermissionSet getPunchPermissionsFromSummary(HomeSummaryDetails summary) {
        PunchPermissionSet permissionSet = new PunchPermissionSet();

        // Timesheet access is on by default. It is turned off only when timesheet capabilities
        // exist and say there is no access, so a missing block does not block the user.
        permissionSet.hasTimesheetAccess = true;

        if (summary != null && summary.getD() != null && summary.getD().getUserSummary() != null
                && summary.getD().getUserSummary().getTimesheetCapabilities() != null
                && !summary.getD().getUserSummary().getTimesheetCapabilities().isHasTimesheetAccess()) {
            permissionSet.hasTimesheetAccess = false;
        }
        if (summary != null && summary.getD() != null && summary.getD().getUserSummary() != null) {
            if ( HomeSummaryCapabilities.getPunchCapabilities(summary) != null) {
                HomeSummaryDetails.UserSummary.BraroTecCapabilities punchCapabilities = HomeSummaryCapabilities.getPunchCapabilities(summary);
                permissionSet.canEditPunch = punchCapabilities.canEditBraroTec;
                permissionSet.canEditPunchButTime = punchCapabilities.canEditOwnBraroTecNonTimeFields;
                permissionSet.hasPictureAccess = punchCapabilities.auditImageRequired;
                permissionSet.hasLocationAccess = punchCapabilities.geolocationRequired;
                permissionSet.isActivitySelectionRequired = punchCapabilities.activitySelectionRequired;
                permissionSet.isProjectTaskSelectionRequired = punchCapabilities.projectTaskSelectionRequired;
                permissionSet.hasBreakAccess = punchCapabilities.hasBreakAccess;
                ActivityReference1 activityReference = null;
                // A default activity is given only when it has display text. Otherwise
                // defaultActivity is null, even if a URI exists.
                if (summary.getD() != null && summary.getD().getUserSummary() != null && HomeSummaryCapabilities.getPunchCapabilities(summary) != null
                        && HomeSummaryCapabilities.getPunchCapabilities(summary).defaultActivity != null
                        && HomeSummaryCapabilities.getPunchCapabilities(summary).defaultActivity.getDisplayText() != null) {
                    HomeSummaryDetails.UserSummary.DefaultActivity defaultActivity = HomeSummaryCapabilities.getPunchCapabilities(summary).defaultActivity;
                    activityReference = new ActivityReference1();
                    activityReference.name = defaultActivity.getName();
                    activityReference.uri = defaultActivity.getUri();
                    activityReference.displayText = defaultActivity.getDisplayText();

                }
                permissionSet.defaultActivity = activityReference;
                permissionSet.hasActivityAccess = punchCapabilities.hasActivityAccess;
                // Unlike getPunchPermissions, project access here does not also need client
                // access.
                permissionSet.hasProjectAccess = punchCapabilities.hasProjectAccess;
                // A simple punch also needs the user to be a punch user, so a user with no
                // activity or project access who is not a punch user gets false.
                permissionSet.hasPunchSimple = punchCapabilities.isPunchUser()
                        && !punchCapabilities.hasActivityAccess && !punchCapabilities.hasProjectAccess;
                permissionSet.hasPunchAccess = punchCapabilities.hasBraroTecAccess;
            } else {
                permissionSet.canEditPunch = false;
                permissionSet.canEditPunchButTime = false;
                permissionSet.hasPictureAccess = false;
                permissionSet.hasLocationAccess = false;
                permissionSet.isActivitySelectionRequired = false;
                permissionSet.isProjectTaskSelectionRequired = false;
                permissionSet.hasBreakAccess = false;
                permissionSet.hasActivityAccess = false;
                permissionSet.hasProjectAccess = false;
                permissionSet.hasPunchSimple = false;
                permissionSet.hasPunchAccess = false;
            }
            // When the timesheet or time-off capability block is missing, hasClientAvailable or
            // hasTimeOffAccess keeps the default of PunchPermissionSet.
            if (summary.getD().getUserSummary().getTimesheetCapabilities() != null) {
                permissionSet.hasClientAvailable = summary.getD().getUserSummary().getTimesheetCapabilities().isHasClientsAvailableForTimeAllocation();
            }

            if (summary.getD().getUserSummary().getTimeoffCapabilities() != null) {
                permissionSet.hasTimeOffAccess = summary.getD().getUserSummary().getTimeoffCapabilities().isHasTimeoffBookingAccess();
            }
        }
        permissionSet.canEditWaiverOptions = true;

        return permissionSet;
    }

    /**
     * Reads permissions for punches shown on a timesheet from its capabilities map, keyed by
     * strings. Waiver editing is false here but true in the two other permission methods.
     */
    public static PunchPermissionSet getPunchPermissionsFromTimesheet(TimesheetData timesheet) {
        PunchPermissionSet permissionSet = new PunchPermissionSet();

        permissionSet.hasMapAccess = hasMapAccess();

        // punches on a timesheet are not editable
        permissionSet.canEditPunch = false;
        permissionSet.canEditPunchButTime = false;

        // assume the user can assign pictures and location
        permissionSet.hasPictureAccess = true;
        permissionSet.hasLocationAccess = true;

        // if available, read the punch capabilities of the timesheet
        if (timesheet != null && timesheet.braroTecCapabilities != null) {
            permissionSet.hasBreakAccess = timesheet.isHasBreakAccessForPunch();

            // Boolean.TRUE.equals counts a null or non-Boolean value as false. An absent key
            // leaves the flag at the default of PunchPermissionSet.
            if (timesheet.braroTecCapabilities.containsKey("ActivityAccess")) {
                permissionSet.hasActivityAccess = Boolean.TRUE.equals(timesheet.braroTecCapabilities.get("ActivityAccess"));
            }

            // Both keys must be present and both values true. A timesheet that lists project
            // access without a client-access entry leaves hasProjectAccess at its default.
            if (timesheet.braroTecCapabilities.containsKey("ProjectAccess") &&
                    timesheet.braroTecCapabilities.containsKey("ClientAccess")) {
                permissionSet.hasProjectAccess = (Boolean.TRUE.equals(timesheet.braroTecCapabilities.get("ProjectAccess")) &&
                        Boolean.TRUE.equals(timesheet.braroTecCapabilities.get("ClientAccess")));
            }

            if (timesheet.braroTecCapabilities.containsKey("ProjectSelectionRequired") &&
                    timesheet.braroTecCapabilities.containsKey("ProjectSelectionRequired")) {
                permissionSet.isProjectTaskSelectionRequired = Boolean.TRUE.equals(timesheet.braroTecCapabilities.get("ProjectSelectionRequired"));
            }

            if (timesheet.braroTecCapabilities.containsKey("ActivitySelectionRequired") && timesheet.braroTecCapabilities.containsKey("ActivitySelectionRequired")) {
                permissionSet.isActivitySelectionRequired = Boolean.TRUE.equals(timesheet.braroTecCapabilities.get("ActivitySelectionRequired"));
            }
        } else {
            permissionSet.hasBreakAccess = false;
            permissionSet.hasActivityAccess = false;
            permissionSet.hasProjectAccess = false;
            permissionSet.isProjectTaskSelectionRequired = false;
            permissionSet.isActivitySelectionRequired = false;
        }
        // punch simple means no access to activities or projects, on a gen4 timesheet
        // that has no widgets other than the new punch flow

        permissionSet.hasPunchSimple = !(permissionSet.hasActivityAccess || permissionSet.hasProjectAccess) && (timesheet != null && (!timesheet.hasOtherthanNewPunchFlowWidgets() && "urn:ixnerex:policy:timesheet:timesheet-format:gen4-timesheet".equals(timesheet.getTimesheetFormatUri())));

        // Waiver options are fixed as not editable on a timesheet. The flag does not depend on the
        // timesheet's capabilities.
        permissionSet.canEditWaiverOptions = false;

        return permissionSet;
    }

    /*
      * Check if current time lies between the  date range
      * */
    public static boolean isNowInDateRange(DateRangeDetails1 date) {

        // date must not be null. If either end of the range is missing, the result is false and no
        // open-ended range is assumed.
        Calendar currentStartDate = null;
        Calendar currentEndDate = null;

        if (date.startDate != null) {
            currentStartDate = Calendar.getInstance();
            currentStartDate.clear();
            // The start is midnight at the beginning of the start day, and the end is 23:59:59 on
            // the end day. Both use the device's default zone, and clear() leaves milliseconds at
            // 0.
            currentStartDate.set(date.startDate.year, date.startDate.month - 1, date.startDate.day, 0, 0, 0);
        }
        if (date.endDate != null) {
            currentEndDate = Calendar.getInstance();
            currentEndDate.clear();
            currentEndDate.set(date.endDate.year, date.endDate.month - 1, date.endDate.day, 23, 59, 59);
        }
        if (currentStartDate == null || currentEndDate == null) {
            return false;
        }

        Date now = new Date();

        // Both comparisons are strict, so the exact start instant and the exact end instant both
        // count as outside the range.
        return (now.after(new Date(currentStartDate.getTimeInMillis())) && now.before(
            new Date(currentEndDate.getTimeInMillis())));
    }

    /**
     * True only when a project with a non-empty URI is set, the project does not need a client to
     * be chosen, and more than one client is listed. For example, 2 clients give true, 1 client
     * gives false, and 2 clients with isClientSelectionRequired give false.
     */
    public static boolean hasMultipleClientsForAttributes(PunchInAttributes punchInAttr) {
        return !(punchInAttr == null
                || punchInAttr.project == null
                || TextUtils.isEmpty(punchInAttr.project.uri)
                || punchInAttr.project.isClientSelectionRequired) && (punchInAttr.clients != null && punchInAttr.clients.size() > 1);
    }

    /**
     * Applies the same rule as hasMultipleClientsForAttributes to a punch card. A null card gives
     * false.
     */
    public static boolean hasMultipleClientsForCard(PunchCard card) {
        return !(card == null
                || card.project == null
                || TextUtils.isEmpty(card.project.uri)
                || card.project.isClientSelectionRequired) && (card.clients != null && card.clients.size() > 1);
    }

    /**
     * Applies the same rule to punch details. In toPunchDetails the clients list comes unchanged
     * from the card.
     */
    public static boolean hasMultipleClientsForDetails(PunchDetails details) {
        return !(details == null
                || details.project == null
                || TextUtils.isEmpty(details.project.uri)
                || details.project.isClientSelectionRequired) && (details.clients != null && details.clients.size() > 1);
    }

    /**
     * Applies the same rule to the creator. createBulkPunchRequest uses it to choose between
     * sending the clients list and sending a single client.
     */
    public static boolean hasMultipleClientsForCreator(PunchCardCreator creator) {
        return !(creator == null
                || creator.getProject() == null
                || TextUtils.isEmpty(creator.getProject().uri)
                || creator.getProject().isClientSelectionRequired)
                && (creator.getClients() != null && creator.getClients().size() > 1);
    }

    /**
     * Adds to the caller's list each punch that has a geolocation with GPS data, after converting
     * it with the injected util. Then it re-sorts the whole list, including entries the caller
     * added before. timelines must not be null.
     */
    public final void collectGeolocatedPunches(ArrayList<Timeline> timelines, ArrayList geolocatedPunches) {
        for (Timeline timeline : timelines) {
            if (timeline.timePunches != null) {
                for (BraroTecV2 punch : timeline.timePunches) {
                    if (punch.geolocation != null && punch.geolocation.getGps() != null) {
                        geolocatedPunches.add(punchWithAttributeUtil.toBraroTec(punch));
                    }
                }
            }
        }

        // Uses the same comparator and argument as sortBraroTecEntries, so both lists come out in
        // the same order.
        Collections.sort(geolocatedPunches, new SortComparator(4));
    }

    /** The pay pages and the pay legend use the brand shades under these names. */
    public static int[] getColorList(int count) {
        return getBrandColorShades(count);
    }

    /**
     * Returns the same shades as getBrandColorShades, so legend colours match the other colours
     * for the same count.
     */
    public static int[] getLegendColors(int count) {
        return getBrandColorShades(count);
    }

    /**
     * Passes the dates straight to formatDateRange, so the same preconditions apply and both dates
     * must be non-null.
     */
    public static String getFormattedDateRange(Date1 startDate, Date1 endDate) {
        return formatDateRange(startDate, endDate);
    }

    /**
     * Passes through to getTransferFieldUris, so it reads SessionManager.homeSummary, not the
     * IxraNixApp summary.
     */
    public static ArrayList getTransferExtensionUris() {
        return getTransferFieldUris();
    }

    /** The default break type of a crew member's timesheet widgets, or "" when it has none. */
    public static String getDefaultBreakTypeUri(TimesheetWidgets widget) {
        // Reads only the widget's capabilities. It does not fall back to the user default from the
        // no-argument overload.
        if (widget != null && widget.brarotecCapabilities != null && !TextUtils.isEmpty(widget.brarotecCapabilities.defaultBreakTypeUri)) {
            return widget.brarotecCapabilities.defaultBreakTypeUri;
        }
        return "";
    }

    /**
     * Has the same result as the no-argument getDefaultBreakTypeUri, taken from the shared home
     * summary.
     */
    public static String getUserDefaultBreakTypeUri() {
        return getDefaultBreakTypeUri();
    }

    /**
     * The two overloads differ only in argument type. Java picks between them by the static type
     * the caller passes.
     */
    public static boolean hasMultipleClients(PunchCardCreator creator) {
        return hasMultipleClientsForCreator(creator);
    }

    public static boolean hasMultipleClients(PunchInAttributes punchInAttr) {
        return hasMultipleClientsForAttributes(punchInAttr);
    }

    /** The user's time zone display option (show-abbreviation, show-offset, ...), or null. */
    public static String getTimeZoneFormat() {
        // Only the home summary and its data are checked. A user summary is not needed here,
        // unlike the other lookups.
        if (IxraNixApp.objHomeSummaryDetails != null && IxraNixApp.objHomeSummaryDetails.getD() != null
                && IxraNixApp.objHomeSummaryDetails.getD().displaySettings != null) {
            return IxraNixApp.objHomeSummaryDetails.getD().displaySettings.timezoneFormat;
        }
        return null;
    }

    /** The given UTC date and time as the wall-clock fields of the given time zone. */
    public static DateTimeDetails1 convertDateTimeDetailsFromUtc(DateTimeDetails1 utcDateTime, TimeZone timeZone) {
        // A null input gives null. valueInUtc is used when present, and the top-level fields are
        // used otherwise. Both are read as UTC wall-clock fields with 1-based months.
        if (utcDateTime == null) return null;
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // clear() sets milliseconds and any field not set below to zero, so the instant has no
        // part left over from the current time.
        utc.clear();
        if (utcDateTime.valueInUtc != null) {
            utc.set(utcDateTime.valueInUtc.year, utcDateTime.valueInUtc.month - 1, utcDateTime.valueInUtc.day,
                    utcDateTime.valueInUtc.hour, utcDateTime.valueInUtc.minute, utcDateTime.valueInUtc.second);
        } else {
            utc.set(utcDateTime.year, utcDateTime.month - 1, utcDateTime.day, utcDateTime.hour, utcDateTime.minute, utcDateTime.second);
        }
        Calendar local = Calendar.getInstance(timeZone);
        // The same instant is read back in the target zone. For example, 23:30 UTC in a zone two
        // hours ahead becomes 01:30, and the day moves forward, rolling into the next month or
        // year when needed.
        local.setTimeInMillis(utc.getTimeInMillis());
        DateTimeDetails1 converted = new DateTimeDetails1();
        converted.year = local.get(Calendar.YEAR);
        converted.month = local.get(Calendar.MONTH) + 1;
        converted.day = local.get(Calendar.DAY_OF_MONTH);
        converted.hour = local.get(Calendar.HOUR_OF_DAY);
        converted.minute = local.get(Calendar.MINUTE);
        converted.second = local.get(Calendar.SECOND);
        // The UTC value is shared with the input, not copied, so the result keeps both the local
        // fields and the original UTC reference.
        converted.valueInUtc = utcDateTime.valueInUtc;
        return converted;
    }

    /** A calendar in the device's zone at the given moment in milliseconds. */
    public static Calendar getCalendarTimeZoneIndependent(long timeInMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        return calendar;
    }

    /** Whether the punch falls on the same calendar day as today. */
    public static boolean isPunchForToday(Calendar punchDateTime, Calendar today) {
        // Each calendar's year and day of year are read in its own zone, so two calendars in
        // different zones are compared by their own local dates. A null on either side gives
        // false.
        return punchDateTime != null && today != null
                && punchDateTime.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                && punchDateTime.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR);
    }

    /** Orders punches by punch time, as the punch map does. */
    public static void sortBraroTecEntries(ArrayList<BraroTec> punches) {
        // Sorts in place, and the list must not be null.
        Collections.sort(punches, new SortComparator(4));
    }

    /** The punch details screen's form of a punch: the fields PunchWithAttributeUtil.toBraroTec copies, the other way. */
    public static BraroTecV2 getConvertedBraroTecV2(BraroTec braroTec) {
        // braroTec must not be null. Every field is a reference assignment, so the result shares
        // geolocation, images, attributes and other objects with the source punch.
        BraroTecV2 braroTecV2 = new BraroTecV2();
        braroTecV2.geolocation = braroTec.geolocation;
        braroTecV2.actionUri = braroTec.actionUri;
        braroTecV2.auditImage = braroTec.auditImage;
        braroTecV2.punchInAttributes = braroTec.punchInAttributes;
        braroTecV2.punchStartBreakAttributes = braroTec.punchStartBreakAttributes;
        braroTecV2.punchTime = braroTec.punchTime;
        braroTecV2.thumbnailImage = braroTec.thumbnailImage;
        braroTecV2.braroTecAgent = braroTec.braroTecAgent;
        braroTecV2.uri = braroTec.uri;
        braroTecV2.user = braroTec.user;
        braroTecV2.extensionFields = braroTec.extensionFields;
        braroTecV2.punchValidationResult = braroTec.punchValidationResult;
        return braroTecV2;
    }

}
