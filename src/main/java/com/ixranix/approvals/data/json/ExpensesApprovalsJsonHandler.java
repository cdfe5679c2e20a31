/*
 * Builds JSON request bodies for expense-sheet approval list and approve calls, and parses list
 * responses into expense-sheet objects. Requests are nested raw HashMaps holding page, column
 * URIs, a sort list and a filter expression tied to the cached user URI. One shared ObjectMapper
 * writes them. parseWaitingApprovals groups waiting sheets by due date into a tree the caller may
 * pass back in, so pages can accumulate. parsePreviousApprovals returns a flat list. Every
 * instance method turns any failure into a StackOnlyServiceException carrying "JSON Error" and the
 * cause's stack trace.
 */
package com.ixranix.approvals.data.json;

import SharedDataHolder.FragmentTransactionHelper;

import app.network.SessionManager;

import app.events.StackOnlyServiceException;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.approvals.data.tos.ApprovalDate;
import com.ixranix.approvals.data.tos.ExpenseSheetData;
import com.ixranix.approvals.data.tos.PreviousApprovalsExpensesDetails;
import com.ixranix.approvals.data.tos.SubmittedDate;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

public class ExpensesApprovalsJsonHandler {

    /**
     * Used by every serialize and parse method; it is public and non-final, so replacing it
     * changes all of them at once.
     */
    public ObjectMapper objectMapper = null;

    @Inject
    public ExpensesApprovalsJsonHandler() {
        objectMapper = new ObjectMapper();
        // This only affects reads into typed classes; the parsers here read into Map, where every
        // property is kept anyway.
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        new JsonFactory();
    }

    /**
     * Returns a new list on each call, so callers may change it. The parsers don't depend on this
     * order, because they match each cell to the header at the same index in the response.
     */
    public static ArrayList getColumnUris() {
        ArrayList columnUris = new ArrayList();
        columnUris.add("urn:ixnerex:expense-sheet-list-column:approval-due-date");
        columnUris.add("urn:ixnerex:expense-sheet-list-column:expense-sheet-owner");
        columnUris.add("urn:ixnerex:expense-sheet-list-column:reimbursement-amount");
        columnUris.add("urn:ixnerex:expense-sheet-list-column:expense-sheet");
        columnUris.add("urn:ixnerex:expense-sheet-list-column:approval-status");
        columnUris.add("urn:ixnerex:expense-sheet-list-column:description");
        columnUris.add("urn:ixnerex:expense-sheet-list-column:date");
        columnUris.add("urn:ixnerex:expense-sheet-list-column:incurred-amount");
        columnUris.add("urn:ixnerex:expense-sheet-list-column:submitted-on-date-time");
        return columnUris;
    }

