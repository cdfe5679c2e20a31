// Stand-in for the vendor's web services, written from the app's requests: the custom and extension
// fields the entry screens ask about (TimeOffDAO, WeeklySummaryDAO, ExpenseSearchDAO,
// MultidayTimeoffDAO, MetadataDAO's time entry fields). The tenant's custom fields are its timesheet
// fields (Tenant.timesheetCustomFields: text or drop-down, values kept on each timesheet); it defines no
// object extension fields, so a time-off type has no extension definitions.
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CustomFields {

    static final String TEXT = "urn:ixnerex:custom-field-type:text";
    static final String DROP_DOWN = "urn:ixnerex:custom-field-type:drop-down";
    static final String GROUP = "urn:ixnerex:custom-field-group:timesheet";

    /** A custom field of the tenant's timesheets: text or drop-down (with its options, uri to name). */
    public static final class Field {
        public String uri;
        public String name;
        public String typeUri;
        public final Map<String, String> options = new LinkedHashMap<>();
    }

    private CustomFields() {
    }

    public static void register(Routes routes) {
        routes.session("POST", "CustomFieldService1.svc/GetPageOfEnabledCustomFieldDropDownOptions", CustomFields::dropDownOptions)
              .session("POST", "TimeOffService1.svc/GetObjectExtensionDefinitionsForTimeOffType", CustomFields::timeOffTypeDefinitions)
              .session("GET", "timesheet/widget/time/entry/fields", call -> Answer.rest(Json.array()));
    }

    /** {page, pageSize, customFieldUri} → d[{uri, displayText, isDefaultValue, isEnabled}]: a page of the drop-down field's options; another field 400. */
    static Answer dropDownOptions(Call call) {
        Field field = field(call.tenant, Json.text(call.body, "customFieldUri"));
        if (field == null || !DROP_DOWN.equals(field.typeUri)) {
            throw Failure.badRequest("No such drop-down custom field: " + Json.text(call.body, "customFieldUri"));
        }
        ArrayNode options = Json.array();
        Overtime.page(new ArrayList<>(field.options.entrySet()), call.body.path("page").asInt(1), call.body.path("pageSize").asInt(0))
                .forEach(o -> options.add(Json.reference(o.getKey(), o.getValue()).put("isDefaultValue", false).put("isEnabled", true)));
        return Answer.svc(options);
    }

    static Field field(Tenant tenant, String uri) {
        return tenant.timesheetCustomFields.stream().filter(f -> f.uri.equals(uri)).findFirst().orElse(null);
    }

    /** The home summary's timesheetCustomFields: each field's definition. */
    static ArrayNode definitions(Tenant tenant) {
        ArrayNode definitions = Json.array();
        for (Field field : tenant.timesheetCustomFields) {
            ObjectNode definition = Json.reference(field.uri, field.name);
            definition.put("isEnabled", true).put("isRequired", false).put("isVisible", true);
            definition.set("type", Json.reference(field.typeUri, TEXT.equals(field.typeUri) ? "Text" : "Drop-down"));
            definition.set("group", Json.reference(GROUP, "Timesheet"));
            definitions.add(definition);
        }
        return definitions;
    }

    /** The enabled fields' uris (the timesheet capabilities' enabledCustomFieldUris). */
    static ArrayNode uris(Tenant tenant) {
        ArrayNode uris = Json.array();
        tenant.timesheetCustomFields.forEach(f -> uris.add(f.uri));
        return uris;
    }

    /** Load3's customFields: each field with the timesheet's value (text; a drop-down's option uri and name). */
    static ArrayNode values(Tenant tenant, Model.Timesheet timesheet) {
        ArrayNode values = Json.array();
        for (Field field : tenant.timesheetCustomFields) {
            ObjectNode value = Json.object();
            value.set("customField", Json.reference(field.uri, field.name).put("groupUri", GROUP));
            value.set("customFieldType", Json.reference(field.typeUri, null));
            String kept = timesheet.fieldValues.get(field.uri);
            value.put("text", DROP_DOWN.equals(field.typeUri) ? field.options.get(kept) : kept);
            value.put("dropDownOption", DROP_DOWN.equals(field.typeUri) ? kept : null);
            values.add(value);
        }
        return values;
    }

    /** A save's customFields[{customField{uri}, text, dropDownOption{uri}}]: the timesheet keeps each value (an unknown field or option 400). */
    static void keep(Tenant tenant, Model.Timesheet timesheet, JsonNode sent) {
        for (JsonNode value : sent) {
            Field field = field(tenant, Json.text(value, "customField", "uri"));
            if (field == null) {
                throw Failure.badRequest("No such custom field: " + Json.text(value, "customField", "uri"));
            }
            String kept = DROP_DOWN.equals(field.typeUri) ? Json.text(value, "dropDownOption", "uri") : Json.text(value, "text");
            if (kept != null && DROP_DOWN.equals(field.typeUri) && !field.options.containsKey(kept)) {
                throw Failure.badRequest("No such option of " + field.name + ": " + kept);
            }
            timesheet.fieldValues.put(field.uri, kept);
        }
    }

    /** {timeOffTypeUri} → d[]: the extension fields of a known time-off type (none); an unknown type 400. */
    static Answer timeOffTypeDefinitions(Call call) {
        String uri = Json.text(call.body, "timeOffTypeUri");
        if (call.tenant.timeOffType(uri) == null) {
            throw Failure.badRequest("No such time-off type: " + uri);
        }
        return Answer.svc(Json.array());
    }
}
