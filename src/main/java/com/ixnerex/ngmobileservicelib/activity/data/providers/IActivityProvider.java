package com.ixnerex.ngmobileservicelib.activity.data.providers;

import app.events.StackServiceFailure;

import java.util.ArrayList;
import java.util.List;

/**
 * The Interface IActivityProvider.
 */
public interface IActivityProvider {

    /**
     * Removes an activity from the user's recently used list of activities.
     *
     * @param userURI the uri of the user whose activity was previously used
     * @param activityURI the uri of the recently used activity of the user
     * @throws StackServiceFailure the exception
     */
    public void removeActivity(String userURI, String activityURI) throws StackServiceFailure;

    /**
     * Saves activities recently used by the specified user.
     *
     * @param activities activities to be saved
     * @param userUri Uri of the user
     * @throws StackServiceFailure the exception
     */
    public void saveActivities(String userUri, List activities) throws StackServiceFailure;

    /**
     * Returns recently used activities as per specified user.
     *
     * @param userUri user uri for which to retrieve the recently used activities
     * @param sortBy sort by string to set order of sorting
     * @return {@link List} ArrayList of activities
     * @throws StackServiceFailure the exception
     */
    public ArrayList getActivities(String userUri, String sortBy) throws StackServiceFailure;
}
