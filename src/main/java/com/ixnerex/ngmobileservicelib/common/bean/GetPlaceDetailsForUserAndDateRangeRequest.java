package com.ixnerex.ngmobileservicelib.common.bean;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.expressionbean.DateRangeParameter1;

import java.io.Serializable;

/**
 * Request for the place details of a user in a date range.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetPlaceDetailsForUserAndDateRangeRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Key under which callers pass the request in their parameter map.
     */
    @JsonIgnore
    public static final String REQUEST_KEY = GetPlaceDetailsForUserAndDateRangeRequest.class.getName();

    public String userUri;
    public DateRangeParameter1 dateRange;

    public GetPlaceDetailsForUserAndDateRangeRequest() {
    }
}
