/*
 * Holds a TrackerHelper, which the field initializer builds with a null argument and field
 * injection can overwrite.
 */
package com.ixnerex.ngmobileservicelib.utils;

import javax.inject.Inject;

public class PlayServicesHelper {

    @Inject
    public TrackerHelper trackerHelper = new TrackerHelper(null);
}
