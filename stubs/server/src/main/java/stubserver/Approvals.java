// Stand-in for the vendor's web services, written from the app's requests: a manager's approvals
// (ApprovalsDAO, TimeoffApprovalsDAO, ExpensesApprovalsDAO): the bulk approve and reject of
// timesheets, time off and expense sheets, the timesheet batch, and the pending and previous lists
// of timesheets and time off. Each step goes through Tenant.act, which keeps the item's history.
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import stubserver.Model.Approval;
import stubserver.Model.ApprovalAction;
import stubserver.Model.ApprovalStatus;
import stubserver.Model.ExpenseSheet;
import stubserver.Model.TimeEntry;
import stubserver.Model.TimeOffBooking;
import stubserver.Model.TimeOffType;
import stubserver.Model.Timesheet;
import stubserver.Model.User;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Comparator;
import java.util.List;
import java.util.function.BiFunction;
import java.util.stream.Collectors;

public final class Approvals {

    static final String TIMESHEET_COLUMN = "urn:ixnerex:timesheet-list-column:";
    static final String TIME_OFF_COLUMN = "urn:ixnerex:time-off-list-column:";

    private Approvals() {
    }

    public static void register(Routes routes) {
        routes.session("POST", "ApprovalFlowService1.svc/BulkApproveTimesheets2", call -> bulkTimesheets(call, ApprovalAction.APPROVE))
              .session("POST", "ApprovalFlowService1.svc/BulkRejectTimesheets2", call -> bulkTimesheets(call, ApprovalAction.REJECT))
              .session("POST", "ApprovalFlowService1.svc/BulkApproveTimeOff2", call -> bulkTimeOff(call, ApprovalAction.APPROVE))
              .session("POST", "ApprovalFlowService1.svc/BulkRejectTimeOff2", call -> bulkTimeOff(call, ApprovalAction.REJECT))
              .session("POST", "ApprovalFlowService1.svc/BulkApproveExpenseSheets2", call -> bulkExpenseSheets(call, ApprovalAction.APPROVE))
              .session("POST", "ApprovalFlowService1.svc/BulkRejectExpenseSheets2", call -> bulkExpenseSheets(call, ApprovalAction.REJECT))
              .session("POST", "timesheet/approval/batch", Approvals::timesheetBatch)
              .session("POST", "timesheet/approver/list", Approvals::timesheetList)
              .session("POST", "TimeOffFlowService1.svc/GetData", Approvals::timeOffList);
    }

    // ---- bulk approve and reject --------------------------------------------------------------

    /** {timesheetUris, comments, unitOfWorkId} → d{the counts left, approvalBatchResults}. */
    static Answer bulkTimesheets(Call call, ApprovalAction action) {
        ObjectNode results = actOnTimesheets(call, action);
        ObjectNode d = counts(call.tenant, call.user());
        d.set("approvalBatchResults", results);
        return Answer.svc(d);
    }

    /** {timeOffUris, comments, unitOfWorkId} → d{the counts left, approvalBatchResults}. */
    static Answer bulkTimeOff(Call call, ApprovalAction action) {
        User me = call.user();
        String comments = Json.text(call.body, "comments");
        ArrayNode completed = Json.array();
        ArrayNode errors = Json.array();
        for (JsonNode each : call.body.path("timeOffUris")) {
            String uri = each.asText();
            TimeOffBooking booking = call.tenant.bookings.stream().filter(b -> b.uri.equals(uri)).findFirst().orElse(null);
            try {
                if (booking == null) {
                    throw new IllegalStateException("No such time off.");
                }
                booking.status = call.tenant.act(booking.history, booking.status, booking.userUri, action, me.uri, comments);
                completed.add(uri);
            } catch (IllegalStateException e) {
                ObjectNode error = error(uri, null, e.getMessage());
                ObjectNode timeOff = Json.reference(uri, booking == null ? null : call.tenant.timeOffType(booking.timeOffTypeUri).name);
                timeOff.put("slug", uri.substring(uri.lastIndexOf(':') + 1));
                error.set("timeOff", timeOff);
                errors.add(error);
            }
        }
        ObjectNode d = counts(call.tenant, me);
        d.set("approvalBatchResults", results(completed, errors));
        return Answer.svc(d);
    }

