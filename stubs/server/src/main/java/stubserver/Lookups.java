// Stand-in for the vendor's web services, written from the app's requests: the searches an entry
// screen runs for what time or an expense is allocated to: clients, programs (the tenant has none),
// projects, tasks, activities and billing rates, in the shapes of the classic timesheet's
// SearchJsonConverter, the punch and expense lookups of ClientProjectTaskDAO and ActivityDAO, and
// the widget timesheet's MetadataDAO. Each answers the tenant's items whose name holds the query
// text, narrowed by the client or project sent, as a page (page, pageSize) or the first
// maximumResultCount.
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import stubserver.Model.Allocation;

import java.util.List;
import java.util.Locale;
import java.util.function.Function;
import java.util.stream.Collectors;

public final class Lookups {

    static final String NULL_FILTERED = "urn:ixnerex:client-null-filter-behavior:filtered";

    private Lookups() {
    }

    public static void register(Routes routes) {
        // the classic timesheet (SearchDAO)
        routes.session("POST", "TimesheetFlowService1.svc/GetFirstProjectsAndClientsForTimesheet", call -> firstProjects(call, "clients"))
              .session("POST", "BraroTecFlowService1.svc/GetFirstProjectsAndClients", call -> firstProjects(call, "clients"))
              .session("POST", "TimesheetFlowService1.svc/GetFirstProjectsAndProgramsForTimesheet", call -> firstProjects(call, "programs"))
              .session("POST", "TaskSelectorService1.svc/GetPageOfProjectsFilteredByClientAndTextSearch", call -> projects(call, Lookups::projectDetails))
              .session("POST", "TaskSelectorService1.svc/GetPageOfProjectsFilteredByProgramAndTextSearch", Lookups::programProjects)
              .session("POST", "BraroTecFlowService1.svc/GetProjects", call -> projects(call, Lookups::projectDetails))
              .session("POST", "TaskSelectorService1.svc/GetPageOfClientsFilteredByTextSearch", Lookups::clients)
              .session("POST", "BraroTecFlowService1.svc/GetClients", Lookups::clients)
              .session("POST", "TaskSelectorService1.svc/GetPageOfProgramsFilteredByTextSearch", call -> Answer.svc(Json.array()))
              .session("POST", "TimesheetFlowService1.svc/GetFirstTasksForTimesheet", call -> firstTasks(call))
              .session("POST", "TimesheetFlowService1.svc/GetTasksForTimesheet", call -> tasks(call, Lookups::taskDetails))
              .session("POST", "BraroTecFlowService1.svc/GetTasks", call -> tasks(call, Lookups::taskDetails))
              .session("POST", "TimesheetFlowService1.svc/GetTasksForGen4Timesheet", call -> tasks(call, Lookups::gen4TaskDetails))
              .session("POST", "TimesheetService1.svc/GetPageOfActivitiesAvailableForTimeAllocationFilteredByTextSearch", Lookups::activities)
              .session("POST", "BraroTecFlowService1.svc/GetActivities", Lookups::activities)
              .session("POST", "BraroTecFlowService1.svc/GetActivitiesForUser", Lookups::activities)
              .session("POST", "TimesheetFlowService1.svc/GetFirstBillingRatesForTimesheet", Lookups::firstBillingRates)
              .session("POST", "TimesheetService1.svc/GetPageOfBillingRatesAvailableForTimeAllocationFilteredByTextSearch", Lookups::billingRates)
              .session("POST", "BraroTecFlowService1.svc/GetBillingRates", Lookups::billingRates)
              // the punch screen's and the expense entry's lookups (ClientProjectTaskDAO)
              .session("POST", "BraroTecFlowService1.svc/GetPageOfClientsAvailableForUserFilteredByTextSearch", Lookups::clients)
              .session("POST", "ExpenseService1.svc/GetPageOfClientsAvailableForExpenseEntryFilteredByTextSearch", Lookups::clients)
              .session("POST", "BraroTecFlowService1.svc/GetPageOfProjectsAvailableForUserFilteredByClientAndTextSearch",
                      call -> projects(call, Lookups::projectDetails))
              .session("POST", "ExpenseService1.svc/GetPageOfProjectsAvailableForExpenseEntryFilteredByClientAndTextSearch",
                      call -> projects(call, Lookups::expenseProject))
              .session("POST", "BraroTecFlowService1.svc/GetPageOfTasksAvailableForUserByProjectAndTextSearch", call -> tasks(call, Lookups::taskAncestryDetails))
              .session("POST", "ExpenseFlowService1.svc/GetTasksForExpenseSheet", call -> tasks(call, Lookups::taskDetails));
    }

