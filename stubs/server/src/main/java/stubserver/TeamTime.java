// Stand-in for the vendor's web services, written from the app's requests: a manager's team time
// (TeamTimeDAO): the team's timesheets of a period (GetTeamGoldenTimesheets: those on the tenant's
// weekly periods, which all of this tenant's timesheets are, so GetTeamNonGoldenTimesheets finds
// none), the period's totals (GetTeamTimesheetOverviewMatrix) and the punch extension fields of the
// team (brarotec/team/oef; the tenant defines none). The team is the users the signed-in user
// approves; hours come from their timesheets' entries and time off, overtime is what passes 40
// hours in a week.
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import stubserver.Model.TimeEntry;
import stubserver.Model.Timesheet;
import stubserver.Model.TimesheetPeriod;
import stubserver.Model.User;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.List;

public final class TeamTime {

    static final BigDecimal WEEKLY_REGULAR_HOURS = new BigDecimal("40");

    private TeamTime() {
    }

    public static void register(Routes routes) {
        routes.session("POST", "TimesheetFlowService1.svc/GetTeamGoldenTimesheets", call -> timesheets(call, true))
              .session("POST", "TimesheetFlowService1.svc/GetTeamNonGoldenTimesheets", call -> timesheets(call, false))
              .session("POST", "TimesheetFlowService1.svc/GetTeamTimesheetOverviewMatrix", TeamTime::overview)
              .session("POST", "brarotec/team/oef", TeamTime::extensionFields);
    }

    /** The period holding the range's start (today when none is sent). */
    static TimesheetPeriod period(Call call) {
        LocalDate start = TimeOff.date(call.body.path("range").path("startDate"));
        return call.tenant.periodContaining(start == null ? call.tenant.today() : start);
    }

    /** The hours of a team member in a period: worked, time off, regular, overtime. */
    static BigDecimal[] hours(Tenant tenant, User user, TimesheetPeriod period) {
        Timesheet timesheet = tenant.timesheetFor(user.uri, period.start);
        BigDecimal worked = timesheet == null ? BigDecimal.ZERO
                : timesheet.entries.stream().map((TimeEntry e) -> e.hours).reduce(BigDecimal.ZERO, BigDecimal::add);
        BigDecimal timeOff = Approvals.timeOffHours(tenant, user.uri, period.start, period.end);
        BigDecimal overtime = worked.subtract(WEEKLY_REGULAR_HOURS).max(BigDecimal.ZERO);
        return new BigDecimal[] {worked, timeOff, worked.subtract(overtime), overtime};
    }

    /**
     * TeamTimesheetsRequest{range, paging{page, pagesize}} → d: TeamTimesheets{type, previous, current and
     * next period, timesheets[{timesheetPeriod, timesheets[TeamTimesheetDetails1], actualsByPaycode,
     * totalValidationMessagesCount}]}: the team members with a timesheet in the period, by name, page of
     * pagesize (all when 0).
     */
    static Answer timesheets(Call call, boolean golden) {
        Tenant tenant = call.tenant;
        TimesheetPeriod period = period(call);
        ArrayNode members = Json.array();
        if (golden) {
            List<User> team = tenant.approveesOf(call.user().uri);
            team.sort(java.util.Comparator.comparing(User::displayText));
            team.removeIf(u -> tenant.timesheetFor(u.uri, period.start) == null);
            JsonNode paging = call.body.path("paging");
            for (User user : Overtime.page(team, paging.path("page").asInt(1), paging.path("pagesize").asInt(0))) {
                Timesheet timesheet = tenant.timesheetFor(user.uri, period.start);
                BigDecimal[] hours = hours(tenant, user, period);
                ObjectNode member = Json.object();
                member.set("owner", Widget.userReference(user));
                ObjectNode reference = Json.reference(timesheet.uri, period.start + " - " + period.end);
                reference.put("slug", timesheet.uri.substring(timesheet.uri.lastIndexOf(':') + 1));
                member.set("timesheet", reference);
                member.set("timesheetPeriod", ClassicTimesheet.range(period.start, period.end));
                member.set("totalRegularHours", Widget.hours(hours[2]));
                member.set("totalOvertimeHours", Widget.hours(hours[3]));
                member.set("totalBreakHours", Widget.hours(BigDecimal.ZERO));
                member.set("totalWorkingHours", Widget.hours(hours[0]));
                member.set("totalPayableHours", Widget.hours(hours[0].add(hours[1])));
                member.set("actualsByPaycode", Json.array());
                member.put("totalValidationMessagesCount", 0);
                members.add(member);
            }
        }
        ArrayNode periods = Json.array();
        if (members.size() > 0) {
            ObjectNode group = Json.object();
            group.set("timesheetPeriod", ClassicTimesheet.range(period.start, period.end));
            group.set("timesheets", members);
            group.set("actualsByPaycode", Json.array());
            group.put("totalValidationMessagesCount", 0);
            periods.add(group);
        }
        ObjectNode d = periods(tenant, period);
        d.put("type", golden ? "Golden" : "NonGolden");
        d.set("timesheets", periods);
        return Answer.svc(d);
    }

