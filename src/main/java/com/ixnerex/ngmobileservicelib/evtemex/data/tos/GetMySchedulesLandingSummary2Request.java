/*
 * Holds a date span, a page size and column URIs as plain public fields.
 */
package com.ixnerex.ngmobileservicelib.evtemex.data.tos;

import java.util.List;

public class GetMySchedulesLandingSummary2Request {

    public long startDate;
    public long endDate;
    public int pageSize;
    public List<String> columnUris;
}
