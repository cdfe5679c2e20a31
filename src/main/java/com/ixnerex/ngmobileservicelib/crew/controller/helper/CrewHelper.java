/*
 * Serves crew and timesheet operations by checking a parameter map, calling the crew DAO and
 * posting the outcome to an Android Handler as a Message. Each public operation takes a request
 * code, a Handler and a map keyed by a type's REQUEST_KEY. All but saveSupervisedUsers first check
 * that the map holds an instance of the expected request class under that key. On success the
 * Message's what is the request code and obj is the DAO result, and most operations also attach a
 * Bundle that echoes the original request. Any exception, including a failed check, goes through
 * sendError instead. getCrewDetails also stores extension definitions and per-user attributes
 * through the two providers when it loads the first page.
 */
package com.ixnerex.ngmobileservicelib.crew.controller.helper;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import app.events.CodedServiceException;

import com.ixnerex.ngmobileservicelib.crew.data.daos.ICrewDAO;
import com.ixnerex.ngmobileservicelib.crew.data.tos.AddTimeEntriesRequest;
import com.ixnerex.ngmobileservicelib.crew.data.tos.CopyTimeEntriesRequest;
import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewDetails;
import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewDetailsRequest;
import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewGetTimeEntriesRequest;
import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewMassAddPunchRequest;
import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewMassAddPunchResult;
import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewMassAddResult;
import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewMassOperationResult;
import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewMassOptionsRequest;
import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewMassOptionsResult;
import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewMassSubmitResult;
import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewRemoveUserRequest;
import com.ixnerex.ngmobileservicelib.crew.data.tos.GalraLiaScriptCalculationStatusResult;
import com.ixnerex.ngmobileservicelib.crew.data.tos.GalraLiaSummaryRequest;
import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewUserDetails;
import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewUserListRequest;
import com.ixnerex.ngmobileservicelib.crew.data.tos.GetTimesheetScriptCalculationStatusRequest;
import com.ixnerex.ngmobileservicelib.crew.data.tos.SubmitTimesheetsRequest;
import com.ixnerex.ngmobileservicelib.crew.data.tos.SupervisedUserRequest;
import com.ixnerex.ngmobileservicelib.crew.data.tos.SupervisedUsersDetails;
import com.ixnerex.ngmobileservicelib.objectextension.data.providers.IObjectExtensionProvider;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionDefinitionDetails1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionDefinitionReference1;
import com.ixnerex.ngmobileservicelib.brarotec.data.providers.IPunchWithAttributeProvider;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetWidgetsRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Keeps no per-call state of its own, so calls are independent. Each operation does its DAO work
 * on the calling thread, and only the outcome crosses to the Handler's thread.
 */
public class CrewHelper implements ICrewHelper
{
    /**
     * Does the data work for every operation. Each call passes it the whole params map rather than
     * the unpacked request object.
     */
    public final ICrewDAO crewDAO;
    /**
     * Used only by getCrewDetails, to save the crew-level extension definitions after they are
     * converted by toDetailsList.
     */
    public final IObjectExtensionProvider objectExtensionProvider;
    /**
     * Used only by getCrewDetails, to save each crew user's extension definitions under that
     * user's userUri.
     */
    public final IPunchWithAttributeProvider punchWithAttributeProvider;

    /**
     * Filled in by Dagger through CrewHelper_Factory. No argument is null-checked, so a null
     * collaborator only fails later, inside an operation, where sendError reports it.
     */
    @Inject
    public CrewHelper(ICrewDAO crewDAO, IObjectExtensionProvider objectExtensionProvider, IPunchWithAttributeProvider punchWithAttributeProvider)
    {
        this.crewDAO = crewDAO;
        this.objectExtensionProvider = objectExtensionProvider;
        this.punchWithAttributeProvider = punchWithAttributeProvider;
    }

    /**
     * Unlike the other operations, this one makes no key or type check. A null map fails at
     * params.get and a value that is not SupervisedUsersDetails fails the cast; both exceptions
     * are caught and reported through sendError. On success obj is Boolean.TRUE and no Bundle is
     * attached.
     */
    @Override
    public final void saveSupervisedUsers(int requestCode, final Handler handler, final HashMap<String, Object> params)
    {
        try
        {
            SupervisedUsersDetails supervisedUserRequest = (SupervisedUsersDetails)params.get(SupervisedUsersDetails.REQUEST_KEY);
            // Whatever the DAO returns is not inspected, so only a thrown exception turns this
            // into an error reply.
            crewDAO.removeCrewUsers(params);
            Message responseMsg = handler.obtainMessage();
            responseMsg.what = requestCode;
            responseMsg.obj = Boolean.TRUE;
            handler.sendMessage(responseMsg);
        }
        catch(Exception e)
        {
            sendError(handler, requestCode, e);
        }
    }

