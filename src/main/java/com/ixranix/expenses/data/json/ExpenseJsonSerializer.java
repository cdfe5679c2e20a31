/*
 * Converts expense-sheet data to and from the JSON bodies exchanged with the expense service,
 * using one Jackson ObjectMapper per instance. Request builders assemble nested HashMaps and
 * ArrayLists shaped like the service payload and serialize them with a single writeValueAsString
 * call. Parsers either read the response into an untyped tree and walk the "d" object by key, or
 * bind it directly onto a typed class. List responses are decoded by pairing each row's cells with
 * the header columns by index and matching each column's URN. Bodies tied to the signed-in user
 * read the uri cached in SessionManager, and the create, resubmit, submit and save bodies each
 * carry a unitOfWorkId from ServiceUtils.randomUuid(); Jackson failures are rethrown as
 * StackOnlyServiceException with the message "JSON Error" and the cause's stack trace.
 */
package com.ixranix.expenses.data.json;

import app.network.SessionManager;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import app.events.StackOnlyServiceException;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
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
import com.ixranix.utils.AppUtils;

import app.format.TimesheetStatusUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds no state except its mapper, so one instance can serve any sequence of build and parse
 * calls. buildOwnerFilterExpression and putExpenseReceipt are static and work without an instance.
 */
public class ExpenseJsonSerializer {

    /**
     * Created once in the constructor and reused by every instance method. Jackson's default
     * settings apply, so null map values are written as JSON null rather than dropped. That is how
     * the explicit nulls the builders put, such as project, task or exchangeRateOverride, reach
     * the output.
     */
    public ObjectMapper objectMapper = null;

    /**
     * Builds the mapper the instance methods depend on; calling any builder or parser on an
     * instance whose objectMapper has been set to null would throw NullPointerException.
     */
    public ExpenseJsonSerializer (){
        objectMapper = new ObjectMapper();
        new JsonFactory();
    }

    /**
     * Returns the filter that limits a sheet list to sheets owned by the signed-in user. Once
     * serialized it has the shape {leftExpression:{filterDefinitionUri: owner column URN},
     * operatorUri: equal URN, rightExpression:{value:{uri: user uri}}}. A fresh set of maps is
     * built on every call, so each request that embeds it gets its own copy. Whatever
     * SessionManager.getCachedUserUri returns is placed as is, and a null is written as JSON null.
     */
    public static HashMap buildOwnerFilterExpression()
    {
        HashMap<String, Object> leftExpression = new HashMap<String, Object>();
        HashMap<String, Object> rightExpression = new HashMap<String, Object>();
        HashMap<String, Object> uri = new HashMap<String, Object>();
        HashMap<String, Object> filterExpression = new HashMap<String, Object>();

        leftExpression.put("filterDefinitionUri", "urn:ixnerex:expense-sheet-list-filter:expense-sheet-owner");
        filterExpression.put("leftExpression", leftExpression);
        filterExpression.put("operatorUri", "urn:ixnerex:filter-operator:equal");
        uri.put("uri", SessionManager.getCachedUserUri());
        rightExpression.put("value",uri);
        filterExpression.put("rightExpression", rightExpression);

        return filterExpression;
    }

    /**
     * Wraps the sheet uri in the one-key body {"expenseSheetUri": ...}, reading only expenseUri
     * from the argument. A null uri is written as JSON null. A null argument throws
     * NullPointerException, which escapes unwrapped because only JsonProcessingException is caught
     * here.
     */
    public final String toExpenseSheetUriJson(ExpenseData objExpenseData) throws StackOnlyServiceException
    {
        String objRequest;

        try
        {
            HashMap<String,Object> expenseUri = new HashMap<String, Object>();
            expenseUri.put("expenseSheetUri", objExpenseData.expenseUri);

            objRequest = this.objectMapper.writeValueAsString(expenseUri);
        }
        catch (JsonProcessingException e)
        {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        }

        return objRequest;
    }

    /**
     * Produces the same single-key body as toExpenseSheetUriJson from the expenseUri of the given
     * sheet, with the same null behaviour.
     */
    public final String toExpenseSheetJson(ExpenseData objExpenseDetailsData) throws StackOnlyServiceException
    {
        String objRequest;
        try
        {
            HashMap<String,Object> expenseUri = new HashMap<String, Object>();
            expenseUri.put("expenseSheetUri", objExpenseDetailsData.expenseUri);

            objRequest = this.objectMapper.writeValueAsString(expenseUri);
        } catch (JsonProcessingException e)
        {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        }

        return objRequest;
    }

    /**
     * Body {"userUri": ...} for requests about the signed-in user. The uri is read from
     * SessionManager at call time, so a change of session between calls shows up in the next body.
     */
    public final String buildCurrentUserJson() throws StackOnlyServiceException
    {
        String objRequest;

        try
        {
            HashMap<String,Object> currentUserUri = new HashMap<String, Object>();
            currentUserUri.put("userUri", SessionManager.getCachedUserUri());

            objRequest = this.objectMapper.writeValueAsString(currentUserUri);
        }
        catch (JsonProcessingException e)
        {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        }

        return objRequest;
    }

    /**
     * Same body shape as buildCurrentUserJson, but for any user passed in. The final catch of
     * Exception also covers a null userUri: its toString call throws NullPointerException, which
     * becomes a StackOnlyServiceException instead of escaping. The narrower JsonParseException and
     * IOException branches must precede the Exception branch, because Java rejects a catch that an
     * earlier broader catch already covers.
     */
    public final String buildUserUriJson(String userUri) throws StackOnlyServiceException
    {
        String objRequest;

        try
        {
            HashMap<String,Object> currentUserUri = new HashMap<String, Object>();
            currentUserUri.put("userUri", userUri.toString());

            objRequest = this.objectMapper.writeValueAsString(currentUserUri);
        }
        catch (JsonParseException e)
        {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        }
        catch (IOException e)
        {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        }
        catch (Exception e)
        {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        }

        return objRequest;
    }

    /**
     * Builds the paged list request for the signed-in user's own sheets. The page number comes
     * from pageCount, the size from pageSize and the requested column URNs from objColumnURIs of
     * the argument. Sorting is fixed to tracking number, descending, so the highest tracking
     * numbers come first.
     */
    public final String buildExpenseSheetListJson(ExpenseData objExpenseData) throws StackOnlyServiceException
    {
        String objRequest;

        try
        {
            HashMap<String,Object> expenseDataMap = new HashMap<String, Object>();
            // The size key is spelled "pagesize" in lower case here, while
            // buildLastUpdatedQueryJson writes "pageSize".
            expenseDataMap.put("page", objExpenseData.pageCount);
            expenseDataMap.put("pagesize", objExpenseData.pageSize);
            expenseDataMap.put("columnUris", objExpenseData.objColumnURIs);

            HashMap<String,Object> sortMap = new HashMap<String, Object>();
            sortMap.put("columnUri", "urn:ixnerex:expense-sheet-list-column:tracking-number");
            sortMap.put("isAscending", false);

            // The sort is sent as an array even though it holds exactly one entry.
            ArrayList<HashMap<String, Object>> sortList = new ArrayList<HashMap<String,Object>>();
            sortList.add(sortMap);
            expenseDataMap.put("sort", sortList);
            // A fresh owner filter restricts the results to sheets of the cached user.
            HashMap<String,Object> filterExpression = buildOwnerFilterExpression();
            expenseDataMap.put("filterExpression", filterExpression);

            objRequest = this.objectMapper.writeValueAsString(expenseDataMap);
        }
        catch (JsonProcessingException e)
        {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        }

        return objRequest;
    }

    /**
     * Body {"expenseReceiptUri": ...} naming a receipt by the entry's expenseReceiptphotoUri.
     * Because the field is read inside the try, a null argument throws NullPointerException there,
     * which the Exception branch wraps.
     */
    public final String buildExpenseReceiptJson(ExpenseDetailsData objExpenseData) throws StackOnlyServiceException
    {
        String objRequest;
        try
        {
            HashMap<String,Object> expenseReceiptMap = new HashMap<String, Object>();
            expenseReceiptMap.put("expenseReceiptUri", objExpenseData.expenseReceiptphotoUri);

            objRequest = this.objectMapper.writeValueAsString(expenseReceiptMap);
        }
        catch (JsonParseException e)
        {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        }
        catch (IOException e)
        {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        }
        catch (Exception e)
        {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        }

        return objRequest;
    }

    /**
     * Binds the whole response directly onto ExpensePhotoReceiptData, so the JSON must fit
     * Jackson's binding rules for that class. JsonMappingException, raised for shape or type
     * mismatches, is a subclass of IOException and therefore ends up in the second branch.
     */
    public final ExpensePhotoReceiptData parseExpensePhotoReceipt(String objResponse) throws StackOnlyServiceException
    {

        try
        {
            return  this.objectMapper.readValue(objResponse, ExpensePhotoReceiptData.class);
        }
        catch (JsonParseException e)
        {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        }
        catch (IOException e)
        {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        }
    }

