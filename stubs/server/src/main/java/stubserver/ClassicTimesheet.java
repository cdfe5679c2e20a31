// Stand-in for the vendor's web services, written from the app's requests: the classic timesheet
// (WeeklySummaryDAO, TimesheetsDAO, SearchDAO): TimesheetFlowService1 Load3, Save3, Submit7 (save
// then submit), Submit8 (submit as it stands), Reopen3, TimesheetApprovalService1 Unsubmit, all
// answered with the Load3 body that TimesheetJsonHandler.parseTimesheetSummary binds into
// Load3Mapper; the time-off types a timesheet offers (GetFirstTimeOffTypesForTimesheet,
// GetPageOfTimeOffTypesAvailableForTimeAllocationFilteredByTextSearch) and the list's cache update
// (TimesheetListService1 GetCacheUpdateData). A standard timesheet's rows are its entries grouped by
// project, task, activity and billing rate; every save replaces the entries from the rows sent.
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import stubserver.Model.Approval;
import stubserver.Model.ApprovalAction;
import stubserver.Model.ApprovalStatus;
import stubserver.Model.TimeEntry;
import stubserver.Model.TimeOffBooking;
import stubserver.Model.Timesheet;
import stubserver.Model.User;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

public final class ClassicTimesheet {

    static final String FORMAT = "urn:ixnerex:policy:timesheet:timesheet-format:";
    /** What a row is told apart by, in the order the Load3 row carries them. */
    static final String[] ROW_KEYS = {"project", "task", "activity", "billingRate", "timeOffType"};
    /** A day as the changes needing a reason name it, e.g. "Tue, Mar 3". */
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("EEE, MMM d", Locale.US);

    private ClassicTimesheet() {
    }

    public static void register(Routes routes) {
        routes.session("POST", "TimesheetFlowService1.svc/Load3", call -> load(call, timesheetOf(call)))
              .session("POST", "TimesheetFlowService1.svc/Save3", call -> load(call, save(call)))
              .session("POST", "TimesheetFlowService1.svc/Submit7", ClassicTimesheet::submit)
              .session("POST", "TimesheetFlowService1.svc/Submit8", call -> load(call, act(call, timesheetOf(call), ApprovalAction.SUBMIT)))
              .session("POST", "TimesheetFlowService1.svc/Reopen3", call -> load(call, act(call, timesheetOf(call), ApprovalAction.REOPEN)))
              .session("POST", "TimesheetApprovalService1.svc/Unsubmit", call -> load(call, unsubmit(call)))
              .session("POST", "TimesheetFlowService1.svc/GetFirstTimeOffTypesForTimesheet", call -> timeOffTypes(call, true))
              .session("POST", "TimesheetService1.svc/GetPageOfTimeOffTypesAvailableForTimeAllocationFilteredByTextSearch",
                      call -> timeOffTypes(call, false))
              .session("POST", "TimesheetListService1.svc/GetCacheUpdateData", ClassicTimesheet::cacheUpdate);
    }

    /** The timesheet of the body's timesheetUri (the user's or an approvee's); else 404. */
    static Timesheet timesheetOf(Call call) {
        return Widget.visibleTimesheet(call, Json.text(call.body, "timesheetUri"));
    }

    /** Submit or reopen by the signed-in user, with the body's comments and change reason kept in the history. */
    static Timesheet act(Call call, Timesheet timesheet, ApprovalAction action) {
        String comments = Json.text(call.body, "comments");
        String reason = Json.text(call.body, "changeReason");
        if (reason != null && !reason.isBlank()) {
            comments = comments == null || comments.isBlank() ? reason : comments + " (" + reason + ")";
        }
        try {
            timesheet.status = call.tenant.act(timesheet.history, timesheet.status, timesheet.ownerUri, action,
                    call.user().uri, comments == null || comments.isBlank() ? null : comments);
        } catch (IllegalStateException e) {
            throw Failure.badRequest(e.getMessage());
        }
        return timesheet;
    }

    /** Unsubmit: the owner takes back a timesheet that waits for approval (kept as a reopen). */
    static Timesheet unsubmit(Call call) {
        Timesheet timesheet = timesheetOf(call);
        if (timesheet.status != ApprovalStatus.WAITING || !timesheet.ownerUri.equals(call.user().uri)) {
            throw Failure.badRequest("Only the owner unsubmits a timesheet that waits for approval.");
        }
        return act(call, timesheet, ApprovalAction.REOPEN);
    }

