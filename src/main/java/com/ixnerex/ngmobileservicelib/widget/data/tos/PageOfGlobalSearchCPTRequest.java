/*
 * Request body for one page of a text search, carrying page number, page size, date, search text
 * and string filter options on top of TimesheetBaseRequest, with REQUEST_KEY holding the class's
 * qualified name.
 */
package com.ixnerex.ngmobileservicelib.widget.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PageOfGlobalSearchCPTRequest extends TimesheetBaseRequest
{
    public int page;
    public int pageSize;
    public String date;
    public String textSearch;
    public Map<String,String> filterOptions;

    public static final String REQUEST_KEY = "com.ixnerex.ngmobileservicelib.widget.data.tos.PageOfGlobalSearchCPTRequest";
}
