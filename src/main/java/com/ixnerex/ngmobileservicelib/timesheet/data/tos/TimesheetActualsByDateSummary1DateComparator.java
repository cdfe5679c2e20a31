/*
 * Orders daily timesheet summaries by date, earliest first. A null summary sorts before everything
 * else, and a summary with a null date sorts before any dated one.
 */
package com.ixnerex.ngmobileservicelib.timesheet.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Calendar;
import java.util.Comparator;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TimesheetActualsByDateSummary1DateComparator implements Comparator<TimesheetActualsByDateSummary1> {

	/*
	 * (non-Javadoc)
	 * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
	 */
	@Override
	public int compare( TimesheetActualsByDateSummary1 timesheetActualsByDateSummary1, TimesheetActualsByDateSummary1 anotherTimesheetActualsByDateSummary1 ) {

		boolean nullThis = timesheetActualsByDateSummary1 == null ? true : false;
		boolean nullOther = anotherTimesheetActualsByDateSummary1 == null ? true : false;
		boolean bothNull = nullThis & nullOther;
		boolean eitherOneNull = nullThis ^ nullOther;

		if( bothNull ) {
			return 0;
		}

		// When exactly one argument is null, the null one sorts first; null dates
		// below are handled the same way.
		if( eitherOneNull ) {
			return nullThis ? -1 : 1;
		}

		boolean dateNullThis = timesheetActualsByDateSummary1.date == null ? true : false;
		boolean dateNullOther = anotherTimesheetActualsByDateSummary1.date == null ? true : false;
		boolean bothDateNull = dateNullThis & dateNullOther;
		boolean eitherOneDateNull = dateNullThis ^ dateNullOther;

		// Two summaries without dates count as equal, so a stable sort keeps them in their input
		// order.
		if( bothDateNull ) {
			return 0;
		}

		if( eitherOneDateNull ) {
			return dateNullThis ? -1 : 1;
		}

		Calendar thisTimesheetDate = Calendar.getInstance();
		Calendar otherTimesheetDate = Calendar.getInstance();

		// clear() drops the milliseconds and other fields left by getInstance, which the
		// six-argument set leaves untouched; without it, two equal dates could differ by a few
		// milliseconds.
		thisTimesheetDate.clear();
		thisTimesheetDate.set( timesheetActualsByDateSummary1.date.year, timesheetActualsByDateSummary1.date.month, timesheetActualsByDateSummary1.date.day, 0, 0, 0 );
		otherTimesheetDate.clear();
		otherTimesheetDate.set( anotherTimesheetActualsByDateSummary1.date.year, anotherTimesheetActualsByDateSummary1.date.month, anotherTimesheetActualsByDateSummary1.date.day, 0, 0, 0 );

		// Both calendars sit at midnight of their day, so the result reflects the day alone: year
		// 2020, month 5, day 3 against day 4 gives a negative value, and equal dates give 0.
		return thisTimesheetDate.getTime().compareTo( otherTimesheetDate.getTime() );
	}

}
