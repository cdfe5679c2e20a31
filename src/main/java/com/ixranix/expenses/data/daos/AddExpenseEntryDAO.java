/*
 * Talks to expense web service endpoints to look up expense-code details, payment methods and
 * currencies, and receipt photos, and to save whole expense sheets, keeping a local copy through
 * the expenses provider. Each network method builds a ServiceRequest from the base URL, an
 * endpoint path and a JSON body from ExpenseJsonSerializer, runs it on the injected Connection,
 * parses responseText when responseCode equals 200 and otherwise parses an ErrorResponse, and
 * reports failures as ExpenseException. Local caching happens only while
 * SessionManager.isNotRestrictedHost() is true. Receipt photos are cached as serialized objects in
 * app-private files, with a provider row pairing the receipt uri with the file name.
 */
package com.ixranix.expenses.data.daos;

import app.events.StackOnlyServiceException;
import app.events.StackServiceException;
import app.events.StackServiceFailure;
import app.format.SyncBannerHelper;
import app.network.ServiceRequest;
import app.network.SessionManager;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.ixnerex.ngmobileservicelib.common.expressionbean.ErrorResponse;
import com.ixnerex.ngmobileservicelib.connection.Connection;
import com.ixnerex.ngmobileservicelib.exception.IxraNixException;
import com.ixnerex.ngmobileservicelib.utils.BaseUrlUtil;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.SerializationUtil;
import com.ixnerex.ngmobileservicelib.utils.UtilJsonErrorHandler;
import com.ixranix.IxraNixApp;
import com.ixranix.expenses.data.json.ExpenseJsonSerializer;
import com.ixranix.expenses.data.providers.IExpensesProvider;
import com.ixranix.expenses.data.tos.ExpenseCodeDetailsData;
import com.ixranix.expenses.data.tos.ExpenseData;
import com.ixranix.expenses.data.tos.ExpenseDetailsData;
import com.ixranix.expenses.data.tos.ExpensePhotoReceiptData;
import com.ixranix.expenses.events.ExpenseEvent;

import de.greenrobot.event.EventBus;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import expense.mapping.ExpenseSheetMapper;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import com.ixranix.exceptions.ExpenseException;

/**
 * Holds its collaborators in public final fields set once by the injected constructor; the
 * instance methods share no other state, and the two static methods need only the application
 * context.
 */
public class AddExpenseEntryDAO {
    /**
     * Executes every ServiceRequest built here and returns a Map whose responseCode and
     * responseText entries the methods read.
     */
    public final Connection connection;
    /**
     * Carries list-refresh events; saveExpense null-checks it before each post.
     */
    public final EventBus eventBus;
    /**
     * Local expense store that supplies the cached payment/currency map and receipt file names,
     * and receives updated sheet rows and receipt rows.
     */
    public final IExpensesProvider expensesProvider;
    /**
     * Used here only to store freshly fetched currencies and payment methods.
     */
    public final ExpenseDAO expenseDAO;

    /**
     * The WebServiceConnection qualifier selects which Connection binding Dagger passes in;
     * AddExpenseEntryDAO_Factory calls this constructor.
     */
    @Inject
    public AddExpenseEntryDAO(@Named("WebServiceConnection") Connection connection, EventBus eventBus,
                              IExpensesProvider expensesProvider, ExpenseDAO expenseDAO) {
        this.connection = connection;
        this.expensesProvider = expensesProvider;
        this.expenseDAO = expenseDAO;
        this.eventBus = eventBus;
    }



    /**
     * Writes the receipt object with Java serialization into an app-private file of the given
     * name, replacing earlier content; a null or empty name is only logged, and any write failure
     * is logged with the name and swallowed, so the caller gets no signal that nothing was stored.
     */
    public static void saveReceiptPhotoToFile(ExpensePhotoReceiptData expensePhotoReceiptData, String photoReceiptFileName) {

        if(TextUtils.isEmpty(photoReceiptFileName)){
            LogHandler.getInstance().writeLog("ERROR", "AddExpenseEntryDAO", "saveToFile filename: " + photoReceiptFileName);
        }else{
            try {
                FileOutputStream fileOutputStream = IxraNixApp.getContext().openFileOutput(photoReceiptFileName, Context.MODE_PRIVATE);
                ObjectOutputStream objectOutputStream = new ObjectOutputStream(fileOutputStream);
                objectOutputStream.writeObject(expensePhotoReceiptData);
                objectOutputStream.close();
                fileOutputStream.flush();
                fileOutputStream.close();
            } catch (Exception e) {
                LogHandler.getInstance().writeLog("ERROR", "AddExpenseEntryDAO", photoReceiptFileName);
            }
        }
    }

