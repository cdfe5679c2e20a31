package com.ixnerex.ngmobileservicelib.timeoff.data.providers;

import app.events.CausedServiceException;

import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffDetailsMapper;

/**
 * Local store of multi-day time-off bookings, kept in step with the server by
 * MultidayTimeoffHelper: it saves a booking after a submit, removes it after a cancel, and tells
 * whether one is stored.
 */
public interface IMultidayTimeoffProvider {
    void submitDetails(TimeoffDetailsMapper details) throws CausedServiceException;

    void cancelDetails(TimeoffDetailsMapper details) throws CausedServiceException;

    boolean hasDetails(String uri) throws CausedServiceException;
}
