/*
 * Each of the four load methods starts a new thread running a ProjectTaskRunnable. The runnable is
 * built from this helper, the id, handler and map, plus a distinct integer selector: loadClients
 * passes 1, loadProjects 0, loadTasks 3 and loadAssignments 2. Every method returns as soon as its
 * thread is started.
 */
package com.ixranix.timesheet.controllers.helpers;

import android.os.Handler;

import timesheet.async.ProjectTaskRunnable;

import java.util.HashMap;

import javax.inject.Inject;

public class AsynchronousTimesheetClientProjectTaskHelper implements ITimesheetClientProjectTaskHelper {

    public final TimesheetClientProjectTaskHelper delegate;

    @Inject
    public AsynchronousTimesheetClientProjectTaskHelper(TimesheetClientProjectTaskHelper delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void loadClients(int requestId, Handler handler, HashMap map) {
        // The selector integers do not follow the method order, so keep each method paired with
        // its number when editing.
        new Thread(new ProjectTaskRunnable(this, requestId, handler, map, 1)).start();
    }

    @Override
    public final void loadProjects(int requestId, Handler handler, HashMap map) {
        new Thread(new ProjectTaskRunnable(this, requestId, handler, map, 0)).start();
    }

    @Override
    public final void loadTasks(int requestId, Handler handler, HashMap map) {
        new Thread(new ProjectTaskRunnable(this, requestId, handler, map, 3)).start();
    }

    @Override
    public final void loadAssignments(int requestId, Handler handler, HashMap map) {
        // All four methods pass this wrapper, not the delegate, into the runnable.
        new Thread(new ProjectTaskRunnable(this, requestId, handler, map, 2)).start();
    }
}