    /**
     * Save3 {unitOfWorkId, comments, changeReason, data{standardTimesheet{target{uri, user}, rows[{target,
     * project, task, activity, billingRate, timeOffType, cells[{date, duration, comments}]}]} | inOutTimesheet{target,
     * entries[{inTime, outTime, comments, projectUri, taskUri, activityUri, billingRateUri}], timeOff[{date,
     * duration, timeOffTypeUri, comments}]}}}: the
     * user's open or rejected timesheet takes the entries sent in place of its own.
     */
    static Timesheet save(Call call) {
        JsonNode data = call.body.path("data");
        JsonNode standard = data.path("standardTimesheet");
        JsonNode inOut = data.path("inOutTimesheet");
        JsonNode sheet = standard.isObject() ? standard : inOut;
        if (!sheet.isObject()) {
            throw Failure.badRequest("A save needs data.standardTimesheet or data.inOutTimesheet.");
        }
        Timesheet timesheet = Widget.editableTimesheet(call,
                Widget.visibleTimesheet(call, Json.text(sheet, "target", "uri")));
        CustomFields.keep(call.tenant, timesheet, sheet.path("customFields"));
        List<TimeEntry> entries = new ArrayList<>();
        if (standard.isObject()) {
            for (JsonNode row : standard.path("rows")) {
                ObjectNode attributes = Json.object();
                for (String key : ROW_KEYS) {
                    String uri = Json.text(row, key, "uri");
                    if (uri != null && !uri.isEmpty()) {
                        attributes.set(key, "timeOffType".equals(key) ? timeOffTypeReference(call, uri) : allocationReference(call, uri));
                    }
                }
                for (JsonNode cell : row.path("cells")) {
                    LocalDate date = TimeOff.date(cell.path("date"));
                    JsonNode duration = cell.path("duration");
                    long seconds = duration.path("hours").asLong() * 3600 + duration.path("minutes").asLong() * 60
                            + duration.path("seconds").asLong();
                    String comments = Json.text(cell, "comments");
                    if (date == null || (seconds == 0 && (comments == null || comments.isEmpty()))) {
                        continue;
                    }
                    TimeEntry entry = entry(call, timesheet, date, attributes);
                    entry.hours = BigDecimal.valueOf(seconds).divide(BigDecimal.valueOf(3600), 2, RoundingMode.HALF_UP);
                    entry.comments = Json.text(cell, "comments");
                    entries.add(entry);
                }
            }
        } else {
            for (JsonNode sent : inOut.path("entries")) {
                JsonNode in = sent.path("inTime");
                JsonNode out = sent.path("outTime");
                LocalDate date = TimeOff.date(in.isObject() ? in : out);
                if (date == null) {
                    continue;
                }
                ObjectNode attributes = Json.object();
                for (String key : ROW_KEYS) {
                    String uri = Json.text(sent, key + "Uri", "uri");
                    if (uri != null && !uri.isEmpty()) {
                        attributes.set(key, allocationReference(call, uri));
                    }
                }
                TimeEntry entry = entry(call, timesheet, date, attributes);
                entry.inTime = in.isObject() ? Widget.timeOf(in) : null;
                entry.outTime = out.isObject() ? Widget.timeOf(out) : null;
                if (entry.inTime != null && entry.outTime != null) {
                    Duration span = Duration.between(entry.inTime, entry.outTime);
                    if (span.isNegative()) {
                        span = span.plusDays(1);
                    }
                    entry.hours = BigDecimal.valueOf(span.toSeconds()).divide(BigDecimal.valueOf(3600), 2, RoundingMode.HALF_UP);
                } else {
                    entry.hours = BigDecimal.ZERO.setScale(2);
                }
                entry.comments = Json.text(sent, "comments");
                entries.add(entry);
            }
            for (JsonNode sent : inOut.path("timeOff")) {
                LocalDate date = TimeOff.date(sent.path("date"));
                JsonNode duration = sent.path("duration");
                long seconds = duration.path("hours").asLong() * 3600 + duration.path("minutes").asLong() * 60
                        + duration.path("seconds").asLong();
                if (date == null || seconds == 0) {
                    continue;
                }
                ObjectNode attributes = Json.object();
                attributes.set("timeOffType", timeOffTypeReference(call, Json.text(sent, "timeOffTypeUri")));
                TimeEntry entry = entry(call, timesheet, date, attributes);
                entry.hours = BigDecimal.valueOf(seconds).divide(BigDecimal.valueOf(3600), 2, RoundingMode.HALF_UP);
                entry.comments = Json.text(sent, "comments");
                entries.add(entry);
            }
        }
        for (TimeEntry entry : entries) {
            if (!timesheet.period.contains(entry.date)) {
                throw Failure.badRequest("The entry date " + entry.date + " is outside the timesheet period.");
            }
        }
        if (timesheet.history.stream().anyMatch(step -> step.action == ApprovalAction.APPROVE)) {
            noteChanges(timesheet, entries);
        }
        timesheet.entries.clear();
        timesheet.entries.addAll(entries);
        return timesheet;
    }