    /** {expenseSheetUris, comments, unitOfWorkId} → d{the counts left, approvalBatchResults}. */
    static Answer bulkExpenseSheets(Call call, ApprovalAction action) {
        User me = call.user();
        String comments = Json.text(call.body, "comments");
        ArrayNode completed = Json.array();
        ArrayNode errors = Json.array();
        for (JsonNode each : call.body.path("expenseSheetUris")) {
            String uri = each.asText();
            ExpenseSheet sheet = call.tenant.expenseSheets.stream().filter(s -> s.uri.equals(uri)).findFirst().orElse(null);
            try {
                if (sheet == null) {
                    throw new IllegalStateException("No such expense sheet.");
                }
                sheet.status = call.tenant.act(sheet.history, sheet.status, sheet.ownerUri, action, me.uri, comments);
                completed.add(uri);
            } catch (IllegalStateException e) {
                errors.add(error(uri, null, e.getMessage()));
            }
        }
        ObjectNode d = counts(call.tenant, me);
        d.set("approvalBatchResults", results(completed, errors));
        return Answer.svc(d);
    }

    /**
     * X-Approval-Action approve or reject, {timesheetUris, comments} → BulkApprovalsResponse:
     * {action, approvalBatchResults, timesheetsForApprovalCount, the error counts}.
     */
    static Answer timesheetBatch(Call call) {
        String header = call.header("X-Approval-Action");
        ApprovalAction action = header != null && header.endsWith(":reject") ? ApprovalAction.REJECT : ApprovalAction.APPROVE;
        ObjectNode results = actOnTimesheets(call, action);
        int errors = results.path("errors").size();
        ObjectNode answer = Json.object();
        answer.put("action", action == ApprovalAction.APPROVE ? "Approve" : "Reject");
        answer.set("approvalBatchResults", results);
        answer.put("timesheetsForApprovalCount", call.tenant.timesheetsWaitingFor(call.user().uri).size());
        answer.put("pendingTimesheetsNotSubmittedWithTimeEntryWaitingForApproval", call.tenant.timesheetsWithEntriesWaitingFor(call.user().uri).size());
        answer.put("hasTimesheetOnlyErrors", errors > 0);
        answer.put("hasTimeEntryOnlyErrors", false);
        answer.put("hasTimesheetTimeEntryErrors", false);
        answer.put("timesheetErrorCount", errors);
        answer.put("timeEntryErrorCount", 0);
        answer.put("timesheetWithoutUriErrorCount", 0);
        return Answer.rest(answer);
    }

    private static ObjectNode actOnTimesheets(Call call, ApprovalAction action) {
        User me = call.user();
        String comments = Json.text(call.body, "comments");
        ArrayNode completed = Json.array();
        ArrayNode errors = Json.array();
        for (JsonNode each : call.body.path("timesheetUris")) {
            String uri = each.asText();
            Timesheet timesheet = call.tenant.timesheets.stream().filter(t -> t.uri.equals(uri)).findFirst().orElse(null);
            try {
                if (timesheet == null) {
                    throw new IllegalStateException("No such timesheet.");
                }
                timesheet.status = call.tenant.act(timesheet.history, timesheet.status, timesheet.ownerUri, action, me.uri, comments);
                completed.add(uri);
            } catch (IllegalStateException e) {
                ObjectNode error = error(uri, null, e.getMessage());
                ObjectNode timesheetError = Json.object();
                timesheetError.set("timesheet", Json.reference(uri, null));
                timesheetError.set("notifications", error.get("notifications"));
                error.set("timesheetError", timesheetError);
                errors.add(error);
            }
        }
        return results(completed, errors);
    }

    /** The counts of what still waits for the approver, under the names the answers use. */
    static ObjectNode counts(Tenant tenant, User approver) {
        ObjectNode d = Json.object();
        d.put("timesheetsForApprovalCount", tenant.timesheetsWaitingFor(approver.uri).size());
        d.put("timeOffsForApprovalCount", tenant.bookingsWaitingFor(approver.uri).size());
        d.put("expenseSheetsForApprovalCount", tenant.expenseSheetsWaitingFor(approver.uri).size());
        d.put("overtimeRequestsForApprovalCount", tenant.overtimeRequestsWaitingFor(approver.uri).size());
        d.put("pendingTimesheetsNotSubmittedWithTimeEntryWaitingForApproval", tenant.timesheetsWithEntriesWaitingFor(approver.uri).size());
        return d;
    }

