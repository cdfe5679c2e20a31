/*
 * Converts expense-sheet data between the app's transfer objects and the JSON bodies exchanged
 * with the server, using the Jackson ObjectMapper created in the constructor. Request builders
 * assemble nested HashMaps and serialize them, reading the signed-in user's URI from
 * SessionManagementHelper at call time and adding a fresh ServiceUtils.randomUuid() value to write
 * requests. Response parsers either read untyped maps key by key, notably sheet-list tables whose
 * row cells are matched to header columns by position, or bind the whole response to a typed
 * class. The two entry-saving builders share loadExpenseReceipt, which can embed a local receipt
 * photo as Base64 JPEG. Jackson I/O failures are rethrown as JsonOperationException.
 */
package com.ixranix.expenses.data.json;

import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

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
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.Util;
import com.ixranix.IxraNixApp;
import com.ixranix.expenses.data.tos.ExpenseCodeDetailsData;
import com.ixranix.expenses.data.tos.ExpenseCurrencyData;
import com.ixranix.expenses.data.tos.ExpenseCustomFieldsData;
import com.ixranix.expenses.data.tos.ExpenseData;
import com.ixranix.expenses.data.tos.ExpenseDetailsData;
import com.ixranix.expenses.data.tos.ExpensePaymentMethodsData;
import com.ixranix.expenses.data.tos.ExpensePhotoReceiptData;
import com.ixranix.expenses.data.tos.IncurredAmountTaxes;
import com.ixranix.expenses.data.tos.LoadMapper;
import com.ixranix.utils.ImageDataUtil;
import com.ixranix.utils.MobileUtil;
import app.format.TimesheetStatusUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps no per-request state between calls: every method builds or parses from its arguments plus
 * session and app lookups made during the call, so the public methods can be called in any order
 * on one instance.
 */
public class ExpenseJsonHandler {

    /**
     * Log tag used by loadExpenseReceipt when a receipt image cannot be turned into a bitmap.
     */
    private static final String TAG = "ExpenseJsonHandler";

    /**
     * objectMapper object holds the ObjectMapper object
     */
    private ObjectMapper objectMapper = null;

    /**
     * objJSONFactory object holds the JsonFactory object
     */
    private JsonFactory objJSONFactory = null;

    /**
     * objJSONParser object holds the JsonParser object
     */
    private JsonParser objJSONParser = null;

    /**
     * Expense JSON Handler constructor Initializes objectMapper and JSONFactory
     * object
     */
    public ExpenseJsonHandler() {
        // One mapper per handler serves every read and write below. With Jackson's default
        // inclusion, map entries whose value is null are written as explicit JSON null, which is
        // how keys such as project, task, target and exchangeRateOverride reach the request bodies
        // as null instead of being dropped.
        objectMapper = new ObjectMapper();
        objJSONFactory = new JsonFactory();
    }

    /**
     * Retrieves the expenses data response from the JSON.
     * @param strNgResponse
     * @return
     * @throws JsonOperationException
     */
    @SuppressWarnings("unchecked")
    public ArrayList<ExpenseData> getExpensesData(String strNgResponse)
            throws JsonOperationException, ConnectionException {
        // Expects a body shaped like {"d":{"header":[...],"rows":[{"cells":[...]}]}}. Only
        // JsonParseException and other IOExceptions are wrapped; a missing d, rows or header, or a
        // value of a different shape, surfaces to the caller as an unchecked NullPointerException
        // or ClassCastException.
        try {
            ArrayList<ExpenseData> arrExpenseData = new ArrayList<>();
            // Jackson's untyped binding yields maps for JSON objects and ArrayList for JSON
            // arrays, which is what the ArrayList casts below depend on; the TypeReference keeps
            // the top level typed as a String-keyed map.
            Map<String, Object> responseMap = objectMapper.readValue(strNgResponse, new TypeReference<Map<String, Object>>() {
            });

            ArrayList<Map<String, Object>> rows;
            ArrayList<Map<String, Object>> columns;

            Map<String, Object> dMap =  (Map<String, Object>) responseMap.get("d");
            rows = (ArrayList<Map<String, Object>>) dMap.get("rows");
            columns = (ArrayList<Map<String, Object>>) dMap.get("header");

            // Null rows are skipped; each non-null row becomes exactly one ExpenseData appended in
            // response order, so the returned list keeps the row order of the response. An empty
            // rows array returns an empty list.
            for (int j = 0, rowarraylnth = rows.size(); j < rowarraylnth; j++) {

                if (rows.get(j) != null) {

                    ArrayList<Map<String, Object>> cells = (ArrayList<Map<String, Object>>) rows.get(j).get("cells");
                    ExpenseData objExpenseData = new ExpenseData();
                    // Cells and header columns are paired by index: cell k is interpreted by the
                    // column whose uri is header[k]. The loop is bounded by the cell count, so a
                    // row with more cells than header columns throws IndexOutOfBoundsException,
                    // while extra header columns are simply not visited. Cells under column URIs
                    // not listed below leave their fields at ExpenseData defaults.
                    for (int kcolumn = 0; kcolumn < cells.size(); kcolumn++) {
                        Map<String, Object> columnsequencekcolumn = columns.get(kcolumn);
                        Map<String, Object> cellsequencekcolumn = cells.get(kcolumn);
                        // Worked example: with header [expense-sheet, description] and cells
                        // [{uri:"U"}, {textValue:"Trip"}], cell 0 hits this branch and sets
                        // expenseUri to "U", then cell 1 hits the description branch and sets
                        // sheetName to "Trip".
                        if (columnsequencekcolumn.get("uri").equals(
                                "urn:ixnerex:expense-sheet-list-column:expense-sheet")) {
                            objExpenseData.expenseUri = cellsequencekcolumn
                                    .get("uri").toString();

                        } else if (columnsequencekcolumn.get("uri").equals(
                                "urn:ixnerex:expense-sheet-list-column:expense-sheet-owner")) {

                            // The owner cell supplies two fields at once: the display name from
                            // textValue and the owner's identifier from uri; both keys must be
                            // present or toString() throws NullPointerException.
                            objExpenseData.employeeName = cellsequencekcolumn
                                    .get("textValue").toString();
                            objExpenseData.employeeUri = cellsequencekcolumn.get(
                                    "uri").toString();

                        } else if (columnsequencekcolumn.get("uri").equals(
                                "urn:ixnerex:expense-sheet-list-column:description")) {
                            objExpenseData.sheetName = cellsequencekcolumn
                                    .get("textValue").toString();
                        } else if (columnsequencekcolumn.get("uri").equals(
                                "urn:ixnerex:expense-sheet-list-column:date")) {

                            // textValue is kept as the display date. When the cell also carries a
                            // structured dateValue, its day, month and year are stored separately
                            // as strings, for example {day:5, month:3, year:2020} gives "5", "3"
                            // and "2020"; without dateValue those three fields keep their
                            // defaults.
                            objExpenseData.date = cellsequencekcolumn.get(
                                    "textValue").toString();

                            Map<String, Object> dateValue =  (Map<String, Object>) cellsequencekcolumn.get("dateValue");
                            if (dateValue != null) {
                                objExpenseData.expenseDay = dateValue.get("day").toString();
                                objExpenseData.expenseMonth = dateValue.get("month").toString();
                                objExpenseData.expenseYear = dateValue.get("year").toString();
                            }

                        } else if (columnsequencekcolumn.get("uri").equals(
                                "urn:ixnerex:expense-sheet-list-column:approval-status")) {

                            objExpenseData.approvalStatus = cellsequencekcolumn
                                    .get("textValue").toString();

                            objExpenseData.approvalStatusUri = cellsequencekcolumn
                                    .get("uri").toString();

                        } else if (columnsequencekcolumn.get("uri").equals(
                                "urn:ixnerex:expense-sheet-list-column:incurred-amount")) {

                            // A cell whose dataType is the list-type null URN carries no amount,
                            // so the total is set to the literal "0.00" instead of reading
                            // textValue; any other dataType uses textValue as delivered, currency
                            // formatting included.
                            if ((cellsequencekcolumn.get("dataType").toString())
                                    .equals("urn:ixnerex:list-type:null")
                                    ) {
                                objExpenseData.incurredAmountTotalCurrency = "0.00" ;
                            } else {
                                objExpenseData.incurredAmountTotalCurrency = cellsequencekcolumn
                                        .get("textValue").toString();
                            }

                        } else if (columnsequencekcolumn.get("uri").equals(
                                "urn:ixnerex:expense-sheet-list-column:reimbursement-amount")) {

                            if ((cellsequencekcolumn.get("dataType").toString())
                                    .equals("urn:ixnerex:list-type:null")) {
                                // The reimbursement default goes through
                                // MobileUtil.getFormattedDecimal with two decimal places, unlike
                                // the plain literal used for the incurred amount above.
                                objExpenseData.reimbursementAmountTotal = MobileUtil.getFormattedDecimal(2, "0.00");
                            } else {
                                objExpenseData.reimbursementAmountTotal = cellsequencekcolumn
                                        .get("textValue").toString();
                            }
                            // The with-currency value is copied from the total after either
                            // branch, so once this cell has been processed both fields hold the
                            // same string.
                            objExpenseData.reimbursementAmountWithCurrencyValue = objExpenseData.reimbursementAmountTotal;
                        } else if (columnsequencekcolumn.get("uri").equals(
                                "urn:ixnerex:expense-sheet-list-column:tracking-number")) {
                            // Long.valueOf throws NumberFormatException if textValue is not a
                            // plain integer; that is a RuntimeException and is not one of the
                            // exceptions caught below, so it reaches the caller unwrapped.
                            objExpenseData.trackingNumber=Long.valueOf(cellsequencekcolumn.get("textValue").toString());
                        }
                    }
                    arrExpenseData.add(objExpenseData);
                }
            }
            return arrExpenseData;
        } catch (JsonParseException e1) {
            throw new JsonOperationException("JSON Error", e1.getStackTrace());
        } catch (IOException e2) {
            throw new JsonOperationException("JSON Error", e2.getStackTrace());
        }
    }