    /**
     * Example with a null map: {leftExpression: {filterDefinitionUri:
     * currently-waiting-on-approver}, operatorUri: equal, rightExpression: {value: {uri: cached
     * user URI}}}. With a map, that tree becomes the left side of an "and" whose right side is the
     * due-date clause.
     */
    public static HashMap buildFilterExpression(HashMap filterHashMap) {
        HashMap filterExpression = new HashMap();
        HashMap leftExpression1 = new HashMap();
        leftExpression1.put("filterDefinitionUri", "urn:ixnerex:expense-sheet-list-filter:currently-waiting-on-approver");
        filterExpression.put("leftExpression", leftExpression1);
        filterExpression.put("operatorUri", "urn:ixnerex:filter-operator:equal");
        HashMap rightExpression1 = new HashMap();
        HashMap value1 = new HashMap();
        // The cached user URI is read on every call; if it is null, the uri is written as JSON
        // null, since the mapper keeps null map values by default.
        value1.put("uri", SessionManager.getCachedUserUri());
        rightExpression1.put("value", value1);
        filterExpression.put("rightExpression", rightExpression1);

        // Only the endDate side of the range is filled and no startDate key is sent; missing year,
        // month or day keys go out as nulls.
        if (filterHashMap != null) {
            HashMap rightExpression2 = new HashMap();
            HashMap value2 = new HashMap();
            HashMap dateRange = new HashMap();
            HashMap endDate = new HashMap();

            endDate.put("year", filterHashMap.get("year"));
            endDate.put("month", filterHashMap.get("month"));
            endDate.put("day", filterHashMap.get("day"));
            dateRange.put("endDate", endDate);
            value2.put("dateRange", dateRange);
            rightExpression2.put("value", value2);

            HashMap leftExpression2 = new HashMap();
            leftExpression2.put("filterDefinitionUri", "urn:ixnerex:expense-sheet-list-filter:approval-due-date");

            HashMap tempHashMap = new HashMap();
            tempHashMap.put("leftExpression", leftExpression2);
            tempHashMap.put("operatorUri", "urn:ixnerex:filter-operator:in");
            tempHashMap.put("rightExpression", rightExpression2);

            // Combine the approver filter and the due date filter with "and"
            leftExpression1 = filterExpression;
            String operatorUri = "urn:ixnerex:filter-operator:and";

            // The first clause is now nested one level down, so the root of a filtered request is
            // always the "and" node.
            filterExpression = new HashMap();
            filterExpression.put("leftExpression", leftExpression1);
            filterExpression.put("operatorUri", operatorUri);
            filterExpression.put("rightExpression", tempHashMap);
        }

        return filterExpression;
    }

    /**
     * Three keys: due date descending first, then owner ascending, then tracking number descending
     * to break remaining ties.
     */
    public static ArrayList buildDueDateSort() {
        // put is called on the returned map, so singleEntryHashMap must return a mutable map.
        HashMap dueDateColumn = FragmentTransactionHelper.singleEntryHashMap("columnUri", "urn:ixnerex:expense-sheet-list-column:approval-due-date");
        dueDateColumn.put("isAscending", Boolean.FALSE);

        ArrayList sortList = new ArrayList();
        sortList.add(dueDateColumn);

        HashMap ownerColumn = FragmentTransactionHelper.singleEntryHashMap("columnUri", "urn:ixnerex:expense-sheet-list-column:expense-sheet-owner");
        ownerColumn.put("isAscending", Boolean.TRUE);
        sortList.add(ownerColumn);

        HashMap trackingColumn = new HashMap();
        trackingColumn.put("columnUri", "urn:ixnerex:expense-sheet-list-column:tracking-number");
        trackingColumn.put("isAscending", Boolean.FALSE);
        sortList.add(trackingColumn);

        return sortList;
    }

    /**
     * Same shape as buildDueDateSort, but the first key is the sheet date; used only by the
     * previous-approvals request.
     */
    public static ArrayList buildDateSort() {
        HashMap dateColumn = FragmentTransactionHelper.singleEntryHashMap("columnUri", "urn:ixnerex:expense-sheet-list-column:date");
        dateColumn.put("isAscending", Boolean.FALSE);

        ArrayList sortList = new ArrayList();
        sortList.add(dateColumn);

        HashMap ownerColumn = FragmentTransactionHelper.singleEntryHashMap("columnUri", "urn:ixnerex:expense-sheet-list-column:expense-sheet-owner");
        ownerColumn.put("isAscending", Boolean.TRUE);
        sortList.add(ownerColumn);

        HashMap trackingColumn = new HashMap();
        trackingColumn.put("columnUri", "urn:ixnerex:expense-sheet-list-column:tracking-number");
        trackingColumn.put("isAscending", Boolean.FALSE);
        sortList.add(trackingColumn);

        return sortList;
    }

    /**
     * Selects sheets the cached user has approved before. Unlike buildFilterExpression, it takes
     * no date input and is never wrapped in an "and".
     */
    public static HashMap buildHistoricalApproverFilter() {
        HashMap filterExpression = new HashMap();

        HashMap leftExpression = new HashMap();
        leftExpression.put("filterDefinitionUri", "urn:ixnerex:expense-sheet-list-filter:historical-approver");
        filterExpression.put("leftExpression", leftExpression);

        HashMap value = new HashMap();
        HashMap rightExpression = new HashMap();
        value.put("uri", SessionManager.getCachedUserUri());
        rightExpression.put("value", value);
        filterExpression.put("rightExpression", rightExpression);
        filterExpression.put("operatorUri", "urn:ixnerex:filter-operator:equal");

        return filterExpression;
    }