    private static ObjectNode results(ArrayNode completed, ArrayNode errors) {
        ObjectNode results = Json.object();
        results.set("completedUris", completed);
        results.set("errors", errors);
        return results;
    }

    /** A batch error: {revisionGroupUri, notifications[{severityUri, displayText, failureUri}]}. */
    static ObjectNode error(String uri, String failureUri, String displayText) {
        ObjectNode notification = Json.object();
        notification.put("severityUri", "urn:ixnerex:severity:error");
        notification.put("displayText", displayText);
        notification.put("failureUri", failureUri != null ? failureUri : "urn:ixnerex-global:approval-error:not-allowed");
        ObjectNode error = Json.object();
        error.put("revisionGroupUri", uri);
        error.set("notifications", Json.array().add(notification));
        return error;
    }

    /** One history step: {action{uri, displayText}, authority{displayText}, comments, timeStamp}. */
    static ObjectNode historyEntry(Tenant tenant, Approval step) {
        User actor = tenant.user(step.actorUri);
        String name = step.action.name().charAt(0) + step.action.name().substring(1).toLowerCase(java.util.Locale.ROOT);
        ObjectNode authority = Json.object();
        authority.put("displayText", actor == null ? null : actor.displayText());
        ObjectNode node = Json.object();
        node.set("action", Json.reference(step.action.uri, name));
        node.set("authority", authority);
        node.put("comments", step.comments);
        node.set("timeStamp", dateTime(step.timestamp));
        return node;
    }

    static ObjectNode dateTime(LocalDateTime time) {
        ObjectNode node = Json.date(time.toLocalDate());
        node.put("hour", time.getHour());
        node.put("minute", time.getMinute());
        node.put("second", time.getSecond());
        return node;
    }

    // ---- pending and previous lists ----------------------------------------------------------

    /**
     * d{header, rows[{cells}], displaySummaryByPayCode} of the timesheets waiting for the signed-in
     * user (filter currently-waiting-on-approver: the approval-due-date filter keeps those due up to
     * its date) or, with a historical-approver filter, those they approved or rejected; in the
     * columns of columnUris, page (from 1) of pagesize.
     */
    static Answer timesheetList(Call call) {
        User me = call.user();
        Tenant tenant = call.tenant;
        boolean previous = hasFilter(call.body.path("filterExpression"), "historical");
        List<Timesheet> matching = tenant.timesheets.stream()
                .filter(t -> previous ? actedOn(t.history, me.uri) && t.status != ApprovalStatus.WAITING
                        : (t.status == ApprovalStatus.WAITING || t.entries.stream().anyMatch(e -> e.status == ApprovalStatus.WAITING))
                                && me.uri.equals(tenant.user(t.ownerUri).approverUri))
                .sorted(Comparator.comparing((Timesheet t) -> t.period.start).reversed())
                .collect(Collectors.toList());
        return list(call, matching, (column, t) -> timesheetCell(tenant, t, column), true);
    }

    /**
     * d{header, rows[{cells}]} of the time off waiting for the signed-in user, or with a
     * historical-approver filter the bookings they approved or rejected; columns of columnUris.
     */
    static Answer timeOffList(Call call) {
        // The same operation lists a user's own bookings (TimeOff.list) when no approver filter is asked.
        if (!hasFilter(call.body.path("filterExpression"), "approver")) {
            return TimeOff.list(call);
        }
        User me = call.user();
        Tenant tenant = call.tenant;
        boolean previous = hasFilter(call.body.path("filterExpression"), "historical-approver");
        List<TimeOffBooking> matching = tenant.bookings.stream()
                .filter(b -> previous ? actedOn(b.history, me.uri) && b.status != ApprovalStatus.WAITING
                        : b.status == ApprovalStatus.WAITING && me.uri.equals(tenant.user(b.userUri).approverUri))
                .sorted(Comparator.comparing((TimeOffBooking b) -> b.startDate))
                .collect(Collectors.toList());
        return list(call, matching, (column, b) -> timeOffCell(tenant, b, column), false);
    }