    /**
     * Replies with the DAO's summaries in obj. The Bundle carries only the request's date string
     * under CrewUserListRequest.REQUEST_KEY, not the parcelled request that the other operations
     * echo.
     */
    @Override
    public final void getUserList(int requestCode, final Handler handler, final HashMap<String, Object> params)
    {
        try
        {
            // The instanceof test is false both for a missing key and for a key mapped to null, so
            // both are rejected. A failure throws CodedServiceException, which the catch below
            // turns into an error Message; the later operations use the same guard with their own
            // request type.
            if ((params == null) || (params.isEmpty()) || (!params.containsKey(CrewUserListRequest.REQUEST_KEY) ||
                    !(params.get(CrewUserListRequest.REQUEST_KEY) instanceof CrewUserListRequest)))
            {
                throw new CodedServiceException("Data Access Error", null, null);
            }
            List<CrewUserDetails> crewUserDetails = crewDAO.getTimesheetSummaries(params);
            Message responseMsg = handler.obtainMessage();
            responseMsg.what = requestCode;
            responseMsg.obj = crewUserDetails;
            // CrewUserListRequest is assignable to TimesheetWidgetsRequest, which exposes the date
            // field read below.
            TimesheetWidgetsRequest timesheetWidgetsRequest = (CrewUserListRequest)params.get(CrewUserListRequest.REQUEST_KEY);
            Bundle b = new Bundle();
            b.putString(CrewUserListRequest.REQUEST_KEY, timesheetWidgetsRequest.date);

            // setData replaces any Bundle already on the Message; the receiver reads the date back
            // through getData().
            responseMsg.setData(b);
            handler.sendMessage(responseMsg);
        }
        catch(Exception e)
        {
            sendError(handler, requestCode, e);
        }
    }

    /**
     * Fetches crew details, caches extension data when page 1 is loaded, then replies with the
     * details in obj and the original request parcelled in the Bundle.
     */
    @Override
    public final void getCrewDetails(int requestCode, final Handler handler, final HashMap<String, Object> params)
    {
        try
        {
            if ((params == null) || params.isEmpty() || !params.containsKey(CrewDetailsRequest.REQUEST_KEY)
                    || (!(params.get(CrewDetailsRequest.REQUEST_KEY) instanceof CrewDetailsRequest)))
            {
                throw new CodedServiceException("Data Access Error", null, null);
            }

            CrewDetails crewDetails = crewDAO.getCrewDetails(params);
            Message responseMsg = handler.obtainMessage();
            responseMsg.what = requestCode;
            responseMsg.obj = crewDetails;

            CrewDetailsRequest crewDetailsRequest = (CrewDetailsRequest)params.get(CrewDetailsRequest.REQUEST_KEY);
            // Only page 1 writes to the providers, so a request for page 2 goes straight to the
            // reply. A null CrewDetails also skips saving but is still sent as obj.
            if(1==crewDetailsRequest.page
                    && null!=crewDetails)
            {
                // Per-user attributes are nested under this check. When the crew-level
                // braroTecFields is null, no user's attributes are saved even if users carry their
                // own.
                if (crewDetails.braroTecFields != null)
                {
                    // toDetailsList cannot return null here because its argument was just checked
                    // for null.
                    objectExtensionProvider.saveValues(toDetailsList(crewDetails.braroTecFields));
                    ArrayList<CrewUserDetails> users = crewDetails.users;
                    if(null!=users)
                    {
                        for (CrewUserDetails crewUserDetail:users)
                        {
                            if (crewUserDetail.braroTecFields != null)
                            {
                                ArrayList<ObjectExtensionDefinitionDetails1> values = crewUserDetail.braroTecFields.objectExtensionDefinitionDetails;
                                // Users with a null or empty definition list are skipped, so
                                // saveAttributes is only called with at least one entry.
                                if(values!=null && !values.isEmpty())
                                {
                                    punchWithAttributeProvider.saveAttributes(crewUserDetail.braroTecFields.userUri, crewUserDetail.braroTecFields.objectExtensionDefinitionDetails);
                                }
                            }
                        }
                    }
                }
            }

                Bundle b = new Bundle();
            b.putParcelable(CrewDetailsRequest.REQUEST_KEY, crewDetailsRequest);

            responseMsg.setData(b);
            // Saving happens before this send. If a provider call throws, the handler gets the
            // sendError message instead of the details.
            handler.sendMessage(responseMsg);
        }
        catch(Exception e)
        {
            sendError(handler, requestCode, e);
        }
    }

