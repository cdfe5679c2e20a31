/*
 * Request naming the tenant whose endpoint details are wanted, with unknown JSON properties
 * skipped.
 */
package com.ixnerex.ngmobileservicelib.login.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TenantEndpointDetailsRequest {

    public static final String REQUEST_KEY = "TenantEndpointDetailsRequest";

    public Tenant tenant;

    /**
     * Excluded from JSON, so the server value stays inside the app and is neither sent in nor read
     * from the body.
     */
    @JsonIgnore
    public String server;

}