    /** Keeps each day's and row's change of hours between the timesheet's entries and the new ones, to be explained on submit. */
    private static void noteChanges(Timesheet timesheet, List<TimeEntry> entries) {
        Map<String, BigDecimal[]> hours = new TreeMap<>();
        for (int side = 0; side < 2; side++) {
            for (TimeEntry entry : side == 0 ? timesheet.entries : entries) {
                BigDecimal[] both = hours.computeIfAbsent(entry.date + "|" + rowName(entry), k -> new BigDecimal[] {BigDecimal.ZERO, BigDecimal.ZERO});
                both[side] = both[side].add(entry.hours == null ? BigDecimal.ZERO : entry.hours);
            }
        }
        hours.forEach((key, both) -> {
            if (both[0].compareTo(both[1]) != 0) {
                String[] dayAndRow = key.split("\\|", 2);
                timesheet.changesToExplain.add(new String[] {LocalDate.parse(dayAndRow[0]).format(DAY), dayAndRow[1],
                        "Hours changed from " + both[0].setScale(2) + " to " + both[1].setScale(2)});
            }
        });
    }

    /** A row's name: its time-off type, else its project and task, else "No project". */
    private static String rowName(TimeEntry entry) {
        String timeOff = entry.attributes == null ? null : Json.text(entry.attributes, "timeOffType", "displayText");
        String project = entry.attributes == null ? null : Json.text(entry.attributes, "project", "displayText");
        String task = entry.attributes == null ? null : Json.text(entry.attributes, "task", "displayText");
        return timeOff != null ? timeOff : project == null ? "No project" : task == null ? project : project + " / " + task;
    }

    /**
     * Submit7: Save3, then the submit. Changes to a timesheet approved once need the body's
     * changeReason: without one the answer is 400 with details.timesheetModificationsRequiringChangeReason
     * (the changes by day and row); with one the reason is kept with them (Load3's changeReasonEntries).
     */
    static Answer submit(Call call) {
        Timesheet timesheet = save(call);
        String reason = Json.text(call.body, "changeReason");
        if (!timesheet.changesToExplain.isEmpty()) {
            if (reason == null || reason.isBlank()) {
                ObjectNode body = Json.error("InvalidArgumentError1", "urn:ixnerex-global:validation-error:change-reason-required",
                        "A reason is required for the changes made since the timesheet was approved.");
                ((ObjectNode) body.path("error").path("details")).set("timesheetModificationsRequiringChangeReason", changes(timesheet));
                return Answer.error(400, body);
            }
            ObjectNode entry = Json.object();
            entry.put("changeReason", reason);
            entry.set("modifications", changes(timesheet));
            timesheet.changeReasons.add(entry);
            timesheet.changesToExplain.clear();
        }
        return load(call, act(call, timesheet, ApprovalAction.SUBMIT));
    }