    /**
     * Body is {expenseSheetUris, comments, unitOfWorkId}. The list and message are passed through
     * unchecked, so null values are written as JSON null.
     */
    public final String serializeApprovalRequest(String message, ArrayList arrList) throws StackOnlyServiceException {
        try {
            HashMap approvalHashMap = new HashMap();
            approvalHashMap.put("expenseSheetUris", arrList);
            approvalHashMap.put("comments", message);
            // A new id is generated on each call, so two calls with the same sheets produce
            // different bodies.
            approvalHashMap.put("unitOfWorkId", ServiceUtils.randomUuid());
            return objectMapper.writeValueAsString(approvalHashMap);
        } catch (JsonParseException e) {
            // JsonParseException is a subclass of IOException and must be caught first to compile.
            // All branches rethrow the same way, dropping the cause's type and message.
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        } catch (IOException e) {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        } catch (Exception e) {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        }
    }

    /**
     * The page number goes out as "page". Sort is always by due date, and the approver clause is
     * always present; filterHashMap only adds the due-date clause.
     */
    public final String serializePagedRequest(int pageCount, int pageSize, HashMap filterHashMap) throws StackOnlyServiceException {
        try {
            HashMap pagedRequestHashMap = new HashMap();
            pagedRequestHashMap.put("page", pageCount);
            pagedRequestHashMap.put("pagesize", pageSize);
            pagedRequestHashMap.put("columnUris", getColumnUris());
            pagedRequestHashMap.put("sort", buildDueDateSort());
            pagedRequestHashMap.put("filterExpression", buildFilterExpression(filterHashMap));
            return objectMapper.writeValueAsString(pagedRequestHashMap);
        } catch (JsonProcessingException e) {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        } catch (Exception e) {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        }
    }

