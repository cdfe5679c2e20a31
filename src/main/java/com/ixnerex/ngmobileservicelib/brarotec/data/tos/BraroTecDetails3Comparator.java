/*
 * Orders time punch details by punch time, earliest first, so lists of them can be sorted. Null
 * details sort ahead of any non-null ones, and among non-null details a null punchTime sorts ahead
 * of a present one.
 */
package com.ixnerex.ngmobileservicelib.brarotec.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.DateTimeDetails1;

import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BraroTecDetails3Comparator implements Comparator<BraroTecDetails3> {

	@Override
	public int compare(BraroTecDetails3 obj1, BraroTecDetails3 obj2) {

		// XOR nulls first then compare
		if (obj1 == null & obj2 == null) {
			return 0;
		}
		else if (obj1 == null ^ obj2 == null) {
			return obj1 == null ? -1 : 1;
		}

		else if ((obj1.punchTime == null) & obj2.punchTime == null)
			return 0;
		else if ((obj1.punchTime == null) ^ obj2.punchTime == null)
			return obj1.punchTime == null ? -1 : 1;
		else if (obj1.punchTime != null && obj2.punchTime != null) {
			Calendar cal1 = Calendar.getInstance();
			// clear() zeroes every field, milliseconds included, so two punches with the same six
			// components compare equal instead of differing by the moment getInstance ran.
			cal1.clear();
			cal1.set(obj1.punchTime.year, obj1.punchTime.month,
					obj1.punchTime.day, obj1.punchTime.hour,
					obj1.punchTime.minute, obj1.punchTime.second);
			Date date1 = cal1.getTime();

			Calendar cal2 = Calendar.getInstance();
			cal2.clear();
			cal2.set(obj2.punchTime.year, obj2.punchTime.month,
					obj2.punchTime.day, obj2.punchTime.hour,
					obj2.punchTime.minute, obj2.punchTime.second);
			Date date2 = cal2.getTime();

			// Both dates are built in the same default time zone, so the comparison orders by the
			// six fields. For example, 10:15:00 against 10:14:59 on the same day returns a
			// positive value.
			return date1.compareTo(date2);
		}
		return 0;
	}

}
