/*
 * Request for the crew user list, adding a user URI to the inherited timesheet widget request
 * fields.
 */
package com.ixnerex.ngmobileservicelib.crew.data.tos;

import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetWidgetsRequest;

public class CrewUserListRequest extends TimesheetWidgetsRequest {
    /**
     * Fixed key string equal to the class's simple name.
     */
    public static final String REQUEST_KEY = "CrewUserListRequest";

    public String userUri;

    public CrewUserListRequest()
    {
        super();
    }

}
