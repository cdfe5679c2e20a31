/*
 * A Serializable bean for one activity: its name and URI, plus the search text, paging values,
 * timesheet URI, user URI and an error message that travel with a lookup request or response.
 * Jackson skips JSON properties that have no matching setter. Equality is decided by activityName
 * alone, and hashCode is a constant that stays consistent with that rule.
 */
package com.ixranix.timesheet.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ActivityData implements Serializable {

	/**
	 * A fixed serialVersionUID keeps Java-serialized instances readable after compatible changes
	 * to the fields.
	 */
	private static final long serialVersionUID = -150380997814402625L;
	private String activityName;
	private String activityUri;
	private String activityNameForSearch;
	private String activitySearchQuery;
	private String timesheetUri;
	private String responseErrorMessage;
	/**
	 * Paging values are held as strings, not numbers, so no range is checked here.
	 */
	private String pageNumber;
	private String pageSize;
	private String userUri;

	public String getActivityName() {
		return activityName;
	}

	public String getActivityNameForSearch() {
		return activityNameForSearch;
	}

	public String getActivitySearchQuery() {
		return activitySearchQuery;
	}

	public String getActivityUri() {
		return activityUri;
	}

	public String getPageNumber() {
		return pageNumber;
	}

	public String getPageSize() {
		return pageSize;
	}

	public String getResponseErrorMessage() {
		return responseErrorMessage;
	}

	public String getTimesheetUri() {
		return timesheetUri;
	}

	public String getUserUri() {
		return userUri;
	}

	@Override
	public boolean equals(Object o) {
		// Two instances are equal only if both names are non-null and equal; URIs and the other
		// fields are ignored, so two entries with different URIs but the same name compare equal.
		boolean bReturn = false;
		if (!(o instanceof ActivityData))
			return bReturn;
		String activityName = ((ActivityData) o).getActivityName();
		if (this.getActivityName() != null && activityName != null
				&& this.getActivityName().equals(activityName))
			bReturn = true;
		return bReturn;
	}

	@Override
	public int hashCode() {
		// A constant hash agrees with the name-only equals, but every instance falls into the same
		// bucket, so hashed lookups go through equals for each entry.
		int hashCode = 10;
		return hashCode;
	}

	public void setActivityName(String activityName) {
		this.activityName = activityName;
	}

	public void setActivityNameForSearch(String activityNameForSearch) {
		this.activityNameForSearch = activityNameForSearch;
	}

	public void setActivitySearchQuery(String activitySearchQuery) {
		this.activitySearchQuery = activitySearchQuery;
	}

	public void setActivityUri(String activityUri) {
		this.activityUri = activityUri;
	}

	public void setPageNumber(String pageNumber) {
		this.pageNumber = pageNumber;
	}

	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}

	public void setResponseErrorMessage(String responseErrorMessage) {
		this.responseErrorMessage = responseErrorMessage;
	}

	public void setTimesheetUri(String timesheetUri) {
		this.timesheetUri = timesheetUri;
	}

	public void setUserUri(String userUri) {
		this.userUri = userUri;
	}

}
