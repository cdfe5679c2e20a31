package com.ixnerex.ngmobileservicelib.widget.data.tos;

/**
 * Request pairing one time entry with a unit-of-work id.
 */
public class PutTimeEntryRequest
{
    public String unitOfWorkId;
    public TimeEntryRequest timeEntry;

    public static final String REQUEST_KEY = "PutTimeEntryRequest";
}
