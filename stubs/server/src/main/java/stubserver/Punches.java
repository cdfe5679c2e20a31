// Stand-in for the vendor's web services, written from the app's requests: the time punches
// (clock in, clock out, breaks, transfer) that BraroTecDAO sends, and the day's timeline with the
// last two punches that TimelineDAO reads for the punch screen; the break types (SearchDAO) and
// time zones (BraroTecDAO) the punch screens list; the punch timesheet's timeline and its extras
// (TimelineDAO).
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import stubserver.Model.ApprovalStatus;
import stubserver.Model.BreakType;
import stubserver.Model.Punch;
import stubserver.Model.Timesheet;
import stubserver.Model.User;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

public final class Punches {

    static final Set<String> ACTIONS = Set.of(Acme.PUNCH_IN, Acme.PUNCH_OUT, Acme.PUNCH_START_BREAK,
            "urn:ixnerex:time-punch-action:transfer");

    private Punches() {
    }

    public static void register(Routes routes) {
        routes.session("POST", "BraroTecFlowService1.svc/BulkPunchWithCreatedAtTime3", Punches::bulkPunch)
              .session("POST", "brarotec/timeline/and-last-two-punches", Punches::timelineWithLastTwoPunches)
              .session("POST", "BraroTecService1.svc/GetPageOfBreakTypesAvailableForUserFilteredByTextSearch", Punches::breakTypes)
              .session("POST", "TimesheetFlowService1.svc/GetFirstBreakTypesForTimesheet", Punches::breakTypes)
              .session("POST", "TimesheetService1.svc/GetPageOfBreakTypesAvailableForTimeAllocationFilteredByTextSearch", Punches::breakTypes)
              .session("POST", "InternationalizationService1.svc/GetAllTimeZones", Punches::timeZones)
              .session("POST", "timesheet/widget/timeline", Punches::timesheetTimeline)
              .session("POST", "timesheet/widget/timeline/extras", Punches::timelineExtras);
    }

    /**
     * Keeps each punch of punchWithCreatedAtTimeBulkParameters for its user (the signed-in user or
     * one of the users they approve) at the local time it carries; answers d{punchReferences[{uri,
     * parameterCorrelationId}], errors[{displayText, parameter}]}.
     */
    static Answer bulkPunch(Call call) {
        User me = call.user();
        Set<String> allowed = new TreeSet<>();
        allowed.add(me.uri);
        call.tenant.approveesOf(me.uri).forEach(u -> allowed.add(u.uri));
        ArrayNode references = Json.array();
        ArrayNode errors = Json.array();
        for (JsonNode parameter : call.body.path("punchWithCreatedAtTimeBulkParameters")) {
            JsonNode braroTec = parameter.path("braroTec");
            String userUri = Json.text(braroTec, "user", "uri");
            String action = Json.text(braroTec, "actionUri");
            JsonNode time = braroTec.path("punchTime");
            String problem = userUri == null || !allowed.contains(userUri) ? "You cannot punch for this user."
                    : !ACTIONS.contains(action) ? "Unknown punch action."
                    : !time.has("year") ? "The punch has no time." : null;
            if (problem != null) {
                ObjectNode error = Json.object();
                error.put("displayText", problem);
                error.set("parameter", parameter);
                errors.add(error);
                continue;
            }
            Punch punch = new Punch();
            punch.uri = call.tenant.newUri("time-punch");
            punch.userUri = userUri;
            punch.actionUri = action;
            punch.punchTime = LocalDateTime.of(time.path("year").asInt(), time.path("month").asInt(), time.path("day").asInt(),
                    time.path("hour").asInt(), time.path("minute").asInt(), time.path("second").asInt());
            punch.breakTypeUri = Json.text(braroTec, "punchStartBreakAttributes", "breakType", "uri");
            punch.punchInAttributes = braroTec.get("punchInAttributes");
            call.tenant.punches.add(punch);
            call.tenant.auditPunch(punch, PunchChecks.CREATED, me.uri, null, null);
            ObjectNode reference = Json.reference(punch.uri, null);
            reference.put("parameterCorrelationId", Json.text(parameter, "parameterCorrelationId"));
            references.add(reference);
        }
        ObjectNode d = Json.object();
        d.set("punchReferences", references);
        d.set("errors", errors);
        return Answer.svc(d);
    }