    /**
     * This method parses the json response for all the expense sheet data
     * @param objResponse This is the response that needs to be parsed into data objects
     * @return all the expense sheets' meta data in the form a list of expense objects
     * @throws StackOnlyServiceException
     */
    public final ArrayList parseExpenseSheetList(String objResponse) throws StackOnlyServiceException
    {

        ArrayList<ExpenseData> objExpenseList = new ArrayList<ExpenseData>();
        Map<String, Object> objResponseMap;
        Map<String, Object> dataMap;
        ArrayList<Object> objRowsMap;
        ArrayList<Object> objHeaderMap;

        ExpenseData objExpenseData;
        Map<String, Object> objCellMap;
        Map<String, Object> objCellData;
        ArrayList<Object> objCellsMap;

        try
        {
            // Reads the body as an untyped tree. JSON objects become Maps, arrays become
            // ArrayLists and numbers become Integer, Long or Double, which is what the casts below
            // depend on.
            objResponseMap = objectMapper.readValue(objResponse,
                    new TypeReference<Map<String, Object>>() { });

            // The payload sits under "d" and holds a "rows" array and a "header" array. A missing
            // d, rows or header leads to a NullPointerException that escapes unwrapped, since only
            // JsonParseException and IOException are caught.
            dataMap = (Map<String, Object>) objResponseMap.get("d");

            objRowsMap = (ArrayList<Object>) dataMap.get("rows");
            objHeaderMap = (ArrayList<Object>) dataMap.get("header");

            // Rows are visited in response order, and each non-null row adds exactly one
            // ExpenseData. The returned list therefore keeps the server's order and is shorter
            // than rows only by the null rows.
            int rowCount = objRowsMap.size();

            for (int rowIndexCount = 0; rowIndexCount < rowCount; rowIndexCount++)
            {
                if (objRowsMap.get(rowIndexCount) != null)
                {

                    // A row is expected to be an object with a "cells" array; any other shape
                    // throws ClassCastException.
                    Map<String, Object> objRowMap = (Map<String, Object>) objRowsMap.get(rowIndexCount);

                    objCellsMap = (ArrayList<Object>) objRowMap.get("cells");

                    objExpenseData = new ExpenseData();

                    // Cells are matched to columns by position, so cell i belongs to header entry
                    // i. The loop is bounded by the cell count: a row with more cells than the
                    // header has throws IndexOutOfBoundsException, and a row with fewer cells
                    // leaves the later columns unread.
                    int cellCount = objCellsMap.size();

                    for (int columnIndexCount = 0; columnIndexCount < cellCount; columnIndexCount++)
                    {
                        objCellMap = (Map<String, Object>) objHeaderMap.get(columnIndexCount);

                        objCellData = (Map<String, Object>) objCellsMap.get(columnIndexCount);

                        // Each header entry's "uri" decides which field its cell fills, and
                        // columns with any other URN are skipped. A cell that lacks a key its
                        // branch reads throws NullPointerException on toString. For example, if
                        // header[2].uri is the description column and cells[2].textValue is
                        // "Trip", sheetName becomes "Trip".
                        if (objCellMap.get("uri").equals("urn:ixnerex:expense-sheet-list-column:expense-sheet"))
                        {
                            objExpenseData.expenseUri = objCellData.get("uri").toString();
                        }else if (objCellMap.get("uri").equals("urn:ixnerex:expense-sheet-list-column:expense-sheet-owner"))
                        {
                            // The owner column supplies both the display name, from textValue, and
                            // the owner's uri.
                            objExpenseData.employeeName = objCellData.get("textValue").toString();
                            objExpenseData.employeeUri = objCellData.get("uri").toString() ;
                        }else if (objCellMap.get("uri").equals("urn:ixnerex:expense-sheet-list-column:description"))
                        {
                            objExpenseData.sheetName = objCellData.get("textValue").toString();
                        }
                        else if (objCellMap.get("uri").equals("urn:ixnerex:expense-sheet-list-column:date"))
                        {
                            // The display text goes into date. When a dateValue object is present,
                            // its parts are also stored as strings, so day 5 and month 3 become
                            // expenseDay "5" and expenseMonth "3". Without dateValue those three
                            // fields keep whatever ExpenseData starts with.
                            objExpenseData.date = objCellData.get("textValue").toString();
                            Map<String, Object> objDateValueMap = (Map<String, Object>) objCellData.get("dateValue");
                            if(objDateValueMap != null)
                            {
                                objExpenseData.expenseDay = objDateValueMap.get("day").toString();
                                objExpenseData.expenseMonth = objDateValueMap.get("month").toString();
                                objExpenseData.expenseYear = objDateValueMap.get("year").toString();
                            }
                        }
                        else if (objCellMap.get("uri").equals("urn:ixnerex:expense-sheet-list-column:approval-status"))
                        {
                            // Approval status keeps both the display text and its status uri.
                            objExpenseData.approvalStatus = objCellData.get("textValue").toString();
                            objExpenseData.approvalStatusUri = objCellData.get("uri").toString();
                        }
                        else if (objCellMap.get("uri").equals("urn:ixnerex:expense-sheet-list-column:incurred-amount"))
                        {
                            // A cell whose dataType is the null list type carries no amount. The
                            // total is then the literal "0.00" and textValue is not read at all.
                            if(objCellData.get("dataType").toString().equals("urn:ixnerex:list-type:null")){
                                objExpenseData.incurredAmountTotalCurrency = "0.00";
                            }else{
                                objExpenseData.incurredAmountTotalCurrency = objCellData.get("textValue").toString();
                            }
                        }
                        else if (objCellMap.get("uri").equals("urn:ixnerex:expense-sheet-list-column:reimbursement-amount"))
                        {
                            if(objCellData.get("dataType").toString().equals("urn:ixnerex:list-type:null")){
                                // Uses the same null-type check as the incurred amount, but the
                                // zero is produced by AppUtils.formatFixedDecimals with two
                                // decimals.
                                objExpenseData.reimbursementAmountTotal = AppUtils.formatFixedDecimals(2, 0.0);
                            }else{
                                objExpenseData.reimbursementAmountTotal = objCellData.get("textValue").toString();
                            }
                            // Copies the chosen text, so both reimbursement fields hold the same
                            // string once this column has been read.
                            objExpenseData.reimbursementAmountWithCurrencyValue =  objExpenseData.reimbursementAmountTotal;
                        }
                        else if (objCellMap.get("uri").equals("urn:ixnerex:expense-sheet-list-column:tracking-number"))
                        {
                            // The tracking number arrives as text and is parsed with Long.valueOf,
                            // so "42" gives 42. Text such as "12a" throws NumberFormatException,
                            // which escapes unwrapped.
                            objExpenseData.trackingNumber = Long.valueOf(objCellData.get("textValue").toString());
                        }

                    }
                    objExpenseList.add(objExpenseData);
                }
            }
        }
        catch (JsonParseException e)
        {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        }
        catch (IOException e)
        {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        }

        return objExpenseList;

    }
    /**
     * This method parses the expense details response of an expense sheet; when the response carries no data,
     * an empty expense details list is set
     * @param objResponse this is the response that needs to be parsed
     * @param objExpenseDetailsData this is the expense sheet whose details list is set
     * @throws StackOnlyServiceException
     */

    public final void parseExpenseDetails(String objResponse, ExpenseData objExpenseDetailsData) throws StackOnlyServiceException
    {
        Map<String, Object> objResponseMap = null;
        Map<String, Object> objJSONObjectMap = null;
        ArrayList<ExpenseDetailsData> objExpenseDetailsList = new ArrayList<ExpenseDetailsData>();

        try
        {
            // The response is parsed in every case, so malformed JSON is reported as
            // StackOnlyServiceException before "d" is even looked at.
            objResponseMap = objectMapper.readValue(objResponse,
                    new TypeReference<Map<String, Object>>() { });

            objJSONObjectMap = (Map<String, Object>) objResponseMap.get("d");

            // A missing "d" and a JSON null "d" both read as null here. The sheet then receives
            // the freshly created empty list, so callers see an empty list rather than null.
            if(objJSONObjectMap == null){
                objExpenseDetailsData.expenseDetailsList = objExpenseDetailsList;
            }

        }
        catch (JsonParseException e)
        {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        }
        catch (IOException e)
        {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        }
    }

    /**
     * This method parses the expense code details json response
     * @param objResponse This is the json to be parsed
     * @return An instance of ExpenseCodeDetailsData
     * @throws StackOnlyServiceException
     */
    public final ExpenseCodeDetailsData parseExpenseCodeDetails(String objResponse) throws StackOnlyServiceException
    {
        ExpenseCodeDetailsData objExpenseCodeDetailsData = null;

        try
        {
            // Binds directly onto ExpenseCodeDetailsData. Parse and mapping failures print their
            // stack trace to standard error before being wrapped, while other IO failures are
            // wrapped without printing.
            objExpenseCodeDetailsData =  objectMapper.readValue(objResponse, ExpenseCodeDetailsData.class);
        } catch (JsonParseException e)
        {
            e.printStackTrace();
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        } catch (JsonMappingException e)
        {
            e.printStackTrace();
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        } catch (IOException e)
        {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        }

        return objExpenseCodeDetailsData;
    }

