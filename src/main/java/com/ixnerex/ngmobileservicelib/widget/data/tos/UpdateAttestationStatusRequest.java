/*
 * Request that asks for an attestation status change: it carries the status URI, and the timesheet
 * URI comes from the base request.
 */
package com.ixnerex.ngmobileservicelib.widget.data.tos;

public class UpdateAttestationStatusRequest extends TimesheetBaseRequest {
    public static final String REQUEST_KEY = UpdateAttestationStatusRequest.class.getSimpleName();

    public String attestationStatusUri;
}
