// Stand-in for the vendor's web services, written from the app's requests: the widget timesheet's
// project picker (MetadataDAO.fetchObjectExtensionDefinitionList: a TimesheetProjectsByClientRequest
// answered with {"d": [TimeAllocationAvailableProjectDetails1]}, which readObjectList reads), computed from the tenant's
// projects as the other project lists are.
package stubserver;

import com.fasterxml.jackson.databind.node.ArrayNode;

public final class WidgetPickers {

    private WidgetPickers() {
    }

    public static void register(Routes routes) {
        routes.session("POST", "timesheet/task/projectortaskdetail", WidgetPickers::projects);
    }

    /** The projects of clientUri (all when none; with the filtered null-client behaviour, those without a client) whose name holds the query, page of pageSize. */
    static Answer projects(Call call) {
        ArrayNode answer = Json.array();
        Lookups.matching(call.body, Lookups.projectsOf(call)).forEach(p -> answer.add(Lookups.projectDetails(call, p)));
        return Answer.svc(answer);
    }
}