    /**
     * The timelines (TimelineJsonHandler.parseTimelines) of the asked day and of the days that hold
     * the user's last two punches up to that day's end, earliest first.
     */
    static Answer timelineWithLastTwoPunches(Call call) {
        User me = call.user();
        JsonNode date = call.body.path("date");
        LocalDate day = date.has("year")
                ? LocalDate.of(date.path("year").asInt(), date.path("month").asInt(), date.path("day").asInt())
                : call.tenant.today();
        List<Punch> mine = call.tenant.punches.stream()
                .filter(p -> p.userUri.equals(me.uri) && p.punchTime.toLocalDate().isBefore(day.plusDays(1)))
                .sorted(Comparator.comparing((Punch p) -> p.punchTime))
                .collect(Collectors.toList());
        Set<LocalDate> days = new TreeSet<>();
        days.add(day);
        mine.subList(Math.max(0, mine.size() - 2), mine.size()).forEach(p -> days.add(p.punchTime.toLocalDate()));
        ArrayNode timelines = Json.array();
        for (LocalDate each : days) {
            timelines.add(timeline(call.tenant, me, each));
        }
        return Answer.rest(timelines);
    }

    /** Timeline: the day's punches and its work and break totals (an open interval runs to now). */
    static ObjectNode timeline(Tenant tenant, User user, LocalDate day) {
        List<Punch> punches = tenant.punches.stream()
                .filter(p -> p.userUri.equals(user.uri) && p.punchTime.toLocalDate().equals(day))
                .sorted(Comparator.comparing((Punch p) -> p.punchTime))
                .collect(Collectors.toList());
        Duration work = Duration.ZERO;
        Duration breaks = Duration.ZERO;
        ArrayNode timePunches = Json.array();
        String previousAction = null;
        for (int i = 0; i < punches.size(); i++) {
            Punch punch = punches.get(i);
            LocalDateTime end = i + 1 < punches.size() ? punches.get(i + 1).punchTime
                    : day.equals(tenant.today()) && !Acme.PUNCH_OUT.equals(punch.actionUri) ? tenant.now() : punch.punchTime;
            Duration length = Duration.between(punch.punchTime, end);
            if (Acme.PUNCH_START_BREAK.equals(punch.actionUri)) {
                breaks = breaks.plus(length);
            } else if (!Acme.PUNCH_OUT.equals(punch.actionUri)) {
                work = work.plus(length);
            }
            timePunches.add(punch(tenant, user, punch, previousAction));
            previousAction = punch.actionUri;
        }
        ObjectNode timeline = Json.object();
        timeline.set("day", Json.date(day));
        timeline.set("totalWorkDuration", duration(work));
        timeline.set("totalBreakDuration", duration(breaks));
        timeline.set("totalTimeOffDuration", duration(Duration.ZERO));
        timeline.set("timePunches", timePunches);
        timeline.set("violations", Validations.counts(tenant, user, day));
        timeline.put("hasAuditData", punches.stream().anyMatch(p -> PunchChecks.changed(tenant, p)));
        timeline.put("isHoliday", false);
        timeline.put("isScheduledDay", day.getDayOfWeek().getValue() <= 5);
        return timeline;
    }

