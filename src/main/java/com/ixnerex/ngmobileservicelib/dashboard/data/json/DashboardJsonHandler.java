/*
 * Turns dashboard request objects into JSON text and JSON responses back into dashboard objects,
 * all through the one injected JsonMapperHelper, which is the only state the methods share. Every
 * parse method first rejects a null or empty string with a StackOnlyServiceException, and every
 * serialize method first rejects a null request body the same way, so the mapper only sees
 * non-empty text or a real object. What gets read or written beyond those checks, and how mapping
 * errors surface, is up to the mapper.
 */
package com.ixnerex.ngmobileservicelib.dashboard.data.json;

import android.text.TextUtils;

import app.events.StackOnlyServiceException;

import com.ixnerex.ngmobileservicelib.common.bean.GetPageOfPlaceDetailsRequest;
import com.ixnerex.ngmobileservicelib.common.bean.PlaceDetails;
import com.ixnerex.ngmobileservicelib.dashboard.data.tos.AllUserTimeSegmentTimeOffDetailsForDateRequest;
import com.ixnerex.ngmobileservicelib.dashboard.data.tos.GetAllUserTimeSegmentTimeOffDetailsForDate;
import com.ixnerex.ngmobileservicelib.dashboard.data.tos.GetNumberOfBraroTecUsersPunchedInTimeSeries;
import com.ixnerex.ngmobileservicelib.dashboard.data.tos.GetTeamBraroTecOverviewSummary;
import com.ixnerex.ngmobileservicelib.dashboard.data.tos.NumberOfBraroTecUsersPunchedInTimeSeriesRequest;
import com.ixnerex.ngmobileservicelib.dashboard.data.tos.OvertimeUsers;
import com.ixnerex.ngmobileservicelib.utils.JsonMapperHelper;

import java.util.List;

import javax.inject.Inject;

public class DashboardJsonHandler {
    /**
     * Set once by the constructor and never reassigned; every method in this class delegates to
     * it.
     */
    public final JsonMapperHelper jsonMapper;

    /**
     * Dagger builds this class through DashboardJsonHandler_Factory, which supplies the mapper.
     */
    @Inject
    public DashboardJsonHandler(JsonMapperHelper jsonMapper) {
        this.jsonMapper = jsonMapper;
    }

    //<editor-fold desc="TODAYS DETAILS">

    public final GetAllUserTimeSegmentTimeOffDetailsForDate parseAllUserTimeSegmentTimeOffDetails(String json) throws StackOnlyServiceException {
        GetAllUserTimeSegmentTimeOffDetailsForDate jsonResponse;
        // TextUtils.isEmpty is true for both null and a zero-length string, so both fail here,
        // while a string of only spaces is passed on to the mapper.
        if (TextUtils.isEmpty(json)) {
            throw new StackOnlyServiceException("JSON Error", null);
        }
        // Reads with readFirstObject, while the Alt variant below reads the same type with
        // readObject; the two methods differ only in that mapper call.
        jsonResponse = jsonMapper.readFirstObject(GetAllUserTimeSegmentTimeOffDetailsForDate.class, json);
        return jsonResponse;
    }

    public final GetAllUserTimeSegmentTimeOffDetailsForDate parseAllUserTimeSegmentTimeOffDetailsAlt(String json) throws StackOnlyServiceException {
        GetAllUserTimeSegmentTimeOffDetailsForDate jsonResponse;
        if (TextUtils.isEmpty(json)) {
            throw new StackOnlyServiceException("JSON Error", null);
        }
        jsonResponse = jsonMapper.readObject(GetAllUserTimeSegmentTimeOffDetailsForDate.class, json);
        return jsonResponse;
    }

    public final String serializeAllUserTimeSegmentTimeOffDetailsForDateRequest(AllUserTimeSegmentTimeOffDetailsForDateRequest requestBody) throws StackOnlyServiceException {

        // A null body fails here instead of reaching the mapper; the returned text is whatever
        // writeToString produces for the body.
        if (requestBody == null) {
            throw new StackOnlyServiceException("JSON Error", null);
        }

        return jsonMapper.writeToString(requestBody);
    }

    //</editor-fold>

    //<editor-fold desc="EVENT SERIES">

    //NUMBER OF TIME PUNCH USER PUNCHED IN DETAILS
    public final List<GetNumberOfBraroTecUsersPunchedInTimeSeries> parseNumberOfBraroTecUsersList(String json) throws StackOnlyServiceException {
        if (TextUtils.isEmpty(json)) {
            throw new StackOnlyServiceException("JSON Error", null);
        }
        // Expects the text to hold a list, each element becoming one
        // GetNumberOfBraroTecUsersPunchedInTimeSeries sample.
        return jsonMapper.readObjectList(GetNumberOfBraroTecUsersPunchedInTimeSeries.class, json);
    }

    public final String serializeNumberOfBraroTecUsersPunchedInTimeSeriesRequest(NumberOfBraroTecUsersPunchedInTimeSeriesRequest requestBody) throws StackOnlyServiceException {

        if (requestBody == null) {
            throw new StackOnlyServiceException("JSON Error", null);
        }
        return jsonMapper.writeToString(requestBody);
    }

    //</editor-fold>

    //<editor-fold desc="OVERTIME USERS">

    public final OvertimeUsers parseOvertimeUsers(String json) throws StackOnlyServiceException {
        if (TextUtils.isEmpty(json)) {
            throw new StackOnlyServiceException("JSON Error", null);
        }
        return jsonMapper.readObject(OvertimeUsers.class, json);
    }

    //</editor-fold>

    //<editor-fold desc="MAP">

    public final String serializePageOfPlaceDetailsRequest(GetPageOfPlaceDetailsRequest requestBody) throws StackOnlyServiceException {

        if (requestBody == null) {
            throw new StackOnlyServiceException("JSON Error", null);
        }

        return jsonMapper.writeToString(requestBody);
    }

    public final List<PlaceDetails> parsePlaceDetailsList(String json) throws StackOnlyServiceException {
        if (TextUtils.isEmpty(json)) {
            throw new StackOnlyServiceException("JSON Error", null);
        }
        // Uses the lenient list reader, unlike the time-series list above, which uses
        // readObjectList.
        return jsonMapper.readObjectListLenient(PlaceDetails.class, json);
    }

    //</editor-fold>

    //<editor-fold desc="SUMMARY">

    public final GetTeamBraroTecOverviewSummary parseTeamBraroTecOverviewSummary(String json) throws StackOnlyServiceException {
        if (TextUtils.isEmpty(json)) {
            throw new StackOnlyServiceException("JSON Error", null);
        }
        return jsonMapper.readObject(GetTeamBraroTecOverviewSummary.class, json);
    }

    //</editor-fold>
}
