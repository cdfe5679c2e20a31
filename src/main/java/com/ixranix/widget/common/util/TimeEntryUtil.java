package com.ixranix.widget.common.util;

import app.network.SessionManager;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.common.base.StringListHelpers;
import com.ixnerex.ngmobileservicelib.client.data.tos.TaskAncestryReference1;
import com.ixnerex.ngmobileservicelib.common.bean.CalendarDayDuration1;
import com.ixnerex.ngmobileservicelib.common.bean.Date1;
import com.ixnerex.ngmobileservicelib.common.bean.DefaultOefValues;
import com.ixnerex.ngmobileservicelib.common.bean.ObjectValidationMessage1;
import com.ixnerex.ngmobileservicelib.common.bean.ServiceTarget;
import com.ixnerex.ngmobileservicelib.common.bean.SettingsValue2;
import com.ixnerex.ngmobileservicelib.common.bean.Time1;
import com.ixnerex.ngmobileservicelib.common.bean.TimeZoneReference1;
import com.ixnerex.ngmobileservicelib.common.expressionbean.CalendarDay;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueDetails1;
import com.ixnerex.ngmobileservicelib.evtemex.data.tos.HolidayDetails1;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.BreakTypeReference1;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.PayCodeReference1;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixnerex.ngmobileservicelib.widget.data.tos.CustomMetadata;
import com.ixnerex.ngmobileservicelib.widget.data.tos.MetadataContainer;
import com.ixnerex.ngmobileservicelib.widget.data.tos.MetadataValue;
import com.ixnerex.ngmobileservicelib.widget.data.tos.PutTimeEntriesRequest;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TaskDetailsWithFullpath;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryRequest;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeInterval1;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimePair;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetWidgets;
import com.ixnerex.ngmobileservicelib.widget.data.tos.WidgetPermittedActions;
import com.ixnerex.ngmobileservicelib.widget.data.tos.WidgetPolicy;
import com.ixnerex.ngmobileservicelib.widget.data.tos.WidgetSummary;
import com.ixranix.ViewIds;
import com.ixranix.LayoutIds;
import com.ixranix.StringResources;
import com.ixranix.utils.DstTimeUtil;
import com.ixranix.utils.AppUtils;
import com.ixranix.widget.common.view.tos.DefaultOefs;
import com.ixranix.widget.common.view.tos.TimeEntryPermissionSet;
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel;
import com.ixranix.widget.metadata.util.MetadataOEFUtil;

import app.format.DurationConverter;

import settingssort.SettingsValueComparator;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * One instance is shared through injection; only the instance methods touch the injected fields,
 * so the static helpers can be called without an instance.
 */
@Singleton
public class TimeEntryUtil {
    /**
     * Classifies wall-clock times against DST changes, with checkTimeValidity's result compared to
     * "ambiguousTime", and supplies the offset that resolveEntryTime adds for ambiguous times.
     */
    @Inject
    public DstTimeUtil dstTimeUtil;
    @Inject
    public WidgetPlatformUtil widgetPlatformUtil;
    /**
     * Feature flags that gate time entry editing, task work estimates and the estimate metadata
     * sent by buildEntryRequest.
     */
    @Inject
    public ILaunchDarklyConfigUtil launchDarklyConfigUtil;
    @Inject
    public MetadataOEFUtil metadataOEFUtil;
    /**
     * Source of permitted actions, timesheet widgets and widget presence checks; canApproveTime
     * treats a null reference as no approval right.
     */
    @Inject
    public TimesheetWidgetsViewModel timesheetWidgetsViewModel;

    @Inject
    public TimeEntryUtil() {}

