/*
 * Delete filter carried in the request, naming its access option by URI.
 */
package com.ixnerex.ngmobileservicelib.widget.data.daos;

public class TimeEntryDeleteFilterParameter1 {
    public String timeEntryDeleteFilterAccessOptionUri;
}
