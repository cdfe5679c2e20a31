// Stand-in for the vendor's web services, written from the app's requests: the punch timesheet
// (TimesheetDAO, parsed by v4.TimesheetDaoJsonHelper): the punches of a user and date range
// (getBraroTecDetailsForUserAndDateRange), adding, changing (getValidationResults, BulkPutBraroTec2)
// and deleting punches (bulkDeleteTimePunches), and the timesheet's flow summary read
// (GetTimesheetSummary), after a submit (submitsummarize) or a reopen (reopenSummarize). Work and
// break time come from the punches (Punches.timeline).
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import stubserver.Model.Approval;
import stubserver.Model.ApprovalAction;
import stubserver.Model.ApprovalStatus;
import stubserver.Model.Punch;
import stubserver.Model.Timesheet;
import stubserver.Model.User;

import java.math.BigDecimal;
import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public final class PunchTimesheet {

    private PunchTimesheet() {
    }

    public static void register(Routes routes) {
        routes.session("POST", "BraroTecService1.svc/GetBraroTecDetailsForUserAndDateRange", PunchTimesheet::details)
              .session("POST", "BraroTecFlowService1.svc/BulkPutBraroTec2", PunchTimesheet::bulkPut)
              .session("POST", "BraroTecFlowService1.svc/BulkDeleteTimePunches", PunchTimesheet::bulkDelete)
              .session("POST", "TimesheetFlowService1.svc/GetTimesheetSummary", call -> summary(call, null))
              .session("POST", "timesheet/submitsummarize", call -> summary(call, ApprovalAction.SUBMIT))
              .session("POST", "timesheet/reopenSummarize", call -> summary(call, ApprovalAction.REOPEN));
    }

    /**
     * {user{uri}, dateRange{startDate, endDate}} → d[BraroTecDetails3]: the punches of the user (the
     * signed-in one or an approvee; the signed-in one when none) on the days of the range, by time.
     */
    static Answer details(Call call) {
        User user = visibleUser(call, Json.text(call.body, "user", "uri"));
        LocalDate from = Expenses.date(call.body.path("dateRange").path("startDate"));
        LocalDate to = Expenses.date(call.body.path("dateRange").path("endDate"));
        List<Punch> punches = call.tenant.punches.stream()
                .filter(p -> p.userUri.equals(user.uri))
                .filter(p -> (from == null || !p.punchTime.toLocalDate().isBefore(from))
                        && (to == null || !p.punchTime.toLocalDate().isAfter(to)))
                .sorted(Comparator.comparing((Punch p) -> p.punchTime))
                .collect(Collectors.toList());
        ArrayNode d = Json.array();
        String previous = null;
        for (Punch punch : punches) {
            d.add(Punches.punch(call.tenant, user, punch, previous));
            previous = punch.actionUri;
        }
        return Answer.svc(d);
    }

    /**
     * {putBraroTecParameters[{parameterCorrelationId, braroTec{user, target{uri}, punchTime,
     * actionUri, punchInAttributes, punchStartBreakAttributes}}], unitOfWorkId} →
     * d[PutBraroTecBulkResults1{parameterCorrelationId, punchReference, error}]: a punch with a
     * target is changed, one without is added, for the user or an approvee, while the timesheet of
     * its day is open or rejected.
     */
    static Answer bulkPut(Call call) {
        ArrayNode d = Json.array();
        for (JsonNode parameter : call.body.path("putBraroTecParameters")) {
            String correlation = Json.text(parameter, "parameterCorrelationId");
            ObjectNode result = Json.object();
            result.put("parameterCorrelationId", correlation);
            try {
                Punch punch = put(call, parameter.path("braroTec"));
                ObjectNode reference = Json.reference(punch.uri, null);
                reference.put("slug", punch.uri.substring(punch.uri.lastIndexOf(':') + 1));
                reference.put("parameterCorrelationId", correlation);
                result.set("punchReference", reference);
            } catch (Failure failure) {
                ObjectNode error = Json.object();
                error.put("displayText", failure.getMessage());
                error.set("parameter", parameter);
                result.set("error", error);
            }
            d.add(result);
        }
        return Answer.svc(d);
    }

    private static Punch put(Call call, JsonNode braroTec) {
        String targetUri = Json.text(braroTec, "target", "uri");
        Punch punch = targetUri == null ? new Punch()
                : call.tenant.punches.stream().filter(p -> p.uri.equals(targetUri)).findFirst()
                        .orElseThrow(() -> Failure.badRequest("No such time punch."));
        String userUri = targetUri != null ? punch.userUri : Json.text(braroTec, "user", "uri");
        User user = visibleUser(call, userUri);
        String action = Json.text(braroTec, "actionUri");
        if (action == null && targetUri != null) {
            action = punch.actionUri;
        }
        if (!Punches.ACTIONS.contains(action)) {
            throw Failure.badRequest("Unknown punch action.");
        }
        JsonNode time = braroTec.path("punchTime");
        LocalDateTime when = time.has("year")
                ? LocalDateTime.of(time.path("year").asInt(), time.path("month").asInt(), time.path("day").asInt(),
                        time.path("hour").asInt(), time.path("minute").asInt(), time.path("second").asInt())
                : punch.punchTime;
        if (when == null) {
            throw Failure.badRequest("The punch has no time.");
        }
        editable(call.tenant, user.uri, when.toLocalDate());
        String originalAction = punch.actionUri;
        LocalDateTime originalTime = punch.punchTime;
        if (targetUri != null) {
            editable(call.tenant, user.uri, punch.punchTime.toLocalDate());
        } else {
            punch.uri = call.tenant.newUri("time-punch");
            punch.userUri = user.uri;
            call.tenant.punches.add(punch);
        }
        punch.actionUri = action;
        punch.punchTime = when;
        punch.breakTypeUri = Json.text(braroTec, "punchStartBreakAttributes", "breakType", "uri");
        JsonNode attributes = braroTec.get("punchInAttributes");
        punch.punchInAttributes = attributes == null || attributes.isNull() ? null : attributes;
        call.tenant.auditPunch(punch, targetUri == null ? PunchChecks.CREATED : PunchChecks.MODIFIED, call.user().uri,
                originalAction, originalTime);
        return punch;
    }

    /** 400 unless the user's timesheet holding the day is missing, open or rejected. */
    private static void editable(Tenant tenant, String userUri, LocalDate day) {
        Timesheet timesheet = tenant.timesheetFor(userUri, day);
        if (timesheet != null && timesheet.status != ApprovalStatus.OPEN && timesheet.status != ApprovalStatus.REJECTED) {
            throw Failure.badRequest("The timesheet of " + day + " is " + timesheet.status.displayText + ".");
        }
    }

    /**
     * {braroTecUris} → d{deletedUris, errors[{braroTecUri, displayText}]}: removes each punch of the
     * user or an approvee whose timesheet is open or rejected.
     */
    static Answer bulkDelete(Call call) {
        ArrayNode deleted = Json.array();
        ArrayNode errors = Json.array();
        for (JsonNode node : call.body.path("braroTecUris")) {
            String uri = node.asText();
            try {
                Punch punch = call.tenant.punches.stream().filter(p -> p.uri.equals(uri)).findFirst()
                        .orElseThrow(() -> Failure.badRequest("No such time punch."));
                visibleUser(call, punch.userUri);
                editable(call.tenant, punch.userUri, punch.punchTime.toLocalDate());
                call.tenant.punches.remove(punch);
                call.tenant.auditPunch(punch, PunchChecks.DELETED, call.user().uri, punch.actionUri, punch.punchTime);
                deleted.add(uri);
            } catch (Failure failure) {
                ObjectNode error = Json.object();
                error.put("braroTecUri", uri);
                error.put("displayText", failure.getMessage());
                errors.add(error);
            }
        }
        ObjectNode d = Json.object();
        d.set("deletedUris", deleted);
        d.set("errors", errors);
        return Answer.svc(d);
    }

    /**
     * {timesheetUri, comments, unitOfWorkID} → d: TimesheetFlowSummary1 of the timesheet (the user's
     * or an approvee's), after the step asked (submit by the owner; reopen by the owner or the
     * approver), kept in its history: status, due date, the work, break and time-off durations of
     * each day and in all, the permitted approval actions and the approval history.
     */
    static Answer summary(Call call, ApprovalAction action) {
        Timesheet timesheet = Widget.visibleTimesheet(call, Json.text(call.body, "timesheetUri"));
        Tenant tenant = call.tenant;
        User me = call.user();
        if (action != null) {
            try {
                timesheet.status = tenant.act(timesheet.history, timesheet.status, timesheet.ownerUri, action, me.uri,
                        Json.text(call.body, "comments"));
            } catch (IllegalStateException e) {
                throw Failure.badRequest(e.getMessage());
            }
        }
        User owner = tenant.user(timesheet.ownerUri);
        Duration work = Duration.ZERO;
        Duration breaks = Duration.ZERO;
        BigDecimal timeOff = BigDecimal.ZERO;
        ArrayNode byDate = Json.array();
        for (LocalDate day = timesheet.period.start; !day.isAfter(timesheet.period.end); day = day.plusDays(1)) {
            ObjectNode timeline = Punches.timeline(tenant, owner, day);
            Duration dayWork = Punches.fromDuration(timeline.get("totalWorkDuration"));
            Duration dayBreak = Punches.fromDuration(timeline.get("totalBreakDuration"));
            BigDecimal dayOff = Approvals.timeOffHours(tenant, owner.uri, day, day);
            work = work.plus(dayWork);
            breaks = breaks.plus(dayBreak);
            timeOff = timeOff.add(dayOff);
            ObjectNode actuals = Json.object();
            actuals.set("date", Json.date(day));
            actuals.set("workingTimeDuration", Punches.duration(dayWork));
            actuals.set("breakDuration", Punches.duration(dayBreak));
            actuals.set("timeOffDuration", Widget.hours(dayOff));
            actuals.set("totalTimeDuration", Widget.hours(hours(dayWork).add(dayOff)));
            actuals.put("isHolidayDayOff", tenant.isHoliday(day));
            actuals.put("isWeeklyDayOff", day.getDayOfWeek() == DayOfWeek.SATURDAY || day.getDayOfWeek() == DayOfWeek.SUNDAY);
            actuals.put("hasComments", false);
            byDate.add(actuals);
        }
        boolean own = owner.uri.equals(me.uri);
        boolean approver = me.uri.equals(owner.approverUri);
        boolean open = timesheet.status == ApprovalStatus.OPEN || timesheet.status == ApprovalStatus.REJECTED;
        ObjectNode d = Json.object();
        d.set("approvalStatus", Json.reference(timesheet.status.uri, timesheet.status.displayText));
        d.set("timesheetStatus", Json.reference(Widget.TIMESHEET_STATUS + timesheet.status.uri.substring(timesheet.status.uri.lastIndexOf(':') + 1),
                timesheet.status.displayText));
        d.set("dueDate", Json.date(timesheet.period.end.plusDays(1)));
        d.set("actualsByDate", byDate);
        d.set("workingTimeDuration", Punches.duration(work));
        d.set("breakDuration", Punches.duration(breaks));
        d.set("timeOffTimeDuration", Widget.hours(timeOff));
        d.set("totalTimeDuration", Widget.hours(hours(work).add(timeOff)));
        d.set("totalPayableTimeDuration", Widget.hours(hours(work).add(timeOff)));
        d.set("overtimeDuration", Widget.hours(BigDecimal.ZERO));
        ObjectNode actions = Json.object();
        actions.put("canApproveReject", approver && timesheet.status == ApprovalStatus.WAITING);
        actions.put("canForceApproveReject", false);
        actions.put("canReopen", (own || approver) && timesheet.status == ApprovalStatus.APPROVED);
        actions.put("canSubmit", own && open);
        actions.put("canUnsubmit", own && timesheet.status == ApprovalStatus.WAITING);
        d.set("permittedApprovalActions", actions);
        d.put("displayResubmit", own && timesheet.status == ApprovalStatus.REJECTED);
        ArrayNode history = Json.array();
        for (Approval step : timesheet.history) {
            ObjectNode entry = Json.object();
            entry.set("action", Json.reference(step.action.uri, TimeOff.ACTION_NAMES[step.action.ordinal()]));
            entry.put("comments", step.comments);
            history.add(entry);
        }
        ObjectNode approvalDetails = Json.object();
        approvalDetails.set("approvalStatus", Json.reference(timesheet.status.uri, timesheet.status.displayText));
        approvalDetails.set("history", history);
        d.set("approvalDetails", approvalDetails);
        return Answer.svc(d);
    }

    private static BigDecimal hours(Duration duration) {
        return BigDecimal.valueOf(duration.toSeconds()).divide(BigDecimal.valueOf(3600), 2, java.math.RoundingMode.HALF_UP);
    }

    /** The user of the uri (the signed-in user when null) when it is the signed-in user or an approvee; else 400. */
    static User visibleUser(Call call, String userUri) {
        User me = call.user();
        User user = userUri == null ? me : call.tenant.user(userUri);
        if (user == null || !(user.uri.equals(me.uri) || me.uri.equals(user.approverUri))) {
            throw Failure.badRequest("No such user.");
        }
        return user;
    }
}
