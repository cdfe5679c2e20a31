/*
 * Flattens each available-project record from a project search response into an ExpenseProjectData
 * appended to the caller's list. Each result holds client, project and billing-type names and uris
 * plus the task-availability flag. Nested client, project and billing objects may each be null, in
 * which case their fields keep the new object's defaults. A null response or d list appends
 * nothing.
 */
package com.ixranix.expenses.data.converters;

import com.ixranix.expenses.data.tos.ExpenseProjectData;
import com.ixranix.expenses.data.tos.GetPageOfProjectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper;

import java.util.ArrayList;

public class GetPageOfProjectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapperToExpenseProjectData {

    public static void populateExpenseClientProjectData(GetPageOfProjectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper data, ArrayList<ExpenseProjectData> expenseClientProjectDataList){
        // Results are appended after anything already in the list, one per record, in the order of
        // the response page.
        if(data != null && data.d != null ){
            ArrayList<GetPageOfProjectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper.AvailableProject>
                    expenseClientProjectData = data.d;
            for(int i=0;i<expenseClientProjectData.size();i++){
                ExpenseProjectData expenseClientProjectData_temp = new ExpenseProjectData();
                GetPageOfProjectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper.AvailableProject  expenseClientProjectd  = expenseClientProjectData.get(i);

                if(expenseClientProjectd.client!= null) {
                    expenseClientProjectData_temp.clientName = expenseClientProjectd.client.displayText;
                    expenseClientProjectData_temp.clientUri = expenseClientProjectd.client.uri;

                }

                // Copied for every record, even when client or project is missing.
                expenseClientProjectData_temp.hasTasksAvailableForExpenseEntry = expenseClientProjectd.hasTasksAvailableForExpenseEntry;

                if(expenseClientProjectd.project != null) {
                    expenseClientProjectData_temp.projectName = expenseClientProjectd.project.displayText;
                    expenseClientProjectData_temp.projectUri = expenseClientProjectd.project.uri;
                }

                // Billing name and uri come from projectTimeAndExpenseEntryType when it is
                // present, and from projectBillingType only when it is null. For example, a record
                // with both set takes the first, and a record with neither leaves both billing
                // fields unset.
                if (expenseClientProjectd.projectTimeAndExpenseEntryType != null) {
                    expenseClientProjectData_temp.projectBillingName = expenseClientProjectd.projectTimeAndExpenseEntryType.displayText;
                    expenseClientProjectData_temp.projectBillingUri = expenseClientProjectd.projectTimeAndExpenseEntryType.uri;
                }else if(expenseClientProjectd.projectBillingType != null){
                    expenseClientProjectData_temp.projectBillingName = expenseClientProjectd.projectBillingType.displayText;
                    expenseClientProjectData_temp.projectBillingUri = expenseClientProjectd.projectBillingType.uri;
                }

                expenseClientProjectDataList.add(expenseClientProjectData_temp);


            }

        }
    }
}
