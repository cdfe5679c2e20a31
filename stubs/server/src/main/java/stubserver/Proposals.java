// Stand-in for the vendor's web services, written from the app's requests: the time-off proposal
// (MultidayTimeoffDAO, driven by MultidayTimeoffHelper): a draft is read or made (GET
// timeoff/proposal, POST timeoff/proposal2), changed (PATCH timeoff/proposal), turned into an open
// booking (POST timeoff/proposal), given its fields (PATCH timeoff/fields) and submitted
// (timeoff/approval/submit); or a booking is made or changed and submitted in one step
// (timeoff/booking/createOrApplyModifications). The hours of each day come from the owner's
// schedule (TimeOff.scheduledHours), the balances from the bookings.
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import stubserver.Model.ApprovalAction;
import stubserver.Model.ApprovalStatus;
import stubserver.Model.DraftDay;
import stubserver.Model.TimeOffBalance;
import stubserver.Model.TimeOffBooking;
import stubserver.Model.TimeOffDraft;
import stubserver.Model.TimeOffType;
import stubserver.Model.User;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.List;
import java.util.Locale;

public final class Proposals {

    static final String RELATIVE = "urn:ixnerex:time-off-relative-duration:";
    static final String FULL_DAY = RELATIVE + "full-day";
    static final String PARTIAL_DAY = RELATIVE + "partial-day";
    static final String NONE = RELATIVE + "none";

    private Proposals() {
    }

    public static void register(Routes routes) {
        routes.session("GET", "timeoff/proposal", Proposals::get)
              .session("POST", "timeoff/proposal2", Proposals::post2)
              .session("PATCH", "timeoff/proposal", Proposals::patch)
              .session("POST", "timeoff/proposal", Proposals::post)
              .session("PATCH", "timeoff/fields", Proposals::patchFields)
              .session("POST", "timeoff/approval/submit", Proposals::submit)
              .session("POST", "timeoff/booking/createOrApplyModifications", Proposals::createOrApplyModifications);
    }

    /**
     * X-User-Uri, X-TimeOff-Uri, X-Start-Date and X-End-Date, X-Is-Multiday → a new draft: the
     * booking's (when X-TimeOff-Uri names one) or a new one of the user's first time-off type,
     * full working days from the start to the end date (today when not sent; one day unless
     * multiday), answered as ProposalGetPatchResponse.
     */
    static Answer get(Call call) {
        TimeOffDraft draft = newDraft(call);
        String start = call.header("X-Start-Date");
        String end = call.header("X-End-Date");
        if (draft.timeOffUri == null || (start != null && end != null)) {
            LocalDate from = start == null ? call.tenant.today() : parseDate(start);
            LocalDate to = end == null ? from : parseDate(end);
            if (!Boolean.parseBoolean(call.header("X-Is-Multiday"))) {
                to = from;
            }
            fullDays(call, draft, from, to);
        }
        return Answer.rest(proposal(call.tenant, draft));
    }

    /** ProposalPost2Request (as PATCH) with X-User-Uri, X-TimeOff-Uri → a new draft with what was sent. */
    static Answer post2(Call call) {
        TimeOffDraft draft = newDraft(call);
        apply(call, draft, call.body);
        return Answer.rest(proposal(call.tenant, draft));
    }

    /**
     * ProposalPatchRequest{timeOffTypeUri, comments, dates[{date, relativeDurationUri,
     * specificDuration, timeStarted, timeEnded}]} with X-Draft-Uri → the changed draft.
     */
    static Answer patch(Call call) {
        TimeOffDraft draft = draft(call, call.header("X-Draft-Uri"));
        apply(call, draft, call.body);
        return Answer.rest(proposal(call.tenant, draft));
    }