    /**
     * Reads back an object written by saveReceiptPhotoToFile; try-with-resources closes both
     * streams, and any failure, such as a missing file or unreadable data, prints a stack trace
     * and yields null, which getExpenseReceiptPhotoData treats as a cache miss.
     */
    public static ExpensePhotoReceiptData loadReceiptPhotoFromFile(String photoReceiptFileName)
    {
        ExpensePhotoReceiptData expensePhotoReceiptData = null;

        try (FileInputStream fileInputStream = IxraNixApp.getContext().openFileInput(photoReceiptFileName);
             ObjectInputStream objectInputStream = new ObjectInputStream(fileInputStream)) {

            expensePhotoReceiptData = (ExpensePhotoReceiptData) objectInputStream.readObject();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return expensePhotoReceiptData;
    }

    /**
     * Asks the server for the details that apply to an expense code, for the project on
     * expenseDetailsData and the given user, and returns the parsed result; a null
     * expenseDetailsData is dereferenced inside the try and so surfaces as a generic Data Access
     * Error.
     */
    public final ExpenseCodeDetailsData fetchExpenseCodeDetails(ExpenseDetailsData expenseDetailsData, String expenseCodeUri, String userUri) throws ExpenseException {
        Map responseMap;
        ErrorResponse errorResponse;
        ExpenseCodeDetailsData expenseCodeDetailsData = new ExpenseCodeDetailsData();

        try
        {
            ServiceRequest request = new ServiceRequest();
            request.baseUrl = BaseUrlUtil.getBaseUrl();
            request.setPath("ExpenseService1.svc/GetExpenseCodeDetailsForEnteringExpenseAgainstProject");

            ExpenseJsonSerializer expenseJSONSerializer = new ExpenseJsonSerializer();
            request.host = expenseJSONSerializer.buildExpenseCodeDetailsRequest(expenseCodeUri,
                    expenseDetailsData.expenseProjectUri , userUri);
            responseMap = (Map)connection.execute(request);

            // Success needs responseCode to equal the Integer 200; any other status, or a code
            // boxed as another numeric type, takes the error branch.
            if(responseMap.get("responseCode").equals(200))
            {
                expenseJSONSerializer = new ExpenseJsonSerializer();
                expenseCodeDetailsData = expenseJSONSerializer.parseExpenseCodeDetails((String)responseMap.get("responseText"));
            }
            else
            {
                UtilJsonErrorHandler handler = new UtilJsonErrorHandler();
                errorResponse = handler.parseErrorResponse((String)responseMap.get("responseText"));
                // This ExpenseException is thrown inside the try, so it is caught again by one of
                // the handlers below and rethrown from there.
                throw new ExpenseException("Data Access Error", null, null, errorResponse);
            }
        }
        catch(StackServiceException se)
        {
            throw new ExpenseException(se.errorCode, se.getStackTrace(), null, se.errorDetails);
        }
        catch(StackOnlyServiceException e)
        {
            throw new ExpenseException(e.errorCode, e.getStackTrace(), null, e.errorDetails);

        }
        catch(Exception e)
        {
            // An IxraNixException keeps its own code, server message and details; any other
            // exception becomes a generic Data Access Error carrying only the stack trace.
            if(e instanceof IxraNixException)
            {
                IxraNixException ex = (IxraNixException)e;
                throw new ExpenseException(ex.errorCode, e.getStackTrace(), ex.serverErrorMessage, ex.errorDetails);
            }
            else
            {
                throw new ExpenseException("Data Access Error", e.getStackTrace(), null);
            }

        }
        return expenseCodeDetailsData;
    }

    /**
     * Fills the payment-method and currency lists on expenseDetailsData, first reading the
     * provider's cached map (skipped on a restricted host, with isCached passed straight through)
     * and calling the service only when no payment methods are found. A null expenseDetailsData is
     * allowed; the lists are then only loaded and possibly stored.
     */
    public final void loadPaymentMethodsAndCurrencies(ExpenseDetailsData expenseDetailsData, boolean isCached) throws ExpenseException
    {
        Map responseMap;
        ErrorResponse er;
        ArrayList expensePaymentMethods = null;
        ArrayList expenseCurrencies = null;
        try
        {
            HashMap<String, ArrayList> paymentCurrencyMaps = new HashMap<>();
            if (SessionManager.isNotRestrictedHost()) {
                paymentCurrencyMaps = expensesProvider.getExpenseSheetMap(isCached);
                if (paymentCurrencyMaps.containsKey("PaymentMethods"))
                    expensePaymentMethods = paymentCurrencyMaps.get("PaymentMethods");
                if (paymentCurrencyMaps.containsKey("Currencies"))
                    expenseCurrencies = paymentCurrencyMaps.get("Currencies");
            }
            // Only the payment-method list decides the refetch: a cached map with 3 payment
            // methods and no Currencies key skips the call and leaves expenseCurrencies null,
            // while a payment list of size 0 triggers it.
            if (expensePaymentMethods == null || expensePaymentMethods.isEmpty()) {
                ServiceRequest request = new ServiceRequest();
                request.baseUrl = BaseUrlUtil.getBaseUrl();
                request.setPath("mobile/ExpenseFlowService1.svc/GetExpenseEntryCreationSupportDataDetails");

                ExpenseJsonSerializer expenseJSONSerializer = new ExpenseJsonSerializer();

                request.host = expenseJSONSerializer.buildUserUriJson(SessionManager.getCachedUserUri());
                responseMap = (Map) connection.execute(request);

                if (responseMap.get("responseCode").equals(200)) {
                    expenseJSONSerializer = new ExpenseJsonSerializer();

                    paymentCurrencyMaps = expenseJSONSerializer.parseCurrenciesAndPaymentMethods((String) responseMap.get("responseText"));
                    expensePaymentMethods = paymentCurrencyMaps.get("PaymentMethods");
                    expenseCurrencies = paymentCurrencyMaps.get("Currencies");
                    // Fetched lists are stored through expenseDAO only where local caching is
                    // allowed.
                    if (SessionManager.isNotRestrictedHost())
                        expenseDAO.saveCurrencies(expenseCurrencies, expensePaymentMethods);
                } else {
                    UtilJsonErrorHandler handler = new UtilJsonErrorHandler();
                    er = handler.parseErrorResponse((String) responseMap.get("responseText"));
                    throw new ExpenseException("Data Access Error", null, null, er);
                }
            }
            if (expenseDetailsData != null) {
                expenseDetailsData.expensePaymentMethodsList = expensePaymentMethods;
                expenseDetailsData.expenseCurrencyList = expenseCurrencies;
            }
        }
        catch(StackServiceException se)
        {
            throw new ExpenseException(se.errorCode, se.getStackTrace(), null, se.errorDetails);
        }
        catch(StackOnlyServiceException e)
        {
            throw new ExpenseException(e.errorCode, e.getStackTrace(), null, e.errorDetails);

        }
        catch(Exception e)
        {
            if(e instanceof IxraNixException)
            {
                IxraNixException ex = (IxraNixException)e;
                throw new ExpenseException(ex.errorCode, e.getStackTrace(), ex.serverErrorMessage, ex.errorDetails);
            }
            else
            {
                throw new ExpenseException("Data Access Error", e.getStackTrace(), null);
            }

        }
    }

    /**
     * Records a provider row holding the receipt uri and the file name the photo was saved under;
     * only StackServiceFailure is converted to ExpenseException, and other exceptions propagate
     * unchanged.
     */
    public final void saveReceiptPhotoInfo (ExpenseDetailsData expenseDetailsData, String fileName) throws ExpenseException {
        try {
            ContentValues values = new ContentValues();
            values.put("ExpenseRecieptPhotoUri", expenseDetailsData.expenseReceiptphotoUri);
            values.put("ExpenseRecieptPhotoPath", fileName);
            expensesProvider.insertExpenseDetail(values);
        } catch (StackServiceFailure sse) {
            throw new ExpenseException(sse.errorCode, sse.getStackTrace(), null);
        }
    }

    /**
     * Returns receipt photo data from one of three sources: with useCache, the file named by the
     * provider's getDetailsUri; without it, a content: or file: uri read from the device; and,
     * when those give null, the GetExpenseReceiptDetails service. expenseDetailsData must be
     * non-null, because the log call reads it outside the try and a null escapes as
     * NullPointerException.
     */
    public final ExpensePhotoReceiptData getExpenseReceiptPhotoData(ExpenseDetailsData expenseDetailsData, boolean useCache)
            throws ExpenseException
    {
        LogHandler.getInstance().writeLog("DEBUG", "AddExpenseEntryDAO", "getExpenseReceiptPhotoData: " + expenseDetailsData.expenseReceiptphotoUri);
        ExpensePhotoReceiptData expensePhotoReceiptData = null;

        try
        {
            String photoUri = null;
            String scheme = null;
            if(useCache)
            {
                photoUri = expensesProvider.getDetailsUri(expenseDetailsData);
                // On a cache miss the receipt uri itself becomes the file name for the downloaded
                // photo; on a hit whose file cannot be read, the provider's name is reused and the
                // photo is downloaded again.
                if(photoUri != null)
                    expensePhotoReceiptData = loadReceiptPhotoFromFile(photoUri);
                else
                    photoUri = expenseDetailsData.expenseReceiptphotoUri;
            }
            else
            {
                // With caching off, any other scheme, for example https, falls through to the
                // service call below, and the result is not stored locally.
                Uri uri = Uri.parse(expenseDetailsData.expenseReceiptphotoUri);
                scheme = uri.getScheme();
                if("content".equals(scheme) || "file".equals(scheme)) {
                    expensePhotoReceiptData =  ExpensePhotoReceiptData.createFromUri(IxraNixApp.getContext(), uri);
                }
            }
            if(expensePhotoReceiptData == null)
            {
                ServiceRequest request = new ServiceRequest();
                request.baseUrl = BaseUrlUtil.getBaseUrl();
                request.setPath("ExpenseService1.svc/GetExpenseReceiptDetails");

                ExpenseJsonSerializer expenseJSONSerializer = new ExpenseJsonSerializer();
                request.host = expenseJSONSerializer.buildExpenseReceiptJson(expenseDetailsData);
                Map responseMap = (Map)connection.execute(request);
                if(responseMap.get("responseCode").equals(200)) {
                    expenseJSONSerializer = new ExpenseJsonSerializer();
                    expensePhotoReceiptData = expenseJSONSerializer.parseExpensePhotoReceipt((String) responseMap.get("responseText"));
                    // Only the cache path stores the download, writing the file first and then the
                    // provider row under the same photoUri name.
                    if(useCache) {
                        saveReceiptPhotoToFile(expensePhotoReceiptData, photoUri);
                        saveReceiptPhotoInfo(expenseDetailsData, photoUri);
                    }
                } else {
                    UtilJsonErrorHandler handler = new UtilJsonErrorHandler();
                    ErrorResponse errorResponse = handler.parseErrorResponse((String) responseMap.get("responseText"));
                    throw new ExpenseException("Data Access Error", null, null, errorResponse);
                }
            }
        }
        catch(StackServiceException se)
        {
            throw new ExpenseException(se.errorCode, se.getStackTrace(), null, se.errorDetails);
        }
        catch(StackOnlyServiceException e)
        {
            throw new ExpenseException(e.errorCode, e.getStackTrace(), null, e.errorDetails);

        }
        catch(Exception e)
        {
            if(e instanceof IxraNixException)
            {
                IxraNixException ex = (IxraNixException)e;
                throw new ExpenseException(ex.errorCode, e.getStackTrace(), ex.serverErrorMessage, ex.errorDetails);
            }
            else
            {
                throw new ExpenseException("Data Access Error", e.getStackTrace(), null);
            }

        }
        return expensePhotoReceiptData;
    }

    /**
     * Saves the sheet on the server, then clears its pendingState, refreshes the local row and
     * broadcasts the sheet to this app's receivers; if saveExpense throws, none of the later steps
     * run.
     */
    public final void broadcastExpenseUpdate(ExpenseData expenseSheetData) throws StackServiceFailure, ExpenseException {
        // Captured before saveExpense so the row is matched on the uri the sheet had before the
        // save, while expenseSheetUri receives the uri after it; the two differ when the mapping
        // in saveExpense changes expenseUri.
        String tempExpenseUri = expenseSheetData.expenseUri;
        saveExpense(expenseSheetData);
        expenseSheetData.pendingState = "";
        if (SessionManager.isNotRestrictedHost()) {
            ContentValues values = new ContentValues();
            values.put("ExpenseUIObject", SerializationUtil.serialize(expenseSheetData));
            // Modified 0 replaces the 1 that saveExpense wrote before its request.
            values.put("Modified", 0);
            values.put("expenseSheetUri", expenseSheetData.expenseUri);
            String condition = tempExpenseUri;
            expensesProvider.updateExpenseWithCondition(values, condition, false, false);
        }
        Intent intent = new Intent();
        intent.setAction("com.ixnerex.intent.action.UPDATE_EXPENSE_UI");
        intent.putExtra("ExpenseData", expenseSheetData);
        intent.setPackage(IxraNixApp.getContext().getPackageName());
        IxraNixApp.getContext().sendBroadcast(intent);
    }

    /**
     * Posts the whole sheet to the Save endpoint and, on success, rebuilds it from the response;
     * the local row is marked Modified 1 before the request, so a failed save leaves it flagged.
     * Whatever the outcome, the finally block sends the save-completed local broadcast and resets
     * SyncBannerHelper.suppressed.
     */
    public final void saveExpense(ExpenseData expenseSheetData)
            throws ExpenseException {

        Map responseMap;
        try {
            ServiceRequest request = new ServiceRequest();
            request.baseUrl = BaseUrlUtil.getBaseUrl();
            request.setPath("mobile/ExpenseFlowService1.svc/Save");

            ExpenseJsonSerializer expenseJSONSerializer = new ExpenseJsonSerializer();
            request.host = expenseJSONSerializer.buildSaveExpenseSheetJson(expenseSheetData);
            ContentValues values = new ContentValues();
            if (SessionManager.isNotRestrictedHost()) {
                values.put("expenseSheetUri", expenseSheetData.expenseUri);
                values.put("ExpenseUIObject", SerializationUtil.serialize(expenseSheetData));
                values.put("Modified", 1);
                expensesProvider.updateExpenseWithCondition(values, expenseSheetData.expenseUri, false,false);
            }
            responseMap = (Map) connection.execute(request);
            if (responseMap.get("responseCode").equals(200)) {
                expenseJSONSerializer = new ExpenseJsonSerializer();
                expenseSheetData.isSaveInProgress = false;
                // expenseDetailsList is replaced by a new empty list before the mapper runs, so
                // details from before the save are no longer on the sheet; the mapper receives
                // that list with the parsed response and the sheet.
                ExpenseSheetMapper.mapExpenseSheet(expenseJSONSerializer.parseLoadMapper((String) responseMap.get("responseText")),
                        expenseSheetData.expenseDetailsList = new ArrayList<>(), expenseSheetData, true);
                expenseSheetData.tempexpenseUri = "";

                if (SessionManager.isNotRestrictedHost()) {
                    values = new ContentValues();
                    values.put("expenseSheetUri", expenseSheetData.expenseUri);
                    values.put("ExpenseUIObject", SerializationUtil.serialize(expenseSheetData));
                    expensesProvider.updateExpenseWithCondition(values, expenseSheetData.expenseUri, false,false);
                }
                // Only the restricted-host path posts a list refresh on success; the other path
                // has just updated the local row.
                if (!SessionManager.isNotRestrictedHost() && eventBus != null)
                    eventBus.post(new ExpenseEvent("ExpensesListRefresh"));
            } else {
                // On a server error each detail's pendingState is cleared, a list refresh is
                // posted and the sheet is broadcast to the UI before the error is parsed and
                // thrown.
                expenseSheetData.isSaveInProgress = false;
                for (int j = 0; j < expenseSheetData.expenseDetailsList.size(); j++) {
                    ExpenseDetailsData expenseDetailsData = expenseSheetData.expenseDetailsList.get(j);
                    expenseDetailsData.pendingState = null;
                }
                if (eventBus != null)
                    eventBus.post(new ExpenseEvent("ExpensesListRefresh"));
                Intent intent = new Intent();
                intent.setAction("com.ixnerex.intent.action.UPDATE_EXPENSE_UI");
                intent.setPackage(IxraNixApp.getContext().getPackageName());
                intent.putExtra("ExpenseData", expenseSheetData);
                IxraNixApp.getContext().sendBroadcast(intent);
                UtilJsonErrorHandler handler = new UtilJsonErrorHandler();
                ErrorResponse er = handler.parseErrorResponse((String) responseMap.get("responseText"));
                // Caught again by the handlers below, which print the stack trace and, unlike the
                // other methods, pass the server error message along.
                throw new ExpenseException("Data Access Error", null, null, er);
            }
        } catch (StackServiceException se) {
            se.printStackTrace();
            throw new ExpenseException(se.errorCode, se.getStackTrace(), se.serverErrorMessage, se.errorDetails);
        } catch (StackOnlyServiceException e) {
            e.printStackTrace();
            throw new ExpenseException(e.errorCode, e.getStackTrace(), e.serverErrorMessage, e.errorDetails);

        } catch (Exception e) {
            e.printStackTrace();
            if (e instanceof IxraNixException) {
                IxraNixException ex = (IxraNixException) e;
                throw new ExpenseException(ex.errorCode, e.getStackTrace(), ex.serverErrorMessage, ex.errorDetails);
            } else {
                throw new ExpenseException("Data Access Error", e.getStackTrace(), null);
            }
        } finally {
            // Runs on success and on every failure, so receivers waiting for the save always learn
            // that it finished and the sync banner is no longer suppressed.
            Intent intent = new Intent();
            intent.setAction("com.ixnerex.intent.action.EXPENSE_ENTRY_SAVE__SYNC_COMPLETED");
            LocalBroadcastManager.getInstance(IxraNixApp.getContext()).sendBroadcast(intent);
            SyncBannerHelper.suppressed = false;
        }
    }


}
