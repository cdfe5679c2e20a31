/*
 * Outcome of a bulk timesheet submit for one user, deserialized from JSON only, with no Parcel
 * support.
 */
package com.ixnerex.ngmobileservicelib.crew.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.UserReference1;

import java.util.ArrayList;

@JsonIgnoreProperties( ignoreUnknown = true )
public class CrewMassSubmitResultForUser{
    public UserReference1 user;
    public GalraLia timesheet;
    /**
     * Paired with errors, which holds the approval errors for this user.
     */
    public boolean completed;
    public ArrayList<TimesheetApprovalError> errors;

    public CrewMassSubmitResultForUser(){

    }
}
