/*
 * Moves expense sheets between the expense screens, the web service behind connection and the
 * local store behind provider. Reads such as getExpenseSheets, syncExpenseSheetCache,
 * getExpenseCurrencies and loadExpense follow one pattern: check local data where allowed, post
 * JSON built by ExpenseJsonSerializer, and on a 200 parse responseText and write the rows back
 * through provider. Writes come in two steps. saveExpenseAsync and deleteExpenseAsync stamp a
 * pending state, queue a number in the row's PendingQueueActions, then start background work or
 * call the direct method. The direct methods, saveExpense, submitExpense and deleteExpenseSheet,
 * do the server call, clear the pending fields and broadcast the updated sheet. Store writes are
 * mostly skipped unless SessionManager.isNotRestrictedHost() is true, and server or store failures
 * mostly leave as ExpenseException.
 */
package com.ixranix.expenses.data.daos;

import app.network.SessionManager;
import app.network.ServiceRequest;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import androidx.emoji2.text.PendingActionsSyncRunnable;

import app.events.StackOnlyServiceException;
import app.events.StackServiceException;
import app.events.StackServiceFailure;

import app.format.SyncBannerHelper;
import app.format.TimesheetStatusUtils;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ixnerex.ngmobileservicelib.common.expressionbean.ErrorResponse;
import com.ixnerex.ngmobileservicelib.connection.Connection;
import com.ixnerex.ngmobileservicelib.exception.IxraNixException;
import com.ixnerex.ngmobileservicelib.timeoff.data.json.TimeoffJsonHandler;
import com.ixnerex.ngmobileservicelib.utils.BaseUrlUtil;
import com.ixnerex.ngmobileservicelib.utils.SerializationUtil;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixnerex.ngmobileservicelib.utils.UtilJsonErrorHandler;
import com.ixranix.IxraNixApp;
import com.ixranix.expenses.data.json.ExpenseJsonSerializer;
import com.ixranix.expenses.data.providers.IExpensesProvider;
import com.ixranix.expenses.data.tos.ExpenseCurrencyData;
import com.ixranix.expenses.data.tos.ExpenseData;
import com.ixranix.expenses.data.tos.ExpenseDetailsData;
import com.ixranix.expenses.data.tos.LoadMapper;
import com.ixranix.expenses.events.ExpenseEvent;
import com.ixranix.services.PendingServerActionsProcessingService;

import de.greenrobot.event.EventBus;

import expense.mapping.ExpenseSheetMapper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.TimeZone;

import javax.inject.Inject;
import javax.inject.Named;

import com.ixranix.exceptions.ExpenseException;

import lombok.SneakyThrows;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Has no state beyond the three injected collaborators, so each method builds its own
 * ServiceRequest and serializer and reads the session mode and network state on every call.
 */
public class ExpenseDAO {

    /**
     * Every server call in this class goes through execute on this connection, which returns a map
     * read for responseCode, responseText and, in list calls, date.
     */
    public final Connection connection;
    /**
     * May be null; each post to it is guarded by a null check, so a missing bus only drops the
     * list-refresh events.
     */
    public final EventBus eventBus;
    /**
     * The local store of expense sheet rows, keyed by expenseSheetUri, plus the currency data and
     * the sync timestamp.
     */
    public final IExpensesProvider provider;

    /**
     * Built by dependency injection; the connection must be the one bound under the name
     * WebServiceConnection.
     */
    @Inject
    public ExpenseDAO(
        @Named("WebServiceConnection") Connection conn,
        EventBus eventBus,
        IExpensesProvider provider
    ) {
        this.connection = conn;
        this.provider     = provider;
        this.eventBus     = eventBus;
    }

    // ====================================================================
    // refreshIfChanged
    // ====================================================================

    public final void refreshIfChanged(ExpenseData expenseData,
                                       LoadMapper freshMapper,
                                       LoadMapper oldMapper) {
        // Both mappers are written to JSON and read back as trees, so the check below compares
        // content, field names and values, instead of references. Two separately built mappers
        // with equal fields count as unchanged.
        ObjectMapper mapper = new ObjectMapper();
        try {
            String freshJson = mapper.writeValueAsString(freshMapper);
            String oldJson = mapper.writeValueAsString(oldMapper);
            JsonNode tree1 = mapper.readTree(freshJson);
            JsonNode tree2 = mapper.readTree(oldJson);
            // Only a real change does any work. Equal trees leave the sheet, the store and the
            // receivers untouched.
            if (!tree1.equals(tree2)) {
                // The assignment inside the call hands the same new empty list to both expenseData
                // and mapExpenseSheet. Details mapped from the fresh mapper therefore replace the
                // old ones on the sheet instead of being added to them.
                ExpenseSheetMapper.mapExpenseSheet(freshMapper,
                                                   expenseData.expenseDetailsList = new ArrayList<ExpenseDetailsData>(),
                                                   expenseData,
                                                   true);
                // Stores the remapped sheet together with the fresh mapper. Both flags are false,
                // so updateExpenseWithCondition gets neither a timestamp check nor the background
                // marker.
                storeLoadMapper(expenseData, freshMapper, false, false);

                Intent intent = new Intent("com.ixnerex.intent.action.EXPENSEDATA_UPDATED_DATA_AVAILABLE");
                intent.putExtra("ExpenseData", expenseData);
                // setPackage limits delivery to receivers inside this app's own package.
                intent.setPackage(IxraNixApp.getContext()
                                      .getPackageName());
                IxraNixApp.getContext().sendBroadcast(intent);
            }
        } catch (Exception e) {
            // Every failure stops here and is only printed, whether it comes from JSON conversion,
            // mapping or storeLoadMapper's ExpenseException. The caller gets no signal, and no
            // broadcast goes out if the failure comes before it.
            e.printStackTrace();
        }
    }

    // ====================================================================
    // deleteExpenseSheet
    // ====================================================================

