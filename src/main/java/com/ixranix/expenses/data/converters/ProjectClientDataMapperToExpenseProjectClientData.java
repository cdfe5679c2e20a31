/*
 * Copies a parsed clients-and-projects response into an ExpenseProjectClientData target.
 * populateProjectClientData reads the wrapper's d payload and handles the client and project
 * sections separately. For each section that is present, it copies the total count, gives the
 * target a new list, and has a private reader fill that list. Each reader turns every input
 * entry's display text and uri into a flat record. A section that is absent leaves the target's
 * matching fields as they were.
 */
package com.ixranix.expenses.data.converters;

import com.ixranix.expenses.data.tos.ExpenseClientData;
import com.ixranix.expenses.data.tos.ExpenseProjectClientData;
import com.ixranix.expenses.data.tos.ExpenseProjectData;
import com.ixranix.expenses.data.tos.ProjectClientDataMapper;

import java.util.ArrayList;

public class ProjectClientDataMapperToExpenseProjectClientData {

    public static void populateProjectClientData(ProjectClientDataMapper objMapper, ExpenseProjectClientData expenseProjectClientData) {

        ProjectClientDataMapper.ClientsAndProjects objData;
        ProjectClientDataMapper.ClientsDetails objClientsDetails;
        ProjectClientDataMapper.ProjectsDetails objProjectsDetails;

        // A null mapper or null payload returns with nothing changed; once a section is present
        // the target is written to, so it must not be null.
        if (objMapper != null && objMapper.d != null) {
            objData = objMapper.d;
            if (objData.clientsDetails != null) {
                objClientsDetails = objData.clientsDetails;
                expenseProjectClientData.totalClientCount = objClientsDetails.totalClientCount;
                // A fresh list is assigned on each call, so populating again replaces earlier
                // client results instead of appending to them.
                expenseProjectClientData.clientArray = new ArrayList<ExpenseClientData>();
                readClientsDetails(objClientsDetails, expenseProjectClientData.clientArray);
            }
            if (objData.projectsDetails != null) {
                objProjectsDetails = objData.projectsDetails;
                expenseProjectClientData.totalProjectCount = objProjectsDetails.totalProjectCount;
                expenseProjectClientData.projectArray = new ArrayList<ExpenseProjectData>();
                readProjectsDetails(objProjectsDetails, expenseProjectClientData.projectArray);
            }
        }
    }

    /**
     * Appends one ExpenseClientData per input client, keeping input order; a null clients list
     * adds nothing and leaves the new list empty, and every entry in the list must be non-null
     * because its fields are read directly.
     */
    private static void readClientsDetails(final ProjectClientDataMapper.ClientsDetails objClientsDetails, ArrayList<ExpenseClientData> expenseClientDataArray) {
        ArrayList<ProjectClientDataMapper.Clients> objClientsArray = objClientsDetails.clients;
        ExpenseClientData expenseClientData;

        if (objClientsArray != null) {
            for (ProjectClientDataMapper.Clients objClients : objClientsArray) {
                expenseClientData = new ExpenseClientData();
                expenseClientData.clientName = objClients.displayText;
                expenseClientData.clientUri = objClients.uri;
                expenseClientDataArray.add(expenseClientData);
            }
        }
    }

    private static void readProjectsDetails(final ProjectClientDataMapper.ProjectsDetails objProjectsDetails, ArrayList<ExpenseProjectData> expenseProjectDataArray) {
        ArrayList<ProjectClientDataMapper.Projects> objProjectsArray = objProjectsDetails.projects;
        ExpenseProjectData expenseProjectData;

        if (objProjectsArray != null) {
            for (ProjectClientDataMapper.Projects objProjects : objProjectsArray) {
                expenseProjectData = new ExpenseProjectData();
                // A missing client leaves clientName and clientUri at ExpenseProjectData's
                // defaults; the project pair below follows the same rule.
                if (objProjects.client != null) {
                    expenseProjectData.clientName = objProjects.client.displayText;
                    expenseProjectData.clientUri = objProjects.client.uri;
                }
                expenseProjectData.hasTasksAvailableForExpenseEntry = objProjects.hasTasksAvailableForExpenseEntry;
                if (objProjects.project != null) {
                    expenseProjectData.projectName = objProjects.project.displayText;
                    expenseProjectData.projectUri = objProjects.project.uri;
                }
                // The time-and-expense entry type takes precedence for billing name and uri;
                // projectBillingType is used only when that is null, and with both null the
                // billing fields stay at their defaults.
                if (objProjects.projectTimeAndExpenseEntryType != null) {
                    expenseProjectData.projectBillingName = objProjects.projectTimeAndExpenseEntryType.displayText;
                    expenseProjectData.projectBillingUri = objProjects.projectTimeAndExpenseEntryType.uri;
                } else if (objProjects.projectBillingType != null) {
                    expenseProjectData.projectBillingName = objProjects.projectBillingType.displayText;
                    expenseProjectData.projectBillingUri = objProjects.projectBillingType.uri;
                }
                expenseProjectDataArray.add(expenseProjectData);
            }
        }
    }
}
