/*
 * Compares two custom timesheet fields by name using String.compareToIgnoreCase, so "Rate" and
 * "rate" tie and "apple" sorts before "Banana".
 */
package com.ixranix.timesheet.data.json;

import com.ixranix.timesheet.data.tos.CustomFieldsTimesheetData;

import java.util.Comparator;

/**
* Sorts custom fields by name, ignoring case.
*/	 

public class CustomFieldComparator implements Comparator<CustomFieldsTimesheetData>{
	
	public int compare( CustomFieldsTimesheetData object1,CustomFieldsTimesheetData object2 ) {	        	
			return 	object1.getName().compareToIgnoreCase(object2.getName());
	}
	
	
}
