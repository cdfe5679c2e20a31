/*
 * Declares five time-off lookups that each take a raw Map of parameters, return an untyped Object
 * or ArrayList, and declare CausedServiceException.
 */
package com.ixnerex.ngmobileservicelib.timeoff.data.daos;

import app.events.CausedServiceException;

import java.util.ArrayList;
import java.util.Map;

public interface ITimeoffDAO {
    Object loadTimeoff(Map map) throws CausedServiceException;

    ArrayList getTimeoffList(Map map) throws CausedServiceException;

    ArrayList getDropDownOptions(Map map) throws CausedServiceException;

    Object getTimeoffDetails(Map map) throws CausedServiceException;

    Object getTimeoffSummary(Map map) throws CausedServiceException;
}