    /**
     * X-Draft-Uri → {uri, displayText} of the booking the draft makes (open) or changes (the user's
     * open or rejected booking keeps its status; a waiting or approved one is reopened first). The
     * draft is used up.
     */
    static Answer post(Call call) {
        TimeOffDraft draft = draft(call, call.header("X-Draft-Uri"));
        TimeOffBooking booking = book(call, draft, null);
        call.tenant.timeOffDrafts.remove(draft);
        ObjectNode answer = Json.object();
        answer.put("uri", booking.uri);
        answer.put("displayText", TimeOff.details(call.tenant, booking).path("timeOffDetails").path("displayText").asText());
        return Answer.rest(answer);
    }

    /** FieldsPatchRequest with X-TimeOff-Uri → {}: the booking (the user's or an approvee's) must exist; no custom fields are defined. */
    static Answer patchFields(Call call) {
        TimeOff.visibleBooking(call, call.header("X-TimeOff-Uri"));
        return Answer.rest(Json.object());
    }

    /** {comments} with X-TimeOff-Uri → {}: the owner submits the open or rejected booking. */
    static Answer submit(Call call) {
        TimeOffBooking booking = TimeOff.visibleBooking(call, call.header("X-TimeOff-Uri"));
        act(call, booking, ApprovalAction.SUBMIT, Json.text(call.body, "comments"));
        return Answer.rest(Json.object());
    }

    /**
     * TimeOffBookingCreateOrApplyModificationsRequest{dates[], comments, timeOffTypeUri,
     * resubmitComments, customFieldValues, extensionFieldValues} with X-User-Uri, X-TimeOff-Uri,
     * X-Is-Multiday → {uri, displayText, slug}: makes the booking (no X-TimeOff-Uri) or changes the
     * one named (a waiting or approved one is reopened with resubmitComments), then submits it.
     */
    static Answer createOrApplyModifications(Call call) {
        TimeOffDraft draft = newDraft(call);
        call.tenant.timeOffDrafts.remove(draft);
        apply(call, draft, call.body);
        TimeOffBooking booking = book(call, draft, Json.text(call.body, "resubmitComments"));
        act(call, booking, ApprovalAction.SUBMIT, Json.text(call.body, "comments"));
        ObjectNode answer = Json.object();
        answer.put("uri", booking.uri);
        answer.put("slug", booking.uri.substring(booking.uri.lastIndexOf(':') + 1));
        answer.put("displayText", TimeOff.details(call.tenant, booking).path("timeOffDetails").path("displayText").asText());
        return Answer.rest(answer);
    }

    // ---- drafts -------------------------------------------------------------------------------

    /** A new draft for X-User-Uri (the user or an approvee), from the booking X-TimeOff-Uri when sent. */
    static TimeOffDraft newDraft(Call call) {
        Tenant tenant = call.tenant;
        User me = call.user();
        String userUri = call.header("X-User-Uri");
        User owner = userUri == null || userUri.isBlank() ? me : tenant.user(userUri);
        if (owner == null || !(owner.uri.equals(me.uri) || me.uri.equals(owner.approverUri))) {
            throw Failure.badRequest("No such user.");
        }
        TimeOffDraft draft = new TimeOffDraft();
        draft.uri = tenant.newUri("time-off-draft");
        draft.userUri = owner.uri;
        String timeOffUri = call.header("X-TimeOff-Uri");
        if (timeOffUri != null && !timeOffUri.isBlank()) {
            TimeOffBooking booking = TimeOff.visibleBooking(call, timeOffUri);
            draft.userUri = booking.userUri;
            draft.timeOffUri = booking.uri;
            draft.timeOffTypeUri = booking.timeOffTypeUri;
            draft.comments = booking.comments;
            draft.days.addAll(bookedDays(tenant, booking));
        } else {
            draft.timeOffTypeUri = defaultType(tenant, draft.userUri).uri;
        }
        tenant.timeOffDrafts.add(draft);
        return draft;
    }

    static TimeOffDraft draft(Call call, String uri) {
        User me = call.user();
        return call.tenant.timeOffDrafts.stream()
                .filter(d -> d.uri.equals(uri))
                .filter(d -> d.userUri.equals(me.uri) || me.uri.equals(call.tenant.user(d.userUri).approverUri))
                .findFirst().orElseThrow(() -> Failure.badRequest("No such time-off proposal."));
    }

