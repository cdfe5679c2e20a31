package com.ixnerex.ngmobileservicelib.common.bean;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.expressionbean.DateRangeParameter1;

import java.io.Serializable;

/**
 * Request for one page of the places assigned to users in a date range.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetPageOfUserPlaceDetailsForDateRangeRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Key under which callers pass the request in their parameter map.
     */
    @JsonIgnore
    public static final String REQUEST_KEY = GetPageOfUserPlaceDetailsForDateRangeRequest.class.getName();

    public int page;
    public int pageSize;
    public UserPlaceSearchParameter1 searchParameter;
    public DateRangeParameter1 dateRange;
    public String unitOfWorkId;

    public GetPageOfUserPlaceDetailsForDateRangeRequest() {
    }
}