    /**
     * Expects {d: {header: [{uri}...], rows: [{cells: [...]}...]}}, where cell i is read by header
     * i. Returns {disableMore, mappedData}. mappedData is the passed tree itself, mutated in
     * place, so passing the previous page's tree merges pages.
     */
    public final HashMap parseWaitingApprovals(String jsonData, TreeMap dueDateTree) throws StackOnlyServiceException {
        try {
            HashMap resultHashMap = new HashMap();
            if (dueDateTree == null) {
                // The new tree is keyed by the day/month/year strings built below and ordered by
                // ExpenseSheetData.SortOnDueDateAscending.
                dueDateTree = new TreeMap(new ExpenseSheetData.SortOnDueDateAscending());
            }

            TypeReference<Map<String, Object>> typeRef = new TypeReference<Map<String, Object>>() {
            };
            Map dataMap = objectMapper.readValue(jsonData, typeRef);
            // A missing "d", "rows" or "header" makes a later call throw NullPointerException,
            // which the final catch wraps.
            Map resultDataMap = ((Map) dataMap.get("d"));

            int totalWaitingApprovals = 0;
            ArrayList rowsList = ((ArrayList) resultDataMap.get("rows"));
            ArrayList headerList = ((ArrayList) resultDataMap.get("header"));
            // A fixed threshold for disableMore; it is not taken from the response or from the
            // page size sent in the request.
            int pageSize = 10;
            int rowCount = rowsList.size();

            for (int rowIndex = 0; rowIndex < rowCount; ++rowIndex) {
                // Null rows are skipped but still count toward rowCount, and so toward
                // disableMore.
                if (rowsList.get(rowIndex) != null) {
                    ArrayList cellsList = ((ArrayList) ((Map) rowsList.get(rowIndex)).get("cells"));
                    int cellCount = cellsList.size();
                    ExpenseSheetData expenseSheetData = new ExpenseSheetData();

                    for (int cellIndex = 0; cellIndex < cellCount; ++cellIndex) {
                        Map cellDataMap = (Map) cellsList.get(cellIndex);
                        // A row with more cells than headers throws IndexOutOfBoundsException.
                        // Cells whose header URI matches no branch are ignored.
                        Map headerDataMap = (Map) headerList.get(cellIndex);

                        if (headerDataMap.get("uri").equals("urn:ixnerex:expense-sheet-list-column:approval-due-date")) {
                            Map dateValueMap = (Map) cellDataMap.get("dateValue");
                            ApprovalDate approvalDueDate = new ApprovalDate();

                            // Without dateValue the due date stays unset, and its textValue is
                            // discarded as well.
                            if (dateValueMap != null) {
                                approvalDueDate.dateTextValue = (String) cellDataMap.get("textValue");
                                approvalDueDate.day = dateValueMap.get("day").toString();
                                approvalDueDate.month = dateValueMap.get("month").toString();
                                approvalDueDate.year = dateValueMap.get("year").toString();
                                expenseSheetData.approvalDueDate = approvalDueDate;
                            }
                        } else if (headerDataMap.get("uri").equals("urn:ixnerex:expense-sheet-list-column:expense-sheet-owner")) {
                            expenseSheetData.employeeName = (String) cellDataMap.get("textValue");
                        } else if (headerDataMap.get("uri").equals("urn:ixnerex:expense-sheet-list-column:reimbursement-amount")) {
                            expenseSheetData.reimbursementAmount = (String) cellDataMap.get("textValue");
                        } else if (headerDataMap.get("uri").equals("urn:ixnerex:expense-sheet-list-column:expense-sheet")) {
                            expenseSheetData.expenseSheetUri = (String) cellDataMap.get("uri");
                        } else if (headerDataMap.get("uri").equals("urn:ixnerex:expense-sheet-list-column:approval-status")) {
                            expenseSheetData.expenseApprovalStatus = (String) cellDataMap.get("textValue");
                            expenseSheetData.expenseApprovalStatusUri = (String) cellDataMap.get("uri");
                        } else if (headerDataMap.get("uri").equals("urn:ixnerex:expense-sheet-list-column:description")) {
                            expenseSheetData.expensesheetDescription = (String) cellDataMap.get("textValue");
                        } else if (headerDataMap.get("uri").equals("urn:ixnerex:expense-sheet-list-column:date")) {
                            // The text is stored even when dateValue is missing; the numeric day,
                            // month and year are then left at their defaults.
                            expenseSheetData.setDate((String) cellDataMap.get("textValue"));

                            // The HashMap cast holds because Jackson builds untyped nested objects
                            // as LinkedHashMap.
                            HashMap dateValueMap = (HashMap) cellDataMap.get("dateValue");
                            if (dateValueMap != null) {
                                // The value goes through toString then Integer.valueOf: JSON 5
                                // becomes "5" and then 5. Non-numeric text throws
                                // NumberFormatException, which the catch wraps.
                                expenseSheetData.day = Integer.valueOf(dateValueMap.get("day").toString());
                                expenseSheetData.month = Integer.valueOf(dateValueMap.get("month").toString());
                                expenseSheetData.year = Integer.valueOf(dateValueMap.get("year").toString());
                            }
                        } else if (headerDataMap.get("uri").equals("urn:ixnerex:expense-sheet-list-column:incurred-amount")) {
                            expenseSheetData.incurredAmount = (String) cellDataMap.get("textValue");
                        } else if (headerDataMap.get("uri").equals("urn:ixnerex:expense-sheet-list-column:submitted-on-date-time")) {
                            SubmittedDate submittedDate = new SubmittedDate();
                            submittedDate.dateTextValue = (String) cellDataMap.get("textValue");

                            Map dateValueMap = (Map) cellDataMap.get("dateValue");
                            if (dateValueMap != null) {
                                submittedDate.day = dateValueMap.get("day").toString();
                                submittedDate.month = dateValueMap.get("month").toString();
                                submittedDate.year = dateValueMap.get("year").toString();
                                expenseSheetData.submittedDateDetail = submittedDate;
                            }
                        }
                    }

                    // Only rows with the waiting status URI are kept. equals is called on the
                    // row's status URI, so every row needs an approval-status cell with a uri, and
                    // waiting rows also need a due date.
                    if (expenseSheetData.expenseApprovalStatusUri.equals("urn:ixnerex:approval-status:waiting")) {
                        // The key is day/month/year with no padding. For example, day "5" and
                        // month "3" give a key starting "5/3/". The same date must always produce
                        // the same text to share a bucket.
                        ArrayList dueDateList = (ArrayList) dueDateTree.get(expenseSheetData.approvalDueDate.day + "/" + expenseSheetData.approvalDueDate.month + "/" + expenseSheetData.approvalDueDate.year);

                        if (dueDateList == null) {
                            dueDateList = new ArrayList();
                            dueDateList.add(expenseSheetData);
                            ++totalWaitingApprovals;
                            dueDateTree.put(expenseSheetData.approvalDueDate.day + "/" + expenseSheetData.approvalDueDate.month + "/" + expenseSheetData.approvalDueDate.year, dueDateList);
                        } else {
                            // Duplicates are found by expenseSheetUri within the same due-date
                            // bucket. A sheet already added from an earlier page is neither added
                            // again nor counted.
                            boolean addToDueDateTree = true;

                            for (int i = 0; i < dueDateList.size(); ++i) {
                                if (((ExpenseSheetData) dueDateList.get(i)).expenseSheetUri.equals(expenseSheetData.expenseSheetUri)) {
                                    addToDueDateTree = false;
                                }
                            }

                            if (addToDueDateTree) {
                                dueDateList.add(expenseSheetData);
                                ++totalWaitingApprovals;
                            }
                        }
                    }
                }
            }

            // Counts rows returned, not only sheets newly added in this call. Example: 10 rows
            // with 2 already in the tree still gives 10, so disableMore stays false.
            resultHashMap.put("disableMore", rowCount < pageSize);
            // The same tree object that came in or was created above, not a copy.
            resultHashMap.put("mappedData", dueDateTree);
            return resultHashMap;
        } catch (JsonParseException e) {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        } catch (IOException e) {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        } catch (Exception e) {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        }
    }

