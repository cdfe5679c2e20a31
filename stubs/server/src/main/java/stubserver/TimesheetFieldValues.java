// Stand-in for the vendor's web services, written from the app's requests: the widget timesheet's
// extension fields (WidgetDAO.fetchTimesheetFields and saveTimesheetFields, timesheet/widget/fields
// GET and PUT; WidgetDAO.setWidgetVisibility, fields/file/head and fields/file): the tenant's
// timesheet field definitions with the values kept on each timesheet (a file field keeps the name of
// the file uploaded to it), and the widget's policy naming the fields it shows.
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.Model.ExtensionField;
import stubserver.Model.Timesheet;

public final class TimesheetFieldValues {

    static final String NUMERIC = "urn:ixnerex:object-extension-definition-type:object-extension-type-numeric";
    static final String FILE = "urn:ixnerex:object-extension-definition-type:object-extension-type-file";
    static final String FILE_NAME = "urn:ixnerex:binary-object-keyvalue-key:file-name";
    private static final Pattern FILE_NAME_PART = Pattern.compile("filename=\"([^\"]*)\"");

    private TimesheetFieldValues() {
    }

    public static void register(Routes routes) {
        routes.session("GET", "timesheet/widget/fields", TimesheetFieldValues::fields)
              .session("PUT", "timesheet/widget/fields", TimesheetFieldValues::save)
              .session("GET", "fields/file/head", TimesheetFieldValues::checkFile)
              .session("POST", "fields/file", TimesheetFieldValues::upload);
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
            ObjectNode definition = Json.reference(field.uri, field.name);
            node.set("definition", definition);
            String value = timesheet.fieldValues.get(field.uri);
            if (FILE.equals(field.typeUri)) {
                definition.put("definitionTypeUri", FILE);
                definition.set("enabledSourceUris", Json.array().add("urn:ixnerex:object-extension-file-definition-source:file-upload"));
                if (value != null) {
                    ObjectNode name = Json.object().put("keyUri", FILE_NAME);
                    name.set("value", Json.object().put("text", value));
                    node.set("fileValue", Json.object().set("keyValues", Json.array().add(name)));
                }
            } else {
                node.put(NUMERIC.equals(field.typeUri) ? "numericValue" : "textValue", value);
            }
            fields.add(node);
        }
        ObjectNode answer = Json.object();
        answer.put("title", "Timesheet fields");
        answer.set("fields", fields);
        return Answer.rest(answer);
    }

    /**
     * [ObjectExtensionFieldValueDetails1] with X-Timesheet-Uri (the user's open or rejected timesheet)
     * → {}: each field the tenant defines takes its sent text or numeric value (a file field keeps its
     * file unless sent without one or marked deleted); an unknown field 400.
     */
    static Answer save(Call call) {
        Timesheet timesheet = Widget.editableTimesheet(call, Widget.visibleTimesheet(call, call.header("X-Timesheet-Uri")));
        for (JsonNode sent : call.body) {
            String uri = Json.text(sent, "definition", "uri");
            ExtensionField field = call.tenant.timesheetFields.stream().filter(f -> f.uri.equals(uri)).findFirst()
                    .orElseThrow(() -> Failure.badRequest("No such timesheet field."));
            if (FILE.equals(field.typeUri)) {
                if (!sent.path("fileValue").isObject() || sent.path("fileValue").path("keyValues").toString().contains(":deleted\"")) {
                    timesheet.fieldValues.remove(field.uri);
                }
                continue;
            }
            String value = Json.text(sent, NUMERIC.equals(field.typeUri) ? "numericValue" : "textValue");
            if (value == null || value.isEmpty()) {
                timesheet.fieldValues.remove(field.uri);
            } else {
                timesheet.fieldValues.put(field.uri, value);
            }
        }
        return Answer.rest(Json.object());
    }

    /** X-Object-Uri (the user's open or rejected timesheet), X-Content-Type, X-Content-Length → {}: the file may be uploaded to it. */
    static Answer checkFile(Call call) {
        Widget.editableTimesheet(call, Widget.visibleTimesheet(call, call.header("X-Object-Uri")));
        return Answer.rest(Json.object());
    }

    /**
     * A multipart part "file" with X-Object-Uri (the user's open or rejected timesheet) and
     * X-File-Oef-Definition-Uri (a file field of the tenant; else 400) → {}: the field keeps the file's name.
     */
    static Answer upload(Call call) {
        Timesheet timesheet = Widget.editableTimesheet(call, Widget.visibleTimesheet(call, call.header("X-Object-Uri")));
        String uri = call.header("X-File-Oef-Definition-Uri");
        ExtensionField field = call.tenant.timesheetFields.stream().filter(f -> f.uri.equals(uri) && FILE.equals(f.typeUri))
                .findFirst().orElseThrow(() -> Failure.badRequest("No such file field."));
        String name = Json.text(call.body, "fileName");
        if (name == null || name.isEmpty()) {
            throw Failure.badRequest("The request carries no file.");
        }
        timesheet.fieldValues.put(field.uri, name);
        return Answer.rest(Json.object());
    }

    /** A multipart/form-data body as {fileName}: the file name of its part; null for any other body. */
    static JsonNode multipartBody(HttpExchange exchange, String text) {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type == null || !type.toLowerCase(Locale.ROOT).startsWith("multipart/form-data")) {
            return null;
        }
        Matcher name = FILE_NAME_PART.matcher(text);
        return Json.object().put("fileName", name.find() ? name.group(1) : null);
    }
}
