// Stand-in for the vendor's web services, written from the app's requests: the time punches
// (clock in, clock out, breaks, transfer) that BraroTecDAO sends, and the day's timeline with the
// last two punches that TimelineDAO reads for the punch screen.
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import stubserver.Model.BreakType;
import stubserver.Model.Punch;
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
              .session("POST", "brarotec/timeline/and-last-two-punches", Punches::timelineWithLastTwoPunches);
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
        ObjectNode violations = Json.object();
        violations.put("totalErrorCount", 0);
        violations.put("totalInformationCount", 0);
        violations.put("totalViolationMessagesCount", 0);
        violations.put("totalWarningCount", 0);
        timeline.set("violations", violations);
        timeline.put("hasAuditData", false);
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

    private static ObjectNode duration(Duration duration) {
        ObjectNode node = Json.object();
        node.put("hours", duration.toHours());
        node.put("minutes", duration.toMinutesPart());
        node.put("seconds", duration.toSecondsPart());
        return node;
    }
}
