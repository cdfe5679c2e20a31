/*
 * Controller whose only state is a public timesheet controller field, filled by injection under
 * the name TimesheetController after the empty constructor runs.
 */
package com.ixranix.cache.controller;

import com.ixnerex.ngmobileservicelib.cache.controller.IMasterController;
import com.ixnerex.ngmobileservicelib.common.IController2;

import javax.inject.Inject;
import javax.inject.Named;

public class MasterController implements IMasterController {

    @Inject
    @Named("TimesheetController")
    public IController2 timesheetController;

    @Inject
    public MasterController() {

    }

}
