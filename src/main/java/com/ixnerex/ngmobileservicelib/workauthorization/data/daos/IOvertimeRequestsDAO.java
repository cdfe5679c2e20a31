/*
 * Declares the data-access contract for overtime requests: submitting, updating, fetching details,
 * listing, bulk approval or rejection, pending and history lists, and clearing local data. Every
 * lookup takes a raw HashMap of URL parameters, and every method reports failure through
 * ObjectServiceException.
 */
package com.ixnerex.ngmobileservicelib.workauthorization.data.daos;

import app.events.ObjectServiceException;

import com.ixnerex.ngmobileservicelib.list.data.tos.ListData1;
import com.ixnerex.ngmobileservicelib.workauthorization.data.tos.OvertimeRequestBulkApproveRejectResponse;
import com.ixnerex.ngmobileservicelib.workauthorization.data.tos.OvertimeRequestEntryDetails;

import java.util.HashMap;
import java.util.List;

/**
 * The HashMap and List types are raw, so key, value and element types are not checked here and
 * callers must cast the results.
 */
public interface IOvertimeRequestsDAO {
    void clearLocalData(String uri) throws ObjectServiceException;
    void submitRequest(HashMap urlParams) throws ObjectServiceException;
    void updateRequest(HashMap urlParams) throws ObjectServiceException;
    OvertimeRequestEntryDetails getEntryDetails(HashMap urlParams) throws ObjectServiceException;
    ListData1 getRequestList(HashMap urlParams) throws ObjectServiceException;
    OvertimeRequestBulkApproveRejectResponse bulkApproveOrReject(HashMap urlParams) throws ObjectServiceException;
    List getPendingRequests(HashMap urlParams) throws ObjectServiceException;
    List getHistoryRequests(HashMap urlParams) throws ObjectServiceException;
}