    /**
     * Maps each reference to a new ObjectExtensionDefinitionDetails1, copying displayText into
     * name along with uri, slug and definitionTypeUri; other fields keep their defaults. A null
     * list yields null and an empty list yields an empty list, and a null element throws
     * NullPointerException. For example, two references give two details in the same order.
     */
    public static ArrayList<ObjectExtensionDefinitionDetails1> toDetailsList(ArrayList<ObjectExtensionDefinitionReference1> references)
    {
        ArrayList<ObjectExtensionDefinitionDetails1> detailsList = null;
        if (references != null)
        {
            detailsList = new ArrayList<>();
            for (ObjectExtensionDefinitionReference1 reference : references)
            {
                final ObjectExtensionDefinitionDetails1 details = new ObjectExtensionDefinitionDetails1();
                details.name = reference.displayText;
                details.uri = reference.uri;
                details.slug = reference.slug;
                details.definitionTypeUri = reference.definitionTypeUri;
                detailsList.add(details);
            }
        }
        return detailsList;
    }

    /**
     * Takes the same request type and sends the same reply shape as getTimeEntries, but calls the
     * DAO's getCrewUsers instead of getCrewUsersAndTimesheets.
     */
    @Override
    public final void fetchTimeEntries(int requestCode, final Handler handler, final HashMap<String, Object> params)
    {
        try
        {
            if ((params == null) || (params.isEmpty()) || (!params.containsKey(CrewGetTimeEntriesRequest.REQUEST_KEY) ||
                    !(params.get(CrewGetTimeEntriesRequest.REQUEST_KEY) instanceof CrewGetTimeEntriesRequest)))
            {
                throw new CodedServiceException("Data Access Error", null, null);
            }
            @SuppressWarnings("unchecked")
            List<CrewUserDetails> crewUserDetails = crewDAO.getCrewUsers(params);
            Message responseMsg = handler.obtainMessage();
            responseMsg.what = requestCode;
            responseMsg.obj = crewUserDetails;
            CrewGetTimeEntriesRequest crewGetTimeEntriesRequest = (CrewGetTimeEntriesRequest)params.get(CrewGetTimeEntriesRequest.REQUEST_KEY);
            Bundle b = new Bundle();
            b.putParcelable(CrewGetTimeEntriesRequest.REQUEST_KEY, crewGetTimeEntriesRequest);
            responseMsg.setData(b);
            handler.sendMessage(responseMsg);
        }
        catch(Exception e)
        {
            sendError(handler, requestCode, e);
        }
    }

    /**
     * Replies with the DAO list as obj and attaches no Bundle. The element type is a wildcard, so
     * the receiver must know what getMineTecEntries returns.
     */
    @Override
    public final void getTimesheetSummary(int requestCode, final Handler handler, final HashMap<String, Object> params)
    {
        try
        {
            if ((params == null) || (params.isEmpty()) || (!params.containsKey(GalraLiaSummaryRequest.REQUEST_KEY) ||
                    !(params.get(GalraLiaSummaryRequest.REQUEST_KEY) instanceof GalraLiaSummaryRequest)))
            {
                throw new CodedServiceException("Data Access Error", null, null);
            }
            List<?> timeDayHolders = crewDAO.getMineTecEntries(params);
            Message responseMsg = handler.obtainMessage();
            responseMsg.what = requestCode;
            responseMsg.obj = timeDayHolders;
            handler.sendMessage(responseMsg);
        }
        catch(Exception e)
        {
            sendError(handler, requestCode, e);
        }
    }

