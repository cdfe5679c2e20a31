package com.ixnerex.ngmobileservicelib.widget.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.ArrayList;

/**
 * Request to put a list of time entries, where unitOfWorkId is kept out of JSON.
 */
public class PutTimeEntriesRequest extends TimesheetBaseRequest
{
    @JsonIgnore
    public String unitOfWorkId;
    public ArrayList<TimeEntryRequest> timeEntries;

    public static final String REQUEST_KEY = "PutTimeEntriesRequest";
}