    /**
     * This method builds the json request for getting the expense code details
     * @param objExpenseCodeUri uri of the expense code
     * @param objProjectUri uri of the project, sent as null when empty
     * @param objExpenseUri uri of the expense sheet
     * @return A json request string to be sent to the server for getting the expense code details
     * @throws StackOnlyServiceException
     */
    public final String buildExpenseCodeDetailsRequest(String objExpenseCodeUri, String objProjectUri, String objExpenseUri) throws StackOnlyServiceException
    {
        String objRequest;
        try
        {
            HashMap<String,Object> expenseDetailsMap = new HashMap<String, Object>();
            expenseDetailsMap.put("expenseCodeUri", objExpenseCodeUri);
            // An empty project uri is treated exactly like a missing one. Both put an explicit
            // "projectUri": null, so the body always has all three keys; for example ("code1", "",
            // "sheet1") yields projectUri null.
            if (objProjectUri != null && !objProjectUri.isEmpty())
            {
                expenseDetailsMap.put("projectUri", objProjectUri);
            }
            else
            {
                expenseDetailsMap.put("projectUri", null);
            }

            expenseDetailsMap.put("expenseSheetUri", objExpenseUri);

            // Any runtime failure during serialization falls to the final catch of Exception and
            // is wrapped like the JSON errors.
            objRequest = this.objectMapper.writeValueAsString(expenseDetailsMap);

        } catch (JsonParseException e)
        {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        } catch (IOException e)
        {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        } catch (Exception e)
        {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        }
        return objRequest;
    }

    /**
     * This method parses the expense details meta data response into a LoadMapper
     * @param objResponse is the response from the server for the expense details request
     * @return An instance of LoadMapper which will have all the parsed items
     * @throws StackOnlyServiceException
     */
    public final LoadMapper parseLoadMapper(String objResponse) throws StackOnlyServiceException
    {
        LoadMapper objLoadMapper;
        try
        {
            // Binds the response directly onto LoadMapper. JsonMappingException is caught before
            // IOException because it is a subclass of it, and both branches produce the same
            // wrapped exception.
            objLoadMapper = objectMapper.readValue(objResponse, LoadMapper.class);
        } catch (JsonParseException e)
        {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        } catch (JsonMappingException e)
        {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        } catch (IOException e)
        {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        }

        return objLoadMapper;
    }

    /**
     * Decodes an incremental update of the sheet list into a map with three keys. "updateMode"
     * holds the server's string and "objectsToDelete" holds ExpenseData items that carry only
     * expenseUri. "objectsToUpdate" holds rows decoded like parseExpenseSheetList, except that the
     * owner column is not read. The map is raw-typed, so callers cast each value themselves.
     */
    public final HashMap parseExpenseSheetUpdate(String objResponse) throws StackOnlyServiceException{

        HashMap<String, Object> objMap = new HashMap<String, Object>();
        ArrayList<ExpenseData> objExpenseToUpdateList = new ArrayList<ExpenseData>();
        Map<String, Object> objResponseMap = null;
        Map<String, Object> objDataMap = null;
        Map<String, Object> objJSONObjectMap = null;
        String objUpdateMode = "";
        ExpenseData objExpenseToUpdateData;
        ArrayList objJSONArrayList;

        try
        {
            objResponseMap = objectMapper.readValue(objResponse,
                    new TypeReference<Map<String, Object>>() { });

            objJSONObjectMap = (Map<String, Object>) objResponseMap.get("d");

            // "d" must be present, or this line throws NullPointerException. The updateMode value
            // is cast to String, so a non-string value throws ClassCastException; a missing one is
            // stored as null.
            objUpdateMode = (String) objJSONObjectMap.get("updateMode");
            objMap.put("updateMode" , objUpdateMode);

            // deletedObjects may be absent. objectsToDelete is still put in that case, as an empty
            // list, so callers always find that key.
            ArrayList objDeleteList = (ArrayList<Object>) objJSONObjectMap.get("deletedObjects");

            ArrayList<ExpenseData> objExpenseToDeleteList = new ArrayList<ExpenseData>();

            if(objDeleteList != null)
            {
                for (int index=0; index<objDeleteList.size(); index++){

                    Map<String, Object> objDeleteMap = (Map<String, Object>) objDeleteList.get(index);

                    // Null entries in the deleted list are skipped. An entry without a "uri" still
                    // yields an ExpenseData, whose expenseUri is then null.
                    if(objDeleteMap != null){
                        String objExpenseToDeleteUri = (String) objDeleteMap.get("uri");
                        objExpenseToUpdateData = new ExpenseData();
                        objExpenseToUpdateData.expenseUri = objExpenseToDeleteUri;
                        objExpenseToDeleteList.add(objExpenseToUpdateData);
                    }

                }
            }

            objMap.put("objectsToDelete" , objExpenseToDeleteList);

            // Unlike deletedObjects, listData and its rows and header are required. A missing one
            // throws NullPointerException, which escapes unwrapped.
            objDataMap = (Map<String, Object>)objJSONObjectMap.get("listData");
            objJSONArrayList = (ArrayList<Object>) objDataMap.get("rows");
            ArrayList objJSONHeaderList = (ArrayList<Object>) objDataMap.get("header");
            int joCount = objJSONArrayList.size();


            for (int i=0; i<joCount; i++){
                if (objJSONArrayList.get(i) != null) {

                    Map<String, Object> objRowsMap = (Map<String, Object>) objJSONArrayList
                            .get(i);

                    ArrayList objCellsArrayList = (ArrayList<Object>) objRowsMap.get("cells");


                    objExpenseToUpdateData = new ExpenseData();
                    // Uses the same positional pairing of cell j with header entry j as
                    // parseExpenseSheetList, with the same failure when a row has more cells than
                    // the header.
                    for(int j = 0; j<objCellsArrayList.size(); j++){
                        Map<String, Object> objCellMap = (Map<String, Object>) objJSONHeaderList.get(j);
                        Map<String, Object> objCellsMap = (Map<String, Object>) objCellsArrayList.get(j);


                        if (objCellMap.get("uri").equals("urn:ixnerex:expense-sheet-list-column:expense-sheet")) {
                            objExpenseToUpdateData.expenseUri = objCellsMap.get("uri").toString();
                        } else if (objCellMap.get("uri").equals("urn:ixnerex:expense-sheet-list-column:description")) {
                            objExpenseToUpdateData.sheetName =  objCellsMap.get("textValue").toString();
                        } else if (objCellMap.get("uri").equals("urn:ixnerex:expense-sheet-list-column:date")) {
                            objExpenseToUpdateData.date = objCellsMap.get("textValue").toString();
                            Map<String, Object> objDateValueMap = (Map<String, Object>) objCellsMap.get("dateValue");
                            if (objDateValueMap != null){
                                objExpenseToUpdateData.expenseDay = objDateValueMap.get("day").toString();
                                objExpenseToUpdateData.expenseMonth = objDateValueMap.get("month").toString();
                                objExpenseToUpdateData.expenseYear = objDateValueMap.get("year").toString();
                            }
                        }
                        else if (objCellMap.get("uri").equals("urn:ixnerex:expense-sheet-list-column:approval-status"))
                        {
                            objExpenseToUpdateData.approvalStatus = objCellsMap.get("textValue").toString();
                            objExpenseToUpdateData.approvalStatusUri = objCellsMap.get("uri").toString();
                        }
                        else if (objCellMap.get("uri").equals("urn:ixnerex:expense-sheet-list-column:incurred-amount"))
                        {
                            // Same rule as the sheet list: a null-typed incurred amount becomes
                            // the literal "0.00".
                            if(objCellsMap.get("dataType").toString().equals("urn:ixnerex:list-type:null")){
                                objExpenseToUpdateData.incurredAmountTotalCurrency = "0.00";
                            }else{
                                objExpenseToUpdateData.incurredAmountTotalCurrency = objCellsMap.get("textValue").toString();
                            }
                        }
                        else if (objCellMap.get("uri").equals("urn:ixnerex:expense-sheet-list-column:reimbursement-amount"))
                        {
                            if(objCellsMap.get("dataType").toString().equals("urn:ixnerex:list-type:null")){
                                // Again a null-typed reimbursement becomes the two-decimal zero
                                // from AppUtils, and the chosen text is mirrored into
                                // reimbursementAmountWithCurrencyValue.
                                objExpenseToUpdateData.reimbursementAmountTotal = AppUtils.formatFixedDecimals(2, 0.0);
                            }else{
                                objExpenseToUpdateData.reimbursementAmountTotal = objCellsMap.get("textValue").toString();
                            }
                            objExpenseToUpdateData.reimbursementAmountWithCurrencyValue =  objExpenseToUpdateData.reimbursementAmountTotal;
                        }
                        else if (objCellMap.get("uri").equals("urn:ixnerex:expense-sheet-list-column:tracking-number"))
                        {
                            objExpenseToUpdateData.trackingNumber = Long.valueOf(objCellsMap.get("textValue").toString());
                        }

                    }
                    objExpenseToUpdateList.add(objExpenseToUpdateData);
                }

            }

        } catch (JsonParseException e) {
            throw new StackOnlyServiceException("JSON Error",
                    e.getStackTrace());
        } catch (IOException e) {
            throw new StackOnlyServiceException("JSON Error",
                    e.getStackTrace());
        }

        // This line is reached only when the try block completes. Every returned map therefore has
        // all three keys, while any failure leaves the method by exception.
        objMap.put("objectsToUpdate" , objExpenseToUpdateList);
        return objMap;
    }

