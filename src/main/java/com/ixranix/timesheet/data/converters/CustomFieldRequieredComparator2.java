package com.ixranix.timesheet.data.converters;

import com.ixranix.timesheet.data.tos.CustomFieldsTimesheetData;

import java.util.Comparator;

public class CustomFieldRequieredComparator2 implements  Comparator<CustomFieldsTimesheetData> {

    public int compare( CustomFieldsTimesheetData object1,CustomFieldsTimesheetData object2 ) {
           // Puts a required field ahead; fields with the same flag compare equal.
           return Boolean.compare(object2.isRequired(), object1.isRequired());
       }

}
