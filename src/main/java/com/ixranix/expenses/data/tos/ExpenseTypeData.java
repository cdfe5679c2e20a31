/*
 * Holds an expense type's URIs and name alongside search and paging fields. Equality and hashing
 * rest on the type URI, while ordering rests on the type name.
 */
package com.ixranix.expenses.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ExpenseTypeData implements Serializable, Comparable<ExpenseTypeData> {
    static final long serialVersionUID = -1008866988900650247L;
    public String responseErrorMessage;
    public String expenseSheetUri;
    public String projectUri;
    public String pageSize;
    public String pageNumber;
    public String expenseTypeSearchQuery;
    public String expenseTypeNameForSearch;


    public String expenseTypeUri;
    public String expenseTypeName;
    public String expenseEntryTypeUri;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ExpenseTypeData that = (ExpenseTypeData) o;

        return expenseTypeUri.equals(that.expenseTypeUri);
    }

    @Override
    public int hashCode() {
        return expenseTypeUri.hashCode();
    }

    @Override
    public int compareTo(ExpenseTypeData o) {
        return this.expenseTypeName.compareTo(o.expenseTypeName);
    }
}
