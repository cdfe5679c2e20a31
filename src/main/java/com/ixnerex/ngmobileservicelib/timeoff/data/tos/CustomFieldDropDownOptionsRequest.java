/*
 * Holds the paging request for a custom field's drop-down options; page numbers and sizes are kept
 * as strings.
 */
package com.ixnerex.ngmobileservicelib.timeoff.data.tos;

public class CustomFieldDropDownOptionsRequest {
    public String page;
    public String pageSize;
    public String customFieldUri;
}