    /**
     * Replies with the crew users from getCrewUsersAndTimesheets and echoes the
     * CrewGetTimeEntriesRequest, so the receiver can match the reply to the request it made.
     */
    @Override
    public final void getTimeEntries(int requestCode, final Handler handler, final HashMap<String, Object> params)
    {
        try
        {
            if ((params == null) || (params.isEmpty()) || (!params.containsKey(CrewGetTimeEntriesRequest.REQUEST_KEY) ||
                    !(params.get(CrewGetTimeEntriesRequest.REQUEST_KEY) instanceof CrewGetTimeEntriesRequest)))
            {
                throw new CodedServiceException("Data Access Error", null, null);
            }

            @SuppressWarnings("unchecked")
            List<CrewUserDetails> crewUserDetails = crewDAO.getCrewUsersAndTimesheets(params);

            Message responseMsg = handler.obtainMessage();
            responseMsg.what = requestCode;
            responseMsg.obj = crewUserDetails;
            CrewGetTimeEntriesRequest crewGetTimeEntriesRequest = (CrewGetTimeEntriesRequest)params.get(CrewGetTimeEntriesRequest.REQUEST_KEY);
            Bundle b = new Bundle();
            b.putParcelable(CrewGetTimeEntriesRequest.REQUEST_KEY, crewGetTimeEntriesRequest);
            responseMsg.setData(b);
            handler.sendMessage(responseMsg);
        }
        catch(Exception e)
        {
            sendError(handler, requestCode, e);
        }
    }

    /**
     * Runs the DAO's massOperation for a CopyTimeEntriesRequest and replies with its
     * CrewMassOperationResult plus the echoed request.
     */
    @Override
    public final void copyTimeEntries(final int requestCode, final Handler handler, final HashMap<String, Object> params)
    {
        try
        {
            if ((params == null) || (params.isEmpty()) || (!params.containsKey(CopyTimeEntriesRequest.REQUEST_KEY) ||
                    !(params.get(CopyTimeEntriesRequest.REQUEST_KEY) instanceof CopyTimeEntriesRequest)))
            {
                throw new CodedServiceException("Data Access Error", null, null);
            }

            CrewMassOperationResult crewMassOperationResult = crewDAO.massOperation(params);

            Message responseMsg = handler.obtainMessage();
            responseMsg.what = requestCode;
            responseMsg.obj = crewMassOperationResult;
            CopyTimeEntriesRequest crewMassOperationRequest = (CopyTimeEntriesRequest)params.get(CopyTimeEntriesRequest.REQUEST_KEY);
            Bundle b = new Bundle();
            b.putParcelable(CopyTimeEntriesRequest.REQUEST_KEY, crewMassOperationRequest);
            responseMsg.setData(b);
            handler.sendMessage(responseMsg);
        }
        catch(Exception e)
        {
            sendError(handler, requestCode, e);
        }
    }

    /**
     * Fetches the options for a CrewMassOptionsRequest and replies with the result and the echoed
     * request in the Bundle.
     */
    @Override
    public final void getMassOptions(final int requestCode, final Handler handler, final HashMap<String, Object> params)
    {
        try
        {
            if ((params == null) || (params.isEmpty()) || (!params.containsKey(CrewMassOptionsRequest.REQUEST_KEY) ||
                    !(params.get(CrewMassOptionsRequest.REQUEST_KEY) instanceof CrewMassOptionsRequest)))
            {
                throw new CodedServiceException("Data Access Error", null, null);
            }

            CrewMassOptionsResult crewMassOptionsResult = crewDAO.getMassOptions(params);
            Message responseMsg = handler.obtainMessage();
            responseMsg.what = requestCode;
            responseMsg.obj = crewMassOptionsResult;
            CrewMassOptionsRequest massOptionsRequest = (CrewMassOptionsRequest)params.get(CrewMassOptionsRequest.REQUEST_KEY);
            Bundle b = new Bundle();
            b.putParcelable(CrewMassOptionsRequest.REQUEST_KEY, massOptionsRequest);
            responseMsg.setData(b);
            handler.sendMessage(responseMsg);
        }
        catch(Exception e)
        {
            sendError(handler, requestCode, e);
        }
    }