    /**
     * Builds a query for the signed-in user's sheets changed since an instant given in epoch
     * milliseconds. It carries the same sort and owner filter as buildExpenseSheetListJson, but no
     * page number, and spells its size key "pageSize". The instant is sent as separate calendar
     * fields rather than as a number.
     */
    public final String buildLastUpdatedQueryJson(ExpenseData objExpenseData, long currentTimeMillis) throws StackOnlyServiceException
    {
        String objRequest;

        try
        {

            HashMap<String,Object> expenseDataMap = new HashMap<String, Object>();
            expenseDataMap.put("pageSize", objExpenseData.pageSize);
            expenseDataMap.put("columnUris", objExpenseData.objColumnURIs);

            HashMap<String,Object> sortMap = new HashMap<String, Object>();
            sortMap.put("columnUri", "urn:ixnerex:expense-sheet-list-column:tracking-number");
            sortMap.put("isAscending", false);

            ArrayList<HashMap<String, Object>> sortList = new ArrayList<HashMap<String,Object>>();
            sortList.add(sortMap);
            expenseDataMap.put("sort", sortList);

            HashMap<String,Object> filterExpression = buildOwnerFilterExpression();
            expenseDataMap.put("filterExpression", filterExpression);

            HashMap<String, Object> dateTimeMap = new HashMap<String, Object>();

            Calendar c = Calendar.getInstance();
            // clear() resets every field before setTimeInMillis recomputes them from the given
            // instant. The fields follow the time zone of the Calendar returned by getInstance().
            c.clear();
            c.setTimeInMillis(currentTimeMillis);

            dateTimeMap.put("year", c.get(Calendar.YEAR));
            // Calendar.MONTH counts from 0, so 1 is added; an instant in March reads MONTH 2 and
            // is sent as month 3.
            dateTimeMap.put("month", c.get(Calendar.MONTH) + 1);
            dateTimeMap.put("day", c.get(Calendar.DATE));
            // HOUR_OF_DAY gives the 0–23 clock, so 3 PM is sent as hour 15.
            dateTimeMap.put("hour", c.get(Calendar.HOUR_OF_DAY));
            dateTimeMap.put("minute", c.get(Calendar.MINUTE));
            dateTimeMap.put("second", c.get(Calendar.SECOND));
            // The zone is always sent as the fixed Etc/GMT time-zone URN.
            dateTimeMap.put("timeZoneUri", "urn:ixnerex:time-zone:Etc/GMT");

            expenseDataMap.put("lastUpdatedDateTime", dateTimeMap);


            objRequest = this.objectMapper.writeValueAsString(expenseDataMap);

        }
        catch (JsonProcessingException e)
        {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        }

        return objRequest;
    }

    /**
     * Reads the "currencies" array under "d" into ExpenseCurrencyData items in response order.
     * Each item takes displayText as its symbol and uri as its currency uri. An empty array gives
     * an empty list, while a missing array, a null entry or an entry lacking either key throws an
     * unwrapped NullPointerException.
     */
    public final ArrayList parseCurrencies(String objResponse) throws StackOnlyServiceException
    {

        ArrayList<ExpenseCurrencyData> objCurrenciesList = new ArrayList<ExpenseCurrencyData>();
        Map<String, Object> objResponseMap;
        Map<String, Object> objJSONObjectMap;
        Map<String, Object> objJSONObjectMap1;
        ExpenseCurrencyData objExpensesCurrencies;
        ArrayList objJSONArrayList;
        try
        {
            objResponseMap = objectMapper.readValue(objResponse,
                    new TypeReference<Map<String, Object>>() { });

            objJSONObjectMap = (Map<String, Object>) objResponseMap.get("d");
            objJSONArrayList = (ArrayList) objJSONObjectMap.get("currencies");
            int n1 = objJSONArrayList.size();

            for (int i1 = 0; i1 < n1; i1++) {

                objJSONObjectMap1 = (Map<String, Object>) objJSONArrayList.get(i1);
                objExpensesCurrencies = new ExpenseCurrencyData();
                objExpensesCurrencies.currencySymbol = objJSONObjectMap1.get("displayText").toString();
                objExpensesCurrencies.currencyUri = objJSONObjectMap1.get("uri").toString();

                objCurrenciesList.add(objExpensesCurrencies);
            }

        }
        catch (JsonParseException e)
        {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        }
        catch (IOException e)
        {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        }

        return objCurrenciesList;

    }

    /**
     * Reads the currencies and paymentMethods arrays under "d" in one pass. They are returned
     * under the keys "Currencies" and "PaymentMethods". Both arrays must be present, because both
     * sizes are taken before either list is checked.
     */
    public final HashMap parseCurrenciesAndPaymentMethods(String objResponse) throws StackOnlyServiceException
    {

        HashMap<String, Object> objMap= new HashMap<String, Object>();
        ArrayList<ExpensePaymentMethodsData> objExpensePaymentMethods = new ArrayList<ExpensePaymentMethodsData>();
        ArrayList<ExpenseCurrencyData> objExpensesCurrencies = new ArrayList<ExpenseCurrencyData>();
        ExpenseCurrencyData objExpenseCurrencyData;
        ExpensePaymentMethodsData objExpensePaymentMethodsData;

        Map<String, Object> objResponseMap;
        Map<String, Object> objJSONObjectMap;
        ArrayList objJSONArrayList;
        ArrayList objPaymentMethodsJSONArrayList;
        try
        {
            objResponseMap = objectMapper.readValue(objResponse,
                    new TypeReference<Map<String, Object>>() { });

            objJSONObjectMap = (Map<String, Object>) objResponseMap.get("d");
            objJSONArrayList = (ArrayList) objJSONObjectMap.get("currencies");
            objPaymentMethodsJSONArrayList = (ArrayList) objJSONObjectMap.get("paymentMethods");
            int n1 = objJSONArrayList.size();
            int n2 = objPaymentMethodsJSONArrayList.size();

            // A key is added only when its array is non-empty. For an empty currencies array,
            // map.get("Currencies") returns null rather than an empty list, so callers must handle
            // the missing key.
            if(n1 != 0)
            {
                for (int i1 = 0; i1 < n1; i1++) {

                    objExpenseCurrencyData = new ExpenseCurrencyData();
                    Map<String, Object> jsonMapperObject2 = (Map<String, Object>) objJSONArrayList.get(i1);
                    objExpenseCurrencyData.currencySymbol = jsonMapperObject2.get("displayText").toString();
                    objExpenseCurrencyData.currencyUri = jsonMapperObject2.get("uri").toString();

                    objExpensesCurrencies.add(objExpenseCurrencyData);
                }
                objMap.put("Currencies", objExpensesCurrencies);
            }

            if(n2 != 0)
            {
                for (int i1 = 0; i1 < n2; i1++) {

                    objExpensePaymentMethodsData = new ExpensePaymentMethodsData();
                    Map<String, Object> objJSONObjectMap1 = (Map<String, Object>) objPaymentMethodsJSONArrayList.get(i1);
                    // A payment method's display text becomes paymentMethodName and its uri
                    // becomes paymentMethodUri, in response order.
                    objExpensePaymentMethodsData.paymentMethodName = objJSONObjectMap1.get("displayText").toString();
                    objExpensePaymentMethodsData.paymentMethodUri = objJSONObjectMap1.get("uri").toString();

                    objExpensePaymentMethods.add(objExpensePaymentMethodsData);
                }
                objMap.put("PaymentMethods", objExpensePaymentMethods);
            }

        }
        catch (JsonParseException e)
        {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        }
        catch (IOException e)
        {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        }

        return objMap;

    }

    /**
     * method for building json string
     * @param objExpenseData object data
     * @return json string generated
     * @throws StackOnlyServiceException
     */
    public final String buildCreateExpenseSheetJson(ExpenseData objExpenseData) throws StackOnlyServiceException
    {

        String saveExpenseJson;
        HashMap<String, Object> objDataMap = new HashMap<String, Object>();

        try
        {
            HashMap<String, Object> objExpenseSheetData = new HashMap<String, Object>();
            HashMap<String, Object> objExpenseSheetMap = new HashMap<String, Object>();
            HashMap<String, Object> objOwnerMap = new HashMap<String, Object>();
            HashMap<String, Object> objExpenseCurrency = new HashMap<String, Object>();
            ArrayList<HashMap<String, Object>> objExpenseEntry = new ArrayList<HashMap<String, Object>>();

            // The new sheet is owned by the cached user, sent as an owner object {uri}.
            objOwnerMap.put("uri", SessionManager.getCachedUserUri());
            objExpenseSheetMap.put("owner", objOwnerMap);
            objExpenseCurrency.put("uri", objExpenseData.currencyUri);

            // The sheet date fields are placed as they are in ExpenseData, whereas entry dates in
            // the save and submit bodies are converted to strings.
            objDataMap.put("year", objExpenseData.year);
            objDataMap.put("month", objExpenseData.month);
            objDataMap.put("day", objExpenseData.day);
            objExpenseSheetMap.put("date", objDataMap);

            // A new sheet starts with an empty entries array and an explicit null target. The save
            // and submit bodies set target to the sheet uri instead.
            objExpenseSheetMap.put("entries", objExpenseEntry);
            objExpenseSheetMap.put("target", null);
            objExpenseSheetMap.put("description", objExpenseData.sheetName);
            // The reimbursement currency comes from currencyUri here, while the save and submit
            // bodies read reimbursementCurrencyUri.
            objExpenseSheetMap.put("reimbursementCurrency", objExpenseCurrency);

            objExpenseSheetData.put("data", objExpenseSheetMap);
            // Each call draws a new unitOfWorkId from ServiceUtils.randomUuid().
            objExpenseSheetData.put("unitOfWorkId", ServiceUtils.randomUuid());

            saveExpenseJson = this.objectMapper.writeValueAsString(objExpenseSheetData);
        }
        catch (JsonProcessingException e)
        {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        }

        return saveExpenseJson;
    }