    public final void deleteExpenseSheet(ExpenseData expenseData) throws ExpenseException {
        try {
            // Online, the sheet is deleted on the server first, and the local row goes only after
            // a 200. Offline, the row is removed at once in non-restricted mode, and restricted
            // mode does nothing at all.
            if (ServiceUtils.isNetworkConnected()) {
                ServiceRequest request = new ServiceRequest();
                request.baseUrl = BaseUrlUtil.getBaseUrl();
                request.setPath("ExpenseService1.svc/DeleteExpenseSheet");

                ExpenseJsonSerializer serializer = new ExpenseJsonSerializer();
                request.body = serializer.toExpenseSheetJson(expenseData);

                // responseCode is compared through equals with the boxed Integer 200. A Long or a
                // String holding 200 would not match and would take the failure branch.
                Map response = (Map) connection.execute(request);
                if (!response.get("responseCode").equals(200)) {

                    // On failure the sheet stays, and every detail's pendingState is cleared so
                    // none of them still shows a pending action. A null details list is skipped.
                    if (expenseData.expenseDetailsList != null) {
                        for (int i = 0; i < expenseData.expenseDetailsList.size(); i++) {
                            expenseData.expenseDetailsList.get(i).pendingState = null;
                        }
                    }

                    // Only non-restricted hosts keep a local copy. The sheet is rewritten with
                    // Modified set to 1 under its own uri.
                    if (SessionManager.isNotRestrictedHost()) {
                        ContentValues values = new ContentValues();
                        values.put("ExpenseUIObject",
                                   SerializationUtil.serialize(expenseData));
                        values.put("expenseSheetUri",
                                   expenseData.expenseUri);
                        values.put("Modified",
                                   1);
                        // A store failure here is only printed, so the server's error below is
                        // still what gets thrown.
                        try {
                            provider.updateExpenseWithCondition(values,
                                                                expenseData.expenseUri,
                                                                false,
                                                                false);
                        } catch (StackServiceFailure sf) {
                            sf.printStackTrace();
                        }
                    }

                    // The server's responseText is parsed into an ErrorResponse, which travels as
                    // the fourth argument of the ExpenseException.
                    UtilJsonErrorHandler errorHandler =
                        new UtilJsonErrorHandler();
                    ErrorResponse errorResponse =
                        errorHandler.parseErrorResponse(
                            (String) response.get("responseText"));
                    throw new ExpenseException("Data Access Error",
                                               null,
                                               null,
                                               errorResponse);
                }

                // On success the response is parsed into expenseData before the local row is
                // removed, so the caller's object holds the server's final details.
                serializer = new ExpenseJsonSerializer();
                serializer.parseExpenseDetails(
                    (String) response.get("responseText"),
                    expenseData);
                if (SessionManager.isNotRestrictedHost()) {
                    provider.deleteExpenseSheet(expenseData.expenseUri);
                }
            } else if (SessionManager.isNotRestrictedHost()) {
                provider.deleteExpenseSheet(expenseData.expenseUri);
            }
        } catch (StackServiceException e) {
            // Both service exception types are converted with their errorCode, stack trace and
            // errorDetails. The server-message slot is passed as null here, unlike the
            // IxraNixException case below.
            throw new ExpenseException(e.errorCode,
                                       e.getStackTrace(),
                                       null,
                                       e.errorDetails);
        } catch (StackOnlyServiceException e) {
            throw new ExpenseException(e.errorCode,
                                       e.getStackTrace(),
                                       null,
                                       e.errorDetails);
        } catch (Exception e) {
            // A IxraNixException keeps its serverErrorMessage. The two catches above pass
            // null in that place.
            if (e instanceof IxraNixException) {
                IxraNixException re =
                    (IxraNixException) e;
                throw new ExpenseException(re.errorCode,
                                           e.getStackTrace(),
                                           re.serverErrorMessage,
                                           re.errorDetails);
            }
            // Anything else becomes the generic Data Access Error with the original stack trace
            // and no error details.
            throw new ExpenseException("Data Access Error",
                                       e.getStackTrace(),
                                       null);
        }
    }

    // ====================================================================
    // deleteExpenseAsync
    // ====================================================================

    public final void deleteExpenseAsync(Handler handler, HashMap params) {
        ExpenseData expense;
        String pendingState;

        try {
            // The sheet arrives under the key expenseCategory. Without that key, expense stays
            // null.
            if (params.get("expenseCategory") != null) {
                expense = (ExpenseData) params.get("expenseCategory");
            } else {
                expense = null;
            }

            // Restricted hosts keep no local queue. The delete goes straight to the server, and
            // the list is told to refresh only after deleteExpenseSheet returns without throwing.
            if (!SessionManager.isNotRestrictedHost()) {
                deleteExpenseSheet(expense);
                if (eventBus != null) {
                    ExpenseEvent evt = new ExpenseEvent(
                        "ExpensesListRefresh");
                    eventBus.post(evt);
                }
                return;
            }

            pendingState = expense.pendingState;

            // A sheet that already carries a pending state is not queued a second time. What
            // happens depends on whether the server knows it.
            if (pendingState != null && !pendingState.isEmpty()) {
                // A uri starting with new marks a sheet that exists only locally, so removing its
                // row is the whole delete.
                if (expense.expenseUri.startsWith("new")) {
                    provider.deleteExpenseSheet(expense.expenseUri);
                } else {
                    // A server-known pending sheet has its pending state cleared. Its
                    // PendingQueueActions is overwritten with an empty byte array, so the queued
                    // action is replaced instead of adding a delete.
                    expense.pendingState = null;
                    ContentValues values = new ContentValues();
                    values.put("ExpenseUIObject",
                               SerializationUtil.serialize(expense));
                    byte[] emptyBytes = new byte[0];
                    values.put("PendingQueueActions",
                               emptyBytes);
                    try {
                        provider.updateExpenseWithCondition(values,
                                                            expense.expenseUri,
                                                            false,
                                                            false);
                    } catch (StackServiceFailure sf) {
                        sf.printStackTrace();
                    }
                }
                return;
            }

            // A sheet with no pending state is marked pending delete. Its row is written with a
            // queue holding the single value 5, the sheet, the request params and its uri.
            expense.pendingState =
                TimesheetStatusUtils.pendingDeleteText;

            PriorityQueue<Integer> queue = new PriorityQueue<>();
            queue.add(5);

            ContentValues values = new ContentValues();
            values.put("PendingQueueActions",
                       SerializationUtil.serialize(queue));
            values.put("ExpenseUIObject",
                       SerializationUtil.serialize(expense));
            values.put("NewExpenseSheetCreationRequestObject",
                       SerializationUtil.serialize(params));
            values.put("expenseSheetUri",
                       expense.expenseUri);
            try {
                // A store failure is only printed, and the method still goes on to the network
                // step below.
                provider.updateExpenseWithCondition(values,
                                                    expense.expenseUri,
                                                    false,
                                                    false);
            } catch (StackServiceFailure sf) {
                sf.printStackTrace();
            }

            if (ServiceUtils.isNetworkConnected()) {
                // Online, a new thread runs PendingActionsSyncRunnable with the argument 4, and
                // this method returns without waiting for it.
                Thread thread = new Thread(new PendingActionsSyncRunnable(4));
                thread.start();
            } else if (expense.expenseUri != null
                       && expense.expenseUri.startsWith("new")) {
                // Offline, a sheet with a local new uri is removed at once. A server-known sheet
                // waits in the store with its queued value 5.
                provider.deleteExpenseSheet(expense.expenseUri);
            }
        } catch (Exception e) {
            // Nothing is rethrown. Any exception reaches the caller only as a handler message with
            // what = 1002 and the exception in obj.
            Message message = handler.obtainMessage();
            message.what = 1002;
            message.obj = e;
            handler.sendMessage(message);
        }
    }

    // ====================================================================
    // getExpenseCurrencies
    // ====================================================================

