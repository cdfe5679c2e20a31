/*
 * Identifies a tenant by company key and URI, skipping unknown JSON properties when parsed.
 */
package com.ixnerex.ngmobileservicelib.login.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Tenant {

    public String companyKey;

    public String uri;
}
