/*
 * An injectable class built by the dependency injector from a TimesheetController; it declares no
 * other members.
 */
package com.ixnerex.ngmobileservicelib.timesheet.util;

import com.ixnerex.ngmobileservicelib.timesheet.controller.TimesheetController;

import javax.inject.Inject;

public class TimesheetUtil {

    @Inject
    public TimesheetUtil(TimesheetController timesheetController) {
    }
}
