// Stand-in for the vendor's web services, written from the app's requests: the time-off landing
// summary that MobileTimeOffDAO.getTimeoffSummary reads (GetMyLandingSummaryMapper) for the time-off
// screen: the user's bookings as a table, the types, the balances and the hours of a work day; and
// the booking delete (MobileTimeOffDAO.performDeleteTimeoff); the holidays of a range
// (getTimeoffList, getUserHolidaySeries); a booking's details (loadTimeoff) and its submit or
// resubmit (submitTimeoffDetails); the time-off list (getTimeoffDetails) and the days' booking
// options (MultidayTimeoffDAO.getMultidayBookingParams).
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.NullNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import stubserver.Model.Approval;
import stubserver.Model.ApprovalAction;
import stubserver.Model.ApprovalStatus;
import stubserver.Model.Holiday;
import stubserver.Model.TimeOffBalance;
import stubserver.Model.TimeOffBooking;
import stubserver.Model.TimeOffType;
import stubserver.Model.User;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.DayOfWeek;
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
            "approval-status", "time-off-display-format", "total-effective-hours", "total-effective-workdays"};
    static final String[] COLUMN_NAMES = {"Time Off", "Time Off Type", "Start Date", "End Date", "Total Duration",
            "Approval Status", "Display Format", "Total Effective Hours", "Total Effective Workdays"};
    /** Hours of a work day, as the tenant books a full day. */
    static final int WORKDAY_HOURS = 8;

    private TimeOff() {
    }

    public static void register(Routes routes) {
        routes.session("POST", "TimeOffFlowService1.svc/GetMyTimeOffLandingSummary2", TimeOff::landingSummary)
              .session("POST", "TimeOffService1.svc/DeleteTimeOff", TimeOff::deleteTimeOff)
              .session("POST", "HolidayCalendarService1.svc/GetHolidaysInDateRange", TimeOff::holidaysInRange)
              .session("POST", "HolidayCalendarService2.svc/BulkGetUserHolidaySeries2", TimeOff::userHolidaySeries)
              .session("POST", "TimeOffFlowService1.svc/Load", TimeOff::load)
              .session("POST", "timeoff/booking/params", TimeOff::bookingParams)
              .session("POST", "TimeOffFlowService1.svc/Submit", call -> submit(call, false))
              .session("POST", "TimeOffFlowService1.svc/Resubmit", call -> submit(call, true));
    }

    /**
     * d{timeOff{header[], rows[{cells[]}]}, timeOffTypeDetails[], timeOffTypeBalanceSummaries[],
     * defaultTimeOffTypeForBookings, hoursPerWorkday, holidayCalendar, holidays[] (this year's),
     * weeklyDaysOff[]}: the signed-in user's bookings that overlap the filter expression's time-off
     * date range (all when it has none), latest start first, at most timeOffPagesize of them.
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
        d.set("holidayCalendar", Json.reference(tenant.holidayCalendarUri, tenant.displayName + " Holidays"));
        ArrayNode holidays = Json.array();
        int year = tenant.today().getYear();
        tenant.holidaysBetween(LocalDate.of(year, 1, 1), LocalDate.of(year, 12, 31)).forEach(h -> holidays.add(holiday(h)));
        d.set("holidays", holidays);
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
        cells.add(Approvals.timeOffCell(tenant, booking, COLUMN + "total-effective-hours"));
        cells.add(Approvals.timeOffCell(tenant, booking, COLUMN + "total-effective-workdays"));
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

    /** The history's name of each ApprovalAction, in its order. */
    static final String[] ACTION_NAMES = {"Submitted", "Approved", "Rejected", "Reopened"};
    static final String FULL_DAY = "urn:ixnerex:time-off-relative-duration:full-day";

    /**
     * {holidayCalendarUri, dateRange{startDate, endDate}} → d[{uri, name, date, isHalfDay, duration}]:
     * the tenant calendar's holidays in the range; another calendar has none.
     */
    static Answer holidaysInRange(Call call) {
        Tenant tenant = call.tenant;
        ArrayNode list = Json.array();
        String calendar = Json.text(call.body, "holidayCalendarUri");
        if (calendar == null || calendar.equals(tenant.holidayCalendarUri)) {
            JsonNode range = call.body.path("dateRange");
            for (Holiday holiday : tenant.holidaysBetween(date(range.path("startDate")), date(range.path("endDate")))) {
                list.add(holiday(holiday));
            }
        }
        return Answer.svc(list);
    }

    /**
     * {userUris[], dateRange} → d[{user, holidays[]}]: one series per asked user of this tenant,
     * the holidays of the range (every user keeps the tenant's one calendar).
     */
    static Answer userHolidaySeries(Call call) {
        Tenant tenant = call.tenant;
        JsonNode range = call.body.path("dateRange");
        List<Holiday> inRange = tenant.holidaysBetween(date(range.path("startDate")), date(range.path("endDate")));
        ArrayNode series = Json.array();
        for (JsonNode userUri : call.body.path("userUris")) {
            Model.User user = tenant.user(userUri.asText());
            if (user == null) {
                continue;
            }
            ArrayNode holidays = Json.array();
            inRange.forEach(h -> holidays.add(holiday(h)));
            ObjectNode one = Json.object();
            one.set("user", Json.reference(user.uri, user.displayText()));
            one.set("holidays", holidays);
            series.add(one);
        }
        return Answer.svc(series);
    }

    static ObjectNode holiday(Holiday holiday) {
        ObjectNode node = Json.object();
        node.put("uri", holiday.uri);
        node.put("name", holiday.name);
        node.set("date", Json.date(holiday.date));
        node.put("isHalfDay", holiday.halfDay);
        node.set("duration", calendarDay(BigDecimal.valueOf(holiday.halfDay ? WORKDAY_HOURS / 2.0 : WORKDAY_HOURS)));
        return node;
    }

    static final String OWNER_FILTER = "urn:ixnerex:time-off-list-filter:time-off-owner";

    /**
     * {page, pagesize, columnUris[], filterExpression} → d{header[{uri, displayName}], rows[{cells[]}]}:
     * the bookings of the filter's owner (the user, or one they approve; the user when none) that
     * overlap its time-off date range, latest start first, page `page` (from 1) of `pagesize`, in
     * the asked columns (all when none are asked).
     */
    static Answer list(Call call) {
        User me = call.user();
        Tenant tenant = call.tenant;
        JsonNode filter = call.body.path("filterExpression");
        String ownerUri = Json.text(filterValue(filter, OWNER_FILTER), "uri");
        User owner = ownerUri == null ? me : tenant.user(ownerUri);
        if (owner == null || !(owner.uri.equals(me.uri) || me.uri.equals(owner.approverUri))) {
            throw Failure.badRequest("No such time-off owner.");
        }
        JsonNode range = filterValue(filter, DATE_RANGE_FILTER).path("dateRange");
        LocalDate from = date(range.path("startDate"));
        LocalDate to = date(range.path("endDate"));
        List<TimeOffBooking> found = tenant.bookings.stream()
                .filter(b -> b.userUri.equals(owner.uri))
                .filter(b -> (to == null || !b.startDate.isAfter(to)) && (from == null || !b.endDate.isBefore(from)))
                .sorted(Comparator.comparing((TimeOffBooking b) -> b.startDate).reversed())
                .collect(Collectors.toList());
        int page = Math.max(1, call.body.path("page").asInt(1));
        int pageSize = call.body.path("pagesize").asInt(0);
        if (pageSize > 0) {
            int first = Math.min(found.size(), (page - 1) * pageSize);
            found = found.subList(first, Math.min(found.size(), first + pageSize));
        }
        List<Integer> columns = new java.util.ArrayList<>();
        for (JsonNode asked : call.body.path("columnUris")) {
            for (int i = 0; i < COLUMNS.length; i++) {
                if ((COLUMN + COLUMNS[i]).equals(asked.asText())) {
                    columns.add(i);
                }
            }
        }
        if (columns.isEmpty()) {
            for (int i = 0; i < COLUMNS.length; i++) {
                columns.add(i);
            }
        }
        ArrayNode header = Json.array();
        for (int i : columns) {
            ObjectNode column = Json.object();
            column.put("uri", COLUMN + COLUMNS[i]);
            column.put("displayName", COLUMN_NAMES[i]);
            header.add(column);
        }
        ArrayNode rows = Json.array();
        for (TimeOffBooking booking : found) {
            JsonNode all = row(tenant, booking).path("cells");
            ArrayNode cells = Json.array();
            columns.forEach(i -> cells.add(all.get(i)));
            ObjectNode row = Json.object();
            row.set("cells", cells);
            rows.add(row);
        }
        ObjectNode d = Json.object();
        d.set("header", header);
        d.set("rows", rows);
        return Answer.svc(d);
    }

    /**
     * {userUri, timeOffTypeUri, startDate, endDate} → d{scheduleInfoByDate[{date, scheduleDuration}],
     * bookingOptionsByScheduleDuration[{scheduleDuration, bookingOptions[{uri, displayText, duration}]}],
     * capabilities, timeOffTypeDetails}: the hours the user (or one they approve) is scheduled each
     * day of the range (their shift less its break; else a work day's hours on weekdays; none on a
     * weekend or holiday) and, for each scheduled length, a full, half or quarter day. Read through
     * JsonMapperHelper.readObject, so it is wrapped in "d" like the .svc answers.
     */
    static Answer bookingParams(Call call) {
        User me = call.user();
        Tenant tenant = call.tenant;
        String userUri = Json.text(call.body, "userUri");
        User user = userUri == null ? me : tenant.user(userUri);
        if (user == null || !(user.uri.equals(me.uri) || me.uri.equals(user.approverUri))) {
            throw Failure.badRequest("No such user.");
        }
        LocalDate start = date(call.body.path("startDate"));
        LocalDate end = date(call.body.path("endDate"));
        if (start == null || end == null || end.isBefore(start) || start.plusDays(366).isBefore(end)) {
            throw Failure.badRequest("The booking needs a start and an end date, at most a year apart.");
        }
        ArrayNode days = Json.array();
        java.util.TreeSet<BigDecimal> lengths = new java.util.TreeSet<>();
        for (LocalDate day = start; !day.isAfter(end); day = day.plusDays(1)) {
            BigDecimal hours = scheduledHours(tenant, user, day);
            ObjectNode info = Json.object();
            info.set("date", Json.date(day));
            info.put("scheduleDuration", hours.doubleValue());
            days.add(info);
            if (hours.signum() > 0) {
                lengths.add(hours);
            }
        }
        ArrayNode byLength = optionsByLength(lengths);
        ObjectNode capabilities = Json.object();
        capabilities.put("canViewRestrictedOEFValues", false);
        capabilities.put("canEditRestrictedOEFValues", false);
        ObjectNode d = Json.object();
        d.set("scheduleInfoByDate", days);
        d.set("bookingOptionsByScheduleDuration", byLength);
        d.set("capabilities", capabilities);
        TimeOffType type = tenant.timeOffType(Json.text(call.body, "timeOffTypeUri"));
        if (type != null) {
            ObjectNode typeDetails = typeReference(type);
            typeDetails.put("measurementUnitUri", HOURS);
            typeDetails.put("timeOffDisplayFormatUri", HOURS);
            d.set("timeOffTypeDetails", typeDetails);
        }
        return Answer.svc(d);
    }

    /** bookingOptionsByScheduleDuration: the full, half and quarter day of each length of a work day. */
    static ArrayNode optionsByLength(java.util.Collection<BigDecimal> lengths) {
        ArrayNode byLength = Json.array();
        String[][] options = {{"full-day", "Full Day", "1"}, {"half-day", "Half Day", "2"}, {"quarter-day", "Quarter Day", "4"}};
        for (BigDecimal length : lengths) {
            ArrayNode bookingOptions = Json.array();
            for (String[] option : options) {
                ObjectNode node = Json.reference("urn:ixnerex:time-off-relative-duration:" + option[0], option[1]);
                node.set("duration", calendarDay(length.divide(new BigDecimal(option[2]), 4, RoundingMode.HALF_UP)));
                bookingOptions.add(node);
            }
            ObjectNode one = Json.object();
            one.put("scheduleDuration", length.doubleValue());
            one.set("bookingOptions", bookingOptions);
            byLength.add(one);
        }
        return byLength;
    }

    /** The user's scheduled hours of a day: their shift less its break, else a weekday's work day. */
    static BigDecimal scheduledHours(Tenant tenant, User user, LocalDate day) {
        if (tenant.isHoliday(day)) {
            return BigDecimal.ZERO;
        }
        for (Model.Shift shift : tenant.shifts) {
            if (shift.userUri.equals(user.uri) && shift.date.equals(day)) {
                long minutes = java.time.Duration.between(shift.start, shift.end).toMinutes() - shift.breakMinutes;
                return BigDecimal.valueOf(minutes).divide(BigDecimal.valueOf(60), 2, RoundingMode.HALF_UP);
            }
        }
        boolean weekend = day.getDayOfWeek() == DayOfWeek.SATURDAY || day.getDayOfWeek() == DayOfWeek.SUNDAY;
        return weekend ? BigDecimal.ZERO : BigDecimal.valueOf(WORKDAY_HOURS);
    }

    /** {timeOffUri} → d: the booking's details (TimeoffDetailsMapper); the user's or an approvee's. */
    static Answer load(Call call) {
        return Answer.svc(details(call.tenant, visibleBooking(call, Json.text(call.body, "timeOffUri"))));
    }

    /**
     * {data{target{uri}, owner, timeOffType, singleDay{timeOff} | multiDay{timeOffStart, timeOffEnd},
     * comments}, comments} → d: the booking's details. Submit makes a new booking (no target) or
     * changes and submits an open or rejected one; Resubmit changes a waiting or approved one, which
     * is reopened and submitted again with the top-level comments. The hours are those of the
     * working days (no weekend, no holiday), or the specific duration of a single day.
     */
    static Answer submit(Call call, boolean resubmit) {
        User me = call.user();
        Tenant tenant = call.tenant;
        JsonNode data = call.body.path("data");
        String targetUri = Json.text(data, "target", "uri");
        TimeOffBooking booking;
        if (targetUri == null) {
            if (resubmit) {
                throw Failure.badRequest("Resubmit needs the time off to change.");
            }
            booking = new TimeOffBooking();
            booking.uri = tenant.newUri("time-off");
            String ownerUri = Json.text(data, "owner", "uri");
            booking.userUri = ownerUri == null ? me.uri : ownerUri;
            if (!booking.userUri.equals(me.uri)) {
                throw Failure.badRequest("Time off is booked by its owner.");
            }
        } else {
            booking = tenant.bookings.stream().filter(b -> b.uri.equals(targetUri) && b.userUri.equals(me.uri))
                    .findFirst().orElseThrow(() -> Failure.badRequest("No such time off."));
        }
        String typeUri = Json.text(data, "timeOffType", "uri");
        TimeOffType type = tenant.timeOffType(typeUri == null ? booking.timeOffTypeUri : typeUri);
        if (type == null) {
            throw Failure.badRequest("No such time off type.");
        }
        JsonNode single = data.path("singleDay").path("timeOff");
        JsonNode start = single.isObject() ? single : data.path("multiDay").path("timeOffStart");
        JsonNode end = single.isObject() ? single : data.path("multiDay").path("timeOffEnd");
        LocalDate startDate = date(start.path("date"));
        LocalDate endDate = date(end.path("date"));
        if (startDate == null || endDate == null || endDate.isBefore(startDate)) {
            throw Failure.badRequest("The time off needs a start and an end date, the end not before the start.");
        }
        BigDecimal hours;
        JsonNode specific = single.path("specificDuration");
        if (single.isObject() && specific.isObject()) {
            hours = BigDecimal.valueOf(specific.path("hours").asInt() * 3600L + specific.path("minutes").asInt() * 60L
                    + specific.path("seconds").asInt()).divide(BigDecimal.valueOf(3600), 2, RoundingMode.HALF_UP);
        } else {
            long days = startDate.datesUntil(endDate.plusDays(1))
                    .filter(d -> d.getDayOfWeek() != DayOfWeek.SATURDAY && d.getDayOfWeek() != DayOfWeek.SUNDAY)
                    .filter(d -> !tenant.isHoliday(d))
                    .count();
            hours = type.hoursPerDay.multiply(BigDecimal.valueOf(days));
        }
        if (hours.signum() <= 0) {
            throw Failure.badRequest("The time off holds no working time.");
        }

        ApprovalStatus status = booking.status;
        try {
            if (resubmit) {
                status = tenant.act(booking.history, status, booking.userUri, ApprovalAction.REOPEN, me.uri,
                        Json.text(call.body, "comments"));
            }
            status = tenant.act(booking.history, status, booking.userUri, ApprovalAction.SUBMIT, me.uri,
                    resubmit ? null : Json.text(call.body, "comments"));
        } catch (IllegalStateException e) {
            throw Failure.badRequest(e.getMessage());
        }
        booking.status = status;
        booking.timeOffTypeUri = type.uri;
        booking.startDate = startDate;
        booking.endDate = endDate;
        booking.hours = hours;
        booking.comments = Json.text(data, "comments");
        if (!tenant.bookings.contains(booking)) {
            tenant.bookings.add(booking);
        }
        return Answer.svc(details(tenant, booking));
    }

    /** The booking of the uri that the signed-in user owns or approves; else 400. */
    static TimeOffBooking visibleBooking(Call call, String uri) {
        User me = call.user();
        return call.tenant.bookings.stream()
                .filter(b -> b.uri.equals(uri))
                .filter(b -> b.userUri.equals(me.uri) || me.uri.equals(call.tenant.user(b.userUri).approverUri))
                .findFirst().orElseThrow(() -> Failure.badRequest("No such time off."));
    }

    /**
     * TimeoffDetailsMapper: timeOffDetails{uri, slug, displayText, owner, timeOffType, start/end
     * date details, totalDuration, comments, approvalStatus, customFields[], each day as
     * userExplicitEntryDetails}, approvalStatus,
     * approvalDetails{approvalStatus, entries[]}, timeOffTypeDetails, the balance of its type, the booking options
     * of a work day (bookingOptionsByScheduleDuration), isMultiDayTimeOff,
     * permittedApprovalActions and capabilities from the status.
     */
    static ObjectNode details(Tenant tenant, TimeOffBooking booking) {
        TimeOffType type = tenant.timeOffType(booking.timeOffTypeUri);
        User owner = tenant.user(booking.userUri);
        ObjectNode details = Json.object();
        details.put("uri", booking.uri);
        details.put("slug", booking.uri.substring(booking.uri.lastIndexOf(':') + 1));
        details.put("displayText", type.name + " " + booking.startDate + (booking.endDate.equals(booking.startDate) ? "" : " - " + booking.endDate));
        ObjectNode ownerNode = Json.reference(owner.uri, owner.displayText());
        ownerNode.put("loginName", owner.loginName);
        ownerNode.put("slug", owner.slug);
        details.set("owner", ownerNode);
        details.set("timeOffType", Json.reference(type.uri, type.name));
        details.set("customFields", Json.array());
        details.set("startDateDetails", dayDetails(booking.startDate));
        details.set("endDateDetails", dayDetails(booking.endDate));
        details.set("totalDuration", duration(booking.hours));
        details.put("comments", booking.comments);
        details.set("approvalStatus", Json.reference(booking.status.uri, booking.status.displayText));
        details.set("userExplicitEntryDetails", Proposals.entryDetails(tenant, owner, Proposals.bookedDays(tenant, booking)));

        ObjectNode d = Json.object();
        d.set("timeOffDetails", details);
        ObjectNode typeDetails = typeReference(type);
        typeDetails.put("measurementUnitUri", HOURS);
        typeDetails.put("timeOffDisplayFormatUri", HOURS);
        d.set("timeOffTypeDetails", typeDetails);
        d.set("approvalStatus", Json.reference(booking.status.uri, booking.status.displayText));
        d.set("approvalDetails", approvalDetails(tenant, booking.status, booking.history));
        boolean open = booking.status == ApprovalStatus.OPEN || booking.status == ApprovalStatus.REJECTED;
        ObjectNode permitted = Json.object();
        permitted.put("canApproveReject", false);
        permitted.put("canForceApproveReject", false);
        permitted.put("canReopen", !open);
        permitted.put("canSubmit", open);
        d.set("permittedApprovalActions", permitted);
        ObjectNode capabilities = Json.object();
        capabilities.put("canEditTimeOff", booking.status != ApprovalStatus.APPROVED);
        capabilities.put("canDeleteTimeOff", booking.status != ApprovalStatus.APPROVED);
        capabilities.put("timeoffDisplayFormat", HOURS);
        d.set("capabilities", capabilities);
        d.set("bookingOptionsByScheduleDuration", optionsByLength(List.of(BigDecimal.valueOf(WORKDAY_HOURS))));
        d.put("isMultiDayTimeOff", !booking.endDate.equals(booking.startDate));
        d.put("isDeviceSupportedEntryConfiguration", true);
        for (TimeOffBalance balance : tenant.balances) {
            if (balance.userUri.equals(booking.userUri) && balance.timeOffTypeUri.equals(type.uri)) {
                BigDecimal remaining = tenant.remainingHours(balance);
                ObjectNode info = Json.object();
                info.put("timeRemaining", remaining.toPlainString());
                info.put("timeTaken", balance.allowanceHours.subtract(remaining).toPlainString());
                d.set("timeOffBalanceInfo", info);
                // The booking's hours and the balance before and after them (remaining counts it
                // when it is not rejected and falls in this year).
                boolean counted = booking.status != ApprovalStatus.REJECTED && booking.startDate.getYear() == tenant.today().getYear();
                BigDecimal before = counted ? remaining.add(booking.hours) : remaining;
                ObjectNode summary = Json.object();
                summary.set("totalDurationOfTimeOff", duration(booking.hours));
                summary.set("balanceSummaryBeforeTimeOff", balanceSummary(balance, before));
                summary.set("balanceSummaryAfterTimeOff", balanceSummary(balance, before.subtract(booking.hours)));
                d.set(d.path("isMultiDayTimeOff").asBoolean() ? "timeOffBalanceSummary" : "legacyBalanceInfo", summary);
            }
        }
        return d;
    }

    /** TimeoffBalanceSummary of the balance with the given hours remaining, in hours. */
    static ObjectNode balanceSummary(TimeOffBalance balance, BigDecimal remaining) {
        ObjectNode node = Json.object();
        node.set("timeRemaining", duration(remaining));
        node.set("timeTaken", duration(balance.allowanceHours.subtract(remaining)));
        node.put("timeOffDisplayFormatUri", HOURS);
        node.set("timeTrackingOption", Json.reference(TRACK_REMAINING, "Track time remaining"));
        return node;
    }

    /** StartEndDateDetailsData of a whole day. */
    static ObjectNode dayDetails(LocalDate date) {
        ObjectNode node = Json.object();
        node.set("date", Json.date(date));
        node.put("relativeDurationUri", FULL_DAY);
        return node;
    }

    /**
     * ApprovalDetails1: approvalStatus and the history as entries[{timeStamp{valueInUtc}, action,
     * comments, authority{displayText, actingUser}}], oldest first.
     */
    static ObjectNode approvalDetails(Tenant tenant, ApprovalStatus status, List<Approval> history) {
        ArrayNode entries = Json.array();
        for (Approval step : history) {
            User actor = tenant.user(step.actorUri);
            ObjectNode utc = Json.date(step.timestamp.toLocalDate());
            utc.put("hour", step.timestamp.getHour());
            utc.put("minute", step.timestamp.getMinute());
            utc.put("second", step.timestamp.getSecond());
            ObjectNode timeStamp = Json.object();
            timeStamp.set("valueInUtc", utc);
            ObjectNode authority = Json.object();
            authority.put("displayText", actor.displayText());
            ObjectNode actingUser = Json.reference(actor.uri, actor.displayText());
            actingUser.put("slug", actor.slug);
            authority.set("actingUser", actingUser);
            ObjectNode entry = Json.object();
            entry.set("timeStamp", timeStamp);
            entry.set("action", Json.reference(step.action.uri, ACTION_NAMES[step.action.ordinal()]));
            entry.put("comments", step.comments);
            entry.set("authority", authority);
            entries.add(entry);
        }
        ObjectNode details = Json.object();
        details.set("approvalStatus", Json.reference(status.uri, status.displayText));
        details.set("entries", entries);
        return details;
    }
}
