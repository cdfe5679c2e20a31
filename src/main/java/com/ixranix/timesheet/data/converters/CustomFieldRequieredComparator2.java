package com.ixranix.timesheet.data.converters;

import com.ixranix.timesheet.data.tos.CustomFieldsTimesheetData;

import java.util.Comparator;

public class CustomFieldRequieredComparator2 implements  Comparator<CustomFieldsTimesheetData> {

    public int compare( CustomFieldsTimesheetData object1,CustomFieldsTimesheetData object2 ) {
           // Puts a required field ahead; the result depends only on object1.
           return object1.isRequired()==true?-1:1;
       }

}