    /**
     * Generates the Expense Request JSON from the ExpenseData object
     *
     * @param objExpenseData
     * @return
     * @throws JsonOperationException
     */
    public String getExpenseRequestJSON(ExpenseData objExpenseData)
            throws JsonOperationException {

        // Builds the paged list query: page and pagesize from the given ExpenseData, the column
        // list, one sort clause and the owner filter. Example: pageCount 2 and pageSize 10 give
        // "page":2 and "pagesize":10 in the body; HashMap decides the key order in the output.
        try {
            Map<String, Object> dataMap = new HashMap<>();
            ArrayList<Map<String, Object>> sortData;
            Map<String, Object> filterData;

            dataMap.put("page", objExpenseData.pageCount);
            dataMap.put("pagesize", objExpenseData.pageSize);
            // The column list is read from a static field on ExpenseData, so every instance and
            // every call requests the same columns.
            dataMap.put("columnUris", ExpenseData.objColumnURIs);

            sortData = getSortExpression();
            dataMap.put("sort", sortData);

            filterData = getRequestFilterExpression();
            dataMap.put("filterExpression", filterData);

            return objectMapper.writeValueAsString(dataMap);

        } catch (JsonProcessingException e) {
            throw new JsonOperationException("JSON Error", e.getStackTrace());
        }
    }

    /**
     * Builds a list query like getExpenseRequestJSON, with the same columns, sort and owner
     * filter, but it sends pageSize without any page number and adds a lastUpdatedDateTime object
     * derived from modifiedTime, a timestamp in milliseconds since the epoch.
     */
    public String getModifiedExpenseRequestJSON(ExpenseData objExpenseData,long modifiedTime)
            throws JsonOperationException {

        try {
            Map<String, Object> dataMap = new HashMap<>();
            ArrayList<Map<String, Object>> sortData;
            Map<String, Object> filterData;

            dataMap.put("pageSize", objExpenseData.pageSize);
            dataMap.put("columnUris", ExpenseData.objColumnURIs);

            sortData = getSortExpression();
            dataMap.put("sort", sortData);

            filterData = getRequestFilterExpression();
            dataMap.put("filterExpression", filterData);

            Map<String,Object> lastUpdatedDateTimeMap=new HashMap<>();
            // Calendar.getInstance() uses the default time zone, and the fields read below are
            // computed in that zone; clear() followed by setTimeInMillis makes every field come
            // from the timestamp alone.
            Calendar calInstance = Calendar.getInstance();
            calInstance.clear();
            calInstance.setTimeInMillis(modifiedTime);

            lastUpdatedDateTimeMap.put("year",calInstance.get(Calendar.YEAR));
            // Calendar.MONTH is zero-based, so one is added: a March timestamp reads 2 and is sent
            // as 3. HOUR_OF_DAY runs 0 to 23, so 3 PM is sent as 15, and DATE is the day of the
            // month.
            lastUpdatedDateTimeMap.put("month",calInstance.get(Calendar.MONTH)+1);
            lastUpdatedDateTimeMap.put("day",calInstance.get(Calendar.DATE));
            lastUpdatedDateTimeMap.put("hour",calInstance.get(Calendar.HOUR_OF_DAY));
            lastUpdatedDateTimeMap.put("minute",calInstance.get(Calendar.MINUTE));
            lastUpdatedDateTimeMap.put("second",calInstance.get(Calendar.SECOND));
            lastUpdatedDateTimeMap.put("timeZoneUri","urn:ixnerex:time-zone:Etc/GMT");

            dataMap.put("lastUpdatedDateTime", lastUpdatedDateTimeMap);

            return objectMapper.writeValueAsString(dataMap);

        } catch (JsonProcessingException e) {
            throw new JsonOperationException("JSON Error", e.getStackTrace());
        }
    }

    /**
     * Generates Sort Expression value
     *
     * @return
     */
    private ArrayList<Map<String, Object>> getSortExpression() {

        // Returns a one-element sort list ordering by the tracking-number column with isAscending
        // false, so the highest tracking number comes first. A new list is built on every call, so
        // one request's sort list is never shared with another.
        Map<String, Object> sortData = new HashMap<>();
        sortData.put("columnUri",
                "urn:ixnerex:expense-sheet-list-column:tracking-number");
        sortData.put("isAscending", false);
        ArrayList<Map<String, Object>> sort = new ArrayList<>();
        sort.add(sortData);
        return sort;
    }

    // Below method is used to Generate Filter Expression value

    private Map<String, Object> getRequestFilterExpression()
            throws JsonOperationException {

        // Produces one binary condition: left side the sheet-owner filter definition, operator
        // equal, right side a value object holding the current user's URI, i.e.
        // {leftExpression:{filterDefinitionUri:owner}, operatorUri:equal,
        // rightExpression:{value:{uri:user}}}. The user URI is fetched on each call, so the filter
        // follows whatever SessionManagementHelper returns at that moment.
        Map<String, Object> filterData = new HashMap<>();
        Map<String, Object> leftExpression = new HashMap<>();
        Map<String, Object> rightExpression = new HashMap<>();
        Map<String, Object> rightExpressionValue = new HashMap<>();

        leftExpression
                .put("filterDefinitionUri",
                        "urn:ixnerex:expense-sheet-list-filter:expense-sheet-owner");
        filterData.put("leftExpression", leftExpression);
        filterData.put("operatorUri", "urn:ixnerex:filter-operator:equal");
        rightExpressionValue.put("uri", SessionManagementHelper.retrieveUserUri());
        rightExpression.put("value", rightExpressionValue);
        filterData.put("rightExpression", rightExpression);

        return filterData;
    }

    // Below method is used to parse new expense currency from
    // JSON response to a list

    @SuppressWarnings({"unchecked"})
    public ArrayList<ExpenseCurrencyData> getNewExpenseSheetCurrencyData(
            String strNgResponse) throws JsonOperationException {

        // Reads d.currencies, an array of objects each carrying displayText and uri, and returns
        // one ExpenseCurrencyData per element in array order; an empty array gives an empty list.
        // A missing d or currencies, or an element lacking either key, throws an unchecked
        // NullPointerException that is not wrapped.
        try {
            ArrayList<ExpenseCurrencyData> arrExpenseCurrencyData = new ArrayList<ExpenseCurrencyData>();
            Map<String, Object> responseMap = objectMapper.readValue(
                    strNgResponse, new TypeReference<Map<String, Object>>() {
                    });

            Map<String, Object> dMap = (Map<String, Object>) responseMap
                    .get("d");

            ArrayList<Map<String, Object>> currencies = (ArrayList<Map<String, Object>>) dMap
                    .get("currencies");

            for (int i = 0, objCurrencySize = currencies.size(); i < objCurrencySize; i++) {

                Map<String, Object> columnsequencekcolumn = currencies.get(i);

                ExpenseCurrencyData objExpenseCurrencyData = new ExpenseCurrencyData();
                // displayText is stored as the currency symbol and uri as its identifier;
                // getExpenseEntryCreationSupportData applies the same mapping to its currencies.
                objExpenseCurrencyData.currencySymbol = columnsequencekcolumn
                        .get("displayText").toString();
                objExpenseCurrencyData.currencyUri = columnsequencekcolumn.get(
                        "uri").toString();
                arrExpenseCurrencyData.add(objExpenseCurrencyData);

            }

            return arrExpenseCurrencyData;

        } catch (JsonParseException e1) {
            throw new JsonOperationException("JSON Error", e1.getStackTrace());
        } catch (IOException e2) {
            throw new JsonOperationException("JSON Error", e2.getStackTrace());
        }
    }