    /** The changes to explain by day: [{header (day), modificationSets[{header (row), modifications[]}]}]. */
    private static ArrayNode changes(Timesheet timesheet) {
        Map<String, Map<String, ArrayNode>> byDay = new LinkedHashMap<>();
        for (String[] change : timesheet.changesToExplain) {
            byDay.computeIfAbsent(change[0], k -> new LinkedHashMap<>()).computeIfAbsent(change[1], k -> Json.array()).add(change[2]);
        }
        ArrayNode days = Json.array();
        byDay.forEach((day, rows) -> {
            ArrayNode sets = Json.array();
            rows.forEach((row, list) -> {
                ObjectNode set = Json.object();
                set.put("header", row);
                set.set("modifications", list);
                sets.add(set);
            });
            ObjectNode node = Json.object();
            node.put("header", day);
            node.set("modificationSets", sets);
            days.add(node);
        });
        return days;
    }

    /** {uri, displayText} of a client, project, task, activity or billing rate the tenant knows; else 400. */
    static ObjectNode allocationReference(Call call, String uri) {
        Model.Allocation item = call.tenant.allocation(uri);
        if (item == null) {
            throw Failure.badRequest("No such project, task, activity or billing rate: " + uri);
        }
        return Json.reference(item.uri, item.name);
    }

    /** {uri, displayText} of a time-off type the tenant offers; else 400. */
    static ObjectNode timeOffTypeReference(Call call, String uri) {
        Model.TimeOffType type = call.tenant.timeOffType(uri);
        if (type == null) {
            throw Failure.badRequest("No such time-off type: " + uri);
        }
        return Json.reference(type.uri, type.name);
    }

    private static TimeEntry entry(Call call, Timesheet timesheet, LocalDate date, ObjectNode attributes) {
        TimeEntry entry = new TimeEntry();
        entry.uri = call.tenant.newUri("time-entry");
        entry.timesheetUri = timesheet.uri;
        entry.date = date;
        entry.attributes = attributes.size() == 0 ? null : attributes.deepCopy();
        return entry;
    }

