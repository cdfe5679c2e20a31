// Stand-in for the vendor's web services, written from the app's requests: the schedule screens'
// operations (ShiftWeeklySummaryDAO): the schedules landing summary, which is the time-off summary
// of the asked range with the scheduled work hours of each day, and the user's shift summary series.
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import stubserver.Model.Shift;
import stubserver.Model.User;

import java.time.Duration;
import java.time.LocalDate;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public final class Schedule {

    private Schedule() {
    }

    public static void register(Routes routes) {
        routes.session("POST", "TimeoffFlowservice1.svc/GetMySchedulesLandingSummary2", Schedule::landingSummary)
              .session("POST", "ShiftAssignmentService1.svc/GetShiftSummarySeries", Schedule::shiftSummarySeries);
    }

    /**
     * The time-off landing summary (TimeOff.landingSummary) of the bookings in timeOffCalendarDateRange,
     * with scheduledWorkHoursDetails[{date, scheduledWorkHours{hours, minutes}}]: the signed-in user's
     * shift hours, less breaks, on each day of that range.
     */
    static Answer landingSummary(Call call) throws Exception {
        JsonNode range = call.body.path("timeOffCalendarDateRange");
        LocalDate from = TimeOff.date(range.path("startDate"));
        LocalDate to = TimeOff.date(range.path("endDate"));
        ObjectNode body = call.body.isObject() ? ((ObjectNode) call.body).deepCopy() : Json.object();
        // The request's own filter names the date range under the owner clause too; the calendar
        // range is the one the screen shows, so the summary is filtered by that alone.
        if (from != null && to != null) {
            ObjectNode dateRange = Json.object();
            dateRange.set("startDate", Json.date(from));
            dateRange.set("endDate", Json.date(to));
            ObjectNode value = Json.object();
            value.set("dateRange", dateRange);
            ObjectNode right = Json.object();
            right.set("value", value);
            ObjectNode left = Json.object();
            left.put("filterDefinitionUri", TimeOff.DATE_RANGE_FILTER);
            ObjectNode filter = Json.object();
            filter.put("operatorUri", "urn:ixnerex:filter-operator:in");
            filter.set("leftExpression", left);
            filter.set("rightExpression", right);
            body.set("timeOffFilterExpression", filter);
        }
        Call own = new Call(call.exchange, call.route, body, call.tenant, call.session);
        ObjectNode root = (ObjectNode) Json.parse(TimeOff.landingSummary(own).body);
        ObjectNode d = (ObjectNode) root.get("d");
        ArrayNode details = Json.array();
        if (from != null && to != null) {
            User me = call.user();
            for (LocalDate day = from; !day.isAfter(to); day = day.plusDays(1)) {
                Duration work = Duration.ZERO;
                for (Shift shift : shiftsOn(call.tenant, me.uri, day)) {
                    work = work.plus(workTime(shift));
                }
                ObjectNode hours = Json.object();
                hours.put("hours", work.toHours());
                hours.put("minutes", work.toMinutesPart());
                ObjectNode detail = Json.object();
                detail.set("date", Json.date(day));
                detail.set("scheduledWorkHours", hours);
                details.add(detail);
            }
        }
        d.set("scheduledWorkHoursDetails", details);
        return Answer.svc(d);
    }

    /**
     * ShiftSummarySeries2 of userUri (the signed-in user, or one they approve) over dateRange:
     * d{user, dataPoints[{date, assignments[ShiftAssignmentSummary1]}]}, one data point a day.
     */
    static Answer shiftSummarySeries(Call call) {
        User me = call.user();
        String userUri = Json.text(call.body, "userUri");
        User user = userUri == null ? me : call.tenant.user(userUri);
        if (user == null || !(user.uri.equals(me.uri) || me.uri.equals(user.approverUri))) {
            throw Failure.badRequest("No such user.");
        }
        JsonNode range = call.body.path("dateRange");
        LocalDate from = TimeOff.date(range.path("startDate"));
        LocalDate to = TimeOff.date(range.path("endDate"));
        if (from == null) {
            from = call.tenant.periodContaining(call.tenant.today()).start;
        }
        if (to == null) {
            to = from.plusDays(Math.max(1, call.body.path("numWeekDays").asInt(7)) - 1L);
        }
        ArrayNode points = Json.array();
        for (LocalDate day = from; !day.isAfter(to); day = day.plusDays(1)) {
            ArrayNode assignments = Json.array();
            for (Shift shift : shiftsOn(call.tenant, user.uri, day)) {
                assignments.add(assignment(shift));
            }
            ObjectNode point = Json.object();
            point.set("date", Json.date(day));
            point.set("assignments", assignments);
            points.add(point);
        }
        ObjectNode who = Json.reference(user.uri, user.displayText());
        who.put("loginName", user.loginName);
        who.put("slug", user.slug);
        ObjectNode d = Json.object();
        d.set("user", who);
        d.set("dataPoints", points);
        return Answer.svc(d);
    }

    /** ShiftAssignmentSummary1: the shift's times, its break at the middle, and its hours. */
    static ObjectNode assignment(Shift shift) {
        Duration total = Duration.between(shift.start, shift.end);
        Duration breaks = Duration.ofMinutes(shift.breakMinutes);
        ObjectNode node = Json.object();
        node.set("shift", shiftReference(shift));
        node.set("inTime", time(shift.start.getHour(), shift.start.getMinute()));
        node.set("outTime", time(shift.end.getHour(), shift.end.getMinute()));
        node.set("totalHours", duration(total));
        node.set("workHours", duration(total.minus(breaks)));
        node.set("breakHours", duration(breaks));
        ArrayNode entries = Json.array();
        if (shift.breakMinutes > 0) {
            java.time.LocalTime breakStart = shift.start.plus(total.minus(breaks).dividedBy(2));
            ObjectNode entry = Json.object();
            entry.set("inTime", time(breakStart.getHour(), breakStart.getMinute()));
            entry.set("duration", duration(breaks));
            entries.add(entry);
        }
        ObjectNode segments = Json.object();
        segments.set("breakEntries", entries);
        node.set("breakSegments", segments);
        node.putNull("note");
        node.set("extensionFieldValues", Json.array());
        return node;
    }

    private static ObjectNode shiftReference(Shift shift) {
        ObjectNode reference = Json.reference(shift.uri, shift.start + " - " + shift.end);
        reference.put("slug", shift.uri.substring(shift.uri.lastIndexOf(':') + 1));
        return reference;
    }

    static List<Shift> shiftsOn(Tenant tenant, String userUri, LocalDate day) {
        return tenant.shifts.stream()
                .filter(s -> s.userUri.equals(userUri) && s.date.equals(day))
                .sorted(Comparator.comparing((Shift s) -> s.start))
                .collect(Collectors.toList());
    }

    static Duration workTime(Shift shift) {
        return Duration.between(shift.start, shift.end).minusMinutes(shift.breakMinutes);
    }

    private static ObjectNode time(int hour, int minute) {
        ObjectNode node = Json.object();
        node.put("hour", hour);
        node.put("minute", minute);
        node.put("dayOffset", 0);
        return node;
    }

    private static ObjectNode duration(Duration duration) {
        ObjectNode node = Json.object();
        node.put("hours", (int) duration.toHours());
        node.put("minutes", duration.toMinutesPart());
        return node;
    }
}