    /** BraroTecV2: the punch with its user, time (in the tenant's zone) and attributes. */
    static ObjectNode punch(Tenant tenant, User user, Punch punch, String previousAction) {
        ObjectNode node = Json.reference(punch.uri, null);
        node.put("actionUri", punch.actionUri);
        ObjectNode time = Json.date(punch.punchTime.toLocalDate());
        time.put("hour", punch.punchTime.getHour());
        time.put("minute", punch.punchTime.getMinute());
        time.put("second", punch.punchTime.getSecond());
        String zone = tenant.clock.getZone().getId();
        time.set("timeZone", Json.reference("urn:ixnerex:time-zone:" + zone, zone));
        node.set("punchTime", time);
        ObjectNode who = Json.reference(user.uri, user.firstName + " " + user.lastName);
        who.put("loginName", user.loginName);
        node.set("user", who);
        if (punch.punchInAttributes != null) {
            node.set("punchInAttributes", punch.punchInAttributes);
        }
        if (punch.breakTypeUri != null) {
            BreakType type = tenant.breakTypes.stream().filter(b -> b.uri.equals(punch.breakTypeUri)).findFirst().orElse(null);
            ObjectNode breakType = Json.reference(punch.breakTypeUri, type == null ? null : type.name);
            breakType.put("name", type == null ? null : type.name);
            ObjectNode attributes = Json.object();
            attributes.set("breakType", breakType);
            node.set("punchStartBreakAttributes", attributes);
        }
        node.put("isTimeEntryAvailable", true);
        node.put("previousPunchActionUri", previousAction);
        node.put("nonActionedValidationsCount", 0);
        return node;
    }

    /**
     * TimesheetSummaryWithTimeline of the user's timesheet timesheetUri (without one, the user's timesheet
     * of asOf): its period, status, work and
     * break totals over the period, and the timelines of the period's days (count is the number of
     * timesheets the app asks for, 1, not of days).
     */
    static Answer timesheetTimeline(Call call) {
        Timesheet timesheet = ownTimesheet(call);
        JsonNode asOf = call.body.path("asOf");
        if (timesheet == null && Json.text(call.body, "timesheetUri") == null && asOf.has("year")) {
            // no timesheet named: the user's own of the asOf day
            timesheet = call.tenant.getOrCreateTimesheet(call.user().uri,
                    LocalDate.of(asOf.path("year").asInt(), asOf.path("month").asInt(), asOf.path("day").asInt()));
        }
        if (timesheet == null) {
            return Answer.error(404, "UriError1", "urn:ixnerex-global:object-not-found", "The timesheet was not found.");
        }
        User owner = call.tenant.user(timesheet.ownerUri);
        ArrayNode days = Json.array();
        for (LocalDate day = timesheet.period.start; !day.isAfter(timesheet.period.end); day = day.plusDays(1)) {
            days.add(timeline(call.tenant, owner, day));
        }
        Duration work = Duration.ZERO;
        Duration breaks = Duration.ZERO;
        for (LocalDate day = timesheet.period.start; !day.isAfter(timesheet.period.end); day = day.plusDays(1)) {
            ObjectNode whole = timeline(call.tenant, owner, day);
            work = work.plus(fromDuration(whole.get("totalWorkDuration")));
            breaks = breaks.plus(fromDuration(whole.get("totalBreakDuration")));
        }
        ObjectNode range = Json.object();
        range.set("startDate", Json.date(timesheet.period.start));
        range.set("endDate", Json.date(timesheet.period.end));
        ObjectNode period = Json.object();
        period.put("dataType", "urn:ixnerex:data-type:date-range");
        period.set("dateRangeValue", range);
        period.put("textValue", timesheet.period.start + " - " + timesheet.period.end);
        ObjectNode summary = Json.object();
        summary.put("timesheetUri", timesheet.uri);
        summary.set("timesheetPeriod", period);
        summary.set("approvalStatus", Json.reference(timesheet.status.uri, timesheet.status.displayText));
        summary.set("totalWorkDuration", duration(work));
        summary.set("totalBreakDuration", duration(breaks));
        summary.set("totalTimeOffDuration", duration(Duration.ZERO));
        ObjectNode violations = Json.object();
        violations.put("totalErrorCount", 0);
        violations.put("totalInformationCount", 0);
        violations.put("totalViolationMessagesCount", 0);
        violations.put("totalWarningCount", 0);
        violations.put("totalTimesheetPeriodViolationMessagesCount", 0);
        violations.put("totalMissingPunchesCount", 0);
        violations.put("totalNonActionedValidationsCount", 0);
        summary.set("timesheetPeriodViolations", violations);
        summary.set("timeline", days);
        return Answer.rest(summary);
    }

