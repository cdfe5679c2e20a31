/*
 * Request listing the timesheet URIs whose summaries are wanted.
 */
package com.ixnerex.ngmobileservicelib.crew.data.tos;

import java.util.ArrayList;

public class GalraLiaSummaryRequest {

    public static final String REQUEST_KEY = "GalraLiaSummaryRequest";
    public ArrayList<String> timesheetUris;

    public GalraLiaSummaryRequest(){

    }

}