    /**
     * Runs the DAO's massAdd for an AddTimeEntriesRequest and replies with the CrewMassAddResult
     * and the echoed request.
     */
    @Override
    public final void addTimeEntries(int requestCode, final Handler handler, final HashMap<String, Object> params)
    {
        try
        {
            if ((params == null) || (params.isEmpty()) || (!params.containsKey(AddTimeEntriesRequest.REQUEST_KEY) ||
                    !(params.get(AddTimeEntriesRequest.REQUEST_KEY) instanceof AddTimeEntriesRequest)))
            {
                throw new CodedServiceException("Data Access Error", null, null);
            }

            CrewMassAddResult crewMassAddResult = crewDAO.massAdd(params);

            Message responseMsg = handler.obtainMessage();
            responseMsg.what = requestCode;
            responseMsg.obj = crewMassAddResult;
            AddTimeEntriesRequest crewMassAddRequest = (AddTimeEntriesRequest)params.get(AddTimeEntriesRequest.REQUEST_KEY);
            Bundle b = new Bundle();
            b.putParcelable(AddTimeEntriesRequest.REQUEST_KEY, crewMassAddRequest);
            responseMsg.setData(b);
            handler.sendMessage(responseMsg);
        }
        catch(Exception e)
        {
            sendError(handler, requestCode, e);
        }
    }

    /**
     * Like getTimesheetSummary, it attaches no Bundle, so the receiver gets only the
     * CrewMassSubmitResult and the request code.
     */
    @Override
    public final void submitTimesheets(int requestCode, final Handler handler, final HashMap<String, Object> params)
    {
        try
        {
            if ((params == null) || (params.isEmpty()) || (!params.containsKey(SubmitTimesheetsRequest.REQUEST_KEY) ||
                    !(params.get(SubmitTimesheetsRequest.REQUEST_KEY) instanceof SubmitTimesheetsRequest)))
            {
                throw new CodedServiceException("Data Access Error", null, null);
            }
            CrewMassSubmitResult crewMassSubmitResult = crewDAO.massSubmit(params);
            Message responseMsg = handler.obtainMessage();
            responseMsg.what = requestCode;
            responseMsg.obj = crewMassSubmitResult;
            handler.sendMessage(responseMsg);
        }
        catch(Exception e)
        {
            sendError(handler, requestCode, e);
        }
    }

    /**
     * Replies with the DAO's calculation status result and echoes the
     * GetTimesheetScriptCalculationStatusRequest, so the receiver knows which request the status
     * answers.
     */
    @Override
    public final void getTimesheetScriptCalculationStatus(int requestCode, final Handler handler, final HashMap<String, Object> params)
    {
        try
        {
            if ((params == null) || (params.isEmpty()) || (!params.containsKey(GetTimesheetScriptCalculationStatusRequest.REQUEST_KEY) ||
                    !(params.get(GetTimesheetScriptCalculationStatusRequest.REQUEST_KEY) instanceof GetTimesheetScriptCalculationStatusRequest)))
            {
                throw new CodedServiceException("Data Access Error", null, null);
            }
            GalraLiaScriptCalculationStatusResult galraLiaScriptCalculationStatusResult = crewDAO.getTimesheetScriptCalculationStatus(params);
            Message responseMsg = handler.obtainMessage();
            responseMsg.what = requestCode;
            responseMsg.obj = galraLiaScriptCalculationStatusResult;
            GetTimesheetScriptCalculationStatusRequest originalRequest = (GetTimesheetScriptCalculationStatusRequest)params.get(GetTimesheetScriptCalculationStatusRequest.REQUEST_KEY);
            Bundle b = new Bundle();
            b.putParcelable(GetTimesheetScriptCalculationStatusRequest.REQUEST_KEY, originalRequest);
            responseMsg.setData(b);
            handler.sendMessage(responseMsg);
        }
        catch(Exception e)
        {
            sendError(handler, requestCode, e);
        }
    }

    /**
     * Runs the DAO's massAddPunch for a CrewMassAddPunchRequest and replies with its result and
     * the echoed request.
     */
    @Override
    public final void massAddPunch(final int requestCode, final Handler handler, final HashMap<String, Object> params)
    {
        try
        {
            if ((params == null) || (params.isEmpty()) || (!params.containsKey(CrewMassAddPunchRequest.REQUEST_KEY) ||
                    !(params.get(CrewMassAddPunchRequest.REQUEST_KEY) instanceof CrewMassAddPunchRequest)))
            {
                throw new CodedServiceException("Data Access Error", null, null);
            }

            CrewMassAddPunchResult crewMassAddPunchResult = crewDAO.massAddPunch(params);

            Message responseMsg = handler.obtainMessage();
            responseMsg.what = requestCode;
            responseMsg.obj = crewMassAddPunchResult;
            CrewMassAddPunchRequest massAddPunchRequest = (CrewMassAddPunchRequest)params.get(CrewMassAddPunchRequest.REQUEST_KEY);
            Bundle b = new Bundle();
            b.putParcelable(CrewMassAddPunchRequest.REQUEST_KEY, massAddPunchRequest);
            responseMsg.setData(b);
            handler.sendMessage(responseMsg);
        }
        catch(Exception e)
        {
            sendError(handler, requestCode, e);
        }
    }

