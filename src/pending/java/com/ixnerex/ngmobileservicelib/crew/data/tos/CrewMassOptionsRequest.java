package com.ixnerex.ngmobileservicelib.crew.data.tos;

import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetWidgetsRequest;

/**
 * Asks mobile-backend/crew/mass/option for the mass options of a date; the date goes in the
 * request headers.
 */
public class CrewMassOptionsRequest extends TimesheetWidgetsRequest {
    public static final String REQUEST_KEY = "CrewMassOptionsRequest";

    public CrewMassOptionsRequest() {
    }
}