    /**
     * Generates the Expense Currency Request JSON for the current user
     *
     * @return
     * @throws JsonOperationException
     */
    public String getNewExpenseSheetCurrencyRequestJSON()

            throws JsonOperationException {

        try {

            // The body is just {"userUri": current user URI}; if the session returns null, Jackson
            // writes userUri as JSON null.
            Map<String, Object> dataMap = new HashMap<String, Object>();

            dataMap.put("userUri", SessionManagementHelper.retrieveUserUri());

            return objectMapper.writeValueAsString(dataMap);

        } catch (JsonProcessingException e) {
            throw new JsonOperationException("JSON Error", e.getStackTrace());
        }
    }

    // Below method is used to parse New Expense sheet currency from JSON
    // response to a list

    @SuppressWarnings({"unchecked"})
    public ArrayList<ExpenseCurrencyData> getNewExpenseSheetBaseCurrencyData(
            String strNgResponse) throws JsonOperationException {

        // Here d is itself a single currency object rather than an array, so on success the result
        // is a list holding exactly one ExpenseCurrencyData, the same list type
        // getNewExpenseSheetCurrencyData returns.
        try {
            ArrayList<ExpenseCurrencyData> arrExpenseCurrencyData = new ArrayList<ExpenseCurrencyData>();
            Map<String, Object> responseMap = objectMapper.readValue(
                    strNgResponse, new TypeReference<Map<String, Object>>() {
                    });

            Map<String, Object> dMap = (Map<String, Object>) responseMap.get("d");

            ExpenseCurrencyData objExpenseCurrencyData = new ExpenseCurrencyData();
            objExpenseCurrencyData.currencySymbol = dMap.get("displayText").toString();
            objExpenseCurrencyData.currencyUri = dMap.get("uri").toString();
            arrExpenseCurrencyData.add(objExpenseCurrencyData);

            return arrExpenseCurrencyData;

        } catch (JsonParseException e1) {
            throw new JsonOperationException("JSON Error", e1.getStackTrace());
        } catch (IOException e2) {
            throw new JsonOperationException("JSON Error", e2.getStackTrace());
        }
    }

    /**
     * Builds the create-sheet request: data holds owner set to the current user, date from year,
     * month and day, an empty entries array, target as JSON null, description from sheetName and
     * reimbursementCurrency from currencyUri. This builder reads currencyUri, while the two entry
     * builders below read reimbursementCurrencyUri for the same key.
     */
    public String getSaveNewExpenseSheetRequestJSON(ExpenseData objData)
            throws JsonOperationException {

        try {
            Map<String, Object> dataMap = new HashMap<>();
            Map<String, Object> objValue = new HashMap<>();
            Map<String, Object> ownerObject = new HashMap<>();
            Map<String, Object> currencyObject = new HashMap<>();
            Map<String, Object> dateObject = new HashMap<>();
            ArrayList<Map<String, Object>> arrEntries = new ArrayList<>();
            ownerObject.put("uri", SessionManagementHelper.retrieveUserUri());
            objValue.put("owner", ownerObject);
            currencyObject.put("uri", objData.currencyUri);
            dateObject.put("year", objData.year);
            dateObject.put("month", objData.month);
            dateObject.put("day", objData.day);
            objValue.put("date", dateObject);
            objValue.put("entries", arrEntries);
            objValue.put("target", null);
            objValue.put("description", objData.sheetName);
            objValue.put("reimbursementCurrency", currencyObject);
            dataMap.put("data", objValue);
            // unitOfWorkId gets a fresh ServiceUtils.randomUuid() value on each call, so building
            // the body twice for the same sheet yields two different ids.
            dataMap.put("unitOfWorkId", ServiceUtils.randomUuid());

            return objectMapper.writeValueAsString(dataMap);

        } catch (JsonProcessingException e) {
            throw new JsonOperationException("JSON Error", e.getStackTrace());
        }
    }

    /**
     * Only expenseSheetUri is sent, taken from expenseUri; a null expenseUri is written as JSON
     * null.
     */
    public String getExpenseDetailsRequestJSON(ExpenseData objData)
            throws JsonOperationException {
        try {
            Map<String, Object> dataMap = new HashMap<>();
            dataMap.put("expenseSheetUri", objData.expenseUri);
            return objectMapper.writeValueAsString(dataMap);

        } catch (JsonProcessingException e) {
            throw new JsonOperationException("JSON Error", e.getStackTrace());
        }
    }

    public LoadMapper getExpenseDetailsData(String strNgResponse)
            throws JsonOperationException, ConnectionException {
        try {
            // Binds the whole response to LoadMapper in one step; the JSON-to-field mapping is
            // defined by that class, not here.
            LoadMapper objLoadMapper = objectMapper.readValue(strNgResponse, LoadMapper.class);
            return objLoadMapper;

        } catch (JsonParseException jpe) {
            throw new JsonOperationException("JSON Error", jpe.getStackTrace());
        } catch (JsonMappingException jme) {
            throw new JsonOperationException("JSON Error", jme.getStackTrace());
        } catch (IOException e2) {
            throw new JsonOperationException("JSON Error", e2.getStackTrace());
        }
    }

    /**
     * Produces the same single-key body as getExpenseDetailsRequestJSON, {"expenseSheetUri":
     * expenseUri}.
     */
    public String deleteExpenseDetailsRequestJSON(ExpenseData objData)
            throws JsonOperationException {
        try {
            Map<String, Object> dataMap = new HashMap<>();
            dataMap.put("expenseSheetUri", objData.expenseUri);
            return objectMapper.writeValueAsString(dataMap);

        } catch (JsonProcessingException e) {
            throw new JsonOperationException("JSON Error", e.getStackTrace());
        }
    }

    /**
     * Parses the response only to look for d: when d is absent or JSON null,
     * objData.expenseDetailsList is replaced with a new empty list and the method returns. When d
     * is present, the method returns without changing objData. Malformed JSON raises
     * JsonOperationException in either case.
     */
    @SuppressWarnings("unchecked")
    public void deletetExpenseDetailsData(String strNgResponse, ExpenseData objData)
            throws JsonOperationException, ConnectionException {
        try {
            ArrayList<ExpenseDetailsData> arrExpenseAdvanceList = new ArrayList<ExpenseDetailsData>();

            Map<String, Object> responseMap = objectMapper.readValue(strNgResponse, new TypeReference<Map<String, Object>>() {
            });
            Map<String, Object> dMap = (Map<String, Object>) responseMap.get("d");
            if (dMap == null) {
                objData.expenseDetailsList = arrExpenseAdvanceList;
                return;
            }

        } catch (JsonParseException jpe) {
            throw new JsonOperationException("JSON Error", jpe.getStackTrace());
        } catch (IOException e2) {
            throw new JsonOperationException("JSON Error", e2.getStackTrace());
        }
    }

