/*
 * Static helpers that the timesheet widgets use to turn server data into display values. They map
 * validation severity to drawables and approval action URIs to labels and colors, format durations
 * and dates, and turn bulk-approval results into error text. Several methods read session-wide
 * state: approval capabilities and view permissions from SessionManager.homeSummary, the
 * decimal-hours choice from UserCapabilities, and the user's timesheet periods from
 * IxraNixApp.objHomeSummaryDetails through getTimesheetPeriods, so their results depend on what
 * has been loaded there. Widget policy lists are scanned first by widget URI and then by setting
 * URI to build the time-summary and approval-history config objects. Only launchDarklyConfigUtil
 * is instance state; every method is static.
 */
package com.ixranix.widget.common.util;

import com.ixnerex.ngmobileservicelib.appconfig.util.LaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import androidx.core.content.ContextCompat;

import app.network.SessionManager;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.common.base.StringListHelpers;
import com.ixnerex.ngmobileservicelib.common.bean.CalendarDayDuration1;
import com.ixnerex.ngmobileservicelib.common.bean.Date1;
import com.ixnerex.ngmobileservicelib.common.bean.DateRangeDetails1;
import com.ixnerex.ngmobileservicelib.common.bean.ObjectValidationMessage1;
import com.ixnerex.ngmobileservicelib.common.bean.SettingsValue2;
import com.ixnerex.ngmobileservicelib.common.expressionbean.CalendarDay;
import com.ixnerex.ngmobileservicelib.login.data.tos.HomeSummaryDetails;
import com.ixnerex.ngmobileservicelib.timeline.data.tos.TotalHours;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.TimesheetPeriodDetails1;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixnerex.ngmobileservicelib.widget.data.tos.BatchResult;
import com.ixnerex.ngmobileservicelib.widget.data.tos.ScriptReference1;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetWidgets;
import com.ixnerex.ngmobileservicelib.widget.data.tos.WidgetPolicy;
import com.ixnerex.ngmobileservicelib.widget.data.tos.WidgetSummary;
import com.ixranix.IxraNixApp;
import com.ixranix.approvals.data.tos.BulkApprovalsResponse;
import com.ixranix.ColorIds;
import com.ixranix.Drawables;
import com.ixranix.main.activity.util.UserCapabilities;
import com.ixranix.StringResources;
import com.ixranix.timesheet.data.json.SortingComparator;
import com.ixranix.utils.AppUtils;
import com.ixranix.widget.common.view.tos.TimesheetHistoryConfig;
import com.ixranix.widget.timesummary.view.tos.TimeSummaryWidgetConfig;

import app.format.DurationConverter;
import app.format.LogUtil;
import app.format.NumberFormatUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import formatting.BoldTextFormatter;

public class WidgetPlatformUtil {

    /**
     * The feature flags for the widget adapters. The components build this util with new, without
     * members injection, so it holds its own; every flag reads the app's started LaunchDarkly
     * client, as the injected one does.
     */
    public final ILaunchDarklyConfigUtil launchDarklyConfigUtil = new LaunchDarklyConfigUtil();

    /**
     * Injectable no-argument constructor; an instance is needed only for the flag field, since
     * every method is static.
     */
    @Inject
    public WidgetPlatformUtil() {}

    /**
     * Error and warning URIs get their own background; anything else, including null, empty or the
     * information URI, keeps the info background set first.
     */
    public static int getValidationBackgroundRes(String severity) {
        int res = Drawables.validation_info_bg;
        // The emptiness check also keeps null out of the switch, which would throw
        // NullPointerException on a null String.
        if (!TextUtils.isEmpty(severity)) {
            switch (severity) {
                case "urn:ixnerex:severity:error":
                    res = Drawables.validation_error_bg;
                    break;
                case "urn:ixnerex:severity:warning":
                    res = Drawables.validation_warning_bg;
                    break;
            }
        }
        return res;
    }

    /**
     * Uses the same three-way mapping as getValidationBackgroundRes, so that applyValidationStyle
     * pairs an icon and background of the same severity.
     */
    public static int getValidationIconRes(String severity) {
        int res = Drawables.ic_validation_info;
        if (!TextUtils.isEmpty(severity)) {
            switch (severity) {
                case "urn:ixnerex:severity:error":
                    res = Drawables.ic_validation_error;
                    break;
                case "urn:ixnerex:severity:warning":
                    res = Drawables.ic_validation_warning;
                    break;
            }
        }
        return res;
    }