    /**
     * Body carrying the sheet uri as "expenseUri", the resubmit comments and a unitOfWorkId. A
     * null comment is written as JSON null.
     */
    public final String buildResubmitCommentsJson(ExpenseData objExpenseData) throws StackOnlyServiceException
    {
        String objRequest;

        try
        {
            HashMap<String,Object> submitComments = new HashMap<String, Object>();
            submitComments.put("expenseUri", objExpenseData.expenseUri);
            submitComments.put("comments", objExpenseData.resubmitComments);
            submitComments.put("unitOfWorkId", ServiceUtils.randomUuid());

            objRequest = this.objectMapper.writeValueAsString(submitComments);
        }
        catch (JsonProcessingException e)
        {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        }

        return objRequest;
    }

    /**
     * Builds the full submit body: the sheet's owner, date, description, notice flag and
     * reimbursement currency, every entry of expenseDetailsList, and at top level a unitOfWorkId
     * and the resubmit comments. Entries are converted in list order, whatever their pending
     * state. The per-entry mapping matches buildSaveExpenseSheetJson except for the target rule
     * and the drop-down default noted below.
     */
    public final String buildSubmitExpenseSheetJson(ExpenseData objExpenseData) throws StackOnlyServiceException
    {
        String objRequest;
        HashMap<String, Object> objDataMap = new HashMap<String, Object>();

        try
        {
            HashMap<String, Object> objExpenseSheetData = new HashMap<String, Object>();
            HashMap<String, Object> objExpenseSheetMap = new HashMap<String, Object>();
            HashMap<String, Object> objTargetMap = new HashMap<String, Object>();
            HashMap<String, Object> objOwnerMap = new HashMap<String, Object>();
            HashMap<String, Object> objExpenseCurrency = new HashMap<String, Object>();
            ArrayList<HashMap<String, Object>> objExpenseEntry = new ArrayList<HashMap<String, Object>>();
            // expenseDetailsList must be non-null. The loop reads its size, so a null list throws
            // NullPointerException, which escapes unwrapped.
            ArrayList<ExpenseDetailsData> objExpenseDetailsData = objExpenseData.expenseDetailsList;

            objTargetMap.put("uri", objExpenseData.expenseUri);
            objOwnerMap.put("uri", SessionManager.getCachedUserUri());
            // The owner appears twice in the sheet: as a plain ownerUri string here and as an
            // owner object {uri} added after the loop.
            objExpenseSheetMap.put("ownerUri", SessionManager.getCachedUserUri());

            objDataMap.put("year", objExpenseData.year);
            objDataMap.put("month", objExpenseData.month);
            objDataMap.put("day", objExpenseData.day);
            objExpenseSheetMap.put("date", objDataMap);

            objExpenseSheetMap.put("description", objExpenseData.sheetName);

            objExpenseSheetMap.put("noticeExplicitlyAccepted", objExpenseData.noticeExplicitlyAcceptedNode);
            // The submit body also repeats the sheet uri inside the data as expenseUri, which the
            // save body does not.
            objExpenseSheetMap.put("expenseUri", objExpenseData.expenseUri);

            objExpenseCurrency.put("uri", objExpenseData.reimbursementCurrencyUri);

            // Each entry produces one map, which is appended to entries in list order.
            for (int objExpenseSheetIndexCount = 0; objExpenseSheetIndexCount < objExpenseDetailsData.size(); objExpenseSheetIndexCount++)
            {

                ArrayList<HashMap<String, Object>> objTaxAmounts = new ArrayList<HashMap<String, Object>>();
                ExpenseDetailsData objExpenseWrapperData = objExpenseDetailsData.get(objExpenseSheetIndexCount);
                ArrayList<IncurredAmountTaxes> objIncurredAmountTaxes = objExpenseWrapperData.incurredAmountTaxes;

                HashMap<String, Object> objIncurrentDate = new HashMap<String, Object>();
                HashMap<String, Object> objExpenseEntryMap = new HashMap<String, Object>();
                HashMap<String, Object> objExpenseEntryTarget = new HashMap<String, Object>();
                HashMap<String, Object> objExpenseEntryProject = new HashMap<String, Object>();
                HashMap<String, Object> objExpenseEntryTask = new HashMap<String, Object>();
                HashMap<String, Object> objExpenseEntryCode = new HashMap<String, Object>();
                HashMap<String, Object> objExpenseEntryVariableRate = new HashMap<String, Object>();
                HashMap<String, Object> objExpenseEntryRateOverride = new HashMap<String, Object>();
                HashMap<String, Object> objExpenseEntryRateCurrency = new HashMap<String, Object>();

                HashMap<String, Object> objExpenseEntryFlatRate = new HashMap<String, Object>();
                HashMap<String, Object> objExpenseEntryIncurredAmount = new HashMap<String, Object>();
                HashMap<String, Object> objExpenseEntryAmountCurrency = new HashMap<String, Object>();
                HashMap<String, Object> objExpenseEntryPayment = new HashMap<String, Object>();

                ArrayList<HashMap<String, Object>> objCustomFieldData = new ArrayList<HashMap<String, Object>>();
                ArrayList<ExpenseCustomFieldsData> objExpenseCustomFieldsData = objExpenseWrapperData.expenseCustomFieldsData;

                String objExpenseSheetEntryUri = objExpenseWrapperData.expenseEntryUri;
                // The entry target uri is sent only for an existing server entry. A null uri, an
                // empty uri, or one beginning with "new" or "offline" is sent as a null target.
                if (objExpenseSheetEntryUri != null && !objExpenseSheetEntryUri.startsWith("new") && !objExpenseSheetEntryUri.startsWith("offline") && !objExpenseWrapperData.expenseEntryUri.isEmpty())
                {
                    objExpenseEntryTarget.put("uri", objExpenseWrapperData.expenseEntryUri);
                }
                else
                {
                    objExpenseEntryTarget.put("uri", null);
                }
                objExpenseEntryMap.put("target" , objExpenseEntryTarget);

                // A null or empty project uri yields "project": null, and any other uri yields a
                // {uri} object. Either way the key is always present.
                String objExpenseSheetProjectUri = objExpenseWrapperData.expenseProjectUri;

                if (objExpenseSheetProjectUri != null)
                {
                    if (!objExpenseSheetProjectUri.isEmpty())
                    {
                        objExpenseEntryProject.put("uri", objExpenseWrapperData.expenseProjectUri);
                        objExpenseEntryMap.put("project", objExpenseEntryProject);
                    }
                    else
                    {
                        objExpenseEntryMap.put("project", null);
                    }
                }
                else
                {
                    objExpenseEntryMap.put("project", null);
                }

                // Task follows the same rule as project: a {uri} object for a non-empty task uri,
                // and an explicit null otherwise.
                if (objExpenseDetailsData.get(objExpenseSheetIndexCount).expenseTaskUri != null ){
                    if(!objExpenseDetailsData.get(objExpenseSheetIndexCount).expenseTaskUri.isEmpty())
                    {
                        objExpenseEntryTask.put("uri", objExpenseDetailsData.get(objExpenseSheetIndexCount).expenseTaskUri);
                        objExpenseEntryMap.put("task", objExpenseEntryTask);
                    }
                    else
                    {
                        objExpenseEntryMap.put("task", null);
                    }
                }else{
                    objExpenseEntryMap.put("task", null);
                }

                // The expense code is always sent as a {uri} object, even when that uri is null.
                objExpenseEntryCode.put("uri", objExpenseDetailsData.get(objExpenseSheetIndexCount).expenseCodeUri);
                objExpenseEntryMap.put("expenseCode", objExpenseEntryCode);

                // Entry dates are sent as strings through String.valueOf, so month 3 becomes "3",
                // while the sheet date above keeps its field values as they are.
                objIncurrentDate.put("year", String.valueOf(objExpenseWrapperData.year));
                objIncurrentDate.put("month", String.valueOf(objExpenseWrapperData.month));
                objIncurrentDate.put("day", String.valueOf(objExpenseWrapperData.day));
                objExpenseEntryMap.put("incurredDate", objIncurrentDate);

                objExpenseEntryMap.put("description", objExpenseWrapperData.expenseDescription);
                // Billing and reimbursement option URIs are copied as they are, and nulls are
                // written as JSON null.
                objExpenseEntryMap.put("expenseBillingOptionUri", objExpenseWrapperData.expenseBillingOptionUri);
                objExpenseEntryMap.put("expenseReimbursementOptionUri", objExpenseWrapperData.expenseReimbursementOptionUri);

                // isRated selects one of two amount shapes, so an entry gets either
                // variableRateEntry or flatAmountEntry, never both. For example, a rated entry
                // with quantity 2 at rate "12,50" sends quantity 2 and a rateOverride with amount
                // "12.50" in the entry currency.
                if (objExpenseWrapperData.isRated)
                {

                    objExpenseEntryVariableRate.put("quantity", objExpenseWrapperData.quantityInBigDecimal);
                    // Commas are replaced by dots so that a decimal written with a comma reaches
                    // the server with a dot; "12,50" becomes "12.50".
                    objExpenseEntryRateOverride.put("amount", String.valueOf(objExpenseWrapperData.rateAmount).replace(",", "."));
                    objExpenseEntryRateCurrency.put("uri", objExpenseWrapperData.expenseCurrencyUri);
                    objExpenseEntryRateOverride.put("currency", objExpenseEntryRateCurrency);
                    objExpenseEntryVariableRate.put("rateOverride", objExpenseEntryRateOverride);

                    objExpenseEntryMap.put("variableRateEntry", objExpenseEntryVariableRate);

                }
                else
                {

                    // The flat amount is the net amount. With at least one tax line,
                    // expenseAmountWithoutTax is sent and the taxes go in taxAmounts; with a null
                    // or empty tax list, the gross expenseAmount is sent. For example,
                    // expenseAmount "110,00", expenseAmountWithoutTax "100,00" and one tax line
                    // give amount "100.00". The chosen string must be non-null, or replace throws.
                    if(objIncurredAmountTaxes != null){
                        if(objIncurredAmountTaxes.size() != 0 ){
                            objExpenseEntryIncurredAmount.put("amount", objExpenseWrapperData.expenseAmountWithoutTax.replace(",", "."));
                        }else{
                            objExpenseEntryIncurredAmount.put("amount", objExpenseWrapperData.expenseAmount.replace(",", "."));
                        }
                    }else{
                        objExpenseEntryIncurredAmount.put("amount", objExpenseWrapperData.expenseAmount.replace(",", "."));
                    }

                    objExpenseEntryAmountCurrency.put("uri", objExpenseWrapperData.expenseCurrencyUri);
                    objExpenseEntryIncurredAmount.put("currency", objExpenseEntryAmountCurrency);
                    objExpenseEntryFlatRate.put("incurredAmountNet", objExpenseEntryIncurredAmount);
                    objExpenseEntryMap.put("flatAmountEntry", objExpenseEntryFlatRate);
                }

                // taxAmounts is sent as an array whenever the tax list is non-null, even if it is
                // empty; only a null list leaves the key out. Each tax line carries its code uri,
                // its amountInBigDecimal and the entry's currency.
                if (objIncurredAmountTaxes != null )
                {
                    if(objIncurredAmountTaxes.size() != 0 ){
                        for(int mExpenseTaxAmountsCount = 0; mExpenseTaxAmountsCount<objIncurredAmountTaxes.size(); mExpenseTaxAmountsCount++){
                            HashMap<String, Object> objTaxAmountsMap = new HashMap<String, Object>();
                            HashMap<String, Object> objExpenseTaxAmounts = new HashMap<String, Object>();
                            HashMap<String, Object> objExpenseTaxCode = new HashMap<String, Object>();
                            HashMap<String, Object> objExpenseEntryTaxAmountCurrency = new HashMap<String, Object>();

                            objExpenseTaxCode.put("uri", objIncurredAmountTaxes.get(mExpenseTaxAmountsCount).taxCodeUri);
                            objExpenseTaxAmounts.put("amount", objIncurredAmountTaxes.get(mExpenseTaxAmountsCount).amountInBigDecimal);
                            objExpenseEntryTaxAmountCurrency.put("uri", objExpenseWrapperData.expenseCurrencyUri);
                            objExpenseTaxAmounts.put("currency", objExpenseEntryTaxAmountCurrency);

                            objTaxAmountsMap.put("taxCode", objExpenseTaxCode);
                            objTaxAmountsMap.put("amount", objExpenseTaxAmounts);

                            objTaxAmounts.add(objTaxAmountsMap);
                        }
                    }
                    objExpenseEntryMap.put("taxAmounts", objTaxAmounts);
                }

                // customFieldValues follows the same rule as taxAmounts: present, possibly as an
                // empty array, when the list is non-null, and absent when it is null.
                if (objExpenseCustomFieldsData != null)
                {
                    if(objExpenseCustomFieldsData.size() != 0){
                        for(int customFieldDataCount = 0; customFieldDataCount<objExpenseCustomFieldsData.size(); customFieldDataCount++){
                            HashMap<String, Object> objCustomFieldValuesMap = new HashMap<String, Object>();
                            HashMap<String, Object> objCustomFieldMap = new HashMap<String, Object>();
                            HashMap<String, Object> objCustomFieldDate = new HashMap<String, Object>();

                            // non drop-down fields send an empty option
                            HashMap<String, Object> objDropDownOption = new HashMap<String, Object>();

                            objCustomFieldMap.put("uri", objExpenseCustomFieldsData.get(customFieldDataCount).uri);
                            objCustomFieldMap.put("name", objExpenseCustomFieldsData.get(customFieldDataCount).customUdfName);
                            objCustomFieldMap.put("groupUri", objExpenseCustomFieldsData.get(customFieldDataCount).groupUri);
                            objCustomFieldValuesMap.put("customField", objCustomFieldMap);
                            objCustomFieldValuesMap.put("text", objExpenseCustomFieldsData.get(customFieldDataCount).customUdfValue);

                            // A date object is added only when the text value is non-null and year
                            // is non-zero. Year 0 with text "abc" therefore sends the text alone.
                            // Month and day are sent as strings, like the year.
                            if(objExpenseCustomFieldsData.get(customFieldDataCount).customUdfValue  != null && objExpenseCustomFieldsData.get(customFieldDataCount).year != 0){
                                objCustomFieldDate.put("year", String.valueOf(objExpenseCustomFieldsData.get(customFieldDataCount).year));
                                objCustomFieldDate.put("month", String.valueOf(objExpenseCustomFieldsData.get(customFieldDataCount).month));
                                objCustomFieldDate.put("day", String.valueOf(objExpenseCustomFieldsData.get(customFieldDataCount).day));
                                objCustomFieldValuesMap.put("date", objCustomFieldDate);
                            }

                            // For a drop-down field the option is rebuilt with the field's text
                            // value as its name, so option name and text always match.
                            if("urn:ixnerex:custom-field-type:drop-down".equals(objExpenseCustomFieldsData.get(customFieldDataCount).typeUri)){
                                objDropDownOption = new HashMap<String, Object>();
                                objDropDownOption.put("name", objExpenseCustomFieldsData.get(customFieldDataCount).customUdfValue);
                            }
                            objCustomFieldValuesMap.put("dropDownOption",objDropDownOption);

                            // The number is sent only when it is non-empty; a null or empty value
                            // gives an explicit "number": null.
                            if(objExpenseCustomFieldsData.get(customFieldDataCount).customUdfNumberValue != null && !objExpenseCustomFieldsData.get(customFieldDataCount).customUdfNumberValue.isEmpty()){
                                objCustomFieldValuesMap.put("number", objExpenseCustomFieldsData.get(customFieldDataCount).customUdfNumberValue);
                            }else{
                                objCustomFieldValuesMap.put("number", null);
                            }

                            objCustomFieldData.add(objCustomFieldValuesMap);
                        }
                    }
                    objExpenseEntryMap.put("customFieldValues", objCustomFieldData);
                }

                // putExpenseReceipt always sets the expenseReceipt key, either to null or to a
                // receipt object.
                putExpenseReceipt(objExpenseEntryMap, objExpenseWrapperData);

                String objPaymentUri = objExpenseWrapperData.expensePaymentUri;
                // paymentMethod is left out entirely when its uri is null or empty, unlike project
                // and task, which are sent as null.
                if(objPaymentUri != null && !objPaymentUri.isEmpty())
                {
                    objExpenseEntryPayment.put("uri", objExpenseWrapperData.expensePaymentUri);
                    objExpenseEntryMap.put("paymentMethod", objExpenseEntryPayment);
                }

                // exchangeRateOverride is always sent as an explicit null.
                objExpenseEntryMap.put("exchangeRateOverride", null);

                objExpenseEntry.add(objExpenseEntryMap);

            }

            // The sheet-level keys are filled after the loop: the entries array, the reimbursement
            // currency, the owner object and a target holding the sheet uri.
            objExpenseSheetMap.put("entries", objExpenseEntry);
            objExpenseSheetMap.put("reimbursementCurrency", objExpenseCurrency);
            objExpenseSheetMap.put("owner", objOwnerMap);
            objExpenseSheetMap.put("target", objTargetMap);

            objExpenseSheetData.put("data", objExpenseSheetMap);
            objExpenseSheetData.put("unitOfWorkId", ServiceUtils.randomUuid());
            // The resubmit comments sit at the top level beside data and unitOfWorkId, not inside
            // the sheet.
            objExpenseSheetData.put("comments", objExpenseData.resubmitComments);
            objRequest = this.objectMapper.writeValueAsString(objExpenseSheetData);
        }
        catch (JsonProcessingException e)
        {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        }

        return objRequest;
    }

