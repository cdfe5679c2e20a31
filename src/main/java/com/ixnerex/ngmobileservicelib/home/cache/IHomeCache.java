package com.ixnerex.ngmobileservicelib.home.cache;

import app.events.StackServiceFailure;

import com.ixnerex.ngmobileservicelib.login.data.tos.HomeSummaryDetails;

/**
 * Interface for the Cache that contains the Home Screen non-list data.
 */
public interface IHomeCache {
    /**
     * Returns the home summary data.
     * 
     * @return HomeSummaryDetails
     * @throws StackServiceFailure 
     */
    HomeSummaryDetails  getHomeSummary() throws StackServiceFailure;

    /**
     * Returns the cache key.
     * 
     * @return cachekey
     * @throws StackServiceFailure 
     */
    String getCacheKey() throws StackServiceFailure;

    /**
     * sets the home summary data.
     * 
     * @param homeSummaryDetails
     * @throws StackServiceFailure 
     */
    void setHomeSummary(HomeSummaryDetails homeSummaryDetails) throws StackServiceFailure;
}
