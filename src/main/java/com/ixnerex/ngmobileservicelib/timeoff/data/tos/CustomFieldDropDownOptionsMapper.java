/*
 * Holds one drop-down option of a custom field as public fields. Jackson fills it and skips any
 * JSON properties it does not know, so extra server keys do not fail the mapping.
 */
package com.ixnerex.ngmobileservicelib.timeoff.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CustomFieldDropDownOptionsMapper implements Serializable {
    public String displayText;
    public boolean isDefaultValue;
    public boolean isEnabled;
    public String uri;
    private static final long serialVersionUID = 1L;
}