    public final ArrayList getExpenseCurrencies(Map connectionConfig) throws ExpenseException {
        // The cached list is returned when the store has a non-empty one. Otherwise the list is
        // fetched from the server and saved before it is returned.
        ArrayList currencies = null;
        Map paymentsMap = new HashMap();

        try {
            Map params = connectionConfig;
            // Only the presence of the isClearDataFromDb key matters, not its value. For example,
            // a map holding isClearDataFromDb = "false" still passes true to the provider.
            boolean isClearDataFromDb =
                params.containsKey("isClearDataFromDb");

            // Check local storage first
            HashMap localData =
                provider.getExpenseSheetMap(isClearDataFromDb);
            // The local map may lack Currencies, and an empty list is treated the same as a
            // missing one.
            if (localData.containsKey("Currencies")) {
                currencies = (ArrayList) localData.get("Currencies");
            }

            // If no local result or empty, fetch from server
            if (currencies == null || currencies.size() == 0) {
                ServiceRequest request = new ServiceRequest();
                request.baseUrl = BaseUrlUtil.getBaseUrl();
                request.setPath(
                    "mobile/ExpenseFlowService1.svc/GetExpenseEntryCreationSupportDataDetails");

                ExpenseCurrencyData expenseCurrencyData = new ExpenseCurrencyData();
                expenseCurrencyData.pageCount = (String) params.get("page");
                expenseCurrencyData.pageSize  = (String) params.get("pageSize");

                ExpenseJsonSerializer serializer = new ExpenseJsonSerializer();
                // The body sent is the current-user JSON from the serializer.
                String requestJson = serializer.buildCurrentUserJson();
                request.body = requestJson;

                Map response = (Map) connection.execute(request);
                if (!response.get("responseCode").equals(200)) {
                    UtilJsonErrorHandler errorHandler =
                        new UtilJsonErrorHandler();
                    ErrorResponse errorResponse =
                        errorHandler.parseErrorResponse(
                            (String) response.get("responseText"));
                    throw new ExpenseException("Data Access Error",
                                               null,
                                               null,
                                               errorResponse);
                }

                serializer = new ExpenseJsonSerializer();
                // The parsed list is saved with payments null, so saveCurrencies writes only the
                // CurrencyUIObject column.
                currencies = serializer.parseCurrencies(
                    (String) response.get("responseText"));
                saveCurrencies(currencies, null);
            }
        } catch (StackServiceException e) {
            // Unlike most methods here, these two conversions keep the exception's
            // serverErrorMessage instead of passing null.
            throw new ExpenseException(e.errorCode,
                                       e.getStackTrace(),
                                       e.serverErrorMessage,
                                       e.errorDetails);
        } catch (StackOnlyServiceException e) {
            throw new ExpenseException(e.errorCode,
                                       e.getStackTrace(),
                                       e.serverErrorMessage,
                                       e.errorDetails);
        } catch (Exception e) {
            if (e instanceof IxraNixException) {
                IxraNixException re =
                    (IxraNixException) e;
                StackTraceElement[] stackTrace = e.getStackTrace();
                throw new ExpenseException(re.errorCode,
                                           stackTrace,
                                           re.serverErrorMessage,
                                           re.errorDetails);
            }
            StackTraceElement[] stackTrace = e.getStackTrace();
            throw new ExpenseException("Data Access Error",
                                       stackTrace,
                                       null);
        }

        return currencies;
    }

    // ====================================================================
    // loadExpense
    // ====================================================================

    public final LoadMapper loadExpense(ExpenseData expenseData, boolean isDeleteOperation) throws ExpenseException {
        // loadMapper stays null on every path that does not reach a successful parse, and the
        // method returns it only when isDeleteOperation is set.
        LoadMapper loadMapper = null;
        try {
            // There is no cache check: every call posts the sheet's uri JSON to the Load path.
            ServiceRequest request = new ServiceRequest();
            request.baseUrl = BaseUrlUtil.getBaseUrl();
            request.setPath(
                "mobile/ExpenseFlowService1.svc/Load");

            ExpenseJsonSerializer serializer = new ExpenseJsonSerializer();
            request.body = serializer.toExpenseSheetUriJson(expenseData);

            Map response = (Map) connection.execute(request);
            if (response.get("responseCode").equals(200)) {
                serializer = new ExpenseJsonSerializer();
                loadMapper = serializer.parseLoadMapper(
                    (String) response.get("responseText"));
            } else {
                // isDeleteOperation turns every failure into a null return instead of an
                // ExpenseException, whether a non-200 status or any exception. submitExpense
                // relies on this after a reopen and checks the result for null.
                if (!isDeleteOperation) {
                    UtilJsonErrorHandler errorHandler =
                        new UtilJsonErrorHandler();
                    ErrorResponse errorResponse =
                        errorHandler.parseErrorResponse(
                            (String) response.get("responseText"));
                    throw new ExpenseException("Data Access Error",
                                               null,
                                               null,
                                               errorResponse);
                }
                loadMapper = null;
            }
        } catch (StackServiceException e) {
            // The same rule repeats in each catch: throw when isDeleteOperation is false,
            // otherwise swallow the error and return null.
            if (!isDeleteOperation) {
                throw new ExpenseException(e.errorCode,
                                           e.getStackTrace(),
                                           null,
                                           e.errorDetails);
            }
            loadMapper = null;
        } catch (StackOnlyServiceException e) {
            if (!isDeleteOperation) {
                throw new ExpenseException(e.errorCode,
                                           e.getStackTrace(),
                                           null,
                                           e.errorDetails);
            }
            loadMapper = null;
        } catch (Exception e) {
            if (!isDeleteOperation) {
                if (e instanceof IxraNixException) {
                    IxraNixException re =
                        (IxraNixException) e;
                    StackTraceElement[] stackTrace = e.getStackTrace();
                    throw new ExpenseException(re.errorCode,
                                               stackTrace,
                                               re.serverErrorMessage,
                                               re.errorDetails);
                }
                StackTraceElement[] stackTrace = e.getStackTrace();
                throw new ExpenseException("Data Access Error",
                                           stackTrace,
                                           null);
            }
            loadMapper = null;
        }
        return loadMapper;
    }

    // ====================================================================
    // getExpenseSheets
    // ====================================================================

