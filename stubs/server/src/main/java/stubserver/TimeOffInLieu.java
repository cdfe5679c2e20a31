// Stand-in for the vendor's web services, written from the app's requests: the widget timesheet's
// time off in lieu (WidgetDAO.fetchTimeOffInLieuDetails and fetchTimeOffInLieuSummary,
// timesheet/widget/timeoff/inlieu and .../summary): the tenant's pay codes whose hours may be banked
// as time off, each with the hours of a timesheet it makes bankable (the hours of each day beyond its
// daily threshold) and what the owner elected to bank. A request is a time entry of the timesheet
// carrying the in-lieu metadata (its pay code, the time-off type banked to, the deposit); the widget
// puts it through the widget's time entries (Widget).
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import stubserver.Model.TimeEntry;
import stubserver.Model.TimeOffType;
import stubserver.Model.Timesheet;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class TimeOffInLieu {

    static final String POLICY = "urn:ixnerex:policy:time-off-in-lieu-policy:";
    static final String ENTRY = "urn:ixnerex:time-off-in-lieu-entry:";

    /** A pay code whose hours may be banked as time off (Tenant.inLieuPayCodes). */
    public static final class PayCode {
        public String uri;
        public String name;
        /** The hours of a day beyond these are this pay code's (overtime after 8 hours a day). */
        public BigDecimal dailyHoursAbove = new BigDecimal("8");
        /** Banked hours deposit this many hours of time off each. */
        public double rate = 1;
        /** The owner elects the hours (manual); false: all bankable hours are banked (automatic). */
        public boolean manual = true;
        /** The time-off types the hours may be banked to. */
        public final List<String> timeOffTypeUris = new ArrayList<>();
    }

    private TimeOffInLieu() {
    }

    public static void register(Routes routes) {
        routes.session("GET", "timesheet/widget/timeoff/inlieu", TimeOffInLieu::details)
              .session("GET", "timesheet/widget/timeoff/inlieu/summary", TimeOffInLieu::summary);
    }

    /**
     * X-Timesheet-Uri (the user's or an approvee's) → TimeOffInLieuDetails{policy[PolicyKeyValue2], types[TimeoffType],
     * summary}: the eligible time-off types and pay codes (each with its generation method, deposit
     * multiplier and time-off types), the tenant's time-off types, the timesheet's summary.
     */
    static Answer details(Call call) {
        Timesheet timesheet = Widget.visibleTimesheet(call, call.header("X-Timesheet-Uri"));
        Tenant tenant = call.tenant;
        ArrayNode eligibleTypes = Json.array();
        ArrayNode payCodes = Json.array();
        for (PayCode payCode : tenant.inLieuPayCodes) {
            ArrayNode settings = Json.array();
            settings.add(setting(POLICY + "time-off-in-lieu-request-generation-method", Json.array().add(Json.object()
                    .put("uri", POLICY + "time-off-in-lieu-request-generation-method:" + (payCode.manual ? "manual" : "automatic")))));
            settings.add(setting(POLICY + "banked-time-balance-deposit-multiplier", Json.array().add(Json.object().put("number", payCode.rate))));
            ArrayNode types = Json.array();
            payCode.timeOffTypeUris.forEach(uri -> types.add(Json.object().put("uri", uri)));
            settings.add(setting(POLICY + "eligible-time-off-type", types));
            for (String uri : payCode.timeOffTypeUris) {
                if (!eligibleTypes.findValuesAsText("uri").contains(uri)) {
                    eligibleTypes.add(Json.object().put("uri", uri));
                }
            }
            payCodes.add(setting(payCode.uri, settings));
        }
        ArrayNode policy = Json.array();
        policy.add(policyKeyValue(POLICY + "eligible-time-off-type", eligibleTypes));
        policy.add(policyKeyValue(POLICY + "eligible-pay-code", payCodes));
        ArrayNode types = Json.array();
        for (TimeOffType type : tenant.timeOffTypes) {
            ObjectNode node = Json.reference(type.uri, type.name);
            node.put("name", type.name);
            types.add(node);
        }
        ObjectNode answer = Json.object();
        answer.set("policy", policy);
        answer.set("types", types);
        answer.set("summary", summaryOf(tenant, timesheet));
        return Answer.rest(answer);
    }

    /** X-Timesheet-Uri (the user's or an approvee's) → TimeOffInLieuSummary. */
    static Answer summary(Call call) {
        return Answer.rest(summaryOf(call.tenant, Widget.visibleTimesheet(call, call.header("X-Timesheet-Uri"))));
    }

    /**
     * TimeOffInLieuSummary{user, bankableTimeByPayCode[{payCode, hours, bankedAmount, depositAmount,
     * entryDate, isCommittedToBalanceLedger, timeOffType}]}: each pay code's bankable hours on the
     * timesheet (the in-lieu entries left out) and the owner's request for it, when there is one.
     */
    static ObjectNode summaryOf(Tenant tenant, Timesheet timesheet) {
        Map<LocalDate, BigDecimal> worked = new TreeMap<>();
        for (TimeEntry entry : timesheet.entries) {
            if (payCodeOf(entry) == null && entry.hours != null) {
                worked.merge(entry.date, entry.hours, BigDecimal::add);
            }
        }
        ArrayNode byPayCode = Json.array();
        for (PayCode payCode : tenant.inLieuPayCodes) {
            BigDecimal bankable = BigDecimal.ZERO;
            for (BigDecimal hours : worked.values()) {
                bankable = bankable.add(hours.subtract(payCode.dailyHoursAbove).max(BigDecimal.ZERO));
            }
            ObjectNode node = Json.object();
            ObjectNode reference = Json.reference(payCode.uri, payCode.name);
            reference.put("name", payCode.name);
            node.set("payCode", reference);
            node.set("hours", Widget.hours(bankable));
            node.put("isCommittedToBalanceLedger", false);
            TimeEntry request = timesheet.entries.stream().filter(e -> payCode.uri.equals(payCodeOf(e))).findFirst().orElse(null);
            if (request != null) {
                node.set("bankedAmount", Widget.hours(request.hours));
                node.set("entryDate", Json.date(request.date));
                for (JsonNode metadata : request.attributes.path("customMetadata")) {
                    String key = Json.text(metadata, "keyUri");
                    if ((ENTRY + "time-off-type-banked-to").equals(key)) {
                        node.set("timeOffType", Json.reference(Json.text(metadata, "value", "uri"), Json.text(metadata, "value", "text")));
                    } else if ((ENTRY + "separate-bank-to-amount").equals(key)) {
                        JsonNode deposit = metadata.path("value").path("calendarDayDurationValue");
                        node.put("depositAmount", deposit.path("hours").asDouble() + deposit.path("minutes").asDouble() / 60
                                + deposit.path("seconds").asDouble() / 3600);
                    }
                }
            }
            byPayCode.add(node);
        }
        ObjectNode summary = Json.object();
        summary.set("user", Widget.userReference(tenant.user(timesheet.ownerUri)));
        summary.set("bankableTimeByPayCode", byPayCode);
        return summary;
    }

    /** The pay code an in-lieu entry banks hours from; null for any other entry. */
    static String payCodeOf(TimeEntry entry) {
        if (entry.attributes == null) {
            return null;
        }
        for (JsonNode metadata : entry.attributes.path("customMetadata")) {
            if ((ENTRY + "pay-code-to-banked-from").equals(Json.text(metadata, "keyUri"))) {
                return Json.text(metadata, "value", "uri");
            }
        }
        return null;
    }

    private static ObjectNode setting(String uri, ArrayNode collection) {
        ObjectNode node = Json.object().put("uri", uri);
        node.set("collection", collection);
        return node;
    }

    private static ObjectNode policyKeyValue(String key, ArrayNode collection) {
        ObjectNode value = Json.object();
        value.set("collection", collection);
        ObjectNode node = Json.object().put("policyKeyUri", key);
        node.set("policyValue", value);
        return node;
    }
}
