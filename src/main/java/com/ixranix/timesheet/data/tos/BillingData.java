/*
 * A Serializable bean for one billing rate option: its URI and name, the timesheet, project and
 * task it is tied to, the search and paging strings, an error message, a total count and a flag
 * for whether non-billable time may be allocated. Jackson ignores unknown JSON properties. equals
 * is not overridden, so two instances are equal only if they are the same object.
 */
package com.ixranix.timesheet.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BillingData implements Serializable {

	/**
	 * The fixed serialVersionUID keeps Java-serialized forms compatible across compatible edits.
	 */
	private static final long serialVersionUID = -3470302251254657998L;
	/**
	 * An int that defaults to 0 when it is never set.
	 */
	private int totalBillingRateCount;
	private String billingUri;
	private String billingName;
	private String timesheetUri;
	private String responseErrorMessage;
	private String billingSearchQuery;
	private String pageNumber;
	private String pageSize;
	private String billingNameForSearch;
	/**
	 * Jackson's default bean rules name this property nonBillableTimeAllocationAllowed, after the
	 * accessors, not after the field.
	 */
	private boolean isNonBillableTimeAllocationAllowed;
	private String taskUri;
	private String projectUri;
	
	public String getBillingName() {
		return billingName;
	}
	public String getBillingNameForSearch() {
		return billingNameForSearch;
	}
	public String getBillingSearchQuery() {
		return billingSearchQuery;
	}
	public String getBillingUri() {
		return billingUri;
	}
	public String getPageNumber() {
		return pageNumber;
	}
	public String getPageSize() {
		return pageSize;
	}
	public String getProjectUri() {
		return projectUri;
	}
	public String getResponseErrorMessage() {
		return responseErrorMessage;
	}
	public String getTaskUri() {
		return taskUri;
	}
	public String getTimesheetUri() {
		return timesheetUri;
	}
	public boolean isNonBillableTimeAllocationAllowed() {
		return isNonBillableTimeAllocationAllowed;
	}
	/**
	 * The count is returned as an int despite the is prefix; by Jackson's default rules only
	 * boolean is-methods count as getters, so only the setter acts as a property accessor for it.
	 */
	public int isTotalBillingRateCount() {
		return totalBillingRateCount;
	}
	public void setBillingName(String billingName) {
		this.billingName = billingName;
	}
	public void setBillingNameForSearch(String billingNameForSearch) {
		this.billingNameForSearch = billingNameForSearch;
	}
	public void setBillingSearchQuery(String billingSearchQuery) {
		this.billingSearchQuery = billingSearchQuery;
	}
	public void setBillingUri(String billingUri) {
		this.billingUri = billingUri;
	}
	public void setNonBillableTimeAllocationAllowed(
			boolean isNonBillableTimeAllocationAllowed) {
		this.isNonBillableTimeAllocationAllowed = isNonBillableTimeAllocationAllowed;
	}
	public void setPageNumber(String pageNumber) {
		this.pageNumber = pageNumber;
	}
	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}
	public void setProjectUri(String projectUri) {
		this.projectUri = projectUri;
	}
	public void setResponseErrorMessage(String responseErrorMessage) {
		this.responseErrorMessage = responseErrorMessage;
	}
	public void setTaskUri(String taskUri) {
		this.taskUri = taskUri;
	}
	public void setTimesheetUri(String timesheetUri) {
		this.timesheetUri = timesheetUri;
	}
	public void setTotalBillingRateCount(int totalBillingRateCount) {
		this.totalBillingRateCount = totalBillingRateCount;
	}
}
