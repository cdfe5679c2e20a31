package com.ixranix.timesheet.data.json;

import com.ixranix.timesheet.data.tos.CustomFieldsTimesheetData;

import java.util.Comparator;

public class CustomFieldRequieredComparator implements  Comparator<CustomFieldsTimesheetData> {
	 
    public int compare( CustomFieldsTimesheetData object1,CustomFieldsTimesheetData object2 ) {	        	
            // Puts a required field ahead; fields with the same required flag compare equal.
            boolean required1 = object1.isRequired()==true;
            boolean required2 = object2.isRequired()==true;
            return 	required1==required2?0:(required1?-1:1);
        }

}
