/*
 * Answers crew timesheet questions for one crew member: which permissions, widgets, allocation
 * types, validation messages and status apply. Static methods take their data from their arguments
 * and, for managing capabilities, from the shared IxraNixApp.objHomeSummaryDetails. Instance
 * methods read the injected GalraLiaViewModel, whose galraLiaUserDetailsObservable holds the
 * member list. Most lookups start from a user uri and find that member's GalraLiaUserData by a
 * linear scan. They then inspect its widget uri list and widget settings policies, handing
 * permission building to TimeEntryUtil's builders. filterSubmittedGalraLiaData writes back to the
 * view model, replacing its mass-submit result list.
 */
package com.ixranix.galralia.util;

import android.app.Activity;
import android.text.TextUtils;

import com.ixnerex.ngmobileservicelib.common.bean.CalendarDayDuration1;
import com.ixnerex.ngmobileservicelib.common.bean.Date1;
import com.ixnerex.ngmobileservicelib.common.bean.SettingsValue2;
import com.ixnerex.ngmobileservicelib.common.bean.UserReference1;
import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewDetails;
import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewMassSubmitResultForUser;
import com.ixnerex.ngmobileservicelib.common.bean.DateRangeDetails1;
import com.ixnerex.ngmobileservicelib.login.data.tos.HomeSummaryDetails;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.TimesheetStatusReference1;
import com.ixnerex.ngmobileservicelib.widget.data.tos.ScriptReference1;
import com.ixranix.galralia.view.tos.CrewCopyOption;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.WidgetTimesheetValidationMessagesByDateSummary1;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;
import com.ixnerex.ngmobileservicelib.widget.data.tos.BraroTecCapabilities;
import com.ixnerex.ngmobileservicelib.widget.data.tos.WidgetPolicy;
import com.ixnerex.ngmobileservicelib.widget.data.tos.WidgetSummary;
import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.galralia.view.tos.GalraLiaUserData;
import com.ixranix.galralia.viewmodel.GalraLiaViewModel;
import com.ixranix.main.activity.util.UserCapabilities;
import com.ixranix.brarotec.data.tos.PunchPermissionSet;
import com.ixranix.utils.AppUtils;
import com.ixranix.widget.common.util.TimeEntryUtil;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.common.view.tos.TimeEntryPermissionSet;