    /**
     * Besides the echoed request, the Bundle carries a HasMore flag worked out from whether the
     * returned page is full.
     */
    @Override
    public final void getSupervisedUsers(int requestCode, final Handler handler, final HashMap<String, Object> params)
    {
        try
        {
            if ((params == null) || (params.isEmpty()) || (!params.containsKey(SupervisedUserRequest.REQUEST_KEY) ||
                    !(params.get(SupervisedUserRequest.REQUEST_KEY) instanceof SupervisedUserRequest)))
            {
                throw new CodedServiceException("Data Access Error", null, null);
            }

            SupervisedUserRequest originalRequest = (SupervisedUserRequest) params.get(SupervisedUserRequest.REQUEST_KEY);
            SupervisedUsersDetails supervisedUsersDetails = crewDAO.getSupervisedUsersDetails(params);
            // obtainMessage(requestCode) sets what directly, with the same effect as assigning
            // what as the other operations do.
            Message responseMsg = handler.obtainMessage(requestCode);
            boolean hasMore = false;
            // A full page counts as "more may follow". With pageSize 20, 20 users gives HasMore
            // true and 13 gives false, and a null result or null user list gives false. A last
            // page that is exactly full also gives true, so the next request may return zero
            // users.
            if( supervisedUsersDetails!=null &&
                    supervisedUsersDetails.users!=null &&
                    supervisedUsersDetails.users.size() == originalRequest.pageSize)
            {
                hasMore = true;
            }
            responseMsg.obj = supervisedUsersDetails;
            Bundle b = new Bundle();
            b.putParcelable(SupervisedUserRequest.REQUEST_KEY, originalRequest);
            // The key is a literal string, not a constant, so receivers must read it with the same
            // "HasMore" spelling.
            b.putBoolean("HasMore", hasMore);
            responseMsg.setData(b);
            handler.sendMessage(responseMsg);
        }
        catch(Exception e)
        {
            sendError(handler, requestCode, e);
        }
    }

    /**
     * Checks for a CrewRemoveUserRequest, passes the map to crewDAO.addTimeEntries, and replies
     * with Boolean.TRUE and the echoed request. No DAO result is read.
     */
    @Override
    public final void removeUser(final int requestCode, final Handler handler, final HashMap<String, Object> params)
    {
        try
        {
            if ((params == null) || (params.isEmpty()) || (!params.containsKey(CrewRemoveUserRequest.REQUEST_KEY) ||
                    !(params.get(CrewRemoveUserRequest.REQUEST_KEY) instanceof CrewRemoveUserRequest)))
            {
                throw new CodedServiceException("Data Access Error", null, null);
            }

            crewDAO.addTimeEntries(params);
            Message responseMsg = handler.obtainMessage();
            responseMsg.what = requestCode;
            responseMsg.obj = Boolean.TRUE;
            CrewRemoveUserRequest removeUserRequest = (CrewRemoveUserRequest)params.get(CrewRemoveUserRequest.REQUEST_KEY);
            Bundle b = new Bundle();
            b.putParcelable(CrewRemoveUserRequest.REQUEST_KEY, removeUserRequest);
            responseMsg.setData(b);
            handler.sendMessage(responseMsg);
        }
        catch(Exception e)
        {
            sendError(handler, requestCode, e);
        }
    }

    /**
     * Shared failure path for every operation. It needs a non-null handler: called from a catch
     * block, a null handler throws here and escapes the operation.
     */
    public static void sendError(final Handler handler, int requestCode, Exception e)
    {
        // report the exception to the handler, with the request code in arg1
        Message msg = handler.obtainMessage();
        // Errors use the fixed what 1002 rather than the request code, and the failed operation is
        // recovered from arg1. For example, a failed getCrewDetails sent with code 7 arrives as
        // what 1002, arg1 7.
        msg.what = 1002;
        // Either the CodedServiceException from a failed check or whatever the DAO or a provider
        // threw.
        msg.obj = e;
        msg.arg1 = requestCode;
        handler.sendMessage(msg);
    }

}
