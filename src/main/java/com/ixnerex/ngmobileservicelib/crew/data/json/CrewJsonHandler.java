/*
 * Converts crew request objects to JSON strings and crew JSON responses back to objects,
 * delegating all mapping to the shared JsonMapperHelper. Each method first rejects input it treats
 * as unusable by throwing StackOnlyServiceException with the message "JSON Error" and no cause. A
 * caller therefore sees the same exception for a null request, an empty list or an empty response
 * body. Single results are read with readObject, while the two list responses go through
 * readObjectListLenient and come back as raw Lists.
 */
package com.ixnerex.ngmobileservicelib.crew.data.json;

import android.text.TextUtils;

import app.events.StackOnlyServiceException;

import com.ixnerex.ngmobileservicelib.crew.data.tos.AddTimeEntriesRequest;
import com.ixnerex.ngmobileservicelib.crew.data.tos.CopyTimeEntriesRequest;
import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewDetails;
import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewMassAddPunchResult;
import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewMassAddResult;
import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewMassOperationResult;
import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewMassOptionsResult;
import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewMassSubmitResult;
import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewRemoveUserRequest;
import com.ixnerex.ngmobileservicelib.crew.data.tos.GalraLiaScriptCalculationStatusResult;
import com.ixnerex.ngmobileservicelib.crew.data.tos.GalraLiaSummary;
import com.ixnerex.ngmobileservicelib.crew.data.tos.GalraLiaSummaryRequest;
import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewUserAndTimesheet;
import com.ixnerex.ngmobileservicelib.crew.data.tos.GetTimesheetScriptCalculationStatusRequest;
import com.ixnerex.ngmobileservicelib.crew.data.tos.SupervisedUsersDetails;
import com.ixnerex.ngmobileservicelib.utils.JsonMapperHelper;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryRequest;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CrewJsonHandler {
    /**
     * Set once by the injected constructor and used by every conversion method in this class.
     */
    public final JsonMapperHelper jsonMapperHelper;

    @Inject
    public CrewJsonHandler(final JsonMapperHelper jsonMapperHelper) {
        this.jsonMapperHelper = jsonMapperHelper;
    }

    /**
     * Rejects a request whose timeEntries list is null or empty, so an AddTimeEntriesRequest with
     * zero entries never reaches the mapper. obj itself is not checked first, so a null obj throws
     * NullPointerException on the field read instead of the service exception.
     */
    public final String toJsonAddTimeEntries(final AddTimeEntriesRequest obj) throws StackOnlyServiceException {
        ArrayList<TimeEntryRequest> timeEntries = obj.timeEntries;
        if (timeEntries == null || timeEntries.isEmpty()) {
            throw new StackOnlyServiceException("JSON Error", null);
        }
        return jsonMapperHelper.writeToString(obj);
    }

    /**
     * Only a null request is rejected; its users, dates and URI fields are serialized as they are,
     * without any checks.
     */
    public final String toJsonCopyTimeEntries(final CopyTimeEntriesRequest obj) throws StackOnlyServiceException {
        if (obj == null) {
            throw new StackOnlyServiceException("JSON Error", null);
        }
        return jsonMapperHelper.writeToString(obj);
    }

    /**
     * TextUtils.isEmpty is true for both null and a zero-length string, so both throw before
     * parsing. A whitespace-only string still passes through to readObject.
     */
    public final CrewDetails parseCrewDetails(final String json) throws StackOnlyServiceException {
        if (TextUtils.isEmpty(json)) {
            throw new StackOnlyServiceException("JSON Error", null);
        }
        return jsonMapperHelper.readObject(CrewDetails.class, json);
    }

    /**
     * Uses the same empty-input guard and readObject call as parseCrewDetails, here targeting
     * CrewMassAddPunchResult. The mass add, operation and options parsers that follow repeat this
     * pattern for their own result types.
     */
    public final CrewMassAddPunchResult parseCrewMassAddPunchResult(final String json) throws StackOnlyServiceException {
        if (TextUtils.isEmpty(json)) {
            throw new StackOnlyServiceException("JSON Error", null);
        }
        return jsonMapperHelper.readObject(CrewMassAddPunchResult.class, json);
    }

    public final CrewMassAddResult parseCrewMassAddResult(final String json) throws StackOnlyServiceException {
        if (TextUtils.isEmpty(json)) {
            throw new StackOnlyServiceException("JSON Error", null);
        }
        return jsonMapperHelper.readObject(CrewMassAddResult.class, json);
    }

    public final CrewMassOperationResult parseCrewMassOperationResult(final String json) throws StackOnlyServiceException {
        if (TextUtils.isEmpty(json)) {
            throw new StackOnlyServiceException("JSON Error", null);
        }
        return jsonMapperHelper.readObject(CrewMassOperationResult.class, json);
    }

    public final CrewMassOptionsResult parseCrewMassOptionsResult(final String json) throws StackOnlyServiceException {
        if (TextUtils.isEmpty(json)) {
            throw new StackOnlyServiceException("JSON Error", null);
        }
        return jsonMapperHelper.readObject(CrewMassOptionsResult.class, json);
    }

    /**
     * Requires a non-null request with at least one entry in userUris. The null check on request
     * runs first, so the field reads after it cannot throw NullPointerException.
     */
    public final String toJsonRemoveUser(final CrewRemoveUserRequest request) throws StackOnlyServiceException {
        if (request == null || request.userUris == null || request.userUris.isEmpty()) {
            throw new StackOnlyServiceException("JSON Error", null);
        }
        return jsonMapperHelper.writeToString(request);
    }

    /**
     * Reads the body leniently as a list of GalraLiaSummary and returns it as a raw List. What the
     * lenient read tolerates is decided by JsonMapperHelper.
     */
    public final List parseTimesheetSummaries(final String json) throws StackOnlyServiceException {
        if (TextUtils.isEmpty(json)) {
            throw new StackOnlyServiceException("JSON Error", null);
        }
        return jsonMapperHelper.readObjectListLenient(GalraLiaSummary.class, json);
    }

    /**
     * Applies the same three-step guard as toJsonRemoveUser, here checking the request, then
     * timesheetUris being null, then timesheetUris being empty.
     */
    public final String toJsonTimesheetSummary(final GalraLiaSummaryRequest request) throws StackOnlyServiceException {
        if (request == null || request.timesheetUris == null || request.timesheetUris.isEmpty()) {
            throw new StackOnlyServiceException("JSON Error", null);
        }
        return jsonMapperHelper.writeToString(request);
    }

    /**
     * Runs the usual empty-string check, then performs a lenient list read with
     * CrewUserAndTimesheet as the element type.
     */
    public final List parseUsersAndTimesheets(final String json) throws StackOnlyServiceException {
        if (TextUtils.isEmpty(json)) {
            throw new StackOnlyServiceException("JSON Error", null);
        }
        return jsonMapperHelper.readObjectListLenient(CrewUserAndTimesheet.class, json);
    }

    /**
     * Same guard and single-object read as the other parsers, targeting CrewMassSubmitResult.
     */
    public final CrewMassSubmitResult parseCrewMassSubmitResult(final String json) throws StackOnlyServiceException {
        if (TextUtils.isEmpty(json)) {
            throw new StackOnlyServiceException("JSON Error", null);
        }
        return jsonMapperHelper.readObject(CrewMassSubmitResult.class, json);
    }

    public final SupervisedUsersDetails parseSupervisedUsersDetails(final String json) throws StackOnlyServiceException {
        if (TextUtils.isEmpty(json)) {
            throw new StackOnlyServiceException("JSON Error", null);
        }
        return jsonMapperHelper.readObject(SupervisedUsersDetails.class, json);
    }

    /**
     * Only null is rejected; the status request's contents are passed to the mapper unchecked.
     */
    public final String toJsonScriptCalculationStatus(GetTimesheetScriptCalculationStatusRequest request) throws StackOnlyServiceException {
        if (request == null) {
            throw new StackOnlyServiceException("JSON Error", null);
        }
        return jsonMapperHelper.writeToString(request);
    }

    public final GalraLiaScriptCalculationStatusResult parseScriptCalculationStatus(String json) throws StackOnlyServiceException {
        if (TextUtils.isEmpty(json)) {
            throw new StackOnlyServiceException("JSON Error", null);
        }
        return jsonMapperHelper.readObject(GalraLiaScriptCalculationStatusResult.class, json);
    }

    /**
     * Serializes the same type that parseSupervisedUsersDetails produces, and rejects only null.
     */
    public final String toJsonSupervisedUsersDetails(SupervisedUsersDetails supervisedUsersDetails) throws StackOnlyServiceException {
        if (supervisedUsersDetails == null) {
            throw new StackOnlyServiceException("JSON Error", null);
        }
        return jsonMapperHelper.writeToString(supervisedUsersDetails);
    }
}
