/*
 * Runs multi-day time-off operations synchronously against the injected DAO and reports each
 * outcome to the caller's Handler as a Message. Each public method reads its inputs from the
 * untyped params map, usually a "RequestData" object cast to the expected request type. It then
 * calls one or more DAO methods in a fixed order and sends a message whose what is the caller's
 * msg_id, often with the DAO result in obj. If any step throws, it instead sends a message with
 * what 1002 and the exception in obj. Some flows then fetch time-off details for the resulting uri
 * and hand them to the provider.
 */
package com.ixnerex.ngmobileservicelib.timeoff.controller.helper;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import app.events.CausedServiceException;

import com.ixnerex.ngmobileservicelib.timeoff.data.daos.IMultidayTimeoffDAO;
import com.ixnerex.ngmobileservicelib.timeoff.data.providers.IMultidayTimeoffProvider;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.CustomFieldDropDownOptionsRequest;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.MultidayTimeoffBookingParamsRequest;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.MultidayTimeoffSubmitRequest;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.ObjectExtensionDefinitionsForTimeOffTypeRequestData;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.ProposalGetPatchResponse;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.ProposalPatchRequest;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.ProposalPost2Request;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.ProposalPost2Response;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.ProposalPostResponse;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeOffBookingCreateOrApplyModificationsRequest;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeOffBookingCreateOrApplyModificationsResponse;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffDetailsMapper;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.UploadFileRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class MultidayTimeoffHelper implements IMultidayTimeoffHelper
{
    /**
     * Set once by the constructor and shared by every operation; the helper keeps no other state
     * between calls.
     */
    public final IMultidayTimeoffDAO daoRef;
    public final IMultidayTimeoffProvider providerRef;

    @Inject
    public MultidayTimeoffHelper(IMultidayTimeoffDAO dao, IMultidayTimeoffProvider provider) {
        daoRef = dao;
        providerRef = provider;
    }

    // Patch the draft timeoff, post & submit it
    @Override
    public final void createMultidayTimeoff(int msg_id, Handler handler, Map params) {
        IMultidayTimeoffDAO dao = daoRef;
        try
        {
            // When RequestData is absent, every DAO step is skipped but the msg_id message is
            // still sent, so the caller sees the same reply as a full success.
            Object obj = params.get("RequestData");
            if (obj != null)
            {
                MultidayTimeoffSubmitRequest request = (MultidayTimeoffSubmitRequest) obj;
                ProposalPatchRequest proposalPatchRequest = request.proposalPatchRequest;
                // Copies the multi-day flag onto the patch request so the draft patch carries the
                // same flag that createProposal receives below.
                if(proposalPatchRequest != null){
                    proposalPatchRequest.isMultiDayTimeoff = request.isMultiDayTimeoff;
                }
                // The order matters: the draft is patched, then posted, and the posted proposal's
                // uri is the target of the field patch, cancelProposal (with the submit comments)
                // and the details fetch. If a step throws, later steps are skipped, but earlier
                // server changes such as the draft patch are already applied.
                dao.patchProposal(request.timeoffDraftUri, request.timeoffUri, proposalPatchRequest);
                ProposalPostResponse proposalPostResponse = dao.createProposal(request.timeoffDraftUri, request.timeoffUri, request.isMultiDayTimeoff);
                dao.patchProposalFields(proposalPostResponse.uri, request.fieldsPatchRequest);
                dao.cancelProposal(proposalPostResponse.uri, request.submit.comments);
                HashMap<String, Object> paramMap = new HashMap<>();
                paramMap.put("timeoffTargetUri", proposalPostResponse.uri);
                TimeoffDetailsMapper timeoffDetails = dao.getTimeoffDetails(proposalPostResponse.uri);
                // The details re-read from the posted uri are handed to the provider through
                // submitDetails.
                providerRef.submitDetails(timeoffDetails);
            }
            // The success message carries no obj; only the what field tells the caller which
            // operation finished.
            Message m = handler.obtainMessage();
            m.what = msg_id;
            handler.sendMessage(m);
        }
        catch (CausedServiceException e)
        {
            // Both catch blocks send the same message shape without arg1, so the receiver cannot
            // tell from the message which msg_id failed.
            Message m = handler.obtainMessage();
            m.what = 1002;
            m.obj = e;
            handler.sendMessage(m);
        }
        catch (Exception ex)
        {
            Message m = handler.obtainMessage();
            m.what = 1002;
            m.obj = ex;
            handler.sendMessage(m);
        }
    }

    // Update draft timeoff, Patch & submit the draft
    @Override
    public final void updateMultidayTimeoff(int msg_id, Handler handler, Map params) {
        IMultidayTimeoffDAO dao = daoRef;
        try
        {
            Object obj = params.get("RequestData");
            if (obj != null)
            {
                MultidayTimeoffSubmitRequest request = (MultidayTimeoffSubmitRequest) obj;
                ProposalPatchRequest patchRequest = request.proposalPatchRequest ;
                if(patchRequest != null){
                    patchRequest.isMultiDayTimeoff = request.isMultiDayTimeoff;
                }
                // Three cases choose how timeoffUri is reached. With patch comments and an
                // existing timeoffUri, the draft uri is fetched, then patched and posted. With no
                // timeoffUri but a draft uri, the draft is patched and posted. With only a draft
                // uri otherwise, it is posted unpatched. If none match, the incoming timeoffUri is
                // used as is; for example, empty comments, timeoffUri "a" and an empty draft uri
                // go straight to the field patch on "a".
                if (patchRequest!=null && !TextUtils.isEmpty(patchRequest.comments) && !TextUtils.isEmpty(request.timeoffUri))
                {
                    // userUri stays null when the key is absent; a non-String value throws
                    // ClassCastException, which the generic catch reports.
                    String userUri = params.get("userUriKey") != null ? (String) params.get("userUriKey") : null;
                    // Start and end dates are passed as null; only the draftUri of the response is
                    // used.
                    ProposalGetPatchResponse response = dao.getProposal(userUri, request.timeoffUri, null, null, request.isMultiDayTimeoff);
                    request.timeoffDraftUri = response.draftUri;
                    dao.patchProposal(request.timeoffDraftUri, request.timeoffUri, request.proposalPatchRequest);
                    ProposalPostResponse proposalPostResponse = dao.createProposal(request.timeoffDraftUri, request.timeoffUri, request.isMultiDayTimeoff);
                    // The request is mutated in place, so the CausedServiceException handler below
                    // reports the latest uri reached, e.g. the newly posted uri if only the field
                    // patch failed.
                    request.timeoffUri = proposalPostResponse.uri;
                }
                else if(TextUtils.isEmpty(request.timeoffUri) && !TextUtils.isEmpty(request.timeoffDraftUri)){
                    dao.patchProposal(request.timeoffDraftUri, request.timeoffUri, request.proposalPatchRequest);
                    ProposalPostResponse proposalPostResponse =  dao.createProposal(request.timeoffDraftUri, request.timeoffUri, request.isMultiDayTimeoff);
                    request.timeoffUri = proposalPostResponse.uri;
                }
                else if(!TextUtils.isEmpty(request.timeoffDraftUri)){
                    ProposalPostResponse proposalPostResponse = dao.createProposal(request.timeoffDraftUri, request.timeoffUri, request.isMultiDayTimeoff);
                    request.timeoffUri = proposalPostResponse.uri;
                }

                // patch proposal fields request
                dao.patchProposalFields(request.timeoffUri, request.fieldsPatchRequest);

                // cancel
                dao.cancelProposal(request.timeoffUri, request.submit.data.comments);
                HashMap<String, Object> paramMap = new HashMap<>();
                paramMap.put("timeoffTargetUri", request.timeoffUri);
                TimeoffDetailsMapper timeoffDetails = dao.getTimeoffDetails(request.timeoffUri);
                // Details for the final uri go to the provider through cancelDetails.
                providerRef.cancelDetails(timeoffDetails);
            }
            Message m = handler.obtainMessage();
            m.what = msg_id;
            handler.sendMessage(m);
        }
        catch (CausedServiceException e)
        {
            Message m = handler.obtainMessage();
            m.what = 1002;
            // Only this failure path adds arg1 = msg_id and a Bundle with "timeoffTargetUri"
            // holding request.timeoffUri as it stood when the exception was thrown.
            m.arg1 = msg_id;
            Object obj = params.get("RequestData");
            if (obj != null)
            {
                MultidayTimeoffSubmitRequest request = (MultidayTimeoffSubmitRequest) obj;
                Bundle b = new Bundle();
                b.putString("timeoffTargetUri", request.timeoffUri);
                m.setData(b);
            }
            m.obj = e;
            handler.sendMessage(m);
        }
        catch (Exception ex)
        {
            // Non-service exceptions get neither arg1 nor the Bundle.
            Message m = handler.obtainMessage();
            m.what = 1002;
            m.obj = ex;
            handler.sendMessage(m);
        }
    }

    //Patch a drafted timeoff proposal
    @Override
    public final void copyMultidayTimeoff(int msg_id, Handler handler, Map params) {
        // A successful patch sends a message with the patch response in obj. "uri" and
        // "timeoffUri" may be null and are passed through unchanged.
        IMultidayTimeoffDAO dao = daoRef;
        try
        {
            // When RequestData is absent, no message of any kind is sent, so a caller waiting on
            // msg_id gets no reply.
            if (params.get("RequestData")!=null)
            {
                ProposalPatchRequest request = (ProposalPatchRequest) params.get("RequestData");
                String uri = (String) params.get("uri");
                String timeoffUri = (String) params.get("timeoffUri");
                ProposalGetPatchResponse response = dao.patchProposal(uri, timeoffUri, request);
                Message m = handler.obtainMessage(msg_id);
                m.obj = response;
                handler.sendMessage(m);
            }
        }
        catch (CausedServiceException e)
        {
            // Stack traces are printed here before reporting; the other methods report without
            // printing.
            e.printStackTrace();
            Message m = handler.obtainMessage();
            m.what = 1002;
            m.obj = e;
            handler.sendMessage(m);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            Message m = handler.obtainMessage();
            m.what = 1002;
            m.obj = ex;
            handler.sendMessage(m);
        }
    }

    //Get the timeoff proposal details
    @Override
    public final void withdrawMultidayTimeoff(int msg_id, Handler handler, Map params) {
        IMultidayTimeoffDAO dao = daoRef;
        try
        {
            // A null params map passes these null checks but throws at the userUriKey lookup
            // below; the generic catch then sends a 1002 message.
            String timeoffUri = params != null ? (String) params.get("uri") : null;
            String startDate = null;
            String endDate = null;

            if (params != null){
                // Absent dates stay null and are passed to getProposal as null.
                if(params.get("startDate")!=null) {
                    startDate = (String) params.get("startDate");
                }
                if(params.get("endDate")!=null) {
                    endDate = (String) params.get("endDate");
                }
            }

            String userUri = null;
            if(params.get("userUriKey")!=null)
                userUri = (String) params.get("userUriKey");
            // The multi-day flag defaults to true when the key is absent (see isMultiDayTimeoff).
            ProposalGetPatchResponse response = dao.getProposal(userUri, timeoffUri, startDate, endDate, isMultiDayTimeoff(params));
            Message m = handler.obtainMessage();
            m.what = msg_id;
            m.obj = response;
            handler.sendMessage(m);
        }
        catch (CausedServiceException e)
        {
            // Both failure paths set arg1 = msg_id so the receiver can match the error to the
            // request.
            Message m = handler.obtainMessage();
            m.what = 1002;
            m.obj = e;
            m.arg1 = msg_id;
            handler.sendMessage(m);
        }
        catch (Exception ex)
        {
            Message m = handler.obtainMessage();
            m.what = 1002;
            m.obj = ex;
            m.arg1 = msg_id;
            handler.sendMessage(m);
        }
    }

    /**
     * Returns true when the key is absent: {} gives true, {"isMultiDayTimeoff": false} gives
     * false. A key mapped to null throws NullPointerException on unboxing, and a non-Boolean value
     * throws ClassCastException; callers here run it inside try blocks that report either as a
     * 1002 message.
     */
    public static boolean isMultiDayTimeoff(Map params){
        if(params.containsKey("isMultiDayTimeoff"))
            return (boolean) params.get("isMultiDayTimeoff");
        else
            return true;
    }

    //upload the attachment file of the timeoff
    @Override
    public final void cancelMultidayTimeoff(int msg_id, Handler handler, Map params) {
        IMultidayTimeoffDAO dao = daoRef;
        try
        {
            Object obj = params.get("RequestData");
            if (obj != null)
            {
                UploadFileRequest uploadFileRequest = (UploadFileRequest) obj;
                // If the draft was not yet posted, it is posted first and its uri stored on the
                // request, so the attachment goes to the posted time-off rather than to an empty
                // uri.
                boolean submitted = uploadFileRequest.isPostTriggered;
                if(!submitted) {
                    ProposalPostResponse proposalPostResponse = dao.createProposal(uploadFileRequest.timeoffDraftUri, uploadFileRequest.timeOffUri,
                            isMultiDayTimeoff(params));
                    uploadFileRequest.timeOffUri = proposalPostResponse.uri;
                }
                // updateBookingOption is called twice with the same uri, definition and file path;
                // only the last argument changes, true then false, and this order is kept.
                dao.updateBookingOption(uploadFileRequest.timeOffUri, uploadFileRequest.fileOefDefinitionUri, uploadFileRequest.filePath, true);
                dao.updateBookingOption(uploadFileRequest.timeOffUri, uploadFileRequest.fileOefDefinitionUri, uploadFileRequest.filePath, false);

            }
            // Success carries no obj and is also sent when RequestData is absent.
            Message m = handler.obtainMessage(msg_id);
            handler.sendMessage(m);
        }
        catch (CausedServiceException e)
        {
            Message m = handler.obtainMessage();
            m.what = 1002;
            m.obj = e;
            handler.sendMessage(m);
        }
        catch (Exception ex)
        {
            Message m = handler.obtainMessage();
            m.what = 1002;
            m.obj = ex;
            handler.sendMessage(m);
        }
    }

    //fetch the booking params of the multiday timeoff
    @Override
    public final void deleteMultidayTimeoff(int msg_id, Handler handler, Map params) {
        // Stays null when RequestData is absent, so the success message then carries a null obj.
        ArrayList multidayTimeOffBookingParamsResponseList = null;
        IMultidayTimeoffDAO dao = daoRef;
        try
        {
            Object obj = params.get("RequestData");
            if (obj != null)
            {
                MultidayTimeoffBookingParamsRequest request = (MultidayTimeoffBookingParamsRequest) obj;
                // The raw ArrayList from the DAO is forwarded unchanged as obj.
                multidayTimeOffBookingParamsResponseList = dao.getMultidayBookingParams(request);
            }
            Message m = handler.obtainMessage(msg_id);
            m.obj = multidayTimeOffBookingParamsResponseList;
            handler.sendMessage(m);
        }
        catch (CausedServiceException e)
        {
            Message m = handler.obtainMessage();
            m.what = 1002;
            m.obj = e;
            handler.sendMessage(m);
        }
        catch (Exception ex)
        {
            Message m = handler.obtainMessage();
            m.what = 1002;
            m.obj = ex;
            handler.sendMessage(m);
        }
    }

    //fetch the object extension definitions for the timeoff type
    @Override
    public final void validateMultidayTimeoff(int msg_id, Handler handler, Map params) {
        ArrayList timeOffBookingParametersResponseList = null;
        IMultidayTimeoffDAO dao = daoRef;
        try
        {
            // containsKey lets a key mapped to null through, so a null requestData reaches the
            // DAO. A null params map skips the call and yields a null obj.
            if (params!=null && params.containsKey("RequestData"))
            {
                ObjectExtensionDefinitionsForTimeOffTypeRequestData requestData = (ObjectExtensionDefinitionsForTimeOffTypeRequestData) params.get("RequestData");
                timeOffBookingParametersResponseList = dao.getObjectExtensionDefinitions(requestData);
            }
            Message m = handler.obtainMessage();
            m.what = msg_id;
            m.obj = timeOffBookingParametersResponseList;
            handler.sendMessage(m);
        }
        catch (CausedServiceException e)
        {
            Message m = handler.obtainMessage();
            m.what = 1002;
            m.obj = e;
            handler.sendMessage(m);
        }
        catch (Exception ex)
        {
            Message m = handler.obtainMessage();
            m.what = 1002;
            m.obj = ex;
            handler.sendMessage(m);
        }
    }

    //creates draft of timeoff
    @Override
    public final void fetchMultidayTimeoffDetails(int msg_id, Handler handler, Map params) {
        // Declared outside the try but only read inside it; failures never send it.
        ProposalPostResponse response = null;
        IMultidayTimeoffDAO dao = daoRef;
        try
        {
            String uri = null;
            if(params != null)
                uri = (String) params.get("uri");
            // The timeoff uri is always null here. With null params, uri stays null but
            // isMultiDayTimeoff(params) throws, so the caller gets a 1002 message.
            response = dao.createProposal(uri, null, isMultiDayTimeoff(params));
            Message m = handler.obtainMessage();
            m.what = msg_id;
            m.obj = response;
            handler.sendMessage(m);
        }
        catch (CausedServiceException e)
        {
            Message m = handler.obtainMessage();
            m.what = 1002;
            m.obj = e;
            handler.sendMessage(m);
        }
        catch (Exception ex)
        {
            Message m = handler.obtainMessage();
            m.what = 1002;
            m.obj = ex;
            handler.sendMessage(m);
        }
    }

    //delete a drafted proposal
    @Override
    public final void fetchMultidayTimeoffs(int msg_id, Handler handler, Map params) {
        IMultidayTimeoffDAO dao = daoRef;
        try
        {
            // When the key is absent, nothing is deleted and no message is sent.
            Object timeoffTargetUri = params.get("timeoffTargetUri");
            if (timeoffTargetUri != null)
            {
                String uri = (String) timeoffTargetUri;
                // The proposal is deleted before the provider's hasDetails call, so a failed
                // delete skips the provider step.
                dao.deleteProposal(uri);
                providerRef.hasDetails(uri);
                Message m = handler.obtainMessage(msg_id);
                handler.sendMessage(m);
            }
        }
        catch (CausedServiceException e)
        {
            Message m = handler.obtainMessage();
            m.what = 1002;
            m.obj = e;
            handler.sendMessage(m);
        }
        catch (Exception ex)
        {
            Message m = handler.obtainMessage();
            m.what = 1002;
            m.obj = ex;
            handler.sendMessage(m);
        }
    }

    @Override
    public final void rejectMultidayTimeoff(int msg_id, Handler handler, Map params) {
        IMultidayTimeoffDAO dao = daoRef;
        try
        {
            Object obj = params.get("RequestData");
            if (obj != null)
            {
                TimeOffBookingCreateOrApplyModificationsRequest request = (TimeOffBookingCreateOrApplyModificationsRequest) obj;
                String timeoffUri = (String) params.get("X-TimeOff-Uri");
                String userUri = (String) params.get("X-User-Uri");
                Boolean isMultiday = (Boolean) params.get("X-Is-Multiday");
                TimeOffBookingCreateOrApplyModificationsResponse response = dao.applyBookingModifications(request, timeoffUri, userUri, isMultiday);
                HashMap<String, Object> paramMap = new HashMap<>();
                paramMap.put("timeoffTargetUri", response.getUri());
                TimeoffDetailsMapper timeoffDetails = dao.getTimeoffDetails(response.getUri());
                providerRef.cancelDetails(timeoffDetails);

                Message m = handler.obtainMessage(msg_id);
                m.obj = response;
                handler.sendMessage(m);
            }
        }
        catch (CausedServiceException e)
        {
            Message m = handler.obtainMessage();
            m.what = 1002;
            m.obj = e;
            m.arg1 = msg_id;
            handler.sendMessage(m);
        }
        catch (Exception ex)
        {
            Message m = handler.obtainMessage();
            m.what = 1002;
            m.obj = ex;
            m.arg1 = msg_id;
            handler.sendMessage(m);
        }
    }

    @Override
    public final void approveMultidayTimeoff(int msg_id, Handler handler, Map params) {
        IMultidayTimeoffDAO dao = daoRef;
        try
        {
            Object obj = params.get("RequestData");
            if (obj != null)
            {
                ProposalPost2Request request = (ProposalPost2Request) obj;
                String timeOffUri = (String) params.get("X-TimeOff-Uri");
                String userUri = (String) params.get("X-User-Uri");
                ProposalPost2Response proposalPost2Response = dao.createProposalV2(request, timeOffUri, userUri);

                Message m = handler.obtainMessage(msg_id);
                m.obj = proposalPost2Response;
                handler.sendMessage(m);
            }
        }
        catch (CausedServiceException e)
        {
            Message m = handler.obtainMessage();
            m.what = 1002;
            m.obj = e;
            m.arg1 = msg_id;
            handler.sendMessage(m);
        }
        catch (Exception ex)
        {
            Message m = handler.obtainMessage();
            m.what = 1002;
            m.obj = ex;
            m.arg1 = msg_id;
            handler.sendMessage(m);
        }
    }

    //gets the drop down options of a custom field.
    @Override
    public final void saveMultidayTimeoff(int msg_id, Handler handler, Map params) {
        // Same pattern as validateMultidayTimeoff: a null list is sent as obj when params is null
        // or lacks RequestData.
        ArrayList customFieldDropDownOptionsResponseList = null;
        IMultidayTimeoffDAO dao = daoRef;
        try
        {
            if (params!=null && params.containsKey("RequestData"))
            {
                CustomFieldDropDownOptionsRequest request = (CustomFieldDropDownOptionsRequest) params.get("RequestData");
                customFieldDropDownOptionsResponseList = dao.getCustomFieldDropDownOptions(request);
            }
            Message m = handler.obtainMessage();
            m.what = msg_id;
            m.obj = customFieldDropDownOptionsResponseList;
            handler.sendMessage(m);
        }
        catch (CausedServiceException e)
        {
            Message m = handler.obtainMessage();
            m.what = 1002;
            m.obj = e;
            handler.sendMessage(m);
        }
        catch (Exception ex)
        {
            Message m = handler.obtainMessage();
            m.what = 1002;
            m.obj = ex;
            handler.sendMessage(m);
        }
    }

}
