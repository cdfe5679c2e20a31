/*
 * Declares the two remote reads behind the schedule screens. One returns a landing summary of
 * schedules, time off and scheduled work hours, and the other returns a shift summary series; each
 * takes a typed request and returns the parsed reply.
 */
package com.ixranix.evtemex.data.daos;

import com.ixnerex.ngmobileservicelib.evtemex.data.tos.GetMySchedulesLandingSummary2Request;
import com.ixnerex.ngmobileservicelib.evtemex.data.tos.GetShiftSummarySeriesRequest;
import com.ixnerex.ngmobileservicelib.evtemex.data.tos.ShiftSummarySeries2;
import com.ixranix.evtemex.data.tos.GetMySchedulesLandingSummary2;

import com.ixnerex.ngmobileservicelib.exception.IxraNixException;

/**
 * Remote access for the shift-worker schedule screens. Implementations report every failure as a
 * IxraNixException.
 */
public interface IShiftWeeklySummaryDAO {
    public GetMySchedulesLandingSummary2 getMySchedulesLandingSummary2(GetMySchedulesLandingSummary2Request request) throws IxraNixException;
    public ShiftSummarySeries2 getShiftSummarySeries(GetShiftSummarySeriesRequest request) throws IxraNixException;
}
