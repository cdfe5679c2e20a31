// Stand-in for the vendor's web services, written from the app's requests: the validation messages
// of a widget timesheet's period, taken from the messages the tenant's rules raised on its owner's
// days (Tenant.validations, see Validations): the summary's timesheetPeriodViolations (the banner's
// count and the by-day list) and the messages grouped by day (timesheet/validation/groupby). A message
// whose waiver the user acknowledged (Validations.acknowledgeWaiver) is resolved: it stays listed
// with the chosen option and no longer counts.
package stubserver;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import stubserver.Model.Timesheet;
import stubserver.Model.Validation;

import java.time.LocalDate;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

public final class WidgetValidations {

    private WidgetValidations() {
    }

    public static void register(Routes routes) {
        routes.session("GET", "timesheet/validation/groupby", WidgetValidations::groupBy);
    }

    /** The owner's messages on the timesheet's days, by date. */
    static Map<LocalDate, List<Validation>> byDate(Tenant tenant, Timesheet timesheet) {
        return tenant.validations.stream()
                .filter(v -> v.userUri.equals(timesheet.ownerUri) && !v.date.isBefore(timesheet.period.start)
                        && !v.date.isAfter(timesheet.period.end))
                .sorted(Comparator.comparing((Validation v) -> v.date))
                .collect(Collectors.groupingBy(v -> v.date, TreeMap::new, Collectors.toList()));
    }

    /** A message still stands until an option of its waiver is chosen. */
    static boolean standing(Validation validation) {
        return validation.waiverUri == null || validation.selectedOption == null;
    }

    /**
     * TimesheetPeriodViolations{totalTimesheetPeriodViolationMessagesCount (the standing messages),
     * totalMissingPunchesCount, totalNonActionedValidationsCount (waivers without a chosen option),
     * timesheetLevelValidationMessages[], validationMessagesByDate[{date, braroTecValidationMessages[],
     * timesheetValidationMessages[], totalValidationMessagesCount}]} of the timesheet.
     */
    static ObjectNode periodViolations(Tenant tenant, Timesheet timesheet) {
        ArrayNode byDate = Json.array();
        int standing = 0;
        int waiting = 0;
        for (Map.Entry<LocalDate, List<Validation>> day : byDate(tenant, timesheet).entrySet()) {
            ArrayNode messages = Json.array();
            for (Validation validation : day.getValue()) {
                messages.add(Validations.message(tenant, validation));
                standing += standing(validation) ? 1 : 0;
                waiting += validation.waiverUri != null && validation.selectedOption == null ? 1 : 0;
            }
            ObjectNode date = Json.object();
            date.set("date", Json.date(day.getKey()));
            date.set("braroTecValidationMessages", messages);
            date.set("timesheetValidationMessages", Json.array());
            date.put("totalValidationMessagesCount", messages.size());
            byDate.add(date);
        }
        ObjectNode violations = Json.object();
        violations.put("totalTimesheetPeriodViolationMessagesCount", standing);
        violations.put("totalMissingPunchesCount", 0);
        violations.put("totalNonActionedValidationsCount", waiting);
        violations.set("timesheetLevelValidationMessages", Json.array());
        violations.set("validationMessagesByDate", byDate);
        return violations;
    }

    /**
     * X-Timesheet-Uri, X-Timesheet-type → TimesheetValidationGroupByDetails{entryLevel[], dateLevel[{date,
     * errors[]}]}: the owner's messages by day (the rules raise them on days, not on entries).
     */
    static Answer groupBy(Call call) {
        Timesheet timesheet = Widget.visibleTimesheet(call, call.header("X-Timesheet-Uri"));
        ArrayNode dateLevel = Json.array();
        for (Map.Entry<LocalDate, List<Validation>> day : byDate(call.tenant, timesheet).entrySet()) {
            ArrayNode errors = Json.array();
            day.getValue().forEach(v -> errors.add(Validations.message(call.tenant, v)));
            dateLevel.add(Json.object().<ObjectNode>set("date", Json.date(day.getKey())).set("errors", errors));
        }
        ObjectNode answer = Json.object();
        answer.set("entryLevel", Json.array());
        answer.set("dateLevel", dateLevel);
        return Answer.rest(answer);
    }
}
