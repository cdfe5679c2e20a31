/*
 * Body for submitting timesheets for the listed users, with comments and a select-all flag.
 */
package com.ixnerex.ngmobileservicelib.crew.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.ArrayList;

public class SubmitTimesheetsRequest {
    public static final String REQUEST_KEY = SubmitTimesheetsRequest.class.getSimpleName();
    public ArrayList<SubmitTimesheetUserData> users;
    public String comments;
    public String selectAll;

    /**
     * Jackson leaves this out of the JSON body.
     */
    @JsonIgnore
    public String date;
}
