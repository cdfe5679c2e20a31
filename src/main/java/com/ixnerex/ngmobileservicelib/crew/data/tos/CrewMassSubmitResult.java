/*
 * Top-level bulk-submit response: a result for each user plus an error for the whole request.
 */
package com.ixnerex.ngmobileservicelib.crew.data.tos;

import com.ixnerex.ngmobileservicelib.common.expressionbean.ErrorResponse;

import java.util.ArrayList;

public class CrewMassSubmitResult {
    public ArrayList<CrewMassSubmitResultForUser> users;
    public ErrorResponse error;
}
