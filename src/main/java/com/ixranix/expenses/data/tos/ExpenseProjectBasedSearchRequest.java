/*
 * Describes a paged search request. It holds the page size and page number, an optional nested
 * TextSearch with the query text and flags for which fields to match, and expense sheet and
 * project URIs.
 */
package com.ixranix.expenses.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ExpenseProjectBasedSearchRequest implements Serializable {
    private static final long serialVersionUID = 1L;
    public int pageSize;
    public int page;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class TextSearch implements Serializable {
        private static final long serialVersionUID = 1L;
        public String queryText;
        public boolean searchInDescription;
        public boolean searchInName;
        public boolean searchInCode;
        public boolean searchInDisplayText;
        public boolean searchInFullPathDisplayText;
    }
    public TextSearch textSearch;
    public String expenseSheetUri;
    public String projectUri;
}
