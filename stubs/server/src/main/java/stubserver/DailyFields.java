// Stand-in for the vendor's web services, written from the app's requests: the widget timesheet's
// daily fields (the daily-fields widget: one time entry a day per field, the value in its extension
// field values) and the work location picker behind a place field (MetadataDAO.fetchProjectDepartmentList,
// fetchAutoCompletePlaceSearch, fetchPlaceDetailValues): the tenant's time entry field definitions,
// the widget's policy naming them, and the tenant's places a user can pick, found by name or address.
// The entries themselves go through the widget's time entries (Widget).
package stubserver;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import stubserver.Model.ExtensionField;

import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public final class DailyFields {

    /** A place the tenant knows (Tenant.places): what the place search finds and its details. */
    public static final class Place {
        public String placeId;
        public String name;
        public String streetNumber;
        public String route;
        public String locality;
        public String postalCode;
        public String country;
        public double latitude;
        public double longitude;

        public String formattedAddress() {
            return streetNumber + " " + route + ", " + locality + " " + postalCode + ", " + country;
        }
    }

    private DailyFields() {
    }

    public static void register(Routes routes) {
        routes.session("GET", "timesheet/widget/time/entry/fields", DailyFields::entryFields)
              .session("GET", "places/autocomplete", DailyFields::autocomplete)
              .session("GET", "places/placeDetails", DailyFields::placeDetails);
    }

    /** The daily-fields widget's policy value: the day-level fields it shows, every time entry field the tenant defines. */
    static ObjectNode policy(Tenant tenant) {
        ArrayNode definitions = Json.array();
        tenant.timeEntryFields.forEach(f -> definitions.add(Json.object().put("uri", f.uri)));
        ObjectNode value = Json.object();
        value.put("uri", Widget.WIDGET + "daily-fields:day-level-object-extension-fields");
        value.set("collection", definitions);
        return value;
    }

    /** → [ObjectExtensionDefinitionReference1{uri, displayText, definitionTypeUri}]: the tenant's time entry fields. */
    static Answer entryFields(Call call) {
        ArrayNode answer = Json.array();
        for (ExtensionField field : call.tenant.timeEntryFields) {
            ObjectNode node = Json.reference(field.uri, field.name);
            node.put("definitionTypeUri", field.typeUri);
            answer.add(node);
        }
        return Answer.rest(answer);
    }

    /**
     * query search (latitude, longitude ignored), X-Session-Token → AutoCompletePlaceSearchData{predictions[{description,
     * place_id}], mapSessionToken, status}: the places whose name or address holds the search text;
     * a search without a token starts a session.
     */
    static Answer autocomplete(Call call) {
        Map<String, String> query = WidgetExtras.query(call);
        String search = query.getOrDefault("search", "").trim().toLowerCase(Locale.ROOT);
        ArrayNode predictions = Json.array();
        for (Place place : call.tenant.places) {
            String description = place.name + ", " + place.formattedAddress();
            if (!search.isEmpty() && description.toLowerCase(Locale.ROOT).contains(search)) {
                predictions.add(Json.object().put("description", description).put("place_id", place.placeId));
            }
        }
        String token = call.header("X-Session-Token");
        ObjectNode answer = Json.object();
        answer.set("predictions", predictions);
        answer.put("mapSessionToken", token == null || token.isEmpty() ? UUID.randomUUID().toString() : token);
        answer.put("status", predictions.size() == 0 ? "ZERO_RESULTS" : "OK");
        return Answer.rest(answer);
    }

    /**
     * X-Place-Identifier → PlaceDetailValues{result{place_id, formatted_address, geometry{location{lag, lng}},
     * address_components[{long_name, types[]}]}, status}; an unknown place answers status NOT_FOUND.
     */
    static Answer placeDetails(Call call) {
        String id = call.header("X-Place-Identifier");
        Place place = call.tenant.places.stream().filter(p -> p.placeId.equals(id)).findFirst().orElse(null);
        ObjectNode answer = Json.object();
        if (place == null) {
            answer.put("status", "NOT_FOUND");
            return Answer.rest(answer);
        }
        ObjectNode result = Json.object();
        result.put("place_id", place.placeId);
        result.put("formatted_address", place.formattedAddress());
        ObjectNode location = Json.object().put("lag", place.latitude).put("lng", place.longitude);
        result.set("geometry", Json.object().set("location", location));
        ArrayNode components = Json.array();
        components.add(component(place.streetNumber, "streetNumber"));
        components.add(component(place.route, "route"));
        components.add(component(place.locality, "locality"));
        components.add(component(place.postalCode, "postalCode"));
        components.add(component(place.country, "country"));
        result.set("address_components", components);
        answer.set("result", result);
        answer.put("status", "OK");
        return Answer.rest(answer);
    }

    private static ObjectNode component(String name, String type) {
        ObjectNode node = Json.object().put("long_name", name);
        node.set("types", Json.array().add(type));
        return node;
    }
}
