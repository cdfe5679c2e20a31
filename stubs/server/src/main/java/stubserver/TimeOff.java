// Stand-in for the vendor's web services, written from the app's requests: the time-off landing
// summary that MobileTimeOffDAO.getTimeoffSummary reads (GetMyLandingSummaryMapper) for the time-off
// screen: the user's bookings as a table, the types, the balances and the hours of a work day; and
// the booking delete (MobileTimeOffDAO.performDeleteTimeoff).
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.NullNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import stubserver.Model.ApprovalStatus;
import stubserver.Model.TimeOffBalance;
import stubserver.Model.TimeOffBooking;
import stubserver.Model.TimeOffType;
import stubserver.Model.User;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public final class TimeOff {

    static final String HOURS = "urn:ixnerex:time-off-measurement-unit:hours";
    static final String TRACK_REMAINING = "urn:ixnerex:time-off-balance-tracking-option:track-time-remaining";
    static final String COLUMN = "urn:ixnerex:time-off-list-column:";
    static final String DATE_RANGE_FILTER = "urn:ixnerex:time-off-list-filter:time-off-date-range";
    /** The columns of the bookings table, in the order each row's cells follow. */
    static final String[] COLUMNS = {"time-off", "time-off-type", "start-date", "end-date", "total-duration",
            "approval-status", "time-off-display-format"};
    static final String[] COLUMN_NAMES = {"Time Off", "Time Off Type", "Start Date", "End Date", "Total Duration",
            "Approval Status", "Display Format"};
    /** Hours of a work day, as the tenant books a full day. */
    static final int WORKDAY_HOURS = 8;

    private TimeOff() {
    }

    public static void register(Routes routes) {
        routes.session("POST", "TimeOffFlowService1.svc/GetMyTimeOffLandingSummary2", TimeOff::landingSummary)
              .session("POST", "TimeOffService1.svc/DeleteTimeOff", TimeOff::deleteTimeOff);
    }

    /**
     * d{timeOff{header[], rows[{cells[]}]}, timeOffTypeDetails[], timeOffTypeBalanceSummaries[],
     * defaultTimeOffTypeForBookings, hoursPerWorkday, holidays[], weeklyDaysOff[]}: the signed-in
     * user's bookings that overlap the filter expression's time-off date range (all when it has
     * none), latest start first, at most timeOffPagesize of them.
     */
    static Answer landingSummary(Call call) {
        User me = call.user();
        Tenant tenant = call.tenant;
        JsonNode range = filterValue(call.body.path("timeOffFilterExpression"), DATE_RANGE_FILTER).path("dateRange");
        LocalDate from = date(range.path("startDate"));
        LocalDate to = date(range.path("endDate"));
        int pageSize = call.body.path("timeOffPagesize").asInt(0);
        List<TimeOffBooking> mine = tenant.bookings.stream()
                .filter(b -> b.userUri.equals(me.uri))
                .filter(b -> (to == null || !b.startDate.isAfter(to)) && (from == null || !b.endDate.isBefore(from)))
                .sorted(Comparator.comparing((TimeOffBooking b) -> b.startDate).reversed())
                .collect(Collectors.toList());
        if (pageSize > 0 && mine.size() > pageSize) {
            mine = mine.subList(0, pageSize);
        }

        ArrayNode header = Json.array();
        for (int i = 0; i < COLUMNS.length; i++) {
            ObjectNode column = Json.object();
            column.put("uri", COLUMN + COLUMNS[i]);
            column.put("displayName", COLUMN_NAMES[i]);
            header.add(column);
        }
        ArrayNode rows = Json.array();
        for (TimeOffBooking booking : mine) {
            rows.add(row(tenant, booking));
        }
        ObjectNode timeOff = Json.object();
        timeOff.set("header", header);
        timeOff.set("rows", rows);

        ArrayNode types = Json.array();
        for (TimeOffType type : tenant.timeOffTypes) {
            ObjectNode details = Json.reference(type.uri, type.name);
            details.put("name", type.name);
            details.put("enabled", true);
            details.put("measurementUnitUri", HOURS);
            details.put("timeOffDisplayFormatUri", HOURS);
            details.put("timeOffBalanceTrackingOptionUri", TRACK_REMAINING);
            types.add(details);
        }
        ArrayNode balances = Json.array();
        for (TimeOffBalance balance : tenant.balances) {
            if (!balance.userUri.equals(me.uri)) {
                continue;
            }
            TimeOffType type = tenant.timeOffType(balance.timeOffTypeUri);
            ObjectNode summary = Json.object();
            summary.set("timeOffType", typeReference(type));
            summary.set("timeTakenOrRemaining", duration(tenant.remainingHours(balance)));
            summary.put("timeOffDisplayFormatUri", HOURS);
            summary.set("timeTrackingOption", Json.reference(TRACK_REMAINING, "Track time remaining"));
            balances.add(summary);
        }

        ObjectNode d = Json.object();
        d.set("timeOff", timeOff);
        d.set("timeOffTypeDetails", types);
        d.set("timeOffTypeBalanceSummaries", balances);
        if (!tenant.timeOffTypes.isEmpty()) {
            d.set("defaultTimeOffTypeForBookings", typeReference(tenant.timeOffTypes.get(0)));
        }
        d.set("hoursPerWorkday", calendarDay(BigDecimal.valueOf(WORKDAY_HOURS)));
        d.set("holidays", Json.array());
        d.set("weeklyDaysOff", Json.array());
        return Answer.svc(d);
    }

    /**
     * {timeOffUri} → d:null: removes the signed-in user's booking unless it is approved; another
     * user's, an unknown or an approved booking gets 400.
     */
    static Answer deleteTimeOff(Call call) {
        User me = call.user();
        String uri = Json.text(call.body, "timeOffUri");
        TimeOffBooking booking = call.tenant.bookings.stream()
                .filter(b -> b.uri.equals(uri) && b.userUri.equals(me.uri))
                .findFirst().orElse(null);
        if (booking == null) {
            throw Failure.badRequest("No such time off.");
        }
        if (booking.status == ApprovalStatus.APPROVED) {
            throw Failure.badRequest("Approved time off cannot be deleted.");
        }
        call.tenant.bookings.remove(booking);
        return Answer.svc(NullNode.getInstance());
    }

    /** One booking's cells, in the order of COLUMNS. */
    static ObjectNode row(Tenant tenant, TimeOffBooking booking) {
        TimeOffType type = tenant.timeOffType(booking.timeOffTypeUri);
        ArrayNode cells = Json.array();
        cells.add(cell("urn:ixnerex:data-type:object", booking.uri, null));
        ObjectNode typeCell = cell("urn:ixnerex:data-type:object", type.uri, type.name);
        typeCell.put("slug", type.uri.substring(type.uri.lastIndexOf(':') + 1));
        cells.add(typeCell);
        ObjectNode start = cell("urn:ixnerex:data-type:date", null, booking.startDate.toString());
        start.set("dateValue", Json.date(booking.startDate));
        cells.add(start);
        ObjectNode end = cell("urn:ixnerex:data-type:date", null, booking.endDate.toString());
        end.set("dateValue", Json.date(booking.endDate));
        cells.add(end);
        ObjectNode total = cell("urn:ixnerex:data-type:workday-duration", null, booking.hours.toPlainString());
        total.set("calendarDayDurationValue", calendarDay(booking.hours));
        ObjectNode workday = Json.object();
        workday.set("calendarDayDuration", calendarDay(booking.hours));
        total.set("workdayDurationValue", workday);
        cells.add(total);
        cells.add(cell("urn:ixnerex:data-type:object", booking.status.uri, booking.status.displayText));
        cells.add(cell("urn:ixnerex:data-type:string", HOURS, null));
        ObjectNode row = Json.object();
        row.set("cells", cells);
        return row;
    }

    static ObjectNode cell(String dataType, String uri, String textValue) {
        ObjectNode cell = Json.object();
        cell.put("dataType", dataType);
        cell.put("uri", uri);
        cell.put("textValue", textValue);
        return cell;
    }

    static ObjectNode typeReference(TimeOffType type) {
        ObjectNode reference = Json.reference(type.uri, type.name);
        reference.put("name", type.name);
        return reference;
    }

    /** {hours, minutes, seconds} of a number of hours. */
    static ObjectNode calendarDay(BigDecimal hours) {
        long seconds = hours.multiply(BigDecimal.valueOf(3600)).setScale(0, RoundingMode.HALF_UP).longValue();
        ObjectNode node = Json.object();
        node.put("hours", (int) (seconds / 3600));
        node.put("minutes", (int) (seconds % 3600 / 60));
        node.put("seconds", (int) (seconds % 60));
        return node;
    }

    /** TimeTakenOrRemaining: the hours, whole minutes, and work days of a number of hours. */
    static ObjectNode duration(BigDecimal hours) {
        ObjectNode node = calendarDay(hours);
        node.set("calendarDayDuration", calendarDay(hours));
        BigDecimal days = hours.divide(BigDecimal.valueOf(WORKDAY_HOURS), 2, RoundingMode.HALF_UP);
        node.put("decimalWorkdays", days.doubleValue());
        node.put("workdays", days.intValue());
        return node;
    }

    /**
     * The value compared with the filter definition in the request's expression tree (nodes of
     * leftExpression, operatorUri, rightExpression, value, filterDefinitionUri), or a missing node.
     */
    static JsonNode filterValue(JsonNode expression, String filterDefinitionUri) {
        if (expression == null || !expression.isObject()) {
            return Json.object().path("value");
        }
        if (filterDefinitionUri.equals(Json.text(expression, "leftExpression", "filterDefinitionUri"))) {
            return expression.path("rightExpression").path("value");
        }
        JsonNode left = filterValue(expression.get("leftExpression"), filterDefinitionUri);
        return left.isMissingNode() ? filterValue(expression.get("rightExpression"), filterDefinitionUri) : left;
    }

    /** A date {year, month, day} of the request, or null when it is missing or null. */
    static LocalDate date(JsonNode node) {
        if (node == null || !node.has("year") || node.path("year").isNull()) {
            return null;
        }
        return LocalDate.of(node.path("year").asInt(), node.path("month").asInt(), node.path("day").asInt());
    }
}
