/*
 * Groups controllers for injection and receives its timesheet controller through a constructor
 * that Dagger calls.
 */
package com.ixnerex.ngmobileservicelib.cache.controller;

import com.ixnerex.ngmobileservicelib.common.IController2;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Holds the sub-controllers; currently only the timesheet controller.
 */
public class MasterController implements IMasterController {
    //Sub-controllers
    public final IController2 timesheetController;


    /**
     * The Named qualifier picks the binding registered as TimesheetController from among the
     * IController2 bindings.
     */
    @Inject
    public MasterController(@Named("TimesheetController") IController2 timesheetController) {
        this.timesheetController = timesheetController;
    }

}
