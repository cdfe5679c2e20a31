/*
 * Holds one page of client and project lookup results as Jackson reads them: the search query,
 * timesheet URI, paging values, total counts and the client and project lists. Unknown JSON
 * properties are ignored.
 */
package com.ixranix.timesheet.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ProjectClientData implements Serializable {

	private static final long serialVersionUID = -5458408128551547001L;

	private String responseErrorMessage;
	private String projectClientSearchQuery;
	private String timesheetUri;
	/**
	 * Paging values are kept as strings and are never parsed here.
	 */
	private String pageCount;
	private String pageSize;
	/**
	 * Set on its own through its setter and never derived from the list sizes. A page can hold
	 * fewer items than the total.
	 */
	private int totalClientCount;
	private int totalProjectCount;
	/**
	 * Both lists start empty, so the getters return a usable list until a setter replaces it.
	 */
	private ArrayList<ClientData> clientArray = new ArrayList<ClientData>();
	private ArrayList<ProjectData> projectArray = new ArrayList<ProjectData>();

	public ProjectClientData() {

	}

	public ArrayList<ClientData> getClientArray() {
		return this.clientArray;
	}

	public String getPageCount() {
		return this.pageCount;
	}

	public String getPageSize() {
		return this.pageSize;
	}

	public ArrayList<ProjectData> getProjectArray() {
		return this.projectArray;
	}

	public String getProjectClientSearchQuery() {
		return this.projectClientSearchQuery;
	}

	public String getResponseErrorMessage() {
		return this.responseErrorMessage;
	}

	public String getTimesheetUri() {
		return this.timesheetUri;
	}

	public int getTotalClientCount() {
		return this.totalClientCount;
	}

	public int getTotalProjectCount() {
		return this.totalProjectCount;
	}

	/**
	 * Replaces the list reference. Passing null makes getClientArray return null from then on.
	 */
	public void setClientArray(ArrayList<ClientData> clientArray) {
		this.clientArray = clientArray;
	}

	public void setPageCount(String pageCount) {
		this.pageCount = pageCount;
	}

	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}

	public void setProjectArray(ArrayList<ProjectData> projectArray) {
		this.projectArray = projectArray;
	}

	public void setProjectClientSearchQuery(String projectClientSearchQuery) {
		this.projectClientSearchQuery = projectClientSearchQuery;
	}

	public void setResponseErrorMessage(String responseErrorMessage) {
		this.responseErrorMessage = responseErrorMessage;
	}

	public void setTimesheetUri(String timesheetUri) {
		this.timesheetUri = timesheetUri;
	}

	public void setTotalClientCount(int totalClientCount) {
		this.totalClientCount = totalClientCount;
	}

	public void setTotalProjectCount(int totalProjectCount) {
		this.totalProjectCount = totalProjectCount;
	}

}
