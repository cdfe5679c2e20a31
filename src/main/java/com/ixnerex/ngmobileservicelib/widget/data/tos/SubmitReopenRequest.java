package com.ixnerex.ngmobileservicelib.widget.data.tos;

/**
 * Submit or reopen request adding comments and a change reason to TimesheetBaseRequest.
 */
public class SubmitReopenRequest extends TimesheetBaseRequest
{
    public String comments;
    public String changeReason;

    public static final String REQUEST_KEY = "com.ixnerex.ngmobileservicelib.widget.data.tos.SubmitReopenRequest";
}