    /**
     * Builds the save body for an existing sheet. It has the same sheet fields as the submit body,
     * without the inner expenseUri copy and without top-level comments, and it leaves out entries
     * pending deletion. Each kept entry is converted with the same field rules as in
     * buildSubmitExpenseSheetJson, apart from the target and drop-down differences noted below.
     * expenseDetailsList must be non-null, as in the submit body.
     */
    public final String buildSaveExpenseSheetJson(ExpenseData objExpenseData) throws StackOnlyServiceException
    {

        String saveExpenseJson;
        HashMap<String, Object> objDataMap = new HashMap<String, Object>();

        try
        {
            HashMap<String, Object> objExpenseSheetData = new HashMap<String, Object>();
            HashMap<String, Object> objExpenseSheetMap = new HashMap<String, Object>();
            HashMap<String, Object> objTargetMap = new HashMap<String, Object>();
            HashMap<String, Object> objOwnerMap = new HashMap<String, Object>();
            HashMap<String, Object> objExpenseCurrency = new HashMap<String, Object>();
            ArrayList<HashMap<String, Object>> objExpenseEntry = new ArrayList<HashMap<String, Object>>();
            ArrayList<ExpenseDetailsData> objExpenseDetailsData = objExpenseData.expenseDetailsList;

            objTargetMap.put("uri", objExpenseData.expenseUri);
            objOwnerMap.put("uri", SessionManager.getCachedUserUri());
            objExpenseSheetMap.put("ownerUri", SessionManager.getCachedUserUri());

            objDataMap.put("year", objExpenseData.year);
            objDataMap.put("month", objExpenseData.month);
            objDataMap.put("day", objExpenseData.day);
            objExpenseSheetMap.put("date", objDataMap);

            objExpenseSheetMap.put("description", objExpenseData.sheetName);

            objExpenseSheetMap.put("noticeExplicitlyAccepted", objExpenseData.noticeExplicitlyAcceptedNode);

            objExpenseCurrency.put("uri", objExpenseData.reimbursementCurrencyUri);

            for (int objExpenseSheetIndexCount = 0; objExpenseSheetIndexCount < objExpenseDetailsData.size(); objExpenseSheetIndexCount++)
            {
                ExpenseDetailsData objExpenseWrapperData = objExpenseDetailsData.get(objExpenseSheetIndexCount);

                // entries pending deletion are left out of the request
                String objExpenseWrapperDataPendingState = objExpenseWrapperData.pendingState;
                // A null pendingState counts as not pending, so such entries are kept. Only an
                // exact match with TimesheetStatusUtils.pendingDeleteText drops an entry.
                if(objExpenseWrapperDataPendingState !=null && objExpenseWrapperDataPendingState.equals(TimesheetStatusUtils.pendingDeleteText)){

                }else{

                    ArrayList<HashMap<String, Object>> objTaxAmounts = new ArrayList<HashMap<String, Object>>();

                    ArrayList<IncurredAmountTaxes> objIncurredAmountTaxes = objExpenseWrapperData.incurredAmountTaxes;

                    HashMap<String, Object> objExpenseEntryMap = new HashMap<String, Object>();
                    HashMap<String, Object> objExpenseEntryTarget = new HashMap<String, Object>();
                    HashMap<String, Object> objExpenseEntryProject = new HashMap<String, Object>();
                    HashMap<String, Object> objExpenseEntryTask = new HashMap<String, Object>();
                    HashMap<String, Object> objExpenseEntryCode = new HashMap<String, Object>();
                    HashMap<String, Object> objIncurrentDate = new HashMap<String, Object>();
                    HashMap<String, Object> objExpenseEntryVariableRate = new HashMap<String, Object>();
                    HashMap<String, Object> objExpenseEntryRateOverride = new HashMap<String, Object>();
                    HashMap<String, Object> objExpenseEntryRateCurrency = new HashMap<String, Object>();

                    HashMap<String, Object> objExpenseEntryFlatRate = new HashMap<String, Object>();
                    HashMap<String, Object> objExpenseEntryIncurredAmount = new HashMap<String, Object>();
                    HashMap<String, Object> objExpenseEntryAmountCurrency = new HashMap<String, Object>();
                    HashMap<String, Object> objExpenseEntryPayment = new HashMap<String, Object>();

                    ArrayList<HashMap<String, Object>> objCustomFieldData = new ArrayList<HashMap<String, Object>>();
                    ArrayList<ExpenseCustomFieldsData> objExpenseCustomFieldsData = objExpenseWrapperData.expenseCustomFieldsData;

                    String objExpenseSheetEntryUri = objExpenseWrapperData.expenseEntryUri;

                    // A null uri, or one starting with "offline" or "new", sends a null target,
                    // and any other uri is sent as given. So "new-1" gives null, while an empty
                    // string is sent as "" here, unlike in the submit body.
                    if (objExpenseSheetEntryUri != null)
                    {
                        if(objExpenseSheetEntryUri.startsWith("offline") || objExpenseSheetEntryUri.startsWith("new")){
                            objExpenseEntryTarget.put("uri", null);
                        }else{
                            objExpenseEntryTarget.put("uri", objExpenseSheetEntryUri);
                        }
                    }
                    else
                    {
                        objExpenseEntryTarget.put("uri", null);
                    }

                      objExpenseEntryMap.put("target" , objExpenseEntryTarget);

                    String objExpenseSheetProjectUri = objExpenseWrapperData.expenseProjectUri;

                    if (objExpenseSheetProjectUri != null)
                    {
                        if(!objExpenseSheetProjectUri.isEmpty()){
                            objExpenseEntryProject.put("uri", objExpenseWrapperData.expenseProjectUri);
                            objExpenseEntryMap.put("project", objExpenseEntryProject);
                        }else{
                            objExpenseEntryMap.put("project", null);
                        }
                    }
                    else
                    {
                        objExpenseEntryMap.put("project", null);
                    }

                    if (objExpenseDetailsData.get(objExpenseSheetIndexCount).expenseTaskUri != null){
                        if(!objExpenseDetailsData.get(objExpenseSheetIndexCount).expenseTaskUri.isEmpty()){
                            objExpenseEntryTask.put("uri", objExpenseDetailsData.get(objExpenseSheetIndexCount).expenseTaskUri);
                            objExpenseEntryMap.put("task", objExpenseEntryTask);
                        }else{
                            objExpenseEntryMap.put("task", null);
                        }
                    }else{
                        objExpenseEntryMap.put("task", null);
                    }

                    objExpenseEntryCode.put("uri", objExpenseDetailsData.get(objExpenseSheetIndexCount).expenseCodeUri);
                    objExpenseEntryMap.put("expenseCode", objExpenseEntryCode);


                    objIncurrentDate.put("year", String.valueOf(objExpenseWrapperData.year));
                    objIncurrentDate.put("month", String.valueOf(objExpenseWrapperData.month));
                    objIncurrentDate.put("day", String.valueOf(objExpenseWrapperData.day));
                    objExpenseEntryMap.put("incurredDate", objIncurrentDate);

                    objExpenseEntryMap.put("description", objExpenseWrapperData.expenseDescription);

                    objExpenseEntryMap.put("expenseBillingOptionUri", objExpenseWrapperData.expenseBillingOptionUri);
                    objExpenseEntryMap.put("expenseReimbursementOptionUri", objExpenseWrapperData.expenseReimbursementOptionUri);

                    if (objExpenseWrapperData.isRated)
                    {

                        objExpenseEntryVariableRate.put("quantity", objExpenseWrapperData.quantityInBigDecimal);
                        objExpenseEntryRateOverride.put("amount", String.valueOf(objExpenseWrapperData.rateAmount).replace(",", "."));
                        objExpenseEntryRateCurrency.put("uri", objExpenseWrapperData.expenseCurrencyUri);
                        objExpenseEntryRateOverride.put("currency", objExpenseEntryRateCurrency);
                        objExpenseEntryVariableRate.put("rateOverride", objExpenseEntryRateOverride);

                        objExpenseEntryMap.put("variableRateEntry", objExpenseEntryVariableRate);

                    }
                    else
                    {

                        // Same net-amount rule as submit: expenseAmountWithoutTax when tax lines
                        // exist, expenseAmount otherwise, with commas turned into dots.
                        if(objIncurredAmountTaxes != null){
                            if(objIncurredAmountTaxes.size() != 0 ){
                                objExpenseEntryIncurredAmount.put("amount", objExpenseWrapperData.expenseAmountWithoutTax.replace(",", "."));
                            }else{
                                objExpenseEntryIncurredAmount.put("amount", objExpenseWrapperData.expenseAmount.replace(",", "."));
                            }
                        }else{
                            objExpenseEntryIncurredAmount.put("amount", objExpenseWrapperData.expenseAmount.replace(",", "."));
                        }

                        objExpenseEntryAmountCurrency.put("uri", objExpenseWrapperData.expenseCurrencyUri);
                        objExpenseEntryIncurredAmount.put("currency", objExpenseEntryAmountCurrency);
                        objExpenseEntryFlatRate.put("incurredAmountNet", objExpenseEntryIncurredAmount);
                        objExpenseEntryMap.put("flatAmountEntry", objExpenseEntryFlatRate);
                    }

                    if (objIncurredAmountTaxes != null)
                    {
                        if(objIncurredAmountTaxes.size() != 0 ){
                            for(int mExpenseTaxAmountsCount = 0; mExpenseTaxAmountsCount<objIncurredAmountTaxes.size(); mExpenseTaxAmountsCount++){
                                HashMap<String, Object> objTaxAmountsMap = new HashMap<String, Object>();
                                HashMap<String, Object> objExpenseTaxAmounts = new HashMap<String, Object>();
                                HashMap<String, Object> objExpenseTaxCode = new HashMap<String, Object>();
                                HashMap<String, Object> objExpenseEntryTaxAmountCurrency = new HashMap<String, Object>();

                                objExpenseTaxCode.put("uri", objIncurredAmountTaxes.get(mExpenseTaxAmountsCount).taxCodeUri);
                                objExpenseTaxAmounts.put("amount", objIncurredAmountTaxes.get(mExpenseTaxAmountsCount).amountInBigDecimal);
                                objExpenseEntryTaxAmountCurrency.put("uri", objExpenseWrapperData.expenseCurrencyUri);
                                objExpenseTaxAmounts.put("currency", objExpenseEntryTaxAmountCurrency);

                                objTaxAmountsMap.put("taxCode", objExpenseTaxCode);
                                objTaxAmountsMap.put("amount", objExpenseTaxAmounts);

                                objTaxAmounts.add(objTaxAmountsMap);
                            }
                        }
                        objExpenseEntryMap.put("taxAmounts", objTaxAmounts);
                    }

                    if (objExpenseCustomFieldsData != null)
                    {
                        if(objExpenseCustomFieldsData.size() != 0){
                            for(int customFieldDataCount = 0; customFieldDataCount<objExpenseCustomFieldsData.size(); customFieldDataCount++){
                                HashMap<String, Object> objCustomFieldValuesMap = new HashMap<String, Object>();
                                HashMap<String, Object> objCustomFieldMap = new HashMap<String, Object>();
                                HashMap<String, Object> objCustomFieldDate = new HashMap<String, Object>();

                                // Non-drop-down fields get dropDownOption null here, written as
                                // JSON null, whereas the submit body sends an empty object for
                                // them.
                                HashMap<String, Object> objDropDownOption = null;

                                objCustomFieldMap.put("uri", objExpenseCustomFieldsData.get(customFieldDataCount).uri);
                                objCustomFieldMap.put("name", objExpenseCustomFieldsData.get(customFieldDataCount).customUdfName);
                                objCustomFieldMap.put("groupUri", objExpenseCustomFieldsData.get(customFieldDataCount).groupUri);
                                objCustomFieldValuesMap.put("customField", objCustomFieldMap);
                                objCustomFieldValuesMap.put("text", objExpenseCustomFieldsData.get(customFieldDataCount).customUdfValue);

                                if(objExpenseCustomFieldsData.get(customFieldDataCount).customUdfValue  != null && objExpenseCustomFieldsData.get(customFieldDataCount).year != 0){
                                    objCustomFieldDate.put("year", String.valueOf(objExpenseCustomFieldsData.get(customFieldDataCount).year));
                                    objCustomFieldDate.put("month", String.valueOf(objExpenseCustomFieldsData.get(customFieldDataCount).month));
                                    objCustomFieldDate.put("day", String.valueOf(objExpenseCustomFieldsData.get(customFieldDataCount).day));
                                    objCustomFieldValuesMap.put("date", objCustomFieldDate);
                                }

                                if("urn:ixnerex:custom-field-type:drop-down".equals(objExpenseCustomFieldsData.get(customFieldDataCount).typeUri)){
                                    objDropDownOption = new HashMap<String, Object>();
                                    objDropDownOption.put("name", objExpenseCustomFieldsData.get(customFieldDataCount).customUdfValue);
                                }
                                objCustomFieldValuesMap.put("dropDownOption",objDropDownOption);

                                if(objExpenseCustomFieldsData.get(customFieldDataCount).customUdfNumberValue != null && !objExpenseCustomFieldsData.get(customFieldDataCount).customUdfNumberValue.isEmpty()){
                                    objCustomFieldValuesMap.put("number", objExpenseCustomFieldsData.get(customFieldDataCount).customUdfNumberValue);
                                }else{
                                    objCustomFieldValuesMap.put("number", null);
                                }

                                objCustomFieldData.add(objCustomFieldValuesMap);
                            }
                        }
                        objExpenseEntryMap.put("customFieldValues", objCustomFieldData);
                    }

                    // Receipts are handled by the same static helper as in the submit body.
                    putExpenseReceipt(objExpenseEntryMap, objExpenseWrapperData);

                    String objPaymentUri = objExpenseWrapperData.expensePaymentUri;
                    if(objPaymentUri != null && !objPaymentUri.isEmpty())
                    {
                        objExpenseEntryPayment.put("uri", objExpenseWrapperData.expensePaymentUri);
                        objExpenseEntryMap.put("paymentMethod", objExpenseEntryPayment);
                    }

                    objExpenseEntryMap.put("exchangeRateOverride", null);

                    objExpenseEntry.add(objExpenseEntryMap);
                }


            }

            objExpenseSheetMap.put("entries", objExpenseEntry);
            objExpenseSheetMap.put("reimbursementCurrency", objExpenseCurrency);
            objExpenseSheetMap.put("owner", objOwnerMap);
            objExpenseSheetMap.put("target", objTargetMap);

            objExpenseSheetData.put("data", objExpenseSheetMap);
            // A new unitOfWorkId is drawn for each save; this body carries no comments key.
            objExpenseSheetData.put("unitOfWorkId", ServiceUtils.randomUuid());
            saveExpenseJson = this.objectMapper.writeValueAsString(objExpenseSheetData);
        }
        catch (JsonProcessingException e)
        {
            throw new StackOnlyServiceException("JSON Error", e.getStackTrace());
        }

        return saveExpenseJson;
    }