    public final ArrayList getExpenseSheets(Map connectionConfig)
            throws ExpenseException {
        ArrayList expenseSheets         = null;
        ArrayList filteredExpenseSheets = null;

        Map params = connectionConfig;
        try {
            boolean isClearData = false;
            // Only non-restricted hosts read the cache. clearExpensesheetsFromDb goes through
            // Boolean.parseBoolean, so only a case-insensitive true clears it; a value such as yes
            // counts as false.
            if (SessionManager.isNotRestrictedHost()) {
                if (params.get("clearExpensesheetsFromDb") != null) {
                    String flag = (String) params.get("clearExpensesheetsFromDb");
                    if (flag != null) {
                        isClearData = Boolean.parseBoolean(flag);
                    }
                }
                // With a clear request, getCachedExpenseSheets returns null. That sends the method
                // to the server below when online.
                expenseSheets =
                    getCachedExpenseSheets(isClearData);
            }

            // go to the server to get the expense sheets
            if (ServiceUtils.isNetworkConnected()) {
                // loadMore is true only when the value equals the String "true". A Boolean.TRUE in
                // the map would not match.
                boolean loadMore = false;
                if (params.get("loadMore") != null
                    && params.get("loadMore").equals("true")) {
                    loadMore = true;
                }

                int pageCount;
                // Non-restricted hosts take the page number from the provider. Restricted hosts
                // parse params page, and a missing or non-numeric value ends as the generic Data
                // Access Error.
                if (SessionManager.isNotRestrictedHost()) {
                    pageCount = provider.getPageNumber();
                } else {
                    pageCount = Integer.parseInt(
                        (String) params.get("page"));
                }

                // The server is called when the cache gave nothing or the caller asks for another
                // page. A non-empty cache without loadMore skips the network entirely and is only
                // filtered and sorted.
                if (expenseSheets == null
                    || expenseSheets.isEmpty()
                    || loadMore) {

                    ServiceRequest request = new ServiceRequest();
                    request.baseUrl = BaseUrlUtil.getBaseUrl();
                    request.setPath(
                        "ExpenseSheetListService1.svc/GetData");

                    ExpenseData expenseData = new ExpenseData();
                    expenseData.pageCount = Integer.toString(pageCount);
                    // pageSize is passed through as the caller's string without checks. Only
                    // pageCount comes from the number worked out above.
                    expenseData.pageSize  = (String) params.get("pageSize");

                    ExpenseJsonSerializer serializer = new ExpenseJsonSerializer();
                    String requestJson =
                        serializer.buildExpenseSheetListJson(expenseData);
                    request.body = requestJson;

                    Map response = (Map) connection.execute(request);
                    if (!response.get("responseCode").equals(200)) {
                        UtilJsonErrorHandler errorHandler =
                            new UtilJsonErrorHandler();
                        ErrorResponse errorResponse =
                            errorHandler.parseErrorResponse(
                                (String) response.get("responseText"));
                        throw new ExpenseException("Data Access Error",
                                                   null,
                                                   null,
                                                   errorResponse);
                    }

                    // The response date header has the form day-name, day, month name, four-digit
                    // year, time and zone. The kk pattern reads hours 1 to 24, and Locale.ENGLISH
                    // keeps the day and month names readable on any device locale.
                    if (SessionManager.isNotRestrictedHost()
                        && response.get("date") != null) {
                        String dateStr = response.get("date").toString();
                        try {
                            SimpleDateFormat sdf = new SimpleDateFormat(
                                "EEE, dd MMM yyyy kk:mm:ss z",
                                Locale.ENGLISH);
                            // The formatter starts in GMT, and the zone written in the string
                            // still decides the parsed instant.
                            sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
                            Date parsed = sdf.parse(dateStr);
                            long utcMillis = ServiceUtils.toUtcMillis(parsed);
                            // The parsed server time, converted to UTC milliseconds, is what the
                            // provider is given here.
                            provider.deleteExpense(utcMillis);
                        } catch (ParseException pe) {
                            HashMap<String, String> logData = new HashMap<>();
                            logData.put("date", "unable to parse" + dateStr);
                        }
                    }

                    serializer     = new ExpenseJsonSerializer();
                    expenseSheets  = serializer.parseExpenseSheetList(
                        (String) response.get("responseText"));

                    if (SessionManager.isNotRestrictedHost()) {
                        // For pages after the first, each returned sheet's existing row is deleted
                        // before storeExpenseSheets inserts all of them. Page 1 goes straight to
                        // the insert.
                        if (pageCount != 1) {
                            for (ExpenseData expData : (ArrayList<ExpenseData>) expenseSheets) {
                                provider.deleteExpenseSheet(expData.expenseUri);
                            }
                        }
                        storeExpenseSheets(expenseSheets);

                        // After the first page, the provider gets the current offset time when
                        // the response carries no date. syncExpenseSheetCache later reads the
                        // value from provider.getExpenseCount() as its last-updated timestamp.
                        if (pageCount == 1 && response.get("date") == null) {
                            long currentTimeStamp =
                                ServiceUtils.getCurrentTimeOffsetMillis();
                            provider.deleteExpense(currentTimeStamp);
                        }

                        int syncedExpenseSheetCount =
                            expenseSheets.size();
                        // When the page returned any sheets, deleteExpenseSheetsByStatus receives
                        // the next page number. For example, a first page with 20 sheets passes 2,
                        // and an empty page passes nothing.
                        if (syncedExpenseSheetCount > 0) {
                            provider.deleteExpenseSheetsByStatus(
                                pageCount + 1);
                        }
                    }
                }
            }

            // filter out "pending delete" expense sheets
            filteredExpenseSheets = new ArrayList();
            // Sheets marked pending delete are hidden from the result, whether cached or freshly
            // fetched. A null pendingState always stays in the list.
            for (int i = 0; expenseSheets != null && i < expenseSheets.size(); i++) {
                if (((ExpenseData) expenseSheets.get(i)).pendingState == null
                    || !((ExpenseData) expenseSheets.get(i))
                        .pendingState.equals(
                            TimesheetStatusUtils.pendingDeleteText)) {
                    filteredExpenseSheets.add(expenseSheets.get(i));
                }
            }
            // The sort runs on the filtered copy, so the stored rows keep their own order.
            Collections.sort(
                filteredExpenseSheets,
                new ExpenseData.TrackingIDComparator());

        } catch (StackServiceException e) {
            throw new ExpenseException(e.errorCode,
                                       e.getStackTrace(),
                                       null,
                                       e.errorDetails);
        } catch (StackOnlyServiceException e) {
            throw new ExpenseException(e.errorCode,
                                       e.getStackTrace(),
                                       null,
                                       e.errorDetails);
        } catch (Exception e) {
            if (e instanceof IxraNixException) {
                IxraNixException re =
                    (IxraNixException) e;
                StackTraceElement[] stackTrace = e.getStackTrace();
                throw new ExpenseException(re.errorCode,
                                           stackTrace,
                                           re.serverErrorMessage,
                                           re.errorDetails);
            }
            StackTraceElement[] stackTrace = e.getStackTrace();
            throw new ExpenseException("Data Access Error",
                                       stackTrace,
                                       null);
        }
        // Always a list, never null. It is empty when neither the cache nor the server gave
        // anything.
        return filteredExpenseSheets;
    }

    // ====================================================================
    // getCachedExpenseSheets
    // ====================================================================

    public final ArrayList getCachedExpenseSheets(boolean isClearData)
            throws ExpenseException {
        ArrayList cachedResults = null;

        // Without a clear request, the cached sheets come from provider.getExpenseCustomFields. An
        // empty result also triggers deleteExpenseSheetsByStatus(1).
        if (!isClearData) {
            try {
                cachedResults = provider.getExpenseCustomFields();
                if (cachedResults.isEmpty()) {
                    provider.deleteExpenseSheetsByStatus(1);
                }
            } catch (IllegalStateException ise) {
                try {
                    provider.isExpenseTableEmpty();
                    provider.deleteExpenseSheetsByStatus(1);
                } catch (StackServiceFailure sf) {
                    throw new ExpenseException(sf.errorCode,
                                               sf.getStackTrace(),
                                               null);
                }
                throw ise;
            } catch (StackServiceFailure sf) {
                throw new ExpenseException(sf.errorCode,
                                           sf.getStackTrace(),
                                           null);
            }
        } else {
            try {
                // With a clear request, the same two-step reset runs and null is returned instead
                // of a list.
                provider.isExpenseTableEmpty();
                provider.deleteExpenseSheetsByStatus(1);
            } catch (StackServiceFailure sf) {
                throw new ExpenseException(sf.errorCode,
                                           sf.getStackTrace(),
                                           null);
            }
        }
        return cachedResults;
    }

