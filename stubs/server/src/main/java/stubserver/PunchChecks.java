// Stand-in for the vendor's web services, written from the app's requests: what the punch screen
// checks around a punch (BraroTecDAO, TimesheetDAO, TimelineDAO, WidgetDAO): whether a punch card's
// client, project and task still go together (project/validateClientProjectTask), a punch's audit
// trail (brarotec/audit), its validation result and the timesheet's validation summary (no messages;
// a day's violations and their waivers are in Validations), the work and break time of a user's day,
// the request to run a timesheet's scripts again, the user's current time, and the widget
// timesheet's punches by day.
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import stubserver.Model.Allocation;
import stubserver.Model.Punch;
import stubserver.Model.PunchAudit;
import stubserver.Model.Timesheet;
import stubserver.Model.User;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.List;

public final class PunchChecks {

    static final String MODIFICATION = "urn:ixnerex:time-punch-modification-type:";
    static final String CREATED = MODIFICATION + "created";
    static final String MODIFIED = MODIFICATION + "modified";
    static final String DELETED = MODIFICATION + "deleted";

    private PunchChecks() {
    }

    public static void register(Routes routes) {
        routes.session("POST", "project/validateClientProjectTask", PunchChecks::validateClientProjectTask)
              .session("POST", "brarotec/audit", PunchChecks::audit)
              .session("POST", "BraroTecService1.svc/GetMostRecentValidationResult", PunchChecks::mostRecentValidationResult)
              .session("POST", "BraroTecFlowService1.svc/GetWidgetTimesheetValidationsSummary", PunchChecks::validationsSummary)
              .session("POST", "TimesheetFlowService1.svc/GetTimesheetDateActualsSummaryForUserAndDate", PunchChecks::dateActuals)
              .session("POST", "TimesheetService1.svc/EnqueueRecalculateScriptData", PunchChecks::recalculate)
              .session("POST", "InternationalizationService1.svc/GetCurrentTimestampForUser", PunchChecks::currentTimestamp)
              .session("GET", "timesheet/widget/time/punches", PunchChecks::widgetPunches);
    }

    /** Whether a punch was changed after it was made, or made by someone other than its owner. */
    static boolean changed(Tenant tenant, Punch punch) {
        List<PunchAudit> audits = tenant.punchAudits.get(punch.uri);
        return audits != null && audits.stream().anyMatch(a -> !CREATED.equals(a.modificationTypeUri) || !punch.userUri.equals(a.actorUri));
    }

    /**
     * ValidateClientProjectTaskRequest{clientsProjectsTasks[{client, clients, project, task}], userUri} →
     * [PunchCard{client, project, task, userUri}]: each card whose project is known, whose task (if any)
     * belongs to the project and whose client (if any) is the project's, with the current names; the
     * others are left out.
     */
    static Answer validateClientProjectTask(Call call) {
        User user = PunchTimesheet.visibleUser(call, Json.text(call.body, "userUri"));
        ArrayNode valid = Json.array();
        for (JsonNode card : call.body.path("clientsProjectsTasks")) {
            Allocation project = known(call.tenant.projects, Json.text(card, "project", "uri"));
            String taskUri = Json.text(card, "task", "uri");
            Allocation task = known(call.tenant.tasks, taskUri);
            String clientUri = Json.text(card, "client", "uri");
            if (project == null || (taskUri != null && (task == null || !project.uri.equals(task.parentUri)))
                    || (clientUri != null && !clientUri.equals(project.parentUri))) {
                continue;
            }
            ObjectNode node = Json.object();
            Allocation client = call.tenant.allocation(project.parentUri);
            if (client != null) {
                node.set("client", Lookups.reference(client));
            }
            node.set("project", Lookups.reference(project));
            if (task != null) {
                node.set("task", Lookups.reference(task));
            }
            node.put("userUri", user.uri);
            valid.add(node);
        }
        return Answer.rest(valid);
    }

    private static Allocation known(List<Allocation> items, String uri) {
        return uri == null ? null : items.stream().filter(i -> i.uri.equals(uri)).findFirst().orElse(null);
    }

