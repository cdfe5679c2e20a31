/*
 * Carries a company key as a plain object for Jackson; @Keep stops code shrinking from removing or
 * renaming it.
 */
package com.ixnerex.ngmobileservicelib.common.bean;

import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
public class TenantTargetParameter1 {
    public String companyKey;

    public TenantTargetParameter1(String companyKey) {
        this.companyKey = companyKey;
    }
}
