package com.ixnerex.ngmobileservicelib.common.bean;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Request for one page of place details.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetPageOfPlaceDetailsRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Key under which callers pass the request in their parameter map.
     */
    @JsonIgnore
    public static final String REQUEST_KEY = GetPageOfPlaceDetailsRequest.class.getName();

    public int page;
    public int pageSize;

    public GetPageOfPlaceDetailsRequest() {
    }
}
