/*
 * Declares the crew data operations. Every method takes a raw HashMap of parameters and either
 * returns a result or returns nothing, and every failure surfaces as a CodedServiceException. The
 * non-list result types are the same classes that CrewJsonHandler produces from JSON, such as
 * CrewDetails, CrewMassAddPunchResult and GalraLiaScriptCalculationStatusResult.
 */
package com.ixnerex.ngmobileservicelib.crew.data.daos;

import app.events.CodedServiceException;

import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewDetails;
import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewMassAddPunchResult;
import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewMassAddResult;
import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewMassOperationResult;
import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewMassOptionsResult;
import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewMassSubmitResult;
import com.ixnerex.ngmobileservicelib.crew.data.tos.GalraLiaScriptCalculationStatusResult;
import com.ixnerex.ngmobileservicelib.crew.data.tos.SupervisedUsersDetails;

import java.util.HashMap;
import java.util.List;

public interface ICrewDAO {

    /**
     * Returns nothing, so a caller learns of failure only through the thrown
     * CodedServiceException. The map's keys are not declared here, so each implementation decides
     * which keys it reads.
     */
    void addTimeEntries(HashMap parameters) throws CodedServiceException;

    /**
     * Returns a raw List, so element types are not checked at compile time and callers must cast
     * each element. The same holds for the other List-returning methods below.
     */
    List getMineTecEntries(HashMap parameters) throws CodedServiceException;

    CrewDetails getCrewDetails(HashMap parameters) throws CodedServiceException;

    CrewMassAddPunchResult massAddPunch(HashMap parameters) throws CodedServiceException;

    void removeCrewUsers(HashMap parameters) throws CodedServiceException;

    List getTimesheetSummaries(HashMap parameters) throws CodedServiceException;

    CrewMassAddResult massAdd(HashMap parameters) throws CodedServiceException;

    CrewMassOperationResult massOperation(HashMap parameters) throws CodedServiceException;

    CrewMassOptionsResult getMassOptions(HashMap parameters) throws CodedServiceException;

    CrewMassSubmitResult massSubmit(HashMap parameters) throws CodedServiceException;

    List getCrewUsersAndTimesheets(HashMap parameters) throws CodedServiceException;

    GalraLiaScriptCalculationStatusResult getTimesheetScriptCalculationStatus(HashMap parameters) throws CodedServiceException;

    SupervisedUsersDetails getSupervisedUsersDetails(HashMap parameters) throws CodedServiceException;

    List getCrewUsers(HashMap parameters) throws CodedServiceException;
}
