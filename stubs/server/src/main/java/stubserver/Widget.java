// Stand-in for the vendor's web services, written from the app's requests: the widget timesheet
// (WidgetDAO): the timesheet's widgets (fetchTimesheetWidgets), its summary (fetchWidgetSummary),
// its time entries read (fetchWidgetItems, as TimeEntryDetails) and put (fetchWidgetOptions, as
// TimeEntryRequest, answered with TimeEntryPutResults3), and its submit and reopen
// (submitWithCorrelationId with a SubmitReopenRequest), the single entry put
// (submitTimeEntryResults), clearing a range's entries (deleteWidgetEntry), the policy
// (fetchTimesheetPolicy) and the periods (TimesheetDAO.getTimePunches). Everything is computed from the tenant's
// timesheets and bookings.
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import stubserver.Model.Approval;
import stubserver.Model.ApprovalAction;
import stubserver.Model.ApprovalStatus;
import stubserver.Model.TimeEntry;
import stubserver.Model.Timesheet;
import stubserver.Model.User;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public final class Widget {

    static final String WIDGET = "urn:ixnerex:policy:timesheet:widget-timesheet:";
    /** The widgets a user's timesheet shows unless the tenant sets the user's own (User.widgets). */
    static final String[] WIDGETS = {"time-summary", "in-out-time-entry", "approval-history"};
    static final String TIMESHEET_STATUS = "urn:ixnerex:timesheet-status:";

    private Widget() {
    }

    public static void register(Routes routes) {
        routes.session("GET", "timesheet/widget", Widget::widgets)
              .session("GET", "timesheet/widget/summary", Widget::summary)
              .session("GET", "timesheet/widget/time/entries", Widget::entries)
              .session("PUT", "timesheet/widget/time/entries", Widget::putEntries)
              .session("POST", "TimeEntryService3.svc/PutTimeEntry", Widget::putTimeEntry)
              .session("POST", "timesheet/widget/clearallentries", Widget::clearAllEntries)
              .session("GET", "timesheet/policy", Widget::policy)
              .session("POST", "TimesheetPeriodService1.svc/GetTimesheetPeriodsForUser", Widget::periods)
              .session("GET", "timesheet/approval/history", Widget::approvalHistory)
              .session("POST", "TimesheetService1.svc/GetClientValidationScriptDetails", Widget::validationScripts)
              .session("POST", "timesheet/submit", call -> submitOrReopen(call, ApprovalAction.SUBMIT))
              .session("POST", "timesheet/reopen", call -> submitOrReopen(call, ApprovalAction.REOPEN));
    }

    /**
     * TimesheetWidgets of X-Timesheet-Uri, else of the user's timesheet holding X-Param-AsOf-Date
     * (yyyy-MM-dd; today when missing), made when there is none: the timesheet, its owner and
     * period, what the owner may do, the widgets, the days off and the summary.
     */
    static Answer widgets(Call call) {
        Timesheet timesheet;
        if (call.header("X-Timesheet-Uri") != null && !call.header("X-Timesheet-Uri").isEmpty()) {
            timesheet = visibleTimesheet(call, call.header("X-Timesheet-Uri"));
        } else {
            LocalDate asOf = call.tenant.today();
            String date = call.header("X-Param-AsOf-Date");
            if (date != null && !date.isBlank() && !"null".equals(date)) {
                try {
                    asOf = LocalDate.parse(date.trim());
                } catch (DateTimeParseException e) {
                    throw Failure.badRequest("X-Param-AsOf-Date must be yyyy-MM-dd.");
                }
            }
            timesheet = call.tenant.getOrCreateTimesheet(call.user().uri, asOf);
        }
        Tenant tenant = call.tenant;
        User owner = tenant.user(timesheet.ownerUri);
        ObjectNode permitted = permittedActions(call, timesheet);
        ArrayNode widgets = widgetUris(owner);
        ObjectNode sheet = Json.object();
        sheet.put("timesheetUri", timesheet.uri);
        sheet.set("owner", userReference(owner));
        sheet.set("timesheetPeriod", period(timesheet));
        if (owner.widgets.contains("attestation")) {
            sheet.set("attestation", WidgetAttestation.attestation(tenant, timesheet));
        }
        if (owner.widgets.contains("notice")) {
            ObjectNode notice = Json.object();
            notice.put("title", tenant.noticeTitle);
            notice.put("text", tenant.noticeText);
            sheet.set("notice", notice);
        }

        ArrayNode holidays = Json.array();
        tenant.holidaysBetween(timesheet.period.start, timesheet.period.end).forEach(h -> {
            ObjectNode holiday = Json.reference(h.uri, h.name);
            holiday.put("name", h.name);
            holiday.set("date", Json.date(h.date));
            holidays.add(holiday);
        });
        ArrayNode nonScheduled = Json.array();
        for (LocalDate day = timesheet.period.start; !day.isAfter(timesheet.period.end); day = day.plusDays(1)) {
            if (day.getDayOfWeek() == DayOfWeek.SATURDAY || day.getDayOfWeek() == DayOfWeek.SUNDAY) {
                nonScheduled.add(Json.date(day));
            }
        }
        ObjectNode daysOff = Json.object();
        daysOff.set("timesheet", Json.reference(timesheet.uri, null));
        daysOff.set("holidays", holidays);
        daysOff.set("nonScheduledDays", nonScheduled);

        ObjectNode answer = Json.object();
        answer.put("timesheetUri", timesheet.uri);
        answer.set("permittedActions", permitted);
        answer.put("timesheetFormat", format(owner));
        answer.set("widgets", widgets);
        answer.set("timesheet", sheet);
        answer.set("daysOff", daysOff);
        answer.set("summary", summaryOf(call, timesheet));
        // The owner's punch capabilities on the timesheet: breaks when the tenant has break types; no scripts.
        ObjectNode punch = Json.object();
        punch.put("hasBreakAccess", !tenant.breakTypes.isEmpty());
        punch.put("defaultBreakTypeUri", tenant.breakTypes.isEmpty() ? null : tenant.breakTypes.get(0).uri);
        punch.put("isBraroTecScriptTimeAllocationEnabled", false);
        answer.set("brarotecCapabilities", punch);
        answer.put("hasClientsAvailableForTimeAllocation", false);
        answer.put("hasProgramsAvailableForTimeAllocation", false);
        // Each widget's settings: the owner's policy values beyond the defaults (the approval history shows approvals).
        ArrayNode settings = Json.array();
        for (String widget : owner.widgets) {
            ObjectNode setting = Json.object();
            setting.put("widget", WIDGET + widget);
            ArrayNode policy = Json.array();
            owner.widgetPolicies.getOrDefault(widget, List.of())
                    .forEach(value -> policy.add(Json.object().put("uri", WIDGET + widget + ":" + value)));
            if (widget.equals("timesheet-extension-fields")) {
                policy.add(TimesheetFieldValues.policy(tenant));
            }
            if (widget.equals("time-summary")) {
                policy.add(WidgetSummaries.timeSummaryMetrics(owner));
            }
            if (widget.equals("daily-fields")) {
                policy.add(DailyFields.policy(tenant));
            }
            setting.set("policy", policy);
            settings.add(setting);
        }
        answer.set("settings", settings);
        answer.set("populationScripts", Json.array());
        return Answer.rest(answer);
    }

    /** WidgetPermittedActions of the timesheet for the signed-in user: the owner edits it while open or rejected. */
    static ObjectNode permittedActions(Call call, Timesheet timesheet) {
        boolean own = timesheet.ownerUri.equals(call.user().uri);
        boolean editable = own && (timesheet.status == ApprovalStatus.OPEN || timesheet.status == ApprovalStatus.REJECTED);
        ObjectNode permitted = Json.object();
        permitted.put("canViewTimesheet", true);
        permitted.put("canEditTimesheet", editable);
        permitted.put("canViewTimeOff", true);
        permitted.put("canEditTimeOff", editable);
        permitted.put("canViewBraroTec", true);
        permitted.put("canEditBraroTec", editable);
        permitted.put("canReopen", own && timesheet.status != ApprovalStatus.OPEN && timesheet.status != ApprovalStatus.REJECTED);
        permitted.put("canReopenAfterApprovals", own);
        permitted.put("canResubmitWithBlankComments", true);
        permitted.put("canViewOvertimeRequests", true);
        if (own) {
            call.user().widgetActions.forEach(action -> permitted.put(action, true));
        }
        return permitted;
    }

    /**
     * The format of the owner's timesheets: a widget timesheet is the gen4 format, by which a
     * manager's team time and approvals open it as widgets (the punch widget: the member's punches).
     */
    static String format(User owner) {
        return owner.can(Model.Capability.WIDGET_TIMESHEET) ? "urn:ixnerex:policy:timesheet:timesheet-format:gen4-timesheet" : owner.timesheetFormatUri;
    }

    /** The home summary's widget timesheet policies of the user: each widget on, when the user has the widget timesheet. */
    static ArrayNode capabilities(User user) {
        ArrayNode policies = Json.array();
        if (user.can(Model.Capability.WIDGET_TIMESHEET)) {
            for (String widget : user.widgets) {
                ObjectNode value = Json.object();
                value.put("bool", true);
                ObjectNode policy = Json.object();
                policy.put("policyKeyUri", WIDGET + widget);
                policy.set("policyValue", value);
                policies.add(policy);
            }
        }
        return policies;
    }

    static ArrayNode widgetUris(User owner) {
        ArrayNode widgets = Json.array();
        for (String widget : owner.widgets) {
            widgets.add(WIDGET + widget);
        }
        return widgets;
    }

    /** TimesheetPolicy of X-Timesheet-Uri: {widgets, timesheetFormat, permittedActions}. */
    static Answer policy(Call call) {
        Timesheet timesheet = visibleTimesheet(call, call.header("X-Timesheet-Uri"));
        ObjectNode answer = Json.object();
        answer.set("widgets", widgetUris(call.tenant.user(timesheet.ownerUri)));
        answer.put("timesheetFormat", format(call.tenant.user(timesheet.ownerUri)));
        answer.set("permittedActions", permittedActions(call, timesheet));
        return Answer.rest(answer);
    }

    /**
     * ApprovalHistory of X-Timesheet-Uri: approvalStatus, history[{action, authority{actingUser,
     * displayText}, approvalAgent{user}, comments, timestamp}] oldest first, waitingOnApprovers (the
     * owner's approver while it waits), no time-entry history.
     */
    static Answer approvalHistory(Call call) {
        Timesheet timesheet = visibleTimesheet(call, call.header("X-Timesheet-Uri"));
        return Answer.rest(historyOf(call.tenant, timesheet.history, timesheet.status, timesheet.ownerUri));
    }

    /** An ApprovalHistory body of an item's steps, its status and its owner (whose approver it waits on). */
    static ObjectNode historyOf(Tenant tenant, List<Approval> steps, ApprovalStatus status, String ownerUri) {
        ArrayNode history = Json.array();
        for (Approval step : steps) {
            User actor = tenant.user(step.actorUri);
            ObjectNode authority = Json.object();
            authority.set("actingUser", userReference(actor));
            authority.put("displayText", actor.displayText());
            ObjectNode agent = Json.object();
            agent.set("user", userReference(actor));
            ObjectNode timestamp = Approvals.dateTime(step.timestamp);
            String zone = tenant.clock.getZone().getId();
            timestamp.set("timeZone", Json.reference("urn:ixnerex:time-zone:" + zone, zone));
            ObjectNode entry = Json.object();
            entry.set("action", Json.reference(step.action.uri, TimeOff.ACTION_NAMES[step.action.ordinal()]));
            entry.set("authority", authority);
            entry.set("approvalAgent", agent);
            entry.put("comments", step.comments);
            entry.set("timestamp", timestamp);
            history.add(entry);
        }
        ArrayNode waitingOn = Json.array();
        User approver = tenant.user(tenant.user(ownerUri).approverUri);
        if (status == ApprovalStatus.WAITING && approver != null) {
            waitingOn.add(userReference(approver));
        }
        ObjectNode answer = Json.object();
        answer.put("hasTimeEntryHistory", false);
        answer.set("approvalStatus", Json.reference(status.uri, status.displayText));
        answer.set("history", history);
        answer.set("waitingOnApprovers", waitingOn);
        return answer;
    }

    /** d[]: the client validation scripts of the timesheet; the tenant defines none. */
    static Answer validationScripts(Call call) {
        String uri = Json.text(call.body, "timesheetUri");
        if (uri != null) {
            visibleTimesheet(call, uri);
        }
        return Answer.svc(Json.array());
    }

    /** WidgetSummary of X-Timesheet-Uri. */
    static Answer summary(Call call) {
        return Answer.rest(summaryOf(call, visibleTimesheet(call, call.header("X-Timesheet-Uri"))));
    }

    /**
     * WidgetSummary: the status, the latest approval step, the work (time-off-in-lieu requests left out), time-off and payable totals,
     * the actuals of each day of the period, the period's violations (WidgetValidations), the script calculation status (current), and the approval actions permitted to
     * the signed-in user (the owner submits, unsubmits or reopens; the approver approves or rejects).
     */
    static ObjectNode summaryOf(Call call, Timesheet timesheet) {
        Tenant tenant = call.tenant;
        User me = call.user();
        User owner = tenant.user(timesheet.ownerUri);
        boolean own = owner.uri.equals(me.uri);
        boolean approver = me.uri.equals(owner.approverUri);
        ObjectNode summary = Json.object();
        summary.set("timesheetStatus", Json.reference(TIMESHEET_STATUS + timesheet.status.uri.substring(timesheet.status.uri.lastIndexOf(':') + 1),
                timesheet.status.displayText));
        summary.set("approvalStatus", Json.reference(timesheet.status.uri, timesheet.status.displayText));
        if (!timesheet.history.isEmpty()) {
            Approval last = timesheet.history.get(timesheet.history.size() - 1);
            ObjectNode latest = Json.object();
            latest.set("action", Json.reference(last.action.uri, last.action.name().charAt(0) + last.action.name().substring(1).toLowerCase()));
            latest.put("comments", last.comments);
            summary.set("latestApproval", latest);
        }
        BigDecimal work = BigDecimal.ZERO;
        BigDecimal timeOff = BigDecimal.ZERO;
        ArrayNode byDate = Json.array();
        for (LocalDate day = timesheet.period.start; !day.isAfter(timesheet.period.end); day = day.plusDays(1)) {
            LocalDate date = day;
            BigDecimal worked = timesheet.entries.stream().filter(e -> e.date.equals(date) && TimeOffInLieu.payCodeOf(e) == null)
                    .map(e -> e.hours).reduce(BigDecimal.ZERO, BigDecimal::add);
            BigDecimal off = Approvals.timeOffHours(tenant, owner.uri, day, day);
            work = work.add(worked);
            timeOff = timeOff.add(off);
            ObjectNode actuals = Json.object();
            actuals.set("date", Json.date(day));
            actuals.set("workingTimeDuration", hours(worked));
            actuals.set("timeOffDuration", hours(off));
            actuals.set("breakDuration", hours(BigDecimal.ZERO));
            actuals.set("totalTimeDuration", hours(worked.add(off)));
            actuals.put("isHolidayDayOff", tenant.isHoliday(day));
            actuals.put("isWeeklyDayOff", day.getDayOfWeek() == DayOfWeek.SATURDAY || day.getDayOfWeek() == DayOfWeek.SUNDAY);
            actuals.put("hasComments", timesheet.entries.stream().anyMatch(e -> e.date.equals(date) && e.comments != null));
            byDate.add(actuals);
        }
        summary.set("totalWorkDuration", hours(work));
        summary.set("totalBreakDuration", hours(BigDecimal.ZERO));
        summary.set("totalTimeOffDuration", hours(timeOff));
        summary.set("totalPayableTimeDuration", hours(work.add(timeOff)));
        summary.set("actualsByDate", byDate);
        summary.set("actualsByPaycode", WidgetSummaries.actualsByPayCode(tenant, timesheet));
        summary.set("timesheetPeriodViolations", WidgetValidations.periodViolations(tenant, timesheet));
        // Computed on each request, so always current; no script runs, so no attempt times.
        ObjectNode calculation = Json.object();
        calculation.put("status", "urn:ixnerex:mobile:timesheet:widget:summary:status:current");
        calculation.set("timesheet", Json.reference(timesheet.uri, null));
        summary.set("scriptCalculationStatus", calculation);
        boolean open = timesheet.status == ApprovalStatus.OPEN || timesheet.status == ApprovalStatus.REJECTED;
        ObjectNode actions = Json.object();
        actions.put("canApproveReject", approver && timesheet.status == ApprovalStatus.WAITING);
        actions.put("canForceApproveReject", false);
        actions.put("canReopen", (own || approver) && timesheet.status == ApprovalStatus.APPROVED);
        actions.put("canSubmit", own && open);
        actions.put("canUnsubmit", own && timesheet.status == ApprovalStatus.WAITING);
        actions.put("displayResubmit", own && timesheet.status == ApprovalStatus.REJECTED);
        summary.set("permittedApprovalActions", actions);
        return summary;
    }

    /** [TimeEntryDetails] of X-Timesheet-Uri, by date and start time. */
    static Answer entries(Call call) {
        Timesheet timesheet = visibleTimesheet(call, call.header("X-Timesheet-Uri"));
        User owner = call.tenant.user(timesheet.ownerUri);
        ArrayNode answer = Json.array();
        timesheet.entries.stream()
                .sorted(Comparator.comparing((TimeEntry e) -> e.date)
                        .thenComparing(e -> e.inTime == null ? LocalTime.MIN : e.inTime))
                .forEach(e -> answer.add(entryDetails(timesheet, owner, e)));
        return Answer.rest(answer);
    }

    static ObjectNode entryDetails(Timesheet timesheet, User owner, TimeEntry entry) {
        ObjectNode node = Json.object();
        if (entry.attributes != null) {
            entry.attributes.fields().forEachRemaining(f -> node.set(f.getKey(), f.getValue()));
        }
        node.put("uri", entry.uri);
        node.set("entryDate", Json.date(entry.date));
        node.set("user", userReference(owner));
        ObjectNode interval = Json.object();
        if (entry.inTime != null && entry.outTime != null) {
            ObjectNode pair = Json.object();
            pair.set("startTime", time(entry.inTime));
            pair.set("endTime", time(entry.outTime));
            interval.set("timePair", pair);
        } else {
            interval.set("hours", hours(entry.hours));
        }
        node.set("interval", interval);
        if (!node.has("timeAllocationTypeUris")) {
            node.set("timeAllocationTypeUris", Json.array().add("urn:ixnerex:time-allocation-type:attendance"));
        }
        // An entry approved on its own (the agile widget's, with approval steps) shows its own status.
        node.set("approvalStatus", entry.history.isEmpty() ? Json.reference(timesheet.status.uri, timesheet.status.displayText)
                : Agile.statusReference(entry.status));
        node.put("hasSubmitHistory", timesheet.history.stream().anyMatch(a -> a.action == ApprovalAction.SUBMIT));
        return node;
    }

    /**
     * [TimeEntryRequest] with X-Timesheet-Uri (the user's open or rejected timesheet) →
     * [TimeEntryPutResults3{uri, parameterCorrelationId}]: each entry with a target uri of the
     * timesheet is changed, one without is added; an entry without an entryDate (the app's delete)
     * or with neither hours nor a time pair removes its target. The entry's date must lie in the period.
     */
    static Answer putEntries(Call call) {
        Timesheet timesheet = editableTimesheet(call, visibleTimesheet(call, call.header("X-Timesheet-Uri")));
        if (!call.body.isArray() || call.body.size() == 0) {
            throw Failure.badRequest("No time entries were sent.");
        }
        ArrayNode answer = Json.array();
        for (JsonNode sent : call.body) {
            answer.add(putEntry(call, timesheet, sent));
        }
        return Answer.rest(answer);
    }

    /**
     * {unitOfWorkId, timeEntry: TimeEntryRequest} → d: TimeEntryPutResults3. The entry goes to the
     * timesheet of its user (the signed-in user when none) holding its entryDate, made when missing.
     */
    static Answer putTimeEntry(Call call) {
        JsonNode sent = call.body.path("timeEntry");
        LocalDate date = Expenses.date(sent.path("entryDate"));
        String userUri = Json.text(sent, "user", "uri");
        String targetUri = Json.text(sent, "target", "uri");
        Timesheet timesheet = targetUri != null
                ? call.tenant.timesheets.stream().filter(t -> t.entries.stream().anyMatch(e -> e.uri.equals(targetUri)))
                        .findFirst().orElseThrow(() -> Failure.badRequest("No such time entry."))
                : date == null ? null : call.tenant.getOrCreateTimesheet(userUri == null ? call.user().uri : userUri, date);
        if (timesheet == null) {
            throw Failure.badRequest("A time entry needs its entryDate.");
        }
        return Answer.svc(putEntry(call, editableTimesheet(call, timesheet), sent));
    }

    /** The timesheet when the signed-in user owns it and it is open or rejected; else 400. */
    static Timesheet editableTimesheet(Call call, Timesheet timesheet) {
        if (!timesheet.ownerUri.equals(call.user().uri)) {
            throw Failure.badRequest("Only the owner changes a timesheet's entries.");
        }
        if (timesheet.status != ApprovalStatus.OPEN && timesheet.status != ApprovalStatus.REJECTED) {
            throw Failure.badRequest("Only an open or rejected timesheet can be changed.");
        }
        return timesheet;
    }

    /** Applies one TimeEntryRequest to the timesheet; answers its TimeEntryPutResults3. */
    static ObjectNode putEntry(Call call, Timesheet timesheet, JsonNode sent) {
        String targetUri = Json.text(sent, "target", "uri");
        TimeEntry entry = targetUri == null ? null
                : timesheet.entries.stream().filter(e -> e.uri.equals(targetUri)).findFirst()
                        .orElseThrow(() -> Failure.badRequest("No such time entry."));
        if (entry == null) {
            entry = new TimeEntry();
            entry.uri = call.tenant.newUri("time-entry");
            entry.timesheetUri = timesheet.uri;
        }
        LocalDate date = Expenses.date(sent.path("entryDate"));
        if (date == null && entry.date == null) {
            throw Failure.badRequest("A time entry needs its entryDate.");
        }
        if (date != null && !timesheet.period.contains(date)) {
            throw Failure.badRequest("The entry date is outside the timesheet period.");
        }
        JsonNode pair = sent.path("interval").path("timePair");
        JsonNode hours = sent.path("interval").path("hours");
        LocalTime in = null;
        LocalTime out = null;
        BigDecimal length;
        if (targetUri != null && date == null) {
            timesheet.entries.remove(entry);
            length = null;
        } else if (pair.hasNonNull("startTime") && pair.hasNonNull("endTime")) {
            in = timeOf(pair.get("startTime"));
            out = timeOf(pair.get("endTime"));
            Duration span = Duration.between(in, out);
            if (span.isNegative()) {
                span = span.plusDays(1);
            }
            length = BigDecimal.valueOf(span.toSeconds()).divide(BigDecimal.valueOf(3600), 2, RoundingMode.HALF_UP);
        } else if (hours.isObject()) {
            length = BigDecimal.valueOf(hours.path("hours").asLong() * 3600 + hours.path("minutes").asLong() * 60
                    + hours.path("seconds").asLong()).divide(BigDecimal.valueOf(3600), 2, RoundingMode.HALF_UP);
        } else if (targetUri != null) {
            timesheet.entries.remove(entry);
            length = null;
        } else {
            throw Failure.badRequest("A time entry needs hours or a time pair.");
        }
        if (length != null) {
            if (date != null) {
                entry.date = date;
            }
            entry.inTime = in;
            entry.outTime = out;
            entry.hours = length;
            ObjectNode attributes = Json.object();
            for (String name : new String[]{"ancestry", "activity", "billingRate", "timeAllocationTypeUris", "extensionFieldValues", "customMetadata"}) {
                if (sent.hasNonNull(name)) {
                    attributes.set(name, sent.get(name));
                }
            }
            entry.attributes = attributes;
            if (!timesheet.entries.contains(entry)) {
                timesheet.entries.add(entry);
            }
        }
        ObjectNode put = Json.object();
        put.put("uri", entry.uri);
        put.put("parameterCorrelationId", Json.text(sent, "target", "parameterCorrelationId"));
        return put;
    }

    /**
     * DeleteTimeEntriesForUserAndDateRangeRequest{dateRange, user{uri}, timesheetUri} → {}: removes the
     * entries of the user's open or rejected timesheet (X-Timesheet-Uri or timesheetUri, else the
     * user's timesheet holding the range's start) on the days of dateRange (all when none).
     */
    static Answer clearAllEntries(Call call) {
        String uri = call.header("X-Timesheet-Uri");
        if (uri == null) {
            uri = Json.text(call.body, "timesheetUri");
        }
        LocalDate from = Expenses.date(call.body.path("dateRange").path("startDate"));
        LocalDate to = Expenses.date(call.body.path("dateRange").path("endDate"));
        Timesheet timesheet;
        if (uri != null) {
            timesheet = visibleTimesheet(call, uri);
        } else {
            String userUri = Json.text(call.body, "user", "uri");
            timesheet = from == null ? null : call.tenant.timesheetFor(userUri == null ? call.user().uri : userUri, from);
            if (timesheet == null) {
                throw Failure.badRequest("No timesheet holds that date range.");
            }
        }
        editableTimesheet(call, timesheet);
        timesheet.entries.removeIf(e -> (from == null || !e.date.isBefore(from)) && (to == null || !e.date.isAfter(to)));
        return Answer.rest(Json.object());
    }

    /**
     * TimesheetPeriodRequest{userUri, dateRange{startDate, endDate}} → d[TimesheetPeriodDetails1
     * {dateRange, timesheetPeriodType}]: the weekly periods overlapping the range (the current one
     * when no range is sent), oldest first; userUri the user or an approvee.
     */
    static Answer periods(Call call) {
        Tenant tenant = call.tenant;
        User me = call.user();
        String userUri = Json.text(call.body, "userUri");
        User user = userUri == null ? me : tenant.user(userUri);
        if (user == null || !(user.uri.equals(me.uri) || me.uri.equals(user.approverUri))) {
            throw Failure.badRequest("No such user.");
        }
        LocalDate from = Expenses.date(call.body.path("dateRange").path("startDate"));
        LocalDate to = Expenses.date(call.body.path("dateRange").path("endDate"));
        if (from == null) {
            from = to == null ? tenant.today() : to;
        }
        if (to == null || to.isBefore(from)) {
            to = from;
        }
        ArrayNode d = Json.array();
        for (Model.TimesheetPeriod period = tenant.periodContaining(from); !period.start.isAfter(to);
             period = tenant.periodContaining(period.end.plusDays(1))) {
            ObjectNode range = Json.object();
            range.set("startDate", Json.date(period.start));
            range.set("endDate", Json.date(period.end));
            ObjectNode node = Json.object();
            node.set("dateRange", range);
            node.set("timesheetPeriodType", Json.reference("urn:ixnerex:timesheet-period-type:weekly", "Weekly"));
            d.add(node);
        }
        return Answer.svc(d);
    }

    /**
     * SubmitReopenRequest{timesheetUri, comments, changeReason} → {}: the owner submits the
     * timesheet (open or rejected) or reopens it (the owner or the approver), kept in its history.
     */
    static Answer submitOrReopen(Call call, ApprovalAction action) {
        String uri = Json.text(call.body, "timesheetUri");
        Timesheet timesheet = visibleTimesheet(call, uri == null ? call.header("X-Timesheet-Uri") : uri);
        String comments = Json.text(call.body, "comments");
        String reason = Json.text(call.body, "changeReason");
        if (reason != null && !reason.isBlank()) {
            comments = comments == null || comments.isBlank() ? reason : comments + " (" + reason + ")";
        }
        try {
            timesheet.status = call.tenant.act(timesheet.history, timesheet.status, timesheet.ownerUri, action,
                    call.user().uri, comments);
        } catch (IllegalStateException e) {
            throw Failure.badRequest(e.getMessage());
        }
        return Answer.rest(Json.object()).header("X-Execution-Correlation-Id", java.util.UUID.randomUUID().toString());
    }

    /** The timesheet when the signed-in user owns it or approves its owner; else 404. */
    static Timesheet visibleTimesheet(Call call, String uri) {
        User me = call.user();
        return call.tenant.timesheets.stream()
                .filter(t -> t.uri.equals(uri))
                .filter(t -> t.ownerUri.equals(me.uri) || me.uri.equals(call.tenant.user(t.ownerUri).approverUri))
                .findFirst()
                .orElseThrow(() -> new Failure(404, "UriError1", "urn:ixnerex-global:object-not-found",
                        "The timesheet was not found."));
    }

    static ObjectNode period(Timesheet timesheet) {
        ObjectNode range = Json.object();
        range.set("startDate", Json.date(timesheet.period.start));
        range.set("endDate", Json.date(timesheet.period.end));
        ObjectNode period = Json.object();
        period.put("dataType", "urn:ixnerex:data-type:date-range");
        period.set("dateRangeValue", range);
        period.put("textValue", timesheet.period.start + " - " + timesheet.period.end);
        return period;
    }

    static ObjectNode userReference(User user) {
        ObjectNode node = Json.reference(user.uri, user.displayText());
        node.put("loginName", user.loginName);
        node.put("slug", user.slug);
        return node;
    }

    /** CalendarDayDuration1 of decimal hours. */
    static ObjectNode hours(BigDecimal hours) {
        long seconds = hours.multiply(BigDecimal.valueOf(3600)).setScale(0, RoundingMode.HALF_UP).longValue();
        ObjectNode node = Json.object();
        node.put("hours", seconds / 3600);
        node.put("minutes", seconds % 3600 / 60);
        node.put("seconds", seconds % 60);
        return node;
    }

    static ObjectNode time(LocalTime time) {
        ObjectNode node = Json.object();
        node.put("hour", time.getHour());
        node.put("minute", time.getMinute());
        node.put("second", time.getSecond());
        return node;
    }

    static LocalTime timeOf(JsonNode node) {
        return LocalTime.of(node.path("hour").asInt() % 24, node.path("minute").asInt(), node.path("second").asInt());
    }
}