    public String submitExpenseDetailsRequestJSON(ExpenseData objData)
            throws JsonOperationException {
        // Builds the full sheet body: data holds ownerUri and owner (both the current user), the
        // sheet date, description, noticeExplicitlyAccepted, expenseUri, target with the sheet
        // URI, reimbursementCurrency from reimbursementCurrencyUri, and one entries element per
        // item of expenseDetailsList in list order. The outer map adds unitOfWorkId and comments
        // from resubmitComments. expenseDetailsList must be non-null; an empty list sends an empty
        // entries array.
        try {

            Map<String, Object> dataMap = new HashMap<>();
            Map<String, Object> objValue = new HashMap<>();
            Map<String, Object> targetObject = new HashMap<>();
            Map<String, Object> ownerObject = new HashMap<>();
            Map<String, Object> currencyObject = new HashMap<>();
            Map<String, Object> entryProjectObject;
            Map<String, Object> entryTaskObject;
            Map<String, Object> expenseCodeObject;
            Map<String, Object> dateEntries;
            String projectUri;
            String taskUri;
            Map<String, Object> rateCurrencyObject;
            Map<String, Object> variableRateObject;
            Map<String, Object> currencyEntryObject;
            Map<String, Object> flatAmountEntry;
            Map<String, Object> incurredAmountNetObject;
            Map<String, Object> incurredAmountNetCurrencywithoutTaxObject;
            Map<String, Object> paymentMethodObject;
            ArrayList<Map<String, Object>> arrEntries = new ArrayList<>();
            ArrayList<Map<String, Object>> taxAmount ;
            ArrayList<ExpenseCustomFieldsData> customFieldDataList;
            ArrayList<Map<String, Object>> arrCustomFieldValues ;
            ArrayList<IncurredAmountTaxes> incurredAmountTaxes ;

            targetObject.put("uri", objData.expenseUri);
            ownerObject.put("uri", SessionManagementHelper.retrieveUserUri());
            objValue.put("ownerUri", SessionManagementHelper.retrieveUserUri());
            dateEntries = new HashMap<>();
            dateEntries.put("year", objData.year);
            dateEntries.put("month", objData.month);
            dateEntries.put("day", objData.day);
            objValue.put("date", dateEntries);
            objValue.put("description", objData.sheetName);
            objValue.put("noticeExplicitlyAccepted", objData.noticeExplicitlyAcceptedNode);
            objValue.put("expenseUri", objData.expenseUri);
            currencyObject.put("uri", objData.reimbursementCurrencyUri);
            int k = 0;
            for (int length = objData.expenseDetailsList.size(); k < length; k++) {
                // taxAmount is created anew for each entry because the list object itself is
                // stored under that entry's taxAmounts key.
                taxAmount = new ArrayList<>();
                incurredAmountTaxes = objData.expenseDetailsList.get(k).incurredAmountTaxes;

                // Every per-entry map is recreated at the top of each pass because objEntries
                // stores references to them; reusing one map across passes would make all entries
                // share the last entry's values.
                dateEntries = new HashMap<>();
                HashMap<String, Object> objEntries = new HashMap<>();
                Map<String, Object> entryTargetObject = new HashMap<>();
                entryProjectObject = new HashMap<>();
                entryTaskObject = new HashMap<>();
                expenseCodeObject = new HashMap<>();
                rateCurrencyObject = new HashMap<>();
                variableRateObject = new HashMap<>();
                currencyEntryObject = new HashMap<>();
                flatAmountEntry = new HashMap<>();
                incurredAmountNetObject = new HashMap<>();
                incurredAmountNetCurrencywithoutTaxObject = new HashMap<>();
                paymentMethodObject = new HashMap<>();
                arrCustomFieldValues = new ArrayList<>();


                customFieldDataList = objData.expenseDetailsList.get(k).expenseCustomFieldsData;

                // An entry URI starting with "new", or an empty one, is sent with target.uri null;
                // a null URI falls to the else branch and is also sent as null. Example: "new1"
                // and "" both give null, while any other URI is passed through. This builder does
                // not check the "offline" prefix that the save builder checks.
                if (objData.expenseDetailsList.get(k).expenseEntryUri != null &&
                        (objData.expenseDetailsList.get(k).expenseEntryUri.startsWith("new")||objData.expenseDetailsList.get(k).expenseEntryUri.isEmpty())) {
                    entryTargetObject.put("uri", null);
                } else {
                    entryTargetObject.put("uri", objData.expenseDetailsList.get(k).expenseEntryUri);
                }
                objEntries.put("target", entryTargetObject);

                projectUri = objData.expenseDetailsList.get(k).expenseProjectUri;
                // Project and task are sent as an object {uri} only when the URI is non-empty;
                // otherwise the key holds JSON null rather than an object containing a null uri.
                if (projectUri != null && !projectUri.isEmpty()) {
                    entryProjectObject.put("uri", objData.expenseDetailsList.get(k).expenseProjectUri);
                    objEntries.put("project", entryProjectObject);
                } else {
                    objEntries.put("project", null);
                }
                taskUri =  objData.expenseDetailsList.get(k).expenseTaskUri;
                if (taskUri != null && !taskUri.isEmpty()) {
                    entryTaskObject.put("uri", objData.expenseDetailsList.get(k).expenseTaskUri);
                    objEntries.put("task", entryTaskObject);
                } else {
                    objEntries.put("task", null);
                }
                // expenseCode is always an object, even when expenseCodeUri is null, in which case
                // it is written as {"uri":null}.
                expenseCodeObject.put("uri",objData.expenseDetailsList.get(k).expenseCodeUri);
                objEntries.put("expenseCode", expenseCodeObject);

                // Entry dates are converted with String.valueOf, so day 5 is sent as "5", whereas
                // the sheet-level date above puts objData's fields into the map unconverted.
                dateEntries.put("year", String.valueOf(objData.expenseDetailsList.get(k).year));
                dateEntries.put("month", String.valueOf(objData.expenseDetailsList.get(k).month));
                dateEntries.put("day", String.valueOf(objData.expenseDetailsList.get(k).day));
                objEntries.put("incurredDate", dateEntries);

                objEntries.put("description", objData.expenseDetailsList.get(k).expenseDescription);
                objEntries.put("expenseBillingOptionUri", objData.expenseDetailsList.get(k).expenseBillingOptionUri);
                objEntries.put("expenseReimbursementOptionUri", objData.expenseDetailsList.get(k).expenseReimbursementOptionUri);

                // Rated entries send variableRateEntry with the quantity and a rate override in
                // the entry's currency; all other entries send flatAmountEntry, so each entry
                // carries exactly one of the two keys. Commas in the amount strings are replaced
                // with dots, so "12,50" is sent as "12.50".
                if (objData.expenseDetailsList.get(k).isRated == true) {
                    variableRateObject.put("quantity", objData.expenseDetailsList.get(k).quantityInBigDecimal);
                    currencyEntryObject.put("amount", String.valueOf(objData.expenseDetailsList.get(k).rateAmount).replace(",", "."));
                    rateCurrencyObject.put("uri", objData.expenseDetailsList.get(k).expenseCurrencyUri);
                    currencyEntryObject.put("currency", rateCurrencyObject);
                    variableRateObject.put("rateOverride", currencyEntryObject);
                    objEntries.put("variableRateEntry", variableRateObject);

                } else {
                    // With at least one tax line the net amount comes from
                    // expenseAmountWithoutTax, otherwise from expenseAmount; the chosen field must
                    // be non-null or replace throws NullPointerException, which this method does
                    // not catch.
                    if (incurredAmountTaxes != null && incurredAmountTaxes.size() != 0) {
                        incurredAmountNetObject.put("amount", objData.expenseDetailsList.get(k).expenseAmountWithoutTax.replace(",", "."));
                    } else {
                        incurredAmountNetObject.put("amount", objData.expenseDetailsList.get(k).expenseAmount.replace(",", "."));
                    }
                    incurredAmountNetCurrencywithoutTaxObject.put("uri", objData.expenseDetailsList.get(k).expenseCurrencyUri);
                    incurredAmountNetObject.put("currency", incurredAmountNetCurrencywithoutTaxObject);
                    flatAmountEntry.put("incurredAmountNet", incurredAmountNetObject);
                    objEntries.put("flatAmountEntry", flatAmountEntry);
                }

                // taxAmounts is present whenever the tax list is non-null, as an empty array when
                // it has no items; a null list leaves the key out. Each tax line reuses the
                // entry's expenseCurrencyUri, and amountInBigDecimal is passed as is, without the
                // comma replacement applied to the net amount.
                if (incurredAmountTaxes != null) {
                    if (incurredAmountTaxes.size() != 0) {
                        for (int countOfTax = 0; countOfTax < incurredAmountTaxes.size(); countOfTax++) {

                            Map<String, Object> taxAmountMap = new HashMap<>();
                            Map<String, Object> taxAmountObject = new HashMap<>();
                            Map<String, Object> taxCodeObject = new HashMap<>();
                            Map<String, Object> amountCurrencyObject = new HashMap<>();

                            taxCodeObject.put("uri",incurredAmountTaxes.get(countOfTax).taxCodeUri);
                            taxAmountObject.put("amount",incurredAmountTaxes.get(countOfTax).amountInBigDecimal);
                            amountCurrencyObject.put("uri",objData.expenseDetailsList.get(k).expenseCurrencyUri);
                            taxAmountObject.put("currency", amountCurrencyObject);
                            taxAmountMap.put("taxCode",taxCodeObject);
                            taxAmountMap.put("amount",taxAmountObject);
                            taxAmount.add(taxAmountMap);
                        }
                    }
                    objEntries.put("taxAmounts",taxAmount);
                }

                // customFieldValues follows the same rule as taxAmounts: present, possibly as an
                // empty array, when the list is non-null, and absent when it is null. Each element
                // carries the field descriptor (uri, name, groupUri) and its text.
                if(customFieldDataList!=null) {
                    if(customFieldDataList.size()!=0) {
                        for (int countOfCustomField = 0; countOfCustomField < customFieldDataList.size(); countOfCustomField++) {
                            Map<String, Object> customFieldsMap = new HashMap<>();
                            Map<String, Object> customFieldsObject = new HashMap<>();
                            Map<String, Object> dropDownOptionObject = new HashMap<>();
                            Map<String, Object> dateObject = new HashMap<>();
                            customFieldsObject.put("uri",customFieldDataList.get(countOfCustomField).uri);
                            customFieldsObject.put("name", customFieldDataList.get(countOfCustomField).customUdfName);
                            customFieldsObject.put("groupUri", customFieldDataList.get(countOfCustomField).groupUri);
                            customFieldsMap.put("customField", customFieldsObject);
                            customFieldsMap.put("text", customFieldDataList.get(countOfCustomField).customUdfValue);
                            // A date is attached only when the text value is non-null and year is
                            // non-zero, so a year of 0 means no date is sent for that field; month
                            // and day are then not consulted.
                            if (customFieldDataList.get(countOfCustomField).customUdfValue != null && customFieldDataList.get(countOfCustomField).year != 0) {
                                dateObject.put("year", String.valueOf(customFieldDataList.get(countOfCustomField).year));
                                dateObject.put("month", String.valueOf(customFieldDataList.get(countOfCustomField).month));
                                dateObject.put("day", String.valueOf(customFieldDataList.get(countOfCustomField).day));
                                customFieldsMap.put("date", dateObject);
                            }

                            // In this builder dropDownOption is always an object: {name: value}
                            // for the drop-down type and an empty object {} for every other type.
                            // getSaveExpenseEntryRequestJSON sends JSON null instead of {} for
                            // non-drop-down fields.
                            if ("urn:ixnerex:custom-field-type:drop-down".equals(customFieldDataList.get(countOfCustomField).typeUri)) {
                                dropDownOptionObject.put("name", customFieldDataList.get(countOfCustomField).customUdfValue);
                            }
                            customFieldsMap.put("dropDownOption", dropDownOptionObject);

                            // An empty or null number value is sent as JSON null rather than as an
                            // empty string.
                            if (customFieldDataList.get(countOfCustomField).customUdfNumberValue != null && !customFieldDataList.get(countOfCustomField).customUdfNumberValue.isEmpty()) {
                                customFieldsMap.put("number", customFieldDataList.get(countOfCustomField).customUdfNumberValue);
                            } else {
                                customFieldsMap.put("number", null);
                            }
                            arrCustomFieldValues.add(customFieldsMap);
                        }
                    }
                    objEntries.put("customFieldValues", arrCustomFieldValues);
                }

                // Adds the expenseReceipt key for this entry; for a local photo this loads and
                // encodes the image file on the calling thread.
                loadExpenseReceipt(objEntries, objData.expenseDetailsList.get(k));

                // paymentMethod is left out of the entry entirely, rather than sent as null, when
                // no payment URI is set.
                if (objData.expenseDetailsList.get(k).expensePaymentUri != null
                        && !objData.expenseDetailsList.get(k).expensePaymentUri.isEmpty()) {
                    paymentMethodObject.put("uri", objData.expenseDetailsList.get(k).expensePaymentUri);
                    objEntries.put("paymentMethod", paymentMethodObject);
                }
                // exchangeRateOverride is always written as JSON null for every entry.
                objEntries.put("exchangeRateOverride", null);
                arrEntries.add(objEntries);
            }
            objValue.put("entries", arrEntries);
            objValue.put("reimbursementCurrency", currencyObject);
            objValue.put("owner", ownerObject);
            objValue.put("target", targetObject);
            dataMap.put("data", objValue);
            dataMap.put("unitOfWorkId", ServiceUtils.randomUuid());
            // comments, from resubmitComments, is the one top-level key this body has that
            // getSaveExpenseEntryRequestJSON does not send.
            dataMap.put("comments", objData.resubmitComments);

            return objectMapper.writeValueAsString(dataMap);

        } catch (JsonProcessingException e) {
            throw new JsonOperationException("JSON Error", e.getStackTrace());
        }
    }

