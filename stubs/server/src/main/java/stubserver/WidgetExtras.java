// Stand-in for the vendor's web services, written from the app's requests: the widget timesheet's
// project and task picker (WidgetDAO): the search over what time may be allocated to
// (timesheet/task/search) and the user's favorite client, project and task combinations
// (timesheet/widget/favorites GET and POST, favorites/bulk/delete), kept in the tenant. A favorite
// whose project or task is gone or no longer goes together is listed as invalid.
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import stubserver.Model.Allocation;
import stubserver.Model.Favorite;
import stubserver.Model.Timesheet;
import stubserver.Model.User;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class WidgetExtras {

    private WidgetExtras() {
    }

    public static void register(Routes routes) {
        routes.session("GET", "timesheet/task/search", WidgetExtras::search)
              .session("GET", "timesheet/widget/favorites", WidgetExtras::favorites)
              .session("POST", "timesheet/widget/favorites", WidgetExtras::markFavorite)
              .session("POST", "timesheet/widget/favorites/bulk/delete", WidgetExtras::deleteFavorites);
    }

    /** The request's query parameters, decoded. */
    static Map<String, String> query(Call call) {
        Map<String, String> values = new HashMap<>();
        String raw = call.exchange.getRequestURI().getRawQuery();
        if (raw == null || raw.isEmpty()) {
            return values;
        }
        for (String pair : raw.split("&")) {
            int at = pair.indexOf('=');
            String name = URLDecoder.decode(at < 0 ? pair : pair.substring(0, at), StandardCharsets.UTF_8);
            String value = at < 0 ? "" : URLDecoder.decode(pair.substring(at + 1), StandardCharsets.UTF_8);
            values.put(name, value);
        }
        return values;
    }

    /** The owner of X-Timesheet-Uri (the signed-in user when none is sent). */
    static User owner(Call call) {
        String uri = call.header("X-Timesheet-Uri");
        if (uri == null || uri.isEmpty()) {
            return call.user();
        }
        Timesheet timesheet = Widget.visibleTimesheet(call, uri);
        return call.tenant.user(timesheet.ownerUri);
    }

    /** GlobalSearchClientsProjectsTasksDetails of a project and, when not null, one of its tasks. */
    static ObjectNode details(Tenant tenant, Allocation project, Allocation task) {
        ObjectNode node = Json.object();
        node.set("project", Lookups.reference(project));
        Allocation client = tenant.allocation(project.parentUri);
        if (client != null) {
            node.set("client", Lookups.reference(client));
            node.put("totalClients", 1);
        }
        if (task != null) {
            ObjectNode taskNode = Json.reference(task.uri, task.name);
            taskNode.put("taskFullPath", project.name + " / " + task.name);
            node.set("task", taskNode);
        }
        node.set("parentTasks", Json.array());
        return node;
    }

    /**
     * X-Timesheet-Uri, X-Page, X-Page-Limit; query q, dt, and filter options (clientUri, projectUri)
     * → {result[], total, remaining, more}: each project, and each task of it, whose name or path
     * holds q, those allowed on dt (yyyy-MM-dd) when sent, page X-Page (from 1) of X-Page-Limit.
     */
    static Answer search(Call call) {
        Tenant tenant = call.tenant;
        owner(call);
        Map<String, String> query = query(call);
        String text = query.getOrDefault("q", "").toLowerCase(Locale.ROOT);
        java.time.LocalDate on = null;
        if (query.get("dt") != null && !query.get("dt").isEmpty()) {
            try {
                on = java.time.LocalDate.parse(query.get("dt"));
            } catch (java.time.format.DateTimeParseException e) {
                throw Failure.badRequest("dt must be yyyy-MM-dd.");
            }
        }
        String clientUri = query.get("clientUri");
        String projectUri = query.get("projectUri");
        List<ObjectNode> found = new ArrayList<>();
        for (Allocation project : tenant.projects) {
            if ((clientUri != null && !clientUri.equals(project.parentUri)) || (projectUri != null && !projectUri.equals(project.uri))
                    || (on != null && (on.isBefore(project.start) || on.isAfter(project.end)))) {
                continue;
            }
            if (project.name.toLowerCase(Locale.ROOT).contains(text)) {
                found.add(details(tenant, project, null));
            }
            for (Allocation task : tenant.tasks) {
                if (project.uri.equals(task.parentUri)
                        && (project.name + " / " + task.name).toLowerCase(Locale.ROOT).contains(text)) {
                    found.add(details(tenant, project, task));
                }
            }
        }
        int page = Math.max(1, parse(call.header("X-Page"), 1));
        int limit = parse(call.header("X-Page-Limit"), 0);
        List<ObjectNode> shown = Overtime.page(found, page, limit);
        int before = limit <= 0 ? 0 : Math.min(found.size(), (page - 1) * limit);
        int remaining = Math.max(0, found.size() - before - shown.size());
        ArrayNode result = Json.array();
        shown.forEach(result::add);
        ObjectNode answer = Json.object();
        answer.set("result", result);
        answer.put("total", found.size());
        answer.put("remaining", remaining);
        answer.put("more", remaining > 0);
        return Answer.rest(answer);
    }

    private static int parse(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** X-Timesheet-Uri → WBSFavorites{validFavorites[], invalidFavorites[]} of the timesheet's owner. */
    static Answer favorites(Call call) {
        Tenant tenant = call.tenant;
        User owner = owner(call);
        ArrayNode valid = Json.array();
        ArrayNode invalid = Json.array();
        for (Favorite favorite : tenant.favorites) {
            if (!favorite.userUri.equals(owner.uri)) {
                continue;
            }
            Allocation project = find(tenant.projects, favorite.projectUri);
            Allocation task = find(tenant.tasks, favorite.taskUri);
            boolean ok = project != null && (favorite.taskUri == null || (task != null && project.uri.equals(task.parentUri)))
                    && (favorite.clientUri == null || favorite.clientUri.equals(project.parentUri));
            if (ok) {
                valid.add(details(tenant, project, task));
            } else {
                ObjectNode node = Json.object();
                node.set("project", Json.reference(favorite.projectUri, project == null ? null : project.name));
                if (favorite.taskUri != null) {
                    node.set("task", Json.reference(favorite.taskUri, task == null ? null : task.name));
                }
                if (favorite.clientUri != null) {
                    node.set("client", Json.reference(favorite.clientUri, null));
                }
                invalid.add(node);
            }
        }
        ObjectNode answer = Json.object();
        answer.set("validFavorites", valid);
        answer.set("invalidFavorites", invalid);
        return Answer.rest(answer);
    }

    private static Allocation find(List<Allocation> items, String uri) {
        return uri == null ? null : items.stream().filter(i -> i.uri.equals(uri)).findFirst().orElse(null);
    }

    /** MarkFavoriteRequest{favoriteParameter{project, client, task}, user} → {}: keeps the combination once. */
    static Answer markFavorite(Call call) {
        User user = PunchTimesheet.visibleUser(call, Json.text(call.body, "user", "uri"));
        JsonNode parameter = call.body.path("favoriteParameter");
        String projectUri = Json.text(parameter, "project", "uri");
        if (find(call.tenant.projects, projectUri) == null) {
            throw Failure.badRequest("No such project: " + projectUri);
        }
        String taskUri = Json.text(parameter, "task", "uri");
        if (taskUri != null && find(call.tenant.tasks, taskUri) == null) {
            throw Failure.badRequest("No such task: " + taskUri);
        }
        Favorite favorite = new Favorite();
        favorite.userUri = user.uri;
        favorite.clientUri = Json.text(parameter, "client", "uri");
        favorite.projectUri = projectUri;
        favorite.taskUri = taskUri;
        if (call.tenant.favorites.stream().noneMatch(f -> f.sameAs(favorite))) {
            call.tenant.favorites.add(favorite);
        }
        return Answer.rest(Json.object());
    }

    /**
     * WBSFavoritesBulkDeleteRequest{user, bulkDeleteFavoritesParameters{favorites[{clientUri, projectUri,
     * taskUri}]}} → {deletedFavorites[], errors[{displayText, parameter}]}.
     */
    static Answer deleteFavorites(Call call) {
        User user = PunchTimesheet.visibleUser(call, Json.text(call.body, "user", "uri"));
        ArrayNode deleted = Json.array();
        ArrayNode errors = Json.array();
        for (JsonNode sent : call.body.path("bulkDeleteFavoritesParameters").path("favorites")) {
            Favorite wanted = new Favorite();
            wanted.userUri = user.uri;
            wanted.clientUri = Json.text(sent, "clientUri");
            wanted.projectUri = Json.text(sent, "projectUri");
            wanted.taskUri = Json.text(sent, "taskUri");
            if (call.tenant.favorites.removeIf(f -> f.sameAs(wanted))) {
                deleted.add(sent);
            } else {
                ObjectNode error = Json.object();
                error.put("displayText", "No such favorite.");
                error.set("parameter", sent);
                errors.add(error);
            }
        }
        ObjectNode answer = Json.object();
        answer.set("deletedFavorites", deleted);
        answer.set("errors", errors);
        return Answer.rest(answer);
    }
}
