// Stand-in for the vendor's web services, written from the app's requests: the classic timesheet
// list (TimesheetsDAO.fetchTimesheets, parsed by TimesheetJsonHandler.parseCurrentTimesheetsData):
// TimesheetListService1 GetData, and TimesheetFlowService1 GetOrCreateFirstTimesheets, which first
// makes the owner's timesheet of today when it is missing.
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import stubserver.Model.Timesheet;
import stubserver.Model.User;

import java.time.LocalDate;
import java.util.List;
import java.util.stream.Collectors;

public final class TimesheetList {

    static final String FILTER = "urn:ixnerex:timesheet-list-filter:";
    /** The columns answered when the request names none. */
    static final String[] COLUMNS = {"timesheet", "timesheet-period", "due-date", "approval-status", "timesheet-status",
            "regular-time-duration", "overtime-duration", "time-off-duration", "total-payable-duration"};

    private TimesheetList() {
    }

    public static void register(Routes routes) {
        routes.session("POST", "TimesheetListService1.svc/GetData", call -> list(call, false))
              .session("POST", "TimesheetFlowService1.svc/GetOrCreateFirstTimesheets", call -> list(call, true));
    }

    /**
     * {page, pagesize | pageSize, columnUris, sort, filterExpression} → d{header[{uri, displayText}],
     * rows[{cells}]}: the timesheets of the timesheet-owner filter's user (the signed-in user, or an
     * approvee; the signed-in user when none) whose period overlaps the timesheet-period-date-range
     * filter's range (either end open when missing), newest period first, page (from 1) of the page
     * size, in the asked columns. Duration cells carry dataType and calendarDayDurationValue.
     */
    static Answer list(Call call, boolean createCurrent) {
        return Answer.svc(listData(call, createCurrent));
    }

    /** The list's d{header, rows} as list answers it. */
    static ObjectNode listData(Call call, boolean createCurrent) {
        Tenant tenant = call.tenant;
        User me = call.user();
        JsonNode filter = call.body.path("filterExpression");
        User owner = PunchTimesheet.visibleUser(call, Json.text(TimeOff.filterValue(filter, FILTER + "timesheet-owner"), "uri"));
        if (createCurrent) {
            tenant.getOrCreateTimesheet(owner.uri, tenant.today());
        }
        JsonNode range = TimeOff.filterValue(filter, FILTER + "timesheet-period-date-range").path("dateRange");
        LocalDate from = TimeOff.date(range.path("startDate"));
        LocalDate to = TimeOff.date(range.path("endDate"));
        List<Timesheet> matching = tenant.timesheetsOf(owner.uri).stream()
                .filter(t -> (to == null || !t.period.start.isAfter(to)) && (from == null || !t.period.end.isBefore(from)))
                .collect(Collectors.toList());
        int pageSize = call.body.has("pagesize") ? call.body.path("pagesize").asInt(0) : call.body.path("pageSize").asInt(0);
        matching = Overtime.page(matching, call.body.path("page").asInt(1), pageSize);

        ArrayNode columns = Json.array();
        if (call.body.path("columnUris").isArray() && call.body.path("columnUris").size() > 0) {
            call.body.path("columnUris").forEach(columns::add);
        } else {
            for (String column : COLUMNS) {
                columns.add(Approvals.TIMESHEET_COLUMN + column);
            }
        }
        ArrayNode header = Json.array();
        for (JsonNode column : columns) {
            ObjectNode head = Json.object();
            head.put("uri", column.asText());
            head.put("displayText", column.asText().substring(column.asText().lastIndexOf(':') + 1));
            header.add(head);
        }
        ArrayNode rows = Json.array();
        for (Timesheet timesheet : matching) {
            ArrayNode cells = Json.array();
            for (JsonNode column : columns) {
                cells.add(cell(tenant, timesheet, column.asText()));
            }
            ObjectNode row = Json.object();
            row.set("cells", cells);
            rows.add(row);
        }
        ObjectNode d = Json.object();
        d.set("header", header);
        d.set("rows", rows);
        return d;
    }

    /** The approver list's cell of the column, with the dataType the list parser reads. */
    static ObjectNode cell(Tenant tenant, Timesheet timesheet, String column) {
        String name = column.substring(column.lastIndexOf(':') + 1);
        ObjectNode cell;
        String dataType;
        switch (name) {
            case "timesheet-status":
                cell = Json.object();
                cell.put("uri", Widget.TIMESHEET_STATUS + timesheet.status.uri.substring(timesheet.status.uri.lastIndexOf(':') + 1));
                cell.put("textValue", timesheet.status.displayText);
                dataType = "object";
                break;
            case "meal-break-penalty-count":
            case "meal-break-violation-count":
                cell = Approvals.timesheetCell(tenant, timesheet, column);
                dataType = "number";
                break;
            default:
                cell = Approvals.timesheetCell(tenant, timesheet, column);
                dataType = cell.has("calendarDayDurationValue") ? "calendar-day-duration"
                        : cell.has("dateRangeValue") ? "date-range"
                        : cell.has("dateValue") ? "date"
                        : cell.path("uri").isTextual() ? "object"
                        : cell.path("textValue").isTextual() ? "string" : "null";
        }
        cell.put("dataType", "urn:ixnerex:list-type:" + dataType);
        return cell;
    }
}
