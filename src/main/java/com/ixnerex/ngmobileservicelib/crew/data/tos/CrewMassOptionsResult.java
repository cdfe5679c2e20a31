/*
 * Flag returned from JSON telling whether bulk crew operations are permitted.
 */
package com.ixnerex.ngmobileservicelib.crew.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties( ignoreUnknown = true )
public class CrewMassOptionsResult{
	public boolean massOperationsAllowed;

    public CrewMassOptionsResult(){

    }
}