    /** The days a manager has to approve a submitted expense sheet: its approval due date. */
    static final int EXPENSE_APPROVAL_DAYS = 7;

    /**
     * d{header, rows[{cells}]} of the expense sheets waiting for the signed-in user (filter
     * currently-waiting-on-approver; an approval-due-date filter keeps those due up to its end date)
     * or, with a historical-approver filter, those they approved or rejected; columns of columnUris,
     * page (from 1) of pagesize. Due date: the last submission plus EXPENSE_APPROVAL_DAYS.
     */
    static Answer expenseSheetList(Call call) {
        User me = call.user();
        Tenant tenant = call.tenant;
        JsonNode filter = call.body.path("filterExpression");
        boolean previous = hasFilter(filter, "historical-approver");
        LocalDate dueBy = TimeOff.date(dueDateRange(filter).path("endDate"));
        List<ExpenseSheet> matching = tenant.expenseSheets.stream()
                .filter(s -> previous ? actedOn(s.history, me.uri) && s.status != ApprovalStatus.WAITING
                        : s.status == ApprovalStatus.WAITING && me.uri.equals(tenant.user(s.ownerUri).approverUri))
                .filter(s -> previous || dueBy == null || !expenseDueDate(tenant, s).isAfter(dueBy))
                .sorted(previous ? Comparator.comparing((ExpenseSheet s) -> s.date).reversed()
                        : Comparator.comparing((ExpenseSheet s) -> expenseDueDate(tenant, s)).reversed())
                .collect(Collectors.toList());
        return list(call, matching, (column, s) -> expenseSheetCell(tenant, s, column), false);
    }

    /** The value node of the approval-due-date filter in the expression tree, or a missing node. */
    static JsonNode dueDateRange(JsonNode expression) {
        if (expression == null || expression.isMissingNode() || expression.isNull()) {
            return com.fasterxml.jackson.databind.node.MissingNode.getInstance();
        }
        String uri = Json.text(expression, "leftExpression", "filterDefinitionUri");
        if (uri != null && uri.endsWith("approval-due-date")) {
            return expression.path("rightExpression").path("value").path("dateRange");
        }
        JsonNode left = dueDateRange(expression.get("leftExpression"));
        return left.isMissingNode() ? dueDateRange(expression.get("rightExpression")) : left;
    }

    /** When the sheet was last submitted (its date when the history has no submission). */
    static LocalDateTime lastSubmitted(List<Approval> history, LocalDate fallback) {
        for (int i = history.size() - 1; i >= 0; i--) {
            if (history.get(i).action == ApprovalAction.SUBMIT) {
                return history.get(i).timestamp;
            }
        }
        return fallback.atStartOfDay();
    }

    static LocalDate expenseDueDate(Tenant tenant, ExpenseSheet sheet) {
        return lastSubmitted(sheet.history, sheet.date).toLocalDate().plusDays(EXPENSE_APPROVAL_DAYS);
    }

    static ObjectNode expenseSheetCell(Tenant tenant, ExpenseSheet sheet, String column) {
        User owner = tenant.user(sheet.ownerUri);
        BigDecimal incurred = BigDecimal.ZERO;
        BigDecimal reimbursed = BigDecimal.ZERO;
        for (Model.ExpenseEntry entry : sheet.entries) {
            incurred = incurred.add(entry.amount);
            if (entry.reimburse) {
                reimbursed = reimbursed.add(entry.amount);
            }
        }
        switch (column.substring(column.lastIndexOf(':') + 1)) {
            case "approval-due-date":
                return dateCell(expenseDueDate(tenant, sheet));
            case "expense-sheet-owner":
                return cell(owner.uri, owner.displayText());
            case "expense-sheet":
                return cell(sheet.uri, sheet.description);
            case "tracking-number":
                return cell(null, Long.toString(Expenses.trackingNumber(sheet)));
            case "description":
                return cell(null, sheet.description == null ? "" : sheet.description);
            case "date":
                return dateCell(sheet.date);
            case "approval-status":
                return cell(sheet.status.uri, sheet.status.displayText);
            case "incurred-amount":
                return Expenses.money(tenant, incurred);
            case "reimbursement-amount":
                return Expenses.money(tenant, reimbursed);
            case "submitted-on-date-time": {
                LocalDateTime submitted = lastSubmitted(sheet.history, sheet.date);
                ObjectNode node = cell(null, submitted.toLocalDate().toString());
                node.set("dateValue", Json.date(submitted.toLocalDate()));
                node.set("dateTimeValue", dateTime(submitted));
                return node;
            }
            default:
                return cell(null, null);
        }
    }