    /**
     * The Load3 body d{capabilities, standardTimesheetDetails | inOutTimesheetDetails, timesheetSummary,
     * approvalDetails, permittedApprovalActions, projectTaskDetails, overlappingTimeoff,
     * changeReasonEntries} of the timesheet, as the signed-in user sees it.
     */
    static Answer load(Call call, Timesheet timesheet) {
        Tenant tenant = call.tenant;
        User me = call.user();
        User owner = tenant.user(timesheet.ownerUri);
        boolean own = owner.uri.equals(me.uri);
        boolean approver = me.uri.equals(owner.approverUri);
        boolean editable = own && (timesheet.status == ApprovalStatus.OPEN || timesheet.status == ApprovalStatus.REJECTED);
        String format = owner.timesheetFormatUri == null ? FORMAT + "standard-timesheet" : owner.timesheetFormatUri;

        ObjectNode punch = Json.object();
        boolean punches = owner.can(Model.Capability.PUNCH);
        punch.put("hasBraroTecAccess", punches);
        punch.put("canViewBraroTec", punches);
        punch.put("canEditBraroTec", punches && editable);
        punch.put("canTransferBraroTecToTimesheet", false);
        punch.put("canViewTeamBraroTec", owner.can(Model.Capability.MANAGE_TEAM));
        punch.put("hasBreakAccess", !tenant.breakTypes.isEmpty());
        ObjectNode capabilities = Json.object();
        capabilities.put("timesheetFormat", format);
        capabilities.put("canEditTimesheet", editable);
        capabilities.put("canDeleteTimesheet", false);
        capabilities.put("hasTimesheetTimeOffAccess", !tenant.timeOffTypes.isEmpty());
        capabilities.put("hasProjectAccess", !tenant.projects.isEmpty());
        capabilities.put("hasClientAccess", !tenant.clients.isEmpty());
        capabilities.put("hasProgramAccess", false);
        capabilities.put("hasActivityAccess", !tenant.activities.isEmpty());
        capabilities.put("hasBillingAccess", !tenant.billingRates.isEmpty());
        capabilities.put("hasBreakAccess", !tenant.breakTypes.isEmpty());
        capabilities.put("projectTaskSelectionRequired", tenant.projectTaskSelectionRequired);
        capabilities.put("activitySelectionRequired", false);
        capabilities.put("timesheetCommentsRequired", false);
        capabilities.put("commentsRequiredOnResubmission", false);
        capabilities.put("overlappingTimeEntriesPermitted", false);
        capabilities.put("canOwnerViewPayDetails", true);
        capabilities.set("enabledCustomFieldUris", CustomFields.uris(tenant));
        capabilities.set("enabledEntryCustomFieldUris", Json.array());
        capabilities.set("braroTecCapabilities", punch);
        capabilities.set("widgetTimesheetCapabilities", Json.array());

        ObjectNode details = Json.object();
        details.put("uri", timesheet.uri);
        details.put("slug", timesheet.uri.substring(timesheet.uri.lastIndexOf(':') + 1));
        details.set("owner", Widget.userReference(owner));
        details.set("dateRange", range(timesheet.period.start, timesheet.period.end));
        details.set("dueDate", Json.date(timesheet.period.end.plusDays(1)));
        details.put("noticeExplicitlyAccepted", false);
        details.set("customFields", CustomFields.values(tenant, timesheet));

        ObjectNode d = Json.object();
        d.set("capabilities", capabilities);
        if (format.endsWith(":in-out-timesheet")) {
            details.set("entries", inOutEntries(tenant, timesheet, owner));
            d.set("inOutTimesheetDetails", details);
        } else {
            details.set("rows", rows(timesheet));
            d.set("standardTimesheetDetails", details);
        }
        d.set("timesheetSummary", summary(call, timesheet));

        ObjectNode approval = Json.object();
        approval.set("timesheet", Json.reference(timesheet.uri, null));
        approval.set("approvalStatus", Json.reference(timesheet.status.uri, timesheet.status.displayText));
        ArrayNode history = Json.array();
        for (Approval step : timesheet.history) {
            User actor = tenant.user(step.actorUri);
            ObjectNode authority = Json.object();
            authority.set("actingUser", Widget.userReference(actor));
            authority.put("displayText", actor.displayText());
            ObjectNode entry = Json.object();
            entry.set("action", Json.reference(step.action.uri, TimeOff.ACTION_NAMES[step.action.ordinal()]));
            entry.set("authority", authority);
            entry.put("comments", step.comments);
            entry.set("timestamp", PunchChecks.dateTime(tenant, step.timestamp));
            history.add(entry);
        }
        approval.set("history", history);
        d.set("approvalDetails", approval);

        ObjectNode actions = Json.object();
        actions.put("canSubmit", editable);
        actions.put("canUnsubmit", own && timesheet.status == ApprovalStatus.WAITING);
        actions.put("canReopen", (own || approver) && timesheet.status == ApprovalStatus.APPROVED);
        actions.put("canApproveReject", approver && timesheet.status == ApprovalStatus.WAITING);
        actions.put("canForceApproveReject", false);
        d.set("permittedApprovalActions", actions);

        ObjectNode projectTasks = Json.object();
        ArrayNode projects = Json.array();
        ArrayNode tasks = Json.array();
        timesheet.entries.stream().map(e -> e.attributes == null ? null : Json.text(e.attributes, "project", "uri"))
                .filter(u -> u != null).distinct().map(tenant::allocation).filter(a -> a != null)
                .forEach(p -> projects.add(Lookups.projectDetails(call, p)));
        timesheet.entries.stream().map(e -> e.attributes == null ? null : Json.text(e.attributes, "task", "uri"))
                .filter(u -> u != null).distinct().map(tenant::allocation).filter(a -> a != null)
                .forEach(t -> {
                    ObjectNode task = Json.object();
                    ObjectNode ancestry = Json.object();
                    ancestry.set("task", Json.reference(t.uri, t.name));
                    task.set("task", ancestry);
                    task.set("dateRangeWhereTimeAllocationIsAllowed", range(t.start, t.end));
                    tasks.add(task);
                });
        projectTasks.set("projects", projects);
        projectTasks.set("tasks", tasks);
        d.set("projectTaskDetails", projectTasks);

        ArrayNode overlapping = Json.array();
        for (TimeOffBooking booking : tenant.bookings) {
            if (booking.userUri.equals(owner.uri) && !booking.startDate.isAfter(timesheet.period.end)
                    && !booking.endDate.isBefore(timesheet.period.start)) {
                Model.TimeOffType type = tenant.timeOffType(booking.timeOffTypeUri);
                ObjectNode node = Json.object();
                node.put("uri", booking.uri);
                node.put("displayText", type == null ? null : type.name);
                node.put("slug", booking.uri.substring(booking.uri.lastIndexOf(':') + 1));
                node.set("timeOffType", type == null ? null : Json.reference(type.uri, type.name));
                node.set("approvalStatus", Json.reference(booking.status.uri, booking.status.displayText));
                node.put("comments", booking.comments);
                ArrayNode days = Json.array();
                for (LocalDate day = booking.startDate; type != null && !day.isAfter(booking.endDate); day = day.plusDays(1)) {
                    if (timesheet.period.contains(day) && day.getDayOfWeek().getValue() < 6 && !tenant.isHoliday(day)) {
                        ObjectNode entry = Json.object();
                        entry.set("entryDate", Json.date(day));
                        entry.set("duration", Widget.hours(type.hoursPerDay));
                        days.add(entry);
                    }
                }
                node.set("entries", days);
                overlapping.add(node);
            }
        }
        d.set("overlappingTimeoff", overlapping);
        d.set("changeReasonEntries", Json.array().addAll(timesheet.changeReasons));
        return Answer.svc(d);
    }