    /** TimelineExtras of the user's timesheet timesheetUri: what its status lets the owner do. */
    static Answer timelineExtras(Call call) {
        Timesheet timesheet = ownTimesheet(call);
        if (timesheet == null) {
            return Answer.error(404, "UriError1", "urn:ixnerex-global:object-not-found", "The timesheet was not found.");
        }
        boolean open = timesheet.status == ApprovalStatus.OPEN || timesheet.status == ApprovalStatus.REJECTED;
        ObjectNode approvalActions = Json.object();
        approvalActions.put("canApproveReject", false);
        approvalActions.put("canForceApproveReject", false);
        approvalActions.put("canReopen", timesheet.status == ApprovalStatus.APPROVED);
        approvalActions.put("canSubmit", open);
        approvalActions.put("canUnsubmit", timesheet.status == ApprovalStatus.WAITING);
        ObjectNode actions = Json.object();
        actions.put("displayResubmit", timesheet.status == ApprovalStatus.REJECTED);
        ObjectNode extras = Json.object();
        extras.set("permittedActions", actions);
        extras.set("permittedApprovalActions", approvalActions);
        extras.set("timesheetLevelValidationMessages", Json.array());
        extras.set("validationMessagesByDate", Json.array());
        extras.put("totalErrorCount", 0);
        extras.put("totalInformationCount", 0);
        extras.put("totalTimesheetPeriodValidationMessagesCount", 0);
        extras.put("totalWarningCount", 0);
        return Answer.rest(extras);
    }

    /** The timesheet timesheetUri when the signed-in user owns it or approves its owner, else null. */
    private static Timesheet ownTimesheet(Call call) {
        String uri = Json.text(call.body, "timesheetUri");
        User me = call.user();
        return call.tenant.timesheets.stream()
                .filter(t -> t.uri.equals(uri))
                .filter(t -> t.ownerUri.equals(me.uri) || me.uri.equals(call.tenant.user(t.ownerUri).approverUri))
                .findFirst().orElse(null);
    }

    static Duration fromDuration(JsonNode node) {
        return Duration.ofHours(node.path("hours").asLong()).plusMinutes(node.path("minutes").asLong())
                .plusSeconds(node.path("seconds").asLong());
    }

    /**
     * The tenant's break types whose name holds textSearch.queryText (any case), the page
     * (counted from 1) of pageSize of them: d[{uri, displayText}].
     */
    static Answer breakTypes(Call call) {
        String query = Json.text(call.body, "textSearch", "queryText");
        String needle = query == null ? "" : query.toLowerCase(java.util.Locale.ROOT);
        List<BreakType> matching = call.tenant.breakTypes.stream()
                .filter(b -> b.name.toLowerCase(java.util.Locale.ROOT).contains(needle))
                .collect(Collectors.toList());
        int pageSize = call.body.path("pageSize").asInt(0);
        int page = Math.max(1, call.body.path("page").asInt(1));
        int from = pageSize > 0 ? Math.min(matching.size(), (page - 1) * pageSize) : 0;
        int to = pageSize > 0 ? Math.min(matching.size(), from + pageSize) : matching.size();
        ArrayNode d = Json.array();
        matching.subList(from, to).forEach(b -> d.add(Json.reference(b.uri, b.name)));
        return Answer.svc(d);
    }

    /** d[TimeZoneReference1]: every zone the JDK knows, as {uri, displayText, name, ianaName, offset}. */
    static Answer timeZones(Call call) {
        ArrayNode d = Json.array();
        java.time.Instant now = call.tenant.now().atZone(call.tenant.clock.getZone()).toInstant();
        new TreeSet<>(java.time.ZoneId.getAvailableZoneIds()).forEach(id -> {
            ObjectNode zone = Json.reference("urn:ixnerex:time-zone:" + id, id);
            zone.put("name", id);
            zone.put("ianaName", id);
            zone.put("offset", java.time.ZoneId.of(id).getRules().getOffset(now).getId());
            d.add(zone);
        });
        return Answer.svc(d);
    }

    static ObjectNode duration(Duration duration) {
        ObjectNode node = Json.object();
        node.put("hours", duration.toHours());
        node.put("minutes", duration.toMinutesPart());
        node.put("seconds", duration.toSecondsPart());
        return node;
    }
}