    /**
     * With includeSeconds set, an exact 24-hour value counts as no duration: 24h 0m 0s gives false
     * with the flag and true without it, 0h 0m 30s gives true either way, and null gives false.
     */
    public static boolean hasDuration(CalendarDayDuration1 duration, boolean includeSeconds) {
        if (includeSeconds) return duration != null && ((duration.hours != 0 && duration.hours != 24) || duration.minutes != 0 || duration.seconds != 0);
        return duration != null && (duration.hours != 0 || duration.minutes != 0 || duration.seconds != 0);
    }
    /**
     * A settings value means time off only when its bool is false and its collection holds exactly
     * one item whose slug is "time-off"; a collection of two items never matches.
     */
    public static boolean isTimeOffValue(SettingsValue2 value) {
        return value != null && !value.bool && value.collection != null && value.collection.size() == 1 && "time-off".equals(value.collection.get(0).slug);
    }
    /**
     * Stops at the first time-off value; a null or empty list gives false.
     */
    public static boolean containsTimeOffValue(ArrayList<SettingsValue2> values) {
        if (values != null && !values.isEmpty()) {
            Iterator<SettingsValue2> it = values.iterator();
            while (it.hasNext()) {
                if (isTimeOffValue(it.next())) {
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * Break access needs both the breaks permission and a non-empty break type uri on the entry's
     * container; a null permission set or entry gives false.
     */
    public static boolean hasBreakTypeAccess(TimeEntryDetails entry, TimeEntryPermissionSet permissions) {
        if (permissions != null && permissions.hasBreaksAccess && entry != null && entry.metadataContainer != null && entry.metadataContainer.breakType != null && !TextUtils.isEmpty(entry.metadataContainer.breakType.uri)) {
            return true;
        }
        return false;
    }
    /**
     * True only when a project with a non-empty uri is set and that project itself demands an
     * explicit client choice.
     */
    public static boolean isClientSelectionRequired(MetadataContainer container) {
        if (container != null && container.project != null && !TextUtils.isEmpty(container.project.uri) && container.project.isClientSelectionRequired) {
            return true;
        }
        return false;
    }
    /**
     * Returns the bool of the first custom metadata item carrying the requested start or end DST
     * key. A matching item without a value, no match, or a null list all give false, so an
     * unflagged time reads as not in DST.
     */
    public static boolean getDstFlagValue(List<CustomMetadata> metadata, boolean isStartDstFlag) {
        if (metadata != null) {
            for (CustomMetadata entry : metadata) {
                if (isStartDstFlag && "urn:ixnerex:time-entry:start-time-is-dst".equals(entry.keyUri)) {
                    if (entry.value != null) {
                        return entry.value.bool;
                    }
                    return false;
                } else if (!isStartDstFlag && "urn:ixnerex:time-entry:end-time-is-dst".equals(entry.keyUri)) {
                    if (entry.value != null) {
                        return entry.value.bool;
                    }
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * Unapproved means any status other than approved or waiting, including a missing status; the
     * entry itself must not be null.
     */
    public static boolean isUnapproved(TimeEntryDetails entry) {
        return entry.approvalStatus == null || (!"urn:ixnerex:time-entry-status:approved".equals(entry.approvalStatus.uri) && !"urn:ixnerex:time-entry-status:waiting".equals(entry.approvalStatus.uri));
    }
    /**
     * For 24-hour entries, an end no more than one hour after the start is read as ending the next
     * day; for other entries an end earlier than the start is, e.g. 22:00 to 02:00 on one date
     * gives negative signed hours and so true. A missing interval, pair or time gives false.
     */
    public static boolean crossesMidnight(TimeEntryDetails entry) {
        return entry != null && entry.interval != null && entry.interval.timePair != null && entry.interval.timePair.startTime != null && entry.interval.timePair.endTime != null && (
                entry.isTwentyFourHourEntry ? DurationConverter.millisToHours(entry.interval.timePair.endTime.timeInMillis - entry.interval.timePair.startTime.timeInMillis) <= 1.0 : DurationConverter.millisToSignedHours(entry.interval.timePair.endTime.timeInMillis - entry.interval.timePair.startTime.timeInMillis) < 0.0);
    }
    /**
     * Several clients are offered only when a project is set that does not require client
     * selection and the container lists more than one client; isClientSelectionRequired covers the
     * other project case.
     */
    public static boolean hasMultipleClients(MetadataContainer container) {
        if (container != null && container.project != null && !TextUtils.isEmpty(container.project.uri) && !container.project.isClientSelectionRequired && container.clients != null && container.clients.size() > 1) {
            return true;
        }
        return false;
    }
    public static boolean allowsProjectDependentOefs(TimeEntryPermissionSet permissions) {
        return permissions != null && permissions.allowProjectDependentTimeEntryOEFs;
    }
    /**
     * Compares year, month and day only; a null list counts as not containing the date, and
     * entryDate must be non-null whenever the list has items.
     */
    public static boolean isDateNotIn(Date1 entryDate, ArrayList<Date1> dates) {
        if (dates != null) {
            Iterator<Date1> it = dates.iterator();
            while (it.hasNext()) {
                Date1 item = it.next();
                if (entryDate.year == item.year && entryDate.month == item.month && entryDate.day == item.day) {
                    return false;
                }
            }
        }
        return true;
    }
    /**
     * The calendar's zone does not change the instant, so the answer comes from
     * zone.inDaylightTime for time.timeInMillis; an empty zone name falls back to the device
     * default and a null time gives false.
     */
    public static boolean isInDaylightTime(TimeZoneReference1 timezone, Time1 time) {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        String tzName = AppUtils.getTimeZoneName(timezone);
        TimeZone zone = TimeZone.getDefault();
        if (!TextUtils.isEmpty(tzName)) {
            zone = TimeZone.getTimeZone(tzName);
            cal.setTimeZone(zone);
        }
        if (time != null) {
            cal.setTimeInMillis(time.timeInMillis);
            return zone.inDaylightTime(cal.getTime());
        }
        return false;
    }

    /**
     * Unlike isInDaylightTime, this hands dstTimeUtil a calendar set to the instant together with
     * the entry's own wall-clock hour and minute, so the check concerns the local time as entered;
     * an empty zone name leaves the calendar in the device default zone.
     */
    public final boolean isAmbiguousTime(TimeZoneReference1 timezone, Time1 time) {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        String tzName = AppUtils.getTimeZoneName(timezone);
        if (!TextUtils.isEmpty(tzName)) {
            cal.setTimeZone(TimeZone.getTimeZone(tzName));
        }
        if (time != null) {
            cal.setTimeInMillis(time.timeInMillis);
            return "ambiguousTime".equals(this.dstTimeUtil.checkTimeValidity(cal, time.hour, time.minute));
        }
        return false;
    }

    /**
     * Rebuilds the holiday rows from scratch on each call: the container is hidden and emptied
     * first so rows from an earlier call never linger, then shown again only for a non-empty list,
     * with one row per holiday.
     */
    public static void showHolidays(Context context, ViewGroup holidayDisplay, ArrayList<HolidayDetails1> holidays) {
        holidayDisplay.setVisibility(View.GONE);
        holidayDisplay.removeAllViews();
        if (holidays != null && !holidays.isEmpty()) {
            holidayDisplay.setVisibility(View.VISIBLE);
            Iterator<HolidayDetails1> it = holidays.iterator();
            while (it.hasNext()) {
                HolidayDetails1 holiday = it.next();
                // Rows are inflated without attaching to the parent and then added one by one in
                // list order at the end of each pass.
                LayoutInflater inflater = (LayoutInflater) context.getSystemService("layout_inflater");
                View holidayView = inflater.inflate(LayoutIds.timesheet_holiday, holidayDisplay, false);
                TextView holidayType = (TextView) holidayView.findViewById(ViewIds.holiday_type);
                holidayType.setText(holiday.name);
                TextView holidayDuration = (TextView) holidayView.findViewById(ViewIds.holiday_duration);
                String holidayDurationText = "";
                // The duration text is set only when a duration type uri is present; otherwise the
                // row keeps the text its layout supplies. A partial-day type shows a number
                // followed by the hours string, while any other type uses AppUtils' relative
                // duration label.
                if (!(holiday.durationTypeUri == null || holiday.durationTypeUri.isEmpty())) {
                    if (holiday.durationTypeUri.equals("urn:ixnerex:time-off-relative-duration:partial-day")) {
                        if (holiday.duration != null) {
                            // The hours, minutes and seconds go through
                            // ServiceUtils.dmsToDegreesRounded, are printed with two decimals and
                            // a trailing space, and StringListHelpers.appendString adds the hours
                            // text; a partial-day holiday with a null duration gets an empty
                            // string.
                            double durationHours = ServiceUtils.dmsToDegreesRounded(holiday.duration.hours, holiday.duration.minutes, holiday.duration.seconds);
                            StringBuilder builder = new StringBuilder().append(AppUtils.formatFixedDecimals(2, durationHours)).append(" ");
                            holidayDurationText = StringListHelpers.appendString(context, StringResources.timeoff_hourstext, builder);
                        }
                    } else {
                        holidayDurationText = AppUtils.getRelativeDurationLabel(context, holiday.durationTypeUri);
                    }
                    holidayDuration.setText(holidayDurationText);
                }
                holidayDisplay.addView(holidayView);
            }
        }
    }

    public final boolean canApproveTime() {
        WidgetPermittedActions permittedActions = timesheetWidgetsViewModel == null ? null : this.timesheetWidgetsViewModel.getPermittedActions();
        return permittedActions != null && permittedActions.allowTimeEntryApproval;
    }

    /**
     * Only the first pay-code item found decides: entries are scanned in order and the method
     * returns at the first metadata item with the pay-code key, true when its value has a uri. It
     * is false when the flag is off, the session's timesheet approval capabilities are missing or
     * do not allow viewing distributed time types, or no entry has a pay-code key.
     */
    public static boolean hasDistributedPayCode(ArrayList<TimeEntryDetails> entries, boolean isEnabled) {
        if (isEnabled && SessionManager.homeSummary != null && SessionManager.homeSummary.getD() != null && SessionManager.homeSummary.getD().getUserSummary() != null && StringListHelpers.approvalCapabilities(SessionManager.homeSummary) != null && SessionManager.homeSummary.getD().getUserSummary().getApprovalCapabilities().getTimesheetApprovalCapabilities() != null && SessionManager.homeSummary.getD().getUserSummary().getApprovalCapabilities().getTimesheetApprovalCapabilities().viewDistributedTimeType && entries != null && !entries.isEmpty()) {
            for (TimeEntryDetails entry : entries) {
                if (entry.customMetadata != null && !entry.customMetadata.isEmpty()) {
                    for (CustomMetadata meta : entry.customMetadata) {
                        if ("urn:ixnerex:object-type-uri:pay-code".equals(meta.keyUri)) {
                            return meta.value != null && !TextUtils.isEmpty(meta.value.uri);
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Resolves each entry's pay-code uri against the supplied pay codes and stores the match as
     * the container's distributedTimeType, replacing any earlier value and creating the container
     * when needed. Entries with no matching pay code are left unchanged.
     */
    public static void applyPayCodeDistribution(ArrayList<TimeEntryDetails> entries, ArrayList<PayCodeReference1> payCodes) {
        if (entries != null && !entries.isEmpty() && payCodes != null && !payCodes.isEmpty()) {
            entryLoop:
            for (TimeEntryDetails entry : entries) {
                if (!(entry.customMetadata == null || entry.customMetadata.isEmpty())) {
                    for (CustomMetadata meta : entry.customMetadata) {
                        if ("urn:ixnerex:object-type-uri:pay-code".equals(meta.keyUri) && meta.value != null && !TextUtils.isEmpty(meta.value.uri)) {
                            for (PayCodeReference1 paycode : payCodes) {
                                if (meta.value.uri.equals(paycode.uri)) {
                                    if (entry.metadataContainer == null) {
                                        entry.metadataContainer = new MetadataContainer();
                                    }
                                    entry.metadataContainer.distributedTimeType = new SettingsValue2();
                                    entry.metadataContainer.distributedTimeType.text = paycode.displayText;
                                    entry.metadataContainer.distributedTimeType.uri = paycode.uri;
                                    // Jumps to the next entry after the first match, so a later
                                    // pay-code item on the same entry cannot overwrite it.
                                    continue entryLoop;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Recomputes interval.hours from two calendars already set to the entry's start and end
     * instants in its zone. Entries whose ends differ in DST state, or that have an ambiguous end,
     * get explicit hours and minutes; otherwise hours is cleared for regular entries and left
     * alone for 24-hour entries. The entry's interval and time pair must be non-null.
     */
    public static void updateDurationHours(TimeEntryDetails entry, boolean isStartInDst, boolean isEndInDst, boolean isAnyDstEntryAmbiguous, Calendar startDateTimeInZone, Calendar endDateTimeInZone) {
        if (entry.interval.timePair.startTime == null || entry.interval.timePair.endTime == null) {
            return;
        }
        // Exactly one end in DST means the elapsed time differs from the wall-clock difference, so
        // the hours are taken from the real instants.
        if (isStartInDst ^ isEndInDst) {
            long duration = endDateTimeInZone.getTimeInMillis() - startDateTimeInZone.getTimeInMillis();
            // For a 24-hour entry, an end at most 3600000 ms, one hour, after the start is forced
            // negative so the next step moves the end to the following day.
            if (entry.isTwentyFourHourEntry && duration <= 3600000L) {
                duration = -1;
            }
            if (duration < 0) {
                // Adding one calendar day in the entry's zone gives 23 or 25 elapsed hours on a
                // DST change day, not a fixed 24. This also moves the caller's endDateTimeInZone.
                endDateTimeInZone.add(Calendar.DATE, 1);
                duration = endDateTimeInZone.getTimeInMillis() - startDateTimeInZone.getTimeInMillis();
            }
            entry.interval.hours = new CalendarDay();
            // Splits the elapsed milliseconds into whole hours and leftover minutes, dropping
            // seconds: 16,200,000 ms is 270 minutes, giving 4 hours and 30 minutes.
            long durationMinutes = duration / 60000L;
            entry.interval.hours.minutes = ((int) durationMinutes) % 60;
            entry.interval.hours.hours = (int) (durationMinutes / 60);
        } else if (isAnyDstEntryAmbiguous) {
            long duration2 = endDateTimeInZone.getTimeInMillis() - startDateTimeInZone.getTimeInMillis();
            if (entry.isTwentyFourHourEntry && duration2 <= 3600000L) {
                duration2 = -1;
            }
            if (duration2 < 0) {
                endDateTimeInZone.add(Calendar.DATE, 1);
                duration2 = endDateTimeInZone.getTimeInMillis() - startDateTimeInZone.getTimeInMillis();
            }
            entry.interval.hours = new CalendarDay();
            long durationMinutes2 = duration2 / 60000L;
            entry.interval.hours.minutes = ((int) durationMinutes2) % 60;
            entry.interval.hours.hours = (int) (durationMinutes2 / 60);
        } else if (!entry.isTwentyFourHourEntry) {
            entry.interval.hours = null;
        }
    }

    /**
     * Applies only policies whose widget name is empty. Client and program filtering exclude each
     * other and the last matching value in list order wins; the project-dependent OEF flag is only
     * ever set, never cleared. The list must be non-null and each value's uri non-null, because
     * switching on a null String throws NullPointerException.
     */
    public static void applyWidgetPolicies(ArrayList<WidgetPolicy> widgetPoliciesList, TimeEntryPermissionSet permissions) {
        Iterator<WidgetPolicy> it = widgetPoliciesList.iterator();
        while (it.hasNext()) {
            WidgetPolicy policy = it.next();
            if (TextUtils.isEmpty(policy.widget) && policy.policy != null) {
                Iterator<SettingsValue2> it2 = policy.policy.iterator();
                while (it2.hasNext()) {
                    SettingsValue2 settingsValue = it2.next();
                    switch (settingsValue.uri) {
                        case "urn:ixnerex:policy:timesheet:widget-timesheet:filter-projects-by:program":
                            permissions.filterByProgram = true;
                            permissions.filterByClient = false;
                            break;
                        case "urn:ixnerex:policy:timesheet:widget-timesheet:filter-projects-by:do-not-filter":
                            permissions.filterByClient = false;
                            permissions.filterByProgram = false;
                            break;
                        case "urn:ixnerex:policy:timesheet:widget-timesheet:show-project-dependent-time-entry-object-extension-fields:allowed":
                            permissions.allowProjectDependentTimeEntryOEFs = true;
                            break;
                        case "urn:ixnerex:policy:timesheet:widget-timesheet:filter-projects-by:client":
                            permissions.filterByClient = true;
                            permissions.filterByProgram = false;
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }

    /**
     * Builds a fresh MetadataContainer from the entry's ancestry and custom metadata and replaces
     * entry.metadataContainer, discarding whatever was stored there. Some metadata keys go onto
     * the entry itself, namely the 24-hour flag, estimate dates and remaining work, instead of
     * onto the container.
     */
    public static void buildMetadataContainer(TimeEntryDetails entry) {
        if (entry != null) {
            MetadataContainer container = new MetadataContainer();
            container.activity = entry.activity;
            container.billingRate = entry.billingRate;
            if (entry.ancestry != null) {
                container.project = entry.ancestry.project;
                // The first client is the default; a project requiring client selection uses the
                // ancestry's selected client instead, and with more than one client and no such
                // requirement the client is left null.
                if (!(entry.ancestry.clients == null || entry.ancestry.clients.isEmpty())) {
                    container.client = entry.ancestry.clients.get(0);
                }
                container.clients = entry.ancestry.clients;
                if (!(container.project == null || !container.project.isClientSelectionRequired)) {
                    container.client = entry.ancestry.selectedClient;
                } else if (!(container.clients == null || container.clients.isEmpty() || container.clients.size() <= 1)) {
                    container.client = null;
                }
                container.program = entry.ancestry.program;
                // Walks up from the task's parent, collecting at most 11 ancestors; the task
                // itself is not in the list. For a task C under B under A the loop collects B then
                // A, and the reverse below yields A, B.
                if (entry.ancestry.taskAncestry != null) {
                    container.task = entry.ancestry.taskAncestry.task;
                    container.selectedTasksHierarchyList = new ArrayList<>();
                    int i = 0;
                    for (TaskAncestryReference1 taskWithAncestry = entry.ancestry.taskAncestry.parentTask; i < 11 && taskWithAncestry != null; taskWithAncestry = taskWithAncestry.parentTask) {
                        TaskDetailsWithFullpath fullpath = new TaskDetailsWithFullpath();
                        fullpath.taskFullPath = taskWithAncestry.task.displayText;
                        fullpath.uri = taskWithAncestry.task.uri;
                        fullpath.displayText = taskWithAncestry.task.name;
                        container.selectedTasksHierarchyList.add(fullpath);
                        i++;
                    }
                    // parents were collected from the nearest upwards; the list is shown root first
                    Collections.reverse(container.selectedTasksHierarchyList);
                }
            }
            if (entry.customMetadata != null) {
                for (CustomMetadata meta : entry.customMetadata) {
                    // Items with an empty key or null value are skipped and unknown keys are
                    // ignored; a repeated key overwrites the value set earlier.
                    if (!TextUtils.isEmpty(meta.keyUri) && meta.value != null) {
                        switch (meta.keyUri) {
                            case "urn:ixnerex:time-entry:entry-is-24-hours":
                                entry.isTwentyFourHourEntry = meta.value.bool;
                                break;
                            case "urn:ixnerex:time-entry-metadata-key:estimated-completion-date":
                                entry.estimatedCompletionDate = meta.value.date;
                                break;
                            case "urn:ixnerex:time-entry-metadata-key:estimated-data-as-of-time-utc":
                                entry.estimatedDataAsOfDate = meta.value.date;
                                entry.estimatedDataAsOfTime = meta.value.time;
                                break;
                            case "urn:ixnerex:time-entry-metadata-key:comments":
                                container.comments = meta.value.text;
                                break;
                            case "urn:ixnerex:time-entry-metadata-key:break-type":
                                container.breakType = new BreakTypeReference1();
                                container.breakType.displayText = meta.value.text;
                                container.breakType.uri = meta.value.uri;
                                break;
                            case "urn:ixnerex:time-entry-metadata-key:estimated-time-remaining":
                                entry.workRemainingHours = DurationConverter.numberToCalendarDay(meta.value.number, false);
                                break;
                            case "urn:ixnerex:time-entry-metadata-key:is-billable":
                                container.isBillable = meta.value.bool;
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
            // A billing rate makes the entry billable even when no is-billable metadata was
            // present; an explicit true is kept.
            if (!container.isBillable) {
                container.isBillable = container.billingRate != null;
            }
            entry.metadataContainer = container;
        }
    }

    /**
     * Sorts the summary's category list in place with SettingsValueComparator and returns that
     * same list object, so later changes to the result reach the summary; missing data yields a
     * new empty list.
     */
    public static ArrayList<SettingsValue2> getCategories(WidgetSummary summary) {
        ArrayList<SettingsValue2> categories = new ArrayList<>();
        if (!(summary == null || summary.customData == null || summary.customData.categories == null)) {
            Collections.sort(summary.customData.categories, new SettingsValueComparator());
            categories = summary.customData.categories;
        }
        return categories;
    }

    /**
     * For each child of settings whose uri equals defaultValuesKey, adds one DefaultOefs keyed by
     * the parent settings uri, holding one DefaultOefValues per item of that child's collection.
     * The defaultOefs list is created on first use and appended to, so calls for several OEFs
     * accumulate. A matching child must have a non-null collection.
     */
    public static void addDefaultOefs(TimeEntryPermissionSet permissionSet, SettingsValue2 settings, String defaultValuesKey) {
        if (!(settings.collection == null || settings.collection.isEmpty())) {
            Iterator<SettingsValue2> it = settings.collection.iterator();
            while (it.hasNext()) {
                SettingsValue2 oefSettings = it.next();
                if (defaultValuesKey.equals(oefSettings.uri)) {
                    if (permissionSet.defaultOefs == null) {
                        permissionSet.defaultOefs = new ArrayList<>();
                    }
                    DefaultOefs defaultOef = new DefaultOefs();
                    defaultOef.oefUri = settings.uri;
                    defaultOef.defaultOefValues = new ArrayList<>();
                    Iterator<SettingsValue2> it2 = oefSettings.collection.iterator();
                    while (it2.hasNext()) {
                        SettingsValue2 defaultOefValue = it2.next();
                        DefaultOefValues defaultValue = new DefaultOefValues();
                        defaultValue.uri = defaultOefValue.uri;
                        defaultValue.displayText = defaultOefValue.name;
                        // The number is stored in its String.valueOf form.
                        defaultValue.number = String.valueOf(defaultOefValue.number);
                        defaultValue.text = defaultOefValue.text;
                        defaultOef.defaultOefValues.add(defaultValue);
                    }
                    permissionSet.defaultOefs.add(defaultOef);
                }
            }
        }
    }

    /**
     * Only the first policy for the extended in-out widget is read; the break at its end skips any
     * later one. A null list yields a fresh permission set. Each recognised uri sets one
     * permission, snap options overwrite each other so the last one listed wins, and a repeated
     * entry-level OEF list replaces the earlier one.
     */
    public static TimeEntryPermissionSet buildExtendedInOutPermissions(ArrayList<WidgetPolicy> widgetPoliciesList) {
        TimeEntryPermissionSet permissions = new TimeEntryPermissionSet();
        if (widgetPoliciesList == null) {
            return permissions;
        }
        for (WidgetPolicy policyObject : widgetPoliciesList) {
            if (!"urn:ixnerex:policy:timesheet:widget-timesheet:extended-in-out-time-and-allocation-entry".equals(policyObject.widget)) {
                continue;
            }
            if (policyObject.policy != null) {
                for (SettingsValue2 settingsValue : policyObject.policy) {
                    switch (settingsValue.uri) {
                        case "urn:ixnerex:policy:timesheet:widget-timesheet:extended-in-out-time-and-allocation-entry:snap-time-to-nearest:snap-twenty-minutes":
                            // Each snap option writes a fixed value to snapToNearestMin: 300, 360,
                            // 600, 900, 1200, 1800 and 3600 for the five-, six-, ten-, fifteen-,
                            // twenty-, thirty- and sixty-minute keys.
                            permissions.snapToNearestMin = 1200;
                            break;
                        case "urn:ixnerex:policy:timesheet:widget-timesheet:extended-in-out-time-and-allocation-entry:entry-level-object-extension-fields":
                            // Entry-level OEF uris are recorded in order and each one's default
                            // values are collected through addDefaultOefs; items with empty uris
                            // are dropped.
                            if (settingsValue.collection != null) {
                                permissions.cellLevelOefs = new ArrayList<>();
                                for (SettingsValue2 cellLevelOef : settingsValue.collection) {
                                    if (!TextUtils.isEmpty(cellLevelOef.uri)) {
                                        permissions.cellLevelOefs.add(cellLevelOef.uri);
                                        addDefaultOefs(permissions, cellLevelOef, "urn:ixnerex:policy:timesheet:widget-timesheet:extended-in-out-time-and-allocation-entry:entry-level-object-extension-fields:default-value");
                                    }
                                }
                            }
                            break;
                        case "urn:ixnerex:policy:timesheet:widget-timesheet:extended-in-out-time-and-allocation-entry:filter-projects-by:clients":
                            permissions.filterByClient = true;
                            break;
                        case "urn:ixnerex:policy:timesheet:widget-timesheet:extended-in-out-time-and-allocation-entry:snap-time-to-nearest:snap-ten-minutes":
                            permissions.snapToNearestMin = 600;
                            break;
                        case "urn:ixnerex:policy:timesheet:widget-timesheet:extended-in-out-time-and-allocation-entry:snap-time-to-nearest:snap-six-minutes":
                            permissions.snapToNearestMin = 360;
                            break;
                        case "urn:ixnerex:policy:timesheet:widget-timesheet:extended-in-out-time-and-allocation-entry:snap-time-to-nearest:snap-sixty-minutes":
                            permissions.snapToNearestMin = 3600;
                            break;
                        case "urn:ixnerex:policy:timesheet:widget-timesheet:extended-in-out-time-and-allocation-entry:billing-options:allow-billing-options":
                            permissions.hasBillingRateAccess = true;
                            break;
                        case "urn:ixnerex:policy:timesheet:widget-timesheet:extended-in-out-time-and-allocation-entry:snap-time-to-nearest:snap-thirty-minutes":
                            permissions.snapToNearestMin = 1800;
                            break;
                        case "urn:ixnerex:policy:timesheet:widget-timesheet:extended-in-out-time-and-allocation-entry:time-entry-comments:allow-time-entry-comments":
                            permissions.hasCommentsAccess = true;
                            break;
                        case "urn:ixnerex:policy:timesheet:widget-timesheet:extended-in-out-time-and-allocation-entry:next-day-option-for-same-in-and-out-time:show-next-day":
                            permissions.allow24HourEntry = true;
                            break;
                        case "urn:ixnerex:policy:timesheet:widget-timesheet:extended-in-out-time-and-allocation-entry:track-breaks:allow-track-breaks":
                            permissions.hasBreaksAccess = true;
                            break;
                        case "urn:ixnerex:policy:timesheet:widget-timesheet:extended-in-out-time-and-allocation-entry:projects-and-tasks:allow-projects-and-tasks":
                            permissions.hasProjectTaskAccess = true;
                            break;
                        case "urn:ixnerex:policy:timesheet:widget-timesheet:extended-in-out-time-and-allocation-entry:split-time-that-cross-midnight":
                            permissions.splitTimeAcrossMidnight = true;
                            break;
                        case "urn:ixnerex:policy:timesheet:widget-timesheet:extended-in-out-time-and-allocation-entry:activities:allow-activities":
                            permissions.hasActivityAccess = true;
                            break;
                        case "urn:ixnerex:policy:timesheet:widget-timesheet:extended-in-out-time-and-allocation-entry:snap-time-to-nearest:snap-fifteen-minutes":
                            permissions.snapToNearestMin = 900;
                            break;
                        case "urn:ixnerex:policy:timesheet:widget-timesheet:extended-in-out-time-and-allocation-entry:filter-projects-by:program":
                            permissions.filterByProgram = true;
                            break;
                        case "urn:ixnerex:policy:timesheet:widget-timesheet:extended-in-out-time-and-allocation-entry:snap-time-to-nearest:snap-five-minutes":
                            permissions.snapToNearestMin = 300;
                            break;
                        default:
                            break;
                    }
                }
            }
            // rowCellLevelOefs is the combined OEF list that filterDuplicateEntries consults; this
            // widget has only entry-level OEFs, which are appended to it.
            if (permissions.cellLevelOefs != null) {
                if (permissions.rowCellLevelOefs == null) {
                    permissions.rowCellLevelOefs = new ArrayList<>();
                }
                permissions.rowCellLevelOefs.addAll(permissions.cellLevelOefs);
            }
            break;
        }
        // Global policies run after the widget ones, so a global filter setting overrides the
        // widget's client or program filter.
        applyWidgetPolicies(widgetPoliciesList, permissions);
        // The explicit project allocation flag comes only from global policies; any number of
        // matching values simply leaves it true.
        for (WidgetPolicy policyObject2 : widgetPoliciesList) {
            if (TextUtils.isEmpty(policyObject2.widget) && policyObject2.policy != null) {
                for (SettingsValue2 settingsValue2 : policyObject2.policy) {
                    if (settingsValue2.uri.equals("urn:ixnerex:policy:timesheet:time-allocator:explicit-project-allocation")) {
                        permissions.explicitTimeAllocator = true;
                    }
                }
            }
        }
        return permissions;
    }

    /**
     * Reads only the first in-out widget policy and returns right after it. Global policies are
     * not applied here, so filtering, OEF and explicit allocator fields keep the values a new
     * TimeEntryPermissionSet starts with. A null list gives a fresh set.
     */
    public static TimeEntryPermissionSet buildInOutPermissions(ArrayList<WidgetPolicy> widgetPoliciesList) {
        TimeEntryPermissionSet permissions = new TimeEntryPermissionSet();
        if (widgetPoliciesList == null) {
            return permissions;
        }
        for (WidgetPolicy policyObject : widgetPoliciesList) {
            if (!"urn:ixnerex:policy:timesheet:widget-timesheet:in-out-time-entry".equals(policyObject.widget)) {
                continue;
            }
            if (policyObject.policy != null) {
                for (SettingsValue2 settingsValue : policyObject.policy) {
                    // As in the other builders, a null uri here throws NullPointerException and
                    // the last snap option listed wins.
                    switch (settingsValue.uri) {
                        case "urn:ixnerex:policy:timesheet:widget-timesheet:in-out-time-entry:split-time-that-cross-midnight:allow-split-time-that-cross-midnight":
                            permissions.splitTimeAcrossMidnight = true;
                            break;
                        case "urn:ixnerex:policy:timesheet:widget-timesheet:in-out-time-entry:snap-time-to-nearest:snap-ten-minutes":
                            permissions.snapToNearestMin = 600;
                            break;
                        case "urn:ixnerex:policy:timesheet:widget-timesheet:in-out-time-entry:snap-time-to-nearest:snap-six-minutes":
                            permissions.snapToNearestMin = 360;
                            break;
                        case "urn:ixnerex:policy:timesheet:widget-timesheet:in-out-time-entry:track-breaks:allow-track-breaks":
                            permissions.hasBreaksAccess = true;
                            break;
                        case "urn:ixnerex:policy:timesheet:widget-timesheet:in-out-time-entry:snap-time-to-nearest:snap-twenty-minutes":
                            permissions.snapToNearestMin = 1200;
                            break;
                        case "urn:ixnerex:policy:timesheet:widget-timesheet:in-out-time-entry:snap-time-to-nearest:snap-five-minutes":
                            permissions.snapToNearestMin = 300;
                            break;
                        case "urn:ixnerex:policy:timesheet:widget-timesheet:in-out-time-entry:snap-time-to-nearest:snap-fifteen-minutes":
                            permissions.snapToNearestMin = 900;
                            break;
                        case "urn:ixnerex:policy:timesheet:widget-timesheet:in-out-time-entry:next-day-option-for-same-in-and-out-time:show-next-day":
                            permissions.allow24HourEntry = true;
                            break;
                        case "urn:ixnerex:policy:timesheet:widget-timesheet:in-out-time-entry:time-entry-comments:allow-time-entry-comments":
                            permissions.hasCommentsAccess = true;
                            break;
                        case "urn:ixnerex:policy:timesheet:widget-timesheet:in-out-time-entry:snap-time-to-nearest:snap-thirty-minutes":
                            permissions.snapToNearestMin = 1800;
                            break;
                        default:
                            break;
                    }
                }
            }
            return permissions;
        }
        return permissions;
    }

    /**
     * Counts of 100 or more are capped: 150 clients use the n_clients string with 99, while 5
     * clients use multiple_clients with 5.
     */
    public static String getClientsLabel(Activity activity, int clientCount) {
        if (clientCount >= 100) {
            return activity.getString(StringResources.n_clients, 99);
        }
        return activity.getString(StringResources.multiple_clients, clientCount);
    }

    /**
     * Adds up the map's values, which must all be non-null Integers; a null map gives 0. A map of
     * two dates with counts 2 and 1 sums to 3.
     */
    public static int sumCounts(Map outputSet) {
        int count = 0;
        if (outputSet != null) {
            for (Object entry : outputSet.entrySet()) {
                count += ((Integer) ((Map.Entry) entry).getValue()).intValue();
            }
        }
        return count;
    }

    /**
     * Groups rejected entries by entry date into a map from "year/month/day" to a count; the parts
     * are not zero-padded, so month 3 appears as 3. Entries without a status or a date are
     * ignored, and the list must be non-null and hold only TimeEntryDetails.
     */
    public static HashMap countRejectedByDate(ArrayList entries) {
        HashMap outputSet = new HashMap();
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            TimeEntryDetails timeEntryDetails = (TimeEntryDetails) it.next();
            if (timeEntryDetails.approvalStatus != null && "urn:ixnerex:time-entry-status:rejected".equals(timeEntryDetails.approvalStatus.uri) && timeEntryDetails.entryDate != null) {
                String dateKey = timeEntryDetails.entryDate.year + "/" + timeEntryDetails.entryDate.month + "/" + timeEntryDetails.entryDate.day;
                if (outputSet.get(dateKey) != null) {
                    outputSet.put(dateKey, Integer.valueOf(((Integer) outputSet.get(dateKey)).intValue() + 1));
                } else {
                    outputSet.put(dateKey, 1);
                }
            }
        }
        return outputSet;
    }

    /**
     * Reads only the first allocation widget policy, then applies global policies, which can
     * override its client or program filter. Snap options overwrite each other so the last listed
     * wins, and row-level and entry-level OEF uris are each recorded together with their default
     * values.
     */
    public static TimeEntryPermissionSet buildAllocationPermissions(ArrayList<WidgetPolicy> widgetPoliciesList) {
        TimeEntryPermissionSet permissions = new TimeEntryPermissionSet();
        if (widgetPoliciesList == null) {
            return permissions;
        }
        for (WidgetPolicy policyObject : widgetPoliciesList) {
            if (!"urn:ixnerex:policy:timesheet:widget-timesheet:allocation-entry".equals(policyObject.widget)) {
                continue;
            }
            if (policyObject.policy != null) {
                for (SettingsValue2 settingsValue : policyObject.policy) {
                    switch (settingsValue.uri) {
                        case "urn:ixnerex:policy:timesheet:widget-timesheet:allocation-entry:days-time-entry":
                            permissions.hasDaysTimeEntry = true;
                            break;
                        case "urn:ixnerex:policy:timesheet:widget-timesheet:allocation-entry:negative-durations:allowed":
                            permissions.allowNegativeTimeEntry = true;
                            break;
                        case "urn:ixnerex:policy:timesheet:widget-timesheet:allocation-entry:percentage-time-entry:allowed":
                            permissions.hasPercentTimeEntry = true;
                            break;
                        case "urn:ixnerex:policy:timesheet:widget-timesheet:allocation-entry:snap-time-to-nearest:snap-five-minutes":
                            permissions.snapToNearestMin = 300;
                            break;
                        case "urn:ixnerex:policy:timesheet:widget-timesheet:allocation-entry:billing-options:allow-billing-options":
                            permissions.hasBillingRateAccess = true;
                            break;
                        case "urn:ixnerex:policy:timesheet:widget-timesheet:allocation-entry:entry-level-object-extension-fields":
                            if (settingsValue.collection != null) {
                                permissions.cellLevelOefs = new ArrayList<>();
                                for (SettingsValue2 cellLevelOef : settingsValue.collection) {
                                    if (!TextUtils.isEmpty(cellLevelOef.uri)) {
                                        permissions.cellLevelOefs.add(cellLevelOef.uri);
                                        addDefaultOefs(permissions, cellLevelOef, "urn:ixnerex:policy:timesheet:widget-timesheet:allocation-entry:entry-level-object-extension-fields:default-value");
                                    }
                                }
                            }
                            break;
                        case "urn:ixnerex:policy:timesheet:widget-timesheet:allocation-entry:snap-time-to-nearest:snap-sixty-minutes":
                            permissions.snapToNearestMin = 3600;
                            break;
                        case "urn:ixnerex:policy:timesheet:widget-timesheet:allocation-entry:filter-projects-by:clients":
                            permissions.filterByClient = true;
                            break;
                        case "urn:ixnerex:policy:timesheet:widget-timesheet:allocation-entry:snap-time-to-nearest:snap-thirty-minutes":
                            permissions.snapToNearestMin = 1800;
                            break;
                        case "urn:ixnerex:policy:timesheet:widget-timesheet:allocation-entry:user-task-estimates:allowed":
                            permissions.allowUserTaskEstimates = true;
                            break;
                        case "urn:ixnerex:policy:timesheet:widget-timesheet:allocation-entry:snap-time-to-nearest:snap-fifteen-minutes":
                            permissions.snapToNearestMin = 900;
                            break;
                        case "urn:ixnerex:policy:timesheet:widget-timesheet:allocation-entry:activities:allow-activities":
                            permissions.hasActivityAccess = true;
                            break;
                        case "urn:ixnerex:policy:timesheet:widget-timesheet:allocation-entry:row-level-object-extension-fields":
                            if (settingsValue.collection != null) {
                                permissions.rowLevelOefs = new ArrayList<>();
                                for (SettingsValue2 rowLevelOef : settingsValue.collection) {
                                    if (!TextUtils.isEmpty(rowLevelOef.uri)) {
                                        permissions.rowLevelOefs.add(rowLevelOef.uri);
                                        addDefaultOefs(permissions, rowLevelOef, "urn:ixnerex:policy:timesheet:widget-timesheet:allocation-entry:row-level-object-extension-fields:default-value");
                                    }
                                }
                            }
                            break;
                        case "urn:ixnerex:policy:timesheet:widget-timesheet:allocation-entry:snap-time-to-nearest:snap-twenty-minutes":
                            permissions.snapToNearestMin = 1200;
                            break;
                        case "urn:ixnerex:policy:timesheet:widget-timesheet:allocation-entry:projects-and-tasks:allow-projects-and-tasks":
                            permissions.hasProjectTaskAccess = true;
                            break;
                        case "urn:ixnerex:policy:timesheet:widget-timesheet:allocation-entry:snap-time-to-nearest:snap-ten-minutes":
                            permissions.snapToNearestMin = 600;
                            break;
                        case "urn:ixnerex:policy:timesheet:widget-timesheet:allocation-entry:time-entry-comments:allow-time-entry-comments":
                            permissions.hasCommentsAccess = true;
                            break;
                        case "urn:ixnerex:policy:timesheet:widget-timesheet:allocation-entry:snap-time-to-nearest:snap-six-minutes":
                            permissions.snapToNearestMin = 360;
                            break;
                        case "urn:ixnerex:policy:timesheet:widget-timesheet:allocation-entry:filter-projects-by:program":
                            permissions.filterByProgram = true;
                            break;
                        default:
                            break;
                    }
                }
            }
            // The combined list holds row-level uris first, then entry-level ones; when row-level
            // uris exist the combined list is rebuilt from scratch.
            if (permissions.rowLevelOefs != null) {
                permissions.rowCellLevelOefs = new ArrayList<>();
                permissions.rowCellLevelOefs.addAll(permissions.rowLevelOefs);
            }
            if (permissions.cellLevelOefs != null) {
                if (permissions.rowCellLevelOefs == null) {
                    permissions.rowCellLevelOefs = new ArrayList<>();
                }
                permissions.rowCellLevelOefs.addAll(permissions.cellLevelOefs);
            }
            break;
        }
        applyWidgetPolicies(widgetPoliciesList, permissions);
        return permissions;
    }

    /**
     * Only dated, unapproved entries qualify; the type from getEntryType, which depends on the
     * widgets in the view model, then decides. A time distribution entry without an hours value
     * needs a submit history, an in-out entry with a missing time or a time of exactly 00:00:00 at
     * either end needs one too, and an entry of empty type stays revisable.
     */
    public final boolean isEntryRevisable(TimeEntryDetails entryDetails) {
        boolean revisable = entryDetails.entryDate != null && isUnapproved(entryDetails);
        if (revisable) {
            if (TimeEntryDetails.ENTRY_TYPE_TIME_DISTRIBUTION == getEntryType(entryDetails)) {
                if (entryDetails.interval == null || entryDetails.interval.hours == null) {
                    revisable = entryDetails.hasSubmitHistory;
                }
            } else if (TimeEntryDetails.ENTRY_TYPE_IN_OUT_ALLOCATION == getEntryType(entryDetails)) {
                TimePair timePair = entryDetails.interval == null ? null : entryDetails.interval.timePair;
                // an entry with both in and out times set away from midnight stays revisable
                if (timePair != null
                        && timePair.startTime != null && (timePair.startTime.hour != 0 || timePair.startTime.minute != 0 || timePair.startTime.second != 0)
                        && timePair.endTime != null && (timePair.endTime.hour != 0 || timePair.endTime.minute != 0 || timePair.endTime.second != 0)) {
                    return revisable;
                }
                revisable = entryDetails.hasSubmitHistory;
            }
        }
        return revisable;
    }

    /**
     * Needs the approval right and a uri that is non-empty and does not start with
     * "dummy-time-entry-uri-". Any status other than open, including none, is editable, while open
     * entries defer to isEntryRevisable.
     */
    public final boolean canEditEntry(TimeEntryDetails entryDetails) {
        if (!canApproveTime() || TextUtils.isEmpty(entryDetails.uri) || entryDetails.uri.startsWith("dummy-time-entry-uri-")) {
            return false;
        }
        if (entryDetails.approvalStatus == null || entryDetails.approvalStatus.uri == null || !"urn:ixnerex:time-entry-status:open".equals(entryDetails.approvalStatus.uri)) {
            return true;
        }
        return isEntryRevisable(entryDetails);
    }

    /**
     * Both the permitted action and the view model's editable state must hold; null permitted
     * actions give false.
     */
    public boolean canEditTimesheet() {
        WidgetPermittedActions permittedActions = this.timesheetWidgetsViewModel.getPermittedActions();
        return permittedActions != null && permittedActions.canEditTimesheet && timesheetWidgetsViewModel.isTimesheetEditable();
    }

    /**
     * Non-approvers can view any entry; approvers see only entries that are neither approved nor
     * waiting.
     */
    public final boolean canViewEntry(TimeEntryDetails entryDetails) {
        return !canApproveTime() || isUnapproved(entryDetails);
    }

    /**
     * Works in two stages: first whether the timesheet itself can be reopened, then whether this
     * entry's status allows it under the revision group permissions, which must be non-null. Only
     * approved or waiting entries can ever give true.
     */
    public final boolean canReopenEntry(TimeEntryDetails entryDetails, TimeEntryPermissionSet permissions) {
        if (!canApproveTime()) {
            return false;
        }
        TimesheetWidgets timesheetWidgets = this.timesheetWidgetsViewModel.getTimesheetWidgets();
        // An open timesheet allows reopening; an approved one follows canReopenAfterApprovals when
        // permitted actions exist, and otherwise the summary's permitted approval actions decide.
        boolean canReopen = timesheetWidgets != null && timesheetWidgets.summary != null && timesheetWidgets.summary.approvalStatus != null && "urn:ixnerex:approval-status:open".equals(timesheetWidgets.summary.approvalStatus.uri);
        if (!canReopen) {
            if (timesheetWidgets != null && timesheetWidgets.summary != null && timesheetWidgets.summary.approvalStatus != null && "urn:ixnerex:approval-status:approved".equals(timesheetWidgets.summary.approvalStatus.uri) && timesheetWidgets.permittedActions != null) {
                canReopen = timesheetWidgets.permittedActions.canReopenAfterApprovals;
            } else if (timesheetWidgets != null && timesheetWidgets.summary != null && timesheetWidgets.summary.permittedApprovalActions != null) {
                canReopen = timesheetWidgets.summary.permittedApprovalActions.canReopen;
            }
        }
        if (canReopen) {
            // Without both revision group permissions, a non-approved entry approved since its
            // last submit is refused when it has several such approvals or a single one not made
            // by the system-process role; one approval by that role alone does not block.
            if ((!permissions.canReopenTimeEntryRevisionGroup || !permissions.canReopenTimeEntryRevisionGroupAfterApproval) && entryDetails != null && entryDetails.approvalStatus != null && entryDetails.approvalStatus != null && !"urn:ixnerex:time-entry-status:approved".equals(entryDetails.approvalStatus.uri) && entryDetails.approvedSinceLastSubmit != null && (entryDetails.approvedSinceLastSubmit.size() > 1 || (entryDetails.approvedSinceLastSubmit.size() == 1 && entryDetails.approvedSinceLastSubmit.get(0) != null && !"urn:ixnerex:approver-role:system-process".equals(entryDetails.approvedSinceLastSubmit.get(0).getApproverRole())))) {
                return false;
            }
            // Approved entries need the after-approval permission and waiting entries the plain
            // revision group permission; other statuses are never reopenable here.
            if (entryDetails != null && entryDetails.approvalStatus != null && ((permissions.canReopenTimeEntryRevisionGroupAfterApproval && "urn:ixnerex:time-entry-status:approved".equals(entryDetails.approvalStatus.uri)) || (permissions.canReopenTimeEntryRevisionGroup && "urn:ixnerex:time-entry-status:waiting".equals(entryDetails.approvalStatus.uri)))) {
                return true;
            }
        }
        return false;
    }

    /**
     * The view model must be non-null; without timesheet widgets an empty list comes back,
     * otherwise the summary's sorted list from getCategories.
     */
    public final ArrayList<SettingsValue2> getTimesheetCategories() {
        ArrayList<SettingsValue2> categories = new ArrayList<>();
        TimesheetWidgets timesheetWidgets = this.timesheetWidgetsViewModel.getTimesheetWidgets();
        return timesheetWidgets != null ? getCategories(timesheetWidgets.summary) : categories;
    }

    /**
     * Approvers can always use entry editing; others need the time entry editing feature flag.
     */
    public final boolean canUseTimeEntryEditing() {
        return canApproveTime() || launchDarklyConfigUtil.isTimeEntryEditingEnabled();
    }

    /**
     * Task work estimates are for non-approvers only and need both the policy allowance and the
     * feature flag.
     */
    public final boolean canEstimateTaskWork(TimeEntryPermissionSet timeEntryPermissionSet) {
        return timeEntryPermissionSet != null && timeEntryPermissionSet.allowUserTaskEstimates && !canApproveTime() && launchDarklyConfigUtil.isUserTaskEstimatesEnabled();
    }

    /**
     * With both the allocation and the extended in-out widget present, the entry's allocation type
     * uris decide, project taking priority over attendance. With only one of them present, its
     * type applies to every entry. No widget, or a null entry or uri list when both exist, yields
     * an empty string.
     */
    public final String getEntryType(TimeEntryDetails timeEntryDetails) {
        boolean z = timesheetWidgetsViewModel.hasWidget("urn:ixnerex:policy:timesheet:widget-timesheet:allocation-entry");
        boolean z2 = timesheetWidgetsViewModel.hasWidget("urn:ixnerex:policy:timesheet:widget-timesheet:extended-in-out-time-and-allocation-entry");
        if (z && z2) {
            if (!(timeEntryDetails == null || timeEntryDetails.timeAllocationTypeUris == null)) {
                if (timeEntryDetails.timeAllocationTypeUris.contains("urn:ixnerex:time-allocation-type:project")) {
                    return TimeEntryDetails.ENTRY_TYPE_TIME_DISTRIBUTION;
                }
                if (timeEntryDetails.timeAllocationTypeUris.contains("urn:ixnerex:time-allocation-type:attendance")) {
                    return TimeEntryDetails.ENTRY_TYPE_IN_OUT_ALLOCATION;
                }
            }
        } else if (z) {
            return TimeEntryDetails.ENTRY_TYPE_TIME_DISTRIBUTION;
        } else {
            if (z2) {
                return TimeEntryDetails.ENTRY_TYPE_IN_OUT_ALLOCATION;
            }
        }
        return "";
    }

    /**
     * Merges header messages with each entry's validation errors into a new list, so the caller's
     * lists are not extended, and lets widgetPlatformUtil.getHighestSeverity pick the result. Null
     * or empty inputs contribute nothing.
     */
    public final String getValidationMessage(ArrayList<ObjectValidationMessage1> headerValidationMessages, ArrayList<TimeEntryDetails> detailValidationMessages) {
        ArrayList<ObjectValidationMessage1> validationMessages = new ArrayList<>();
        if (headerValidationMessages != null && !headerValidationMessages.isEmpty()) {
            validationMessages.addAll(headerValidationMessages);
        }
        if (detailValidationMessages != null) {
            Iterator<TimeEntryDetails> it = detailValidationMessages.iterator();
            while (it.hasNext()) {
                TimeEntryDetails timeEntryDetails = it.next();
                if (!(timeEntryDetails.timeEntriesValidationErrors == null || timeEntryDetails.timeEntriesValidationErrors.isEmpty())) {
                    validationMessages.addAll(timeEntryDetails.timeEntriesValidationErrors);
                }
            }
        }
        return this.widgetPlatformUtil.getHighestSeverity(validationMessages);
    }

    /**
     * Wraps at most one entry request; null comes back when the entry is unmodified or when it has
     * neither an entry date nor a uri.
     */
    public final PutTimeEntriesRequest buildPutRequest(TimeEntryDetails timeEntryDetails, Map<String, String> capabilityMap) {
        PutTimeEntriesRequest request = null;
        ArrayList<TimeEntryRequest> timeEntries = new ArrayList<>();
        TimeEntryRequest entryRequest = buildEntryRequest(timeEntryDetails, capabilityMap);
        if (!(entryRequest == null || (timeEntryDetails.entryDate == null && TextUtils.isEmpty(timeEntryDetails.uri)))) {
            timeEntries.add(entryRequest);
        }
        if (!timeEntries.isEmpty()) {
            request = new PutTimeEntriesRequest();
            request.timeEntries = timeEntries;
        }
        return request;
    }

    /**
     * Returns null for unmodified entries. Otherwise copies the entry's fields into a
     * TimeEntryRequest, rebuilds customMetadata from the container, then adds estimate and 24-hour
     * metadata. The request holds the same interval object as the entry, so hours written by
     * updateDurationHours and the 24-hour step appear in the request as well. The entry also
     * changes: it gets a new correlation id and possibly new interval hours.
     */
    public final TimeEntryRequest buildEntryRequest(TimeEntryDetails timeEntryDetails, Map<String, String> capabilityMap) {
        TimeEntryRequest serviceTimeEntry = null;
        if (timeEntryDetails.entryModified) {
            serviceTimeEntry = new TimeEntryRequest();
            serviceTimeEntry.entryDate = timeEntryDetails.entryDate;
            serviceTimeEntry.extensionFieldValues = timeEntryDetails.extensionFieldValues;
            serviceTimeEntry.timeAllocationTypeUris = timeEntryDetails.timeAllocationTypeUris;
            serviceTimeEntry.user = timeEntryDetails.user;
            serviceTimeEntry.target = new ServiceTarget();
            serviceTimeEntry.target.uri = timeEntryDetails.uri;
            // A fresh random id is generated on every call and stored on both the entry and the
            // request target, so both carry the same value.
            timeEntryDetails.parameterCorrelationId = ServiceUtils.randomUuid();
            serviceTimeEntry.target.parameterCorrelationId = timeEntryDetails.parameterCorrelationId;
            serviceTimeEntry.interval = timeEntryDetails.interval;
            serviceTimeEntry.revision = timeEntryDetails.revision;
            // customMetadata is built only when the entry has a container; without one this whole
            // block sends nothing.
            if (timeEntryDetails.metadataContainer != null) {
                serviceTimeEntry.customMetadata = new ArrayList<>();
                // DST handling needs a date and a time pair. Each end that dstTimeUtil reports as
                // ambiguous gets a flag saying whether its instant lies in DST, and an end that is
                // not ambiguous gets no flag.
                if (!(timeEntryDetails.entryDate == null || timeEntryDetails.interval == null || timeEntryDetails.interval.timePair == null)) {
                    // The calendars are cleared so no field of the current time remains, then set
                    // to the start and end instants; an empty zone name leaves them in the device
                    // default zone.
                    Calendar startDatetimeInZone = Calendar.getInstance();
                    Calendar endDatetimeInZone = Calendar.getInstance();
                    startDatetimeInZone.clear();
                    endDatetimeInZone.clear();
                    String timezoneName = AppUtils.getTimeZoneName(timeEntryDetails.timezone);
                    TimeZone tz = TimeZone.getDefault();
                    if (!TextUtils.isEmpty(timezoneName)) {
                        tz = TimeZone.getTimeZone(timezoneName);
                        startDatetimeInZone.setTimeZone(tz);
                        endDatetimeInZone.setTimeZone(tz);
                    }
                    if (serviceTimeEntry.customMetadata == null) {
                        serviceTimeEntry.customMetadata = new ArrayList<>();
                    }
                    boolean isStartInDst = false;
                    boolean isEndInDst = false;
                    boolean isAnyDstEntryAmbiguous = false;
                    if (timeEntryDetails.interval.timePair.startTime != null) {
                        startDatetimeInZone.setTimeInMillis(timeEntryDetails.interval.timePair.startTime.timeInMillis);
                        isStartInDst = tz.inDaylightTime(startDatetimeInZone.getTime());
                        if ("ambiguousTime".equals(this.dstTimeUtil.checkTimeValidity(startDatetimeInZone, timeEntryDetails.interval.timePair.startTime.hour, timeEntryDetails.interval.timePair.startTime.minute))) {
                            CustomMetadata isStartTimeDstTimeMetaData = new CustomMetadata();
                            isStartTimeDstTimeMetaData.keyUri = "urn:ixnerex:time-entry:start-time-is-dst";
                            isStartTimeDstTimeMetaData.value = new MetadataValue();
                            isStartTimeDstTimeMetaData.value.bool = isStartInDst;
                            serviceTimeEntry.customMetadata.add(isStartTimeDstTimeMetaData);
                            isAnyDstEntryAmbiguous = true;
                        }
                    }
                    if (timeEntryDetails.interval.timePair.endTime != null) {
                        endDatetimeInZone.setTimeInMillis(timeEntryDetails.interval.timePair.endTime.timeInMillis);
                        isEndInDst = tz.inDaylightTime(endDatetimeInZone.getTime());
                        if ("ambiguousTime".equals(this.dstTimeUtil.checkTimeValidity(endDatetimeInZone, timeEntryDetails.interval.timePair.endTime.hour, timeEntryDetails.interval.timePair.endTime.minute))) {
                            CustomMetadata isEndTimeDstTimeMetaData = new CustomMetadata();
                            isEndTimeDstTimeMetaData.keyUri = "urn:ixnerex:time-entry:end-time-is-dst";
                            isEndTimeDstTimeMetaData.value = new MetadataValue();
                            isEndTimeDstTimeMetaData.value.bool = isEndInDst;
                            serviceTimeEntry.customMetadata.add(isEndTimeDstTimeMetaData);
                            isAnyDstEntryAmbiguous = true;
                        }
                    }
                    // Uses the DST states just computed; it moves endDatetimeInZone forward a day
                    // when the end precedes the start.
                    updateDurationHours(timeEntryDetails, isStartInDst, isEndInDst, isAnyDstEntryAmbiguous, startDatetimeInZone, endDatetimeInZone);
                }
                serviceTimeEntry.isCrewWidget = timeEntryDetails.isCrewWidget;
                // Break entries send only the break type, with its uri and display text; every
                // other entry goes through the comments, distribution, project, task, billing and
                // client metadata below.
                if (timeEntryDetails.metadataContainer.breakType == null || TextUtils.isEmpty(timeEntryDetails.metadataContainer.breakType.uri)) {
                    if (!TextUtils.isEmpty(timeEntryDetails.metadataContainer.comments)) {
                        CustomMetadata commentsMetaData = new CustomMetadata();
                        commentsMetaData.keyUri = "urn:ixnerex:time-entry-metadata-key:comments";
                        commentsMetaData.value = new MetadataValue();
                        commentsMetaData.value.text = timeEntryDetails.metadataContainer.comments;
                        serviceTimeEntry.customMetadata.add(commentsMetaData);
                    }
                    SettingsValue2 distributedTimeType = timeEntryDetails.metadataContainer.distributedTimeType;
                    String projectUri = "";
                    String taskUri = "";
                    Map<String, String> map = capabilityMap;
                    boolean hasActivityFlagInTimeEntry = false;
                    boolean hasProjectFlagInTimeEntry = false;
                    boolean hasTaskFlagInTimeEntry = false;
                    boolean hasBillingFlagInTimeEntry = false;
                    // Distributed time type items are mapped by slug through capabilityMap to a
                    // metadata kind; each recognised kind adds metadata with the item's uri and
                    // sets a flag so the container's own value of that kind is not sent as well.
                    // Items with unknown slugs are skipped, and the step needs non-empty display
                    // text, a non-empty map and a non-empty collection.
                    if (!(distributedTimeType == null || TextUtils.isEmpty(distributedTimeType.text) || map == null || map.isEmpty() || timeEntryDetails.metadataContainer.distributedTimeType.collection == null || timeEntryDetails.metadataContainer.distributedTimeType.collection.isEmpty())) {
                        for (SettingsValue2 val : timeEntryDetails.metadataContainer.distributedTimeType.collection) {
                            String metadataType = map.get(val.slug);
                            if ("urn:ixnerex:object-type-uri:pay-code".equals(metadataType)) {
                                CustomMetadata payCodeMetaData = new CustomMetadata();
                                payCodeMetaData.keyUri = "urn:ixnerex:object-type-uri:pay-code";
                                payCodeMetaData.value = new MetadataValue();
                                payCodeMetaData.value.uri = val.uri;
                                serviceTimeEntry.customMetadata.add(payCodeMetaData);
                            }
                            if ("urn:ixnerex:time-entry-metadata-key:activity".equals(metadataType)) {
                                CustomMetadata activityMetaData = new CustomMetadata();
                                activityMetaData.keyUri = "urn:ixnerex:time-entry-metadata-key:activity";
                                activityMetaData.value = new MetadataValue();
                                activityMetaData.value.uri = val.uri;
                                serviceTimeEntry.customMetadata.add(activityMetaData);
                                hasActivityFlagInTimeEntry = true;
                            }
                            if ("urn:ixnerex:time-entry-metadata-key:project".equals(metadataType)) {
                                CustomMetadata projectMetaData = new CustomMetadata();
                                projectMetaData.keyUri = "urn:ixnerex:time-entry-metadata-key:project";
                                projectMetaData.value = new MetadataValue();
                                projectMetaData.value.uri = val.uri;
                                serviceTimeEntry.customMetadata.add(projectMetaData);
                                projectUri = val.uri;
                                hasProjectFlagInTimeEntry = true;
                            }
                            if ("urn:ixnerex:time-entry-metadata-key:task".equals(metadataType)) {
                                CustomMetadata taskMetaData = new CustomMetadata();
                                taskMetaData.keyUri = "urn:ixnerex:time-entry-metadata-key:task";
                                taskMetaData.value = new MetadataValue();
                                taskMetaData.value.uri = val.uri;
                                serviceTimeEntry.customMetadata.add(taskMetaData);
                                taskUri = val.uri;
                                hasTaskFlagInTimeEntry = true;
                            }
                            if ("urn:ixnerex:time-entry-metadata-key:billing-rate".equals(metadataType)) {
                                CustomMetadata billingRateMetaData = new CustomMetadata();
                                billingRateMetaData.keyUri = "urn:ixnerex:time-entry-metadata-key:billing-rate";
                                billingRateMetaData.value = new MetadataValue();
                                billingRateMetaData.value.uri = val.uri;
                                serviceTimeEntry.customMetadata.add(billingRateMetaData);
                                hasBillingFlagInTimeEntry = true;
                            }
                        }
                    }
                    // These compare the container's project and task with the distributed ones and
                    // are false when the container lacks that item.
                    boolean hasProjectUriEqual = timeEntryDetails.metadataContainer.project != null && projectUri.equals(timeEntryDetails.metadataContainer.project.uri);
                    boolean hasTaskUriEqual = timeEntryDetails.metadataContainer.task != null && taskUri.equals(timeEntryDetails.metadataContainer.task.uri);
                    if (!hasActivityFlagInTimeEntry && timeEntryDetails.metadataContainer.activity != null && !TextUtils.isEmpty(timeEntryDetails.metadataContainer.activity.uri)) {
                        CustomMetadata activityMetaData2 = new CustomMetadata();
                        activityMetaData2.keyUri = "urn:ixnerex:time-entry-metadata-key:activity";
                        activityMetaData2.value = new MetadataValue();
                        activityMetaData2.value.uri = timeEntryDetails.metadataContainer.activity.uri;
                        serviceTimeEntry.customMetadata.add(activityMetaData2);
                    }
                    // The container's project is sent only when the distribution supplied neither
                    // a project nor a task.
                    if (!hasProjectFlagInTimeEntry && !hasTaskFlagInTimeEntry && timeEntryDetails.metadataContainer.project != null && !TextUtils.isEmpty(timeEntryDetails.metadataContainer.project.uri)) {
                        CustomMetadata projectMetaData2 = new CustomMetadata();
                        projectMetaData2.keyUri = "urn:ixnerex:time-entry-metadata-key:project";
                        projectMetaData2.value = new MetadataValue();
                        projectMetaData2.value.uri = timeEntryDetails.metadataContainer.project.uri;
                        serviceTimeEntry.customMetadata.add(projectMetaData2);
                    }
                    // The container's task is sent when no task came from the distribution and
                    // either no project did or the distributed project matches the container's.
                    // With only project P1 distributed, container project P1 with task T1 sends
                    // T1, but container project P2 sends no task.
                    if (!hasTaskFlagInTimeEntry && timeEntryDetails.metadataContainer.task != null && !TextUtils.isEmpty(timeEntryDetails.metadataContainer.task.uri) && (!hasProjectFlagInTimeEntry || hasProjectUriEqual)) {
                        CustomMetadata taskMetaData2 = new CustomMetadata();
                        taskMetaData2.keyUri = "urn:ixnerex:time-entry-metadata-key:task";
                        taskMetaData2.value = new MetadataValue();
                        taskMetaData2.value.uri = timeEntryDetails.metadataContainer.task.uri;
                        serviceTimeEntry.customMetadata.add(taskMetaData2);
                    }
                    // A container billing rate is sent only when the distribution supplied none
                    // and any project or task it did supply matches the container. With nothing
                    // distributed the rate goes out if set; with a distributed project P1 only a
                    // container project P1 qualifies, and with a distributed task as well both
                    // must match.
                    if (!hasBillingFlagInTimeEntry && timeEntryDetails.metadataContainer.billingRate != null && !TextUtils.isEmpty(timeEntryDetails.metadataContainer.billingRate.uri) && ((!hasProjectFlagInTimeEntry && !hasTaskFlagInTimeEntry) || ((hasProjectFlagInTimeEntry && !hasTaskFlagInTimeEntry && hasProjectUriEqual) || ((hasProjectFlagInTimeEntry && hasTaskFlagInTimeEntry && hasProjectUriEqual && hasTaskUriEqual) || (!hasProjectFlagInTimeEntry && hasTaskFlagInTimeEntry && hasTaskUriEqual))))) {
                        CustomMetadata billingRateMetaData2 = new CustomMetadata();
                        billingRateMetaData2.keyUri = "urn:ixnerex:time-entry-metadata-key:billing-rate";
                        billingRateMetaData2.value = new MetadataValue();
                        billingRateMetaData2.value.uri = timeEntryDetails.metadataContainer.billingRate.uri;
                        serviceTimeEntry.customMetadata.add(billingRateMetaData2);
                    }
                    // Billable status is sent for every non-break entry with a container, true
                    // when a billing rate exists or the container says billable.
                    CustomMetadata isBillableMetaData = new CustomMetadata();
                    isBillableMetaData.keyUri = "urn:ixnerex:time-entry-metadata-key:is-billable";
                    isBillableMetaData.value = new MetadataValue();
                    isBillableMetaData.value.bool = timeEntryDetails.metadataContainer.billingRate != null || timeEntryDetails.metadataContainer.isBillable;
                    serviceTimeEntry.customMetadata.add(isBillableMetaData);
                    // A client is sent only for projects requiring client selection, and only when
                    // any distributed project matches the container's project.
                    if ((!hasProjectFlagInTimeEntry || hasProjectUriEqual) && isClientSelectionRequired(timeEntryDetails.metadataContainer) && timeEntryDetails.metadataContainer.client != null && !TextUtils.isEmpty(timeEntryDetails.metadataContainer.client.uri)) {
                        CustomMetadata clientMetaData = new CustomMetadata();
                        clientMetaData.keyUri = "urn:ixnerex:time-entry-metadata-key:client";
                        clientMetaData.value = new MetadataValue();
                        clientMetaData.value.uri = timeEntryDetails.metadataContainer.client.uri;
                        serviceTimeEntry.customMetadata.add(clientMetaData);
                    }
                } else {
                    CustomMetadata breakTypeMetaData = new CustomMetadata();
                    breakTypeMetaData.keyUri = "urn:ixnerex:time-entry-metadata-key:break-type";
                    breakTypeMetaData.value = new MetadataValue();
                    breakTypeMetaData.value.uri = timeEntryDetails.metadataContainer.breakType.uri;
                    breakTypeMetaData.value.text = timeEntryDetails.metadataContainer.breakType.displayText;
                    serviceTimeEntry.customMetadata.add(breakTypeMetaData);
                    // Extension fields are cleared on the request only; the entry keeps its own
                    // list.
                    serviceTimeEntry.extensionFieldValues = null;
                }
            }
            // Estimate metadata is sent only with the task estimates flag on, and customMetadata
            // is created here if the container block did not create it.
            if (this.launchDarklyConfigUtil.isUserTaskEstimatesEnabled()) {
                if (serviceTimeEntry.customMetadata == null) {
                    serviceTimeEntry.customMetadata = new ArrayList<>();
                }
                if (timeEntryDetails.estimatedCompletionDate != null) {
                    CustomMetadata estimatedCompletionDate = new CustomMetadata();
                    estimatedCompletionDate.keyUri = "urn:ixnerex:time-entry-metadata-key:estimated-completion-date";
                    estimatedCompletionDate.value = new MetadataValue();
                    estimatedCompletionDate.value.date = timeEntryDetails.estimatedCompletionDate;
                    serviceTimeEntry.customMetadata.add(estimatedCompletionDate);
                }
                if (timeEntryDetails.workRemainingHours != null) {
                    // Remaining work goes out as the value from
                    // DurationConverter.calendarDayToHours rounded to two decimals.
                    double calendarDayHours = ServiceUtils.roundTwoDecimals(DurationConverter.calendarDayToHours(timeEntryDetails.workRemainingHours));
                    CustomMetadata workRemainingMetaData = new CustomMetadata();
                    workRemainingMetaData.keyUri = "urn:ixnerex:time-entry-metadata-key:estimated-time-remaining";
                    workRemainingMetaData.value = new MetadataValue();
                    workRemainingMetaData.value.number = calendarDayHours;
                    serviceTimeEntry.customMetadata.add(workRemainingMetaData);
                }
                // The as-of date and time go with either estimate, even when they are null on the
                // entry.
                if (!(timeEntryDetails.estimatedCompletionDate == null && timeEntryDetails.workRemainingHours == null)) {
                    CustomMetadata estimatedDataAsOfTimeUTCMetaData = new CustomMetadata();
                    estimatedDataAsOfTimeUTCMetaData.keyUri = "urn:ixnerex:time-entry-metadata-key:estimated-data-as-of-time-utc";
                    estimatedDataAsOfTimeUTCMetaData.value = new MetadataValue();
                    estimatedDataAsOfTimeUTCMetaData.value.date = timeEntryDetails.estimatedDataAsOfDate;
                    estimatedDataAsOfTimeUTCMetaData.value.time = timeEntryDetails.estimatedDataAsOfTime;
                    serviceTimeEntry.customMetadata.add(estimatedDataAsOfTimeUTCMetaData);
                }
            }
            // For a 24-hour entry the hours are rewritten as whole hours, replacing any hours and
            // minutes set by updateDurationHours, and the 24-hour flag is sent.
            if (timeEntryDetails.isTwentyFourHourEntry && timeEntryDetails.interval != null && timeEntryDetails.interval.timePair != null && timeEntryDetails.interval.timePair.startTime != null && timeEntryDetails.interval.timePair.endTime != null) {
                long durationInMillis = timeEntryDetails.interval.timePair.endTime.timeInMillis - timeEntryDetails.interval.timePair.startTime.timeInMillis;
                // same (or nearly same) in and out time means the entry ends on the next day
                if (durationInMillis <= 3600000L) {
                    // An in and out of 09:00 moves the end to 09:00 on the next day in the entry's
                    // zone, giving 24 hours, or one hour less or more when a DST change falls in
                    // between; an empty zone name uses the device default.
                    Calendar endDatetimeInZone2 = Calendar.getInstance();
                    endDatetimeInZone2.clear();
                    String timezoneName2 = AppUtils.getTimeZoneName(timeEntryDetails.timezone);
                    TimeZone tz2 = TimeZone.getDefault();
                    if (!TextUtils.isEmpty(timezoneName2)) {
                        tz2 = TimeZone.getTimeZone(timezoneName2);
                        endDatetimeInZone2.setTimeZone(tz2);
                    }
                    endDatetimeInZone2.setTimeInMillis(timeEntryDetails.interval.timePair.endTime.timeInMillis);
                    endDatetimeInZone2.add(Calendar.DATE, 1);
                    durationInMillis = endDatetimeInZone2.getTimeInMillis() - timeEntryDetails.interval.timePair.startTime.timeInMillis;
                }
                timeEntryDetails.interval.hours = new CalendarDay();
                // The int cast drops any fraction, so only whole hours are stored and minutes stay
                // unset.
                timeEntryDetails.interval.hours.hours = (int) DurationConverter.millisToHours(durationInMillis);
                CustomMetadata in24HourMetadata = new CustomMetadata();
                in24HourMetadata.keyUri = "urn:ixnerex:time-entry:entry-is-24-hours";
                in24HourMetadata.value = new MetadataValue();
                in24HourMetadata.value.bool = true;
                serviceTimeEntry.customMetadata.add(in24HourMetadata);
            }
        }
        return serviceTimeEntry;
    }

    /**
     * Reduces entries to distinct row templates. Each entry with a container and a date is
     * normalised in place: program or client cleared by filter mode, OEFs trimmed to the row and
     * cell sets, comments removed; it is then compared with the templates kept so far. The input
     * entries stay modified afterwards, and each template shares its container and OEF list with
     * its source entry.
     */
    public final ArrayList<TimeEntryDetails> filterDuplicateEntries(ArrayList<TimeEntryDetails> timeEntryDetails, TimeEntryPermissionSet timeEntryPermissionSet, boolean isRowLevelSelected, int uncollapsableCount) {
        ArrayList<TimeEntryDetails> uniqueList = new ArrayList<>();
        if (!timeEntryDetails.isEmpty()) {
            Iterator<TimeEntryDetails> it = timeEntryDetails.iterator();
            while (it.hasNext()) {
                TimeEntryDetails entry = it.next();
                if (!(entry.metadataContainer == null || entry.entryDate == null)) {
                    // Client filtering drops the program; program filtering drops the client
                    // unless the project requires one; with neither, both are dropped under the
                    // same client exception.
                    if (timeEntryPermissionSet.filterByClient) {
                        entry.metadataContainer.program = null;
                    } else if (timeEntryPermissionSet.filterByProgram) {
                        if (!isClientSelectionRequired(entry.metadataContainer)) {
                            entry.metadataContainer.client = null;
                        }
                    } else {
                        entry.metadataContainer.program = null;
                        if (!isClientSelectionRequired(entry.metadataContainer)) {
                            entry.metadataContainer.client = null;
                        }
                    }
                    // With project-dependent OEFs allowed, the kept values are the cell part,
                    // taken through filterTagsNotIn against rowCellLevelOefs when that list is
                    // non-empty or else all values, followed by the row part when a row level is
                    // selected. Otherwise only the row part is kept when selected, and no OEFs at
                    // all when not.
                    if (allowsProjectDependentOefs(timeEntryPermissionSet)) {
                        if (!(entry.extensionFieldValues == null || entry.extensionFieldValues.isEmpty())) {
                            ArrayList<ObjectExtensionFieldValueDetails1> cellLevelOefs = new ArrayList<>();
                            if (timeEntryPermissionSet.rowCellLevelOefs == null || timeEntryPermissionSet.rowCellLevelOefs.isEmpty()) {
                                cellLevelOefs.addAll(entry.extensionFieldValues);
                            } else {
                                cellLevelOefs = this.metadataOEFUtil.filterTagsNotIn(entry.extensionFieldValues, timeEntryPermissionSet.rowCellLevelOefs);
                            }
                            ArrayList<ObjectExtensionFieldValueDetails1> rowLevelOefs = new ArrayList<>();
                            if (isRowLevelSelected) {
                                rowLevelOefs = this.metadataOEFUtil.filterByDefinitionUris(entry.extensionFieldValues, timeEntryPermissionSet.rowLevelOefs);
                            }
                            // A new list is assigned, so the original OEF list object is left
                            // unchanged.
                            entry.extensionFieldValues = new ArrayList<>();
                            entry.extensionFieldValues.addAll(cellLevelOefs);
                            entry.extensionFieldValues.addAll(rowLevelOefs);
                        }
                    } else if (isRowLevelSelected) {
                        entry.extensionFieldValues = this.metadataOEFUtil.filterByDefinitionUris(entry.extensionFieldValues, timeEntryPermissionSet.rowLevelOefs);
                    } else {
                        entry.extensionFieldValues = null;
                    }
                    // With comments cleared, entries that differ only in their comments compare as
                    // equal.
                    entry.metadataContainer.comments = null;
                    boolean isDuplicate = false;
                    if (!uniqueList.isEmpty()) {
                        for (TimeEntryDetails existing : uniqueList) {
                            // Two entries are duplicates when their containers are equal under the
                            // flag-true comparison and their OEF lists match: same size, the new
                            // list containing all items of the kept one, and every pair sharing a
                            // non-empty definition uri passing isSame.
                            if (entry.metadataContainer.equals(existing.metadataContainer, true)) {
                                ArrayList<ObjectExtensionFieldValueDetails1> entryOefs = entry.extensionFieldValues;
                                ArrayList<ObjectExtensionFieldValueDetails1> existingOefs = existing.extensionFieldValues;
                                boolean sameOefs;
                                // When both lists are null they match outright; when both are
                                // present the size, containment and isSame checks decide.
                                if ((entryOefs == null) == (existingOefs == null)) {
                                    sameOefs = true;
                                    if (entryOefs != null) {
                                        if (entryOefs.size() != existingOefs.size() || !entryOefs.containsAll(existingOefs)) {
                                            sameOefs = false;
                                        } else {
                                            compareLoop:
                                            for (ObjectExtensionFieldValueDetails1 entryOef : entryOefs) {
                                                for (ObjectExtensionFieldValueDetails1 existingOef : existingOefs) {
                                                    if (entryOef != null && existingOef != null && entryOef.definition != null && existingOef.definition != null && !TextUtils.isEmpty(entryOef.definition.uri) && entryOef.definition.uri.equals(existingOef.definition.uri) && !entryOef.isSame(existingOef)) {
                                                        sameOefs = false;
                                                        break compareLoop;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // only one side has an OEF list: they match when both are empty
                                    sameOefs = (entryOefs == null || entryOefs.isEmpty()) && (existingOefs == null || existingOefs.isEmpty());
                                }
                                if (sameOefs) {
                                    isDuplicate = true;
                                    break;
                                }
                            }
                        }
                    }
                    if (!isDuplicate) {
                        // The cap is checked before adding, so at most uncollapsableCount
                        // templates come back, and the scan ends at the next new template once the
                        // cap is reached. A count of 0 returns an empty list at the first distinct
                        // entry.
                        if (uniqueList.size() == uncollapsableCount) {
                            return uniqueList;
                        }
                        TimeEntryDetails mappedEntry = new TimeEntryDetails();
                        mappedEntry.timeAllocationTypeUris = entry.timeAllocationTypeUris;
                        mappedEntry.metadataContainer = entry.metadataContainer;
                        mappedEntry.extensionFieldValues = entry.extensionFieldValues;
                        mappedEntry.user = entry.user;
                        mappedEntry.timezone = entry.timezone;
                        // Templates with no metadata, no break type access and no OEFs are skipped
                        // and do not count towards the cap.
                        if (!mappedEntry.metadataContainer.hasMetaData() && !hasBreakTypeAccess(entry, timeEntryPermissionSet)) {
                            if (mappedEntry.extensionFieldValues == null || mappedEntry.extensionFieldValues.isEmpty()) {
                                continue;
                            }
                        }
                        uniqueList.add(mappedEntry);
                    }
                }
            }
        }
        return uniqueList;
    }

    /**
     * Sets the entry's zone and recomputes the start and end instants from entryDate plus the
     * stored wall-clock times through resolveEntryTime, which writes into the Time1 objects in
     * place. An empty zone name uses the device default; a null entry does nothing.
     */
    public final void applyTimeZone(TimeEntryDetails entry, TimeZoneReference1 timezone) {
        TimeZone tz = TimeZone.getDefault();
        if (!TextUtils.isEmpty(AppUtils.getTimeZoneName(timezone))) {
            tz = TimeZone.getTimeZone(AppUtils.getTimeZoneName(timezone));
        }
        if (entry != null) {
            entry.timezone = timezone;
            if (!(entry.interval == null || entry.interval.timePair == null)) {
                TimePair timePair = entry.interval.timePair;
                if (timePair.startTime != null) {
                    Time1 startTime = timePair.startTime;
                    resolveEntryTime(entry, tz, startTime, entry.entryDate, true, entry.customMetadata);
                    timePair.startTime = startTime;
                }
                TimePair timePair2 = entry.interval.timePair;
                if (timePair2.endTime != null) {
                    Time1 endTime = timePair2.endTime;
                    resolveEntryTime(entry, tz, endTime, entry.entryDate, false, entry.customMetadata);
                    timePair2.endTime = endTime;
                }
            }
        }
    }

    /**
     * A null or empty list does nothing.
     */
    public final void applyTimeZoneToAll(ArrayList<TimeEntryDetails> timeEntryDetails, TimeZoneReference1 timezone) {
        if (timeEntryDetails != null && !timeEntryDetails.isEmpty()) {
            Iterator<TimeEntryDetails> it = timeEntryDetails.iterator();
            while (it.hasNext()) {
                applyTimeZone(it.next(), timezone);
            }
        }
    }

    /**
     * Copies the three revision group flags only for approvers whose widgets carry revision group
     * permitted actions; otherwise the set keeps its current values.
     */
    public final void applyReopenPermissions(TimeEntryPermissionSet permissionSet, TimesheetWidgets widgets) {
        WidgetPermittedActions permittedActions;
        if (canApproveTime() && widgets != null && (permittedActions = widgets.permittedActions) != null && permittedActions.timeEntryRevisionGroupPermittedActions != null) {
            permissionSet.canReopenTimeEntryRevisionGroup = permittedActions.timeEntryRevisionGroupPermittedActions.canReopenTimeEntryRevisionGroup;
            permissionSet.canReopenTimeEntryRevisionGroupAfterApproval = permittedActions.timeEntryRevisionGroupPermittedActions.canReopenTimeEntryRevisionGroupAfterApproval;
            permissionSet.canResubmitTimeEntryRevisionGroupWithBlankComment = permittedActions.timeEntryRevisionGroupPermittedActions.canResubmitTimeEntryRevisionGroupWithBlankComment;
        }
    }

    /**
     * Rebuilds the start and end DST flags in the entry's own custom metadata, and its interval
     * hours, the same way buildEntryRequest does for a request. Needs an entry date and a time
     * pair; otherwise nothing changes.
     */
    public final void resolveDstFlags(TimeEntryDetails entry) {
        if (entry != null && entry.entryDate != null && entry.interval != null && entry.interval.timePair != null) {
            Calendar startDatetimeInZone = Calendar.getInstance();
            Calendar endDatetimeInZone = Calendar.getInstance();
            startDatetimeInZone.clear();
            endDatetimeInZone.clear();
            String timezoneName = AppUtils.getTimeZoneName(entry.timezone);
            TimeZone tz = TimeZone.getDefault();
            if (!TextUtils.isEmpty(timezoneName)) {
                tz = TimeZone.getTimeZone(timezoneName);
                startDatetimeInZone.setTimeZone(tz);
                endDatetimeInZone.setTimeZone(tz);
            }
            if (entry.customMetadata == null) {
                entry.customMetadata = new ArrayList<>();
            }
            // drop previous DST flags; they are recomputed below
            Iterator<CustomMetadata> metadataIterator = entry.customMetadata.listIterator();
            while (metadataIterator.hasNext()) {
                CustomMetadata metadata = metadataIterator.next();
                if ("urn:ixnerex:time-entry:start-time-is-dst".equals(metadata.keyUri)) {
                    metadataIterator.remove();
                } else if ("urn:ixnerex:time-entry:end-time-is-dst".equals(metadata.keyUri)) {
                    metadataIterator.remove();
                }
            }
            boolean isStartInDst = false;
            boolean isEndInDst = false;
            boolean isAnyDstEntryAmbiguous = false;
            // A flag is written only for an ambiguous end and carries whether that instant is in
            // DST; an end that is not ambiguous ends up with no flag because the old ones were
            // removed above.
            if (entry.interval.timePair.startTime != null) {
                startDatetimeInZone.setTimeInMillis(entry.interval.timePair.startTime.timeInMillis);
                isStartInDst = tz.inDaylightTime(startDatetimeInZone.getTime());
                if ("ambiguousTime".equals(this.dstTimeUtil.checkTimeValidity(startDatetimeInZone, entry.interval.timePair.startTime.hour, entry.interval.timePair.startTime.minute))) {
                    CustomMetadata isStartTimeDstTimeMetaData = new CustomMetadata();
                    isStartTimeDstTimeMetaData.keyUri = "urn:ixnerex:time-entry:start-time-is-dst";
                    isStartTimeDstTimeMetaData.value = new MetadataValue();
                    isStartTimeDstTimeMetaData.value.bool = isStartInDst;
                    entry.customMetadata.add(isStartTimeDstTimeMetaData);
                    isAnyDstEntryAmbiguous = true;
                }
            }
            if (entry.interval.timePair.endTime != null) {
                endDatetimeInZone.setTimeInMillis(entry.interval.timePair.endTime.timeInMillis);
                isEndInDst = tz.inDaylightTime(endDatetimeInZone.getTime());
                if ("ambiguousTime".equals(this.dstTimeUtil.checkTimeValidity(endDatetimeInZone, entry.interval.timePair.endTime.hour, entry.interval.timePair.endTime.minute))) {
                    CustomMetadata isEndTimeDstTimeMetaData = new CustomMetadata();
                    isEndTimeDstTimeMetaData.keyUri = "urn:ixnerex:time-entry:end-time-is-dst";
                    isEndTimeDstTimeMetaData.value = new MetadataValue();
                    isEndTimeDstTimeMetaData.value.bool = isEndInDst;
                    entry.customMetadata.add(isEndTimeDstTimeMetaData);
                    isAnyDstEntryAmbiguous = true;
                }
            }
            updateDurationHours(entry, isStartInDst, isEndInDst, isAnyDstEntryAmbiguous, startDatetimeInZone, endDatetimeInZone);
        }
    }

    /**
     * Sets entryTime.timeInMillis to the entry date plus its hour, minute and second in tz;
     * Calendar months start at zero, hence month - 1. Does nothing when the time or the date is
     * null.
     */
    public final void resolveEntryTime(TimeEntryDetails entry, TimeZone tz, Time1 entryTime, Date1 entryDate, boolean isStartTime, List<CustomMetadata> oldMetadata) {
        if (entryTime != null && entryDate != null) {
            Calendar dateInZone = Calendar.getInstance();
            dateInZone.clear();
            dateInZone.setTimeZone(tz);
            int hour = entryTime.hour;
            int minute = entryTime.minute;
            int second = entryTime.second;
            dateInZone.set(entryDate.year, entryDate.month - 1, entryDate.day, hour, minute, second);
            // The end time of a midnight crossover entry belongs to the day after entryDate.
            if (entry.midnightCrossOverEntry && !isStartTime) {
                // add() rolls month and year over, so an end time after midnight lands on the
                // following date even at year end.
                dateInZone.add(Calendar.DAY_OF_YEAR, 1);
            }
            // For a wall time that dstTimeUtil reports as ambiguous and whose stored flag for this
            // end is true, the offset from resolveDstOffset is added; every other time keeps the
            // plain calendar instant.
            if (!"ambiguousTime".equals(this.dstTimeUtil.checkTimeValidity(dateInZone, hour, minute)) || !getDstFlagValue(oldMetadata, isStartTime)) {
                entryTime.timeInMillis = dateInZone.getTimeInMillis();
                return;
            }
            // The offset from dstTimeUtil is added in milliseconds.
            dateInZone.add(Calendar.MILLISECOND, this.dstTimeUtil.resolveDstOffset(dateInZone, hour, minute));
            entryTime.timeInMillis = dateInZone.getTimeInMillis();
        }
    }

    /**
     * Splits an entry that runs past midnight into two: the original is cut to end at 23:59:59 on
     * its date and a returned clone covers 00:00 to the original end on the next day. For 22:00 to
     * 02:30 the original becomes 22:00 to 23:59:59 and the clone runs 00:00 to 02:30. Returns null
     * when splitting is off, a time is missing or the entry does not cross midnight; entryDate
     * must be non-null.
     */
    public final TimeEntryDetails splitOvernightEntry(TimeEntryDetails toBeSplitEntry, boolean splitTimeAcrossMidnightTmpSpy) {
        if (!splitTimeAcrossMidnightTmpSpy || toBeSplitEntry == null || toBeSplitEntry.interval == null || toBeSplitEntry.interval.timePair == null || toBeSplitEntry.interval.timePair.startTime == null || toBeSplitEntry.interval.timePair.endTime == null || (!toBeSplitEntry.midnightCrossOverEntry && !crossesMidnight(toBeSplitEntry))) {
            return null;
        }
        // The end hour and minute are saved before the original end time is overwritten below; the
        // end seconds are not kept.
        Time1 newEndTime = toBeSplitEntry.interval.timePair.endTime;
        int endHr = newEndTime.hour;
        int endMin = newEndTime.minute;
        TimeZone tz = TimeZone.getDefault();
        if (!TextUtils.isEmpty(AppUtils.getTimeZoneName(toBeSplitEntry.timezone))) {
            tz = TimeZone.getTimeZone(AppUtils.getTimeZoneName(toBeSplitEntry.timezone));
        }
        Calendar edt = Calendar.getInstance();
        edt.clear();
        edt.setTimeZone(tz);
        // The next date is computed in the entry's zone with add, so month and year roll over
        // correctly.
        edt.set(toBeSplitEntry.entryDate.year, toBeSplitEntry.entryDate.month - 1, toBeSplitEntry.entryDate.day, toBeSplitEntry.interval.timePair.endTime.hour, toBeSplitEntry.interval.timePair.endTime.minute);
        edt.add(Calendar.DAY_OF_YEAR, 1);
        // the original entry now ends just before midnight
        toBeSplitEntry.interval.timePair.endTime.hour = 23;
        toBeSplitEntry.interval.timePair.endTime.minute = 59;
        toBeSplitEntry.interval.timePair.endTime.second = 59;
        toBeSplitEntry.isTwentyFourHourEntry = false;
        toBeSplitEntry.midnightCrossOverEntry = false;
        // Both entries are marked modified, which buildEntryRequest requires before it builds a
        // request.
        toBeSplitEntry.entryModified = true;
        // With the crossover flag cleared, the end now lands on the entry's own date when the
        // instants are recomputed.
        applyTimeZone(toBeSplitEntry, toBeSplitEntry.timezone);
        // the new entry covers midnight up to the original end time on the next day
        TimeEntryDetails nextDayEntry = toBeSplitEntry.clone();
        // Clearing uri here and revision below leaves the clone without the original's identity.
        nextDayEntry.uri = null;
        nextDayEntry.entryDate = new Date1(edt);
        nextDayEntry.interval = new TimeInterval1();
        nextDayEntry.interval.timePair = new TimePair();
        nextDayEntry.interval.timePair.startTime = new Time1();
        nextDayEntry.interval.timePair.startTime.hour = 0;
        nextDayEntry.interval.timePair.startTime.minute = 0;
        nextDayEntry.interval.timePair.startTime.second = 0;
        // These two resolveEntryTime calls use the flags copied with the clone; resolveDstFlags
        // then rewrites the flags for the new times, and applyTimeZone recomputes both instants
        // with them.
        resolveEntryTime(nextDayEntry, tz, nextDayEntry.interval.timePair.startTime, nextDayEntry.entryDate, true, nextDayEntry.customMetadata);
        nextDayEntry.interval.timePair.endTime = new Time1();
        nextDayEntry.interval.timePair.endTime.hour = endHr;
        nextDayEntry.interval.timePair.endTime.minute = endMin;
        nextDayEntry.interval.timePair.endTime.second = 0;
        resolveEntryTime(nextDayEntry, tz, nextDayEntry.interval.timePair.endTime, nextDayEntry.entryDate, false, nextDayEntry.customMetadata);
        nextDayEntry.revision = null;
        nextDayEntry.isTwentyFourHourEntry = false;
        nextDayEntry.midnightCrossOverEntry = false;
        resolveDstFlags(nextDayEntry);
        applyTimeZone(nextDayEntry, toBeSplitEntry.timezone);
        nextDayEntry.entryModified = true;
        return nextDayEntry;
    }
}
