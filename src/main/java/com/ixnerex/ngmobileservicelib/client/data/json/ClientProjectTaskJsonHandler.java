/*
 * Builds JSON request bodies and parses JSON replies for client, project and task searches, in a
 * timesheet-entry group and an expense-entry group. Each request method serializes one request
 * object through the shared JsonMapperHelper. Each response method turns reply text into a list of
 * one result type through unwrapDataArray. Request methods throw JsonOperationException on a null
 * object. The project and task response methods also throw it on null or empty text before
 * parsing, while the timesheet client response passes its text on unchecked.
 */
package com.ixnerex.ngmobileservicelib.client.data.json;

import com.ixnerex.ngmobileservicelib.client.data.tos.ClientReference1;
import com.ixnerex.ngmobileservicelib.client.data.tos.ExpensePageOfClientsRequest;
import com.ixnerex.ngmobileservicelib.client.data.tos.ExpensePageOfProjectsRequest;
import com.ixnerex.ngmobileservicelib.client.data.tos.ExpensePageOfTasksRequest;
import com.ixnerex.ngmobileservicelib.client.data.tos.ExpenseTaskSearchMapper;
import com.ixnerex.ngmobileservicelib.client.data.tos.PageOfClientsRequest;
import com.ixnerex.ngmobileservicelib.client.data.tos.PageOfProjectsRequest;
import com.ixnerex.ngmobileservicelib.client.data.tos.PageOfTasksRequest;
import com.ixnerex.ngmobileservicelib.client.data.tos.ProjectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper;
import com.ixnerex.ngmobileservicelib.client.data.tos.TimeAllocationAvailableProjectDetails1;
import com.ixnerex.ngmobileservicelib.client.data.tos.TimeAllocationAvailableTaskDetails1;
import com.ixnerex.ngmobileservicelib.exception.JsonOperationException;
import com.ixnerex.ngmobileservicelib.utils.JsonMapperHelper;

import java.util.List;

public class ClientProjectTaskJsonHandler {

	/**
	 * One helper instance, created with the handler, serves every request and response method
	 * below.
	 */
	JsonMapperHelper jsonMapperHelper = new JsonMapperHelper();

/*
 * Timesheet Entry
 */
	public String getPageOfClientsAvailableForUserRequest(PageOfClientsRequest mSearchPageOfClientsRequestObj) throws JsonOperationException {
		// A null request is reported as a plain "JSON Error" with no cause, the same message every
		// check in this class uses, so the message alone does not say which call failed.
		if (mSearchPageOfClientsRequestObj != null) {
			return jsonMapperHelper.wrapObject(mSearchPageOfClientsRequestObj);
		} else {
			throw new JsonOperationException("JSON Error", null);
		}
	}

	public List<ClientReference1> getPageOfClientsAvailableForUser(String searchClientJson) throws JsonOperationException {
		// No null or empty check is made here, unlike the project and task parsers; such text
		// reaches unwrapDataArray directly.
		return jsonMapperHelper.unwrapDataArray(searchClientJson, ClientReference1.class);
	}

	public String getPageOfProjectsAvailableForUserFilteredByClientAndTextSearchRequest(PageOfProjectsRequest mSearchPageOfProjectsRequestObj) throws JsonOperationException {
		if (mSearchPageOfProjectsRequestObj != null) {
			return jsonMapperHelper.wrapObject(mSearchPageOfProjectsRequestObj);
		} else {
			throw new JsonOperationException("JSON Error", null);
		}
	}

	public List<TimeAllocationAvailableProjectDetails1> getPageOfProjectsAvailableForUserFilteredByClientAndTextSearch(String searchProjectJson) throws JsonOperationException {
		// Null or empty reply text fails fast instead of reaching the parser; for example ""
		// throws before unwrapDataArray is called.
		if(searchProjectJson==null||searchProjectJson.isEmpty()){
			throw new JsonOperationException("JSON Error", null);
		}
		return jsonMapperHelper.unwrapDataArray(searchProjectJson, TimeAllocationAvailableProjectDetails1.class);
	}

	public String getTaskAvailableForUserByProjectRequest(PageOfTasksRequest mTasksAvailableForUserByProjectRequestObj) throws JsonOperationException {
		if (mTasksAvailableForUserByProjectRequestObj != null) {
			return jsonMapperHelper.wrapObject(mTasksAvailableForUserByProjectRequestObj);
		} else {
			throw new JsonOperationException("JSON Error", null);
		}
	}

	public List<TimeAllocationAvailableTaskDetails1> getTaskAvailableForUserByProjectResponse(String searchTaskJson) throws JsonOperationException {
		// Same guard as the project parser: null or empty text throws before parsing.
		if(searchTaskJson==null||searchTaskJson.isEmpty()){
			throw new JsonOperationException("JSON Error", null);
		}
		return jsonMapperHelper.unwrapDataArray(searchTaskJson, TimeAllocationAvailableTaskDetails1.class);
	}

/*
 * Expense Entry
 */
	public String getPageOfClientsAvailableForExpenseEntryRequest(ExpensePageOfClientsRequest mSearchPageOfClientRequestObj) throws JsonOperationException {
		// Expense-entry requests follow the same null rule as the timesheet ones, only with their
		// own request types.
		if (mSearchPageOfClientRequestObj != null) {
			return jsonMapperHelper.wrapObject(mSearchPageOfClientRequestObj);
		} else {
			throw new JsonOperationException("JSON Error", null);
		}
	}

	public String getPageOfProjectsAvailableForExpenseEntryFilteredByClientAndTextSearchRequest(ExpensePageOfProjectsRequest mSearchPageOfProjectsRequestObjExpense) throws JsonOperationException {
		if (mSearchPageOfProjectsRequestObjExpense != null) {
			return jsonMapperHelper.wrapObject(mSearchPageOfProjectsRequestObjExpense);
		} else {
			throw new JsonOperationException("JSON Error", null);
		}
	}

	public List<ProjectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper> getPageOfProjectsAvailableForExpenseEntryFilteredByClientAndTextSearch(String searchProjectJson) throws JsonOperationException {
		// Empty or null expense project text throws here rather than being parsed into an empty or
		// failed list.
		if(searchProjectJson==null||searchProjectJson.isEmpty()){
			throw new JsonOperationException("JSON Error", null);
		}
		return jsonMapperHelper.unwrapDataArray(searchProjectJson, ProjectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper.class);
	}

	public String getTaskAvailableForExpenseEntryByProjectRequest(ExpensePageOfTasksRequest mTasksAvailableForExpenseEntryByProjectMapperRequestObj) throws JsonOperationException {
		if (mTasksAvailableForExpenseEntryByProjectMapperRequestObj != null) {
			return jsonMapperHelper.wrapObject(mTasksAvailableForExpenseEntryByProjectMapperRequestObj);
		} else {
			throw new JsonOperationException("JSON Error", null);
		}
	}

	public List<ExpenseTaskSearchMapper> getTaskAvailableForExpenseEntryByProjectResponse(String expenseSearchTaskJson) throws JsonOperationException {
		// Guards the expense task reply the same way before it is parsed into
		// ExpenseTaskSearchMapper items.
		if(expenseSearchTaskJson==null||expenseSearchTaskJson.isEmpty()){
			throw new JsonOperationException("JSON Error", null);
		}
		return jsonMapperHelper.unwrapDataArray(expenseSearchTaskJson, ExpenseTaskSearchMapper.class);
	}

}
