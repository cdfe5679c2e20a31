package com.ixranix.expenses.activities;

import com.ixranix.expenses.data.tos.ExpenseCustomFieldsData;

import java.util.Comparator;

/**
 * Orders custom fields by customUdfName, ignoring case. A null name throws.
 */
public class ExpenseCustomFieldsDataComparator implements Comparator<ExpenseCustomFieldsData> {

    public int compare(ExpenseCustomFieldsData arg0, ExpenseCustomFieldsData arg1) {

        return arg0.customUdfName.compareToIgnoreCase(arg1.customUdfName);
    }

}
