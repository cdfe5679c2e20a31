/*
 * Request body listing punch URIs to audit plus an integer limit, serialized to JSON by
 * TimelineJsonHandler.
 */
package com.ixnerex.ngmobileservicelib.timeline.data.tos;

import java.util.ArrayList;

public class TimelinePunchAuditRequest {
    public static final String REQUEST_KEY = TimelinePunchAuditRequest.class.getName();

    public ArrayList<String> braroTecUris;

    // limits query for data
    public int limit;
}