    // ====================================================================
    // syncExpenseSheetCache
    // ====================================================================

    public final ArrayList syncExpenseSheetCache(Map connectionConfig)
            throws ExpenseException {
        ArrayList expenseSheets = null;
        Map params = connectionConfig;

        try {
            // Asks the server for changes since the last sync time, applies them to the store, and
            // returns the store's cached list, sorted.
            ServiceRequest request = new ServiceRequest();
            request.baseUrl = BaseUrlUtil.getBaseUrl();
            request.setPath(
                "ExpenseSheetListService1.svc/GetCacheUpdateData");

            ExpenseData expenseData = new ExpenseData();
            expenseData.pageCount = (String) params.get("page");
            expenseData.pageSize  = (String) params.get("pageSize");

            // The last sync time is read from provider.getExpenseCount. A stored 0 is replaced by
            // the current offset time, so that query asks for changes since now.
            long lastUpdatedTimeStamp = provider.getExpenseCount();
            long currentTimeStamp =
                ServiceUtils.getCurrentTimeOffsetMillis();
            if (lastUpdatedTimeStamp == 0) {
                lastUpdatedTimeStamp = currentTimeStamp;
            }

            ExpenseJsonSerializer serializer = new ExpenseJsonSerializer();
            String requestJson =
                serializer.buildLastUpdatedQueryJson(
                    expenseData,
                    lastUpdatedTimeStamp);
            request.body = requestJson;

            Map response = (Map) connection.execute(request);
            // Errors from this call are parsed with TimeoffJsonHandler, while the rest of the
            // class uses UtilJsonErrorHandler.
            if (!response.get("responseCode").equals(200)) {
                String responseText =
                    (String) response.get("responseText");
                TimeoffJsonHandler timeoffJsonHandler =
                    new TimeoffJsonHandler();
                ErrorResponse errorResponse =
                    timeoffJsonHandler.parseErrorResponse(responseText);
                throw new ExpenseException("Data Access Error",
                                           null,
                                           null,
                                           errorResponse);
            }

            // A date in the response replaces currentTimeStamp, so the stored sync time follows
            // the server clock. A missing or unparsable date keeps the device offset time taken
            // above.
            if (response.get("date") != null) {
                String dateStr = response.get("date").toString();
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat(
                        "EEE, dd MMM yyyy kk:mm:ss z",
                        Locale.ENGLISH);
                    sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
                    Date parsedDate = sdf.parse(dateStr);
                    currentTimeStamp = ServiceUtils.toUtcMillis(parsedDate);
                    if (lastUpdatedTimeStamp > currentTimeStamp) {
                        HashMap<String, String> logData = new HashMap<>();
                        logData.put("date", parsedDate.toGMTString());
                    }
                } catch (ParseException pe) {
                    HashMap<String, String> logData = new HashMap<>();
                    logData.put("date", "unable to parse" + dateStr);
                }
            }

            // synced time should be updated to current server date time
            serializer = new ExpenseJsonSerializer();
            HashMap data;
            data = serializer.parseExpenseSheetUpdate(
                (String) response.get("responseText"));

            // The new sync time is written before the update is applied. A failure further down
            // leaves it already stored.
            provider.deleteExpense(currentTimeStamp);

            // data must hold updateMode, objectsToUpdate and objectsToDelete. A missing updateMode
            // ends in the generic Data Access Error.
            String updateMode  = data.get("updateMode").toString();
            ArrayList insertedConditions =
                (ArrayList) data.get("objectsToUpdate");
            ArrayList deleteConditions =
                (ArrayList) data.get("objectsToDelete");

            // Delta mode deletes and re-inserts only the listed sheets. Any other mode is a full
            // refresh: isExpenseTableEmpty, insert of objectsToUpdate, then
            // deleteExpenseSheetsByStatus(2). In full mode objectsToDelete is not used.
            if (updateMode.equals(
                    "urn:ixnerex:cacheable-list-update-mode:delta-update")) {
                applyDeltaUpdate(insertedConditions, deleteConditions);
            } else {
                provider.isExpenseTableEmpty();
                storeExpenseSheets(insertedConditions);
                provider.deleteExpenseSheetsByStatus(2);
            }

            // The result is read back from the store instead of taken from the response, so it
            // holds both the applied changes and the untouched rows. The currency and payment data
            // is then cleared through the provider.
            expenseSheets = getCachedExpenseSheets(false);
            provider.deleteExpenseCurrenciesPaymentMethodsInDB();

            Collections.sort(
                expenseSheets,
                new ExpenseData.TrackingIDComparator());

        } catch (StackServiceException e) {
            throw new ExpenseException(e.errorCode,
                                       e.getStackTrace(),
                                       null,
                                       e.errorDetails);
        } catch (StackOnlyServiceException e) {
            throw new ExpenseException(e.errorCode,
                                       e.getStackTrace(),
                                       null,
                                       e.errorDetails);
        } catch (Exception e) {
            if (e instanceof IxraNixException) {
                IxraNixException re =
                    (IxraNixException) e;
                StackTraceElement[] stackTrace = e.getStackTrace();
                throw new ExpenseException(re.errorCode,
                                           stackTrace,
                                           re.serverErrorMessage,
                                           re.errorDetails);
            }
            StackTraceElement[] stackTrace = e.getStackTrace();
            throw new ExpenseException("Data Access Error",
                                       stackTrace,
                                       null);
        }
        return expenseSheets;
    }

    // ====================================================================
    // saveExpense
    // ====================================================================

    public final void saveExpense(ExpenseData expenseData) throws StackServiceFailure, ExpenseException {

        // The sheet shows as submitted while the request runs. currentExpenseUri keeps the uri the
        // row is stored under, and it is the update condition at the end, while expenseSheetUri is
        // written from the sheet after mapping.
        expenseData.pendingState = TimesheetStatusUtils.submittedText;
        String currentExpenseUri = expenseData.expenseUri;

        try {
            ServiceRequest request = new ServiceRequest();
            request.baseUrl = BaseUrlUtil.getBaseUrl();
            request.setPath(
                "mobile/ExpenseFlowService1.svc/Save");

            ExpenseJsonSerializer serializer = new ExpenseJsonSerializer();
            String json =
                serializer.buildCreateExpenseSheetJson(expenseData);
            request.body = json;

            Map response = (Map) connection.execute(request);
            if (!response.get("responseCode").equals(200)) {

                if (SessionManager.isNotRestrictedHost()) {
                    // On failure the stored copy keeps its details, and its queue and creation
                    // request are emptied. The sheet is not retried from the pending queue after
                    // this.
                    if (expenseData.expenseDetailsList == null) {
                        // A null details list is replaced by an empty one before the sheet is
                        // serialized into the row.
                        expenseData.expenseDetailsList =
                            new ArrayList<ExpenseDetailsData>();
                    }

                    ContentValues values = new ContentValues();
                    values.put("ExpenseUIObject",
                               SerializationUtil.serialize(expenseData));
                    values.put("PendingQueueActions",
                               new byte[0]);
                    values.put("Modified",
                               0);
                    values.put("NewExpenseSheetCreationRequestObject",
                               new byte[0]);
                    values.put("expenseSheetUri",
                               expenseData.expenseUri);

                    // This store write is not wrapped in its own try, unlike the matching write in
                    // deleteExpenseSheet and submitExpense.
                    provider.updateExpenseWithCondition(values,
                                                        expenseData.expenseUri,
                                                        false,
                                                        false);
                }

                UtilJsonErrorHandler errorHandler =
                    new UtilJsonErrorHandler();
                ErrorResponse errorResponse =
                    errorHandler.parseErrorResponse(
                        (String) response.get("responseText"));
                throw new ExpenseException("Data Access Error",
                                           null,
                                           null,
                                           errorResponse);
            }

            serializer = new ExpenseJsonSerializer();
            ArrayList<ExpenseDetailsData> expenseDetailsList =
                new ArrayList<>();

            // Details already stored for the sheet are reused as the list that mapExpenseSheet
            // fills from the response. With none stored, or on a restricted host, a new empty list
            // is used.
            if (SessionManager.isNotRestrictedHost()) {
                ExpenseData originalData =
                    provider.loadExpense(expenseData, false, false);
                if (originalData != null
                    && originalData.expenseDetailsList != null
                    && originalData.expenseDetailsList.size() > 0) {
                    expenseDetailsList = originalData.expenseDetailsList;
                }
            }

            expenseData.expenseDetailsList = expenseDetailsList;
            // The response body is parsed as a LoadMapper and mapped onto expenseData with the
            // last argument false, while refreshIfChanged and submitExpense pass true.
            ExpenseSheetMapper.mapExpenseSheet(
                serializer.parseLoadMapper(
                    (String) response.get("responseText")),
                expenseDetailsList,
                expenseData,
                false);
            System.out.println(
                expenseData.reimbursementCurrencyUri);

        } catch (StackServiceException e) {
            throw new ExpenseException(e.errorCode,
                                       e.getStackTrace(),
                                       e.serverErrorMessage,
                                       e.errorDetails);
        } catch (StackOnlyServiceException e) {
            throw new ExpenseException(e.errorCode,
                                       e.getStackTrace(),
                                       e.serverErrorMessage,
                                       e.errorDetails);
        } catch (Exception e) {
            if (e instanceof IxraNixException) {
                IxraNixException re =
                    (IxraNixException) e;
                throw new ExpenseException(re.errorCode,
                                           e.getStackTrace(),
                                           re.serverErrorMessage,
                                           re.errorDetails);
            }
            throw new ExpenseException("Data Access Error",
                                       e.getStackTrace(),
                                       null);
        } finally {
            // Runs on success and failure alike. A local broadcast reports the save as finished,
            // and SyncBannerHelper.suppressed, which saveExpenseAsync sets to true before calling
            // here, is reset.
            Intent saveCompletereIntent = new Intent();
            saveCompletereIntent.setAction(
                "com.ixnerex.intent.action.EXPENSE_ENTRY_SAVE__SYNC_COMPLETED");
            LocalBroadcastManager.getInstance(
                IxraNixApp.getContext())
                .sendBroadcast(saveCompletereIntent);
            SyncBannerHelper.suppressed = false;
        }

        // Reached only after a successful save. The pending state becomes the empty string, not
        // null, while submitExpense uses null.
        expenseData.pendingState = "";

        if (SessionManager.isNotRestrictedHost()) {
            ExpenseData originalData =
                provider.loadExpense(expenseData, false, false);
            // For a row first stored under a local new uri, the stored details replace the ones
            // mapped from the response.
            if (originalData != null
                && originalData.expenseUri.startsWith("new")
                && originalData.expenseDetailsList != null) {
                expenseData.expenseDetailsList =
                    originalData.expenseDetailsList;
            }
            ContentValues values = new ContentValues();
            values.put("ExpenseUIObject",
                       SerializationUtil.serialize(expenseData));
            byte[] emptyBytes = new byte[0];
            values.put("PendingQueueActions",
                       emptyBytes);
            values.put("NewExpenseSheetCreationRequestObject",
                       emptyBytes);
            values.put("expenseSheetUri",
                       expenseData.expenseUri);
            // localexpenseSheetUri is emptied, and the PendingQueueActions and creation request
            // columns get empty byte arrays, so the row no longer holds queued work.
            values.put("localexpenseSheetUri",
                       "");
            // The row is found by the uri it had before the save, while expenseSheetUri in the
            // values holds the uri after mapping.
            provider.updateExpenseWithCondition(values,
                                                currentExpenseUri,
                                                false,
                                                false);
        }

        // Unlike the finished broadcast above, this one is a normal app broadcast limited to the
        // package, and it carries the updated sheet.
        Intent updateExpenseUIIntent = new Intent();
        updateExpenseUIIntent.setAction(
            "com.ixnerex.intent.action.UPDATE_EXPENSE_UI");
        updateExpenseUIIntent.putExtra("ExpenseData", expenseData);
        updateExpenseUIIntent.setPackage(
            IxraNixApp.getContext().getPackageName());
        IxraNixApp.getContext().sendBroadcast(updateExpenseUIIntent);
    }

    // ====================================================================
    // retryDeleteExpense
    // ====================================================================

    public final void retryDeleteExpense(ExpenseData expenseData) throws StackServiceFailure, ExpenseException {

        // Marks the sheet deleted and runs the full server delete. If deleteExpenseSheet throws,
        // the row below is not rewritten and the sheet keeps the deleted state in memory.
        expenseData.pendingState = TimesheetStatusUtils.deletedText;
        String currentExpenseUri = expenseData.expenseUri;

        deleteExpenseSheet(expenseData);

        // This rewrite has no isNotRestrictedHost guard and no local catch, so a
        // StackServiceFailure from it reaches the caller as the throws clause allows.
        expenseData.pendingState = "";
        ContentValues values = new ContentValues();
        values.put("ExpenseUIObject",
                   SerializationUtil.serialize(expenseData));
        byte[] emptyBytes = new byte[0];
        values.put("PendingQueueActions",
                   emptyBytes);
        values.put("NewExpenseSheetCreationRequestObject",
                   emptyBytes);
        values.put("expenseSheetUri",
                   expenseData.expenseUri);
        provider.updateExpenseWithCondition(values,
                                            currentExpenseUri,
                                            false,
                                            false);
    }

    // ====================================================================
    // submitExpense
    // ====================================================================

    @SneakyThrows
    public final void submitExpense(ExpenseData expenseData) throws StackServiceFailure, ExpenseException {
        // submitRequestData must be a Map holding buttonAction. The sheet's uri is captured before
        // any mapping changes it, because the final store update is keyed by it.
        String currentExpenseUri = expenseData.expenseUri;
        Map submitData = (Map) expenseData.submitRequestData;

        try {
            ServiceRequest request = new ServiceRequest();
            request.baseUrl = BaseUrlUtil.getBaseUrl();

            ExpenseJsonSerializer serializer = new ExpenseJsonSerializer();

            // submit and resubmit post the submit JSON to the Submit path. reopen posts comments
            // JSON to the Unsubmit path of the approval service.
            if (((String) submitData.get("buttonAction"))
                    .equals(
                        "submit")
                || ((String) submitData.get("buttonAction"))
                    .equals(
                        "resubmit")) {

                request.setPath(
                    "mobile/ExpenseFlowService1.svc/Submit");

                String json =
                    serializer.buildSubmitExpenseSheetJson(expenseData);
                request.body = json;

            } else if (((String) submitData.get("buttonAction"))
                    .equals(
                        "reopen")) {

                request.setPath(
                    "ExpenseApprovalService1.svc/Unsubmit");

                String json =
                    serializer.buildResubmitCommentsJson(expenseData);
                request.body = json;
            }

            Map response = (Map) connection.execute(request);
            if (!response.get("responseCode").equals(200)) {

                // On failure, the sheet's pendingState and each detail's pendingState are cleared
                // before the sheet is serialized into the row, with Modified set to 0.
                expenseData.pendingState = null;
                if (expenseData.expenseDetailsList != null) {
                    for (int i = 0;
                         i < expenseData.expenseDetailsList.size();
                         i++) {
                        expenseData.expenseDetailsList.get(i)
                            .pendingState = null;
                    }
                }

                if (SessionManager.isNotRestrictedHost()) {
                    ContentValues values = new ContentValues();
                    values.put("ExpenseUIObject",
                               SerializationUtil.serialize(expenseData));
                    expenseData.pendingState = TimesheetStatusUtils.pendingSaveText;
                    values.put("expenseSheetUri",
                               expenseData.expenseUri);
                    values.put("Modified",
                               0);
                    try {
                        provider.updateExpenseWithCondition(values,
                                                            expenseData.expenseUri,
                                                            false,
                                                            false);
                    } catch (StackServiceFailure sf) {
                        sf.printStackTrace();
                    }
                }

                // The list is asked to refresh even though the submit failed, so it shows the
                // rewritten row.
                if (eventBus != null) {
                    ExpenseEvent evt = new ExpenseEvent(
                        "ExpensesListRefresh");
                    eventBus.post(evt);
                }

                UtilJsonErrorHandler errorHandler =
                    new UtilJsonErrorHandler();
                ErrorResponse errorResponse =
                    errorHandler.parseErrorResponse(
                        (String) response.get("responseText"));
                ExpenseException ee =
                    new ExpenseException("Data Access Error",
                                         null,
                                         null,
                                         errorResponse);

                // Unlike saveExpense, which resets the flag in a finally block, here it is reset
                // only on this failure path, and the syncing banner is hidden as well.
                SyncBannerHelper.suppressed = false;
                SyncBannerHelper.hideSyncingBanner();
                throw ee;
            }

            // The same buttonAction test decides how the answer is read. A submit or resubmit
            // response holds the sheet and is mapped into a new details list.
            if (((String) submitData.get("buttonAction"))
                    .equals(
                        "submit")
                || ((String) submitData.get("buttonAction"))
                    .equals(
                        "resubmit")) {

                serializer = new ExpenseJsonSerializer();
                expenseData.expenseDetailsList =
                    new ArrayList<ExpenseDetailsData>();
                ExpenseSheetMapper.mapExpenseSheet(
                    serializer.parseLoadMapper(
                        (String) response.get("responseText")),
                    expenseData.expenseDetailsList,
                    expenseData,
                    true);

            } else {
                // After a reopen the response is not parsed. The sheet is loaded again through
                // loadExpense with isDeleteOperation true, so a failed load returns null and
                // leaves the details list empty instead of throwing.
                expenseData.expenseDetailsList =
                    new ArrayList<ExpenseDetailsData>();
                LoadMapper loadMapper =
                    loadExpense(expenseData, true);
                if (loadMapper != null) {
                    ExpenseSheetMapper.mapExpenseSheet(
                        loadMapper,
                        expenseData.expenseDetailsList,
                        expenseData,
                        true);
                }
            }

            // The success path posts the same refresh event as the failure path.
            if (eventBus != null) {
                ExpenseEvent evt = new ExpenseEvent(
                    "ExpensesListRefresh");
                eventBus.post(evt);
            }

        } catch (StackServiceException e) {
            throw new ExpenseException(e.errorCode,
                                       e.getStackTrace(),
                                       null,
                                       e.errorDetails);
        } catch (StackOnlyServiceException e) {
            throw new ExpenseException(e.errorCode,
                                       e.getStackTrace(),
                                       null,
                                       e.errorDetails);
        } catch (Exception e) {
            if (e instanceof IxraNixException) {
                IxraNixException re =
                    (IxraNixException) e;
                throw new ExpenseException(re.errorCode,
                                           e.getStackTrace(),
                                           re.serverErrorMessage,
                                           re.errorDetails);
            }
            throw new ExpenseException("Data Access Error",
                                       e.getStackTrace(),
                                       null);
        }

        // Reached only on success. The pending state is set to null before the row is written,
        // unlike the empty string that saveExpense stores.
        expenseData.pendingState = null;

        if (SessionManager.isNotRestrictedHost()) {
            ContentValues values = new ContentValues();
            values.put("ExpenseUIObject",
                       SerializationUtil.serialize(expenseData));
            byte[] emptyBytes = new byte[0];
            values.put("PendingQueueActions",
                       emptyBytes);
            values.put("NewExpenseSheetCreationRequestObject",
                       emptyBytes);
            values.put("expenseSheetUri",
                       expenseData.expenseUri);
            // The row is found by the uri captured at the start, and expenseSheetUri is written
            // from the sheet as mapped.
            provider.updateExpenseWithCondition(values,
                                                currentExpenseUri,
                                                false,
                                                false);
        }

        Intent updateUiIntent = new Intent();
        updateUiIntent.setAction(
            "com.ixnerex.intent.action.UPDATE_EXPENSE_UI");
        updateUiIntent.putExtra("ExpenseData", expenseData);
        updateUiIntent.setPackage(
            IxraNixApp.getContext().getPackageName());
        IxraNixApp.getContext().sendBroadcast(updateUiIntent);
    }

    // ====================================================================
    // saveExpenseAsync
    // ====================================================================

    @SuppressWarnings("unchecked")
    public final void saveExpenseAsync(Handler handler, HashMap params) {
        ExpenseData expenseData = null;

        try {
            // The sheet arrives under the key ExpenseData, and expenseData stays null without that
            // key.
            if (params.get("ExpenseData") != null) {
                expenseData = (ExpenseData) params.get("ExpenseData");
            }
            String pendingState = expenseData.pendingState;

            // Expense is already in the stack waiting to be synced
            if (pendingState != null && !pendingState.isEmpty()
                && !expenseData.expenseUri.startsWith("new")) {
                // A pending sheet known to the server keeps its pending state and queue; only its
                // stored copy takes the new data. A pending sheet that has only a local "new" uri
                // is stored and queued for creation again below.
                ContentValues values = new ContentValues();
                values.put("ExpenseUIObject",
                           SerializationUtil.serialize(expenseData));
                try {
                    provider.updateExpenseWithCondition(values,
                                                        expenseData.expenseUri,
                                                        false,
                                                        false);
                } catch (StackServiceFailure sf) {
                    sf.printStackTrace();
                }
                return;
            }

            // Otherwise the sheet is marked pending creation. A sheet without a uri gets new_ plus
            // a random UUID, the prefix the other methods test with startsWith("new").
            expenseData.pendingState =
                TimesheetStatusUtils.pendingCreationText;

            if (expenseData.expenseUri == null
                || expenseData.expenseUri.isEmpty()) {
                expenseData.expenseUri =
                    "new_" + ServiceUtils.randomUuid();
            }

            if (SessionManager.isNotRestrictedHost()) {
                // Non-restricted hosts store the row with a queue holding the single value 1, the
                // sheet, the params, the uri and tempexpenseUri as the local uri.
                PriorityQueue<Integer> queue = new PriorityQueue<>();
                queue.add(1);

                ContentValues values = new ContentValues();
                values.put("PendingQueueActions",
                           SerializationUtil.serialize(queue));
                values.put("ExpenseUIObject",
                           SerializationUtil.serialize(expenseData));
                values.put("NewExpenseSheetCreationRequestObject",
                           SerializationUtil.serialize(params));
                values.put("expenseSheetUri",
                           expenseData.expenseUri);
                values.put("localexpenseSheetUri",
                           expenseData.tempexpenseUri);
                try {
                    // This write uses updateExpenseSheet with no uri condition, unlike the other
                    // row writes here. Its failure is only printed.
                    provider.updateExpenseSheet(values);
                } catch (StackServiceFailure sf) {
                    sf.printStackTrace();
                }

                if (ServiceUtils.isNetworkConnected()) {
                    // The banner flag is set before the service starts, and the method returns
                    // without waiting for it.
                    SyncBannerHelper.suppressed = true;
                    PendingServerActionsProcessingService
                        .startService(IxraNixApp.getContext());
                }
                return;
            }

            // Restricted hosts have no store or queue, so the save goes straight to the server,
            // and only when online. Offline on a restricted host, nothing is saved or reported.
            if (ServiceUtils.isNetworkConnected()) {
                SyncBannerHelper.suppressed = true;
                saveExpense(expenseData);
            }
        } catch (Exception e) {
            // Any exception, including an ExpenseException from saveExpense, reaches the caller
            // only as a handler message with what = 1002.
            Message message = handler.obtainMessage();
            message.what = 1002;
            message.obj = e;
            handler.sendMessage(message);
        }
    }

    // ====================================================================
    // saveCurrencies
    // ====================================================================

    public final void saveCurrencies(ArrayList currencies, ArrayList payments) throws ExpenseException {
        // Restricted hosts write nothing, and the method returns without error.
        if (SessionManager.isNotRestrictedHost()) {
            try {
                ContentValues values = new ContentValues();
                values.put(
                    "CurrencyUIObject",
                    SerializationUtil.serialize(currencies));

                // PaymentUIObject is written only when a payment list is given.
                // getExpenseCurrencies passes null, so only currencies go in.
                if (payments != null) {
                    values.put(
                        "PaymentUIObject",
                        SerializationUtil.serialize(payments));
                }
                provider.insertExpenseCurrency(values);
            } catch (StackServiceFailure sf) {
                // A store failure keeps its errorCode and stack trace and has no server message.
                throw new ExpenseException(sf.errorCode,
                                           sf.getStackTrace(),
                                           null);
            }
        }
    }

    // ====================================================================
    // storeLoadMapper
    // ====================================================================

    public final void storeLoadMapper(ExpenseData expenseData,
                                      LoadMapper loadMapper,
                                      boolean isTimeStampCheck,
                                      boolean isFromBackground)
            throws ExpenseException {
        // Writes the sheet and its serialized mapper into the row for the sheet's uri. The two
        // flags pass straight through to updateExpenseWithCondition.
        try {
            ContentValues values = new ContentValues();
            values.put("expenseSheetUri",
                       expenseData.expenseUri);
            values.put("ExpenseUIObject",
                       SerializationUtil.serialize(expenseData));
            values.put("LoadMapper",
                       SerializationUtil.serialize(loadMapper));
            provider.updateExpenseWithCondition(values,
                                                expenseData.expenseUri,
                                                isTimeStampCheck,
                                                isFromBackground);
        } catch (StackServiceFailure sf) {
            throw new ExpenseException(sf.errorCode,
                                       sf.getStackTrace(),
                                       null);
        }
    }

    // ====================================================================
    // storeExpenseSheets
    // ====================================================================

    public final void storeExpenseSheets(ArrayList conditions) throws ExpenseException {
        try {
            ArrayList valuesList   = new ArrayList();
            ContentValues[] insertArray =
                new ContentValues[conditions.size()];
            ExpenseData expenseData;

            // Each sheet becomes one row of its uri and the serialized sheet, in list order. An
            // empty list gives an empty array to bulkInsertExpenses.
            for (int i = 0; i < conditions.size(); i++) {
                expenseData = (ExpenseData) conditions.get(i);
                ContentValues values = new ContentValues();
                values.put("expenseSheetUri",
                           expenseData.expenseUri);
                values.put("ExpenseUIObject",
                           SerializationUtil.serialize(expenseData));
                valuesList.add(values);
            }

            ContentValues[] valuesArray =
                new ContentValues[valuesList.size()];
            valuesList.toArray(valuesArray);
            // All rows go to the provider in one bulk call with both flags false.
            provider.bulkInsertExpenses(valuesArray, false, false);
        } catch (StackServiceFailure sf) {
            throw new ExpenseException(sf.errorCode,
                                       sf.getStackTrace(),
                                       null);
        }
    }

    // ====================================================================
    // applyDeltaUpdate
    // ====================================================================

    public final void applyDeltaUpdate(
            ArrayList updateConditions,
            ArrayList deleteConditions) throws ExpenseException {
        ExpenseData expenseData;

        try {
            // Removed sheets are deleted first, then the rows of every updated sheet, and finally
            // the updated sheets are inserted again. For example, deleteConditions [A] with
            // updateConditions [A, B] deletes A twice and then stores A and B, so a uri in both
            // lists ends up stored.
            for (int i = 0; i < deleteConditions.size(); i++) {
                provider.deleteExpenseSheet(
                    ((ExpenseData) deleteConditions.get(i)).expenseUri);
            }

            for (int i = 0; i < updateConditions.size(); i++) {
                expenseData =
                    (ExpenseData) updateConditions.get(i);
                provider.deleteExpenseSheet(expenseData.expenseUri);
            }

            // Both lists must be non-null. This insert is the only step that writes rows, and it
            // runs after all the deletes.
            storeExpenseSheets(updateConditions);
        } catch (StackServiceFailure sf) {
            throw new ExpenseException(sf.errorCode,
                                       sf.getStackTrace(),
                                       null);
        }
    }
}