import app.format.DurationConverter;
import app.format.NumberFormatUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CrewUtil extends TimeEntryUtil {
    /**
     * The four widget uris this class tells apart; as compile-time constants they can serve as
     * switch case labels in getAllocationTypeUris. Several methods below compare against the same
     * strings written out as literals, so both must change together.
     */
    private static final String CREW_TIME_ALLOCATION_WIDGET_URI = "urn:ixnerex:policy:timesheet:widget-timesheet:allocation-entry";
    private static final String CREW_PUNCH_WIDGET_URI = "urn:ixnerex:policy:timesheet:widget-timesheet:time-pair-punch-entry";
    private static final String CREW_IN_OUT_WIDGET_URI = "urn:ixnerex:policy:timesheet:widget-timesheet:in-out-time-entry";
    private static final String CREW_EXTENDED_IN_OUT_WIDGET_URI = "urn:ixnerex:policy:timesheet:widget-timesheet:extended-in-out-time-and-allocation-entry";

    /**
     * Source of the member list, the selected date and the mass-submit results that the instance
     * lookups scan. CrewUtil_Factory sets it after construction, so it is still null inside the
     * constructor.
     */
    @Inject
    public GalraLiaViewModel galraLiaViewModel;
    /**
     * The factory fills this from crewWidgetPlatformUtilProvider, apart from the
     * WidgetPlatformUtil it hands to TimeEntryUtil_MembersInjector.
     */
    @Inject
    public WidgetPlatformUtil widgetPlatformUtil;

    /**
     * No setup runs here; all dependencies arrive afterwards by member injection, so instance
     * methods need the factory's get() to have finished first.
     */
    @Inject
    public CrewUtil() {
        super();
    }

    /**
     * False both when the capability is false and when the home summary or any link leading to it
     * is missing, so an unloaded summary reads as no access.
     */
    public static boolean canViewTimeOff( ) {
        HomeSummaryDetails.UserSummary.ManagingCapabilities m = getManagingCapabilities();
        if(m != null) {
            return m.canViewTimeOff;
        }

        return false;
    }

    /**
     * Same fallback as canViewTimeOff: a missing capability chain yields false, and
     * super.canEditTimesheet() is not consulted.
     */
    @Override
    public boolean canEditTimesheet() {
        HomeSummaryDetails.UserSummary.ManagingCapabilities m = getManagingCapabilities();
        if(m != null) {
            return m.canEditTimesheet;
        }

        return false;
    }

    /**
     * Reads the shared IxraNixApp.objHomeSummaryDetails. Returns null if any link in the
     * chain is null, so callers must null-check.
     */
    public static HomeSummaryDetails.UserSummary.ManagingCapabilities getManagingCapabilities() {
        HomeSummaryDetails homeSummaryDetails = IxraNixApp.objHomeSummaryDetails;
        if(homeSummaryDetails != null && homeSummaryDetails.getD() != null && homeSummaryDetails.getD().getUserSummary() != null) {
            return homeSummaryDetails.getD().getUserSummary().managingCapabilities;
        }
        return null;
    }

    /**
     * Starts from a default TimeEntryPermissionSet and replaces it with allocation-entry
     * permissions built from the member's widget settings. When the member, its widget or its
     * settings are null, callers get the default set.
     */
    public static TimeEntryPermissionSet getTimeEntryPermissionSet(GalraLiaUserData galraLiaUserData) {
        TimeEntryPermissionSet timeEntryPermissionSet = new TimeEntryPermissionSet();
        if (galraLiaUserData != null && galraLiaUserData.widget != null && galraLiaUserData.widget.settings != null) {
            timeEntryPermissionSet = buildAllocationPermissions(galraLiaUserData.widget.settings);
        }
        return timeEntryPermissionSet;
    }

    /**
     * Combines three sources: the manager's canEditBraroTec capability from the home summary, the
     * member's BraroTecCapabilities, and the member's hasClientsAvailableForTimeAllocation flag.
     * Missing user data or capabilities turn every access and required flag off, which in turn
     * makes hasPunchSimple true.
     */
    public static PunchPermissionSet getPunchPermissionSet(GalraLiaUserData galraLiaUserData) {
        BraroTecCapabilities braroTecCapabilities = null;
        boolean hasClientsAvailableForTimeAllocation = false;
        if (galraLiaUserData != null && galraLiaUserData.widget != null) {
            braroTecCapabilities = galraLiaUserData.widget.brarotecCapabilities;
            hasClientsAvailableForTimeAllocation = galraLiaUserData.widget.hasClientsAvailableForTimeAllocation;
        }

        PunchPermissionSet permissionSet = new PunchPermissionSet();

        HomeSummaryDetails.UserSummary.ManagingCapabilities m = getManagingCapabilities();
        // Edit rights come from the managing capabilities, not from the member's widget, and are
        // false when those are unavailable.
        permissionSet.canEditPunch = m != null && m.canEditBraroTec;

        // Picture and location access, and further down waiver options, are granted
        // unconditionally for crew punches.
        permissionSet.hasPictureAccess = true;
        permissionSet.hasLocationAccess = true;
        if (braroTecCapabilities != null) {
            permissionSet.hasBreakAccess = braroTecCapabilities.hasBreakAccess;
            permissionSet.hasActivityAccess = braroTecCapabilities.hasActivityAccess;
            // Project access needs both project and client access; hasProjectAccess true with
            // hasClientAccess false leaves it false.
            permissionSet.hasProjectAccess = braroTecCapabilities.hasProjectAccess && braroTecCapabilities.hasClientAccess;
            permissionSet.isProjectTaskSelectionRequired = braroTecCapabilities.projectTaskSelectionRequired;
            permissionSet.isActivitySelectionRequired = braroTecCapabilities.activitySelectionRequired;
        } else {
            permissionSet.hasBreakAccess = false;
            permissionSet.hasActivityAccess = false;
            permissionSet.hasProjectAccess = false;
            permissionSet.isProjectTaskSelectionRequired = false;
            permissionSet.isActivitySelectionRequired = false;
        }
        // Simple punching means neither activity nor project can be chosen, so this must run after
        // both of those flags are settled above.
        permissionSet.hasPunchSimple = (!permissionSet.hasActivityAccess && !permissionSet.hasProjectAccess);
        permissionSet.canEditWaiverOptions = true;
        permissionSet.hasClientAvailable = hasClientsAvailableForTimeAllocation;
        permissionSet.isFromCrew = true;
        return permissionSet;
    }

    /**
     * Only the open and rejected statuses allow editing; an unknown user, a missing summary or any
     * other status gives false.
     */
    public boolean isTimesheetEditableByStatus(String userUri) {
        TimesheetStatusReference1 timesheetStatusReference = getTimesheetStatus(userUri);
        if(timesheetStatusReference != null) {
            return "urn:ixnerex:timesheet-status:open".equals(timesheetStatusReference.uri) || "urn:ixnerex:timesheet-status:rejected".equals(timesheetStatusReference.uri);

        }
        return false;
    }

    /**
     * Returns the status of the first member with this uri and stops there. A matching member
     * without a summary therefore yields null even if a later entry has the same uri.
     */
    public TimesheetStatusReference1 getTimesheetStatus(String userUri) {
        if(!TextUtils.isEmpty(userUri)) {
            List<GalraLiaUserData> galraLiaUserDataList = galraLiaViewModel.galraLiaUserDetailsObservable.users;
            if (galraLiaUserDataList != null) {
                for (GalraLiaUserData galraLiaUserData : galraLiaUserDataList) {
                    UserReference1 userReference = galraLiaUserData.user;
                    if (userReference != null && userUri.equals(userReference.uri)) {
                        WidgetSummary summary = galraLiaUserData.summary;
                        if (summary != null) {
                            return summary.timesheetStatus;
                        }
                        break;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Collects the timesheet-level messages first, then appends the messages of the first date
     * summary whose date is the view model's selected day. Returns an empty list, never null, when
     * nothing applies.
     */
    public ArrayList getValidationMessages(GalraLiaUserData userData) {
        ArrayList objectValidationMessages = new ArrayList<>();

        if(userData != null && userData.summary != null && userData.summary.timesheetPeriodViolations != null) {

            if(userData.summary.timesheetPeriodViolations.timesheetLevelValidationMessages != null) {
                if(!userData.summary.timesheetPeriodViolations.timesheetLevelValidationMessages.isEmpty()) {
                    objectValidationMessages.addAll(userData.summary.timesheetPeriodViolations.timesheetLevelValidationMessages);
                }
            }

            if(userData.summary.timesheetPeriodViolations.validationMessagesByDate != null) {
                if(!userData.summary.timesheetPeriodViolations.validationMessagesByDate.isEmpty()) {
                    // The selected date is turned into a Date1 through a Calendar so isSameDay can
                    // compare it with each summary's date.
                    Date date = galraLiaViewModel.getSelectedDate();
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    Date1 selectedDate = new Date1(calendar);
                    for(WidgetTimesheetValidationMessagesByDateSummary1 messagesByDateSummary : userData.summary.timesheetPeriodViolations.validationMessagesByDate) {
                        if(selectedDate.isSameDay(messagesByDateSummary.date)) {
                            objectValidationMessages.addAll(messagesByDateSummary.timesheetValidationMessages);
                            // Returning on the first match means a later summary for the same day
                            // is not added.
                            return objectValidationMessages;
                        }
                    }
                }
            }
        }
        return objectValidationMessages;
    }

    /**
     * Returns null, not an empty list, when crew details have not been loaded.
     */
    public ArrayList getTimeEntryFields() {
        CrewDetails crewDetails = galraLiaViewModel.galraLiaUserDetailsObservable.crewDetails;
        return crewDetails != null ? crewDetails.timeEntryFields : null;
    }

    /**
     * UserCapabilities.decimalHoursFormat picks the style. If set, decimal hours go through
     * time_duration_decimal_Hrs with 2 passed as the fixed digit count; otherwise
     * AppUtils.formatDuration applies the hour_minutes_time_format pattern. A null duration is
     * replaced by a fresh CalendarDayDuration1 so both branches can read its fields.
     */
    public String formatDuration(Activity context, CalendarDayDuration1 duration) {
        if (duration == null) {
            duration = new CalendarDayDuration1();
        }

        String durationFormat = null;
        if(UserCapabilities.decimalHoursFormat) {
            double decimalHours = DurationConverter.toDecimalHours(duration.hours, duration.minutes, duration.seconds);
            durationFormat = context.getString(StringResources.time_duration_decimal_Hrs, NumberFormatUtils.formatFixedDigits(2, decimalHours));
        }
        else{
            durationFormat = AppUtils.formatDuration(duration, context.getString(StringResources.hour_minutes_time_format));
        }
        return durationFormat;
    }

    /**
     * Looks up the hours-per-day number in the allocation-entry widget policies, giving 0 when the
     * member, widget, settings or setting is missing. The break only leaves the inner loop, so if
     * several allocation-entry policies carry the setting, the last one wins.
     */
    public static double getHoursPerDay(GalraLiaUserData galraLiaUserData) {
        double hours = 0;
        if (galraLiaUserData != null && galraLiaUserData.widget != null && galraLiaUserData.widget.settings != null) {
            for (WidgetPolicy policy : galraLiaUserData.widget.settings) {
                if ("urn:ixnerex:policy:timesheet:widget-timesheet:allocation-entry".equals(policy.widget) && policy.policy != null) {
                    for (SettingsValue2 setting : policy.policy) {
                        if ("urn:ixnerex:policy:timesheet:widget-timesheet:allocation-entry:hours-per-day".equals(setting.uri)) {
                            hours = setting.number;
                            break;
                        }

                    }
                }
            }
        }
        return hours;
    }

    /**
     * Maps a widget uri to a short label, and any other uri gives an empty string. A null uri
     * throws NullPointerException, as Java's switch on a String does.
     */
    public static String getWidgetTypeLabel(String widgetUri) {
        String widgetLabel = "";
        switch(widgetUri) {
            case "urn:ixnerex:policy:timesheet:widget-timesheet:allocation-entry":
                widgetLabel = "time distribution";
                break;
            case "urn:ixnerex:policy:timesheet:widget-timesheet:in-out-time-entry":
                widgetLabel = "in/out";
                break;
            case "urn:ixnerex:policy:timesheet:widget-timesheet:time-pair-punch-entry":
                widgetLabel = "time punches";
                break;
            case "urn:ixnerex:policy:timesheet:widget-timesheet:extended-in-out-time-and-allocation-entry":
                widgetLabel = "in/out+alloc";
                break;
        }
        return widgetLabel;
    }

    /**
     * Returns null both for an unknown user and for a member without widget data, so callers
     * cannot tell these apart by the result.
     */
    public ArrayList getAdvancedSearchFilterOptions(String userUri) {
        GalraLiaUserData  galraLiaUserData =  findUserDataByUri(userUri);
        if(galraLiaUserData != null && galraLiaUserData.widget != null) {
            return galraLiaUserData.widget.advancedSearchFilterOptions;
        }
        return null;
    }

    /**
     * True only when the member has the allocation widget together with at least one of the punch,
     * in/out or extended in/out widgets. getAllocationTypeUris uses it to decide whether a second
     * allocation type is offered.
     */
    public static boolean isAllocationWithPunchOrInOut(GalraLiaUserData userData) {
        return hasWidget(userData, "urn:ixnerex:policy:timesheet:widget-timesheet:allocation-entry")
                && (hasWidget(userData, "urn:ixnerex:policy:timesheet:widget-timesheet:time-pair-punch-entry")
                || hasWidget(userData, "urn:ixnerex:policy:timesheet:widget-timesheet:in-out-time-entry")
                || hasWidget(userData, "urn:ixnerex:policy:timesheet:widget-timesheet:extended-in-out-time-and-allocation-entry"));
    }

    /**
     * Looks for break access in order: in/out permissions, then extended in/out permissions, then
     * the punch permission set, and the first that grants it makes the result true. A member whose
     * widget list is missing or empty gets false without any permission set being built.
     */
    public static boolean hasBreakAccess(GalraLiaUserData userData) {
        if(userData.widget != null && userData.widget.widgets != null && !userData.widget.widgets.isEmpty()) {
            boolean hasBreakAccess = false;
            TimeEntryPermissionSet timeEntryPermissionSet = new TimeEntryPermissionSet();
            if (userData.widget != null && userData.widget.settings != null) {
                timeEntryPermissionSet = TimeEntryUtil.buildInOutPermissions(userData.widget.settings);
            }
            if(timeEntryPermissionSet.hasBreaksAccess) {
                hasBreakAccess = true;
            }
            else {
                timeEntryPermissionSet = new TimeEntryPermissionSet();
                if (userData.widget != null && userData.widget.settings != null) {
                    timeEntryPermissionSet = TimeEntryUtil.buildExtendedInOutPermissions(userData.widget.settings);
                }
                if(timeEntryPermissionSet.hasBreaksAccess) {
                    hasBreakAccess = true;
                }
            }
            // Punch permissions are consulted only when the punch widget is present. The two
            // in/out builders above run whenever settings exist.
            if(!hasBreakAccess && hasWidget(userData, CREW_PUNCH_WIDGET_URI)) {
                PunchPermissionSet punchPermissionSet = getPunchPermissionSet(userData);
                if(punchPermissionSet.hasBreakAccess) {
                    hasBreakAccess = true;
                }
            }
            return hasBreakAccess;
        }
        return false;
    }

    /**
     * Exact string match against the member's widget uri list; null user data, widget or list all
     * give false.
     */
    public static boolean hasWidget(GalraLiaUserData userData, String widgetUri) {
        if(userData != null && userData.widget != null && userData.widget.widgets != null && !userData.widget.widgets.isEmpty()) {
            if(userData.widget.widgets.contains(widgetUri)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps, in order, the entries whose allocation types include the project type, and drops
     * entries without type uris. A null or empty input gives an empty list rather than null.
     */
    public static ArrayList filterProjectEntries(ArrayList<TimeEntryDetails> timeEntryDetailsList) {
        ArrayList<TimeEntryDetails> filteredList = new ArrayList<>();
        if (timeEntryDetailsList != null && !timeEntryDetailsList.isEmpty()) {
            for (TimeEntryDetails summary : timeEntryDetailsList) {
                if (summary.timeAllocationTypeUris != null && summary.timeAllocationTypeUris.contains("urn:ixnerex:time-allocation-type:project")) {
                    filteredList.add(summary);
                }
            }
        }
        return filteredList;
    }

    /**
     * Decides which allocation types, project and attendance, the given widget offers the member.
     * The allocation entry widget offers project, plus attendance unless the member also has a
     * punch or in/out widget. The punch widget, an empty or unknown uri, or a member without
     * widgets gives an empty list.
     */
    public ArrayList getAllocationTypeUris(GalraLiaUserData userData, String widgetUri) {
        ArrayList allocationTypeUris = new ArrayList<>();

        if(userData != null && userData.widget != null && userData.widget.widgets != null && !userData.widget.widgets.isEmpty()) {

            if(!TextUtils.isEmpty(widgetUri)) {
                switch (widgetUri) {
                    case CREW_TIME_ALLOCATION_WIDGET_URI:
                        allocationTypeUris.add("urn:ixnerex:time-allocation-type:project");

                        if(!isAllocationWithPunchOrInOut(userData)) {
                            allocationTypeUris.add("urn:ixnerex:time-allocation-type:attendance");
                        }
                        break;

                    // In/out and extended in/out share the fallback rule: attendance, plus project
                    // unless isAllocationWithPunchOrInOut holds. For a plain in/out widget that
                    // holds only when the allocation widget is also present.
                    case CREW_IN_OUT_WIDGET_URI:
                    case CREW_EXTENDED_IN_OUT_WIDGET_URI:
                        // This branch needs the extended widget,
                        // isExplicitProjectAllocationEnabled and the member's explicit project
                        // allocation policy. With neither punch nor allocation widget it gives
                        // both types. With the allocation widget, with or without punch, it gives
                        // attendance only, since that test comes first. With only the punch widget
                        // it gives project only.
                        if(CREW_EXTENDED_IN_OUT_WIDGET_URI.equals(widgetUri) && launchDarklyConfigUtil.isExplicitProjectAllocationEnabled() && hasExplicitProjectAllocation(userData)) {
                            if(!hasWidget(userData, CREW_PUNCH_WIDGET_URI) && !hasWidget(userData, CREW_TIME_ALLOCATION_WIDGET_URI)) {
                                allocationTypeUris.add("urn:ixnerex:time-allocation-type:attendance");
                                allocationTypeUris.add("urn:ixnerex:time-allocation-type:project");
                            }
                            else if(hasWidget(userData, CREW_TIME_ALLOCATION_WIDGET_URI)) {
                                allocationTypeUris.add("urn:ixnerex:time-allocation-type:attendance");
                            }
                            else if(hasWidget(userData, CREW_PUNCH_WIDGET_URI)) {
                                allocationTypeUris.add("urn:ixnerex:time-allocation-type:project");
                            }
                        }
                        else {
                            allocationTypeUris.add("urn:ixnerex:time-allocation-type:attendance");

                            if(!isAllocationWithPunchOrInOut(userData)) {
                                allocationTypeUris.add("urn:ixnerex:time-allocation-type:project");
                            }
                        }
                        break;

                    case CREW_PUNCH_WIDGET_URI:
                        break;
                }
            }
        }

        return allocationTypeUris;
    }

    /**
     * Only the extended in/out and in/out widgets get permissions built from settings. Any other
     * uri, or a member without settings, gets a default TimeEntryPermissionSet.
     */
    public TimeEntryPermissionSet getPermissionSet(String widgetUri, String userUri) {
        TimeEntryPermissionSet permissionSet = new TimeEntryPermissionSet();
        GalraLiaUserData galraLiaUserData = findUserDataByUri(userUri);
        if (CREW_EXTENDED_IN_OUT_WIDGET_URI.equals(widgetUri)) {
            permissionSet = new TimeEntryPermissionSet();
            if(galraLiaUserData != null && galraLiaUserData.widget != null && galraLiaUserData.widget.settings != null) {
                permissionSet = TimeEntryUtil.buildExtendedInOutPermissions(galraLiaUserData.widget.settings);
            }
        }
        else if (CREW_IN_OUT_WIDGET_URI.equals(widgetUri)) {
            permissionSet = new TimeEntryPermissionSet();
            if(galraLiaUserData != null && galraLiaUserData.widget != null && galraLiaUserData.widget.settings != null) {
                permissionSet = TimeEntryUtil.buildInOutPermissions(galraLiaUserData.widget.settings);
            }
        }
        return permissionSet;
    }

    /**
     * Matches on the member's galraLia uri rather than the user uri; the first match wins, and an
     * empty uri or a missing list gives null.
     */
    public GalraLiaUserData findUserDataByTimesheetUri(String timesheetUri) {
        if(!TextUtils.isEmpty(timesheetUri)) {
            List<GalraLiaUserData> galraLiaUserDataList = galraLiaViewModel.galraLiaUserDetailsObservable.users;
            if (galraLiaUserDataList != null) {
                for (GalraLiaUserData galraLiaUserData : galraLiaUserDataList) {
                    if (galraLiaUserData.galraLia != null && timesheetUri.equals(galraLiaUserData.galraLia.uri)) {
                        return galraLiaUserData;
                    }
                }
            }
        }
        return null;
    }

    /**
     * A new day was picked: of the last mass-submit results, keeps only those of users whose
     * timesheet period holds that day; results of other periods no longer apply.
     */
    public void filterSubmittedGalraLiaData(Date date) {
        List<CrewMassSubmitResultForUser> results = galraLiaViewModel.crewSubmitTimesheetObservable.timesheets;
        // Without prior results or a day there is nothing to filter, and the list is left as it
        // is.
        if (results == null || date == null) {
            return;
        }
        Date1 day = new Date1(date.getTime());
        ArrayList<CrewMassSubmitResultForUser> kept = new ArrayList<>();
        for (CrewMassSubmitResultForUser result : results) {
            // Results whose user is missing or not in the loaded member list are dropped, as are
            // members without a timesheet period.
            GalraLiaUserData userData = result.user != null ? findUserDataByUri(result.user.uri) : null;
            if (userData != null && userData.timesheetPeriod != null
                    && isDayInRange(day, userData.timesheetPeriod.dateRangeValue)) {
                kept.add(result);
            }
        }
        // The view model's list is replaced by a new list rather than edited in place, so holders
        // of the old list still see the unfiltered results.
        galraLiaViewModel.crewSubmitTimesheetObservable.timesheets = kept;
    }

    /**
     * Inclusive on both ends and compared day by day through dayKey; a range missing either bound
     * never contains a day.
     */
    private static boolean isDayInRange(Date1 day, DateRangeDetails1 range) {
        if (range == null || range.startDate == null || range.endDate == null) {
            return false;
        }
        return dayKey(range.startDate) <= dayKey(day) && dayKey(day) <= dayKey(range.endDate);
    }

    /**
     * Packs a date into one sortable int. Month 4 and day 30 add 430 to year*10000, and month 5
     * and day 1 add 501, so a later month sorts higher as long as month and day stay below 100.
     */
    private static int dayKey(Date1 date) {
        return date.year * 10000 + date.month * 100 + date.day;
    }

    /**
     * Linear scan for the first member whose user uri equals the given one; an empty uri or a
     * missing list gives null. getAdvancedSearchFilterOptions, getPermissionSet and
     * filterSubmittedGalraLiaData rely on it.
     */
    public GalraLiaUserData findUserDataByUri(String userUri) {
        if(!TextUtils.isEmpty(userUri)) {
            List<GalraLiaUserData> galraLiaUserDataList = galraLiaViewModel.galraLiaUserDetailsObservable.users;
            if (galraLiaUserDataList != null) {
                for (GalraLiaUserData galraLiaUserData : galraLiaUserDataList) {
                    if (userUri.equals(galraLiaUserData.user.uri)) {
                        return galraLiaUserData;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Compares with UserReference1.equals, so matching follows that class's definition of
     * equality; the first match wins, and a missing list gives null.
     */
    public GalraLiaUserData findUserDataByReference(UserReference1 user) {
        List<GalraLiaUserData> galraLiaUserDataList = galraLiaViewModel.galraLiaUserDetailsObservable.users;
        if (galraLiaUserDataList != null) {
            for (GalraLiaUserData galraLiaUserData : galraLiaUserDataList) {
                if (galraLiaUserData.user.equals(user)) {
                    return galraLiaUserData;
                }
            }
        }
        return null;
    }

    /**
     * Applies DST flags and the entry's time zone, then passes splitTimeAcrossMidnight to
     * splitOvernightEntry, then applies DST flags and time zone to the entry again. Returns null
     * without a permission set or when splitOvernightEntry returns null. Otherwise it returns a
     * one-element list holding only that returned entry.
     */
    public ArrayList<TimeEntryDetails> splitEntryAcrossMidnight(TimeEntryDetails entry, TimeEntryPermissionSet permissionSet) {
        if (permissionSet == null) {
            return null;
        }
        resolveDstFlags(entry);
        applyTimeZone(entry, entry.timezone);
        TimeEntryDetails split = splitOvernightEntry(entry, permissionSet.splitTimeAcrossMidnight);
        if (split == null) {
            return null;
        }
        ArrayList<TimeEntryDetails> result = new ArrayList<>();
        result.add(split);
        resolveDstFlags(entry);
        applyTimeZone(entry, entry.timezone);
        return result;
    }

    /**
     * Looks only at policies not tied to a widget, those with an empty widget uri. Returns true as
     * soon as one of them carries the explicit-project-allocation setting uri.
     */
    public static boolean hasExplicitProjectAllocation(GalraLiaUserData galraLiaUserData) {
        if (galraLiaUserData != null && galraLiaUserData.widget != null && galraLiaUserData.widget.settings != null) {
            for (WidgetPolicy s : galraLiaUserData.widget.settings) {
                if (TextUtils.isEmpty(s.widget) && s.policy != null) {
                    for (SettingsValue2 v : s.policy) {
                        switch (v.uri) {
                            case "urn:ixnerex:policy:timesheet:time-allocator:explicit-project-allocation":
                                return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /** How many timesheet widgets the crew member's timesheet has. */
    public int getWidgetsCount(GalraLiaUserData userData) {
        if (userData != null && userData.widget != null && userData.widget.widgets != null) {
            return userData.widget.widgets.size();
        }
        return 0;
    }

    /** True when the timesheet has no status: no reference or an empty uri. */
    public boolean isTimesheetStatusNone(TimesheetStatusReference1 status) {
        return status == null || TextUtils.isEmpty(status.uri);
    }

    /**
     * The copy sources other than the previous day: the population scripts of the crew members'
     * timesheets, each script once, in the order the members list them.
     */
    public ArrayList<CrewCopyOption> getScriptsAndFavForCopy() {
        ArrayList<CrewCopyOption> options = new ArrayList<>();
        HashSet<String> seen = new HashSet<>();
        List<GalraLiaUserData> users = galraLiaViewModel.galraLiaUserDetailsObservable.users;
        if (users != null) {
            for (GalraLiaUserData user : users) {
                // Members without widget data or scripts are skipped; the scan continues with the
                // next member.
                if (user.widget == null || user.widget.populationScripts == null) continue;
                for (ScriptReference1 script : user.widget.populationScripts) {
                    // seen.add returns false for a uri already taken, so the first member listing
                    // a script decides its display text.
                    if (script != null && !TextUtils.isEmpty(script.uri) && seen.add(script.uri)) {
                        CrewCopyOption option = new CrewCopyOption();
                        option.uri = script.uri;
                        option.displayText = script.getDisplayText();
                        options.add(option);
                    }
                }
            }
        }
        return options;
    }
}