    /** The user's first time-off type with an allowance, else the tenant's first. */
    static TimeOffType defaultType(Tenant tenant, String userUri) {
        for (TimeOffBalance balance : tenant.balances) {
            if (balance.userUri.equals(userUri)) {
                return tenant.timeOffType(balance.timeOffTypeUri);
            }
        }
        if (tenant.timeOffTypes.isEmpty()) {
            throw Failure.badRequest("The tenant has no time-off types.");
        }
        return tenant.timeOffTypes.get(0);
    }

    /** A booking's days: full days from its start to its end; a single day of other hours is a partial day. */
    static List<DraftDay> bookedDays(Tenant tenant, TimeOffBooking booking) {
        User owner = tenant.user(booking.userUri);
        List<DraftDay> days = new java.util.ArrayList<>();
        for (LocalDate date = booking.startDate; !date.isAfter(booking.endDate); date = date.plusDays(1)) {
            DraftDay day = new DraftDay();
            day.date = date;
            day.relativeDurationUri = FULL_DAY;
            days.add(day);
        }
        if (days.size() == 1 && booking.hours.compareTo(dayHours(tenant, owner, days.get(0))) != 0) {
            days.get(0).relativeDurationUri = PARTIAL_DAY;
            days.get(0).specificHours = booking.hours;
        }
        return days;
    }

    /** Sets the draft's days to full days from one date to another. */
    static void fullDays(Call call, TimeOffDraft draft, LocalDate from, LocalDate to) {
        if (to.isBefore(from)) {
            throw Failure.badRequest("The end date is before the start date.");
        }
        draft.days.clear();
        for (LocalDate day = from; !day.isAfter(to); day = day.plusDays(1)) {
            DraftDay entry = new DraftDay();
            entry.date = day;
            entry.relativeDurationUri = FULL_DAY;
            draft.days.add(entry);
        }
    }

    /** Takes timeOffTypeUri, comments and dates (when sent) from a patch body. */
    static void apply(Call call, TimeOffDraft draft, JsonNode body) {
        String typeUri = Json.text(body, "timeOffTypeUri");
        if (typeUri != null) {
            if (call.tenant.timeOffType(typeUri) == null) {
                throw Failure.badRequest("No such time off type.");
            }
            draft.timeOffTypeUri = typeUri;
        }
        if (body.has("comments")) {
            draft.comments = Json.text(body, "comments");
        }
        if (body.path("dates").isArray()) {
            draft.days.clear();
            for (JsonNode sent : body.path("dates")) {
                DraftDay day = new DraftDay();
                day.date = TimeOff.date(sent.path("date"));
                if (day.date == null) {
                    throw Failure.badRequest("Each day of the time off needs its date.");
                }
                String relative = Json.text(sent, "relativeDurationUri");
                day.relativeDurationUri = relative == null ? FULL_DAY : relative;
                String specific = Json.text(sent, "specificDuration");
                if (specific != null && !specific.isBlank()) {
                    try {
                        day.specificHours = new BigDecimal(specific.trim());
                    } catch (NumberFormatException e) {
                        throw Failure.badRequest("specificDuration must be a number of hours.");
                    }
                }
                day.timeStarted = time(sent.path("timeStarted"));
                day.timeEnded = time(sent.path("timeEnded"));
                draft.days.add(day);
            }
            draft.days.sort(java.util.Comparator.comparing((DraftDay d) -> d.date));
        }
    }

