// Stand-in for the vendor's web services, written from the app's requests: the custom and extension
// fields the entry screens ask about (TimeOffDAO, WeeklySummaryDAO, ExpenseSearchDAO,
// MultidayTimeoffDAO, MetadataDAO's time entry fields). The tenant defines no custom fields and no object extension fields, so a
// time-off type has no extension definitions and a drop-down field the app names is not known.
package stubserver;

public final class CustomFields {

    private CustomFields() {
    }

    public static void register(Routes routes) {
        routes.session("POST", "CustomFieldService1.svc/GetPageOfEnabledCustomFieldDropDownOptions", CustomFields::dropDownOptions)
              .session("POST", "TimeOffService1.svc/GetObjectExtensionDefinitionsForTimeOffType", CustomFields::timeOffTypeDefinitions)
              .session("GET", "timesheet/widget/time/entry/fields", call -> Answer.rest(Json.array()));
    }

    /** {page, pageSize, customFieldUri} → 400: the tenant has no drop-down custom field to list the options of. */
    static Answer dropDownOptions(Call call) {
        throw Failure.badRequest("No such custom field: " + Json.text(call.body, "customFieldUri"));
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
