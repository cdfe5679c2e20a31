/*
 * Converts between JSON text and the expense search transfer objects with one shared Jackson
 * ObjectMapper. The parse methods bind a response string to a typed mapper class. The build
 * methods assemble request bodies as nested maps of paging, expense sheet and text-search options,
 * then serialize them. Every Jackson failure is rethrown as JsonOperationException with a fixed
 * "JSON Error" message and the cause's stack trace, so callers handle a single exception type.
 * getExpenseTasksData walks a generic map tree instead of a bound class, and getExpenseCodeDetails
 * hands its input to JsonMapperHelper.
 */
package com.ixranix.expenses.data.json;

import android.text.TextUtils;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ixnerex.ngmobileservicelib.connection.SessionManagementHelper;
import com.ixnerex.ngmobileservicelib.exception.ConnectionException;
import com.ixnerex.ngmobileservicelib.exception.JsonOperationException;
import com.ixnerex.ngmobileservicelib.utils.JsonMapperHelper;
import com.ixranix.expenses.data.tos.ExpenseCodeDetails;
import com.ixranix.expenses.data.tos.ExpenseCodesDataMapper;
import com.ixranix.expenses.data.tos.ExpenseDropDownData;
import com.ixranix.expenses.data.tos.ExpenseProjectBasedSearchRequest;
import com.ixranix.expenses.data.tos.ExpenseProjectClientData;
import com.ixranix.expenses.data.tos.ExpenseProjectData;
import com.ixranix.expenses.data.tos.ExpenseTask;
import com.ixranix.expenses.data.tos.ExpenseTypeData;
import com.ixranix.expenses.data.tos.GetPageOfEnabledCustomFieldDropDownOptionsMapper;
import com.ixranix.expenses.data.tos.GetPageOfProjectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper;
import com.ixranix.expenses.data.tos.ProjectClientDataMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExpenseSearchJsonHandler {

    /**
     * Built once in the constructor and shared by every parse and serialize method below.
     */
    private ObjectMapper objectMapper = null;
    private JsonFactory objJSONFactory = null;
    private JsonParser objJSONParser = null;

    /**
     * Used by getExpenseCodeDetails to unwrap a response's data array into typed objects.
     */
    JsonMapperHelper jsonMapperHelper = null;

    public ExpenseSearchJsonHandler() {
        objectMapper = new ObjectMapper();
        objJSONFactory = new JsonFactory();
        jsonMapperHelper = new JsonMapperHelper();
    }

    /**
     * Binds the whole string to ExpenseCodesDataMapper; JsonParseException and
     * JsonMappingException both extend IOException, so all three catches give the same wrapped
     * result.
     */
    public ExpenseCodesDataMapper getExpenseCodeDataMapper(String ExpenseCodes) throws JsonOperationException {

        ExpenseCodesDataMapper expenseCodesDataMapper;
        try {
            expenseCodesDataMapper = objectMapper.readValue(ExpenseCodes, ExpenseCodesDataMapper.class);
        } catch (JsonParseException e) {
            throw new JsonOperationException("JSON Error", e.getStackTrace());
        } catch (JsonMappingException e) {
            throw new JsonOperationException("JSON Error", e.getStackTrace());
        } catch (IOException e) {
            throw new JsonOperationException("JSON Error", e.getStackTrace());
        }

        return expenseCodesDataMapper;
    }

    /**
     * Same binding and error wrapping as getExpenseCodeDataMapper, targeting the custom field
     * drop-down options page.
     */
    public GetPageOfEnabledCustomFieldDropDownOptionsMapper getExpenseDropDownDataMapper(String expenseDropDownValues) throws JsonOperationException {

        GetPageOfEnabledCustomFieldDropDownOptionsMapper expenseDropDownDataMapper;
        try {
            expenseDropDownDataMapper = objectMapper.readValue(expenseDropDownValues, GetPageOfEnabledCustomFieldDropDownOptionsMapper.class);
        } catch (JsonParseException e) {
            throw new JsonOperationException("JSON Error", e.getStackTrace());
        } catch (JsonMappingException e) {
            throw new JsonOperationException("JSON Error", e.getStackTrace());
        } catch (IOException e) {
            throw new JsonOperationException("JSON Error", e.getStackTrace());
        }

        return expenseDropDownDataMapper;
    }


    /**
     * Produces the ProjectClientDataMapper that populateProjectClientData later flattens into
     * ExpenseProjectClientData.
     */
    public ProjectClientDataMapper getProjectClientDataMapper(String projectsAndClientsMapper) throws JsonOperationException {
        ProjectClientDataMapper projectClientDataMapper;
        try {
            projectClientDataMapper = objectMapper.readValue(projectsAndClientsMapper, ProjectClientDataMapper.class);
        } catch (JsonParseException e) {
            throw new JsonOperationException("JSON Error", e.getStackTrace());
        } catch (JsonMappingException e) {
            throw new JsonOperationException("JSON Error", e.getStackTrace());
        } catch (IOException e) {
            throw new JsonOperationException("JSON Error", e.getStackTrace());
        }

        return projectClientDataMapper;
    }

    /**
     * Binds a page of projects filtered by client and text search, with the same error wrapping as
     * the other parse methods.
     */
    public GetPageOfProjectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper getClientProjectDataMapper(String response) throws JsonOperationException {
        GetPageOfProjectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper clientProjectDataMapper;
        try {
            clientProjectDataMapper = objectMapper.readValue(response, GetPageOfProjectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper.class);
        } catch (JsonParseException e) {
            throw new JsonOperationException("JSON Error", e.getStackTrace());
        } catch (JsonMappingException e) {
            throw new JsonOperationException("JSON Error", e.getStackTrace());
        } catch (IOException e) {
            throw new JsonOperationException("JSON Error", e.getStackTrace());
        }

        return clientProjectDataMapper;
    }

    /**
     * Builds a paged project or client search body. For example, pageCount 2 and pageSize 20 give
     * page 2, pageSize 20, expenseSheetUri, and a textSearch object holding the query. The search
     * flags are sent as the strings "true" and "false", not JSON booleans, and HashMap leaves key
     * order in the output unspecified.
     */
    public String getExpenseProjectClientSearchRequestJSON(ExpenseProjectClientData expenseProjectClientData, String flag) throws JsonOperationException {

        String jsonData;
        try {
            Map requestData = new HashMap();
            Map searchData = new HashMap();
            requestData.put("page", expenseProjectClientData.pageCount);
            requestData.put("pageSize", expenseProjectClientData.pageSize);
            requestData.put("expenseSheetUri", expenseProjectClientData.expenseSheetUri);
            searchData.put("queryText", expenseProjectClientData.projectClientSearchQuery);
            searchData.put("searchInDisplayText", "true");
            searchData.put("searchInName", "false");
            // flag must be non-null since equals is called on it; "project" adds
            // searchInDescription, and any other value adds searchInComment instead.
            if (flag.equals("project")) {
                searchData.put("searchInDescription", "false");
            } else {
                searchData.put("searchInComment", "false");
            }
            searchData.put("searchInCode", "false");
            requestData.put("textSearch", searchData);
            jsonData = objectMapper.writeValueAsString(requestData);
        } catch (JsonProcessingException e) {
            throw new JsonOperationException("JSON Error", e.getStackTrace());
        }
        return jsonData;
    }

    /**
     * Unpaged variant: pageSize is sent as maximumResultCount with no page key, and the search
     * options sit under projectTextSearch instead of textSearch.
     */
    public String getDefaultExpenseProjectClientSearchRequestJSON(ExpenseProjectClientData expenseProjectClientData) throws JsonOperationException {
        String jsonData;
        try {
            Map requestData = new HashMap();
            Map searchData = new HashMap();
            requestData.put("maximumResultCount", expenseProjectClientData.pageSize);
            requestData.put("expenseSheetUri", expenseProjectClientData.expenseSheetUri);
            searchData.put("queryText", expenseProjectClientData.projectClientSearchQuery);
            searchData.put("searchInDisplayText", "true");
            searchData.put("searchInName", "false");
            searchData.put("searchInDescription", "false");
            searchData.put("searchInCode", "false");
            requestData.put("projectTextSearch", searchData);
            jsonData = objectMapper.writeValueAsString(requestData);
        } catch (JsonProcessingException e) {
            throw new JsonOperationException("JSON Error", e.getStackTrace());
        }
        return jsonData;
    }

    /**
     * Like the project-client search, but clientUri from getClientUri() narrows projects to one
     * client, and searchInFullName is added to the options.
     */
    public String getExpenseProjectSearchRequestJSON(ExpenseProjectData expenseProjectData) throws JsonOperationException {

        String jsonData;
        try {
            Map requestData = new HashMap();
            Map searchData = new HashMap();
            requestData.put("page", expenseProjectData.pageNumber);
            requestData.put("pageSize", expenseProjectData.pageSize);
            requestData.put("expenseSheetUri", expenseProjectData.expenseSheetUri);
            requestData.put("clientUri", expenseProjectData.getClientUri());
            searchData.put("queryText", expenseProjectData.projectSearchQuery);
            searchData.put("searchInDisplayText", "true");
            searchData.put("searchInName", "false");
            searchData.put("searchInFullName", "false");
            searchData.put("searchInDescription", "false");
            searchData.put("searchInCode", "false");
            requestData.put("textSearch", searchData);
            jsonData = objectMapper.writeValueAsString(requestData);
        } catch (JsonProcessingException e) {
            throw new JsonOperationException("JSON Error", e.getStackTrace());
        }
        return jsonData;
    }

    /**
     * Scopes the expense type search to projectUri; unlike the project searches, textSearch
     * carries no searchInCode key.
     */
    public String getExpenseTypeSearchRequestJSON(ExpenseTypeData expenseTypeData) throws JsonOperationException {

        String jsonData;
        try {
            Map requestData = new HashMap();
            Map textSearchData = new HashMap();
            requestData.put("page", expenseTypeData.pageNumber);
            requestData.put("pageSize", expenseTypeData.pageSize);
            requestData.put("expenseSheetUri", expenseTypeData.expenseSheetUri);
            requestData.put("projectUri", expenseTypeData.projectUri);
            textSearchData.put("queryText", expenseTypeData.expenseTypeSearchQuery);
            textSearchData.put("searchInDisplayText", "true");
            textSearchData.put("searchInName", "false");
            textSearchData.put("searchInDescription", "false");
            requestData.put("textSearch", textSearchData);
            jsonData = objectMapper.writeValueAsString(requestData);
        } catch (JsonProcessingException e) {
            throw new JsonOperationException("JSON Error", e.getStackTrace());
        }
        return jsonData;
    }

    /**
     * Requests page 1 with a page size of 2000 for the user whose uri SessionManagementHelper
     * returns, with no text search.
     */
    public String getDefaultExpenseTypeSearchRequestJSON(ExpenseTypeData expenseTypeData) throws JsonOperationException {
        String jsonData;
        try {
            Map requestData = new HashMap();
            requestData.put("page", 1);
            requestData.put("pageSize", 2000);
            requestData.put("userUri", SessionManagementHelper.retrieveUserUri());
            jsonData = objectMapper.writeValueAsString(requestData);
        } catch (JsonProcessingException e) {
            throw new JsonOperationException("JSON Error", e.getStackTrace());
        }
        return jsonData;
    }


    /**
     * Asks for one page of a custom field's drop-down options, identified by customFieldUri.
     */
    public String getExpenseDropDownUdfRequestJSON(ExpenseDropDownData expenseDropDownData) throws JsonOperationException {

        String jsonData;
        try {
            Map requestData = new HashMap();
            requestData.put("page", expenseDropDownData.pageNumber);
            requestData.put("pageSize", expenseDropDownData.pageSize);
            requestData.put("customFieldUri", expenseDropDownData.customFieldUri);
            jsonData = objectMapper.writeValueAsString(requestData);
        } catch (JsonProcessingException e) {
            throw new JsonOperationException("JSON Error", e.getStackTrace());
        }
        return jsonData;
    }

    /**
     * Serializes the request object directly, with the writer typed to
     * ExpenseProjectBasedSearchRequest so that declared type's properties shape the output.
     */
    public String getExpenseTasksRequestJSON(ExpenseProjectBasedSearchRequest expenseProjectBasedSearchData) throws JsonOperationException {

        String jsonData;
        try {
            jsonData = objectMapper.writerWithType(ExpenseProjectBasedSearchRequest.class).writeValueAsString(expenseProjectBasedSearchData);
        } catch (JsonProcessingException e) {
            throw new JsonOperationException("JSON Error", e.getStackTrace());
        }
        return jsonData;
    }

    /**
     * Expects {"d":[{"task":{"displayText","name","uri"},"taskFullPath"}, ...]} and returns one
     * ExpenseTask per array element in order. A missing or null d gives an empty list. name is
     * optional, but displayText, uri and taskFullPath are read with toString, so any of them
     * missing makes the whole call fail.
     */
    public ArrayList<ExpenseTask> getExpenseTasksData(String tasksDataList) throws JsonOperationException, ConnectionException {

        Map<String, Object> jsonData;
        ArrayList<ExpenseTask> expenseTasksData = new ArrayList();
        ExpenseTask task;
        int arraySize;

        try {
            jsonData = objectMapper.readValue(tasksDataList, new TypeReference<Map<String, Object>>() {
            });
            ArrayList dataArray = (ArrayList) jsonData.get("d");
            // With d absent the loop runs zero times instead of dereferencing a null array.
            arraySize = (dataArray != null) ? dataArray.size() : 0;

            for (int i = 0; i < arraySize; i++) {
                task = new ExpenseTask();
                Map index = (Map) dataArray.get(i);
                Map taskData = (Map) index.get("task");

                task.taskName = taskData.get("displayText").toString();

                // name is copied only when present, so taskNameForSearch otherwise keeps
                // ExpenseTask's default.
                if (taskData.get("name") != null) {
                    task.taskNameForSearch = taskData.get("name").toString();
                }

                task.taskUri = taskData.get("uri").toString();

                task.taskFullPath = index.get("taskFullPath").toString();

                expenseTasksData.add(task);

            }
        } catch (Exception e) {
            throw new JsonOperationException("JSON Error", e.getStackTrace());
        }
        return expenseTasksData;
    }

    public List<ExpenseCodeDetails> getExpenseCodeDetails(String expenseCodeDetails) throws JsonOperationException {
        // TextUtils.isEmpty is true for null or a zero-length string; such input is rejected
        // before any parsing, with no stack trace attached.
        if (TextUtils.isEmpty(expenseCodeDetails)) {
            throw new JsonOperationException("JSON Error", null);
        }
        return jsonMapperHelper.unwrapDataArray(expenseCodeDetails, ExpenseCodeDetails.class);
    }
}