    /**
     * The result has the shape "MMM dd, yyyy - time". isDateAndTime only adds seconds to the time
     * part. Example: on a 12-hour device with isDateAndTime false, formatTimePattern returns "h:mm
     * a", so the part after " - " reads like "9:05 PM".
     */
    public static String formatDateAndTime(Calendar cal, Context context, boolean isDateAndTime) {
        String dateOnly = ServiceUtils.formatDate("MMM dd, yyyy", cal);
        // The device's 12/24-hour setting from the Context picks the pattern.
        String timePattern = formatTimePattern(android.text.format.DateFormat.is24HourFormat(context), isDateAndTime);
        String timeOnly = AppUtils.formatDate(timePattern, cal);
        return StringListHelpers.concat(dateOnly, " - ", timeOnly);
    }

    /**
     * Returns false when no periods are loaded. Periods with a null dateRange are skipped. The
     * date must be non-null, because it is dereferenced for every period that has a range.
     */
    public static boolean isDateInTimesheetPeriod(Date1 date) {
        List<TimesheetPeriodDetails1> timesheetPeriods = getTimesheetPeriods();
        if (timesheetPeriods != null && !timesheetPeriods.isEmpty()) {
            for (TimesheetPeriodDetails1 period : timesheetPeriods) {
                // A match is the same day as the start or end date, or any timestamp inside the
                // inclusive start-end range.
                if (period.dateRange != null
                        && (date.isSameDay(period.dateRange.startDate)
                        || date.isSameDay(period.dateRange.endDate)
                        || (date.getDateTimestamp() >= period.dateRange.startDate.getDateTimestamp()
                        && date.getDateTimestamp() <= period.dateRange.endDate.getDateTimestamp()))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True only when the latest approval is a reject whose agent type is the system URI. Any null
     * link in the chain gives false.
     */
    public static boolean isSystemRejected(WidgetSummary summary) {
        if (summary != null
                && summary.latestApproval != null
                && summary.latestApproval.action != null
                && "urn:ixnerex:approval-action:reject".equals(summary.latestApproval.action.uri)
                && summary.latestApproval.approvalAgent != null
                && "urn:ixnerex:approval-agent-type:system".equals(summary.latestApproval.approvalAgent.approvalAgentType)) {
            return true;
        }
        return false;
    }

    /**
     * Returns "" when the response, its batch results or its error list is missing or empty, or
     * when no branch below matches. The action word comes from approved_msg when response.action
     * is exactly "Approve" and from rejected_msg otherwise, then fills the chosen format string.
     */
    public static String buildBulkApprovalErrorMessage(BulkApprovalsResponse response, FragmentActivity fragmentActivity) {
        String bulkApprovalFailureMsg = "";
        if (response != null && response.approvalBatchResults != null
                && response.approvalBatchResults.errors != null && response.approvalBatchResults.errors.size() > 0) {
            String actionString = fragmentActivity.getString("Approve".equals(response.action) ? StringResources.approved_msg : StringResources.rejected_msg);
            // Branches are tried in order and the first true one wins. Example: timesheet-only
            // errors, no URI-less errors and timesheetErrorCount 3 give "3 " followed by the
            // formatted timesheets message. The combined timesheets-and-entries message never
            // carries a count prefix.
            if (response.hasTimesheetOnlyErrors && response.timesheetWithoutUriErrorCount == 0) {
                bulkApprovalFailureMsg = response.timesheetErrorCount + " " + String.format(fragmentActivity.getString(StringResources.bulk_approve_timesheets_error_msg), actionString);
            } else if (response.hasTimesheetOnlyErrors && response.timesheetWithoutUriErrorCount > 0) {
                bulkApprovalFailureMsg = String.format(fragmentActivity.getString(StringResources.bulk_approve_timesheets_time_entries_error_msg), actionString);
            } else if (response.hasTimeEntryOnlyErrors && response.timesheetWithoutUriErrorCount == 0) {
                bulkApprovalFailureMsg = response.timeEntryErrorCount + " " + String.format(fragmentActivity.getString(StringResources.bulk_approve_time_entries_error_msg), actionString);
            } else if (response.hasTimeEntryOnlyErrors && response.timesheetWithoutUriErrorCount > 0) {
                bulkApprovalFailureMsg = String.format(fragmentActivity.getString(StringResources.bulk_approve_timesheets_time_entries_error_msg), actionString);
            } else if (response.hasTimesheetTimeEntryErrors) {
                bulkApprovalFailureMsg = String.format(fragmentActivity.getString(StringResources.bulk_approve_timesheets_time_entries_error_msg), actionString);
            } else if (response.timesheetWithoutUriErrorCount > 0) {
                bulkApprovalFailureMsg = response.timesheetWithoutUriErrorCount + " " + String.format(fragmentActivity.getString(StringResources.bulk_approve_timesheets_error_msg), actionString);
            }

            // Only failures of an approve action are logged; reject failures are returned without
            // logging.
            if (!TextUtils.isEmpty(bulkApprovalFailureMsg) && "Approve".equals(response.action)) {
                LogUtil.log(bulkApprovalFailureMsg);
            }
        }
        return bulkApprovalFailureMsg;
    }

    /**
     * Sets the severity background on the container and puts the matching icon at the text view's
     * start edge. The start edge is the left side in LTR and the right side in RTL; the zeros
     * leave the top, end and bottom drawables empty.
     */
    public static void applyValidationStyle(ViewGroup container, TextView textView, String severity) {
        int iconRes = WidgetPlatformUtil.getValidationIconRes(severity);

        container.setBackgroundResource(WidgetPlatformUtil.getValidationBackgroundRes(severity));
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                iconRes, 0, 0, 0);
    }

    /**
     * Each link of the home summary chain is null-checked before the next is read, so a missing
     * session or capability object gives false instead of throwing. The
     * StringListHelpers.approvalCapabilities check must pass before getApprovalCapabilities() is
     * dereferenced.
     */
    public static boolean isApproveCommentRequired() {
        return SessionManager.homeSummary != null && SessionManager.homeSummary.getD() != null
                && SessionManager.homeSummary.getD().getUserSummary() != null
                && StringListHelpers.approvalCapabilities(SessionManager.homeSummary) != null
                && SessionManager.homeSummary.getD().getUserSummary().getApprovalCapabilities().getTimesheetApprovalCapabilities() != null
                && SessionManager.homeSummary.getD().getUserSummary().getApprovalCapabilities().getTimesheetApprovalCapabilities().areApproveCommentRequired;
    }

    /**
     * Same null-checked chain as isApproveCommentRequired, but it reads the reject-comment flag.
     */
    public static boolean isRejectCommentRequired() {
        return SessionManager.homeSummary != null && SessionManager.homeSummary.getD() != null
                && SessionManager.homeSummary.getD().getUserSummary() != null
                && StringListHelpers.approvalCapabilities(SessionManager.homeSummary) != null
                && SessionManager.homeSummary.getD().getUserSummary().getApprovalCapabilities().getTimesheetApprovalCapabilities() != null
                && SessionManager.homeSummary.getD().getUserSummary().getApprovalCapabilities().getTimesheetApprovalCapabilities().isAreRejectCommentsRequired();
    }

    /**
     * A null duration gives false. Otherwise any non-zero part counts, and a job task counts even
     * with zero time: 0h 0m 0s with isJobTask true gives true.
     */
    public static boolean hasDuration(CalendarDayDuration1 duration, boolean isJobTask) {
        if (duration == null) {
            return false;
        }
        return (duration.hours != 0 || duration.minutes != 0
                || duration.seconds != 0 || isJobTask);
    }

    /**
     * Returns a new list that is never null. It is empty when the input is null or empty or when
     * displayOption is empty. Every element is cast to ScriptReference1, so an element of another
     * type throws ClassCastException; only references whose displayOptionUri equals displayOption
     * are kept, in input order.
     */
    public static ArrayList filterScriptReferences(String displayOption, ArrayList publicScriptRefs) {
        ArrayList filtered = new ArrayList();
        if (publicScriptRefs != null && !publicScriptRefs.isEmpty()
                && !TextUtils.isEmpty(displayOption)) {
            for (Object obj : publicScriptRefs) {
                ScriptReference1 ref = (ScriptReference1) obj;
                if (displayOption.equals(ref.displayOptionUri)) {
                    filtered.add(ref);
                }
            }
        }
        return filtered;
    }

    /**
     * Disabled views are drawn at half opacity.
     */
    public static float getAlphaForEnabled(boolean enabled) {
        return enabled
                ? 1.0F
                : 0.5F;
    }

    /**
     * Unknown action URIs give "". The action must be non-null, because switching on a null String
     * throws NullPointerException.
     */
    public static String getApprovalActionLabel(Context context, String action) {
        switch (action) {
            case "urn:ixnerex:approval-action:approve":
                return context.getResources().getString(StringResources.approved_text);
            case "urn:ixnerex:approval-action:forced-approve":
                return context.getResources().getString(StringResources.force_approved);
            case "urn:ixnerex:approval-action:reject":
                return context.getResources().getString(StringResources.rejected_text);
            case "urn:ixnerex:approval-action:reopen":
                return context.getResources().getString(StringResources.timesheet_reopened_timesheet);
            case "urn:ixnerex:approval-action:submit":
                return context.getResources().getString(StringResources.submitted_text);
            default:
                return "";
        }
    }

    /**
     * Approve and forced-approve share green. An unknown URI returns 0, which as an ARGB color int
     * is fully transparent. As in getApprovalActionLabel, a null action throws.
     */
    public static int getApprovalActionColor(Context context, String action) {
        switch (action) {
            case "urn:ixnerex:approval-action:approve":
            case "urn:ixnerex:approval-action:forced-approve":
                return ContextCompat.getColor(context, ColorIds.new_brand_green);
            case "urn:ixnerex:approval-action:reject":
                return ContextCompat.getColor(context, ColorIds.new_brand_red);
            case "urn:ixnerex:approval-action:reopen":
                return ContextCompat.getColor(context, ColorIds.new_brand_grey);
            case "urn:ixnerex:approval-action:submit":
                return ContextCompat.getColor(context, ColorIds.new_brand_orange);
            default:
                return 0;
        }
    }

    /**
     * Builds HTML text from every batch error; the response itself must be non-null. A timesheet
     * error adds its timesheet's display text and a space, then each notification followed by two
     * breaks. Example: timesheet "Week 1" with notifications A and B gives "Week 1 A<br /><br
     * />B<br /><br />".
     */
    public static String buildErrorNotificationsHtml(BulkApprovalsResponse bulkApprovalsResponse) {
        StringBuilder errorMsg = new StringBuilder();
        if (bulkApprovalsResponse.approvalBatchResults != null
                && bulkApprovalsResponse.approvalBatchResults.errors != null && !bulkApprovalsResponse.approvalBatchResults.errors.isEmpty()) {
            for (BatchResult.Error error : bulkApprovalsResponse.approvalBatchResults.errors) {
                if (error.timesheetError != null && error.timesheetError.notifications != null && !error.timesheetError.notifications.isEmpty()) {
                    errorMsg.append(error.timesheetError.timesheet.displayText);
                    errorMsg.append(" ");
                    for (BatchResult.Notification notification : error.timesheetError.notifications) {
                        errorMsg.append(notification.displayText);
                        errorMsg.append("<br /><br />");
                    }
                }

                // Time-entry errors add only their notification text, with no timesheet prefix;
                // entries with null notifications are skipped.
                if (error.timeEntryErrors != null && !error.timeEntryErrors.isEmpty()) {
                    for (BatchResult.TimeEntryError timeEntryError : error.timeEntryErrors) {
                        if (timeEntryError.notifications == null) {
                            continue;
                        }
                        for (BatchResult.Notification notification : timeEntryError.notifications) {
                            errorMsg.append(notification.displayText);
                            errorMsg.append("<br /><br />");
                        }
                    }
                }
            }
        }
        return errorMsg.toString();
    }

    /**
     * In a widget's policy list, the default-break-type key is followed by its value entry. The
     * scan goes through every widget entry whose widget equals timesheetWidget, which must be
     * non-null. Returns the value entry's uri, or "" when no matching widget holds the key.
     */
    public static String getDefaultBreakType(String timesheetWidget,
                                             ArrayList<WidgetPolicy> settings) {
        String defaultBreakTypeUri = "";
        if (settings != null) {
            for (WidgetPolicy policy : settings) {
                if (timesheetWidget.equals(policy.widget)) {
                    ArrayList<SettingsValue2> policies = policy.policy;
                    if (policies != null) {
                        for (int i = 0; i < policies.size(); i++) {
                            SettingsValue2 settingsValue2 = policies.get(i);
                            if ("urn:ixnerex:policy:timesheet:widget-timesheet:default-break-type".equals(settingsValue2.uri)) {
                                // the break type entry follows its policy key
                                i++;
                                SettingsValue2 breakTypeSettingsValue = policies.get(i);
                                defaultBreakTypeUri = breakTypeSettingsValue.uri;
                                // This break leaves only the scan of this policy list; the check
                                // below decides whether later widget entries are scanned.
                                break;
                            }
                        }
                    }
                    // A matching widget without the key leaves the result empty, so the scan goes
                    // on to later entries for the same widget.
                    if (!TextUtils.isEmpty(defaultBreakTypeUri)) {
                        break;
                    }
                }
            }
        }
        return defaultBreakTypeUri;
    }

    /**
     * In decimal mode the hours, minutes and seconds become decimal hours, are passed to
     * formatFixedDigits with 2, and are wrapped in the decimal-hours unit string; a null duration
     * is formatted as zero. Otherwise AppUtils.formatDuration gets the duration as is with the
     * hour-minute format string.
     */
    public static String formatDuration(Context context, CalendarDayDuration1 duration) {
        if (UserCapabilities.decimalHoursFormat) {
            String formattedDurationWithoutPrefix;
            if (duration == null) {
                formattedDurationWithoutPrefix = NumberFormatUtils.formatFixedDigits(2,
                        DurationConverter.toDecimalHours(0, 0, 0));
            } else {
                formattedDurationWithoutPrefix = NumberFormatUtils.formatFixedDigits(2,
                        DurationConverter.toDecimalHours(duration.hours, duration.minutes, duration.seconds));
            }
            return context.getString(StringResources.time_duration_decimal_Hrs, formattedDurationWithoutPrefix);
        } else {
            return AppUtils.formatDuration(duration, context.getString(StringResources.hour_minutes_time_format));
        }
    }

    /**
     * A punch segment's length (timeline TotalHours) in the same format as formatDuration; null
     * shows as zero.
     */
    public static String formatTotalHours(Context context, TotalHours totalHours) {
        // The timeline values are copied into a fresh CalendarDayDuration1 so both kinds of
        // duration take the same formatting path in formatDuration.
        CalendarDayDuration1 duration = new CalendarDayDuration1();
        if (totalHours != null) {
            duration.hours = totalHours.hours;
            duration.minutes = totalHours.minutes;
            duration.seconds = totalHours.seconds;
        }
        return formatDuration(context, duration);
    }

    /**
     * Adds the unit label only in decimal mode. In hour-minute mode, formatDayDuration already
     * applies the hour_minutes_time_format string.
     */
    public static String formatDayDurationWithUnit(Context context, CalendarDay day) {
        String formatted = formatDayDuration(context, day);
        return UserCapabilities.decimalHoursFormat
                ? context.getString(StringResources.time_duration_decimal_Hrs, formatted)
                : formatted;
    }

    /**
     * In decimal mode this returns the bare number without a unit; formatDayDurationWithUnit adds
     * one.
     */
    public static String formatDayDuration(Context context, CalendarDay day) {
        return UserCapabilities.decimalHoursFormat
                ? NumberFormatUtils.formatFixedDigits(2, DurationConverter.calendarDayToDecimalHours(day))
                : AppUtils.formatDuration(day, context.getString(StringResources.hour_minutes_time_format));
    }

    /**
     * Returns "" for a null date. Date1 months start at 1 and Calendar months at 0, hence the
     * minus one. clear() first zeroes the time fields, so only the day is formatted.
     */
    public static String formatDate(String format, Date1 date) {
        String formatted = "";
        if (date != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(date.year, date.month - 1, date.day);
            formatted = ServiceUtils.formatDate(format, calendar);
        }
        return formatted;
    }

    /**
     * Returns "" for a null or empty list, otherwise at least the information URI. A warning
     * raises the result, and an error ends the scan because nothing ranks higher. Example: warning
     * then info gives warning; info then error gives error.
     */
    public static String getHighestSeverity(ArrayList<ObjectValidationMessage1> validationMessages) {
        String severity = "";
        if (validationMessages != null && !validationMessages.isEmpty()) {
            severity = "urn:ixnerex:severity:information";
            for (ObjectValidationMessage1 message : validationMessages) {
                if ("urn:ixnerex:severity:error".equals(message.severity)) {
                    severity = "urn:ixnerex:severity:error";
                    break;
                } else if ("urn:ixnerex:severity:warning".equals(message.severity)) {
                    severity = "urn:ixnerex:severity:warning";
                }
            }
        }
        return severity;
    }

    /**
     * Only messages that have an attribute whose text equals uri are counted, and uri must be
     * non-null. An error returns at once. A non-empty list with no matching attribute still
     * returns the information URI, not "".
     */
    public static String getSeverityForAttribute(String uri, List<ObjectValidationMessage1> validationMessages) {
        String severity = "";
        if (validationMessages != null && !validationMessages.isEmpty()) {
            severity = "urn:ixnerex:severity:information";
            for (ObjectValidationMessage1 message : validationMessages) {
                if (message.attributes != null && !message.attributes.isEmpty()) {
                    for (SettingsValue2 attribute : message.attributes) {
                        if (uri.equals(attribute.text)) {
                            if ("urn:ixnerex:severity:error".equals(message.severity)) {
                                return "urn:ixnerex:severity:error";
                            } else if ("urn:ixnerex:severity:warning".equals(message.severity)) {
                                severity = "urn:ixnerex:severity:warning";
                            }
                        }
                    }
                }
            }
        }
        return severity;
    }

    /**
     * Builds a span that shows labelText bold in the primary grey; labelName, if given, is joined
     * with ": ". In RTL layouts the name comes first, so the styled range is shifted by the prefix
     * length. Example: a 7-character prefix and a 7-character label give styling from 7 to 14.
     */
    public static SpannableString buildLabelSpan(Context context, String labelText,
                                                 String labelName) {
        // Null becomes "" because labelText.length() sets the span ends below.
        if (TextUtils.isEmpty(labelText)) {
            labelText = "";
        }

        SpannableString spannableString;
        if (AppUtils.isRtlLayout(context)) {
            String prefix = !TextUtils.isEmpty(labelName)
                    ? StringListHelpers.concat(labelName, ": ") : "";

            String itemStr = StringListHelpers.concat(prefix, labelText);
            StyleSpan BOLD = new StyleSpan(Typeface.BOLD);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, ColorIds.punch_v2_primary_grey));
            spannableString = new SpannableString(itemStr);
            // Flags 0 applies the span with no special inclusive/exclusive behaviour requested.
            spannableString.setSpan(BOLD, prefix.length(), prefix.length() + labelText.length(), 0);
            spannableString.setSpan(colorSpan, prefix.length(), prefix.length() + labelText.length(), 0);

        } else {

            String itemStr = StringListHelpers.concat(labelText, !TextUtils.isEmpty(labelName)
                    ? BoldTextFormatter.concat(": ", labelName) : "");

            StyleSpan BOLD = new StyleSpan(Typeface.BOLD);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, ColorIds.punch_v2_primary_grey));
            spannableString = new SpannableString(itemStr);
            // In LTR the label leads the string, so both spans start at 0.
            spannableString.setSpan(BOLD, 0, labelText.length(), 0);
            spannableString.setSpan(colorSpan, 0, labelText.length(), 0);
        }

