package com.ixranix.approvals.activities;

import com.ixranix.expenses.data.tos.ExpenseCustomFieldsData;

import java.util.Comparator;

/**
 * Orders custom fields by customUdfName ignoring case; a null name throws NullPointerException.
 */
public class ExpenseCustomFieldsDataComparator implements Comparator<ExpenseCustomFieldsData> {

	/**
	 * @return integer value depending on which ExpenseCustomFieldsData object is less
	 */
	@Override
	public int compare(ExpenseCustomFieldsData customDataValueOne, ExpenseCustomFieldsData customDataValueTwo) {
		return customDataValueOne.customUdfName.compareToIgnoreCase(customDataValueTwo.customUdfName);
	}
}
