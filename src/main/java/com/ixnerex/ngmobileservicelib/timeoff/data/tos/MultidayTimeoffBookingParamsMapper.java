/*
 * Receives booking parameters for a multi-day range: booking options grouped by schedule duration,
 * the scheduled duration for each date, two restricted-field capability flags and the time-off
 * type details. Jackson skips unknown JSON properties at the top level. Each nested class is
 * Serializable so the whole graph can be Java-serialized.
 */
package com.ixnerex.ngmobileservicelib.timeoff.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.Date1;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MultidayTimeoffBookingParamsMapper implements Serializable {
	
	private static final long serialVersionUID = 1L;

	public static class Capabilities implements Serializable {
		private static final long serialVersionUID = 1L;
		public boolean canViewRestrictedOEFValues;
		public boolean canEditRestrictedOEFValues;
	}

	public static class ScheduleInfoByDate implements Serializable {
		private static final long serialVersionUID = 1L;
		public Date1 date;
		/**
		 * The value is kept as a double, so fractional durations are preserved.
		 */
		public double scheduleDuration;
	}

	public List<BookingOptionsByScheduleDuration> bookingOptionsByScheduleDuration;
	public List<ScheduleInfoByDate> scheduleInfoByDate;
	public Capabilities capabilities;
	public TimeoffTypeDetails timeOffTypeDetails;
}