    /**
     * Hours booked on a day: a specific duration as sent, else the span of the start and end times,
     * else the share of the owner's scheduled hours that the relative duration names (none books 0).
     */
    static BigDecimal dayHours(Tenant tenant, User owner, DraftDay day) {
        if (day.specificHours != null && !FULL_DAY.equals(day.relativeDurationUri)) {
            return day.specificHours;
        }
        if (day.timeStarted != null && day.timeEnded != null && PARTIAL_DAY.equals(day.relativeDurationUri)) {
            return BigDecimal.valueOf(java.time.Duration.between(day.timeStarted, day.timeEnded).toMinutes())
                    .divide(BigDecimal.valueOf(60), 2, RoundingMode.HALF_UP);
        }
        BigDecimal scheduled = TimeOff.scheduledHours(tenant, owner, day.date);
        switch (day.relativeDurationUri.substring(RELATIVE.length())) {
            case "half-day":
                return scheduled.divide(BigDecimal.valueOf(2), 2, RoundingMode.HALF_UP);
            case "quarter-day":
                return scheduled.divide(BigDecimal.valueOf(4), 2, RoundingMode.HALF_UP);
            case "three-quarter-day":
                return scheduled.multiply(BigDecimal.valueOf(3)).divide(BigDecimal.valueOf(4), 2, RoundingMode.HALF_UP);
            case "full-day":
                return scheduled;
            default:
                return BigDecimal.ZERO;
        }
    }

