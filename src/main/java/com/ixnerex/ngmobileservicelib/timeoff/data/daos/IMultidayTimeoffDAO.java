/*
 * Declares the data-access contract for multi-day time off, keyed by URI strings. It covers
 * creating a proposal in two forms, reading, patching, cancelling and deleting it, updating its
 * booking option and applying booking modifications. It also covers lookups of extension
 * definitions, custom-field drop-down options and multi-day booking parameters. Every method
 * declares CausedServiceException, so callers handle failures through that one checked type. Four
 * methods take an isCloudClock flag alongside the URIs.
 */
package com.ixnerex.ngmobileservicelib.timeoff.data.daos;

import app.events.CausedServiceException;

import com.ixnerex.ngmobileservicelib.timeoff.data.tos.CustomFieldDropDownOptionsRequest;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.FieldsPatchRequest;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.MultidayTimeoffBookingParamsRequest;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.ObjectExtensionDefinitionsForTimeOffTypeRequestData;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.ProposalGetPatchResponse;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.ProposalPatchRequest;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.ProposalPost2Request;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.ProposalPost2Response;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.ProposalPostResponse;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeOffBookingCreateOrApplyModificationsRequest;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeOffBookingCreateOrApplyModificationsResponse;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffDetailsMapper;

import java.util.ArrayList;

public interface IMultidayTimeoffDAO {
    void cancelProposal(String proposalUri, String value) throws CausedServiceException;

    void patchProposalFields(String proposalUri, FieldsPatchRequest fieldsPatchRequest)
            throws CausedServiceException;

    void updateBookingOption(String proposalUri, String timeOffUri, String comments, boolean isCloudClock)
            throws CausedServiceException;

    /**
     * The raw ArrayList return leaves the element type open, as with getCustomFieldDropDownOptions
     * and getMultidayBookingParams, so callers must cast the elements themselves.
     */
    ArrayList getObjectExtensionDefinitions(ObjectExtensionDefinitionsForTimeOffTypeRequestData objectExtensionDefinitionsForTimeOffTypeRequestData)
            throws CausedServiceException;

    ProposalGetPatchResponse getProposal(String proposalUri, String timeOffUri, String ownerUri,
                                         String timeOffTypeUri, boolean isCloudClock) throws CausedServiceException;

    void deleteProposal(String proposalUri) throws CausedServiceException;

    /**
     * Unlike createProposal, this form takes a request object and a time-off type, but no owner
     * URI or isCloudClock flag.
     */
    ProposalPost2Response createProposalV2(ProposalPost2Request proposalPost2Request, String timeOffUri,
                                           String timeOffType) throws CausedServiceException;

    ProposalPostResponse createProposal(String timeOffUri, String ownerUri, boolean isCloudClock)
            throws CausedServiceException;

    TimeoffDetailsMapper getTimeoffDetails(String timeOffUri) throws CausedServiceException;

    TimeOffBookingCreateOrApplyModificationsResponse applyBookingModifications(
            TimeOffBookingCreateOrApplyModificationsRequest timeOffBookingCreateOrApplyModificationsRequest,
            String timeOffUri, String ownerUri, boolean isCloudClock) throws CausedServiceException;

    /**
     * Returns the same response type as getProposal, so a caller can handle the result of a read
     * and of a patch the same way.
     */
    ProposalGetPatchResponse patchProposal(String proposalUri, String timeOffUri, ProposalPatchRequest proposalPatchRequest)
            throws CausedServiceException;

    ArrayList getCustomFieldDropDownOptions(CustomFieldDropDownOptionsRequest customFieldDropDownOptionsRequest)
            throws CausedServiceException;

    ArrayList getMultidayBookingParams(MultidayTimeoffBookingParamsRequest multiDayTimeoffBookingParamsRequest)
            throws CausedServiceException;
}
