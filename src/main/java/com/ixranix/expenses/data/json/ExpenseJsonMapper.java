/*
 * Converts expense-related JSON in both directions with one shared Jackson ObjectMapper. The parse
 * methods read a response string into a mapper class from the tos package. The build methods
 * assemble nested HashMaps of request fields and serialize them to a JSON string. Every failure
 * surfaces as StackOnlyServiceException with the fixed message "JSON Error".
 * parseExpenseCodeDetails differs from the rest: it goes through JsonMapperHelper instead of the
 * ObjectMapper and rejects a null or empty payload itself. The constructor creates both helpers,
 * so it must run before any method is called.
 */
package com.ixranix.expenses.data.json;

import app.events.StackOnlyServiceException;
import app.network.SessionManager;

import android.text.TextUtils;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ixnerex.ngmobileservicelib.utils.JsonMapperHelper;
import com.ixranix.expenses.data.tos.ExpenseCodeDetails;
import com.ixranix.expenses.data.tos.ExpenseCodesDataMapper;
import com.ixranix.expenses.data.tos.ExpenseDropDownData;
import com.ixranix.expenses.data.tos.ExpenseProjectClientData;
import com.ixranix.expenses.data.tos.ExpenseProjectData;
import com.ixranix.expenses.data.tos.ExpenseTypeData;
import com.ixranix.expenses.data.tos.GetPageOfEnabledCustomFieldDropDownOptionsMapper;
import com.ixranix.expenses.data.tos.GetPageOfProjectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper;
import com.ixranix.expenses.data.tos.ProjectClientDataMapper;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExpenseJsonMapper {

    /**
     * Created once in the constructor and reused by every parse and build method except
     * parseExpenseCodeDetails; because it is public, code outside this class can reach it, and any
     * configuration change applies to all later calls.
     */
    public ObjectMapper objectMapper = null;
    /**
     * Used only by parseExpenseCodeDetails, to read a JSON array into a list.
     */
    public JsonMapperHelper jsonMapperHelper = null;

    public ExpenseJsonMapper() {
        objectMapper = new ObjectMapper();
        JsonFactory jsonFactory = new JsonFactory();
        jsonMapperHelper = new JsonMapperHelper();
    }

    /**
     * Json mapping for ProjectData
     */
    public final GetPageOfProjectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper parseProjectsPage(String jsonResponse) throws StackOnlyServiceException {
        // Reads the whole response into the page mapper. JsonParseException and
        // JsonMappingException are both subclasses of IOException, so all three catches end in the
        // same wrapped exception, which carries the cause's stack trace but not its message.
        try {
            GetPageOfProjectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper projectData = objectMapper.readValue(jsonResponse, GetPageOfProjectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper.class);
            return projectData;
        } catch (JsonParseException e) {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        } catch (JsonMappingException e) {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        } catch (IOException e) {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        }
    }

    /**
     * Json Request mapping for project/client search
     */
    public final String buildProjectClientSearchRequest(ExpenseProjectClientData projectClientData) throws StackOnlyServiceException {
        // Produces an object with maximumResultCount, expenseSheetUri and a nested
        // projectTextSearch object holding queryText and four search flags. Each value is written
        // as whatever type its source field holds. Key order in the output is not fixed because
        // both maps are HashMaps.
        try {
            Map<String, Object> reqMap = new HashMap<String, Object>();

            Map<String, Object> projectTextSearchMap = new HashMap<String, Object>();
            // Paging here is by a result cap, maximumResultCount, with no page number, unlike the
            // other search requests in this class.
            reqMap.put("maximumResultCount", projectClientData.pageSize);
            reqMap.put("expenseSheetUri", projectClientData.expenseSheetUri);
            projectTextSearchMap.put("queryText", projectClientData.projectClientSearchQuery);
            // The flags are Java strings, so they serialize as the JSON strings "true" and
            // "false", not as booleans; only the display text is searched.
            projectTextSearchMap.put("searchInDisplayText", "true");
            projectTextSearchMap.put("searchInName", "false");
            projectTextSearchMap.put("searchInDescription", "false");
            projectTextSearchMap.put("searchInCode", "false");
            reqMap.put("projectTextSearch", projectTextSearchMap);
            String jsonData = objectMapper.writeValueAsString(reqMap);
            return jsonData;

        } catch (JsonProcessingException e) {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        }
    }

    /**
     * Json Request mapping for User Data
     */
    public final String buildUserRequest() throws StackOnlyServiceException {
        // Page and page size are fixed at 1 and 2000, so anything past the first 2000 results is
        // never requested by this call.
        try {
            Map<String, Object> reqMap = new HashMap<String, Object>();
            reqMap.put("page", 1);
            reqMap.put("pageSize", 2000);
            // The uri is read from the session cache each time the request is built, so it
            // reflects whichever user is cached at that moment.
            reqMap.put("userUri", SessionManager.getCachedUserUri());
            String jsonData = objectMapper.writeValueAsString(reqMap);
            return jsonData;

        } catch (JsonProcessingException e) {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        }
    }

    /**
     * Json mapping for Expense Codes
     */
    public final ExpenseCodesDataMapper parseExpenseCodes(String jsonData) throws StackOnlyServiceException {
        // Failures are wrapped the same way as in parseProjectsPage. The result's d list holds one
        // ExpenseCodeDetailsData.Details for each element of the response's d array.
        try {
            ExpenseCodesDataMapper expenseCodeData = objectMapper.readValue(jsonData, ExpenseCodesDataMapper.class);
            return expenseCodeData;
        } catch (JsonParseException e) {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        } catch (JsonMappingException e) {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        } catch (IOException e) {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        }
    }

    /**
     * Json mapping for Expense Code Details
     */
    public final List<ExpenseCodeDetails> parseExpenseCodeDetails(String jsonPayload) throws StackOnlyServiceException {
        List<ExpenseCodeDetails> expenseCodeEntries = null;
        // TextUtils.isEmpty is true for both null and "", so either input throws here with a null
        // stack trace instead of reaching the helper. Exceptions from readObjectList are not
        // caught in this method and pass straight to the caller.
        if (!TextUtils.isEmpty(jsonPayload)) {
            expenseCodeEntries = jsonMapperHelper.readObjectList(ExpenseCodeDetails.class, jsonPayload);
        } 
        else {
            throw new StackOnlyServiceException("JSON Error", null);
        }
        return expenseCodeEntries;
    }

    /**
     * Json Mapping for Expense custom drop down list
     */
    public final GetPageOfEnabledCustomFieldDropDownOptionsMapper parseCustomFieldDropDownOptions(String jsonData) throws StackOnlyServiceException {
        try {
            // Failure handling matches the other parse methods; the mapper is returned directly
            // with no local variable.
            return objectMapper.readValue(jsonData, GetPageOfEnabledCustomFieldDropDownOptionsMapper.class);
        } catch (JsonParseException e) {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        } catch (JsonMappingException e) {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        } catch (IOException e) {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        }
    }

    /**
     * Json Request mapping for Expense custom drop down list
     */
    public final String buildCustomFieldDropDownRequest(ExpenseDropDownData expenseDropDownData) throws StackOnlyServiceException {
        try {
            Map<String, Object> dropDownMap = new HashMap<String, Object>();
            // Carries no text search: the request holds only page, pageSize and the custom field
            // uri.
            dropDownMap.put("page", expenseDropDownData.pageNumber);
            dropDownMap.put("pageSize", expenseDropDownData.pageSize);
            dropDownMap.put("customFieldUri", expenseDropDownData.customFieldUri);
            String jsonData = objectMapper.writeValueAsString(dropDownMap);
            return jsonData;

        } catch (JsonProcessingException e) {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        }
    }

    /**
     * Request mapping for ProjectSearchData
     */
    public final String buildProjectSearchRequest(ExpenseProjectData expenseProjectData) throws StackOnlyServiceException {
        try {
            Map<String, Object> projectMap = new HashMap<String, Object>();

            Map<String, Object> textSearchMap = new HashMap<String, Object>();
            // Unlike the project/client search, this request pages by page and pageSize, adds
            // clientUri read through getClientUri(), and nests the search options under
            // textSearch.
            projectMap.put("page", expenseProjectData.pageNumber);
            projectMap.put("pageSize", expenseProjectData.pageSize);
            projectMap.put("expenseSheetUri", expenseProjectData.expenseSheetUri);
            projectMap.put("clientUri", expenseProjectData.getClientUri());
            textSearchMap.put("queryText", expenseProjectData.projectSearchQuery);
            textSearchMap.put("searchInDisplayText", "true");
            textSearchMap.put("searchInName", "false");
            // searchInFullName appears only in this request; every flag other than
            // searchInDisplayText is off.
            textSearchMap.put("searchInFullName", "false");
            textSearchMap.put("searchInDescription", "false");
            textSearchMap.put("searchInCode", "false");
            projectMap.put("textSearch", textSearchMap);
            String jsonData = objectMapper.writeValueAsString(projectMap);
            return jsonData;

        } catch (JsonProcessingException e) {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        }
    }


    /**
     * Request mapping for ExpenseType
     */
    public final String buildExpenseTypeSearchRequest(ExpenseTypeData expenseTypeData) throws StackOnlyServiceException {
        try {
            Map<String, Object> expenseTypeMap = new HashMap<String, Object>();

            Map<String, Object> expenseSearchMap = new HashMap<String, Object>();
            expenseTypeMap.put("page", expenseTypeData.pageNumber);
            expenseTypeMap.put("pageSize", expenseTypeData.pageSize);
            expenseTypeMap.put("expenseSheetUri", expenseTypeData.expenseSheetUri);
            // Expense types are searched within a sheet and a project; this text search sets no
            // searchInCode flag.
            expenseTypeMap.put("projectUri", expenseTypeData.projectUri);
            expenseSearchMap.put("queryText", expenseTypeData.expenseTypeSearchQuery);
            expenseSearchMap.put("searchInDisplayText", "true");
            expenseSearchMap.put("searchInName", "false");
            expenseSearchMap.put("searchInDescription", "false");
            expenseTypeMap.put("textSearch", expenseSearchMap);
            String jsonData = objectMapper.writeValueAsString(expenseTypeMap);
            return jsonData;

        } catch (JsonProcessingException e) {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        }
    }

    /**
     * Json Mapping for Client Data
     */
    public final ProjectClientDataMapper parseProjectClients(String jsonPayload) throws StackOnlyServiceException {
        try {
            // Reads the whole payload into ProjectClientDataMapper, wrapping failures as the other
            // parse methods do.
            ProjectClientDataMapper projectClientData = objectMapper.readValue(jsonPayload, ProjectClientDataMapper.class);

            return projectClientData;
        } catch (JsonParseException e) {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        } catch (JsonMappingException e) {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        } catch (IOException e) {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        }
    }
}
