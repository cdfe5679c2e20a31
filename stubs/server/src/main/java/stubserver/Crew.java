// Stand-in for the vendor's web services, written from the app's requests: crew mass entry
// (CrewDAO) of a supervisor for the users of his crew (Tenant.crews): the crew with its timesheets,
// the crew's details for a day (each member's punches, the same punches the member's own punch
// screens use), whether mass operations are allowed, punches added for several members at once,
// their timesheets submitted at once, the timesheets' totals status and summaries, time entries
// and punches copied to several members at once from a day or from another member, and the
// members' entries and punches reloaded after a change.
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import stubserver.Model.Approval;
import stubserver.Model.ApprovalAction;
import stubserver.Model.ApprovalStatus;
import stubserver.Model.Punch;
import stubserver.Model.TimeEntry;
import stubserver.Model.Timesheet;
import stubserver.Model.User;

import java.math.BigDecimal;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Crew {

    static final String ALL_SELECTED = "urn:ixnerex:crew-selection:all-selected";
    static final String PUNCH_WIDGET = "urn:ixnerex:policy:timesheet:widget-timesheet:time-pair-punch-entry";

    private Crew() {
    }

    public static void register(Routes routes) {
        routes.session("GET", "crew", Crew::crew)
              .session("GET", "crew/mass/option", Crew::massOptions)
              .session("GET", "crew/details", Crew::details)
              .session("POST", "crew/mass/addpunches", Crew::addPunches)
              .session("POST", "crew/mass/submit", Crew::submit)
              .session("POST", "crew/timesheet/status", Crew::status)
              .session("POST", "crew/timesheet/summary", Crew::summary)
              .session("POST", "crew/mass/copy", Crew::copy)
              .session("POST", "crew/time/entries", Crew::timeEntries)
              .session("POST", "crew/time/punches", Crew::timePunches);
    }

    /** The members of the signed-in supervisor's crew, in the order the tenant lists them. */
    static List<User> members(Call call) {
        List<User> members = new ArrayList<>();
        for (String uri : call.tenant.crews.getOrDefault(call.user().uri, List.of())) {
            User member = call.tenant.user(uri);
            if (member != null) {
                members.add(member);
            }
        }
        return members;
    }

    /** The X-Param-AsOf-Date header's day (yyyy-MM-dd), else today. */
    static LocalDate day(Call call) {
        String date = call.header("X-Param-AsOf-Date");
        return date == null || date.isBlank() ? call.tenant.today() : LocalDate.parse(date.substring(0, 10));
    }

    static ObjectNode user(User user) {
        ObjectNode node = Json.reference(user.uri, user.displayText());
        node.put("loginName", user.loginName);
        node.put("slug", user.slug);
        return node;
    }

    static ObjectNode timesheet(Timesheet timesheet) {
        ObjectNode node = Json.reference(timesheet.uri, timesheet.period.start + " - " + timesheet.period.end);
        node.put("slug", timesheet.uri.substring(timesheet.uri.lastIndexOf(':') + 1));
        return node;
    }

    /** GET crew: [CrewUserAndTimesheet{user, timesheet, hasTimesheetTemplate}] of the day. */
    static Answer crew(Call call) {
        LocalDate day = day(call);
        ArrayNode users = Json.array();
        for (User member : members(call)) {
            ObjectNode row = Json.object();
            row.set("user", user(member));
            row.set("timesheet", timesheet(call.tenant.getOrCreateTimesheet(member.uri, day)));
            row.put("hasTimesheetTemplate", true);
            users.add(row);
        }
        return Answer.rest(users);
    }

    /** GET crew/mass/option: d{massOperationsAllowed}: allowed to a supervisor with a crew. */
    static Answer massOptions(Call call) {
        ObjectNode d = Json.object();
        d.put("massOperationsAllowed", !members(call).isEmpty());
        return Answer.svc(d);
    }

    /**
     * GET crew/details?page&pagesize: d{timeEntryFields[], braroTecFields[], users[CrewUserDetails]}:
     * the page's members with their timesheet of the day, its punch timeline, their zone and the
     * punch widget.
     */
    static Answer details(Call call) {
        LocalDate day = day(call);
        Map<String, String> query = WidgetExtras.query(call);
        int page = Math.max(1, Integer.parseInt(query.getOrDefault("page", "1")));
        int size = Math.max(1, Integer.parseInt(query.getOrDefault("pagesize", "10")));
        List<User> members = members(call);
        String zone = call.tenant.clock.getZone().getId();
        ArrayNode users = Json.array();
        for (User member : members.subList(Math.min(members.size(), (page - 1) * size), Math.min(members.size(), page * size))) {
            Timesheet timesheet = call.tenant.getOrCreateTimesheet(member.uri, day);
            ObjectNode row = Json.object();
            row.set("user", user(member));
            row.set("timesheet", timesheet(timesheet));
            ArrayNode timeline = Json.array();
            timeline.add(Punches.timeline(call.tenant, member, day));
            row.set("timeline", timeline);
            row.set("timeEntries", Json.array());
            row.set("ownerTimezone", Json.reference("urn:ixnerex:time-zone:" + zone, zone));
            row.set("defaultTimezone", Json.reference("urn:ixnerex:time-zone:" + zone, zone));
            ObjectNode widget = Json.object();
            widget.put("timesheetUri", timesheet.uri);
            widget.set("widgets", Json.array().add(PUNCH_WIDGET));
            row.set("widget", widget);
            row.put("hasTimesheetTemplate", true);
            users.add(row);
        }
        ObjectNode d = Json.object();
        d.set("timeEntryFields", Json.array());
        d.set("braroTecFields", Json.array());
        d.set("users", users);
        return Answer.svc(d);
    }

    /** The crew members the request selects: each selected entry, or all but the deselected ones when all are selected. */
    static List<User> selected(Call call) {
        Map<String, Boolean> choices = new HashMap<>();
        for (JsonNode entry : call.body.path("users")) {
            choices.put(Json.text(entry, "user", "uri"), entry.path("selected").asBoolean());
        }
        boolean all = ALL_SELECTED.equals(Json.text(call.body, "selectAll"));
        List<User> chosen = new ArrayList<>();
        for (User member : members(call)) {
            if (choices.getOrDefault(member.uri, all)) {
                chosen.add(member);
            }
        }
        return chosen;
    }

    /**
     * POST crew/mass/addpunches {selectAll, users[{user, selected}], timePunches[{braroTec}]}: keeps each
     * punch for each selected member whose timesheet of the punch's day is open or rejected;
     * d{users[{user, timePunchesResults[{uri}], errors[], timesheet}]}.
     */
    static Answer addPunches(Call call) {
        ArrayNode results = Json.array();
        for (User member : selected(call)) {
            ArrayNode made = Json.array();
            ArrayNode errors = Json.array();
            Timesheet timesheet = null;
            for (JsonNode parameter : call.body.path("timePunches")) {
                JsonNode braroTec = parameter.path("braroTec");
                JsonNode time = braroTec.path("punchTime");
                String action = Json.text(braroTec, "actionUri");
                String problem = !Punches.ACTIONS.contains(action) ? "Unknown punch action."
                        : !time.has("year") ? "The punch has no time." : null;
                LocalDateTime at = problem != null ? null : LocalDateTime.of(time.path("year").asInt(), time.path("month").asInt(),
                        time.path("day").asInt(), time.path("hour").asInt(), time.path("minute").asInt(), time.path("second").asInt());
                if (at != null) {
                    timesheet = call.tenant.getOrCreateTimesheet(member.uri, at.toLocalDate());
                    if (timesheet.status == ApprovalStatus.WAITING || timesheet.status == ApprovalStatus.APPROVED) {
                        problem = "The timesheet is " + timesheet.status.displayText + ".";
                    }
                }
                if (problem != null) {
                    ObjectNode notification = Json.object();
                    notification.put("displayText", problem);
                    ObjectNode error = Json.object();
                    error.set("notifications", Json.array().add(notification));
                    errors.add(error);
                    continue;
                }
                Punch punch = new Punch();
                punch.uri = call.tenant.newUri("time-punch");
                punch.userUri = member.uri;
                punch.actionUri = action;
                punch.punchTime = at;
                punch.breakTypeUri = Json.text(braroTec, "punchStartBreakAttributes", "breakType", "uri");
                punch.punchInAttributes = braroTec.get("punchInAttributes");
                call.tenant.punches.add(punch);
                call.tenant.auditPunch(punch, PunchChecks.CREATED, call.user().uri, null, null);
                made.add(Json.reference(punch.uri, null));
            }
            ObjectNode result = Json.object();
            result.set("user", user(member));
            result.set("timePunchesResults", made);
            result.set("errors", errors);
            if (timesheet != null) {
                result.set("timesheet", timesheet(timesheet));
            }
            results.add(result);
        }
        ObjectNode d = Json.object();
        d.set("users", results);
        return Answer.svc(d);
    }

    /**
     * POST crew/mass/submit {users[{user, selected}], comments, selectAll}: submits, for the supervisor,
     * each selected member's timesheet of the X-Param-AsOf-Date day while it is open or rejected;
     * d{users[{user, timesheet, completed, errors[{reason}]}]}.
     */
    static Answer submit(Call call) {
        LocalDate day = day(call);
        ArrayNode results = Json.array();
        for (User member : selected(call)) {
            Timesheet timesheet = call.tenant.getOrCreateTimesheet(member.uri, day);
            ObjectNode result = Json.object();
            result.set("user", user(member));
            result.set("timesheet", timesheet(timesheet));
            ArrayNode errors = Json.array();
            if (timesheet.status == ApprovalStatus.OPEN || timesheet.status == ApprovalStatus.REJECTED) {
                Approval step = new Approval();
                step.action = ApprovalAction.SUBMIT;
                step.actorUri = call.user().uri;
                step.timestamp = call.tenant.now();
                step.comments = Json.text(call.body, "comments");
                timesheet.history.add(step);
                timesheet.status = ApprovalAction.SUBMIT.resultingStatus;
            } else {
                ObjectNode error = Json.object();
                error.put("reason", "The timesheet is " + timesheet.status.displayText + ".");
                errors.add(error);
            }
            result.put("completed", errors.isEmpty());
            result.set("errors", errors);
            results.add(result);
        }
        ObjectNode d = Json.object();
        d.set("users", results);
        return Answer.svc(d);
    }

    /** The timesheets of the crew's members that body timesheetUris names, in the order named. */
    static List<Timesheet> crewTimesheets(Call call) {
        List<String> crew = new ArrayList<>();
        members(call).forEach(member -> crew.add(member.uri));
        List<Timesheet> named = new ArrayList<>();
        for (JsonNode uri : call.body.path("timesheetUris")) {
            call.tenant.timesheets.stream().filter(t -> t.uri.equals(uri.asText()) && crew.contains(t.ownerUri)).findFirst().ifPresent(named::add);
        }
        return named;
    }

    /**
     * POST crew/timesheet/status {timesheetUris, batchUri}: d{batchUri:null, timesheets[{scriptCalculationStatus{timesheet,
     * status}}], errors[]}: the totals are computed on each request, so each named timesheet of the crew is current and none is pending.
     */
    static Answer status(Call call) {
        ArrayNode timesheets = Json.array();
        for (Timesheet timesheet : crewTimesheets(call)) {
            ObjectNode calculation = Json.object();
            calculation.set("timesheet", timesheet(timesheet));
            calculation.put("status", "urn:ixnerex:mobile:timesheet:widget:summary:status:current");
            timesheets.add(Json.object().set("scriptCalculationStatus", calculation));
        }
        ObjectNode d = Json.object();
        d.putNull("batchUri");
        d.set("timesheets", timesheets);
        d.set("errors", Json.array());
        return Answer.svc(d);
    }

    /**
     * POST crew/timesheet/summary {timesheetUris}: [{timesheet, timesheetStatus, actualsByDate, timesheetPeriodViolations}]
     * of each named timesheet of the crew, as its widget summary computes them, bare.
     */
    static Answer summary(Call call) {
        ArrayNode summaries = Json.array();
        for (Timesheet timesheet : crewTimesheets(call)) {
            ObjectNode widget = Widget.summaryOf(call, timesheet);
            ObjectNode summary = Json.object();
            summary.set("timesheet", timesheet(timesheet));
            summary.set("timesheetStatus", widget.get("timesheetStatus"));
            summary.set("actualsByDate", widget.get("actualsByDate"));
            summary.set("timesheetPeriodViolations", widget.get("timesheetPeriodViolations"));
            summaries.add(summary);
        }
        return Answer.rest(summaries);
    }

    static final String COPY_FROM_DATE = "urn:ixnerex:crew-mass-copy-source-type:date";
    static final String COPY_FROM_USER = "urn:ixnerex:crew-mass-copy-source-type:user";
    static final String COPY_WITHOUT_TIMES = "urn:ixnerex:crew-mass-copy-operation:no-in-out-times";

    /**
     * POST crew/mass/copy {selectAll, users[{user, selected}], sourceType, operation, overwrite,
     * dates{sourceDate, targetDate}, sourceUri}: for each selected member whose timesheet of the
     * target day is open or rejected, copies the time entries and punches of the source day (the
     * member's own, from the date source) or of the target day (the sourceUri member's, from the user
     * source) onto the target day; overwrite first drops the member's entries and punches of that day,
     * and the no-in-out-times operation copies hours only (no punches);
     * d{users[{user, timeEntriesResults[{uri}], error{reason}, timesheet}]}.
     */
    static Answer copy(Call call) {
        String sourceType = Json.text(call.body, "sourceType");
        LocalDate target = Expenses.date(call.body.path("dates").path("targetDate"));
        LocalDate sourceDay = COPY_FROM_DATE.equals(sourceType) ? Expenses.date(call.body.path("dates").path("sourceDate")) : target;
        User sourceUser = COPY_FROM_USER.equals(sourceType) ? call.tenant.user(Json.text(call.body, "sourceUri")) : null;
        boolean withTimes = !COPY_WITHOUT_TIMES.equals(Json.text(call.body, "operation"));
        ArrayNode results = Json.array();
        for (User member : selected(call)) {
            User source = COPY_FROM_DATE.equals(sourceType) ? member : sourceUser;
            ObjectNode result = Json.object();
            result.set("user", user(member));
            ArrayNode made = Json.array();
            String problem = target == null || sourceDay == null || source == null ? "The copy has no source or target day."
                    : source == member && sourceDay.equals(target) ? "The source and target day are the same." : null;
            if (problem == null) {
                Timesheet timesheet = call.tenant.getOrCreateTimesheet(member.uri, target);
                result.set("timesheet", timesheet(timesheet));
                if (timesheet.status == ApprovalStatus.WAITING || timesheet.status == ApprovalStatus.APPROVED) {
                    problem = "The timesheet is " + timesheet.status.displayText + ".";
                } else {
                    copyDay(call, source, sourceDay, member, timesheet, target, withTimes, call.body.path("overwrite").asBoolean(), made);
                }
            }
            result.set("timeEntriesResults", made);
            if (problem != null) {
                ObjectNode error = Json.object();
                error.put("reason", problem);
                result.set("error", error);
            }
            results.add(result);
        }
        ObjectNode d = Json.object();
        d.set("users", results);
        return Answer.svc(d);
    }

    /** Copies source's entries and punches of sourceDay to member's timesheet on target; each new entry's uri goes into made. */
    static void copyDay(Call call, User source, LocalDate sourceDay, User member, Timesheet timesheet, LocalDate target,
                        boolean withTimes, boolean overwrite, ArrayNode made) {
        Timesheet from = call.tenant.timesheetFor(source.uri, sourceDay);
        List<TimeEntry> entries = from == null ? List.of()
                : from.entries.stream().filter(e -> sourceDay.equals(e.date)).collect(java.util.stream.Collectors.toList());
        List<Punch> punches = call.tenant.punches.stream()
                .filter(p -> p.userUri.equals(source.uri) && p.punchTime.toLocalDate().equals(sourceDay))
                .collect(java.util.stream.Collectors.toList());
        if (overwrite) {
            timesheet.entries.removeIf(e -> target.equals(e.date));
            call.tenant.punches.removeIf(p -> p.userUri.equals(member.uri) && p.punchTime.toLocalDate().equals(target));
        }
        for (TimeEntry entry : entries) {
            TimeEntry copy = new TimeEntry();
            copy.uri = call.tenant.newUri("time-entry");
            copy.timesheetUri = timesheet.uri;
            copy.date = target;
            copy.hours = entry.hours != null || entry.inTime == null || entry.outTime == null ? entry.hours
                    : BigDecimal.valueOf(Duration.between(entry.inTime, entry.outTime).toMinutes()).divide(BigDecimal.valueOf(60), 2, java.math.RoundingMode.HALF_UP);
            copy.inTime = withTimes ? entry.inTime : null;
            copy.outTime = withTimes ? entry.outTime : null;
            copy.comments = entry.comments;
            copy.attributes = entry.attributes;
            timesheet.entries.add(copy);
            made.add(Json.reference(copy.uri, null));
        }
        for (Punch punch : withTimes ? punches : List.<Punch>of()) {
            Punch copy = new Punch();
            copy.uri = call.tenant.newUri("time-punch");
            copy.userUri = member.uri;
            copy.actionUri = punch.actionUri;
            copy.punchTime = target.atTime(punch.punchTime.toLocalTime());
            copy.breakTypeUri = punch.breakTypeUri;
            copy.punchInAttributes = punch.punchInAttributes;
            call.tenant.punches.add(copy);
            call.tenant.auditPunch(copy, PunchChecks.CREATED, call.user().uri, null, null);
        }
    }

    /** The crew members a reload names (body users[uri]), in the crew's order. */
    static List<User> named(Call call) {
        List<String> uris = new ArrayList<>();
        call.body.path("users").forEach(uri -> uris.add(uri.asText()));
        List<User> named = new ArrayList<>();
        for (User member : members(call)) {
            if (uris.contains(member.uri)) {
                named.add(member);
            }
        }
        return named;
    }

    /** POST crew/time/entries {date, users[uri]} with X-Param-AsOf-Date: [{user, timesheet, timeEntries[]}] of the day, bare. */
    static Answer timeEntries(Call call) {
        LocalDate day = day(call);
        ArrayNode users = Json.array();
        for (User member : named(call)) {
            Timesheet timesheet = call.tenant.getOrCreateTimesheet(member.uri, day);
            ArrayNode entries = Json.array();
            timesheet.entries.stream().filter(e -> day.equals(e.date)).forEach(e -> entries.add(Widget.entryDetails(timesheet, member, e)));
            ObjectNode row = Json.object();
            row.set("user", user(member));
            row.set("timesheet", timesheet(timesheet));
            row.set("timeEntries", entries);
            users.add(row);
        }
        return Answer.rest(users);
    }

    /** POST crew/time/punches {date, users[uri]} with X-Param-AsOf-Date: [{user, timesheet, timeline[day]}], bare. */
    static Answer timePunches(Call call) {
        LocalDate day = day(call);
        ArrayNode users = Json.array();
        for (User member : named(call)) {
            ObjectNode row = Json.object();
            row.set("user", user(member));
            row.set("timesheet", timesheet(call.tenant.getOrCreateTimesheet(member.uri, day)));
            row.set("timeline", Json.array().add(Punches.timeline(call.tenant, member, day)));
            users.add(row);
        }
        return Answer.rest(users);
    }
}