    /**
     * Sets the entry's "expenseReceipt" key on the given map in place. It is JSON null when
     * expenseReceiptphotoUri is null or empty, and otherwise a receipt object with a target and,
     * for local files, inline image data. For local images it reads the context from IxraNixApp
     * and decodes and compresses a bitmap on the caller's thread.
     */
    public static void putExpenseReceipt(HashMap<String, Object> objExpenseEntryMap, ExpenseDetailsData objExpenseData){

        if (TextUtils.isEmpty(objExpenseData.expenseReceiptphotoUri)){
            objExpenseEntryMap.put("expenseReceipt", null);
        } else {
            HashMap<String, Object> objExpenseTarget = new HashMap<String, Object>();
            HashMap<String, Object> objExpenseReceipt = new HashMap<String, Object>();

            String expenseReceiptphotoUri = objExpenseData.expenseReceiptphotoUri;
            // The scheme decides the form. content: and file: URIs are sent inline as image data;
            // anything else, such as an https link, is sent by reference in target.uri with image
            // null. A uri without a scheme has a null scheme and takes the reference branch.
            Uri uri = Uri.parse(expenseReceiptphotoUri);
            String scheme = uri.getScheme();
            // local receipts are sent inline as base64 image data, remote ones by uri
            if (ContentResolver.SCHEME_CONTENT.equals(scheme)
                    || ContentResolver.SCHEME_FILE.equals(scheme)) {

                HashMap<String, Object> objImageData = new HashMap<String, Object>();
                // The mime type is fixed to image/jpeg because the bitmap is recompressed to JPEG
                // below, whatever the source format.
                objImageData.put("mimeType","image/jpeg");
                objExpenseTarget.put("uri",null);
                // The uri is turned into a file path by AppUtils.getPathFromUri, and ImageDataUtil
                // loads the bitmap from that path.
                String filePath = AppUtils.getPathFromUri(IxraNixApp.getContext(), uri);
                Bitmap bitmap = ImageDataUtil.loadOrientedBitmap(IxraNixApp.getContext(), filePath);
                // When no bitmap is loaded, a log line is written and no "image" key is set. The
                // receipt then goes out with a target whose uri is null and no image.
                if (bitmap == null) {
                    LogHandler.getInstance().writeLog("ERROR", "a", expenseReceiptphotoUri + " results in null imageData");
                } else {
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    // The image is compressed at JPEG quality 100. Base64.DEFAULT inserts line
                    // breaks into the encoded text, and they are carried inside the JSON string.
                    bitmap.compress(Bitmap.CompressFormat.JPEG,100,bos);
                    byte[] byteReceipt = bos.toByteArray();

                    if (byteReceipt != null) {
                        String encodedReceipt = Base64.encodeToString(byteReceipt,Base64.DEFAULT);
                        objImageData.put("base64ImageData",encodedReceipt);
                    }
                    objExpenseReceipt.put("image", objImageData);
                }
            } else {
                // For a remote receipt, only its uri is sent as the target, and image is set to
                // JSON null.
                objExpenseTarget.put("uri", objExpenseData.expenseReceiptphotoUri);
                objExpenseReceipt.put("image",null);
            }

            objExpenseReceipt.put("target", objExpenseTarget);
            // parameterCorrelationId is added after the target map is already attached. It still
            // appears in the output because the receipt holds that same map object.
            objExpenseTarget.put("parameterCorrelationId", null);

            objExpenseEntryMap.put("expenseReceipt", objExpenseReceipt);
        }

    }

}