    /**
     * Sets the expenseReceipt key from the entry's expenseReceiptphotoUri. A null or empty URI
     * gives null. A content: or file: URI is treated as a local photo: the image is loaded,
     * compressed to JPEG and sent as base64ImageData with mimeType image/jpeg and target.uri null.
     * Any other scheme is sent as target.uri with image null. Every non-empty case also sets
     * target.parameterCorrelationId to null.
     */
    void loadExpenseReceipt(HashMap<String, Object> objEntries, ExpenseDetailsData objExpenseDetailsData) {
        Map<String, Object> expenseReceiptMap;
        Map<String, Object> expenseTargetMap;
        if (TextUtils.isEmpty(objExpenseDetailsData.expenseReceiptphotoUri))
            objEntries.put("expenseReceipt", null);
        else {
            expenseReceiptMap = new HashMap<>();
            expenseTargetMap = new HashMap<>();

            String uri = objExpenseDetailsData.expenseReceiptphotoUri;
            // Uri.parse does not validate its input; a string with no scheme yields a null scheme,
            // and the literal-first equals checks below treat that as neither content nor file, so
            // it takes the else branch.
            Uri receiptPhotoUri = Uri.parse(uri);
            String uriScheme = receiptPhotoUri.getScheme();
            Map<String, Object> expenseReceiptPhotoTargetMap = null;
            boolean shouldSendImage = (("content".equals(uriScheme)) || ("file".equals(uriScheme)));
            if (shouldSendImage) {
                expenseReceiptPhotoTargetMap = new HashMap<>();
                expenseReceiptPhotoTargetMap.put("mimeType", "image/jpeg");
                expenseTargetMap.put("uri", null);

                // The URI is resolved to a file path, and the bitmap is loaded from that path,
                // both through the application context from IxraNixApp.
                String receiptImagePath = MobileUtil.getPathFromURI(IxraNixApp.getContext(), receiptPhotoUri);
                // Reduce image size & length
                Bitmap resizeBitmap = ImageDataUtil.loadOrientedBitmap(IxraNixApp.getContext(), receiptImagePath);
                byte[] imageData = null;
                // When no bitmap is obtained, the error is logged and the receipt map gets no
                // image key at all, only target with uri null; building the request continues for
                // this and later entries.
                if (resizeBitmap != null) {
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    // Quality 100 is Bitmap.compress's highest JPEG setting. Base64.DEFAULT output
                    // on Android contains line breaks, which end up inside the JSON string value.
                    resizeBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    imageData = stream.toByteArray();

                    if (imageData != null)
                        expenseReceiptPhotoTargetMap.put("base64ImageData", Base64.encodeToString(imageData, Base64.DEFAULT));

                    expenseReceiptMap.put("image", expenseReceiptPhotoTargetMap);
                } else
                    LogHandler.getLogHandler().log("ERROR", TAG, uri + " results in null imageData");
            } else {
                // For a non-local URI the existing receipt is referenced by its URI and image
                // stays null, so no image bytes are sent.
                expenseTargetMap.put("uri", objExpenseDetailsData.expenseReceiptphotoUri);
                expenseReceiptMap.put("image", expenseReceiptPhotoTargetMap);
            }
            expenseReceiptMap.put("target", expenseTargetMap);
            // parameterCorrelationId is added after expenseTargetMap was put into
            // expenseReceiptMap; it still appears in the output because the receipt map holds a
            // reference to the same map object.
            expenseTargetMap.put("parameterCorrelationId",null);
            objEntries.put("expenseReceipt", expenseReceiptMap);
        }
    }

    public String unSubmitExpenseDetailsRequestJSON(ExpenseData objData)
            throws JsonOperationException {

        try {
            // Body carries expenseUri, resubmitComments as comments and a fresh unitOfWorkId; no
            // entry data is sent.
            Map<String, Object> dataMap = new HashMap<>();
            dataMap.put("expenseUri", objData.expenseUri);
            dataMap.put("comments", objData.resubmitComments);
            dataMap.put("unitOfWorkId", ServiceUtils.randomUuid());

            return objectMapper.writeValueAsString(dataMap);
        } catch (JsonProcessingException e1) {
            throw new JsonOperationException("JSON Error", e1.getStackTrace());
        }
    }

    public String getExpenseEntryCreationSupportDataRequestJSON(Object objData)
            throws JsonOperationException {
        try {

            // Serializes objData.toString() as userUri, so any object works whose string form is
            // the URI. A null objData throws NullPointerException, which the final catch wraps
            // into JsonOperationException like the Jackson errors; the catches must stay ordered
            // subclass first to compile.
            HashMap<String, Object> dataMap = new HashMap<>();
            dataMap.put("userUri", objData.toString());
            return objectMapper.writeValueAsString(dataMap);

        } catch (JsonParseException e) {
            throw new JsonOperationException("JSON Error", e.getStackTrace());

        } catch (IOException e) {
            throw new JsonOperationException("JSON Error", e.getStackTrace());

        } catch (Exception e1) {
            throw new JsonOperationException("JSON Error", e1.getStackTrace());
        }
    }

