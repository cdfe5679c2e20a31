/*
 * Public-field nested classes build a request body with no logic of their own. Timeoff groups the
 * owner, target and type uris, the start and end dates, comments, an entry configuration method
 * uri, per-day explicit entries and custom field values. The outer class exposes that Timeoff as
 * timeOff.
 */
package com.ixnerex.ngmobileservicelib.timeoff.data.tos;

import com.ixnerex.ngmobileservicelib.common.bean.Date1;
import com.ixnerex.ngmobileservicelib.common.bean.MinimalDate;
import com.ixnerex.ngmobileservicelib.common.bean.Time1;

import java.util.List;

public class MultidayTimeoffBalanceRequest {
	
	public static class Timeoff {
		public Owner owner; 
		public Target target;
		public TimeoffType timeOffType;  
		public MultiDayUsingStartEndDate multiDayUsingStartEndDate;
		public String comments;
		public String entryConfigurationMethodUri;
		public List<UserExplicitEntry> userExplicitEntries;
		public List<CustomFieldValues> customFieldValues;
	}

	public static class Owner {
		public String uri;
	}

	public static class Target {
		public String uri;
	}
	
	public static class TimeoffType {
		public String uri;
	}
	
	public static class MultiDayUsingStartEndDate {
		public StartEndDate timeOffStart;
		public StartEndDate timeOffEnd;
	}
	
	public static class StartEndDate {
		public MinimalDate date;
	}
	
	/**
	 * Describes a single day by its date, start and end times, and either a relative duration uri
	 * or a specific duration string.
	 */
	public static class UserExplicitEntry {
		public Date1 date;
		public Time1 timeStarted;
		public Time1 timeEnded;
		public String relativeDurationUri;
		public String specificDuration;
	}
	
	public Timeoff timeOff;
	
	/**
	 * This class declares no fields, so each element of customFieldValues holds no data.
	 */
	public static class CustomFieldValues {
		
	}
}
