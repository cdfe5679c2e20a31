// Stand-in for the vendor's web services, written from the app's requests: a manager's dashboard
// (DashboardDAO): who of the team is clocked in, on a break or not in (brarotec/team/punches,
// GetAllUserTimeSegmentTimeOffDetailsForDate), the overview counts with the pending approvals
// (GetTeamBraroTecOverviewSummary2), how many were clocked in over time
// (GetNumberOfBraroTecUsersPunchedInTimeSeries), who works overtime this week (GetOverTimeUsersDetails)
// and the geofenced places (PlaceService1 GetPageOfPlaceDetails; the tenant has none). The team is
// the punching users the signed-in user approves; a member's state at a moment is the last punch of
// that day up to it.
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import stubserver.Model.Capability;
import stubserver.Model.Punch;
import stubserver.Model.User;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeParseException;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public final class Dashboard {

    static final String CLOCKED_IN = "clockedInUsers";
    static final String ON_BREAK = "onBreakUsers";
    static final String NOT_IN = "notInUsers";

    private Dashboard() {
    }

    public static void register(Routes routes) {
        routes.session("GET", "brarotec/team/punches", Dashboard::teamPunches)
              .session("POST", "BraroTecFlowService1.svc/GetAllUserTimeSegmentTimeOffDetailsForDate", Dashboard::teamOnDate)
              .session("POST", "BraroTecFlowService1.svc/GetTeamBraroTecOverviewSummary2", Dashboard::overview)
              .session("POST", "BraroTecFlowService1.svc/GetNumberOfBraroTecUsersPunchedInTimeSeries", Dashboard::punchedInSeries)
              .session("POST", "BraroTecFlowService1.svc/GetOverTimeUsersDetails", Dashboard::overtimeUsers)
              .session("POST", "PlaceService1.svc/GetPageOfPlaceDetails", call -> Answer.svc(Json.array()));
    }

    static List<User> team(Call call) {
        return call.tenant.approveesOf(call.user().uri).stream()
                .filter(u -> u.can(Capability.PUNCH))
                .sorted(Comparator.comparing(User::displayText))
                .collect(Collectors.toList());
    }

    /** A DateTimeParameter1 {year, month, day, hour, minute, second}; the fallback when missing. */
    static LocalDateTime moment(JsonNode node, LocalDateTime fallback) {
        if (node == null || !node.has("year")) {
            return fallback;
        }
        return LocalDateTime.of(node.path("year").asInt(), node.path("month").asInt(), node.path("day").asInt(),
                node.path("hour").asInt(), node.path("minute").asInt(), node.path("second").asInt());
    }

    /** The user's last punch of the moment's day up to the moment, or null. */
    static Punch lastPunch(Tenant tenant, User user, LocalDateTime at) {
        return tenant.punches.stream()
                .filter(p -> p.userUri.equals(user.uri) && p.punchTime.toLocalDate().equals(at.toLocalDate()) && !p.punchTime.isAfter(at))
                .max(Comparator.comparing((Punch p) -> p.punchTime))
                .orElse(null);
    }

    static String state(Punch last) {
        if (last == null || Acme.PUNCH_OUT.equals(last.actionUri)) {
            return NOT_IN;
        }
        return Acme.PUNCH_START_BREAK.equals(last.actionUri) ? ON_BREAK : CLOCKED_IN;
    }

    /** The team sorted into clocked in, on break and not in at the moment, with each one's hours of that day. */
    static ObjectNode teamAt(Call call, LocalDateTime at) {
        Tenant tenant = call.tenant;
        ObjectNode groups = Json.object();
        for (String group : new String[] {CLOCKED_IN, NOT_IN, ON_BREAK}) {
            groups.set(group, Json.array());
        }
        for (User user : team(call)) {
            Punch last = lastPunch(tenant, user, at);
            ObjectNode timeline = Punches.timeline(tenant, user, at.toLocalDate());
            Duration work = Punches.fromDuration(timeline.get("totalWorkDuration"));
            Duration breaks = Punches.fromDuration(timeline.get("totalBreakDuration"));
            Duration overtime = work.minusHours(8).isNegative() ? Duration.ZERO : work.minusHours(8);
            ObjectNode info = Json.object();
            info.set("user", Widget.userReference(user));
            if (last != null) {
                info.set("latestBraroTecDetails", Punches.punch(tenant, user, last, null));
            }
            info.set("totalWorkHours", Punches.duration(work));
            info.set("totalBreakHours", Punches.duration(breaks));
            info.set("totalOvertimeHours", Punches.duration(overtime));
            info.set("totalRegularHours", Punches.duration(work.minus(overtime)));
            info.put("hasClientsAvailableForTimeAllocation", !tenant.clients.isEmpty());
            ((ArrayNode) groups.get(state(last))).add(info);
        }
        return groups;
    }

    /** The end of a day for a past day, now for today. */
    static LocalDateTime endOf(Tenant tenant, LocalDate day) {
        return day.equals(tenant.today()) ? tenant.now() : day.atTime(23, 59, 59);
    }

    /** X-Start-Date (yyyy-MM-dd; today when missing) → {clockedInUsers, notInUsers, onBreakUsers} at the day's end (now for today). */
    static Answer teamPunches(Call call) {
        String header = call.header("X-Start-Date");
        LocalDate day;
        try {
            day = header == null || header.isBlank() ? call.tenant.today() : LocalDate.parse(header.trim());
        } catch (DateTimeParseException e) {
            throw Failure.badRequest("X-Start-Date must be yyyy-MM-dd.");
        }
        return Answer.rest(teamAt(call, endOf(call.tenant, day)));
    }

    /** {date (yyyy-MM-dd), before} → d{clockedInUsers, notInUsers, onBreakUsers} as of before (else the date's end). */
    static Answer teamOnDate(Call call) {
        String date = Json.text(call.body, "date");
        LocalDate day;
        try {
            day = date == null || date.isBlank() ? call.tenant.today() : LocalDate.parse(date.trim());
        } catch (DateTimeParseException e) {
            throw Failure.badRequest("date must be yyyy-MM-dd.");
        }
        return Answer.svc(teamAt(call, moment(call.body.get("before"), endOf(call.tenant, day))));
    }

    /**
     * {before} → d: GetTeamBraroTecOverviewSummary{approvalsPending, totalClockedInUsersCount,
     * totalNotInUsersCount, totalOnBreakUsersCount, totalBraroTecAndTimesheetViolationsCount (no rules:
     * 0), totalUsersWithOvertimeHoursCount (this week)}.
     */
    static Answer overview(Call call) {
        LocalDateTime at = moment(call.body.get("before"), call.tenant.now());
        ObjectNode groups = teamAt(call, at);
        ObjectNode d = Json.object();
        d.set("approvalsPending", StartPath.pendingCounts(call.tenant, call.user()));
        d.put("totalClockedInUsersCount", groups.get(CLOCKED_IN).size());
        d.put("totalNotInUsersCount", groups.get(NOT_IN).size());
        d.put("totalOnBreakUsersCount", groups.get(ON_BREAK).size());
        d.put("totalBraroTecAndTimesheetViolationsCount", 0);
        d.put("totalUsersWithOvertimeHoursCount", overtime(call, at).size());
        return Answer.svc(d);
    }

    /**
     * {workInterval, samplingInterval (Time2), before} → d[{numberOfBraroTecUsersPunchedIn, period{periodStart,
     * periodEnd}}]: the work interval up to before, cut into sampling periods, oldest first; each counts
     * the team members clocked in (or on a break) at some moment of the period.
     */
    static Answer punchedInSeries(Call call) {
        LocalDateTime end = moment(call.body.get("before"), call.tenant.now());
        Duration span = Punches.fromDuration(call.body.path("workInterval"));
        Duration step = Punches.fromDuration(call.body.path("samplingInterval"));
        if (span.isZero() || span.isNegative()) {
            span = Duration.ofHours(8);
        }
        if (step.isZero() || step.isNegative() || step.compareTo(span) > 0) {
            step = Duration.ofHours(1);
        }
        ArrayNode d = Json.array();
        List<User> team = team(call);
        for (LocalDateTime start = end.minus(span); start.isBefore(end); start = start.plus(step)) {
            LocalDateTime periodStart = start;
            LocalDateTime periodEnd = start.plus(step).isAfter(end) ? end : start.plus(step);
            long count = team.stream().filter(u -> inDuring(call.tenant, u, periodStart, periodEnd)).count();
            ObjectNode period = Json.object();
            period.set("periodStart", PunchChecks.dateTime(call.tenant, periodStart));
            period.set("periodEnd", PunchChecks.dateTime(call.tenant, periodEnd));
            ObjectNode point = Json.object();
            point.put("numberOfBraroTecUsersPunchedIn", count);
            point.set("period", period);
            d.add(point);
        }
        return Answer.svc(d);
    }

    /** Whether the user was clocked in at the period's start or punched in or transferred during it. */
    private static boolean inDuring(Tenant tenant, User user, LocalDateTime from, LocalDateTime to) {
        if (!NOT_IN.equals(state(lastPunch(tenant, user, from)))) {
            return true;
        }
        return tenant.punches.stream().anyMatch(p -> p.userUri.equals(user.uri) && p.punchTime.isAfter(from)
                && !p.punchTime.isAfter(to) && !Acme.PUNCH_OUT.equals(p.actionUri));
    }

    /** {before} → d{overtimeUsersDetails[{user, totalWorkHours, totalRegularHours, totalOvertimeHours}]}: those past 40 hours this week. */
    static Answer overtimeUsers(Call call) {
        ObjectNode d = Json.object();
        d.set("overtimeUsersDetails", overtime(call, moment(call.body.get("before"), call.tenant.now())));
        return Answer.svc(d);
    }

    /** The team members whose punched work from the week's start to the moment's day passes 40 hours. */
    static ArrayNode overtime(Call call, LocalDateTime at) {
        Tenant tenant = call.tenant;
        ArrayNode users = Json.array();
        for (User user : team(call)) {
            Duration work = Duration.ZERO;
            for (LocalDate day = tenant.periodContaining(at.toLocalDate()).start; !day.isAfter(at.toLocalDate()); day = day.plusDays(1)) {
                work = work.plus(Punches.fromDuration(Punches.timeline(tenant, user, day).get("totalWorkDuration")));
            }
            BigDecimal hours = BigDecimal.valueOf(work.toSeconds()).divide(BigDecimal.valueOf(3600), 2, RoundingMode.HALF_UP);
            if (hours.compareTo(TeamTime.WEEKLY_REGULAR_HOURS) <= 0) {
                continue;
            }
            Duration regular = Duration.ofHours(TeamTime.WEEKLY_REGULAR_HOURS.longValue());
            ObjectNode node = Json.object();
            node.set("user", Widget.userReference(user));
            node.set("totalWorkHours", Punches.duration(work));
            node.set("totalRegularHours", Punches.duration(regular));
            node.set("totalOvertimeHours", Punches.duration(work.minus(regular)));
            users.add(node);
        }
        return users;
    }
}
