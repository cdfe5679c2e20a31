/*
 * Sends four request ids to matching helper methods: 4012 to loadClients, 4016 to loadProjects,
 * 4020 to loadTasks and 4042 to loadAssignments. Each call gets the same id, handler and map.
 */
package com.ixranix.timesheet.controllers;

import android.os.Handler;

import com.ixnerex.ngmobileservicelib.common.IController2;
import com.ixranix.timesheet.controllers.helpers.ITimesheetClientProjectTaskHelper;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class TimesheetClientProjectTaskController implements IController2 {

    public final ITimesheetClientProjectTaskHelper helper;

    @Inject
    public TimesheetClientProjectTaskController(ITimesheetClientProjectTaskHelper helper) {
        this.helper = helper;
    }

    public final void handleRequest(int requestId, Handler handler, Map map) {
        // An id outside these four cases is ignored, and no reply is sent.
        switch (requestId) {
            case 4012:
                // The raw Map is cast to HashMap because the helper interface takes HashMap, so a
                // map of another class throws ClassCastException here.
                this.helper.loadClients(requestId, handler, (HashMap)map);
                break;
            case 4016:
                this.helper.loadProjects(requestId, handler, (HashMap)map);
                break;
            case 4020:
                this.helper.loadTasks(requestId, handler, (HashMap)map);
                break;
            case 4042:
                this.helper.loadAssignments(requestId, handler, (HashMap)map);
                break;
        }
    }
}
