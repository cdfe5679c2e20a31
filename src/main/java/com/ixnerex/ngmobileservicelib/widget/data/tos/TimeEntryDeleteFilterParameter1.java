package com.ixnerex.ngmobileservicelib.widget.data.tos;

/**
 * A parameter holding the time entry delete access option URI.
 */

public class TimeEntryDeleteFilterParameter1
{
    /**
     * A plain holder with a public field and no parcel support.
     */
    public String timeEntryDeleteFilterAccessOptionUri;
}
