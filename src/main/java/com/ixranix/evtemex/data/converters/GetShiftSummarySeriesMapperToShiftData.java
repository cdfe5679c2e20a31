/*
 * Formats two epoch-millisecond instants as one "MMM dd, yyyy - MMM dd, yyyy" range in the default
 * time zone, leaving out the start's year when both instants fall in the same calendar year.
 */
package com.ixranix.evtemex.data.converters;

import com.ixnerex.ngmobileservicelib.utils.Util;

import java.util.Calendar;

public class GetShiftSummarySeriesMapperToShiftData {
	public static String retrieveShiftPeriod(long startDate, long endDate){
		String startDateText = "";
		String endDateText = "";
		String calStartText = "";
		String calEndText = "";
		Calendar calStart = Calendar.getInstance();
		calStart.clear();
		calStart.setTimeInMillis(startDate);
		startDateText = Util.formatDate("MMM dd, yyyy",calStart);
		Calendar calEnd =Calendar.getInstance();
		calEnd.clear();
		calEnd.setTimeInMillis(endDate);
		endDateText = Util.formatDate("MMM dd, yyyy",calEnd);
		
		if(calEnd.get(Calendar.YEAR) == calStart.get(Calendar.YEAR)){
			// Splitting on the comma keeps only the month and day, so "Mar 03, <year>" becomes
			// "Mar 03".
			calStartText = startDateText.split(",")[0];
			calEndText = endDateText;
		}
		else{
			calStartText = startDateText;
			calEndText = endDateText;
		}
		return calStartText+" - "+calEndText;
		
	}

}
