// Stand-in for the vendor's web services, written from the app's requests: the time off of the widget
// timesheet's entry widgets (WidgetDAO.fetchTimeOffPolicy, timesheet/widget/timeoff/policy, read as
// TimeOffPolicy; WidgetDAO.fetchWidgetHistory, timesheet/widget/timeoff/bookings, read as a list of
// TimesheetTimeOffDetails2): the time-off types the owner may book, and the owner's bookings in the
// timesheet's period with their hours on each working day.
package stubserver;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import stubserver.Model.TimeOffBooking;
import stubserver.Model.TimeOffType;
import stubserver.Model.Timesheet;
import stubserver.Model.User;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.List;
import java.util.stream.Collectors;

public final class WidgetTimeOff {

    private WidgetTimeOff() {
    }

    public static void register(Routes routes) {
        routes.session("GET", "timesheet/widget/timeoff/policy", WidgetTimeOff::policy)
              .session("GET", "timesheet/widget/timeoff/bookings", WidgetTimeOff::bookings);
    }

    /**
     * X-Timesheet-Uri (the user's or an approvee's) → TimeOffPolicy{policiesByTimeOffType[{timeOffType,
     * isTimeOffAllowedAgainstThisTimeOffType, measurementUnitUri}], user, eligible[TimeoffTypeDetails],
     * defaultTimeoffType, isMultiDayTimeOffEnabled}: every type of the tenant, in hours, the first
     * the default; bookings may span days.
     */
    static Answer policy(Call call) {
        Timesheet timesheet = Widget.visibleTimesheet(call, call.header("X-Timesheet-Uri"));
        Tenant tenant = call.tenant;
        ArrayNode policies = Json.array();
        ArrayNode eligible = Json.array();
        for (TimeOffType type : tenant.timeOffTypes) {
            ObjectNode policy = Json.object();
            policy.set("timeOffType", TimeOff.typeReference(type));
            policy.put("isTimeOffAllowedAgainstThisTimeOffType", true);
            policy.put("measurementUnitUri", TimeOff.HOURS);
            policies.add(policy);
            ObjectNode details = TimeOff.typeReference(type);
            details.put("enabled", true);
            details.put("timeOffDisplayFormatUri", TimeOff.HOURS);
            details.put("timeOffBalanceTrackingOptionUri", TimeOff.TRACK_REMAINING);
            eligible.add(details);
        }
        ObjectNode answer = Json.object();
        answer.set("policiesByTimeOffType", policies);
        answer.set("user", Widget.userReference(tenant.user(timesheet.ownerUri)));
        answer.set("eligible", eligible);
        if (!tenant.timeOffTypes.isEmpty()) {
            answer.set("defaultTimeoffType", TimeOff.typeReference(tenant.timeOffTypes.get(0)));
        }
        answer.put("isMultiDayTimeOffEnabled", true);
        return Answer.rest(answer);
    }

    /**
     * X-Timesheet-Uri (the user's or an approvee's) → [TimesheetTimeOffDetails2{uri, slug, displayText,
     * owner, timeOffType, startDateDetails, endDateDetails, totalDuration, comments, approvalStatus,
     * timeOffStatus, entries[{entryDate, duration, workdayDuration}]}]: the owner's bookings overlapping
     * the period, each booking's hours spread evenly over its working days (no weekend, no holiday; its
     * first day when it has none), the entries those of the period's days.
     */
    static Answer bookings(Call call) {
        Timesheet timesheet = Widget.visibleTimesheet(call, call.header("X-Timesheet-Uri"));
        Tenant tenant = call.tenant;
        User owner = tenant.user(timesheet.ownerUri);
        ArrayNode answer = Json.array();
        for (TimeOffBooking booking : tenant.bookings) {
            if (!booking.userUri.equals(owner.uri) || booking.startDate.isAfter(timesheet.period.end)
                    || booking.endDate.isBefore(timesheet.period.start)) {
                continue;
            }
            List<LocalDate> days = booking.startDate.datesUntil(booking.endDate.plusDays(1))
                    .filter(d -> d.getDayOfWeek() != DayOfWeek.SATURDAY && d.getDayOfWeek() != DayOfWeek.SUNDAY)
                    .filter(d -> !tenant.isHoliday(d))
                    .collect(Collectors.toList());
            if (days.isEmpty()) {
                days = List.of(booking.startDate);
            }
            BigDecimal perDay = booking.hours.divide(BigDecimal.valueOf(days.size()), 2, RoundingMode.HALF_UP);
            ArrayNode entries = Json.array();
            for (LocalDate day : days) {
                if (timesheet.period.contains(day)) {
                    ObjectNode entry = Json.object();
                    entry.set("entryDate", Json.date(day));
                    entry.set("duration", TimeOff.calendarDay(perDay));
                    entry.put("workdayDuration", perDay.divide(BigDecimal.valueOf(TimeOff.WORKDAY_HOURS), 2, RoundingMode.HALF_UP));
                    entries.add(entry);
                }
            }
            ObjectNode details = (ObjectNode) TimeOff.details(tenant, booking).get("timeOffDetails");
            details.set("timeOffStatus", details.get("approvalStatus"));
            details.set("entries", entries);
            answer.add(details);
        }
        return Answer.rest(answer);
    }
}