    /** The standard rows: entries grouped by project, task, activity and billing rate, one cell a day with hours. */
    static ArrayNode rows(Timesheet timesheet) {
        Map<String, List<TimeEntry>> groups = new LinkedHashMap<>();
        timesheet.entries.stream()
                .sorted(Comparator.comparing((TimeEntry e) -> e.date))
                .forEach(e -> groups.computeIfAbsent(rowKey(e), k -> new ArrayList<>()).add(e));
        ArrayNode rows = Json.array();
        int index = 0;
        for (List<TimeEntry> group : groups.values()) {
            index++;
            ObjectNode row = Json.object();
            row.put("uri", timesheet.uri + ":row:" + index);
            JsonNode attributes = group.get(0).attributes;
            for (String key : ROW_KEYS) {
                if (attributes != null && attributes.hasNonNull(key)) {
                    row.set(key, attributes.get(key));
                }
            }
            Map<LocalDate, List<TimeEntry>> byDate = group.stream()
                    .collect(Collectors.groupingBy(e -> e.date, java.util.TreeMap::new, Collectors.toList()));
            ArrayNode cells = Json.array();
            byDate.forEach((date, sameDay) -> {
                ObjectNode cell = Json.object();
                cell.set("date", Json.date(date));
                cell.set("duration", Widget.hours(sameDay.stream().map(e -> e.hours).reduce(BigDecimal.ZERO, BigDecimal::add)));
                String comments = sameDay.stream().map(e -> e.comments).filter(c -> c != null && !c.isEmpty())
                        .collect(Collectors.joining("\n"));
                cell.put("comments", comments.isEmpty() ? null : comments);
                cell.set("customFieldValues", Json.array());
                cells.add(cell);
            });
            row.set("cells", cells);
            row.set("customFieldValues", Json.array());
            rows.add(row);
        }
        return rows;
    }

    private static String rowKey(TimeEntry entry) {
        StringBuilder key = new StringBuilder();
        for (String name : ROW_KEYS) {
            key.append(entry.attributes == null ? "" : Json.text(entry.attributes, name, "uri")).append('|');
        }
        return key.toString();
    }

    /** An in-out timesheet's entries: actual in and out times on their dates, in the tenant's time zone. */
    static ArrayNode inOutEntries(Tenant tenant, Timesheet timesheet, User owner) {
        ArrayNode entries = Json.array();
        timesheet.entries.stream()
                .sorted(Comparator.comparing((TimeEntry e) -> e.date).thenComparing(e -> e.inTime == null ? LocalTime.MIN : e.inTime))
                .forEach(e -> {
                    ObjectNode node = Json.object();
                    node.put("uri", e.uri);
                    node.set("user", Widget.userReference(owner));
                    if (e.inTime != null) {
                        node.set("actualInTime", PunchChecks.dateTime(tenant, e.date.atTime(e.inTime)));
                    }
                    if (e.outTime != null) {
                        node.set("actualOutTime", PunchChecks.dateTime(tenant, e.date.atTime(e.outTime)));
                    }
                    // what the entry's time is allocated to: its project, task, activity, billing rate and comments
                    ObjectNode allocation = e.attributes == null ? Json.object() : (ObjectNode) e.attributes.deepCopy();
                    allocation.set("date", Json.date(e.date));
                    allocation.set("duration", Widget.hours(e.hours == null ? BigDecimal.ZERO : e.hours));
                    allocation.put("comments", e.comments);
                    allocation.set("customFieldValues", Json.array());
                    node.set("associatedTimeAllocations", Json.array().add(allocation));
                    entries.add(node);
                });
        return entries;
    }