    /** The query text of textSearch or projectTextSearch; "" when none. */
    static String query(JsonNode body) {
        String text = Json.text(body, "textSearch", "queryText");
        if (text == null) {
            text = Json.text(body, "projectTextSearch", "queryText");
        }
        return text == null ? "" : text.toLowerCase(Locale.ROOT);
    }

    /** The items whose name holds the query, as the first maximumResultCount or page of pageSize. */
    static List<Allocation> matching(JsonNode body, List<Allocation> items) {
        String query = query(body);
        List<Allocation> found = items.stream()
                .filter(item -> item.name.toLowerCase(Locale.ROOT).contains(query))
                .collect(Collectors.toList());
        return limited(body, found);
    }

    static <T> List<T> limited(JsonNode body, List<T> items) {
        if (body.has("maximumResultCount")) {
            int most = body.path("maximumResultCount").asInt(0);
            return most > 0 && most < items.size() ? items.subList(0, most) : items;
        }
        return Overtime.page(items, body.path("page").asInt(1), body.path("pageSize").asInt(0));
    }

    /** {uri, displayText, name, slug} of an item. */
    static ObjectNode reference(Allocation item) {
        ObjectNode node = Json.reference(item.uri, item.name);
        node.put("name", item.name);
        node.put("slug", item.uri.substring(item.uri.lastIndexOf(':') + 1));
        return node;
    }

    static ObjectNode allowed(Allocation item) {
        return ClassicTimesheet.range(item.start, item.end);
    }

    /** The projects of the body's client (all when none is sent, unless a null client is filtered). */
    static List<Allocation> projectsOf(Call call) {
        String clientUri = Json.text(call.body, "clientUri");
        boolean nullFiltered = NULL_FILTERED.equals(Json.text(call.body, "clientNullFilterBehaviorUri"));
        return call.tenant.projects.stream()
                .filter(p -> clientUri != null && !clientUri.isEmpty() ? clientUri.equals(p.parentUri) : !nullFiltered || p.parentUri == null)
                .collect(Collectors.toList());
    }

    /** A project as the time-allocation lists carry it: project, client, allowed dates, tasks available. */
    static ObjectNode projectDetails(Call call, Allocation project) {
        ObjectNode node = Json.object();
        node.set("project", reference(project));
        Allocation client = call.tenant.allocation(project.parentUri);
        if (client != null) {
            node.set("client", reference(client));
        }
        node.set("dateRangeWhereTimeAllocationIsAllowed", allowed(project));
        node.put("isTimeAllocationAllowed", true);
        node.put("hasTasksAvailableForTimeAllocation", call.tenant.tasks.stream().anyMatch(t -> project.uri.equals(t.parentUri)));
        return node;
    }

    /** A project as the expense entry's list carries it. */
    static ObjectNode expenseProject(Call call, Allocation project) {
        ObjectNode node = Json.object();
        node.set("project", reference(project));
        Allocation client = call.tenant.allocation(project.parentUri);
        if (client != null) {
            node.set("client", reference(client));
        }
        node.put("hasTasksAvailableForExpenseEntry", call.tenant.tasks.stream().anyMatch(t -> project.uri.equals(t.parentUri)));
        return node;
    }

    /** A task: task{uri, displayText, name}, its allowed dates, its full path (project and task names). */
    static ObjectNode taskDetails(Call call, Allocation task) {
        ObjectNode node = Json.object();
        ObjectNode reference = reference(task);
        node.set("task", reference);
        node.set("dateRangeWhereTimeAllocationIsAllowed", allowed(task));
        Allocation project = call.tenant.allocation(task.parentUri);
        node.put("taskFullPath", project == null ? task.name : project.name + " / " + task.name);
        node.put("hasAssignableDescendant", false);
        return node;
    }

    /**
     * A task as the widget's task picker reads it: taskFullPath is the path above the task, ending
     * in its separator (the picker puts it before the task's name in the full hierarchy view).
     */
    static ObjectNode gen4TaskDetails(Call call, Allocation task) {
        ObjectNode node = taskDetails(call, task);
        Allocation project = call.tenant.allocation(task.parentUri);
        node.put("taskFullPath", project == null ? "" : project.name + " / ");
        return node;
    }

    /** A task as the punch's task list carries it: task{task{uri, displayText, name}, parentTask}, its allowed dates. */
    static ObjectNode taskAncestryDetails(Call call, Allocation task) {
        ObjectNode node = Json.object();
        ObjectNode ancestry = Json.object();
        ancestry.set("task", reference(task));
        ancestry.putNull("parentTask");
        node.set("task", ancestry);
        node.set("dateRangeWhereTimeAllocationIsAllowed", allowed(task));
        return node;
    }