    /**
     * Parses d.currencies and d.paymentMethods into ExpenseCurrencyData and
     * ExpensePaymentMethodsData lists and returns them under the keys "Currencies" and
     * "PaymentMethods". Each key is added only when its array is non-empty, so a caller must
     * handle a missing key, where get returns null, rather than an empty list.
     */
    @SuppressWarnings({"unchecked"})
    public HashMap<String, Object> getExpenseEntryCreationSupportData(
            String strNgResponse) throws JsonOperationException,
            ConnectionException {
        HashMap<String, Object> expenseEntryCreationSupportDataMap = new HashMap<>();
        try {
            ArrayList<ExpenseCurrencyData> arrExpenseCurrencyData = new ArrayList<>();
            ArrayList<ExpensePaymentMethodsData> arrExpensePaymentMethodsData = new ArrayList<>();

            ArrayList<Map<String, Object>> currencies;
            ArrayList<Map<String, Object>> paymentMethods;
            Map<String, Object> responseMap = objectMapper.readValue(
                    strNgResponse, new TypeReference<Map<String, Object>>() {
                    });

            Map<String, Object> dMap =  (Map<String, Object>) responseMap.get("d");
            currencies = (ArrayList<Map<String, Object>>) dMap.get("currencies");
            paymentMethods = (ArrayList<Map<String, Object>>) dMap.get("paymentMethods");

            // Both sizes are read before either loop, so both arrays must be present in d: a
            // missing paymentMethods array throws NullPointerException even when currencies is
            // valid, and that exception is not wrapped.
            int arrCurrencyLength = currencies.size();
            int arrPaymentMethodLength = paymentMethods.size();

            if (arrCurrencyLength != 0) {
                for (int i = 0; i < arrCurrencyLength; i++) {

                    ExpenseCurrencyData objExpenseCurrencyData = new ExpenseCurrencyData();

                    Map<String, Object> currencyMap = currencies.get(i);
                    objExpenseCurrencyData.currencySymbol = currencyMap.get("displayText").toString();
                    objExpenseCurrencyData.currencyUri = currencyMap.get("uri").toString();
                    arrExpenseCurrencyData.add(objExpenseCurrencyData);
                }
                expenseEntryCreationSupportDataMap.put("Currencies",arrExpenseCurrencyData);
            }

            if (arrPaymentMethodLength != 0) {
                for (int i = 0; i < arrPaymentMethodLength; i++) {

                    ExpensePaymentMethodsData objExpensePaymentMethodsData = new ExpensePaymentMethodsData();

                    Map<String, Object> paymentMethodsMap = paymentMethods.get(i);
                    // displayText becomes the payment method's name and uri its identifier,
                    // mirroring the currency mapping above.
                    objExpensePaymentMethodsData.paymentMethodName = paymentMethodsMap
                            .get("displayText").toString();
                    objExpensePaymentMethodsData.paymentMethodUri = paymentMethodsMap.get("uri")
                            .toString();
                    arrExpensePaymentMethodsData.add(objExpensePaymentMethodsData);
                }
                expenseEntryCreationSupportDataMap.put("PaymentMethods",arrExpensePaymentMethodsData);
            }
        } catch (JsonParseException e1) {
            throw new JsonOperationException("JSON Error", e1.getStackTrace());
        } catch (IOException e2) {
            throw new JsonOperationException("JSON Error", e2.getStackTrace());
        }
        // Reached only when parsing succeeded; the map is empty when both arrays were empty.
        return expenseEntryCreationSupportDataMap;
    }

    // Builds the request JSON for a photo receipt
    public String getExpenseReceiptPhotoDataRequestJSON(
            ExpenseDetailsData objData) throws JsonOperationException {

        try {
            HashMap<String, Object> dataMap = new HashMap<>();
            // Sends only the entry's expenseReceiptphotoUri, under the key expenseReceiptUri;
            // every exception, checked or not, is rethrown as JsonOperationException.
            dataMap.put("expenseReceiptUri", objData.expenseReceiptphotoUri);
            return objectMapper.writeValueAsString(dataMap);

        } catch (JsonParseException e) {
            throw new JsonOperationException("JSON Error", e.getStackTrace());
        } catch (IOException e) {
            throw new JsonOperationException("JSON Error", e.getStackTrace());
        } catch (Exception e1) {
            throw new JsonOperationException("JSON Error", e1.getStackTrace());
        }
    }

    // Json parse of photo receipt
    public ExpensePhotoReceiptData getExpensePhotoReceiptData(
            String strNgResponse, ExpenseDetailsData objExpenseDetails)
            throws JsonOperationException, ConnectionException {

        try {

            // Binds the whole response to ExpensePhotoReceiptData; a JsonMappingException, being
            // an IOException, is wrapped by the second catch.
            ExpensePhotoReceiptData objExpensePhotoReceiptData = objectMapper
                    .readValue(strNgResponse, ExpensePhotoReceiptData.class);
            return objExpensePhotoReceiptData;

        } catch (JsonParseException jpe) {
            throw new JsonOperationException("JSON Error", jpe.getStackTrace());
        } catch (IOException e2) {
            throw new JsonOperationException("JSON Error", e2.getStackTrace());
        }
    }