    /** TimesheetSummary: status, due date, work, time-off and total durations and the actuals of each day. */
    static ObjectNode summary(Call call, Timesheet timesheet) {
        ObjectNode fromWidget = Widget.summaryOf(call, timesheet);
        ObjectNode summary = Json.object();
        summary.set("approvalStatus", fromWidget.get("approvalStatus"));
        summary.set("timesheetStatus", fromWidget.get("timesheetStatus"));
        summary.set("dueDate", Json.date(timesheet.period.end.plusDays(1)));
        summary.set("workingTimeDuration", fromWidget.get("totalWorkDuration"));
        summary.set("timeOffTimeDuration", fromWidget.get("totalTimeOffDuration"));
        summary.set("totalTimeDuration", fromWidget.get("totalPayableTimeDuration"));
        summary.set("breakDuration", fromWidget.get("totalBreakDuration"));
        summary.set("overtimeDuration", Widget.hours(BigDecimal.ZERO));
        summary.set("billableTimeDuration", Widget.hours(BigDecimal.ZERO));
        summary.set("nonBillableTimeDuration", fromWidget.get("totalWorkDuration"));
        summary.set("actualsByDate", fromWidget.get("actualsByDate"));
        summary.set("actualsByPaycode", Json.array());
        summary.set("actualsByProject", Json.array());
        summary.set("actualsByActivity", Json.array());
        summary.set("actualsByBillingRate", Json.array());
        return summary;
    }

    static ObjectNode range(LocalDate start, LocalDate end) {
        ObjectNode range = Json.object();
        range.set("startDate", Json.date(start));
        range.set("endDate", Json.date(end));
        return range;
    }

    /**
     * The time-off types a timesheet offers whose name holds textSearch.queryText: d{timeOffTypes[{uri,
     * displayText}]} (GetFirstTimeOffTypesForTimesheet, at most maximumResultCount) or d[{uri,
     * displayText}] (page of pageSize).
     */
    static Answer timeOffTypes(Call call, boolean first) {
        String uri = Json.text(call.body, "timesheetUri");
        if (uri != null) {
            Widget.visibleTimesheet(call, uri);
        }
        String query = Json.text(call.body, "textSearch", "queryText");
        String needle = query == null ? "" : query.toLowerCase(Locale.ROOT);
        List<Model.TimeOffType> types = call.tenant.timeOffTypes.stream()
                .filter(t -> t.name.toLowerCase(Locale.ROOT).contains(needle))
                .collect(Collectors.toList());
        ArrayNode list = Json.array();
        if (first) {
            int most = call.body.path("maximumResultCount").asInt(0);
            types.stream().limit(most > 0 ? most : types.size()).forEach(t -> list.add(Json.reference(t.uri, t.name)));
            ObjectNode d = Json.object();
            d.set("timeOffTypes", list);
            return Answer.svc(d);
        }
        Overtime.page(types, call.body.path("page").asInt(1), call.body.path("pageSize").asInt(0))
                .forEach(t -> list.add(Json.reference(t.uri, t.name)));
        return Answer.svc(list);
    }

    /**
     * {pageSize, columnUris, sort, filterExpression, lastUpdatedDateTime} → d{updateMode, deletedObjects[],
     * listData{header, rows}}: the whole first page of the user's timesheet list again, so the app
     * replaces its cache (the mode is not a delta update).
     */
    static Answer cacheUpdate(Call call) {
        ObjectNode d = Json.object();
        d.put("updateMode", "urn:ixnerex:cacheable-list-update-mode:full-update");
        d.set("deletedObjects", Json.array());
        d.set("listData", TimesheetList.listData(call, false));
        return Answer.svc(d);
    }
}
