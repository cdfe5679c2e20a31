/*
 * Collects one page of client and project results along with the search query, paging values,
 * total counts and any error message.
 */
package com.ixranix.expenses.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ExpenseProjectClientData implements Serializable {

    public ArrayList<ExpenseClientData> clientArray;
    public ArrayList<ExpenseProjectData> projectArray;
    public String responseErrorMessage;
    public String expenseSheetUri;
    public String projectClientSearchQuery;
    public String pageSize;
    public String pageCount;
    public int totalProjectCount;
    public int totalClientCount;

    /**
     * Both lists start empty rather than null, so callers can add to or iterate them without a
     * null check, unless JSON later sets them to null.
     */
    public ExpenseProjectClientData() {
        clientArray = new ArrayList<>();
        projectArray = new ArrayList<>();
    }
}
