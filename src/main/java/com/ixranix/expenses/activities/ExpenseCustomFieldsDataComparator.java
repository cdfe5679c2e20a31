/*
 * Orders custom fields alphabetically by customUdfName, ignoring case; a null name on either side
 * throws NullPointerException.
 */
package com.ixranix.expenses.activities;

import com.ixranix.expenses.data.tos.ExpenseCustomFieldsData;

import java.util.Comparator;

public class ExpenseCustomFieldsDataComparator implements Comparator<ExpenseCustomFieldsData> {

    public int compare(ExpenseCustomFieldsData o1, ExpenseCustomFieldsData o2) {

        return o1.customUdfName.compareToIgnoreCase(o2.customUdfName);
    }

}
