package com.ixnerex.ngmobileservicelib.crew.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.expressionbean.ErrorResponse;

import java.util.ArrayList;

/**
 * Result of a crew mass operation (copy, delete): one result per user, or an error for the
 * whole batch.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CrewMassOperationResult {
    public ArrayList<CrewMassOperationResultForUser> users;
    public ErrorResponse error;

    public CrewMassOperationResult() {
    }
}