    /**
     * TimelinePunchAuditRequest{braroTecUris[], limit} → [{uri, records[BraroTecFlowAuditRecordDetails1]}]:
     * the latest limit (all when 0) changes of each punch of the user or an approvee, oldest first.
     */
    static Answer audit(Call call) {
        Tenant tenant = call.tenant;
        int limit = call.body.path("limit").asInt(0);
        ArrayNode answer = Json.array();
        for (JsonNode node : call.body.path("braroTecUris")) {
            String uri = node.asText();
            List<PunchAudit> audits = tenant.punchAudits.getOrDefault(uri, List.of());
            Punch punch = tenant.punches.stream().filter(p -> p.uri.equals(uri)).findFirst().orElse(null);
            String ownerUri = punch != null ? punch.userUri : null;
            if (ownerUri != null) {
                PunchTimesheet.visibleUser(call, ownerUri);
            } else if (audits.isEmpty()) {
                continue;
            }
            List<PunchAudit> shown = limit > 0 && audits.size() > limit ? audits.subList(audits.size() - limit, audits.size()) : audits;
            ArrayNode records = Json.array();
            for (PunchAudit audit : shown) {
                User actor = tenant.user(audit.actorUri);
                ObjectNode record = Json.object();
                record.put("modificationTypeUri", audit.modificationTypeUri);
                record.set("actualUser", Widget.userReference(actor));
                record.set("effectiveUser", Widget.userReference(actor));
                record.put("displayText", describe(audit, actor));
                record.set("timestamp", dateTime(tenant, audit.timestamp));
                record.put("originalPunchActionUri", audit.originalActionUri);
                if (audit.originalPunchTime != null) {
                    record.set("originalPunchTime", dateTime(tenant, audit.originalPunchTime));
                }
                record.put("newPunchActionUri", audit.newActionUri);
                if (audit.newPunchTime != null) {
                    record.set("newPunchTime", dateTime(tenant, audit.newPunchTime));
                }
                record.put("comment", audit.comment);
                records.add(record);
            }
            ObjectNode entry = Json.object();
            entry.put("uri", uri);
            entry.set("records", records);
            answer.add(entry);
        }
        return Answer.rest(answer);
    }

    private static String describe(PunchAudit audit, User actor) {
        String who = actor == null ? "Someone" : actor.firstName + " " + actor.lastName;
        switch (audit.modificationTypeUri.substring(MODIFICATION.length())) {
            case "created":
                return "Added by " + who + " on " + audit.timestamp.toLocalDate();
            case "deleted":
                return "Deleted by " + who + " on " + audit.timestamp.toLocalDate();
            default:
                return "Edited by " + who + " on " + audit.timestamp.toLocalDate()
                        + (audit.originalPunchTime != null && !audit.originalPunchTime.equals(audit.newPunchTime)
                        ? " (was " + audit.originalPunchTime.toLocalTime() + ")" : "");
        }
    }

    /** DateTimeDetails1: the local time with the tenant's zone and the same instant in UTC. */
    static ObjectNode dateTime(Tenant tenant, LocalDateTime time) {
        ObjectNode node = Approvals.dateTime(time);
        String zone = tenant.clock.getZone().getId();
        node.set("timeZone", Json.reference("urn:ixnerex:time-zone:" + zone, zone));
        node.set("valueInUtc", Approvals.dateTime(time.atZone(tenant.clock.getZone()).withZoneSameInstant(ZoneOffset.UTC).toLocalDateTime()));
        return node;
    }

    /**
     * {braroTecUri} → d: ObjectValidationResult1{validationMessages[], validationTime}: the punch (the
     * user's or an approvee's) checked now; no rule of the tenant finds anything.
     */
    static Answer mostRecentValidationResult(Call call) {
        String uri = Json.text(call.body, "braroTecUri");
        Punch punch = call.tenant.punches.stream().filter(p -> p.uri.equals(uri)).findFirst()
                .orElseThrow(() -> new Failure(404, "UriError1", "urn:ixnerex-global:object-not-found", "The time punch was not found."));
        PunchTimesheet.visibleUser(call, punch.userUri);
        ObjectNode d = Json.object();
        d.set("validationMessages", Json.array());
        d.set("validationTime", Approvals.dateTime(call.tenant.now().atZone(call.tenant.clock.getZone())
                .withZoneSameInstant(ZoneOffset.UTC).toLocalDateTime()));
        return Answer.svc(d);
    }

    /**
     * {timesheetUri} → d: WidgetTimesheetValidationMessagesSummary1: no messages on the timesheet or any
     * day of its period.
     */
    static Answer validationsSummary(Call call) {
        Timesheet timesheet = Widget.visibleTimesheet(call, Json.text(call.body, "timesheetUri"));
        ArrayNode byDate = Json.array();
        for (LocalDate day = timesheet.period.start; !day.isAfter(timesheet.period.end); day = day.plusDays(1)) {
            ObjectNode date = Json.object();
            date.set("date", Json.date(day));
            date.set("braroTecValidationMessages", Json.array());
            date.set("timesheetValidationMessages", Json.array());
            date.put("totalValidationMessagesCount", 0);
            byDate.add(date);
        }
        ObjectNode d = Json.object();
        d.put("totalErrorCount", 0);
        d.put("totalInformationCount", 0);
        d.put("totalWarningCount", 0);
        d.put("totalTimesheetPeriodValidationMessagesCount", 0);
        d.set("validationMessagesByDate", byDate);
        d.set("timesheetLevelValidationMessages", Json.array());
        return Answer.svc(d);
    }

