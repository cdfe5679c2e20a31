/*
 * Holds a project with its client, billing and date range, plus search and paging fields.
 * Instances are compared by project name only.
 */
package com.ixranix.expenses.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ExpenseProjectData implements Serializable {

    public String responseErrorMessage;
    public String expenseSheetUri;
    public String pageSize;
    public String pageNumber;
    public String projectSearchQuery;
    public String clientNameForSearch;
    public String projectNameForSearch;
    public boolean hasTasksAvailableForExpenseEntry;

    public String clientUri;
    public String clientCode;
    public String clientName;
    public String projectUri;
    public String projectCode;
    public String projectName;
    public String projectBillingUri;
    public String projectBillingName;
    public Date startDate;
    public Date endDate;

    /**
     * An empty client URI is turned into null and written back to the field, so direct reads of
     * clientUri afterwards also see null.
     */
    public String getClientUri() {
        if (clientUri != null && clientUri.isEmpty()) {
            return clientUri = null;
        }
        return clientUri;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ExpenseProjectData) {
            return (projectName != null && ((ExpenseProjectData)o).projectName != null && projectName.equals(((ExpenseProjectData)o).projectName));
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 10;
    }
}