        return spannableString;
    }

    /**
     * "H" and "h" print the hour without a leading zero. The 12-hour patterns add the AM/PM
     * marker, and showSeconds adds ":ss".
     */
    public static String formatTimePattern(boolean is24HourFormat, boolean showSeconds) {
        if (is24HourFormat) {
            return showSeconds ? "H:mm:ss" : "H:mm";
        } else {
            return showSeconds ? "h:mm:ss a" : "h:mm a";
        }
    }


    /**
     * Only the first time-summary widget entry is read, because of the break after it. Each
     * setting URI must be non-null, since it is switched on. Unknown setting and metric URIs are
     * ignored. If no metrics collection exists, setTimeSummaryMetrics is never called and the
     * config keeps its own default.
     */
    public static TimeSummaryWidgetConfig buildTimeSummaryConfig(TimesheetWidgets timesheetWidgets) {
        TimeSummaryWidgetConfig config = new TimeSummaryWidgetConfig();

        if (timesheetWidgets != null && timesheetWidgets.settings != null) {
            for (WidgetPolicy policy : timesheetWidgets.settings) {
                if ("urn:ixnerex:policy:timesheet:widget-timesheet:time-summary".equals(policy.widget)) {
                    if (policy.policy != null && !policy.policy.isEmpty()) {
                        for (SettingsValue2 settingsValue2 : policy.policy) {
                            switch (settingsValue2.uri) {
                                case "urn:ixnerex:policy:timesheet:widget-timesheet:time-summary:time-summary-metrics":
                                    if (settingsValue2.collection != null) {
                                        ArrayList<String> summaryMetrics = new ArrayList<>();
                                        // The list is handed to the config before it is filled;
                                        // the adds below go into that same list object.
                                        config.setTimeSummaryMetrics(summaryMetrics);
                                        for (SettingsValue2 metrics : settingsValue2.collection) {
                                            if (!TextUtils.isEmpty(metrics.uri)) {
                                                switch (metrics.uri) {
                                                    case "urn:ixnerex:policy:timesheet:widget-timesheet:time-summary:billable-time":
                                                    case "urn:ixnerex:policy:timesheet:widget-timesheet:time-summary:non-billable-time":
                                                        // Billable and non-billable metrics are kept only
                                                        // when the session user may view billable totals; a
                                                        // missing session drops them.
                                                        if (SessionManager.homeSummary != null && SessionManager.homeSummary.getD() != null && SessionManager.homeSummary.getD().getUserSummary() != null
                                                                && SessionManager.homeSummary.getD().getUserSummary().canViewTotalBillableHoursAndAmounts) {
                                                            summaryMetrics.add(metrics.uri);
                                                        }
                                                        break;
                                                    case "urn:ixnerex:policy:timesheet:widget-timesheet:time-summary:total-hours":
                                                    case "urn:ixnerex:policy:timesheet:widget-timesheet:time-summary:work-hours":
                                                        // Total and work hours need no permission.
                                                        summaryMetrics.add(metrics.uri);
                                                        break;
                                                    case "urn:ixnerex:policy:timesheet:widget-timesheet:time-summary:time-off-hours":
                                                        if (SessionManager.homeSummary != null && SessionManager.homeSummary.getD() != null && SessionManager.homeSummary.getD().getUserSummary() != null
                                                                && SessionManager.homeSummary.getD().getUserSummary().canViewTotalTimeOffAndOvertimeHours) {
                                                            summaryMetrics.add(metrics.uri);
                                                        }
                                                        break;
                                                    case "urn:ixnerex:policy:timesheet:widget-timesheet:time-summary:break-hours":
                                                        if (SessionManager.homeSummary != null && SessionManager.homeSummary.getD() != null && SessionManager.homeSummary.getD().getUserSummary() != null
                                                                && SessionManager.homeSummary.getD().getUserSummary().canViewTotalBreakHours) {
                                                            summaryMetrics.add(metrics.uri);
                                                        }
                                                        break;
                                                }
                                            }
                                        }
                                    }
                                    break;
                                case "urn:ixnerex:policy:timesheet:widget-timesheet:time-summary:time-summary-title":
                                    String title = settingsValue2.text;
                                    config.setTitle(title);
                                    break;
                            }
                        }
                    }
                    // Stops at the first matching widget entry, so later duplicates are ignored.
                    break;
                }
            }
        }

        return config;
    }

    /**
     * Reads the first approval-history widget entry. Each allowed URI present turns on its flag. A
     * null or empty policy list turns on approval history only. With no matching widget the config
     * keeps its defaults.
     */
    public static TimesheetHistoryConfig buildTimesheetHistoryConfig(TimesheetWidgets timesheetWidgets) {

        TimesheetHistoryConfig config = new TimesheetHistoryConfig();

        if (timesheetWidgets != null && timesheetWidgets.settings != null) {
            for (WidgetPolicy policy : timesheetWidgets.settings) {
                if ("urn:ixnerex:policy:timesheet:widget-timesheet:approval-history".equals(policy.widget)) {
                    if (policy.policy != null && !policy.policy.isEmpty()) {
                        for (SettingsValue2 settingsValue2 : policy.policy) {
                            switch (settingsValue2.uri) {
                                case "urn:ixnerex:policy:timesheet:widget-timesheet:approval-history:show-modification-history:allowed":
                                    config.showModificationHistory = true;
                                    break;
                                case "urn:ixnerex:policy:timesheet:widget-timesheet:approval-history:show-approval-history:allowed":
                                    config.showApprovalHistory = true;
                                    break;
                            }
                        }
                    } else {
                        config.showApprovalHistory = true;
                    }
                    break;
                }
            }
        }

        return config;
    }


    /**
     * Unlike formatDate, a null date gives null, not "". The pattern prints a short weekday, short
     * month and day of month.
     */
    public static String formatShortDate(Date1 date) {
        if (date == null) return null;
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(date.year, date.month - 1, date.day, 0, 0, 0);
        return ServiceUtils.formatDate("E, MMM d", cal);
    }

    /**
     * Returns null when no periods are loaded or idx is outside 0 to size-1.
     */
    public static TimesheetPeriodDetails1 getTimesheetPeriodAt(int idx) {
        List<TimesheetPeriodDetails1> timesheetPeriods = getTimesheetPeriods();
        if (timesheetPeriods != null && !timesheetPeriods.isEmpty()
                && idx >= 0 && idx < timesheetPeriods.size()) {
            return timesheetPeriods.get(idx);
        }
        return null;
    }

    /**
     * Both dates must be non-null. Each is formatted on its own cleared Calendar and joined with "
     * - ".
     */
    public static String formatDateRange(Date1 startDate, Date1 endDate, String format) {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(startDate.year, startDate.month - 1, startDate.day);
        String startDateStr = ServiceUtils.formatDate(format, cal);

        cal = Calendar.getInstance();
        cal.clear();
        cal.set(endDate.year, endDate.month - 1, endDate.day);
        String endDateStr = ServiceUtils.formatDate(format, cal);

        String dateRange = startDateStr + " - " + endDateStr;
        return dateRange;
    }

    /**
     * Uses the same matching rule as isDateInTimesheetPeriod but returns the first matching
     * position. Returns -1 for a null date, no loaded periods, or no match.
     */
    public static int indexOfTimesheetPeriod(Date1 date) {
        List<TimesheetPeriodDetails1> timesheetPeriods = getTimesheetPeriods();
        if(date != null && timesheetPeriods != null && !timesheetPeriods.isEmpty()) {
            for (int i = 0; i < timesheetPeriods.size(); i++) {
                TimesheetPeriodDetails1 period = timesheetPeriods.get(i);
                if (period.dateRange != null && (date.isSameDay(period.dateRange.startDate) || date.isSameDay(period.dateRange.endDate)
                        || (date.getDateTimestamp() >= period.dateRange.startDate.getDateTimestamp()
                        && date.getDateTimestamp() <= period.dateRange.endDate.getDateTimestamp()))) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * A probe period whose start date is the given date is binary-searched with
     * SortingComparator(5). The period list must already be sorted in that comparator's order. The
     * result follows Collections.binarySearch: the match index, or -(insertion point) - 1 when
     * there is no match. So a negative value other than -1 is possible; -1 alone is returned when
     * nothing is loaded.
     */
    public static int findTimesheetPeriodIndex(Date1 date) {
        TimesheetPeriodDetails1 period = new TimesheetPeriodDetails1();
        period.dateRange = new DateRangeDetails1();
        period.dateRange.startDate = date;

        List<TimesheetPeriodDetails1> timesheetPeriods = getTimesheetPeriods();
        if (timesheetPeriods != null && !timesheetPeriods.isEmpty()) {
            return Collections.binarySearch(timesheetPeriods, period,
                    new SortingComparator(5));
        }

        return -1;
    }

    /**
     * Reads IxraNixApp.objHomeSummaryDetails, not SessionManager.homeSummary. The static
     * field is read once into a local, so the checks and the read use the same object. Returns
     * null when nothing is loaded.
     */
    public static List<TimesheetPeriodDetails1> getTimesheetPeriods() {
        List<TimesheetPeriodDetails1> timesheetPeriods = null;
        HomeSummaryDetails tempObjHomeSummaryDetails = IxraNixApp.objHomeSummaryDetails;
        if (tempObjHomeSummaryDetails != null && tempObjHomeSummaryDetails.getD() != null) {
            timesheetPeriods = tempObjHomeSummaryDetails.getD().timesheetPeriodsForUser;
        }
        return timesheetPeriods;
    }
}
