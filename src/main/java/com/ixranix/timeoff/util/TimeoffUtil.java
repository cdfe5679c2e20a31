/*
 * Gathers static helpers for time-off screens. They read approval-comment requirements from the
 * session's home summary, filter each multiday row's booking duration choices by the time-off
 * type's minimum-increment policy, turn a balance summary into display strings, format a
 * decimal-hours duration, and look up a time-off type by uri. The instance holds no state and is
 * provided as a singleton through dependency injection.
 */
package com.ixranix.timeoff.util;

import app.network.SessionManager;

import android.content.Context;
import android.text.TextUtils;

import com.google.common.base.StringListHelpers;
import com.ixnerex.ngmobileservicelib.login.data.tos.HomeSummaryDetails;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.BookingDurationType;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.MultidayTimeoffBalance;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.MultidayTimeoffRow;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffBalanceSummaryDetails;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffDetails;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffTypeDetails;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.main.activity.util.UserCapabilities;
import com.ixranix.StringResources;
import com.ixranix.utils.AppUtils;

import app.format.DurationConverter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TimeoffUtil {

    /**
     * Empty injectable constructor, called by TimeoffUtil_Factory.newInstance.
     */
    @Inject
    public TimeoffUtil () {

    }

    /**
     * Returns true only when the session home summary, its data, the user summary, the
     * StringListHelpers.approvalCapabilities check and the time-off approval capabilities are all
     * non-null, and areApproveCommentRequired is set. No session summary gives false.
     */
    public static boolean isApproveCommentRequired() {
        HomeSummaryDetails homeSummary = SessionManager.homeSummary;
        if (homeSummary != null
                && homeSummary.getD() != null
                && SessionManager.homeSummary.getD().getUserSummary() != null
                && StringListHelpers.approvalCapabilities(SessionManager.homeSummary) != null
                && SessionManager.homeSummary.getD().getUserSummary().getApprovalCapabilities().getTimeoffApprovalCapabilities() != null
                && SessionManager.homeSummary.getD().getUserSummary().getApprovalCapabilities().getTimeoffApprovalCapabilities()
                .areApproveCommentRequired) {
            return true;
        }
        return false;
    }

    /**
     * Uses the same null-guarded chain as isApproveCommentRequired, ending in
     * isAreRejectCommentsRequired().
     */
    public static boolean isRejectCommentRequired() {
        HomeSummaryDetails homeSummary = SessionManager.homeSummary;
        if (homeSummary != null
                && homeSummary.getD() != null
                && SessionManager.homeSummary.getD().getUserSummary() != null
                && StringListHelpers.approvalCapabilities(SessionManager.homeSummary) != null
                && SessionManager.homeSummary.getD().getUserSummary().getApprovalCapabilities().getTimeoffApprovalCapabilities() != null
                && SessionManager.homeSummary.getD().getUserSummary().getApprovalCapabilities().getTimeoffApprovalCapabilities()
                .isAreRejectCommentsRequired()) {
            return true;
        }
        return false;
    }

    // Keeps only the booking duration types allowed by the time-off type's minimum increment policy.
    public static void filterBookingDurationTypes(List<MultidayTimeoffRow> rowList, TimeoffDetails timeoffDetails) {
        // Does nothing unless the rows, the details chain and a non-empty policy uri are all
        // present; when they are, the rows are changed in place.
        if (rowList != null && timeoffDetails != null
                && timeoffDetails.multidayTimeoffDetails != null
                && timeoffDetails.multidayTimeoffDetails.timeoffTypeDetails != null
                && !TextUtils.isEmpty(timeoffDetails.multidayTimeoffDetails.timeoffTypeDetails.minimumTimeOffIncrementPolicyUri)) {
            for (MultidayTimeoffRow row : rowList) {
                // A new list is built for each row and then assigned to the row, replacing the
                // row's original list reference.
                List<BookingDurationType> filteredList = new ArrayList<>();
                String uri = timeoffDetails.multidayTimeoffDetails.timeoffTypeDetails
                        .minimumTimeOffIncrementPolicyUri;
                // A row whose list is null is skipped and keeps null.
                List<BookingDurationType> allowedList = row.bookingDurationTypes;
                if (allowedList != null) {
                    for (BookingDurationType item : allowedList) {
                        // The full-day policy keeps only full-day items, through the else branch
                        // below. Half-day keeps full-day and half-day. Quarter-day keeps full,
                        // three-quarter, half and quarter. Full-hour keeps full-day and
                        // partial-day. No-minimum keeps full-day, half-day and partial-day. For
                        // example, a row offering full-day, half-day and partial-day under
                        // full-hour ends with full-day and partial-day. An unrecognized policy uri
                        // matches no branch, so the row gets an empty list.
                        if (!"urn:ixnerex:policy:time-off:minimum-increment:full-day".equals(uri)) {
                            if ("urn:ixnerex:policy:time-off:minimum-increment:half-day".equals(uri)
                                    && ("urn:ixnerex:time-off-relative-duration:full-day".equals(item.relativeDurationUri)
                                    || "urn:ixnerex:time-off-relative-duration:half-day".equals(item.relativeDurationUri))) {
                                filteredList.add(item);
                            } else if ("urn:ixnerex:policy:time-off:minimum-increment:quarter-day".equals(uri)
                                    && ("urn:ixnerex:time-off-relative-duration:full-day".equals(item.relativeDurationUri)
                                    || "urn:ixnerex:time-off-relative-duration:three-quarter-day".equals(item.relativeDurationUri)
                                    || "urn:ixnerex:time-off-relative-duration:half-day".equals(item.relativeDurationUri)
                                    || "urn:ixnerex:time-off-relative-duration:quarter-day".equals(item.relativeDurationUri))) {
                                filteredList.add(item);
                            } else if ("urn:ixnerex:policy:time-off:minimum-increment:full-hour".equals(uri)
                                    && ("urn:ixnerex:time-off-relative-duration:full-day".equals(item.relativeDurationUri)
                                    || "urn:ixnerex:time-off-relative-duration:partial-day".equals(item.relativeDurationUri))) {
                                filteredList.add(item);
                            } else if ("urn:ixnerex:policy:time-off:minimum-increment:no-minimum".equals(uri)
                                    && ("urn:ixnerex:time-off-relative-duration:full-day".equals(item.relativeDurationUri)
                                    || "urn:ixnerex:time-off-relative-duration:half-day".equals(item.relativeDurationUri)
                                    || "urn:ixnerex:time-off-relative-duration:partial-day".equals(item.relativeDurationUri))) {
                                filteredList.add(item);
                            }
                        } else if ("urn:ixnerex:time-off-relative-duration:full-day".equals(item.relativeDurationUri)) {
                            filteredList.add(item);
                        }
                    }
                    row.bookingDurationTypes = filteredList;
                }
            }
        }
    }

    /**
     * Builds display strings from a balance summary. The measurement unit and tracking option come
     * from the after-time-off summary. For an hours unit, calendar-day durations are converted to
     * decimal hours; for a work-days unit, decimalWorkdays is used. Any other or missing unit
     * leaves the three value fields unset. A null summary still returns a new, empty balance,
     * never null.
     */
    public static MultidayTimeoffBalance buildMultidayBalance(TimeoffBalanceSummaryDetails summary) {
        MultidayTimeoffBalance balance = new MultidayTimeoffBalance();
        if (summary != null) {
            if (summary.balanceSummaryAfterTimeOff != null) {
                balance.measurementUnitUri = summary.balanceSummaryAfterTimeOff.getTimeOffDisplayFormatUri();
                balance.balanceTrackingOption = summary.balanceSummaryAfterTimeOff.timeTrackingOption
                        .getUri();
            }
            // The constant is compared first, so a null unit (no after-time-off summary) matches
            // neither branch.
            if ("urn:ixnerex:time-off-measurement-unit:hours".equals(balance.measurementUnitUri)) {
                // Requested comes from the total duration, remaining from the after-time-off
                // summary and taken from the before-time-off summary. Each is set only when its
                // whole chain, down to calendarDayDuration, is present.
                if (summary.totalDurationOfTimeOff != null
                        && summary.totalDurationOfTimeOff.calendarDayDuration != null)
                    balance.timeRequested = ServiceUtils.toFixedString(DurationConverter.toDecimalHours(
                            summary.totalDurationOfTimeOff.calendarDayDuration));
                if (summary.balanceSummaryAfterTimeOff != null && summary
                        .balanceSummaryAfterTimeOff.timeRemaining != null && summary.balanceSummaryAfterTimeOff.timeRemaining.calendarDayDuration != null)
                    balance.timeRemaining = ServiceUtils.toFixedString(DurationConverter.toDecimalHours(summary
                            .balanceSummaryAfterTimeOff.timeRemaining.calendarDayDuration));
                if (summary.balanceSummaryBeforeTimeOff != null && summary
                        .balanceSummaryBeforeTimeOff.timeTaken != null && summary.balanceSummaryBeforeTimeOff.timeTaken.calendarDayDuration != null)
                    balance.timeTaken = ServiceUtils.toFixedString(DurationConverter.toDecimalHours(summary
                            .balanceSummaryBeforeTimeOff.timeTaken.calendarDayDuration));
            } else if ("urn:ixnerex:time-off-measurement-unit:work-days".equals(balance.measurementUnitUri)) {
                // Draws on the same three sources as the hours branch but reads decimalWorkdays,
                // and only the outer objects are checked.
                if (summary.totalDurationOfTimeOff != null)
                    balance.timeRequested = ServiceUtils.toFixedString(summary.totalDurationOfTimeOff
                            .decimalWorkdays);
                if (summary.balanceSummaryAfterTimeOff != null && summary
                        .balanceSummaryAfterTimeOff.timeRemaining != null)
                    balance.timeRemaining = ServiceUtils.toFixedString(summary
                            .balanceSummaryAfterTimeOff.timeRemaining.decimalWorkdays);
                if (summary.balanceSummaryBeforeTimeOff != null && summary
                        .balanceSummaryBeforeTimeOff.timeTaken != null)
                    balance.timeTaken = ServiceUtils.toFixedString(summary.balanceSummaryBeforeTimeOff
                            .timeTaken.decimalWorkdays);
            }
        }
        return balance;
    }

    /**
     * Formats a decimal-hours value for display. With the decimal-hours capability on, it writes
     * the number with two fixed decimals followed by the localized hours word. Otherwise it
     * converts the value to a duration and formats it with the localized hour-minute format
     * string.
     */
    public static String formatTimeOffDuration(Context context, double decimal) {
        StringBuilder builder = new StringBuilder();
        // The global UserCapabilities flag picks the format, so the same value shows differently
        // depending on that setting.
        if (UserCapabilities.decimalHoursFormat) {
            builder.append(AppUtils.formatFixedDecimals(2, decimal));
            builder.append(" " + context.getString(StringResources.timeoff_hourstext));
        } else
        {
            builder.append(AppUtils.formatDuration(DurationConverter.fromDecimalHours(decimal,
                    false), context.getString(StringResources.hour_minutes_time_format)));
        }
        return builder.toString();
    }

    /**
     * Linear search that returns the first type whose uri equals the given one. It returns null
     * for a null list, a null or empty uri, or no match. Entries with a null uri never match,
     * because the comparison is made as uri.equals(...).
     */
    public static TimeoffTypeDetails findTimeoffTypeDetails(String uri,
                                                            List<TimeoffTypeDetails> timeoffTypeDetailsList) {
        if (timeoffTypeDetailsList != null && !TextUtils.isEmpty(uri)) {
            for (TimeoffTypeDetails timeoffTypeDetails : timeoffTypeDetailsList) {
                if (uri.equals(timeoffTypeDetails.uri)) {
                    return timeoffTypeDetails;
                }
            }
        }
        return null;
    }


}
