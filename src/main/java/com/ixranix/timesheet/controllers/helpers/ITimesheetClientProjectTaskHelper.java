/*
 * Contract taking a request id, a handler and a HashMap. TimesheetClientProjectTaskController
 * routes four ids to it, and the direct and thread-dispatching helpers implement it.
 */
package com.ixranix.timesheet.controllers.helpers;

import android.os.Handler;

import java.util.HashMap;

public interface ITimesheetClientProjectTaskHelper {

    void loadClients(int i, Handler handler, HashMap map);

    void loadProjects(int i, Handler handler, HashMap map);

    void loadTasks(int i, Handler handler, HashMap map);

    void loadAssignments(int i, Handler handler, HashMap map);
}