    /** {userUri, date} → d: TimesheetDateActualsSummary1{workingTimeDuration, breakDuration} of the day's punches. */
    static Answer dateActuals(Call call) {
        User user = PunchTimesheet.visibleUser(call, Json.text(call.body, "userUri"));
        LocalDate day = TimeOff.date(call.body.path("date"));
        if (day == null) {
            throw Failure.badRequest("A date is needed.");
        }
        ObjectNode timeline = Punches.timeline(call.tenant, user, day);
        Duration work = Punches.fromDuration(timeline.get("totalWorkDuration"));
        Duration breaks = Punches.fromDuration(timeline.get("totalBreakDuration"));
        ObjectNode d = Json.object();
        d.set("workingTimeDuration", Punches.duration(work));
        d.set("breakDuration", Punches.duration(breaks));
        return Answer.svc(d);
    }

    /** {userUri} → d: DateTimeDetails1 of now in the tenant's zone (the zone of every user here). */
    static Answer currentTimestamp(Call call) {
        PunchTimesheet.visibleUser(call, Json.text(call.body, "userUri"));
        return Answer.svc(dateTime(call.tenant, call.tenant.now()));
    }

    /**
     * X-Timesheet-Uri → BraroTecWidgetTimeline{timesheetPeriod, totalWork/Break/TimeOffDuration, timeline[],
     * defaultTimezone, ownerTimezone}: the punches of every day of the timesheet's period (the user's or
     * an approvee's), the time off from the owner's bookings.
     */
    static Answer widgetPunches(Call call) {
        Timesheet timesheet = Widget.visibleTimesheet(call, call.header("X-Timesheet-Uri"));
        Tenant tenant = call.tenant;
        User owner = tenant.user(timesheet.ownerUri);
        ArrayNode days = Json.array();
        Duration work = Duration.ZERO;
        Duration breaks = Duration.ZERO;
        for (LocalDate day = timesheet.period.start; !day.isAfter(timesheet.period.end); day = day.plusDays(1)) {
            ObjectNode timeline = Punches.timeline(tenant, owner, day);
            timeline.set("totalTimeOffDuration", Widget.hours(Approvals.timeOffHours(tenant, owner.uri, day, day)));
            work = work.plus(Punches.fromDuration(timeline.get("totalWorkDuration")));
            breaks = breaks.plus(Punches.fromDuration(timeline.get("totalBreakDuration")));
            days.add(timeline);
        }
        String zone = tenant.clock.getZone().getId();
        ObjectNode answer = Json.object();
        answer.set("timesheetPeriod", Widget.period(timesheet));
        answer.set("totalWorkDuration", Punches.duration(work));
        answer.set("totalBreakDuration", Punches.duration(breaks));
        answer.set("totalTimeOffDuration", Widget.hours(Approvals.timeOffHours(tenant, owner.uri, timesheet.period.start, timesheet.period.end)));
        answer.set("timeline", days);
        answer.set("defaultTimezone", Json.reference("urn:ixnerex:time-zone:" + zone, zone));
        answer.set("ownerTimezone", Json.reference("urn:ixnerex:time-zone:" + zone, zone));
        return Answer.rest(answer);
    }

    /**
     * {timesheet{uri | user{uri}, date}} → d:null: the timesheet's scripts would run again; the tenant
     * has none, so only the timesheet is looked up (404 when it is not the user's or an approvee's).
     */
    static Answer recalculate(Call call) {
        JsonNode target = call.body.path("timesheet");
        String uri = Json.text(target, "uri");
        if (uri != null) {
            Widget.visibleTimesheet(call, uri);
        } else {
            User user = PunchTimesheet.visibleUser(call, Json.text(target, "user", "uri"));
            LocalDate date = TimeOff.date(target.path("date"));
            if (date == null || call.tenant.timesheetFor(user.uri, date) == null) {
                throw new Failure(404, "UriError1", "urn:ixnerex-global:object-not-found", "The timesheet was not found.");
            }
        }
        return Answer.svc(null);
    }
}