    /**
     * Same response shape as parseWaitingApprovals, but with no status filter and no
     * de-duplication. Each non-null row becomes one entry, in response order, in a new list.
     */
    public final ArrayList parsePreviousApprovals(String jsonData) throws StackOnlyServiceException {
        try {
            ArrayList arrayList = new ArrayList();
            TypeReference<Map<String, Object>> typeRef = new TypeReference<Map<String, Object>>() {
            };
            Map dataMap = objectMapper.readValue(jsonData, typeRef);
            Map resultDataMap = ((Map) dataMap.get("d"));

            ArrayList rowsList = ((ArrayList) resultDataMap.get("rows"));
            ArrayList headerList = ((ArrayList) resultDataMap.get("header"));
            int rowCount = rowsList.size();

            for (int rowIndex = 0; rowIndex < rowCount; ++rowIndex) {
                if (rowsList.get(rowIndex) != null) {
                    ArrayList cellsList = ((ArrayList) ((Map) rowsList.get(rowIndex)).get("cells"));
                    PreviousApprovalsExpensesDetails previousDetails = new PreviousApprovalsExpensesDetails();
                    int cellCount = cellsList.size();

                    for (int cellIndex = 0; cellIndex < cellCount; ++cellIndex) {
                        Map headerDataMap = (Map) headerList.get(cellIndex);
                        Map cellDataMap = (Map) cellsList.get(cellIndex);

                        // Unlike the waiting parser, most of these calls use toString() on textValue
                        // and uri, so a null value for such a matched column fails the whole parse.
                        if (headerDataMap.get("uri").equals("urn:ixnerex:expense-sheet-list-column:expense-sheet-owner")) {
                            previousDetails.userName = cellDataMap.get("textValue").toString();
                        } else if (headerDataMap.get("uri").equals("urn:ixnerex:expense-sheet-list-column:reimbursement-amount")) {
                            previousDetails.totalReimbursementAmount = cellDataMap.get("textValue").toString();
                        } else if (headerDataMap.get("uri").equals("urn:ixnerex:expense-sheet-list-column:expense-sheet")) {
                            previousDetails.expensesheetUri = cellDataMap.get("uri").toString();
                        } else if (headerDataMap.get("uri").equals("urn:ixnerex:expense-sheet-list-column:description")) {
                            // A cast rather than toString, so a null description is kept as null
                            // instead of failing the parse.
                            previousDetails.expensesheetDescription = (String) cellDataMap.get("textValue");
                        } else if (headerDataMap.get("uri").equals("urn:ixnerex:expense-sheet-list-column:date")) {
                            // toString here fails on a null date text, whereas the waiting parser
                            // passes null through to setDate.
                            previousDetails.setDate(cellDataMap.get("textValue").toString());

                            Map dateValueMap = (Map) cellDataMap.get("dateValue");
                            if (dateValueMap != null) {
                                previousDetails.day = Integer.valueOf(dateValueMap.get("day").toString());
                                previousDetails.month = Integer.valueOf(dateValueMap.get("month").toString());
                                previousDetails.year = Integer.valueOf(dateValueMap.get("year").toString());
                            }
                        } else if (headerDataMap.get("uri").equals("urn:ixnerex:expense-sheet-list-column:approval-due-date")) {
                            ApprovalDate approvalDueDate = new ApprovalDate();
                            Map dateValueMap = (Map) cellDataMap.get("dateValue");

                            if (dateValueMap != null) {
                                approvalDueDate.dateTextValue = (String) cellDataMap.get("textValue");
                                approvalDueDate.day = dateValueMap.get("day").toString();
                                approvalDueDate.month = dateValueMap.get("month").toString();
                                approvalDueDate.year = dateValueMap.get("year").toString();
                                previousDetails.approvalDueDate = approvalDueDate;
                            }
                        } else if (headerDataMap.get("uri").equals("urn:ixnerex:expense-sheet-list-column:submitted-on-date-time")) {
                            SubmittedDate submittedDate = new SubmittedDate();
                            submittedDate.dateTextValue = (String) cellDataMap.get("textValue");

                            Map dateValueMap = (Map) cellDataMap.get("dateValue");
                            if (dateValueMap != null) {
                                submittedDate.day = dateValueMap.get("day").toString();
                                submittedDate.month = dateValueMap.get("month").toString();
                                submittedDate.year = dateValueMap.get("year").toString();
                                previousDetails.submittedDateDetail = submittedDate;
                            }
                        }
                    }

                    // Added even if no column matched, so an entry can have every field unset.
                    arrayList.add(previousDetails);
                }
            }

            return arrayList;
        } catch (JsonParseException e) {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        } catch (IOException e) {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        } catch (Exception e) {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        }
    }

    /**
     * Page number, page size and column list all come from details, so a null details throws
     * NullPointerException, which the catch wraps.
     */
    public final String serializePreviousApprovalsRequest(PreviousApprovalsExpensesDetails details) throws StackOnlyServiceException {
        try {
            HashMap requestHashMap = new HashMap();
            requestHashMap.put("page", details.pageCount);
            requestHashMap.put("pagesize", details.pageSize);
            // The caller picks the columns here; parsePreviousApprovals fills only those of its
            // known URIs that come back.
            requestHashMap.put("columnUris", details.objColumnURIs);
            requestHashMap.put("sort", buildDateSort());
            // Always filters by historical approver, with sheets sorted by date descending first.
            requestHashMap.put("filterExpression", buildHistoricalApproverFilter());
            return objectMapper.writeValueAsString(requestHashMap);
        } catch (JsonProcessingException e) {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        } catch (Exception e) {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        }
    }
}
