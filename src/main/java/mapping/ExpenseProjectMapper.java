/*
 * Copies each available project into a new ExpenseProjectData and appends it to the caller's list,
 * in page order. The list is raw-typed and is not cleared here, so repeated calls on the same list
 * accumulate rows from every page.
 */
package mapping;

import com.ixranix.expenses.data.tos.ExpenseProjectData;
import com.ixranix.expenses.data.tos.GetPageOfProjectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper;
import com.ixranix.expenses.data.tos.GetPageOfProjectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper.AvailableProject;

import java.util.ArrayList;

/**
 * Turns a parsed page of projects open for expense entry into the rows the project picker shows.
 */
public final class ExpenseProjectMapper {
    private ExpenseProjectMapper() {
    }

    /** Appends one ExpenseProjectData per project; a page without projects adds nothing. */
    public static void mapProjects(GetPageOfProjectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper mapper, ArrayList projects) {
        // A null mapper or a null project array returns without touching the list.
        if (mapper == null || mapper.d == null) {
            return;
        }
        for (AvailableProject available : mapper.d) {
            ExpenseProjectData projectData = new ExpenseProjectData();
            // Each nested reference is optional; a missing client, project or billing type leaves
            // those fields at ExpenseProjectData's defaults, so a project with no client still
            // appears with only its project data.
            if (available.client != null) {
                projectData.clientUri = available.client.uri;
                projectData.clientName = available.client.displayText;
                projectData.clientNameForSearch = available.client.name;
            }
            if (available.project != null) {
                projectData.projectUri = available.project.uri;
                projectData.projectName = available.project.displayText;
                projectData.projectNameForSearch = available.project.name;
            }
            // The billing type gives only its uri and display text; no search name is kept for it.
            if (available.projectBillingType != null) {
                projectData.projectBillingUri = available.projectBillingType.uri;
                projectData.projectBillingName = available.projectBillingType.displayText;
            }
            // Copied whether or not the nested references were present.
            projectData.hasTasksAvailableForExpenseEntry = available.hasTasksAvailableForExpenseEntry;
            projects.add(projectData);
        }
    }
}