    private static <T> Answer list(Call call, List<T> items, BiFunction<String, T, ObjectNode> cell, boolean byPayCode) {
        ArrayNode header = Json.array();
        for (JsonNode column : call.body.path("columnUris")) {
            ObjectNode head = Json.object();
            head.put("uri", column.asText());
            head.put("displayText", column.asText().substring(column.asText().lastIndexOf(':') + 1));
            header.add(head);
        }
        ArrayNode rows = Json.array();
        for (T item : Overtime.page(items, call.body.path("page").asInt(1), call.body.path("pagesize").asInt(0))) {
            ArrayNode cells = Json.array();
            for (JsonNode column : call.body.path("columnUris")) {
                cells.add(cell.apply(column.asText(), item));
            }
            ObjectNode row = Json.object();
            row.set("cells", cells);
            rows.add(row);
        }
        ObjectNode d = Json.object();
        d.set("header", header);
        d.set("rows", rows);
        if (byPayCode) {
            d.put("displaySummaryByPayCode", true);
        }
        return Answer.svc(d);
    }

    static ObjectNode timesheetCell(Tenant tenant, Timesheet timesheet, String column) {
        User owner = tenant.user(timesheet.ownerUri);
        BigDecimal worked = timesheet.entries.stream().map((TimeEntry e) -> e.hours).reduce(BigDecimal.ZERO, BigDecimal::add);
        BigDecimal timeOff = timeOffHours(tenant, owner.uri, timesheet.period.start, timesheet.period.end);
        switch (column.substring(column.lastIndexOf(':') + 1)) {
            case "approval-due-date":
            case "due-date":
                return dateCell(timesheet.period.end.plusDays(1));
            case "timesheet-owner":
                return cell(owner.uri, owner.displayText());
            case "timesheet":
                return cell(timesheet.uri, timesheet.period.start + " - " + timesheet.period.end);
            case "timesheet-period": {
                ObjectNode node = cell(null, timesheet.period.start + " - " + timesheet.period.end);
                ObjectNode range = Json.object();
                range.set("startDate", Json.date(timesheet.period.start));
                range.set("endDate", Json.date(timesheet.period.end));
                node.set("dateRangeValue", range);
                return node;
            }
            case "regular-time-duration":
            case "total-payable-duration":
                return durationCell(worked);
            case "overtime-duration":
                return durationCell(BigDecimal.ZERO);
            case "time-off-duration":
                return durationCell(timeOff);
            case "total-duration":
                return durationCell(worked.add(timeOff));
            case "approval-status":
                return cell(timesheet.status.uri, timesheet.status.displayText);
            case "meal-break-penalty-count":
            case "meal-break-violation-count": {
                ObjectNode node = cell(null, "0");
                node.put("numberValue", 0);
                return node;
            }
            case "total-count-time-entry-waiting-for-approval-by-approver": {
                long waiting = timesheet.entries.stream().filter(e -> e.status == ApprovalStatus.WAITING).count();
                ObjectNode node = cell(null, String.valueOf(waiting));
                node.put("numberValue", waiting);
                return node;
            }
            case "total-hours-waiting-for-time-entry-approval-by-approver":
                return cell(null, timesheet.entries.stream().filter(e -> e.status == ApprovalStatus.WAITING)
                        .map(e -> e.hours).reduce(BigDecimal.ZERO, BigDecimal::add).setScale(2, RoundingMode.HALF_UP).toPlainString());
            default:
                return cell(null, null);
        }
    }

