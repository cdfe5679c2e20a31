/*
 * Parsed response giving a tenant's application URL and whether it is enabled, ignoring unknown
 * JSON properties.
 */
package com.ixnerex.ngmobileservicelib.login.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TenantEndpointDetails {

    public String applicationUrl;

    public boolean isEnabled;

    public Tenant tenant;
}
