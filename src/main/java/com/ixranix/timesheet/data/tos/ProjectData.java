/*
 * Describes one project for a timesheet: its name, URI and code, search strings, owning client,
 * paging values, start and end dates, and two time-allocation flags. Jackson fills it and ignores
 * unknown properties. getClientUri is the one accessor with logic: it folds an empty client URI
 * into null on read and stores the result.
 */
package com.ixranix.timesheet.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ProjectData implements Serializable {

	private static final long serialVersionUID = 118279302896865011L;
	private String projectName;
	private String projectUri;
	private String projectCode;
	private String projectNameForSearch;
	private String projectSearchQuery;
	private String timesheetUri;
	private String clientUri;
	private String clientName;
	private String clientNameForSearch;
	private String pageNumber;
	private String pageSize;
	private String responseErrorMessage;
	private Date startDate;
	private Date endDate;
	/**
	 * Both flags are primitives and read false when absent from the JSON.
	 */
	private boolean hasTasksAvailableForTimeAllocation;
	private boolean isTimeAllocationAllowed;

	public String getClientName() {
		return this.clientName;
	}

	public String getClientNameForSearch() {
		return this.clientNameForSearch;
	}

	public String getClientUri() {
		// An empty string becomes null and is written back into the field, so an empty URI and a
		// missing one read the same. For example, setClientUri("") followed by getClientUri()
		// returns null, and the field stays null afterwards. A non-empty value such as "x" is
		// returned unchanged.
		if (this.clientUri != null && this.clientUri.isEmpty()) {
			this.clientUri = null;
		}
		return this.clientUri;
	}

	public Date getEndDate() {
		return this.endDate;
	}

	public String getPageNumber() {
		return this.pageNumber;
	}

	public String getPageSize() {
		return this.pageSize;
	}

	public String getProjectCode() {
		return this.projectCode;
	}

	public String getProjectName() {
		return this.projectName;
	}

	public String getProjectNameForSearch() {
		return this.projectNameForSearch;
	}

	public String getProjectSearchQuery() {
		return this.projectSearchQuery;
	}

	public String getProjectUri() {
		return this.projectUri;
	}

	public String getResponseErrorMessage() {
		return this.responseErrorMessage;
	}

	public Date getStartDate() {
		return this.startDate;
	}

	public String getTimesheetUri() {
		return this.timesheetUri;
	}

	/**
	 * Under Jackson's bean naming, this getter maps to the JSON property
	 * hasTasksAvailableForTimeAllocation.
	 */
	public boolean isHasTasksAvailableForTimeAllocation() {
		return this.hasTasksAvailableForTimeAllocation;
	}

	/**
	 * Jackson strips the "is" prefix from this getter and the "set" prefix from its setter, so the
	 * JSON property is timeAllocationAllowed.
	 */
	public boolean isTimeAllocationAllowed() {
		return this.isTimeAllocationAllowed;
	}

	public void setClientName(String clientName) {
		this.clientName = clientName;
	}

	public void setClientNameForSearch(String clientNameForSearch) {
		this.clientNameForSearch = clientNameForSearch;
	}

	/**
	 * Stores the value as given, even an empty string. Only getClientUri converts empty to null.
	 */
	public void setClientUri(String clientUri) {
		this.clientUri = clientUri;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	public void setHasTasksAvailableForTimeAllocation(boolean hasTasksAvailableForTimeAllocation) {
		this.hasTasksAvailableForTimeAllocation = hasTasksAvailableForTimeAllocation;
	}

	public void setPageNumber(String pageNumber) {
		this.pageNumber = pageNumber;
	}

	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}

	public void setProjectCode(String projectCode) {
		this.projectCode = projectCode;
	}

	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}

	public void setProjectNameForSearch(String projectNameForSearch) {
		this.projectNameForSearch = projectNameForSearch;
	}

	public void setProjectSearchQuery(String projectSearchQuery) {
		this.projectSearchQuery = projectSearchQuery;
	}

	public void setProjectUri(String projectUri) {
		this.projectUri = projectUri;
	}

	public void setResponseErrorMessage(String responseErrorMessage) {
		this.responseErrorMessage = responseErrorMessage;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public void setTimeAllocationAllowed(boolean isTimeAllocationAllowed) {
		this.isTimeAllocationAllowed = isTimeAllocationAllowed;
	}

	public void setTimesheetUri(String timesheetUri) {
		this.timesheetUri = timesheetUri;
	}

}