    static ObjectNode timeOffCell(Tenant tenant, TimeOffBooking booking, String column) {
        User owner = tenant.user(booking.userUri);
        TimeOffType type = tenant.timeOffType(booking.timeOffTypeUri);
        BigDecimal days = booking.hours.divide(type.hoursPerDay, 2, RoundingMode.HALF_UP);
        switch (column.substring(column.lastIndexOf(':') + 1)) {
            case "time-off":
                return cell(booking.uri, booking.comments);
            case "time-off-owner":
                return cell(owner.uri, owner.displayText());
            case "total-duration": {
                ObjectNode node = durationCell(booking.hours);
                ObjectNode workday = Json.object();
                workday.put("decimalWorkdays", days.doubleValue());
                workday.set("calendarDayDuration", node.get("calendarDayDurationValue"));
                node.set("workdayDurationValue", workday);
                return node;
            }
            case "start-date":
                return dateCell(booking.startDate);
            case "end-date":
                return dateCell(booking.endDate);
            case "time-off-type":
                return cell(type.uri, type.name);
            case "approval-status":
                return cell(booking.status.uri, booking.status.displayText);
            case "last-modified-date-time": {
                LocalDate last = booking.history.isEmpty() ? tenant.today()
                        : booking.history.get(booking.history.size() - 1).timestamp.toLocalDate();
                return dateCell(last);
            }
            case "time-off-display-format":
                return cell(TimeOff.HOURS, "Hours");
            case "total-effective-hours": {
                ObjectNode node = cell(null, booking.hours.toPlainString());
                node.put("numberValue", booking.hours.doubleValue());
                return node;
            }
            case "total-effective-workdays": {
                ObjectNode node = cell(null, days.toPlainString());
                node.put("numberValue", days.doubleValue());
                return node;
            }
            default:
                return cell(null, null);
        }
    }

    /** Hours of the user's approved time off on the weekdays from start to end. */
    static BigDecimal timeOffHours(Tenant tenant, String userUri, LocalDate start, LocalDate end) {
        BigDecimal hours = BigDecimal.ZERO;
        for (TimeOffBooking booking : tenant.bookings) {
            if (!booking.userUri.equals(userUri) || booking.status != ApprovalStatus.APPROVED) {
                continue;
            }
            for (LocalDate day = start; !day.isAfter(end); day = day.plusDays(1)) {
                if (!day.isBefore(booking.startDate) && !day.isAfter(booking.endDate)
                        && day.getDayOfWeek() != DayOfWeek.SATURDAY && day.getDayOfWeek() != DayOfWeek.SUNDAY) {
                    hours = hours.add(tenant.timeOffType(booking.timeOffTypeUri).hoursPerDay);
                }
            }
        }
        return hours;
    }

    /** Whether the actor approved or rejected the item at some step of its history. */
    static boolean actedOn(List<Approval> history, String actorUri) {
        return history.stream().anyMatch(a -> a.actorUri.equals(actorUri)
                && (a.action == ApprovalAction.APPROVE || a.action == ApprovalAction.REJECT));
    }

    /** Whether a filter definition uri holding the word stands anywhere in the expression tree. */
    static boolean hasFilter(JsonNode expression, String word) {
        if (expression == null || expression.isMissingNode() || expression.isNull()) {
            return false;
        }
        String uri = Json.text(expression, "filterDefinitionUri");
        if (uri != null && uri.contains(word)) {
            return true;
        }
        return hasFilter(expression.get("leftExpression"), word) || hasFilter(expression.get("rightExpression"), word);
    }

    private static ObjectNode cell(String uri, String textValue) {
        ObjectNode cell = Json.object();
        cell.put("uri", uri);
        cell.put("textValue", textValue);
        return cell;
    }

    private static ObjectNode dateCell(LocalDate date) {
        ObjectNode cell = cell(null, date.toString());
        cell.set("dateValue", Json.date(date));
        return cell;
    }

    /** A duration cell: textValue the hours with two decimals, calendarDayDurationValue split. */
    private static ObjectNode durationCell(BigDecimal hours) {
        ObjectNode cell = cell(null, hours.setScale(2, RoundingMode.HALF_UP).toPlainString());
        cell.set("calendarDayDurationValue", TimeOff.calendarDay(hours));
        return cell;
    }
}