    public String getSaveExpenseEntryRequestJSON(ExpenseData objData)
            throws JsonOperationException {
        // Builds the same sheet body as submitExpenseDetailsRequestJSON with these differences:
        // entries pending deletion are skipped, entry URIs starting with "offline" also become
        // null targets while an empty URI is passed through as "", non-drop-down custom fields
        // send dropDownOption as null, data has no expenseUri key, and no comments key is added.
        try {

            Map<String, Object> dataMap = new HashMap<>();
            Map<String, Object> objValue = new HashMap<>();
            Map<String, Object> targetObject = new HashMap<>();
            Map<String, Object> ownerObject = new HashMap<>();
            Map<String, Object> currencyObject = new HashMap<>();
            Map<String, Object> dateEntries;
            Map<String, Object> entryProjectObject;
            Map<String, Object> entryTaskObject ;
            Map<String, Object> expenseCodeObject ;
            Map<String, Object> rateCurrencyObject ;
            Map<String, Object> variableRateObject ;
            Map<String, Object> currencyEntryObject;
            Map<String, Object> flatAmountEntry;
            Map<String, Object> incurredAmountNetObject ;
            Map<String, Object> incurredAmountNetCurrencywithoutTaxObject;
            Map<String, Object> paymentMethodObject;
            String projectUri ;
            String taskUri ;
            ArrayList<Map<String, Object>> arrEntries = new ArrayList<>();
            ArrayList<Map<String, Object>> taxAmounts ;
            ArrayList<ExpenseCustomFieldsData> customFieldDataList;
            ArrayList<Map<String, Object>> arrCustomFieldValues;
            ArrayList<IncurredAmountTaxes> incurredAmountTaxes ;

            targetObject.put("uri", objData.expenseUri);
            ownerObject.put("uri", SessionManagementHelper.retrieveUserUri());
            objValue.put("ownerUri", SessionManagementHelper.retrieveUserUri());
            dateEntries = new HashMap<>();
            dateEntries.put("year", objData.year);
            dateEntries.put("month", objData.month);
            dateEntries.put("day", objData.day);
            objValue.put("date", dateEntries);
            objValue.put("description", objData.sheetName);
            objValue.put("noticeExplicitlyAccepted", objData.noticeExplicitlyAcceptedNode);
            System.out.println("Save JSON: " + objData.reimbursementCurrencyUri);

            currencyObject.put("uri", objData.reimbursementCurrencyUri);

            int k = 0;
            // Entries whose pendingState equals TimesheetStatusUtils.pendingDeleteText are skipped
            // before any per-entry maps are built, so they do not appear in entries at all; a null
            // pendingState keeps the entry.
            for (int length = objData.expenseDetailsList.size(); k < length; k++) {


                // Entries pending offline deletion are not sent
                if (objData.expenseDetailsList.get(k).pendingState != null
                        && objData.expenseDetailsList.get(k).pendingState.equals(TimesheetStatusUtils.pendingDeleteText))
                    continue;

                taxAmounts = new ArrayList<>();
                incurredAmountTaxes = objData.expenseDetailsList.get(k).incurredAmountTaxes;

                HashMap<String, Object> objEntries = new HashMap<>();
                Map<String, Object> entryTargetObject;
                entryTargetObject = new HashMap<>();
                dateEntries = new HashMap<>();
                entryProjectObject = new HashMap<>();
                entryTaskObject  = new HashMap<>();
                expenseCodeObject  = new HashMap<>();
                rateCurrencyObject = new HashMap<>();
                variableRateObject = new HashMap<>();
                currencyEntryObject = new HashMap<>();
                flatAmountEntry = new HashMap<>();
                incurredAmountNetObject = new HashMap<>();
                incurredAmountNetCurrencywithoutTaxObject = new HashMap<>();
                paymentMethodObject = new HashMap<>();
                arrCustomFieldValues = new ArrayList<>();

                customFieldDataList = objData.expenseDetailsList.get(k).expenseCustomFieldsData;

                // A null URI, or one starting with "offline" or "new", gives target.uri null;
                // anything else, an empty string included, is sent unchanged. Example: "offline-2"
                // gives null, while "" gives "".
                if (objData.expenseDetailsList.get(k).expenseEntryUri != null) {
                    if (objData.expenseDetailsList.get(k).expenseEntryUri.startsWith("offline") ||
                            objData.expenseDetailsList.get(k).expenseEntryUri.startsWith("new"))
                        entryTargetObject.put("uri", null);
                    else
                        entryTargetObject.put("uri", objData.expenseDetailsList.get(k).expenseEntryUri);
                } else {
                    entryTargetObject.put("uri", null);
                }

                objEntries.put("target", entryTargetObject);

                projectUri = objData.expenseDetailsList.get(k).expenseProjectUri;
                if (projectUri != null && !projectUri.isEmpty()) {
                    entryProjectObject.put("uri", objData.expenseDetailsList.get(k).expenseProjectUri);
                    objEntries.put("project", entryProjectObject);
                } else {
                    objEntries.put("project", null);
                }
                // The nested checks give the same result as the project check above: a null or
                // empty task URI sends task as JSON null.
                if (objData.expenseDetailsList.get(k).expenseTaskUri != null) {
                    taskUri = objData.expenseDetailsList.get(k).expenseTaskUri;
                    if (!taskUri.isEmpty()) {
                        entryTaskObject.put("uri", objData.expenseDetailsList.get(k).expenseTaskUri);
                        objEntries.put("task", entryTaskObject);
                    } else {
                        objEntries.put("task", null);
                    }
                } else {
                    objEntries.put("task", null);
                }

                expenseCodeObject.put("uri", objData.expenseDetailsList.get(k).expenseCodeUri);
                objEntries.put("expenseCode", expenseCodeObject);


                dateEntries.put("year", String.valueOf(objData.expenseDetailsList.get(k).year));
                dateEntries.put("month", String.valueOf(objData.expenseDetailsList.get(k).month));
                dateEntries.put("day", String.valueOf(objData.expenseDetailsList.get(k).day));
                objEntries.put("incurredDate", dateEntries);

                objEntries.put("description", objData.expenseDetailsList.get(k).expenseDescription);
                objEntries.put("expenseBillingOptionUri", objData.expenseDetailsList.get(k).expenseBillingOptionUri);
                objEntries.put("expenseReimbursementOptionUri", objData.expenseDetailsList.get(k).expenseReimbursementOptionUri);
                // Amounts follow the submit builder's rules: variableRateEntry for rated entries,
                // otherwise flatAmountEntry with the tax-exclusive amount when tax lines exist,
                // and commas turned into dots in both cases.
                if (objData.expenseDetailsList.get(k).isRated == true) {
                    variableRateObject.put("quantity", objData.expenseDetailsList.get(k).quantityInBigDecimal);
                    currencyEntryObject.put("amount", String.valueOf(objData.expenseDetailsList.get(k).rateAmount).replace(",", "."));
                    rateCurrencyObject.put("uri", objData.expenseDetailsList.get(k).expenseCurrencyUri);
                    currencyEntryObject.put("currency", rateCurrencyObject);
                    variableRateObject.put("rateOverride", currencyEntryObject);
                    objEntries.put("variableRateEntry", variableRateObject);
                } else {
                    if (incurredAmountTaxes != null && incurredAmountTaxes.size() !=0 ) {
                        incurredAmountNetObject.put("amount", objData.expenseDetailsList.get(k).expenseAmountWithoutTax.replace(",", "."));
                    } else {
                        incurredAmountNetObject.put("amount", objData.expenseDetailsList.get(k).expenseAmount.replace(",", "."));
                    }
                    incurredAmountNetCurrencywithoutTaxObject.put("uri", objData.expenseDetailsList.get(k).expenseCurrencyUri);
                    incurredAmountNetObject.put("currency", incurredAmountNetCurrencywithoutTaxObject);

                    flatAmountEntry.put("incurredAmountNet", incurredAmountNetObject);
                    objEntries.put("flatAmountEntry", flatAmountEntry);

                }

                // As in the submit builder, taxAmounts and customFieldValues are present with a
                // possibly empty array when their source list is non-null, and absent when it is
                // null.
                if (incurredAmountTaxes != null) {
                    if (incurredAmountTaxes.size() != 0) {
                        for (int countOfTax = 0; countOfTax < incurredAmountTaxes.size(); countOfTax++) {
                            Map<String, Object> taxAmountMap = new HashMap<>();
                            Map<String, Object> taxAmountObject = new HashMap<>();
                            Map<String, Object> taxCodeObject = new HashMap<>();
                            Map<String, Object> amountCurrencyObject = new HashMap<>();

                            taxCodeObject.put("uri", incurredAmountTaxes.get(countOfTax).taxCodeUri);
                            taxAmountObject.put("amount", incurredAmountTaxes.get(countOfTax).amountInBigDecimal);
                            amountCurrencyObject.put("uri", objData.expenseDetailsList.get(k).expenseCurrencyUri);
                            taxAmountObject.put("currency", amountCurrencyObject);
                            taxAmountMap.put("taxCode", taxCodeObject);
                            taxAmountMap.put("amount", taxAmountObject);
                            taxAmounts.add(taxAmountMap);
                        }
                    }
                    objEntries.put("taxAmounts", taxAmounts);
                }
                if (customFieldDataList != null) {
                    if (customFieldDataList.size() != 0) {
                        for (int countOfCustomField = 0; countOfCustomField < customFieldDataList.size(); countOfCustomField++) {
                            Map<String, Object> customFieldsMap = new HashMap<>();

                            Map<String, Object> customFieldsObject = new HashMap<>();
                            // dropDownOption starts as null and becomes {name: value} only for the
                            // drop-down type, so every other field type sends JSON null here.
                            Map<String, Object> dropDownOptionObject = null;
                            Map<String, Object> dateObject = new HashMap<>();

                            customFieldsObject.put("uri",customFieldDataList.get(countOfCustomField).uri);
                            customFieldsObject.put("name", customFieldDataList.get(countOfCustomField).customUdfName);
                            customFieldsObject.put("groupUri", customFieldDataList.get(countOfCustomField).groupUri);
                            customFieldsMap.put("customField", customFieldsObject);
                            customFieldsMap.put("text", customFieldDataList.get(countOfCustomField).customUdfValue);
                            if (customFieldDataList.get(countOfCustomField).customUdfValue != null && customFieldDataList.get(countOfCustomField).year != 0) {
                                dateObject.put("year", String.valueOf(customFieldDataList.get(countOfCustomField).year));
                                dateObject.put("month", String.valueOf(customFieldDataList.get(countOfCustomField).month));
                                dateObject.put("day", String.valueOf(customFieldDataList.get(countOfCustomField).day));
                                customFieldsMap.put("date", dateObject);
                            }

                            if ("urn:ixnerex:custom-field-type:drop-down".equals(customFieldDataList.get(countOfCustomField).typeUri)) {
                                dropDownOptionObject = new HashMap<>();
                                dropDownOptionObject.put("name", customFieldDataList.get(countOfCustomField).customUdfValue);
                            }
                            customFieldsMap.put("dropDownOption", dropDownOptionObject);
                            if (customFieldDataList.get(countOfCustomField).customUdfNumberValue != null && !customFieldDataList.get(countOfCustomField).customUdfNumberValue.isEmpty()) {
                                customFieldsMap.put("number", customFieldDataList.get(countOfCustomField).customUdfNumberValue);
                            } else {
                                customFieldsMap.put("number", null);
                            }
                            arrCustomFieldValues.add(customFieldsMap);
                        }
                    }
                    objEntries.put("customFieldValues", arrCustomFieldValues);
                }

                // Receipt handling is shared with the submit builder through loadExpenseReceipt,
                // including local image encoding.
                loadExpenseReceipt(objEntries, objData.expenseDetailsList.get(k));


                if (objData.expenseDetailsList.get(k).expensePaymentUri != null && !objData.expenseDetailsList.get(k).expensePaymentUri.isEmpty()) {
                    paymentMethodObject.put("uri", objData.expenseDetailsList.get(k).expensePaymentUri);
                    objEntries.put("paymentMethod", paymentMethodObject);
                }
                objEntries.put("exchangeRateOverride", null);
                arrEntries.add(objEntries);
            }
            objValue.put("entries", arrEntries);
            objValue.put("reimbursementCurrency", currencyObject);
            objValue.put("owner", ownerObject);
            objValue.put("target", targetObject);

            dataMap.put("data", objValue);
            // A fresh unitOfWorkId is generated on each call, as in the other write requests.
            dataMap.put("unitOfWorkId", ServiceUtils.randomUuid());
            return objectMapper.writeValueAsString(dataMap);
        } catch (JsonProcessingException e) {
            throw new JsonOperationException("JSON Error", e.getStackTrace());
        }
    }

