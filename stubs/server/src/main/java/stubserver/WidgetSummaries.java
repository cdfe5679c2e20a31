// Stand-in for the vendor's web services, written from the app's requests: the widget timesheet's
// summary cards: the time summary widget's policy (the metrics it shows, from the owner's policy
// values of the widget) and the pay summary's hours by pay code (actualsByPaycode of the widget
// summary), computed from the owner's entries and the tenant's pay codes.
package stubserver;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.math.BigDecimal;
import java.util.Comparator;
import java.util.List;

public final class WidgetSummaries {

    private WidgetSummaries() {
    }

    /** The time summary widget's metrics policy value: each of the owner's time-summary policy values, in order. */
    static ObjectNode timeSummaryMetrics(Model.User owner) {
        ArrayNode metrics = Json.array();
        owner.widgetPolicies.getOrDefault("time-summary", List.of())
                .forEach(metric -> metrics.add(Json.object().put("uri", Widget.WIDGET + "time-summary:" + metric)));
        ObjectNode value = Json.object();
        value.put("uri", Widget.WIDGET + "time-summary:time-summary-metrics");
        value.set("collection", metrics);
        return value;
    }

    /** A pay code of the tenant: the period's work hours past weeklyHoursFrom (up to the next code's) are paid at it. */
    public static final class PayCode {
        public final String uri;
        public final String name;
        public final BigDecimal multiplier;
        public final BigDecimal weeklyHoursFrom;

        public PayCode(String uri, String name, String multiplier, String weeklyHoursFrom) {
            this.uri = uri;
            this.name = name;
            this.multiplier = new BigDecimal(multiplier);
            this.weeklyHoursFrom = new BigDecimal(weeklyHoursFrom);
        }
    }

    /**
     * actualsByPaycode of a timesheet: [{payCode{uri, displayText}, payCodeMultiplier, totalTimeDuration}]
     * of each of the tenant's pay codes its entries' hours reach (time-off-in-lieu requests left out) (in order of weeklyHoursFrom).
     */
    static ArrayNode actualsByPayCode(Tenant tenant, Model.Timesheet timesheet) {
        BigDecimal work = timesheet.entries.stream().filter(e -> TimeOffInLieu.payCodeOf(e) == null).map(e -> e.hours).reduce(BigDecimal.ZERO, BigDecimal::add);
        List<PayCode> codes = tenant.payCodes.stream().sorted(Comparator.comparing(c -> c.weeklyHoursFrom)).toList();
        ArrayNode actuals = Json.array();
        for (int i = 0; i < codes.size(); i++) {
            PayCode code = codes.get(i);
            BigDecimal upTo = i + 1 < codes.size() ? work.min(codes.get(i + 1).weeklyHoursFrom) : work;
            BigDecimal hours = upTo.subtract(code.weeklyHoursFrom);
            if (hours.signum() > 0) {
                ObjectNode actual = Json.object();
                actual.set("payCode", Json.reference(code.uri, code.name));
                actual.put("payCodeMultiplier", code.multiplier.doubleValue());
                actual.set("totalTimeDuration", Widget.hours(hours));
                actuals.add(actual);
            }
        }
        return actuals;
    }
}