    interface Shape extends java.util.function.BiFunction<Call, Allocation, ObjectNode> {
    }

    static Answer projects(Call call, Shape shape) {
        ArrayNode d = Json.array();
        matching(call.body, projectsOf(call)).forEach(p -> d.add(shape.apply(call, p)));
        return Answer.svc(d);
    }

    /** Projects by program: the tenant has no programs, so only a search without one finds projects. */
    static Answer programProjects(Call call) {
        ArrayNode d = Json.array();
        if (Json.text(call.body, "programUri") == null) {
            matching(call.body, call.tenant.projects).forEach(p -> d.add(projectDetails(call, p)));
        }
        return Answer.svc(d);
    }

    /**
     * d{projectsDetails{projects[], totalProjectCount}, clientsDetails{clients[], totalClientCount}} (or
     * programsDetails{programs[], totalProgramCount}): the first maximumResultCount of each.
     */
    static Answer firstProjects(Call call, String groups) {
        List<Allocation> projects = call.tenant.projects.stream()
                .filter(p -> p.name.toLowerCase(Locale.ROOT).contains(query(call.body))).collect(Collectors.toList());
        ArrayNode projectList = Json.array();
        limited(call.body, projects).forEach(p -> projectList.add(projectDetails(call, p)));
        ObjectNode projectsDetails = Json.object();
        projectsDetails.set("projects", projectList);
        projectsDetails.put("totalProjectCount", projects.size());
        ObjectNode d = Json.object();
        d.set("projectsDetails", projectsDetails);
        ObjectNode groupDetails = Json.object();
        ArrayNode groupList = Json.array();
        if ("clients".equals(groups)) {
            List<Allocation> clients = call.tenant.clients.stream()
                    .filter(c -> c.name.toLowerCase(Locale.ROOT).contains(query(call.body))).collect(Collectors.toList());
            limited(call.body, clients).forEach(c -> groupList.add(reference(c)));
            groupDetails.set("clients", groupList);
            groupDetails.put("totalClientCount", clients.size());
            d.set("clientsDetails", groupDetails);
        } else {
            groupDetails.set("programs", groupList);
            groupDetails.put("totalProgramCount", 0);
            d.set("programsDetails", groupDetails);
        }
        return Answer.svc(d);
    }

    static Answer clients(Call call) {
        return Answer.svc(references(matching(call.body, call.tenant.clients), Lookups::reference));
    }

    static List<Allocation> tasksOf(Call call) {
        String projectUri = Json.text(call.body, "projectUri");
        return call.tenant.tasks.stream()
                .filter(t -> projectUri == null || projectUri.equals(t.parentUri))
                .collect(Collectors.toList());
    }

    static Answer tasks(Call call, Shape shape) {
        ArrayNode d = Json.array();
        matching(call.body, tasksOf(call)).forEach(t -> d.add(shape.apply(call, t)));
        return Answer.svc(d);
    }

    /** d{tasks[]}: the first maximumResultCount tasks of projectUri. */
    static Answer firstTasks(Call call) {
        ArrayNode tasks = Json.array();
        matching(call.body, tasksOf(call)).forEach(t -> tasks.add(taskDetails(call, t)));
        ObjectNode d = Json.object();
        d.set("tasks", tasks);
        return Answer.svc(d);
    }

    static Answer activities(Call call) {
        return Answer.svc(references(matching(call.body, call.tenant.activities), Lookups::reference));
    }

    static Answer billingRates(Call call) {
        return Answer.svc(references(matching(call.body, call.tenant.billingRates), Lookups::reference));
    }

    /** d{billingRates[], isNonBillableTimeAllocationAllowed, totalBillingRateCount}. */
    static Answer firstBillingRates(Call call) {
        List<Allocation> all = call.tenant.billingRates.stream()
                .filter(b -> b.name.toLowerCase(Locale.ROOT).contains(query(call.body))).collect(Collectors.toList());
        ObjectNode d = Json.object();
        d.set("billingRates", references(limited(call.body, all), Lookups::reference));
        d.put("isNonBillableTimeAllocationAllowed", true);
        d.put("totalBillingRateCount", all.size());
        return Answer.svc(d);
    }

    static ArrayNode references(List<Allocation> items, Function<Allocation, ObjectNode> shape) {
        ArrayNode list = Json.array();
        items.forEach(item -> list.add(shape.apply(item)));
        return list;
    }
}