    public String getExpenseCodeDetailsRequestJSON(String expenseCodeValue,String projectExpenseCodeValue,String expenseCodeUri)
            throws JsonOperationException {
        try {

            // The first argument is sent as expenseCodeUri, the third argument, named
            // expenseCodeUri, is sent as expenseSheetUri, and the second as projectUri, which
            // becomes JSON null when null or empty. Example: ("c", "", "s") gives expenseCodeUri
            // "c", projectUri null and expenseSheetUri "s".
            HashMap<String, Object> dataMap = new HashMap<>();
            dataMap.put("expenseCodeUri", expenseCodeValue);
            if(projectExpenseCodeValue!=null && !projectExpenseCodeValue.isEmpty()){

                dataMap.put("projectUri", projectExpenseCodeValue);
            }else{

                dataMap.put("projectUri", null);
            }

            dataMap.put("expenseSheetUri", expenseCodeUri);
            return objectMapper.writeValueAsString(dataMap);

        } catch (JsonParseException e) {
            throw new JsonOperationException("JSON Error", e.getStackTrace());

        } catch (IOException e1) {
            throw new JsonOperationException("JSON Error", e1.getStackTrace());

        } catch (Exception e2) {
            throw new JsonOperationException("JSON Error", e2.getStackTrace());
        }
    }

    /**
     * Binds the response to ExpenseCodeDetailsData. Parse and mapping errors print their stack
     * traces to standard error before being wrapped, while other IOExceptions are wrapped without
     * printing.
     */
    @SuppressWarnings("unchecked")
    public ExpenseCodeDetailsData getExpenseCodeDetailsData(String strNgResponse)
            throws JsonOperationException {

        try {
            ExpenseCodeDetailsData objExpenseCodeDetailsData;
            objExpenseCodeDetailsData = objectMapper.readValue(strNgResponse,ExpenseCodeDetailsData.class);
            return objExpenseCodeDetailsData;

        } catch (JsonParseException jpe) {
            jpe.printStackTrace();
            throw new JsonOperationException("JSON Error", jpe.getStackTrace());
        } catch (JsonMappingException jme) {
            jme.printStackTrace();
            throw new JsonOperationException("JSON Error", jme.getStackTrace());
        } catch (IOException e2) {
            throw new JsonOperationException("JSON Error", e2.getStackTrace());
        }
    }

    /**
     * Retrieves the expenses data response from the JSON.
     * @param strNgResponse
     * @return
     * @throws JsonOperationException
     */
    @SuppressWarnings("unchecked")
    public HashMap<String,Object> getModifiedExpensesDataResponse(String strNgResponse)
            throws JsonOperationException {
        // Returns a map with three keys: updateMode, the string from d.updateMode, which may be
        // null, plus objectsToDelete and objectsToUpdate, both lists of ExpenseData. Expected
        // shape: {d:{updateMode, deletedObjects:[{uri}], listData:{header, rows}}}. Both lists are
        // created before the try so they exist even when nothing was parsed into them.
        HashMap<String,Object> resultMap=new HashMap<>();

        ArrayList<ExpenseData> objectToUpdateList = new ArrayList<>();
        ArrayList<ExpenseData> objectToDeleteList=new ArrayList<>();
        try {

            Map<String, Object> responseMap = objectMapper.readValue(strNgResponse, new TypeReference<Map<String, Object>>() {
            });



            Map<String, Object> dMap =  (Map<String, Object>) responseMap.get("d");


            // The String cast throws ClassCastException if updateMode is present but not a string;
            // a missing value is stored as null.
            resultMap.put("updateMode",(String) dMap.get("updateMode"));
            ArrayList<Map<String, Object>> deletedObjects=(ArrayList<Map<String, Object>>)dMap.get("deletedObjects");
            // deletedObjects may be absent; null elements are skipped, and each remaining one
            // yields an ExpenseData with only expenseUri set, every other field keeping its
            // default.
            if(deletedObjects!=null){
                for(int i=0;i<deletedObjects.size();i++){
                    Map<String,Object> deletedObject=deletedObjects.get(i);
                    if(deletedObject!=null){
                        String uri=(String)deletedObject.get("uri");
                        ExpenseData objExpense=new ExpenseData();
                        objExpense.expenseUri=uri;
                        objectToDeleteList.add(objExpense);
                    }
                }
            }
            resultMap.put("objectsToDelete",objectToDeleteList);

            // listData is required: if it is missing, get on null throws NullPointerException
            // after objectsToDelete was already put into resultMap, but the exception escapes, so
            // that partly filled map is never returned.
            Map<String, Object> listData = (Map<String, Object>) dMap.get("listData");
            ArrayList<Map<String, Object>> rows= (ArrayList<Map<String, Object>>) listData.get("rows");
            ArrayList<Map<String, Object>> columns= (ArrayList<Map<String, Object>>) listData.get("header");

            // Rows are decoded as in getExpensesData, with cells paired to header columns by
            // index, except that no expense-sheet-owner column is handled, so employeeName and
            // employeeUri keep their defaults here.
            for (int j = 0, rowarraylnth = rows.size(); j < rowarraylnth; j++) {

                if (rows.get(j) != null) {

                    ArrayList<Map<String, Object>> cells = (ArrayList<Map<String, Object>>) rows.get(j).get("cells");
                    ExpenseData objExpenseData = new ExpenseData();
                    for (int kcolumn = 0; kcolumn < cells.size(); kcolumn++) {
                        Map<String, Object> columnsequencekcolumn = columns.get(kcolumn);
                        Map<String, Object> cellsequencekcolumn = cells.get(kcolumn);
                        if (columnsequencekcolumn.get("uri").equals(
                                "urn:ixnerex:expense-sheet-list-column:expense-sheet")) {
                            objExpenseData.expenseUri = cellsequencekcolumn
                                    .get("uri").toString();
                        } else if (columnsequencekcolumn.get("uri").equals(
                                "urn:ixnerex:expense-sheet-list-column:description")) {


                            objExpenseData.sheetName = cellsequencekcolumn
                                    .get("textValue").toString();


                        } else if (columnsequencekcolumn.get("uri").equals(
                                "urn:ixnerex:expense-sheet-list-column:date")) {

                            objExpenseData.date = cellsequencekcolumn.get(
                                    "textValue").toString();
                            Map<String, Object> dateValue =  (Map<String, Object>) cellsequencekcolumn.get("dateValue");
                            if (dateValue != null) {
                                objExpenseData.expenseDay = dateValue.get("day").toString();
                                objExpenseData.expenseMonth = dateValue.get("month").toString();
                                objExpenseData.expenseYear = dateValue.get("year").toString();
                            }
                        } else if (columnsequencekcolumn.get("uri").equals(
                                "urn:ixnerex:expense-sheet-list-column:approval-status")) {
                            objExpenseData.approvalStatus = cellsequencekcolumn
                                    .get("textValue").toString();
                            objExpenseData.approvalStatusUri = cellsequencekcolumn
                                    .get("uri").toString();

                        } else if (columnsequencekcolumn.get("uri").equals(
                                "urn:ixnerex:expense-sheet-list-column:incurred-amount")) {
                            if((cellsequencekcolumn.get("dataType").toString())
                                    .equals("urn:ixnerex:list-type:null")){

                                objExpenseData.incurredAmountTotalCurrency = "0.00" ;


                            }else{
                                objExpenseData.incurredAmountTotalCurrency = cellsequencekcolumn
                                        .get("textValue").toString();
                            }
                        } else if (columnsequencekcolumn.get("uri").equals(
                                "urn:ixnerex:expense-sheet-list-column:reimbursement-amount")) {
                            if((cellsequencekcolumn.get("dataType").toString())
                                    .equals("urn:ixnerex:list-type:null")){
                                objExpenseData.reimbursementAmountTotal = MobileUtil.getFormattedDecimal(2, "0.00");
                            }else{
                                objExpenseData.reimbursementAmountTotal = cellsequencekcolumn
                                        .get("textValue").toString();
                            }
                            objExpenseData.reimbursementAmountWithCurrencyValue = objExpenseData.reimbursementAmountTotal;
                        } else if (columnsequencekcolumn.get("uri").equals(
                                "urn:ixnerex:expense-sheet-list-column:tracking-number")) {
                            // As in getExpensesData, a non-numeric tracking number throws
                            // NumberFormatException, which is not wrapped.
                            objExpenseData.trackingNumber=Long.valueOf(cellsequencekcolumn.get("textValue").toString());
                        }
                    }
                    objectToUpdateList.add(objExpenseData);
                }
            }


        } catch (JsonParseException e1) {
            throw new JsonOperationException("JSON Error", e1.getStackTrace());
        } catch (IOException e2) {
            throw new JsonOperationException("JSON Error", e2.getStackTrace());
        }
        // objectsToUpdate is added after the try, which is reached only when parsing succeeded, so
        // every returned map holds all three keys.
        resultMap.put("objectsToUpdate",objectToUpdateList);
        return resultMap;

    }

}
