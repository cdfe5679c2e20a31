// Stand-in for the vendor's web services, written from the app's requests: the widget timesheet's
// extension fields (WidgetDAO.fetchTimesheetFields and saveTimesheetFields, timesheet/widget/fields
// GET and PUT): the tenant's timesheet field definitions with the values kept on each timesheet, and
// the widget's policy naming the fields it shows.
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import stubserver.Model.ExtensionField;
import stubserver.Model.Timesheet;

public final class TimesheetFieldValues {

    static final String NUMERIC = "urn:ixnerex:object-extension-definition-type:object-extension-type-numeric";

    private TimesheetFieldValues() {
    }

    public static void register(Routes routes) {
        routes.session("GET", "timesheet/widget/fields", TimesheetFieldValues::fields)
              .session("PUT", "timesheet/widget/fields", TimesheetFieldValues::save);
    }

    /** The fields widget's policy value: the timesheet-level fields it shows, every field the tenant defines. */
    static ObjectNode policy(Tenant tenant) {
        ArrayNode definitions = Json.array();
        tenant.timesheetFields.forEach(f -> definitions.add(Json.object().put("uri", f.uri)));
        ObjectNode value = Json.object();
        value.put("uri", Widget.WIDGET + "timesheet-extension-fields:timesheet-level-object-extension-fields");
        value.set("collection", definitions);
        return value;
    }

    /** X-Timesheet-Uri (the user's or an approvee's) → TimesheetFields{title, fields[ObjectExtensionFieldValueDetails1]}. */
    static Answer fields(Call call) {
        Timesheet timesheet = Widget.visibleTimesheet(call, call.header("X-Timesheet-Uri"));
        ArrayNode fields = Json.array();
        for (ExtensionField field : call.tenant.timesheetFields) {
            ObjectNode node = Json.object();
            node.put("definitionTypeUri", field.typeUri);
            node.set("definition", Json.reference(field.uri, field.name));
            node.put(NUMERIC.equals(field.typeUri) ? "numericValue" : "textValue", timesheet.fieldValues.get(field.uri));
            fields.add(node);
        }
        ObjectNode answer = Json.object();
        answer.put("title", "Timesheet fields");
        answer.set("fields", fields);
        return Answer.rest(answer);
    }

    /**
     * [ObjectExtensionFieldValueDetails1] with X-Timesheet-Uri (the user's open or rejected timesheet)
     * → {}: each field the tenant defines takes its sent text or numeric value; an unknown field 400.
     */
    static Answer save(Call call) {
        Timesheet timesheet = Widget.editableTimesheet(call, Widget.visibleTimesheet(call, call.header("X-Timesheet-Uri")));
        for (JsonNode sent : call.body) {
            String uri = Json.text(sent, "definition", "uri");
            ExtensionField field = call.tenant.timesheetFields.stream().filter(f -> f.uri.equals(uri)).findFirst()
                    .orElseThrow(() -> Failure.badRequest("No such timesheet field."));
            String value = Json.text(sent, NUMERIC.equals(field.typeUri) ? "numericValue" : "textValue");
            if (value == null || value.isEmpty()) {
                timesheet.fieldValues.remove(field.uri);
            } else {
                timesheet.fieldValues.put(field.uri, value);
            }
        }
        return Answer.rest(Json.object());
    }
}
