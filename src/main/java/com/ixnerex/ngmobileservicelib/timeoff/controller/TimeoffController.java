/*
 * Holds an injected ITimeoffHelper in a public final field and has no behaviour of its own.
 */
package com.ixnerex.ngmobileservicelib.timeoff.controller;

import com.ixnerex.ngmobileservicelib.timeoff.controller.helper.ITimeoffHelper;

import javax.inject.Inject;

public class TimeoffController
{
    public final ITimeoffHelper timeoffHelper;

    @Inject
    public TimeoffController(ITimeoffHelper timeoffHelper)
    {
        this.timeoffHelper = timeoffHelper;
    }

}
