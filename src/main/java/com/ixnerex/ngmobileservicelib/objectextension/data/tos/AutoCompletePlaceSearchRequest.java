/*
 * Carries the parameters of a place autocomplete search (search text, session token, place id, and
 * latitude and longitude as strings) on top of whatever TimesheetBaseRequest supplies. REQUEST_KEY
 * is this class's fully qualified name.
 */
package com.ixnerex.ngmobileservicelib.objectextension.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetBaseRequest;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AutoCompletePlaceSearchRequest extends TimesheetBaseRequest {
    public static final String REQUEST_KEY = AutoCompletePlaceSearchRequest.class.getName();
    public String textSearch;
    public String sessionToken;
    public String placeId;
    public String latitude;
    public String longitude;

}