    private static ObjectNode periods(Tenant tenant, TimesheetPeriod period) {
        TimesheetPeriod previous = tenant.periodContaining(period.start.minusDays(1));
        TimesheetPeriod next = tenant.periodContaining(period.end.plusDays(1));
        ObjectNode d = Json.object();
        d.set("previousPeriod", ClassicTimesheet.range(previous.start, previous.end));
        d.set("currentPeriod", ClassicTimesheet.range(period.start, period.end));
        d.set("nextPeriod", ClassicTimesheet.range(next.start, next.end));
        return d;
    }

    /**
     * TeamTimesheetsOverviewMatrixRequest{range} → d: TeamTimesheetOverviewMatrix: the periods and the
     * team's working, overtime, break and payable hours in the period; no pay amounts (no pay rates).
     */
    static Answer overview(Call call) {
        Tenant tenant = call.tenant;
        TimesheetPeriod period = period(call);
        BigDecimal worked = BigDecimal.ZERO;
        BigDecimal payable = BigDecimal.ZERO;
        BigDecimal overtime = BigDecimal.ZERO;
        for (User user : tenant.approveesOf(call.user().uri)) {
            BigDecimal[] hours = hours(tenant, user, period);
            worked = worked.add(hours[0]);
            payable = payable.add(hours[0]).add(hours[1]);
            overtime = overtime.add(hours[3]);
        }
        ObjectNode d = periods(tenant, period);
        d.put("displayPayableHoursDetails", true);
        d.put("displayPayableAmountDetails", false);
        d.put("totalValidationMessagesCount", 0);
        d.set("actualsByPaycode", Json.array());
        d.set("totalOvertimeHours", Widget.hours(overtime));
        d.set("totalBreakHours", Widget.hours(BigDecimal.ZERO));
        d.set("totalWorkingHours", Widget.hours(worked));
        d.set("totalPayableHours", Widget.hours(payable));
        return Answer.svc(d);
    }

    /**
     * {userUris[]} → UsersBulkOefDataMapper{userBraroTecObjectExtensionFields[{userUri, ...FieldUris[]}],
     * objectExtensionDefinitionDetails[]}: the tenant defines no extension fields, so every list is empty.
     */
    static Answer extensionFields(Call call) {
        ArrayNode users = Json.array();
        for (JsonNode uri : call.body.path("userUris")) {
            User user = PunchTimesheet.visibleUser(call, uri.asText());
            ObjectNode fields = Json.object();
            fields.put("userUri", user.uri);
            for (String name : new String[] {"collectAtTimeOfPunchFieldUris", "punchInFieldUris", "punchOutFieldUris",
                    "punchTransferFieldUris", "punchStartBreakFieldUris", "displayTransferFieldBindingswithInPunchUris",
                    "displayTransferFieldBindingswithOutPunchUris", "objectExtensionDefinitionDetails"}) {
                fields.set(name, Json.array());
            }
            users.add(fields);
        }
        ObjectNode answer = Json.object();
        answer.set("userBraroTecObjectExtensionFields", users);
        answer.set("objectExtensionDefinitionDetails", Json.array());
        return Answer.rest(answer);
    }
}
