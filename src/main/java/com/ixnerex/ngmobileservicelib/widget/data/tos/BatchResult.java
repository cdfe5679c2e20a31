/*
 * Holds the outcome of a batch operation, listing the URIs that completed and one error record for
 * each revision group that failed. An error record nests notifications at three levels: for the
 * group itself, for the timesheet involved and for individual time entries.
 */
package com.ixnerex.ngmobileservicelib.widget.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.BaseReference1AndTargetParameter1;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BatchResult
{
	public List<String> completedUris;
	public List<Error> errors;

	/**
	 * Notifications can sit directly on the group, under timesheetError, or per entry in
	 * timeEntryErrors, so a reader that wants every message has to check all three places.
	 */
	@JsonIgnoreProperties(ignoreUnknown = true)
	public static class Error
	{
		public String revisionGroupUri;
		public List<Notification> notifications;
		public TimesheetError timesheetError;
		public List<TimeEntryError> timeEntryErrors;
	}

	@JsonIgnoreProperties(ignoreUnknown = true)
	public static class TimesheetError
	{
		public BaseReference1AndTargetParameter1 timesheet;
		public List<Notification> notifications;
	}

	/**
	 * Serializable, unlike the other nested types, so notification lists can be stored through
	 * Java serialization, for example in a Bundle.
	 */
	@JsonIgnoreProperties(ignoreUnknown = true)
	public static class Notification implements Serializable
	{
		public String severityUri;
		public String displayText;
		public String failureUri;
	}

	@JsonIgnoreProperties(ignoreUnknown = true)
	public static class TimeEntryError
	{
		public String revisionGroupUri;
		public List<Notification> notifications;
	}
}
