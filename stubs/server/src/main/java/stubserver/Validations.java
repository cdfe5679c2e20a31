// Stand-in for the vendor's web services, written from the app's requests: the validation messages
// the tenant's rules raised on a user's day (Tenant.validations) as the punch screen asks for them:
// the day's violations (brarotec/timeline/violations), the counts on the day's timeline, and the
// acknowledgement of a message's waiver (BraroTecService1, BraroTecFlowService1 and
// TimesheetService1 AcknowledgeValidationWaiver).
package stubserver;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import stubserver.Model.User;
import stubserver.Model.Validation;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public final class Validations {

    static final String SEVERITY = "urn:ixnerex:severity:";

    private Validations() {
    }

    public static void register(Routes routes) {
        routes.session("POST", "brarotec/timeline/violations", Validations::dayViolations)
              .session("POST", "BraroTecService1.svc/AcknowledgeValidationWaiver", Validations::acknowledgeWaiver)
              .session("POST", "BraroTecFlowService1.svc/AcknowledgeValidationWaiver", Validations::acknowledgeWaiver)
              .session("POST", "TimesheetService1.svc/AcknowledgeValidationWaiver", Validations::acknowledgeWaiver);
    }

    /** The user's messages on the day. */
    static List<Validation> of(Tenant tenant, User user, LocalDate day) {
        return tenant.validations.stream().filter(v -> v.userUri.equals(user.uri) && v.date.equals(day)).collect(Collectors.toList());
    }

    /** The timeline's violations: the day's messages counted by severity. */
    static ObjectNode counts(Tenant tenant, User user, LocalDate day) {
        List<Validation> messages = of(tenant, user, day);
        ObjectNode violations = Json.object();
        violations.put("totalErrorCount", messages.stream().filter(v -> (SEVERITY + "error").equals(v.severityUri)).count());
        violations.put("totalInformationCount", messages.stream().filter(v -> (SEVERITY + "information").equals(v.severityUri)).count());
        violations.put("totalViolationMessagesCount", messages.size());
        violations.put("totalWarningCount", messages.stream().filter(v -> (SEVERITY + "warning").equals(v.severityUri)).count());
        return violations;
    }

    /** DayLevelViolationsRequest{date} → [{date, braroTecValidationMessages[], timesheetValidationMessages[], totalValidationMessagesCount}] of the user's day. */
    static Answer dayViolations(Call call) {
        LocalDate day = TimeOff.date(call.body.path("date"));
        day = day == null ? call.tenant.today() : day;
        ArrayNode messages = Json.array();
        for (Validation validation : of(call.tenant, call.user(), day)) {
            messages.add(message(call.tenant, validation));
        }
        ObjectNode date = Json.object();
        date.set("date", Json.date(day));
        date.set("braroTecValidationMessages", messages);
        date.set("timesheetValidationMessages", Json.array());
        date.put("totalValidationMessagesCount", messages.size());
        return Answer.rest(Json.array().add(date));
    }

    /** ObjectValidationMessage1{uri, displayText, severity, waiver{uri, displayText, options[], primaryOptionValue, selectedOption}}. */
    static ObjectNode message(Tenant tenant, Validation validation) {
        ObjectNode node = Json.object();
        node.put("uri", validation.uri);
        node.put("displayText", validation.displayText);
        node.put("severity", validation.severityUri);
        if (validation.waiverUri != null) {
            ObjectNode waiver = Json.object();
            waiver.put("uri", validation.waiverUri);
            waiver.put("displayText", validation.waiverText);
            ArrayNode options = Json.array();
            for (Map.Entry<String, String> option : validation.waiverOptions.entrySet()) {
                options.add(Json.object().put("value", option.getKey()).put("displayText", option.getValue()));
            }
            waiver.set("options", options);
            waiver.put("primaryOptionValue", validation.waiverOptions.keySet().stream().findFirst().orElse(null));
            if (validation.selectedOption != null) {
                ObjectNode selected = Json.object();
                selected.put("optionValue", validation.selectedOption);
                selected.set("authority", Json.object().set("actingUser", Widget.userReference(tenant.user(validation.selectedByUri))));
                selected.set("selectedAt", Approvals.dateTime(validation.selectedAt.atZone(tenant.clock.getZone())
                        .withZoneSameInstant(ZoneOffset.UTC).toLocalDateTime()));
                waiver.set("selectedOption", selected);
            }
            node.set("waiver", waiver);
        }
        return node;
    }

    /**
     * {validationWaiverUri, validationWaiverOptionValue}: the owner of the message (or their approver)
     * acknowledges its waiver with one of its options; an unknown waiver or option 400.
     */
    static Answer acknowledgeWaiver(Call call) {
        String waiverUri = Json.text(call.body, "validationWaiverUri");
        String option = Json.text(call.body, "validationWaiverOptionValue");
        Validation validation = call.tenant.validations.stream().filter(v -> v.waiverUri != null && v.waiverUri.equals(waiverUri))
                .findFirst().orElseThrow(() -> Failure.badRequest("No such validation waiver: " + waiverUri));
        PunchTimesheet.visibleUser(call, validation.userUri);
        if (!validation.waiverOptions.containsKey(option)) {
            throw Failure.badRequest("No such waiver option: " + option);
        }
        validation.selectedOption = option;
        validation.selectedByUri = call.user().uri;
        validation.selectedAt = call.tenant.now();
        return Answer.svc(null);
    }
}
