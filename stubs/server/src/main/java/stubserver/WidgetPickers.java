// Stand-in for the vendor's web services, written from the app's requests: the widget timesheet's
// project picker (MetadataDAO.fetchObjectExtensionDefinitionList: a TimesheetProjectsByClientRequest
// answered with {"d": [TimeAllocationAvailableProjectDetails1]}, which readObjectList reads), computed from the tenant's
// projects as the other project lists are, and the billing choices of a picked project
// (MetadataDAO.fetchObjectExtensionTagList: a BillableMetadataCombinationRequest answered with
// {"d": [billable type uri]}) from the tenant's billing rates.
package stubserver;

import com.fasterxml.jackson.databind.node.ArrayNode;

public final class WidgetPickers {

    static final String BILLABLE = "urn:ixnerex:time-allocation-billable-billingrates-type:";

    private WidgetPickers() {
    }

    public static void register(Routes routes) {
        routes.session("POST", "timesheet/task/projectortaskdetail", WidgetPickers::projects)
              .session("POST", "TimesheetService1.svc/GetAllowedBillableAndBillingRateCombinationsForTimeAllocation",
                      WidgetPickers::billableCombinations);
    }

    /**
     * {timesheetUri, projectUri, taskUri} → d[uri]: time on a known project (and task) may be billed at
     * one of the tenant's billing rates when it has any, or left non-billable; an unknown project or task 400.
     */
    static Answer billableCombinations(Call call) {
        for (String uri : new String[]{Json.text(call.body, "projectUri"), Json.text(call.body, "taskUri")}) {
            if (uri != null && call.tenant.allocation(uri) == null) {
                throw Failure.badRequest("No such project or task: " + uri + ".");
            }
        }
        ArrayNode answer = Json.array();
        if (!call.tenant.billingRates.isEmpty()) {
            answer.add(BILLABLE + "billable-with-billing-rates");
        }
        answer.add(BILLABLE + "non-billable-with-no-billing-rates");
        return Answer.svc(answer);
    }

    /** The projects of clientUri (all when none; with the filtered null-client behaviour, those without a client) whose name holds the query, page of pageSize. */
    static Answer projects(Call call) {
        ArrayNode answer = Json.array();
        Lookups.matching(call.body, Lookups.projectsOf(call)).forEach(p -> answer.add(Lookups.projectDetails(call, p)));
        return Answer.svc(answer);
    }
}
