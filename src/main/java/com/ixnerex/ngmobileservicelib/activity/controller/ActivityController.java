package com.ixnerex.ngmobileservicelib.activity.controller;

import com.ixnerex.ngmobileservicelib.activity.controller.helper.IActivityHelper;
import com.ixnerex.ngmobileservicelib.common.IController2;

import javax.inject.Inject;

/**
 * A controller object for the activities available to the user.
 */
public class ActivityController implements IController2 {

    /**
     * Held as the interface, so either ActivityHelper or AsynchronousActivityHelper can serve this
     * controller without changing it.
     */
    public final IActivityHelper worker;

    @Inject
    public ActivityController(IActivityHelper activityHelper) {
        this.worker = activityHelper;
    }
}
