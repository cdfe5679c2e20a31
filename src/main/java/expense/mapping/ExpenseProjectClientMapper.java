/*
 * Copies a client-and-project lookup payload into an ExpenseProjectClientData holder. Each client
 * becomes an ExpenseClientData with a name and URI, and each project becomes an ExpenseProjectData
 * with its client, project and billing type. The single static method walks the payload from the
 * top down and skips any section that is null, so a partial payload fills only the parts it
 * carries.
 */
package expense.mapping;

import com.ixranix.expenses.data.tos.ExpenseClientData;
import com.ixranix.expenses.data.tos.ExpenseProjectClientData;
import com.ixranix.expenses.data.tos.ExpenseProjectData;
import com.ixranix.expenses.data.tos.ProjectClientDataMapper;

import java.util.ArrayList;

public class ExpenseProjectClientMapper {

    /**
     * Nothing is written when the mapper is null. Once a clients or projects section is present,
     * the target must be non-null, because its fields are assigned directly.
     */
    public static void mapProjectClients(ProjectClientDataMapper projectClientDataMapper, ExpenseProjectClientData expenseProjectClientData) {
        if (projectClientDataMapper == null) {
            return;
        }

        ProjectClientDataMapper.ClientsAndProjects clientsAndProjects = projectClientDataMapper.d;

        if (clientsAndProjects != null) {
            ProjectClientDataMapper.ClientsDetails clientsDetails = clientsAndProjects.clientsDetails;

            if (clientsDetails != null) {
                expenseProjectClientData.totalClientCount = clientsDetails.totalClientCount;

                // The target list is replaced rather than appended to, and it is attached before
                // it is filled. A clients section with a null list therefore still leaves an empty
                // list. The total count is copied as sent, not derived from the list size.
                ArrayList<ExpenseClientData> clientArray = new ArrayList<>();
                expenseProjectClientData.clientArray = clientArray;

                ArrayList<ProjectClientDataMapper.Clients> clientsArrayList = clientsDetails.clients;

                if (clientsArrayList != null) {
                    for (ProjectClientDataMapper.Clients client : clientsArrayList) {
                        ExpenseClientData expenseClientData = new ExpenseClientData();

                        expenseClientData.clientName = client.displayText;
                        expenseClientData.clientUri = client.uri;

                        clientArray.add(expenseClientData);
                    }
                }
            }

            ProjectClientDataMapper.ProjectsDetails projectsDetails = clientsAndProjects.projectsDetails;
            if (projectsDetails != null) {
                expenseProjectClientData.totalProjectCount = projectsDetails.totalProjectCount;

                // Projects follow the same pattern as clients: a fresh list replaces any earlier
                // one, and totalProjectCount is taken as sent.
                ArrayList<ExpenseProjectData> projectArray = new ArrayList<>();
                expenseProjectClientData.projectArray = projectArray;
                ArrayList<ProjectClientDataMapper.Projects> projectsArrayList = projectsDetails.projects;

                if (projectsArrayList != null) {
                    for (ProjectClientDataMapper.Projects projects : projectsArrayList) {
                        ExpenseProjectData expenseProjectData = new ExpenseProjectData();

                        // Client, project and billing fields keep their defaults when the matching
                        // sub-object is null. hasTasksAvailableForExpenseEntry is copied in every
                        // case.
                        if (projects.client != null) {
                            expenseProjectData.clientName = projects.client.displayText;
                            expenseProjectData.clientUri = projects.client.uri;
                        }

                        expenseProjectData.hasTasksAvailableForExpenseEntry = projects.hasTasksAvailableForExpenseEntry;

                        if (projects.project != null) {
                            expenseProjectData.projectName = projects.project.displayText;
                            expenseProjectData.projectUri = projects.project.uri;
                        }

                        // The time-and-expense entry type takes priority over the billing type. A
                        // project with both gets the entry type's name and URI, and
                        // projectBillingType is read only when the entry type is null.
                        if (projects.projectTimeAndExpenseEntryType != null) {
                            expenseProjectData.projectBillingName = projects.projectTimeAndExpenseEntryType.displayText;
                            expenseProjectData.projectBillingUri = projects.projectTimeAndExpenseEntryType.uri;
                        } else if (projects.projectBillingType != null) {
                            expenseProjectData.projectBillingName = projects.projectBillingType.displayText;
                            expenseProjectData.projectBillingUri = projects.projectBillingType.uri;
                        }

                        projectArray.add(expenseProjectData);
                    }
                }
            }
        }
    }
}