    static BigDecimal totalHours(Tenant tenant, TimeOffDraft draft) {
        User owner = tenant.user(draft.userUri);
        return draft.days.stream().map(d -> dayHours(tenant, owner, d)).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    /**
     * Makes the draft's booking (open) or changes its booking; a waiting or approved booking is
     * reopened first, with the comments given. 400 when it books no time.
     */
    static TimeOffBooking book(Call call, TimeOffDraft draft, String reopenComments) {
        Tenant tenant = call.tenant;
        if (draft.days.isEmpty()) {
            throw Failure.badRequest("The time off needs its days.");
        }
        BigDecimal hours = totalHours(tenant, draft);
        if (hours.signum() <= 0) {
            throw Failure.badRequest("The time off holds no working time.");
        }
        TimeOffBooking booking;
        if (draft.timeOffUri == null) {
            booking = new TimeOffBooking();
            booking.uri = tenant.newUri("time-off");
            booking.userUri = draft.userUri;
        } else {
            booking = TimeOff.visibleBooking(call, draft.timeOffUri);
            if (booking.status == ApprovalStatus.WAITING || booking.status == ApprovalStatus.APPROVED) {
                act(call, booking, ApprovalAction.REOPEN, reopenComments);
            }
        }
        booking.timeOffTypeUri = draft.timeOffTypeUri;
        booking.startDate = draft.days.get(0).date;
        booking.endDate = draft.days.get(draft.days.size() - 1).date;
        booking.hours = hours;
        booking.comments = draft.comments;
        if (!tenant.bookings.contains(booking)) {
            tenant.bookings.add(booking);
        }
        return booking;
    }

    static void act(Call call, TimeOffBooking booking, ApprovalAction action, String comments) {
        try {
            booking.status = call.tenant.act(booking.history, booking.status, booking.userUri, action, call.user().uri, comments);
        } catch (IllegalStateException e) {
            throw Failure.badRequest(e.getMessage());
        }
    }

    // ---- the answer ---------------------------------------------------------------------------

    /**
     * ProposalGetPatchResponse: draftUri, userUri, details (type, status, the first and last day,
     * the total, each day as userExplicitEntryDetails), balance (before and after this time off,
     * when the type has an allowance), legacyBalanceInfo (the same in Load's shape), eligible types,
     * no extension fields.
     */
    static ObjectNode proposal(Tenant tenant, TimeOffDraft draft) {
        User owner = tenant.user(draft.userUri);
        TimeOffType type = tenant.timeOffType(draft.timeOffTypeUri);
        TimeOffBooking booking = draft.timeOffUri == null ? null
                : tenant.bookings.stream().filter(b -> b.uri.equals(draft.timeOffUri)).findFirst().orElse(null);
        ApprovalStatus status = booking == null ? ApprovalStatus.OPEN : booking.status;
        BigDecimal total = totalHours(tenant, draft);

        ObjectNode details = Json.object();
        details.put("uri", draft.timeOffUri);
        details.put("displayText", type.name + (draft.days.isEmpty() ? "" : " " + draft.days.get(0).date));
        details.put("comments", draft.comments);
        details.set("timeOffStatus", Json.reference(status.uri, status.displayText));
        ObjectNode typeNode = TimeOff.typeReference(type);
        typeNode.put("name", type.name);
        details.set("timeOffType", typeNode);
        details.set("approvalStatus", Json.reference(status.uri, status.displayText));
        details.put("entryConfigurationMethodUri", "urn:ixnerex:time-off-entry-configuration-method:user-explicit");
        details.set("owner", Widget.userReference(owner));
        details.set("userExplicitEntryDetails", entryDetails(tenant, owner, draft.days));
        if (!draft.days.isEmpty()) {
            details.set("startDateDetails", dateDetails(tenant, owner, type, draft.days.get(0)));
            details.set("endDateDetails", dateDetails(tenant, owner, type, draft.days.get(draft.days.size() - 1)));
        }
        ObjectNode totalNode = Json.object();
        totalNode.set("totalDuration", totalDuration(total, type));
        details.set("totalDuration", totalNode);

        ObjectNode answer = Json.object();
        answer.put("draftUri", draft.uri);
        answer.put("userUri", owner.uri);
        answer.set("details", details);
        for (TimeOffBalance balance : tenant.balances) {
            if (balance.userUri.equals(owner.uri) && balance.timeOffTypeUri.equals(type.uri)) {
                // What remains counts every booking of this year not rejected, this one as it stands now.
                BigDecimal remaining = tenant.remainingHours(balance);
                boolean counted = booking != null && booking.status != ApprovalStatus.REJECTED
                        && booking.startDate.getYear() == tenant.today().getYear();
                BigDecimal before = counted ? remaining.add(booking.hours) : remaining;
                BigDecimal after = before.subtract(total);
                ObjectNode balanceNode = Json.object();
                balanceNode.set("user", Widget.userReference(owner));
                balanceNode.put("totalDurationOfTimeOff", total.doubleValue());
                balanceNode.set("balanceSummaryBeforeTimeOff", balanceSummary(tenant, balance, before));
                balanceNode.set("balanceSummaryAfterTimeOff", balanceSummary(tenant, balance, after));
                answer.set("balance", balanceNode);
                ObjectNode legacy = Json.object();
                legacy.set("totalDurationOfTimeOff", TimeOff.duration(total));
                legacy.set("balanceSummaryBeforeTimeOff", TimeOff.balanceSummary(balance, before));
                legacy.set("balanceSummaryAfterTimeOff", TimeOff.balanceSummary(balance, after));
                answer.set("legacyBalanceInfo", legacy);
            }
        }
        ArrayNode eligible = Json.array();
        for (TimeOffType each : tenant.timeOffTypes) {
            ObjectNode node = TimeOff.typeReference(each);
            node.put("name", each.name);
            node.put("enabled", true);
            node.put("isSelected", each.uri.equals(type.uri));
            node.put("measurementUnitUri", TimeOff.HOURS);
            node.put("timeOffDisplayFormatUri", TimeOff.HOURS);
            node.put("timeOffBalanceTrackingOptionUri", TimeOff.TRACK_REMAINING);
            eligible.add(node);
        }
        answer.set("eligible", eligible);
        answer.set("extensionFieldDefinitions", Json.array());
        return answer;
    }

    static ObjectNode dateDetails(Tenant tenant, User owner, TimeOffType type, DraftDay day) {
        ObjectNode node = Json.object();
        node.set("date", Json.date(day.date));
        node.put("relativeDurationUri", day.relativeDurationUri);
        if (day.timeStarted != null) {
            node.set("timeOfDay", Widget.time(day.timeStarted));
        }
        node.set("totalDuration", totalDuration(dayHours(tenant, owner, day), type));
        return node;
    }

    /** TotalDuration: the hours as a duration and in work days of the type. */
    static ObjectNode totalDuration(BigDecimal hours, TimeOffType type) {
        long minutes = hours.multiply(BigDecimal.valueOf(60)).setScale(0, RoundingMode.HALF_UP).longValue();
        ObjectNode calendar = Json.object();
        calendar.put("hour", minutes / 60);
        calendar.put("minute", minutes % 60);
        calendar.put("second", 0);
        BigDecimal workDays = hours.divide(type.hoursPerDay, 2, RoundingMode.HALF_UP);
        ObjectNode node = Json.object();
        node.set("calendarDayDuration", calendar);
        node.put("hours", minutes / 60);
        node.put("minutes", minutes % 60);
        node.put("decimalWorkDays", workDays.doubleValue());
        node.put("workDays", workDays.intValue());
        return node;
    }

    /** The days as userExplicitEntryDetails: date, displayText, relativeDurationUri, schedule and booked hours, times. */
    static ArrayNode entryDetails(Tenant tenant, User owner, List<DraftDay> draftDays) {
        ArrayNode days = Json.array();
        for (DraftDay day : draftDays) {
            BigDecimal scheduled = TimeOff.scheduledHours(tenant, owner, day.date);
            ObjectNode node = Json.object();
            node.set("date", Json.date(day.date));
            node.put("displayText", day.date.format(DateTimeFormatter.ofPattern("EEE, MMM d", Locale.ENGLISH)));
            node.put("relativeDurationUri", day.relativeDurationUri);
            node.put("scheduleDuration", scheduled.doubleValue());
            node.put("specificDuration", dayHours(tenant, owner, day).doubleValue());
            if (day.timeStarted != null) {
                node.set("timeStarted", Widget.time(day.timeStarted));
            }
            if (day.timeEnded != null) {
                node.set("timeEnded", Widget.time(day.timeEnded));
            }
            days.add(node);
        }
        return days;
    }

    static ObjectNode balanceSummary(Tenant tenant, TimeOffBalance balance, BigDecimal remaining) {
        LocalDate today = tenant.today();
        ObjectNode node = Json.object();
        node.set("asOfDate", Json.date(today));
        node.set("lastResetDate", Json.date(today.withDayOfYear(1)));
        node.set("nextResetDate", Json.date(today.withDayOfYear(1).plusYears(1)));
        node.put("timeRemaining", remaining.doubleValue());
        node.put("measurementUnitUri", TimeOff.HOURS);
        node.put("timeTaken", balance.allowanceHours.subtract(remaining).doubleValue());
        node.put("timeRemainingBeforeNextReset", remaining.doubleValue());
        node.put("timeRemainingAtEndOfCalendarYear", remaining.doubleValue());
        return node;
    }

    // ---- parsing ------------------------------------------------------------------------------

    private static final List<DateTimeFormatter> DATE_FORMATS = List.of(DateTimeFormatter.ISO_LOCAL_DATE,
            DateTimeFormatter.ofPattern("MM/dd/yyyy"), DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.ENGLISH),
            DateTimeFormatter.ofPattern("MMMM d, yyyy", Locale.ENGLISH));

    /** A header date: yyyy-MM-dd (a time after it is dropped), MM/dd/yyyy, or "MMM d, yyyy". */
    static LocalDate parseDate(String text) {
        String value = text.trim();
        if (value.length() > 10 && value.charAt(4) == '-') {
            value = value.substring(0, 10);
        }
        for (DateTimeFormatter format : DATE_FORMATS) {
            try {
                return LocalDate.parse(value, format);
            } catch (DateTimeParseException e) {
                // try the next form
            }
        }
        throw Failure.badRequest("Unreadable date: " + text);
    }

    static LocalTime time(JsonNode node) {
        return node == null || !node.hasNonNull("hour") ? null : Widget.timeOf(node);
    }
}
