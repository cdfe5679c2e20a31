/*
 * Adds nothing to TimeoffHelper beyond an injectable constructor that hands the ITimeoffDAO to the
 * superclass.
 */
package com.ixnerex.ngmobileservicelib.timeoff.controller.helper;

import com.ixnerex.ngmobileservicelib.timeoff.data.daos.ITimeoffDAO;

import javax.inject.Inject;

public class AsynchronousTimeOffHelper extends TimeoffHelper
{
    @Inject
    public AsynchronousTimeOffHelper(ITimeoffDAO timeoffDaoHelper)
    {
        super(timeoffDaoHelper);
    }
}
